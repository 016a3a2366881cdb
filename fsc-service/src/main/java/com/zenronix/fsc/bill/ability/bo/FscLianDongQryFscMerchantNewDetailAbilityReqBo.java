/*
 * Holds the input for a merchant detail query: merchant, organization, payment and agreement
 * settings, creator data and supplier ownership, on top of what FscReqBaseBO carries. Lombok's
 * @Data stays on the class, but the getters, setters, equals, hashCode and toString for fifteen
 * fields are written out by hand, and Lombok does not generate a method that already exists. It
 * therefore only adds the accessors for memUserType, the one field without them. Equality, hashing
 * and the string form cover those fifteen fields in declaration order.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.Date;

@Data
public class FscLianDongQryFscMerchantNewDetailAbilityReqBo extends FscReqBaseBO {

    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1968334641958983110L;

    /**
     * Every field uses a wrapper or reference type, so any of them may be null, and equals and
     * hashCode treat null as a value of its own rather than failing.
     */
    @DocField(value = "商户id")
    private Long merchantId;
    @DocField(value = "机构id")
    private Long orgIdWeb;
    @DocField(value = "机构名称")
    private String orgNameWeb;
    @DocField(value = "商户类别")
    private Integer merchantType;
    @DocField(value = "付款方式")
    private Integer payType;
    /**
     * Kept as a String even though it counts days; nothing here parses or checks it, so any text
     * passes through unchanged.
     */
    @DocField(value = "账期时间（天）")
    private String accountPeriodTime;
    @DocField(value = "是否默认")
    private Integer isDefault;
    /**
     * The setter stores and the getter returns the same Date object, so changing that Date
     * afterwards changes this request, its equality and its hash.
     */
    @DocField(value = "创建时间")
    private Date createTime;
    @DocField(value = "创建人")
    private Long createId;
    @DocField(value = "创建人名称")
    private String createName;
    @DocField(value = "协议编号")
    private String agreementNo;
    @DocField(value = "协议名称")
    private String agreementName;
    /**
     * The setter accepts any Integer, including null or values outside the two described ones;
     * nothing in this class restricts it.
     */
    @DocField(value = "配置对象（1：运营单位贸易类 2：供应商三方类）")
    private Integer configurationType;
    @DocField(value = "所属供应商ID")
    private Long supplierId;
    @DocField(value = "所属供应商名称")
    private String supplierName;

    /**
     * The explicit equals, hashCode and toString read the fields through these getters, so a
     * subclass overriding a getter changes what they compare, hash and print.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    public Long getOrgIdWeb() {
        return orgIdWeb;
    }

    public String getOrgNameWeb() {
        return orgNameWeb;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getAccountPeriodTime() {
        return accountPeriodTime;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Long getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public Integer getConfigurationType() {
        return configurationType;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Setters run no checks and copy nothing; because hashCode reads every field, changing one
     * while the object is a key in a hash-based collection leaves it under its old hash.
     */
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
     * Two requests are equal only when the other is this type, canEqual accepts this one, and each
     * of the fifteen fields is equal or both null; fields of FscReqBaseBO and memUserType are not
     * compared.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongQryFscMerchantNewDetailAbilityReqBo))
            return false;
        final FscLianDongQryFscMerchantNewDetailAbilityReqBo other = (FscLianDongQryFscMerchantNewDetailAbilityReqBo) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality with a
        // plain instance, so a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$orgIdWeb = this.getOrgIdWeb();
        final Object other$orgIdWeb = other.getOrgIdWeb();
        if (this$orgIdWeb == null ? other$orgIdWeb != null : !this$orgIdWeb.equals(other$orgIdWeb))
            return false;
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
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType))
            return false;
        final Object this$accountPeriodTime = this.getAccountPeriodTime();
        final Object other$accountPeriodTime = other.getAccountPeriodTime();
        if (this$accountPeriodTime == null ? other$accountPeriodTime != null : !this$accountPeriodTime.equals(other$accountPeriodTime))
            return false;
        final Object this$isDefault = this.getIsDefault();
        final Object other$isDefault = other.getIsDefault();
        if (this$isDefault == null ? other$isDefault != null : !this$isDefault.equals(other$isDefault))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Dates are compared with Date.equals, which matches on the millisecond time value.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createId = this.getCreateId();
        final Object other$createId = other.getCreateId();
        if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId))
            return false;
        final Object this$createName = this.getCreateName();
        final Object other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
            return false;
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
     * A subclass that adds fields to equality must override this to accept only its own type, or
     * equality with the base type stops being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryFscMerchantNewDetailAbilityReqBo;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the field's
     * hash or 43 for null. With merchantId 5 and orgIdWeb null the running value is 1*59+5=64,
     * then 64*59+43=3819, continuing through all fifteen fields with int overflow wrapping
     * silently.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $merchantId = this.getMerchantId();
        // The order here must match the fields compared in equals so that equal requests always
        // produce the same hash; reordering changes the values but keeps that rule.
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
     * Built by string concatenation, so null fields print as null and createTime prints in Date's
     * default toString form; memUserType and the FscReqBaseBO fields do not appear.
     */
    public String toString() {
        return "FscLianDongQryFscMerchantNewDetailAbilityReqBo(merchantId=" + this.getMerchantId() + ", orgIdWeb=" + this.getOrgIdWeb() + ", orgNameWeb=" + this.getOrgNameWeb() + ", merchantType=" + this.getMerchantType() + ", payType=" + this.getPayType() + ", accountPeriodTime=" + this.getAccountPeriodTime() + ", isDefault=" + this.getIsDefault() + ", createTime=" + this.getCreateTime() + ", createId=" + this.getCreateId() + ", createName=" + this.getCreateName() + ", agreementNo=" + this.getAgreementNo() + ", agreementName=" + this.getAgreementName() + ", configurationType=" + this.getConfigurationType() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ")";
    }

    private String memUserType;
}
