/*
 * Holds the input for importing a budget plan template: one budget record, its composition list,
 * its detail item list, and the tenant id and name. Every field is a plain mutable reference read
 * and written through getters and setters. equals and hashCode are value-based over those five
 * fields and treat null fields null-safely, so two requests with the same content compare equal
 * and hash alike.
 */
package com.zenronix.fsc.budget.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.fsc.po.FscBudgetPO;

import java.util.List;

/**
 * 预算方案模板导入业务服务接口入参BO
 */

public class FscBudgetTemplateImportBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed stream version id; changing it makes earlier serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -3114917336468186886L;
    /**
     * 预算信息
     */
    private FscBudgetPO budgetInfo;
    /**
     * 预算组成信息
     */
    private List<FscBudgetDetailPO> budgetDetailInfoList;
    /**
     * 预算明细信息
     */
    private List<FscBudgetItemPO> budgetItemInfoLIst;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public FscBudgetPO getBudgetInfo() {
        return budgetInfo;
    }

    public List<FscBudgetDetailPO> getBudgetDetailInfoList() {
        return budgetDetailInfoList;
    }

    public List<FscBudgetItemPO> getBudgetItemInfoLIst() {
        return budgetItemInfoLIst;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setBudgetInfo(FscBudgetPO budgetInfo) {
        this.budgetInfo = budgetInfo;
    }

    public void setBudgetDetailInfoList(List<FscBudgetDetailPO> budgetDetailInfoList) {
        this.budgetDetailInfoList = budgetDetailInfoList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public void setBudgetItemInfoLIst(List<FscBudgetItemPO> budgetItemInfoLIst) {
        this.budgetItemInfoLIst = budgetItemInfoLIst;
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
        if (!(o instanceof FscBudgetTemplateImportBusiReqBO)) {
            return false;
        }
        FscBudgetTemplateImportBusiReqBO other = (FscBudgetTemplateImportBusiReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$budgetInfo = this.getBudgetInfo();
        Object other$budgetInfo = other.getBudgetInfo();
        // Two nulls count as equal; exactly one null counts as unequal; otherwise the field's own
        // equals decides.
        if (this$budgetInfo == null ? other$budgetInfo != null : !this$budgetInfo.equals(other$budgetInfo)) {
            return false;
        }
        Object this$budgetDetailInfoList = this.getBudgetDetailInfoList();
        Object other$budgetDetailInfoList = other.getBudgetDetailInfoList();
        // List.equals needs the same size and pairwise equal elements in the same order, so a
        // reordered list makes the requests unequal.
        if (this$budgetDetailInfoList == null ? other$budgetDetailInfoList != null : !this$budgetDetailInfoList.equals(other$budgetDetailInfoList)) {
            return false;
        }
        Object this$budgetItemInfoLIst = this.getBudgetItemInfoLIst();
        Object other$budgetItemInfoLIst = other.getBudgetItemInfoLIst();
        if (this$budgetItemInfoLIst == null ? other$budgetItemInfoLIst != null : !this$budgetItemInfoLIst.equals(other$budgetItemInfoLIst)) {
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

    /**
     * Subclasses override this to narrow which objects may equal them.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscBudgetTemplateImportBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Folds each field as result * 59 + fieldHash, using 43 for null; with every field null
        // the result runs 102, 6061, 357642, 21100921, 1244954382.
        int PRIME = 59;
        int result = 1;
        Object $budgetInfo = this.getBudgetInfo();
        result = result * PRIME + ($budgetInfo == null ? 43 : $budgetInfo.hashCode());
        Object $budgetDetailInfoList = this.getBudgetDetailInfoList();
        result = result * PRIME + ($budgetDetailInfoList == null ? 43 : $budgetDetailInfoList.hashCode());
        Object $budgetItemInfoLIst = this.getBudgetItemInfoLIst();
        result = result * PRIME + ($budgetItemInfoLIst == null ? 43 : $budgetItemInfoLIst.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds each field's own toString, so the lists print every element they hold.
        return "FscBudgetTemplateImportBusiReqBO(budgetInfo=" + this.getBudgetInfo() + ", budgetDetailInfoList=" + this.getBudgetDetailInfoList() + ", budgetItemInfoLIst=" + this.getBudgetItemInfoLIst() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
