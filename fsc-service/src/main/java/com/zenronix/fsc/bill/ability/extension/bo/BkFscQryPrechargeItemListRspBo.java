/*
 * Response that adds a list of precharge item entries to the shared response base. Equality and
 * hashing combine the base class's result with the list, so two responses match only when both the
 * inherited state and the list contents match.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class BkFscQryPrechargeItemListRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000321133851L;

    /**
     * 预提单明细信息
     */
    private List<BkFscPrechargeItemListBo> prechargeItemList;

    public List<BkFscPrechargeItemListBo> getPrechargeItemList() {
        return this.prechargeItemList;
    }

    public void setPrechargeItemList(final List<BkFscPrechargeItemListBo> prechargeItemList) {
        this.prechargeItemList = prechargeItemList;
    }

    /**
     * Prints only the item list and leaves out the inherited response fields.
     */
    public String toString() {
        return "BkFscQryPrechargeItemListRspBo(prechargeItemList=" + this.getPrechargeItemList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscQryPrechargeItemListRspBo)) return false;
        final BkFscQryPrechargeItemListRspBo other = (BkFscQryPrechargeItemListRspBo) o;
        // Asks the other side whether it accepts this type, so a subclass with a narrower canEqual
        // stays unequal in both directions.
        if (!other.canEqual((Object) this)) return false;
        // Runs the base class comparison before the list check, so any difference in inherited
        // fields makes the responses unequal.
        if (!super.equals(o)) return false;
        final Object this$prechargeItemList = this.getPrechargeItemList();
        final Object other$prechargeItemList = other.getPrechargeItemList();
        // List equality compares elements in order, so the same items in a different order are
        // unequal.
        if (this$prechargeItemList == null ? other$prechargeItemList != null : !this$prechargeItemList.equals(other$prechargeItemList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscQryPrechargeItemListRspBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the hash from the base class instead of 1. With a null list the result is
        // super.hashCode()*59+43.
        int result = super.hashCode();
        final Object $prechargeItemList = this.getPrechargeItemList();
        result = result * PRIME + ($prechargeItemList == null ? 43 : $prechargeItemList.hashCode());
        return result;
    }
}
