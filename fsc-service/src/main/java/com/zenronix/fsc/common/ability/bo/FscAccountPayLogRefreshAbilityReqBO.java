/*
 * Carries two nullable request values, orgIdWeb and isAll, with plain accessors, and bases equals,
 * hashCode and toString on exactly those two fields; nothing inherited from FscReqBaseBO is
 * compared or printed.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscAccountPayLogRefreshAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -1607629102104161464L;

    private Long orgIdWeb;
    /**
     * isAll is a boxed Integer, so an unset value stays null rather than 0, and equals tells null
     * apart from any number.
     */
    private Integer isAll;

    public Long getOrgIdWeb() {
        return orgIdWeb;
    }

    public Integer getIsAll() {
        return isAll;
    }

    public void setOrgIdWeb(Long orgIdWeb) {
        this.orgIdWeb = orgIdWeb;
    }

    public void setIsAll(Integer isAll) {
        this.isAll = isAll;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountPayLogRefreshAbilityReqBO)) return false;
        final FscAccountPayLogRefreshAbilityReqBO other = (FscAccountPayLogRefreshAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgIdWeb = this.getOrgIdWeb();
        final Object other$orgIdWeb = other.getOrgIdWeb();
        if (this$orgIdWeb == null ? other$orgIdWeb != null : !this$orgIdWeb.equals(other$orgIdWeb)) return false;
        final Object this$isAll = this.getIsAll();
        final Object other$isAll = other.getIsAll();
        if (this$isAll == null ? other$isAll != null : !this$isAll.equals(other$isAll)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountPayLogRefreshAbilityReqBO;
    }

    /**
     * The hash is (1 * 59 + h(orgIdWeb)) * 59 + h(isAll), with 43 for null; orgIdWeb 5 and isAll 1
     * give (59 + 5) * 59 + 1 = 3777, and both null give 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgIdWeb = this.getOrgIdWeb();
        result = result * PRIME + ($orgIdWeb == null ? 43 : $orgIdWeb.hashCode());
        final Object $isAll = this.getIsAll();
        result = result * PRIME + ($isAll == null ? 43 : $isAll.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountPayLogRefreshAbilityReqBO(orgIdWeb=" + this.getOrgIdWeb() + ", isAll=" + this.getIsAll() + ")";
    }
}
