/*
 * Holds a mutable, Serializable record linking identifiers, three of which come in both a single
 * and a list form, with several number strings, a count, two creation times, an operator name and
 * a BigDecimal total. All of these sit behind plain getters and setters that store and return
 * references as given. equals, hashCode and toString each walk the same sixteen getters in
 * declaration order, so adding or removing a field means updating all three together or equal
 * objects may hash differently. Nothing is validated: any field may be null, and the list fields
 * may be empty or contain duplicates.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Because it is Serializable, writing an instance with Java serialization also writes every
 * non-null field; a List implementation passed in that is not serializable makes writeObject throw
 * NotSerializableException.
 */
public class FscOrderRelationPO implements Serializable{
    /**
     * Fixed stream version: keeping it unchanged lets data serialized before a field change still
     * be read, while altering it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7043887828582025731L;
    /**
     * 主键id
     */
    private Long id;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 订单id
     */
    private List<Long> orderIds;
    /**
     * 验收单id
     */
    private Long acceptOrderId;
    /**
     * 验收单id
     */
    private List<Long> acceptOrderIds;
    /**
     * 财务订单id
     */
    private Long fscOrderId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 外部订单号
     */
    private String extOrderNo;
    /**
     * 验收单编号
     */
    private String acceptOrderNo;
    /**
     * 排序条件
     */
    private String orderBy;
    /**
     * 财务订单id
     */
    // 此集合用来在sql中进行in的查询条件
    private List<Long> fscOrderIds;
    /**
     *  主订单个数
     */
    private Integer orderCount;
    /**
     *  主订单创建时间
     */
    private Date orderCreateTime;
    /**
     *  验收单创建时间
     */
    private Date acceptCreateTime;
    /**
     *  主订单创建人
     */
    private String orderCreateOperName;
    /**
     *  主订单总金额
     */
    private BigDecimal orderTotalCharge;

    public Long getId() {
        return id;
    }

    public Long getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds to or removes from
     * it changes this object's equality and hash.
     */
    public List<Long> getOrderIds() {
        return orderIds;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public List<Long> getAcceptOrderIds() {
        return acceptOrderIds;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * Returns a boxed Integer that may be null, so unboxing it straight into an int without a
     * check throws NullPointerException.
     */
    public Integer getOrderCount() {
        return orderCount;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public Date getAcceptCreateTime() {
        return acceptCreateTime;
    }

    public String getOrderCreateOperName() {
        return orderCreateOperName;
    }

    /**
     * The total is a BigDecimal whose scale takes part in equals and hashCode, so 100 and 100.00
     * are treated as different values here.
     */
    public BigDecimal getOrderTotalCharge() {
        return orderTotalCharge;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the caller's list reference as is; null and an empty list leave the object in
     * different states, and equals treats them as different.
     */
    public void setOrderIds(List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setAcceptOrderId(Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderIds(List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setAcceptOrderNo(String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Keeps the caller's Date object itself, so a later setTime call on that Date also changes
     * this object's creation time, equality and hash.
     */
    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setAcceptCreateTime(Date acceptCreateTime) {
        this.acceptCreateTime = acceptCreateTime;
    }

    public void setOrderCreateOperName(String orderCreateOperName) {
        this.orderCreateOperName = orderCreateOperName;
    }

    public void setOrderTotalCharge(BigDecimal orderTotalCharge) {
        this.orderTotalCharge = orderTotalCharge;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderRelationPO)) return false;
        final FscOrderRelationPO other = (FscOrderRelationPO) o;
        // Asking the other object's canEqual keeps equality symmetric when subclasses are
        // involved: if a subclass narrows canEqual to its own type, comparing a base instance with
        // it fails from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The same null-safe check repeats for every field: both null passes, exactly one null
        // fails, and otherwise the field type's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        // List equality is positional, so lists [5, 7] and [7, 5] make two relations unequal even
        // though they hold the same ids.
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId)) return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo)) return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) return false;
        final Object this$orderCount = this.getOrderCount();
        final Object other$orderCount = other.getOrderCount();
        // Integer.equals compares values, so two separately boxed counts of 1000 still match even
        // when they are different objects.
        if (this$orderCount == null ? other$orderCount != null : !this$orderCount.equals(other$orderCount)) return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date equality looks only at the millisecond instant, so the two creation times must
        // agree to the millisecond.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime)) return false;
        final Object this$acceptCreateTime = this.getAcceptCreateTime();
        final Object other$acceptCreateTime = other.getAcceptCreateTime();
        if (this$acceptCreateTime == null ? other$acceptCreateTime != null : !this$acceptCreateTime.equals(other$acceptCreateTime)) return false;
        final Object this$orderCreateOperName = this.getOrderCreateOperName();
        final Object other$orderCreateOperName = other.getOrderCreateOperName();
        if (this$orderCreateOperName == null ? other$orderCreateOperName != null : !this$orderCreateOperName.equals(other$orderCreateOperName)) return false;
        final Object this$orderTotalCharge = this.getOrderTotalCharge();
        final Object other$orderTotalCharge = other.getOrderTotalCharge();
        // BigDecimal.equals checks scale as well as value, so a total of 12.5 does not equal
        // 12.50.
        if (this$orderTotalCharge == null ? other$orderTotalCharge != null : !this$orderTotalCharge.equals(other$orderTotalCharge)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to accept only its own type, which makes
     * equals reject mixed comparisons in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderRelationPO;
    }

    /**
     * Combines the same sixteen fields that equals compares, in the same order, so equal objects
     * always produce the same hash. Changing any field through a setter changes the hash, so an
     * instance used as a key in a hash-based collection is lost there if it is changed afterwards.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when it is
        // null: with id = 5, the first step gives 1*59+5 = 64, and a null orderId next gives
        // 64*59+43 = 3819, with int overflow wrapping silently in later steps.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $orderCount = this.getOrderCount();
        // Integer.hashCode is the int value itself, so an orderCount of 3 adds exactly 3 at this
        // step.
        result = result * PRIME + ($orderCount == null ? 43 : $orderCount.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $acceptCreateTime = this.getAcceptCreateTime();
        result = result * PRIME + ($acceptCreateTime == null ? 43 : $acceptCreateTime.hashCode());
        final Object $orderCreateOperName = this.getOrderCreateOperName();
        result = result * PRIME + ($orderCreateOperName == null ? 43 : $orderCreateOperName.hashCode());
        final Object $orderTotalCharge = this.getOrderTotalCharge();
        // BigDecimal.hashCode also depends on scale, which keeps it in line with the
        // scale-sensitive comparison in equals.
        result = result * PRIME + ($orderTotalCharge == null ? 43 : $orderTotalCharge.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; a null prints as null, lists and dates
        // use their own toString, and the string fields are not quoted, so a value containing a
        // comma reads like two fields.
        return "FscOrderRelationPO(id=" + this.getId() + ", orderId=" + this.getOrderId() + ", orderIds=" + this.getOrderIds() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", orderBy=" + this.getOrderBy() + ", fscOrderIds=" + this.getFscOrderIds() + ", orderCount=" + this.getOrderCount() + ", orderCreateTime=" + this.getOrderCreateTime() + ", acceptCreateTime=" + this.getAcceptCreateTime() + ", orderCreateOperName=" + this.getOrderCreateOperName() + ", orderTotalCharge=" + this.getOrderTotalCharge() + ")";
    }
}
