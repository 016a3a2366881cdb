/*
 * Response object for balance Sheet creation that adds no fields of its own, so any two instances
 * compare equal and share one hash code.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 生成余额Sheet单业务服务出参BO
 *
 */
public class FscCreateFscBalanceBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 2419423622677409767L;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscCreateFscBalanceBusiRspBO)) return false;
		FscCreateFscBalanceBusiRspBO other = (FscCreateFscBalanceBusiRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscCreateFscBalanceBusiRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		// Always 1, matching equals, which never compares any field.
		return result;
	}

	public String toString() {
		return "FscCreateFscBalanceBusiRspBO()";
	}
}
