/*
 * Carries one payment line item of an order's payment detail as a plain serializable data holder
 * with no logic of its own. It links the item to its finance item, order pay item, payable and
 * order IDs. It holds the amount in the item's currency alongside the local-currency figure, with
 * cumulative paid and failed totals in both. It also holds receiving and paying bank details, cash
 * item classification, acceptance bill data and a list of draft records. Coded fields such as
 * currency, payStatus and isReduce sit beside a matching String field suffixed Str.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including
 * draftInfoList, and adds no validation, so any field may be null. Equality uses
 * BigDecimal.equals, which is scale-sensitive, so payAmount 1.0 and 1.00 make two otherwise
 * identical items unequal.
 */
@Data
public class FscComOrderPayDetailPayItemListBO implements Serializable {

    /**
     * A fixed ID keeps serialized instances readable across recompiles, and changing it makes
     * older streams fail with InvalidClassException. Java serialization also needs the
     * draftInfoList elements to be serializable at runtime.
     */
    private static final long serialVersionUID = 100000000876555661L;

    /**
     * 财务详单明细id
     */
    private Long financePayItemId;

    /**
     * 订单付款明细id
     */
    private Long orderPayItemId;

    /**
     * 应付单id
     */
    private Long shouldPayId;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     *
     * 币种
     */
    private String currency;

    /**
     *
     * 币种描述
     */
    private String currencyStr;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 付款金额
     */
    private BigDecimal payAmount;
    /**
     * 付款明细编号
     */
    private String payItemNo;
    /**
     * 付款方式
     */
    private String financePayMethod;
    /**
     * 付款方式
     */
    private String financePayMethodStr;
    /**
     * 是否需要加价
     */
    private Long isReduce;
    /**
     * 是否需要加价
     */
    private String isReduceStr;
    /**
     * 付款金额（人民币）
     */
    private BigDecimal payAmountLocal;
    /**
     * 收款银行账户名称
     */
    private String recvBankAccountName;
    /**
     * 收款银行账户编码
     */
    private String recvBankAccountCode;
    /**
     * 收款银行名称
     */
    private String recvBankName;
    /**
     * 收款银行编码
     */
    private String recvBankCode;
    /**
     * 收款银行联行行号
     */
    private String recvBankLinkCode;
    /**
     * 收款银行帐号
     */
    private String recvBankAccount;
    /**
     * 银行附言
     */
    private String bankRemark;

    /**
     * 付款状态
     */
    private Long payStatus;

    /**
     * 付款状态描述
     */
    private String payStatusStr;

    /**
     * 资金项名称
     */
    private String cashItemName;
    /**
     * 资金项编码
     */
    private String cashItemCode;
    /**
     * 资金明细名称
     */
    private String cashDetailName;
    /**
     * 资金明细编码
     */
    private String cashDetailCode;
    /**
     * 付款平台编码
     */
    private String financePlatformCode;
    /**
     * 付款平台名称
     */
    private String financePlatformName;
    /**
     * 累计已付款（入账）
     */
    private BigDecimal paidAmount;
    /**
     * 累计已付款RMB（入账）
     */
    private BigDecimal paidAmountLocal;
    /**
     * 累计失败金额
     */
    private BigDecimal paidFailAmount;
    /**
     * 累计失败金额RMB
     */
    private BigDecimal paidFailAmountLocal;
    /**
     * 承兑汇票类型
     */
    private String acceptBillTypeCode;
    /**
     * 承兑汇票类型
     */
    private String acceptBillTypeName;
    /**
     * 承兑开票方
     */
    private String acceptBillOpenCode;
    /**
     * 承兑开票方
     */
    private String acceptBillOpenName;
    /**
     * 是否买单兑换
     */
    private String isBuyExchange;
    /**
     * 是否买单兑换
     */
    private String isBuyExchangeStr;
    /**
     * 单据编号
     */
    private String itemNo;
    /**
     * 付款草稿信息
     */
    private List<FscFinanceDraftInfoBO> draftInfoList;
    /**
     * 出款账户编码
     */
    private String payerAccountCode;
    /**
     * 支出主体账户
     */
    private String payerAccountName;
    /**
     * 出款银行编码
     */
    private String payerBankCode;
    /**
     * 出款银行名称
     */
    private String payerBankName;
    /**
     * 出款银行联行编码
     */
    private String payerLinkBankCode;
    /**
     * 出款银行帐号
     */
    private String payerBankAccountNum;

    /**
     * 承兑汇票编号
     */
    private String pledgeNo;
    /**
     * 额度id
     */
    private Long contractId;
}
