/*
 * Lombok data holder for one change to a pre-deposit agreement. It holds a changeAmount and
 * businessType, the related bill number and time, and the agreement, frozen and available amounts
 * both before and after the change, with agreement and purchase org identity.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositChangeItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long itemId;

    private String businessType;

    private BigDecimal changeAmount;

    private String relationBillNo;

    private Date changeTime;

    /**
     * The before and after triples are separate fields; nothing here derives the after values from
     * the before values plus changeAmount.
     */
    private BigDecimal beforeAgreementAmount;

    private BigDecimal beforeFrozenAmount;

    private BigDecimal beforeAvailableAmount;

    private Integer deleteFlag;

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
