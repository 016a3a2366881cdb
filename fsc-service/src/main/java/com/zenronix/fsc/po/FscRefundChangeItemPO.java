/*
 * Holds one refund adjustment line as a serializable data object, pairing the earlier
 * (pre-prefixed) claim type, amounts and handler user and department fields with their adjusted
 * values, plus a deletion flag and three spare text fields; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString over all fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 退款调整明细 PO对象
 */
@Data
public class FscRefundChangeItemPO implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable after field changes; a different value
	 * makes deserializing older forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -22727917758096357L;
	/** 主键ID */
	private	Long changeItemId;

	/** 退款ID */
	private	Long refundId;

	/** 原理赔类型 */
	private	Integer preClaimType;

	/** 原结算订单ID */
	private	Long preFscOrderId;

	/** 原结算单号 */
	private	String preFscOrderNo;

	/** 原理赔单ID */
	private	Long preClaimId;

	/** 调整金额 */
	private	BigDecimal changeAmt;

	/** 原理赔明细ID */
	private	Long preClaimDetailId;

	/** 原理赔开票明细处理人ID */
	private	Long preHandleUserId;

	/** 原理赔开票明细处理人名称 */
	private	String preHandleUserName;

	/** 原理赔开票明细处理人组织ID */
	private	Long preHandleDeptId;

	/** 原理赔开票明细处理人组织名称 */
	private	String preHandleDeptName;

	/** 调整理赔类型 */
	private	Integer claimType;

	/** 调整理赔开票明细处理人名称 */
	private	String handleUserName;

	/** 调整理赔开票明细处理人ID */
	private	Long handleUserId;

	/** 调整理赔开票明细处理人组织ID */
	private	Long handleDeptId;

	/** 调整理赔开票明细处理人组织名称 */
	private	String handleDeptName;

	/** 调整理赔金额 */
	private	BigDecimal claimAmt;

	/** 是否删除 */
	private	Integer delFlag;

	/** 扩展字段1 */
	private	String ext1;

	/** 扩展字段2 */
	private	String ext2;

	/** 扩展字段3 */
	private	String ext3;
	
	/**
	 * Stored as a String, unlike the Long changeItemId, so the two need converting before
	 * comparison; it also counts in the generated equals and hashCode.
	 */
	private	String ycChangeItemId;
}
