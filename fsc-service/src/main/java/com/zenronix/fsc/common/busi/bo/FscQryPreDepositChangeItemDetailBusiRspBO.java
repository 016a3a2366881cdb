/*
 * Detail of one change to a pre-deposit agreement. It holds the business type with display text,
 * the changed amount, the related bill number and change time, the creator, the agreement and
 * purchase org identity, and before and after snapshots of the agreement, frozen and available
 * amounts.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositChangeItemDetailBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String businessTypeStr;

    private Long itemId;

    private String businessType;

    private BigDecimal changeAmount;

    private String relationBillNo;

    private Date changeTime;

    /**
     * The before and after triples are stored as given. Nothing here checks that the after values
     * equal the before values adjusted by changeAmount.
     */
    private BigDecimal beforeAgreementAmount;

    private BigDecimal beforeFrozenAmount;

    private BigDecimal beforeAvailableAmount;

    private Long createId;

    private String createName;

    private Date createTime;

    private Long preDepositAgreementId;

    private String preDepositAgreementCode;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private BigDecimal afterAgreementAmount;

    private BigDecimal afterFrozenAmount;

    private BigDecimal afterAvailableAmount;

    private String agreementManageUnitCode;
}
