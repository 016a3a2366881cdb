/*
 * Carries the filters for a paged query: a function flag, start and end dates held as text, and
 * the tenant id and name. The class extends FscReqPageBaseBO, but its equals and hashCode are
 * built only from the five fields declared here. Neither method calls into the superclass, so
 * whatever the superclass holds plays no part in equality. No field is parsed or checked within
 * this class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscQueryBankCostDsDealResultAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;

    /**
     * A free-form flag string. It is stored and compared exactly as given, with no check against a
     * fixed set of values.
     */
    private String functionFlag;
    /**
     * The dates are kept as raw strings and are never parsed here. Two spellings of the same day
     * therefore compare as different values.
     */
    private String startDate;
    private String endDate;

    private Long sysTenantId;

    private String sysTenantName;

    public String getFunctionFlag() {
        return functionFlag;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFunctionFlag(String functionFlag) {
        this.functionFlag = functionFlag;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryBankCostDsDealResultAbilityReqBO)) return false;
        FscQueryBankCostDsDealResultAbilityReqBO other = (FscQueryBankCostDsDealResultAbilityReqBO) o;
        // With canEqual passed, the five fields are compared in declaration order. There is no
        // super.equals call, so inherited fields do not affect the result.
        if (!other.canEqual((Object) this)) return false;
        Object this$functionFlag = this.getFunctionFlag();
        Object other$functionFlag = other.getFunctionFlag();
        if (this$functionFlag == null ? other$functionFlag != null : !this$functionFlag.equals(other$functionFlag))
            return false;
        Object this$startDate = this.getStartDate();
        Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        Object this$endDate = this.getEndDate();
        Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQueryBankCostDsDealResultAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts from 1 rather than from an inherited hash. With all five fields null, the steps
        // run 1, 102, 6061, 357642, 21100921, and end at 1244954382.
        int result = 1;
        Object $functionFlag = this.getFunctionFlag();
        result = result * PRIME + ($functionFlag == null ? 43 : $functionFlag.hashCode());
        Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order. A null field is printed as the word null.
        return "FscQueryBankCostDsDealResultAbilityReqBO(functionFlag=" + this.getFunctionFlag() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
