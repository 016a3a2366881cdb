/*
 * Carries one finance payment item of a temporary contract payment record as a data holder in a
 * query response: payee and payer bank details, amounts, status flags, cash and platform codes,
 * and bill details. Lombok generates accessors, equals, hashCode and toString, and the class holds
 * no logic.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinancePayTempContractPayInfoDetailQryRspBOFinancePayItemList implements Serializable {

    /**
     * Java serialization checks this value, so changing it stops previously serialized instances
     * from deserializing.
     */
    private static final long serialVersionUID = 100000000658932485L;

    private Long financePayItemTempId;
    private Long financePayItemId;
    private Long tempId;
    private Long contractId;
    private String itemNo;
    private String financePayMethod;
    /**
     * BigDecimal keeps exact decimal amounts; compare them with compareTo, because equals also
     * checks scale (2.0 differs from 2.00).
     */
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
    private String payItemNo;
    private String bankRemark;
    private String contractSegmentName;
    private String contractSegmentCode;
    /**
     * Boxed fields default to null, not zero, so unboxing an unset status or flag throws
     * NullPointerException.
     */
    private Long payStatus;
    private Long delFlag;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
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
    private BigDecimal paidAmount;
    private BigDecimal paidAmountLocal;
    private BigDecimal paidFailAmount;
    private BigDecimal paidFailAmountLocal;
    /**
     * 票据种类编码
     */
    private String acceptBillTypeCode;
    /**
     * 票据种类名称
     */
    private String acceptBillTypeName;
    /**
     * 承兑开具单位编码
     */
    private String acceptBillOpenCode;
    /**
     * 承兑开具单位名称
     */
    private String acceptBillOpenName;
    /**
     * 是否以票换票
     */
    private String isBuyExchange;
    /**
     *   质押流水号
     */
    private String pledgeNo;


}
