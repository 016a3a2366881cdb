/*
 * Serializable request holding a Long id, two lists of Long ids and a date kept as a String.
 * Equals, hashCode and toString each walk the four fields in the same order, all tolerating null.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FscSelfAccountSupAutoSettleAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -6290298704676370558L;

    private Long supplierId;

    /**
     * Compared with List.equals, so the same ids in a different order make two requests unequal.
     */
    private List<Long> purchaseIds;

    /**
     * A separate list from purchaseIds; nothing in this class checks whether the two lists
     * overlap.
     */
    private List<Long> removePurIds;

    /**
     * Stored as plain text with no parsing or format check here, so equality is by exact string.
     */
    private String billDate;

    public Long getSupplierId() {
        return supplierId;
    }

    public List<Long> getPurchaseIds() {
        return purchaseIds;
    }

    public List<Long> getRemovePurIds() {
        return removePurIds;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Keeps the caller's list reference, so changes to that list after the call alter this request
     * and its hash.
     */
    public void setPurchaseIds(List<Long> purchaseIds) {
        this.purchaseIds = purchaseIds;
    }

    public void setRemovePurIds(List<Long> removePurIds) {
        this.removePurIds = removePurIds;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    @Override
    public String toString() {
        return "FscSelfAccountSupAutoSettleAbilityReqBO(" +
                "supplierId=" + getSupplierId() +
                ", purchaseIds=" + getPurchaseIds() +
                ", removePurIds=" + getRemovePurIds() +
                ", billDate=" + getBillDate() +
                ")";
    }

    /**
     * Joins four Objects.equals checks with &&, so evaluation stops at the first field that
     * differs; null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FscSelfAccountSupAutoSettleAbilityReqBO)) return false;
        FscSelfAccountSupAutoSettleAbilityReqBO that = (FscSelfAccountSupAutoSettleAbilityReqBO) o;
        if (!that.canEqual(this)) return false;
        return Objects.equals(getSupplierId(), that.getSupplierId()) &&
                Objects.equals(getPurchaseIds(), that.getPurchaseIds()) &&
                Objects.equals(getRemovePurIds(), that.getRemovePurIds()) &&
                Objects.equals(getBillDate(), that.getBillDate());
    }

    /**
     * Overriding this in a subclass to return false stops instances of the two classes from
     * comparing equal either way.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSelfAccountSupAutoSettleAbilityReqBO;
    }

    /**
     * Folds the four fields as result*59 plus hash, with 43 for null: all four null gives
     * ((102*59+43)*59+43)*59+43 = 21100921, which still fits in an int.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $supplierId = getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaseIds = getPurchaseIds();
        result = result * PRIME + ($purchaseIds == null ? 43 : $purchaseIds.hashCode());
        final Object $removePurIds = getRemovePurIds();
        result = result * PRIME + ($removePurIds == null ? 43 : $removePurIds.hashCode());
        final Object $billDate = getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        return result;
    }
}
