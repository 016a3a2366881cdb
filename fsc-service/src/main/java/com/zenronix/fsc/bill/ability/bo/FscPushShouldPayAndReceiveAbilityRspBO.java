/*
 * Response type with no fields of its own beyond FscRspBaseBO; equality and hashing here look at
 * none of the inherited state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushShouldPayAndReceiveAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1175448538940700L;

    /**
     * Returns true for any two instances of this class once canEqual agrees, whatever their
     * inherited fields hold.
     */
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof FscPushShouldPayAndReceiveAbilityRspBO)) return false;
        final FscPushShouldPayAndReceiveAbilityRspBO other = (FscPushShouldPayAndReceiveAbilityRspBO)o;
        if(!other.canEqual((Object)this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushShouldPayAndReceiveAbilityRspBO;
    }


    /**
     * Every instance hashes to 1, which keeps hashCode consistent with equals treating all
     * instances alike.
     */
    public int hashCode() {
        final int result = 1;
        return 1;
    }

    public String toString() {
        return "FscPushShouldPayAndReceiveAbilityRspBO()";
    }
}
