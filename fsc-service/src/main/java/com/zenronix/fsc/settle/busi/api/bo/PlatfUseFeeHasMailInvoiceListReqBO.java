/*
 * Paged query criteria for invoices that have already been mailed. Paging settings come from
 * FscPageReqBo, and this class adds optional filters: purchasing unit, invoice number, courier
 * number, invoice-date range, recipient (exact or fuzzy), contact name and invoice-number range.
 * Every filter starts null and is stored exactly as set. This class does not read, combine or
 * validate any of them.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.util.Date;

/**
 * Same field set as the to-be-mailed invoice list request; the two are kept as separate types.
 */
public class PlatfUseFeeHasMailInvoiceListReqBO extends FscPageReqBo {

    /**
     * Fixed so serialized requests stay readable after recompiling.
     */
    private static final long serialVersionUID = 5025874198814748040L;
    // 采购单位
    private Long purchaseOrg;
    // 发票号
    private String invoiceNo;
    // 快递单号
    private String expressNo;
    // 开票日期 start
    private Date invoiceDateStart;
    // 开票日期 end
    private Date invoiceDateEnd;
    // 收件人
    private String invoceName;
    // 联系人
    private String name;
    // 模糊查询-收件人
    private String invoceNameLike;
    //发票范围开始
    private String invoiceNoStart;
    //发票范围结束
    private String invoiceNoEnd;

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public Long getPurchaseOrg() {
        return purchaseOrg;
    }

    public void setPurchaseOrg(Long purchaseOrg) {
        this.purchaseOrg = purchaseOrg;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * Lower bound of the invoice-date filter; nothing here requires it to be set together with
     * invoiceDateEnd or to precede it.
     */
    public Date getInvoiceDateStart() {
        return invoiceDateStart;
    }

    public void setInvoiceDateStart(Date invoiceDateStart) {
        this.invoiceDateStart = invoiceDateStart;
    }

    /**
     * Upper bound of the invoice-date filter, stored as given.
     */
    public Date getInvoiceDateEnd() {
        return invoiceDateEnd;
    }

    public void setInvoiceDateEnd(Date invoiceDateEnd) {
        this.invoiceDateEnd = invoiceDateEnd;
    }

    public String getInvoceName() {
        return invoceName;
    }

    public void setInvoceName(String invoceName) {
        this.invoceName = invoceName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fuzzy-match recipient filter, kept separate from the exact invoceName filter; both may be
     * set at once.
     */
    public String getInvoceNameLike() {
        return invoceNameLike;
    }

    public void setInvoceNameLike(String invoceNameLike) {
        this.invoceNameLike = invoceNameLike;
    }

    /**
     * Start of the invoice-number range, held as text; nothing here requires it to precede
     * invoiceNoEnd.
     */
    public String getInvoiceNoStart() {
        return invoiceNoStart;
    }

    public void setInvoiceNoStart(String invoiceNoStart) {
        this.invoiceNoStart = invoiceNoStart;
    }

    /**
     * End of the invoice-number range, stored as given.
     */
    public String getInvoiceNoEnd() {
        return invoiceNoEnd;
    }

    public void setInvoiceNoEnd(String invoiceNoEnd) {
        this.invoiceNoEnd = invoiceNoEnd;
    }
}
