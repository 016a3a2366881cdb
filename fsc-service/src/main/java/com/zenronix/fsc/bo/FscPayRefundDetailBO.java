/*
 * Carries a single refund detail record between service layers as a plain serializable bean, with
 * Lombok's @Data generating its getters, setters, equals, hashCode and toString from every field.
 * It links the refund to its sourcing order, acceptance order, purchase order, payment order,
 * receivables and claim detail by id and code. It also holds the paid, claimed, refund and
 * unrefunded amounts as BigDecimal, the payee and payer bank details, and a nested list of
 * contract plan items. The class computes nothing itself, so any totals or remaining amounts it
 * holds are filled in by the caller.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 退款明细表
 */
@Data
public class FscPayRefundDetailBO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form compatible across recompiles, and
	 * changing it makes earlier serialized instances fail to deserialize with
	 * InvalidClassException. Serializing an instance with a non-empty planItemBOs also needs
	 * FscContractPlanItemBO to be serializable, or it fails with NotSerializableException.
	 */
	private static final long serialVersionUID = -54693336616666553L;
	/**
	 * 退款明细id
	 */
	private Long refundDetailId;

	/**
	 * 寻源单编码
	 */
	private String orderCode;

	/**
	 * 验收单id
	 */
	private Long acceptOrderId;

	/**
	 * 验收单编号
	 */
	private String acceptOrderCode;

	/**
	 * 采购单Id
	 */
	private Long fscOrderId;

	/**
	 * 采购单编号
	 */
	private String fscOrderNo;

	/**
	 * 寻源单id
	 */
	private Long orderId;

	/**
	 * 付款应收单id
	 */
	private Long shouldPayId;

	/**
	 * 申请明细id
	 */
	private Long claimDetailId;

	/**
	 * 已支付金额
	 */
	private BigDecimal paidAmt;

	/**
	 * 退款金额
	 */
	private BigDecimal refundAmt;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 更新时间
	 */
	private Date updateTime;

	/**
	 * 创建用户名称
	 */
	private String createUserName;

	/**
	 * 创建用户编码
	 */
	private Long createUserId2;

	/**
	 * 创建人
	 */
	private Long createUserId;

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
	 * 申请类型
	 */
	private String claimType;

	/**
	 * 申请金额
	 */
	private BigDecimal claimAmt;

	/**
	 * 退款应收单id
	 */
	private Long refundShouldPayId;

	/**
	 * 操作人名称
	 */
	private String operatorName;

	/**
	 * 操作人部门名称
	 */
	private String operatorDeptName;

	/**
	 * 申请类型显示
	 */
	private String claimTypeStr;

	/**
	 * 未退款金额
	 */
	private BigDecimal notRefundAmt;

	/**
	 * 选中退款金额总和
	 */
	private BigDecimal totalRefundAmt;

	/**
	 * 付款单表id
	 */
	private Long payOrderId;

	/**
	 * 付款单编号
	 */
	private String payOrderNo;

	/**
	 * 验收金额
	 */
	private BigDecimal registerAmt;

	/**
	 * 计划明细表模型
	 */
	private List<FscContractPlanItemBO> planItemBOs;

	/**
	 * 付款方式code
	 */
	private String financePayMethod;

	/**
	 * 付款方式
	 */
	private String financePayMethodStr;

	/**
	 * 付款金额
	 */
	private BigDecimal payAmount;

	/**
	 * 付款金额本位币
	 */
	private BigDecimal payAmountLocal;

	/**
	 * 款项类型
	 */
	private String payItemNo;

	/**
	 * 已支付金额
	 */
	private BigDecimal paidAmount;

	/**
	 * 已支付金额本位币
	 */
	private BigDecimal paidAmountLocal;

	/**
	 * 收款方户名
	 */
	private String recvBankAccountName;

	/**
	 * 收款方账号
	 */
	private String recvBankAccountCode;

	/**
	 * 收款方银行
	 */
	private String recvBankName;

	/**
	 * 收款方行号
	 */
	private String recvBankCode;

	/**
	 * 收款方联行号
	 */
	private String recvBankLinkCode;

	/**
	 * 账号
	 */
	private String recvBankAccount;

	/**
	 * 备注
	 */
	private String bankRemark;

	/**
	 * 付款方行号
	 */
	private String payerBankCode;

	/**
	 * 付款方银行
	 */
	private String payerBankName;

	/**
	 * 付款联行号
	 */
	private String payerLinkBankCode;

	/**
	 * 付款方账号
	 */
	private String payerBankAccountNum;

}
