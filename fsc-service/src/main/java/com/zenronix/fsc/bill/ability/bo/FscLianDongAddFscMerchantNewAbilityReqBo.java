/*
 * Holds the input for adding or maintaining a merchant record: organisation, merchant category,
 * payment method, account period, default flag, creator details, payment-channel list, agreement,
 * configuration target and supplier. It is a plain mutable holder, with one getter and one setter
 * per field. The equals, hashCode and toString methods read the fields only through those getters.
 * Equality and hashing cover the sixteen fields declared here, in the same order, and ignore
 * anything inherited from FscReqBaseBO, so two requests that differ only in base-class data
 * compare equal.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.Date;
import java.util.List;

/**
 * 功能描述: 商户维护入参BO
 *
 */
public class FscLianDongAddFscMerchantNewAbilityReqBo extends FscReqBaseBO {
    /**
     * Java serialization checks this stamp, so changing it stops data written under the old value
     * from being read back into this class.
     */
    private static final long serialVersionUID = 1968334641958983110L;
    /**
     * The DocField here is not marked required, unlike the organisation fields below. The Long
     * wrapper lets the ID stay null, and equals treats two nulls as a match.
     */
    @DocField("商户id")
    private Long merchantId;
    /**
     * Nothing in this class rejects a null here despite required = true; every setter stores
     * whatever it is given.
     */
    @DocField(value = "机构id", required = true)
    private Long orgIdWeb;
    @DocField(value = "机构名称", required = true)
    private String orgNameWeb;
    /**
     * Both this code and payType below are Integer objects compared with equals, so two separate
     * Integer instances holding the same number still match.
     */
    @DocField(value = "商户类别", required = true)
    private Integer merchantType;
    @DocField(value = "付款方式", required = true)
    private Integer payType;
    /**
     * The account period is kept as text rather than a number, so equals compares strings: "30"
     * and "030" count as different periods.
     */
    @DocField(value = "账期时间（天）", required = true)
    private String accountPeriodTime;
    /**
     * The flag is an Integer rather than a boolean, so null or any integer value can be stored; no
     * range is checked here.
     */
    @DocField(value = "是否默认")
    private Integer isDefault;
    /**
     * setCreateTime keeps the caller's Date object as-is, so changing that Date afterwards also
     * changes this request's equals and hashCode results.
     */
    @DocField(value = "创建时间")
    private Date createTime;
    @DocField(value = "创建人")
    private Long createId;
    @DocField(value = "创建人名称")
    private String createName;
    /**
     * Equality of this list goes through List.equals, which compares elements pairwise in order:
     * ["a","b"] and ["b","a"] make two requests unequal.
     */
    @DocField(value = "付款渠道集合集合")
    private List<String> extend1;
    @DocField(value = "协议编号")
    private String agreementNo;
    @DocField(value = "协议名称")
    private String agreementName;


    /**
     * The DocField names only the values 1 and 2, but the setter accepts any Integer, including
     * null, without checking.
     */
    @DocField(value = "配置对象（1：运营单位贸易类 2：供应商三方类）")
    private Integer configurationType;


    /**
     * The supplier ID and the supplier name below are stored independently; setting one never
     * updates the other.
     */
    @DocField(value = "所属供应商ID")
    private Long supplierId;

    @DocField(value = "所属供应商名称")
    private String supplierName;

    public Long getMerchantId() {
        return this.merchantId;
    }

    public Long getOrgIdWeb() {
        return this.orgIdWeb;
    }

    public String getOrgNameWeb() {
        return this.orgNameWeb;
    }

    public Integer getMerchantType() {
        return this.merchantType;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public String getAccountPeriodTime() {
        return this.accountPeriodTime;
    }

    public Integer getIsDefault() {
        return this.isDefault;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Long getCreateId() {
        return this.createId;
    }

    public String getCreateName() {
        return this.createName;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * request directly.
     */
    public List<String> getExtend1() {
        return this.extend1;
    }

    public String getAgreementNo() {
        return this.agreementNo;
    }

    public String getAgreementName() {
        return this.agreementName;
    }

    public Integer getConfigurationType() {
        return this.configurationType;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrgIdWeb(final Long orgIdWeb) {
        this.orgIdWeb = orgIdWeb;
    }

    public void setOrgNameWeb(final String orgNameWeb) {
        this.orgNameWeb = orgNameWeb;
    }

    public void setMerchantType(final Integer merchantType) {
        this.merchantType = merchantType;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setAccountPeriodTime(final String accountPeriodTime) {
        this.accountPeriodTime = accountPeriodTime;
    }

    public void setIsDefault(final Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateId(final Long createId) {
        this.createId = createId;
    }

    public void setCreateName(final String createName) {
        this.createName = createName;
    }

    /**
     * Stores the given list reference without copying. A null argument stays null and is hashed as
     * 43.
     */
    public void setExtend1(final List<String> extend1) {
        this.extend1 = extend1;
    }

    public void setAgreementNo(final String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setAgreementName(final String agreementName) {
        this.agreementName = agreementName;
    }

    public void setConfigurationType(final Integer configurationType) {
        this.configurationType = configurationType;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Compares the sixteen fields in declaration order and returns false at the first mismatch. A
     * pair matches when both values are null, or when the left value's equals accepts the right
     * one. The superclass equals is never called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongAddFscMerchantNewAbilityReqBo)) return false;
        final FscLianDongAddFscMerchantNewAbilityReqBo other = (FscLianDongAddFscMerchantNewAbilityReqBo) o;
        // The other object is asked, not this one. A subclass with a narrower canEqual can
        // therefore refuse equality from either side, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$orgIdWeb = this.getOrgIdWeb();
        final Object other$orgIdWeb = other.getOrgIdWeb();
        if (this$orgIdWeb == null ? other$orgIdWeb != null : !this$orgIdWeb.equals(other$orgIdWeb)) return false;
        final Object this$orgNameWeb = this.getOrgNameWeb();
        final Object other$orgNameWeb = other.getOrgNameWeb();
        if (this$orgNameWeb == null ? other$orgNameWeb != null : !this$orgNameWeb.equals(other$orgNameWeb))
            return false;
        final Object this$merchantType = this.getMerchantType();
        final Object other$merchantType = other.getMerchantType();
        if (this$merchantType == null ? other$merchantType != null : !this$merchantType.equals(other$merchantType))
            return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$accountPeriodTime = this.getAccountPeriodTime();
        final Object other$accountPeriodTime = other.getAccountPeriodTime();
        if (this$accountPeriodTime == null ? other$accountPeriodTime != null : !this$accountPeriodTime.equals(other$accountPeriodTime))
            return false;
        final Object this$isDefault = this.getIsDefault();
        final Object other$isDefault = other.getIsDefault();
        if (this$isDefault == null ? other$isDefault != null : !this$isDefault.equals(other$isDefault)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createId = this.getCreateId();
        final Object other$createId = other.getCreateId();
        if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId)) return false;
        final Object this$createName = this.getCreateName();
        final Object other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
            return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$agreementNo = this.getAgreementNo();
        final Object other$agreementNo = other.getAgreementNo();
        if (this$agreementNo == null ? other$agreementNo != null : !this$agreementNo.equals(other$agreementNo))
            return false;
        final Object this$agreementName = this.getAgreementName();
        final Object other$agreementName = other.getAgreementName();
        if (this$agreementName == null ? other$agreementName != null : !this$agreementName.equals(other$agreementName))
            return false;
        final Object this$configurationType = this.getConfigurationType();
        final Object other$configurationType = other.getConfigurationType();
        if (this$configurationType == null ? other$configurationType != null : !this$configurationType.equals(other$configurationType))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; equals relies on it being called on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongAddFscMerchantNewAbilityReqBo;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash in declaration order as result = result * 59 + h, using 43 for a
        // null field, so equal requests hash alike. Example: starting at 1, a null merchantId
        // gives 1*59+43 = 102, and a null orgIdWeb then gives 102*59+43 = 6061. Larger totals wrap
        // around under int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $orgIdWeb = this.getOrgIdWeb();
        result = result * PRIME + ($orgIdWeb == null ? 43 : $orgIdWeb.hashCode());
        final Object $orgNameWeb = this.getOrgNameWeb();
        result = result * PRIME + ($orgNameWeb == null ? 43 : $orgNameWeb.hashCode());
        final Object $merchantType = this.getMerchantType();
        result = result * PRIME + ($merchantType == null ? 43 : $merchantType.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $accountPeriodTime = this.getAccountPeriodTime();
        result = result * PRIME + ($accountPeriodTime == null ? 43 : $accountPeriodTime.hashCode());
        final Object $isDefault = this.getIsDefault();
        result = result * PRIME + ($isDefault == null ? 43 : $isDefault.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createId = this.getCreateId();
        result = result * PRIME + ($createId == null ? 43 : $createId.hashCode());
        final Object $createName = this.getCreateName();
        result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * PRIME + ($extend1 == null ? 43 : $extend1.hashCode());
        final Object $agreementNo = this.getAgreementNo();
        result = result * PRIME + ($agreementNo == null ? 43 : $agreementNo.hashCode());
        final Object $agreementName = this.getAgreementName();
        result = result * PRIME + ($agreementName == null ? 43 : $agreementName.hashCode());
        final Object $configurationType = this.getConfigurationType();
        result = result * PRIME + ($configurationType == null ? 43 : $configurationType.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters. The list prints in List.toString form, createTime prints
     * through Date.toString, and null fields print as "null". Base-class fields are not included.
     */
    @Override
    public String toString() {
        return "FscLianDongAddFscMerchantNewAbilityReqBo(merchantId=" + this.getMerchantId() + ", orgIdWeb=" + this.getOrgIdWeb() + ", orgNameWeb=" + this.getOrgNameWeb() + ", merchantType=" + this.getMerchantType() + ", payType=" + this.getPayType() + ", accountPeriodTime=" + this.getAccountPeriodTime() + ", isDefault=" + this.getIsDefault() + ", createTime=" + this.getCreateTime() + ", createId=" + this.getCreateId() + ", createName=" + this.getCreateName() + ", extend1=" + this.getExtend1() + ", agreementNo=" + this.getAgreementNo() + ", agreementName=" + this.getAgreementName() + ", configurationType=" + this.getConfigurationType() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ")";
    }
}
