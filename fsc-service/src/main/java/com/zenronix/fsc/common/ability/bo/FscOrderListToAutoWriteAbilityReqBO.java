/*
 * Holds the inputs for an automatic write-off request: a claim ID, the candidate order list, a
 * list of orders chosen as meeting the requirements, and the claim's item write-off list,
 * alongside the fields it inherits. Callers fill the fields through setters and read them back
 * through getters; nothing here filters or validates them. Equality, hashing and the string form
 * are built from the four own fields only, so two requests that differ only in inherited values
 * compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;

import java.util.List;

/**
 * 描述： FscOrderListToAutoWriteAbilityReqBO
 *
 */
public class FscOrderListToAutoWriteAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serial version so serialized instances still deserialize after compatible edits;
     * changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 7413248134805534321L;
    /**
     * 索赔单ID
     */
    private Long claimId;
    /**
     * 自动核销订单列表入参
     */
    private List<FscOrderWriteBO> writeList;
    /**
     * 符合要求的核销列表
     */
    private List<FscOrderWriteBO> chooseWriteList;
    /**
     * 索赔商品核销列表
     */
    private List<FscClaimDetailBO> claimWriteList;

    public Long getClaimId() {
        return claimId;
    }

    public List<FscOrderWriteBO> getWriteList() {
        return writeList;
    }

    public List<FscOrderWriteBO> getChooseWriteList() {
        return chooseWriteList;
    }

    public List<FscClaimDetailBO> getClaimWriteList() {
        return claimWriteList;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setWriteList(List<FscOrderWriteBO> writeList) {
        this.writeList = writeList;
    }

    public void setChooseWriteList(List<FscOrderWriteBO> chooseWriteList) {
        this.chooseWriteList = chooseWriteList;
    }

    public void setClaimWriteList(List<FscClaimDetailBO> claimWriteList) {
        this.claimWriteList = claimWriteList;
    }

    /**
     * Compares the four own fields in declaration order and returns false at the first mismatch;
     * the canEqual call lets a subclass that overrides canEqual refuse equality, which keeps the
     * relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderListToAutoWriteAbilityReqBO)) {
            return false;
        }
        FscOrderListToAutoWriteAbilityReqBO other = (FscOrderListToAutoWriteAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$claimId = this.getClaimId();
        Object other$claimId = other.getClaimId();
        // Both null counts as equal and exactly one null as a mismatch, so equals is never called
        // on a null field.
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        Object this$writeList = this.getWriteList();
        Object other$writeList = other.getWriteList();
        // List equality goes element by element and in order, so the same orders listed in a
        // different order make the requests unequal.
        if (this$writeList == null ? other$writeList != null : !this$writeList.equals(other$writeList)) {
            return false;
        }
        Object this$chooseWriteList = this.getChooseWriteList();
        Object other$chooseWriteList = other.getChooseWriteList();
        if (this$chooseWriteList == null ? other$chooseWriteList != null
                : !this$chooseWriteList.equals(other$chooseWriteList)) {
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

    protected boolean canEqual(Object other) {
        return other instanceof FscOrderListToAutoWriteAbilityReqBO;
    }

    /**
     * Folds each field into the result with multiplier 59 and uses 43 for null; with all four
     * fields null the result goes 102, 6061, 357642 and ends at 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        Object $writeList = this.getWriteList();
        result = result * PRIME + ($writeList == null ? 43 : $writeList.hashCode());
        Object $chooseWriteList = this.getChooseWriteList();
        result = result * PRIME + ($chooseWriteList == null ? 43 : $chooseWriteList.hashCode());
        Object $claimWriteList = this.getClaimWriteList();
        result = result * PRIME + ($claimWriteList == null ? 43 : $claimWriteList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested lists print through their elements' own toString.
        return "FscOrderListToAutoWriteAbilityReqBO(claimId=" + this.getClaimId() + ", writeList=" + this.getWriteList()
                + ", chooseWriteList=" + this.getChooseWriteList() + ", claimWriteList=" + this.getClaimWriteList() + ")";
    }
}
