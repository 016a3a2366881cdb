/*
 * Holds the data for creating a contract record as a plain serializable bean: identifiers of a
 * purchase order and a contract, the two contracting parties, validity and audit timestamps, an
 * amount, tax and bank details, and nested lists of line items and payment entries. Callers fill
 * it through the setters and read it back through the getters. No field is validated, defaulted or
 * derived, so every value is exactly what was last set, and an unset field reads as null.
 * Equality, hashing and the text form all walk the same 29 fields in declaration order, so they
 * stay consistent only while a new field is added to all three.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 新增合同信息
 */
public class FscContractAddBO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds. Default Java serialization
     * still reads an older stream when fields are only added, but changing this number makes every
     * previously written stream fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7479161610116413776L;
    /**
     * Uses the nullable wrapper type, so an unset order ID stays null rather than 0, and equals
     * treats two nulls as equal.
     */
    @DocField(" 采购订单ID")
    private Long purchaseOrderId;
    /**
     * Stored as given; this class enforces neither uniqueness nor any format for the code.
     */
    @DocField(" 合同编号")
    private String ctrctCode;
    @DocField(" 合同名称")
    private String ctrctName;
    /**
     * Party codes, IDs and names are independent fields. Nothing here ties a code to its ID or
     * name, so they can disagree without any error.
     */
    @DocField(" 合同甲方编号（会员的nc编号）")
    private String ctrctFrgsCode;
    @DocField(" 合同乙方编号")
    private String ctrctKsdaCode;
    /**
     * Party IDs are Strings, while purchaseOrderId and the operator IDs are Long, so equals
     * compares them as text: "007" and "7" are different values.
     */
    @DocField(" 合同甲方ID（会员的机构ID）")
    private String ctrctFrgsId;
    @DocField(" 合同乙方编号（会员的供应商ID）")
    private String ctrctKsdaId;
    @DocField(" 合同甲方名称")
    private String ctrctFrgsName;
    @DocField(" 合同乙方名称")
    private String ctrctKsdaName;
    /**
     * java.util.Date is mutable, and the getter hands out the stored object itself. Changing the
     * returned Date therefore also changes this bean, its hashCode and its equality.
     */
    @DocField(" 合同创建时间")
    private Date ctrctCreateTime;
    @DocField(" 合同修改时间")
    private Date ctrctUpdateTime;
    /**
     * Nothing checks that the start time comes before the end time, and either may be null
     * independently of the other.
     */
    @DocField(" 合同生效时间")
    private Date ctrctStartTime;
    @DocField(" 合同失效时间")
    private Date ctrctEndTime;
    /**
     * Kept as a plain String; it is not parsed or checked as a URL.
     */
    @DocField(" PDF合同的链接")
    private String ctrctPdfUrl;
    /**
     * Free-form String: the codes listed in the description are not enforced. Any value, including
     * null or a code in different case, is stored as given and compared exactly.
     */
    @DocField("合同类型 " +
            "单次采购合同-用印：SC-SealForSingleProcuContract " +
            "单次采购合同-不用印：SC-NotSealForSingleProcuContract " +
            "框架下订单合同：SC-OrderContractUnderTheFramework")
    private String ctrctType;
    /**
     * BigDecimal.equals compares scale as well as value, so 100.0 and 100.00 make two beans
     * unequal and usually give different hash codes. Normalize the scale beforehand where numeric
     * equality is what matters.
     */
    @DocField(" 合同金额")
    private BigDecimal ctrctAmount;
    /**
     * These audit fields are separate from the ctrct*Time fields above. Neither set is filled
     * automatically, so a caller that needs them must set them.
     */
    @DocField(" 创建时间")
    private Date createTime;
    @DocField(" 创建人")
    private Long createOperId;
    @DocField(" 更新时间")
    private Date updateTime;
    @DocField(" 更新人")
    private Long updateOperId;
    /**
     * A single lower-case letter followed by an upper-case one gives the accessor names getATaxNo
     * and setATaxNo. The b-prefixed fields below follow the same pattern.
     */
    @DocField("甲方税号")
    private String aTaxNo;
    @DocField("乙方地址")
    private String bAdress;
    @DocField("乙方开户行")
    private String bOpenBank;
    @DocField("乙方银行账号")
    private String bBunkAccount;
    @DocField("乙方税号")
    private String bTaxNo;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so adding to it on either side changes this bean. Lists compare element by element in
     * order, so the same items in another order make the beans unequal.
     */
    @DocField("商品信息")
    private List<FscContractAddSkuBO> contractAddSkuBOList;
    /**
     * Follows the same reference and ordered-comparison rules as the item list. Null and an empty
     * list count as different values, because null matches only null.
     */
    @DocField("支付信息")
    private List<FscContractAddPayBO> contractAddPayBOList;
    /**
     * Compared and hashed through the nested object's own equals and hashCode, so equality of this
     * bean goes only as deep as those methods do.
     */
    @DocField("银行账户信息")
    private FscContractBankBO bankBO;
    /**
     * A String, unlike the Long operator IDs, so it is compared as text.
     */
    @DocField("推送人ID")
    private String submitId;

    /**
     * Accessors return the stored references unchanged, with no copies and no defaults.
     */
    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getCtrctCode() {
        return ctrctCode;
    }

    public String getCtrctName() {
        return ctrctName;
    }

    public String getCtrctFrgsCode() {
        return ctrctFrgsCode;
    }

    public String getCtrctKsdaCode() {
        return ctrctKsdaCode;
    }

    public String getCtrctFrgsId() {
        return ctrctFrgsId;
    }

    public String getCtrctKsdaId() {
        return ctrctKsdaId;
    }

    public String getCtrctFrgsName() {
        return ctrctFrgsName;
    }

    public String getCtrctKsdaName() {
        return ctrctKsdaName;
    }

    public Date getCtrctCreateTime() {
        return ctrctCreateTime;
    }

    public Date getCtrctUpdateTime() {
        return ctrctUpdateTime;
    }

    public Date getCtrctStartTime() {
        return ctrctStartTime;
    }

    public Date getCtrctEndTime() {
        return ctrctEndTime;
    }

    public String getCtrctPdfUrl() {
        return ctrctPdfUrl;
    }

    public String getCtrctType() {
        return ctrctType;
    }

    public BigDecimal getCtrctAmount() {
        return ctrctAmount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    public String getATaxNo() {
        return aTaxNo;
    }

    public String getBAdress() {
        return bAdress;
    }

    public String getBOpenBank() {
        return bOpenBank;
    }

    public String getBBunkAccount() {
        return bBunkAccount;
    }

    public String getBTaxNo() {
        return bTaxNo;
    }

    public List<FscContractAddSkuBO> getContractAddSkuBOList() {
        return contractAddSkuBOList;
    }

    public List<FscContractAddPayBO> getContractAddPayBOList() {
        return contractAddPayBOList;
    }

    public FscContractBankBO getBankBO() {
        return bankBO;
    }

    public String getSubmitId() {
        return submitId;
    }

    /**
     * Setters assign without checks. Passing null clears a field, and setters may be called any
     * number of times in any order.
     */
    public void setPurchaseOrderId(final Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setCtrctCode(final String ctrctCode) {
        this.ctrctCode = ctrctCode;
    }

    public void setCtrctName(final String ctrctName) {
        this.ctrctName = ctrctName;
    }

    public void setCtrctFrgsCode(final String ctrctFrgsCode) {
        this.ctrctFrgsCode = ctrctFrgsCode;
    }

    public void setCtrctKsdaCode(final String ctrctKsdaCode) {
        this.ctrctKsdaCode = ctrctKsdaCode;
    }

    public void setCtrctFrgsId(final String ctrctFrgsId) {
        this.ctrctFrgsId = ctrctFrgsId;
    }

    public void setCtrctKsdaId(final String ctrctKsdaId) {
        this.ctrctKsdaId = ctrctKsdaId;
    }

    public void setCtrctFrgsName(final String ctrctFrgsName) {
        this.ctrctFrgsName = ctrctFrgsName;
    }

    public void setCtrctKsdaName(final String ctrctKsdaName) {
        this.ctrctKsdaName = ctrctKsdaName;
    }

    public void setCtrctCreateTime(final Date ctrctCreateTime) {
        this.ctrctCreateTime = ctrctCreateTime;
    }

    public void setCtrctUpdateTime(final Date ctrctUpdateTime) {
        this.ctrctUpdateTime = ctrctUpdateTime;
    }

    public void setCtrctStartTime(final Date ctrctStartTime) {
        this.ctrctStartTime = ctrctStartTime;
    }

    public void setCtrctEndTime(final Date ctrctEndTime) {
        this.ctrctEndTime = ctrctEndTime;
    }

    public void setCtrctPdfUrl(final String ctrctPdfUrl) {
        this.ctrctPdfUrl = ctrctPdfUrl;
    }

    public void setCtrctType(final String ctrctType) {
        this.ctrctType = ctrctType;
    }

    public void setCtrctAmount(final BigDecimal ctrctAmount) {
        this.ctrctAmount = ctrctAmount;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateOperId(final Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setATaxNo(final String aTaxNo) {
        this.aTaxNo = aTaxNo;
    }

    public void setBAdress(final String bAdress) {
        this.bAdress = bAdress;
    }

    public void setBOpenBank(final String bOpenBank) {
        this.bOpenBank = bOpenBank;
    }

    public void setBBunkAccount(final String bBunkAccount) {
        this.bBunkAccount = bBunkAccount;
    }

    public void setBTaxNo(final String bTaxNo) {
        this.bTaxNo = bTaxNo;
    }

    public void setContractAddSkuBOList(final List<FscContractAddSkuBO> contractAddSkuBOList) {
        this.contractAddSkuBOList = contractAddSkuBOList;
    }

    public void setContractAddPayBOList(final List<FscContractAddPayBO> contractAddPayBOList) {
        this.contractAddPayBOList = contractAddPayBOList;
    }

    public void setBankBO(final FscContractBankBO bankBO) {
        this.bankBO = bankBO;
    }

    public void setSubmitId(final String submitId) {
        this.submitId = submitId;
    }

    /**
     * Compares all 29 fields in declaration order and returns false at the first mismatch. Each
     * pair is null-safe: it matches when both values are null, or when this side's equals accepts
     * the other side.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, which skips the field walk.
        if (o == this) return true;
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof FscContractAddBO)) return false;
        final FscContractAddBO other = (FscContractAddBO) o;
        // Asks the other object's canEqual, so a subclass that overrides canEqual can refuse
        // equality with a plain FscContractAddBO. This keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        // Every field uses this pattern: if this side is null, the other side must be null too;
        // otherwise the value's own equals decides. For example, null against 5L gives false,
        // while 5L against 5L moves on to the next field.
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        final Object this$ctrctCode = this.getCtrctCode();
        final Object other$ctrctCode = other.getCtrctCode();
        if (this$ctrctCode == null ? other$ctrctCode != null : !this$ctrctCode.equals(other$ctrctCode)) return false;
        final Object this$ctrctName = this.getCtrctName();
        final Object other$ctrctName = other.getCtrctName();
        if (this$ctrctName == null ? other$ctrctName != null : !this$ctrctName.equals(other$ctrctName)) return false;
        final Object this$ctrctFrgsCode = this.getCtrctFrgsCode();
        final Object other$ctrctFrgsCode = other.getCtrctFrgsCode();
        if (this$ctrctFrgsCode == null ? other$ctrctFrgsCode != null : !this$ctrctFrgsCode.equals(other$ctrctFrgsCode))
            return false;
        final Object this$ctrctKsdaCode = this.getCtrctKsdaCode();
        final Object other$ctrctKsdaCode = other.getCtrctKsdaCode();
        if (this$ctrctKsdaCode == null ? other$ctrctKsdaCode != null : !this$ctrctKsdaCode.equals(other$ctrctKsdaCode))
            return false;
        final Object this$ctrctFrgsId = this.getCtrctFrgsId();
        final Object other$ctrctFrgsId = other.getCtrctFrgsId();
        if (this$ctrctFrgsId == null ? other$ctrctFrgsId != null : !this$ctrctFrgsId.equals(other$ctrctFrgsId))
            return false;
        final Object this$ctrctKsdaId = this.getCtrctKsdaId();
        final Object other$ctrctKsdaId = other.getCtrctKsdaId();
        if (this$ctrctKsdaId == null ? other$ctrctKsdaId != null : !this$ctrctKsdaId.equals(other$ctrctKsdaId))
            return false;
        final Object this$ctrctFrgsName = this.getCtrctFrgsName();
        final Object other$ctrctFrgsName = other.getCtrctFrgsName();
        if (this$ctrctFrgsName == null ? other$ctrctFrgsName != null : !this$ctrctFrgsName.equals(other$ctrctFrgsName))
            return false;
        final Object this$ctrctKsdaName = this.getCtrctKsdaName();
        final Object other$ctrctKsdaName = other.getCtrctKsdaName();
        if (this$ctrctKsdaName == null ? other$ctrctKsdaName != null : !this$ctrctKsdaName.equals(other$ctrctKsdaName))
            return false;
        final Object this$ctrctCreateTime = this.getCtrctCreateTime();
        final Object other$ctrctCreateTime = other.getCtrctCreateTime();
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant match.
        if (this$ctrctCreateTime == null ? other$ctrctCreateTime != null : !this$ctrctCreateTime.equals(other$ctrctCreateTime))
            return false;
        final Object this$ctrctUpdateTime = this.getCtrctUpdateTime();
        final Object other$ctrctUpdateTime = other.getCtrctUpdateTime();
        if (this$ctrctUpdateTime == null ? other$ctrctUpdateTime != null : !this$ctrctUpdateTime.equals(other$ctrctUpdateTime))
            return false;
        final Object this$ctrctStartTime = this.getCtrctStartTime();
        final Object other$ctrctStartTime = other.getCtrctStartTime();
        if (this$ctrctStartTime == null ? other$ctrctStartTime != null : !this$ctrctStartTime.equals(other$ctrctStartTime))
            return false;
        final Object this$ctrctEndTime = this.getCtrctEndTime();
        final Object other$ctrctEndTime = other.getCtrctEndTime();
        if (this$ctrctEndTime == null ? other$ctrctEndTime != null : !this$ctrctEndTime.equals(other$ctrctEndTime))
            return false;
        final Object this$ctrctPdfUrl = this.getCtrctPdfUrl();
        final Object other$ctrctPdfUrl = other.getCtrctPdfUrl();
        if (this$ctrctPdfUrl == null ? other$ctrctPdfUrl != null : !this$ctrctPdfUrl.equals(other$ctrctPdfUrl))
            return false;
        final Object this$ctrctType = this.getCtrctType();
        final Object other$ctrctType = other.getCtrctType();
        if (this$ctrctType == null ? other$ctrctType != null : !this$ctrctType.equals(other$ctrctType)) return false;
        final Object this$ctrctAmount = this.getCtrctAmount();
        final Object other$ctrctAmount = other.getCtrctAmount();
        if (this$ctrctAmount == null ? other$ctrctAmount != null : !this$ctrctAmount.equals(other$ctrctAmount))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$aTaxNo = this.getATaxNo();
        final Object other$aTaxNo = other.getATaxNo();
        if (this$aTaxNo == null ? other$aTaxNo != null : !this$aTaxNo.equals(other$aTaxNo)) return false;
        final Object this$bAdress = this.getBAdress();
        final Object other$bAdress = other.getBAdress();
        if (this$bAdress == null ? other$bAdress != null : !this$bAdress.equals(other$bAdress)) return false;
        final Object this$bOpenBank = this.getBOpenBank();
        final Object other$bOpenBank = other.getBOpenBank();
        if (this$bOpenBank == null ? other$bOpenBank != null : !this$bOpenBank.equals(other$bOpenBank)) return false;
        final Object this$bBunkAccount = this.getBBunkAccount();
        final Object other$bBunkAccount = other.getBBunkAccount();
        if (this$bBunkAccount == null ? other$bBunkAccount != null : !this$bBunkAccount.equals(other$bBunkAccount))
            return false;
        final Object this$bTaxNo = this.getBTaxNo();
        final Object other$bTaxNo = other.getBTaxNo();
        if (this$bTaxNo == null ? other$bTaxNo != null : !this$bTaxNo.equals(other$bTaxNo)) return false;
        final Object this$contractAddSkuBOList = this.getContractAddSkuBOList();
        final Object other$contractAddSkuBOList = other.getContractAddSkuBOList();
        if (this$contractAddSkuBOList == null ? other$contractAddSkuBOList != null : !this$contractAddSkuBOList.equals(other$contractAddSkuBOList))
            return false;
        final Object this$contractAddPayBOList = this.getContractAddPayBOList();
        final Object other$contractAddPayBOList = other.getContractAddPayBOList();
        if (this$contractAddPayBOList == null ? other$contractAddPayBOList != null : !this$contractAddPayBOList.equals(other$contractAddPayBOList))
            return false;
        final Object this$bankBO = this.getBankBO();
        final Object other$bankBO = other.getBankBO();
        if (this$bankBO == null ? other$bankBO != null : !this$bankBO.equals(other$bankBO)) return false;
        final Object this$submitId = this.getSubmitId();
        final Object other$submitId = other.getSubmitId();
        if (this$submitId == null ? other$submitId != null : !this$submitId.equals(other$submitId)) return false;
        // Reached only when all 29 pairs matched.
        return true;
    }

    /**
     * Protected hook that equals calls on the other object. A subclass that adds fields should
     * override both this method and equals; otherwise instances of the two classes may compare
     * equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscContractAddBO;
    }

    /**
     * Folds the same 29 fields that equals compares, so equal beans always hash alike, as
     * hash-based collections require. Every field is mutable, so changing one after the bean is
     * put in a HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null. With every field null, the first two steps give 1*59+43 = 102, then
        // 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        // int arithmetic wraps around silently over the 29 steps. The wrap does not matter here,
        // because only equal beans need equal results.
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $ctrctCode = this.getCtrctCode();
        result = result * PRIME + ($ctrctCode == null ? 43 : $ctrctCode.hashCode());
        final Object $ctrctName = this.getCtrctName();
        result = result * PRIME + ($ctrctName == null ? 43 : $ctrctName.hashCode());
        final Object $ctrctFrgsCode = this.getCtrctFrgsCode();
        result = result * PRIME + ($ctrctFrgsCode == null ? 43 : $ctrctFrgsCode.hashCode());
        final Object $ctrctKsdaCode = this.getCtrctKsdaCode();
        result = result * PRIME + ($ctrctKsdaCode == null ? 43 : $ctrctKsdaCode.hashCode());
        final Object $ctrctFrgsId = this.getCtrctFrgsId();
        result = result * PRIME + ($ctrctFrgsId == null ? 43 : $ctrctFrgsId.hashCode());
        final Object $ctrctKsdaId = this.getCtrctKsdaId();
        result = result * PRIME + ($ctrctKsdaId == null ? 43 : $ctrctKsdaId.hashCode());
        final Object $ctrctFrgsName = this.getCtrctFrgsName();
        result = result * PRIME + ($ctrctFrgsName == null ? 43 : $ctrctFrgsName.hashCode());
        final Object $ctrctKsdaName = this.getCtrctKsdaName();
        result = result * PRIME + ($ctrctKsdaName == null ? 43 : $ctrctKsdaName.hashCode());
        final Object $ctrctCreateTime = this.getCtrctCreateTime();
        result = result * PRIME + ($ctrctCreateTime == null ? 43 : $ctrctCreateTime.hashCode());
        final Object $ctrctUpdateTime = this.getCtrctUpdateTime();
        result = result * PRIME + ($ctrctUpdateTime == null ? 43 : $ctrctUpdateTime.hashCode());
        final Object $ctrctStartTime = this.getCtrctStartTime();
        result = result * PRIME + ($ctrctStartTime == null ? 43 : $ctrctStartTime.hashCode());
        final Object $ctrctEndTime = this.getCtrctEndTime();
        result = result * PRIME + ($ctrctEndTime == null ? 43 : $ctrctEndTime.hashCode());
        final Object $ctrctPdfUrl = this.getCtrctPdfUrl();
        result = result * PRIME + ($ctrctPdfUrl == null ? 43 : $ctrctPdfUrl.hashCode());
        final Object $ctrctType = this.getCtrctType();
        result = result * PRIME + ($ctrctType == null ? 43 : $ctrctType.hashCode());
        final Object $ctrctAmount = this.getCtrctAmount();
        result = result * PRIME + ($ctrctAmount == null ? 43 : $ctrctAmount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $aTaxNo = this.getATaxNo();
        result = result * PRIME + ($aTaxNo == null ? 43 : $aTaxNo.hashCode());
        final Object $bAdress = this.getBAdress();
        result = result * PRIME + ($bAdress == null ? 43 : $bAdress.hashCode());
        final Object $bOpenBank = this.getBOpenBank();
        result = result * PRIME + ($bOpenBank == null ? 43 : $bOpenBank.hashCode());
        final Object $bBunkAccount = this.getBBunkAccount();
        result = result * PRIME + ($bBunkAccount == null ? 43 : $bBunkAccount.hashCode());
        final Object $bTaxNo = this.getBTaxNo();
        result = result * PRIME + ($bTaxNo == null ? 43 : $bTaxNo.hashCode());
        final Object $contractAddSkuBOList = this.getContractAddSkuBOList();
        // List.hashCode depends on element order and on each element's hashCode, which matches the
        // ordered comparison in equals.
        result = result * PRIME + ($contractAddSkuBOList == null ? 43 : $contractAddSkuBOList.hashCode());
        final Object $contractAddPayBOList = this.getContractAddPayBOList();
        result = result * PRIME + ($contractAddPayBOList == null ? 43 : $contractAddPayBOList.hashCode());
        final Object $bankBO = this.getBankBO();
        result = result * PRIME + ($bankBO == null ? 43 : $bankBO.hashCode());
        final Object $submitId = this.getSubmitId();
        result = result * PRIME + ($submitId == null ? 43 : $submitId.hashCode());
        return result;
    }

    /**
     * Builds a single line that names every field in declaration order. Null fields print as
     * "null", and the nested lists and the bank object appear through their own toString.
     */
    @Override
    public String toString() {
        // Tax numbers and the bank account number are included as stored, so any log that prints
        // this bean carries them.
        return "FscContractAddBO(purchaseOrderId=" + this.getPurchaseOrderId() + ", ctrctCode=" + this.getCtrctCode() + ", ctrctName=" + this.getCtrctName() + ", ctrctFrgsCode=" + this.getCtrctFrgsCode() + ", ctrctKsdaCode=" + this.getCtrctKsdaCode() + ", ctrctFrgsId=" + this.getCtrctFrgsId() + ", ctrctKsdaId=" + this.getCtrctKsdaId() + ", ctrctFrgsName=" + this.getCtrctFrgsName() + ", ctrctKsdaName=" + this.getCtrctKsdaName() + ", ctrctCreateTime=" + this.getCtrctCreateTime() + ", ctrctUpdateTime=" + this.getCtrctUpdateTime() + ", ctrctStartTime=" + this.getCtrctStartTime() + ", ctrctEndTime=" + this.getCtrctEndTime() + ", ctrctPdfUrl=" + this.getCtrctPdfUrl() + ", ctrctType=" + this.getCtrctType() + ", ctrctAmount=" + this.getCtrctAmount() + ", createTime=" + this.getCreateTime() + ", createOperId=" + this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateOperId=" + this.getUpdateOperId() + ", aTaxNo=" + this.getATaxNo() + ", bAdress=" + this.getBAdress() + ", bOpenBank=" + this.getBOpenBank() + ", bBunkAccount=" + this.getBBunkAccount() + ", bTaxNo=" + this.getBTaxNo() + ", contractAddSkuBOList=" + this.getContractAddSkuBOList() + ", contractAddPayBOList=" + this.getContractAddPayBOList() + ", bankBO=" + this.getBankBO() + ", submitId=" + this.getSubmitId() + ")";
    }
}
