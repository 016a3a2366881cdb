/*
 * Serializable carrier for the outcome of finishing one workflow task: the process, task and step
 * ids, the business object, and the handler's result and remark.
 */
package com.zenronix.fsc.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscFinishTaskInfoBO implements Serializable{

	private static final long serialVersionUID = -7986921325389371396L;

	private String procInstId;
	private String taskId;
	private String stepId;
	private Long busiObjId;
	private Integer busiObjType;

	@DocField("处理结果")
	private Integer dealResult;
	@DocField("处理备注")
	private String dealRemark;
	private String center;

	@DocField("处理人ID")
	private String dealOperId;
	@DocField("处理人姓名")
	private String dealOperName;

}
