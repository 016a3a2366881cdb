/*
 * Carries the filter values for a pay-check query in a serializable, mutable bean: a channel
 * string, a check status, payer and payee ids, and an order number, plus two pairs of range
 * bounds. One pair is Long and the other is Date. The class neither converts between them nor
 * checks that a start precedes its end. Getters and setters are plain, and equals, hashCode and
 * toString cover all nine properties through the getters.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
public class FscPayCheckReqPO implements Serializable {
    /**
     * Fixed serialization version; altering it breaks deserializing instances written with the
     * earlier value.
     */
    private static final long serialVersionUID = -1162183821143440405L;
    private String payChannel;
    private Integer payCheckStatus;
    /**
     * Long-typed bounds are held apart from the Date bounds below; setting one pair leaves the
     * other untouched, and all four may stay null.
     */
    private Long billDateStart;
    private Long billDateEnd;
    private Long payerId;
    private Long payeeId;
    /**
     * Compared with String.equals, so in equals two order numbers match only when they are exactly
     * equal, case included.
     */
    private String fscOrderNo;

    /**
     * Compared in equals by millisecond instant through Date.equals, independent of the Long
     * bounds above.
     */
    private Date billTimeStart;
    private Date billTimeEnd;

    public String getPayChannel() {
        return payChannel;
    }

    public Integer getPayCheckStatus() {
        return payCheckStatus;
    }

    public Long getBillDateStart() {
        return billDateStart;
    }

    public Long getBillDateEnd() {
        return billDateEnd;
    }

    public Long getPayerId() {
        return payerId;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Date getBillTimeStart() {
        return billTimeStart;
    }

    public Date getBillTimeEnd() {
        return billTimeEnd;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayCheckStatus(final Integer payCheckStatus) {
        this.payCheckStatus = payCheckStatus;
    }

    public void setBillDateStart(final Long billDateStart) {
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(final Long billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setBillTimeStart(final Date billTimeStart) {
        this.billTimeStart = billTimeStart;
    }

    public void setBillTimeEnd(final Date billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    /**
     * Null-safe, field-by-field equality over all nine properties, stopping at the first mismatch;
     * two requests with no fields set are equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayCheckReqPO)) return false;
        FscPayCheckReqPO other = (FscPayCheckReqPO) o;
        // Lets a subclass that overrides canEqual refuse the comparison, which keeps equals
        // symmetric in both directions.
        if (!other.canEqual(this)) return false;
        Object this$payChannel = this.getPayChannel();
        Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        Object this$payCheckStatus = this.getPayCheckStatus();
        Object other$payCheckStatus = other.getPayCheckStatus();
        if (this$payCheckStatus == null ? other$payCheckStatus != null : !this$payCheckStatus.equals(other$payCheckStatus))
            return false;
        Object this$billDateStart = this.getBillDateStart();
        Object other$billDateStart = other.getBillDateStart();
        if (this$billDateStart == null ? other$billDateStart != null : !this$billDateStart.equals(other$billDateStart))
            return false;
        Object this$billDateEnd = this.getBillDateEnd();
        Object other$billDateEnd = other.getBillDateEnd();
        if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd))
            return false;
        Object this$payerId = this.getPayerId();
        Object other$payerId = other.getPayerId();
        // Payer and payee use the same null-safe check, written on one line; swapping the payer
        // and payee values produces an unequal object.
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        Object this$payeeId = this.getPayeeId();
        Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        Object this$billTimeStart = this.getBillTimeStart();
        Object other$billTimeStart = other.getBillTimeStart();
        if (this$billTimeStart == null ? other$billTimeStart != null : !this$billTimeStart.equals(other$billTimeStart))
            return false;
        Object this$billTimeEnd = this.getBillTimeEnd();
        Object other$billTimeEnd = other.getBillTimeEnd();
        if (this$billTimeEnd == null ? other$billTimeEnd != null : !this$billTimeEnd.equals(other$billTimeEnd))
            return false;
        return true;
    }

    /**
     * Accepts any FscPayCheckReqPO, subclasses included, unless a subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayCheckReqPO;
    }

    /**
     * Same fold as equals and in the same order: multiply by 59, then add the property's hash, or
     * 43 for null. An empty request starts at 1 and goes through nine steps of x*59+43, giving 102
     * and then 6061 for the first two. Changing a property after storing the object in a
     * hash-based collection changes this value and strands the entry.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        Object $payCheckStatus = this.getPayCheckStatus();
        result = result * PRIME + ($payCheckStatus == null ? 43 : $payCheckStatus.hashCode());
        Object $billDateStart = this.getBillDateStart();
        result = result * PRIME + ($billDateStart == null ? 43 : $billDateStart.hashCode());
        Object $billDateEnd = this.getBillDateEnd();
        result = result * PRIME + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $billTimeStart = this.getBillTimeStart();
        result = result * PRIME + ($billTimeStart == null ? 43 : $billTimeStart.hashCode());
        Object $billTimeEnd = this.getBillTimeEnd();
        result = result * PRIME + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
        return result;
    }

    /**
     * Lists all nine properties through their getters; nulls print as "null" and Dates use the JVM
     * default time zone.
     */
    public String toString() {
        return "FscPayCheckReqPO(payChannel=" + this.getPayChannel() + ", payCheckStatus=" + this.getPayCheckStatus() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", payerId=" + this.getPayerId() + ", payeeId=" + this.getPayeeId() + ", fscOrderNo=" + this.getFscOrderNo() + ", billTimeStart=" + this.getBillTimeStart() + ", billTimeEnd=" + this.getBillTimeEnd() + ")";
    }
}
