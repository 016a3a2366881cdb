/*
 * Response for the paged bank pay log list: the inherited FscRspPageBaseBO is typed to
 * FscBankPayLogBo items, and this class adds no fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscBankPayLogBo;

public class FscBankPayLogPageListBusiRspBo extends FscRspPageBaseBO<FscBankPayLogBo> {

    private static final long serialVersionUID = -3339557041063137232L;

    /**
     * With no declared fields, any two instances are equal once canEqual passes, whatever the
     * inherited page data holds.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBankPayLogPageListBusiRspBo)) return false;
        final FscBankPayLogPageListBusiRspBo other = (FscBankPayLogPageListBusiRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBankPayLogPageListBusiRspBo;
    }

    /**
     * Constant 1, which keeps hashCode consistent with an equals that treats all instances alike.
     */
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscBankPayLogPageListBusiRspBo()";
    }
}
