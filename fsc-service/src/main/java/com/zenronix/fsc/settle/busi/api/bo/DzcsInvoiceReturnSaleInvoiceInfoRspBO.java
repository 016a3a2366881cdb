/*
 * Carries the details of up to three invoices in one flat response object. Each invoice is an
 * identical set of twenty-four fields, told apart only by the suffix 1, 2 or 3. There is no list
 * or array: a caller fills a slot through its numbered setters, and a reader fetches it through
 * the matching numbered getters. Every field starts as null and nothing is checked or derived, so
 * a slot left unset reads back as null throughout. Getters and setters pass references straight
 * through without copying.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 开票信息查询 返回实体
 * <p>
 *
 */
public class DzcsInvoiceReturnSaleInvoiceInfoRspBO {
    /**
     * The first invoice slot runs from here through bankName1. The second and third slots repeat
     * the same names and types in the same order, so a field added to one slot needs a matching
     * field and accessors in the other two to keep the slots alike.
     */
    private String invoiceNo1;
    private String invoiceCode1;
    /**
     * Date is mutable and is held by reference, so a Date passed to setInvoiceDate1 or read from
     * getInvoiceDate1 is the very object this field points to. Changing that object afterwards
     * changes what this response reports.
     */
    private Date invoiceDate1;
    /**
     * The status code and its description are two separate strings, and setting one never updates
     * the other. Whoever fills the slot must set both if a reader expects them to agree.
     */
    private String invoiceStatus1;
    private String invoiceStatusDescr1;
    private String electronicInvoiceName1;
    private String invoiceUrl1;
    /**
     * The untaxed, tax and total amounts are stored independently. Nothing here checks that amt1
     * equals untaxAmt1 plus taxAmt1, and each value keeps whatever scale the caller's BigDecimal
     * had.
     */
    private BigDecimal untaxAmt1;
    private BigDecimal taxAmt1;
    private BigDecimal amt1;
    private String applyNo1;
    /**
     * The application date is held by reference in the same way as invoiceDate1, so the same
     * sharing of the Date object applies.
     */
    private Date applyDate1;
    /**
     * The application amount is a separate value from amt1, and no code here compares or sums the
     * two.
     */
    private BigDecimal applyAmt1;
    /**
     * Like the invoice status pair, billStatus1 and billStatusDescr1 are set independently, and so
     * are the invoiceType1 and invoiceClasses1 pairs below.
     */
    private String billStatus1;
    private String billStatusDescr1;
    private String invoiceType1;
    private String invoiceTypeDescr1;
    private String invoiceClasses1;
    private String invoiceClassesDescr1;
    /**
     * From invoceName1 through bankName1 the values are plain strings stored verbatim with no
     * format check. An empty string and null are therefore both possible and stay distinct.
     */
    private String invoceName1;
    private String taxNo1;
    private String address1;
    private String phone1;
    private String bankName1;
    /**
     * The second slot starts here and uses exactly the layout of the first, field for field.
     */
    private String invoiceNo2;
    private String invoiceCode2;
    /**
     * This Date is held by reference, with the same sharing rule as invoiceDate1.
     */
    private Date invoiceDate2;
    private String invoiceStatus2;
    private String invoiceStatusDescr2;
    private String electronicInvoiceName2;
    private String invoiceUrl2;
    /**
     * The slot-two amounts are independent BigDecimals, with no sum relation enforced between
     * them.
     */
    private BigDecimal untaxAmt2;
    private BigDecimal taxAmt2;
    private BigDecimal amt2;
    private String applyNo2;
    private Date applyDate2;
    private BigDecimal applyAmt2;
    private String billStatus2;
    private String billStatusDescr2;
    private String invoiceType2;
    private String invoiceTypeDescr2;
    private String invoiceClasses2;
    private String invoiceClassesDescr2;
    private String invoceName2;
    private String taxNo2;
    private String address2;
    private String phone2;
    private String bankName2;
    /**
     * The third and last slot starts here. Because there is no collection, a fourth invoice could
     * only be carried by adding another numbered group of fields and accessors.
     */
    private String invoiceNo3;
    private String invoiceCode3;
    /**
     * This Date is held by reference, so the caller's object and this field stay the same
     * instance.
     */
    private Date invoiceDate3;
    private String invoiceStatus3;
    private String invoiceStatusDescr3;
    private String electronicInvoiceName3;
    private String invoiceUrl3;
    /**
     * The slot-three amounts are stored as given, with no check that the total matches untaxed
     * plus tax.
     */
    private BigDecimal untaxAmt3;
    private BigDecimal taxAmt3;
    private BigDecimal amt3;
    private String applyNo3;
    private Date applyDate3;
    private BigDecimal applyAmt3;
    private String billStatus3;
    private String billStatusDescr3;
    private String invoiceType3;
    private String invoiceTypeDescr3;
    private String invoiceClasses3;
    private String invoiceClassesDescr3;
    private String invoceName3;
    private String taxNo3;
    private String address3;
    private String phone3;
    private String bankName3;

    /**
     * Each accessor only reads or writes its own field. Calls may therefore come in any order, and
     * a getter for a field never set returns null.
     */
    public String getInvoiceNo1() {
        return invoiceNo1;
    }

    public void setInvoiceNo1(String invoiceNo1) {
        this.invoiceNo1 = invoiceNo1;
    }

    public String getInvoiceCode1() {
        return invoiceCode1;
    }

    public void setInvoiceCode1(String invoiceCode1) {
        this.invoiceCode1 = invoiceCode1;
    }

    /**
     * Returns the stored Date itself rather than a copy, so the caller and this object share one
     * instance.
     */
    public Date getInvoiceDate1() {
        return invoiceDate1;
    }

    /**
     * Stores the caller's Date reference. Passing null clears the first slot's invoice date.
     */
    public void setInvoiceDate1(Date invoiceDate1) {
        this.invoiceDate1 = invoiceDate1;
    }

    public String getInvoiceStatus1() {
        return invoiceStatus1;
    }

    public void setInvoiceStatus1(String invoiceStatus1) {
        this.invoiceStatus1 = invoiceStatus1;
    }

    public String getInvoiceStatusDescr1() {
        return invoiceStatusDescr1;
    }

    public void setInvoiceStatusDescr1(String invoiceStatusDescr1) {
        this.invoiceStatusDescr1 = invoiceStatusDescr1;
    }

    public String getElectronicInvoiceName1() {
        return electronicInvoiceName1;
    }

    public void setElectronicInvoiceName1(String electronicInvoiceName1) {
        this.electronicInvoiceName1 = electronicInvoiceName1;
    }

    public String getInvoiceUrl1() {
        return invoiceUrl1;
    }

    public void setInvoiceUrl1(String invoiceUrl1) {
        this.invoiceUrl1 = invoiceUrl1;
    }

    /**
     * BigDecimal is immutable, so returning the stored reference cannot let a caller alter the
     * amount, unlike the Date getters.
     */
    public BigDecimal getUntaxAmt1() {
        return untaxAmt1;
    }

    public void setUntaxAmt1(BigDecimal untaxAmt1) {
        this.untaxAmt1 = untaxAmt1;
    }

    public BigDecimal getTaxAmt1() {
        return taxAmt1;
    }

    public void setTaxAmt1(BigDecimal taxAmt1) {
        this.taxAmt1 = taxAmt1;
    }

    public BigDecimal getAmt1() {
        return amt1;
    }

    public void setAmt1(BigDecimal amt1) {
        this.amt1 = amt1;
    }

    public String getApplyNo1() {
        return applyNo1;
    }

    public void setApplyNo1(String applyNo1) {
        this.applyNo1 = applyNo1;
    }

    /**
     * Returns the same Date instance that was passed to setApplyDate1.
     */
    public Date getApplyDate1() {
        return applyDate1;
    }

    public void setApplyDate1(Date applyDate1) {
        this.applyDate1 = applyDate1;
    }

    public BigDecimal getApplyAmt1() {
        return applyAmt1;
    }

    public void setApplyAmt1(BigDecimal applyAmt1) {
        this.applyAmt1 = applyAmt1;
    }

    public String getBillStatus1() {
        return billStatus1;
    }

    public void setBillStatus1(String billStatus1) {
        this.billStatus1 = billStatus1;
    }

    public String getBillStatusDescr1() {
        return billStatusDescr1;
    }

    public void setBillStatusDescr1(String billStatusDescr1) {
        this.billStatusDescr1 = billStatusDescr1;
    }

    public String getInvoiceType1() {
        return invoiceType1;
    }

    public void setInvoiceType1(String invoiceType1) {
        this.invoiceType1 = invoiceType1;
    }

    public String getInvoiceTypeDescr1() {
        return invoiceTypeDescr1;
    }

    public void setInvoiceTypeDescr1(String invoiceTypeDescr1) {
        this.invoiceTypeDescr1 = invoiceTypeDescr1;
    }

    public String getInvoiceClasses1() {
        return invoiceClasses1;
    }

    public void setInvoiceClasses1(String invoiceClasses1) {
        this.invoiceClasses1 = invoiceClasses1;
    }

    public String getInvoiceClassesDescr1() {
        return invoiceClassesDescr1;
    }

    public void setInvoiceClassesDescr1(String invoiceClassesDescr1) {
        this.invoiceClassesDescr1 = invoiceClassesDescr1;
    }

    public String getInvoceName1() {
        return invoceName1;
    }

    public void setInvoceName1(String invoceName1) {
        this.invoceName1 = invoceName1;
    }

    public String getTaxNo1() {
        return taxNo1;
    }

    public void setTaxNo1(String taxNo1) {
        this.taxNo1 = taxNo1;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getBankName1() {
        return bankName1;
    }

    public void setBankName1(String bankName1) {
        this.bankName1 = bankName1;
    }

    /**
     * The second-slot accessors mirror the first slot one for one. All types match across slots,
     * so using a suffix-1 method where suffix 2 was meant compiles fine and silently fills the
     * wrong invoice.
     */
    public String getInvoiceNo2() {
        return invoiceNo2;
    }

    public void setInvoiceNo2(String invoiceNo2) {
        this.invoiceNo2 = invoiceNo2;
    }

    public String getInvoiceCode2() {
        return invoiceCode2;
    }

    public void setInvoiceCode2(String invoiceCode2) {
        this.invoiceCode2 = invoiceCode2;
    }

    /**
     * Returns the stored Date reference for the second invoice without copying it.
     */
    public Date getInvoiceDate2() {
        return invoiceDate2;
    }

    public void setInvoiceDate2(Date invoiceDate2) {
        this.invoiceDate2 = invoiceDate2;
    }

    public String getInvoiceStatus2() {
        return invoiceStatus2;
    }

    public void setInvoiceStatus2(String invoiceStatus2) {
        this.invoiceStatus2 = invoiceStatus2;
    }

    public String getInvoiceStatusDescr2() {
        return invoiceStatusDescr2;
    }

    public void setInvoiceStatusDescr2(String invoiceStatusDescr2) {
        this.invoiceStatusDescr2 = invoiceStatusDescr2;
    }

    public String getElectronicInvoiceName2() {
        return electronicInvoiceName2;
    }

    public void setElectronicInvoiceName2(String electronicInvoiceName2) {
        this.electronicInvoiceName2 = electronicInvoiceName2;
    }

    public String getInvoiceUrl2() {
        return invoiceUrl2;
    }

    public void setInvoiceUrl2(String invoiceUrl2) {
        this.invoiceUrl2 = invoiceUrl2;
    }

    public BigDecimal getUntaxAmt2() {
        return untaxAmt2;
    }

    public void setUntaxAmt2(BigDecimal untaxAmt2) {
        this.untaxAmt2 = untaxAmt2;
    }

    public BigDecimal getTaxAmt2() {
        return taxAmt2;
    }

    public void setTaxAmt2(BigDecimal taxAmt2) {
        this.taxAmt2 = taxAmt2;
    }

    public BigDecimal getAmt2() {
        return amt2;
    }

    public void setAmt2(BigDecimal amt2) {
        this.amt2 = amt2;
    }

    public String getApplyNo2() {
        return applyNo2;
    }

    public void setApplyNo2(String applyNo2) {
        this.applyNo2 = applyNo2;
    }

    public Date getApplyDate2() {
        return applyDate2;
    }

    public void setApplyDate2(Date applyDate2) {
        this.applyDate2 = applyDate2;
    }

    public BigDecimal getApplyAmt2() {
        return applyAmt2;
    }

    public void setApplyAmt2(BigDecimal applyAmt2) {
        this.applyAmt2 = applyAmt2;
    }

    public String getBillStatus2() {
        return billStatus2;
    }

    public void setBillStatus2(String billStatus2) {
        this.billStatus2 = billStatus2;
    }

    public String getBillStatusDescr2() {
        return billStatusDescr2;
    }

    public void setBillStatusDescr2(String billStatusDescr2) {
        this.billStatusDescr2 = billStatusDescr2;
    }

    public String getInvoiceType2() {
        return invoiceType2;
    }

    public void setInvoiceType2(String invoiceType2) {
        this.invoiceType2 = invoiceType2;
    }

    public String getInvoiceTypeDescr2() {
        return invoiceTypeDescr2;
    }

    public void setInvoiceTypeDescr2(String invoiceTypeDescr2) {
        this.invoiceTypeDescr2 = invoiceTypeDescr2;
    }

    public String getInvoiceClasses2() {
        return invoiceClasses2;
    }

    public void setInvoiceClasses2(String invoiceClasses2) {
        this.invoiceClasses2 = invoiceClasses2;
    }

    public String getInvoiceClassesDescr2() {
        return invoiceClassesDescr2;
    }

    public void setInvoiceClassesDescr2(String invoiceClassesDescr2) {
        this.invoiceClassesDescr2 = invoiceClassesDescr2;
    }

    public String getInvoceName2() {
        return invoceName2;
    }

    public void setInvoceName2(String invoceName2) {
        this.invoceName2 = invoceName2;
    }

    public String getTaxNo2() {
        return taxNo2;
    }

    public void setTaxNo2(String taxNo2) {
        this.taxNo2 = taxNo2;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getBankName2() {
        return bankName2;
    }

    public void setBankName2(String bankName2) {
        this.bankName2 = bankName2;
    }

    /**
     * The third-slot accessors follow the same pattern and share the same suffix-mixing risk as
     * the second slot.
     */
    public String getInvoiceNo3() {
        return invoiceNo3;
    }

    public void setInvoiceNo3(String invoiceNo3) {
        this.invoiceNo3 = invoiceNo3;
    }

    public String getInvoiceCode3() {
        return invoiceCode3;
    }

    public void setInvoiceCode3(String invoiceCode3) {
        this.invoiceCode3 = invoiceCode3;
    }

    /**
     * Returns the stored Date reference for the third invoice without copying it.
     */
    public Date getInvoiceDate3() {
        return invoiceDate3;
    }

    public void setInvoiceDate3(Date invoiceDate3) {
        this.invoiceDate3 = invoiceDate3;
    }

    public String getInvoiceStatus3() {
        return invoiceStatus3;
    }

    public void setInvoiceStatus3(String invoiceStatus3) {
        this.invoiceStatus3 = invoiceStatus3;
    }

    public String getInvoiceStatusDescr3() {
        return invoiceStatusDescr3;
    }

    public void setInvoiceStatusDescr3(String invoiceStatusDescr3) {
        this.invoiceStatusDescr3 = invoiceStatusDescr3;
    }

    public String getElectronicInvoiceName3() {
        return electronicInvoiceName3;
    }

    public void setElectronicInvoiceName3(String electronicInvoiceName3) {
        this.electronicInvoiceName3 = electronicInvoiceName3;
    }

    public String getInvoiceUrl3() {
        return invoiceUrl3;
    }

    public void setInvoiceUrl3(String invoiceUrl3) {
        this.invoiceUrl3 = invoiceUrl3;
    }

    public BigDecimal getUntaxAmt3() {
        return untaxAmt3;
    }

    public void setUntaxAmt3(BigDecimal untaxAmt3) {
        this.untaxAmt3 = untaxAmt3;
    }

    public BigDecimal getTaxAmt3() {
        return taxAmt3;
    }

    public void setTaxAmt3(BigDecimal taxAmt3) {
        this.taxAmt3 = taxAmt3;
    }

    public BigDecimal getAmt3() {
        return amt3;
    }

    public void setAmt3(BigDecimal amt3) {
        this.amt3 = amt3;
    }

    public String getApplyNo3() {
        return applyNo3;
    }

    public void setApplyNo3(String applyNo3) {
        this.applyNo3 = applyNo3;
    }

    public Date getApplyDate3() {
        return applyDate3;
    }

    public void setApplyDate3(Date applyDate3) {
        this.applyDate3 = applyDate3;
    }

    public BigDecimal getApplyAmt3() {
        return applyAmt3;
    }

    public void setApplyAmt3(BigDecimal applyAmt3) {
        this.applyAmt3 = applyAmt3;
    }

    public String getBillStatus3() {
        return billStatus3;
    }

    public void setBillStatus3(String billStatus3) {
        this.billStatus3 = billStatus3;
    }

    public String getBillStatusDescr3() {
        return billStatusDescr3;
    }

    public void setBillStatusDescr3(String billStatusDescr3) {
        this.billStatusDescr3 = billStatusDescr3;
    }

    public String getInvoiceType3() {
        return invoiceType3;
    }

    public void setInvoiceType3(String invoiceType3) {
        this.invoiceType3 = invoiceType3;
    }

    public String getInvoiceTypeDescr3() {
        return invoiceTypeDescr3;
    }

    public void setInvoiceTypeDescr3(String invoiceTypeDescr3) {
        this.invoiceTypeDescr3 = invoiceTypeDescr3;
    }

    public String getInvoiceClasses3() {
        return invoiceClasses3;
    }

    public void setInvoiceClasses3(String invoiceClasses3) {
        this.invoiceClasses3 = invoiceClasses3;
    }

    public String getInvoiceClassesDescr3() {
        return invoiceClassesDescr3;
    }

    public void setInvoiceClassesDescr3(String invoiceClassesDescr3) {
        this.invoiceClassesDescr3 = invoiceClassesDescr3;
    }

    public String getInvoceName3() {
        return invoceName3;
    }

    public void setInvoceName3(String invoceName3) {
        this.invoceName3 = invoceName3;
    }

    public String getTaxNo3() {
        return taxNo3;
    }

    public void setTaxNo3(String taxNo3) {
        this.taxNo3 = taxNo3;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getPhone3() {
        return phone3;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    public String getBankName3() {
        return bankName3;
    }

    /**
     * Like every setter here, this stores the value as given, with no trimming or null check.
     */
    public void setBankName3(String bankName3) {
        this.bankName3 = bankName3;
    }

}
