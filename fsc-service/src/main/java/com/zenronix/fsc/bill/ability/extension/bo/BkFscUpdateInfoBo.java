/*
 * Holds the update values for one payment item: its id, a count, an outgoing amount, a sale price
 * and a list of nested item updates. It is a Serializable value holder whose accessors read and
 * write the fields directly, with no validation or defaulting, so any field may be null. equals
 * and hashCode walk the same five fields in the same order, so equal objects always hash alike.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BkFscUpdateInfoBo implements Serializable {
    /**
     * Fixed serial id; changing it prevents deserializing instances serialized under the current
     * value.
     */
    private static final long serialVersionUID = 5845033795281206896L;
    private Long fscPayItemId;
    /**
     * BigDecimal equality, used below, is scale-sensitive: a count of 1.0 does not equal 1.00, so
     * callers comparing updates should normalise scale first.
     */
    private BigDecimal fscCount;
    private BigDecimal outGoingMoney;
    private BigDecimal salePrice;
    /**
     * Stored by reference; edits made to the caller's list after setting show through this object
     * and change its equality and hash.
     */
    private List<BkEleUpdateItemBo> bkSaasEleUpdateItemBoList;

    public Long getFscPayItemId() {
        return this.fscPayItemId;
    }

    public BigDecimal getFscCount() {
        return this.fscCount;
    }

    public BigDecimal getOutGoingMoney() {
        return this.outGoingMoney;
    }

    public BigDecimal getSalePrice() {
        return this.salePrice;
    }

    public List<BkEleUpdateItemBo> getBkSaasEleUpdateItemBoList() {
        return this.bkSaasEleUpdateItemBoList;
    }

    public void setFscPayItemId(final Long fscPayItemId) {
        this.fscPayItemId = fscPayItemId;
    }

    public void setFscCount(final BigDecimal fscCount) {
        this.fscCount = fscCount;
    }

    public void setOutGoingMoney(final BigDecimal outGoingMoney) {
        this.outGoingMoney = outGoingMoney;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setBkSaasEleUpdateItemBoList(final List<BkEleUpdateItemBo> bkSaasEleUpdateItemBoList) {
        this.bkSaasEleUpdateItemBoList = bkSaasEleUpdateItemBoList;
    }

    /**
     * Equal only when canEqual passes and all five fields match pairwise, with two nulls counting
     * as a match; the nested list is compared element by element in order through the element
     * type's equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscUpdateInfoBo)) return false;
        final BkFscUpdateInfoBo other = (BkFscUpdateInfoBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscPayItemId = this.getFscPayItemId();
        final Object other$fscPayItemId = other.getFscPayItemId();
        if (this$fscPayItemId == null ? other$fscPayItemId != null : !this$fscPayItemId.equals(other$fscPayItemId))
            return false;
        final Object this$fscCount = this.getFscCount();
        final Object other$fscCount = other.getFscCount();
        // Two counts of 2 and 2.00 fail this check even though they are numerically equal, because
        // BigDecimal.equals compares scale as well as value.
        if (this$fscCount == null ? other$fscCount != null : !this$fscCount.equals(other$fscCount)) return false;
        final Object this$outGoingMoney = this.getOutGoingMoney();
        final Object other$outGoingMoney = other.getOutGoingMoney();
        if (this$outGoingMoney == null ? other$outGoingMoney != null : !this$outGoingMoney.equals(other$outGoingMoney))
            return false;
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) return false;
        final Object this$bkSaasEleUpdateItemBoList = this.getBkSaasEleUpdateItemBoList();
        final Object other$bkSaasEleUpdateItemBoList = other.getBkSaasEleUpdateItemBoList();
        if (this$bkSaasEleUpdateItemBoList == null ? other$bkSaasEleUpdateItemBoList != null : !this$bkSaasEleUpdateItemBoList.equals(other$bkSaasEleUpdateItemBoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscUpdateInfoBo;
    }

    /**
     * Folds fields in declaration order as result*59 plus the field hash, or 43 when null. For an
     * instance with every field null: 1*59+43=102, 102*59+43=6061, then 357642, 21100921, and
     * finally 1244954382, which still fits in an int; larger field hashes simply wrap on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscPayItemId = this.getFscPayItemId();
        result = result * PRIME + ($fscPayItemId == null ? 43 : $fscPayItemId.hashCode());
        final Object $fscCount = this.getFscCount();
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently, consistent
        // with the scale-sensitive equals above.
        result = result * PRIME + ($fscCount == null ? 43 : $fscCount.hashCode());
        final Object $outGoingMoney = this.getOutGoingMoney();
        result = result * PRIME + ($outGoingMoney == null ? 43 : $outGoingMoney.hashCode());
        final Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $bkSaasEleUpdateItemBoList = this.getBkSaasEleUpdateItemBoList();
        result = result * PRIME + ($bkSaasEleUpdateItemBoList == null ? 43 : $bkSaasEleUpdateItemBoList.hashCode());
        return result;
    }

    /**
     * Prints the nested update list through each element's own toString; null fields print as
     * null.
     */
    public String toString() {
        return "BkFscUpdateInfoBo(fscPayItemId=" + this.getFscPayItemId() + ", fscCount=" + this.getFscCount() + ", outGoingMoney=" + this.getOutGoingMoney() + ", salePrice=" + this.getSalePrice() + ", bkSaasEleUpdateItemBoList=" + this.getBkSaasEleUpdateItemBoList() + ")";
    }
}
