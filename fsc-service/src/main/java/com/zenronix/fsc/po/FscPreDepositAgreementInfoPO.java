/*
 * Lombok data holder for one pre-deposit agreement: its code, name and purchase org, the total,
 * available and frozen amounts, and create and update audit fields.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositAgreementInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String preDepositAgreementCode;

    private String cmOrderCodex;

    private BigDecimal preDepositAmount;

    private BigDecimal availableAmount;

    private BigDecimal frozenAmount;

    private Long updateId;

    private String updateName;

    private Date updateTime;

    private Long preDepositAgreementId;

    private String preDepositAgreementName;

    private Long purchaseOrgId;

    private String purchaseOrgCode;

    private String purchaseOrgName;

    private Integer deleteFlag;

    private Long createId;

    private String createName;

    private Date createTime;

    private String field1;

    /**
     * This field is a String, unlike the BigDecimal preDepositAmount, so nothing here checks that
     * it is numeric.
     */
    private String preDepositAmountNegative;
}
