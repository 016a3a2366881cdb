/*
 * Carries the key for a cashier-template detail query on top of the state inherited from
 * FscReqPageBaseBO: the template ID plus the tenant ID and name. Nothing here checks the fields,
 * and null is accepted for each. equals and hashCode fold in the superclass result first, so two
 * requests with the same three fields are equal only if the superclass equals also agrees.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscCashierDetailQryAbilityReqBO extends FscReqPageBaseBO {

	/**
	 * Fixed so that serialized requests stay compatible while this value is unchanged.
	 */
	private static final long serialVersionUID = 2589632651516655262L;

	/**收银台模板ID*/
	private Long cashierTemplate;
	
	/**分摊机构*/
	private Long sysTenantId;
	
	/**分摊机构中文名*/
	private String sysTenantName;


	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscCashierDetailQryAbilityReqBO)) {
			return false;
		}
		FscCashierDetailQryAbilityReqBO other = (FscCashierDetailQryAbilityReqBO) o;
		// Checking canEqual on the other object keeps a.equals(b) and b.equals(a) in step when a
		// subclass narrows canEqual.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		// Fields are compared in declaration order, null matching only null, and the first
		// difference returns false.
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
		return other instanceof FscCashierDetailQryAbilityReqBO;
	}

	/**
	 * If super.hashCode() were 1 and only cashierTemplate were set, to Long 5, the steps give
	 * 1*59+5 = 64, then 64*59+43 = 3819, then 3819*59+43 = 225364.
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
	 * Shows only the three fields of this class, not the inherited paging state.
	 */
	@Override
	public String toString() {
		return "FscCashierDetailQryAbilityReqBO(cashierTemplate=" + this.getCashierTemplate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
