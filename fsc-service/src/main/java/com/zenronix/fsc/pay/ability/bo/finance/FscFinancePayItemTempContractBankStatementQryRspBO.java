/*
 * Holds one page of bank-statement results for a contract query. It extends FscRspPageBaseBO,
 * typed with the statement row class, and adds its own financeBankStatementList. Equality and
 * hashing first defer to the superclass and then take this list into account, while toString
 * prints only the list.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.util.List;

public class FscFinancePayItemTempContractBankStatementQryRspBO extends FscRspPageBaseBO<FscFinancePayItemTempContractBankStatementQryRspBOFinanceBankStatementList> {
    /**
    * 序列号
     */
    private static final long serialVersionUID = 100000000767948316L;

    /**
     * The list reference is stored and returned as given, so later changes to that list by any
     * holder show up in this object.
     */
    private List<FscFinancePayItemTempContractBankStatementQryRspBOFinanceBankStatementList> financeBankStatementList;

    public FscFinancePayItemTempContractBankStatementQryRspBO() {
    }

    public List<FscFinancePayItemTempContractBankStatementQryRspBOFinanceBankStatementList> getFinanceBankStatementList() {
        return financeBankStatementList;
    }

    public void setFinanceBankStatementList(List<FscFinancePayItemTempContractBankStatementQryRspBOFinanceBankStatementList> financeBankStatementList) {
        this.financeBankStatementList = financeBankStatementList;
    }

    @Override
    public String toString() {
        return "FscFinancePayItemTempContractBankStatementQryRspBO(financeBankStatementList=" + this.getFinanceBankStatementList() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayItemTempContractBankStatementQryRspBO)) return false;
        FscFinancePayItemTempContractBankStatementQryRspBO other = (FscFinancePayItemTempContractBankStatementQryRspBO) o;
        if (!other.canEqual(this)) return false;
        // Superclass equality must also hold, so two responses with equal lists still differ when
        // their inherited state differs.
        if (!super.equals(o)) return false;
        Object this$financeBankStatementList = this.getFinanceBankStatementList();
        Object other$financeBankStatementList = other.getFinanceBankStatementList();
        // List.equals compares elements pairwise in order, using each element's equals, and a null
        // list never equals an empty one.
        if (this$financeBankStatementList == null ? other$financeBankStatementList != null : !this$financeBankStatementList.equals(other$financeBankStatementList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayItemTempContractBankStatementQryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the hash with the superclass hash h. A null list then gives h*59+43, and an empty
        // list gives h*59+1, because an empty List hashes to 1.
        int result = super.hashCode();
        Object $financeBankStatementList = this.getFinanceBankStatementList();
        result = result * PRIME + ($financeBankStatementList == null ? 43 : $financeBankStatementList.hashCode());
        return result;
    }
}
