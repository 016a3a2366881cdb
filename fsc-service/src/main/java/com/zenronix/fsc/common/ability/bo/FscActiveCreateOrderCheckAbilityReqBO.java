/*
 * Carries a field code, a list of values for that field, and a tenant id and name, on top of the
 * state of FscReqBaseBO. The setters fill it, and the getters are the only way equals, hashCode
 * and toString read the four fields. Equality and hashing both start from the base class, so base
 * state must also match.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * Through the super calls in equals and hashCode, the inherited base state takes part in comparing
 * and hashing requests.
 */
public class FscActiveCreateOrderCheckAbilityReqBO extends FscReqBaseBO {

    /**
     * The fixed serial id keeps the serialized form loadable after edits; changing it breaks
     * reading copies written with the old id.
     */
    private static final long serialVersionUID = -5644457759607053431L;
    //业务字段
    private String fieldCode;
    //字段值列表
    private List<String> fieldValueList;
    //租户
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscActiveCreateOrderCheckAbilityReqBO)) return false;
        final FscActiveCreateOrderCheckAbilityReqBO other = (FscActiveCreateOrderCheckAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        // The base comparison comes first; field checks run only if FscReqBaseBO reports equal.
        if (!super.equals(o)) return false;
        final Object this$fieldCode = this.getFieldCode();
        final Object other$fieldCode = other.getFieldCode();
        if (this$fieldCode == null ? other$fieldCode != null : !this$fieldCode.equals(other$fieldCode)) return false;
        // Value lists are compared in order, element by element, so ["x", "y"] and ["y", "x"]
        // differ, and an empty list differs from null.
        final Object this$fieldValueList = this.getFieldValueList();
        final Object other$fieldValueList = other.getFieldValueList();
        if (this$fieldValueList == null ? other$fieldValueList != null : !this$fieldValueList.equals(other$fieldValueList))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscActiveCreateOrderCheckAbilityReqBO;
    }

    /**
     * Each step multiplies by 59 and adds the field hash, or 43 for null. With base hash h,
     * fieldCode "a" (hash 97) and the other fields null, the result is
     * (((h*59+97)*59+43)*59+43)*59+43, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fieldCode = this.getFieldCode();
        result = result * PRIME + ($fieldCode == null ? 43 : $fieldCode.hashCode());
        final Object $fieldValueList = this.getFieldValueList();
        result = result * PRIME + ($fieldValueList == null ? 43 : $fieldValueList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public List<String> getFieldValueList() {
        return fieldValueList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFieldCode(final String fieldCode) {
        this.fieldCode = fieldCode;
    }

    /**
     * The list reference is kept, not copied, so later edits by the caller change this request's
     * equality and hash.
     */
    public void setFieldValueList(final List<String> fieldValueList) {
        this.fieldValueList = fieldValueList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscActiveCreateOrderCheckAbilityReqBO(fieldCode=" + this.getFieldCode() + ", fieldValueList=" + this.getFieldValueList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
