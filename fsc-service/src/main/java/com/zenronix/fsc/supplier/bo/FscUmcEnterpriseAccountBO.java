/*
 * Holds one enterprise account as a plain mutable bean: its own and its parent account's IDs,
 * organization and parent-organization references, identity and contact details, and several raw
 * code fields that each have a companion String for a display name
 * (isShadowAccount/isShadowAccountStr, status/statusStr, delStatus/delStatusStr,
 * checkStatus/checkStatusStr, trade/tradeStr, provinceId/provinceName,
 * deliveryCenterId/deliveryCenterName, serviceDepartId/serviceDepartName). Every accessor only
 * reads or writes its own field, with no checks or conversions. Nothing keeps a code and its
 * display name in step, so whoever fills the object must set both. Beyond accessors, the class
 * adds only toString for logging.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Extends FscSupplierBaseRspBo, so an instance also carries that class's inherited fields. It
 * declares Serializable itself, and all fields declared here are Long, Integer, String or Date, so
 * they serialize with the default mechanism.
 */
public class FscUmcEnterpriseAccountBO extends FscSupplierBaseRspBo implements Serializable {

    /**
     * Fixed serialization ID: instances serialized earlier still deserialize after fields are
     * added or removed. Changing this value makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8568030882327216489L;

    /**
     * 企业ID
     */
    private Long accountId;

    /**
     * 父级企业的ID（主企业的ID,账号归并于该企业）
     */
    private Long parentAccountId;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 企业名称
     */
    private String accountName;

    /**
     * 企业类型，PLATFORM：平台，SUPPLIER供应商 , BUYER 采购商 ,FINANCE 资金方
     */
    private String accountType;

    /**
     * 是否是子供应商 1:是 0：否
     */
    private Integer isShadowAccount;

    /**
     * 采购商名称
     */
    private String purchaseOrgName;

    /**
     * 机构证件号（统一社会代码 or 组织机构代码）
     */
    private String orgCertificateCode;

    /**
     * 企业法人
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
     * 行业
     */
    private Long trade;
    /**
     * 供货省份id
     */
    private Long provinceId;
    /**
     * 保障单位Id
     */
    private Long deliveryCenterId;

    /**
     * 在途状态
     */
    private String checkStatus;
    /**
     * 操作者ID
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
     * 状态
     */
    private String status;
    /**
     * 是否子供应商名称
     */
    private String isShadowAccountStr;
    /**
     * 逻辑删除状态名称
     */
    private String delStatusStr;
    /**
     * 状态名称
     */
    private String statusStr;
    /**
     * 在途状态名称
     */
    private String checkStatusStr;
    /**
     * 主数据编码
     */
    private String mainDataCode;
    /**
     * 服务部门名称
     */
    private String serviceDepartName;
    /**
     * 单位全称
     */
    private String orgFullName;
    /**
     * 父级企业名称
     */
    private String parentAccountName;
    /**
     * 主企业单位全称
     */
    private String parentOrgFullName;
    /**
     * 主企业父单位名称
     */
    private String parentOrgName;
    /**
     * 主企业父单位ID
     */
    private Long parentOrgId;
    /**
     * 保障单位名称
     */
    private String deliveryCenterName;
    /**
     * 服务部门ID
     */
    private Long serviceDepartId;
    /**
     * 行业名称
     */
    private String tradeStr;

    /**
     * 地域名称
     */
    private String provinceName;

    /**
     * Service department ID. Its display name is held separately in serviceDepartName and is never
     * derived from this value.
     */
    public Long getServiceDepartId() {
        return serviceDepartId;
    }

    public void setServiceDepartId(Long serviceDepartId) {
        this.serviceDepartId = serviceDepartId;
    }

    /**
     * Display name for deliveryCenterId; setting either one leaves the other unchanged.
     */
    public String getDeliveryCenterName() {
        return deliveryCenterName;
    }

    public void setDeliveryCenterName(String deliveryCenterName) {
        this.deliveryCenterName = deliveryCenterName;
    }

    /**
     * Full name of the parent organization, stored beside parentOrgName and parentOrgId. None of
     * these three is computed from parentAccountId inside this class.
     */
    public String getParentOrgFullName() {
        return parentOrgFullName;
    }

    public void setParentOrgFullName(String parentOrgFullName) {
        this.parentOrgFullName = parentOrgFullName;
    }

    public String getParentOrgName() {
        return parentOrgName;
    }

    public void setParentOrgName(String parentOrgName) {
        this.parentOrgName = parentOrgName;
    }

    /**
     * Boxed Long, so null means the parent organization ID was never set, which is distinct from
     * any numeric ID.
     */
    public Long getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(Long parentOrgId) {
        this.parentOrgId = parentOrgId;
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

    public String getMainDataCode() {
        return mainDataCode;
    }

    public void setMainDataCode(String mainDataCode) {
        this.mainDataCode = mainDataCode;
    }

    /**
     * accountId and parentAccountId are set independently, and the bean enforces no relation
     * between them, such as the parent differing from the account itself.
     */
    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getParentAccountId() {
        return parentAccountId;
    }

    public void setParentAccountId(Long parentAccountId) {
        this.parentAccountId = parentAccountId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * accountName, orgName and orgFullName are three separate fields; none is filled from another.
     */
    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Per the field's comment, 1 marks a sub-supplier and 0 does not. As an Integer it may also be
     * null, so compare with equals, or unbox only after a null check, because unboxing null throws
     * NullPointerException.
     */
    public Integer getIsShadowAccount() {
        return isShadowAccount;
    }

    public void setIsShadowAccount(Integer isShadowAccount) {
        this.isShadowAccount = isShadowAccount;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    /**
     * Per the field's comment, this holds either a unified social credit code or an organization
     * code, stored exactly as given with no format check.
     */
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
     * Industry as a Long ID; the readable name travels separately in tradeStr.
     */
    public Long getTrade() {
        return trade;
    }

    public void setTrade(Long trade) {
        this.trade = trade;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public Long getDeliveryCenterId() {
        return deliveryCenterId;
    }

    public void setDeliveryCenterId(Long deliveryCenterId) {
        this.deliveryCenterId = deliveryCenterId;
    }

    /**
     * Raw in-transit status code; checkStatusStr carries its display name.
     */
    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getOperateNo() {
        return operateNo;
    }

    public void setOperateNo(String operateNo) {
        this.operateNo = operateNo;
    }

    /**
     * java.util.Date holds only an instant in milliseconds. Zone and format come from whoever
     * renders it, including toString below, which uses Date.toString and the JVM default zone.
     */
    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    /**
     * The logical-deletion status is an uninterpreted String code, so a record with any value is
     * carried and returned as is.
     */
    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getIsShadowAccountStr() {
        return isShadowAccountStr;
    }

    public void setIsShadowAccountStr(String isShadowAccountStr) {
        this.isShadowAccountStr = isShadowAccountStr;
    }

    public String getDelStatusStr() {
        return delStatusStr;
    }

    public void setDelStatusStr(String delStatusStr) {
        this.delStatusStr = delStatusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getCheckStatusStr() {
        return checkStatusStr;
    }

    public void setCheckStatusStr(String checkStatusStr) {
        this.checkStatusStr = checkStatusStr;
    }

    public String getServiceDepartName() {
        return serviceDepartName;
    }

    public void setServiceDepartName(String serviceDepartName) {
        this.serviceDepartName = serviceDepartName;
    }

    public String getTradeStr() {
        return tradeStr;
    }

    public void setTradeStr(String tradeStr) {
        this.tradeStr = tradeStr;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    public String toString() {
        // Builds a single-line log form under the label UmcEnterpriseAccountBO, with String fields
        // in single quotes and others bare; a null field prints as null. It leaves out
        // orgFullName, parentAccountName, parentOrgFullName, parentOrgName, parentOrgId,
        // deliveryCenterName and serviceDepartId. Inherited fields are also absent, since
        // super.toString() is not called. A new field therefore shows up in logs only once it is
        // appended here.
        return "UmcEnterpriseAccountBO{" +
                "accountId=" + accountId +
                ", parentAccountId=" + parentAccountId +
                ", orgId=" + orgId +
                ", orgName='" + orgName + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountType='" + accountType + '\'' +
                ", isShadowAccount=" + isShadowAccount +
                ", purchaseOrgName='" + purchaseOrgName + '\'' +
                ", orgCertificateCode='" + orgCertificateCode + '\'' +
                ", legalPerson='" + legalPerson + '\'' +
                ", contact='" + contact + '\'' +
                ", telephone='" + telephone + '\'' +
                ", trade=" + trade +
                ", provinceId=" + provinceId +
                ", deliveryCenterId=" + deliveryCenterId +
                ", checkStatus='" + checkStatus + '\'' +
                ", operateNo='" + operateNo + '\'' +
                ", operateTime=" + operateTime +
                ", delStatus='" + delStatus + '\'' +
                ", status='" + status + '\'' +
                ", isShadowAccountStr='" + isShadowAccountStr + '\'' +
                ", delStatusStr='" + delStatusStr + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", checkStatusStr='" + checkStatusStr + '\'' +
                ", mainDataCode='" + mainDataCode + '\'' +
                ", serviceDepartName='" + serviceDepartName + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", tradeStr='" + tradeStr + '\'' +
                '}';
    }
}
