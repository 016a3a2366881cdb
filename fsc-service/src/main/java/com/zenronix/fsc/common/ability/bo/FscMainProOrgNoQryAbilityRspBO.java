/*
 * Response naming two organisation codes, a project one and an electricity one, on the shared
 * response base. equals and hashCode use only these two strings, in the order proOrg then
 * electricityOrg, and ignore inherited fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscMainProOrgNoQryAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1931543890813283036L;
    /**
     * 工程分子公司
     */
    private String proOrg;
    /**
     * 电力分子公司
     */
    private String electricityOrg;

    public String getProOrg() {
        return proOrg;
    }

    public String getElectricityOrg() {
        return electricityOrg;
    }

    public void setProOrg(String proOrg) {
        this.proOrg = proOrg;
    }

    public void setElectricityOrg(String electricityOrg) {
        this.electricityOrg = electricityOrg;
    }

    /**
     * Both strings must match, and each null matches only null; the check stops at the first
     * difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMainProOrgNoQryAbilityRspBO)) return false;
        final FscMainProOrgNoQryAbilityRspBO other = (FscMainProOrgNoQryAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$proOrg = this.getProOrg();
        final Object other$proOrg = other.getProOrg();
        if (this$proOrg == null ? other$proOrg != null : !this$proOrg.equals(other$proOrg)) return false;
        final Object this$electricityOrg = this.getElectricityOrg();
        final Object other$electricityOrg = other.getElectricityOrg();
        if (this$electricityOrg == null ? other$electricityOrg != null : !this$electricityOrg.equals(other$electricityOrg))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMainProOrgNoQryAbilityRspBO;
    }

    /**
     * Folds the fields in order as (59 + h(proOrg)) * 59 + h(electricityOrg), with 43 used for a
     * null field. With both null: 102 * 59 + 43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $proOrg = this.getProOrg();
        result = result * PRIME + ($proOrg == null ? 43 : $proOrg.hashCode());
        final Object $electricityOrg = this.getElectricityOrg();
        result = result * PRIME + ($electricityOrg == null ? 43 : $electricityOrg.hashCode());
        return result;
    }

    /**
     * Prints both fields, showing a null one as the text null.
     */
    @Override
    public String toString() {
        return "FscMainProOrgNoQryAbilityRspBO(proOrg=" + this.getProOrg() + ", electricityOrg=" + this.getElectricityOrg() + ")";
    }
}
