/*
 * Page response whose rows are BusiSubAccountInfoRspBO. It adds no fields of its own.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiSubAccountListRspBO extends FscPageRspBo<BusiSubAccountInfoRspBO>{

	private static final long serialVersionUID = 1L;

	
}
