/*
 * Request for a paged list query, carrying optional filters on top of whatever paging data the
 * superclass holds: ids, an order number, a creation-time range and a flag. Callers fill it
 * through the setters, and equals, hashCode and toString read every field back through the
 * getters. Equality and hashing first defer to the superclass, then compare the seven local fields
 * in declaration order, with two nulls counting as a match.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;

public class FscStockListQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -151114105942351808L;

    private Long id;
    private Long supplierId;

    private Long purchaserId;

    private String fscOrderNo;

    /**
     * Lower bound of the creation-time range. Nothing here checks that it comes before
     * createTimeEnd, or that either bound is set.
     */
    private Date createTimeStart;

    /**
     * Upper bound of the creation-time range. It is as unchecked as the start and may be null
     * independently of it.
     */
    private Date createTimeEnd;

    private Integer stockFlag;

    @Override
    public String toString() {
        // Only the seven local fields are printed, so inherited paging data does not appear in
        // logs built from this text.
        return "FscStockListQryAbilityReqBO(id=" + this.getId() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", fscOrderNo=" + this.getFscOrderNo() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", stockFlag=" + this.getStockFlag() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscStockListQryAbilityReqBO)) return false;
        final FscStockListQryAbilityReqBO other = (FscStockListQryAbilityReqBO) o;
        // The canEqual check keeps equals symmetric: a subclass that overrides canEqual to reject
        // this type makes the comparison false in both directions.
        if (!other.canEqual((Object) this)) return false;
        // Inherited state is compared before the local fields, so two requests with identical
        // filters but different superclass data are unequal.
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: both null is a match, and exactly one null fails.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant match.
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$stockFlag = this.getStockFlag();
        final Object other$stockFlag = other.getStockFlag();
        if (this$stockFlag == null ? other$stockFlag != null : !this$stockFlag.equals(other$stockFlag)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscStockListQryAbilityReqBO;
    }

    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode makes the hash cover inherited state the same way equals
        // does, which keeps equal objects on equal hashes.
        int result = super.hashCode();
        final Object $id = this.getId();
        // Each field is folded in as result * 59 + fieldHash, with 43 standing in for null. For
        // example, if super returns h and id is null, result after this line is 59h + 43.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $stockFlag = this.getStockFlag();
        result = result * PRIME + ($stockFlag == null ? 43 : $stockFlag.hashCode());
        return result;
    }

    public Long getId() {
        return this.id;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public Integer getStockFlag() {
        return this.stockFlag;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    /**
     * The Date reference is stored as passed, so later mutation of that Date changes this request
     * and its hash code.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setStockFlag(final Integer stockFlag) {
        this.stockFlag = stockFlag;
    }
}
