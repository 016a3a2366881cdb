/*
 * Request object holding the single sale order id used to look up that order's details. It is
 * Serializable, and equals, hashCode and toString depend on saleOrderId alone.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

/**
 * @Description: 根据订单id查询订单详情入参
 */

public class FscAchivistDataQryBySaleOrderIdAbilityReqBo implements Serializable {
    private static final long serialVersionUID = 5022504090887609611L;
    /**
     * 订单ID
     */
    private Long saleOrderId;

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAchivistDataQryBySaleOrderIdAbilityReqBo)) return false;
        FscAchivistDataQryBySaleOrderIdAbilityReqBo other = (FscAchivistDataQryBySaleOrderIdAbilityReqBo) o;
        // The reverse canEqual check keeps equality symmetric if a subclass narrows which types it
        // will match.
        if (!other.canEqual(this)) return false;
        Object this$saleOrderId = this.getSaleOrderId();
        Object other$saleOrderId = other.getSaleOrderId();
        // Two requests with null ids compare equal, while a null on only one side makes them
        // unequal.
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscAchivistDataQryBySaleOrderIdAbilityReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 because no superclass state is mixed in; a null id gives 1*59+43 = 102, a
        // non-null id gives 59 plus the Long's hash.
        int result = 1;
        Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscAchivistDataQryBySaleOrderIdAbilityReqBo(saleOrderId=" + this.getSaleOrderId() + ")";
    }
}
