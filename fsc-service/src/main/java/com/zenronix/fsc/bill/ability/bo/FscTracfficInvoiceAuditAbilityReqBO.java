/*
 * Carries the input for auditing one or more fee orders: the audit result and opinion, the order
 * IDs, the next node's department, operator and approver for exception handling, the people to
 * notify, an object code and the approver's stations. Explicit getters and setters cover every
 * field except stationsList, whose accessors come from Lombok. equals, hashCode and toString all
 * walk the same eleven fields in declaration order, so a field added later has to go into all
 * three to keep them consistent.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;

import java.util.List;

public class FscTracfficInvoiceAuditAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6638077172497135684L;
    /**
     * 审核结果
     */
    private Integer auditResult;
    /**
     * 审核意见
     */
    private String auditAdvice;
    /**
     * 费用订单ID列表
     */
    private List<Long> orderIds;

    /**
     * 异常处理下一个节点部门ID
     */
    private String ycDeptId;
    /**
     * 异常处理下一个节点部门名称
     */
    private String ycDeptName;
    /**
     * 异常处理下一个节点操作员ID
     */
    private String ycUserId;

    /**
     * 异常处理下一个节点操作员名称
     */
    private String ycUserName;

    /**
     * 异常处理下一个节点审批人ID
     */
    private String ycPersonId;

    /**
     * 异常处理下一个节点审批人名称
     */
    private String ycPersonName;

    /**
     * 通知人员信息
     */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;


    /**
     * It carries no documented meaning, but it takes part in equals, hashCode and toString like
     * the other plain fields.
     */
    private String objCode;

    /**
     * The approver's stations, which the audit busi (FscTracfficInvoiceAuditBusiReqBO) reads for the approval right.
     */
    @lombok.Getter
    @lombok.Setter
    private List<Object> stationsList;

    /**
     * Getters return the stored references directly, so a caller that mutates a returned list
     * changes this request's own state.
     */
    public Integer getAuditResult() {
        return auditResult;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public List<Long> getOrderIds() {
        return orderIds;
    }

    public String getYcDeptId() {
        return ycDeptId;
    }

    public String getYcDeptName() {
        return ycDeptName;
    }

    public String getYcUserId() {
        return ycUserId;
    }

    public String getYcUserName() {
        return ycUserName;
    }

  public String getYcPersonId() {
        return ycPersonId;
    }

    public String getYcPersonName() {
        return ycPersonName;
    }

    public List<FscAddApproveNoticeLogBO> getNoticeUserInfo() {
        return noticeUserInfo;
    }

    public String getObjCode() {
        return objCode;
    }

    /**
     * Setters store the given reference as is, with no null or empty check, so an empty orderIds
     * list is accepted here.
     */
    public void setAuditResult(final Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(final String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setYcDeptId(final String ycDeptId) {
        this.ycDeptId = ycDeptId;
    }

    public void setYcDeptName(final String ycDeptName) {
        this.ycDeptName = ycDeptName;
    }

    public void setYcUserId(final String ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setYcUserName(final String ycUserName) {
        this.ycUserName = ycUserName;
    }

    public void setYcPersonId(final String ycPersonId) {
        this.ycPersonId = ycPersonId;
    }

    public void setYcPersonName(final String ycPersonName) {
        this.ycPersonName = ycPersonName;
    }

    public void setNoticeUserInfo(final List<FscAddApproveNoticeLogBO> noticeUserInfo) {
        this.noticeUserInfo = noticeUserInfo;
    }

    public void setObjCode(final String objCode) {
        this.objCode = objCode;
    }

    /**
     * Two objects are equal only when the other is this type, or a subclass that agrees through
     * canEqual, and all eleven fields match by null-safe equals. Superclass fields and
     * stationsList are not compared, because super.equals is never called and stationsList has no
     * check. Lists compare element by element in order, so orderIds [1, 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTracfficInvoiceAuditAbilityReqBO)) return false;
        final FscTracfficInvoiceAuditAbilityReqBO other = (FscTracfficInvoiceAuditAbilityReqBO) o;
        // Asking the other side's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse comparison with a plain instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$auditAdvice = this.getAuditAdvice();
        final Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$ycDeptId = this.getYcDeptId();
        final Object other$ycDeptId = other.getYcDeptId();
        if (this$ycDeptId == null ? other$ycDeptId != null : !this$ycDeptId.equals(other$ycDeptId)) return false;
        final Object this$ycDeptName = this.getYcDeptName();
        final Object other$ycDeptName = other.getYcDeptName();
        if (this$ycDeptName == null ? other$ycDeptName != null : !this$ycDeptName.equals(other$ycDeptName))
            return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        final Object this$ycUserName = this.getYcUserName();
        final Object other$ycUserName = other.getYcUserName();
        if (this$ycUserName == null ? other$ycUserName != null : !this$ycUserName.equals(other$ycUserName))
            return false;
        final Object this$ycPersonId = this.getYcPersonId();
        final Object other$ycPersonId = other.getYcPersonId();
        if (this$ycPersonId == null ? other$ycPersonId != null : !this$ycPersonId.equals(other$ycPersonId))
            return false;
        final Object this$ycPersonName = this.getYcPersonName();
        final Object other$ycPersonName = other.getYcPersonName();
        if (this$ycPersonName == null ? other$ycPersonName != null : !this$ycPersonName.equals(other$ycPersonName))
            return false;
        final Object this$noticeUserInfo = this.getNoticeUserInfo();
        final Object other$noticeUserInfo = other.getNoticeUserInfo();
        if (this$noticeUserInfo == null ? other$noticeUserInfo != null : !this$noticeUserInfo.equals(other$noticeUserInfo))
            return false;
        final Object this$objCode = this.getObjCode();
        final Object other$objCode = other.getObjCode();
        if (this$objCode == null ? other$objCode != null : !this$objCode.equals(other$objCode)) return false;
        return true;
    }

    /**
     * A subclass that adds state overrides this to return true only for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTracfficInvoiceAuditAbilityReqBO;
    }

    /**
     * Folds the same eleven fields as equals, so equal objects always hash alike. Each step
     * multiplies by 59 and adds the field's hash, or 43 for null. With every field null the trace
     * is 1*59+43 = 102, then 102*59+43 = 6061, and so on, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $auditResult = this.getAuditResult();
        // A non-null Integer hashes to its own value, so an auditResult of 2 gives 1*59+2 = 61 at
        // this first step.
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $ycDeptId = this.getYcDeptId();
        result = result * PRIME + ($ycDeptId == null ? 43 : $ycDeptId.hashCode());
        final Object $ycDeptName = this.getYcDeptName();
        result = result * PRIME + ($ycDeptName == null ? 43 : $ycDeptName.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $ycUserName = this.getYcUserName();
        result = result * PRIME + ($ycUserName == null ? 43 : $ycUserName.hashCode());
        final Object $ycPersonId = this.getYcPersonId();
        result = result * PRIME + ($ycPersonId == null ? 43 : $ycPersonId.hashCode());
        final Object $ycPersonName = this.getYcPersonName();
        result = result * PRIME + ($ycPersonName == null ? 43 : $ycPersonName.hashCode());
        final Object $noticeUserInfo = this.getNoticeUserInfo();
        result = result * PRIME + ($noticeUserInfo == null ? 43 : $noticeUserInfo.hashCode());
        final Object $objCode = this.getObjCode();
        result = result * PRIME + ($objCode == null ? 43 : $objCode.hashCode());
        return result;
    }

    /**
     * Shows the eleven compared fields in declaration order, using each list's own toString;
     * stationsList and inherited fields do not appear.
     */
    @Override
    public String toString() {
        return "FscTracfficInvoiceAuditAbilityReqBO(auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", orderIds=" + this.getOrderIds() + ", ycDeptId=" + this.getYcDeptId() + ", ycDeptName=" + this.getYcDeptName() + ", ycUserId=" + this.getYcUserId() + ", ycUserName=" + this.getYcUserName() + ", ycPersonId=" + this.getYcPersonId() + ", ycPersonName=" + this.getYcPersonName() + ", noticeUserInfo=" + this.getNoticeUserInfo() + ", objCode=" + this.getObjCode() + ")";
    }
}
