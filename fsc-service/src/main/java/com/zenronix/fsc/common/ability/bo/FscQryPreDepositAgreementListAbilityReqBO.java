/*
 * Paged query filter for pre-deposit agreements, holding text fields for the agreement, purchase
 * organisation, contract and contract creator, min/max pairs for the three amounts, a state, and
 * an effect time window.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAgreementListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    /**
     * Typed String here, unlike the Long purchaseOrgId in the agreement beans.
     */
    private String purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private BigDecimal preDepositAmountMin;

    private BigDecimal preDepositAmountMax;

    private BigDecimal availableAmountMin;

    private BigDecimal availableAmountMax;

    private BigDecimal frozenAmountMin;

    private BigDecimal frozenAmountMax;

    /**
     * An Integer here, while the agreement beans hold state as a String.
     */
    private Integer state;

    private Date effectStartTime;

    private Date effectEndTime;

    private String cmOrderCodex;

    private String cmSerialNumber;

    private String cmOrderName;

    private Long contractCreateUserId;

    private String contractCreateUserNo;

    private String contractCreateUserName;

    private String isProfessionalOrgExt;
}
