/*
 * Response body for the operation-record query. The paged result items of type
 * FscBudgetOperationListQryBO are held by the FscRspPageBaseBO parent, and this class adds the
 * tenant id and name. Its equals, hashCode and toString read only those two tenant fields, so two
 * responses with the same tenant but different pages compare equal.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

/**
 * 描述：记录查询API - 出参实体对象
 */
public class FscBudgetOperationListQryAbilityRspBO extends FscRspPageBaseBO<FscBudgetOperationListQryBO> {
    /**
     * Serialization checks this value when it reads a response back; changing it breaks the
     * reading of previously serialized responses.
     */
    private static final long serialVersionUID = 8186946553200079825L;
    /**
     * 系统租户
     */
    private Long sysTenantId;
    /**
     * 系统租户名称
     */
    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBudgetOperationListQryAbilityRspBO)) {
            return false;
        } else {
            FscBudgetOperationListQryAbilityRspBO other = (FscBudgetOperationListQryAbilityRspBO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // In this labelled block, a match on sysTenantId breaks out to the name check, and
                // falling through means the ids differ.
                label39: {
                    Object this$sysTenantId = this.getSysTenantId();
                    Object other$sysTenantId = other.getSysTenantId();
                    if (this$sysTenantId == null) {
                        if (other$sysTenantId == null) {
                            break label39;
                        }
                    } else if (this$sysTenantId.equals(other$sysTenantId)) {
                        break label39;
                    }

                    return false;
                }

                // As the last field, its result is the method's result: true when both names are
                // null or equal, false otherwise.
                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName == null) {
                        return true;
                    }
                } else if (this$sysTenantName.equals(other$sysTenantName)) {
                    return true;
                }

                return false;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBudgetOperationListQryAbilityRspBO;
    }

    /**
     * Example: with both fields null the hash is (1 * 59 + 43) * 59 + 43 = 6061, so every response
     * without tenant data hashes alike, whatever its page content.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String toString() {
        // The printed text shows only the tenant fields, not the page data.
        return "FscBudgetOperationListQryAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
