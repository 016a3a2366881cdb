/*
 * Carries an order id and two string identifiers as the request's own fields. Equality, hashing
 * and toString are derived from these three in declaration order, while inherited request state is
 * ignored.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscCheckZnQryAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2675939421695948353L;

    // 结算单ID
    private Long orderId;

    // 应付组织
    private String funcAccountId;

    // 应付部门
    private String unifyDeptId;

    public Long getOrderId() {
        return orderId;
    }

    public String getFuncAccountId() {
        return funcAccountId;
    }

    public String getUnifyDeptId() {
        return unifyDeptId;
    }

    /**
     * orderId is a boxed Long, so null remains a distinct, storable value alongside any number.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setFuncAccountId(String funcAccountId) {
        this.funcAccountId = funcAccountId;
    }

    public void setUnifyDeptId(String unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckZnQryAbilityReqBO)) return false;
        final FscCheckZnQryAbilityReqBO other = (FscCheckZnQryAbilityReqBO) o;
        // The other object's canEqual runs first, so a subclass narrowing it cannot become equal
        // in only one direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Long.equals matches by value and type, so two separately boxed ids holding the same
        // number are equal.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$funcAccountId = this.getFuncAccountId();
        final Object other$funcAccountId = other.getFuncAccountId();
        if (this$funcAccountId == null ? other$funcAccountId != null : !this$funcAccountId.equals(other$funcAccountId))
            return false;
        final Object this$unifyDeptId = this.getUnifyDeptId();
        final Object other$unifyDeptId = other.getUnifyDeptId();
        if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckZnQryAbilityReqBO;
    }

    /**
     * Folds the fields in as result * 59 plus each hash, or 43 for null. Long.hashCode folds the
     * high 32 bits into the low ones, so an orderId of 5 hashes to 5 and gives 64 after the first
     * step.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $funcAccountId = this.getFuncAccountId();
        result = result * PRIME + ($funcAccountId == null ? 43 : $funcAccountId.hashCode());
        final Object $unifyDeptId = this.getUnifyDeptId();
        result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
        return result;
    }

    /**
     * Prints the three fields in declaration order, with null shown as the word null.
     */
    public String toString() {
        return "FscCheckZnQryAbilityReqBO(orderId=" + this.getOrderId() + ", funcAccountId=" + this.getFuncAccountId() + ", unifyDeptId=" + this.getUnifyDeptId() + ")";
    }
}
