/*
 * Response returning a list of ContractListBo entries alongside the base response fields.
 * Equality, hashing and toString are driven by that list alone, so they depend on how
 * ContractListBo itself implements equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscLianDongQryContractListAbilityRspBo extends FscRspBaseBO {

    /**
     * Null when never set; callers must not assume an empty list is supplied when there are no
     * entries.
     */
    private List<ContractListBo> contractListBoList;

    public List<ContractListBo> getContractListBoList() {
        return contractListBoList;
    }

    public void setContractListBoList(List<ContractListBo> contractListBoList) {
        this.contractListBoList = contractListBoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongQryContractListAbilityRspBo)) return false;
        final FscLianDongQryContractListAbilityRspBo other = (FscLianDongQryContractListAbilityRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$contractListBoList = this.getContractListBoList();
        final Object other$contractListBoList = other.getContractListBoList();
        if (this$contractListBoList == null ? other$contractListBoList != null : !this$contractListBoList.equals(other$contractListBoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryContractListAbilityRspBo;
    }

    /**
     * Folds the list hash into 1*59, so the result changes with the order of entries and with each
     * entry's own hashCode; a null list gives 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $contractListBoList = this.getContractListBoList();
        result = result * PRIME + ($contractListBoList == null ? 43 : $contractListBoList.hashCode());
        return result;
    }

    /**
     * Prints the list with List.toString, which calls toString on each ContractListBo, so output
     * length grows with the number of entries.
     */
    @Override
    public String toString() {
        return "FscLianDongQryContractListAbilityRspBo(contractListBoList=" + this.getContractListBoList() + ")";
    }
}
