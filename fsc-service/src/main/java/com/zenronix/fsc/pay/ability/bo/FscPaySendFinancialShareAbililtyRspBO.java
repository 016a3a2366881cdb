/*
 * Response for the send-to-financial-share call that adds only the tenant id and name to what
 * FscRspBaseBO carries. Its hand-written equals, hashCode and toString look only at these two
 * fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPaySendFinancialShareAbililtyRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 4404346105136747651L;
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
	 * Equality compares tenant id and tenant name only, with null matching null, and does not
	 * compare state held in FscRspBaseBO. The other side's canEqual keeps comparisons with
	 * subclasses symmetric.
	 */
	@Override
	public boolean equals(final Object o) {
	    if (o == this) return true;
	    if (!(o instanceof FscPaySendFinancialShareAbililtyRspBO)) return false;
	    final FscPaySendFinancialShareAbililtyRspBO other = (FscPaySendFinancialShareAbililtyRspBO) o;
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
	    return other instanceof FscPaySendFinancialShareAbililtyRspBO;
	}
	@Override
	public int hashCode() {
	    // With id 5L and a null name the result is (1*59+5)*59+43 = 64*59+43 = 3819.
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
	    return "FscPaySendFinancialShareAbililtyRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
