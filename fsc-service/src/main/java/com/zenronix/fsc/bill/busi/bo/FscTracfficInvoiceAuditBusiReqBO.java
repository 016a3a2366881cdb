/*
 * Request data for an audit step: the result and advice, the flow order number, the original
 * applicant's department, user and handler, and an auto-process flag that defaults to false.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class FscTracfficInvoiceAuditBusiReqBO extends FscReqBaseBO {
	
	private static final long serialVersionUID = 8037940739612603283L;
	/** 审批结果 */
	private Integer auditResult;
	/** 审批意见*/
	private String auditAdvice;
	/** 流程单编号 */
	private Long orderId;
	/** 原申请部门ID */
	private String ycDeptId;
	/** 原申请部门NAME */
	private String ycDeptName;
	/** 原申请员工ID */
	private String ycUserId;
	/** 原申请员工NAME */
	private String ycUserName;
	/** 原处理人ID */
	private String ycPersonId;
	/** 原处理人NAME */
	private String ycPersonName;
	/** 是否需要自动处理流程 */
	private Boolean isSelfApproval = false;

    /**
     * Elements are plain Objects, so readers must cast them.
     */
    private List<Object> stationsList;
}
