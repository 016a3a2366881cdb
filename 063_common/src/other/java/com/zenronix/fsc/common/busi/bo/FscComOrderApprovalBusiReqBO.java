/*
 * Carries the input for an order audit: the order ID, audit result, advice and attachment, plus
 * flow, state, amounts and the order record. Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscComOrderApprovalBusiReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = -386448591866616166L;

	/**
	 * 单据ID
	 */
	private Long orderId;
	/**
	 * 审核结果
	 */
	private Integer auditResult;
	/**
	 * 审核意见
	 */
	private String auditAdvice;
	/**
	 * 附件
	 */
	private String fileAnnex;
	/**
	 * 单据流程
	 */
	private Integer orderFlow;
	/**
	 * 单据状态
	 */
	private Integer orderState;
	/**
	 * 实付总额
	 */
	private BigDecimal actualAmount;
	/**
	 * 单据信息
	 */
	private FscOrderPO fscOrder;
	/**
	 * 总调整金额
	 */
	private BigDecimal totalCharge;

	/**
	 * These four text fields have no description; they carry names and a note alongside the audit
	 * data.
	 */
	private String financeDeptName;
	private String note;
	private String businessItemName;
	private String createUserName;
}
