/*
 * A serializable value holder for order, payment and supplier data, with bean-style accessors and
 * value-based equality. Several fields come in pairs, either a start and an end value or a single
 * value next to a list, but nothing in the class checks one against the other. Setters store what
 * they are given and getters hand the same reference back, so nothing is copied. equals, hashCode
 * and toString each cover every instance field in the same order, so adding a field means adding
 * it to all three, or equal objects could hash differently.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Has no explicit constructor, so only the implicit no-argument one exists, and every field starts
 * as null until a setter runs.
 */
public class FscMemPayInfoBO implements Serializable {

    /**
     * Java serialization compares this value between writer and reader and rejects the stream with
     * an InvalidClassException when they differ, so changing it breaks reading any instances
     * already serialized with the old value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 支付金额 起始
     */
    private BigDecimal payAmountStart;

    /**
     * 支付金额 终止
     */
    private BigDecimal payAmountEnd;

    /**
     * 订单状态
     */
    private Integer orderState;

    /**
     * 订单状态列表
     */
    private List<Integer> orderStates;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 供应商编码
     */
    private String supplierNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 等级
     */
    private Integer memLevel;

    /**
     * 会员类型
     */
    private Integer memType;

    /**
     * 付款时间起始
     */
    private Date payTimeStart;

    /**
     * 付款时间终止
     */
    private Date payTimeEnd;

    /**
     * 是否推送费用平台
     */
    private Integer isPushFz;

    /**
     * 是否推送账表平台
     */
    private Integer isPushZb;

    /**
     * 创建时间起始
     */
    private Date createTimeStart;

    /**
     * 创建时间终止
     */
    private Date createTimeEnd;

    /**
     * 推送费用失败原因
     */
    private String pushFzFailedReason;

    /**
     * 推送账表失败原因
     */
    private String pushZbFailedReason;

    /**
     * 供应商Id
     */
    private Long supplierId;

    /**
     * Unlike its neighbours this list carries no description; it is stored and compared like the
     * other lists, with element order mattering in equals.
     */
    private List<Long> supplierIdList;

    /**
     * 服务费等级Id
     */
    private Long memberLevelId;

    /**
     * 账期（订单账期Id）中心订单号
     */
    private String payOrderId;


    /**
     * 供应商名称（list）
     */
    private List<String> supplierNameList;

    /**
     * 费服订单id
     */
    private Long fscOrderId;

    /**
     * Every getter returns the field exactly as stored, null included, with no default
     * substituted.
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The BigDecimal comes back as stored, and a caller comparing it with a bound should use
     * compareTo, since equals also compares scale.
     */
    public BigDecimal getPayAmountStart() {
        return payAmountStart;
    }

    public BigDecimal getPayAmountEnd() {
        return payAmountEnd;
    }

    public Integer getOrderState() {
        return orderState;
    }

    /**
     * Returns the caller's own list, so adding to or removing from it later changes this object's
     * equals and hashCode results.
     */
    public List<Integer> getOrderStates() {
        return orderStates;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Integer getMemLevel() {
        return memLevel;
    }

    public Integer getMemType() {
        return memType;
    }

    /**
     * java.util.Date is mutable and is returned uncopied, so calling setTime on the result changes
     * this object's state.
     */
    public Date getPayTimeStart() {
        return payTimeStart;
    }

    public Date getPayTimeEnd() {
        return payTimeEnd;
    }

    public Integer getIsPushFz() {
        return isPushFz;
    }

    public Integer getIsPushZb() {
        return isPushZb;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getPushFzFailedReason() {
        return pushFzFailedReason;
    }

    public String getPushZbFailedReason() {
        return pushZbFailedReason;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public List<Long> getSupplierIdList() {
        return supplierIdList;
    }

    public Long getMemberLevelId() {
        return memberLevelId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public List<String> getSupplierNameList() {
        return supplierNameList;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Setters do no checks: null, empty strings and a start value later or larger than its end
     * value are all accepted as given.
     */
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmountStart(final BigDecimal payAmountStart) {
        this.payAmountStart = payAmountStart;
    }

    public void setPayAmountEnd(final BigDecimal payAmountEnd) {
        this.payAmountEnd = payAmountEnd;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    /**
     * Stores the list reference itself, so an object kept in a HashSet or as a HashMap key becomes
     * hard to find if this list is changed afterwards.
     */
    public void setOrderStates(final List<Integer> orderStates) {
        this.orderStates = orderStates;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setSupplierNo(final String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setMemLevel(final Integer memLevel) {
        this.memLevel = memLevel;
    }

    public void setMemType(final Integer memType) {
        this.memType = memType;
    }

    public void setPayTimeStart(final Date payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(final Date payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    /**
     * Accepts any Integer; the class defines no allowed values for this push flag or for the one
     * set below.
     */
    public void setIsPushFz(final Integer isPushFz) {
        this.isPushFz = isPushFz;
    }

    public void setIsPushZb(final Integer isPushZb) {
        this.isPushZb = isPushZb;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setPushFzFailedReason(final String pushFzFailedReason) {
        this.pushFzFailedReason = pushFzFailedReason;
    }

    public void setPushZbFailedReason(final String pushZbFailedReason) {
        this.pushZbFailedReason = pushZbFailedReason;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Keeps the given list as is; duplicate ids stay duplicated and count in list equality.
     */
    public void setSupplierIdList(final List<Long> supplierIdList) {
        this.supplierIdList = supplierIdList;
    }

    public void setMemberLevelId(final Long memberLevelId) {
        this.memberLevelId = memberLevelId;
    }

    public void setPayOrderId(final String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setSupplierNameList(final List<String> supplierNameList) {
        this.supplierNameList = supplierNameList;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Two instances are equal only when every field matches, with two nulls counting as a match
     * and a null never matching a non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {return true;}
        // instanceof is false for null, so equals(null) returns false here without touching any
        // field.
        if (! (o instanceof FscMemPayInfoBO)) {return false;}
        final FscMemPayInfoBO other = (FscMemPayInfoBO) o;
        // The reverse check lets a subclass that overrides canEqual refuse equality with this
        // class, keeping equals symmetric in both directions.
        if (! other.canEqual((Object) this)) {return false;}
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // Each field uses the same null-safe test: when this side is null the other must also be
        // null, otherwise the field's own equals decides.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {return false;}
        final Object this$payAmountStart = this.getPayAmountStart();
        final Object other$payAmountStart = other.getPayAmountStart();
        // BigDecimal.equals compares scale as well as value, so a start of 1.0 and one of 1.00
        // make two objects unequal even though compareTo gives 0.
        if (this$payAmountStart == null ? other$payAmountStart != null
                : !this$payAmountStart.equals(other$payAmountStart)) {return false;}
        final Object this$payAmountEnd = this.getPayAmountEnd();
        final Object other$payAmountEnd = other.getPayAmountEnd();
        if (this$payAmountEnd == null ? other$payAmountEnd != null : !this$payAmountEnd.equals(other$payAmountEnd)) {return false;}
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState)) {return false;}
        final Object this$orderStates = this.getOrderStates();
        final Object other$orderStates = other.getOrderStates();
        // List.equals compares element by element in order, so states [1, 2] and [2, 1] make two
        // objects unequal.
        if (this$orderStates == null ? other$orderStates != null : !this$orderStates.equals(other$orderStates)) {return false;}
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null
                : !this$createOperName.equals(other$createOperName)) {return false;}
        final Object this$supplierNo = this.getSupplierNo();
        final Object other$supplierNo = other.getSupplierNo();
        if (this$supplierNo == null ? other$supplierNo != null : !this$supplierNo.equals(other$supplierNo)) {return false;}
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {return false;}
        final Object this$memLevel = this.getMemLevel();
        final Object other$memLevel = other.getMemLevel();
        if (this$memLevel == null ? other$memLevel != null : !this$memLevel.equals(other$memLevel)) {return false;}
        final Object this$memType = this.getMemType();
        final Object other$memType = other.getMemType();
        if (this$memType == null ? other$memType != null : !this$memType.equals(other$memType)) {return false;}
        final Object this$payTimeStart = this.getPayTimeStart();
        final Object other$payTimeStart = other.getPayTimeStart();
        // Date.equals compares millisecond timestamps, so two dates on the same day but at
        // different times are not equal.
        if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart)) {return false;}
        final Object this$payTimeEnd = this.getPayTimeEnd();
        final Object other$payTimeEnd = other.getPayTimeEnd();
        if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd)) {return false;}
        final Object this$isPushFz = this.getIsPushFz();
        final Object other$isPushFz = other.getIsPushFz();
        if (this$isPushFz == null ? other$isPushFz != null : !this$isPushFz.equals(other$isPushFz)) {return false;}
        final Object this$isPushZb = this.getIsPushZb();
        final Object other$isPushZb = other.getIsPushZb();
        if (this$isPushZb == null ? other$isPushZb != null : !this$isPushZb.equals(other$isPushZb)) {return false;}
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null
                : !this$createTimeStart.equals(other$createTimeStart)) {return false;}
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {return false;}
        final Object this$pushFzFailedReason = this.getPushFzFailedReason();
        final Object other$pushFzFailedReason = other.getPushFzFailedReason();
        if (this$pushFzFailedReason == null ? other$pushFzFailedReason != null
                : !this$pushFzFailedReason.equals(other$pushFzFailedReason)) {return false;}
        final Object this$pushZbFailedReason = this.getPushZbFailedReason();
        final Object other$pushZbFailedReason = other.getPushZbFailedReason();
        if (this$pushZbFailedReason == null ? other$pushZbFailedReason != null
                : !this$pushZbFailedReason.equals(other$pushZbFailedReason)) {return false;}
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {return false;}
        final Object this$supplierIdList = this.getSupplierIdList();
        final Object other$supplierIdList = other.getSupplierIdList();
        // As with the state list, order and duplicates count: ids [7, 7] differ from [7].
        if (this$supplierIdList == null ? other$supplierIdList != null : !this$supplierIdList.equals(other$supplierIdList)) {
            return false;
        }
        final Object this$memberLevelId = this.getMemberLevelId();
        final Object other$memberLevelId = other.getMemberLevelId();
        if (this$memberLevelId == null ? other$memberLevelId != null : !this$memberLevelId.equals(other$memberLevelId)) {
            return false;
        }
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId)) {return false;}
        final Object this$supplierNameList = this.getSupplierNameList();
        final Object other$supplierNameList = other.getSupplierNameList();
        if (this$supplierNameList == null ? other$supplierNameList != null : !this$supplierNameList.equals(other$supplierNameList)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {return false;}
        // Reached only after every field has matched; the first mismatch found above returns false
        // at once.
        return true;
    }

    /**
     * Protected so a subclass can narrow which objects may compare equal to it; equals calls it on
     * the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscMemPayInfoBO;
    }

    /**
     * Combines the fields in the same order as equals, so objects that equals accepts always get
     * the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for a null
        // field.
        final int PRIME = 59;
        int result = 1;
        final Object $orderNo = this.getOrderNo();
        // Trace with orderNo and payAmountStart both null: 1 * 59 + 43 = 102, then 102 * 59 + 43 =
        // 6061.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $payAmountStart = this.getPayAmountStart();
        result = result * PRIME + ($payAmountStart == null ? 43 : $payAmountStart.hashCode());
        final Object $payAmountEnd = this.getPayAmountEnd();
        result = result * PRIME + ($payAmountEnd == null ? 43 : $payAmountEnd.hashCode());
        final Object $orderState = this.getOrderState();
        // Integer.hashCode is the value itself, so an orderState of 3 adds exactly 3 at this step.
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderStates = this.getOrderStates();
        // List.hashCode folds in its elements' hashes, so mutating the stored list after hashing
        // gives a different result the next time.
        result = result * PRIME + ($orderStates == null ? 43 : $orderStates.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $supplierNo = this.getSupplierNo();
        result = result * PRIME + ($supplierNo == null ? 43 : $supplierNo.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $memLevel = this.getMemLevel();
        result = result * PRIME + ($memLevel == null ? 43 : $memLevel.hashCode());
        final Object $memType = this.getMemType();
        result = result * PRIME + ($memType == null ? 43 : $memType.hashCode());
        final Object $payTimeStart = this.getPayTimeStart();
        result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
        final Object $payTimeEnd = this.getPayTimeEnd();
        result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
        final Object $isPushFz = this.getIsPushFz();
        result = result * PRIME + ($isPushFz == null ? 43 : $isPushFz.hashCode());
        final Object $isPushZb = this.getIsPushZb();
        result = result * PRIME + ($isPushZb == null ? 43 : $isPushZb.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $pushFzFailedReason = this.getPushFzFailedReason();
        result = result * PRIME + ($pushFzFailedReason == null ? 43 : $pushFzFailedReason.hashCode());
        final Object $pushZbFailedReason = this.getPushZbFailedReason();
        result = result * PRIME + ($pushZbFailedReason == null ? 43 : $pushZbFailedReason.hashCode());
        final Object $supplierId = this.getSupplierId();
        // Long.hashCode is (int)(value ^ (value >>> 32)), so a small positive id such as 12 adds
        // 12.
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierIdList = this.getSupplierIdList();
        result = result * PRIME + ($supplierIdList == null ? 43 : $supplierIdList.hashCode());
        final Object $memberLevelId = this.getMemberLevelId();
        result = result * PRIME + ($memberLevelId == null ? 43 : $memberLevelId.hashCode());
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $supplierNameList = this.getSupplierNameList();
        result = result * PRIME + ($supplierNameList == null ? 43 : $supplierNameList.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        // int arithmetic wraps on overflow without error after enough multiplications by 59, so
        // the result may be negative; only consistency with equals matters.
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", lists and dates print through their own toString, and the
        // text lists fields in declaration order.
        return "FscMemPayInfoBO(orderNo=" + this.getOrderNo() + ", payAmountStart=" + this.getPayAmountStart()
                + ", payAmountEnd=" + this.getPayAmountEnd() + ", orderState=" + this.getOrderState() + ", orderStates="
                + this.getOrderStates() + ", createOperName=" + this.getCreateOperName() + ", supplierNo="
                + this.getSupplierNo() + ", supplierName=" + this.getSupplierName() + ", memLevel=" + this.getMemLevel()
                + ", memType=" + this.getMemType() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd="
                + this.getPayTimeEnd() + ", isPushFz=" + this.getIsPushFz() + ", isPushZb=" + this.getIsPushZb()
                + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd()
                + ", pushFzFailedReason=" + this.getPushFzFailedReason() + ", pushZbFailedReason="
                + this.getPushZbFailedReason() + ", supplierId=" + this.getSupplierId() + ", supplierIdList="
                + this.getSupplierIdList() + ", memberLevelId=" + this.getMemberLevelId() + ", payOrderId=" + this.getPayOrderId()
                + ", supplierNameList=" + this.getSupplierNameList() + ", fscOrderId=" + this.getFscOrderId() + ")";
    }
}
