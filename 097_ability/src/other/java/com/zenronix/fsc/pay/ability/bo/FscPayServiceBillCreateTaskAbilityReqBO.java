/*
 * Carries one paging limit, maxPageSize, as a serializable request value; equality, hashing and
 * the string form all come from that single field.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

/**
 * <p>
 * 服务费单据创建任务服务ServiceBillCreateTask入参对象
 */
public class FscPayServiceBillCreateTaskAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 6548236260201556492L;

    /**
     * Every new instance starts at 20000, so callers that never use the setter send that limit;
     * the setter also accepts null, which replaces the default.
     */
    private Integer maxPageSize = 20000;

    public Integer getMaxPageSize() {
        return maxPageSize;
    }

    public void setMaxPageSize(final Integer maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayServiceBillCreateTaskAbilityReqBO)) return false;
        final FscPayServiceBillCreateTaskAbilityReqBO other = (FscPayServiceBillCreateTaskAbilityReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$maxPageSize = this.getMaxPageSize();
        final Object other$maxPageSize = other.getMaxPageSize();
        if (this$maxPageSize == null ? other$maxPageSize != null : !this$maxPageSize.equals(other$maxPageSize))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayServiceBillCreateTaskAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $maxPageSize = this.getMaxPageSize();
        // Null counts as 43, so an unset limit hashes to 1 * 59 + 43 = 102, while the default
        // 20000 hashes to 59 + 20000 = 20059.
        result = result * PRIME + ($maxPageSize == null ? 43 : $maxPageSize.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayServiceBillCreateTaskAbilityReqBO(maxPageSize=" + this.getMaxPageSize() + ")";
    }
}
