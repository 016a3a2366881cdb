/*
 * Response for task handling, carrying a list of finished-task details plus the tenant id and
 * name; Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscFinishTaskInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class FscTaskDealBusiRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 363860921952799326L;
	/**
	* 任务完成信息
	*/
	private List<FscFinishTaskInfoBO> finishTaskInfoBO;
	private Long sysTenantId;

	private String sysTenantName;
}
