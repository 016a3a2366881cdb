/*
 * Holds the invoice data sent in a request that pushes invoice information: the invoice line
 * items, one settlement order id as a String and a list of ids as Longs, the invoice number, code,
 * amount, billing date, URL and a submission type. It implements Serializable directly and does
 * not extend a base class. Its plain setters keep the caller's list and Date references, so
 * changes made later through those references show in this object. equals, canEqual and hashCode
 * cover all nine fields in declaration order and read them through the getters.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 推送大药发票信息请求参数
 */
public class FscErpDaYaoUpdateInvoiceInformationAbilityReqBo implements Serializable{


    /**
     * Fixed rather than computed, so the serialized form keeps this identifier when members
     * change.
     */
    private static final long serialVersionUID = 4527607810613782412L;

    /**
     * Compared with List.equals, so two requests match only when both lists hold equal
     * InvoiceItemSkuBo elements in the same order; an empty list is not equal to null.
     */
    @DocField(value = "发票明细集合",required = true)
    private List<InvoiceItemSkuBo> invoiceItemBos;

    /**
     * This single id is kept as a String, apart from the Long list in fscOrderIds, and equals
     * checks the two independently.
     */
    @DocField(value = "电商结算单号",required = true)
    private String fscOrderId;

    @DocField(value = "发票号码",required = true)
    private String invoiceNumber;

    @DocField(value = "发票代码",required = true)
    private String invoiceCode;

    /**
     * Compared with BigDecimal.equals, which also checks scale, so amounts of 50.0 and 50.00 make
     * two requests unequal.
     */
    @DocField(value = "发票金额",required = true)
    private BigDecimal amt;

    /**
     * java.util.Date is mutable and compared by its millisecond instant, so two dates one
     * millisecond apart make two requests unequal.
     */
    @DocField(value = "开票日期",required = true)
    private Date billDate;

    @DocField(value = "发票url",required = true)
    private String url;

    /**
     * List order counts for equality: [1, 2] and [2, 1] make two requests unequal.
     */
    @DocField(value = "电商结算单号集合", required = true)
    private List<Long> fscOrderIds;

    /**
     * Compared null-safely as an Integer; a null type hashes as 43, like every other null field
     * here.
     */
    @DocField(value = "提交类型 1 供应商手动维护", required = true)
    private Integer operType;

    public List<InvoiceItemSkuBo> getInvoiceItemBos() {
        return invoiceItemBos;
    }

    public String getFscOrderId() {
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

    public Date getBillDate() {
        return billDate;
    }

    public String getUrl() {
        return url;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Integer getOperType() {
        return operType;
    }

    /**
     * Stores the caller's list itself, so items added to that list afterwards also change this
     * request and its hash code.
     */
    public void setInvoiceItemBos(final List<InvoiceItemSkuBo> invoiceItemBos) {
        this.invoiceItemBos = invoiceItemBos;
    }

    public void setFscOrderId(final String fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvoiceNumber(final String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceCode(final String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    /**
     * Keeps the given Date object, so a later setTime on it changes billDate here as well.
     */
    public void setBillDate(final Date billDate) {
        this.billDate = billDate;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setOperType(final Integer operType) {
        this.operType = operType;
    }


    /**
     * Two requests are equal only when all nine fields match. Each field is compared null-safely
     * with equals, with two nulls counting as equal, and the first mismatch returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscErpDaYaoUpdateInvoiceInformationAbilityReqBo)) return false;
        final FscErpDaYaoUpdateInvoiceInformationAbilityReqBo other = (FscErpDaYaoUpdateInvoiceInformationAbilityReqBo) o;
        // Lets the other side veto the match, so a subclass overriding canEqual keeps equals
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
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; a subclass that adds fields can override it to accept
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoUpdateInvoiceInformationAbilityReqBo;
    }

    /**
     * Starts from 1 and folds in each field as result * 59 + fieldHash, with 43 standing for null.
     * With a null item list the first step gives 1 * 59 + 43 = 102. Since the lists and the Date
     * are mutable, changing them after the object is placed in a hash set changes its hash.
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
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        return result;
    }

    /**
     * The lists print through List.toString, for example [1, 2], and billDate prints through
     * Date.toString.
     */
    @Override
    public String toString() {
        return "FscErpDaYaoUpdateInvoiceInformationAbilityReqBo(invoiceItemBos=" + this.getInvoiceItemBos() + ", fscOrderId=" + this.getFscOrderId() + ", invoiceNumber=" + this.getInvoiceNumber() + ", invoiceCode=" + this.getInvoiceCode() + ", amt=" + this.getAmt() + ", billDate=" + this.getBillDate() + ", url=" + this.getUrl() + ", fscOrderIds=" + this.getFscOrderIds() + ", operType=" + this.getOperType() + ")";
    }
}
