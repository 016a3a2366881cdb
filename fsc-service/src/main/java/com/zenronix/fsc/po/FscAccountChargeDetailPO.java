/*
 * Holds one charge detail record as mutable fields, each reached through a plain getter and
 * setter, and gives the record value equality across every instance field. Callers fill it with
 * setters, read it with getters, and may compare, hash, print or serialize it. equals, hashCode
 * and toString each read the fields through the getters in the same fixed order, so they stay in
 * step only while any field added to the class is also added to all three. The object shares no
 * state outside its own fields and needs no particular call order; a new instance has every field
 * null.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable, so the non-static fields are written as part of the object. Each field
 * is a Long, String, BigDecimal, Date, Boolean or Integer, and all of these are serializable.
 */
public class FscAccountChargeDetailPO implements Serializable {
    /**
     * Gives serialization a fixed stream identifier instead of one computed from the class shape.
     * Adding or removing a field therefore keeps older streams readable: missing fields come back
     * null and unknown ones are skipped. Being static, it takes no part in equals, hashCode or
     * toString.
     */
    private static final long serialVersionUID = -1L;
    /**
     * Every field is a boxed or reference type, so null is legal everywhere. equals counts two
     * nulls as equal, and hashCode maps null to 43.
     */
    private Long id;
    private Long chargeId;
    /**
     * Declared third, and compared, hashed and printed third, although its accessors sit at the
     * end of the class.
     */
    private String advanceDepositNo;
    private Long accountId;
    private String accountNo;
    private Long useDeptId;
    private String useDeptCode;
    private String useDeptName;
    /**
     * BigDecimal equality counts scale, so 10.0 here does not equal 10.00 in another instance, and
     * the two hash differently. Callers who need numeric equality must use compareTo or align
     * scales before relying on equals.
     */
    private BigDecimal chargeAmount;
    private Long claimDetailId;
    private String remark;
    private Long createId;
    /**
     * Date is mutable and held by reference. The setter keeps the caller's object and the getter
     * returns that same object, so a change made through either reference alters this instance's
     * equals and hashCode results.
     */
    private Date createTime;
    private Long updateId;
    private Date updateTime;
    private Boolean deleteYn;
    private Integer chargeAccount;
    private BigDecimal unionAmount;
    private BigDecimal companyAmount;
    private String invoiceTitle;
    private String chargeDeptName;
    private Long chargeDeptId;
    private String itemNo;
    /**
     * Each amount with a Local twin is stored independently. Nothing here derives one from the
     * other or checks that the two agree.
     */
    private BigDecimal chargeAmountLocal;
    private BigDecimal unionAmountLocal;
    private BigDecimal companyAmountLocal;
    /**
     * The paid, failed and charge amounts are separate fields with no rule between them. For
     * example, paid plus failed is not checked against chargeAmount.
     */
    private BigDecimal paidAmount;
    private BigDecimal paidAmountLocal;
    private BigDecimal paidFailAmount;
    private BigDecimal paidFailAmountLocal;
    /**
     * Stored as a raw Integer; no allowed values are defined or checked in this class.
     */
    private Integer payStatus;

    /**
     * Compared, hashed and printed last, after payStatus. Its accessors sit apart from the others
     * but behave the same way.
     */
    private BigDecimal writeOffAmount;

    /**
     * The only constructor. It leaves every field null, so code that does BigDecimal arithmetic on
     * an amount read from a new instance must handle null first.
     */
    public FscAccountChargeDetailPO() {
    }

    /**
     * Getters return the stored value directly, with no copy and no default, so a field that was
     * never set reads as null.
     */
    public Long getId() {
        return this.id;
    }

    public Long getChargeId() {
        return this.chargeId;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public Long getUseDeptId() {
        return this.useDeptId;
    }

    public String getUseDeptCode() {
        return this.useDeptCode;
    }

    public String getUseDeptName() {
        return this.useDeptName;
    }

    /**
     * Returns the stored BigDecimal unchanged, scale included, which is the exact value equals and
     * hashCode see.
     */
    public BigDecimal getChargeAmount() {
        return this.chargeAmount;
    }

    public Long getClaimDetailId() {
        return this.claimDetailId;
    }

    public String getRemark() {
        return this.remark;
    }

    public Long getCreateId() {
        return this.createId;
    }

    /**
     * Returns the stored Date object itself, not a copy.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Long getUpdateId() {
        return this.updateId;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Boolean getDeleteYn() {
        return this.deleteYn;
    }

    public Integer getChargeAccount() {
        return this.chargeAccount;
    }

    public BigDecimal getUnionAmount() {
        return this.unionAmount;
    }

    public BigDecimal getCompanyAmount() {
        return this.companyAmount;
    }

    public String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    public String getChargeDeptName() {
        return this.chargeDeptName;
    }

    public Long getChargeDeptId() {
        return this.chargeDeptId;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    public BigDecimal getChargeAmountLocal() {
        return this.chargeAmountLocal;
    }

    public BigDecimal getUnionAmountLocal() {
        return this.unionAmountLocal;
    }

    public BigDecimal getCompanyAmountLocal() {
        return this.companyAmountLocal;
    }

    public BigDecimal getPaidAmount() {
        return this.paidAmount;
    }

    public BigDecimal getPaidAmountLocal() {
        return this.paidAmountLocal;
    }

    public BigDecimal getPaidFailAmount() {
        return this.paidFailAmount;
    }

    public BigDecimal getPaidFailAmountLocal() {
        return this.paidFailAmountLocal;
    }

    public Integer getPayStatus() {
        return this.payStatus;
    }

    /**
     * Returns the same reference the setter stored, null until set.
     */
    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }

    /**
     * Stores the argument as given, including null, and does not change its scale.
     */
    public void setWriteOffAmount(BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    /**
     * Setters assign the argument as given, null included, with no validation, trimming or scale
     * change. Because every field feeds hashCode, changing any field while the instance sits in a
     * HashSet or is a HashMap key leaves it in the wrong bucket, and later lookups can miss it.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setChargeId(final Long chargeId) {
        this.chargeId = chargeId;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setUseDeptId(final Long useDeptId) {
        this.useDeptId = useDeptId;
    }

    public void setUseDeptCode(final String useDeptCode) {
        this.useDeptCode = useDeptCode;
    }

    public void setUseDeptName(final String useDeptName) {
        this.useDeptName = useDeptName;
    }

    public void setChargeAmount(final BigDecimal chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setClaimDetailId(final Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCreateId(final Long createId) {
        this.createId = createId;
    }

    /**
     * Keeps the caller's Date object, so later changes the caller makes to it show up here.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateId(final Long updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setDeleteYn(final Boolean deleteYn) {
        this.deleteYn = deleteYn;
    }

    public void setChargeAccount(final Integer chargeAccount) {
        this.chargeAccount = chargeAccount;
    }

    public void setUnionAmount(final BigDecimal unionAmount) {
        this.unionAmount = unionAmount;
    }

    public void setCompanyAmount(final BigDecimal companyAmount) {
        this.companyAmount = companyAmount;
    }

    public void setInvoiceTitle(final String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setChargeDeptName(final String chargeDeptName) {
        this.chargeDeptName = chargeDeptName;
    }

    public void setChargeDeptId(final Long chargeDeptId) {
        this.chargeDeptId = chargeDeptId;
    }

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    public void setChargeAmountLocal(final BigDecimal chargeAmountLocal) {
        this.chargeAmountLocal = chargeAmountLocal;
    }

    public void setUnionAmountLocal(final BigDecimal unionAmountLocal) {
        this.unionAmountLocal = unionAmountLocal;
    }

    public void setCompanyAmountLocal(final BigDecimal companyAmountLocal) {
        this.companyAmountLocal = companyAmountLocal;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidAmountLocal(final BigDecimal paidAmountLocal) {
        this.paidAmountLocal = paidAmountLocal;
    }

    public void setPaidFailAmount(final BigDecimal paidFailAmount) {
        this.paidFailAmount = paidFailAmount;
    }

    public void setPaidFailAmountLocal(final BigDecimal paidFailAmountLocal) {
        this.paidFailAmountLocal = paidFailAmountLocal;
    }

    public void setPayStatus(final Integer payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Returns true only when the other object passes the type check and canEqual, and all 32
     * fields match pairwise. The first mismatch returns false at once, so the field order affects
     * only speed, never the result.
     */
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        // instanceof is false for null, so equals(null) returns false here without any later
        // getter being called.
        if (!(o instanceof FscAccountChargeDetailPO)) { return false; }
        final FscAccountChargeDetailPO other = (FscAccountChargeDetailPO) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain instance. Both
        // a.equals(b) and b.equals(a) then give the same answer.
        if (!other.canEqual((Object) this)) { return false; }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field check treats null as equal only to null; otherwise it defers to that field
        // type's own equals. For example, ids 5 and 5 pass, while 5 and null fail.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) { return false; }
        final Object this$chargeId = this.getChargeId();
        final Object other$chargeId = other.getChargeId();
        if (this$chargeId == null ? other$chargeId != null : !this$chargeId.equals(other$chargeId)) { return false; }
        final Object this$advanceDepositNo = this.getAdvanceDepositNo();
        final Object other$advanceDepositNo = other.getAdvanceDepositNo();
        if (this$advanceDepositNo == null ? other$advanceDepositNo != null : !this$advanceDepositNo.equals(other$advanceDepositNo)) { return false; }
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) { return false; }
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) { return false; }
        final Object this$useDeptId = this.getUseDeptId();
        final Object other$useDeptId = other.getUseDeptId();
        if (this$useDeptId == null ? other$useDeptId != null : !this$useDeptId.equals(other$useDeptId)) { return false; }
        final Object this$useDeptCode = this.getUseDeptCode();
        final Object other$useDeptCode = other.getUseDeptCode();
        if (this$useDeptCode == null ? other$useDeptCode != null : !this$useDeptCode.equals(other$useDeptCode)) { return false; }
        final Object this$useDeptName = this.getUseDeptName();
        final Object other$useDeptName = other.getUseDeptName();
        if (this$useDeptName == null ? other$useDeptName != null : !this$useDeptName.equals(other$useDeptName)) { return false; }
        final Object this$chargeAmount = this.getChargeAmount();
        final Object other$chargeAmount = other.getChargeAmount();
        // BigDecimal.equals compares scale as well as value, so an amount stored as 1.0 and one
        // stored as 1.00 make the two objects unequal.
        if (this$chargeAmount == null ? other$chargeAmount != null : !this$chargeAmount.equals(other$chargeAmount)) { return false; }
        final Object this$claimDetailId = this.getClaimDetailId();
        final Object other$claimDetailId = other.getClaimDetailId();
        if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId)) { return false; }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) { return false; }
        final Object this$createId = this.getCreateId();
        final Object other$createId = other.getCreateId();
        if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId)) { return false; }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instants, so two different Date objects holding the
        // same time count as equal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) { return false; }
        final Object this$updateId = this.getUpdateId();
        final Object other$updateId = other.getUpdateId();
        if (this$updateId == null ? other$updateId != null : !this$updateId.equals(other$updateId)) { return false; }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) { return false; }
        final Object this$deleteYn = this.getDeleteYn();
        final Object other$deleteYn = other.getDeleteYn();
        if (this$deleteYn == null ? other$deleteYn != null : !this$deleteYn.equals(other$deleteYn)) { return false; }
        final Object this$chargeAccount = this.getChargeAccount();
        final Object other$chargeAccount = other.getChargeAccount();
        if (this$chargeAccount == null ? other$chargeAccount != null : !this$chargeAccount.equals(other$chargeAccount)) { return false; }
        final Object this$unionAmount = this.getUnionAmount();
        final Object other$unionAmount = other.getUnionAmount();
        if (this$unionAmount == null ? other$unionAmount != null : !this$unionAmount.equals(other$unionAmount)) { return false; }
        final Object this$companyAmount = this.getCompanyAmount();
        final Object other$companyAmount = other.getCompanyAmount();
        if (this$companyAmount == null ? other$companyAmount != null : !this$companyAmount.equals(other$companyAmount)) { return false; }
        final Object this$invoiceTitle = this.getInvoiceTitle();
        final Object other$invoiceTitle = other.getInvoiceTitle();
        if (this$invoiceTitle == null ? other$invoiceTitle != null : !this$invoiceTitle.equals(other$invoiceTitle)) { return false; }
        final Object this$chargeDeptName = this.getChargeDeptName();
        final Object other$chargeDeptName = other.getChargeDeptName();
        if (this$chargeDeptName == null ? other$chargeDeptName != null : !this$chargeDeptName.equals(other$chargeDeptName)) { return false; }
        final Object this$chargeDeptId = this.getChargeDeptId();
        final Object other$chargeDeptId = other.getChargeDeptId();
        if (this$chargeDeptId == null ? other$chargeDeptId != null : !this$chargeDeptId.equals(other$chargeDeptId)) { return false; }
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) { return false; }
        final Object this$chargeAmountLocal = this.getChargeAmountLocal();
        final Object other$chargeAmountLocal = other.getChargeAmountLocal();
        if (this$chargeAmountLocal == null ? other$chargeAmountLocal != null : !this$chargeAmountLocal.equals(other$chargeAmountLocal)) { return false; }
        final Object this$unionAmountLocal = this.getUnionAmountLocal();
        final Object other$unionAmountLocal = other.getUnionAmountLocal();
        if (this$unionAmountLocal == null ? other$unionAmountLocal != null : !this$unionAmountLocal.equals(other$unionAmountLocal)) { return false; }
        final Object this$companyAmountLocal = this.getCompanyAmountLocal();
        final Object other$companyAmountLocal = other.getCompanyAmountLocal();
        if (this$companyAmountLocal == null ? other$companyAmountLocal != null : !this$companyAmountLocal.equals(other$companyAmountLocal)) { return false; }
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        if (this$paidAmount == null ? other$paidAmount != null : !this$paidAmount.equals(other$paidAmount)) { return false; }
        final Object this$paidAmountLocal = this.getPaidAmountLocal();
        final Object other$paidAmountLocal = other.getPaidAmountLocal();
        if (this$paidAmountLocal == null ? other$paidAmountLocal != null : !this$paidAmountLocal.equals(other$paidAmountLocal)) { return false; }
        final Object this$paidFailAmount = this.getPaidFailAmount();
        final Object other$paidFailAmount = other.getPaidFailAmount();
        if (this$paidFailAmount == null ? other$paidFailAmount != null : !this$paidFailAmount.equals(other$paidFailAmount)) { return false; }
        final Object this$paidFailAmountLocal = this.getPaidFailAmountLocal();
        final Object other$paidFailAmountLocal = other.getPaidFailAmountLocal();
        if (this$paidFailAmountLocal == null ? other$paidFailAmountLocal != null : !this$paidFailAmountLocal.equals(other$paidFailAmountLocal)) { return false; }
        final Object this$payStatus = this.getPayStatus();
        final Object other$payStatus = other.getPayStatus();
        if (this$payStatus == null ? other$payStatus != null : !this$payStatus.equals(other$payStatus)) { return false; }
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount)) { return false; }
        // Reached only after all 32 fields matched. serialVersionUID is static and is not
        // compared.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. equals calls it on the other object, so an
     * override in a subclass decides whether that subclass may equal this class.
     */
    protected boolean canEqual(final Object other) { return other instanceof FscAccountChargeDetailPO; }

    /**
     * Folds all 32 fields in the same order equals uses, so objects that are equal always hash
     * alike. Changing the field list in one method without the other breaks the rule that equal
     * objects share a hash.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // With only id and chargeId shown, both null: 1 * 59 + 43 = 102, then 102 * 59 + 43 =
        // 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $chargeId = this.getChargeId();
        result = result * PRIME + ($chargeId == null ? 43 : $chargeId.hashCode());
        final Object $advanceDepositNo = this.getAdvanceDepositNo();
        result = result * PRIME + ($advanceDepositNo == null ? 43 : $advanceDepositNo.hashCode());
        final Object $accountId = this.getAccountId();
        result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $useDeptId = this.getUseDeptId();
        result = result * PRIME + ($useDeptId == null ? 43 : $useDeptId.hashCode());
        final Object $useDeptCode = this.getUseDeptCode();
        result = result * PRIME + ($useDeptCode == null ? 43 : $useDeptCode.hashCode());
        final Object $useDeptName = this.getUseDeptName();
        result = result * PRIME + ($useDeptName == null ? 43 : $useDeptName.hashCode());
        final Object $chargeAmount = this.getChargeAmount();
        // A BigDecimal hash depends on scale, matching its equals, so 2.5 and 2.50 produce
        // different results here.
        result = result * PRIME + ($chargeAmount == null ? 43 : $chargeAmount.hashCode());
        final Object $claimDetailId = this.getClaimDetailId();
        result = result * PRIME + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $createId = this.getCreateId();
        result = result * PRIME + ($createId == null ? 43 : $createId.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is taken from the stored millisecond time. A later change made through the
        // shared Date reference changes this result.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateId = this.getUpdateId();
        result = result * PRIME + ($updateId == null ? 43 : $updateId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $deleteYn = this.getDeleteYn();
        result = result * PRIME + ($deleteYn == null ? 43 : $deleteYn.hashCode());
        final Object $chargeAccount = this.getChargeAccount();
        result = result * PRIME + ($chargeAccount == null ? 43 : $chargeAccount.hashCode());
        final Object $unionAmount = this.getUnionAmount();
        result = result * PRIME + ($unionAmount == null ? 43 : $unionAmount.hashCode());
        final Object $companyAmount = this.getCompanyAmount();
        result = result * PRIME + ($companyAmount == null ? 43 : $companyAmount.hashCode());
        final Object $invoiceTitle = this.getInvoiceTitle();
        result = result * PRIME + ($invoiceTitle == null ? 43 : $invoiceTitle.hashCode());
        final Object $chargeDeptName = this.getChargeDeptName();
        result = result * PRIME + ($chargeDeptName == null ? 43 : $chargeDeptName.hashCode());
        final Object $chargeDeptId = this.getChargeDeptId();
        result = result * PRIME + ($chargeDeptId == null ? 43 : $chargeDeptId.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $chargeAmountLocal = this.getChargeAmountLocal();
        result = result * PRIME + ($chargeAmountLocal == null ? 43 : $chargeAmountLocal.hashCode());
        final Object $unionAmountLocal = this.getUnionAmountLocal();
        result = result * PRIME + ($unionAmountLocal == null ? 43 : $unionAmountLocal.hashCode());
        final Object $companyAmountLocal = this.getCompanyAmountLocal();
        result = result * PRIME + ($companyAmountLocal == null ? 43 : $companyAmountLocal.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * PRIME + ($paidAmount == null ? 43 : $paidAmount.hashCode());
        final Object $paidAmountLocal = this.getPaidAmountLocal();
        result = result * PRIME + ($paidAmountLocal == null ? 43 : $paidAmountLocal.hashCode());
        final Object $paidFailAmount = this.getPaidFailAmount();
        result = result * PRIME + ($paidFailAmount == null ? 43 : $paidFailAmount.hashCode());
        final Object $paidFailAmountLocal = this.getPaidFailAmountLocal();
        result = result * PRIME + ($paidFailAmountLocal == null ? 43 : $paidFailAmountLocal.hashCode());
        final Object $payStatus = this.getPayStatus();
        result = result * PRIME + ($payStatus == null ? 43 : $payStatus.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        // Int arithmetic wraps silently on overflow, which repeated multiplication over 32 fields
        // reaches easily. The result can therefore be any int, negative included, and is stable
        // only while no field changes.
        return result;
    }

    /**
     * Lists all 32 fields by name in the same order as equals. String concatenation prints a null
     * field as the word null and does not throw. Amounts print through BigDecimal.toString and
     * dates through Date.toString.
     */
    public String toString() {
        return "FscAccountChargeDetailPO(id=" + this.getId() + ", chargeId=" + this.getChargeId() + ", advanceDepositNo=" + this.getAdvanceDepositNo() + ", accountId=" + this.getAccountId() + ", accountNo=" + this.getAccountNo() + ", useDeptId=" + this.getUseDeptId() + ", useDeptCode=" + this.getUseDeptCode() + ", useDeptName=" + this.getUseDeptName() + ", chargeAmount=" + this.getChargeAmount() + ", claimDetailId=" + this.getClaimDetailId() + ", remark=" + this.getRemark() + ", createId=" + this.getCreateId() + ", createTime=" + this.getCreateTime() + ", updateId=" + this.getUpdateId() + ", updateTime=" + this.getUpdateTime() + ", deleteYn=" + this.getDeleteYn() + ", chargeAccount=" + this.getChargeAccount() + ", unionAmount=" + this.getUnionAmount() + ", companyAmount=" + this.getCompanyAmount() + ", invoiceTitle=" + this.getInvoiceTitle() + ", chargeDeptName=" + this.getChargeDeptName() + ", chargeDeptId=" + this.getChargeDeptId() + ", itemNo=" + this.getItemNo() + ", chargeAmountLocal=" + this.getChargeAmountLocal() + ", unionAmountLocal=" + this.getUnionAmountLocal() + ", companyAmountLocal=" + this.getCompanyAmountLocal() + ", paidAmount=" + this.getPaidAmount() + ", paidAmountLocal=" + this.getPaidAmountLocal() + ", paidFailAmount=" + this.getPaidFailAmount() + ", paidFailAmountLocal=" + this.getPaidFailAmountLocal() + ", payStatus=" + this.getPayStatus() + ", writeOffAmount=" + this.getWriteOffAmount() + ")";
    }

    /**
     * Stores the value as given. The field is declared third and is used third in equals, hashCode
     * and toString, although this setter is placed last.
     */
    public void setAdvanceDepositNo(String advanceDepositNo) {
        this.advanceDepositNo = advanceDepositNo;
    }

    /**
     * Returns the stored string, or null if it was never set. equals and hashCode read this field
     * through this getter.
     */
    public String getAdvanceDepositNo() {

        return advanceDepositNo;
    }
}
