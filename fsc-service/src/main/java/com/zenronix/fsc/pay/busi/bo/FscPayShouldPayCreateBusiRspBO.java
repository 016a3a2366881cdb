/*
 * Response holder for should-pay creation: a list of FscShouldPayRspBO results, tenant id and
 * name, and an order id. The class carries Lombok @Data, but equals, hashCode, toString and three
 * accessor pairs are written by hand. Lombok therefore only generates the getter and setter for
 * fscOrderId. Equality and hashing chain to the base response class and then compare the list and
 * tenant fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.Data;
@Data
public class FscPayShouldPayCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3266246182196494339L;

    private List<FscShouldPayRspBO> fscShouldPayRspBOs;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayShouldPayCreateBusiRspBO)) return false;
        final FscPayShouldPayCreateBusiRspBO other = (FscPayShouldPayCreateBusiRspBO) o;
        // The reversed canEqual call keeps equality symmetric, and super.equals then brings the
        // base response fields into the comparison before the local fields are checked.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscShouldPayRspBOs = this.getFscShouldPayRspBOs();
        final Object other$fscShouldPayRspBOs = other.getFscShouldPayRspBOs();
        if (this$fscShouldPayRspBOs == null ? other$fscShouldPayRspBOs != null : !this$fscShouldPayRspBOs.equals(other$fscShouldPayRspBOs))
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayShouldPayCreateBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the base hash so that objects equal under equals, which includes base
        // fields, also hash alike. Each field then contributes result*59 plus its hash, or 43 for
        // null.
        int result = super.hashCode();
        final Object $fscShouldPayRspBOs = this.getFscShouldPayRspBOs();
        result = result * PRIME + ($fscShouldPayRspBOs == null ? 43 : $fscShouldPayRspBOs.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<FscShouldPayRspBO> getFscShouldPayRspBOs() {
        return this.fscShouldPayRspBOs;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setFscShouldPayRspBOs(final List<FscShouldPayRspBO> fscShouldPayRspBOs) {
        this.fscShouldPayRspBOs = fscShouldPayRspBOs;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // The printed form shows the result list and the tenant fields only.
        return "FscPayShouldPayCreateBusiRspBO(fscShouldPayRspBOs=" + this.getFscShouldPayRspBOs() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Declared after the methods, this field is left out of the hand-written equals, hashCode and
     * toString. Two responses that differ only in fscOrderId are equal, hash the same and print
     * the same.
     */
    private Long fscOrderId;
}
