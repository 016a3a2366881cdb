/*
 * Request body for the fund-collection organization query, adding one string, orgIdWeb, to
 * whatever FscReqBaseBO carries. Its equals, hashCode and toString read only orgIdWeb and never
 * call the superclass versions, so two requests that differ only in inherited fields compare
 * equal.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 功能描述  资金归集组织信息查询
 */
public class FscFinanceAgentOrgListQryReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000770454461L;
    /**
     * 允许当前登录人看到的根(资金归集单租户切换组织统一传)
     */
    private String orgIdWeb;


    public String getOrgIdWeb() {
        return orgIdWeb;
    }

    public void setOrgIdWeb(String orgIdWeb) {
        this.orgIdWeb = orgIdWeb;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceAgentOrgListQryReqBO)) return false;
        final FscFinanceAgentOrgListQryReqBO other = (FscFinanceAgentOrgListQryReqBO) o;
        // The reverse canEqual check keeps equality symmetric: a subclass that overrides canEqual
        // can refuse to equal a plain instance even when orgIdWeb matches.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgIdWeb = this.getOrgIdWeb();
        final Object other$orgIdWeb = other.getOrgIdWeb();
        if (this$orgIdWeb == null ? other$orgIdWeb != null : !this$orgIdWeb.equals(other$orgIdWeb)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceAgentOrgListQryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgIdWeb = this.getOrgIdWeb();
        // A null orgIdWeb adds 43, so a request without it hashes to 1*59+43 = 102.
        result = result * PRIME + ($orgIdWeb == null ? 43 : $orgIdWeb.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceAgentOrgListQryReqBO(orgIdWeb=" + this.getOrgIdWeb() + ")";
    }
}
