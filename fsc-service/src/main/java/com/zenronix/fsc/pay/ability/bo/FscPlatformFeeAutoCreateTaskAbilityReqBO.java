/*
 * Request body for a task that creates platform fees. It carries a supplier id, a page size preset
 * to 20000, an orderFlow preset to 2, and a tenant id and name. Lombok's @Data only generates
 * members that are not already written. So the hand-written equals, hashCode, toString and
 * accessors stand, and Lombok adds getters and setters for the two tenant fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
@Data
public class FscPlatformFeeAutoCreateTaskAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 9155465052026136788L;

    private Long supplierId;
    /**
     * The presets are set at construction. A caller may replace them with null, and equals and
     * hashCode then treat the field as null.
     */
    private Integer maxPageSize = 20000;
    private Integer orderFlow = 2;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPlatformFeeAutoCreateTaskAbilityReqBO)) return false;
        FscPlatformFeeAutoCreateTaskAbilityReqBO other = (FscPlatformFeeAutoCreateTaskAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The base request's state must match before any of this class's fields are compared.
        if (!super.equals(o)) return false;
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        Object this$maxPageSize = this.getMaxPageSize();
        Object other$maxPageSize = other.getMaxPageSize();
        if (this$maxPageSize == null ? other$maxPageSize != null : !this$maxPageSize.equals(other$maxPageSize))
            return false;
        Object this$orderFlow = this.getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPlatformFeeAutoCreateTaskAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $maxPageSize = this.getMaxPageSize();
        result = result * PRIME + ($maxPageSize == null ? 43 : $maxPageSize.hashCode());
        Object $orderFlow = this.getOrderFlow();
        // Worked: with the presets kept and supplierId null, the fold is
        // ((B*59+43)*59+20000)*59+2, since Integer.hashCode is the value itself.
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        return result;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Integer getMaxPageSize() {
        return maxPageSize;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setMaxPageSize(final Integer maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    @Override
    public String toString() {
        // Tenant id and name are not printed.
        return "FscPlatformFeeAutoCreateTaskAbilityReqBO(supplierId=" + this.getSupplierId() + ", maxPageSize=" + this.getMaxPageSize() + ", orderFlow=" + this.getOrderFlow() + ")";
    }

	/**
	 * Not read by equals, hashCode or toString, so two requests that differ only in tenant still
	 * compare equal.
	 */
	private Long sysTenantId;

	/**
	 * Like sysTenantId, this field is left out of equality, hashing and the printed form.
	 */
	private String sysTenantName;
}
