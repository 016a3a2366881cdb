/*
 * Carries a confirmation request for a list of order ids together with one integer flag that
 * applies to the whole list, on top of the shared request base class. The class holds the values
 * and validates neither of them. equals and hashCode include the base request's result followed by
 * the list and the flag, and toString shows only those two.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscPayBackEnrolmentConfirmBusiServiceReqBO extends FscReqBaseBO{
	
	private static final long serialVersionUID = -7628436103190959567L;

    /**
     * Order ids held by reference; duplicates and an empty list are kept as given, and list order
     * matters to equals.
     */
    private List<Long> fscOrderIds;
    
	/**
	 * Integer flag whose accepted values are not checked here; null stays distinct from every
	 * number, including in equals.
	 */
	private Integer isConfirm;

	public List<Long> getFscOrderIds() {
		return fscOrderIds;
	}

	public Integer getIsConfirm() {
		return isConfirm;
	}

	public void setFscOrderIds(List<Long> fscOrderIds) {
		this.fscOrderIds = fscOrderIds;
	}

	public void setIsConfirm(Integer isConfirm) {
		this.isConfirm = isConfirm;
	}

	@Override
	public String toString() {
		return "FscPayBackEnrolmentConfirmBusiServiceReqBO(fscOrderIds=" + this.getFscOrderIds() + ", isConfirm=" + this.getIsConfirm() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPayBackEnrolmentConfirmBusiServiceReqBO)) return false;
		FscPayBackEnrolmentConfirmBusiServiceReqBO other = (FscPayBackEnrolmentConfirmBusiServiceReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		// Base-class state is compared before the ids and flag, so those two fields alone do not
		// decide equality.
		if (!super.equals(o)) return false;
		Object this$fscOrderIds = this.getFscOrderIds();
		Object other$fscOrderIds = other.getFscOrderIds();
		// Compared element by element in order, so ids [3, 4] and [4, 3] make two requests
		// unequal.
		if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
			return false;
		Object this$isConfirm = this.getIsConfirm();
		Object other$isConfirm = other.getIsConfirm();
		if (this$isConfirm == null ? other$isConfirm != null : !this$isConfirm.equals(other$isConfirm))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscPayBackEnrolmentConfirmBusiServiceReqBO;
	}

	@Override
	public int hashCode() {
		// With base hash h and both fields null the result is (h*59+43)*59+43; a non-null list or
		// flag adds its own hash in place of 43.
		final int PRIME = 59;
		int result = super.hashCode();
		Object $fscOrderIds = this.getFscOrderIds();
		result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
		Object $isConfirm = this.getIsConfirm();
		result = result * PRIME + ($isConfirm == null ? 43 : $isConfirm.hashCode());
		return result;
	}
}
