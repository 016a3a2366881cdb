/*
 * Carries the outcome of a budget template import: a failure-reason object plus the tenant id and
 * name. All three fields are plain mutable references set through setters. equals and hashCode
 * compare and hash these three fields null-safely, so responses with the same content compare
 * equal and hash alike.
 */
package com.zenronix.fsc.budget.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateImportFailBO;

/**
 * @Description // 预算方案模板导入业务服务出参
 */
public class FscBudgetTemplateImportBusiRspBO extends FscRspBaseBO {

    /**
     * Fixed stream version id; altering it breaks deserialization of instances written with the
     * old value.
     */
    private static final long serialVersionUID = -2296869918864960982L;
    /**
     * 失败原因
     */
    private FscBudgetTemplateImportFailBO failReason;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public FscBudgetTemplateImportFailBO getFailReason() {
        return failReason;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFailReason(FscBudgetTemplateImportFailBO failReason) {
        this.failReason = failReason;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBudgetTemplateImportBusiRspBO)) {
            return false;
        }
        FscBudgetTemplateImportBusiRspBO other = (FscBudgetTemplateImportBusiRspBO) o;
        // Deferring to the other object's canEqual keeps equality symmetric when a subclass
        // narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$failReason = this.getFailReason();
        Object other$failReason = other.getFailReason();
        // failReason is compared with its own equals, so the result depends on how that type
        // defines equality.
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason)) {
            return false;
        }
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBudgetTemplateImportBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Same 59-multiplier fold as equals uses; with all three fields null the result runs 102,
        // 6061, 357642.
        int PRIME = 59;
        int result = 1;
        Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // failReason is printed through its own toString.
        return "FscBudgetTemplateImportBusiRspBO(failReason=" + this.getFailReason() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
