/*
 * Request for listing merchant configuration links, filtered by purchasing unit, supplier,
 * contract number, business scene range and user identity. The hand-written equals and hashCode
 * first defer to the base request class and then fold in all five fields. Two requests therefore
 * match only when the inherited state and every filter agree, with two nulls counting as equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

/**
 * 商家配置关联关系查询接口BO
 *
 */

public class FscMerchantConfListQueryAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2162455753891843512L;

	@DocField(value = "采购单位ID")
	private Long purOrgId;

	@DocField(value = "供应商ID")
	private Long supOrgId;

	@DocField(value = "合同号")
	private String contractNo;

	/**
	 * Declared public, unlike the other filters, so callers can assign it directly as well as
	 * through its setter; equals, hashCode and toString read it through the getter either way.
	 */
	@DocField("业务场景范围")
	public String payBusiSceneRange;

	@DocField("平台用户身份")
	public String userIdentity;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscMerchantConfListQueryAbilityReqBO)) return false;
		final FscMerchantConfListQueryAbilityReqBO other = (FscMerchantConfListQueryAbilityReqBO) o;
		// Asking the other object's canEqual keeps equality symmetric: a subclass that narrows
		// canEqual rejects this class even though the instanceof check passed.
		if (!other.canEqual((Object) this)) return false;
		// Inherited fields are compared before any local one, so a mismatch in the base request
		// ends the check early.
		if (!super.equals(o)) return false;
		final Object this$payBusiSceneRange = this.getPayBusiSceneRange();
		final Object other$payBusiSceneRange = other.getPayBusiSceneRange();
		if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null : !this$payBusiSceneRange.equals(other$payBusiSceneRange))
			return false;
		final Object this$userIdentity = this.getUserIdentity();
		final Object other$userIdentity = other.getUserIdentity();
		if (this$userIdentity == null ? other$userIdentity != null : !this$userIdentity.equals(other$userIdentity))
			return false;
		final Object this$purOrgId = this.getPurOrgId();
		final Object other$purOrgId = other.getPurOrgId();
		if (this$purOrgId == null ? other$purOrgId != null : !this$purOrgId.equals(other$purOrgId)) return false;
		final Object this$supOrgId = this.getSupOrgId();
		final Object other$supOrgId = other.getSupOrgId();
		if (this$supOrgId == null ? other$supOrgId != null : !this$supOrgId.equals(other$supOrgId)) return false;
		final Object this$contractNo = this.getContractNo();
		final Object other$contractNo = other.getContractNo();
		if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscMerchantConfListQueryAbilityReqBO;
	}

	@Override
	public int hashCode() {
		// Seeds with the base class hash, then for each field multiplies by 59 and adds the
		// field's hash, or 43 for null. With a base hash of 1 and all five fields null, the steps
		// give 102, 6061, 357642, 21100921 and 1244954382. Larger seeds overflow int and wrap,
		// which is allowed.
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $payBusiSceneRange = this.getPayBusiSceneRange();
		result = result * PRIME + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
		final Object $userIdentity = this.getUserIdentity();
		result = result * PRIME + ($userIdentity == null ? 43 : $userIdentity.hashCode());
		final Object $purOrgId = this.getPurOrgId();
		result = result * PRIME + ($purOrgId == null ? 43 : $purOrgId.hashCode());
		final Object $supOrgId = this.getSupOrgId();
		result = result * PRIME + ($supOrgId == null ? 43 : $supOrgId.hashCode());
		final Object $contractNo = this.getContractNo();
		result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
		return result;
	}

	public String getPayBusiSceneRange() {
		return payBusiSceneRange;
	}

	public String getUserIdentity() {
		return userIdentity;
	}

	public Long getPurOrgId() {
		return purOrgId;
	}

	public Long getSupOrgId() {
		return supOrgId;
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setPayBusiSceneRange(final String payBusiSceneRange) {
		this.payBusiSceneRange = payBusiSceneRange;
	}

	public void setUserIdentity(final String userIdentity) {
		this.userIdentity = userIdentity;
	}

	public void setPurOrgId(final Long purOrgId) {
		this.purOrgId = purOrgId;
	}

	public void setSupOrgId(final Long supOrgId) {
		this.supOrgId = supOrgId;
	}

	public void setContractNo(final String contractNo) {
		this.contractNo = contractNo;
	}

	@Override
	public String toString() {
		// Lists only the five local fields; nothing from the base request appears.
		return "FscMerchantConfListQueryAbilityReqBO(payBusiSceneRange=" + this.getPayBusiSceneRange() + ", userIdentity=" + this.getUserIdentity() + ", purOrgId=" + this.getPurOrgId() + ", supOrgId=" + this.getSupOrgId() + ", contractNo=" + this.getContractNo() + ")";
	}
}
