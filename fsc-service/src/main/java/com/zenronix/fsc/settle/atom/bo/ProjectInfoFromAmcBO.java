/*
 * Carries one set of account, organisation, contact and status values as a serializable bean, and
 * has no behaviour beyond storing and returning them. No setter checks or converts its argument,
 * and nothing ties a coded field such as status, checkStatus, delStatus or isShadowAccount to its
 * display-text twin, so a caller filling one of a pair must fill the other itself. Every field
 * starts null except provinceId and deliveryCenterId, which are primitive longs and start at 0.
 */
package com.zenronix.fsc.settle.atom.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 从AMC获取的项目信息
 */
public class ProjectInfoFromAmcBO implements Serializable {

    /**
     * Fixed serialization id: Java serialization compares it when reading an instance, so a reader
     * whose class declares a different value rejects the stream with an InvalidClassException.
     */
    private static final long serialVersionUID = 899670729862979221L;
    /**
     * 上级单位id
     */
    private Long parentAccountId;
    /**
     * 账户id
     */
    private Long accountId;
    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 组织id
     */
    private Long orgId;
    /**
     * 组织名称
     */
    private String orgName;
    /**
     * 主数据代码
     */
    private String mainDataCode;
    /**
     * 账户类型
     */
    private String accountType;
    /**
     * 是否为影子账户
     */
    private Integer isShadowAccount;
    /**
     * 是否为影子账户（展示文本）
     */
    private String isShadowAccountStr;
    /**
     * 项目单位 名称
     */
    private String purchaseOrgName;
    /**
     * 联合信用代码/组织机构代码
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
     * 联系电话
     */
    private String telephone;
    /**
     * 行业编码
     */
    private Long trade;
    /**
     * 省份
     */
    private long provinceId;
    /**
     * 交付中心id
     */
    private long deliveryCenterId;
    /**
     * 状态
     */
    private String status;
    /**
     * 状态（展示文本）
     */
    private String statusStr;
    /**
     * 启用状态
     */
    private String checkStatus;
    /**
     * 启用状态（展示文本）
     */
    private String checkStatusStr;
    /**
     * 操作流水号
     */
    private String operateNo;
    /**
     * 操作时间
     */
    private Date operateTime;
    /**
     * 删除标记
     */
    private String delStatus;
    /**
     * 删除标记（展示文本）
     */
    private String delStatusStr;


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
     * Returns the stored Integer as is, so it stays null until set; it is never worked out from
     * isShadowAccountStr.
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
     * Boxed Long, unlike provinceId and deliveryCenterId, so an unset trade reads as null rather
     * than 0.
     */
    public Long getTrade() {
        return trade;
    }

    public void setTrade(Long trade) {
        this.trade = trade;
    }

    /**
     * Primitive field, so an unset province reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    public long getProvinceId() {
        return provinceId;
    }

    /**
     * Takes a primitive long, so a caller passing a null Long throws NullPointerException while
     * unboxing, before this body runs.
     */
    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Like provinceId, an unset value reads as 0.
     */
    public long getDeliveryCenterId() {
        return deliveryCenterId;
    }

    /**
     * A null Long argument fails on unboxing in the same way as setProvinceId.
     */
    public void setDeliveryCenterId(long deliveryCenterId) {
        this.deliveryCenterId = deliveryCenterId;
    }

    /**
     * Holds only the code; statusStr is neither filled nor checked when this changes.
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
     * Returns the stored Date object itself, so changing it through the returned reference changes
     * this bean's value too.
     */
    public Date getOperateTime() {
        return operateTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
     * here.
     */
    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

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

    /**
     * Used wherever the bean is printed or concatenated, for example in log messages.
     */
    @Override
    public String toString() {
        // Lists every field in declaration order; the trailing part calls Object.toString, the
        // direct superclass, which adds the class name and identity hash code, so two beans
        // holding equal values still print differently.
        return "ProjectInfoFromAmcBO [parentAccountId=" + parentAccountId + ", accountId=" + accountId + ", accountName="
                + accountName + ", orgId=" + orgId + ", orgName=" + orgName + ", mainDataCode=" + mainDataCode
                + ", accountType=" + accountType + ", isShadowAccount=" + isShadowAccount + ", isShadowAccountStr="
                + isShadowAccountStr + ", purchaseOrgName=" + purchaseOrgName + ", orgCertificateCode="
                + orgCertificateCode + ", legalPerson=" + legalPerson + ", contact=" + contact + ", telephone="
                + telephone + ", trade=" + trade + ", provinceId=" + provinceId + ", deliveryCenterId="
                + deliveryCenterId + ", status=" + status + ", statusStr=" + statusStr + ", checkStatus=" + checkStatus
                + ", checkStatusStr=" + checkStatusStr + ", operateNo=" + operateNo + ", operateTime=" + operateTime
                + ", delStatus=" + delStatus + ", delStatusStr=" + delStatusStr + ", toString()=" + super.toString()
                + "]";
    }
}
