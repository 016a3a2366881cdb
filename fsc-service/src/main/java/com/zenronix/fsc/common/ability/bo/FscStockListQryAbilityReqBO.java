/*
 * Paged query request that adds twelve nullable filter fields to its paged base class, with
 * explicit accessors, equals, hashCode and toString. equals and hashCode first consult the
 * superclass and then each local field in declaration order, treating two nulls as equal. Every
 * field is mutable, and the Lists and Dates held are shared with callers, so changing any of them
 * changes equality and the hash of an object already used as a map key.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
/**
 * Paged query filter for stock-in (入库) records; any field left null is omitted from the filter.
 */
public class FscStockListQryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Same value as in FscQueryWriteOffBankFileListAbilityRspBO.
     */
    private static final long serialVersionUID = -151114105942351808L;

    //入库单ID
    private Long id;

    //供应商id
    private Long supplierId;

    //采购方（甲方）
    private Long purchaserId;

    //采购方集合（甲方查询）
    private List<Long> purchaserIds;

    //结算单编号
    private String fscOrderNo;

    /**
     * 创建时间开始
     */
    private Date createTimeStart;
    /**
     * 创建时间截止
     */
    private Date createTimeEnd;
    //入库状态
    private Integer stockFlag;

    //同步状态
    private Integer syncState;

    // 入库单状态
    private Integer stockStatus;

    // 租户id
    private Long sysTenantId;

    // 租户名称
    private String sysTenantName;

    /**
     * Two queries are equal only when the other object is this class or a subclass, passes
     * canEqual, matches on the superclass's equals and matches every local field; the first field
     * that differs returns false without checking the rest.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscStockListQryAbilityReqBO)) return false;
        final FscStockListQryAbilityReqBO other = (FscStockListQryAbilityReqBO) o;
        // Asking the other object rather than this one keeps equality symmetric: a subclass that
        // overrides canEqual to accept only its own type makes both a.equals(b) and b.equals(a)
        // false.
        if (!other.canEqual((Object) this)) return false;
        // Compares whatever state the superclass holds, so two queries with the same filters but
        // different inherited values are unequal.
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field uses the same null-safe test: both null counts as a match, one null and one
        // set fails, and otherwise equals decides, so 5L against 5L matches while 5L against null
        // does not.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserIds = this.getPurchaserIds();
        final Object other$purchaserIds = other.getPurchaserIds();
        // List.equals compares size and then elements in order, so purchaserIds of [1, 2] and [2,
        // 1] make two queries unequal, while two empty lists are equal.
        if (this$purchaserIds == null ? other$purchaserIds != null : !this$purchaserIds.equals(other$purchaserIds))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        // java.util.Date equality compares milliseconds, so times that differ only in milliseconds
        // make the queries unequal.
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$stockFlag = this.getStockFlag();
        final Object other$stockFlag = other.getStockFlag();
        if (this$stockFlag == null ? other$stockFlag != null : !this$stockFlag.equals(other$stockFlag)) return false;
        final Object this$syncState = this.getSyncState();
        final Object other$syncState = other.getSyncState();
        if (this$syncState == null ? other$syncState != null : !this$syncState.equals(other$syncState)) return false;
        final Object this$stockStatus = this.getStockStatus();
        final Object other$stockStatus = other.getStockStatus();
        if (this$stockStatus == null ? other$stockStatus != null : !this$stockStatus.equals(other$stockStatus))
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

    /**
     * A subclass that adds fields should override this to return true only for its own type, which
     * lets equals reject mixed comparisons.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscStockListQryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Starting from the superclass hash, each field is folded in as result * 59 + fieldHash,
        // with 43 standing in for null; for example, a base hash of 1 and a null id give 1 * 59 +
        // 43 = 102 after the first step.
        final int PRIME = 59;
        // Building on super.hashCode keeps the hash consistent with equals, which also checks the
        // superclass first.
        int result = super.hashCode();
        final Object $id = this.getId();
        // int multiplication wraps on overflow, so the result can turn negative after a few
        // fields; equal objects still produce equal hashes.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserIds = this.getPurchaserIds();
        result = result * PRIME + ($purchaserIds == null ? 43 : $purchaserIds.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $stockFlag = this.getStockFlag();
        result = result * PRIME + ($stockFlag == null ? 43 : $stockFlag.hashCode());
        final Object $syncState = this.getSyncState();
        result = result * PRIME + ($syncState == null ? 43 : $syncState.hashCode());
        final Object $stockStatus = this.getStockStatus();
        result = result * PRIME + ($stockStatus == null ? 43 : $stockStatus.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getId() {
        return id;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    /**
     * Returns the stored list itself and not a copy, so changes made by the caller show up in this
     * object and in its hashCode.
     */
    public List<Long> getPurchaserIds() {
        return purchaserIds;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Integer getStockFlag() {
        return stockFlag;
    }

    public Integer getSyncState() {
        return syncState;
    }

    public Integer getStockStatus() {
        return stockStatus;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list change this query's
     * filters and its hash.
     */
    public void setPurchaserIds(List<Long> purchaserIds) {
        this.purchaserIds = purchaserIds;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * Date is mutable and stored by reference, so calling setTime on the passed Date afterwards
     * moves this query's start bound too.
     */
    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setStockFlag(Integer stockFlag) {
        this.stockFlag = stockFlag;
    }

    public void setSyncState(Integer syncState) {
        this.syncState = syncState;
    }

    public void setStockStatus(Integer stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Prints only the local fields, not the superclass state that equals and hashCode include;
        // null fields appear as the text null and Dates in Date.toString form.
        return "FscStockListQryAbilityReqBO(id=" + this.getId() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", purchaserIds=" + this.getPurchaserIds() + ", fscOrderNo=" + this.getFscOrderNo() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", stockFlag=" + this.getStockFlag() + ", syncState=" + this.getSyncState() + ", stockStatus=" + this.getStockStatus() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
