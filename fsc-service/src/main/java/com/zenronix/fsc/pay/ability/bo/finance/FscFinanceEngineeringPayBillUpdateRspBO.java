/*
 * Holds three response values on top of FscRspBaseBO: one order id, a list of audit-notice objects
 * and a list of order ids. The setters store the given list references as they are, and the
 * getters return them, so a caller that changes a returned list also changes this object. equals
 * and hashCode use the same three fields in the same order, so equal objects always get equal
 * hashes.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

public class FscFinanceEngineeringPayBillUpdateRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization id; changing it stops instances serialized under the old value from
     * being read back.
     */
    private static final long serialVersionUID = 5722178759546689L;
    private Long fscOrderId;
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
    private List<Long> noticeOrderIds;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public List<Long> getNoticeOrderIds() {
        return noticeOrderIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setAuditNoticeList(List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    public void setNoticeOrderIds(List<Long> noticeOrderIds) {
        this.noticeOrderIds = noticeOrderIds;
    }

    /**
     * Only the three fields declared in this class take part in the comparison, checked in
     * declaration order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceEngineeringPayBillUpdateRspBO)) return false;
        FscFinanceEngineeringPayBillUpdateRspBO other = (FscFinanceEngineeringPayBillUpdateRspBO) o;
        // The other object's canEqual is asked, not this one's, so a subclass that overrides
        // canEqual can refuse equality from either side and the check stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$auditNoticeList = this.getAuditNoticeList();
        Object other$auditNoticeList = other.getAuditNoticeList();
        // Lists compare element by element in order, so the same notices in a different order make
        // two responses unequal.
        if (this$auditNoticeList == null ? other$auditNoticeList != null : !this$auditNoticeList.equals(other$auditNoticeList))
            return false;
        Object this$noticeOrderIds = this.getNoticeOrderIds();
        Object other$noticeOrderIds = other.getNoticeOrderIds();
        if (this$noticeOrderIds == null ? other$noticeOrderIds != null : !this$noticeOrderIds.equals(other$noticeOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceEngineeringPayBillUpdateRspBO;
    }

    /**
     * A null field adds 43, so with all three fields null the result is ((1*59+43)*59+43)*59+43 =
     * 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $auditNoticeList = this.getAuditNoticeList();
        result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
        Object $noticeOrderIds = this.getNoticeOrderIds();
        result = result * PRIME + ($noticeOrderIds == null ? 43 : $noticeOrderIds.hashCode());
        return result;
    }

    /**
     * The lists print through their own toString, and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "FscFinanceEngineeringPayBillUpdateRspBO(fscOrderId=" + this.getFscOrderId() + ", auditNoticeList=" + this.getAuditNoticeList() + ", noticeOrderIds=" + this.getNoticeOrderIds() + ")";
    }
}
