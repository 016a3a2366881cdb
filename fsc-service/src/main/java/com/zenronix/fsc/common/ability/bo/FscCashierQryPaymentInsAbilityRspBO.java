/*
 * Response returning a list of FscPayProPaymentInsDataBO rows together with the tenant ID and
 * name, on top of FscRspBaseBO. Equality and hashing take the parent's result first, then rows,
 * tenant ID and tenant name in that order. Its toString prints those three fields but none of the
 * inherited ones.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscPayProPaymentInsDataBO;

import java.util.List;

public class FscCashierQryPaymentInsAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4707475903619087977L;
    /**
     * 收银台流水列表数据
     */
    private List<FscPayProPaymentInsDataBO> rows;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Rows are compared with the list's own equals, which for standard lists means the same
     * elements in the same order. A null list equals only null, so null and an empty list are not
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCashierQryPaymentInsAbilityRspBO)) return false;
        final FscCashierQryPaymentInsAbilityRspBO other = (FscCashierQryPaymentInsAbilityRspBO) o;
        // Checking canEqual on the other side stops a subclass that narrows it from matching in
        // only one direction.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$rows = this.getRows();
        final Object other$rows = other.getRows();
        if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscCashierQryPaymentInsAbilityRspBO;
    }

    /**
     * A null rows list adds 43, while an empty list adds its hash of 1, so the two also hash
     * differently. With every field null, each of the three steps multiplies by 59 and adds 43
     * after the parent hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $rows = this.getRows();
        result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<FscPayProPaymentInsDataBO> getRows() {
        return this.rows;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Stores the given list itself without copying it, so later changes to the caller's list show
     * up in this response and in its hash.
     */
    public void setRows(final List<FscPayProPaymentInsDataBO> rows) {
        this.rows = rows;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscCashierQryPaymentInsAbilityRspBO(rows=" + this.getRows() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
