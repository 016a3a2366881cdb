/*
 * Request wrapping one list of abnormal order entries, with equality, hashing and text form all
 * derived from that list alone. Unlike the other requests here it does not extend the shared
 * request base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.AbnormalOrderBO;

import java.io.Serializable;
import java.util.List;

public class FscBillInspectionAbnormalUpdateAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -2452022838217748074L;

    // 异常单据
    private List<AbnormalOrderBO> abnormalOrders;

    public List<AbnormalOrderBO> getAbnormalOrders() {
        return abnormalOrders;
    }

    public void setAbnormalOrders(List<AbnormalOrderBO> abnormalOrders) {
        this.abnormalOrders = abnormalOrders;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInspectionAbnormalUpdateAbilityReqBO)) return false;
        final FscBillInspectionAbnormalUpdateAbilityReqBO other = (FscBillInspectionAbnormalUpdateAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Delegates to the list's equals, which compares element by element in order, so the same
        // entries in a different order are unequal; a null list and an empty list are also
        // unequal.
        final Object this$abnormalOrders = this.getAbnormalOrders();
        final Object other$abnormalOrders = other.getAbnormalOrders();
        if (this$abnormalOrders == null ? other$abnormalOrders != null : !this$abnormalOrders.equals(other$abnormalOrders))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInspectionAbnormalUpdateAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // With a null list the hash is 1 * 59 + 43 = 102; otherwise it is 59 plus the list's hash,
        // which changes whenever the list's contents change.
        final int PRIME = 59;
        int result = 1;
        final Object $abnormalOrders = this.getAbnormalOrders();
        result = result * PRIME + ($abnormalOrders == null ? 43 : $abnormalOrders.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillInspectionAbnormalUpdateAbilityReqBO(abnormalOrders=" + this.getAbnormalOrders() + ")";
    }
}
