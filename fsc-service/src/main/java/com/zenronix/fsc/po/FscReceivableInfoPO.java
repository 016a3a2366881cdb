/*
 * A mutable, serializable value holder: private fields carry the amounts, identifiers, states,
 * names, times and spare text of one receivable entry, and beside most times sit matching Start
 * and End fields, plus a sort string and a list of state values. Callers fill it through setters
 * and read it through getters, and no getter or setter computes, checks or links one field to
 * another. equals, hashCode and toString all go through the getters and cover every field, so the
 * range, sort and list fields count toward identity just as the record values do.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Instances keep no invariants of their own: every field starts null, and any field may be set to
 * any value, null included, in any order. No serialVersionUID is declared, so the serialization
 * runtime derives one from the class shape. Adding, removing or retyping a field therefore changes
 * it, and instances serialized before the change no longer read back. Serializing also needs the
 * List passed to setPayStateList to be serializable itself, or writing the object throws
 * NotSerializableException.
 */
public class FscReceivableInfoPO implements Serializable {
    // 主键ID
    private Long fscReceivableId;
    // 业务单号
    private String fscReceivableNo;

    // 父订单编号
    private String parentSaleOrderNo;
    //父订单ID
    private Long parentSaleOrderId;
    //订单ID
    private Long orderId;
    //父订单状态
    private String parentSaleOrderState;
    // 订单创建时间
    private Date orderCreateTime;
    // 订单创建时间，开始注入条件
    private Date orderCreateTimeStart;
    // 订单创建时间，结束注入条件
    private Date orderCreateTimeEnd;
    // 收货时间
    private Date inspTime;
    // 收货时间，开始注入条件
    private Date inspTimeStart;
    // 收货时间，结束注入条件
    private Date inspTimeEnd;

    // 订单金额
    private BigDecimal orderMoney;
    // 收款金额
    private BigDecimal receivableMoney;
    // 采购单位ID
    private Long purchaserId;
    // 采购单位名称
    private String purchaserName;
    // 采购单位类型
    private Integer purchaserUserType;


    // 收款日期
    private Date receivableDate;
    // 收款日期，开始注入条件
    private Date receivableDateStart;
    // 收款日期，结束注入条件
    private Date receivableDateEnd;
    // 收款方式
    private Integer payType;
    // 付款状态
    private Integer payState;
    // 经办人id
    private Long receivableUserId;
    // 经办人
    private String receivableUserName;

    // 实收金额
    private BigDecimal payedMoney;
    // 待收金额
    private BigDecimal waitPayMoney;
    // 收款类型
    private Integer receivableType;
    // 推收款给财务状态
    private Integer receivablePushState;
    // 备注
    private String remark;

    // 创建时间
    private Date createTime;
    // 创建时间，开始注入条件
    private Date createTimeStart;
    // 创建时间，结束注入条件
    private Date createTimeEnd;
    // 更新时间
    private Date updateTime;
    // 更新时间，开始注入条件
    private Date updateTimeStart;
    // 更新时间，结束注入条件
    private Date updateTimeEnd;
    //推收款时间
    private Date receivablePushTime;
    // 推收款时间，开始注入条件
    private Date receivablePushTimeStart;
    // 推收款时间，结束注入条件
    private Date receivablePushTimeEnd;
    // 付款单类型
    private Integer payOrderType;
    // 创建人id
    private Long createOperId;
    // 更新人id
    private Long updateOperId;

    // 备用字段1
    private String extends1;
    // 备用字段2
    private String extends2;
    // 备用字段3
    private String extends3;
    // 备用字段4
    private String extends4;
    // 备用字段5
    private String extends5;
    // 备用字段6
    private String extends6;
    // 备用字段7
    private String extends7;
    // 备用字段8
    private String extends8;
    // 备用字段9
    private String extends9;
    // 备用字段10
    private String extends10;
    // 备用字段11
    private String extends11;
    // 备用字段12
    private String extends12;
    // 排序
    private String orderBy;
    // 付款状态集合
    private List<Integer> payStateList;

    /**
     * Returns the stored key as is, or null if it was never set. equals gives this key no special
     * weight, so two objects with the same key but a different remark or orderBy are unequal. Code
     * that matches records by key must compare this getter alone rather than call equals.
     */
    public Long getFscReceivableId() {
        return fscReceivableId;
    }

    public String getFscReceivableNo() {
        return fscReceivableNo;
    }

    /**
     * The order number and the order ID read by the next getter are separate fields, and nothing
     * here keeps them pointing at the same order. A caller that sets one must set the other if
     * both are read later.
     */
    public String getParentSaleOrderNo() {
        return parentSaleOrderNo;
    }

    public Long getParentSaleOrderId() {
        return parentSaleOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getParentSaleOrderState() {
        return parentSaleOrderState;
    }

    /**
     * Returns the stored Date object itself, not a copy. Calling setTime on the result changes
     * this object, its equals outcome and its hashCode, and every Date getter below behaves the
     * same way.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    /**
     * The Start and End fields of each time pair are plain independent values. Nothing in this
     * class requires both to be set or Start to fall before End, so a reversed or half-filled
     * range is stored as given, and any such check has to happen where the pair is read.
     */
    public Date getOrderCreateTimeStart() {
        return orderCreateTimeStart;
    }

    public Date getOrderCreateTimeEnd() {
        return orderCreateTimeEnd;
    }

    public Date getInspTime() {
        return inspTime;
    }

    public Date getInspTimeStart() {
        return inspTimeStart;
    }

    public Date getInspTimeEnd() {
        return inspTimeEnd;
    }

    /**
     * Returns the BigDecimal as stored, scale included, and scale matters for equality. Amounts of
     * 100.0 and 100.00 have the same numeric value, yet BigDecimal.equals treats them as
     * different, so two objects differing only in that scale are unequal. The other amount getters
     * behave the same way.
     */
    public BigDecimal getOrderMoney() {
        return orderMoney;
    }

    public BigDecimal getReceivableMoney() {
        return receivableMoney;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public Integer getPurchaserUserType() {
        return purchaserUserType;
    }

    public Date getReceivableDate() {
        return receivableDate;
    }

    public Date getReceivableDateStart() {
        return receivableDateStart;
    }

    public Date getReceivableDateEnd() {
        return receivableDateEnd;
    }

    public Integer getPayType() {
        return payType;
    }

    /**
     * A single state value and a list of states are both held. The class neither fills one from
     * the other nor checks that the single value appears in the list, so each must be set on its
     * own.
     */
    public Integer getPayState() {
        return payState;
    }

    public Long getReceivableUserId() {
        return receivableUserId;
    }

    public String getReceivableUserName() {
        return receivableUserName;
    }

    /**
     * The received amount, the amount still due and the amounts above are stored independently,
     * and no setter adds or subtracts one from another. A caller that changes one amount must
     * update the related ones itself if they are meant to agree.
     */
    public BigDecimal getPayedMoney() {
        return payedMoney;
    }

    public BigDecimal getWaitPayMoney() {
        return waitPayMoney;
    }

    public Integer getReceivableType() {
        return receivableType;
    }

    /**
     * The push state and the push time read further below are separate fields, and setting one
     * leaves the other untouched.
     */
    public Integer getReceivablePushState() {
        return receivablePushState;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Creation and update times are plain fields like the rest. No setter here stamps them, so
     * they stay null until a caller sets them, and a null time still takes part in equals as null.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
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

    public Date getReceivablePushTime() {
        return receivablePushTime;
    }

    public Date getReceivablePushTimeStart() {
        return receivablePushTimeStart;
    }

    public Date getReceivablePushTimeEnd() {
        return receivablePushTimeEnd;
    }

    public Integer getPayOrderType() {
        return payOrderType;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    /**
     * Each of the twelve spare string fields is held and compared like any other. All of them take
     * part in equals, hashCode and toString, so text put in a spare field changes the object's
     * identity and shows up in its printed form.
     */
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

    public String getExtends7() {
        return extends7;
    }

    public String getExtends8() {
        return extends8;
    }

    public String getExtends9() {
        return extends9;
    }

    public String getExtends10() {
        return extends10;
    }

    public String getExtends11() {
        return extends11;
    }

    public String getExtends12() {
        return extends12;
    }

    /**
     * The sort string is part of the object's state for equality and hashing. Two otherwise equal
     * objects with different sort strings, or with one null and one set, are unequal.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Returns the list reference that was stored, not a copy or a read-only view. Adding to or
     * clearing the returned list changes this object directly, along with its equals result and
     * hashCode. The getter returns null if no list was ever set, and an empty list is not equal to
     * null.
     */
    public List<Integer> getPayStateList() {
        return payStateList;
    }

    /**
     * Setters assign the argument with no check, conversion or trimming. Null is accepted and
     * clears the field, and calling a setter twice keeps only the last value.
     */
    public void setFscReceivableId(Long fscReceivableId) {
        this.fscReceivableId = fscReceivableId;
    }

    public void setFscReceivableNo(String fscReceivableNo) {
        this.fscReceivableNo = fscReceivableNo;
    }

    public void setParentSaleOrderNo(String parentSaleOrderNo) {
        this.parentSaleOrderNo = parentSaleOrderNo;
    }

    public void setParentSaleOrderId(Long parentSaleOrderId) {
        this.parentSaleOrderId = parentSaleOrderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setParentSaleOrderState(String parentSaleOrderState) {
        this.parentSaleOrderState = parentSaleOrderState;
    }

    /**
     * Keeps a reference to the caller's Date. If the caller later changes that Date, this object's
     * time changes with it, and so do equality and hash, so pass a fresh Date when that matters.
     */
    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderCreateTimeStart(Date orderCreateTimeStart) {
        this.orderCreateTimeStart = orderCreateTimeStart;
    }

    public void setOrderCreateTimeEnd(Date orderCreateTimeEnd) {
        this.orderCreateTimeEnd = orderCreateTimeEnd;
    }

    public void setInspTime(Date inspTime) {
        this.inspTime = inspTime;
    }

    public void setInspTimeStart(Date inspTimeStart) {
        this.inspTimeStart = inspTimeStart;
    }

    public void setInspTimeEnd(Date inspTimeEnd) {
        this.inspTimeEnd = inspTimeEnd;
    }

    /**
     * Stores the BigDecimal unchanged, with no rounding or normalising of scale. An object holding
     * 5 therefore compares unequal to one holding 5.00.
     */
    public void setOrderMoney(BigDecimal orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setReceivableMoney(BigDecimal receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserUserType(Integer purchaserUserType) {
        this.purchaserUserType = purchaserUserType;
    }

    public void setReceivableDate(Date receivableDate) {
        this.receivableDate = receivableDate;
    }

    public void setReceivableDateStart(Date receivableDateStart) {
        this.receivableDateStart = receivableDateStart;
    }

    public void setReceivableDateEnd(Date receivableDateEnd) {
        this.receivableDateEnd = receivableDateEnd;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public void setReceivableUserId(Long receivableUserId) {
        this.receivableUserId = receivableUserId;
    }

    public void setReceivableUserName(String receivableUserName) {
        this.receivableUserName = receivableUserName;
    }

    public void setPayedMoney(BigDecimal payedMoney) {
        this.payedMoney = payedMoney;
    }

    public void setWaitPayMoney(BigDecimal waitPayMoney) {
        this.waitPayMoney = waitPayMoney;
    }

    public void setReceivableType(Integer receivableType) {
        this.receivableType = receivableType;
    }

    public void setReceivablePushState(Integer receivablePushState) {
        this.receivablePushState = receivablePushState;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setReceivablePushTime(Date receivablePushTime) {
        this.receivablePushTime = receivablePushTime;
    }

    public void setReceivablePushTimeStart(Date receivablePushTimeStart) {
        this.receivablePushTimeStart = receivablePushTimeStart;
    }

    public void setReceivablePushTimeEnd(Date receivablePushTimeEnd) {
        this.receivablePushTimeEnd = receivablePushTimeEnd;
    }

    public void setPayOrderType(Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    public void setCreateOperId(Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setUpdateOperId(Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    /**
     * Spare fields accept any string, including empty or null, and this class puts no limit on its
     * length.
     */
    public void setExtends1(String extends1) {
        this.extends1 = extends1;
    }

    public void setExtends2(String extends2) {
        this.extends2 = extends2;
    }

    public void setExtends3(String extends3) {
        this.extends3 = extends3;
    }

    public void setExtends4(String extends4) {
        this.extends4 = extends4;
    }

    public void setExtends5(String extends5) {
        this.extends5 = extends5;
    }

    public void setExtends6(String extends6) {
        this.extends6 = extends6;
    }

    public void setExtends7(String extends7) {
        this.extends7 = extends7;
    }

    public void setExtends8(String extends8) {
        this.extends8 = extends8;
    }

    public void setExtends9(String extends9) {
        this.extends9 = extends9;
    }

    public void setExtends10(String extends10) {
        this.extends10 = extends10;
    }

    public void setExtends11(String extends11) {
        this.extends11 = extends11;
    }

    public void setExtends12(String extends12) {
        this.extends12 = extends12;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Holds the caller's list itself, keeping order and duplicates as given, and both matter for
     * equality. Under List.equals, [1, 2] and [2, 1] are unequal, and [1, 1] differs from [1].
     */
    public void setPayStateList(List<Integer> payStateList) {
        this.payStateList = payStateList;
    }


    /**
     * Field-by-field equality walks every field in declaration order and stops at the first
     * mismatch. Each comparison goes through the getter, so a subclass that overrides a getter
     * changes what is compared. Two field values match when both are null or when the first one's
     * equals accepts the second, so the outcome follows each type's own rules, such as
     * scale-sensitive BigDecimal and order-sensitive List.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here. An object of an
        // unrelated type is also rejected before the cast below could fail.
        if (!(o instanceof FscReceivableInfoPO)) return false;
        final FscReceivableInfoPO other = (FscReceivableInfoPO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric with
        // subclasses. If a subclass overrides canEqual to accept only its own type, comparing a
        // base instance with it fails here, just as the subclass's own equals fails in the reverse
        // direction.
        if (!other.canEqual((Object) this)) return false;
        // Each block below follows the same null-safe rule: if this side is null the other must
        // also be null, otherwise this side's equals decides. For fscReceivableId values 10L and
        // 10L, Long.equals passes; for 10L and null it fails and equals returns false.
        final Object this$fscReceivableId = this.getFscReceivableId();
        final Object other$fscReceivableId = other.getFscReceivableId();
        if (this$fscReceivableId == null ? other$fscReceivableId != null : !this$fscReceivableId.equals(other$fscReceivableId))
            return false;
        final Object this$fscReceivableNo = this.getFscReceivableNo();
        final Object other$fscReceivableNo = other.getFscReceivableNo();
        if (this$fscReceivableNo == null ? other$fscReceivableNo != null : !this$fscReceivableNo.equals(other$fscReceivableNo))
            return false;
        final Object this$parentSaleOrderNo = this.getParentSaleOrderNo();
        final Object other$parentSaleOrderNo = other.getParentSaleOrderNo();
        if (this$parentSaleOrderNo == null ? other$parentSaleOrderNo != null : !this$parentSaleOrderNo.equals(other$parentSaleOrderNo))
            return false;
        final Object this$parentSaleOrderId = this.getParentSaleOrderId();
        final Object other$parentSaleOrderId = other.getParentSaleOrderId();
        if (this$parentSaleOrderId == null ? other$parentSaleOrderId != null : !this$parentSaleOrderId.equals(other$parentSaleOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
            return false;
        final Object this$parentSaleOrderState = this.getParentSaleOrderState();
        final Object other$parentSaleOrderState = other.getParentSaleOrderState();
        if (this$parentSaleOrderState == null ? other$parentSaleOrderState != null : !this$parentSaleOrderState.equals(other$parentSaleOrderState))
            return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date equality compares the millisecond instant. Two Date objects built separately for
        // the same instant are equal, while two on the same day that differ by one millisecond are
        // not.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$orderCreateTimeStart = this.getOrderCreateTimeStart();
        final Object other$orderCreateTimeStart = other.getOrderCreateTimeStart();
        if (this$orderCreateTimeStart == null ? other$orderCreateTimeStart != null : !this$orderCreateTimeStart.equals(other$orderCreateTimeStart))
            return false;
        final Object this$orderCreateTimeEnd = this.getOrderCreateTimeEnd();
        final Object other$orderCreateTimeEnd = other.getOrderCreateTimeEnd();
        if (this$orderCreateTimeEnd == null ? other$orderCreateTimeEnd != null : !this$orderCreateTimeEnd.equals(other$orderCreateTimeEnd))
            return false;
        final Object this$inspTime = this.getInspTime();
        final Object other$inspTime = other.getInspTime();
        if (this$inspTime == null ? other$inspTime != null : !this$inspTime.equals(other$inspTime))
            return false;
        final Object this$inspTimeStart = this.getInspTimeStart();
        final Object other$inspTimeStart = other.getInspTimeStart();
        if (this$inspTimeStart == null ? other$inspTimeStart != null : !this$inspTimeStart.equals(other$inspTimeStart))
            return false;
        final Object this$inspTimeEnd = this.getInspTimeEnd();
        final Object other$inspTimeEnd = other.getInspTimeEnd();
        if (this$inspTimeEnd == null ? other$inspTimeEnd != null : !this$inspTimeEnd.equals(other$inspTimeEnd))
            return false;
        // BigDecimal.equals compares value and scale. 2.5 against 2.50 returns false, so this
        // check fails even though compareTo would report the two as equal.
        final Object this$orderMoney = this.getOrderMoney();
        final Object other$orderMoney = other.getOrderMoney();
        if (this$orderMoney == null ? other$orderMoney != null : !this$orderMoney.equals(other$orderMoney))
            return false;
        final Object this$receivableMoney = this.getReceivableMoney();
        final Object other$receivableMoney = other.getReceivableMoney();
        if (this$receivableMoney == null ? other$receivableMoney != null : !this$receivableMoney.equals(other$receivableMoney))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$purchaserUserType = this.getPurchaserUserType();
        final Object other$purchaserUserType = other.getPurchaserUserType();
        if (this$purchaserUserType == null ? other$purchaserUserType != null : !this$purchaserUserType.equals(other$purchaserUserType))
            return false;
        final Object this$receivableDate = this.getReceivableDate();
        final Object other$receivableDate = other.getReceivableDate();
        if (this$receivableDate == null ? other$receivableDate != null : !this$receivableDate.equals(other$receivableDate))
            return false;
        final Object this$receivableDateStart = this.getReceivableDateStart();
        final Object other$receivableDateStart = other.getReceivableDateStart();
        if (this$receivableDateStart == null ? other$receivableDateStart != null : !this$receivableDateStart.equals(other$receivableDateStart))
            return false;
        final Object this$receivableDateEnd = this.getReceivableDateEnd();
        final Object other$receivableDateEnd = other.getReceivableDateEnd();
        if (this$receivableDateEnd == null ? other$receivableDateEnd != null : !this$receivableDateEnd.equals(other$receivableDateEnd))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType))
            return false;
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState))
            return false;
        final Object this$receivableUserId = this.getReceivableUserId();
        final Object other$receivableUserId = other.getReceivableUserId();
        if (this$receivableUserId == null ? other$receivableUserId != null : !this$receivableUserId.equals(other$receivableUserId))
            return false;
        final Object this$receivableUserName = this.getReceivableUserName();
        final Object other$receivableUserName = other.getReceivableUserName();
        if (this$receivableUserName == null ? other$receivableUserName != null : !this$receivableUserName.equals(other$receivableUserName))
            return false;
        final Object this$payedMoney = this.getPayedMoney();
        final Object other$payedMoney = other.getPayedMoney();
        if (this$payedMoney == null ? other$payedMoney != null : !this$payedMoney.equals(other$payedMoney))
            return false;
        final Object this$waitPayMoney = this.getWaitPayMoney();
        final Object other$waitPayMoney = other.getWaitPayMoney();
        if (this$waitPayMoney == null ? other$waitPayMoney != null : !this$waitPayMoney.equals(other$waitPayMoney))
            return false;
        final Object this$receivableType = this.getReceivableType();
        final Object other$receivableType = other.getReceivableType();
        if (this$receivableType == null ? other$receivableType != null : !this$receivableType.equals(other$receivableType))
            return false;
        final Object this$receivablePushState = this.getReceivablePushState();
        final Object other$receivablePushState = other.getReceivablePushState();
        if (this$receivablePushState == null ? other$receivablePushState != null : !this$receivablePushState.equals(other$receivablePushState))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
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
        final Object this$receivablePushTime = this.getReceivablePushTime();
        final Object other$receivablePushTime = other.getReceivablePushTime();
        if (this$receivablePushTime == null ? other$receivablePushTime != null : !this$receivablePushTime.equals(other$receivablePushTime))
            return false;
        final Object this$receivablePushTimeStart = this.getReceivablePushTimeStart();
        final Object other$receivablePushTimeStart = other.getReceivablePushTimeStart();
        if (this$receivablePushTimeStart == null ? other$receivablePushTimeStart != null : !this$receivablePushTimeStart.equals(other$receivablePushTimeStart))
            return false;
        final Object this$receivablePushTimeEnd = this.getReceivablePushTimeEnd();
        final Object other$receivablePushTimeEnd = other.getReceivablePushTimeEnd();
        if (this$receivablePushTimeEnd == null ? other$receivablePushTimeEnd != null : !this$receivablePushTimeEnd.equals(other$receivablePushTimeEnd))
            return false;
        final Object this$payOrderType = this.getPayOrderType();
        final Object other$payOrderType = other.getPayOrderType();
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$extends1 = this.getExtends1();
        final Object other$extends1 = other.getExtends1();
        if (this$extends1 == null ? other$extends1 != null : !this$extends1.equals(other$extends1))
            return false;
        final Object this$extends2 = this.getExtends2();
        final Object other$extends2 = other.getExtends2();
        if (this$extends2 == null ? other$extends2 != null : !this$extends2.equals(other$extends2))
            return false;
        final Object this$extends3 = this.getExtends3();
        final Object other$extends3 = other.getExtends3();
        if (this$extends3 == null ? other$extends3 != null : !this$extends3.equals(other$extends3))
            return false;
        final Object this$extends4 = this.getExtends4();
        final Object other$extends4 = other.getExtends4();
        if (this$extends4 == null ? other$extends4 != null : !this$extends4.equals(other$extends4))
            return false;
        final Object this$extends5 = this.getExtends5();
        final Object other$extends5 = other.getExtends5();
        if (this$extends5 == null ? other$extends5 != null : !this$extends5.equals(other$extends5))
            return false;
        final Object this$extends6 = this.getExtends6();
        final Object other$extends6 = other.getExtends6();
        if (this$extends6 == null ? other$extends6 != null : !this$extends6.equals(other$extends6))
            return false;
        final Object this$extends7 = this.getExtends7();
        final Object other$extends7 = other.getExtends7();
        if (this$extends7 == null ? other$extends7 != null : !this$extends7.equals(other$extends7))
            return false;
        final Object this$extends8 = this.getExtends8();
        final Object other$extends8 = other.getExtends8();
        if (this$extends8 == null ? other$extends8 != null : !this$extends8.equals(other$extends8))
            return false;
        final Object this$extends9 = this.getExtends9();
        final Object other$extends9 = other.getExtends9();
        if (this$extends9 == null ? other$extends9 != null : !this$extends9.equals(other$extends9))
            return false;
        final Object this$extends10 = this.getExtends10();
        final Object other$extends10 = other.getExtends10();
        if (this$extends10 == null ? other$extends10 != null : !this$extends10.equals(other$extends10))
            return false;
        final Object this$extends11 = this.getExtends11();
        final Object other$extends11 = other.getExtends11();
        if (this$extends11 == null ? other$extends11 != null : !this$extends11.equals(other$extends11))
            return false;
        final Object this$extends12 = this.getExtends12();
        final Object other$extends12 = other.getExtends12();
        if (this$extends12 == null ? other$extends12 != null : !this$extends12.equals(other$extends12))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
            return false;
        // List.equals needs the same size and equal elements at each position. A null list and an
        // empty list are unequal, because only one side is null.
        final Object this$payStateList = this.getPayStateList();
        final Object other$payStateList = other.getPayStateList();
        if (this$payStateList == null ? other$payStateList != null : !this$payStateList.equals(other$payStateList))
            return false;
        // Reached only when every field pair above has matched.
        return true;
    }

    /**
     * Returns true for this class and for any subclass. A subclass that adds fields can override
     * it to narrow the accepted type, and the check near the start of equals then stops base and
     * subclass instances from comparing equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscReceivableInfoPO;
    }

    /**
     * Combines the hash of every field that equals compares, in the same order, so objects that
     * equals reports equal always produce the same value. The result depends on mutable fields. An
     * object changed after being added to a HashSet, or after being used as a HashMap key, is then
     * looked up in the wrong bucket and may not be found.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 59 before adding the next field's hash, so the
        // same values placed in different fields give different totals.
        final int PRIME = 59;
        int result = 1;
        final Object $fscReceivableId = this.getFscReceivableId();
        // Starting from 1, a null field adds the fixed 43 instead of a hash. With fscReceivableId
        // null the total becomes 1 * 59 + 43 = 102, and with fscReceivableNo also null the next
        // step gives 102 * 59 + 43 = 6061. Had fscReceivableId been 5L, whose Long hash is 5, the
        // first step would give 1 * 59 + 5 = 64.
        result = result * PRIME + ($fscReceivableId == null ? 43 : $fscReceivableId.hashCode());
        final Object $fscReceivableNo = this.getFscReceivableNo();
        result = result * PRIME + ($fscReceivableNo == null ? 43 : $fscReceivableNo.hashCode());
        final Object $parentSaleOrderNo = this.getParentSaleOrderNo();
        result = result * PRIME + ($parentSaleOrderNo == null ? 43 : $parentSaleOrderNo.hashCode());
        final Object $parentSaleOrderId = this.getParentSaleOrderId();
        result = result * PRIME + ($parentSaleOrderId == null ? 43 : $parentSaleOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $parentSaleOrderState = this.getParentSaleOrderState();
        result = result * PRIME + ($parentSaleOrderState == null ? 43 : $parentSaleOrderState.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $orderCreateTimeStart = this.getOrderCreateTimeStart();
        result = result * PRIME + ($orderCreateTimeStart == null ? 43 : $orderCreateTimeStart.hashCode());
        final Object $orderCreateTimeEnd = this.getOrderCreateTimeEnd();
        result = result * PRIME + ($orderCreateTimeEnd == null ? 43 : $orderCreateTimeEnd.hashCode());
        final Object $inspTime = this.getInspTime();
        result = result * PRIME + ($inspTime == null ? 43 : $inspTime.hashCode());
        final Object $inspTimeStart = this.getInspTimeStart();
        result = result * PRIME + ($inspTimeStart == null ? 43 : $inspTimeStart.hashCode());
        final Object $inspTimeEnd = this.getInspTimeEnd();
        result = result * PRIME + ($inspTimeEnd == null ? 43 : $inspTimeEnd.hashCode());
        final Object $orderMoney = this.getOrderMoney();
        // BigDecimal's hash reflects its scale as well as its value, in line with its equals, so
        // 2.5 and 2.50 typically produce different totals here too.
        result = result * PRIME + ($orderMoney == null ? 43 : $orderMoney.hashCode());
        final Object $receivableMoney = this.getReceivableMoney();
        result = result * PRIME + ($receivableMoney == null ? 43 : $receivableMoney.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $purchaserUserType = this.getPurchaserUserType();
        result = result * PRIME + ($purchaserUserType == null ? 43 : $purchaserUserType.hashCode());
        final Object $receivableDate = this.getReceivableDate();
        result = result * PRIME + ($receivableDate == null ? 43 : $receivableDate.hashCode());
        final Object $receivableDateStart = this.getReceivableDateStart();
        result = result * PRIME + ($receivableDateStart == null ? 43 : $receivableDateStart.hashCode());
        final Object $receivableDateEnd = this.getReceivableDateEnd();
        result = result * PRIME + ($receivableDateEnd == null ? 43 : $receivableDateEnd.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $receivableUserId = this.getReceivableUserId();
        result = result * PRIME + ($receivableUserId == null ? 43 : $receivableUserId.hashCode());
        final Object $receivableUserName = this.getReceivableUserName();
        result = result * PRIME + ($receivableUserName == null ? 43 : $receivableUserName.hashCode());
        final Object $payedMoney = this.getPayedMoney();
        result = result * PRIME + ($payedMoney == null ? 43 : $payedMoney.hashCode());
        final Object $waitPayMoney = this.getWaitPayMoney();
        result = result * PRIME + ($waitPayMoney == null ? 43 : $waitPayMoney.hashCode());
        final Object $receivableType = this.getReceivableType();
        result = result * PRIME + ($receivableType == null ? 43 : $receivableType.hashCode());
        final Object $receivablePushState = this.getReceivablePushState();
        result = result * PRIME + ($receivablePushState == null ? 43 : $receivablePushState.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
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
        final Object $receivablePushTime = this.getReceivablePushTime();
        result = result * PRIME + ($receivablePushTime == null ? 43 : $receivablePushTime.hashCode());
        final Object $receivablePushTimeStart = this.getReceivablePushTimeStart();
        result = result * PRIME + ($receivablePushTimeStart == null ? 43 : $receivablePushTimeStart.hashCode());
        final Object $receivablePushTimeEnd = this.getReceivablePushTimeEnd();
        result = result * PRIME + ($receivablePushTimeEnd == null ? 43 : $receivablePushTimeEnd.hashCode());
        final Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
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
        final Object $extends7 = this.getExtends7();
        result = result * PRIME + ($extends7 == null ? 43 : $extends7.hashCode());
        final Object $extends8 = this.getExtends8();
        result = result * PRIME + ($extends8 == null ? 43 : $extends8.hashCode());
        final Object $extends9 = this.getExtends9();
        result = result * PRIME + ($extends9 == null ? 43 : $extends9.hashCode());
        final Object $extends10 = this.getExtends10();
        result = result * PRIME + ($extends10 == null ? 43 : $extends10.hashCode());
        final Object $extends11 = this.getExtends11();
        result = result * PRIME + ($extends11 == null ? 43 : $extends11.hashCode());
        final Object $extends12 = this.getExtends12();
        result = result * PRIME + ($extends12 == null ? 43 : $extends12.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $payStateList = this.getPayStateList();
        // List.hashCode is built from the elements in order, so reordering the state list changes
        // this object's hash just as it changes equality.
        result = result * PRIME + ($payStateList == null ? 43 : $payStateList.hashCode());
        // int arithmetic wraps silently when the many multiplications overflow, so the result can
        // be any int, including a negative one. Only equal hashes for equal objects are
        // guaranteed, not distinct hashes for unequal ones.
        return result;
    }

    /**
     * Builds a single line naming the class and then each field as name=value, in declaration
     * order, by concatenating the getter results.
     */
    @Override
    public String toString() {
        // Null fields print as null, and other values use their own toString. With only
        // fscReceivableId set to 7, the text starts FscReceivableInfoPO(fscReceivableId=7,
        // fscReceivableNo=null, and a state list holding 1 and 2 prints as payStateList=[1, 2].
        // Dates print through Date.toString in the JVM's default time zone, and a BigDecimal with
        // a negative scale may print in exponent form such as 1E+3. The remark, the names and
        // every spare field appear in full, so their contents show up wherever this string is
        // logged.
        return "FscReceivableInfoPO(fscReceivableId=" + this.getFscReceivableId() + ", fscReceivableNo=" + this.getFscReceivableNo() + ", parentSaleOrderNo=" + this.getParentSaleOrderNo() + ", parentSaleOrderId=" + this.getParentSaleOrderId() + ", orderId=" + this.getOrderId() + ", parentSaleOrderState=" + this.getParentSaleOrderState() + ", orderCreateTime=" + this.getOrderCreateTime() + ", orderCreateTimeStart=" + this.getOrderCreateTimeStart() + ", orderCreateTimeEnd=" + this.getOrderCreateTimeEnd() + ", inspTime=" + this.getInspTime() + ", inspTimeStart=" + this.getInspTimeStart() + ", inspTimeEnd=" + this.getInspTimeEnd() + ", orderMoney=" + this.getOrderMoney() + ", receivableMoney=" + this.getReceivableMoney() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", purchaserUserType=" + this.getPurchaserUserType() + ", receivableDate=" + this.getReceivableDate() + ", receivableDateStart=" + this.getReceivableDateStart() + ", receivableDateEnd=" + this.getReceivableDateEnd() + ", payType=" + this.getPayType() + ", payState=" + this.getPayState() + ", receivableUserId=" + this.getReceivableUserId() + ", receivableUserName=" + this.getReceivableUserName() + ", payedMoney=" + this.getPayedMoney() + ", waitPayMoney=" + this.getWaitPayMoney() + ", receivableType=" + this.getReceivableType() + ", receivablePushState=" + this.getReceivablePushState() + ", remark=" + this.getRemark() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", receivablePushTime=" + this.getReceivablePushTime() + ", receivablePushTimeStart=" + this.getReceivablePushTimeStart() + ", receivablePushTimeEnd=" + this.getReceivablePushTimeEnd() + ", payOrderType=" + this.getPayOrderType() + ", createOperId=" + this.getCreateOperId() + ", updateOperId=" + this.getUpdateOperId() + ", extends1=" + this.getExtends1() + ", extends2=" + this.getExtends2() + ", extends3=" + this.getExtends3() + ", extends4=" + this.getExtends4() + ", extends5=" + this.getExtends5() + ", extends6=" + this.getExtends6() + ", extends7=" + this.getExtends7() + ", extends8=" + this.getExtends8() + ", extends9=" + this.getExtends9() + ", extends10=" + this.getExtends10() + ", extends11=" + this.getExtends11() + ", extends12=" + this.getExtends12() + ", orderBy=" + this.getOrderBy() + ", payStateList=" + this.getPayStateList() + ")";
    }
}
