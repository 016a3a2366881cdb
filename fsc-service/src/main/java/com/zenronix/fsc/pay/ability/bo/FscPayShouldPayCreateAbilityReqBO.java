/*
 * Request carrying a list of FscShouldPayBO entries to create as should-pay bills, plus tenant id
 * and name and an isDel flag. @Data is present, but the accessors, equals, hashCode and toString
 * for the first three fields are written out by hand, and Lombok does not generate methods that
 * already exist. So isDel gets only Lombok's getter and setter and takes no part in equality,
 * hashing or the printed form.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
@Data
public class FscPayShouldPayCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6603178536370285775L;

    private List<FscShouldPayBO> fscShouldPayBOS;
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Hands back the list itself, so callers adding or removing entries change this request's
     * contents and its hashCode.
     */
    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscShouldPayBOS(List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Entries are compared in order using each FscShouldPayBO's own equals; superclass fields and
     * isDel are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayShouldPayCreateAbilityReqBO)) return false;
        FscPayShouldPayCreateAbilityReqBO other = (FscPayShouldPayCreateAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPayShouldPayCreateAbilityReqBO;
    }

    /**
     * Uses the same three fields as equals, result*59 + hash with 43 for null, so changing isDel
     * never changes the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayShouldPayCreateAbilityReqBO(fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Declared after the methods; as a Boolean wrapper it starts as null until set through the
     * Lombok setter.
     */
    private Boolean isDel;
}
