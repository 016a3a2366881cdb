/*
 * Carries one bank statement line of a finance receipt as a serializable bean: identifiers, bank
 * flow number and date, a direction flag with its display text, total, claimed and unclaimed
 * amounts, currency, account and bank details for our side and the opposite side, unit code,
 * status and a clear flag. Each of the 32 fields is a private value that is read and written only
 * through its getter and setter, with no validation or derivation. equals, canEqual and hashCode
 * all visit every field through the getters in one fixed order, and toString prints the fields in
 * that same order. Every field is mutable and part of the hash, so any setter call changes what
 * the instance equals and how it hashes.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * and must be filled through setters. Java serialization writes the fields directly, which works
 * because String and BigDecimal, the only field types, are both Serializable.
 */
public class FscFinanceReceiptStatementListBO implements Serializable {

    /**
     * Fixes the stream identity used by Java serialization. Changing this number makes instances
     * serialized under the old value fail to deserialize with InvalidClassException, even if the
     * fields are unchanged.
     */
    private static final long serialVersionUID = 100000000175064560L;

    /**
     * 主键ID
     */
    private String guid;

    /**
     * Unlike its neighbours this field has no description. It is stored, compared, hashed and
     * printed exactly like the others, and nothing in the class ties its value to guid or
     * itemGuid.
     */
    private String headGuid;

    /**
     * 流水行号
     */
    private String itemGuid;

    /**
     * 银行流水号
     */
    private String bankFlowNum;

    /**
     * 银行流水日期
     */
    private String bankFlowDate;

    /**
     * 流向标识
     */
    private String flowDirFlag;

    /**
     * 流向标识文本
     */
    private String flowDirFlagStr;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 已认领金额
     */
    private BigDecimal amountClaimed;

    /**
     * 未认领金额
     */
    private BigDecimal amountUnclaimed;

    /**
     * 银行附言
     */
    private String bankPostscript;

    /**
     * 币种
     */
    private String currencyCode;

    /**
     * 币种名称
     */
    private String currencyName;

    /**
     * 本方账号名称
     */
    private String oursidAccName;

    /**
     * 本方银行账号
     */
    private String oursidBankAcc;

    /**
     * 本方开户行编号
     */
    private String oursidAccOpebnk;

    /**
     * 本方银行联行号
     */
    private String oursidBankUnion;

    /**
     * 对方账号名称
     */
    private String oppsidAccName;

    /**
     * 对方银行账号
     */
    private String oppsidBankAcc;

    /**
     * 对方开户行编号
     */
    private String oppsidAccOpebnk;

    /**
     * 对方银行联行号
     */
    private String oppsidBankUnion;

    /**
     * 单位编码
     */
    private String unitCode;

    /**
     * 银行流水状态
     */
    private String flowwaterStatus;

    /**
     * 本方银行账户名称
     */
    private String oursidBankAccName;

    /**
     * 本方账户开户行名称
     */
    private String oursidAccOpebnkName;

    /**
     * 本方银行联行号名称
     */
    private String oursidBankUnionName;

    /**
     * 对方银行账户名称
     */
    private String oppsidBankAccName;

    /**
     * 对方账户开户行名称
     */
    private String oppsidAccOpebnkName;

    /**
     * 对方银行联行号名称
     */
    private String oppsidBankUnionName;

    /**
     * 本位币未认领金额
     */
    private BigDecimal amountUnclaimedLocal;

    /**
     * 是否排清
     */
    private String isClear;

    /**
     * 是否排清文本
     */
    private String isClearStr;

    /**
     * Each getter returns the stored reference unchanged, or null if the field was never set.
     * String and BigDecimal are immutable, so a caller can't alter this bean's state through a
     * returned value.
     */
    public String getGuid() {
        return guid;
    }

    public String getHeadGuid() {
        return headGuid;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public String getBankFlowNum() {
        return bankFlowNum;
    }

    /**
     * The date is kept as raw text and is never parsed. equals therefore compares it character by
     * character, so the same day written in two different formats makes two otherwise identical
     * beans unequal.
     */
    public String getBankFlowDate() {
        return bankFlowDate;
    }

    /**
     * The flag and its text, returned by the next getter, are two independent fields. Nothing
     * derives one from the other, so a caller that sets the flag must also set the matching text
     * itself.
     */
    public String getFlowDirFlag() {
        return flowDirFlag;
    }

    public String getFlowDirFlagStr() {
        return flowDirFlagStr;
    }

    /**
     * The total, claimed and unclaimed amounts are three separate fields and no rule links them
     * here. A line of 100 with 60 claimed only shows 40 unclaimed if the caller sets that value
     * explicitly.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getAmountClaimed() {
        return amountClaimed;
    }

    public BigDecimal getAmountUnclaimed() {
        return amountUnclaimed;
    }

    public String getBankPostscript() {
        return bankPostscript;
    }

    /**
     * The currency code and currency name are stored independently, as with the flag and its text.
     * A code whose name was not filled in reads back as null.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * The four our-side getters starting here return codes or identifiers. Their readable
     * counterparts are separate fields with separate getters further down, so a caller needs both
     * groups to show a complete account.
     */
    public String getOursidAccName() {
        return oursidAccName;
    }

    public String getOursidBankAcc() {
        return oursidBankAcc;
    }

    public String getOursidAccOpebnk() {
        return oursidAccOpebnk;
    }

    public String getOursidBankUnion() {
        return oursidBankUnion;
    }

    /**
     * The opposite-side getters mirror the our-side ones field for field. No check here stops the
     * same account from appearing on both sides.
     */
    public String getOppsidAccName() {
        return oppsidAccName;
    }

    public String getOppsidBankAcc() {
        return oppsidBankAcc;
    }

    public String getOppsidAccOpebnk() {
        return oppsidAccOpebnk;
    }

    public String getOppsidBankUnion() {
        return oppsidBankUnion;
    }

    public String getUnitCode() {
        return unitCode;
    }

    /**
     * The status comes back exactly as set. Any meaning attached to particular values is defined
     * outside this class.
     */
    public String getFlowwaterStatus() {
        return flowwaterStatus;
    }

    /**
     * These six name getters pair with the our-side and opposite-side code fields above. As with
     * the other pairs, a name is never looked up from its code.
     */
    public String getOursidBankAccName() {
        return oursidBankAccName;
    }

    public String getOursidAccOpebnkName() {
        return oursidAccOpebnkName;
    }

    public String getOursidBankUnionName() {
        return oursidBankUnionName;
    }

    public String getOppsidBankAccName() {
        return oppsidBankAccName;
    }

    public String getOppsidAccOpebnkName() {
        return oppsidAccOpebnkName;
    }

    public String getOppsidBankUnionName() {
        return oppsidBankUnionName;
    }

    /**
     * The local-currency unclaimed amount is stored as given and is not computed from
     * amountUnclaimed or from any rate. The two can disagree if a caller updates only one of them.
     */
    public BigDecimal getAmountUnclaimedLocal() {
        return amountUnclaimedLocal;
    }

    /**
     * The clear flag is a String rather than a boolean, so null, empty and any other text are all
     * possible values. Its display text is a separate field.
     */
    public String getIsClear() {
        return isClear;
    }

    public String getIsClearStr() {
        return isClearStr;
    }

    /**
     * Every setter stores the argument reference as is, accepts null and checks nothing. Calling
     * any setter on an instance that is already a key in a HashMap or an element of a HashSet
     * changes its hashCode and can make the entry impossible to find.
     */
    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setHeadGuid(final String headGuid) {
        this.headGuid = headGuid;
    }

    public void setItemGuid(final String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public void setBankFlowNum(final String bankFlowNum) {
        this.bankFlowNum = bankFlowNum;
    }

    public void setBankFlowDate(final String bankFlowDate) {
        this.bankFlowDate = bankFlowDate;
    }

    public void setFlowDirFlag(final String flowDirFlag) {
        this.flowDirFlag = flowDirFlag;
    }

    public void setFlowDirFlagStr(final String flowDirFlagStr) {
        this.flowDirFlagStr = flowDirFlagStr;
    }

    /**
     * The BigDecimal keeps the scale the caller passed in. Because equals and hashCode are
     * scale-sensitive, setting 100.0 on one bean and 100.00 on another makes them differ.
     */
    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setAmountClaimed(final BigDecimal amountClaimed) {
        this.amountClaimed = amountClaimed;
    }

    public void setAmountUnclaimed(final BigDecimal amountUnclaimed) {
        this.amountUnclaimed = amountUnclaimed;
    }

    public void setBankPostscript(final String bankPostscript) {
        this.bankPostscript = bankPostscript;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyName(final String currencyName) {
        this.currencyName = currencyName;
    }

    public void setOursidAccName(final String oursidAccName) {
        this.oursidAccName = oursidAccName;
    }

    public void setOursidBankAcc(final String oursidBankAcc) {
        this.oursidBankAcc = oursidBankAcc;
    }

    public void setOursidAccOpebnk(final String oursidAccOpebnk) {
        this.oursidAccOpebnk = oursidAccOpebnk;
    }

    public void setOursidBankUnion(final String oursidBankUnion) {
        this.oursidBankUnion = oursidBankUnion;
    }

    public void setOppsidAccName(final String oppsidAccName) {
        this.oppsidAccName = oppsidAccName;
    }

    public void setOppsidBankAcc(final String oppsidBankAcc) {
        this.oppsidBankAcc = oppsidBankAcc;
    }

    public void setOppsidAccOpebnk(final String oppsidAccOpebnk) {
        this.oppsidAccOpebnk = oppsidAccOpebnk;
    }

    public void setOppsidBankUnion(final String oppsidBankUnion) {
        this.oppsidBankUnion = oppsidBankUnion;
    }

    public void setUnitCode(final String unitCode) {
        this.unitCode = unitCode;
    }

    public void setFlowwaterStatus(final String flowwaterStatus) {
        this.flowwaterStatus = flowwaterStatus;
    }

    public void setOursidBankAccName(final String oursidBankAccName) {
        this.oursidBankAccName = oursidBankAccName;
    }

    public void setOursidAccOpebnkName(final String oursidAccOpebnkName) {
        this.oursidAccOpebnkName = oursidAccOpebnkName;
    }

    public void setOursidBankUnionName(final String oursidBankUnionName) {
        this.oursidBankUnionName = oursidBankUnionName;
    }

    public void setOppsidBankAccName(final String oppsidBankAccName) {
        this.oppsidBankAccName = oppsidBankAccName;
    }

    public void setOppsidAccOpebnkName(final String oppsidAccOpebnkName) {
        this.oppsidAccOpebnkName = oppsidAccOpebnkName;
    }

    public void setOppsidBankUnionName(final String oppsidBankUnionName) {
        this.oppsidBankUnionName = oppsidBankUnionName;
    }

    public void setAmountUnclaimedLocal(final BigDecimal amountUnclaimedLocal) {
        this.amountUnclaimedLocal = amountUnclaimedLocal;
    }

    public void setIsClear(final String isClear) {
        this.isClear = isClear;
    }

    public void setIsClearStr(final String isClearStr) {
        this.isClearStr = isClearStr;
    }

    /**
     * Two beans are equal only when all 32 fields match pairwise. The check runs field by field in
     * declaration order and returns false at the first difference, so it costs at most 32
     * comparisons.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true without reading any field, which also keeps
        // x.equals(x) true no matter what the fields hold.
        if (o == this) return true;
        // The instanceof test rejects null and every unrelated type before the cast on the next
        // line, so that cast cannot throw.
        if (!(o instanceof FscFinanceReceiptStatementListBO)) return false;
        final FscFinanceReceiptStatementListBO other = (FscFinanceReceiptStatementListBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to accept only its own type makes both base.equals(sub) and
        // sub.equals(base) false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // Each field uses the same null-safe test: two nulls count as equal, one null against a
        // value counts as different, and otherwise String.equals or BigDecimal.equals decides.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$headGuid = this.getHeadGuid();
        final Object other$headGuid = other.getHeadGuid();
        if (this$headGuid == null ? other$headGuid != null : !this$headGuid.equals(other$headGuid)) return false;
        final Object this$itemGuid = this.getItemGuid();
        final Object other$itemGuid = other.getItemGuid();
        if (this$itemGuid == null ? other$itemGuid != null : !this$itemGuid.equals(other$itemGuid)) return false;
        final Object this$bankFlowNum = this.getBankFlowNum();
        final Object other$bankFlowNum = other.getBankFlowNum();
        if (this$bankFlowNum == null ? other$bankFlowNum != null : !this$bankFlowNum.equals(other$bankFlowNum))
            return false;
        final Object this$bankFlowDate = this.getBankFlowDate();
        final Object other$bankFlowDate = other.getBankFlowDate();
        if (this$bankFlowDate == null ? other$bankFlowDate != null : !this$bankFlowDate.equals(other$bankFlowDate))
            return false;
        final Object this$flowDirFlag = this.getFlowDirFlag();
        final Object other$flowDirFlag = other.getFlowDirFlag();
        if (this$flowDirFlag == null ? other$flowDirFlag != null : !this$flowDirFlag.equals(other$flowDirFlag))
            return false;
        final Object this$flowDirFlagStr = this.getFlowDirFlagStr();
        final Object other$flowDirFlagStr = other.getFlowDirFlagStr();
        if (this$flowDirFlagStr == null ? other$flowDirFlagStr != null : !this$flowDirFlagStr.equals(other$flowDirFlagStr))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        // BigDecimal.equals compares value and scale together. An amount of 2.0 against 2.00
        // returns false here, even though compareTo would report them as equal.
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$amountClaimed = this.getAmountClaimed();
        final Object other$amountClaimed = other.getAmountClaimed();
        if (this$amountClaimed == null ? other$amountClaimed != null : !this$amountClaimed.equals(other$amountClaimed))
            return false;
        final Object this$amountUnclaimed = this.getAmountUnclaimed();
        final Object other$amountUnclaimed = other.getAmountUnclaimed();
        if (this$amountUnclaimed == null ? other$amountUnclaimed != null : !this$amountUnclaimed.equals(other$amountUnclaimed))
            return false;
        final Object this$bankPostscript = this.getBankPostscript();
        final Object other$bankPostscript = other.getBankPostscript();
        if (this$bankPostscript == null ? other$bankPostscript != null : !this$bankPostscript.equals(other$bankPostscript))
            return false;
        final Object this$currencyCode = this.getCurrencyCode();
        final Object other$currencyCode = other.getCurrencyCode();
        if (this$currencyCode == null ? other$currencyCode != null : !this$currencyCode.equals(other$currencyCode))
            return false;
        final Object this$currencyName = this.getCurrencyName();
        final Object other$currencyName = other.getCurrencyName();
        if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName))
            return false;
        final Object this$oursidAccName = this.getOursidAccName();
        final Object other$oursidAccName = other.getOursidAccName();
        if (this$oursidAccName == null ? other$oursidAccName != null : !this$oursidAccName.equals(other$oursidAccName))
            return false;
        final Object this$oursidBankAcc = this.getOursidBankAcc();
        final Object other$oursidBankAcc = other.getOursidBankAcc();
        if (this$oursidBankAcc == null ? other$oursidBankAcc != null : !this$oursidBankAcc.equals(other$oursidBankAcc))
            return false;
        final Object this$oursidAccOpebnk = this.getOursidAccOpebnk();
        final Object other$oursidAccOpebnk = other.getOursidAccOpebnk();
        if (this$oursidAccOpebnk == null ? other$oursidAccOpebnk != null : !this$oursidAccOpebnk.equals(other$oursidAccOpebnk))
            return false;
        final Object this$oursidBankUnion = this.getOursidBankUnion();
        final Object other$oursidBankUnion = other.getOursidBankUnion();
        if (this$oursidBankUnion == null ? other$oursidBankUnion != null : !this$oursidBankUnion.equals(other$oursidBankUnion))
            return false;
        final Object this$oppsidAccName = this.getOppsidAccName();
        final Object other$oppsidAccName = other.getOppsidAccName();
        if (this$oppsidAccName == null ? other$oppsidAccName != null : !this$oppsidAccName.equals(other$oppsidAccName))
            return false;
        final Object this$oppsidBankAcc = this.getOppsidBankAcc();
        final Object other$oppsidBankAcc = other.getOppsidBankAcc();
        if (this$oppsidBankAcc == null ? other$oppsidBankAcc != null : !this$oppsidBankAcc.equals(other$oppsidBankAcc))
            return false;
        final Object this$oppsidAccOpebnk = this.getOppsidAccOpebnk();
        final Object other$oppsidAccOpebnk = other.getOppsidAccOpebnk();
        if (this$oppsidAccOpebnk == null ? other$oppsidAccOpebnk != null : !this$oppsidAccOpebnk.equals(other$oppsidAccOpebnk))
            return false;
        final Object this$oppsidBankUnion = this.getOppsidBankUnion();
        final Object other$oppsidBankUnion = other.getOppsidBankUnion();
        if (this$oppsidBankUnion == null ? other$oppsidBankUnion != null : !this$oppsidBankUnion.equals(other$oppsidBankUnion))
            return false;
        final Object this$unitCode = this.getUnitCode();
        final Object other$unitCode = other.getUnitCode();
        if (this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode)) return false;
        final Object this$flowwaterStatus = this.getFlowwaterStatus();
        final Object other$flowwaterStatus = other.getFlowwaterStatus();
        if (this$flowwaterStatus == null ? other$flowwaterStatus != null : !this$flowwaterStatus.equals(other$flowwaterStatus))
            return false;
        final Object this$oursidBankAccName = this.getOursidBankAccName();
        final Object other$oursidBankAccName = other.getOursidBankAccName();
        if (this$oursidBankAccName == null ? other$oursidBankAccName != null : !this$oursidBankAccName.equals(other$oursidBankAccName))
            return false;
        final Object this$oursidAccOpebnkName = this.getOursidAccOpebnkName();
        final Object other$oursidAccOpebnkName = other.getOursidAccOpebnkName();
        if (this$oursidAccOpebnkName == null ? other$oursidAccOpebnkName != null : !this$oursidAccOpebnkName.equals(other$oursidAccOpebnkName))
            return false;
        final Object this$oursidBankUnionName = this.getOursidBankUnionName();
        final Object other$oursidBankUnionName = other.getOursidBankUnionName();
        if (this$oursidBankUnionName == null ? other$oursidBankUnionName != null : !this$oursidBankUnionName.equals(other$oursidBankUnionName))
            return false;
        final Object this$oppsidBankAccName = this.getOppsidBankAccName();
        final Object other$oppsidBankAccName = other.getOppsidBankAccName();
        if (this$oppsidBankAccName == null ? other$oppsidBankAccName != null : !this$oppsidBankAccName.equals(other$oppsidBankAccName))
            return false;
        final Object this$oppsidAccOpebnkName = this.getOppsidAccOpebnkName();
        final Object other$oppsidAccOpebnkName = other.getOppsidAccOpebnkName();
        if (this$oppsidAccOpebnkName == null ? other$oppsidAccOpebnkName != null : !this$oppsidAccOpebnkName.equals(other$oppsidAccOpebnkName))
            return false;
        final Object this$oppsidBankUnionName = this.getOppsidBankUnionName();
        final Object other$oppsidBankUnionName = other.getOppsidBankUnionName();
        if (this$oppsidBankUnionName == null ? other$oppsidBankUnionName != null : !this$oppsidBankUnionName.equals(other$oppsidBankUnionName))
            return false;
        final Object this$amountUnclaimedLocal = this.getAmountUnclaimedLocal();
        final Object other$amountUnclaimedLocal = other.getAmountUnclaimedLocal();
        if (this$amountUnclaimedLocal == null ? other$amountUnclaimedLocal != null : !this$amountUnclaimedLocal.equals(other$amountUnclaimedLocal))
            return false;
        final Object this$isClear = this.getIsClear();
        final Object other$isClear = other.getIsClear();
        // Flags are compared as case-sensitive text, so values that differ only in letter case
        // make two beans unequal.
        if (this$isClear == null ? other$isClear != null : !this$isClear.equals(other$isClear)) return false;
        final Object this$isClearStr = this.getIsClearStr();
        final Object other$isClearStr = other.getIsClearStr();
        if (this$isClearStr == null ? other$isClearStr != null : !this$isClearStr.equals(other$isClearStr))
            return false;
        // This is reached only after all 32 fields have matched.
        return true;
    }

    /**
     * Returning true for any instance of this type, including subclasses, lets equals treat a
     * subclass that does not override this method as comparable to the base class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceReceiptStatementListBO;
    }

    /**
     * The hash is built from the same 32 fields equals compares, so equal beans always hash
     * equally. The field order here must match the accumulation pattern for the value to stay
     * stable across runs.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. This makes the position of each field affect the final value.
        final int PRIME = 59;
        int result = 1;
        final Object $guid = this.getGuid();
        // With guid null this step gives 1 * 59 + 43 = 102. If headGuid is also null, the next
        // step gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $headGuid = this.getHeadGuid();
        result = result * PRIME + ($headGuid == null ? 43 : $headGuid.hashCode());
        final Object $itemGuid = this.getItemGuid();
        result = result * PRIME + ($itemGuid == null ? 43 : $itemGuid.hashCode());
        final Object $bankFlowNum = this.getBankFlowNum();
        result = result * PRIME + ($bankFlowNum == null ? 43 : $bankFlowNum.hashCode());
        final Object $bankFlowDate = this.getBankFlowDate();
        result = result * PRIME + ($bankFlowDate == null ? 43 : $bankFlowDate.hashCode());
        final Object $flowDirFlag = this.getFlowDirFlag();
        result = result * PRIME + ($flowDirFlag == null ? 43 : $flowDirFlag.hashCode());
        final Object $flowDirFlagStr = this.getFlowDirFlagStr();
        result = result * PRIME + ($flowDirFlagStr == null ? 43 : $flowDirFlagStr.hashCode());
        final Object $amount = this.getAmount();
        // BigDecimal.hashCode depends on scale, matching its equals, so 2.0 and 2.00 usually land
        // in different buckets.
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $amountClaimed = this.getAmountClaimed();
        result = result * PRIME + ($amountClaimed == null ? 43 : $amountClaimed.hashCode());
        final Object $amountUnclaimed = this.getAmountUnclaimed();
        result = result * PRIME + ($amountUnclaimed == null ? 43 : $amountUnclaimed.hashCode());
        final Object $bankPostscript = this.getBankPostscript();
        result = result * PRIME + ($bankPostscript == null ? 43 : $bankPostscript.hashCode());
        final Object $currencyCode = this.getCurrencyCode();
        result = result * PRIME + ($currencyCode == null ? 43 : $currencyCode.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * PRIME + ($currencyName == null ? 43 : $currencyName.hashCode());
        final Object $oursidAccName = this.getOursidAccName();
        result = result * PRIME + ($oursidAccName == null ? 43 : $oursidAccName.hashCode());
        final Object $oursidBankAcc = this.getOursidBankAcc();
        result = result * PRIME + ($oursidBankAcc == null ? 43 : $oursidBankAcc.hashCode());
        final Object $oursidAccOpebnk = this.getOursidAccOpebnk();
        result = result * PRIME + ($oursidAccOpebnk == null ? 43 : $oursidAccOpebnk.hashCode());
        final Object $oursidBankUnion = this.getOursidBankUnion();
        result = result * PRIME + ($oursidBankUnion == null ? 43 : $oursidBankUnion.hashCode());
        final Object $oppsidAccName = this.getOppsidAccName();
        result = result * PRIME + ($oppsidAccName == null ? 43 : $oppsidAccName.hashCode());
        final Object $oppsidBankAcc = this.getOppsidBankAcc();
        result = result * PRIME + ($oppsidBankAcc == null ? 43 : $oppsidBankAcc.hashCode());
        final Object $oppsidAccOpebnk = this.getOppsidAccOpebnk();
        result = result * PRIME + ($oppsidAccOpebnk == null ? 43 : $oppsidAccOpebnk.hashCode());
        final Object $oppsidBankUnion = this.getOppsidBankUnion();
        result = result * PRIME + ($oppsidBankUnion == null ? 43 : $oppsidBankUnion.hashCode());
        final Object $unitCode = this.getUnitCode();
        result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
        final Object $flowwaterStatus = this.getFlowwaterStatus();
        result = result * PRIME + ($flowwaterStatus == null ? 43 : $flowwaterStatus.hashCode());
        final Object $oursidBankAccName = this.getOursidBankAccName();
        result = result * PRIME + ($oursidBankAccName == null ? 43 : $oursidBankAccName.hashCode());
        final Object $oursidAccOpebnkName = this.getOursidAccOpebnkName();
        result = result * PRIME + ($oursidAccOpebnkName == null ? 43 : $oursidAccOpebnkName.hashCode());
        final Object $oursidBankUnionName = this.getOursidBankUnionName();
        result = result * PRIME + ($oursidBankUnionName == null ? 43 : $oursidBankUnionName.hashCode());
        final Object $oppsidBankAccName = this.getOppsidBankAccName();
        result = result * PRIME + ($oppsidBankAccName == null ? 43 : $oppsidBankAccName.hashCode());
        final Object $oppsidAccOpebnkName = this.getOppsidAccOpebnkName();
        result = result * PRIME + ($oppsidAccOpebnkName == null ? 43 : $oppsidAccOpebnkName.hashCode());
        final Object $oppsidBankUnionName = this.getOppsidBankUnionName();
        result = result * PRIME + ($oppsidBankUnionName == null ? 43 : $oppsidBankUnionName.hashCode());
        final Object $amountUnclaimedLocal = this.getAmountUnclaimedLocal();
        result = result * PRIME + ($amountUnclaimedLocal == null ? 43 : $amountUnclaimedLocal.hashCode());
        final Object $isClear = this.getIsClear();
        result = result * PRIME + ($isClear == null ? 43 : $isClear.hashCode());
        final Object $isClearStr = this.getIsClearStr();
        result = result * PRIME + ($isClearStr == null ? 43 : $isClearStr.hashCode());
        // Repeated multiplication overflows int and wraps silently, so the result can be any int
        // value, including a negative one.
        return result;
    }

    /**
     * The text lists all 32 fields in declaration order as name=value pairs. A null field prints
     * as the word null.
     */
    @Override
    public String toString() {
        // BigDecimal values are appended through their toString, which can use exponent form, for
        // example 1E+3 rather than the 1000 that toPlainString would give.
        return "FscFinanceReceiptStatementListBO(guid=" + this.getGuid() + ", headGuid=" + this.getHeadGuid() + ", itemGuid=" + this.getItemGuid() + ", bankFlowNum=" + this.getBankFlowNum() + ", bankFlowDate=" + this.getBankFlowDate() + ", flowDirFlag=" + this.getFlowDirFlag() + ", flowDirFlagStr=" + this.getFlowDirFlagStr() + ", amount=" + this.getAmount() + ", amountClaimed=" + this.getAmountClaimed() + ", amountUnclaimed=" + this.getAmountUnclaimed() + ", bankPostscript=" + this.getBankPostscript() + ", currencyCode=" + this.getCurrencyCode() + ", currencyName=" + this.getCurrencyName() + ", oursidAccName=" + this.getOursidAccName() + ", oursidBankAcc=" + this.getOursidBankAcc() + ", oursidAccOpebnk=" + this.getOursidAccOpebnk() + ", oursidBankUnion=" + this.getOursidBankUnion() + ", oppsidAccName=" + this.getOppsidAccName() + ", oppsidBankAcc=" + this.getOppsidBankAcc() + ", oppsidAccOpebnk=" + this.getOppsidAccOpebnk() + ", oppsidBankUnion=" + this.getOppsidBankUnion() + ", unitCode=" + this.getUnitCode() + ", flowwaterStatus=" + this.getFlowwaterStatus() + ", oursidBankAccName=" + this.getOursidBankAccName() + ", oursidAccOpebnkName=" + this.getOursidAccOpebnkName() + ", oursidBankUnionName=" + this.getOursidBankUnionName() + ", oppsidBankAccName=" + this.getOppsidBankAccName() + ", oppsidAccOpebnkName=" + this.getOppsidAccOpebnkName() + ", oppsidBankUnionName=" + this.getOppsidBankUnionName() + ", amountUnclaimedLocal=" + this.getAmountUnclaimedLocal() + ", isClear=" + this.getIsClear() + ", isClearStr=" + this.getIsClearStr() + ")";
    }
}
