/*
 * Response for a service-bill processing call that adds the tenant id and name to FscRspBaseBO.
 * Its hand-written equals, hashCode and toString look only at those two fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPayServiceBillProcessAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -8322610012164575976L;
	/**
     * 系统租户id
     */
	private Long sysTenantId;
	/**
	 * 系统租户名称
	 */
	private String sysTenantName;
	public Long getSysTenantId() {
        return sysTenantId;
    }
    public String getSysTenantName() {
        return sysTenantName;
    }
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
	/**
	 * Checks run as in the other responses: identity first, then type, then the other side's
	 * canEqual for symmetry, then tenant id and name, with null equal to null. Base-class state is
	 * not compared.
	 */
	@Override
	public boolean equals(final Object o) {
	    if (o == this) return true;
	    if (!(o instanceof FscPayServiceBillProcessAbilityRspBO)) return false;
	    final FscPayServiceBillProcessAbilityRspBO other = (FscPayServiceBillProcessAbilityRspBO) o;
	    if (!other.canEqual((Object) this)) return false;
	    final Object this$sysTenantId = this.getSysTenantId();
	    final Object other$sysTenantId = other.getSysTenantId();
	    if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
	    final Object this$sysTenantName = this.getSysTenantName();
	    final Object other$sysTenantName = other.getSysTenantName();
	    if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
	    return true;
	}
	protected boolean canEqual(final Object other) {
	    return other instanceof FscPayServiceBillProcessAbilityRspBO;
	}
	@Override
	public int hashCode() {
	    // Both fields null gives (1*59+43)*59+43 = 6061; a non-null field adds its own hashCode in
	    // place of 43.
	    final int PRIME = 59;
	    int result = 1;
	    final Object $sysTenantId = this.getSysTenantId();
	    result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
	    final Object $sysTenantName = this.getSysTenantName();
	    result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
	    return result;
	}
	@Override
	public String toString() {
	    return "FscPayServiceBillProcessAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
