/*
 * Request value object for a refund-related change record on an order. It holds ids for the
 * record, the order and the refund, old and new state values, a change time, an operator id, a
 * reason code, a description and a reopen status. Every field is a nullable wrapper or reference
 * set through its own setter, with no validation or defaults, so a caller must fill whichever
 * fields the receiving step reads. equals, hashCode and toString use all ten fields in declaration
 * order.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable directly instead of extending a base class, so the ten fields below make
 * up its whole state.
 */
public class FscBillOrderRefundInvoiceChangeBusiReqBO implements Serializable {
    private Long id;

    private Long fscOrderId;

    /**
     * oldState and newState are independent Integers; nothing here requires them to differ or
     * limits their range.
     */
    private Integer oldState;

    private Integer newState;

    /**
     * A mutable java.util.Date that the getter and setter pass through as the same instance, so
     * changing it after setChgTime also changes the results of equals and hashCode.
     */
    private Date chgTime;

    private String operId;

    /**
     * Integer code paired with the free-text chgDesc; neither one is checked against the other.
     */
    private Integer chgReson;

    private String chgDesc;

    private Long refundId;

    /**
     * Stored as given; a null here matches only another null in equals.
     */
    private Integer reopenStatus;

    public Long getId() {
        return this.id;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Integer getOldState() {
        return this.oldState;
    }

    public Integer getNewState() {
        return this.newState;
    }

    public Date getChgTime() {
        return this.chgTime;
    }

    public String getOperId() {
        return this.operId;
    }

    public Integer getChgReson() {
        return this.chgReson;
    }

    public String getChgDesc() {
        return this.chgDesc;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Integer getReopenStatus() {
        return this.reopenStatus;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOldState(final Integer oldState) {
        this.oldState = oldState;
    }

    public void setNewState(final Integer newState) {
        this.newState = newState;
    }

    public void setChgTime(final Date chgTime) {
        this.chgTime = chgTime;
    }

    public void setOperId(final String operId) {
        this.operId = operId;
    }

    public void setChgReson(final Integer chgReson) {
        this.chgReson = chgReson;
    }

    public void setChgDesc(final String chgDesc) {
        this.chgDesc = chgDesc;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setReopenStatus(final Integer reopenStatus) {
        this.reopenStatus = reopenStatus;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderRefundInvoiceChangeBusiReqBO)) return false;
        final FscBillOrderRefundInvoiceChangeBusiReqBO other = (FscBillOrderRefundInvoiceChangeBusiReqBO) o;
        // Lets the other object refuse the match through its own canEqual, which keeps equality
        // symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$oldState = this.getOldState();
        final Object other$oldState = other.getOldState();
        if (this$oldState == null ? other$oldState != null : !this$oldState.equals(other$oldState)) return false;
        final Object this$newState = this.getNewState();
        final Object other$newState = other.getNewState();
        if (this$newState == null ? other$newState != null : !this$newState.equals(other$newState)) return false;
        final Object this$chgTime = this.getChgTime();
        final Object other$chgTime = other.getChgTime();
        if (this$chgTime == null ? other$chgTime != null : !this$chgTime.equals(other$chgTime)) return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$chgReson = this.getChgReson();
        final Object other$chgReson = other.getChgReson();
        if (this$chgReson == null ? other$chgReson != null : !this$chgReson.equals(other$chgReson)) return false;
        final Object this$chgDesc = this.getChgDesc();
        final Object other$chgDesc = other.getChgDesc();
        if (this$chgDesc == null ? other$chgDesc != null : !this$chgDesc.equals(other$chgDesc)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$reopenStatus = this.getReopenStatus();
        final Object other$reopenStatus = other.getReopenStatus();
        if (this$reopenStatus == null ? other$reopenStatus != null : !this$reopenStatus.equals(other$reopenStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderRefundInvoiceChangeBusiReqBO;
    }

    /**
     * Uses the same multiplier of 59 and the same 43 for null, in equals' field order, so equal
     * objects get equal hashes. Example with only id = 7L set: 1*59+7 = 66, followed by nine more
     * rounds of result*59+43. Int overflow wraps, as Java defines, so the result stays
     * deterministic.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $oldState = this.getOldState();
        result = result * PRIME + ($oldState == null ? 43 : $oldState.hashCode());
        final Object $newState = this.getNewState();
        result = result * PRIME + ($newState == null ? 43 : $newState.hashCode());
        final Object $chgTime = this.getChgTime();
        result = result * PRIME + ($chgTime == null ? 43 : $chgTime.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $chgReson = this.getChgReson();
        result = result * PRIME + ($chgReson == null ? 43 : $chgReson.hashCode());
        final Object $chgDesc = this.getChgDesc();
        result = result * PRIME + ($chgDesc == null ? 43 : $chgDesc.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $reopenStatus = this.getReopenStatus();
        result = result * PRIME + ($reopenStatus == null ? 43 : $reopenStatus.hashCode());
        return result;
    }

    /**
     * Prints every field as name=value, showing null for unset fields and rendering chgTime
     * through Date.toString.
     */
    public String toString() {
        return "FscBillOrderRefundInvoiceChangeBusiReqBO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", oldState=" + this.getOldState() + ", newState=" + this.getNewState() + ", chgTime=" + this.getChgTime() + ", operId=" + this.getOperId() + ", chgReson=" + this.getChgReson() + ", chgDesc=" + this.getChgDesc() + ", refundId=" + this.getRefundId() + ", reopenStatus=" + this.getReopenStatus() + ")";
    }
}
