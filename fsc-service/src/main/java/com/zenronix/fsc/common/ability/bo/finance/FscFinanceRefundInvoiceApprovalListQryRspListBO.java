/*
 * Carries one row of a refund list query result between service layers: the refund number, order
 * flow, payer, the handling user and department, refund and paid amounts, a Boolean flag, an audit
 * status label, and a push-to-finance status code with its display label. Every field is a plain
 * nullable property, set through its setter and read through its getter, with no checks or
 * defaults. Equality, hashing and the text form each cover all eleven fields in the same order, so
 * two rows are equal only when every field matches, nulls included.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscFinanceRefundInvoiceApprovalListQryRspListBO implements Serializable {
    /**
     * Fixed version number for Java serialization. Keep it unchanged while the field set stays
     * compatible, because a different value makes rows serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 100000000053589782L;

    /**
     * 退回单号
     */
    private String refundNo;

    /**
     * 订单流程
     */
    private String orderFlowStr;

    /**
     * 付款方名称
     */
    private String payerName;

    /**
     * 经办人/创建人姓名
     */
    private String agentUserName;

    /**
     * 经办人/创建部门名称
     */
    private String agentDeptName;

    /**
     * 退回金额
     */
    private BigDecimal refundAmount;

    /**
     * 已付款金额
     */
    private BigDecimal paidAmount;

    /**
     * 是否付款日期
     */
    private Boolean refundDate;

    /**
     * 审核状态
     */
    private String auditStatusStr;

    /**
     * 是否推送财务中心
     */
    private String pushFinanceStatus;

    /**
     * 是否推送财务中心展示名称
     */
    private String pushFinanceStatusStr;

    /**
     * Getters return the stored reference directly. String, BigDecimal and Boolean are immutable,
     * so a caller cannot alter the row through a returned value.
     */
    public String getRefundNo() {
        return refundNo;
    }

    public String getOrderFlowStr() {
        return orderFlowStr;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getAgentDeptName() {
        return agentDeptName;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public Boolean getRefundDate() {
        return refundDate;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public String getPushFinanceStatus() {
        return pushFinanceStatus;
    }

    public String getPushFinanceStatusStr() {
        return pushFinanceStatusStr;
    }

    /**
     * Setters assign without validation, so any field, including the amounts, may be null, and
     * equals, hashCode and toString all allow for that.
     */
    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setOrderFlowStr(final String orderFlowStr) {
        this.orderFlowStr = orderFlowStr;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setAgentUserName(final String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentDeptName(final String agentDeptName) {
        this.agentDeptName = agentDeptName;
    }

    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setRefundDate(final Boolean refundDate) {
        this.refundDate = refundDate;
    }

    public void setAuditStatusStr(final String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public void setPushFinanceStatus(final String pushFinanceStatus) {
        this.pushFinanceStatus = pushFinanceStatus;
    }

    public void setPushFinanceStatusStr(final String pushFinanceStatusStr) {
        this.pushFinanceStatusStr = pushFinanceStatusStr;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity returns true at once. The instanceof test below also returns false for null, so
        // equals never throws on a null argument.
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundInvoiceApprovalListQryRspListBO)) return false;
        final FscFinanceRefundInvoiceApprovalListQryRspListBO other = (FscFinanceRefundInvoiceApprovalListQryRspListBO) o;
        // Asking the other object whether it accepts this class keeps equals symmetric when a
        // subclass overrides canEqual. A subclass that narrows canEqual refuses a plain instance,
        // and this call makes the plain instance refuse it in turn.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        // Each field uses the same null-safe test: two nulls match, and one null against a value
        // does not. Otherwise the field's own equals decides, and the first mismatch returns
        // false.
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$orderFlowStr = this.getOrderFlowStr();
        final Object other$orderFlowStr = other.getOrderFlowStr();
        if (this$orderFlowStr == null ? other$orderFlowStr != null : !this$orderFlowStr.equals(other$orderFlowStr))
            return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$agentUserName = this.getAgentUserName();
        final Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null : !this$agentUserName.equals(other$agentUserName))
            return false;
        final Object this$agentDeptName = this.getAgentDeptName();
        final Object other$agentDeptName = other.getAgentDeptName();
        if (this$agentDeptName == null ? other$agentDeptName != null : !this$agentDeptName.equals(other$agentDeptName))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        // BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 make two rows
        // unequal, even though compareTo treats them as the same number.
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount))
            return false;
        final Object this$refundDate = this.getRefundDate();
        final Object other$refundDate = other.getRefundDate();
        if (this$refundDate == null ? other$refundDate != null : !this$refundDate.equals(other$refundDate))
            return false;
        final Object this$auditStatusStr = this.getAuditStatusStr();
        final Object other$auditStatusStr = other.getAuditStatusStr();
        if (this$auditStatusStr == null ? other$auditStatusStr != null : !this$auditStatusStr.equals(other$auditStatusStr))
            return false;
        final Object this$pushFinanceStatus = this.getPushFinanceStatus();
        final Object other$pushFinanceStatus = other.getPushFinanceStatus();
        if (this$pushFinanceStatus == null ? other$pushFinanceStatus != null : !this$pushFinanceStatus.equals(other$pushFinanceStatus))
            return false;
        final Object this$pushFinanceStatusStr = this.getPushFinanceStatusStr();
        final Object other$pushFinanceStatusStr = other.getPushFinanceStatusStr();
        if (this$pushFinanceStatusStr == null ? other$pushFinanceStatusStr != null : !this$pushFinanceStatusStr.equals(other$pushFinanceStatusStr))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or of a subclass. A subclass that adds fields
     * would override this so that comparisons between the two classes fail.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundInvoiceApprovalListQryRspListBO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and for each field, in the equals order, becomes result * 59 plus
        // the field's hash, or plus 43 when the field is null. With a null refundNo, the running
        // value after the first step is 1 * 59 + 43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $orderFlowStr = this.getOrderFlowStr();
        result = result * PRIME + ($orderFlowStr == null ? 43 : $orderFlowStr.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $agentUserName = this.getAgentUserName();
        result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        final Object $agentDeptName = this.getAgentDeptName();
        result = result * PRIME + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        // BigDecimal.hashCode also depends on scale, which keeps hashing consistent with equals
        // for 10.0 versus 10.00.
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $refundDate = this.getRefundDate();
        result = result * PRIME + ($refundDate == null ? 43 : $refundDate.hashCode());
        final Object $auditStatusStr = this.getAuditStatusStr();
        result = result * PRIME + ($auditStatusStr == null ? 43 : $auditStatusStr.hashCode());
        final Object $pushFinanceStatus = this.getPushFinanceStatus();
        result = result * PRIME + ($pushFinanceStatus == null ? 43 : $pushFinanceStatus.hashCode());
        final Object $pushFinanceStatusStr = this.getPushFinanceStatusStr();
        result = result * PRIME + ($pushFinanceStatusStr == null ? 43 : $pushFinanceStatusStr.hashCode());
        // The int arithmetic over eleven fields can overflow and wrap around, which is harmless
        // for a hash. The value changes whenever any field changes, so a row should not be mutated
        // while it sits in a hash-based collection.
        return result;
    }

    public String toString() {
        // Builds the text by string concatenation, so null fields appear as the word null and
        // amounts print through BigDecimal.toString, which uses scientific notation for some
        // scales.
        return "FscFinanceRefundInvoiceApprovalListQryRspListBO(refundNo=" + this.getRefundNo() + ", orderFlowStr=" + this.getOrderFlowStr() + ", payerName=" + this.getPayerName() + ", agentUserName=" + this.getAgentUserName() + ", agentDeptName=" + this.getAgentDeptName() + ", refundAmount=" + this.getRefundAmount() + ", paidAmount=" + this.getPaidAmount() + ", refundDate=" + this.getRefundDate() + ", auditStatusStr=" + this.getAuditStatusStr() + ", pushFinanceStatus=" + this.getPushFinanceStatus() + ", pushFinanceStatusStr=" + this.getPushFinanceStatusStr() + ")";
    }
}
