/*
 * A serializable data holder for finance pay items and the should-pay records tied to them,
 * covering order, bank, cash-item, contract and refund amount fields. Some ids appear both as a
 * single value (fscOrderId, financePayItemId, shouldPayId) and as a list (fscOrderIds,
 * financePayItemIds, shouldPayIds). The class has no logic of its own; Lombok generates all of its
 * accessors.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class FscFinancePayItemAndShouldPayPO implements Serializable {
    /**
     * Changing this fixed value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5262700965154540600L;

    private Long financePayItemId;
    /**
     * For equality, a null list and an empty list are different values, so two otherwise identical
     * objects can compare unequal.
     */
    private List<Long> fscOrderIds;
    private List<Long> financePayItemIds;
    private List<Long> shouldPayIds;
    private String orderState;
    private Long orderPayItemId;
    private Long shouldPayId;
    private Long fscOrderId;
    /**
     * The generated equals uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 in
     * any amount field make two objects unequal.
     */
    private BigDecimal payAmount;
    private String payItemNo;
    private String financePayMethod;
    /**
     * Boxed Integer fields default to null rather than 0, so unboxing an unset value throws
     * NullPointerException.
     */
    private Integer isReduce;
    private BigDecimal payAmountLocal;
    private Long userId;
    private String name;
    private String recvBankAccountName;
    private String recvBankAccountCode;
    private String recvBankName;
    private String recvBankCode;
    private String recvBankLinkCode;
    private String recvBankAccount;
    private String bankRemark;
    private Integer payStatus;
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
    private String acceptBillTypeCode;
    private String acceptBillTypeName;
    private String acceptBillOpenCode;
    private String acceptBillOpenName;
    private String isBuyExchange;
    private String orderBy;
    private Integer shouldPayMethod;
    private Long settleId;
    private String shouldPayItemNo;

    private Long orderId;
    private String orderCode;

    private BigDecimal refundableAmtStart;

    private BigDecimal refundableAmtEnd;

    private String fscOrderNo;

    private String payerAccountCode;

    private String payerAccountName;

    private String payerBankCode;

    private String payerBankName;

    private String payerLinkBankCode;

    private String payerBankAccountNum;

    private String itemNo;

    private BigDecimal refundAmt;

    private BigDecimal refundAmtLocal;

    private BigDecimal refundingAmtLocal;

    private BigDecimal refundingAmt;

    private String contractNo;

    private Long contractId;

    private String contractName;

    private Integer contractType;

    private List<Long> financePayItemIdNot;

    private BigDecimal noRefundAmt;

    private BigDecimal noRefundAmtLocal;

    private BigDecimal sumNoRefundAmt;

    private String payOrderNo;
    //退款应付主键
    private Long refundShouldPayId;
}
