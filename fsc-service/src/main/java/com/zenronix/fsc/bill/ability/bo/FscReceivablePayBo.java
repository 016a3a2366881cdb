/*
 * Holds one payment made against a receivable: its serial position, the ids, the amount paid and
 * the pay time. Getters and setters are plain field access with no checks, so any field may be
 * null. equals, hashCode and toString each read all six fields through the getters, which keeps
 * them consistent with one another.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscReceivablePayBo implements Serializable {
    private Integer serialNumber;
    private Long receivablePayId;
    private Long receivableId;
    /**
     * equals relies on BigDecimal.equals, which also compares scale, so 10.0 and 10.00 make two
     * otherwise identical entries unequal.
     */
    private BigDecimal thisPayMoney;
    /**
     * Held as a BigDecimal, so the same scale-sensitive comparison applies to this id in equals
     * and hashCode.
     */
    private BigDecimal payId;
    /**
     * Kept as raw text: nothing here parses or checks its format, and equality compares the
     * strings exactly.
     */
    private String payTime;

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public Long getReceivablePayId() {
        return receivablePayId;
    }

    public Long getReceivableId() {
        return receivableId;
    }

    public BigDecimal getThisPayMoney() {
        return thisPayMoney;
    }

    public BigDecimal getPayId() {
        return payId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setSerialNumber(final Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setReceivablePayId(final Long receivablePayId) {
        this.receivablePayId = receivablePayId;
    }

    public void setReceivableId(final Long receivableId) {
        this.receivableId = receivableId;
    }

    public void setThisPayMoney(final BigDecimal thisPayMoney) {
        this.thisPayMoney = thisPayMoney;
    }

    public void setPayId(final BigDecimal payId) {
        this.payId = payId;
    }

    public void setPayTime(final String payTime) {
        this.payTime = payTime;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscReceivablePayBo)) return false;
        final FscReceivablePayBo other = (FscReceivablePayBo) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$receivablePayId = this.getReceivablePayId();
        final Object other$receivablePayId = other.getReceivablePayId();
        if (this$receivablePayId == null ? other$receivablePayId != null : !this$receivablePayId.equals(other$receivablePayId))
            return false;
        final Object this$receivableId = this.getReceivableId();
        final Object other$receivableId = other.getReceivableId();
        if (this$receivableId == null ? other$receivableId != null : !this$receivableId.equals(other$receivableId))
            return false;
        final Object this$thisPayMoney = this.getThisPayMoney();
        final Object other$thisPayMoney = other.getThisPayMoney();
        if (this$thisPayMoney == null ? other$thisPayMoney != null : !this$thisPayMoney.equals(other$thisPayMoney))
            return false;
        final Object this$payId = this.getPayId();
        final Object other$payId = other.getPayId();
        if (this$payId == null ? other$payId != null : !this$payId.equals(other$payId)) return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for base instances, so mixed
     * comparisons fail both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscReceivablePayBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $receivablePayId = this.getReceivablePayId();
        result = result * PRIME + ($receivablePayId == null ? 43 : $receivablePayId.hashCode());
        final Object $receivableId = this.getReceivableId();
        result = result * PRIME + ($receivableId == null ? 43 : $receivableId.hashCode());
        final Object $thisPayMoney = this.getThisPayMoney();
        result = result * PRIME + ($thisPayMoney == null ? 43 : $thisPayMoney.hashCode());
        final Object $payId = this.getPayId();
        result = result * PRIME + ($payId == null ? 43 : $payId.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscReceivablePayBo(serialNumber=" + this.getSerialNumber() + ", receivablePayId=" + this.getReceivablePayId() + ", receivableId=" + this.getReceivableId() + ", thisPayMoney=" + this.getThisPayMoney() + ", payId=" + this.getPayId() + ", payTime=" + this.getPayTime() + ")";
    }
}
