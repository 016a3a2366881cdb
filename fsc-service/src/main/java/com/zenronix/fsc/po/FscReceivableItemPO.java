/*
 * Holds one receivable line item as a mutable bean: ids that tie it to its receivable, a sale
 * order and an order, the sale order number and state, the amount, creation and update times with
 * operator ids, six free string slots, and the extra fields createTimeStart/End,
 * updateTimeStart/End and orderBy. Every field is read and written only through its plain getter
 * and setter. equals, hashCode and toString each walk all 22 fields in declaration order, so the
 * start/end bounds and orderBy count toward equality and hashing just as the stored data does.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 应收单明细持久化对象
 *
 */
public class FscReceivableItemPO implements Serializable {

    /**
     * 主键id
     */
    private Long receivableItemId;
    /**
     * 应收单id
     */
    private Long receivableId;
    /**
     * 销售单id
     */
    private Long saleOrderId;
    /**
     * 销售单编号
     */
    private String saleOrderNo;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 销售单状态
     */
    private String saleOrderState;
    /**
     * 应收金额
     */
    private BigDecimal receivableMoney;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 开始 创建时间
     */
    private Date createTimeStart;
    /**
     * 结束 创建时间
     */
    private Date createTimeEnd;
    /**
     * 最后一次更新时间
     */
    private Date updateTime;
    /**
     * 开始 最后一次更新时间
     */
    private Date updateTimeStart;
    /**
     * 结束 最后一次更新时间
     */
    private Date updateTimeEnd;
    /**
     * 创建操作员ID
     */
    private Long createOperId;
    /**
     * 最后一次更新操作员ID
     */
    private Long updateOperId;
    /**
     * 预留字段1
     */
    private String extends1;
    /**
     * 预留字段2
     */
    private String extends2;
    /**
     * 预留字段3
     */
    private String extends3;
    /**
     * 预留字段4
     */
    private String extends4;
    /**
     * 预留字段5
     */
    private String extends5;
    /**
     * 预留字段6
     */
    private String extends6;
    /**
     * 排序
     */
    private String orderBy;

    /**
     * equals treats the id like every other field, so two items with the same receivableItemId but
     * any other differing field, even orderBy or an extends slot, are not equal.
     */
    public Long getReceivableItemId() {
        return receivableItemId;
    }

    public Long getReceivableId() {
        return receivableId;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getSaleOrderState() {
        return saleOrderState;
    }

    public BigDecimal getReceivableMoney() {
        return receivableMoney;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
     * object's state and its hash code; the other Date getters behave the same way.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * createTimeStart and createTimeEnd are stored independently; nothing in this class checks
     * that start precedes end or that createTime lies between them.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * As with the creation bounds, updateTimeStart and updateTimeEnd are kept with no ordering or
     * range check against updateTime.
     */
    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    public String getExtends1() {
        return extends1;
    }

    public String getExtends2() {
        return extends2;
    }

    public String getExtends3() {
        return extends3;
    }

    public String getExtends4() {
        return extends4;
    }

    public String getExtends5() {
        return extends5;
    }

    public String getExtends6() {
        return extends6;
    }

    /**
     * orderBy is stored as a bare String with no parsing or validation, and it takes part in
     * equals and hashCode, so two items that differ only in orderBy are unequal.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters assign straight through with no validation, so null is accepted for every field;
     * equals and hashCode then treat null as a value of its own.
     */
    public void setReceivableItemId(final Long receivableItemId) {
        this.receivableItemId = receivableItemId;
    }

    public void setReceivableId(final Long receivableId) {
        this.receivableId = receivableId;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleOrderState(final String saleOrderState) {
        this.saleOrderState = saleOrderState;
    }

    /**
     * The BigDecimal is stored as given, with no rounding or scale change, so whatever scale the
     * caller passes is the one equals and hashCode later see.
     */
    public void setReceivableMoney(final BigDecimal receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show
     * through this object; the other Date setters do the same.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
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

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setUpdateOperId(final Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    /**
     * The extends slots take any string; equals compares them with String.equals, so an empty
     * string and null count as different values.
     */
    public void setExtends1(final String extends1) {
        this.extends1 = extends1;
    }

    public void setExtends2(final String extends2) {
        this.extends2 = extends2;
    }

    public void setExtends3(final String extends3) {
        this.extends3 = extends3;
    }

    public void setExtends4(final String extends4) {
        this.extends4 = extends4;
    }

    public void setExtends5(final String extends5) {
        this.extends5 = extends5;
    }

    public void setExtends6(final String extends6) {
        this.extends6 = extends6;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns true at once for the same reference, then checks type and canEqual, then compares
     * the fields one by one in declaration order and returns false at the first mismatch, so later
     * fields are not read once one differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without touching any
        // field; a subclass instance still passes this check.
        if (!(o instanceof FscReceivableItemPO)) {
            return false;
        }
        final FscReceivableItemPO other = (FscReceivableItemPO) o;
        // Asking the other object, not this one, lets a subclass that overrides canEqual refuse to
        // equal a plain FscReceivableItemPO, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Each field test is null-safe: both null counts as a match, exactly one null is a
        // mismatch, otherwise the value's own equals decides; the same pattern repeats for every
        // field below.
        final Object this$receivableItemId = this.getReceivableItemId();
        final Object other$receivableItemId = other.getReceivableItemId();
        if (this$receivableItemId == null ? other$receivableItemId != null
            : !this$receivableItemId.equals(other$receivableItemId)) {
            return false;
        }
        final Object this$receivableId = this.getReceivableId();
        final Object other$receivableId = other.getReceivableId();
        if (this$receivableId == null ? other$receivableId != null : !this$receivableId.equals(other$receivableId)) {
            return false;
        }
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId)) {
            return false;
        }
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$saleOrderState = this.getSaleOrderState();
        final Object other$saleOrderState = other.getSaleOrderState();
        if (this$saleOrderState == null ? other$saleOrderState != null
            : !this$saleOrderState.equals(other$saleOrderState)) {
            return false;
        }
        // BigDecimal.equals compares scale as well as value, so an amount of 10.0 and one of 10.00
        // make two otherwise identical items unequal, and their hash codes usually differ as well.
        final Object this$receivableMoney = this.getReceivableMoney();
        final Object other$receivableMoney = other.getReceivableMoney();
        if (this$receivableMoney == null ? other$receivableMoney != null
            : !this$receivableMoney.equals(other$receivableMoney)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two dates that print the same to the
        // second but differ in milliseconds are not equal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null
            : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null
            : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
            return false;
        }
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId)) {
            return false;
        }
        final Object this$extends1 = this.getExtends1();
        final Object other$extends1 = other.getExtends1();
        if (this$extends1 == null ? other$extends1 != null : !this$extends1.equals(other$extends1)) {
            return false;
        }
        final Object this$extends2 = this.getExtends2();
        final Object other$extends2 = other.getExtends2();
        if (this$extends2 == null ? other$extends2 != null : !this$extends2.equals(other$extends2)) {
            return false;
        }
        final Object this$extends3 = this.getExtends3();
        final Object other$extends3 = other.getExtends3();
        if (this$extends3 == null ? other$extends3 != null : !this$extends3.equals(other$extends3)) {
            return false;
        }
        final Object this$extends4 = this.getExtends4();
        final Object other$extends4 = other.getExtends4();
        if (this$extends4 == null ? other$extends4 != null : !this$extends4.equals(other$extends4)) {
            return false;
        }
        final Object this$extends5 = this.getExtends5();
        final Object other$extends5 = other.getExtends5();
        if (this$extends5 == null ? other$extends5 != null : !this$extends5.equals(other$extends5)) {
            return false;
        }
        final Object this$extends6 = this.getExtends6();
        final Object other$extends6 = other.getExtends6();
        if (this$extends6 == null ? other$extends6 != null : !this$extends6.equals(other$extends6)) {
            return false;
        }
        // orderBy is checked last, but it still decides equality like any stored field.
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        // Reached only when all 22 fields matched.
        return true;
    }

    /**
     * Subclasses that add fields can override this to return true only for their own type, which
     * the equals check above relies on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscReceivableItemPO;
    }

    /**
     * Combines the same 22 fields that equals compares, in the same order, so equal objects always
     * yield equal hash codes; since every field is mutable, changing one after the object is
     * placed in a hash-based set or map leaves it under a stale hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // for example with only receivableItemId set to 7, the first step gives 1 * 59 + 7 = 66,
        // and each of the other 21 null fields then applies result * 59 + 43.
        final int PRIME = 59;
        int result = 1;
        final Object $receivableItemId = this.getReceivableItemId();
        // Using 43 rather than 0 for null means a null field still shifts the result, so nulls in
        // different positions produce different hashes.
        result = result * PRIME + ($receivableItemId == null ? 43 : $receivableItemId.hashCode());
        final Object $receivableId = this.getReceivableId();
        result = result * PRIME + ($receivableId == null ? 43 : $receivableId.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $saleOrderState = this.getSaleOrderState();
        result = result * PRIME + ($saleOrderState == null ? 43 : $saleOrderState.hashCode());
        final Object $receivableMoney = this.getReceivableMoney();
        // BigDecimal.hashCode depends on the scale too, matching the scale-sensitive equals above.
        result = result * PRIME + ($receivableMoney == null ? 43 : $receivableMoney.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $extends1 = this.getExtends1();
        result = result * PRIME + ($extends1 == null ? 43 : $extends1.hashCode());
        final Object $extends2 = this.getExtends2();
        result = result * PRIME + ($extends2 == null ? 43 : $extends2.hashCode());
        final Object $extends3 = this.getExtends3();
        result = result * PRIME + ($extends3 == null ? 43 : $extends3.hashCode());
        final Object $extends4 = this.getExtends4();
        result = result * PRIME + ($extends4 == null ? 43 : $extends4.hashCode());
        final Object $extends5 = this.getExtends5();
        result = result * PRIME + ($extends5 == null ? 43 : $extends5.hashCode());
        final Object $extends6 = this.getExtends6();
        result = result * PRIME + ($extends6 == null ? 43 : $extends6.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // int arithmetic wraps on overflow after a few steps, so the result can be any int,
        // negative included; only its agreement with equals matters.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation of every field: null fields print as null, Dates
        // use Date.toString in the default time zone, the amount uses BigDecimal.toString, which
        // can switch to exponent notation, and the extends slots and orderBy are printed as they
        // are.
        return "FscReceivableItemPO(receivableItemId=" + this.getReceivableItemId() + ", receivableId="
            + this.getReceivableId() + ", saleOrderId=" + this.getSaleOrderId() + ", saleOrderNo="
            + this.getSaleOrderNo() + ", orderId=" + this.getOrderId() + ", saleOrderState="
            + this.getSaleOrderState() + ", receivableMoney=" + this.getReceivableMoney() + ", createTime="
            + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd="
            + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart="
            + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", createOperId="
            + this.getCreateOperId() + ", updateOperId=" + this.getUpdateOperId() + ", extends1=" + this.getExtends1()
            + ", extends2=" + this.getExtends2() + ", extends3=" + this.getExtends3() + ", extends4="
            + this.getExtends4() + ", extends5=" + this.getExtends5() + ", extends6=" + this.getExtends6()
            + ", orderBy=" + this.getOrderBy() + ")";
    }
}
