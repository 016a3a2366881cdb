/*
 * Carries a supplier id, a query type that starts at 0 and tenant data for a query of
 * breach-related documents, extending FscReqBaseBO. The fields are plain holders with no checks.
 * equals and hashCode defer to the base class first and then compare or mix the four fields in a
 * fixed order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * 根据供应商ID查询违约相关单据
 */
public class FscPayServiceBreakContractQryAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization id; changing it stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 3447786116091946071L;
    //供应商ID
    private Long supplierId;
    /**
     * 查询类型，默认为0
     */
    private Integer qryType = 0;

    //租户
    private Long sysTenantId;
    /**
     * Tenant name is held apart from sysTenantId and compared on its own.
     */
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayServiceBreakContractQryAbilityReqBO)) return false;
        final FscPayServiceBreakContractQryAbilityReqBO other = (FscPayServiceBreakContractQryAbilityReqBO) o;
        // A subclass overriding canEqual can refuse equality here, which keeps the comparison
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Base-class fields must match before the supplier and query type are compared.
        if (!super.equals(o)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$qryType = this.getQryType();
        final Object other$qryType = other.getQryType();
        // A request left at the starting value 0 equals one that set qryType to 0 explicitly, but
        // not one set to null.
        if (this$qryType == null ? other$qryType != null : !this$qryType.equals(other$qryType)) return false;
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
     * Subclasses adding fields override this to reject plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayServiceBreakContractQryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash is seeded with the base hash so that it agrees with equals.
        int result = super.hashCode();
        final Object $supplierId = this.getSupplierId();
        // Each field multiplies the running value by 59 and adds its hash, or 43 for null; with a
        // base hash of 1 and no supplierId the value is 1*59+43=102.
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $qryType = this.getQryType();
        result = result * PRIME + ($qryType == null ? 43 : $qryType.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Integer getQryType() {
        return qryType;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * A null argument replaces the starting value 0 with null, which equals and hashCode then
     * treat as null.
     */
    public void setQryType(final Integer qryType) {
        this.qryType = qryType;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscPayServiceBreakContractQryAbilityReqBO(supplierId=" + this.getSupplierId() + ", qryType=" + this.getQryType() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
