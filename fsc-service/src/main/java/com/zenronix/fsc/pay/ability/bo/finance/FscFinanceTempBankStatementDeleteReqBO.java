/*
 * Request that names temporary bank statement records to delete, either by numeric id or by
 * business item number, or both. The two lists are independent and can have different lengths.
 * Equality, hashing and toString cover only these two lists and do not include base request
 * fields. So two requests that differ only in inherited fields compare equal and hash the same.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscFinanceTempBankStatementDeleteReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000770509442L;
    // 待删除的银行流水id集合
    private List<Long> bankStatementIdList;
    // 待删除的业务唯一标识
    private List<String> itemNoList;

    public List<Long> getBankStatementIdList() {
        return bankStatementIdList;
    }

    public List<String> getItemNoList() {
        return itemNoList;
    }

    public void setBankStatementIdList(List<Long> bankStatementIdList) {
        this.bankStatementIdList = bankStatementIdList;
    }

    public void setItemNoList(List<String> itemNoList) {
        this.itemNoList = itemNoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceTempBankStatementDeleteReqBO)) return false;
        final FscFinanceTempBankStatementDeleteReqBO other = (FscFinanceTempBankStatementDeleteReqBO) o;
        // Checked before any field so that a subclass that overrides canEqual can refuse the
        // match, which keeps a.equals(b) and b.equals(a) consistent.
        if (!other.canEqual((Object) this)) return false;
        final Object this$bankStatementIdList = this.getBankStatementIdList();
        final Object other$bankStatementIdList = other.getBankStatementIdList();
        // A null list only matches another null. An empty list matches any empty list through
        // List.equals, but it does not match null.
        if (this$bankStatementIdList == null ? other$bankStatementIdList != null : !this$bankStatementIdList.equals(other$bankStatementIdList))
            return false;
        final Object this$itemNoList = this.getItemNoList();
        final Object other$itemNoList = other.getItemNoList();
        if (this$itemNoList == null ? other$itemNoList != null : !this$itemNoList.equals(other$itemNoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceTempBankStatementDeleteReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and does not use super.hashCode(), which matches equals ignoring base
        // fields. With both lists null the result is (1*59+43)*59+43 = 6061.
        int result = 1;
        final Object $bankStatementIdList = this.getBankStatementIdList();
        result = result * PRIME + ($bankStatementIdList == null ? 43 : $bankStatementIdList.hashCode());
        final Object $itemNoList = this.getItemNoList();
        result = result * PRIME + ($itemNoList == null ? 43 : $itemNoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the lists through their own toString, so a null field shows as "null".
        return "FscFinanceTempBankStatementDeleteReqBO(bankStatementIdList=" + this.getBankStatementIdList() + ", itemNoList=" + this.getItemNoList() + ")";
    }
}
