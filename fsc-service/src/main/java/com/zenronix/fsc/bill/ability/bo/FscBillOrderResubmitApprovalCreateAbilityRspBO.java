/*
 * Carries a tenant id and tenant name alongside the state inherited from FscRspBaseBO. The two
 * fields are set and read through accessors. equals and hashCode both include the base class
 * result before the tenant fields, so the two methods stay consistent. toString prints only the
 * tenant fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 重新提交审批创建能力 返回参数
 */
public class FscBillOrderResubmitApprovalCreateAbilityRspBO extends FscRspBaseBO {

    /**
     * Explicit serialization id, kept so serialized forms written earlier can still be read.
     */
    private static final long serialVersionUID = -8221851548445660310L;
    /** 租户标识 */
    private Long sysTenantId;

    /** 租户名称 */
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillOrderResubmitApprovalCreateAbilityRspBO)) {
            return false;
        }
        final FscBillOrderResubmitApprovalCreateAbilityRspBO other = (FscBillOrderResubmitApprovalCreateAbilityRspBO) o;
        // Checking canEqual on the other object prevents a subclass instance from matching this
        // class in only one direction.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Objects whose inherited fields differ are unequal here, even when the tenant fields
        // match.
        if(!super.equals(o)){
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // A null tenant id on both sides passes; otherwise Long.equals compares the numeric value.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderResubmitApprovalCreateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash builds on the base hash. For example, with base hash h, tenant id 5 (Long hash
        // 5) and a null name: (h*59 + 5)*59 + 43 = h*3481 + 338.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscBillOrderResubmitApprovalCreateAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
                + this.getSysTenantName() + ")";
    }

}
