/*
 * Fixes FscPageRspBo's element type to BusiTranDetailRspBO and adds no fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiTranDetailListRspBO extends FscPageRspBo<BusiTranDetailRspBO> {
	private static final long serialVersionUID = 1L;

}
