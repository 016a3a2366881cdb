/*
 * Holds the seven values of an invoice update request: a list of line items, a Long id, two
 * strings, an amount, a Date and a url. It implements Serializable directly instead of extending a
 * base type. The setters store values unchanged with no validation, so any field may be null.
 * equals, hashCode and toString read all seven fields through their getters in the same order, so
 * they always agree on which state counts.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.InvoiceItemSkuBo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FscErpDaYaoUpdateInvoiceInformationBusiReqBo implements Serializable {

    /**
     * Fixed serialization id; changing it breaks reading instances serialized with the current
     * value.
     */
    private static final long serialVersionUID = 4527607810613782412L;
    /**
     * 发票明细
     */
    private List<InvoiceItemSkuBo> invoiceItemBos;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 发票号码
     */
    private String invoiceNumber;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票金额
     */
    private BigDecimal amt;
    /**
     * 开票日期
     */
    private Date billDate;
    /**
     * 发票影像地址
     */
    private String url;

    /**
     * Returns the same list instance given to the setter, not a copy, so edits through either
     * reference change this request and its hash.
     */
    public List<InvoiceItemSkuBo> getInvoiceItemBos() {
        return invoiceItemBos;
    }
    public Long getFscOrderId() {
        return fscOrderId;
    }
    public String getInvoiceNumber() {
        return invoiceNumber;
    }
    public String getInvoiceCode() {
        return invoiceCode;
    }
    public BigDecimal getAmt() {
        return amt;
    }
    /**
     * Returns the stored Date itself; Date is mutable, so calling setTime on the result alters
     * this request.
     */
    public Date getBillDate() {
        return billDate;
    }
    public String getUrl() {
        return url;
    }
    public void setInvoiceItemBos(List<InvoiceItemSkuBo> invoiceItemBos) {
        this.invoiceItemBos = invoiceItemBos;
    }
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }
    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }
    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch. List equality is
     * element by element and order-sensitive. Date equality compares the millisecond instant.
     * BigDecimal equality includes scale, so amt values of 100 and 100.00 make two requests
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscErpDaYaoUpdateInvoiceInformationBusiReqBo)) return false;
        final FscErpDaYaoUpdateInvoiceInformationBusiReqBo other = (FscErpDaYaoUpdateInvoiceInformationBusiReqBo) o;
        // Lets the other object refuse the match, so a subclass overriding canEqual keeps equality
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$invoiceItemBos = this.getInvoiceItemBos();
        final Object other$invoiceItemBos = other.getInvoiceItemBos();
        if (this$invoiceItemBos == null ? other$invoiceItemBos != null : !this$invoiceItemBos.equals(other$invoiceItemBos))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$invoiceNumber = this.getInvoiceNumber();
        final Object other$invoiceNumber = other.getInvoiceNumber();
        if (this$invoiceNumber == null ? other$invoiceNumber != null : !this$invoiceNumber.equals(other$invoiceNumber))
            return false;
        final Object this$invoiceCode = this.getInvoiceCode();
        final Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        return true;
    }

    /**
     * Called by equals on the other side; a subclass that adds fields must override it together
     * with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoUpdateInvoiceInformationBusiReqBo;
    }

    /**
     * Builds the hash as result*59 plus each field's hash, with 43 for null; for example, a null
     * item list gives 1*59+43 = 102 after the first step. The list and Date hashes follow their
     * current contents, so a request must not be mutated while it is a key in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $invoiceItemBos = this.getInvoiceItemBos();
        result = result * PRIME + ($invoiceItemBos == null ? 43 : $invoiceItemBos.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $invoiceNumber = this.getInvoiceNumber();
        result = result * PRIME + ($invoiceNumber == null ? 43 : $invoiceNumber.hashCode());
        final Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        return result;
    }

    /**
     * Prints the list through List.toString, which calls each InvoiceItemSkuBo's own toString;
     * null fields print as "null".
     */
    @Override
    public String toString() {
        return "FscErpDaYaoUpdateInvoiceInformationBusiReqBo(invoiceItemBos=" + this.getInvoiceItemBos() + ", fscOrderId=" + this.getFscOrderId() + ", invoiceNumber=" + this.getInvoiceNumber() + ", invoiceCode=" + this.getInvoiceCode() + ", amt=" + this.getAmt() + ", billDate=" + this.getBillDate() + ", url=" + this.getUrl() + ")";
    }
}
