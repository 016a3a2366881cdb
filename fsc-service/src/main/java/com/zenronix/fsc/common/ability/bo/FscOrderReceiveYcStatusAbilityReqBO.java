/*
 * Carries a list of receivable order IDs and a posting date on top of inherited fields. Unlike the
 * sibling request classes, its equality and hashing also take in the base class's state through
 * super, while its string form shows only the two own fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 描述： FscOrderReceiveYcStatusAbilityReqBO
 *
 */
public class FscOrderReceiveYcStatusAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Fixed serial version; changing it stops earlier serialized requests from deserializing.
     */
    private static final long serialVersionUID = 9010237535747543396L;

    /**
     * 供应商应收订单表ID
     */
    private List<Long> fscOrderIds;
    /**
     * 过账日期
     */
    private Date postingDate;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Date getPostingDate() {
        return postingDate;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderReceiveYcStatusAbilityReqBO)) {
            return false;
        }
        FscOrderReceiveYcStatusAbilityReqBO other = (FscOrderReceiveYcStatusAbilityReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Runs after the type checks, so inherited state must match as well; what that compares
        // depends on the base class's equals.
        if (!super.equals(o)) {
            return false;
        }
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        // List equality is ordered: IDs [1, 2] and [2, 1] make the requests unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) {
            return false;
        }
        Object this$postingDate = this.getPostingDate();
        Object other$postingDate = other.getPostingDate();
        // Date.equals compares the millisecond instant, so two dates on the same day but at
        // different times differ.
        if (this$postingDate == null ? other$postingDate != null : !this$postingDate.equals(other$postingDate)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscOrderReceiveYcStatusAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode() mirrors the super.equals check, so objects that equals
        // treats as equal get equal hashes as long as the base class keeps its own pair
        // consistent.
        int result = super.hashCode();
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $postingDate = this.getPostingDate();
        result = result * PRIME + ($postingDate == null ? 43 : $postingDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Inherited fields are not printed here.
        return "FscOrderReceiveYcStatusAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", postingDate="
                + this.getPostingDate() + ")";
    }
}
