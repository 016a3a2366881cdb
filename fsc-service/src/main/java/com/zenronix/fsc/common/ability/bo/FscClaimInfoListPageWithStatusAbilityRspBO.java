/*
 * Carries a paged result of FscClaimDetailBO rows, inherited from FscRspPageBaseBO, together with
 * a map of numeric totals and a list of FscGetStateListOfConfTabBO entries. The two added fields
 * are plain holders that callers fill through the setters. equals, hashCode and toString work only
 * on these two fields and never consult the inherited page data.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;

import java.util.List;
import java.util.Map;

public class FscClaimInfoListPageWithStatusAbilityRspBO extends FscRspPageBaseBO<FscClaimDetailBO> {


	private static final long serialVersionUID = -487186730949729326L;
	/**
	 * Values may be any Number subtype, so readers should convert through Number's methods rather
	 * than cast to one concrete type.
	 */
	private Map<String,Number> sumFieldInfo;
	private List<FscGetStateListOfConfTabBO> confTabBOList;
	
	
	public Map<String, Number> getSumFieldInfo() {
		return sumFieldInfo;
	}
	public List<FscGetStateListOfConfTabBO> getConfTabBOList() {
		return confTabBOList;
	}
	public void setSumFieldInfo(Map<String, Number> sumFieldInfo) {
		this.sumFieldInfo = sumFieldInfo;
	}
	public void setConfTabBOList(List<FscGetStateListOfConfTabBO> confTabBOList) {
		this.confTabBOList = confTabBOList;
	}
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscClaimInfoListPageWithStatusAbilityRspBO)) return false;
		FscClaimInfoListPageWithStatusAbilityRspBO other = (FscClaimInfoListPageWithStatusAbilityRspBO) o;
		// Asking the other object's canEqual keeps equality symmetric if a subclass overrides
		// canEqual to refuse plain instances of this class.
		if (!other.canEqual(this)) return false;
		// Only the two fields declared here are compared, so two responses whose inherited rows
		// differ still compare equal when these fields match.
		Object this$sumFieldInfo = this.getSumFieldInfo();
		Object other$sumFieldInfo = other.getSumFieldInfo();
		if (this$sumFieldInfo == null ? other$sumFieldInfo != null : !this$sumFieldInfo.equals(other$sumFieldInfo)) return false;
		Object this$confTabBOList = this.getConfTabBOList();
		Object other$confTabBOList = other.getConfTabBOList();
		if (this$confTabBOList == null ? other$confTabBOList != null : !this$confTabBOList.equals(other$confTabBOList)) return false;
		return true;
	}
	
	protected boolean canEqual(Object other) {
		return other instanceof FscClaimInfoListPageWithStatusAbilityRspBO;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $sumFieldInfo = this.getSumFieldInfo();
		// A null field contributes 43, so with both fields null the hash is (1*59+43)*59+43 =
		// 6061.
		result = result * PRIME + ($sumFieldInfo == null ? 43 : $sumFieldInfo.hashCode());
		Object $confTabBOList = this.getConfTabBOList();
		result = result * PRIME + ($confTabBOList == null ? 43 : $confTabBOList.hashCode());
		return result;
	}
	public String toString() {
		return "FscClaimInfoListPageWithStatusAbilityRspBO(sumFieldInfo=" + this.getSumFieldInfo() + ", confTabBOList=" + this.getConfTabBOList() + ")";
	}
}
