/*
 * Carries the inputs of an invoice upload request: a settlement order id, the path of an invoice
 * data file, and the path and name of an electronic invoice. It extends FscReqBaseBO and adds
 * field-by-field equality, hashing and a readable toString on top of the base state. Two requests
 * are equal only when the base state and all four fields here match.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillInvoiceUploadAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3501264928615966502L;

    /**
     * 结算单ID
     */
    private Long orderId;

    /**
     * 发票数据路径
     */
    private String dataFileUrl;

    /**
     * 电子发票路径
     */
    private String eInvoiceUrl;

    /**
     * 电子发票名称
     */
    private String eInvoiceName;


    /**
     * Checks identity first, then type. It then asks the other object's canEqual, so a subclass
     * can refuse the match, and defers to super.equals. Only after that does it compare the four
     * fields one by one. A field that is null on both sides counts as equal; a field that is null
     * on one side only makes the result false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceUploadAbilityReqBO)) return false;
        final FscBillInvoiceUploadAbilityReqBO other = (FscBillInvoiceUploadAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The state held by FscReqBaseBO must also match, as judged by that class's own equals.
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
        return true;
    }

    /**
     * Returns true for this class and any subclass. equals calls it on the other object, which
     * keeps equality symmetric when a subclass narrows it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceUploadAbilityReqBO;
    }

    /**
     * Starts from super.hashCode() and folds in each field as result*59 plus the field's hash,
     * using 43 for null. If the base returned 1 and all fields were null, the steps give 102,
     * 6061, 357642 and 21100921. It reads the same fields as equals, so equal objects hash alike.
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

    /**
     * Prints only this class's four fields; nothing from FscReqBaseBO appears in the output.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceUploadAbilityReqBO(orderId=" + this.getOrderId() + ", dataFileUrl=" + this.getDataFileUrl() + ", eInvoiceUrl=" + this.getEInvoiceUrl() + ", eInvoiceName=" + this.getEInvoiceName() + ")";
    }
}
