/*
 * Request carrying one purchase order id with value equality: equals and hashCode fold the
 * inherited base's result together with the id, and canEqual lets a subclass refuse equality so
 * that comparison stays symmetric.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

public class FscLianDongContCtrctDeleteAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -275864413513041864L;

    @DocField("采购订单ID")
    private String purchaseOrderId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongContCtrctDeleteAbilityReqBO)) return false;
        final FscLianDongContCtrctDeleteAbilityReqBO other = (FscLianDongContCtrctDeleteAbilityReqBO) o;
        // Asks the other side as well, so an instance of a subclass that overrides canEqual is
        // unequal to a plain instance in both directions.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        // Two null ids count as equal, while a null id and a non-null id do not.
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongContCtrctDeleteAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        // A null id contributes 43 instead of a hash; for example, a base hash of 1 with a null id
        // gives 1*59+43 = 102.
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        return result;
    }

    public String getPurchaseOrderId() {
        return this.purchaseOrderId;
    }

    public void setPurchaseOrderId(final String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "FscLianDongContCtrctDeleteAbilityReqBO(purchaseOrderId=" + this.getPurchaseOrderId() + ")";
    }
}
