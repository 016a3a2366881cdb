/*
 * Holds a request to approve several refunds at once: the refund ids, an audit result code, advice
 * text, the people to notify, a flow code and the caller's stations for permission checks. Fields
 * are reached through plain getters and setters that store and return the given references as they
 * are. equals, hashCode and toString all work over the same five fields and leave out stationsList
 * and anything inherited, so the three stay consistent with each other.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;

import java.util.List;

/**
 * 通用-批量审批退款单 ReqBO
 */
public class FscComInvoiceRefundBatchApprovalAbilityReqBO extends FscReqBaseBO {

    /**
     * Keep this fixed across compatible changes so serialized requests still deserialize.
     */
    private static final long serialVersionUID = 361131118933350018L;

    /** 退款ID */
    private List<Long> refundIds;

    /** 审批结果 */
    private Integer auditResult;

    /** 审批意见 */
    private String auditAdvice;

    /** 通知人员 */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    /** 流程标识 */
    private String objCode;

    /** 当前用户岗位（审批权限校验） */
    private List<Object> stationsList;

    /**
     * stationsList is not part of equals, hashCode or toString, so two requests that differ only
     * in stations compare equal, hash alike and print the same.
     */
    public List<Object> getStationsList() {
        return stationsList;
    }

    public void setStationsList(final List<Object> stationsList) {
        this.stationsList = stationsList;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this request and
     * its hash code.
     */
    public List<Long> getRefundIds() {
        return refundIds;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public List<FscAddApproveNoticeLogBO> getNoticeUserInfo() {
        return noticeUserInfo;
    }

    public String getObjCode() {
        return objCode;
    }

    /**
     * Stores the reference without copying; null is accepted, and equals and hashCode treat null
     * as a value of its own.
     */
    public void setRefundIds(final List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    public void setAuditResult(final Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(final String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setNoticeUserInfo(final List<FscAddApproveNoticeLogBO> noticeUserInfo) {
        this.noticeUserInfo = noticeUserInfo;
    }

    public void setObjCode(final String objCode) {
        this.objCode = objCode;
    }

    /**
     * Only this class's five fields are compared. Fields inherited from FscReqBaseBO are ignored,
     * so requests from different callers with the same refund data count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut before any field is compared.
        if (o == this) return true;
        if (!(o instanceof FscComInvoiceRefundBatchApprovalAbilityReqBO)) return false;
        final FscComInvoiceRefundBatchApprovalAbilityReqBO other = (FscComInvoiceRefundBatchApprovalAbilityReqBO) o;
        // canEqual on the other side keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundIds = this.getRefundIds();
        final Object other$refundIds = other.getRefundIds();
        // List.equals is order-sensitive: refund ids [1,2] and [2,1] make unequal requests.
        if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        // Integer is compared with equals rather than ==, so two equal result codes match even
        // when they are different boxed objects.
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$auditAdvice = this.getAuditAdvice();
        final Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        final Object this$noticeUserInfo = this.getNoticeUserInfo();
        final Object other$noticeUserInfo = other.getNoticeUserInfo();
        // Compares element by element with the elements' own equals, in list order.
        if (this$noticeUserInfo == null ? other$noticeUserInfo != null : !this$noticeUserInfo.equals(other$noticeUserInfo))
            return false;
        final Object this$objCode = this.getObjCode();
        final Object other$objCode = other.getObjCode();
        // objCode is compared last; each check before it returns false on the first mismatch.
        if (this$objCode == null ? other$objCode != null : !this$objCode.equals(other$objCode)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComInvoiceRefundBatchApprovalAbilityReqBO;
    }

    /**
     * Starts from 1 rather than super.hashCode(), which matches equals ignoring inherited fields.
     * Any change to one must be mirrored in the other.
     */
    @Override
    public int hashCode() {
        // With every field null, result goes 1, 102, 6061, 357642, 21100921, 1244954382, since
        // each step is result * 59 + 43.
        final int PRIME = 59;
        int result = 1;
        final Object $refundIds = this.getRefundIds();
        // Int arithmetic wraps silently on overflow, which is harmless for a hash; 43 for null
        // keeps a null list apart from an empty list, whose hash is 1.
        result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $noticeUserInfo = this.getNoticeUserInfo();
        result = result * PRIME + ($noticeUserInfo == null ? 43 : $noticeUserInfo.hashCode());
        final Object $objCode = this.getObjCode();
        result = result * PRIME + ($objCode == null ? 43 : $objCode.hashCode());
        return result;
    }

    /**
     * Keep this field list in step with equals and hashCode so that printed requests show what
     * makes them differ.
     */
    @Override
    public String toString() {
        // Prints noticeUserInfo through each element's own toString.
        return "FscComInvoiceRefundBatchApprovalAbilityReqBO(refundIds=" + this.getRefundIds() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", noticeUserInfo=" + this.getNoticeUserInfo() + ", objCode=" + this.getObjCode() + ")";
    }
}
