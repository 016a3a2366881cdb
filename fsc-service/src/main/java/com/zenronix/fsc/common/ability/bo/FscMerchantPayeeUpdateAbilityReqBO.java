/*
 * Request object that carries a list of FscMerchantPayeeBO entries on top of the FscReqBaseBO
 * fields, with equality and hashing that combine the superclass result with that list.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;

import java.util.List;

/**
 * 功能: 服务商收款方信息维护入参对象
 */
public class FscMerchantPayeeUpdateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2147317747659737659L;


    /**
     * May be null; equals, hashCode and toString all handle a null list as an ordinary value
     * instead of failing.
     */
    private List<FscMerchantPayeeBO> payeeBOList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantPayeeUpdateAbilityReqBO)) return false;
        final FscMerchantPayeeUpdateAbilityReqBO other = (FscMerchantPayeeUpdateAbilityReqBO) o;
        // The canEqual check runs on the other object, so a subclass that narrows canEqual cannot
        // end up equal to this class in one direction only.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$payeeBOList = this.getPayeeBOList();
        final Object other$payeeBOList = other.getPayeeBOList();
        if (this$payeeBOList == null ? other$payeeBOList != null : !this$payeeBOList.equals(other$payeeBOList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMerchantPayeeUpdateAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        final Object $payeeBOList = this.getPayeeBOList();
        // Starts from the superclass hash, then mixes in the list hash, or 43 when the list is
        // null.
        result = result * PRIME + ($payeeBOList == null ? 43 : $payeeBOList.hashCode());
        return result;
    }

    public List<FscMerchantPayeeBO> getPayeeBOList() {
        return this.payeeBOList;
    }

    public void setPayeeBOList(final List<FscMerchantPayeeBO> payeeBOList) {
        this.payeeBOList = payeeBOList;
    }

    @Override
    public String toString() {
        // Prints only the list; no superclass field appears in the output.
        return "FscMerchantPayeeUpdateAbilityReqBO(payeeBOList=" + this.getPayeeBOList() + ")";
    }
}
