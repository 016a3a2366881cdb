/*
 * Holds one to-do detail entry: a name, a code, a count, a tenant id and a tenant name. Unlike the
 * request and response types beside it, it has no base type. Its equals, hashCode and toString
 * therefore cover exactly these five fields, read through the getters in one fixed order.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import com.zenronix.utils.generatedoc.annotation.DocField;
/**
 * It implements Serializable directly, so each field must itself be serializable; all five are
 * String, Integer or Long, which are.
 */
public class FscWaitDoneDetailBO implements Serializable {
	/**
	 * Kept fixed so that serialized entries stay readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = -8883428255617489850L;

	/***
	 * 事项类型
	 */
	private String itemDetailName;

	/***
	 * 事项code
	 */
	private String code;

	/***
	 * 事项数量
	 */
	private Integer itemNum;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;

	public String getItemDetailName() {
		return itemDetailName;
	}

	public String getCode() {
		return code;
	}

	public Integer getItemNum() {
		return itemNum;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setItemDetailName(final String itemDetailName) {
		this.itemDetailName = itemDetailName;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	/**
	 * itemNum is a boxed Integer, so an unset count is null rather than 0. equals treats null and
	 * 0 as different values. hashCode adds 43 for null but 0 for a count of 0.
	 */
	public void setItemNum(final Integer itemNum) {
		this.itemNum = itemNum;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscWaitDoneDetailBO)) return false;
		final FscWaitDoneDetailBO other = (FscWaitDoneDetailBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$itemDetailName = this.getItemDetailName();
		final Object other$itemDetailName = other.getItemDetailName();
		if (this$itemDetailName == null ? other$itemDetailName != null : !this$itemDetailName.equals(other$itemDetailName))
			return false;
		final Object this$code = this.getCode();
		final Object other$code = other.getCode();
		if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
		final Object this$itemNum = this.getItemNum();
		final Object other$itemNum = other.getItemNum();
		// Integer.equals compares numeric values, so counts boxed separately still match when
		// their numbers are the same.
		if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) return false;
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
		return other instanceof FscWaitDoneDetailBO;
	}

	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $itemDetailName = this.getItemDetailName();
		result = result * PRIME + ($itemDetailName == null ? 43 : $itemDetailName.hashCode());
		final Object $code = this.getCode();
		result = result * PRIME + ($code == null ? 43 : $code.hashCode());
		final Object $itemNum = this.getItemNum();
		// Worked trace with all five fields null: 102, 6061, 357642, 21100921, then 1244954382,
		// which still fits in an int; larger real hashes wrap silently.
		result = result * PRIME + ($itemNum == null ? 43 : $itemNum.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Null fields print as "null", so a printed count of "null" means unset, while "0" means a
	 * real zero.
	 */
	public String toString() {
		return "FscWaitDoneDetailBO(itemDetailName=" + this.getItemDetailName() + ", code=" + this.getCode() + ", itemNum=" + this.getItemNum() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
