/*
 * Mutable request holding one order id plus a tenant id and tenant name; any of them may be null,
 * and none is checked. Equality, hashing and the text form all read the same three fields through
 * the getters, so they agree with one another. Requests with equal values are equal and hash
 * alike.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @Description 定时发交易,付款单入参
 */
public class FscSendTradePayBillOrderAbilityReqBO extends FscReqBaseBO {
    /**
     * Keep this value fixed while the field layout stays compatible; a different value makes
     * instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 4949350869444100350L;
    //付款业务单Id
    private Long fscOrderId;
    //系统编码
    private Long sysTenantId;
    //系统名称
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

    public String toString() {
        return "FscSendTradePayBillOrderAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Null-safe comparison of the three fields in order, returning false at the first mismatch.
     * Fields inherited from the base request class are not compared.
     */
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscSendTradePayBillOrderAbilityReqBO)) return false;
        final FscSendTradePayBillOrderAbilityReqBO other = (FscSendTradePayBillOrderAbilityReqBO) o;
        if(!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if(this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if(this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if(this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Asked of the other object, so a subclass that overrides it can refuse equality and keep
     * equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSendTradePayBillOrderAbilityReqBO;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 when it
     * is null. With all three null: ((1*59+43)*59+43)*59+43 = 357642. Keep the field set the same
     * as in equals.
     */
    public int hashCode() {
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
}
