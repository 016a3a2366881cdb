/*
 * Request carrying a list of inspection order IDs whose state is to be written back, extending
 * FscReqBaseBO. equals and hashCode mix the inherited state with the ID list. canEqual is asked on
 * the other object, so both sides must agree before any field is compared.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 验收单状态回写对应电商检验单
 */
public class FscCheckStateUpdateAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -3910439397099549903L;

    //验收单ID集合
    private List<Long> inspOrderIdList;

    public List<Long> getInspOrderIdList() {
        return inspOrderIdList;
    }

    public void setInspOrderIdList(List<Long> inspOrderIdList) {
        this.inspOrderIdList = inspOrderIdList;
    }

    @Override
    public String toString() {
        // Prints only the ID list, not the inherited fields.
        return "FscCheckStateUpdateAbilityReqBo(inspOrderIdList=" + getInspOrderIdList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCheckStateUpdateAbilityReqBo)) {
            return false;
        }
        final FscCheckStateUpdateAbilityReqBo other = (FscCheckStateUpdateAbilityReqBo) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$inspOrderIdList = this.getInspOrderIdList();
        final Object other$inspOrderIdList = other.getInspOrderIdList();
        // Lists compare element by element in order, so the same IDs in a different order make two
        // requests unequal; null equals only null.
        if (this$inspOrderIdList == null ? other$inspOrderIdList != null
                : !this$inspOrderIdList.equals(other$inspOrderIdList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckStateUpdateAbilityReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $inspOrderIdList = this.getInspOrderIdList();
        // With a null list this adds 43 after multiplying the inherited hash by 59; an inherited
        // hash of 1 gives 102.
        result = result * PRIME + ($inspOrderIdList == null ? 43 : $inspOrderIdList.hashCode());
        return result;
    }
}
