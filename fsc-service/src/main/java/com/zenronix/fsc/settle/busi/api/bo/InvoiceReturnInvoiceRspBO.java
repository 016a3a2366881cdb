/*
 * Describes one invoice listed in an invoice-return response: its number and code, issue date,
 * application number, untaxed, tax and tax-inclusive amounts, and descriptive text for status,
 * type, class, supplier, title, taxpayer number and issuing unit. Values are stored and returned
 * as given, with no validation and no arithmetic between them. It is Serializable and is the
 * element type of the invoices list in InvoiceReturnPreApplyRspBO.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class InvoiceReturnInvoiceRspBO implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * matchFlag is a free String with no documented values, and this class only stores it and
     * returns it.
     */
    private String matchFlag;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**机打代码
     *
     */
     private String invoiceCode;

    /**开票日期
     *
     */
    private Date invoiceDate;

    /**发票申请号
     *
     */
    private String applyNo;

    /**未税金额
     *
     */
    private BigDecimal untaxAmt;

    /**税额
     *
     */
    private BigDecimal taxAmt;

    /**含税金额金额
     *
     */
    private BigDecimal amt;

    /**发票状态名称
     *
     */
    private String invoiceStatusDescr;

    /**供应商
     *
     */
    private String supplierName;

    /**发票类型
     *
     */
    private String invoiceTypeDescr;

    /**开票抬头
     *
     */
    private String invoceName;
    /**
     * 纳税人识别号
     */
    private String taxNo;

    /**开票公司
     *
     */
    private String operUnitName;

    /**发票种类
     *
     */
    private String invoiceClassesDescr;


    public String getMatchFlag() {
        return matchFlag;
    }

    public void setMatchFlag(String matchFlag) {
        this.matchFlag = matchFlag;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    /**
     * The getter returns the stored Date object itself, and the setter keeps the caller's
     * instance, so a later change to either Date also changes this bean's value.
     */
    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    /**
     * amt is stored apart from untaxAmt and taxAmt, and nothing here keeps it equal to their sum.
     * For example, 100.00 untaxed plus 13.00 tax gives amt 113.00 only if the caller sets it.
     * BigDecimal equals also compares scale, so 113.0 and 113.00 are not equal under equals, while
     * compareTo treats them as equal.
     */
    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    /**
     * Only the status text is carried here, not a status code, so callers cannot branch on a code
     * taken from this object.
     */
    public String getInvoiceStatusDescr() {
        return invoiceStatusDescr;
    }

    public void setInvoiceStatusDescr(String invoiceStatusDescr) {
        this.invoiceStatusDescr = invoiceStatusDescr;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getInvoiceTypeDescr() {
        return invoiceTypeDescr;
    }

    public void setInvoiceTypeDescr(String invoiceTypeDescr) {
        this.invoiceTypeDescr = invoiceTypeDescr;
    }

    public String getInvoceName() {
        return invoceName;
    }

    public void setInvoceName(String invoceName) {
        this.invoceName = invoceName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public String getInvoiceClassesDescr() {
        return invoiceClassesDescr;
    }

    public void setInvoiceClassesDescr(String invoiceClassesDescr) {
        this.invoiceClassesDescr = invoiceClassesDescr;
    }
}
