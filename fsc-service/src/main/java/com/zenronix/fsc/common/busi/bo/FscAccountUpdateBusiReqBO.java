/*
 * Carries the fields of an account update request as a mutable bean: callers fill it through the
 * setters and read it back through the getters, with no validation or defaulting on any field. On
 * top of whatever FscReqBaseBO supplies, it declares eighteen fields, and equals, hashCode and
 * toString are built from those eighteen alone, read in declaration order. Two requests are equal
 * only when every one of these fields matches, with null matching only null. State inherited from
 * FscReqBaseBO is never consulted, so requests that differ only there compare equal and hash
 * alike.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

public class FscAccountUpdateBusiReqBO extends FscReqBaseBO {
    /**
     *  账户名称
     */
    private String accountName;
    /**
     * Stored and compared independently of id, so two requests with the same id but different
     * accountNo values are not equal.
     */
    private String accountNo;
    /**
     * ID
     */
    private Long id;

    /**
     * 拥有者ID
     */
    private Long mechanismOrgId;

    /**
     * 拥有者名称
     */
    private String mechanismOrgName;

    /**
     * 创建方式 0自动创建 1 手动创建
     */
    private Integer createMethod;

    /**
     * 账户类型 0 预存账户 1 虚拟账户
     */
    private Integer accountCategory;

    /**
     * 账户(卡)号
     */
    private String bankAccount;

    /**
     * 开户行名称
     */
    private String bankName;

    /**
     * 账户业务类型
     */
    private String busiType;

    /**
     * 预存余额
     */
    private BigDecimal advanceAmount;

    /**
     * 冻结余额
     */
    private BigDecimal freezeAmount;

    /**
     * 可用金额
     */
    private BigDecimal useAmount;

    /**
     * 机构编码
     */
    private String orgCode;

    /**
     * 机构树路径ID
     */
    private String orgTreePath;
    /**
     * Like the other BigDecimal amounts here, it is compared with BigDecimal.equals, which checks
     * scale, so 5.0 and 5.00 make two otherwise identical requests unequal.
     */
    private BigDecimal remindAmount;
    private String invoiceTitle;
    /**
     * A boxed Long, so it may be null; in equals two null values match, while null and 0 do not.
     */
    private Long invoiceId;

    public String getAccountName() {
        return this.accountName;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public Long getId() {
        return this.id;
    }

    public Long getMechanismOrgId() {
        return this.mechanismOrgId;
    }

    public String getMechanismOrgName() {
        return this.mechanismOrgName;
    }

    /**
     * Returns the boxed Integer as stored, so a caller unboxing it to int must handle null first.
     */
    public Integer getCreateMethod() {
        return this.createMethod;
    }

    public Integer getAccountCategory() {
        return this.accountCategory;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getBusiType() {
        return this.busiType;
    }

    /**
     * Returns the stored reference; BigDecimal is immutable, so a caller cannot alter this
     * request's amount through it.
     */
    public BigDecimal getAdvanceAmount() {
        return this.advanceAmount;
    }

    public BigDecimal getFreezeAmount() {
        return this.freezeAmount;
    }

    public BigDecimal getUseAmount() {
        return this.useAmount;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgTreePath() {
        return this.orgTreePath;
    }

    public BigDecimal getRemindAmount() {
        return this.remindAmount;
    }

    public String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    /**
     * Each setter only assigns its argument and returns nothing, so calls cannot be chained.
     */
    public void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setMechanismOrgId(final Long mechanismOrgId) {
        this.mechanismOrgId = mechanismOrgId;
    }

    public void setMechanismOrgName(final String mechanismOrgName) {
        this.mechanismOrgName = mechanismOrgName;
    }

    public void setCreateMethod(final Integer createMethod) {
        this.createMethod = createMethod;
    }

    public void setAccountCategory(final Integer accountCategory) {
        this.accountCategory = accountCategory;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    /**
     * Stores the amount exactly as given, with no null check, sign check or rounding; nothing
     * recomputes useAmount or freezeAmount from it, so callers keep the three amounts consistent
     * themselves.
     */
    public void setAdvanceAmount(final BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public void setFreezeAmount(final BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public void setUseAmount(final BigDecimal useAmount) {
        this.useAmount = useAmount;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setRemindAmount(final BigDecimal remindAmount) {
        this.remindAmount = remindAmount;
    }

    public void setInvoiceTitle(final String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object always equals itself, even when every field is null.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException, and objects of unrelated types are rejected the same way.
        if (!(o instanceof FscAccountUpdateBusiReqBO)) return false;
        final FscAccountUpdateBusiReqBO other = (FscAccountUpdateBusiReqBO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to demand its own type is then unequal to a plain instance whichever side is compared
        // first, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$accountName = this.getAccountName();
        final Object other$accountName = other.getAccountName();
        // Null-safe test used for every field below: both null counts as a match, exactly one null
        // fails, otherwise the field's own equals decides; the first mismatch returns false at
        // once.
        if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
            return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$mechanismOrgId = this.getMechanismOrgId();
        final Object other$mechanismOrgId = other.getMechanismOrgId();
        if (this$mechanismOrgId == null ? other$mechanismOrgId != null : !this$mechanismOrgId.equals(other$mechanismOrgId))
            return false;
        final Object this$mechanismOrgName = this.getMechanismOrgName();
        final Object other$mechanismOrgName = other.getMechanismOrgName();
        if (this$mechanismOrgName == null ? other$mechanismOrgName != null : !this$mechanismOrgName.equals(other$mechanismOrgName))
            return false;
        final Object this$createMethod = this.getCreateMethod();
        final Object other$createMethod = other.getCreateMethod();
        if (this$createMethod == null ? other$createMethod != null : !this$createMethod.equals(other$createMethod))
            return false;
        final Object this$accountCategory = this.getAccountCategory();
        final Object other$accountCategory = other.getAccountCategory();
        if (this$accountCategory == null ? other$accountCategory != null : !this$accountCategory.equals(other$accountCategory))
            return false;
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount))
            return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$advanceAmount = this.getAdvanceAmount();
        final Object other$advanceAmount = other.getAdvanceAmount();
        // BigDecimal.equals looks at scale as well as value, so 10.5 and 10.50 make the requests
        // unequal.
        if (this$advanceAmount == null ? other$advanceAmount != null : !this$advanceAmount.equals(other$advanceAmount))
            return false;
        final Object this$freezeAmount = this.getFreezeAmount();
        final Object other$freezeAmount = other.getFreezeAmount();
        if (this$freezeAmount == null ? other$freezeAmount != null : !this$freezeAmount.equals(other$freezeAmount))
            return false;
        final Object this$useAmount = this.getUseAmount();
        final Object other$useAmount = other.getUseAmount();
        if (this$useAmount == null ? other$useAmount != null : !this$useAmount.equals(other$useAmount)) return false;
        final Object this$orgCode = this.getOrgCode();
        final Object other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$remindAmount = this.getRemindAmount();
        final Object other$remindAmount = other.getRemindAmount();
        if (this$remindAmount == null ? other$remindAmount != null : !this$remindAmount.equals(other$remindAmount))
            return false;
        final Object this$invoiceTitle = this.getInvoiceTitle();
        final Object other$invoiceTitle = other.getInvoiceTitle();
        if (this$invoiceTitle == null ? other$invoiceTitle != null : !this$invoiceTitle.equals(other$invoiceTitle))
            return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        // Reached only when all eighteen fields have matched.
        return true;
    }

    /**
     * A subclass that adds fields can override this to return true only for its own type; equals
     * calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountUpdateBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with 43 for a null field; with
        // accountName and accountNo both null, the running value goes from 1*59+43 = 102 to
        // 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $accountName = this.getAccountName();
        // Uses the same fields as equals, so equal requests always hash alike; the int arithmetic
        // wraps on overflow without error.
        result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $mechanismOrgId = this.getMechanismOrgId();
        result = result * PRIME + ($mechanismOrgId == null ? 43 : $mechanismOrgId.hashCode());
        final Object $mechanismOrgName = this.getMechanismOrgName();
        result = result * PRIME + ($mechanismOrgName == null ? 43 : $mechanismOrgName.hashCode());
        final Object $createMethod = this.getCreateMethod();
        result = result * PRIME + ($createMethod == null ? 43 : $createMethod.hashCode());
        final Object $accountCategory = this.getAccountCategory();
        result = result * PRIME + ($accountCategory == null ? 43 : $accountCategory.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $advanceAmount = this.getAdvanceAmount();
        // BigDecimal.hashCode also depends on scale, matching equals: 10.5 and 10.50 hash
        // differently.
        result = result * PRIME + ($advanceAmount == null ? 43 : $advanceAmount.hashCode());
        final Object $freezeAmount = this.getFreezeAmount();
        result = result * PRIME + ($freezeAmount == null ? 43 : $freezeAmount.hashCode());
        final Object $useAmount = this.getUseAmount();
        result = result * PRIME + ($useAmount == null ? 43 : $useAmount.hashCode());
        final Object $orgCode = this.getOrgCode();
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $remindAmount = this.getRemindAmount();
        result = result * PRIME + ($remindAmount == null ? 43 : $remindAmount.hashCode());
        final Object $invoiceTitle = this.getInvoiceTitle();
        result = result * PRIME + ($invoiceTitle == null ? 43 : $invoiceTitle.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        // The value changes whenever a setter changes a field, so a request must not be mutated
        // while it is held in a HashSet or used as a HashMap key.
        return result;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order. Null fields print as the text null, and
        // amounts print through BigDecimal.toString, which can use exponent notation. Inherited
        // fields are not included.
        return "FscAccountUpdateBusiReqBO(accountName=" + this.getAccountName() + ", accountNo=" + this.getAccountNo() + ", id=" + this.getId() + ", mechanismOrgId=" + this.getMechanismOrgId() + ", mechanismOrgName=" + this.getMechanismOrgName() + ", createMethod=" + this.getCreateMethod() + ", accountCategory=" + this.getAccountCategory() + ", bankAccount=" + this.getBankAccount() + ", bankName=" + this.getBankName() + ", busiType=" + this.getBusiType() + ", advanceAmount=" + this.getAdvanceAmount() + ", freezeAmount=" + this.getFreezeAmount() + ", useAmount=" + this.getUseAmount() + ", orgCode=" + this.getOrgCode() + ", orgTreePath=" + this.getOrgTreePath() + ", remindAmount=" + this.getRemindAmount() + ", invoiceTitle=" + this.getInvoiceTitle() + ", invoiceId=" + this.getInvoiceId() + ")";
    }
}
