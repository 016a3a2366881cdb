/*
 * Request wrapping a list of FscFinanceOccupyBankBO records; it adds no logic, and equality,
 * hashing and printing all depend on that list alone.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

public class FscFinanceOccupyBankReqBO implements Serializable {
    private static final long serialVersionUID = -82395626352170270L;
    private List<FscFinanceOccupyBankBO> bankList;

    public List<FscFinanceOccupyBankBO> getBankList() {
        return this.bankList;
    }

    /**
     * The list is stored by reference, so adding to it later changes this request's hash and
     * equality.
     */
    public void setBankList(final List<FscFinanceOccupyBankBO> bankList) {
        this.bankList = bankList;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceOccupyBankReqBO)) return false;
        FscFinanceOccupyBankReqBO other = (FscFinanceOccupyBankReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$bankList = this.getBankList();
        final Object other$bankList = other.getBankList();
        if (this$bankList == null ? other$bankList != null : !this$bankList.equals(other$bankList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceOccupyBankReqBO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bankList = this.getBankList();
        // A null list gives 1*59+43 = 102; otherwise the list's own hashCode decides, which for
        // standard lists combines the hash of each FscFinanceOccupyBankBO in order.
        result = result * PRIME + ($bankList == null ? 43 : $bankList.hashCode());
        return result;
    }

    public String toString() {
        // A standard list prints each element through its own toString, so every field of every
        // record appears in the output.
        return "FscFinanceOccupyBankReqBO(bankList=" + this.getBankList() + ")";
    }
}
