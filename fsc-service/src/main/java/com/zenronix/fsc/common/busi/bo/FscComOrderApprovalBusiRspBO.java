/*
 * A response object holding a tenant id and tenant name plus an audit result string, a Boolean
 * finish flag and a list of FscNoTaskAuditOrderAuditNoticeBO items. equals, hashCode and toString
 * cover only the base class state and the two tenant fields. Two responses that differ only in the
 * audit result, the finish flag or the notice list therefore compare equal, hash the same and
 * print the same.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscComOrderApprovalBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -2181958064842465783L;
    private Long sysTenantId;
    private String sysTenantName;

    public FscComOrderApprovalBusiRspBO() {
    }

    /**
     * The order is fixed: identity, type, the other side's canEqual, the base class's equals, then
     * the tenant id and name. The audit result, finish flag and notice list are never compared.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscComOrderApprovalBusiRspBO)) {
            return false;
        } else {
            FscComOrderApprovalBusiRspBO other = (FscComOrderApprovalBusiRspBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                // A null tenant id matches only another null; otherwise Long.equals decides.
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName != null) {
                        return false;
                    }
                } else if (!this$sysTenantName.equals(other$sysTenantName)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Checked against the other object so that a subclass can override it and decline equality
     * with this type, keeping equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderApprovalBusiRspBO;
    }

    /**
     * Built from the same inputs as equals, so it leaves out the three audit fields. Starting from
     * base hash h, each tenant field multiplies the result by 59 and adds its hash, or 43 if null.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public String toString() {
        return "FscComOrderApprovalBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Set and read directly and not used by equals, hashCode or toString.
     */
    private String auditResult;

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    /**
     * A Boolean, not a boolean, so it can be true, false or null when it was never set; callers
     * that unbox it must handle null.
     */
    private Boolean finish;

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * later changes to the list made through either side are seen by both.
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public void setAuditNoticeList(List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }
}
