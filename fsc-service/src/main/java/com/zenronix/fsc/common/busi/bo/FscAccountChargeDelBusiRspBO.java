/*
 * Empty response for deleting a charge relation. It declares no fields of its own, so anything it
 * returns comes from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 删除 账务关联关系
 */
public class FscAccountChargeDelBusiRspBO extends FscRspBaseBO {
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountChargeDelBusiRspBO)) return false;
        final FscAccountChargeDelBusiRspBO other = (FscAccountChargeDelBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // With no fields of its own, any two instances that accept each other through canEqual are
        // equal, whatever their base fields hold.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargeDelBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Always 1, which keeps it consistent with equals treating every instance of this type as
        // equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountChargeDelBusiRspBO()";
    }
}
