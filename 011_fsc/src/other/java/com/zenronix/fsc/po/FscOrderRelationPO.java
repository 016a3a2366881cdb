/*
 * Carries order relation data as a mutable bean: single ids (id, orderId, acceptOrderId,
 * fscOrderId), id lists (orderIds, acceptOrderIds, fscOrderIds), order number strings, a sort
 * string and two Integer fields, orderCount and upDown. Every field is set and read only through
 * its plain getter and setter, with no checks and no defaults, so any field may be null. equals,
 * hashCode and toString each walk the same thirteen fields, in declaration order and through the
 * getters, so instances with matching field values compare equal, hash alike and print alike.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.List;

/**
 * A freshly built instance has every field null, and equals, hashCode and toString all handle that
 * without throwing.
 */
public class FscOrderRelationPO implements Serializable {
    /**
     * A fixed stream version id means Java serialization does not recompute the id from the class
     * shape. Streams written before a compatible change, such as an added field, still read back
     * instead of failing with InvalidClassException.
     */
    private static final long serialVersionUID = 7043887828582025731L;

    private Long id;
    private Long orderId;
    /**
     * The list is stored and returned by reference. setOrderIds keeps the caller's list, so later
     * edits to that list show through getOrderIds and change this object's equals and hashCode
     * results; the same holds for the other list fields.
     */
    private List<Long> orderIds;
    private Long acceptOrderId;
    private List<Long> acceptOrderIds;
    private Long fscOrderId;
    private String orderNo;
    private String extOrderNo;
    // 受理单号
    private String acceptOrderNo;
    // 排序字段
    private String orderBy;

    // 付款单id集合
    private List<Long> fscOrderIds;
    /**付款节点层级**/
    private Integer orderCount;
    /**上移下移节点**/
    private Integer upDown;

    public Long getId() {
        return this.id;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public List<Long> getOrderIds() {
        return this.orderIds;
    }

    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public List<Long> getAcceptOrderIds() {
        return this.acceptOrderIds;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getExtOrderNo() {
        return this.extOrderNo;
    }

    public String getAcceptOrderNo() {
        return this.acceptOrderNo;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public Integer getOrderCount() {
        return this.orderCount;
    }

    public Integer getUpDown() {
        return this.upDown;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setOrderCount(final Integer orderCount) {
        this.orderCount = orderCount;
    }

    public void setUpDown(final Integer upDown) {
        this.upDown = upDown;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. Two
     * nulls count as equal, but a null and a non-null do not. Lists match only when they hold
     * equal elements in the same order, so orderIds [1, 2] and [2, 1] make two otherwise identical
     * objects unequal.
     */
    public boolean equals(final Object o) {
        if ( o == this ) return true;
        if ( ! ( o instanceof FscOrderRelationPO ) ) return false;
        final FscOrderRelationPO other = (FscOrderRelationPO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual. If a subclass rejects plain FscOrderRelationPO instances, the comparison is
        // false from both sides.
        if ( ! other.canEqual( this ) ) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if ( this$id == null ? other$id != null : !this$id.equals( other$id ) ) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if ( this$orderId == null ? other$orderId != null : !this$orderId.equals( other$orderId ) ) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if ( this$orderIds == null ? other$orderIds != null : !this$orderIds.equals( other$orderIds ) ) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if ( this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals( other$acceptOrderId ) )
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if ( this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals( other$acceptOrderIds ) )
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if ( this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals( other$fscOrderId ) )
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if ( this$orderNo == null ? other$orderNo != null : !this$orderNo.equals( other$orderNo ) ) return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if ( this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals( other$extOrderNo ) )
            return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if ( this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals( other$acceptOrderNo ) )
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if ( this$orderBy == null ? other$orderBy != null : !this$orderBy.equals( other$orderBy ) ) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if ( this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals( other$fscOrderIds ) )
            return false;
        final Object this$orderCount = this.getOrderCount();
        final Object other$orderCount = other.getOrderCount();
        if ( this$orderCount == null ? other$orderCount != null : !this$orderCount.equals( other$orderCount ) )
            return false;
        final Object this$upDown = this.getUpDown();
        final Object other$upDown = other.getUpDown();
        if ( this$upDown == null ? other$upDown != null : !this$upDown.equals( other$upDown ) ) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass that adds fields would override this
     * together with equals and hashCode, so that mixed-type comparisons are refused.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderRelationPO;
    }

    /**
     * Folds each field into an int as result = result * 59 + fieldHash, using 43 for a null field,
     * over the same fields as equals, so equal objects get equal hashes. For example, with id = 5L
     * and orderId null, the first step gives 1 * 59 + 5 = 64 and the next gives 64 * 59 + 43 =
     * 3819. Later products past Integer.MAX_VALUE wrap around silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ( $id == null ? 43 : $id.hashCode() );
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ( $orderId == null ? 43 : $orderId.hashCode() );
        final Object $orderIds = this.getOrderIds();
        // A list's hash depends on both its element values and their order, which matches the
        // order-sensitive list comparison in equals.
        result = result * PRIME + ( $orderIds == null ? 43 : $orderIds.hashCode() );
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ( $acceptOrderId == null ? 43 : $acceptOrderId.hashCode() );
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ( $acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode() );
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ( $fscOrderId == null ? 43 : $fscOrderId.hashCode() );
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ( $orderNo == null ? 43 : $orderNo.hashCode() );
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ( $extOrderNo == null ? 43 : $extOrderNo.hashCode() );
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ( $acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode() );
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ( $orderBy == null ? 43 : $orderBy.hashCode() );
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ( $fscOrderIds == null ? 43 : $fscOrderIds.hashCode() );
        final Object $orderCount = this.getOrderCount();
        result = result * PRIME + ( $orderCount == null ? 43 : $orderCount.hashCode() );
        final Object $upDown = this.getUpDown();
        result = result * PRIME + ( $upDown == null ? 43 : $upDown.hashCode() );
        return result;
    }

    /**
     * Builds the text from the getters, so null fields print as "null" and lists print their
     * elements in brackets, for example orderIds=[1, 2]. Renaming or reordering parts of this
     * string has no effect on equals or hashCode.
     */
    public String toString() {
        return "FscOrderRelationPO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", orderIds=" + this.getOrderIds() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", orderBy=" + this.getOrderBy() + ", fscOrderIds=" + this.getFscOrderIds() + ", orderCount=" + this.getOrderCount() + ", upDown=" + this.getUpDown() + ")";
    }

}
