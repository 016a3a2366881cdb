/*
 * Serializable Lombok data holder for one claim detail, carrying claim amounts, handler, type and
 * source codes with text fields, and a claim date range.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over every field, so BigDecimal values of
 * different scale, such as 2.0 and 2.00, make objects unequal.
 */
@Data
public class FscQryClaimDetailBO implements Serializable {

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -6951476561449214069L;
	/**
	 * 原认领金额
	 */
	private BigDecimal preClaimAmt;

	/**
	 * 处理人
	 */
	private String handleUserName;

	/**
	 * 部门
	 */
	private String handleDeptName;

	/*标类型*/
	private String claimType;

	/*标类型*/
	private String claimTypeStr;

	/**
	 * 变更单号
	 */
	private String objectNo;

	/**
	 * 认领时间
	 */
	private String claimDate;

	/**
	 * 开始时间
	 */
	private String claimDateStart;

	/**
	 * 结束时间
	 */
	private String claimDateEnd;

	/*认领金额*/
	private BigDecimal claimAmt;

	/**
	 * 系统来源
	 */
	private String sysSource;

	/**
	 * Nothing here derives this from sysSource, so callers set both.
	 */
	private String sysSourceStr;

	/*认领明细ID*/
	private Long claimDetailId;

	/*已变更金额*/
	private BigDecimal changedAmt;

	/*剩余可变更金额*/
	private BigDecimal remainingChangeAmt;

}
