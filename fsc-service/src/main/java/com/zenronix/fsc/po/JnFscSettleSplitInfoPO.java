/*
 * Holds one thirteen-field record with plain getters and setters, linked by fields named preId,
 * purchaseId and supId to the same names on JnFscSettlePrePO. Values go in through the setters
 * unchecked and unconverted. equals, hashCode and toString read all thirteen fields through the
 * getters, so changing any field changes equality and the hash together. Each field may be null,
 * and each of those three methods handles that case.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

public class JnFscSettleSplitInfoPO implements Serializable {
    /**
     * Fixed so that serialized streams stay readable across compatible class changes; altering it
     * breaks deserialization of existing streams.
     */
    private static final long serialVersionUID = -1292540268252446286L;
    /**
     * Separate from preId; being first, it is the first field equals compares and the first folded
     * into hashCode.
     */
    private Long id;
    private Long preId;
    private Long purchaseId;
    private String purchaseName;
    private Long supId;
    private String supName;
    private String orderSource;
    /**
     * settleInfo and the later failInfo are free text, compared by full String equality, so any
     * difference in spacing or case makes records unequal.
     */
    private String settleInfo;
    private Integer status;
    /**
     * The setter keeps the caller's Date reference and the getter returns it, so mutating that
     * Date changes this record's hash while it sits in a hash-based collection.
     */
    private Date createDate;
    /**
     * Compared through Long.equals, so two separately boxed ids of the same value still match even
     * beyond the small cached range where == would fail.
     */
    private Long fscOrderId;
    private String orderBy;
    private String failInfo;

    public Long getId() {
        return id;
    }
    public Long getPreId() {
        return preId;
    }
    public Long getPurchaseId() {
        return purchaseId;
    }
    public String getPurchaseName() {
        return purchaseName;
    }
    public Long getSupId() {
        return supId;
    }
    public String getSupName() {
        return supName;
    }
    public String getOrderSource() {
        return orderSource;
    }
    public String getSettleInfo() {
        return settleInfo;
    }
    public Integer getStatus() {
        return status;
    }
    public Date getCreateDate() {
        return createDate;
    }
    public Long getFscOrderId() {
        return fscOrderId;
    }
    public String getOrderBy() {
        return orderBy;
    }
    public String getFailInfo() {
        return failInfo;
    }
    /**
     * Each setter assigns its argument directly, with no null or range check, so callers must
     * validate ids and status codes themselves.
     */
    public void setId(final Long id) {
        this.id = id;
    }
    public void setPreId(final Long preId) {
        this.preId = preId;
    }
    public void setPurchaseId(final Long purchaseId) {
        this.purchaseId = purchaseId;
    }
    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }
    public void setSupId(final Long supId) {
        this.supId = supId;
    }
    public void setSupName(final String supName) {
        this.supName = supName;
    }
    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }
    public void setSettleInfo(final String settleInfo) {
        this.settleInfo = settleInfo;
    }
    public void setStatus(final Integer status) {
        this.status = status;
    }
    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }
    public void setFailInfo(final String failInfo) {
        this.failInfo = failInfo;
    }
    /**
     * Checks all thirteen fields in declaration order and stops at the first mismatch. A pair
     * matches when both values are null or equals accepts them.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof JnFscSettleSplitInfoPO)) return false;
        final JnFscSettleSplitInfoPO other = (JnFscSettleSplitInfoPO) o;
        // Lets the other object refuse the comparison; a subclass narrowing canEqual keeps
        // equality symmetric with this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$preId = this.getPreId();
        final Object other$preId = other.getPreId();
        if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) return false;
        final Object this$purchaseId = this.getPurchaseId();
        final Object other$purchaseId = other.getPurchaseId();
        if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$supId = this.getSupId();
        final Object other$supId = other.getSupId();
        if (this$supId == null ? other$supId != null : !this$supId.equals(other$supId)) return false;
        final Object this$supName = this.getSupName();
        final Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$settleInfo = this.getSettleInfo();
        final Object other$settleInfo = other.getSettleInfo();
        if (this$settleInfo == null ? other$settleInfo != null : !this$settleInfo.equals(other$settleInfo))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$failInfo = this.getFailInfo();
        final Object other$failInfo = other.getFailInfo();
        if (this$failInfo == null ? other$failInfo != null : !this$failInfo.equals(other$failInfo)) return false;
        return true;
    }

    /**
     * Accepts this class and subclasses only, so a JnFscSettlePrePO with the same preId is never
     * equal to this record.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof JnFscSettleSplitInfoPO;
    }

    @Override
    public int hashCode() {
        // Each step computes result*59 plus the field's hash, with 43 for null. For example, id 5L
        // then preId null gives 1*59+5=64, then 64*59+43=3819.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $preId = this.getPreId();
        result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
        final Object $purchaseId = this.getPurchaseId();
        result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $supId = this.getSupId();
        result = result * PRIME + ($supId == null ? 43 : $supId.hashCode());
        final Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $settleInfo = this.getSettleInfo();
        result = result * PRIME + ($settleInfo == null ? 43 : $settleInfo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $failInfo = this.getFailInfo();
        result = result * PRIME + ($failInfo == null ? 43 : $failInfo.hashCode());
        // Overflow wraps in int arithmetic, and order matters, so adding or moving a field changes
        // every existing hash value.
        return result;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields with null printed as "null", including failInfo and settleInfo
        // text in full.
        return "JnFscSettleSplitInfoPO(id=" + this.getId() + ", preId=" + this.getPreId() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", supId=" + this.getSupId() + ", supName=" + this.getSupName() + ", orderSource=" + this.getOrderSource() + ", settleInfo=" + this.getSettleInfo() + ", status=" + this.getStatus() + ", createDate=" + this.getCreateDate() + ", fscOrderId=" + this.getFscOrderId() + ", orderBy=" + this.getOrderBy() + ", failInfo=" + this.getFailInfo() + ")";
    }

}
