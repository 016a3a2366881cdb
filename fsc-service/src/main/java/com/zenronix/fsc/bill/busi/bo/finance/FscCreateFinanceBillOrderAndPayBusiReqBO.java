/*
 * Request object, built on FscReqBaseBO, that groups an FscCreateFinanceBillOrderBusiReqBO, an
 * FscFinancePayBillCreateReqBO and an FscShouldPayPO so that they travel together as one argument.
 * Each part is set on its own and may be left null; the class does no checking or copying between
 * them. Equality, hashing and the text form all use the three parts in declaration order.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateReqBO;
import com.zenronix.fsc.po.FscShouldPayPO;

public class FscCreateFinanceBillOrderAndPayBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2094921640058536139L;

    /**
     * Order-creation request; stored by reference, so mutating it afterwards changes this bundle's
     * equality and hash.
     */
    private FscCreateFinanceBillOrderBusiReqBO orderReqBO;
    /**
     * Pay-bill creation request carried next to orderReqBO; nothing here checks that the two
     * agree.
     */
    private FscFinancePayBillCreateReqBO payReqBO;
    /**
     * Record carried along with the two requests; null unless the caller sets it.
     */
    private FscShouldPayPO fscShouldPayPO;

    public FscCreateFinanceBillOrderBusiReqBO getOrderReqBO() {
        return this.orderReqBO;
    }

    public FscFinancePayBillCreateReqBO getPayReqBO() {
        return this.payReqBO;
    }

    public FscShouldPayPO getFscShouldPayPO() {
        return this.fscShouldPayPO;
    }

    public void setOrderReqBO(final FscCreateFinanceBillOrderBusiReqBO orderReqBO) {
        this.orderReqBO = orderReqBO;
    }

    public void setPayReqBO(final FscFinancePayBillCreateReqBO payReqBO) {
        this.payReqBO = payReqBO;
    }

    public void setFscShouldPayPO(final FscShouldPayPO fscShouldPayPO) {
        this.fscShouldPayPO = fscShouldPayPO;
    }

    /**
     * Checks the three parts in order and stops at the first that differs; two null parts count as
     * equal. State inherited from FscReqBaseBO is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCreateFinanceBillOrderAndPayBusiReqBO)) return false;
        final FscCreateFinanceBillOrderAndPayBusiReqBO other = (FscCreateFinanceBillOrderAndPayBusiReqBO) o;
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
        return other instanceof FscCreateFinanceBillOrderAndPayBusiReqBO;
    }

    /**
     * Starts at 1 and folds each part with multiplier 59, using 43 for null. Example: all parts
     * null gives 102, then 6061, then 357642.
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
     * Builds the text from each part's own toString; the base-class fields are not shown.
     */
    @Override
    public String toString() {
        return "FscCreateFinanceBillOrderAndPayBusiReqBO(orderReqBO=" + this.getOrderReqBO() + ", payReqBO=" + this.getPayReqBO() + ", fscShouldPayPO=" + this.getFscShouldPayPO() + ")";
    }
}
