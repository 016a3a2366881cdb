/*
 * Carries the filters for a paged query on refund invoice approvals, adding six optional criteria
 * to the paging request it extends. Each criterion is a nullable field with a plain getter and
 * setter, and no setter validates its input. The two arrival-time bounds are Strings, so their
 * format and their order are not checked here. equals and hashCode also consult the superclass,
 * while toString prints only the six fields declared here.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscFinanceRefundInvoiceApprovalListQryReqBO extends FscReqPageBaseBO {
    /**
     * Fixed serial version, so instances serialized under this value still deserialize after
     * compatible changes such as adding a field.
     */
    private static final long serialVersionUID = 100000000462394693L;
    /**
     * 退票单号
     */
    private String refundNo;
    /**
     * 审核状态
     */
    private String auditStatus;
    /**
     * 财务接口推送状态
     */
    private Long pushFinanceStatus;
    /**
     * 送达财务时间开始
     */
    private String arrivalTimeStart;
    /**
     * 送达财务时间结束
     */
    private String arrivalTimeEnd;
    /**
     * 经办人
     */
    private String previousHandler;

    public String getRefundNo() {
        return refundNo;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * This is a boxed Long, so it is null until set. Code that unboxes it to a long throws
     * NullPointerException in that case.
     */
    public Long getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    /**
     * Returned exactly as set, with no parsing. A start later than arrivalTimeEnd is accepted by
     * this class.
     */
    public String getArrivalTimeStart() {
        return arrivalTimeStart;
    }

    public String getArrivalTimeEnd() {
        return arrivalTimeEnd;
    }

    public String getPreviousHandler() {
        return previousHandler;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setAuditStatus(final String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setPushFinanceStatus(final Long pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    public void setArrivalTimeStart(final String arrivalTimeStart) {
        this.arrivalTimeStart = arrivalTimeStart;
    }

    public void setArrivalTimeEnd(final String arrivalTimeEnd) {
        this.arrivalTimeEnd = arrivalTimeEnd;
    }

    public void setPreviousHandler(final String previousHandler) {
        this.previousHandler = previousHandler;
    }

    /**
     * Lists only the six fields declared here and leaves out inherited values. Two requests that
     * differ only in inherited state therefore print the same text.
     */
    @Override
    public String toString() {
        return "FscFinanceRefundInvoiceApprovalListQryReqBO(refundNo=" + this.getRefundNo() + ", auditStatus=" + this.getAuditStatus() + ", pushFinanceStatus=" + this.getPushFinanceStatus() + ", arrivalTimeStart=" + this.getArrivalTimeStart() + ", arrivalTimeEnd=" + this.getArrivalTimeEnd() + ", previousHandler=" + this.getPreviousHandler() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundInvoiceApprovalListQryReqBO)) return false;
        final FscFinanceRefundInvoiceApprovalListQryReqBO other = (FscFinanceRefundInvoiceApprovalListQryReqBO) o;
        if (!other.canEqual(this)) return false;
        // The superclass equals runs before any field here, so state inherited from
        // FscReqPageBaseBO takes part in equality alongside the six criteria.
        if (!super.equals(o)) return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$pushFinanceStatus = this.getPushFinanceStatus();
        final Object other$pushFinanceStatus = other.getPushFinanceStatus();
        // Long.equals compares values, so two distinct Long objects holding the same number are
        // equal. This holds even above the small cached range, where == would say false.
        if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus))
            return false;
        final Object this$arrivalTimeStart = this.getArrivalTimeStart();
        final Object other$arrivalTimeStart = other.getArrivalTimeStart();
        if (this$arrivalTimeStart == null ? other$arrivalTimeStart != null : !this$arrivalTimeStart.equals(other$arrivalTimeStart))
            return false;
        final Object this$arrivalTimeEnd = this.getArrivalTimeEnd();
        final Object other$arrivalTimeEnd = other.getArrivalTimeEnd();
        if (this$arrivalTimeEnd == null ? other$arrivalTimeEnd != null : !this$arrivalTimeEnd.equals(other$arrivalTimeEnd))
            return false;
        final Object this$previousHandler = this.getPreviousHandler();
        final Object other$previousHandler = other.getPreviousHandler();
        if (this$previousHandler == null ? other$previousHandler != null : !this$previousHandler.equals(other$previousHandler))
            return false;
        return true;
    }

    /**
     * Accepts this class and its subclasses. It is called on the other object in equals so that a
     * subclass narrowing it keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundInvoiceApprovalListQryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from super.hashCode() to match equals. The six fields are then folded in
        // declaration order as result * 59 + fieldHash, with 43 used for a null field.
        int result = super.hashCode();
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        final Object $arrivalTimeStart = this.getArrivalTimeStart();
        result = result * PRIME + ($arrivalTimeStart == null ? 43 : $arrivalTimeStart.hashCode());
        final Object $arrivalTimeEnd = this.getArrivalTimeEnd();
        result = result * PRIME + ($arrivalTimeEnd == null ? 43 : $arrivalTimeEnd.hashCode());
        final Object $previousHandler = this.getPreviousHandler();
        result = result * PRIME + ($previousHandler == null ? 43 : $previousHandler.hashCode());
        return result;
    }
}
