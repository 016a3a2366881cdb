/*
 * Request object for creating balance Sheet records, holding only a list of balance BOs. Equality
 * and hashing depend on that list alone, so requests with equal lists match even when fields
 * inherited from FscReqBaseBO differ.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 生成余额Sheet单业务服务入参BO
 *
 */
public class FscCreateFscBalanceBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -7811539973633724198L;

	/**
	 * The setter keeps the given reference and the getter returns it unchanged, so caller and
	 * request share one list.
	 */
	List<FscBalanceBO> fscBalanceList;

	public List<FscBalanceBO> getFscBalanceList() {
		return fscBalanceList;
	}

	public void setFscBalanceList(List<FscBalanceBO> fscBalanceList) {
		this.fscBalanceList = fscBalanceList;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscCreateFscBalanceBusiReqBO)) return false;
		FscCreateFscBalanceBusiReqBO other = (FscCreateFscBalanceBusiReqBO) o;
		// Asks the other object too, so a subclass overriding canEqual can refuse equality in both
		// directions.
		if (!other.canEqual((Object) this)) return false;
		Object this$fscBalanceList = this.getFscBalanceList();
		Object other$fscBalanceList = other.getFscBalanceList();
		if (this$fscBalanceList == null ? other$fscBalanceList != null : !this$fscBalanceList.equals(other$fscBalanceList))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscCreateFscBalanceBusiReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $fscBalanceList = this.getFscBalanceList();
		// A null list hashes to 1 * 59 + 43 = 102.
		result = result * PRIME + ($fscBalanceList == null ? 43 : $fscBalanceList.hashCode());
		return result;
	}

	public String toString() {
		return "FscCreateFscBalanceBusiReqBO(fscBalanceList=" + this.getFscBalanceList() + ")";
	}
}
