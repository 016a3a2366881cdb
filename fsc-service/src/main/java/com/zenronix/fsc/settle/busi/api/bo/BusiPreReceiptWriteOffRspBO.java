/*
 * Response for a prepayment transfer; it adds no fields beyond its base.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 预收款转移响应参数
 */
public class BusiPreReceiptWriteOffRspBO extends FscBaseRspBo {

	private static final long serialVersionUID = 1L;

	
}
