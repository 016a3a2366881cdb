/*
 * Result of a refund update. It carries audit notice entries and a list of order ids, shaped like
 * the create response but without the refund and order ids. Both lists may be null, are stored by
 * reference, and drive equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

public class FscBillOrderRefundUpdateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * 审核单通知内容
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * Set independently of auditNoticeList; nothing here keeps the two lists in step.
     */
    private List<Long> noticeOrderIds;

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public List<Long> getNoticeOrderIds() {
        return noticeOrderIds;
    }

    /**
     * Stores the given list reference, not a copy, so later changes by the caller are visible here
     * and change the hash.
     */
    public void setAuditNoticeList(final List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    public void setNoticeOrderIds(final List<Long> noticeOrderIds) {
        this.noticeOrderIds = noticeOrderIds;
    }

    /**
     * Compares auditNoticeList, then noticeOrderIds. An empty list and null are not equal, because
     * null only matches null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderRefundUpdateBusiRspBO)) return false;
        final FscBillOrderRefundUpdateBusiRspBO other = (FscBillOrderRefundUpdateBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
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
        return other instanceof FscBillOrderRefundUpdateBusiRspBO;
    }

    /**
     * With both lists null, 1*59+43 = 102 and then 102*59+43 = 6061. An empty list hashes to 1 by
     * the List contract, so an empty first list gives 1*59+1 = 60 at the first step.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $auditNoticeList = this.getAuditNoticeList();
        result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
        final Object $noticeOrderIds = this.getNoticeOrderIds();
        result = result * PRIME + ($noticeOrderIds == null ? 43 : $noticeOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderRefundUpdateBusiRspBO(auditNoticeList=" + this.getAuditNoticeList() + ", noticeOrderIds=" + this.getNoticeOrderIds() + ")";
    }
}
