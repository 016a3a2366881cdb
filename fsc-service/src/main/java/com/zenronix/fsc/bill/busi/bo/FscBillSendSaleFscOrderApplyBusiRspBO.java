/*
 * Holds the result of the send-sale order apply step as three independent lists with plain getters
 * and setters. None of the lists is given a default, so each reads null until it is set. Equality,
 * hashing and the text form run over the three lists in declaration order and ignore state
 * inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

/**
 * @Class FscBillSendSaleFscOrderApplyBusiRspBO
 */
public class FscBillSendSaleFscOrderApplyBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5631430778759546689L;

    private List<Long> pushOrderIds;  //推送单据的id列表

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;  //通知单详情
    
    private List<Long> noticeOrderIds;  //通知单据id列表

    /**
     * Returns the stored reference itself, so a caller that never set the list gets null rather
     * than an empty list.
     */
    public List<Long> getPushOrderIds() {
        return pushOrderIds;
    }

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public List<Long> getNoticeOrderIds() {
        return noticeOrderIds;
    }

    public void setPushOrderIds(List<Long> pushOrderIds) {
        this.pushOrderIds = pushOrderIds;
    }

    public void setAuditNoticeList(List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    public void setNoticeOrderIds(List<Long> noticeOrderIds) {
        this.noticeOrderIds = noticeOrderIds;
    }

    /**
     * Order inside each list matters because List.equals compares position by position, so [1, 2]
     * and [2, 1] make two responses unequal. A null list never equals a non-null one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSendSaleFscOrderApplyBusiRspBO)) return false;
        final FscBillSendSaleFscOrderApplyBusiRspBO other = (FscBillSendSaleFscOrderApplyBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$pushOrderIds = this.getPushOrderIds();
        final Object other$pushOrderIds = other.getPushOrderIds();
        if (this$pushOrderIds == null ? other$pushOrderIds != null : !this$pushOrderIds.equals(other$pushOrderIds))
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
        return other instanceof FscBillSendSaleFscOrderApplyBusiRspBO;
    }

    /**
     * Uses the same fold and field order as equals, starting at 1 with multiplier 59 and 43 for
     * null. With all three lists null it runs 1 → 102 → 6061 → 357642. An empty list hashes to 1
     * rather than 43, so empty and null lists give different codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pushOrderIds = this.getPushOrderIds();
        result = result * PRIME + ($pushOrderIds == null ? 43 : $pushOrderIds.hashCode());
        final Object $auditNoticeList = this.getAuditNoticeList();
        result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
        final Object $noticeOrderIds = this.getNoticeOrderIds();
        result = result * PRIME + ($noticeOrderIds == null ? 43 : $noticeOrderIds.hashCode());
        return result;
    }

    /**
     * Each list prints through its own toString, and an unset list shows as null.
     */
    @Override
    public String toString() {
        return "FscBillSendSaleFscOrderApplyBusiRspBO(pushOrderIds=" + this.getPushOrderIds() + ", auditNoticeList=" + this.getAuditNoticeList() + ", noticeOrderIds=" + this.getNoticeOrderIds() + ")";
    }
}
