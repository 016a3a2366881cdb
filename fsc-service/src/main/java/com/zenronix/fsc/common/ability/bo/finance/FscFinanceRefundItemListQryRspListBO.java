/*
 * Carries one refund settlement item together with the payment settlement item it is linked to, as
 * a plain serializable value with no logic of its own. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so every field below takes part in equality and appears
 * in the string form. Money fields are BigDecimal and mostly come in pairs, a transaction amount
 * and a local-currency amount (for example refundAmt and refundAmtLocal), which callers must fill
 * in together. Identifiers, delFlag and contractType are boxed Long, so any of them can be null
 * when a query leaves that column empty.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @Description 退款结算单关联明细数据
 */
@Data
public class FscFinanceRefundItemListQryRspListBO implements Serializable {
    /**
     * The fixed serialVersionUID keeps Java serialization from deriving an ID from the class
     * shape, so adding or removing fields does not break reading older serialized instances;
     * fields missing from an older stream come back as null, which callers must handle, especially
     * for the BigDecimal amounts. Changing this number makes previously serialized objects
     * unreadable.
     */
    private static final long serialVersionUID = 100000000930215991L;
    /**
     * 结算单明细id
     */
    private Long financeRefundItemId;
    /**
     * 结算单ID
     */
    private Long refundId;
    /**
     * 结算单应付单ID
     */
    private Long refundShouldPayId;
    /**
     * 结算单单据明细ID
     */
    private Long refundDetailId;
    /**
     * 目录明细id
     */
    private Long payItemId;
    /**
     * 退款金额
     */
    private BigDecimal refundAmt;
    /**
     * 本位币退款金额
     */
    private BigDecimal refundAmtLocal;
    /**
     * 申请单号/退货单号
     */
    private String objectNo;
    /**
     * 物资申请单id/退货单id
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
     * 合同编号
     */
    private String contractNo;
    /**
     * 合同类型
     */
    private Long contractType;
    /**
     * 是否删除0未删除1已删除
     */
    private Long delFlag;
    /**
     * 付款结算单明细表主键
     */
    private Long financePayItemId;
    /**
     * 付款单明细ID
     */
    private Long orderPayItemId;
    /**
     * 结算单应付单ID
     */
    private Long shouldPayId;
    /**
     * 付款单ID
     */
    private Long fscOrderId;
    /**
     * 结算金额
     */
    private BigDecimal payAmount;
    /**
     * 付款方式
     */
    private String financePayMethod;
    /**
     * 付款方式名称
     */
    private String financePayMethodStr;
    /**
     * 本位币金额
     */
    private BigDecimal payAmountLocal;
    /**
     * 收款方开户银行账号名称
     */
    private String recvBankAccountName;
    /**
     * 收款方开户行账户编号
     */
    private String recvBankAccountCode;
    /**
     * 收款方开户银行
     */
    private String recvBankName;
    /**
     * 收款方开户行编号
     */
    private String recvBankCode;
    /**
     * 收款方银行联行号
     */
    private String recvBankLinkCode;
    /**
     * 收款方银行账号
     */
    private String recvBankAccount;
    /**
     * 已支付金额
     */
    private BigDecimal paidAmount;
    /**
     * 已支付金额（本位币）
     */
    private BigDecimal paidAmountLocal;
    /**
     * 付款方账户编码
     */
    private String payerAccountCode;
    /**
     * 付款方账户名称
     */
    private String payerAccountName;
    /**
     * 付款方银行编码
     */
    private String payerBankCode;
    /**
     * 付款方银行名称
     */
    private String payerBankName;
    /**
     * 付款方联行号
     */
    private String payerLinkBankCode;
    /**
     * 付款方银行账户号
     */
    private String payerBankAccountNum;
    /**
     * 明细编号
     */
    private String itemNo;
    /**
     * 本次退款申请金额
     */
    private BigDecimal refundingAmt;
    /**
     * 本次退款申请金额（本位币）
     */
    private BigDecimal refundingAmtLocal;
    /**
     * 剩余可退金额
     */
    private BigDecimal noRefundAmt;
    /**
     * 本位币剩余可退金额
     */
    private BigDecimal noRefundAmtLocal;
    /**
     * 目录明细编号
     */
    private String payItemNo;
    /**
     * 扩展字段1
     */
    private String ext1;
    /**
     * 扩展字段2
     */
    private String ext2;
    /**
     * 扩展字段3
     */
    private String ext3;
    /**
     * 未登记金额
     */
    private BigDecimal notRegisterAmt;
}
