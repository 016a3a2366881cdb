/*
 * Response for a single pre-deposit change item, holding its business type with display string,
 * change amount, related bill and change time. It also carries before and after values of the
 * agreement, frozen and available amounts, creator details, and the owning agreement, purchase
 * organisation and management unit.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositChangeItemDetailAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long itemId;

    private String businessType;

    private String businessTypeStr;

    private BigDecimal changeAmount;

    private String relationBillNo;

    private Date changeTime;

    /**
     * The before and after triples are stored as given; no field here is derived from
     * changeAmount.
     */
    private BigDecimal beforeAgreementAmount;

    private BigDecimal beforeFrozenAmount;

    private BigDecimal beforeAvailableAmount;

    private BigDecimal afterAgreementAmount;

    private BigDecimal afterFrozenAmount;

    private BigDecimal afterAvailableAmount;

    private Long createId;

    private String createName;

    private Date createTime;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private String agreementManageUnitCode;
}
