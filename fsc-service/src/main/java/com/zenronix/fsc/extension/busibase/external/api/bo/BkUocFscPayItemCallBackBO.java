/*
 * Holds one payment item's callback data as plain values. These are the identifiers linking a sale
 * order, a payment item, a service order and its item, the paid and refunded amounts, a returned
 * quantity, a refund payment item id, and the pay and refund times. It has no behaviour beyond
 * getters, setters, field-by-field equality, a matching hash and a text dump, and each of these
 * reads fields through the getters. Every field starts as null and stays null until its setter is
 * called, so readers must handle missing values. Being Serializable, it can be passed between
 * services or stored unchanged.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BkUocFscPayItemCallBackBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds of this class;
     * changing it makes stored or in-flight instances fail to deserialize.
     */
    private static final long serialVersionUID = -7814201775649194873L;

    /**
     * 订单id
     */
    private Long saleOrderId;

    /**
     * 支付明细ID
     */
    private Long fscPayItemId;

    /**
     * 已付款金额
     */
    private BigDecimal paidMoney;

    /**
     * 已退款金额
     */
    private BigDecimal returnMoney;

    /**
     * 服务单id
     */
    private Long fscOrderId;

    /**
     * 服务单编号
     */
    private String fscOrderNo;

    /**
     * 服务单项目id
     */
    private Long fscItemId;

    /**
     * 退货数量
     */
    private  BigDecimal returnCount;



    /**
     * 退款支付明细ID
     */
    private Long fscReturnPayItemId;

    /**
     * 退款完成时间
     */
    private Date refundPayTime;

    /**
     * 付款时间
     */
    private Date payTime;

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public Long getFscPayItemId() {
        return fscPayItemId;
    }

    /**
     * Amounts are returned as the same BigDecimal instance that was set, with its scale intact,
     * which matters for equals below.
     */
    public BigDecimal getPaidMoney() {
        return paidMoney;
    }

    public BigDecimal getReturnMoney() {
        return returnMoney;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Long getFscItemId() {
        return fscItemId;
    }

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public Long getFscReturnPayItemId() {
        return fscReturnPayItemId;
    }

    /**
     * Dates are returned by reference, so a caller who mutates the returned Date also changes this
     * object's state, including its hash.
     */
    public Date getRefundPayTime() {
        return refundPayTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    /**
     * Each setter stores the argument as given, without copying or validation, and passing null
     * clears the field.
     */
    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setFscPayItemId(Long fscPayItemId) {
        this.fscPayItemId = fscPayItemId;
    }

    public void setPaidMoney(BigDecimal paidMoney) {
        this.paidMoney = paidMoney;
    }

    public void setReturnMoney(BigDecimal returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setFscItemId(Long fscItemId) {
        this.fscItemId = fscItemId;
    }

    public void setReturnCount(BigDecimal returnCount) {
        this.returnCount = returnCount;
    }

    public void setFscReturnPayItemId(Long fscReturnPayItemId) {
        this.fscReturnPayItemId = fscReturnPayItemId;
    }

    public void setRefundPayTime(Date refundPayTime) {
        this.refundPayTime = refundPayTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    /**
     * Equality compares all eleven fields in declaration order and stops at the first difference,
     * treating two nulls as equal. The other object's canEqual is checked first so that a subclass
     * can refuse equality and keep the comparison symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkUocFscPayItemCallBackBO)) return false;
        final BkUocFscPayItemCallBackBO other = (BkUocFscPayItemCallBackBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$fscPayItemId = this.getFscPayItemId();
        final Object other$fscPayItemId = other.getFscPayItemId();
        if (this$fscPayItemId == null ? other$fscPayItemId != null : !this$fscPayItemId.equals(other$fscPayItemId))
            return false;
        // BigDecimal equals also compares scale, so a paid amount of 10.0 and one of 10.00 make
        // two objects unequal even though the values match; the same holds for returnMoney and
        // returnCount.
        final Object this$paidMoney = this.getPaidMoney();
        final Object other$paidMoney = other.getPaidMoney();
        if (this$paidMoney == null ? other$paidMoney != null : !this$paidMoney.equals(other$paidMoney)) return false;
        final Object this$returnMoney = this.getReturnMoney();
        final Object other$returnMoney = other.getReturnMoney();
        if (this$returnMoney == null ? other$returnMoney != null : !this$returnMoney.equals(other$returnMoney))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$fscItemId = this.getFscItemId();
        final Object other$fscItemId = other.getFscItemId();
        if (this$fscItemId == null ? other$fscItemId != null : !this$fscItemId.equals(other$fscItemId)) return false;
        final Object this$returnCount = this.getReturnCount();
        final Object other$returnCount = other.getReturnCount();
        if (this$returnCount == null ? other$returnCount != null : !this$returnCount.equals(other$returnCount))
            return false;
        final Object this$fscReturnPayItemId = this.getFscReturnPayItemId();
        final Object other$fscReturnPayItemId = other.getFscReturnPayItemId();
        if (this$fscReturnPayItemId == null ? other$fscReturnPayItemId != null : !this$fscReturnPayItemId.equals(other$fscReturnPayItemId))
            return false;
        // Date equality compares the millisecond instant, so two separately created Date objects
        // for the same moment count as equal.
        final Object this$refundPayTime = this.getRefundPayTime();
        final Object other$refundPayTime = other.getRefundPayTime();
        if (this$refundPayTime == null ? other$refundPayTime != null : !this$refundPayTime.equals(other$refundPayTime))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it so
     * that instances of the base class never compare equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkUocFscPayItemCallBackBO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in the same order as equals, multiplies by 59
        // and adds the field's hash, or 43 for null. The int arithmetic wraps on overflow, which
        // is harmless for hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $fscPayItemId = this.getFscPayItemId();
        result = result * PRIME + ($fscPayItemId == null ? 43 : $fscPayItemId.hashCode());
        final Object $paidMoney = this.getPaidMoney();
        // Because BigDecimal's hash depends on scale, 10.0 and 10.00 hash differently, which keeps
        // hashCode consistent with equals above.
        result = result * PRIME + ($paidMoney == null ? 43 : $paidMoney.hashCode());
        final Object $returnMoney = this.getReturnMoney();
        result = result * PRIME + ($returnMoney == null ? 43 : $returnMoney.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $fscItemId = this.getFscItemId();
        result = result * PRIME + ($fscItemId == null ? 43 : $fscItemId.hashCode());
        final Object $returnCount = this.getReturnCount();
        result = result * PRIME + ($returnCount == null ? 43 : $returnCount.hashCode());
        final Object $fscReturnPayItemId = this.getFscReturnPayItemId();
        result = result * PRIME + ($fscReturnPayItemId == null ? 43 : $fscReturnPayItemId.hashCode());
        final Object $refundPayTime = this.getRefundPayTime();
        result = result * PRIME + ($refundPayTime == null ? 43 : $refundPayTime.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        return result;
    }

    /**
     * Builds the text from every field through its getter. Null fields print as the word null,
     * amounts print in BigDecimal's own toString form, and dates print in Date's default format in
     * the JVM's time zone.
     */
    @Override
    public String toString() {
        return "BkUocFscPayItemCallBackBO(saleOrderId=" + this.getSaleOrderId() + ", fscPayItemId=" + this.getFscPayItemId() + ", paidMoney=" + this.getPaidMoney() + ", returnMoney=" + this.getReturnMoney() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", fscItemId=" + this.getFscItemId() + ", returnCount=" + this.getReturnCount() + ", fscReturnPayItemId=" + this.getFscReturnPayItemId() + ", refundPayTime=" + this.getRefundPayTime() + ", payTime=" + this.getPayTime() + ")";
    }
}
