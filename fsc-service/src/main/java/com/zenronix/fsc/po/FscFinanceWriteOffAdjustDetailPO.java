/*
 * Carries one write-off adjustment detail as a mutable Lombok bean with no logic of its own.
 * Single ids sit beside list-of-id fields, and timestamps beside start/end date pairs. Amounts
 * come in original-currency and local-currency pairs, and every field starts as null.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field. Because BigDecimal
 * equality counts scale, two objects holding 1.0 and 1.00 compare unequal.
 */
@Data
public class FscFinanceWriteOffAdjustDetailPO implements Serializable {
	/**
	 * Keep this value fixed when adding fields. Changing it makes earlier serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -8242413925150479406L;
	/**
	 * 核销调整明细ID
	 */
	private Long adjustDetailId;

	/**
	 * 核销调整明细ID
	 */
	private List<Long> adjustDetailIds;

	/**
	 * 核销调整单ID
	 */
	private Long adjustId;

	/**
	 * 核销调整单ID
	 */
	private List<Long> adjustIds;

	/**
	 * 单据id
	 */
	private Long fscOrderId;

	/**
	 * 订单id
	 */
	private Long orderId;

	/**
	 * 销售单编号
	 */
	private String saleVoucherNo;

	/**
	 * 应付ID
	 */
	private Long shouldPayId;

	/**
	 * 已申请付款明细ID
	 */
	private Long orderPayDetailId;

	/**
	 * 已申请付款单ID
	 */
	private Long payOrderId;

	/**
	 * 已申请付款单号
	 */
	private String payOrderNo;

	/**
	 * 原币核销金额
	 */
	private BigDecimal writeOffAmt;

	/**
	 * 本币核销金额
	 */
	private BigDecimal writeOffAmtLocal;

	/**
	 * 币种
	 */
	private String currency;

	/**
	 * 汇率
	 */
	private BigDecimal exchangeRate;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 创建时间从
	 */
	private Date createTimeStart;

	/**
	 * 创建时间到
	 */
	private Date createTimeEnd;

	/**
	 * 更新时间
	 */
	private Date updateTime;

	/**
	 * 更新时间从
	 */
	private Date updateTimeStart;

	/**
	 * 更新时间到
	 */
	private Date updateTimeEnd;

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
	 * 排序语句
	 */
	private String orderBy;

	/**
	 * 付款金额
	 */
	private BigDecimal paidAmount;

	/**
	 * 本币付款金额
	 */
	private BigDecimal paidAmountLocal;

	/**
	 * 付款核销金额
	 */
	private BigDecimal paidWriteOffAmount;

	/**
	 * 本位币付款核销金额
	 */
	private BigDecimal paidWriteOffAmountLocal;

	/**
	 * 剩余可核销金额
	 */
	private BigDecimal remainWriteOffAmount;

	/**
	 * 本位币剩余可核销金额
	 */
	private BigDecimal remainWriteOffAmountLocal;

	/**
	 * 取消核销调整明细id
	 */
	private Long cancelAdjustDetailId;

	/**
	 * 创建人名称
	 */
	private String createOperName;

	/**
	 *合同id
	 */
	private Long contractId;

	/**
	 *合同编号
	 */
	private String contractNo;

	/**
	 *合同名称
	 */
	private String contractName;

	/**
	 *合同类型
	 */
	private Integer contractType;

	/**
	 *付款对象名称
	 */
	private String payUserName;

	/**
	 * Nothing in this class derives totalAmount or totalLocalAmount from each other or from
	 * exchangeRate, so callers must set both consistently.
	 */
	private BigDecimal totalAmount;

	/**
	 *本币总金额
	 */
	private BigDecimal totalLocalAmount;
}
