/*
 * Response for creating a refund that declares no fields of its own. Any two instances are equal
 * and every instance hashes to 1.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 新建退款单响应Bo
 */
public class FscBillPayRefundCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 632130778159546689L;

    public FscBillPayRefundCreateAbilityRspBO() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillPayRefundCreateAbilityRspBO)) return false;
        final FscBillPayRefundCreateAbilityRspBO other = (FscBillPayRefundCreateAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillPayRefundCreateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps the contract with equals, since all instances compare equal.
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscBillPayRefundCreateAbilityRspBO()";
    }
}
