/*
 * Request holding a list of sale order ids; unlike the other requests here it implements
 * Serializable directly instead of extending FscReqBaseBO, so it carries no base request fields.
 * Because no serialVersionUID is declared, the JVM derives one from the class shape, and changing
 * its members changes that value.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.List;

public class FscLianDongQryContractListAbilityReqBo implements Serializable {

    private List<Long> saleOrderIds;

    public List<Long> getSaleOrderIds() {
        return saleOrderIds;
    }

    public void setSaleOrderIds(List<Long> saleOrderIds) {
        this.saleOrderIds = saleOrderIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongQryContractListAbilityReqBo)) return false;
        final FscLianDongQryContractListAbilityReqBo other = (FscLianDongQryContractListAbilityReqBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$saleOrderIds = this.getSaleOrderIds();
        final Object other$saleOrderIds = other.getSaleOrderIds();
        // Null and non-null lists never match; two non-null lists must hold equal ids in the same
        // order.
        if (this$saleOrderIds == null ? other$saleOrderIds != null : !this$saleOrderIds.equals(other$saleOrderIds))
            return false;
        return true;
    }

    /**
     * Lets equals stay symmetric with subclasses that override this: both sides must accept each
     * other before fields are compared.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryContractListAbilityReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $saleOrderIds = this.getSaleOrderIds();
        result = result * PRIME + ($saleOrderIds == null ? 43 : $saleOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscLianDongQryContractListAbilityReqBo(saleOrderIds=" + this.getSaleOrderIds() + ")";
    }
}
