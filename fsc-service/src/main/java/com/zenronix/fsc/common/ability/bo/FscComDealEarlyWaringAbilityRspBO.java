/*
 * Response type with no fields of its own: its equals, hashCode and toString ignore whatever
 * FscRspBaseBO holds.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 处理任务预警信息响应信息
 **/
public class FscComDealEarlyWaringAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2341430778759546689L;

    /**
     * Any two instances are equal once canEqual agrees, whatever their inherited values, and
     * hashCode always returns 1 to stay consistent with that.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComDealEarlyWaringAbilityRspBO)) return false;
        final FscComDealEarlyWaringAbilityRspBO other = (FscComDealEarlyWaringAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComDealEarlyWaringAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscComDealEarlyWaringAbilityRspBO()";
    }
}
