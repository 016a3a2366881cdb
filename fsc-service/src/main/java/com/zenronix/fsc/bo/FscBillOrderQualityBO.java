/*
 * Holds a warranty date and warranty amount tied to an order and an acceptance record, together
 * with their ids and numbers, as a mutable serializable bean. Setters store values unchecked, and
 * equals and hashCode compare all six fields null-safely through the getters in declaration order,
 * while toString lists them.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单质保信息
 */
public class FscBillOrderQualityBO implements Serializable {

    //验收单id
    private Long acceptOrderId;
    //订单id
    private Long orderId;
    //质保期
    private Date qualityDate;
    //质保金额
    private BigDecimal qualityAmt;
    //订单编号
    private String orderNo;
    //验收单编号
    private String acceptOrderNo;

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored Date instance, not a copy; mutating it changes this bean's equality and
     * hash as well.
     */
    public Date getQualityDate() {
        return qualityDate;
    }

    /**
     * equals compares this amount with BigDecimal.equals, so 50.0 and 50.00 make two beans unequal
     * even though the values match numerically.
     */
    public BigDecimal getQualityAmt() {
        return qualityAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    public void setAcceptOrderId(Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setQualityDate(Date qualityDate) {
        this.qualityDate = qualityDate;
    }

    public void setQualityAmt(BigDecimal qualityAmt) {
        this.qualityAmt = qualityAmt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAcceptOrderNo(String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderQualityBO)) return false;
        final FscBillOrderQualityBO other = (FscBillOrderQualityBO) o;
        // Lets the other side refuse the comparison through its own canEqual, so equality stays
        // symmetric when a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        // Null-safe check repeated for each field: both null match, one null mismatches, otherwise
        // the field's equals decides, and the first mismatch ends the method with false.
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$qualityDate = this.getQualityDate();
        final Object other$qualityDate = other.getQualityDate();
        if (this$qualityDate == null ? other$qualityDate != null : !this$qualityDate.equals(other$qualityDate))
            return false;
        final Object this$qualityAmt = this.getQualityAmt();
        final Object other$qualityAmt = other.getQualityAmt();
        if (this$qualityAmt == null ? other$qualityAmt != null : !this$qualityAmt.equals(other$qualityAmt))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderQualityBO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies result by 59 and adds the field's hash, or 43 for null; with every
        // field null the first three steps give 102, 6061 and 357642, and later steps can overflow
        // and wrap, which only needs to match the fields equals uses.
        final int PRIME = 59;
        int result = 1;
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $qualityDate = this.getQualityDate();
        result = result * PRIME + ($qualityDate == null ? 43 : $qualityDate.hashCode());
        final Object $qualityAmt = this.getQualityAmt();
        result = result * PRIME + ($qualityAmt == null ? 43 : $qualityAmt.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        return result;
    }

    public String toString() {
        // Prints all six fields through their getters; nulls appear as the text null.
        return "FscBillOrderQualityBO(acceptOrderId=" + this.getAcceptOrderId() + ", orderId=" + this.getOrderId() + ", qualityDate=" + this.getQualityDate() + ", qualityAmt=" + this.getQualityAmt() + ", orderNo=" + this.getOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ")";
    }

}
