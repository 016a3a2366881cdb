/*
 * Carries an approval decision for a send-sale order: the order id, an audit result code,
 * free-text advice and a self-approval flag. Lombok's @Data generates only the members not written
 * here, which leaves getStationsList and setStationsList as its generated accessors while the
 * handwritten equals, hashCode and toString take precedence. Unlike the other request type shown,
 * equality and hashing here also defer to FscReqBaseBO through super.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;
import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;

@Data
public class FscBillSendSaleFscOrderApprovalBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2144766283899907992L;

    private Long orderId;
    private Integer auditResult;
    private String auditAdvice;
    /**
     * Defaults to false, so an unset request reads as not self-approved. Because the accessor is
     * getIsSelfApproval, bean tooling sees the property name as isSelfApproval.
     */
    private Boolean isSelfApproval=false;//是否自审批的标志

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSendSaleFscOrderApprovalBusiReqBO)) return false;
        final FscBillSendSaleFscOrderApprovalBusiReqBO other = (FscBillSendSaleFscOrderApprovalBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Runs after canEqual, so inherited FscReqBaseBO state must also match before the four
        // fields declared here are compared.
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
        final Object this$isSelfApproval = this.getIsSelfApproval();
        final Object other$isSelfApproval = other.getIsSelfApproval();
        if (this$isSelfApproval == null ? other$isSelfApproval != null : !this$isSelfApproval.equals(other$isSelfApproval))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSendSaleFscOrderApprovalBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the fold with super.hashCode() instead of 1 so that hashing agrees with the
        // super.equals check. The four own fields are then mixed in with 59, using 43 for a null
        // field.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $isSelfApproval = this.getIsSelfApproval();
        result = result * PRIME + ($isSelfApproval == null ? 43 : $isSelfApproval.hashCode());
        return result;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public Boolean getIsSelfApproval() {
        return isSelfApproval;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setIsSelfApproval(Boolean isSelfApproval) {
        this.isSelfApproval = isSelfApproval;
    }

    /**
     * Prints only the four fields declared with getters here; neither inherited state nor
     * stationsList appears.
     */
    @Override
    public String toString() {
        return "FscBillSendSaleFscOrderApprovalBusiReqBO(orderId=" + this.getOrderId() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", isSelfApproval=" + this.getIsSelfApproval() + ")";
    }

    private List<Object> stationsList;
}
