/*
 * Holds a flat set of 31 nullable values describing one payment order and extends FscRspBaseBO. It
 * only stores and exposes these values. Callers fill it through the setters and read it through
 * the getters. Nothing is validated or defaulted, so every field starts as null. equals, hashCode
 * and toString are all built from the same 31 fields, in declaration order, each read through its
 * getter. The three stay consistent only if a field is added to or removed from all of them
 * together.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.Date;

public class FscOnlinePaymentAbilityRspBO extends FscRspBaseBO {
    /**
     * Fixed at 1 so that forms serialized before and after a compatible field change share one
     * version. Java serialization then leaves a field missing from the stream at its default (null
     * here) instead of failing.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every numeric field uses a wrapper type (Long, Integer) rather than a primitive, so "not
     * set" can be held as null, and equals and hashCode handle it through their null branches.
     */
    private Long id;
    private String cnsmrSeqNo;
    private String traderNo;
    private String orderNo;
    private Long orderId;
    private Long afOrderId;
    private Long saleOrderId;
    private String traderOrderNo;
    /**
     * Held as a whole-number Long; this class does no scaling or conversion, so whatever unit the
     * producer uses is passed through unchanged.
     */
    private Long tranAmt;
    private String bankOrderNo;


    /**
     * Codes such as orderType, payModeCode and orderStatus are plain Integers with no range or
     * enumeration check here; any value, negative or zero included, is accepted and stored.
     */
    private Integer orderType;
    private String payModeNo;
    private Integer payModeCode;
    /**
     * Date fields keep whatever Date object the setter received. They are compared with
     * Date.equals, which compares the millisecond instant, so two distinct Date objects for the
     * same millisecond count as equal.
     */
    private Date orderSendTime;
    private Date expireTime;
    private Integer orderStatus;
    /**
     * String fields are stored exactly as given; an empty string and null are different values for
     * equals, hashCode and toString.
     */
    private String nonNativePaySkipLink;
    private String dimensionalCode;
    private String payerInfo;
    private String channelOrderNo;
    private String payCardType;
    private String orderRemark;
    private Date createTime;
    private Date updateTime;
    /**
     * The five extendN strings have no meaning inside this class; they take part in equals,
     * hashCode and toString like any other field.
     */
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    private String extend5;
    /**
     * sysTenantId and sysTenantName are set and compared independently; nothing here checks that a
     * name belongs to an id.
     */
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Getters return the stored reference as is, null included. equals, hashCode and toString call
     * these getters rather than reading the fields, so a subclass that overrides a getter changes
     * what those methods see.
     */
    public Long getId() {
        return this.id;
    }

    public String getCnsmrSeqNo() {
        return this.cnsmrSeqNo;
    }

    public String getTraderNo() {
        return this.traderNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getAfOrderId() {
        return this.afOrderId;
    }

    public Long getSaleOrderId() {
        return this.saleOrderId;
    }

    public String getTraderOrderNo() {
        return this.traderOrderNo;
    }

    public Long getTranAmt() {
        return this.tranAmt;
    }

    public String getBankOrderNo() {
        return this.bankOrderNo;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public String getPayModeNo() {
        return this.payModeNo;
    }

    public Integer getPayModeCode() {
        return this.payModeCode;
    }

    public Date getOrderSendTime() {
        return this.orderSendTime;
    }

    public Date getExpireTime() {
        return this.expireTime;
    }

    public Integer getOrderStatus() {
        return this.orderStatus;
    }

    public String getNonNativePaySkipLink() {
        return this.nonNativePaySkipLink;
    }

    public String getDimensionalCode() {
        return this.dimensionalCode;
    }

    public String getPayerInfo() {
        return this.payerInfo;
    }

    public String getChannelOrderNo() {
        return this.channelOrderNo;
    }

    public String getPayCardType() {
        return this.payCardType;
    }

    public String getOrderRemark() {
        return this.orderRemark;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getExtend1() {
        return this.extend1;
    }

    public String getExtend2() {
        return this.extend2;
    }

    public String getExtend3() {
        return this.extend3;
    }

    public String getExtend4() {
        return this.extend4;
    }

    public String getExtend5() {
        return this.extend5;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Setters assign without validation or copying, and passing null clears a field. The only
     * constructor is the implicit no-argument one, so an instance is built by calling setters one
     * by one.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setCnsmrSeqNo(final String cnsmrSeqNo) {
        this.cnsmrSeqNo = cnsmrSeqNo;
    }

    public void setTraderNo(final String traderNo) {
        this.traderNo = traderNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAfOrderId(final Long afOrderId) {
        this.afOrderId = afOrderId;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setTraderOrderNo(final String traderOrderNo) {
        this.traderOrderNo = traderOrderNo;
    }

    public void setTranAmt(final Long tranAmt) {
        this.tranAmt = tranAmt;
    }

    public void setBankOrderNo(final String bankOrderNo) {
        this.bankOrderNo = bankOrderNo;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setPayModeNo(final String payModeNo) {
        this.payModeNo = payModeNo;
    }

    public void setPayModeCode(final Integer payModeCode) {
        this.payModeCode = payModeCode;
    }

    /**
     * The given Date object is kept, not copied, so mutating it afterwards (for example with
     * setTime) also changes this object's equals and hashCode results. Keep that in mind while the
     * object sits in a hash-based collection.
     */
    public void setOrderSendTime(final Date orderSendTime) {
        this.orderSendTime = orderSendTime;
    }

    public void setExpireTime(final Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setOrderStatus(final Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setNonNativePaySkipLink(final String nonNativePaySkipLink) {
        this.nonNativePaySkipLink = nonNativePaySkipLink;
    }

    public void setDimensionalCode(final String dimensionalCode) {
        this.dimensionalCode = dimensionalCode;
    }

    public void setPayerInfo(final String payerInfo) {
        this.payerInfo = payerInfo;
    }

    public void setChannelOrderNo(final String channelOrderNo) {
        this.channelOrderNo = channelOrderNo;
    }

    public void setPayCardType(final String payCardType) {
        this.payCardType = payCardType;
    }

    public void setOrderRemark(final String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setExtend1(final String extend1) {
        this.extend1 = extend1;
    }

    public void setExtend2(final String extend2) {
        this.extend2 = extend2;
    }

    public void setExtend3(final String extend3) {
        this.extend3 = extend3;
    }

    public void setExtend4(final String extend4) {
        this.extend4 = extend4;
    }

    public void setExtend5(final String extend5) {
        this.extend5 = extend5;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two instances are equal when each of the 31 fields declared here matches. Two nulls count as
     * equal, and null never equals a non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit: the same instance is equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof FscOnlinePaymentAbilityRspBO)) return false;
        final FscOnlinePaymentAbilityRspBO other = (FscOnlinePaymentAbilityRspBO) o;
        // Asks the other object, not this one, whether it accepts this class. A subclass that
        // overrides canEqual to demand its own type then refuses equality with a plain instance,
        // which keeps the result the same in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The same pattern repeats for every field. If this side is null, the other side must be
        // null too; otherwise the field's own equals decides. The method returns at the first
        // mismatch, so field order affects only speed, not the result.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$cnsmrSeqNo = this.getCnsmrSeqNo();
        final Object other$cnsmrSeqNo = other.getCnsmrSeqNo();
        if (this$cnsmrSeqNo == null ? other$cnsmrSeqNo != null : !this$cnsmrSeqNo.equals(other$cnsmrSeqNo))
            return false;
        final Object this$traderNo = this.getTraderNo();
        final Object other$traderNo = other.getTraderNo();
        if (this$traderNo == null ? other$traderNo != null : !this$traderNo.equals(other$traderNo)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$afOrderId = this.getAfOrderId();
        final Object other$afOrderId = other.getAfOrderId();
        if (this$afOrderId == null ? other$afOrderId != null : !this$afOrderId.equals(other$afOrderId)) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$traderOrderNo = this.getTraderOrderNo();
        final Object other$traderOrderNo = other.getTraderOrderNo();
        if (this$traderOrderNo == null ? other$traderOrderNo != null : !this$traderOrderNo.equals(other$traderOrderNo))
            return false;
        final Object this$tranAmt = this.getTranAmt();
        final Object other$tranAmt = other.getTranAmt();
        // Long.equals compares numeric values, not references, so two separately boxed amounts of
        // 100 are equal even where == on the objects would be false.
        if (this$tranAmt == null ? other$tranAmt != null : !this$tranAmt.equals(other$tranAmt)) return false;
        final Object this$bankOrderNo = this.getBankOrderNo();
        final Object other$bankOrderNo = other.getBankOrderNo();
        if (this$bankOrderNo == null ? other$bankOrderNo != null : !this$bankOrderNo.equals(other$bankOrderNo))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$payModeNo = this.getPayModeNo();
        final Object other$payModeNo = other.getPayModeNo();
        if (this$payModeNo == null ? other$payModeNo != null : !this$payModeNo.equals(other$payModeNo)) return false;
        final Object this$payModeCode = this.getPayModeCode();
        final Object other$payModeCode = other.getPayModeCode();
        if (this$payModeCode == null ? other$payModeCode != null : !this$payModeCode.equals(other$payModeCode))
            return false;
        final Object this$orderSendTime = this.getOrderSendTime();
        final Object other$orderSendTime = other.getOrderSendTime();
        // For Date fields this delegates to Date.equals, so only the millisecond instant matters,
        // not the object or any time zone.
        if (this$orderSendTime == null ? other$orderSendTime != null : !this$orderSendTime.equals(other$orderSendTime))
            return false;
        final Object this$expireTime = this.getExpireTime();
        final Object other$expireTime = other.getExpireTime();
        if (this$expireTime == null ? other$expireTime != null : !this$expireTime.equals(other$expireTime))
            return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        final Object this$nonNativePaySkipLink = this.getNonNativePaySkipLink();
        final Object other$nonNativePaySkipLink = other.getNonNativePaySkipLink();
        if (this$nonNativePaySkipLink == null ? other$nonNativePaySkipLink != null : !this$nonNativePaySkipLink.equals(other$nonNativePaySkipLink))
            return false;
        final Object this$dimensionalCode = this.getDimensionalCode();
        final Object other$dimensionalCode = other.getDimensionalCode();
        if (this$dimensionalCode == null ? other$dimensionalCode != null : !this$dimensionalCode.equals(other$dimensionalCode))
            return false;
        final Object this$payerInfo = this.getPayerInfo();
        final Object other$payerInfo = other.getPayerInfo();
        if (this$payerInfo == null ? other$payerInfo != null : !this$payerInfo.equals(other$payerInfo)) return false;
        final Object this$channelOrderNo = this.getChannelOrderNo();
        final Object other$channelOrderNo = other.getChannelOrderNo();
        if (this$channelOrderNo == null ? other$channelOrderNo != null : !this$channelOrderNo.equals(other$channelOrderNo))
            return false;
        final Object this$payCardType = this.getPayCardType();
        final Object other$payCardType = other.getPayCardType();
        if (this$payCardType == null ? other$payCardType != null : !this$payCardType.equals(other$payCardType))
            return false;
        final Object this$orderRemark = this.getOrderRemark();
        final Object other$orderRemark = other.getOrderRemark();
        if (this$orderRemark == null ? other$orderRemark != null : !this$orderRemark.equals(other$orderRemark))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) return false;
        final Object this$extend3 = this.getExtend3();
        final Object other$extend3 = other.getExtend3();
        if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3)) return false;
        final Object this$extend4 = this.getExtend4();
        final Object other$extend4 = other.getExtend4();
        if (this$extend4 == null ? other$extend4 != null : !this$extend4.equals(other$extend4)) return false;
        final Object this$extend5 = this.getExtend5();
        final Object other$extend5 = other.getExtend5();
        if (this$extend5 == null ? other$extend5 != null : !this$extend5.equals(other$extend5)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all 31 fields matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields can override it to
     * test for its own type, which makes the canEqual check in equals fail in both directions
     * between the two types.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOnlinePaymentAbilityRspBO;
    }

    /**
     * Combines the same 31 fields in the same order as equals, so any two objects that equals
     * accepts always get the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, with 43 standing
        // in for null. With id 5 and cnsmrSeqNo null, result goes 1 → 1*59+5 = 64 → 64*59+43 =
        // 3819, and so on through the remaining fields.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // int arithmetic wraps silently on overflow, so after a few fields the result can be any
        // int, negative included; no exception is thrown.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $cnsmrSeqNo = this.getCnsmrSeqNo();
        result = result * PRIME + ($cnsmrSeqNo == null ? 43 : $cnsmrSeqNo.hashCode());
        final Object $traderNo = this.getTraderNo();
        result = result * PRIME + ($traderNo == null ? 43 : $traderNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $afOrderId = this.getAfOrderId();
        result = result * PRIME + ($afOrderId == null ? 43 : $afOrderId.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $traderOrderNo = this.getTraderOrderNo();
        result = result * PRIME + ($traderOrderNo == null ? 43 : $traderOrderNo.hashCode());
        final Object $tranAmt = this.getTranAmt();
        // Long.hashCode folds the high and low 32 bits together, so a small non-negative amount
        // hashes to itself; an amount of 100 contributes 100 at this step.
        result = result * PRIME + ($tranAmt == null ? 43 : $tranAmt.hashCode());
        final Object $bankOrderNo = this.getBankOrderNo();
        result = result * PRIME + ($bankOrderNo == null ? 43 : $bankOrderNo.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $payModeNo = this.getPayModeNo();
        result = result * PRIME + ($payModeNo == null ? 43 : $payModeNo.hashCode());
        final Object $payModeCode = this.getPayModeCode();
        result = result * PRIME + ($payModeCode == null ? 43 : $payModeCode.hashCode());
        final Object $orderSendTime = this.getOrderSendTime();
        // Date.hashCode is derived from getTime with the same fold as Long, so it agrees with
        // Date.equals used above.
        result = result * PRIME + ($orderSendTime == null ? 43 : $orderSendTime.hashCode());
        final Object $expireTime = this.getExpireTime();
        result = result * PRIME + ($expireTime == null ? 43 : $expireTime.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $nonNativePaySkipLink = this.getNonNativePaySkipLink();
        result = result * PRIME + ($nonNativePaySkipLink == null ? 43 : $nonNativePaySkipLink.hashCode());
        final Object $dimensionalCode = this.getDimensionalCode();
        result = result * PRIME + ($dimensionalCode == null ? 43 : $dimensionalCode.hashCode());
        final Object $payerInfo = this.getPayerInfo();
        result = result * PRIME + ($payerInfo == null ? 43 : $payerInfo.hashCode());
        final Object $channelOrderNo = this.getChannelOrderNo();
        result = result * PRIME + ($channelOrderNo == null ? 43 : $channelOrderNo.hashCode());
        final Object $payCardType = this.getPayCardType();
        result = result * PRIME + ($payCardType == null ? 43 : $payCardType.hashCode());
        final Object $orderRemark = this.getOrderRemark();
        result = result * PRIME + ($orderRemark == null ? 43 : $orderRemark.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * PRIME + ($extend1 == null ? 43 : $extend1.hashCode());
        final Object $extend2 = this.getExtend2();
        result = result * PRIME + ($extend2 == null ? 43 : $extend2.hashCode());
        final Object $extend3 = this.getExtend3();
        result = result * PRIME + ($extend3 == null ? 43 : $extend3.hashCode());
        final Object $extend4 = this.getExtend4();
        result = result * PRIME + ($extend4 == null ? 43 : $extend4.hashCode());
        final Object $extend5 = this.getExtend5();
        result = result * PRIME + ($extend5 == null ? 43 : $extend5.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The hash is recomputed from the current field values on every call, so any setter call
        // after the object is put in a HashSet or used as a HashMap key changes its hash.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order through the getters. null prints as
        // "null", and Dates use Date.toString in the JVM's default time zone. Every string field,
        // payerInfo and the extend fields included, appears verbatim. The string is built anew on
        // each call.
        return "FscOnlinePaymentAbilityRspBO(id=" + this.getId() + ", cnsmrSeqNo=" + this.getCnsmrSeqNo() + ", traderNo=" + this.getTraderNo() + ", orderNo=" + this.getOrderNo() + ", orderId=" + this.getOrderId() + ", afOrderId=" + this.getAfOrderId() + ", saleOrderId=" + this.getSaleOrderId() + ", traderOrderNo=" + this.getTraderOrderNo() + ", tranAmt=" + this.getTranAmt() + ", bankOrderNo=" + this.getBankOrderNo() + ", orderType=" + this.getOrderType() + ", payModeNo=" + this.getPayModeNo() + ", payModeCode=" + this.getPayModeCode() + ", orderSendTime=" + this.getOrderSendTime() + ", expireTime=" + this.getExpireTime() + ", orderStatus=" + this.getOrderStatus() + ", nonNativePaySkipLink=" + this.getNonNativePaySkipLink() + ", dimensionalCode=" + this.getDimensionalCode() + ", payerInfo=" + this.getPayerInfo() + ", channelOrderNo=" + this.getChannelOrderNo() + ", payCardType=" + this.getPayCardType() + ", orderRemark=" + this.getOrderRemark() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extend5=" + this.getExtend5() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
