/*
 * Pairs an order id, current task id and audit result with two lists of FscUacApproveEntrustBO
 * recipients, one notified on entering the to-do and one on its completion.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 无待办事项时的审核通知信息
 */
@Data
public class FscNoTaskAuditOrderAuditNoticeBO implements Serializable {
	/**
	 * Fixed id; changing it stops older serialized instances deserializing.
	 */
	private static final long serialVersionUID = 3551224575636032904L;
	/**
	 * 订单id
	 */
	private Long orderId;
	/**
	 *进入待办通知人信息列表
	 */
	private List<FscUacApproveEntrustBO> approvalInNotice;
	/**
	 * 待办完成通知人信息
	 */
	private List<FscUacApproveEntrustBO> approvalEndNotice;
	/**
	 * 当前taskId
	 */
	private String taskId;
	/**
	 * 当前流程审核结果
	 */
	private Integer auditResult;
}
