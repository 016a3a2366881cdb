/*
 * Response with no fields beyond FscRspBaseBO. Its equals treats any two instances as equal and
 * its hashCode always returns 1, because neither calls the superclass versions, so inherited
 * response state never affects comparison or hashing.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscEsSyncComOrderListRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 9067430778759546689L;

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscEsSyncComOrderListRspBO)) {
			return false;
		}
		final FscEsSyncComOrderListRspBO other = (FscEsSyncComOrderListRspBO) o;
		if (!other.canEqual(this)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscEsSyncComOrderListRspBO;
	}

	@Override
	public int hashCode() {
		final int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscEsSyncComOrderListRspBO()";
	}

}
