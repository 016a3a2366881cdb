/*
 * Holds the filters for a paged payment list query. These are string numbers, integer codes for
 * object type, pay type, pay state and business category, a payer name, and both exact dates and
 * start/end bounds for creation and payment time. There is no validation, so any mix of fields may
 * be null or inconsistent. equals, hashCode and toString use only the fourteen fields declared
 * here and never call the superclass. Two requests that differ only in data inherited from
 * FscReqPageBaseBO are therefore equal and hash alike.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;

public class FscDaYaoPayListBusiReqBo extends FscReqPageBaseBO {
    /**
     * A negative serialVersionUID is legal; deserialization only requires it to match the value in
     * the stream.
     */
    private static final long serialVersionUID = -7119287494541358476L;

    /**
     * 应收单号
     */
    private String objectNo;

    /**
     * 订单单号
     */
    private String orderNo;

    /**
     * 业务主体
     */
    private Integer objectType;

    /**
     * 业务主体字符
     */
    private String objectTypeStr;

    /**
     * 支付方式
     */
    private Integer payType;

    /**
     * 支付状态
     */
    private Integer payState;

    /**
     * 支付人名称
     */
    private String payerName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 付款时间
     */
    private Date payTime;

    /**
     * 业务类型
     */
    private Integer busiCategory;

    /**
     * 创建时间开始
     */
    private Date createTimeStart;

    /**
     * 创建时间结束
     */
    private Date createTimeEnd;

    /**
     * 付款时间开始
     */
    private Date payTimeStart;

    /**
     * 付款时间结束
     */
    private Date payTimeEnd;

    public String getObjectNo() {
        return objectNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public String getObjectTypeStr() {
        return objectTypeStr;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getPayState() {
        return payState;
    }

    public String getPayerName() {
        return payerName;
    }

    /**
     * Returns the stored Date object itself, so a caller that calls setTime on it changes this
     * request's filter and its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Integer getBusiCategory() {
        return busiCategory;
    }

    /**
     * Nothing ties a start bound to its end bound: a start later than the end, or only one bound
     * set, is kept exactly as given.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Date getPayTimeStart() {
        return payTimeStart;
    }

    public Date getPayTimeEnd() {
        return payTimeEnd;
    }

    /**
     * Stores the string as given, with no trimming or blank check, so whitespace variants of a
     * number make two requests unequal.
     */
    public void setObjectNo(final String objectNo) {
        this.objectNo = objectNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setObjectType(final Integer objectType) {
        this.objectType = objectType;
    }

    /**
     * objectTypeStr is not derived from objectType, and setting one leaves the other unchanged.
     * Both take part in equals, so two requests with the same objectType but different
     * objectTypeStr are unequal.
     */
    public void setObjectTypeStr(final String objectTypeStr) {
        this.objectTypeStr = objectTypeStr;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayState(final Integer payState) {
        this.payState = payState;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show
     * through this request.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setPayTimeStart(final Date payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(final Date payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof FscDaYaoPayListBusiReqBo)) return false;
        final FscDaYaoPayListBusiReqBo other = (FscDaYaoPayListBusiReqBo) o;
        // Delegating to the other object's canEqual keeps equals symmetric when a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        // Each field check is null-safe: null matches only null, otherwise the field's own equals
        // decides. The method returns at the first mismatch, so fields are tested in declaration
        // order.
        if (this$objectNo == null ? other$objectNo != null : !this$objectNo.equals(other$objectNo)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        // Integer.equals compares values, so two separately boxed codes such as 128 still match,
        // where comparing the references with == might not.
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$objectTypeStr = this.getObjectTypeStr();
        final Object other$objectTypeStr = other.getObjectTypeStr();
        if (this$objectTypeStr == null ? other$objectTypeStr != null : !this$objectTypeStr.equals(other$objectTypeStr))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        if (this$payState == null ? other$payState != null : !this$payState.equals(other$payState)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two Date objects built separately for
        // the same moment match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$payTimeStart = this.getPayTimeStart();
        final Object other$payTimeStart = other.getPayTimeStart();
        if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart))
            return false;
        final Object this$payTimeEnd = this.getPayTimeEnd();
        final Object other$payTimeEnd = other.getPayTimeEnd();
        if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd))
            return false;
        return true;
    }

    /**
     * Returning true only for this type lets equals reject objects of unrelated classes even if
     * they hold the same values.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscDaYaoPayListBusiReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objectNo = this.getObjectNo();
        // Starts at 1 and folds each field as result * 59 + hash, using 43 for null. If only
        // objectNo is set, with string hash h, the first step gives 59 + h, and later steps wrap
        // silently on int overflow.
        result = result * PRIME + ($objectNo == null ? 43 : $objectNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $objectTypeStr = this.getObjectTypeStr();
        result = result * PRIME + ($objectTypeStr == null ? 43 : $objectTypeStr.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payState = this.getPayState();
        result = result * PRIME + ($payState == null ? 43 : $payState.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $payTimeStart = this.getPayTimeStart();
        result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
        final Object $payTimeEnd = this.getPayTimeEnd();
        result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
        // The hashed fields are exactly those compared in equals, so equal requests always produce
        // the same hash.
        return result;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, which formats in the JVM's default time zone, and
        // null fields print as the word null.
        return "FscDaYaoPayListBusiReqBo(objectNo=" + this.getObjectNo() + ", orderNo=" + this.getOrderNo() + ", objectType=" + this.getObjectType() + ", objectTypeStr=" + this.getObjectTypeStr() + ", payType=" + this.getPayType() + ", payState=" + this.getPayState() + ", payerName=" + this.getPayerName() + ", createTime=" + this.getCreateTime() + ", payTime=" + this.getPayTime() + ", busiCategory=" + this.getBusiCategory() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ")";
    }
}
