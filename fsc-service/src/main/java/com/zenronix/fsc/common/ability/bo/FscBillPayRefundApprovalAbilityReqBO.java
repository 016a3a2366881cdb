/*
 * Batch approval request for several refunds: result code, advice text, users to notify and flow
 * object code; Lombok @Data generates accessors and equality over all five fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillPayRefundApprovalAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 361121122933350018L;

	/**
	 * 退款单ID
	 */
	private List<Long> refundIds;

	/**
	 *流程处理结果
	 */
	private Integer auditResult;

	/**
	 * 审核意见
	 *
	 */
	private String auditAdvice;

	/**
	 * 消息通知用户列表
	 */
	private List<FscAddApproveNoticeLogBO> noticeUserInfo;

	/**
	 * 	流程对象编码
	 */
	private String objCode;

}
