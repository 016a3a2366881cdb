/*
 * Request object, built on FscReqBaseBO, that bundles three inputs: an order-creation request, a
 * pay-bill creation request and an FscShouldPayPO record. A caller fills each part through its
 * setter and passes the bundle on as one argument. The class neither checks that the parts belong
 * together nor derives one from another. Equality, hashing and the text form are derived from the
 * three parts in declaration order.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateReqBO;
import com.zenronix.fsc.po.FscShouldPayPO;

public class FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2094921640058536139L;

    /**
     * Order-creation part of the bundle; held by reference, so changes made to it after setting
     * are seen by equals and hashCode.
     */
    private FscCreateEngineeringFinanceBillOrderBusiReqBO orderReqBO;
    /**
     * Pay-bill creation part; nothing here links it to orderReqBO, so the two may describe
     * different data.
     */
    private FscFinanceEngineeringPayBillCreateReqBO payReqBO;
    /**
     * Record passed along with the two requests; null when the caller does not set it.
     */
    private FscShouldPayPO fscShouldPayPO;

    public FscCreateEngineeringFinanceBillOrderBusiReqBO getOrderReqBO() {
        return this.orderReqBO;
    }

    public FscFinanceEngineeringPayBillCreateReqBO getPayReqBO() {
        return this.payReqBO;
    }

    public FscShouldPayPO getFscShouldPayPO() {
        return this.fscShouldPayPO;
    }

    public void setOrderReqBO(final FscCreateEngineeringFinanceBillOrderBusiReqBO orderReqBO) {
        this.orderReqBO = orderReqBO;
    }

    public void setPayReqBO(final FscFinanceEngineeringPayBillCreateReqBO payReqBO) {
        this.payReqBO = payReqBO;
    }

    public void setFscShouldPayPO(final FscShouldPayPO fscShouldPayPO) {
        this.fscShouldPayPO = fscShouldPayPO;
    }

    /**
     * Compares orderReqBO, payReqBO, then fscShouldPayPO, each through its own equals; a null part
     * matches only a null part. Fields of FscReqBaseBO are left out, so two bundles that differ
     * only there are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO)) return false;
        final FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO other = (FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderReqBO = this.getOrderReqBO();
        final Object other$orderReqBO = other.getOrderReqBO();
        if (this$orderReqBO == null ? other$orderReqBO != null : !this$orderReqBO.equals(other$orderReqBO))
            return false;
        final Object this$payReqBO = this.getPayReqBO();
        final Object other$payReqBO = other.getPayReqBO();
        if (this$payReqBO == null ? other$payReqBO != null : !this$payReqBO.equals(other$payReqBO)) return false;
        final Object this$fscShouldPayPO = this.getFscShouldPayPO();
        final Object other$fscShouldPayPO = other.getFscShouldPayPO();
        if (this$fscShouldPayPO == null ? other$fscShouldPayPO != null : !this$fscShouldPayPO.equals(other$fscShouldPayPO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO;
    }

    /**
     * Starts from 1, not from the base hash, in line with equals, which also ignores base fields;
     * with all three parts null the result is 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderReqBO = this.getOrderReqBO();
        result = result * PRIME + ($orderReqBO == null ? 43 : $orderReqBO.hashCode());
        final Object $payReqBO = this.getPayReqBO();
        result = result * PRIME + ($payReqBO == null ? 43 : $payReqBO.hashCode());
        final Object $fscShouldPayPO = this.getFscShouldPayPO();
        result = result * PRIME + ($fscShouldPayPO == null ? 43 : $fscShouldPayPO.hashCode());
        return result;
    }

    /**
     * Nests each part's own toString, so the output length depends on the three nested objects.
     */
    @Override
    public String toString() {
        return "FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO(orderReqBO=" + this.getOrderReqBO() + ", payReqBO=" + this.getPayReqBO() + ", fscShouldPayPO=" + this.getFscShouldPayPO() + ")";
    }
}
