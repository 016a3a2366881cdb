/*
 * Carries the detail of a single member back to the caller of the member-detail query, on top of
 * whatever FscRspBaseBO already holds. The 24 fields cover the member's account and identity
 * document, the company and shop, the legal representative, bank routing numbers, the member type
 * and the owning tenant. Callers fill it through the setters and read it through the getters.
 * equals and hashCode compare and hash exactly those 24 fields in declaration order, and toString
 * prints them. Inherited state takes no part in equality, hashing or the printed text.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 功能说明:查询会员信息详情服务接口出参BO
 */
public class FscQueryMemberInfoDetailAbilityRspBO  extends FscRspBaseBO {

	/**
	 * Fixed so that serialized instances stay readable after fields are added or reordered.
	 * Changing it makes streams written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2056668022314160808L;
	// 会员账号
	private String memberAccount;
	// 会员编号
	private Long memberId;
	// 会员名称
	private String memberName;
	// 绑定手机号
	private String bindPhone;
	// 专用资金账户号
	private String subAccountNo;
	// 汇总账户号
	private String fundSummaryAcctNo;
	// 绑定核销账户
	private String bindWriteOffAccount;
	// 证件类型
	private String memberCardType;
	// 证件号码
	private String memberCardId;
	// 公司名称
	private String companyName;
	// 公司证件类型
	private String companyCardType;
	// 公司证件号
	private String companyCardId;
	// 店铺编号
	private String shopId;
	// 店铺名称
	private String shopName;
	// 法人名字
	private String legalName;
	// 法人证件类型
	private String legalCardType;
	// 法人证件号
	private String legalCardId;
	// 是否个人
	private Boolean isPerson;
	// 开户行
	private String depositBankName;
	// 上账账户行内号
	private String superLineNumber;
	// 开户行联行号
	private String cnapsBranchId;
	// 会员类型
	private Integer memberType;
	// 业务单位编号
	private Long sysTenantId;
	// 业务单位名称
	private String sysTenantName;

    /**
     * Each getter returns the stored field as it is, with no default and no conversion. Any field
     * never set reads back as null.
     */
    public String getMemberAccount() {
        return memberAccount;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public String getSubAccountNo() {
        return subAccountNo;
    }

    public String getFundSummaryAcctNo() {
        return fundSummaryAcctNo;
    }

    public String getBindWriteOffAccount() {
        return bindWriteOffAccount;
    }

    public String getMemberCardType() {
        return memberCardType;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCardType() {
        return companyCardType;
    }

    public String getCompanyCardId() {
        return companyCardId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalCardType() {
        return legalCardType;
    }

    public String getLegalCardId() {
        return legalCardId;
    }

    /**
     * Returns the Boolean wrapper, so there are three states: true, false and unset (null).
     * Assigning a null result to a primitive boolean throws NullPointerException during unboxing.
     */
    public Boolean getIsPerson() {
        return isPerson;
    }

    public String getDepositBankName() {
        return depositBankName;
    }

    public String getSuperLineNumber() {
        return superLineNumber;
    }

    public String getCnapsBranchId() {
        return cnapsBranchId;
    }

    /**
     * Nullable Integer. Unboxing an unset value into an int throws NullPointerException, the same
     * as with isPerson.
     */
    public Integer getMemberType() {
        return memberType;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters do no validation or trimming and accept null. A later call simply overwrites the
     * earlier value. Because equals and hashCode read these fields, changing one after the object
     * is placed in a HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    public void setMemberAccount(String memberAccount) {
        this.memberAccount = memberAccount;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setSubAccountNo(String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }

    public void setFundSummaryAcctNo(String fundSummaryAcctNo) {
        this.fundSummaryAcctNo = fundSummaryAcctNo;
    }

    public void setBindWriteOffAccount(String bindWriteOffAccount) {
        this.bindWriteOffAccount = bindWriteOffAccount;
    }

    public void setMemberCardType(String memberCardType) {
        this.memberCardType = memberCardType;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyCardType(String companyCardType) {
        this.companyCardType = companyCardType;
    }

    public void setCompanyCardId(String companyCardId) {
        this.companyCardId = companyCardId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegalCardType(String legalCardType) {
        this.legalCardType = legalCardType;
    }

    public void setLegalCardId(String legalCardId) {
        this.legalCardId = legalCardId;
    }

    /**
     * Passing null here is different from passing Boolean.FALSE. equals treats the two as unequal,
     * and hashCode gives 43 for null but 1237 for FALSE.
     */
    public void setIsPerson(Boolean isPerson) {
        this.isPerson = isPerson;
    }

    public void setDepositBankName(String depositBankName) {
        this.depositBankName = depositBankName;
    }

    public void setSuperLineNumber(String superLineNumber) {
        this.superLineNumber = superLineNumber;
    }

    public void setCnapsBranchId(String cnapsBranchId) {
        this.cnapsBranchId = cnapsBranchId;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two instances are equal only when all 24 fields match, using null-safe comparison. Fields
     * are checked in declaration order, and the method returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference: equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here rather than
        // throwing.
        if (!(o instanceof FscQueryMemberInfoDetailAbilityRspBO)) return false;
        final FscQueryMemberInfoDetailAbilityRspBO other = (FscQueryMemberInfoDetailAbilityRspBO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // can therefore refuse equality with a plain instance, so a.equals(b) and b.equals(a) keep
        // the same answer.
        if (!other.canEqual((Object) this)) return false;
        // Every field uses the same rule: two nulls match, a null never matches a non-null value,
        // and otherwise the field's own equals decides. For String that means an exact,
        // case-sensitive comparison.
        final Object this$memberAccount = this.getMemberAccount();
        final Object other$memberAccount = other.getMemberAccount();
        if (this$memberAccount == null ? other$memberAccount != null : !this$memberAccount.equals(other$memberAccount))
            return false;
        final Object this$memberId = this.getMemberId();
        final Object other$memberId = other.getMemberId();
        // Long.equals compares numeric values, not references. Two separately boxed memberId
        // values of 1000 are therefore equal here, whereas == on them could be false.
        if (this$memberId == null ? other$memberId != null : !this$memberId.equals(other$memberId)) return false;
        final Object this$memberName = this.getMemberName();
        final Object other$memberName = other.getMemberName();
        if (this$memberName == null ? other$memberName != null : !this$memberName.equals(other$memberName))
            return false;
        final Object this$bindPhone = this.getBindPhone();
        final Object other$bindPhone = other.getBindPhone();
        if (this$bindPhone == null ? other$bindPhone != null : !this$bindPhone.equals(other$bindPhone)) return false;
        final Object this$subAccountNo = this.getSubAccountNo();
        final Object other$subAccountNo = other.getSubAccountNo();
        if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo))
            return false;
        final Object this$fundSummaryAcctNo = this.getFundSummaryAcctNo();
        final Object other$fundSummaryAcctNo = other.getFundSummaryAcctNo();
        if (this$fundSummaryAcctNo == null ? other$fundSummaryAcctNo != null : !this$fundSummaryAcctNo.equals(other$fundSummaryAcctNo))
            return false;
        final Object this$bindWriteOffAccount = this.getBindWriteOffAccount();
        final Object other$bindWriteOffAccount = other.getBindWriteOffAccount();
        if (this$bindWriteOffAccount == null ? other$bindWriteOffAccount != null : !this$bindWriteOffAccount.equals(other$bindWriteOffAccount))
            return false;
        final Object this$memberCardType = this.getMemberCardType();
        final Object other$memberCardType = other.getMemberCardType();
        if (this$memberCardType == null ? other$memberCardType != null : !this$memberCardType.equals(other$memberCardType))
            return false;
        final Object this$memberCardId = this.getMemberCardId();
        final Object other$memberCardId = other.getMemberCardId();
        if (this$memberCardId == null ? other$memberCardId != null : !this$memberCardId.equals(other$memberCardId))
            return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$companyCardType = this.getCompanyCardType();
        final Object other$companyCardType = other.getCompanyCardType();
        if (this$companyCardType == null ? other$companyCardType != null : !this$companyCardType.equals(other$companyCardType))
            return false;
        final Object this$companyCardId = this.getCompanyCardId();
        final Object other$companyCardId = other.getCompanyCardId();
        if (this$companyCardId == null ? other$companyCardId != null : !this$companyCardId.equals(other$companyCardId))
            return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$legalName = this.getLegalName();
        final Object other$legalName = other.getLegalName();
        if (this$legalName == null ? other$legalName != null : !this$legalName.equals(other$legalName)) return false;
        final Object this$legalCardType = this.getLegalCardType();
        final Object other$legalCardType = other.getLegalCardType();
        if (this$legalCardType == null ? other$legalCardType != null : !this$legalCardType.equals(other$legalCardType))
            return false;
        final Object this$legalCardId = this.getLegalCardId();
        final Object other$legalCardId = other.getLegalCardId();
        if (this$legalCardId == null ? other$legalCardId != null : !this$legalCardId.equals(other$legalCardId))
            return false;
        // Boolean.equals compares values, so TRUE matches TRUE. However, null against FALSE fails
        // the null branch and returns false.
        final Object this$isPerson = this.getIsPerson();
        final Object other$isPerson = other.getIsPerson();
        if (this$isPerson == null ? other$isPerson != null : !this$isPerson.equals(other$isPerson)) return false;
        final Object this$depositBankName = this.getDepositBankName();
        final Object other$depositBankName = other.getDepositBankName();
        if (this$depositBankName == null ? other$depositBankName != null : !this$depositBankName.equals(other$depositBankName))
            return false;
        final Object this$superLineNumber = this.getSuperLineNumber();
        final Object other$superLineNumber = other.getSuperLineNumber();
        if (this$superLineNumber == null ? other$superLineNumber != null : !this$superLineNumber.equals(other$superLineNumber))
            return false;
        final Object this$cnapsBranchId = this.getCnapsBranchId();
        final Object other$cnapsBranchId = other.getCnapsBranchId();
        if (this$cnapsBranchId == null ? other$cnapsBranchId != null : !this$cnapsBranchId.equals(other$cnapsBranchId))
            return false;
        // Integer memberType follows the same value comparison as memberId.
        final Object this$memberType = this.getMemberType();
        final Object other$memberType = other.getMemberType();
        if (this$memberType == null ? other$memberType != null : !this$memberType.equals(other$memberType))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only after all 24 checks pass. Fields inherited from FscRspBaseBO are never read
        // here, so two responses that differ only in inherited state compare equal.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields should override it
     * so that equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryMemberInfoDetailAbilityRspBO;
    }

    /**
     * Hashes the same 24 fields that equals compares, so equal objects always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null.
        final int PRIME = 59;
        // With every field null, the first two steps give 1*59+43=102 and 102*59+43=6061. The
        // value keeps growing until it wraps around the int range.
        int result = 1;
        final Object $memberAccount = this.getMemberAccount();
        // A null field and a field whose hash happens to be 43 add the same amount. Such a
        // collision only costs a bucket; equals still tells the objects apart.
        result = result * PRIME + ($memberAccount == null ? 43 : $memberAccount.hashCode());
        final Object $memberId = this.getMemberId();
        result = result * PRIME + ($memberId == null ? 43 : $memberId.hashCode());
        final Object $memberName = this.getMemberName();
        result = result * PRIME + ($memberName == null ? 43 : $memberName.hashCode());
        final Object $bindPhone = this.getBindPhone();
        result = result * PRIME + ($bindPhone == null ? 43 : $bindPhone.hashCode());
        final Object $subAccountNo = this.getSubAccountNo();
        result = result * PRIME + ($subAccountNo == null ? 43 : $subAccountNo.hashCode());
        final Object $fundSummaryAcctNo = this.getFundSummaryAcctNo();
        result = result * PRIME + ($fundSummaryAcctNo == null ? 43 : $fundSummaryAcctNo.hashCode());
        final Object $bindWriteOffAccount = this.getBindWriteOffAccount();
        result = result * PRIME + ($bindWriteOffAccount == null ? 43 : $bindWriteOffAccount.hashCode());
        final Object $memberCardType = this.getMemberCardType();
        result = result * PRIME + ($memberCardType == null ? 43 : $memberCardType.hashCode());
        final Object $memberCardId = this.getMemberCardId();
        result = result * PRIME + ($memberCardId == null ? 43 : $memberCardId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $companyCardType = this.getCompanyCardType();
        result = result * PRIME + ($companyCardType == null ? 43 : $companyCardType.hashCode());
        final Object $companyCardId = this.getCompanyCardId();
        result = result * PRIME + ($companyCardId == null ? 43 : $companyCardId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $legalName = this.getLegalName();
        result = result * PRIME + ($legalName == null ? 43 : $legalName.hashCode());
        final Object $legalCardType = this.getLegalCardType();
        result = result * PRIME + ($legalCardType == null ? 43 : $legalCardType.hashCode());
        final Object $legalCardId = this.getLegalCardId();
        result = result * PRIME + ($legalCardId == null ? 43 : $legalCardId.hashCode());
        final Object $isPerson = this.getIsPerson();
        // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE, so the three states of isPerson
        // add 1231, 1237 or 43.
        result = result * PRIME + ($isPerson == null ? 43 : $isPerson.hashCode());
        final Object $depositBankName = this.getDepositBankName();
        result = result * PRIME + ($depositBankName == null ? 43 : $depositBankName.hashCode());
        final Object $superLineNumber = this.getSuperLineNumber();
        result = result * PRIME + ($superLineNumber == null ? 43 : $superLineNumber.hashCode());
        final Object $cnapsBranchId = this.getCnapsBranchId();
        result = result * PRIME + ($cnapsBranchId == null ? 43 : $cnapsBranchId.hashCode());
        final Object $memberType = this.getMemberType();
        result = result * PRIME + ($memberType == null ? 43 : $memberType.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // With 24 steps the multiplication overflows and wraps silently. A negative result is
        // normal and valid as a hash.
        return result;
    }

    /**
     * Prints the 24 fields in declaration order, with null shown as the text "null". Values such
     * as memberCardId, legalCardId and bindPhone appear in full, and nothing from the superclass
     * is included.
     */
    @Override
    public String toString() {
        return "FscQueryMemberInfoDetailAbilityRspBO(memberAccount=" + this.getMemberAccount() + ", memberId=" + this.getMemberId() + ", memberName=" + this.getMemberName() + ", bindPhone=" + this.getBindPhone() + ", subAccountNo=" + this.getSubAccountNo() + ", fundSummaryAcctNo=" + this.getFundSummaryAcctNo() + ", bindWriteOffAccount=" + this.getBindWriteOffAccount() + ", memberCardType=" + this.getMemberCardType() + ", memberCardId=" + this.getMemberCardId() + ", companyName=" + this.getCompanyName() + ", companyCardType=" + this.getCompanyCardType() + ", companyCardId=" + this.getCompanyCardId() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", legalName=" + this.getLegalName() + ", legalCardType=" + this.getLegalCardType() + ", legalCardId=" + this.getLegalCardId() + ", isPerson=" + this.getIsPerson() + ", depositBankName=" + this.getDepositBankName() + ", superLineNumber=" + this.getSuperLineNumber() + ", cnapsBranchId=" + this.getCnapsBranchId() + ", memberType=" + this.getMemberType() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
