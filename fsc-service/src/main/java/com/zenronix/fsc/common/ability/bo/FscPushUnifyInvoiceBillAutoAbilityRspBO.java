/*
 * Response object adding one list of order ids, failOrderIdList, to FscRspBaseBO. Equality, hash
 * and text form are all derived from that list alone.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscPushUnifyInvoiceBillAutoAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6698747545842129399L;

    /**
     * May stay null until set. Null and an empty list are treated as different values by equals
     * and hashCode.
     */
    private List<Long> failOrderIdList;

    public List<Long> getFailOrderIdList() {
        return failOrderIdList;
    }

    public void setFailOrderIdList(List<Long> failOrderIdList) {
        this.failOrderIdList = failOrderIdList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushUnifyInvoiceBillAutoAbilityRspBO)) return false;
        FscPushUnifyInvoiceBillAutoAbilityRspBO other = (FscPushUnifyInvoiceBillAutoAbilityRspBO) o;
        // Equal when the lists are both null or List.equals holds, which needs the same ids in the
        // same order. Inherited fields do not take part.
        if (!other.canEqual(this)) return false;
        Object this$failOrderIdList = this.getFailOrderIdList();
        Object other$failOrderIdList = other.getFailOrderIdList();
        if (this$failOrderIdList == null ? other$failOrderIdList != null : !this$failOrderIdList.equals(other$failOrderIdList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyInvoiceBillAutoAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A null list hashes to 102 and an empty one to 60. A list holding only id 5 hashes to 31
        // + 5 = 36 under List.hashCode, giving 59 + 36 = 95.
        Object $failOrderIdList = this.getFailOrderIdList();
        result = result * PRIME + ($failOrderIdList == null ? 43 : $failOrderIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so a null list shows as failOrderIdList=null.
        return "FscPushUnifyInvoiceBillAutoAbilityRspBO(failOrderIdList=" + this.getFailOrderIdList() + ")";
    }
}
