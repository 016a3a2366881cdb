/*
 * Request for querying balance records not yet created. It carries a creation-time window as two
 * plain strings on top of the shared request base type, and unlike its sibling types it has no
 * tenant fields. equals, hashCode and toString use only these two strings, read through the
 * getters.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * <p>功能描述：待生成结余单查询公共服务能力描述表</p>
 */
public class FscWillCreateFscBalanceQryAbilityReqBO extends FscReqBaseBO {

	/**
	 * Kept fixed so that serialized requests stay readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 3529031153685967958L;

	/**
	 * 创建开始时间
	 */
	private String createTimeStart;

	/**
	 * 创建结束时间
	 */
	private String createTimeEnd;

	public String getCreateTimeStart() {
		return createTimeStart;
	}

	public String getCreateTimeEnd() {
		return createTimeEnd;
	}

	/**
	 * Both bounds are stored as raw text, with no parsing or format check. A start later than the
	 * end, or a malformed value, is not caught here.
	 */
	public void setCreateTimeStart(final String createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public void setCreateTimeEnd(final String createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscWillCreateFscBalanceQryAbilityReqBO)) return false;
		final FscWillCreateFscBalanceQryAbilityReqBO other = (FscWillCreateFscBalanceQryAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$createTimeStart = this.getCreateTimeStart();
		final Object other$createTimeStart = other.getCreateTimeStart();
		// String equality is exact text, so two bounds that name the same moment in different
		// formats count as unequal.
		if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
			return false;
		final Object this$createTimeEnd = this.getCreateTimeEnd();
		final Object other$createTimeEnd = other.getCreateTimeEnd();
		if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscWillCreateFscBalanceQryAbilityReqBO;
	}

	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		// Worked trace with both bounds null: 1*59+43=102, then 102*59+43=6061.
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		return result;
	}

	public String toString() {
		return "FscWillCreateFscBalanceQryAbilityReqBO(createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ")";
	}
}
