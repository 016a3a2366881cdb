/*
 * Request describing one payment result coming back: who paid (id and name), when, how much, which
 * business order (number and id), a shouldPayId and a result string. All eight fields are set and
 * read through plain accessors with no checks, so any of them may be null. equals, canEqual and
 * hashCode agree with each other: they compare the base class first and then each field in
 * declaration order. toString lists the eight fields but not those of the base class.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.Date;

public class FscPayInfoBackBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8694918509810561596L;
    /**
     * 付款人id
     */
    private Long payerId;

    /**
     * 付款人姓名
     */
    private String payerName;

    /**
     * 业务时间
     */
    private Date busiTime;

    /**
     * 业务金额
     */
    private BigDecimal busiAmount;

    /**
     * 业务订单号
     */
    private String busiOrderNo;

    /**
     * 业务订单id
     */
    private Long busiOrderId;

    /**
     * Has no description here; it takes part in equals, hashCode and toString like every other
     * field.
     */
    private Long shouldPayId;

    /**
     * 付款结果
     */
    private String payResult;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayInfoBackBusiReqBO)) return false;
        final FscPayInfoBackBusiReqBO other = (FscPayInfoBackBusiReqBO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass narrows what it will
        // match.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$busiTime = this.getBusiTime();
        final Object other$busiTime = other.getBusiTime();
        // Date equality compares the millisecond instant, so two Date objects for the same moment
        // match however they were built.
        if (this$busiTime == null ? other$busiTime != null : !this$busiTime.equals(other$busiTime)) return false;
        final Object this$busiAmount = this.getBusiAmount();
        final Object other$busiAmount = other.getBusiAmount();
        // BigDecimal.equals also compares scale, so 10.0 and 10.00 are not equal here, even though
        // compareTo treats them as the same amount. Requests that should match by amount need the
        // same scale.
        if (this$busiAmount == null ? other$busiAmount != null : !this$busiAmount.equals(other$busiAmount))
            return false;
        final Object this$busiOrderNo = this.getBusiOrderNo();
        final Object other$busiOrderNo = other.getBusiOrderNo();
        if (this$busiOrderNo == null ? other$busiOrderNo != null : !this$busiOrderNo.equals(other$busiOrderNo))
            return false;
        final Object this$busiOrderId = this.getBusiOrderId();
        final Object other$busiOrderId = other.getBusiOrderId();
        if (this$busiOrderId == null ? other$busiOrderId != null : !this$busiOrderId.equals(other$busiOrderId))
            return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$payResult = this.getPayResult();
        final Object other$payResult = other.getPayResult();
        // The result string must match exactly, including case and any surrounding spaces.
        if (this$payResult == null ? other$payResult != null : !this$payResult.equals(other$payResult)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayInfoBackBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With base hash h and all eight fields null, the result is h*59^8 plus 43 times (59^7 +
        // 59^6 + … + 1), reduced by int overflow.
        int result = super.hashCode();
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $busiTime = this.getBusiTime();
        result = result * PRIME + ($busiTime == null ? 43 : $busiTime.hashCode());
        final Object $busiAmount = this.getBusiAmount();
        // BigDecimal's hash also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($busiAmount == null ? 43 : $busiAmount.hashCode());
        final Object $busiOrderNo = this.getBusiOrderNo();
        result = result * PRIME + ($busiOrderNo == null ? 43 : $busiOrderNo.hashCode());
        final Object $busiOrderId = this.getBusiOrderId();
        result = result * PRIME + ($busiOrderId == null ? 43 : $busiOrderId.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $payResult = this.getPayResult();
        result = result * PRIME + ($payResult == null ? 43 : $payResult.hashCode());
        return result;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public Date getBusiTime() {
        return this.busiTime;
    }

    public BigDecimal getBusiAmount() {
        return this.busiAmount;
    }

    public String getBusiOrderNo() {
        return this.busiOrderNo;
    }

    public Long getBusiOrderId() {
        return this.busiOrderId;
    }

    public Long getShouldPayId() {
        return this.shouldPayId;
    }

    public String getPayResult() {
        return this.payResult;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    /**
     * Date is mutable and stored by reference, so changing it afterwards changes this object's
     * equality and hash.
     */
    public void setBusiTime(final Date busiTime) {
        this.busiTime = busiTime;
    }

    /**
     * No rounding or rescaling happens here, so whatever scale the caller chose is what equals and
     * hashCode see.
     */
    public void setBusiAmount(final BigDecimal busiAmount) {
        this.busiAmount = busiAmount;
    }

    public void setBusiOrderNo(final String busiOrderNo) {
        this.busiOrderNo = busiOrderNo;
    }

    public void setBusiOrderId(final Long busiOrderId) {
        this.busiOrderId = busiOrderId;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setPayResult(final String payResult) {
        this.payResult = payResult;
    }

    @Override
    public String toString() {
        // The amount prints with its scale, for example busiAmount=10.00, and the time prints
        // through Date's own toString.
        return "FscPayInfoBackBusiReqBO(payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", busiTime=" + this.getBusiTime() + ", busiAmount=" + this.getBusiAmount() + ", busiOrderNo=" + this.getBusiOrderNo() + ", busiOrderId=" + this.getBusiOrderId() + ", shouldPayId=" + this.getShouldPayId() + ", payResult=" + this.getPayResult() + ")";
    }
}
