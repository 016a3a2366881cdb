package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscFinancePayItemTempAllQryRspBOFinancePayItemList implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances compatible across builds; change it only
     * when an incompatible field change must reject older streams.
     */
    private static final long serialVersionUID = 100000000108990020L;

    private Long financePayItemTempId;// 财务付款项临时表ID，主键
    private Long financePayItemId;// 财务付款项id
    private Long tempId;// 临时对账数据ID
    private Long contractId;// 合同ID
    private String itemNo;// 项号
    private String financePayMethod;// 财务付款方式
    private String financePayMethodStr;// 付款方式 str
    private BigDecimal financePayAmount;// 付款金额
    /**
     * Each amount has an original-currency field and a "Local" field converted to the base
     * currency; keep the two in step when setting one.
     */
    private BigDecimal financePayAmountLocal;// 付款金额(折本位币)
    private String recvBankName;// 收款方银行name
    private String recvBankCode;// 收款方银行code
    private String recvBankLinkCode;// 收款方行联行
    private String recvBankAccount;// 收款方银行账号
    private String recvBankAccountName;// 收款方银行账户名称
    private String recvBankAccountCode;// 收款方银行账户编码
    private String payerAccountCode;// 付款方银行账户编码
    private String payerAccountName;// 付款方银行账户
    private String payerBankCode;// 付款方银行code
    private String payerBankName;// 付款方银行name
    private String payerLinkBankCode;// 付款方联行行
    private String payerBankAccountNum;// 付款方银行账号
    private String payItemNo;// 商品明细项号
    private String bankRemark;// 银行备注
    private String contractSegmentName;// 合同标段name
    private String contractSegmentCode;// 合同标段
    /**
     * Status is held both as a numeric code and a display string; nothing here keeps them
     * consistent, so set both together.
     */
    private Long payStatus;// 付款状态
    private String payStatusStr;// payStatusStr
    private Long delFlag;// 删除标志 (0未删除 1删除)
    private String ext1;// 备用字段1
    private String ext2;// 备用字段2
    private String ext3;// 备用字段3
    private String ext4;// 备用字段4
    private String ext5;// 备用字段5
    private Long orderPayItemId;// 账期订单付款明细ID
    private Long shouldPayId;// 账期应付单ID
    private Long fscOrderId;// 订单ID
    private BigDecimal payAmount;// 付款金额
    private Integer isReduce;// 是否生成红字单（0否、1是）
    private BigDecimal payAmountLocal;// 付款金额本位币
    private String cashItemName;// 资金项目名称
    private String cashItemCode;// 资金项目编码
    private String cashDetailName;// 资金细目名称
    private String cashDetailCode;// 资金细目编码
    private String financePlatformCode;// 财务结算平台编码
    private String financePlatformName;// 财务结算平台名称
    private BigDecimal paidAmount;// 已付款金额
    private BigDecimal paidAmountLocal;// 已付款金额本位币
    private BigDecimal paidFailAmount;// 生成付款项失败金额，原币
    private BigDecimal paidFailAmountLocal;// 生成付款项失败金额，本位币
    private String acceptBillTypeCode;// 接单方票据类型编码
    private String acceptBillTypeName;// 接单方票据类型名称
    private String acceptBillOpenCode;// 接单方开票方编码
    private String acceptBillOpenName;// 接单方开票方名称
    private String isBuyExchange;// 是否采购换票（1是0否）
    private String pledgeNo;// 质押号
}
