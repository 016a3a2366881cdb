/*
 * Wraps a list of FscFinanceRecvBankDetailRspBO records in a response that extends FscRspBaseBO,
 * adding only the bankList field and its accessors. equals and hashCode also take in the
 * superclass's results, while toString prints only the list.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscFinanceRecvBankListQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000301663508L;

    private List<FscFinanceRecvBankDetailRspBO> bankList;

    public List<FscFinanceRecvBankDetailRspBO> getBankList() {
        return bankList;
    }

    public void setBankList(final List<FscFinanceRecvBankDetailRspBO> bankList) {
        this.bankList = bankList;
    }

    @Override
    public String toString() {
        return "FscFinanceRecvBankListQryRspBO(bankList=" + this.getBankList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRecvBankListQryRspBO)) return false;
        final FscFinanceRecvBankListQryRspBO other = (FscFinanceRecvBankListQryRspBO) o;
        if (!other.canEqual(this)) return false;
        // The superclass check runs first, so inherited state counts too. bankList is then
        // compared with List.equals, which matches elements in order using
        // FscFinanceRecvBankDetailRspBO.equals. A null list equals only a null list, never an
        // empty one.
        if (!super.equals(o)) return false;
        final Object this$bankList = this.getBankList();
        final Object other$bankList = other.getBankList();
        if (this$bankList == null ? other$bankList != null : !this$bankList.equals(other$bankList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRecvBankListQryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded from super.hashCode() so the hash agrees with equals, which also consults the
        // superclass.
        int result = super.hashCode();
        final Object $bankList = this.getBankList();
        result = result * PRIME + ($bankList == null ? 43 : $bankList.hashCode());
        return result;
    }
}
