/*
 * Describes an enterprise account entry, called project information in the class doc, as a mutable
 * bean. It holds own and parent account IDs and names, organization and main-data references,
 * identity and contact details, and status codes that each have a display-name companion
 * (isShadowAccountStr, statusStr, checkStatusStr, delStatusStr). Accessors only read or write
 * their fields, so a code and its display name stay in step only if the code that fills the object
 * sets both. Unlike the other ID fields, provinceId and deliveryCenterId are primitive long, which
 * changes how missing values behave.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 项目信息
 */
public class ProjectInfoBO implements Serializable {


    /**
     * Fixed serialization ID, so streams written before fields change can still be read. Changing
     * it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7472011339179356832L;

    /**
     * 父级企业ID
     */
    private Long parentAccountId;

    /**
     * 企业ID
     */
    private Long accountId;

    /**
     * 企业名称
     */
    private String accountName;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 单位名称
     */
    private String orgName;

    /**
     * 主数据编码
     */
    private String mainDataCode;

    /**
     * 企业类型
     */
    private String accountType;

    /**
     * 是否子供应商0 否 1是
     */
    private Integer isShadowAccount;

    /**
     * 是否子供应商名称
     */
    private String isShadowAccountStr;

    /**
     * 采购商名称
     */
    private String purchaseOrgName;

    /**
     * 机构证件号
     */
    private String orgCertificateCode;

    /**
     * 法人
     */
    private String legalPerson;

    /**
     * 联系人
     */
    private String contact;

    /**
     * 手机号
     */
    private String telephone;

    /**
     * 行业
     */
    private Long trade;

    /**
     * 地域
     */
    private long provinceId;

    /**
     * 保障单位
     */
    private long deliveryCenterId;

    /**
     * 开通状态
     */
    private String status;

    /**
     *  开通状态名称
     */
    private String statusStr;

    /**
     * 在途状态
     */
    private String checkStatus;

    /**
     *  在途状态名称
     */
    private String checkStatusStr;

    /**
     * 操作人编码
     */
    private String operateNo;

    /**
     * 操作时间
     */
    private Date operateTime;

    /**
     * 逻辑删除状态
     */
    private String delStatus;

    /**
     * 逻辑删除状态名称
     */
    private String delStatusStr;

    /**
     * 单位全称
     */
    private String orgFullName;

    /**
     * 父级企业名称
     */
    private String parentAccountName;
    /**
     * 父级单位全称
     */
    private String parentOrgFullName;

    /**
     * parentAccountId and accountId are boxed Longs that may be null, and the bean enforces no
     * relation between them.
     */
    public Long getParentAccountId() {
        return parentAccountId;
    }

    public void setParentAccountId(Long parentAccountId) {
        this.parentAccountId = parentAccountId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Main data code is stored as given; nothing here ties it to accountId or orgId.
     */
    public String getMainDataCode() {
        return mainDataCode;
    }

    public void setMainDataCode(String mainDataCode) {
        this.mainDataCode = mainDataCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Per the field's comment, 0 means not a sub-supplier and 1 means it is. As an Integer it may
     * be null, so unboxing it without a check throws NullPointerException.
     */
    public Integer getIsShadowAccount() {
        return isShadowAccount;
    }

    public void setIsShadowAccount(Integer isShadowAccount) {
        this.isShadowAccount = isShadowAccount;
    }

    public String getIsShadowAccountStr() {
        return isShadowAccountStr;
    }

    public void setIsShadowAccountStr(String isShadowAccountStr) {
        this.isShadowAccountStr = isShadowAccountStr;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public String getOrgCertificateCode() {
        return orgCertificateCode;
    }

    public void setOrgCertificateCode(String orgCertificateCode) {
        this.orgCertificateCode = orgCertificateCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Industry as a boxed Long ID, null when unset.
     */
    public Long getTrade() {
        return trade;
    }

    public void setTrade(Long trade) {
        this.trade = trade;
    }

    /**
     * provinceId is a primitive long, so an unset value reads as 0 rather than null. Callers
     * cannot tell "not set" apart from an ID of 0.
     */
    public long getProvinceId() {
        return provinceId;
    }

    /**
     * Takes a primitive long, so passing a null Long auto-unboxes and throws NullPointerException.
     * For example, copying FscUmcEnterpriseAccountBO.getProvinceId() into this setter fails when
     * that value is null.
     */
    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Primitive long as well: an unset delivery center reads as 0, never null.
     */
    public long getDeliveryCenterId() {
        return deliveryCenterId;
    }

    /**
     * Same unboxing rule as setProvinceId: a null Long argument throws NullPointerException before
     * the field is touched.
     */
    public void setDeliveryCenterId(long deliveryCenterId) {
        this.deliveryCenterId = deliveryCenterId;
    }

    /**
     * Raw activation status code; statusStr holds its display name and is set separately.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckStatusStr() {
        return checkStatusStr;
    }

    public void setCheckStatusStr(String checkStatusStr) {
        this.checkStatusStr = checkStatusStr;
    }

    public String getOperateNo() {
        return operateNo;
    }

    public void setOperateNo(String operateNo) {
        this.operateNo = operateNo;
    }

    /**
     * Date holds only an instant; its printed form in toString depends on the JVM default time
     * zone.
     */
    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    /**
     * Logical-deletion status is an uninterpreted String code, paired with delStatusStr for
     * display.
     */
    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getDelStatusStr() {
        return delStatusStr;
    }

    public void setDelStatusStr(String delStatusStr) {
        this.delStatusStr = delStatusStr;
    }

    public String getOrgFullName() {
        return orgFullName;
    }

    public void setOrgFullName(String orgFullName) {
        this.orgFullName = orgFullName;
    }

    public String getParentAccountName() {
        return parentAccountName;
    }

    public void setParentAccountName(String parentAccountName) {
        this.parentAccountName = parentAccountName;
    }

    public String getParentOrgFullName() {
        return parentOrgFullName;
    }

    public void setParentOrgFullName(String parentOrgFullName) {
        this.parentOrgFullName = parentOrgFullName;
    }

    @Override
    public String toString() {
        // Prints every field declared here in declaration order under the class's own name, with
        // String fields in single quotes. Unset provinceId and deliveryCenterId appear as 0, while
        // unset boxed fields appear as null.
        return "ProjectInfoBO{" +
                "parentAccountId=" + parentAccountId +
                ", accountId=" + accountId +
                ", accountName='" + accountName + '\'' +
                ", orgId=" + orgId +
                ", orgName='" + orgName + '\'' +
                ", mainDataCode='" + mainDataCode + '\'' +
                ", accountType='" + accountType + '\'' +
                ", isShadowAccount=" + isShadowAccount +
                ", isShadowAccountStr='" + isShadowAccountStr + '\'' +
                ", purchaseOrgName='" + purchaseOrgName + '\'' +
                ", orgCertificateCode='" + orgCertificateCode + '\'' +
                ", legalPerson='" + legalPerson + '\'' +
                ", contact='" + contact + '\'' +
                ", telephone='" + telephone + '\'' +
                ", trade=" + trade +
                ", provinceId=" + provinceId +
                ", deliveryCenterId=" + deliveryCenterId +
                ", status='" + status + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", checkStatus='" + checkStatus + '\'' +
                ", checkStatusStr='" + checkStatusStr + '\'' +
                ", operateNo='" + operateNo + '\'' +
                ", operateTime=" + operateTime +
                ", delStatus='" + delStatus + '\'' +
                ", delStatusStr='" + delStatusStr + '\'' +
                ", orgFullName='" + orgFullName + '\'' +
                ", parentAccountName='" + parentAccountName + '\'' +
                ", parentOrgFullName='" + parentOrgFullName + '\'' +
                '}';
    }
}
