/*
 * Serializable result item describing one payment: its payment number, amount, pay time and
 * running total, all kept as text. It has no base class, so equals checks only canEqual and these
 * four fields. hashCode starts from 1 instead of a parent hash.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

public class FscQryPaymentRecordInfoBO implements Serializable {

    private static final long serialVersionUID = -5980024517759225795L;
    /**
     * 本次付款单号
     */
    private String extPaymentNo;
    /**
     * 本次付款金额
     */
    private String extPaymentAmt;
    /**
     * 付款时间
     */
    private String extPayTime;
    /**
     * 累计付款金额
     */
    private String paymentTotalAmt;


    public String getExtPaymentNo() {
        return extPaymentNo;
    }

    public String getExtPaymentAmt() {
        return extPaymentAmt;
    }

    public String getExtPayTime() {
        return extPayTime;
    }

    public String getPaymentTotalAmt() {
        return paymentTotalAmt;
    }

    public void setExtPaymentNo(final String extPaymentNo) {
        this.extPaymentNo = extPaymentNo;
    }

    public void setExtPaymentAmt(final String extPaymentAmt) {
        this.extPaymentAmt = extPaymentAmt;
    }

    public void setExtPayTime(final String extPayTime) {
        this.extPayTime = extPayTime;
    }

    public void setPaymentTotalAmt(final String paymentTotalAmt) {
        this.paymentTotalAmt = paymentTotalAmt;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryPaymentRecordInfoBO)) return false;
        FscQryPaymentRecordInfoBO other = (FscQryPaymentRecordInfoBO) o;
        // Asking the other object's canEqual lets a subclass refuse equality with a plain
        // instance, so a.equals(b) and b.equals(a) stay in step.
        if (!other.canEqual((Object) this)) return false;
        Object this$extPaymentNo = this.getExtPaymentNo();
        Object other$extPaymentNo = other.getExtPaymentNo();
        if (this$extPaymentNo == null ? other$extPaymentNo != null : !this$extPaymentNo.equals(other$extPaymentNo))
            return false;
        Object this$extPaymentAmt = this.getExtPaymentAmt();
        Object other$extPaymentAmt = other.getExtPaymentAmt();
        // Amounts are strings, so "5" and "5.00" are not equal here; any arithmetic needs parsing
        // first.
        if (this$extPaymentAmt == null ? other$extPaymentAmt != null : !this$extPaymentAmt.equals(other$extPaymentAmt))
            return false;
        Object this$extPayTime = this.getExtPayTime();
        Object other$extPayTime = other.getExtPayTime();
        // The pay time is compared as text, with no date parsing.
        if (this$extPayTime == null ? other$extPayTime != null : !this$extPayTime.equals(other$extPayTime))
            return false;
        Object this$paymentTotalAmt = this.getPaymentTotalAmt();
        Object other$paymentTotalAmt = other.getPaymentTotalAmt();
        // The running total is compared as text in the same way as the single payment amount.
        if (this$paymentTotalAmt == null ? other$paymentTotalAmt != null : !this$paymentTotalAmt.equals(other$paymentTotalAmt))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryPaymentRecordInfoBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // The seed is 1 because there is no parent hash to fold in. With all four fields null the
        // result is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921.
        int result = 1;
        Object $extPaymentNo = this.getExtPaymentNo();
        result = result * PRIME + ($extPaymentNo == null ? 43 : $extPaymentNo.hashCode());
        Object $extPaymentAmt = this.getExtPaymentAmt();
        result = result * PRIME + ($extPaymentAmt == null ? 43 : $extPaymentAmt.hashCode());
        Object $extPayTime = this.getExtPayTime();
        result = result * PRIME + ($extPayTime == null ? 43 : $extPayTime.hashCode());
        Object $paymentTotalAmt = this.getPaymentTotalAmt();
        result = result * PRIME + ($paymentTotalAmt == null ? 43 : $paymentTotalAmt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // All four fields are printed as stored, without any formatting.
        return "FscQryPaymentRecordInfoBO(extPaymentNo=" + this.getExtPaymentNo() + ", extPaymentAmt=" + this.getExtPaymentAmt() + ", extPayTime=" + this.getExtPayTime() + ", paymentTotalAmt=" + this.getPaymentTotalAmt() + ")";
    }
}
