/*
 * Response type that adds no fields to FscBaseRspBo beyond a fixed serialization id.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class BusiUpdateShopContractByAccIdRspBO extends FscBaseRspBo {
	
	private static final long serialVersionUID = -5887118081934663977L;

}
