/*
 * Agreement detail response. It holds a state code with display text, the agreement code and name,
 * cmOrderCodex, the owning purchase org, and three BigDecimal amounts: total deposit, available
 * and frozen.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAgreementDetailBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String state;

    private String stateStr;

    private String preDepositAgreementCode;

    private String cmOrderCodex;

    private BigDecimal preDepositAmount;

    private BigDecimal availableAmount;

    private BigDecimal frozenAmount;

    private Long preDepositAgreementId;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;
}
