/*
 * Holds the criteria of a paged merchant-list request as fifteen nullable properties, on top of
 * whatever FscReqPageBaseBO adds. Callers fill it through the setters and read it back through the
 * getters. There is no shared state, no validation and no required call order. equals and hashCode
 * use the same fifteen fields in the same declaration order, so equal requests always hash alike.
 * toString prints those fields only.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.Date;

/**
 * Only the fields declared here take part in equality, hashing and toString. Anything inherited
 * from FscReqPageBaseBO is ignored, so two requests that differ only in inherited values compare
 * equal.
 */
public class FscLianDongQryFscMerchantNewListAbilityReqBo extends FscReqPageBaseBO {

	/**
	 * With a fixed serialVersionUID, Java serialization does not compute one from the class shape,
	 * so adding or removing a field does not by itself change the stream's version check.
	 */
	private static final long serialVersionUID = -4997683297229964876L;

	/**
	 * Every property is a boxed or reference type so it can stay null, and equals, hashCode and
	 * toString each handle null explicitly.
	 */
	@DocField("商户id")
	private Long merchantId;

	@DocField("机构id")
	private Long orgIdWeb;

	@DocField("机构名称")
	private String orgNameWeb;

	@DocField("商户类别")
	private Integer merchantType;

	@DocField("付款方式")
	private Integer payType;

	/**
	 * A number of days held as text, so equality is by exact characters: "30" and "030" are
	 * different values.
	 */
	@DocField("账期时间（天）")
	private String accountPeriodTime;

	@DocField("是否默认")
	private Integer isDefault;

	/**
	 * The setter keeps the caller's Date reference without copying it, so mutating that Date later
	 * changes this request's equality and hash code.
	 */
	@DocField("创建时间")
	private Date createTime;

	@DocField("创建人")
	private Long createId;

	@DocField("创建人名称")
	private String createName;

	@DocField("协议编号")
	private String agreementNo;

	@DocField("协议名称")
	private String agreementName;

	/**
	 * The setter accepts any Integer, not only the codes listed in the annotation, and nothing
	 * here checks the range.
	 */
	@DocField("配置对象（1：运营单位贸易类 2：供应商三方类）")
	private Integer configurationType;

	@DocField("所属供应商ID")
	private Long supplierId;

	@DocField("所属供应商名称")
	private String supplierName;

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
	 * Each setter is a plain assignment with no null check or conversion, so the getters return
	 * exactly what was last set.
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
	 * Checks run in a fixed order: identity first, then type, then canEqual, then each field in
	 * declaration order, returning false at the first mismatch.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscLianDongQryFscMerchantNewListAbilityReqBo)) return false;
		final FscLianDongQryFscMerchantNewListAbilityReqBo other = (FscLianDongQryFscMerchantNewListAbilityReqBo) o;
		// Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
		// canEqual to reject this type makes the comparison false in both directions.
		if (!other.canEqual(this)) return false;
		final java.lang.Object this$merchantId = this.getMerchantId();
		final java.lang.Object other$merchantId = other.getMerchantId();
		// Two nulls count as equal and a null never equals a non-null value; otherwise the field's
		// own equals decides, for example Long 5 against Long 5 is true.
		if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
			return false;
		final java.lang.Object this$orgIdWeb = this.getOrgIdWeb();
		final java.lang.Object other$orgIdWeb = other.getOrgIdWeb();
		if (this$orgIdWeb == null ? other$orgIdWeb != null : !this$orgIdWeb.equals(other$orgIdWeb)) return false;
		final java.lang.Object this$orgNameWeb = this.getOrgNameWeb();
		final java.lang.Object other$orgNameWeb = other.getOrgNameWeb();
		if (this$orgNameWeb == null ? other$orgNameWeb != null : !this$orgNameWeb.equals(other$orgNameWeb))
			return false;
		final java.lang.Object this$merchantType = this.getMerchantType();
		final java.lang.Object other$merchantType = other.getMerchantType();
		if (this$merchantType == null ? other$merchantType != null : !this$merchantType.equals(other$merchantType))
			return false;
		final java.lang.Object this$payType = this.getPayType();
		final java.lang.Object other$payType = other.getPayType();
		if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
		final java.lang.Object this$accountPeriodTime = this.getAccountPeriodTime();
		final java.lang.Object other$accountPeriodTime = other.getAccountPeriodTime();
		if (this$accountPeriodTime == null ? other$accountPeriodTime != null : !this$accountPeriodTime.equals(other$accountPeriodTime))
			return false;
		final java.lang.Object this$isDefault = this.getIsDefault();
		final java.lang.Object other$isDefault = other.getIsDefault();
		if (this$isDefault == null ? other$isDefault != null : !this$isDefault.equals(other$isDefault)) return false;
		final java.lang.Object this$createTime = this.getCreateTime();
		final java.lang.Object other$createTime = other.getCreateTime();
		// Date.equals compares millisecond timestamps, so two dates a millisecond apart make the
		// requests unequal.
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final java.lang.Object this$createId = this.getCreateId();
		final java.lang.Object other$createId = other.getCreateId();
		if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId)) return false;
		final java.lang.Object this$createName = this.getCreateName();
		final java.lang.Object other$createName = other.getCreateName();
		if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
			return false;
		final java.lang.Object this$agreementNo = this.getAgreementNo();
		final java.lang.Object other$agreementNo = other.getAgreementNo();
		if (this$agreementNo == null ? other$agreementNo != null : !this$agreementNo.equals(other$agreementNo))
			return false;
		final java.lang.Object this$agreementName = this.getAgreementName();
		final java.lang.Object other$agreementName = other.getAgreementName();
		if (this$agreementName == null ? other$agreementName != null : !this$agreementName.equals(other$agreementName))
			return false;
		final java.lang.Object this$configurationType = this.getConfigurationType();
		final java.lang.Object other$configurationType = other.getConfigurationType();
		if (this$configurationType == null ? other$configurationType != null : !this$configurationType.equals(other$configurationType))
			return false;
		final java.lang.Object this$supplierId = this.getSupplierId();
		final java.lang.Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		final java.lang.Object this$supplierName = this.getSupplierName();
		final java.lang.Object other$supplierName = other.getSupplierName();
		if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
			return false;
		return true;
	}

	/**
	 * A subclass that adds its own fields should override this so instances of the base type are
	 * not treated as equal to it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscLianDongQryFscMerchantNewListAbilityReqBo;
	}

	/**
	 * Each field folds in as result*59 plus its hash, with 43 for a null field, and the fields
	 * must stay in the same list as equals to keep the equals/hashCode contract.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final java.lang.Object $merchantId = this.getMerchantId();
		// With merchantId 5 the first step gives 1*59+5 = 64; each following null field turns the
		// running value r into r*59+43.
		result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
		final java.lang.Object $orgIdWeb = this.getOrgIdWeb();
		result = result * PRIME + ($orgIdWeb == null ? 43 : $orgIdWeb.hashCode());
		final java.lang.Object $orgNameWeb = this.getOrgNameWeb();
		result = result * PRIME + ($orgNameWeb == null ? 43 : $orgNameWeb.hashCode());
		final java.lang.Object $merchantType = this.getMerchantType();
		result = result * PRIME + ($merchantType == null ? 43 : $merchantType.hashCode());
		final java.lang.Object $payType = this.getPayType();
		result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
		final java.lang.Object $accountPeriodTime = this.getAccountPeriodTime();
		result = result * PRIME + ($accountPeriodTime == null ? 43 : $accountPeriodTime.hashCode());
		final java.lang.Object $isDefault = this.getIsDefault();
		result = result * PRIME + ($isDefault == null ? 43 : $isDefault.hashCode());
		final java.lang.Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final java.lang.Object $createId = this.getCreateId();
		result = result * PRIME + ($createId == null ? 43 : $createId.hashCode());
		final java.lang.Object $createName = this.getCreateName();
		result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
		final java.lang.Object $agreementNo = this.getAgreementNo();
		result = result * PRIME + ($agreementNo == null ? 43 : $agreementNo.hashCode());
		final java.lang.Object $agreementName = this.getAgreementName();
		result = result * PRIME + ($agreementName == null ? 43 : $agreementName.hashCode());
		final java.lang.Object $configurationType = this.getConfigurationType();
		result = result * PRIME + ($configurationType == null ? 43 : $configurationType.hashCode());
		final java.lang.Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final java.lang.Object $supplierName = this.getSupplierName();
		result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
		// Fifteen multiplications by 59 overflow int quickly; the result wraps silently, which is
		// harmless for hashing.
		return result;
	}

	/**
	 * Null fields print as the text "null", and createTime prints in Date's default toString form.
	 */
	@Override
	public String toString() {
		return "FscLianDongQryFscMerchantNewListAbilityReqBo(merchantId=" + this.getMerchantId() + ", orgIdWeb=" + this.getOrgIdWeb() + ", orgNameWeb=" + this.getOrgNameWeb() + ", merchantType=" + this.getMerchantType() + ", payType=" + this.getPayType() + ", accountPeriodTime=" + this.getAccountPeriodTime() + ", isDefault=" + this.getIsDefault() + ", createTime=" + this.getCreateTime() + ", createId=" + this.getCreateId() + ", createName=" + this.getCreateName() + ", agreementNo=" + this.getAgreementNo() + ", agreementName=" + this.getAgreementName() + ", configurationType=" + this.getConfigurationType() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ")";
	}
}
