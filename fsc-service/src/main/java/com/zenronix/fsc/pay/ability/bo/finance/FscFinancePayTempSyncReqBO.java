/*
 * Carries an order id and a payment-detail id for a request that copies temporary records into the
 * permanent tables. equals, hashCode and toString cover those two fields only. Inherited
 * FscReqBaseBO fields are left out of all three, and a null field equals only another null.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * <p>
 * 将临时表数据同步到正式表ReqBO
 * </p>
 */
public class FscFinancePayTempSyncReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000019213600L;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 付款明细id
     */
    private Long tempId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getTempId() {
        return tempId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinancePayTempSyncReqBO)) {
            return false;
        }
        final FscFinancePayTempSyncReqBO other = (FscFinancePayTempSyncReqBO) o;
        // Checking canEqual on the other object keeps equals symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        // Long.equals compares values, so two separately boxed ids holding the same number still
        // match.
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayTempSyncReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field folds in as result*59 + hash, with 43 for null. With both fields null the
        // result is (1*59+43)*59+43 = 6061.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePayTempSyncReqBO(fscOrderId=" + this.getFscOrderId() + ", tempId=" + this.getTempId() + ")";
    }
}
