/*
 * Holds the answer to a cashier-template detail query on top of FscRspPageBaseBO: one nested
 * FscCashierDataBO with the template's base data, plus the tenant ID and name. Equality, hashing
 * and text output all reach into the nested object through its own equals, hashCode and toString.
 * The nested object is held by reference, so changes made to it after it is set show through this
 * response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscCashierDataBO;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscCashierDetailQryAbilityRspBO extends FscRspPageBaseBO {

	/**
	 * Kept fixed so that responses serialized earlier still deserialize after edits to this class.
	 */
	private static final long serialVersionUID = 6215040732485877144L;

	/**收银台维护表-基本信息*/
	private FscCashierDataBO cashierBaseInfo;
	
	/**分摊机构*/
	private Long sysTenantId;
	
	/**分摊机构中文名*/
	private String sysTenantName;


	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscCashierDetailQryAbilityRspBO)) {
			return false;
		}
		FscCashierDetailQryAbilityRspBO other = (FscCashierDetailQryAbilityRspBO) o;
		if (!other.canEqual((Object) this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		Object this$cashierBaseInfo = this.getCashierBaseInfo();
		Object other$cashierBaseInfo = other.getCashierBaseInfo();
		// This comparison uses FscCashierDataBO's own equals, so how deep the match goes depends
		// on that class; two null values count as equal.
		if (this$cashierBaseInfo == null ? other$cashierBaseInfo != null : !this$cashierBaseInfo.equals(other$cashierBaseInfo)) {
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
		return other instanceof FscCashierDetailQryAbilityRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		Object $cashierBaseInfo = this.getCashierBaseInfo();
		// The nested object's hashCode feeds in here, and 43 is used when it is null. That keeps
		// the hash consistent with the equals above only as long as FscCashierDataBO keeps its own
		// equals and hashCode consistent.
		result = result * PRIME + ($cashierBaseInfo == null ? 43 : $cashierBaseInfo.hashCode());
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public FscCashierDataBO getCashierBaseInfo() {
		return this.cashierBaseInfo;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	/**
	 * Stores the reference as passed, so the caller and this response share the same
	 * FscCashierDataBO instance.
	 */
	public void setCashierBaseInfo(final FscCashierDataBO cashierBaseInfo) {
		this.cashierBaseInfo = cashierBaseInfo;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * The nested cashierBaseInfo prints through its own toString, or as "null" when unset, and
	 * inherited state is left out.
	 */
	@Override
	public String toString() {
		return "FscCashierDetailQryAbilityRspBO(cashierBaseInfo=" + this.getCashierBaseInfo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
