/*
 * Bundles a tab id, a list of tab codes and a tenant id and name into one serializable value with
 * plain getters and setters and no checks. equals and hashCode both cover all four fields in the
 * same order. Two instances match only when each field is equal, or null on both sides.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.util.List;

public class FscUocTabQueryCountBO implements Serializable {
    /**
     * Fixed version id for Java serialization. Changing it stops this class from reading instances
     * serialized before the change.
     */
    private static final long serialVersionUID = 245692588451991764L;
    private Long tabId;
    private List<String> tabCodes;
    private Long sysTenantId;
    private String sysTenantName;

    public Long getTabId() {
        return tabId;
    }

    public List<String> getTabCodes() {
        return tabCodes;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setTabId(final Long tabId) {
        this.tabId = tabId;
    }

    /**
     * Keeps the caller's list reference as is. Later changes to that list show through
     * getTabCodes, equals and hashCode.
     */
    public void setTabCodes(final List<String> tabCodes) {
        this.tabCodes = tabCodes;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocTabQueryCountBO)) return false;
        FscUocTabQueryCountBO other = (FscUocTabQueryCountBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        Object this$tabId = this.getTabId();
        Object other$tabId = other.getTabId();
        if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
        Object this$tabCodes = this.getTabCodes();
        Object other$tabCodes = other.getTabCodes();
        // List.equals compares element by element in order. The same codes in a different order
        // make the objects unequal, and a null list never equals an empty one.
        if (this$tabCodes == null ? other$tabCodes != null : !this$tabCodes.equals(other$tabCodes)) return false;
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocTabQueryCountBO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 plus its hash, with 43 standing in for null. With
        // all four fields null the steps give 102, 6061, 357642 and finally 21100921.
        final int PRIME = 59;
        int result = 1;
        Object $tabId = this.getTabId();
        result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
        Object $tabCodes = this.getTabCodes();
        result = result * PRIME + ($tabCodes == null ? 43 : $tabCodes.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUocTabQueryCountBO(tabId=" + this.getTabId() + ", tabCodes=" + this.getTabCodes() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
