/*
 * Carries one temporary payment line of a payable document as a plain serializable data holder,
 * with no behaviour of its own. Its fields fall into groups: links to the temporary record, the
 * pay item, the contract, the order and the payable document; payer and payee bank details;
 * amounts kept in pairs, in order currency and in local currency (to pay, occurred, paid and
 * failed); cash budget item codes; and acceptance-bill attributes. Callers fill and read it
 * through the accessors Lombok generates, since nothing here checks or derives any value.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, and no field
 * is required, so any value may be null. Equality uses BigDecimal.equals, which also compares
 * scale, so two objects whose amounts are 1.0 and 1.00 are not equal.
 */
@Data
public class FscFinancePayItemTempDetailBO implements Serializable {

	/**
	 * The UID is fixed so that instances serialized earlier still deserialize after a recompile,
	 * as long as the fields stay compatible. Changing this number makes those stored or
	 * transmitted forms fail to load.
	 */
	private static final long serialVersionUID = 100000000411983312L;
	/**
	 * 应付款临时项目实体id
	 */
	private Long financePayItemTempId;
	/**
	 * 应付款项目实体id
	 */
	private Long financePayItemId;
	/**
	 * 临时单据实体id
	 */
	private Long tempId;
	/**
	 * 合同id
	 */
	private Long contractId;
	/**
	 * 单据项目编号
	 */
	private String itemNo;
	/**
	 * 支付方式
	 */
	private String financePayMethod;
	/**
	 * 支付金额(订单币种)
	 */
	private BigDecimal financePayAmount;
	/**
	 * 支付金额(本位币)
	 */
	private BigDecimal financePayAmountLocal;
	/**
	 * 收款方银行（银行名称）
	 */
	private String recvBankName;
	/**
	 * 收款方银行（银行编码）
	 */
	private String recvBankCode;
	/**
	 * 收款方联行号(联行号)
	 */
	private String recvBankLinkCode;
	/**
	 * 收款方账户编码
	 */
	private String recvBankAccount;
	/**
	 * 收款方账户名
	 */
	private String recvBankAccountName;
	/**
	 * 收款方账号
	 */
	private String recvBankAccountCode;
	/**
	 * 付款方账户编码
	 */
	private String payerAccountCode;
	/**
	 * 付款方账户名
	 */
	private String payerAccountName;
	/**
	 * 付款方银行（银行编码）
	 */
	private String payerBankCode;
	/**
	 * 付款方银行（银行名称）
	 */
	private String payerBankName;
	/**
	 * 付款方联行号(联行号)
	 */
	private String payerLinkBankCode;
	/**
	 * 付款方银行账号
	 */
	private String payerBankAccountNum;
	/**
	 * 付款项编号
	 */
	private String payItemNo;
	/**
	 * 银行备注
	 */
	private String bankRemark;
	/**
	 * 合同段名称
	 */
	private String contractSegmentName;
	/**
	 * 合同段编码
	 */
	private String contractSegmentCode;
	/**
	 * 付款状态
	 */
	private Integer payStatus;
	/**
	 * 删除标记
	 */
	private Integer delFlag;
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
	 * 扩展字段4
	 */
	private String ext4;
	/**
	 * 扩展字段5
	 */
	private String ext5;
	/**
	 * 排序字段
	 */
	private String orderBy;
	/**
	 * 订单应付款项目id
	 */
	private Long orderPayItemId;
	/**
	 * 应付款单id
	 */
	private Long shouldPayId;
	/**
	 * 订单id
	 */
	private Long fscOrderId;
	/**
	 * 发生金额(订单金额)
	 */
	private BigDecimal payAmount;
	/**
	 * 是否扣减
	 */
	private Integer isReduce;
	/**
	 * 发生金额(本位币金额)
	 */
	private BigDecimal payAmountLocal;
	/**
	 * 资金项名称
	 */
	private String cashItemName;
	/**
	 * 资金项编码
	 */
	private String cashItemCode;
	/**
	 * 资金预算细目名称
	 */
	private String cashDetailName;
	/**
	 * 资金预算细目编码
	 */
	private String cashDetailCode;
	/**
	 * 财务平台编码
	 */
	private String financePlatformCode;
	/**
	 * 财务平台名称
	 */
	private String financePlatformName;
	/**
	 * 已支付金额(订单金额)
	 */
	private BigDecimal paidAmount;
	/**
	 * 已支付金额(本位币金额)
	 */
	private BigDecimal paidAmountLocal;
	/**
	 * 支付失败金额
	 */
	private BigDecimal paidFailAmount;
	/**
	 * 支付失败金额(本位币)
	 */
	private BigDecimal paidFailAmountLocal;
	/**
	 * 承兑汇票种类编码
	 */
	private String acceptBillTypeCode;
	/**
	 * 承兑汇票种类名称
	 */
	private String acceptBillTypeName;
	/**
	 * 开建类编码
	 */
	private String acceptBillOpenCode;
	/**
	 * 开建类名称
	 */
	private String acceptBillOpenName;
	/**
	 * 是否易货买受人电汇
	 */
	private String isBuyExchange;
	/**
	 * 保证书编号
	 */
	private String pledgeNo;

}
