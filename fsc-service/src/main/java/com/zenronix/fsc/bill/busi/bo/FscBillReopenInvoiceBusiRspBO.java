/*
 * Returns the outcome of reopening an invoice: whether an approval flow is needed, the audit
 * notices produced and the ids of orders to notify. The fields are plain and mutable. Equality,
 * hashing and the text form cover all three fields and do not call FscRspBaseBO, so inherited
 * state is ignored.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

public class FscBillReopenInvoiceBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 362530778759546689L;

    /**
     * Starts as false rather than null, so a caller that never sets it reads a definite no;
     * setApprovalFlag can still store null.
     */
    private Boolean approvalFlag = false;
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
    private List<Long> noticeOrderIds;
    

    //是否需要审批流
    public Boolean getApprovalFlag() {
        return approvalFlag;
    }

    /**
     * Returns the stored list reference rather than a copy, so changes a caller makes to it show
     * up in this response.
     */
    public List<Long> getNoticeOrderIds() {
        return noticeOrderIds;
    }

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public void setApprovalFlag(Boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }


    public void setAuditNoticeList(List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    public void setNoticeOrderIds(List<Long> noticeOrderIds) {
        this.noticeOrderIds = noticeOrderIds;
    }

    /**
     * Lists compare position by position through List.equals, so the same ids in a different order
     * make two responses unequal. A null list is also unequal to an empty one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillReopenInvoiceBusiRspBO)) return false;
        final FscBillReopenInvoiceBusiRspBO other = (FscBillReopenInvoiceBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$approvalFlag = this.getApprovalFlag();
        final Object other$approvalFlag = other.getApprovalFlag();
        if (this$approvalFlag == null ? other$approvalFlag != null : !this$approvalFlag.equals(other$approvalFlag))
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
        return other instanceof FscBillReopenInvoiceBusiRspBO;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. A default response with both lists
     * null therefore hashes as 1*59+1237 = 1296, then 1296*59+43 = 76507, then 76507*59+43 =
     * 4513956.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $approvalFlag = this.getApprovalFlag();
        result = result * PRIME + ($approvalFlag == null ? 43 : $approvalFlag.hashCode());
        final Object $auditNoticeList = this.getAuditNoticeList();
        result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
        final Object $noticeOrderIds = this.getNoticeOrderIds();
        result = result * PRIME + ($noticeOrderIds == null ? 43 : $noticeOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillReopenInvoiceBusiRspBO(approvalFlag=" + this.getApprovalFlag() + ", auditNoticeList=" + this.getAuditNoticeList() + ", noticeOrderIds=" + this.getNoticeOrderIds() + ")";
    }
}
