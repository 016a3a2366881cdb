/*
 * Holds an order id, a data file address, an electronic invoice address and a file name for an
 * invoice upload request, on top of FscReqBaseBO, with hand-written accessors and value semantics.
 * equals, hashCode and toString all read the fields through the getters, so a subclass that
 * overrides a getter changes what they see. equals and hashCode first consult the superclass, so
 * base-class state counts as well as these four fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

public class FscBillInvoiceUploadAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 3501264928615966502L;
    private Long orderId;

    // 数据文件地址
    private String dataFileUrl;

    // 电子发票地址
    private String eInvoiceUrl;

    @DocField("文件名")
    private String eInvoiceName;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceUploadAbilityReqBO)) return false;
        final FscBillInvoiceUploadAbilityReqBO other = (FscBillInvoiceUploadAbilityReqBO) o;
        // canEqual is asked of the other object so that a subclass that narrows canEqual can
        // refuse equality, which keeps equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        // A false from FscReqBaseBO.equals ends the comparison before any own field is read.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Null on both sides counts as a match and null on one side only as a mismatch; the same
        // pattern repeats for each field below.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
            return false;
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
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInvoiceUploadAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the superclass hash keeps hashCode consistent with equals, which also
        // checks the superclass. Each field is folded in as result*59 plus its hash, with 43 used
        // for null; with all four fields null and a base hash s, the result is
        // ((((s*59+43)*59+43)*59+43)*59+43), with int overflow wrapping silently.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $dataFileUrl = this.getDataFileUrl();
        result = result * PRIME + ($dataFileUrl == null ? 43 : $dataFileUrl.hashCode());
        final Object $eInvoiceUrl = this.getEInvoiceUrl();
        result = result * PRIME + ($eInvoiceUrl == null ? 43 : $eInvoiceUrl.hashCode());
        final Object $eInvoiceName = this.getEInvoiceName();
        result = result * PRIME + ($eInvoiceName == null ? 43 : $eInvoiceName.hashCode());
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

    @Override
    public String toString() {
        // The URLs and file name are printed as stored, and a null field shows as the text null.
        return "FscBillInvoiceUploadAbilityReqBO(orderId=" + this.getOrderId() + ", dataFileUrl=" + this.getDataFileUrl() + ", eInvoiceUrl=" + this.getEInvoiceUrl() + ", eInvoiceName=" + this.getEInvoiceName() + ")";
    }
}
