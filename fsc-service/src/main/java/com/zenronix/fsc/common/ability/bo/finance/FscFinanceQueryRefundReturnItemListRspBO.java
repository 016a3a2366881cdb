/*
 * Holds one refund item's data with no logic of its own: the refund and payment item ids, the
 * contract, the payer and payee bank details, and each amount paired with a local-currency twin.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. BigDecimal
 * equality checks scale, so two objects with refundAmt 1.0 and 1.00 are not equal.
 */
@Data
public class FscFinanceQueryRefundReturnItemListRspBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds. Changing it
     * makes streams written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 100000000904085342L;
    /**
     * 主键
     */
    private Long refundItemTempId;
    /**
     * 暂存单id
     */
    private Long tempId;
    /**
     * 退款明细id
     */
    private Long financeRefundItemId;
    /**
     * 退款单id
     */
    private Long refundId;
    /**
     * 退款计划id
     */
    private Long refundShouldPayId;
    /**
     * 退款明细
     */
    private Long refundDetailId;
    /**
     * 付款明细id
     */
    private Long payItemId;
    /**
     * 明细退款金额
     */
    private BigDecimal refundAmt;
    /**
     * 本币退款金额
     */
    private BigDecimal refundAmtLocal;
    /**
     * 业务对象号
     */
    private String objectNo;
    /**
     * 业务对象Id
     */
    private Long objectId;
    /**
     * 付款单id
     */
    private Long payOrderId;
    /**
     * 合同id
     */
    private Long contractId;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同编码
     */
    private String contractNo;
    /**
     * 合同类型
     */
    private Long contractType;
    /**
     * 删除标识
     */
    private Long delFlag;
    /**
     * The three ext strings have no meaning fixed by this class and carry whatever a caller puts
     * in them.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    /**
     * These ids are boxed Longs, so an unset id stays null rather than 0. Callers must null-check
     * before unboxing, or a NullPointerException follows.
     */
    private Long financePayItemId;
    private Long orderPayItemId;
    private Long shouldPayId;
    private Long fscOrderId;
    /**
     * 申请付款金额
     */
    private BigDecimal payAmount;

    /**
     * 付款模式编码
     */
    private String financePayMethod;
    /**
     * 付款模式名称
     */
    private String financePayMethodStr;

    /**
     * 申请付款金额（本位币）
     */
    private BigDecimal payAmountLocal;
    /**
     * 收款银行账户
     */
    private String recvBankAccountName;
    /**
     * 收款银行账号
     */
    private String recvBankAccountCode;
    /**
     * 收款银行名称
     */
    private String recvBankName;
    /**
     * 收款银行代码
     */
    private String recvBankCode;
    /**
     * 收款银行联行代码
     */
    private String recvBankLinkCode;
    /**
     * 收方账号（包括账号名称，账号，银行名称，银行联行号等）
     */
    private String recvBankAccount;
    /**
     * 本次付款金额
     */
    private BigDecimal paidAmount;
    /**
     * 本次付款金额（本位币）
     */
    private BigDecimal paidAmountLocal;
    /**
     * 付方银行账号
     */
    private String payerAccountCode;
    /**
     * 付方银行账户
     */
    private String payerAccountName;
    /**
     * 付方银行代码
     */
    private String payerBankCode;
    /**
     * 付方银行名称
     */
    private String payerBankName;
    /**
     * 付方银行联行代码
     */
    private String payerLinkBankCode;
    /**
     * 付款银行帐号（包括帐号名称，帐号，银行名称，银行联行号等）
     */
    private String payerBankAccountNum;
    private String itemNo;
    /**
     * Like the other amount pairs, nothing here keeps the original and local values consistent or
     * non-negative. Any caller that sets one must set the other.
     */
    private BigDecimal refundingAmt;
    private BigDecimal refundingAmtLocal;
    /**
     * 未退款金额
     */
    private BigDecimal noRefundAmt;
    /**
     * 未退款金额（本位币）
     */
    private BigDecimal noRefundAmtLocal;
    /**
     * 付款明细编号
     */
    private String payItemNo;

}
