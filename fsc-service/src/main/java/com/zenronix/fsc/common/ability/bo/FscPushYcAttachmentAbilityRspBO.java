/*
 * Response type for an attachment push that adds no fields of its own and builds equality, hashing
 * and text without consulting its base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 推送附件应答
 */
public class FscPushYcAttachmentAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -82153538416776385L;

    /**
     * Any two instances compare equal, because no state, inherited from FscRspBaseBO or otherwise,
     * is compared after the canEqual check.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushYcAttachmentAbilityRspBO)) return false;
        final FscPushYcAttachmentAbilityRspBO other = (FscPushYcAttachmentAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushYcAttachmentAbilityRspBO;
    }

    /**
     * Always returns 1, matching the equals above, under which all instances are equal.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscPushYcAttachmentAbilityRspBO()";
    }
}
