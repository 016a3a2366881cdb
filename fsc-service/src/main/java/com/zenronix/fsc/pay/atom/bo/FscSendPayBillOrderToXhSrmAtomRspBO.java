/*
 * Holds a nullable success flag plus a tenant id and name on top of FscRspBaseBO, and gives the
 * type value semantics over exactly these three fields. Equals, hashCode and toString all read
 * them through the getters, so two holders with matching values behave as the same key in a hash
 * map or set. Setters store what they receive with no checks, so any field may stay null.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSendPayBillOrderToXhSrmAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    /**
     * Boolean rather than boolean, so null, TRUE and FALSE are three separate states, and equals
     * treats null and FALSE as different.
     */
    private Boolean successMark;
    private Long sysTenantId;
    private String sysTenantName;

    public Boolean getSuccessMark() {
        return successMark;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSuccessMark(Boolean successMark) {
        this.successMark = successMark;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendPayBillOrderToXhSrmAtomRspBO)) return false;
        final FscSendPayBillOrderToXhSrmAtomRspBO other = (FscSendPayBillOrderToXhSrmAtomRspBO) o;
        // Asking the other object's canEqual as well keeps equals symmetric if a subclass
        // overrides canEqual to refuse plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$successMark = this.getSuccessMark();
        final Object other$successMark = other.getSuccessMark();
        // Two nulls match; a null against a value does not.
        if (this$successMark == null ? other$successMark != null : !this$successMark.equals(other$successMark))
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
        return other instanceof FscSendPayBillOrderToXhSrmAtomRspBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result times 59 plus its hash, with 43 for null. With successMark
        // TRUE (hash 1231) and both tenant fields null: 1*59+1231=1290, then 1290*59+43=76153,
        // then 76153*59+43=4493070.
        final int PRIME = 59;
        int result = 1;
        final Object $successMark = this.getSuccessMark();
        result = result * PRIME + ($successMark == null ? 43 : $successMark.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String toString() {
        return "FscSendPayBillOrderToXhSrmAtomRspBO(successMark=" + this.getSuccessMark() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
