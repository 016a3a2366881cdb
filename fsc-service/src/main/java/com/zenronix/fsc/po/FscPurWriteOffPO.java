/*
 * Holds one purchase write-off record that links a settlement order, a payable, a payment batch
 * and one payment item to the amount written off, its time, the creating user and organization, a
 * business code, a payment summary, a payment amount and an order id. Callers fill it through
 * setters and read it through getters, and neither side checks values. equals, hashCode and
 * toString each cover all sixteen fields in the same order, so two records are equal only when
 * every field matches, id included.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 描述: 采购销账操作记录表
 */
public class FscPurWriteOffPO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled;
     * changing it makes previously serialized records fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -13615409931565058L;

    /**
     * Record identifier, which takes part in equals and hashCode like every other field, so two
     * records with the same id but different amounts are not equal.
     */
    private Long id;
    /**
     * 结算单id
     */
    private Long fscOrderId;
    /**
     * 应付单id
     */
    private Long shouldPayId;
    /**
     * 付款表id
     */
    private Long payOrderId;
    /**
     * 付款单编号(付款批次号)
     */
    private String payOrderNo;
    /**
     * 付款单中的某一条付款数据
     */
    private Long payItemId;
    /**
     * 本次扣款的金额
     */
    private BigDecimal writeOffAmount;
    /**
     * 销账时间
     */
    private Date writeOffDate;
    /**
     * 创建人id
     */
    private Long createUserId;
    /**
     * 创建人姓名
     */
    private String createUserName;
    /**
     * 创建单位id
     */
    private Long createOrgId;
    /**
     * 创建单位名称
     */
    private String createOrgName;
    /**
     * 业务单号
     */
    private String orderCode;
    /**
     * 付款摘要
     */
    private String payOperName;
    /**
     * 付款金额
     */
    private BigDecimal payAmount;
    /**
     * 作业单id
     */
    private Long orderId;

    public Long getId() {
        return id;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getPayOrderId() {
        return payOrderId;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public Long getPayItemId() {
        return payItemId;
    }

    /**
     * Returns the stored BigDecimal unchanged, with whatever scale the setter received, which
     * matters because equals and hashCode are scale-sensitive.
     */
    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    /**
     * Returns the stored Date reference itself, so mutating the returned object changes this
     * record and its hash code.
     */
    public Date getWriteOffDate() {
        return writeOffDate;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayOperName() {
        return payOperName;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public Long getOrderId() {
        return orderId;
    }

    /**
     * Setters store the argument as given, accepting null and any value; nothing ties ids, amounts
     * or names to one another.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayItemId(final Long payItemId) {
        this.payItemId = payItemId;
    }

    /**
     * Stores the amount without rounding or rescaling, so setting 100 on one record and 100.00 on
     * an otherwise identical record makes them unequal.
     */
    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so later changes the caller makes to that
     * Date show up in this record.
     */
    public void setWriteOffDate(final Date writeOffDate) {
        this.writeOffDate = writeOffDate;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayOperName(final String payOperName) {
        this.payOperName = payOperName;
    }

    /**
     * Nothing in this class relates payAmount to writeOffAmount, and both may be null or negative
     * as far as this code is concerned.
     */
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(final Object o) {
        // Same instance is always equal, which skips the field comparisons.
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so both return false here without
        // a NullPointerException.
        if (!(o instanceof FscPurWriteOffPO)) return false;
        final FscPurWriteOffPO other = (FscPurWriteOffPO) o;
        // The other object's canEqual gets a veto, so a subclass that narrows canEqual cannot
        // compare equal to a plain instance, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field: both null counts as a match, exactly one null
        // is a mismatch, otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$payItemId = this.getPayItemId();
        final Object other$payItemId = other.getPayItemId();
        if (this$payItemId == null ? other$payItemId != null : !this$payItemId.equals(other$payItemId)) return false;
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        // BigDecimal.equals compares scale as well as value, so 5.0 and 5.00 differ here even
        // though compareTo would return 0.
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        final Object this$writeOffDate = this.getWriteOffDate();
        final Object other$writeOffDate = other.getWriteOffDate();
        // Date.equals compares the millisecond time values, so two Date objects for the same
        // instant match.
        if (this$writeOffDate == null ? other$writeOffDate != null : !this$writeOffDate.equals(other$writeOffDate))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$payOperName = this.getPayOperName();
        final Object other$payOperName = other.getPayOperName();
        if (this$payOperName == null ? other$payOperName != null : !this$payOperName.equals(other$payOperName))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        // Reached only after all sixteen fields have matched.
        return true;
    }

    /**
     * Subclasses can override this to refuse equality with instances of other classes in the
     * hierarchy; here any FscPurWriteOffPO qualifies.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPurWriteOffPO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 standing in for null. With id
        // null the first step gives 1 * 59 + 43 = 102, and a null fscOrderId then gives 102 * 59 +
        // 43 = 6061. Overflow wraps silently, which is harmless for hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Fields are hashed in the same set used by equals, so equal records always produce equal
        // hash codes.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $payItemId = this.getPayItemId();
        result = result * PRIME + ($payItemId == null ? 43 : $payItemId.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        // BigDecimal.hashCode also depends on scale, matching equals, so 5.0 and 5.00 usually hash
        // differently.
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $writeOffDate = this.getWriteOffDate();
        result = result * PRIME + ($writeOffDate == null ? 43 : $writeOffDate.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $payOperName = this.getPayOperName();
        result = result * PRIME + ($payOperName == null ? 43 : $payOperName.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        // The hash depends on mutable fields, so changing any field while the record is a HashMap
        // key or HashSet member leaves it in the wrong bucket and unfindable.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order, null values as "null", and the Date
        // through its own toString; creator names and amounts appear in full.
        return "FscPurWriteOffPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", shouldPayId=" + this.getShouldPayId() + ", payOrderId=" + this.getPayOrderId() + ", payOrderNo=" + this.getPayOrderNo() + ", payItemId=" + this.getPayItemId() + ", writeOffAmount=" + this.getWriteOffAmount() + ", writeOffDate=" + this.getWriteOffDate() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", orderCode=" + this.getOrderCode() + ", payOperName=" + this.getPayOperName() + ", payAmount=" + this.getPayAmount() + ", orderId=" + this.getOrderId() + ")";
    }
}
