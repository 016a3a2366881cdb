/*
 * Response type whose only own member is its serialVersionUID constant.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushYcAttachmentBusiRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 632130778759546689L;
}
