/*
 * Carries the inputs for uploading an invoice against a single order: the order id, a data file
 * URL, an electronic invoice URL and name, and the tenant id and name. These sit on top of
 * whatever the inherited request base holds. Callers fill the fields through the setters and read
 * them back through the getters. Equals, hashCode and toString all read the same six getters in
 * the same order, so they always agree on which values count. Equality and hashing also fold in
 * the base class result, so two requests with identical fields here can still differ through
 * inherited state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillInvoiceUploadAbilityReqBO extends FscReqBaseBO {


    /**
     * Fixed stream id for Java serialization; changing it makes instances serialized under the old
     * value unreadable by this class.
     */
    private static final long serialVersionUID = 3501264928615966502L;

    private Long orderId;
    private String dataFileUrl;
    private String eInvoiceUrl;
    private String eInvoiceName;
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Compares field by field and stops at the first mismatch; two nulls count as equal, while a
     * null against any value, including an empty string, counts as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceUploadAbilityReqBO)) return false;
        final FscBillInvoiceUploadAbilityReqBO other = (FscBillInvoiceUploadAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual: a subclass instance then rejects a plain instance even though the instanceof
        // test above passed.
        if (!other.canEqual((Object) this)) return false;
        // Base-class state is checked before any field here, so a mismatch there returns false
        // without reading these six fields.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$dataFileUrl = this.getDataFileUrl();
        final Object other$dataFileUrl = other.getDataFileUrl();
        if (this$dataFileUrl == null ? other$dataFileUrl != null : !this$dataFileUrl.equals(other$dataFileUrl))
            return false;
        final Object this$eInvoiceUrl = this.getEInvoiceUrl();
        final Object other$eInvoiceUrl = other.getEInvoiceUrl();
        if (this$eInvoiceUrl == null ? other$eInvoiceUrl != null : !this$eInvoiceUrl.equals(other$eInvoiceUrl))
            return false;
        final Object this$eInvoiceName = this.getEInvoiceName();
        final Object other$eInvoiceName = other.getEInvoiceName();
        if (this$eInvoiceName == null ? other$eInvoiceName != null : !this$eInvoiceName.equals(other$eInvoiceName))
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
        return other instanceof FscBillInvoiceUploadAbilityReqBO;
    }

    /**
     * Starts from the base class hash, then for each field in declaration order multiplies by 59
     * and adds the field's hash, or 43 for null; int arithmetic wraps silently on overflow. For
     * example, if the base returned 1 and orderId were null, the first step gives 1*59+43 = 102.
     * It uses the same fields and base result as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $dataFileUrl = this.getDataFileUrl();
        result = result * PRIME + ($dataFileUrl == null ? 43 : $dataFileUrl.hashCode());
        final Object $eInvoiceUrl = this.getEInvoiceUrl();
        result = result * PRIME + ($eInvoiceUrl == null ? 43 : $eInvoiceUrl.hashCode());
        final Object $eInvoiceName = this.getEInvoiceName();
        result = result * PRIME + ($eInvoiceName == null ? 43 : $eInvoiceName.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getDataFileUrl() {
        return dataFileUrl;
    }

    public String getEInvoiceUrl() {
        return eInvoiceUrl;
    }

    public String getEInvoiceName() {
        return eInvoiceName;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setDataFileUrl(String dataFileUrl) {
        this.dataFileUrl = dataFileUrl;
    }

    public void setEInvoiceUrl(String eInvoiceUrl) {
        this.eInvoiceUrl = eInvoiceUrl;
    }

    public void setEInvoiceName(String eInvoiceName) {
        this.eInvoiceName = eInvoiceName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Builds the text from the getters, so it includes both URLs and the tenant name as stored,
     * printing null for unset fields.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceUploadAbilityReqBO(orderId=" + this.getOrderId() + ", dataFileUrl=" + this.getDataFileUrl() + ", eInvoiceUrl=" + this.getEInvoiceUrl() + ", eInvoiceName=" + this.getEInvoiceName() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
