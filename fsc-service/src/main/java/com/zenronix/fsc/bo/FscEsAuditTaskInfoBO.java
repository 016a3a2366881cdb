/*
 * Serializable carrier for one audit task: the task, process instance and definition it belongs
 * to, the audited object, the handler, the result and remark, and related status fields, with no
 * logic of its own.
 */
package com.zenronix.fsc.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscEsAuditTaskInfoBO implements Serializable {

	/**
	 * Keep this fixed so instances serialized earlier still deserialize after fields are added.
	 */
	private static final long serialVersionUID = 3531217753356626024L;

	private Long orderId;
	private String taskInstId; // 任务实例ID
	private Long objId; // 对象ID
	private String procInstId; // 流程实例ID
	private String procDefId; // 流程定义ID
	private Integer objType; // 对象类型
	private Integer taskSignTag; // 任务会签标记
	private String dealOperId; // 处理人ID
	private String dealOperName; // 处理人姓名
	private Integer dealResult; // 处理结果
	private String dealRemark; // 处理意见
	private String procState; // 流程实例状态
	private String formUrl;
	@DocField("处理人")
	private String dealId;
	@DocField("处理对象名称")
	private String dealName;
	@DocField("审批处理结果查询key")
	private String auditDealResultQryKey;
	private Integer objBusiType;

	private Integer finishTag;

	private Date createTime;

    private String auditStatusStr;
}
