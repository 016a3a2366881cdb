/*
 * Request object holding a single bankCheckId, a list of bankCheckIds, an fscOrderId and the
 * tenant id and name. Nothing here decides whether callers use the single id or the list: both are
 * plain fields that may be set together, and either may stay null. equals, hashCode and toString
 * cover these five fields through the getters and take none of the inherited FscReqBaseBO state
 * into account.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscRollbackBankCheckFileItemAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5969392485112667725L;
    private Long bankCheckId;
    /**
     * The list is held by reference, because its setter stores the caller's list as is; later
     * changes to that list show up in this request and in its equals and hashCode results.
     */
    private List<Long> bankCheckIds;
    private Long fscOrderId;
    private Long sysTenantId;
    private String sysTenantName;

    public Long getBankCheckId() {
        return bankCheckId;
    }

    public List<Long> getBankCheckIds() {
        return bankCheckIds;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setBankCheckId(final Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    public void setBankCheckIds(final List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the five fields in declaration order and stops at the first mismatch. The id lists
     * are compared with List.equals, so the same ids in a different order, such as [1, 2] against
     * [2, 1], make two requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRollbackBankCheckFileItemAbilityReqBO)) return false;
        final FscRollbackBankCheckFileItemAbilityReqBO other = (FscRollbackBankCheckFileItemAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$bankCheckId = this.getBankCheckId();
        final Object other$bankCheckId = other.getBankCheckId();
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId))
            return false;
        final Object this$bankCheckIds = this.getBankCheckIds();
        final Object other$bankCheckIds = other.getBankCheckIds();
        if (this$bankCheckIds == null ? other$bankCheckIds != null : !this$bankCheckIds.equals(other$bankCheckIds))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Called on the other object by equals; a subclass that overrides this to accept only its own
     * type makes equals return false in both directions against a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRollbackBankCheckFileItemAbilityReqBO;
    }

    /**
     * Starts at 1 and, for each of the five fields in order, multiplies by 59 and adds the field's
     * hash, or 43 for null. int arithmetic wraps silently on overflow, and equal objects still get
     * equal results.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bankCheckId = this.getBankCheckId();
        result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        final Object $bankCheckIds = this.getBankCheckIds();
        result = result * PRIME + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the list through its own toString, so every id in bankCheckIds appears in the output.
     */
    @Override
    public String toString() {
        return "FscRollbackBankCheckFileItemAbilityReqBO(bankCheckId=" + this.getBankCheckId() + ", bankCheckIds=" + this.getBankCheckIds() + ", fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
