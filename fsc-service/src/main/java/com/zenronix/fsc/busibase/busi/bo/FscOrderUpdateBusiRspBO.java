/*
 * Empty response for an order update that adds no fields to the response base class. Any two
 * instances of this class are equal and hashCode returns 1, because inherited fields are not
 * consulted.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderUpdateBusiRspBO extends FscRspBaseBO {


	private static final long serialVersionUID = 7792306816974164739L;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscOrderUpdateBusiRspBO)) return false;
		FscOrderUpdateBusiRspBO other = (FscOrderUpdateBusiRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscOrderUpdateBusiRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		return result;
	}

	public String toString() {
		return "FscOrderUpdateBusiRspBO()";
	}
}
