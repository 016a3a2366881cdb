/*
 * Response carrier for the settle write-back call with no fields of its own. Any two instances
 * whose canEqual checks pass compare equal, and this class returns hash 1 for each.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 结算回写BO
 * */
public class FscSettleWriteBackBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 5758351097386627448L;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscSettleWriteBackBusiRspBO)) return false;
		final FscSettleWriteBackBusiRspBO other = (FscSettleWriteBackBusiRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscSettleWriteBackBusiRspBO;
	}

	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscSettleWriteBackBusiRspBO()";
	}
}
