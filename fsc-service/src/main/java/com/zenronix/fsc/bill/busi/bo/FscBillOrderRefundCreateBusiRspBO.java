/*
 * Carries the result of creating a refund back to the caller: the new refund's id, an order id,
 * and two lists used for audit notices. Callers fill it through the setters and read it through
 * the getters. Nothing here checks or derives a value, so any field may be null. Equality, hashing
 * and the text form are built from these four fields only, in declaration order.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

public class FscBillOrderRefundCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6321430778759546689L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * Order id returned alongside the refund id; it is only stored and compared, never derived
     * here.
     */
    private Long fscOrderId;

    /**
     * 审核单通知内容
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * Set independently of auditNoticeList, and nothing here ties the sizes or contents of the two
     * lists together.
     */
    private List<Long> noticeOrderIds;

    public Long getRefundId() {
        return refundId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public List<Long> getNoticeOrderIds() {
        return noticeOrderIds;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
     * this object, including in equals and hashCode.
     */
    public void setAuditNoticeList(final List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    public void setNoticeOrderIds(final List<Long> noticeOrderIds) {
        this.noticeOrderIds = noticeOrderIds;
    }

    /**
     * Compares refundId, fscOrderId, auditNoticeList and noticeOrderIds in turn and stops at the
     * first mismatch. Two nulls count as equal. Lists match element by element, in order, through
     * the elements' own equals. Fields inherited from FscRspBaseBO are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderRefundCreateBusiRspBO)) return false;
        final FscBillOrderRefundCreateBusiRspBO other = (FscBillOrderRefundCreateBusiRspBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse and keep equality symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$auditNoticeList = this.getAuditNoticeList();
        final Object other$auditNoticeList = other.getAuditNoticeList();
        if (this$auditNoticeList == null ? other$auditNoticeList != null : !this$auditNoticeList.equals(other$auditNoticeList))
            return false;
        final Object this$noticeOrderIds = this.getNoticeOrderIds();
        final Object other$noticeOrderIds = other.getNoticeOrderIds();
        if (this$noticeOrderIds == null ? other$noticeOrderIds != null : !this$noticeOrderIds.equals(other$noticeOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderRefundCreateBusiRspBO;
    }

    /**
     * Folds each field into result as result * 59 + hash, using 43 for a null field and following
     * the same order as equals. With all four fields null, 1 becomes 102, then 6061, 357642 and
     * finally 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $auditNoticeList = this.getAuditNoticeList();
        result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
        final Object $noticeOrderIds = this.getNoticeOrderIds();
        result = result * PRIME + ($noticeOrderIds == null ? 43 : $noticeOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderRefundCreateBusiRspBO(refundId=" + this.getRefundId() + ", fscOrderId=" + this.getFscOrderId() + ", auditNoticeList=" + this.getAuditNoticeList() + ", noticeOrderIds=" + this.getNoticeOrderIds() + ")";
    }
}
