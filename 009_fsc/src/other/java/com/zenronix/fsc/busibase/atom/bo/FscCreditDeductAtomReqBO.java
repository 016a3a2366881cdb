/*
 * Carries a credit deduction request: a supplier id, a credit organization id, a business
 * category, a list of per-entry deduction items, and a tenant id and name. Callers fill it through
 * its setters and read it through its getters. Equality and hashing first defer to the request
 * base type and then fold in all six fields declared here, so two requests match only when the
 * inherited state and every field here agree. The tenant getters and setSysTenantId override
 * members of the base type, so code that reads tenant data through the base type gets these
 * fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;

import java.util.List;

public class FscCreditDeductAtomReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version id; if it changes, instances serialized with the old value fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = -3942335103892695926L;

    private Long supId;

    private Long creditOrgId;

    private Integer busiCategory;

    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so later changes to it show up in this request's equals, hashCode and toString.
     */
    private List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS;

    private Long sysTenantId;

    private String sysTenantName;

    public FscCreditDeductAtomReqBO() {
    }

    @Override
    public String toString() {
        // Prints only the fields declared here, not inherited state; the list is rendered by its
        // own toString, so each deduction entry appears the way FscCreditDeductAtomBO prints
        // itself.
        return "FscCreditDeductAtomReqBO(supId=" + this.getSupId() + ", creditOrgId=" + this.getCreditOrgId() + ", busiCategory=" + this.getBusiCategory() + ", fscCreditDeductAtomBOS=" + this.getFscCreditDeductAtomBOS() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscCreditDeductAtomReqBO)) {
            return false;
        } else {
            FscCreditDeductAtomReqBO other = (FscCreditDeductAtomReqBO)o;
            // Asks the other object whether it accepts this one, so a subclass that narrows
            // canEqual cannot be equal to a plain instance in one direction only.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Every field follows the same rule: two nulls match, a null never matches a
                // value, otherwise the field's own equals decides, and the first mismatch returns
                // false.
                Object this$supId = this.getSupId();
                Object other$supId = other.getSupId();
                if (this$supId == null) {
                    if (other$supId != null) {
                        return false;
                    }
                } else if (!this$supId.equals(other$supId)) {
                    return false;
                }

                Object this$creditOrgId = this.getCreditOrgId();
                Object other$creditOrgId = other.getCreditOrgId();
                if (this$creditOrgId == null) {
                    if (other$creditOrgId != null) {
                        return false;
                    }
                } else if (!this$creditOrgId.equals(other$creditOrgId)) {
                    return false;
                }

                Object this$busiCategory = this.getBusiCategory();
                Object other$busiCategory = other.getBusiCategory();
                if (this$busiCategory == null) {
                    if (other$busiCategory != null) {
                        return false;
                    }
                } else if (!this$busiCategory.equals(other$busiCategory)) {
                    return false;
                }

                // List equality compares elements pairwise in order, so the same deduction entries
                // in a different order make two requests unequal.
                Object this$fscCreditDeductAtomBOS = this.getFscCreditDeductAtomBOS();
                Object other$fscCreditDeductAtomBOS = other.getFscCreditDeductAtomBOS();
                if (this$fscCreditDeductAtomBOS == null) {
                    if (other$fscCreditDeductAtomBOS != null) {
                        return false;
                    }
                } else if (!this$fscCreditDeductAtomBOS.equals(other$fscCreditDeductAtomBOS)) {
                    return false;
                }

                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName != null) {
                        return false;
                    }
                } else if (!this$sysTenantName.equals(other$sysTenantName)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Accepts this class and any subclass; a subclass that overrides it to accept only its own
     * type keeps equals symmetric with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCreditDeductAtomReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts from the inherited hash so that hashing agrees with equals, which also checks the
        // base type. Each field then multiplies the running value by 59 and adds its own hash, or
        // 43 for null. For example, an inherited hash h with a null supId gives h*59+43.
        int result = super.hashCode();
        Object $supId = this.getSupId();
        result = result * 59 + ($supId == null ? 43 : $supId.hashCode());
        Object $creditOrgId = this.getCreditOrgId();
        result = result * 59 + ($creditOrgId == null ? 43 : $creditOrgId.hashCode());
        Object $busiCategory = this.getBusiCategory();
        result = result * 59 + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        Object $fscCreditDeductAtomBOS = this.getFscCreditDeductAtomBOS();
        // Hashing the list walks every entry, so its cost grows with the number of deduction
        // items.
        result = result * 59 + ($fscCreditDeductAtomBOS == null ? 43 : $fscCreditDeductAtomBOS.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSupId() {
        return this.supId;
    }

    public Long getCreditOrgId() {
        return this.creditOrgId;
    }

    public Integer getBusiCategory() {
        return this.busiCategory;
    }

    public List<FscCreditDeductAtomBO> getFscCreditDeductAtomBOS() {
        return this.fscCreditDeductAtomBOS;
    }

    @Override
    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    @Override
    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSupId(final Long supId) {
        this.supId = supId;
    }

    public void setCreditOrgId(final Long creditOrgId) {
        this.creditOrgId = creditOrgId;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setFscCreditDeductAtomBOS(final List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS) {
        this.fscCreditDeductAtomBOS = fscCreditDeductAtomBOS;
    }

    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
}
