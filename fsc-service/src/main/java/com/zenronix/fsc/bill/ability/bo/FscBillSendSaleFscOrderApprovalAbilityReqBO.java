/*
 * Carries the input of one purchase-order approval step: the approval target id, the audit result
 * and opinion, a batch of order ids, the users to notify when converting to an order, and a
 * document-type code. Lombok's @Data generates only the members not written by hand, so here it
 * adds just the accessors for stationsList. The hand-written equals and hashCode compare the six
 * listed fields and also fold in base-class state through super. toString prints only those six
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;

import java.util.List;

/**
 * @Desc 采购单流转审批Service接口入参
 */
@Data
public class FscBillSendSaleFscOrderApprovalAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 580281018709451678L;


    /**
     * 采购单审批对象id
     */
    private Long orderId;


    /**
     * 采购单审批结果
     */
    private Integer auditResult;

    /**
     * 采购单审批意见
     */
    private String auditAdvice;

    /**
     * 采购单id集合
     */
    private List<Long> orderIds;

    /**
     * 转订单推送人员
     */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;


    /**
     * 单据类型
     */
    private String objCode;


    /**
     * The checks run in a fixed order: canEqual on the other object first, then super.equals, then
     * each field. The method returns false at the first field that differs. A null field matches
     * only null. orderIds and noticeUserInfo go through List.equals, so the same elements in a
     * different order do not match. Calling canEqual on the other side keeps the result symmetric
     * when a subclass overrides canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSendSaleFscOrderApprovalAbilityReqBO)) return false;
        final FscBillSendSaleFscOrderApprovalAbilityReqBO other = (FscBillSendSaleFscOrderApprovalAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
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
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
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

    /**
     * A subclass that adds fields overrides this so that an instance of this class cannot compare
     * equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSendSaleFscOrderApprovalAbilityReqBO;
    }

    /**
     * Starts from the base-class hash, then for each of the six fields in declaration order
     * multiplies by 59 and adds the field hash, or 43 when the field is null. For example, with a
     * base hash of 1 and orderId = 5, the first step gives 1*59+5 = 64, and each later null field
     * turns r into r*59+43. Overflow wraps silently, which still yields a usable hash.
     * stationsList is not included, matching equals.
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
     * Base-class fields and stationsList do not appear in this text.
     */
    public String toString() {
        return "FscBillSendSaleFscOrderApprovalAbilityReqBO(orderId=" + this.getOrderId() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", orderIds=" + this.getOrderIds() + ", noticeUserInfo=" + this.getNoticeUserInfo() + ", objCode=" + this.getObjCode() + ")";
    }

    /**
     * Reached only through the Lombok getter and setter. It takes no part in equals, hashCode or
     * toString, so two requests that differ only in this list compare equal and hash the same.
     */
    private List<Long> stationsList;
}
