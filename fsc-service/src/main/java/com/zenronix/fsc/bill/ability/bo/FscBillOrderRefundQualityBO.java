/*
 * Serializable value object pairing an abnormalId and an orderNo with a qualityAmt and a
 * qualityDate. The accessors, equals, hashCode and toString written here all cover these four
 * fields. Because Lombok skips any method the class already declares, a new field has to be added
 * to each of them by hand. No serialVersionUID is declared, so the identifier for the serialized
 * form is derived from the class structure and changes whenever the fields change.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscBillOrderRefundQualityBO implements Serializable {

    private Long abnormalId;

    private String orderNo;

    private BigDecimal qualityAmt;

    private Date qualityDate;

    public Long getAbnormalId() {
        return abnormalId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getQualityAmt() {
        return qualityAmt;
    }

    public Date getQualityDate() {
        return qualityDate;
    }

    public void setAbnormalId(final Long abnormalId) {
        this.abnormalId = abnormalId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setQualityAmt(final BigDecimal qualityAmt) {
        this.qualityAmt = qualityAmt;
    }

    public void setQualityDate(final Date qualityDate) {
        this.qualityDate = qualityDate;
    }

    /**
     * Compares all four fields with null counting as equal to null and stops at the first
     * mismatch; qualityAmt uses BigDecimal.equals, so 5.0 and 5.00 count as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderRefundQualityBO)) return false;
        final FscBillOrderRefundQualityBO other = (FscBillOrderRefundQualityBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$abnormalId = this.getAbnormalId();
        final Object other$abnormalId = other.getAbnormalId();
        if (this$abnormalId == null ? other$abnormalId != null : !this$abnormalId.equals(other$abnormalId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$qualityAmt = this.getQualityAmt();
        final Object other$qualityAmt = other.getQualityAmt();
        if (this$qualityAmt == null ? other$qualityAmt != null : !this$qualityAmt.equals(other$qualityAmt))
            return false;
        final Object this$qualityDate = this.getQualityDate();
        final Object other$qualityDate = other.getQualityDate();
        // Date.equals compares millisecond instants, so two Dates on the same day but at different
        // times of day are unequal.
        if (this$qualityDate == null ? other$qualityDate != null : !this$qualityDate.equals(other$qualityDate))
            return false;
        return true;
    }

    /**
     * Accepts this type and any subclass, and the equals above checks it in the reverse direction
     * to stay symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderRefundQualityBO;
    }

    /**
     * With all four fields null the result is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921; each
     * field that is set replaces its 43 with its own hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $abnormalId = this.getAbnormalId();
        result = result * PRIME + ($abnormalId == null ? 43 : $abnormalId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $qualityAmt = this.getQualityAmt();
        result = result * PRIME + ($qualityAmt == null ? 43 : $qualityAmt.hashCode());
        final Object $qualityDate = this.getQualityDate();
        result = result * PRIME + ($qualityDate == null ? 43 : $qualityDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderRefundQualityBO(abnormalId=" + this.getAbnormalId() + ", orderNo=" + this.getOrderNo() + ", qualityAmt=" + this.getQualityAmt() + ", qualityDate=" + this.getQualityDate() + ")";
    }
}
