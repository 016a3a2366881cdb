/*
 * Serializable request naming one FSC order whose invoice detail rows are to be synced. Its only
 * state is fscOrderId, which may be null. It has no base class, so equality and hashing depend on
 * that one field alone.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

/**
 * @Description: 根据发票子表同步到中台能力入参BO
 */
public class FscComInvoiceListSyncAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 5978375256195822880L;
    /*FSC 订单id*/
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComInvoiceListSyncAbilityReqBO)) {
            return false;
        }
        FscComInvoiceListSyncAbilityReqBO other = (FscComInvoiceListSyncAbilityReqBO) o;
        if (!other.canEqual((Object)this)) {
            return false;
        }
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscComInvoiceListSyncAbilityReqBO;
    }

    /**
     * With fscOrderId null the hash is 1 * 59 + 43 = 102. With 7L it is 59 + 7 = 66, because a
     * Long's hash equals its value when the value fits in 32 bits.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Object $fscOrderId = getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscComInvoiceListSyncAbilityReqBO(fscOrderId=" + getFscOrderId() + ")";
    }
}
