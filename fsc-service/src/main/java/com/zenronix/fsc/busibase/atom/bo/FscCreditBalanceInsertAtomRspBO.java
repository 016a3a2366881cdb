/*
 * Response object for a credit balance insert atom service that adds a tenant id and tenant name
 * to the fields of FscRspBaseBO. The equals, hashCode and toString below cover these two fields
 * directly, while equals and hashCode also call the base versions, so base fields take part too.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * @Description 额度批量操作原子服务出参
 */
public class FscCreditBalanceInsertAtomRspBO extends FscRspBaseBO {
    /**
     * Fixed serialization id; Java serialization refuses to read a stream whose id differs, so
     * change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = -6911745640917828335L;

    private  Long sysTenantId;
    private  String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCreditBalanceInsertAtomRspBO)) return false;
        final FscCreditBalanceInsertAtomRspBO other = (FscCreditBalanceInsertAtomRspBO) o;
        // Calling canEqual on the other side keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // Both null counts as equal; a null on one side only makes the objects unequal.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof FscCreditBalanceInsertAtomRspBO;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        // Each field folds in as result times 59 plus its hash, with 43 for null: base hash 1,
        // tenant id 5 and a null name give (1*59+5)*59+43 = 3819; int overflow just wraps.
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }
    public String getSysTenantName() {
        return this.sysTenantName;
    }
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
    @Override
    public String toString() {
        return "FscCreditBalanceInsertAtomRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
