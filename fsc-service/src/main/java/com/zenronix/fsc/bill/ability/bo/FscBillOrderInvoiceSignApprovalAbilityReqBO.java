/*
 * Defines the request for an approval step in an external approval workflow for a settlement
 * order. It carries one order id or a list of order ids, the audit result and advice, the workflow
 * step, the users to notify and an object code. The equals, hashCode and toString methods are
 * written out here and cover the seven fields before them plus the base request fields where super
 * is called. Because every other accessor is written by hand, @Data adds only the getter and
 * setter for stationsList, and that field takes no part in equality, hashing or printing.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;

import java.util.List;

/**
 * 结算单外部渠道审批工作流REQ_BO
 */
@Data
public class FscBillOrderInvoiceSignApprovalAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2031344967747357017L;

    /**
     * 单据id
     */
    private Long orderId;
    /**
     * 审批结果 1：同意 -1：不同意
     */
    private Integer auditResult;
    /**
     * 审批意见
     */
    private String auditAdvice;
    /**
     * 操作标识 在哪一步骤
     */
    private Integer orderFlow;

    /**
     * 统一报账-结算单id列表
     */
    private List<Long> orderIds;

    /**
     * 审批通知人
     */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    //user.context.objCode
    private String objCode;

    /**
     * Compares identity, then type and canEqual, then the base fields, then the seven fields in
     * order. stationsList is not compared, so two requests that differ only in it are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceSignApprovalAbilityReqBO)) return false;
        final FscBillOrderInvoiceSignApprovalAbilityReqBO other = (FscBillOrderInvoiceSignApprovalAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Includes FscReqBaseBO fields in equality by handing o to the base equals.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$auditAdvice = this.getAuditAdvice();
        final Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        // orderIds is compared with List.equals, so order matters: [1, 2] and [2, 1] are unequal
        // even though they hold the same ids.
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$noticeUserInfo = this.getNoticeUserInfo();
        final Object other$noticeUserInfo = other.getNoticeUserInfo();
        if (this$noticeUserInfo == null ? other$noticeUserInfo != null : !this$noticeUserInfo.equals(other$noticeUserInfo))
            return false;
        final Object this$objCode = this.getObjCode();
        final Object other$objCode = other.getObjCode();
        if (this$objCode == null ? other$objCode != null : !this$objCode.equals(other$objCode)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceSignApprovalAbilityReqBO;
    }

    /**
     * Starts from the base hash, and for each field multiplies by 59 and adds the field's hash or
     * 43 for null. It uses the same fields as equals and leaves out stationsList, so equal
     * requests hash equally. Changing stationsList alone never changes the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $noticeUserInfo = this.getNoticeUserInfo();
        result = result * PRIME + ($noticeUserInfo == null ? 43 : $noticeUserInfo.hashCode());
        final Object $objCode = this.getObjCode();
        result = result * PRIME + ($objCode == null ? 43 : $objCode.hashCode());
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Integer getAuditResult() {
        return this.auditResult;
    }

    public String getAuditAdvice() {
        return this.auditAdvice;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this request's equality
     * and hash.
     */
    public List<Long> getOrderIds() {
        return this.orderIds;
    }

    public List<FscAddApproveNoticeLogBO> getNoticeUserInfo() {
        return this.noticeUserInfo;
    }

    public String getObjCode() {
        return this.objCode;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAuditResult(final Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(final String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setNoticeUserInfo(final List<FscAddApproveNoticeLogBO> noticeUserInfo) {
        this.noticeUserInfo = noticeUserInfo;
    }

    public void setObjCode(final String objCode) {
        this.objCode = objCode;
    }

    /**
     * Shows only the seven fields listed; base fields and stationsList do not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "FscBillOrderInvoiceSignApprovalAbilityReqBO(orderId=" + this.getOrderId() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", orderFlow=" + this.getOrderFlow() + ", orderIds=" + this.getOrderIds() + ", noticeUserInfo=" + this.getNoticeUserInfo() + ", objCode=" + this.getObjCode() + ")";
    }

    private List<Object> stationsList;
}
