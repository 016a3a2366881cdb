/*
 * Returns the outcome of an automatic write-off: the orders kept as meeting the requirements and
 * the claim's item write-off list, next to the paged rows that its base class types as
 * FscOrderWriteBO. Equality, hashing and the string form use only these two lists, so inherited
 * fields do not affect any of them.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;

import java.util.List;

/**
 * 描述： FscOrderListToAutoWriteAbilityRspBO
 *
 */
public class FscOrderListToAutoWriteAbilityRspBO extends FscRspPageBaseBO<FscOrderWriteBO> {
    /**
     * Fixed serial version; changing it stops earlier serialized responses from deserializing.
     */
    private static final long serialVersionUID = 3635981287623303131L;
    /**
     * 符合要求的核销列表
     */
    private List<FscOrderWriteBO> writeList;
    /**
     * 索赔商品核销列表
     */
    private List<FscClaimDetailBO> claimWriteList;

    public List<FscOrderWriteBO> getWriteList() {
        return writeList;
    }

    public List<FscClaimDetailBO> getClaimWriteList() {
        return claimWriteList;
    }

    public void setWriteList(List<FscOrderWriteBO> writeList) {
        this.writeList = writeList;
    }

    public void setClaimWriteList(List<FscClaimDetailBO> claimWriteList) {
        this.claimWriteList = claimWriteList;
    }

    /**
     * Two responses are equal when both lists match null-safely and in element order; nothing
     * inherited is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderListToAutoWriteAbilityRspBO)) {
            return false;
        }
        FscOrderListToAutoWriteAbilityRspBO other = (FscOrderListToAutoWriteAbilityRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$writeList = this.getWriteList();
        Object other$writeList = other.getWriteList();
        if (this$writeList == null ? other$writeList != null : !this$writeList.equals(other$writeList)) {
            return false;
        }
        Object this$claimWriteList = this.getClaimWriteList();
        Object other$claimWriteList = other.getClaimWriteList();
        if (this$claimWriteList == null ? other$claimWriteList != null
                : !this$claimWriteList.equals(other$claimWriteList)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that overrides this can decline equality with a plain instance, which keeps
     * equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscOrderListToAutoWriteAbilityRspBO;
    }

    /**
     * Uses the same fields as equals, with 59 as multiplier and 43 for null; with both lists null
     * the result is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $writeList = this.getWriteList();
        result = result * PRIME + ($writeList == null ? 43 : $writeList.hashCode());
        Object $claimWriteList = this.getClaimWriteList();
        result = result * PRIME + ($claimWriteList == null ? 43 : $claimWriteList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Inherited fields are not printed.
        return "FscOrderListToAutoWriteAbilityRspBO(writeList=" + this.getWriteList() + ", claimWriteList="
                + this.getClaimWriteList() + ")";
    }
}
