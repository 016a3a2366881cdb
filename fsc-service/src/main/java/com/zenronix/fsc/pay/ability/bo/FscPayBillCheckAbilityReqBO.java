/*
 * Request for a payment check, carrying the ids of the payables to check and their payable type.
 * It holds only these two fields with plain accessors and value-style equality, and has no logic
 * of its own.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 支付校验
 */

public class FscPayBillCheckAbilityReqBO implements Serializable {

	private static final long serialVersionUID = 7405292285507968631L;
	/**
	 * 应付单ID集合
	 */
	private List<Long> shouldPayIdList;
	/**
	 * 应付类型
	 */
	private Integer shouldPayType;



	public List<Long> getShouldPayIdList() {
		return shouldPayIdList;
	}

	public Integer getShouldPayType() {
		return shouldPayType;
	}

	public void setShouldPayIdList(final List<Long> shouldPayIdList) {
		this.shouldPayIdList = shouldPayIdList;
	}

	public void setShouldPayType(final Integer shouldPayType) {
		this.shouldPayType = shouldPayType;
	}

	/**
	 * Two requests are equal when both the id lists and the types match, with null matching only
	 * null; list equality needs the same ids in the same order, so [1, 2] and [2, 1] differ.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPayBillCheckAbilityReqBO)) return false;
		final FscPayBillCheckAbilityReqBO other = (FscPayBillCheckAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$shouldPayIdList = this.getShouldPayIdList();
		final Object other$shouldPayIdList = other.getShouldPayIdList();
		if (this$shouldPayIdList == null ? other$shouldPayIdList != null : !this$shouldPayIdList.equals(other$shouldPayIdList))
			return false;
		final Object this$shouldPayType = this.getShouldPayType();
		final Object other$shouldPayType = other.getShouldPayType();
		if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscPayBillCheckAbilityReqBO;
	}

	@Override
	public int hashCode() {
		// Combines the list hash and then the type hash as result*59 plus each, with 43 for null;
		// both null gives 1*59+43 = 102, then 102*59+43 = 6061. Because the list hash follows its
		// contents, changing the list after the object is used as a map key breaks lookups.
		final int PRIME = 59;
		int result = 1;
		final Object $shouldPayIdList = this.getShouldPayIdList();
		result = result * PRIME + ($shouldPayIdList == null ? 43 : $shouldPayIdList.hashCode());
		final Object $shouldPayType = this.getShouldPayType();
		result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FscPayBillCheckAbilityReqBO(shouldPayIdList=" + this.getShouldPayIdList() + ", shouldPayType=" + this.getShouldPayType() + ")";
	}
}
