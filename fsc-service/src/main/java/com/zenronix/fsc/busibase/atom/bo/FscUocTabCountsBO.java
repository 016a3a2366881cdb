/*
 * Holds a count paired with a tab id, plus the tenant id and name, as one serializable value. All
 * four fields are nullable and set through plain setters. equals, hashCode and toString cover
 * exactly these four fields and do not consult any superclass.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

public class FscUocTabCountsBO implements Serializable {

	
	/**
	 * Fixed stream version for Java serialization of this value.
	 */
	private static final long serialVersionUID = 1095422804080970375L;

	private Long tabId;
	// 数量
	private Integer tabCount;
	private Long sysTenantId;
	private String sysTenantName;
	public Long getTabId() {
		return tabId;
	}
	public Integer getTabCount() {
		return tabCount;
	}
	public Long getSysTenantId() {
		return sysTenantId;
	}
	public String getSysTenantName() {
		return sysTenantName;
	}
	public void setTabId(final Long tabId) {
		this.tabId = tabId;
	}
	public void setTabCount(final Integer tabCount) {
		this.tabCount = tabCount;
	}
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}
	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscUocTabCountsBO)) return false;
		final FscUocTabCountsBO other = (FscUocTabCountsBO) o;
		// Lets a subclass refuse equality from its side too, so the result is the same whichever
		// object's equals is called.
		if (!other.canEqual((Object) this)) return false;
		final Object this$tabId = this.getTabId();
		final Object other$tabId = other.getTabId();
		if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
		final Object this$tabCount = this.getTabCount();
		final Object other$tabCount = other.getTabCount();
		if (this$tabCount == null ? other$tabCount != null : !this$tabCount.equals(other$tabCount)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof FscUocTabCountsBO;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starts at 1 instead of super.hashCode(), since Object's hash is per-instance and would
		// make equal values hash differently. With all four fields null, the result is 102, 6061,
		// 357642, then 21100921.
		int result = 1;
		final Object $tabId = this.getTabId();
		result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
		final Object $tabCount = this.getTabCount();
		result = result * PRIME + ($tabCount == null ? 43 : $tabCount.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}
	@Override
	public String toString() {
		// Prints all four fields, with null shown as "null".
		return "FscUocTabCountsBO(tabId=" + this.getTabId() + ", tabCount=" + this.getTabCount() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}

	
}
