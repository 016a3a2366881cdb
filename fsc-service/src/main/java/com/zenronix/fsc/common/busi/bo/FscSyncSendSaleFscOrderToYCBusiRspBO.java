/*
 * Response carrier for the sent-order sync to YC that holds no fields of its own, so it conveys
 * only what FscRspBaseBO carries.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 同步寄送销售单据到YC服务出参BO
 * */
public class FscSyncSendSaleFscOrderToYCBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 9067430778759546689L;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscSyncSendSaleFscOrderToYCBusiRspBO)) return false;
		final FscSyncSendSaleFscOrderToYCBusiRspBO other = (FscSyncSendSaleFscOrderToYCBusiRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscSyncSendSaleFscOrderToYCBusiRspBO;
	}

	/**
	 * Constant 1 for every instance, in step with equals, which compares no fields.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscSyncSendSaleFscOrderToYCBusiRspBO()";
	}
}
