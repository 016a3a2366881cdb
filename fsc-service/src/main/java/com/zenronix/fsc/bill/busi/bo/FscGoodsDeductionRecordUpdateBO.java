/*
 * Holds the link from one manual deduction or adjustment record to its summary, along with status
 * and tenant, as a plain serializable value with Lombok accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscGoodsDeductionRecordUpdateBO implements Serializable {

	/**
	 * Fixed so that serialized copies stay readable across builds.
	 */
	private static final long serialVersionUID = 4972362818048719335L;

	/**
	 * 扣款/调账汇总单id
	 */
	private Long adjustSummaryId;

	/**
	 * 手工扣款/调账单号
	 */
	private String manualAdjustmentNo;

	/**
	 * 手工扣款/调账单ID
	 */
	private Long manualAdjustmentId;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
