/*
 * Response listing process IDs as String values, unlike the Long IDs in
 * FscEsbUtdUpdateProcessDetailBusiReqBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEsbUtdUpdateProcessInfoBusiRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 7763079902464351830L;
	
	/**
	 * 流程ID
	 */
	private List<String> processIds;
}
