/*
 * A serializable response row for a finance refund bank-list query, holding no logic, only data.
 * It joins a bank flow record (receiver and payer accounts, flow number, date, direction and
 * currency) with order, pay-plan, refund and payment-order identifiers. Amounts come in pairs of
 * original and local currency, such as occAmt and occAmtLocal. Lombok generates all accessors.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok makes getters, setters, equals, hashCode and toString from every field. Equality
 * therefore compares BigDecimal amounts with BigDecimal.equals, which is scale-sensitive: 5.0 and
 * 5.00 count as different values.
 */
@Data
public class FscFinanceRefundBankListQryRspListBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization working with earlier serialized instances
     * when fields are added. Changing this value makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = 100000000317506973L;

    /**
     * 全局id
     */
    private String guid;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 是否代理
     */
    private Long isAgent;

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
     * 银行流水对账ID
     */
    private Long statementId;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 订单支付计划ID
     */
    private Long orderPayItemId;

    /**
     * 付方OCC凭证金额
     */
    private BigDecimal occAmt;

    /**
     * 付方OCC凭证金额(本币)
     */
    private BigDecimal occAmtLocal;

    /**
     * 银行流水头ID
     */
    private String headGuid;

    /**
     * 银行流水号
     */
    private String bankFlowNum;

    /**
     * 银行流水时间
     */
    private Date bankFlowDate;

    /**
     * 币种代码
     */
    private String currencyCode;

    /**
     * 币种名称
     */
    private String currencyName;

    /**
     * 收方自身名称
     */
    private String oursidAccName;

    /**
     * 收方自身账号
     */
    private String oursidBankAcc;

    /**
     * 收方自身账户开户行名称
     */
    private String oursidAccOpebnkName;

    /**
     * 收方账户开户行行号
     */
    private String oursidAccOpebnk;

    /**
     * 付方账户名称
     */
    private String oppsidAccName;

    /**
     * 付方账号
     */
    private String oppsidBankAcc;

    /**
     * 付方账号开户行名称
     */
    private String oppsidAccOpebnkName;

    /**
     * 付方账号开户行行号
     */
    private String oppsidAccOpebnk;

    /**
     * 资金方向名称
     */
    private String flowDirFlagName;

    /**
     * 资金方向
     */
    private String flowDirFlag;

    /**
     * 未认领金额
     */
    private BigDecimal amountUnclaimed;

    /**
     * 未认领金额(本币)
     */
    private BigDecimal amountUnclaimedLocal;

    /**
     * 扩展字段-备用
     */
    private String extId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 订单编号
     */
    private String itemNo;

    /**
     * 订单付款编号
     */
    private String payItemNo;

    /**
     * 财务退款ID
     */
    private Long refundId;

    /**
     * 财务退款详情ID
     */
    private Long refundDetailId;

    /**
     * 退款应付单ID(退款付款计划ID)
     */
    private Long refundShouldPayId;

    /**
     * 付款单ID(退款支付流水ID)
     */
    private Long payOrderId;

    /**
     * 付款单编号（退款流水号）
     */
    private String payOrderNo;

    /**
     * 对应的采购订单号
     */
    private String orderCode;

    /**
     * Like the other ID fields, this is a boxed Long, so it stays null when unset rather than
     * defaulting to 0.
     */
    private Long financeRefundItemId;
}
