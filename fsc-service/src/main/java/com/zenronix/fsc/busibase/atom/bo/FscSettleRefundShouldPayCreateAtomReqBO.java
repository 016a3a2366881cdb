/*
 * Carries one FscOrderRefundPO into an atom-layer call, and builds value equality, hashing and
 * text form on that single field; fields inherited from FscReqBaseBO play no part in any of the
 * three.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderRefundPO;

public class FscSettleRefundShouldPayCreateAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 594127748949333478L;

    private FscOrderRefundPO orderRefundPO;

    public FscOrderRefundPO getOrderRefundPO() {
        return orderRefundPO;
    }

    public void setOrderRefundPO(FscOrderRefundPO orderRefundPO) {
        this.orderRefundPO = orderRefundPO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSettleRefundShouldPayCreateAtomReqBO)) return false;
        final FscSettleRefundShouldPayCreateAtomReqBO other = (FscSettleRefundShouldPayCreateAtomReqBO) o;
        // Asks the other object's canEqual instead of relying on instanceof alone, so a subclass
        // that narrows canEqual is not judged equal to a plain instance from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderRefundPO = this.getOrderRefundPO();
        final Object other$orderRefundPO = other.getOrderRefundPO();
        if (this$orderRefundPO == null ? other$orderRefundPO != null : !this$orderRefundPO.equals(other$orderRefundPO)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSettleRefundShouldPayCreateAtomReqBO;
    }

    @Override
    public int hashCode() {
        // A null field adds 43, so a request with no refund record hashes to 1*59+43 = 102; a set
        // field adds its own hashCode instead.
        final int PRIME = 59;
        int result = 1;
        final Object $orderRefundPO = this.getOrderRefundPO();
        result = result * PRIME + ($orderRefundPO == null ? 43 : $orderRefundPO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSettleRefundShouldPayCreateAtomReqBO(orderRefundPO=" + this.getOrderRefundPO() + ")";
    }
}
