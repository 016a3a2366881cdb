/*
 * Request holder for resending orders to an external system that adds no fields to the base
 * request. Every instance equals every other instance of this type, whatever the base fields hold,
 * and all of them hash to 1, consistent with that equality.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscReSendOrderToExtSystemBuisReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -258124065696641491L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscReSendOrderToExtSystemBuisReqBO)) return false;
        final FscReSendOrderToExtSystemBuisReqBO other = (FscReSendOrderToExtSystemBuisReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscReSendOrderToExtSystemBuisReqBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "FscReSendOrderToExtSystemBuisReqBO()";
    }
}
