/*
 * Returns a single order id as the result of a refund callback, on top of the base response class.
 * equals and hashCode include the base response's result and then the id, and toString prints only
 * the id.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPayBackCallBackBusiServiceRspBO extends FscRspBaseBO{
	private static final long serialVersionUID = 8226498643719842494L;

    /**
     * Boxed, so the id can be left null; equals treats two null ids as matching.
     */
    private Long fscOrderId;

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}



	@Override
	public String toString() {
		// Prints just the order id, so base-class state never appears in the text.
		return "FscPayBackCallBackBusiServiceRspBO(fscOrderId=" + this.getFscOrderId() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPayBackCallBackBusiServiceRspBO)) return false;
		FscPayBackCallBackBusiServiceRspBO other = (FscPayBackCallBackBusiServiceRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		// Base state is checked before the id, so equal ids alone do not make two responses equal.
		if (!super.equals(o)) return false;
		Object this$fscOrderId = this.getFscOrderId();
		Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscPayBackCallBackBusiServiceRspBO;
	}

	@Override
	public int hashCode() {
		// With base hash h the result is h*59 plus the id's hash, or h*59+43 when the id is null.
		final int PRIME = 59;
		int result = super.hashCode();
		Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		return result;
	}
}
