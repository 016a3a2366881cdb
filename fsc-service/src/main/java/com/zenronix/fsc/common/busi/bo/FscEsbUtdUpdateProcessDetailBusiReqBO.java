/*
 * Request holding the process IDs to update as Long values. The list is null until it is set, and
 * it may be empty.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEsbUtdUpdateProcessDetailBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 365254513335451463L;
	/**
	 * 流程ID集合
	 */
	private List<Long> processIds;
}
