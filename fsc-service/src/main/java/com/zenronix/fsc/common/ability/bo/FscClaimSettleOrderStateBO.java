package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs two lists of Long identifiers, preList and settleList, as one Serializable value. equals
 * and hashCode compare both lists by content, so two instances built from lists with the same IDs
 * in the same order count as the same value in sets and maps.
 */
public class FscClaimSettleOrderStateBO implements Serializable {

	
	private List<Long> preList;
	private List<Long> settleList;
	
	
	public List<Long> getPreList() {
		return preList;
	}
	public List<Long> getSettleList() {
		return settleList;
	}
	public void setPreList(List<Long> preList) {
		this.preList = preList;
	}
	public void setSettleList(List<Long> settleList) {
		this.settleList = settleList;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscClaimSettleOrderStateBO)) return false;
		FscClaimSettleOrderStateBO other = (FscClaimSettleOrderStateBO) o;
		if (!other.canEqual(this)) return false;
		Object this$preList = this.getPreList();
		Object other$preList = other.getPreList();
		// List equality is order-sensitive and treats a null list as equal only to another null
		// list.
		if (this$preList == null ? other$preList != null : !this$preList.equals(other$preList)) return false;
		Object this$settleList = this.getSettleList();
		Object other$settleList = other.getSettleList();
		if (this$settleList == null ? other$settleList != null : !this$settleList.equals(other$settleList)) return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof FscClaimSettleOrderStateBO;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $preList = this.getPreList();
		// The hash is computed from the lists' current contents, so changing a list after the
		// object goes into a HashSet or serves as a HashMap key leaves it in the wrong bucket.
		result = result * PRIME + ($preList == null ? 43 : $preList.hashCode());
		Object $settleList = this.getSettleList();
		result = result * PRIME + ($settleList == null ? 43 : $settleList.hashCode());
		return result;
	}
	public String toString() {
		return "FscClaimSettleOrderStateBO(preList=" + this.getPreList() + ", settleList=" + this.getSettleList() + ")";
	}
	
}
