/*
 * Carries the filter values for a paged stock list query: an optional stock id, supplier and
 * purchaser ids, a settlement order number, a time window and an in/out flag, on top of whatever
 * FscReqPageBaseBO supplies. Callers fill it through the setters, and the class checks nothing, so
 * null, out-of-range or reversed values pass through unchanged. equals, hashCode and toString each
 * read the seven fields through their getters in declaration order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.Date;

/**
 * 云上云库房管理
 */
public class FscStockListQryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * This only takes effect if FscReqPageBaseBO makes the type Serializable. In that case,
     * changing it makes streams written before the change fail to deserialize.
     */
    private static final long serialVersionUID = -151114105942351808L;

    @DocField(value = "库存ID")
    private Long id;

    @DocField(value = "供应商Id")
    private Long supplierId;

    @DocField(value = "采购单位id")
    private Long purchaserId;

    @DocField(value = "结算单号")
    private String fscOrderNo;

    /**
     * The given Date reference is stored, not a copy, so mutating that Date later changes this
     * request and its hash code. Nothing checks that it is not after createTimeEnd.
     */
    @DocField(value = "创建时间起始 出入库时间")
    private Date createTimeStart;

    @DocField(value = "创建时间结束 出入库时间")
    private Date createTimeEnd;

    /**
     * Any Integer is stored as is, including null or a value outside the listed ones.
     */
    @DocField(value = "出入库标志 1出库 2入库")
    private Integer stockFlag;

    public Long getId() {
        return id;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Long getPurchaserId() {
        return purchaserId;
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

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setStockFlag(final Integer stockFlag) {
        this.stockFlag = stockFlag;
    }

    /**
     * Compares the seven fields pairwise, with two nulls counting as equal; Date fields match only
     * on the same millisecond. It does not call super.equals, so two requests that differ only in
     * fields inherited from FscReqPageBaseBO are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscStockListQryAbilityReqBO)) {
            return false;
        }
        FscStockListQryAbilityReqBO other = (FscStockListQryAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject this base type.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        Object this$purchaserId = this.getPurchaserId();
        Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        Object this$createTimeStart = this.getCreateTimeStart();
        Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        Object this$createTimeEnd = this.getCreateTimeEnd();
        Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        Object this$stockFlag = this.getStockFlag();
        Object other$stockFlag = other.getStockFlag();
        if (this$stockFlag == null ? other$stockFlag != null : !this$stockFlag.equals(other$stockFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields overrides this so that an instance of this type is never equal
     * to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscStockListQryAbilityReqBO;
    }

    /**
     * Each step computes result*59 plus the field's hash, or plus 43 for null. Over seven fields
     * the running total exceeds int range and wraps silently, which does not harm hashing. Like
     * equals, it ignores inherited fields, so objects that are equal here always get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $stockFlag = this.getStockFlag();
        result = result * PRIME + ($stockFlag == null ? 43 : $stockFlag.hashCode());
        return result;
    }

    /**
     * Dates print through Date.toString in the JVM default time zone, and inherited fields are
     * left out.
     */
    @Override
    public String toString() {
        return "FscStockListQryAbilityReqBO(id=" + this.getId() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", fscOrderNo=" + this.getFscOrderNo() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", stockFlag=" + this.getStockFlag() + ")";
    }
}
