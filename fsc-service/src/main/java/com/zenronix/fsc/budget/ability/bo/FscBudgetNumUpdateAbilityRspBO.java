/*
 * Carries the result of a budget-number update back to the caller: an error message and the
 * tenant's id and name, alongside whatever the inherited base response holds. Equality, hash code
 * and text form are all derived from these three fields, read through their getters, so the three
 * methods stay consistent with one another.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBudgetNumUpdateAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization id; altering it makes previously serialized instances of this class fail
     * to deserialize.
     */
    private static final long serialVersionUID = 3603447902246905658L;
    /**
     *错误信息
     */
    private String errorMessage;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getErrorMessage() {
        return errorMessage;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBudgetNumUpdateAbilityRspBO)) return false;
        final FscBudgetNumUpdateAbilityRspBO other = (FscBudgetNumUpdateAbilityRspBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject comparison with this class.
        if (!other.canEqual((Object) this)) return false;
        // Each field is compared null-safely: two nulls match, while a null against a value does
        // not; fields inherited from the base response are not part of the comparison.
        final Object this$errorMessage = this.getErrorMessage();
        final Object other$errorMessage = other.getErrorMessage();
        if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage))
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
     * A subclass that adds its own fields can override this so its instances never compare equal
     * to plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBudgetNumUpdateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 used for null; with all three
        // fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $errorMessage = this.getErrorMessage();
        result = result * PRIME + ($errorMessage == null ? 43 : $errorMessage.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null rather than causing an exception.
        return "FscBudgetNumUpdateAbilityRspBO(errorMessage=" + this.getErrorMessage() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
