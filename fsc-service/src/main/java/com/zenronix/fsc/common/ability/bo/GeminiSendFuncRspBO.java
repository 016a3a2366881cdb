/*
 * Response for a notification send, adding a tenant id and name to the base response; equality,
 * hashing and the text form use only these two fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 发送通知消息响应
 */
public class GeminiSendFuncRspBO extends FscRspBaseBO {
    /**
     * Pins the Java serialization version; it holds the same value as the request class's
     * constant.
     */
    private static final long serialVersionUID = 189031972622056684L;
    private Long sysTenantId;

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

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GeminiSendFuncRspBO)) return false;
        final GeminiSendFuncRspBO other = (GeminiSendFuncRspBO) o;
        // Lets a subclass overriding canEqual reject the comparison, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // Two null ids count as equal; null against a value does not.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GeminiSendFuncRspBO;
    }

    /**
     * Same scheme as the request: start at 1, multiply by 59 and add each field's hash, or 43 for
     * null. Both null gives 102 then 6061; sysTenantId 7 with a null name gives 1*59+7=66, then
     * 66*59+43=3937.
     */
    @Override
    public int hashCode() {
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
        // Null fields print as "null".
        return "GeminiSendFuncRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
