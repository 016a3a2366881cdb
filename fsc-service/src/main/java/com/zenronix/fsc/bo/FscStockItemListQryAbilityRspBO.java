/*
 * Response object for a stock in/out adjustment detail list query. It builds on a base class
 * parameterised with FscStockItemBO and adds the tenant id and tenant name. Equality, hashing and
 * text output use only these two tenant fields.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

/**
 * fsc 出入库调整明细表 响应参数对象
 */
public class FscStockItemListQryAbilityRspBO extends FscRspPageBaseBO<FscStockItemBO> {

    private static final long serialVersionUID = 628493103930924522L;
    private Long sysTenantId;//租户ID
    private String sysTenantName;//租户名称

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two objects are equal when the other is this class, accepts this object via canEqual, and
     * has the same tenant id and tenant name, with null matching only null; inherited fields are
     * not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscStockItemListQryAbilityRspBO)) return false;
        FscStockItemListQryAbilityRspBO other = (FscStockItemListQryAbilityRspBO) o;
        // Asking the other object as well keeps equals symmetric when a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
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

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscStockItemListQryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, or 43 for null; with both fields
        // null, (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the tenant fields are printed; inherited fields are left out.
        return "FscStockItemListQryAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
