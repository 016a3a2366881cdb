/*
 * Carries the outcome of a write-off approval back to the caller on top of the response base
 * class: a list of audit notices and a flag telling whether the approval has finished. Equality
 * and hashing first include the inherited state through super, then these two fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

/**
 * 财务核销审批
 */
public class FscFinanceWriteOffApprovalServiceBusiRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000414573161L;
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * 是否结束
     */
    private Boolean finish = false;

    public List<FscNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
        return auditNoticeList;
    }

    public Boolean getFinish() {
        return finish;
    }

    public void setAuditNoticeList(List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
        this.auditNoticeList = auditNoticeList;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceWriteOffApprovalServiceBusiRspBo)) return false;
        FscFinanceWriteOffApprovalServiceBusiRspBo other = (FscFinanceWriteOffApprovalServiceBusiRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$auditNoticeList = this.getAuditNoticeList();
        Object other$auditNoticeList = other.getAuditNoticeList();
        // List equality compares elements pairwise in order, so the same notices in a different
        // order make the responses unequal.
        if (this$auditNoticeList == null ? other$auditNoticeList != null : !this$auditNoticeList.equals(other$auditNoticeList))
            return false;
        Object this$finish = this.getFinish();
        Object other$finish = other.getFinish();
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceWriteOffApprovalServiceBusiRspBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode() matches the super.equals check, so equal responses also
        // get equal hashes.
        int result = super.hashCode();
        Object $auditNoticeList = this.getAuditNoticeList();
        result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
        Object $finish = this.getFinish();
        result = result * PRIME + ($finish == null ? 43 : $finish.hashCode());
        return result;
    }

    public String toString() {
        return "FscFinanceWriteOffApprovalServiceBusiRspBo(auditNoticeList=" + this.getAuditNoticeList() + ", finish=" + this.getFinish() + ")";
    }
}
