/*
 * Holds one row of a precharge statistics page: supplier and fee-bearer identity, three BigDecimal
 * totals and creation details. Lombok @Data generates accessors, equals and hashCode over these
 * fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 功能描述: 分页查询预充值扣款统计
 */
@Data
public class BkFscQryPrechargeListByPageServiceRspBo implements Serializable {

	/**
	 * An explicit serial version keeps Java serialization of this row from depending on a computed
	 * value.
	 */
	private static final long serialVersionUID = 100000000136483399L;
	/**
	 * 预充值扣款统计id
	 */
	private Long fscPrechargeStatisticsId;
	/**
	 * 实际供应商id，供应前端选择供应商统计或用户为供应商会去到后端取直客id/供应商id
	 */
	private Long supplierId;
	/**
	 * 实际供应商名称
	 */
	private String supplierName;
	/**
	 * 当前费用承担直客id，供应前端选择费用承担直客统计或登录为取后端直客id
	 */
	private Long feeBearId;
	/**
	 * 当前费用承担直客名称
	 */
	private String feeBearName;
	/**
	 * 预充值总额
	 */
	private BigDecimal prechargeTotalAmount;
	/**
	 * 预充值扣款总额
	 */
	private BigDecimal prechargePayTotalAmount;
	/**
	 * 预充值剩余总额
	 */
	private BigDecimal prechargeSurplusTotalAmount;
	/**
	 * 创建开始时间
	 */
	private Date createTime;
	/**
	 * 创建人id
	 */
	private Long createOperId;
	/**
	 * 创建人姓名
	 */
	private String createOperName;
}
