/*
 * Request to import a file for statement checking: it carries the file's access address, the
 * statement id, the supplier id, and the tenant id and name. It holds only data. equals and
 * hashCode combine FscReqBaseBO's result with these five fields, taken in declaration order, and
 * toString prints just those five fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 导入文件校验及供应商核对入参
 */

public class FscBillSupplierCheckImportBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed serialization id; altering it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6321084252230602986L;

    /**
     * 导入文件访问地址
     */
    private String fileUrl;
    /**
     * 对账单Id
     */
    private Long orderId;
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;


    public String getFileUrl() {return fileUrl;}

    public Long getOrderId() {return orderId;}

    public Long getSupplierId() {return supplierId;}

    public Long getSysTenantId() {return sysTenantId;}

    public String getSysTenantName() {return sysTenantName;}

    /**
     * The address is stored as passed. No check for null, blank or format happens here.
     */
    public void setFileUrl(String fileUrl) {this.fileUrl = fileUrl;}

    public void setOrderId(Long orderId) {this.orderId = orderId;}

    public void setSupplierId(Long supplierId) {this.supplierId = supplierId;}

    public void setSysTenantId(Long sysTenantId) {this.sysTenantId = sysTenantId;}

    public void setSysTenantName(String sysTenantName) {this.sysTenantName = sysTenantName;}

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckImportBusiReqBO)) return false;
        final FscBillSupplierCheckImportBusiReqBO other = (FscBillSupplierCheckImportBusiReqBO) o;
        // A subclass can reject equality through its own canEqual, which keeps equals symmetric
        // when subclasses are involved.
        if (!other.canEqual((Object) this)) return false;
        // Inherited request state must match too, and that check runs before any field of this
        // class is compared.
        if (!super.equals(o)) return false;
        final Object this$fileUrl = this.getFileUrl();
        final Object other$fileUrl = other.getFileUrl();
        // String equality is case-sensitive, so two addresses that differ only in letter case are
        // not equal.
        if (this$fileUrl == null ? other$fileUrl != null : !this$fileUrl.equals(other$fileUrl)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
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

    protected boolean canEqual(Object other) {return other instanceof FscBillSupplierCheckImportBusiReqBO;}

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from FscReqBaseBO's hashCode, so objects that are equal here also agree
        // on the inherited part.
        int result = super.hashCode();
        final Object $fileUrl = this.getFileUrl();
        // A null field contributes 43. For example, with fileUrl and orderId both null, a base
        // hash s becomes (s*59+43)*59+43, which is s*3481+2580 before the remaining fields are
        // folded in.
        result = result * PRIME + ($fileUrl == null ? 43 : $fileUrl.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Inherited fields are left out of the printed form, and null fields print as "null".
     */
    public String toString() {
        return "FscBillSupplierCheckImportBusiReqBO(fileUrl=" + this.getFileUrl() + ", orderId=" + this.getOrderId() + ", supplierId=" + this.getSupplierId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
