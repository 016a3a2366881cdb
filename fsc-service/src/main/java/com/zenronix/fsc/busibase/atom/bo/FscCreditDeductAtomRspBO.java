/*
 * Response object for a credit deduct atom service, holding a tenant id and tenant name on top of
 * FscRspBaseBO. Equality and hashing check the base class first and then these two fields in
 * order, and toString prints only the two fields of this class.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * @Description 额度批量操作原子服务出参
 */
public class FscCreditDeductAtomRspBO extends FscRspBaseBO {
    /**
     * Serialization id; altering it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 8009489477057894251L;
    private  Long sysTenantId;
    private  String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCreditDeductAtomRspBO)) return false;
        final FscCreditDeductAtomRspBO other = (FscCreditDeductAtomRspBO) o;
        // The reverse canEqual check stops a subclass with a narrower canEqual from being equal to
        // this type in only one direction.
        if (!other.canEqual((Object) this)) return false;
        // Base-class fields must match before the local ones are looked at.
        if (!super.equals(o)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();

        // Same rule as a ternary test: two nulls match, one null fails, otherwise Long.equals
        // compares the values.
        if (this$sysTenantId == null){
            if ( other$sysTenantId != null) return false;
        }else if (!this$sysTenantId.equals(other$sysTenantId)) return false;

        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null){
            if (other$sysTenantName != null) return false;
        }else if (!this$sysTenantName.equals(other$sysTenantName)) return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof FscCreditDeductAtomRspBO;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        // Example: base hash 2, a null tenant id and the name "a" (hash 97) give (2*59+43)*59+97 =
        // 161*59+97 = 9596.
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
        return "FscCreditDeductAtomRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
