/*
 * One claim-cancellation entry holding two strings, whose JSON keys are fixed by fastjson
 * JSONField annotations rather than taken from the getter names. It is the element type of the
 * cancel list in FscClaimSendYcCancelAbilityReqBO. Equality, hashing and toString cover both
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FscClaimSendYcCancelBO implements Serializable{

	private static final long serialVersionUID = -2514553538416774396L;
	/**
	 * fastjson reads and writes the key given in the annotation, so renaming this Java field
	 * leaves the JSON key unchanged.
	 */
	@JSONField(name = "CLAIM_TESCO_ID")
	private String CLAIM_TESCO_ID;
	/**
	 * The date is kept as a String, so no parsing or format check happens here, and whatever text
	 * the caller sets is what gets serialized.
	 */
	@JSONField(name = "CANCEL_CLAIM_DATE")
	private String CANCEL_CLAIM_DATE;
	
	public String getCLAIM_TESCO_ID() {
		return CLAIM_TESCO_ID;
	}
	public String getCANCEL_CLAIM_DATE() {
		return CANCEL_CLAIM_DATE;
	}
	public void setCLAIM_TESCO_ID(String cLAIM_TESCO_ID) {
		CLAIM_TESCO_ID = cLAIM_TESCO_ID;
	}
	public void setCANCEL_CLAIM_DATE(String cANCEL_CLAIM_DATE) {
		CANCEL_CLAIM_DATE = cANCEL_CLAIM_DATE;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscClaimSendYcCancelBO)) return false;
		FscClaimSendYcCancelBO other = (FscClaimSendYcCancelBO) o;
		if (!other.canEqual(this)) return false;
		Object this$CLAIM_TESCO_ID = this.getCLAIM_TESCO_ID();
		Object other$CLAIM_TESCO_ID = other.getCLAIM_TESCO_ID();
		// String.equals is exact and case-sensitive, so two date strings written in different
		// formats compare unequal even if they mean the same day.
		if (this$CLAIM_TESCO_ID == null ? other$CLAIM_TESCO_ID != null : !this$CLAIM_TESCO_ID.equals(other$CLAIM_TESCO_ID)) return false;
		Object this$CANCEL_CLAIM_DATE = this.getCANCEL_CLAIM_DATE();
		Object other$CANCEL_CLAIM_DATE = other.getCANCEL_CLAIM_DATE();
		if (this$CANCEL_CLAIM_DATE == null ? other$CANCEL_CLAIM_DATE != null : !this$CANCEL_CLAIM_DATE.equals(other$CANCEL_CLAIM_DATE)) return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof FscClaimSendYcCancelBO;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $CLAIM_TESCO_ID = this.getCLAIM_TESCO_ID();
		// With both fields null the hash is (1*59+43)*59+43 = 6061.
		result = result * PRIME + ($CLAIM_TESCO_ID == null ? 43 : $CLAIM_TESCO_ID.hashCode());
		Object $CANCEL_CLAIM_DATE = this.getCANCEL_CLAIM_DATE();
		result = result * PRIME + ($CANCEL_CLAIM_DATE == null ? 43 : $CANCEL_CLAIM_DATE.hashCode());
		return result;
	}
	public String toString() {
		return "FscClaimSendYcCancelBO(CLAIM_TESCO_ID=" + this.getCLAIM_TESCO_ID() + ", CANCEL_CLAIM_DATE=" + this.getCANCEL_CLAIM_DATE() + ")";
	}
	    
}
