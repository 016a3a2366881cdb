/*
 * Carries the answer to a notification detail query: one page of OrderInfoVO rows, inherited from
 * FscPageRspBo, plus header data for the notification. The header covers the request itself
 * (number, date, amount, order count, applying branch) and the invoice and mailing details tied to
 * it. Every header field is set and read only through its own setter and getter. Nothing here
 * computes, checks or links one field to another, so whoever builds the answer must keep values
 * such as orderNum and the page rows consistent.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;

import java.math.BigDecimal;
import java.util.Date;

public class BusiQryNtfDetailPart1RspBO extends FscPageRspBo<OrderInfoVO> {
    /**
     * Fixed serialization version; Java serialization compares it when reading an object back, so
     * changing the fields without changing it lets old and new forms be mixed.
     */
    private static final long serialVersionUID = 1L;

    private String notificationNo;                  //  通知单编号

    /**
     * Date is mutable and is stored and returned as the same object, so a caller that changes the
     * Date it passed in or got back also changes this field.
     */
    private Date applyDate;                 //  申请时间

    /**
     * BigDecimal keeps the exact decimal amount with its scale; nothing here rounds it or rejects
     * null or negative values.
     */
    private BigDecimal applyAmt;            //  申请金额

    /**
     * Boxed Integer so it can be null when not filled; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer   orderNum;             //  订单数量

    /**
     * Numeric key of the applying branch; applyBranchName is filled separately and nothing here
     * keeps the two in step.
     */
    private Long applyBranch;               //申请公司

    private String applyBranchName;

    private String invoiceTitle;            //  发票抬头

    /**
     * Integer code kept beside the String invoiceTypeStr; the two are set independently and
     * nothing here derives one from the other.
     */
    private Integer invoiceType;            //  发票类型

    private String taxId;                   //  纳税人识别号

    private String companyAddr;             //  注册地址

    private String phone;                   //  电话

    private String openBankName;            //  开户行

    private String bankAcctNo;              //  银行账号

    private String mailAddr;                //  邮寄地址

    private String mailReciever;            //  邮寄收件人

    private String mailPhone;               //  收件人电话

    /**
     * Free text set by the builder of the response; this class gives it no format or allowed
     * values.
     */
    private String invoiceResult;

    /**
     * Held as a String, unlike the Integer invoiceType, so any mapping from codes to values
     * happens outside this class.
     */
    private String invoiceStatus;

    private String invoiceTypeStr;


    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public BigDecimal getApplyAmt() {
        return applyAmt;
    }

    public void setApplyAmt(BigDecimal applyAmt) {
        this.applyAmt = applyAmt;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getMailAddr() {
        return mailAddr;
    }

    public void setMailAddr(String mailAddr) {
        this.mailAddr = mailAddr;
    }

    public String getMailReciever() {
        return mailReciever;
    }

    public void setMailReciever(String mailReciever) {
        this.mailReciever = mailReciever;
    }

    public String getMailPhone() {
        return mailPhone;
    }

    public void setMailPhone(String mailPhone) {
        this.mailPhone = mailPhone;
    }


    public Long getApplyBranch() {
        return applyBranch;
    }

    public void setApplyBranch(Long applyBranch) {
        this.applyBranch = applyBranch;
    }

    public String getApplyBranchName() {
        return applyBranchName;
    }

    public void setApplyBranchName(String applyBranchName) {
        this.applyBranchName = applyBranchName;
    }

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public String getInvoiceResult() {
        return invoiceResult;
    }

    public void setInvoiceResult(String invoiceResult) {
        this.invoiceResult = invoiceResult;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    public void setInvoiceTypeStr(String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    /**
     * Prints every header field in declaration order, including taxId and bankAcctNo in full, then
     * appends the parent's text after the closing brace so page data follows the header; null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "BusiQryNtfDetailPart1RspBO{" +
                "notificationNo='" + notificationNo + '\'' +
                ", applyDate=" + applyDate +
                ", applyAmt=" + applyAmt +
                ", orderNum=" + orderNum +
                ", applyBranch=" + applyBranch +
                ", applyBranchName='" + applyBranchName + '\'' +
                ", invoiceTitle='" + invoiceTitle + '\'' +
                ", invoiceType=" + invoiceType +
                ", taxId='" + taxId + '\'' +
                ", companyAddr='" + companyAddr + '\'' +
                ", phone='" + phone + '\'' +
                ", openBankName='" + openBankName + '\'' +
                ", bankAcctNo='" + bankAcctNo + '\'' +
                ", mailAddr='" + mailAddr + '\'' +
                ", mailReciever='" + mailReciever + '\'' +
                ", mailPhone='" + mailPhone + '\'' +
                ", invoiceResult='" + invoiceResult + '\'' +
                ", invoiceStatus='" + invoiceStatus + '\'' +
                ", invoiceTypeStr='" + invoiceTypeStr + '\'' +
                "} " + super.toString();
    }
}
