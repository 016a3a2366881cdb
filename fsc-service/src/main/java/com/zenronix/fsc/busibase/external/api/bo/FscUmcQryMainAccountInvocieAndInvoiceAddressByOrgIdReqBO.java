/*
 * Request holding the organisation id used to look up the main account's invoicing details and
 * invoice address, plus the tenant id and name. It extends nothing but Serializable, so equals and
 * hashCode cover exactly these three fields and start from no parent state.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

/**
 *
 * 根据组织ID 查询主账号开票信息 request bo
 */
public class FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO implements Serializable{

    private static final long serialVersionUID = -5613757654659364668L;

    /**
     * Not validated here; null is allowed and compares equal to another null.
     */
    private Long orgId;


    private Long sysTenantId;
    private String sysTenantName;

    public Long getOrgId() {
        return orgId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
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
        if (!(o instanceof FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO)) return false;
        final FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO other = (FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO) o;
        // Checking the other side's canEqual keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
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

    /**
     * Not marked as an override because Object has no canEqual; subclasses override it to restrict
     * equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 rather than a parent hash. With orgId 5 and both tenant fields null:
        // 1*59+5=64, then 64*59+43=3819, then 3819*59+43=225364.
        int result = 1;
        final Object $orgId = this.getOrgId();
        // A null field contributes 43, so with all three fields null the steps give 102, then
        // 6061, then 357642.
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO(orgId=" + this.getOrgId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
