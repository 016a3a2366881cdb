/*
 * Carries a mutable, Serializable set of identifiers, an amount and two timestamps, with
 * single-value fields next to list-valued ones and an orderBy string, behind plain getters and
 * setters that do no validation. equals, hashCode and toString are each built from the same ten
 * getters in declaration order. Adding or removing a field therefore means changing all three
 * together, or equal objects can end up with different hashes.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FscOrderPayItemPO implements Serializable{

    /**
     * Fixed stream version for Java serialization: keeping it unchanged lets streams written
     * before a field was added still deserialize, while changing it makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5950462861064024846L;
    private Long orderPayItemId;
    private Long shouldPayId;
    /**
     * Holds whatever list reference the setter was given, and the getter hands back that same
     * reference, so adding to it through either side changes this object's equals and hashCode
     * results.
     */
    private List<Long> shouldPayIds;
    private Long fscOrderId;
    /**
     * Compared with BigDecimal.equals below, which also checks scale, so amounts of 1.0 and 1.00
     * make two otherwise identical objects unequal.
     */
    private BigDecimal payAmount;
    private String orderBy;
    // 此集合用来在sql中进行in的查询条件
    private List<Long> fscOrderIds;
    // 订单编号
    private String fscOrderNo;
    /*创建时间*/
    private Date createTime;
    /*最后一次支付日期*/
    private Date lastPayDate;


    /**
     * Getters return fields directly and setters store the given reference, so null, an empty list
     * and a populated list are all kept exactly as passed in.
     */
    public Long getOrderPayItemId() {
        return orderPayItemId;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public List<Long> getShouldPayIds() {
        return shouldPayIds;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getLastPayDate() {
        return lastPayDate;
    }

    public void setOrderPayItemId(Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setShouldPayIds(List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setLastPayDate(Date lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    /**
     * Two objects are equal only when every one of the ten fields matches; two nulls count as a
     * match and a null against a non-null counts as a mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderPayItemPO)) return false;
        final FscOrderPayItemPO other = (FscOrderPayItemPO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type will refuse a plain instance here, just as its own
        // equals would.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderPayItemId = this.getOrderPayItemId();
        final Object other$orderPayItemId = other.getOrderPayItemId();
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId)) return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) return false;
        final Object this$shouldPayIds = this.getShouldPayIds();
        final Object other$shouldPayIds = other.getShouldPayIds();
        // List equality goes element by element in order, so lists [1, 2] and [2, 1] make the
        // objects unequal, and so do null and an empty list.
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares the millisecond value only, so two Date objects for the same
        // instant match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$lastPayDate = this.getLastPayDate();
        final Object other$lastPayDate = other.getLastPayDate();
        if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate)) return false;
        return true;
    }

    /**
     * Returning true for any instance of this type lets a subclass narrow equality by overriding
     * this method, without touching equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderPayItemPO;
    }

    /**
     * Mixes the same ten fields as equals, in the same order, so equal objects always hash alike.
     * Because setters can change those fields, an instance that is changed while it sits in a
     * hash-based collection will not be found under its new hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderPayItemId = this.getOrderPayItemId();
        // A null field adds the constant 43 instead of a hash: with every field null, the first
        // step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061, and int overflow in
        // later steps simply wraps around.
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $shouldPayIds = this.getShouldPayIds();
        result = result * PRIME + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $lastPayDate = this.getLastPayDate();
        result = result * PRIME + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation: a null field prints as null, lists and dates
        // appear through their own toString, and string values are not quoted.
        return "FscOrderPayItemPO(orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayId=" + this.getShouldPayId() + ", shouldPayIds=" + this.getShouldPayIds() + ", fscOrderId=" + this.getFscOrderId() + ", payAmount=" + this.getPayAmount() + ", orderBy=" + this.getOrderBy() + ", fscOrderIds=" + this.getFscOrderIds() + ", fscOrderNo=" + this.getFscOrderNo() + ", createTime=" + this.getCreateTime() + ", lastPayDate=" + this.getLastPayDate() + ")";
    }
}
