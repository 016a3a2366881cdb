/*
 * Carries a merchant record as the input of a delete call: the merchant and organization ids, the
 * organization name, type and payment codes, an account period, a default flag and creation data.
 * Each field has a DocField label marked required. The class only stores these values, and nothing
 * here checks that a required field is set, so a caller can send nulls. equals, hashCode and
 * toString walk the same ten fields in the same order, and all three leave out fields inherited
 * from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.Date;

/**
 * 商户删除接口入参
 */
public class FscLianDongDeleteFscMerchantNewAbilityReqBo extends FscReqBaseBO {

    /**
     * A fixed value keeps serialized instances compatible across recompiles; changing it makes
     * older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1968334641958983110L;

    /**
     * required = true is only an annotation value. No code in this class reads it, so a null
     * merchantId is stored like any other value.
     */
    @DocField(value = "商户id", required = true)
    private Long merchantId;

    @DocField(value = "机构id", required = true)
    private Long orgIdWeb;

    @DocField(value = "机构名称", required = true)
    private String orgNameWeb;

    @DocField(value = "商户类别", required = true)
    private Integer merchantType;

    @DocField(value = "付款方式", required = true)
    private Integer payType;

    /**
     * The period is kept as text rather than a number, so equals compares it character by
     * character: "30" and "030" count as different values.
     */
    @DocField(value = "账期时间（天）", required = true)
    private String accountPeriodTime;

    @DocField(value = "是否默认", required = true)
    private Integer isDefault;

    /**
     * Date is mutable, and the getter and setter hand out the same instance. A caller that changes
     * the returned Date therefore also changes this request and its hash code.
     */
    @DocField(value = "创建时间", required = true)
    private Date createTime;

    @DocField(value = "创建人", required = true)
    private Long createId;

    @DocField(value = "创建人名称", required = true)
    private String createName;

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

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrgIdWeb(Long orgIdWeb) {
        this.orgIdWeb = orgIdWeb;
    }

    public void setOrgNameWeb(String orgNameWeb) {
        this.orgNameWeb = orgNameWeb;
    }

    public void setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setAccountPeriodTime(String accountPeriodTime) {
        this.accountPeriodTime = accountPeriodTime;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateId(Long createId) {
        this.createId = createId;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Compares merchantId, orgIdWeb, orgNameWeb, merchantType, payType, accountPeriodTime,
     * isDefault, createTime, createId and createName in turn, and returns false at the first
     * mismatch. A null field equals only a null field, so two freshly built empty requests are
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongDeleteFscMerchantNewAbilityReqBo)) return false;
        final FscLianDongDeleteFscMerchantNewAbilityReqBo other = (FscLianDongDeleteFscMerchantNewAbilityReqBo) o;
        // Letting the other side decide through canEqual keeps a.equals(b) and b.equals(a) in
        // agreement if a subclass overrides canEqual to refuse plain instances.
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
        if (this$isDefault == null ? other$isDefault != null : !this$isDefault.equals(other$isDefault))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createId = this.getCreateId();
        final Object other$createId = other.getCreateId();
        if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId)) return false;
        final Object this$createName = this.getCreateName();
        final Object other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for plain instances, which
     * stops a parent and a child from comparing equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongDeleteFscMerchantNewAbilityReqBo;
    }

    /**
     * Each field folds into the running result as result*59 plus its hash, with 43 standing in for
     * null. For example, merchantId 1 with every other field null starts at 1*59+1 = 60, and each
     * later null step is result*59+43. Overflow wraps silently, and the fields go in the same
     * order as in equals.
     */
    @Override
    public int hashCode() {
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
        return result;
    }

    /**
     * Builds the text from the getters, so null fields print as "null" and createTime prints
     * through Date.toString.
     */
    public String toString() {
        return "FscLianDongDeleteFscMerchantNewAbilityReqBo(merchantId=" + this.getMerchantId() + ", orgIdWeb=" + this.getOrgIdWeb() + ", orgNameWeb=" + this.getOrgNameWeb() + ", merchantType=" + this.getMerchantType() + ", payType=" + this.getPayType() + ", accountPeriodTime=" + this.getAccountPeriodTime() + ", isDefault=" + this.getIsDefault() + ", createTime=" + this.getCreateTime() + ", createId=" + this.getCreateId() + ", createName=" + this.getCreateName() + ")";
    }
}
