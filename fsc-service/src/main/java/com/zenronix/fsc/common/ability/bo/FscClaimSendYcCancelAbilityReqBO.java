/*
 * Request listing the claims to cancel, each entry an FscClaimSendYcCancelBO. Equality and hashing
 * rest only on that list and so delegate to List.equals and, through it, to each entry's own
 * equals.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscClaimSendYcCancelAbilityReqBO extends FscReqBaseBO {


	private static final long serialVersionUID = -5321553538416774396L;
	
	/**
	 * 取消理赔集合
	 */
    private List<FscClaimSendYcCancelBO> cancelList;

	public List<FscClaimSendYcCancelBO> getCancelList() {
		return cancelList;
	}

	public void setCancelList(List<FscClaimSendYcCancelBO> cancelList) {
		this.cancelList = cancelList;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscClaimSendYcCancelAbilityReqBO)) return false;
		FscClaimSendYcCancelAbilityReqBO other = (FscClaimSendYcCancelAbilityReqBO) o;
		if (!other.canEqual(this)) return false;
		Object this$cancelList = this.getCancelList();
		Object other$cancelList = other.getCancelList();
		// The same entries in a different order make the lists unequal, and a null list equals
		// only another null list.
		if (this$cancelList == null ? other$cancelList != null : !this$cancelList.equals(other$cancelList)) return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof FscClaimSendYcCancelAbilityReqBO;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $cancelList = this.getCancelList();
		// A null list gives a hash of 1*59+43 = 102.
		result = result * PRIME + ($cancelList == null ? 43 : $cancelList.hashCode());
		return result;
	}
	public String toString() {
		return "FscClaimSendYcCancelAbilityReqBO(cancelList=" + this.getCancelList() + ")";
	}
    
}
