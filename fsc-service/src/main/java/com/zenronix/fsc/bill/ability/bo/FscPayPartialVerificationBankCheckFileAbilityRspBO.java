/*
 * Carries tenant id and name as the result of importing a partial-verification bank-check file,
 * alongside FscRspBaseBO's own fields. Its equals, canEqual, hashCode and toString look only at
 * the two tenant fields. They use the same null handling and constants as the matching request
 * class, so equal tenant values give equal hashes in both classes.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 拆分核销单导入结果
 *
 */
public class FscPayPartialVerificationBankCheckFileAbilityRspBO extends FscRspBaseBO {
    /**
     * Sharing this UID with the request class is harmless because serialization checks it per
     * class.
     */
    private static final long serialVersionUID = -6953306798857869192L;
    private Long sysTenantId;
    private String sysTenantName;

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Tenant id and name must both match, and two nulls count as equal. Fields inherited from
     * FscRspBaseBO do not affect the result.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPayPartialVerificationBankCheckFileAbilityRspBO)) {
            return false;
        } else {
            FscPayPartialVerificationBankCheckFileAbilityRspBO other = (FscPayPartialVerificationBankCheckFileAbilityRspBO) o;
            // This fails when o is a subclass whose canEqual rejects this class, which keeps
            // a.equals(b) and b.equals(a) in agreement.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                // A null id equals only another null id; otherwise Long.equals decides.
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                // A null name equals only another null name; otherwise String.equals decides.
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
     * Subclasses that add fields override this to reject plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayPartialVerificationBankCheckFileAbilityRspBO;
    }

    /**
     * Mirrors equals by hashing only the two tenant fields, so equal objects get equal hashes.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $sysTenantId = this.getSysTenantId();
        // Example: with sysTenantId 1 and a null name, 1*59+1=60 here, then 60*59+43=3583 on the
        // next step.
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints only the tenant fields; FscRspBaseBO fields are not shown.
     */
    public String toString() {
        return "FscPayPartialVerificationBankCheckFileAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
