/*
 * Request carrier for a finance write-off, holding an orderId and a list of FscFinanceWriteOffBO
 * amounts. Unlike the two temporary-record objects, equality and hashing here also take in the
 * parent FscReqBaseBO through super.equals and super.hashCode. The toString output shows only the
 * two own fields.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffBO;

import java.util.List;

public class FscFinanceWriteOffAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1707569930284441160L;

    private Long orderId;

    private List<FscFinanceWriteOffBO> purWriteOffAmountList;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceWriteOffAtomReqBO)) return false;
        final FscFinanceWriteOffAtomReqBO other = (FscFinanceWriteOffAtomReqBO) o;
        // The canEqual check runs before super.equals, so a subclass that overrides canEqual to
        // refuse this type is turned away before the parent's comparison runs.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$purWriteOffAmountList = this.getPurWriteOffAmountList();
        final Object other$purWriteOffAmountList = other.getPurWriteOffAmountList();
        // A null list and an empty list are treated as unequal here.
        if (this$purWriteOffAmountList == null ? other$purWriteOffAmountList != null : !this$purWriteOffAmountList.equals(other$purWriteOffAmountList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceWriteOffAtomReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the parent hash h gives, when both own fields are null, (h*59+43)*59+43 =
        // 3481h + 2580. This is computed in int arithmetic, which wraps on overflow.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $purWriteOffAmountList = this.getPurWriteOffAmountList();
        result = result * PRIME + ($purWriteOffAmountList == null ? 43 : $purWriteOffAmountList.hashCode());
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public List<FscFinanceWriteOffBO> getPurWriteOffAmountList() {
        return this.purWriteOffAmountList;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setPurWriteOffAmountList(final List<FscFinanceWriteOffBO> purWriteOffAmountList) {
        this.purWriteOffAmountList = purWriteOffAmountList;
    }

    @Override
    public String toString() {
        return "FscFinanceWriteOffAtomReqBO(orderId=" + this.getOrderId() + ", purWriteOffAmountList=" + this.getPurWriteOffAmountList() + ")";
    }
}
