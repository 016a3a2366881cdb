/*
 * Response for an invoice-return application: a bill number, contact and organisation details, a
 * mailing company and tracking number, a return-method code, a remark, the list of invoices being
 * returned and the list of supporting files. It extends FscBaseRspBo, so it also carries whatever
 * that base class declares. Each property is a plain stored value, and the two lists are kept and
 * handed back as the same references.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.util.List;

public class InvoiceReturnPreApplyRspBO extends FscBaseRspBo {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * 寄回单号
     */
    private String billNo;

    /**
     * 联系人
     */
    private String createUser;

    /**
     * 电话
     */
    private String createPhone;

    /**
     * 申请单位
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
     * 寄回方式1：原件寄回2：扫描件邮箱发送至公司3：扫描件给对应财务
     */
    private String type;

    /**
     * 备注
     */
    private String remark;

    /**
     * 寄回发票
     */
    private List<InvoiceReturnInvoiceRspBO> invoices;

    /**
     * 文件
     */
    private List<InvoiceReturnFileRspBO> files;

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

    /**
     * type is a String code, unlike the Integer fileType in InvoiceReturnFileRspBO, so compare it
     * as text: "1", not 1.
     */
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
     * Either list is null until set, so callers should treat null as no entries. The getter
     * returns the list held here, so adding to or removing from it changes this response.
     */
    public List<InvoiceReturnInvoiceRspBO> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<InvoiceReturnInvoiceRspBO> invoices) {
        this.invoices = invoices;
    }

    public List<InvoiceReturnFileRspBO> getFiles() {
        return files;
    }

    public void setFiles(List<InvoiceReturnFileRspBO> files) {
        this.files = files;
    }

}
