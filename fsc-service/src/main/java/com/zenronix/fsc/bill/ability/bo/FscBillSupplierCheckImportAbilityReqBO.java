/*
 * Request to import a supplier's check of statement items: fileUrl points at the uploaded file,
 * orderId names the statement and supplierId the supplier, plus the tenant id and name. Callers
 * populate it through setters and the import ability reads it through getters; nothing here
 * validates or resolves the path. Equality and hashing build on FscReqBaseBO and then cover all
 * five fields in declaration order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @Description 供应商核对销售单项导入 ROSPBO 能力入参
 **/
public class FscBillSupplierCheckImportAbilityReqBO extends FscReqBaseBO {

    /**
     * Identifies the serialized form; changing it makes previously serialized requests unreadable.
     */
    private static final long serialVersionUID = -3055360145631136100L;

    /**
     * 文件路径（路径+名称）
     */
    private String fileUrl;

    /**
     * 对账单主键ID
     */
    private Long orderId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;


    /**
     * Two requests are equal only if the parent agrees and fileUrl, orderId, supplierId,
     * sysTenantId and sysTenantName each match, with null equal only to null. fileUrl is compared
     * as an exact string, so paths that differ only in case or separators count as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckImportAbilityReqBO)) return false;
        final FscBillSupplierCheckImportAbilityReqBO other = (FscBillSupplierCheckImportAbilityReqBO) o;
        // The reverse canEqual check keeps equality symmetric if a subclass narrows what it
        // accepts.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fileUrl = this.getFileUrl();
        final Object other$fileUrl = other.getFileUrl();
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierCheckImportAbilityReqBO;
    }

    /**
     * Starts at the parent hash h and applies result*59 plus the field hash, or 43 for null, five
     * times. With every field null that is ((((h*59+43)*59+43)*59+43)*59+43)*59+43, and int
     * overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fileUrl = this.getFileUrl();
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

    public String getFileUrl() {
        return fileUrl;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Per the field comment the value is a path plus file name; it is stored as given, without
     * trimming or checking.
     */
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Prints all five own fields, writing null as "null", but none of the parent's.
     */
    @Override
    public String toString() {
        return "FscBillSupplierCheckImportAbilityReqBO(fileUrl=" + this.getFileUrl() + ", orderId=" + this.getOrderId() + ", supplierId=" + this.getSupplierId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
