/*
 * Response with no fields of its own. Any two instances of this class compare equal and all of
 * them hash to 1, so inherited data plays no part in equality.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscClaimSendYcCancelAbilityRspBO extends FscRspBaseBO {


	private static final long serialVersionUID = 9067430778759546689L;
	
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscClaimSendYcCancelAbilityRspBO)) return false;
		FscClaimSendYcCancelAbilityRspBO other = (FscClaimSendYcCancelAbilityRspBO) o;
		// A subclass that overrides canEqual can still refuse equality with plain instances of
		// this class.
		if (!other.canEqual(this)) return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof FscClaimSendYcCancelAbilityRspBO;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		return result;
	}
	public String toString() {
		return "FscClaimSendYcCancelAbilityRspBO()";
	}
}
