/*
 * Carries the result of creating a pay bill on top of the shared response base: the new order's
 * ID, a flag the field comment ties to pushing for approval, and a list of audit notice entries.
 * equals, canEqual and hashCode compare and hash exactly these three fields in the same order.
 * They never call the base class, so inherited response fields play no part in equality.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

public class FscPayBillCreateBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 7373509508084479283L;

    private Long fscOrderId;//付款单订单ID
    private Boolean pushFlag;//推送审批标志
    /**
     * The setter stores the caller's list by reference, so later changes to that list also change
     * what equals, hashCode and toString see.
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Boolean getPushFlag() {
        return pushFlag;
    }

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPushFlag(final Boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setAuditNoticeList(final List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCreateBusiRspBO)) return false;
        final FscPayBillCreateBusiRspBO other = (FscPayBillCreateBusiRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this type makes both directions return false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Two null IDs count as equal, while a null on only one side makes the objects unequal.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$pushFlag = this.getPushFlag();
        final Object other$pushFlag = other.getPushFlag();
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) return false;
        final Object this$auditNoticeList = this.getAuditNoticeList();
        final Object other$auditNoticeList = other.getAuditNoticeList();
        if (this$auditNoticeList == null ? other$auditNoticeList != null : !this$auditNoticeList.equals(other$auditNoticeList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCreateBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Each null field adds 43 in place of a hash, so with all three fields null the result is
        // ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $pushFlag = this.getPushFlag();
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        final Object $auditNoticeList = this.getAuditNoticeList();
        result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list is rendered through its own toString, so the text for each notice depends on
        // that notice type's toString.
        return "FscPayBillCreateBusiRspBO(fscOrderId=" + this.getFscOrderId() + ", pushFlag=" + this.getPushFlag() + ", auditNoticeList=" + this.getAuditNoticeList() + ")";
    }
}
