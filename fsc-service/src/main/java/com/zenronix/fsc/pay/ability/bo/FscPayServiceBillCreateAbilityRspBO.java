/*
 * Result of creating a service bill: it returns the fscOrderId of the created record together with
 * the tenant id and name, on top of what FscRspBaseBO carries. The hand-written equals, hashCode
 * and toString cover exactly these three fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPayServiceBillCreateAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 4663471840317319792L;

	/**
	 * Stays null unless setFscOrderId runs; equals treats two null ids as equal.
	 */
	private Long fscOrderId;
	/**
     * 系统租户id
     */
	private Long sysTenantId;
	/**
	 * 系统租户名称
	 */
	private String sysTenantName;
	public Long getFscOrderId() {
        return fscOrderId;
    }
    public Long getSysTenantId() {
        return sysTenantId;
    }
    public String getSysTenantName() {
        return sysTenantName;
    }
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
	/**
	 * A reference to this object returns true at once, and null or a non-matching type returns
	 * false. The order id, tenant id and tenant name must each match, null only with null, and
	 * base-class state is not compared.
	 */
	@Override
	public boolean equals(final Object o) {
	    if (o == this) return true;
	    if (!(o instanceof FscPayServiceBillCreateAbilityRspBO)) return false;
	    final FscPayServiceBillCreateAbilityRspBO other = (FscPayServiceBillCreateAbilityRspBO) o;
	    if (!other.canEqual((Object) this)) return false;
	    final Object this$fscOrderId = this.getFscOrderId();
	    final Object other$fscOrderId = other.getFscOrderId();
	    if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
	    final Object this$sysTenantId = this.getSysTenantId();
	    final Object other$sysTenantId = other.getSysTenantId();
	    if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
	    final Object this$sysTenantName = this.getSysTenantName();
	    final Object other$sysTenantName = other.getSysTenantName();
	    if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
	    return true;
	}
	protected boolean canEqual(final Object other) {
	    return other instanceof FscPayServiceBillCreateAbilityRspBO;
	}
	@Override
	public int hashCode() {
	    // Order id, tenant id and tenant name fold in that order as result*59 plus hash, with 43
	    // for null; all three null gives ((1*59+43)*59+43)*59+43 = 357642.
	    final int PRIME = 59;
	    int result = 1;
	    final Object $fscOrderId = this.getFscOrderId();
	    result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
	    final Object $sysTenantId = this.getSysTenantId();
	    result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
	    final Object $sysTenantName = this.getSysTenantName();
	    result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
	    return result;
	}
	@Override
	public String toString() {
	    return "FscPayServiceBillCreateAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
