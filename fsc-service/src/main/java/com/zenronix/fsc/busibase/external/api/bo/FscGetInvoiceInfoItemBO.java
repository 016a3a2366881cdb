/*
 * Holds one invoice record mapped to and from JSON through fastjson. It has exact BigDecimal
 * amounts, two lists of FscGetInvoiceInfoItemSkuRspBO and tenant details. The accessors, equals,
 * hashCode and toString are written out explicitly, so @Data adds only what is missing: the
 * getters and setters for skuDetails and fileUrl. The explicit equals and hashCode walk the same
 * twenty fields in the same order, and skuDetails and fileUrl fall outside both of them and
 * outside toString. The @JSONField annotations fix the JSON key that each annotated field uses.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
@Data
public class FscGetInvoiceInfoItemBO implements Serializable {

	/**
	 * Fixed explicitly, so Java serialization does not derive an identifier from the class shape;
	 * changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = -674790108816521228L;

	private String invoiceCode;

	/**
	 * state and invoiceType are boxed Integers, so a JSON key that is missing leaves them null
	 * rather than zero, and readers must allow for that before unboxing.
	 */
	private Integer state;

	/**
	 * The JSON key starts with a capital letter while the field does not, so the explicit name is
	 * required; without it this value would not bind.
	 */
	@JSONField(name = "OriginalInvoiceId")
	private String originalInvoiceId;

	/**
	 * The annotation sets the output key as well, so serializing writes "OriginalInvoiceCode" with
	 * the same capital letter it is read with.
	 */
	@JSONField(name = "OriginalInvoiceCode")
	private String originalInvoiceCode;

	/**
	 * Kept as the raw string, so binding does no date parsing or time-zone conversion, and any
	 * ordering on this field is textual.
	 */
	private String invoiceDate;

	/**
	 * BigDecimal keeps the exact decimal digits from the JSON, so an amount such as 10.10 is not
	 * rounded through binary floating point.
	 */
	private BigDecimal invoiceNakedAmount;

	/**
	 * Unlike the amounts this is a String, so "0.13" and "0.130" are different values to equals
	 * and hashCode.
	 */
	private String invoiceTaxRate;

	private BigDecimal invoiceTaxAmount;

	private BigDecimal invoiceAmount;

	private Integer invoiceType;

	private String title;

	private String enterpriseTaxpayer;

	private String address;

	private String tel;

	private String bank;

	private String account;

	/**
	 * Bound from the snake_case key "sku_entity"; the Java name differs, so removing the
	 * annotation stops this list from binding.
	 */
	@JSONField(name = "sku_entity")
	private List<FscGetInvoiceInfoItemSkuRspBO> skuEntity;

	/**
	 * A second SKU list of the same element type, read from key "skuDetails". The two lists are
	 * filled independently and either may be null when its key is absent.
	 */
	@JSONField(name = "skuDetails")
	private List<FscGetInvoiceInfoItemSkuRspBO> skuEntityJD;
	/**
	 * Tenant fields carry no annotation, so they bind to the keys "sysTenantId" and
	 * "sysTenantName".
	 */
	private Long   sysTenantId;
	private String sysTenantName;

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public Integer getState() {
		return state;
	}

	public String getOriginalInvoiceId() {
		return originalInvoiceId;
	}

	public String getOriginalInvoiceCode() {
		return originalInvoiceCode;
	}

	public String getInvoiceDate() {
		return invoiceDate;
	}

	public BigDecimal getInvoiceNakedAmount() {
		return invoiceNakedAmount;
	}

	public String getInvoiceTaxRate() {
		return invoiceTaxRate;
	}

	public BigDecimal getInvoiceTaxAmount() {
		return invoiceTaxAmount;
	}

	public BigDecimal getInvoiceAmount() {
		return invoiceAmount;
	}

	public Integer getInvoiceType() {
		return invoiceType;
	}

	public String getTitle() {
		return title;
	}

	public String getEnterpriseTaxpayer() {
		return enterpriseTaxpayer;
	}

	public String getAddress() {
		return address;
	}

	public String getTel() {
		return tel;
	}

	public String getBank() {
		return bank;
	}

	public String getAccount() {
		return account;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds to it changes this object
	 * and its hash code.
	 */
	public List<FscGetInvoiceInfoItemSkuRspBO> getSkuEntity() {
		return skuEntity;
	}

	public List<FscGetInvoiceInfoItemSkuRspBO> getSkuEntityJD() {
		return skuEntityJD;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * The setters assign without validation, so any field can be set to null.
	 */
	public void setInvoiceCode(final String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public void setState(final Integer state) {
		this.state = state;
	}

	public void setOriginalInvoiceId(final String originalInvoiceId) {
		this.originalInvoiceId = originalInvoiceId;
	}

	public void setOriginalInvoiceCode(final String originalInvoiceCode) {
		this.originalInvoiceCode = originalInvoiceCode;
	}

	public void setInvoiceDate(final String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public void setInvoiceNakedAmount(final BigDecimal invoiceNakedAmount) {
		this.invoiceNakedAmount = invoiceNakedAmount;
	}

	public void setInvoiceTaxRate(final String invoiceTaxRate) {
		this.invoiceTaxRate = invoiceTaxRate;
	}

	public void setInvoiceTaxAmount(final BigDecimal invoiceTaxAmount) {
		this.invoiceTaxAmount = invoiceTaxAmount;
	}

	public void setInvoiceAmount(final BigDecimal invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}

	public void setInvoiceType(final Integer invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setEnterpriseTaxpayer(final String enterpriseTaxpayer) {
		this.enterpriseTaxpayer = enterpriseTaxpayer;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setTel(final String tel) {
		this.tel = tel;
	}

	public void setBank(final String bank) {
		this.bank = bank;
	}

	public void setAccount(final String account) {
		this.account = account;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show up here and in equals
	 * and hashCode.
	 */
	public void setSkuEntity(final List<FscGetInvoiceInfoItemSkuRspBO> skuEntity) {
		this.skuEntity = skuEntity;
	}

	/**
	 * Fills the list that fastjson binds from the "skuDetails" key; the field named skuDetails
	 * further down is a separate member.
	 */
	public void setSkuEntityJD(final List<FscGetInvoiceInfoItemSkuRspBO> skuEntityJD) {
		this.skuEntityJD = skuEntityJD;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Value equality over all twenty fields, in declaration order. Two null fields count as equal;
	 * a null against a non-null counts as different. A field added to the class must be added here
	 * and in hashCode together, or equal objects may hash apart.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		// This test also rejects null, because null instanceof any type is false, so equals(null)
		// returns false.
		if (!(o instanceof FscGetInvoiceInfoItemBO)) return false;
		final FscGetInvoiceInfoItemBO other = (FscGetInvoiceInfoItemBO) o;
		// The symmetric check: a subclass that overrides canEqual can refuse equality with a plain
		// instance, so a.equals(b) and b.equals(a) stay in agreement.
		if (!other.canEqual((Object) this)) return false;
		// Each field below follows one pattern: fetch both values through the getters, then return
		// false at the first pair that differs. Later fields are not read once a pair differs.
		final Object this$invoiceCode = this.getInvoiceCode();
		final Object other$invoiceCode = other.getInvoiceCode();
		if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
			return false;
		final Object this$state = this.getState();
		final Object other$state = other.getState();
		if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
		final Object this$originalInvoiceId = this.getOriginalInvoiceId();
		final Object other$originalInvoiceId = other.getOriginalInvoiceId();
		if (this$originalInvoiceId == null ? other$originalInvoiceId != null :
		    !this$originalInvoiceId.equals(other$originalInvoiceId))
			return false;
		final Object this$originalInvoiceCode = this.getOriginalInvoiceCode();
		final Object other$originalInvoiceCode = other.getOriginalInvoiceCode();
		if (this$originalInvoiceCode == null ? other$originalInvoiceCode != null :
		    !this$originalInvoiceCode.equals(other$originalInvoiceCode))
			return false;
		final Object this$invoiceDate = this.getInvoiceDate();
		final Object other$invoiceDate = other.getInvoiceDate();
		if (this$invoiceDate == null ? other$invoiceDate != null : !this$invoiceDate.equals(other$invoiceDate))
			return false;
		final Object this$invoiceNakedAmount = this.getInvoiceNakedAmount();
		final Object other$invoiceNakedAmount = other.getInvoiceNakedAmount();
		// BigDecimal.equals compares scale as well as value, so 1.0 and 1.00 make two items
		// unequal. The same holds for the other amount fields.
		if (this$invoiceNakedAmount == null ? other$invoiceNakedAmount != null : !this$invoiceNakedAmount.equals(other$invoiceNakedAmount))
			return false;
		final Object this$invoiceTaxRate = this.getInvoiceTaxRate();
		final Object other$invoiceTaxRate = other.getInvoiceTaxRate();
		if (this$invoiceTaxRate == null ? other$invoiceTaxRate != null : !this$invoiceTaxRate.equals(other$invoiceTaxRate))
			return false;
		final Object this$invoiceTaxAmount = this.getInvoiceTaxAmount();
		final Object other$invoiceTaxAmount = other.getInvoiceTaxAmount();
		if (this$invoiceTaxAmount == null ? other$invoiceTaxAmount != null : !this$invoiceTaxAmount.equals(other$invoiceTaxAmount))
			return false;
		final Object this$invoiceAmount = this.getInvoiceAmount();
		final Object other$invoiceAmount = other.getInvoiceAmount();
		if (this$invoiceAmount == null ? other$invoiceAmount != null : !this$invoiceAmount.equals(other$invoiceAmount))
			return false;
		final Object this$invoiceType = this.getInvoiceType();
		final Object other$invoiceType = other.getInvoiceType();
		if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
			return false;
		final Object this$title = this.getTitle();
		final Object other$title = other.getTitle();
		if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
		final Object this$enterpriseTaxpayer = this.getEnterpriseTaxpayer();
		final Object other$enterpriseTaxpayer = other.getEnterpriseTaxpayer();
		if (this$enterpriseTaxpayer == null ? other$enterpriseTaxpayer != null :
		    !this$enterpriseTaxpayer.equals(other$enterpriseTaxpayer))
			return false;
		final Object this$address = this.getAddress();
		final Object other$address = other.getAddress();
		if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
		final Object this$tel = this.getTel();
		final Object other$tel = other.getTel();
		if (this$tel == null ? other$tel != null : !this$tel.equals(other$tel)) return false;
		final Object this$bank = this.getBank();
		final Object other$bank = other.getBank();
		if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
		final Object this$account = this.getAccount();
		final Object other$account = other.getAccount();
		if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
		final Object this$skuEntity = this.getSkuEntity();
		final Object other$skuEntity = other.getSkuEntity();
		// List equality is element-wise and ordered, so the same SKUs in a different order make
		// the items unequal.
		if (this$skuEntity == null ? other$skuEntity != null : !this$skuEntity.equals(other$skuEntity))
			return false;
		final Object this$skuEntityJD = this.getSkuEntityJD();
		final Object other$skuEntityJD = other.getSkuEntityJD();
		// skuEntityJD is compared on its own, so the same SKUs held in skuEntity on one item and
		// in skuEntityJD on the other leave the two items unequal.
		if (this$skuEntityJD == null ? other$skuEntityJD != null : !this$skuEntityJD.equals(other$skuEntityJD))
			return false;
		// Long.equals matches only another Long with the same value; both sides here come from
		// Long getters, so the numeric value decides.
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		// String.equals is case-sensitive, so tenant names that differ only in letter case do not
		// match.
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		// Reached only when all twenty pairs have matched.
		return true;
	}

	/**
	 * A subclass that adds its own fields should override this so that it is not treated as equal
	 * to a plain instance.
	 */
	protected boolean canEqual(final Object other) {
		// Any instance of this class or of a subclass passes, so by default a subclass compares
		// equal to a plain instance on these twenty fields alone.
		return other instanceof FscGetInvoiceInfoItemBO;
	}

	/**
	 * Each field contributes value * 59 in turn, and a null field contributes 43. Overflow wraps
	 * silently, which is harmless for a hash. With every field null the first step gives 1*59+43 =
	 * 102.
	 */
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal objects always get equal hashes.
		final int PRIME = 59;
		// The seed of 1 is multiplied in before the first field is folded in.
		int result = 1;
		final Object $invoiceCode = this.getInvoiceCode();
		result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
		final Object $state = this.getState();
		// Continuing the all-null trace, state brings 102*59+43 = 6061, and originalInvoiceId then
		// brings 6061*59+43 = 357642.
		result = result * PRIME + ($state == null ? 43 : $state.hashCode());
		final Object $originalInvoiceId = this.getOriginalInvoiceId();
		result = result * PRIME + ($originalInvoiceId == null ? 43 : $originalInvoiceId.hashCode());
		final Object $originalInvoiceCode = this.getOriginalInvoiceCode();
		result = result * PRIME + ($originalInvoiceCode == null ? 43 : $originalInvoiceCode.hashCode());
		final Object $invoiceDate = this.getInvoiceDate();
		result = result * PRIME + ($invoiceDate == null ? 43 : $invoiceDate.hashCode());
		final Object $invoiceNakedAmount = this.getInvoiceNakedAmount();
		// BigDecimal.hashCode depends on scale, matching its equals: 1.0 hashes to 31*10+1 = 311
		// and 1.00 hashes to 31*100+2 = 3102.
		result = result * PRIME + ($invoiceNakedAmount == null ? 43 : $invoiceNakedAmount.hashCode());
		final Object $invoiceTaxRate = this.getInvoiceTaxRate();
		result = result * PRIME + ($invoiceTaxRate == null ? 43 : $invoiceTaxRate.hashCode());
		final Object $invoiceTaxAmount = this.getInvoiceTaxAmount();
		result = result * PRIME + ($invoiceTaxAmount == null ? 43 : $invoiceTaxAmount.hashCode());
		final Object $invoiceAmount = this.getInvoiceAmount();
		result = result * PRIME + ($invoiceAmount == null ? 43 : $invoiceAmount.hashCode());
		final Object $invoiceType = this.getInvoiceType();
		result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
		final Object $title = this.getTitle();
		result = result * PRIME + ($title == null ? 43 : $title.hashCode());
		final Object $enterpriseTaxpayer = this.getEnterpriseTaxpayer();
		result = result * PRIME + ($enterpriseTaxpayer == null ? 43 : $enterpriseTaxpayer.hashCode());
		final Object $address = this.getAddress();
		result = result * PRIME + ($address == null ? 43 : $address.hashCode());
		final Object $tel = this.getTel();
		result = result * PRIME + ($tel == null ? 43 : $tel.hashCode());
		final Object $bank = this.getBank();
		result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
		final Object $account = this.getAccount();
		result = result * PRIME + ($account == null ? 43 : $account.hashCode());
		final Object $skuEntity = this.getSkuEntity();
		// List.hashCode depends on element order, in line with the ordered list comparison in
		// equals.
		result = result * PRIME + ($skuEntity == null ? 43 : $skuEntity.hashCode());
		final Object $skuEntityJD = this.getSkuEntityJD();
		result = result * PRIME + ($skuEntityJD == null ? 43 : $skuEntityJD.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		// Long.hashCode folds the high and low 32 bits together, so a tenant id above the int
		// range still changes the result.
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * Prints every field, including address, tel, bank and account, so anything that logs this
	 * object writes those values out.
	 */
	public String toString() {
		// A null field prints as the text "null", and each list prints through List.toString,
		// which shows every element through FscGetInvoiceInfoItemSkuRspBO.toString.
		return "FscGetInvoiceInfoItemBO(invoiceCode=" + this.getInvoiceCode() + ", state=" + this.getState() + ", originalInvoiceId=" + this.getOriginalInvoiceId() + ", originalInvoiceCode=" + this.getOriginalInvoiceCode() + ", invoiceDate=" + this.getInvoiceDate() + ", invoiceNakedAmount=" + this.getInvoiceNakedAmount() + ", invoiceTaxRate=" + this.getInvoiceTaxRate() + ", invoiceTaxAmount=" + this.getInvoiceTaxAmount() + ", invoiceAmount=" + this.getInvoiceAmount() + ", invoiceType=" + this.getInvoiceType() + ", title=" + this.getTitle() + ", enterpriseTaxpayer=" + this.getEnterpriseTaxpayer() + ", address=" + this.getAddress() + ", tel=" + this.getTel() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", skuEntity=" + this.getSkuEntity() + ", skuEntityJD=" + this.getSkuEntityJD() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}

	@JSONField(serialize = false, deserialize = false)
	private List<FscGetInvoiceInfoItemSkuRspBO> skuDetails;

    private String fileUrl;
}
