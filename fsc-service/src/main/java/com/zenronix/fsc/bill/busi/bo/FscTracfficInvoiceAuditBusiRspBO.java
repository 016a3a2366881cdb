/*
 * Result of an audit call, with Lombok @Data generating accessors; both flags start as false
 * rather than null.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

@Data
public class FscTracfficInvoiceAuditBusiRspBO extends FscRspBaseBO {
		
	private static final long serialVersionUID = 8961930898189631912L;
	/** 发送审批流程单标记 */
	private Boolean sendFlag = false;
	/** 审批流程单是否结束标记 */
	private Boolean finish = false;
	/**
	 * Audit notice entries; unlike the two flags, this stays null unless a caller sets it.
	 */
	private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
	/** 单据ID编号 */
	private List<Long> noticeOrderIds;
	
}
