/*
 * One entry of a batch merchant configuration query, naming a purchasing unit, supplier, signing
 * request and commodity type. It stands alone rather than extending a base request, so equals and
 * hashCode cover exactly these four fields. The tenant fields and user identity at the end get
 * getters and setters from Lombok's @Data, which writes only the members not already present. They
 * stay out of equality, hashing and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;

import lombok.Data;
/**
 * data查询入参BO
 *
 */

@Data
public class FscMerchantConfBatchQueryReqDataBO implements Serializable {

	/**
	 * Fixes the serialization identity, so serialized forms stay compatible while this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = -2129492527757726130L;

	@DocField(value = "采购单位ID")
	private Long purOrgId;

	@DocField(value = "供应商ID")
	private Long supOrgId;

	@DocField(value = "签约申请ID")
	private Long modelContractId;

	/**
	 * Kept as a String, unlike the Long IDs, so equals matches it by exact text.
	 */
	@DocField(value = "商品类型ID")
	private String commodityTypeId;

	public Long getPurOrgId() {
		return purOrgId;
	}

	public Long getSupOrgId() {
		return supOrgId;
	}

	public Long getModelContractId() {
		return modelContractId;
	}

	public String getCommodityTypeId() {
		return commodityTypeId;
	}

	public void setPurOrgId(final Long purOrgId) {
		this.purOrgId = purOrgId;
	}

	public void setSupOrgId(final Long supOrgId) {
		this.supOrgId = supOrgId;
	}

	public void setModelContractId(final Long modelContractId) {
		this.modelContractId = modelContractId;
	}

	public void setCommodityTypeId(final String commodityTypeId) {
		this.commodityTypeId = commodityTypeId;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscMerchantConfBatchQueryReqDataBO)) return false;
		final FscMerchantConfBatchQueryReqDataBO other = (FscMerchantConfBatchQueryReqDataBO) o;
		// Calling canEqual on the other side keeps equality symmetric when a subclass narrows it.
		if (!other.canEqual((Object) this)) return false;
		final Object this$purOrgId = this.getPurOrgId();
		final Object other$purOrgId = other.getPurOrgId();
		if (this$purOrgId == null ? other$purOrgId != null : !this$purOrgId.equals(other$purOrgId)) return false;
		final Object this$supOrgId = this.getSupOrgId();
		final Object other$supOrgId = other.getSupOrgId();
		if (this$supOrgId == null ? other$supOrgId != null : !this$supOrgId.equals(other$supOrgId)) return false;
		final Object this$modelContractId = this.getModelContractId();
		final Object other$modelContractId = other.getModelContractId();
		if (this$modelContractId == null ? other$modelContractId != null : !this$modelContractId.equals(other$modelContractId))
			return false;
		final Object this$commodityTypeId = this.getCommodityTypeId();
		final Object other$commodityTypeId = other.getCommodityTypeId();
		if (this$commodityTypeId == null ? other$commodityTypeId != null : !this$commodityTypeId.equals(other$commodityTypeId))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscMerchantConfBatchQueryReqDataBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starts at 1, and for each of the four fields multiplies by 59 and adds its hash, or 43
		// for null. All null gives 102, 6061, 357642 and then 21100921. A Long hash folds the
		// upper 32 bits into the lower, so a non-negative ID below 2^31 hashes to its own value.
		int result = 1;
		final Object $purOrgId = this.getPurOrgId();
		result = result * PRIME + ($purOrgId == null ? 43 : $purOrgId.hashCode());
		final Object $supOrgId = this.getSupOrgId();
		result = result * PRIME + ($supOrgId == null ? 43 : $supOrgId.hashCode());
		final Object $modelContractId = this.getModelContractId();
		result = result * PRIME + ($modelContractId == null ? 43 : $modelContractId.hashCode());
		final Object $commodityTypeId = this.getCommodityTypeId();
		result = result * PRIME + ($commodityTypeId == null ? 43 : $commodityTypeId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Omits the tenant fields and user identity.
		return "FscMerchantConfBatchQueryReqDataBO(purOrgId=" + this.getPurOrgId() + ", supOrgId=" + this.getSupOrgId() + ", modelContractId=" + this.getModelContractId() + ", commodityTypeId=" + this.getCommodityTypeId() + ")";
	}

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户name
     */
    private String sysTenantName;

    private String userIdentity;
}
