package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscPayRecordTodoDealAtomReqBo extends FscReqBaseBO {

	private static final long serialVersionUID = 5701714182499625407L;

	private List<FscPayRecordInfoBO> fscShouldPayInfo;

	public List<FscPayRecordInfoBO> getFscShouldPayInfo() {
		return fscShouldPayInfo;
	}

	public void setFscShouldPayInfo(List<FscPayRecordInfoBO> fscShouldPayInfo) {
		this.fscShouldPayInfo = fscShouldPayInfo;
	}

	@Override
	public String toString() {
		return "FscPayRecordTodoDealAtomReqBo(fscShouldPayInfo=" + this.getFscShouldPayInfo() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPayRecordTodoDealAtomReqBo)) return false;
		final FscPayRecordTodoDealAtomReqBo other = (FscPayRecordTodoDealAtomReqBo) o;
		if (!other.canEqual((Object) this)) return false;
		// Equality also needs the inherited equals to agree, so two requests with equal lists can
		// still differ on base-class state.
		if (!super.equals(o)) return false;
		final Object this$fscShouldPayInfo = this.getFscShouldPayInfo();
		final Object other$fscShouldPayInfo = other.getFscShouldPayInfo();
		if (this$fscShouldPayInfo == null ? other$fscShouldPayInfo != null : !this$fscShouldPayInfo.equals(other$fscShouldPayInfo)) return false;
		return true;
	}

	/**
	 * A subclass that overrides this can refuse equality with plain instances, which keeps equals
	 * symmetric across the hierarchy.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof FscPayRecordTodoDealAtomReqBo;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeding from the superclass hash keeps hashCode in line with equals, which also defers
		// to the superclass.
		int result = super.hashCode();
		final Object $fscShouldPayInfo = this.getFscShouldPayInfo();
		result = result * PRIME + ($fscShouldPayInfo == null ? 43 : $fscShouldPayInfo.hashCode());
		return result;
	}
}
