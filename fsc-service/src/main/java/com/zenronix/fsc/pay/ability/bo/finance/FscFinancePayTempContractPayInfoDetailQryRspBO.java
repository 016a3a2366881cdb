/*
 * Response for the contract payment-item detail query. It extends FscRspPageBaseBO, typed on the
 * same item class, and adds its own financePayItemList. Equality and hashing join the base class's
 * result with that list. The list is stored and returned as the same reference, so changes made
 * through it show up in this object.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.util.List;

public class FscFinancePayTempContractPayInfoDetailQryRspBO extends FscRspPageBaseBO <FscFinancePayTempContractPayInfoDetailQryRspBOFinancePayItemList>{

	/**
	 * Fixed serialization version; changing it breaks reading instances written under the old
	 * value.
	 */
	private static final long serialVersionUID = 100000000200324031L;

	/**
	 * 付款单信息
	 */
	private List<FscFinancePayTempContractPayInfoDetailQryRspBOFinancePayItemList> financePayItemList;

	public List<FscFinancePayTempContractPayInfoDetailQryRspBOFinancePayItemList> getFinancePayItemList() {
		return financePayItemList;
	}

	public void setFinancePayItemList(List<FscFinancePayTempContractPayInfoDetailQryRspBOFinancePayItemList> financePayItemList) {
		this.financePayItemList = financePayItemList;
	}

	@Override
	public String toString() {
		return "FscFinancePayTempContractPayInfoDetailQryRspBO(financePayItemList=" + this.getFinancePayItemList() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscFinancePayTempContractPayInfoDetailQryRspBO)) return false;
		FscFinancePayTempContractPayInfoDetailQryRspBO other = (FscFinancePayTempContractPayInfoDetailQryRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		// Base-class equality must hold first. The lists are then compared with List.equals, which
		// needs the same size, the same order and pairwise-equal elements, so [a, b] and [b, a]
		// differ.
		if (!super.equals(o)) return false;
		Object this$financePayItemList = this.getFinancePayItemList();
		Object other$financePayItemList = other.getFinancePayItemList();
		if (this$financePayItemList == null ? other$financePayItemList != null : !this$financePayItemList.equals(other$financePayItemList))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscFinancePayTempContractPayInfoDetailQryRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		Object $financePayItemList = this.getFinancePayItemList();
		// A null list adds 43. Otherwise the list's own hash is used, which for a List depends on
		// element order and on each element's hashCode.
		result = result * PRIME + ($financePayItemList == null ? 43 : $financePayItemList.hashCode());
		return result;
	}
}
