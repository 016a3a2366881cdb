/*
 * Returns a list of field codes together with a tenant id and name, beyond whatever FscRspBaseBO
 * holds. equals and hashCode include the base class through super calls and then the three fields
 * read through the getters. toString prints only the three fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscActiveCreateOrderCheckAbilityRspBO extends FscRspBaseBO {

    /**
     * The serial id is fixed so serialized copies stay readable; changing it breaks loading older
     * copies.
     */
    private static final long serialVersionUID = 2370491169237144936L;
    //字段编码列表
    private List<String> fieldCodeList;
    //租户
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscActiveCreateOrderCheckAbilityRspBO)) return false;
        final FscActiveCreateOrderCheckAbilityRspBO other = (FscActiveCreateOrderCheckAbilityRspBO) o;
        if (!other.canEqual(this)) return false;
        // Base response state must match before the code list and tenant fields are compared.
        if (!super.equals(o)) return false;
        // Code lists are equal only with the same elements in the same order; an empty list is not
        // equal to null.
        final Object this$fieldCodeList = this.getFieldCodeList();
        final Object other$fieldCodeList = other.getFieldCodeList();
        if (this$fieldCodeList == null ? other$fieldCodeList != null : !this$fieldCodeList.equals(other$fieldCodeList))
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
        return other instanceof FscActiveCreateOrderCheckAbilityRspBO;
    }

    /**
     * For example, with base hash h, fieldCodeList ["a"] (list hash 31*1+97 = 128) and both tenant
     * fields null, the result is ((h*59+128)*59+43)*59+43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fieldCodeList = this.getFieldCodeList();
        result = result * PRIME + ($fieldCodeList == null ? 43 : $fieldCodeList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<String> getFieldCodeList() {
        return fieldCodeList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * The given list is stored by reference, so the caller's later changes show up in the response
     * and its hash.
     */
    public void setFieldCodeList(final List<String> fieldCodeList) {
        this.fieldCodeList = fieldCodeList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscActiveCreateOrderCheckAbilityRspBO(fieldCodeList=" + this.getFieldCodeList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
