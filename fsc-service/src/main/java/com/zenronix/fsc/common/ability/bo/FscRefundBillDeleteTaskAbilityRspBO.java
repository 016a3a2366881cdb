/*
 * Response for deleting a refund-bill task; it adds no fields of its own, so any two instances are
 * equal and every instance hashes to 1.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 申请任务删除service 返回值 <br /> 申请任务删除结构体
 */
public class FscRefundBillDeleteTaskAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRefundBillDeleteTaskAbilityRspBO)) {
            return false;
        }
        final FscRefundBillDeleteTaskAbilityRspBO other = (FscRefundBillDeleteTaskAbilityRspBO) o;
        // The reverse canEqual call lets a subclass that overrides canEqual refuse equality with
        // this class, so a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }


    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundBillDeleteTaskAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscRefundBillDeleteTaskAbilityRspBO()";
    }
}
