/*
 * Response for a payment-result change; it adds no fields beyond its base.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 付款结果修改的响应BO
 */
public class BusiPayResultModifyRspBO extends FscBaseRspBo {
	private static final long serialVersionUID = 1L;
	
}
