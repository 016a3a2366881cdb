/*
 * Carries one order identifier as a serializable request object and gives it value semantics: two
 * requests are equal, and hash alike, only when their fscOrderId values match, with null matching
 * only null.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;

public class FscPushToNcQryOrderAbilityServiceReqBO implements Serializable {
	private static final long serialVersionUID = 6956490329341246100L;
	/**
	 *财务共享单号
	 */
	private Long fscOrderId;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscPushToNcQryOrderAbilityServiceReqBO)) {
			return false;
		}
		FscPushToNcQryOrderAbilityServiceReqBO other = (FscPushToNcQryOrderAbilityServiceReqBO) o;
		// The other object's canEqual is asked so that a subclass overriding it can refuse
		// equality in both directions, which keeps equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscPushToNcQryOrderAbilityServiceReqBO;
	}

	@Override
	public int hashCode() {
		// Starting from 1, a null id adds 43, giving 1*59+43 = 102; an id of 5L adds its hash 5,
		// giving 64.
		final int PRIME = 59;
		int result = 1;
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		return result;
	}

	public String toString() {
		return "FscPushToNcQryOrderAbilityServiceReqBO(fscOrderId=" + this.getFscOrderId() + ")";
	}
}
