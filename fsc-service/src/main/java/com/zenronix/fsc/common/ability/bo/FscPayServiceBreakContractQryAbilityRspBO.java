/*
 * Carries the answer to a contract-termination check: an order-allowed code, the termination
 * condition text, the tenant, and three 1/0 flags for publishing items, freezing items and
 * freezing the shop. Equality and hashing start from the FscRspBaseBO result and then compare only
 * the four leading fields. Two responses that differ only in the flags therefore count as equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * Lombok skips any accessor, toString, equals or hashCode already written, so here it only
 * generates the getters and setters of the three flag fields at the end.
 */
@Data
public class FscPayServiceBreakContractQryAbilityRspBO extends FscRspBaseBO {

	/**
	 * Fixed serial id; changing it makes previously serialized responses fail to deserialize.
	 */
	private static final long serialVersionUID = 5202932200532907417L;
	/**
	 * 是否可以下单
	 */
	private Integer placeOrderEnable;
	/**
	 * 业务合同解约条件描述
	 */
	private String breakConditionDesc;
	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;

	public Integer getPlaceOrderEnable() {
		return placeOrderEnable;
	}
	public String getBreakConditionDesc() {
		return breakConditionDesc;
	}
	public Long getSysTenantId() {
		return sysTenantId;
	}
	public String getSysTenantName() {
		return sysTenantName;
	}
	public void setPlaceOrderEnable(Integer placeOrderEnable) {
		this.placeOrderEnable = placeOrderEnable;
	}
	public void setBreakConditionDesc(String breakConditionDesc) {
		this.breakConditionDesc = breakConditionDesc;
	}
	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}
	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}
	@Override
	public String toString() {
		// Reads through the getters, so a null field prints as the word null; the three flag
		// fields and the base-class state are left out.
		return "FscPayServiceBreakContractQryAbilityRspBO(placeOrderEnable=" + this.getPlaceOrderEnable()
				+ ", breakConditionDesc=" + this.getBreakConditionDesc() + ", sysTenantId=" + this.getSysTenantId()
				+ ", sysTenantName=" + this.getSysTenantName() + ")";
	}
	/**
	 * Lets equals reject a subclass instance that overrides canEqual, keeping a.equals(b) and
	 * b.equals(a) in agreement.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscPayServiceBreakContractQryAbilityRspBO;
	}
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPayServiceBreakContractQryAbilityRspBO)) return false;
		final FscPayServiceBreakContractQryAbilityRspBO other = (FscPayServiceBreakContractQryAbilityRspBO) o;
		// Asked from the other object's side so a subclass can decline the comparison; base-class
		// state is then compared before the four local fields, stopping at the first mismatch.
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		final Object this$placeOrderEnable = this.getPlaceOrderEnable();
		final Object other$placeOrderEnable = other.getPlaceOrderEnable();
		if (this$placeOrderEnable == null ? other$placeOrderEnable != null : !this$placeOrderEnable.equals(other$placeOrderEnable)) return false;
		final Object this$breakConditionDesc = this.getBreakConditionDesc();
		final Object other$breakConditionDesc = other.getBreakConditionDesc();
		if (this$breakConditionDesc == null ? other$breakConditionDesc != null : !this$breakConditionDesc.equals(other$breakConditionDesc)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $placeOrderEnable = this.getPlaceOrderEnable();
		// Each field folds in as result*59 plus its hash, or 43 when null; with placeOrderEnable =
		// 1 and base hash h, this step gives h*59+1, and int overflow simply wraps.
		result = result * PRIME + ($placeOrderEnable == null ? 43 : $placeOrderEnable.hashCode());
		final Object $breakConditionDesc = this.getBreakConditionDesc();
		result = result * PRIME + ($breakConditionDesc == null ? 43 : $breakConditionDesc.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

    /**
     * The three flags have no hand-written accessors; 1 and 0 are the documented values, but
     * nothing enforces them and null is allowed.
     */
    @DocField("是否可发布商品 1:是 0:否")
    private Integer skuCreateEnable;

    @DocField("是否冻结商品 1:是 0:否")
    private Integer skuStopEnable;

    @DocField("是否冻结店铺 1:是 0:否")
    private Integer shopStopEnable;
}
