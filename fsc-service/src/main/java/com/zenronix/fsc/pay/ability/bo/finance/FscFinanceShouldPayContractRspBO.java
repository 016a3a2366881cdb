/*
 * Response object that carries a list of contract detail entries back to the caller on top of the
 * base response fields. Its equality and hash code combine the base class's equals and hashCode
 * with the list, so both parts must match.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * 查询列表
 */
public class FscFinanceShouldPayContractRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000741821627L;

    /**
     * May be null. A null list and an empty list are not equal here, because equals only treats
     * two nulls as matching.
     */
    private List<FscFinanceShouldPayContractDetailRspBO> conractList;

    public List<FscFinanceShouldPayContractDetailRspBO> getConractList() {
        return conractList;
    }

    public void setConractList(List<FscFinanceShouldPayContractDetailRspBO> conractList) {
        this.conractList = conractList;
    }

    @Override
    public String toString() {
        return "FscFinanceShouldPayContractRspBO(conractList=" + getConractList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceShouldPayContractRspBO)) return false;
        final FscFinanceShouldPayContractRspBO other = (FscFinanceShouldPayContractRspBO) o;
        // Lets a subclass that overrides canEqual refuse to match this type, so equality stays
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Base response state is compared before the list, so two instances with the same list can
        // still differ.
        if (!super.equals(o)) return false;
        final Object this$conractList = this.getConractList();
        final Object other$conractList = other.getConractList();
        if (this$conractList == null ? other$conractList != null : !this$conractList.equals(other$conractList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceShouldPayContractRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $conractList = this.getConractList();
        // Folds the list into the base hash. For example, with a base hash of 7 and a null list,
        // the result is 7*59+43 = 456.
        result = result * PRIME + ($conractList == null ? 43 : $conractList.hashCode());
        return result;
    }
}
