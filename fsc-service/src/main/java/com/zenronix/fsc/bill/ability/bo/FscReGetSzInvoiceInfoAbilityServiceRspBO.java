/*
 * Holds one list of strings, qryFailList, as a response body. equals, hashCode and toString are
 * built only from that list, read through its getter, so inherited fields play no part in
 * comparing or printing.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscReGetSzInvoiceInfoAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3816619589644754489L;

    private List<String> qryFailList;

    public List<String> getQryFailList() {
        return qryFailList;
    }

    public void setQryFailList(List<String> qryFailList) {
        this.qryFailList = qryFailList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscReGetSzInvoiceInfoAbilityServiceRspBO)) return false;
        FscReGetSzInvoiceInfoAbilityServiceRspBO other = (FscReGetSzInvoiceInfoAbilityServiceRspBO) o;
        // canEqual is asked of the other side so that a subclass overriding it can refuse equality
        // in both directions.
        if (!other.canEqual((Object) this)) return false;
        Object this$qryFailList = this.getQryFailList();
        Object other$qryFailList = other.getQryFailList();
        if (this$qryFailList == null ? other$qryFailList != null : !this$qryFailList.equals(other$qryFailList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscReGetSzInvoiceInfoAbilityServiceRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $qryFailList = this.getQryFailList();
        // A null list yields 1*59+43 = 102. An empty list gives 1*59+1 = 60, since an empty List
        // hashes to 1.
        result = result * PRIME + ($qryFailList == null ? 43 : $qryFailList.hashCode());
        return result;
    }

    public String toString() {
        return "FscReGetSzInvoiceInfoAbilityServiceRspBO(qryFailList=" + this.getQryFailList() + ")";
    }
}
