/*
 * Request for updating a withdrawal check import record. It carries a withdrawal file detail id, a
 * bank witness serial number, a tenant id and a tenant name, on top of the shared request base
 * type. Callers set these through the setters, and the getters hand them back unchanged. equals,
 * hashCode and toString walk the four declared fields through the getters in one fixed order, and
 * that order must stay in step between equals and hashCode.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * <p>功能描述：结算中心支出待提导入对账落库(修改)公共服务能力描述表</p>
 */
public class FscUpdateWithdrawalCheckImportAbilityReqBO extends FscReqBaseBO {

	/**
	 * The matching response class uses the same number; each class is checked on its own during
	 * deserialization, so the two do not conflict.
	 */
	private static final long serialVersionUID = -1433106359416397522L;

	/**
	 * This field is a boxed Long, so it stays null until it is set, and equals and hashCode treat
	 * that null as a value of its own.
	 */
	private Long withdrawalFileDetailId;

	/**
	 * 银行见证流水号
	 */
	private String bankWitnessSeq;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;

	public Long getWithdrawalFileDetailId() {
		return withdrawalFileDetailId;
	}

	public String getBankWitnessSeq() {
		return bankWitnessSeq;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * Stored as given, with no range or null check; a null here only makes the object unequal to
	 * any object whose id is set.
	 */
	public void setWithdrawalFileDetailId(final Long withdrawalFileDetailId) {
		this.withdrawalFileDetailId = withdrawalFileDetailId;
	}

	public void setBankWitnessSeq(final String bankWitnessSeq) {
		this.bankWitnessSeq = bankWitnessSeq;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscUpdateWithdrawalCheckImportAbilityReqBO)) return false;
		final FscUpdateWithdrawalCheckImportAbilityReqBO other = (FscUpdateWithdrawalCheckImportAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$withdrawalFileDetailId = this.getWithdrawalFileDetailId();
		final Object other$withdrawalFileDetailId = other.getWithdrawalFileDetailId();
		// Long.equals compares numeric values, so two separately boxed ids with the same number
		// count as equal even when they are different objects.
		if (this$withdrawalFileDetailId == null ? other$withdrawalFileDetailId != null : !this$withdrawalFileDetailId.equals(other$withdrawalFileDetailId))
			return false;
		final Object this$bankWitnessSeq = this.getBankWitnessSeq();
		final Object other$bankWitnessSeq = other.getBankWitnessSeq();
		if (this$bankWitnessSeq == null ? other$bankWitnessSeq != null : !this$bankWitnessSeq.equals(other$bankWitnessSeq))
			return false;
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
		return other instanceof FscUpdateWithdrawalCheckImportAbilityReqBO;
	}

	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $withdrawalFileDetailId = this.getWithdrawalFileDetailId();
		// Worked trace with all four fields null: 1*59+43=102, then 6061, then 357642, then
		// 357642*59+43=21100921.
		result = result * PRIME + ($withdrawalFileDetailId == null ? 43 : $withdrawalFileDetailId.hashCode());
		final Object $bankWitnessSeq = this.getBankWitnessSeq();
		result = result * PRIME + ($bankWitnessSeq == null ? 43 : $bankWitnessSeq.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Null fields print as "null", because string concatenation turns a null reference into that
	 * text.
	 */
	public String toString() {
		return "FscUpdateWithdrawalCheckImportAbilityReqBO(withdrawalFileDetailId=" + this.getWithdrawalFileDetailId() + ", bankWitnessSeq=" + this.getBankWitnessSeq() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
