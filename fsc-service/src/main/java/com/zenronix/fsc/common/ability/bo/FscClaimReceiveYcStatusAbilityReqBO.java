/*
 * Request that extends the paged request base with a list of claim IDs and a posting date. Its
 * equals and hashCode first fold in the superclass result, so the inherited fields take part in
 * equality along with the two fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

public class FscClaimReceiveYcStatusAbilityReqBO extends FscReqPageBaseBO{

	
	private static final long serialVersionUID = 9010237535747543396L;
	// 理赔ID集合
	private List<Long> claimIdList;
	
	// 入账日期
	private Date postingDate;
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscClaimReceiveYcStatusAbilityReqBO)) return false;
		FscClaimReceiveYcStatusAbilityReqBO other = (FscClaimReceiveYcStatusAbilityReqBO) o;
		if (!other.canEqual(this)) return false;
		// super.equals runs after canEqual, so the base class decides whether its own fields match
		// before the list and date are compared.
		if (!super.equals(o)) return false;
		Object this$claimIdList = this.getClaimIdList();
		Object other$claimIdList = other.getClaimIdList();
		// List equality goes element by element in order, so the same IDs in a different order
		// make two requests unequal.
		if (this$claimIdList == null ? other$claimIdList != null : !this$claimIdList.equals(other$claimIdList)) return false;
		Object this$postingDate = this.getPostingDate();
		Object other$postingDate = other.getPostingDate();
		// Date.equals compares the exact millisecond instant, so two dates on the same day but at
		// different times are unequal.
		if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate)) return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof FscClaimReceiveYcStatusAbilityReqBO;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeding with super.hashCode keeps the hash consistent with equals, which also consults
		// the superclass.
		int result = super.hashCode();
		Object $claimIdList = this.getClaimIdList();
		result = result * PRIME + ($claimIdList == null ? 43 : $claimIdList.hashCode());
		Object $postingDate = this.getPostingDate();
		result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
		return result;
	}
	public List<Long> getClaimIdList() {
		return claimIdList;
	}
	public Date getPostingDate() {
		return postingDate;
	}
	public void setClaimIdList(List<Long> claimIdList) {
		this.claimIdList = claimIdList;
	}
	public void setPostingDate(Date postingDate) {
		this.postingDate = postingDate;
	}
	public String toString() {
		// Only the two local fields are printed; the inherited values are left out.
		return "FscClaimReceiveYcStatusAbilityReqBO(claimIdList=" + this.getClaimIdList() + ", postingDate=" + this.getPostingDate() + ")";
	}
	
}
