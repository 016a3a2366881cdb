/*
 * Holds one temporary finance pay item: payment method and amounts in plain and local form, payer
 * and receiver bank details, cash item and detail codes, paid and failed-paid amounts, acceptance
 * bill fields and five extension strings. It links to a finance pay item, a temp id, a contract, a
 * should-pay record and an fsc order, and carries a contract id list and orderBy beside them.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscFinancePayItemTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * delFlag is a boxed Integer with no default, so an unset bean carries null here.
     */
    private Integer delFlag;

    private Long financePayItemId;

    private String itemNo;

    private Long tempId;

    private Long financePayItemTempId;

    private Long contractId;

    private String payItemNo;

    private List<Long> contractIds;

    private String financePayMethod;

    private BigDecimal financePayAmount;

    private BigDecimal financePayAmountLocal;

    private String recvBankName;

    private String recvBankCode;

    private String recvBankLinkCode;

    private String recvBankAccount;

    private String recvBankAccountName;

    private String recvBankAccountCode;

    private String payerAccountCode;

    private String payerAccountName;

    private String payerBankCode;

    private String payerBankName;

    private String payerLinkBankCode;

    private String payerBankAccountNum;

    private String bankRemark;

    private String contractSegmentName;

    private String contractSegmentCode;

    private Integer payStatus;

    private String ext1;

    private String ext2;

    private String ext3;

    private String ext4;

    private String ext5;

    private String orderBy;

    private Long orderPayItemId;

    private Long shouldPayId;

    private Long fscOrderId;

    private BigDecimal payAmount;

    private Integer isReduce;

    private BigDecimal payAmountLocal;

    private String cashItemName;

    private String cashItemCode;

    private String cashDetailName;

    private String cashDetailCode;

    private String financePlatformCode;

    private String financePlatformName;

    /**
     * paidAmount, paidFailAmount and their local forms are independent; nothing here sums them
     * against payAmount.
     */
    private BigDecimal paidAmount;

    private BigDecimal paidAmountLocal;

    private BigDecimal paidFailAmount;

    private BigDecimal paidFailAmountLocal;

    private String acceptBillTypeCode;

    private String acceptBillTypeName;

    private String acceptBillOpenCode;

    private String acceptBillOpenName;

    /**
     * isBuyExchange is a String, while isReduce is an Integer.
     */
    private String isBuyExchange;

    private String pledgeNo;
}
