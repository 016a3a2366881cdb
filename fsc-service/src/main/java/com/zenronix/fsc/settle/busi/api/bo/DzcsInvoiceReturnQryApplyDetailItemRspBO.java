/*
 * Groups three views of one invoice in an invoice return detail: the original invoice, its red
 * counterpart and its blue counterpart, each held in the same nested detail type. The nested type
 * records number, code, status, seller, type and class codes with their descriptions, the untaxed,
 * tax and total amounts, and the electronic invoice name and address. Everything is plain getters
 * and setters with no checks, so any of the three slots may be null and the amounts are stored
 * independently. The outer toString concatenates the nested toString output into a one-line dump.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

/**
 * Declares no base class or interface, unlike the request and response classes beside it, so it
 * carries only its three fields.
 */
public class DzcsInvoiceReturnQryApplyDetailItemRspBO {
    /**
     * Inside this class the type name resolves to the nested class below, which hides the
     * top-level class of the same name in this package; outside, the nested one must be written as
     * DzcsInvoiceReturnQryApplyDetailItemRspBO.DzcsInvoiceReturnQryInvoiceDetailRspBO.
     */
    private DzcsInvoiceReturnQryInvoiceDetailRspBO originInvoiceDetailRspBO;
    private DzcsInvoiceReturnQryInvoiceDetailRspBO redInvoiceDetailRspBO;
    private DzcsInvoiceReturnQryInvoiceDetailRspBO blueInvoiceDetailRspBO;

    public DzcsInvoiceReturnQryInvoiceDetailRspBO getOriginInvoiceDetailRspBO() {
        return originInvoiceDetailRspBO;
    }

    public void setOriginInvoiceDetailRspBO(DzcsInvoiceReturnQryInvoiceDetailRspBO originInvoiceDetailRspBO) {
        this.originInvoiceDetailRspBO = originInvoiceDetailRspBO;
    }

    public DzcsInvoiceReturnQryInvoiceDetailRspBO getRedInvoiceDetailRspBO() {
        return redInvoiceDetailRspBO;
    }

    public void setRedInvoiceDetailRspBO(DzcsInvoiceReturnQryInvoiceDetailRspBO redInvoiceDetailRspBO) {
        this.redInvoiceDetailRspBO = redInvoiceDetailRspBO;
    }

    public DzcsInvoiceReturnQryInvoiceDetailRspBO getBlueInvoiceDetailRspBO() {
        return blueInvoiceDetailRspBO;
    }

    public void setBlueInvoiceDetailRspBO(DzcsInvoiceReturnQryInvoiceDetailRspBO blueInvoiceDetailRspBO) {
        this.blueInvoiceDetailRspBO = blueInvoiceDetailRspBO;
    }

    /**
     * Not static, so every instance is tied to an enclosing item and is created with item.new
     * DzcsInvoiceReturnQryInvoiceDetailRspBO(); it keeps a hidden reference to that item, so code
     * that builds it reflectively has to provide the item as well.
     */
    public class DzcsInvoiceReturnQryInvoiceDetailRspBO {
        /**
         * 发票号码
         */
        private String invoiceNo;
        /**
         * 发票代码
         */
        private String invoiceCode;
        /**
         * 发票状态
         */
        private String invoiceStatus;
        /**
         * 发票状态描述
         */
        private String invoiceStatusDescr;
        /**
         * 不含税金额
         */
        private BigDecimal untaxAmt;
        /**
         * 税额
         */
        private BigDecimal taxAmt;
        /**
         * 发票金额
         */
        private BigDecimal amt;
        /**
         * 电子发票名称
         */
        private String electronicInvoiceName;
        /**
         * 发票地址
         */
        private String invoiceUrl;

        /**
         * 销售方名称
         */
        private String invoceName;
        /**
         * 销售方税号
         */
        private String taxNo;

        /**
         * 发票类型
         */
        private String invoiceType;
        /**
         * 发票类型描述
         */
        private String invoiceTypeDescr;
        /**
         * 发票种类
         */
        private String invoiceClasses;
        /**
         * 发票种类描述
         */
        private String invoiceClassesDescr;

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
         * The type code and its description are separate fields; setting one does not update the
         * other, so both must be filled together to stay in step.
         */
        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceTypeDescr() {
            return invoiceTypeDescr;
        }

        public void setInvoiceTypeDescr(String invoiceTypeDescr) {
            this.invoiceTypeDescr = invoiceTypeDescr;
        }

        public String getInvoiceClasses() {
            return invoiceClasses;
        }

        public void setInvoiceClasses(String invoiceClasses) {
            this.invoiceClasses = invoiceClasses;
        }

        public String getInvoiceClassesDescr() {
            return invoiceClassesDescr;
        }

        public void setInvoiceClassesDescr(String invoiceClassesDescr) {
            this.invoiceClassesDescr = invoiceClassesDescr;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public String getInvoiceStatusDescr() {
            return invoiceStatusDescr;
        }

        public void setInvoiceStatusDescr(String invoiceStatusDescr) {
            this.invoiceStatusDescr = invoiceStatusDescr;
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

        /**
         * BigDecimal keeps its scale, so compare amounts with compareTo: 1.0 and 1.00 are equal by
         * compareTo but not by equals.
         */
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
         * The total is stored as given; nothing here computes it from the untaxed amount and tax,
         * so an untaxed 100.00 with tax 13.00 yields 113.00 here only if the producer sets it.
         */
        public BigDecimal getAmt() {
            return amt;
        }

        public void setAmt(BigDecimal amt) {
            this.amt = amt;
        }

        public String getElectronicInvoiceName() {
            return electronicInvoiceName;
        }

        public void setElectronicInvoiceName(String electronicInvoiceName) {
            this.electronicInvoiceName = electronicInvoiceName;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        /**
         * Lists every field of the detail; nulls print as null and amounts use
         * BigDecimal.toString, which can give exponent form such as 1E+3.
         */
        @Override
        public String toString() {
            return "DzcsInvoiceReturnQryInvoiceDetailRspBO [invoiceNo=" + invoiceNo + ", invoiceCode=" + invoiceCode
                    + ", invoiceType=" + invoiceType + ", invoiceTypeDescr=" + invoiceTypeDescr + ", invoiceClasses="
                    + invoiceClasses + ", invoiceClassesDescr=" + invoiceClassesDescr + ", invoiceStatus=" + invoiceStatus
                    + ", invoiceStatusDescr=" + invoiceStatusDescr + ", invoceName=" + invoceName + ", taxNo=" + taxNo + ", untaxAmt=" + untaxAmt
                    + ", taxAmt=" + taxAmt + ", amt=" + amt + ", electronicInvoiceName=" + electronicInvoiceName + ", invoiceUrl=" + invoiceUrl + "]";
        }

    }

    /**
     * Prints the three slots with no class name or brackets, each detail through its own toString,
     * so a missing slot shows as redInvoiceDetailRspBO=null.
     */
    @Override
    public String toString() {
        return "originInvoiceDetailRspBO=" + originInvoiceDetailRspBO + ", redInvoiceDetailRspBO="
                + redInvoiceDetailRspBO + ", blueInvoiceDetailRspBO=" + blueInvoiceDetailRspBO;
    }

}
