/*
 * Mutable row bean with thirteen private fields, each with a plain getter and setter, plus a
 * toString that prints them all. It holds recipient details (name, mobile, detailAddress), two
 * status texts, a failure reason and sender details side by side, with no checks between them.
 */
package com.zenronix.fsc.settle.busi.api.vo;

public class InvoiceSentVO{

    /**
     * Boxed, so a row that was never numbered keeps null. Nothing here assigns or checks serial
     * numbers.
     */
    private Integer serialNumber;

    private String mailTicketNo;

    private String invoceName;

    private String name;

    private String mobile;

    private String detailAddress;

    /**
     * Boxed Integer with no range check, so zero, negative or null values pass through unchanged.
     */
    private Integer count;

    /**
     * Both status fields are free Strings. This class does not derive or validate them from any
     * code.
     */
    private String jdAssignStatusDescr;

    private String mailStatusDescr;

    /**
     * Stored independently of the status texts, so it can be set or left null whatever they say.
     */
    private String failReason;

    /**
     * The sender fields parallel the recipient fields (name, mobile, detailAddress) but are filled
     * separately.
     */
    private String senderAddrDesc;

    private String senderName;

    private String senderTel;

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getMailTicketNo() {
        return mailTicketNo;
    }

    public void setMailTicketNo(String mailTicketNo) {
        this.mailTicketNo = mailTicketNo;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getJdAssignStatusDescr() {
        return jdAssignStatusDescr;
    }

    public void setJdAssignStatusDescr(String jdAssignStatusDescr) {
        this.jdAssignStatusDescr = jdAssignStatusDescr;
    }

    public String getMailStatusDescr() {
        return mailStatusDescr;
    }

    public void setMailStatusDescr(String mailStatusDescr) {
        this.mailStatusDescr = mailStatusDescr;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getSenderAddrDesc() {
        return senderAddrDesc;
    }

    public void setSenderAddrDesc(String senderAddrDesc) {
        this.senderAddrDesc = senderAddrDesc;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderTel() {
        return senderTel;
    }

    public void setSenderTel(String senderTel) {
        this.senderTel = senderTel;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, and null fields appear as the text
        // null.
        return "InvoiceSentVO [serialNumber=" + serialNumber + ", mailTicketNo=" + mailTicketNo + ", invoceName="
                + invoceName + ", name=" + name + ", mobile=" + mobile + ", detailAddress=" + detailAddress + ", count="
                + count + ", jdAssignStatusDescr=" + jdAssignStatusDescr + ", mailStatusDescr=" + mailStatusDescr
                + ", failReason=" + failReason + ", senderAddrDesc=" + senderAddrDesc + ", senderName=" + senderName
                + ", senderTel=" + senderTel + "]";
    }
}
