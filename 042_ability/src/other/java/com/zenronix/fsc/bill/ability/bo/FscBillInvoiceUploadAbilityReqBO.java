/*
 * Request carrying an order id, a data file URL, an e-invoice URL and name, and a request type,
 * built on the shared request base. Equality, hashing and the text form are written out by hand
 * over these five fields. equals and hashCode first defer to the base class, so two requests match
 * only when the base-class state and all five fields match.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillInvoiceUploadAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3501264928615966502L;
    /**
     * 单据id
     */
    private Long orderId;

    /**
     * 数据文件地址
     */
    private String dataFileUrl;

    /**
     * 电子发票下载地址
     */
    private String eInvoiceUrl;

    /**
     * 电子发票文件名称
     */
    private String eInvoiceName;

    /**
     * 单据类型
     */
    private String requestType;

    /**
     * Checks run cheapest first: same reference, then type, then the canEqual handshake, then
     * base-class equality, then each field in declaration order, returning false at the first
     * mismatch. A field that is null on both sides counts as equal, while null on only one side
     * does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceUploadAbilityReqBO)) return false;
        final FscBillInvoiceUploadAbilityReqBO other = (FscBillInvoiceUploadAbilityReqBO) o;
        // The call asks the other object rather than this one, so a subclass that overrides
        // canEqual can refuse to equal a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Base-class state is compared before any field declared here, so a difference there ends
        // the check early.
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
        final Object this$requestType = this.getRequestType();
        final Object other$requestType = other.getRequestType();
        if (this$requestType == null ? other$requestType != null : !this$requestType.equals(other$requestType))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInvoiceUploadAbilityReqBO;
    }

    /**
     * Seeds with the base-class hash and folds each field in as result * 59 + fieldHash, using 43
     * for null; with base hash h and a null orderId the first step gives h * 59 + 43. Int overflow
     * wraps around silently. Every field is mutable, so changing one after the object is placed in
     * a hash-based collection leaves it stored under a stale hash.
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
        final Object $requestType = this.getRequestType();
        result = result * PRIME + ($requestType == null ? 43 : $requestType.hashCode());
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public String getDataFileUrl() {
        return this.dataFileUrl;
    }

    public String getEInvoiceUrl() {
        return this.eInvoiceUrl;
    }

    public String getEInvoiceName() {
        return this.eInvoiceName;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setDataFileUrl(final String dataFileUrl) {
        this.dataFileUrl = dataFileUrl;
    }

    public void setEInvoiceUrl(final String eInvoiceUrl) {
        this.eInvoiceUrl = eInvoiceUrl;
    }

    public void setEInvoiceName(final String eInvoiceName) {
        this.eInvoiceName = eInvoiceName;
    }

    public void setRequestType(final String requestType) {
        this.requestType = requestType;
    }

    /**
     * Prints only the five fields declared here; base-class state is left out even though equals
     * and hashCode use it.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceUploadAbilityReqBO(orderId=" + this.getOrderId() + ", dataFileUrl=" + this.getDataFileUrl() + ", eInvoiceUrl=" + this.getEInvoiceUrl() + ", eInvoiceName=" + this.getEInvoiceName() + ", requestType=" + this.getRequestType() + ")";
    }
}
