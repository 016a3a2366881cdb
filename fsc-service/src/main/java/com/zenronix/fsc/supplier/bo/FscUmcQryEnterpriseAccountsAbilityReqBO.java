/*
 * Carries two account-ID lists for an enterprise-account query, one to include and one to exclude,
 * on top of whatever FscSupplierPageReqBo declares.
 */
package com.zenronix.fsc.supplier.bo;

import java.util.List;

public class FscUmcQryEnterpriseAccountsAbilityReqBO extends FscSupplierPageReqBo {

    private static final long serialVersionUID = -8548030882327216489L;

    /**
     * 要查询的企业id列表
     */
    private List<Long> inAccountIds;

    /**
     * 排除的企业id
     */
    private List<Long> notInAccounts;

    public List<Long> getInAccountIds() {
        return inAccountIds;
    }

    public void setInAccountIds(List<Long> inAccountIds) {
        this.inAccountIds = inAccountIds;
    }

    public List<Long> getNotInAccounts() {
        return notInAccounts;
    }

    public void setNotInAccounts(List<Long> notInAccounts) {
        this.notInAccounts = notInAccounts;
    }

    @Override
    public String toString() {
        // Prints only the two lists; inherited fields do not appear because super.toString() is
        // not called.
        return "FscUmcQryEnterpriseAccountsAbilityReqBO{" +
                "inAccountIds=" + inAccountIds +
                ", notInAccounts=" + notInAccounts +
                '}';
    }
}
