/*
 * Response listing task IDs as String values, unlike the Long IDs in
 * FscEsbUtdUpdateTaskDetailBusiReqBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEsbUtdUpdateTaskInfoBusiRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -6986056167685157433L;
	/**
	 * 待办任务ID
	 */
	private List<String> taskIds;
}
