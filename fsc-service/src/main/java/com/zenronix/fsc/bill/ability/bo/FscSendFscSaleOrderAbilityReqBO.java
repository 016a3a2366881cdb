/*
 * Carries a request that names a bill by fscOrderId, together with a purchasing tenant's id and
 * name and a reverse flag. The class only stores these four values. equals, canEqual and hashCode
 * compare them field by field through the getters, null-safely, and ignore whatever the superclass
 * holds. toString prints the same four values in declaration order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
/**
 * DESC: 发送销售成本单(数据同步能力)Req
 */
public class FscSendFscSaleOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4400135720869107491L;

    /**
     * 账单id
     */
    private Long fscOrderId;

    /**
     * 采购商租户ID
     */
    private Long sysTenantId;
    /**
     * 采购商名称
     */
    private String sysTenantName;

    /**
     * 是否为逆向同步（账单作废）
     * <p>
     * 0 否(非逆向)；1 是
     */
    private Integer reverseStatus = 0;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public Integer getReverseStatus() {
        return reverseStatus;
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
     * Any Integer is accepted here, including null, and nothing limits it to 0 or 1. A null
     * replaces the default 0, so equals and hashCode then see null.
     */
    public void setReverseStatus(Integer reverseStatus) {
        this.reverseStatus = reverseStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendFscSaleOrderAbilityReqBO)) return false;
        FscSendFscSaleOrderAbilityReqBO other = (FscSendFscSaleOrderAbilityReqBO) o;
        // Checking the other side's canEqual keeps equality symmetric if a subclass overrides it.
        if (!other.canEqual((Object) this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        Object this$reverseStatus = this.getReverseStatus();
        Object other$reverseStatus = other.getReverseStatus();
        // reverseStatus starts at 0 rather than null, so two freshly built requests compare equal
        // once their other three fields match. A request whose status was set to null differs from
        // a default one.
        if (this$reverseStatus == null ? other$reverseStatus != null : !this$reverseStatus.equals(other$reverseStatus))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscSendFscSaleOrderAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        Object $reverseStatus = this.getReverseStatus();
        // Integer 0 hashes to 0, so a new request with only the default status set yields
        // ((102*59+43)*59+43)*59+0 = 21100878.
        result = result * PRIME + ($reverseStatus == null ? 43 : $reverseStatus.hashCode());
        return result;
    }

    public String toString() {
        // Unset fields print as "null", and no inherited fields appear in the output.
        return "FscSendFscSaleOrderAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", reverseStatus=" + this.getReverseStatus() + ")";
    }
}
