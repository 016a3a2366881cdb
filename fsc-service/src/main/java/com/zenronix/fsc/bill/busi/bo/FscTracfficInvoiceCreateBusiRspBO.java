/*
 * Response object, built on FscRspBaseBO, that carries one order key, a list of
 * FscNoTaskAuditOrderAuditNoticeBO entries and a list of order ids back to the caller. It only
 * stores values: callers fill it through the setters and read it through the getters. Equality,
 * hashing and the text form all walk the same three fields in the same order, so two responses are
 * equal exactly when each pair of fields is equal or both are null.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

public class FscTracfficInvoiceCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5471359682742999106L;

    /**
     * 主键ID
     */
    private Long fscOrderId;

    /**
     * Entries kept for audit notice; the setter stores the caller's list reference and the getter
     * returns it, so later changes to that list also change what equals and hashCode see.
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
    /**
     * Plain id list held beside auditNoticeList; nothing here ties the two together, so either may
     * be null, empty or of any length on its own.
     */
    private List<Long> noticeOrderIds;

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return this.auditNoticeList;
    }

    public List<Long> getNoticeOrderIds() {
        return this.noticeOrderIds;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setAuditNoticeList(final List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    public void setNoticeOrderIds(final List<Long> noticeOrderIds) {
        this.noticeOrderIds = noticeOrderIds;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; a null field
     * matches only a null field. Only the three fields declared here are compared, so state held
     * in FscRspBaseBO does not affect the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTracfficInvoiceCreateBusiRspBO)) return false;
        final FscTracfficInvoiceCreateBusiRspBO other = (FscTracfficInvoiceCreateBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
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

    /**
     * Called on the other object inside equals, so a subclass that overrides this method can
     * refuse to equal a plain instance of this class and equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTracfficInvoiceCreateBusiRspBO;
    }

    /**
     * Folds the three fields with multiplier 59, using 43 for a null field, so objects equal under
     * equals share a hash. With all fields null: 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 =
     * 357642; larger values wrap on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $auditNoticeList = this.getAuditNoticeList();
        result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
        final Object $noticeOrderIds = this.getNoticeOrderIds();
        result = result * PRIME + ($noticeOrderIds == null ? 43 : $noticeOrderIds.hashCode());
        return result;
    }

    /**
     * Prints each list through its own toString, so a long notice list gives long output;
     * base-class fields are not included.
     */
    @Override
    public String toString() {
        return "FscTracfficInvoiceCreateBusiRspBO(fscOrderId=" + this.getFscOrderId() + ", auditNoticeList=" + this.getAuditNoticeList() + ", noticeOrderIds=" + this.getNoticeOrderIds() + ")";
    }
}
