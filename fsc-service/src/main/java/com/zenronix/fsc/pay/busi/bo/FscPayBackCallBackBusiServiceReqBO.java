/*
 * Wraps a single refund-callback content object to pass into a service, and is serializable on its
 * own rather than through a base class. Because it extends nothing but Object, equals, hashCode
 * and toString look only at that one field.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.pay.ability.bo.FscPayRefundCallbackContentBO;

import java.io.Serializable;

public class FscPayBackCallBackBusiServiceReqBO implements Serializable{
	
	private static final long serialVersionUID = 3208557238684621291L;
	
	private FscPayRefundCallbackContentBO fscPayRefundCallbackContentBO;

	public FscPayRefundCallbackContentBO getFscPayRefundCallbackContentBO() {
		return fscPayRefundCallbackContentBO;
	}

	public void setFscPayRefundCallbackContentBO(FscPayRefundCallbackContentBO fscPayRefundCallbackContentBO) {
		this.fscPayRefundCallbackContentBO = fscPayRefundCallbackContentBO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPayBackCallBackBusiServiceReqBO)) return false;
		FscPayBackCallBackBusiServiceReqBO other = (FscPayBackCallBackBusiServiceReqBO) o;
		// canEqual lets a subclass decline equality, so equals gives the same answer whichever
		// side is compared first.
		if (!other.canEqual((Object) this)) return false;
		Object this$fscPayRefundCallbackContentBO = this.getFscPayRefundCallbackContentBO();
		Object other$fscPayRefundCallbackContentBO = other.getFscPayRefundCallbackContentBO();
		// Delegates to the content object's own equals, so equality here goes only as deep as that
		// class defines it.
		if (this$fscPayRefundCallbackContentBO == null ? other$fscPayRefundCallbackContentBO != null : !this$fscPayRefundCallbackContentBO.equals(other$fscPayRefundCallbackContentBO))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscPayBackCallBackBusiServiceReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starts at 1 because there is no base hash to build on; with a null content object the
		// hash is 1*59+43 = 102.
		int result = 1;
		Object $fscPayRefundCallbackContentBO = this.getFscPayRefundCallbackContentBO();
		result = result * PRIME + ($fscPayRefundCallbackContentBO == null ? 43 : $fscPayRefundCallbackContentBO.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FscPayBackCallBackBusiServiceReqBO(fscPayRefundCallbackContentBO=" + this.getFscPayRefundCallbackContentBO() + ")";
	}
}
