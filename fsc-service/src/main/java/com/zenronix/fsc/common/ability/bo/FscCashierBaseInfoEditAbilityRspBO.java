/*
 * Holds the result of a cashier-template edit as a mutable bean on top of FscRspBaseBO: the
 * template ID and the tenant ID and name. equals and hashCode combine the superclass result with
 * these three fields in the same order, so instances that are equal share a hash code.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscCashierBaseInfoEditAbilityRspBO extends FscRspBaseBO {

	/**
	 * Kept fixed so that responses serialized earlier still deserialize; a new value makes them
	 * fail.
	 */
	private static final long serialVersionUID = -4914693364079626693L;

	/**收银台模板ID*/
	private Long cashierTemplate;
	
	/**分摊机构*/
	private Long sysTenantId;
	
	/**分摊机构中文名*/
	private String sysTenantName;


	/**
	 * Equal only when canEqual holds both ways, the superclass equals agrees and all three fields
	 * match, with null matching only null. The first mismatch returns false.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscCashierBaseInfoEditAbilityRspBO)) {
			return false;
		}
		FscCashierBaseInfoEditAbilityRspBO other = (FscCashierBaseInfoEditAbilityRspBO) o;
		if (!other.canEqual((Object) this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		Object this$cashierTemplate = this.getCashierTemplate();
		Object other$cashierTemplate = other.getCashierTemplate();
		if (this$cashierTemplate == null ? other$cashierTemplate != null : !this$cashierTemplate.equals(other$cashierTemplate)) {
			return false;
		}
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscCashierBaseInfoEditAbilityRspBO;
	}

	/**
	 * With a super.hashCode() of h and all three fields null, the result is
	 * ((h*59+43)*59+43)*59+43. For h = 1 the steps give 102, then 6061, then 357642.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		Object $cashierTemplate = this.getCashierTemplate();
		result = result * PRIME + ($cashierTemplate == null ? 43 : $cashierTemplate.hashCode());
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public Long getCashierTemplate() {
		return this.cashierTemplate;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setCashierTemplate(final Long cashierTemplate) {
		this.cashierTemplate = cashierTemplate;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Prints only the three fields of this class and leaves out inherited state.
	 */
	@Override
	public String toString() {
		return "FscCashierBaseInfoEditAbilityRspBO(cashierTemplate=" + this.getCashierTemplate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
