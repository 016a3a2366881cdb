/*
 * Describes one invoice row for a Dzcs invoice return. It holds the invoice number, code and date,
 * an apply number, the untaxed, tax and total amounts, text forms of status, type and class, and
 * the names of the supplier, operating unit and purchase project, plus a tax number and matchFlag.
 * It is a standalone Serializable bean with setters only and no derived values, and it declares no
 * toString.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DzcsInvoiceReturnInvoiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * matchFlag is a String with no fixed set of values in this class.
     */
    private String matchFlag;

    private String invoiceNo;

    private String invoiceCode;

    /**
     * The setter stores the caller's Date itself, so later changes to that Date are seen here.
     */
    private Date invoiceDate;

    private String applyNo;

    /**
     * untaxAmt, taxAmt and amt are set separately; nothing in the class computes amt or checks
     * that it equals untaxAmt plus taxAmt, for example 100.00 plus 13.00 against 113.00.
     */
    private BigDecimal untaxAmt;

    /**
     * As BigDecimal values they keep their scale, so compare them with compareTo; equals treats
     * 13.0 and 13.00 as different.
     */
    private BigDecimal taxAmt;

    private BigDecimal amt;

    /**
     * Status, type and class are held only as description strings; no code field sits beside them
     * in this class.
     */
    private String invoiceStatusDescr;

    private String supplierName;

    private String invoiceTypeDescr;

    /**
     * Bean mappers see this property as invoceName, from getInvoceName and setInvoceName.
     */
    private String invoceName;

    private String taxNo;

    private String operUnitName;

    private String invoiceClassesDescr;

    private String purchaseProjectName;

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

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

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

    public String getPurchaseProjectName() {
        return purchaseProjectName;
    }

    public void setPurchaseProjectName(String purchaseProjectName) {
        this.purchaseProjectName = purchaseProjectName;
    }
}
