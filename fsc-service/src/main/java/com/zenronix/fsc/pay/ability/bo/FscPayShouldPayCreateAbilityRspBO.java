/*
 * Response from should-pay bill creation, returning a list of FscShouldPayRspBO results with
 * tenant id and name besides what FscRspBaseBO carries. Unlike the request it has no @Data, so
 * only the hand-written accessors exist. equals, hashCode and toString cover these three fields
 * and do not call the superclass versions.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;

import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
public class FscPayShouldPayCreateAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization id, kept constant so serialized responses stay compatible across
     * recompiles.
     */
    private static final long serialVersionUID = 2964556434454371932L;

    private List<FscShouldPayRspBO> fscShouldPayRspBOs;
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Returns the stored list directly; it stays null when no result list was set, so callers need
     * to check before iterating.
     */
    public List<FscShouldPayRspBO> getFscShouldPayRspBOs() {
        return fscShouldPayRspBOs;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscShouldPayRspBOs(List<FscShouldPayRspBO> fscShouldPayRspBOs) {
        this.fscShouldPayRspBOs = fscShouldPayRspBOs;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The result list is compared in order using each element's own equals, so the same results in
     * another order compare unequal; nulls match only nulls.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayShouldPayCreateAbilityRspBO)) return false;
        FscPayShouldPayCreateAbilityRspBO other = (FscPayShouldPayCreateAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$fscShouldPayRspBOs = this.getFscShouldPayRspBOs();
        Object other$fscShouldPayRspBOs = other.getFscShouldPayRspBOs();
        if (this$fscShouldPayRspBOs == null ? other$fscShouldPayRspBOs != null : !this$fscShouldPayRspBOs.equals(other$fscShouldPayRspBOs))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPayShouldPayCreateAbilityRspBO;
    }

    /**
     * Folds list, tenant id and name as result*59 + hash, with 43 for null. An empty list hashes
     * to 1, so with both tenant fields null the result is (1*59+1)*59+43 = 3583, then 3583*59+43 =
     * 211440.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $fscShouldPayRspBOs = this.getFscShouldPayRspBOs();
        result = result * PRIME + ($fscShouldPayRspBOs == null ? 43 : $fscShouldPayRspBOs.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the list through its own toString, so every result entry appears in the output
     * alongside the tenant fields.
     */
    @Override
    public String toString() {
        return "FscPayShouldPayCreateAbilityRspBO(fscShouldPayRspBOs=" + this.getFscShouldPayRspBOs() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
