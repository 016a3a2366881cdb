/*
 * Returns the outcome of a supplier check-confirm step: an FscOrderPO plus a list of Long ids, on
 * top of whatever FscRspBaseBO carries. It is a plain holder with getters and setters, and its
 * null-safe, field-by-field equals and hashCode first defer to the base class.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;

public class FscBillSupCheckConfirmBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6139564792411474885L;

    private FscOrderPO fscOrderPO;

    /**
     * Ids are kept in the caller's order; because List.equals is used, order and duplicates matter
     * when two responses are compared.
     */
    private List<Long> accepteOrderIdList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillSupCheckConfirmBusiRspBO)) {
            return false;
        }
        FscBillSupCheckConfirmBusiRspBO other = (FscBillSupCheckConfirmBusiRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited response fields must also match, checked through FscRspBaseBO.equals.
        if (!super.equals(o)) {
            return false;
        }
        Object this$fscOrderPO = this.getFscOrderPO();
        Object other$fscOrderPO = other.getFscOrderPO();
        if (this$fscOrderPO == null ? other$fscOrderPO != null : !this$fscOrderPO.equals(other$fscOrderPO)) {
            return false;
        }
        Object this$accepteOrderIdList = this.getAccepteOrderIdList();
        Object other$accepteOrderIdList = other.getAccepteOrderIdList();
        if (this$accepteOrderIdList == null ? other$accepteOrderIdList != null : !this$accepteOrderIdList.equals(other$accepteOrderIdList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupCheckConfirmBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the base hash so that objects equal under the base-aware equals get the same
        // hash; each field then adds result*59 plus its hash, or 43 when it is null.
        int result = super.hashCode();
        Object $fscOrderPO = this.getFscOrderPO();
        result = result * PRIME + ($fscOrderPO == null ? 43 : $fscOrderPO.hashCode());
        Object $accepteOrderIdList = this.getAccepteOrderIdList();
        result = result * PRIME + ($accepteOrderIdList == null ? 43 : $accepteOrderIdList.hashCode());
        return result;
    }

    public FscOrderPO getFscOrderPO() {
        return fscOrderPO;
    }

    public List<Long> getAccepteOrderIdList() {
        return accepteOrderIdList;
    }

    public void setFscOrderPO(FscOrderPO fscOrderPO) {
        this.fscOrderPO = fscOrderPO;
    }

    public void setAccepteOrderIdList(List<Long> accepteOrderIdList) {
        this.accepteOrderIdList = accepteOrderIdList;
    }

    @Override
    public String toString() {
        // Prints only the two fields declared here.
        return "FscBillSupCheckConfirmBusiRspBO(fscOrderPO=" + this.getFscOrderPO() + ", accepteOrderIdList=" + this.getAccepteOrderIdList() + ")";
    }
}
