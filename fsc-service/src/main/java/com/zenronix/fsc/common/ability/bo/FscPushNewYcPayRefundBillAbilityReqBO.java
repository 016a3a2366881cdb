/*
 * Request carrying a single claimId and two id lists, claimIdList and claimDetailIdList. The three
 * fields are independent and unchecked here. equals, hashCode and toString cover all three, and
 * fields inherited from FscReqBaseBO take no part in comparison or hashing.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * Description:合同生成
 */
public class FscPushNewYcPayRefundBillAbilityReqBO extends FscReqBaseBO {
	
	private static final long serialVersionUID = 1L;
	
	//索赔单Id
	private Long claimId;
	//索赔单Ids
	private List<Long> claimIdList;

	/**
	 * claimDetailIdList is compared and hashed separately from claimIdList, so the same ids placed
	 * in the other list give an unequal object.
	 */
	private List<Long> claimDetailIdList;
	
	public Long getClaimId() {
		return claimId;
	}
	
	public List<Long> getClaimIdList() {
		return claimIdList;
	}
	
	public List<Long> getClaimDetailIdList() {
		return claimDetailIdList;
	}
	
	public void setClaimId(Long claimId) {
		this.claimId = claimId;
	}
	
	public void setClaimIdList(List<Long> claimIdList) {
		this.claimIdList = claimIdList;
	}
	
	public void setClaimDetailIdList(List<Long> claimDetailIdList) {
		this.claimDetailIdList = claimDetailIdList;
	}
	
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof FscPushNewYcPayRefundBillAbilityReqBO)) {
			return false;
		} else {
			FscPushNewYcPayRefundBillAbilityReqBO other = (FscPushNewYcPayRefundBillAbilityReqBO) o;
			// Delegating to other.canEqual keeps equals symmetric if a subclass narrows canEqual.
			if (!other.canEqual(this)) {
				return false;
			} else {
				Object this$claimId = this.getClaimId();
				Object other$claimId = other.getClaimId();
				if (this$claimId == null) {
					if (other$claimId != null) {
						return false;
					}
				} else if (!this$claimId.equals(other$claimId)) {
					return false;
				}
				
				// Lists compare element by element in order under List.equals. A null list matches
				// only null, so an empty list and null differ.
				Object this$claimIdList = this.getClaimIdList();
				Object other$claimIdList = other.getClaimIdList();
				if (this$claimIdList == null) {
					if (other$claimIdList != null) {
						return false;
					}
				} else if (!this$claimIdList.equals(other$claimIdList)) {
					return false;
				}
				
				Object this$claimDetailIdList = this.getClaimDetailIdList();
				Object other$claimDetailIdList = other.getClaimDetailIdList();
				if (this$claimDetailIdList == null) {
					if (other$claimDetailIdList != null) {
						return false;
					}
				} else if (!this$claimDetailIdList.equals(other$claimDetailIdList)) {
					return false;
				}
				
				return true;
			}
		}
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof FscPushNewYcPayRefundBillAbilityReqBO;
	}
	
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $claimId = this.getClaimId();
		result = result * 59 + ($claimId == null ? 43 : $claimId.hashCode());
		Object $claimIdList = this.getClaimIdList();
		result = result * 59 + ($claimIdList == null ? 43 : $claimIdList.hashCode());
		Object $claimDetailIdList = this.getClaimDetailIdList();
		// With all three fields null the running value goes 1, 102, 6061, 357642, which is
		// returned.
		result = result * 59 + ($claimDetailIdList == null ? 43 : $claimDetailIdList.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		// The lists print through their own toString, so ids appear inside brackets.
		return "FscPushNewYcPayRefundBillAbilityReqBO(claimId=" + this.getClaimId() + ", claimIdList=" + this.getClaimIdList() + ", claimDetailIdList=" + this.getClaimDetailIdList() + ")";
	}


}
