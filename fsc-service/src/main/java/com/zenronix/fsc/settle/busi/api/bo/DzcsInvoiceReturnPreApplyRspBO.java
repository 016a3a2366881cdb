/*
 * Holds the header of an invoice return application, with its invoice entries and attachment
 * entries, as a plain mutable bean on the shared response base. Callers fill it through the
 * setters and read it back through the getters. No method reads another field, so the fields can
 * be set in any order and none is required. All scalar values are strings, including the refund
 * type and write-off flag, so their codes are whatever the producer stores.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;

public class DzcsInvoiceReturnPreApplyRspBO extends FscBaseRspBo {

    /**
     * Set to 1L so serialized forms keep the same stream identity after fields are added; changing
     * it makes Java serialization reject streams written with the old value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 申请单号
     */
    private String billNo;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 创建人手机号
     */
    private String createPhone;
    /**
     * 创建人部门
     */
    private String createOrg;
    /**
     * 邮寄公司
     */
    private String mailCompany;
    /**
     * 邮寄单号
     */
    private String mailTicketNo;
    /**
     * 退票种类
     */
    private String type;
    /**
     * 备注
     */
    private String remark;
    /**
     * 发票列表信息
     */
    private List<DzcsInvoiceReturnInvoiceRspBO> invoices;
    /**
     * 附件信息
     */
    private List<DzcsInvoiceReturnFileRspBO> files;
    /**
     * 发票种类
     */
    private String invoiceClasses;
    /**
     * 退款方式
     */
    private String refundType;
    /**
     * 是否冲红
     */
    private String writeOffFlag;
    /**
     * 通知书号
     */
    private String noticeItem;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getMailCompany() {
        return mailCompany;
    }

    public void setMailCompany(String mailCompany) {
        this.mailCompany = mailCompany;
    }

    public String getMailTicketNo() {
        return mailTicketNo;
    }

    public void setMailTicketNo(String mailTicketNo) {
        this.mailTicketNo = mailTicketNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this response;
     * it stays null until setInvoices is called.
     */
    public List<DzcsInvoiceReturnInvoiceRspBO> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<DzcsInvoiceReturnInvoiceRspBO> invoices) {
        this.invoices = invoices;
    }

    public List<DzcsInvoiceReturnFileRspBO> getFiles() {
        return files;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list also show up
     * here.
     */
    public void setFiles(List<DzcsInvoiceReturnFileRspBO> files) {
        this.files = files;
    }

    public String getInvoiceClasses() {
        return invoiceClasses;
    }

    public void setInvoiceClasses(String invoiceClasses) {
        this.invoiceClasses = invoiceClasses;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getWriteOffFlag() {
        return writeOffFlag;
    }

    /**
     * Stores the text as given; nothing here limits it to a yes/no value.
     */
    public void setWriteOffFlag(String writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    public String getNoticeItem() {
        return noticeItem;
    }

    public void setNoticeItem(String noticeItem) {
        this.noticeItem = noticeItem;
    }

}
