/*
 * Response for one pre-deposit agreement detail with the same twelve fields as
 * FscPreDepositAgreementInfoBO, but extending FscRspBaseBO so that base response fields travel
 * with it and join Lombok's equality.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAgreementDetailAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private String cmOrderCodex;

    private BigDecimal preDepositAmount;

    private BigDecimal availableAmount;

    private BigDecimal frozenAmount;

    private String state;

    private String stateStr;
}
