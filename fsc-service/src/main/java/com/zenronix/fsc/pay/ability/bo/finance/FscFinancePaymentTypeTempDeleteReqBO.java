/*
 * Wraps a single payment id used to delete payment-type records. equals, hashCode and toString are
 * based on that id alone, and inherited FscReqBaseBO fields play no part.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * <p>
 * 根据付款id删除付款类型信息
 * </p>
 */
public class FscFinancePaymentTypeTempDeleteReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000030716469L;

    /**
     * 付款id
     */
    private Long tempId;

    public Long getTempId() {
        return tempId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinancePaymentTypeTempDeleteReqBO)) {
            return false;
        }
        final FscFinancePaymentTypeTempDeleteReqBO other = (FscFinancePaymentTypeTempDeleteReqBO) o;
        // The reverse canEqual call stops equality with a subclass that overrides canEqual, so
        // equals stays symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePaymentTypeTempDeleteReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // A null tempId hashes to 1*59+43 = 102. Otherwise the hash is 59 + Long.hashCode(tempId),
        // so tempId 5 gives 64.
        int result = 1;
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePaymentTypeTempDeleteReqBO(tempId=" + this.getTempId() + ")";
    }
}
