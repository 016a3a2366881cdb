/*
 * Carries the result of cancelling order lines by SKU: a list of per-SKU return entries, a list of
 * FscCancelOrderByZdToSharedSendBO entries, and a tenant id and name, on top of whatever
 * FscRspBaseBO supplies. The equals and hashCode methods read only the four fields declared here,
 * so inherited fields never affect whether two responses match. The setters keep the caller's list
 * references and the getters hand those same references back. A list changed after it was set is
 * therefore also changed inside this object.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscCancelOrderBySkuBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4914693364079626693L;
    /**
     * List equality compares entries one by one and in order, using each entry's own equals. Two
     * responses holding the same entries in a different order are not equal, and a null list never
     * equals an empty one.
     */
    private List<FscCancelOrderBySkuReturnBusiBO> fscCancelOrderBySkuReturnBOList;

    private Long sysTenantId;

    private String sysTenantName;
    private List<FscCancelOrderByZdToSharedSendBO> fscCancelOrderByZdToSharedSendBOS;

    public List<FscCancelOrderBySkuReturnBusiBO> getFscCancelOrderBySkuReturnBOList() {
        return fscCancelOrderBySkuReturnBOList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public List<FscCancelOrderByZdToSharedSendBO> getFscCancelOrderByZdToSharedSendBOS() {
        return fscCancelOrderByZdToSharedSendBOS;
    }

    public void setFscCancelOrderBySkuReturnBOList(List<FscCancelOrderBySkuReturnBusiBO> fscCancelOrderBySkuReturnBOList) {
        this.fscCancelOrderBySkuReturnBOList = fscCancelOrderBySkuReturnBOList;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setFscCancelOrderByZdToSharedSendBOS(List<FscCancelOrderByZdToSharedSendBO> fscCancelOrderByZdToSharedSendBOS) {
        this.fscCancelOrderByZdToSharedSendBOS = fscCancelOrderByZdToSharedSendBOS;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCancelOrderBySkuBusiRspBO)) return false;
        final FscCancelOrderBySkuBusiRspBO other = (FscCancelOrderBySkuBusiRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric. A subclass that overrides
        // canEqual to reject this class is never reported equal to a plain instance, whichever
        // side equals is called on.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscCancelOrderBySkuReturnBOList = this.getFscCancelOrderBySkuReturnBOList();
        final Object other$fscCancelOrderBySkuReturnBOList = other.getFscCancelOrderBySkuReturnBOList();
        // This is a null-safe test: two nulls match, a null against a value fails, and otherwise
        // the list's own equals decides.
        if (this$fscCancelOrderBySkuReturnBOList == null ? other$fscCancelOrderBySkuReturnBOList != null : !this$fscCancelOrderBySkuReturnBOList.equals(other$fscCancelOrderBySkuReturnBOList))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$fscCancelOrderByZdToSharedSendBOS = this.getFscCancelOrderByZdToSharedSendBOS();
        final Object other$fscCancelOrderByZdToSharedSendBOS = other.getFscCancelOrderByZdToSharedSendBOS();
        if (this$fscCancelOrderByZdToSharedSendBOS == null ? other$fscCancelOrderByZdToSharedSendBOS != null : !this$fscCancelOrderByZdToSharedSendBOS.equals(other$fscCancelOrderByZdToSharedSendBOS))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCancelOrderBySkuBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscCancelOrderBySkuReturnBOList = this.getFscCancelOrderBySkuReturnBOList();
        // Each field is folded in as result*59 plus its hash, with 43 standing for null. With all
        // four fields null the running value goes 1, 102, 6061, 357642, 21100921.
        result = result * PRIME + ($fscCancelOrderBySkuReturnBOList == null ? 43 : $fscCancelOrderBySkuReturnBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $fscCancelOrderByZdToSharedSendBOS = this.getFscCancelOrderByZdToSharedSendBOS();
        result = result * PRIME + ($fscCancelOrderByZdToSharedSendBOS == null ? 43 : $fscCancelOrderByZdToSharedSendBOS.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, which prints every entry through its toString,
        // so nested return entries appear in full. Null fields print as the word null.
        return "FscCancelOrderBySkuBusiRspBO(fscCancelOrderBySkuReturnBOList=" + this.getFscCancelOrderBySkuReturnBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", fscCancelOrderByZdToSharedSendBOS=" + this.getFscCancelOrderByZdToSharedSendBOS() + ")";
    }
}
