/*
 * Holds one result row as a plain serializable value. Lombok generates the getters, setters,
 * equals, hashCode and toString from every field, so all fields take part in equality and in the
 * string output. No logic here checks or derives any value.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class FscFinanceRefundablePayItemListQryRspListBO implements Serializable {
    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 100000000038865662L;
    /**
     * All fields are wrapper types and start as null, so an unset amount reads as null rather than
     * zero.
     */
    private Long orderId;
    private String orderCode;
    /**
     * Amounts come in pairs with a Local twin, and each is set separately because nothing here
     * keeps the two in step.
     */
    private BigDecimal payAmount;
    private BigDecimal payAmountLocal;
    private Long financePayItemId;
    private Long orderPayItemId;
    private Long shouldPayId;
    private Long fscOrderId;
    private String fscOrderNo;
    private String payItemNo;
    private String financePayMethod;
    private String financePayMethodStr;
    private Long isReduce;
    private String recvBankAccountName;
    private String recvBankAccountCode;
    private String recvBankName;
    private String recvBankCode;
    private String recvBankLinkCode;
    private String recvBankAccount;
    private String bankRemark;
    private Long payStatus;
    private String cashItemName;
    private String cashItemCode;
    private String cashDetailName;
    private String cashDetailCode;
    private String financePlatformCode;
    private String financePlatformName;
    private BigDecimal paidAmount;
    private BigDecimal paidAmountLocal;
    private String payerAccountCode;
    private String payerAccountName;
    private String payerBankCode;
    private String payerBankName;
    private String payerLinkBankCode;
    private String payerBankAccountNum;
    private String itemNo;
    //退款金额
    private BigDecimal refundAmt;
    private BigDecimal refundAmtLocal;
    //退款中
    private BigDecimal refundingAmtLocal;
    private BigDecimal refundingAmt;
    //未退款
    private BigDecimal noRefundAmt;
    private BigDecimal noRefundAmtLocal;

    private String contractNo;
    private Long contractId;
    private String contractName;
    private Integer contractType;

    /**
     * Nothing here computes this from noRefundAmt or any other field; it holds whatever value the
     * caller sets.
     */
    private BigDecimal sumNoRefundAmt;

    private String payOrderNo;

    private Long refundShouldPayId;

}
