/*
 * Holds one record of supplier, address, audit and tenant values as a plain mutable bean that can
 * travel through Java serialization. Besides single values it carries a list of supplier ids,
 * start and end dates next to the creation and update times, and an ordering string, all stored
 * like any other field. Every accessor reads or writes its field directly with no checks, so null
 * is allowed everywhere. equals, hashCode and toString each walk the same nineteen fields, so all
 * three must change together when a field is added or removed, or equal objects may stop hashing
 * alike.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until
 * setters fill it, and callers must set whatever later code needs.
 */
public class FscInvoiceProxyAddressPO implements Serializable {

    /**
     * Java serialization checks this value when reading a stream, so changing it makes bytes
     * written under the old value fail to deserialize as this class.
     */
    private static final long serialVersionUID = 4663955713072491406L;

    private Long id;
    private Long supplierId;
    /**
     * Stored as the very list reference passed to the setter and returned as is by the getter, so
     * later changes to that list alter this object, its equality and its hash.
     */
    private List<Long> supplierIds;
    private String supplierName;
    private String orderAddress;
    private String proxyAddress;
    private Date createTime;
    /**
     * Kept apart from createTime; nothing here checks that the start is before the end or that
     * either is set when the other is.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private String createOperUserName;
    private Long createOperUserId;
    private Date updateTime;
    /**
     * Same pattern as the creation dates: three independent Date fields with no ordering or
     * consistency checks between them.
     */
    private Date updateTimeStart;
    private Date updateTimeEnd;
    private String updateOperUserName;
    private Long updateOperUserId;
    /**
     * Free text with no validation in this class; an empty string and null are different values
     * for equals and hashCode.
     */
    private String orderBy;

    /**
     * 租户标识
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public Long getId() {
        return id;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public List<Long> getSupplierIds() {
        return supplierIds;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getCreateOperUserName() {
        return createOperUserName;
    }

    public Long getCreateOperUserId() {
        return createOperUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getUpdateOperUserName() {
        return updateOperUserName;
    }

    public Long getUpdateOperUserId() {
        return updateOperUserId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Each setter overwrites its field unconditionally, accepting null, and returns nothing, so
     * setter calls cannot be chained.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Assigns the caller's list without copying; passing null clears it, and an empty list stays
     * distinct from null in equals and hashCode.
     */
    public void setSupplierIds(final List<Long> supplierIds) {
        this.supplierIds = supplierIds;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setOrderAddress(final String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setProxyAddress(final String proxyAddress) {
        this.proxyAddress = proxyAddress;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperUserName(final String createOperUserName) {
        this.createOperUserName = createOperUserName;
    }

    public void setCreateOperUserId(final Long createOperUserId) {
        this.createOperUserId = createOperUserId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setUpdateOperUserName(final String updateOperUserName) {
        this.updateOperUserName = updateOperUserName;
    }

    public void setUpdateOperUserId(final Long updateOperUserId) {
        this.updateOperUserId = updateOperUserId;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two instances are equal only when every one of the nineteen fields matches, compared in a
     * fixed order that stops at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // field.
        if (!(o instanceof FscInvoiceProxyAddressPO)) return false;
        final FscInvoiceProxyAddressPO other = (FscInvoiceProxyAddressPO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass overrides canEqual to refuse plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe test: two nulls match, one null against a value fails, otherwise the field's
        // own equals decides; for example ids 7 and 7 match, null and 7 do not.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierIds = this.getSupplierIds();
        final Object other$supplierIds = other.getSupplierIds();
        // List equality compares elements pairwise in order, so [1, 2] and [2, 1] are unequal and
        // an empty list never equals null.
        if (this$supplierIds == null ? other$supplierIds != null : !this$supplierIds.equals(other$supplierIds))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$orderAddress = this.getOrderAddress();
        final Object other$orderAddress = other.getOrderAddress();
        if (this$orderAddress == null ? other$orderAddress != null : !this$orderAddress.equals(other$orderAddress))
            return false;
        final Object this$proxyAddress = this.getProxyAddress();
        final Object other$proxyAddress = other.getProxyAddress();
        if (this$proxyAddress == null ? other$proxyAddress != null : !this$proxyAddress.equals(other$proxyAddress))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares millisecond instants, so two Dates in the same second but with
        // different milliseconds are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$createOperUserName = this.getCreateOperUserName();
        final Object other$createOperUserName = other.getCreateOperUserName();
        if (this$createOperUserName == null ? other$createOperUserName != null : !this$createOperUserName.equals(other$createOperUserName))
            return false;
        final Object this$createOperUserId = this.getCreateOperUserId();
        final Object other$createOperUserId = other.getCreateOperUserId();
        if (this$createOperUserId == null ? other$createOperUserId != null : !this$createOperUserId.equals(other$createOperUserId))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$updateOperUserName = this.getUpdateOperUserName();
        final Object other$updateOperUserName = other.getUpdateOperUserName();
        if (this$updateOperUserName == null ? other$updateOperUserName != null : !this$updateOperUserName.equals(other$updateOperUserName))
            return false;
        final Object this$updateOperUserId = this.getUpdateOperUserId();
        final Object other$updateOperUserId = other.getUpdateOperUserId();
        if (this$updateOperUserId == null ? other$updateOperUserId != null : !this$updateOperUserId.equals(other$updateOperUserId))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only after all nineteen comparisons succeed.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it to
     * return false for other types, and equals consults it from the other object's side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceProxyAddressPO;
    }

    /**
     * Folds the same nineteen fields as equals, so equal instances always give equal hashes; since
     * every field can change through a setter, an instance used as a key in a hash-based
     * collection must be removed before a field changes and reinserted after.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and, for each field, multiplies by 59 and adds the field's hash or 43 for
        // null; with all fields null the running value goes 1, 102, 6061, 357642 and so on.
        int result = 1;
        final Object $id = this.getId();
        // Example: with id 5, whose Long hash is 5, the first step gives 1 * 59 + 5 = 64.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierIds = this.getSupplierIds();
        // A List hash depends on its elements and their order, so reordering the ids changes the
        // result while equal lists hash alike.
        result = result * PRIME + ($supplierIds == null ? 43 : $supplierIds.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $orderAddress = this.getOrderAddress();
        result = result * PRIME + ($orderAddress == null ? 43 : $orderAddress.hashCode());
        final Object $proxyAddress = this.getProxyAddress();
        result = result * PRIME + ($proxyAddress == null ? 43 : $proxyAddress.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperUserName = this.getCreateOperUserName();
        result = result * PRIME + ($createOperUserName == null ? 43 : $createOperUserName.hashCode());
        final Object $createOperUserId = this.getCreateOperUserId();
        result = result * PRIME + ($createOperUserId == null ? 43 : $createOperUserId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $updateOperUserName = this.getUpdateOperUserName();
        result = result * PRIME + ($updateOperUserName == null ? 43 : $updateOperUserName.hashCode());
        final Object $updateOperUserId = this.getUpdateOperUserId();
        result = result * PRIME + ($updateOperUserId == null ? 43 : $updateOperUserId.hashCode());
        final Object $orderBy = this.getOrderBy();
        // orderBy takes part in the hash like any data field, so two otherwise identical records
        // with different orderBy values usually hash apart and are never equal.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The products overflow int many times across nineteen fields and wrap silently, so the
        // result can be any int, including negatives.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in the same order as equals and hashCode, printing null
        // for unset fields and the list through its own toString, e.g. supplierIds=[1, 2].
        return "FscInvoiceProxyAddressPO(id=" + this.getId() + ", supplierId=" + this.getSupplierId() + ", supplierIds=" + this.getSupplierIds() + ", supplierName=" + this.getSupplierName() + ", orderAddress=" + this.getOrderAddress() + ", proxyAddress=" + this.getProxyAddress() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperUserName=" + this.getCreateOperUserName() + ", createOperUserId=" + this.getCreateOperUserId() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", updateOperUserName=" + this.getUpdateOperUserName() + ", updateOperUserId=" + this.getUpdateOperUserId() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
