/*
 * Serves as the output type for the release-payment info call; it declares no fields of its own
 * beyond what FscRspBaseBO supplies.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @description: 财务释放付款信息(付款申请页面表格需要信息)出参
 **/
public class FscFinanceReleasePayInfoRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 34130778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceReleasePayInfoRspBO)) return false;
        final FscFinanceReleasePayInfoRspBO other = (FscFinanceReleasePayInfoRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // With no own fields, any two instances that pass canEqual are equal, whatever values they
        // inherit.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceReleasePayInfoRspBO;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 1, matching equals, which treats all instances as equal.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceReleasePayInfoRspBO()";
    }
}
