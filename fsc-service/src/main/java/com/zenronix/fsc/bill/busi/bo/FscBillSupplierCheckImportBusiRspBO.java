/*
 * Response of the file import and supplier check. It adds only the tenant id and name to whatever
 * FscRspBaseBO carries. equals and hashCode defer to FscRspBaseBO first and then fold in the two
 * tenant fields, while toString prints only the tenant fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 导入文件校验及供应商核对出参
 */

public class FscBillSupplierCheckImportBusiRspBO extends FscRspBaseBO {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances serialized with the
     * earlier value.
     */
    private static final long serialVersionUID = -5177792084997163499L;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;


    public Long getSysTenantId() {return sysTenantId;}

    public String getSysTenantName() {return sysTenantName;}

    public void setSysTenantId(Long sysTenantId) {this.sysTenantId = sysTenantId;}

    public void setSysTenantName(String sysTenantName) {this.sysTenantName = sysTenantName;}

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckImportBusiRspBO)) return false;
        final FscBillSupplierCheckImportBusiRspBO other = (FscBillSupplierCheckImportBusiRspBO) o;
        // The other object's canEqual runs first so that a subclass can decline equality and keep
        // it symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Inherited response state must also be equal. Two responses with the same tenant but
        // different inherited state are therefore not equal.
        if (!super.equals(o)) return false;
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

    protected boolean canEqual(Object other) {return other instanceof FscBillSupplierCheckImportBusiRspBO;}

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // For a base hash s with both tenant fields null, the result is (s*59+43)*59+43 =
        // s*3481+2580, with int overflow wrapping silently.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Only the two tenant fields are printed, and a null field shows as "null".
     */
    public String toString() {
        return "FscBillSupplierCheckImportBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
