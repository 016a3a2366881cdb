/*
 * Response body returning a list of should-pay result entries on top of the base response. It has
 * null-safe value equality and a hash seeded from the base response's hash.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;

import java.util.List;

public class FscPayShouldPayCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2964556434454371932L;
    /**
     * A null list and an empty list are not equal: null hashes as 43, while an empty list hashes
     * as 1 under the List contract.
     */
    private List<FscShouldPayRspBO> fscShouldPayRspBOs;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayShouldPayCreateAbilityRspBO)) return false;
        FscPayShouldPayCreateAbilityRspBO other = (FscPayShouldPayCreateAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$fscShouldPayRspBOs = this.getFscShouldPayRspBOs();
        Object other$fscShouldPayRspBOs = other.getFscShouldPayRspBOs();
        if (this$fscShouldPayRspBOs == null ? other$fscShouldPayRspBOs != null : !this$fscShouldPayRspBOs.equals(other$fscShouldPayRspBOs))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayShouldPayCreateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeding from super.hashCode keeps equal objects hashing alike, because equals also
        // requires super.equals to agree.
        int result = super.hashCode();
        Object $fscShouldPayRspBOs = this.getFscShouldPayRspBOs();
        // Worked: with base hash B and a null list, the result is B * 59 + 43.
        result = result * PRIME + ($fscShouldPayRspBOs == null ? 43 : $fscShouldPayRspBOs.hashCode());
        return result;
    }

    public List<FscShouldPayRspBO> getFscShouldPayRspBOs() {
        return fscShouldPayRspBOs;
    }

    public void setFscShouldPayRspBOs(final List<FscShouldPayRspBO> fscShouldPayRspBOs) {
        this.fscShouldPayRspBOs = fscShouldPayRspBOs;
    }

    @Override
    public String toString() {
        return "FscPayShouldPayCreateAbilityRspBO(fscShouldPayRspBOs=" + this.getFscShouldPayRspBOs() + ")";
    }
}
