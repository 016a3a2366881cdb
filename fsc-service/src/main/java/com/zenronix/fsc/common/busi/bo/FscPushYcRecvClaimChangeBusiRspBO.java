/*
 * Response type extending FscRspBaseBO and declaring only its serialVersionUID constant.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushYcRecvClaimChangeBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 8293151765047825250L;
}
