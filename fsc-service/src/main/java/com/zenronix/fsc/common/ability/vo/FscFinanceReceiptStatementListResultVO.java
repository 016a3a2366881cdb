/*
 * Holds one row of a receipt statement list as a plain serializable value: identifiers, a bank
 * flow record with its number, date, direction flag and postscript, three BigDecimal amounts,
 * currency, account details under the oursid and oppsid prefixes with matching name fields, a unit
 * code, a flow status and a clear flag. Every value goes in through a setter and comes out through
 * a getter, and neither side checks or converts anything, so whatever a caller or fastjson stores
 * is returned as is. equals, hashCode and toString each read all 29 fields through the getters, in
 * declaration order. As a result, two rows are equal exactly when every field matches, with null
 * matching only null. fastjson takes its JSON keys from the JSONField names, and Java
 * serialization relies on the fixed serialVersionUID.
 */
package com.zenronix.fsc.common.ability.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field null, and
 * bean tools can build an instance that way and fill it through the setters. Because the class
 * implements Serializable, every field type must stay serializable; String and BigDecimal both
 * are.
 */
public class FscFinanceReceiptStatementListResultVO implements Serializable{
    /**
     * Pinned so that bytes written by Java serialization can still be read after a recompile;
     * changing this number makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 100000000965907698L;
    /**
     * Each JSONField repeats its Java field name, which fixes the JSON key: renaming the field
     * keeps the old key unless the annotation changes too, and editing the annotation changes the
     * key for every reader and writer of this JSON.
     */
    @JSONField(name = "guid")
    private String guid;
    @JSONField(name = "headGuid")
    private String headGuid;
    @JSONField(name = "itemGuid")
    private String itemGuid;
    @JSONField(name = "bankFlowNum")
    private String bankFlowNum;
    /**
     * Kept as text, not as a date type; nothing here parses or checks its format, and equals
     * compares it character by character, so the same day written in two formats counts as
     * different.
     */
    @JSONField(name = "bankFlowDate")
    private String bankFlowDate;
    /**
     * The class puts no limit on its values; any string, including null or empty, is stored and
     * compared literally, and the same holds for flowwaterStatus below.
     */
    @JSONField(name = "flowDirFlag")
    private String flowDirFlag;
    /**
     * BigDecimal keeps its scale, and that matters for equals and hashCode below: 100.0 and 100.00
     * are numerically equal but make two otherwise identical rows unequal, so use compareTo where
     * only the value should count.
     */
    @JSONField(name = "amount")
    private BigDecimal amount;
    /**
     * Each of the three amounts is stored on its own and nothing here computes one from another;
     * for example, setting amount to 100.00 and amountClaimed to 40.00 leaves amountUnclaimed at
     * whatever was last set, null by default.
     */
    @JSONField(name = "amountClaimed")
    private BigDecimal amountClaimed;
    @JSONField(name = "amountUnclaimed")
    private BigDecimal amountUnclaimed;
    @JSONField(name = "bankPostscript")
    private String bankPostscript;
    /**
     * Code and name are held separately and neither is derived from the other; equals compares
     * both, so two rows with the same code but different name text are unequal.
     */
    @JSONField(name = "currencyCode")
    private String currencyCode;
    @JSONField(name = "currencyName")
    private String currencyName;
    /**
     * The four oursid fields and the four oppsid fields form two parallel groups with the same
     * suffixes, and equals, hashCode and toString walk them in the same order. Adding a field to
     * one group therefore means adding it to all three methods.
     */
    @JSONField(name = "oursidAccName")
    private String oursidAccName;
    @JSONField(name = "oursidBankAcc")
    private String oursidBankAcc;
    @JSONField(name = "oursidAccOpebnk")
    private String oursidAccOpebnk;
    @JSONField(name = "oursidBankUnion")
    private String oursidBankUnion;
    @JSONField(name = "oppsidAccName")
    private String oppsidAccName;
    @JSONField(name = "oppsidBankAcc")
    private String oppsidBankAcc;
    @JSONField(name = "oppsidAccOpebnk")
    private String oppsidAccOpebnk;
    @JSONField(name = "oppsidBankUnion")
    private String oppsidBankUnion;
    @JSONField(name = "unitCode")
    private String unitCode;
    @JSONField(name = "flowwaterStatus")
    private String flowwaterStatus;
    /**
     * Each Name field pairs with a field above of the same stem, such as oursidBankAcc with
     * oursidBankAccName; the pairs are set separately, and nothing here fills a name from its
     * code.
     */
    @JSONField(name = "oursidBankAccName")
    private String oursidBankAccName;
    @JSONField(name = "oursidAccOpebnkName")
    private String oursidAccOpebnkName;
    @JSONField(name = "oursidBankUnionName")
    private String oursidBankUnionName;
    @JSONField(name = "oppsidBankAccName")
    private String oppsidBankAccName;
    @JSONField(name = "oppsidAccOpebnkName")
    private String oppsidAccOpebnkName;
    @JSONField(name = "oppsidBankUnionName")
    private String oppsidBankUnionName;
    /**
     * Declared as a String rather than a boolean, so JSON carries it as text; null, empty and
     * every other value are kept distinct and compared literally by equals.
     */
    @JSONField(name = "isClear")
    private String isClear;

    /**
     * Getters return the stored reference without copying it, which leaves the object unchanged by
     * callers because String and BigDecimal are immutable. equals, hashCode and toString call
     * these getters instead of reading the fields, so a subclass that overrides a getter also
     * changes those results.
     */
    public String getGuid() {
        return this.guid;
    }

    public String getHeadGuid() {
        return this.headGuid;
    }

    public String getItemGuid() {
        return this.itemGuid;
    }

    public String getBankFlowNum() {
        return this.bankFlowNum;
    }

    public String getBankFlowDate() {
        return this.bankFlowDate;
    }

    public String getFlowDirFlag() {
        return this.flowDirFlag;
    }

    /**
     * Returns null until setAmount is called, so callers doing arithmetic must check first,
     * because calling a BigDecimal method through a null reference throws NullPointerException;
     * the same holds for the other two amounts.
     */
    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigDecimal getAmountClaimed() {
        return this.amountClaimed;
    }

    public BigDecimal getAmountUnclaimed() {
        return this.amountUnclaimed;
    }

    public String getBankPostscript() {
        return this.bankPostscript;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getCurrencyName() {
        return this.currencyName;
    }

    public String getOursidAccName() {
        return this.oursidAccName;
    }

    public String getOursidBankAcc() {
        return this.oursidBankAcc;
    }

    public String getOursidAccOpebnk() {
        return this.oursidAccOpebnk;
    }

    public String getOursidBankUnion() {
        return this.oursidBankUnion;
    }

    public String getOppsidAccName() {
        return this.oppsidAccName;
    }

    public String getOppsidBankAcc() {
        return this.oppsidBankAcc;
    }

    public String getOppsidAccOpebnk() {
        return this.oppsidAccOpebnk;
    }

    public String getOppsidBankUnion() {
        return this.oppsidBankUnion;
    }

    public String getUnitCode() {
        return this.unitCode;
    }

    public String getFlowwaterStatus() {
        return this.flowwaterStatus;
    }

    public String getOursidBankAccName() {
        return this.oursidBankAccName;
    }

    public String getOursidAccOpebnkName() {
        return this.oursidAccOpebnkName;
    }

    public String getOursidBankUnionName() {
        return this.oursidBankUnionName;
    }

    public String getOppsidBankAccName() {
        return this.oppsidBankAccName;
    }

    public String getOppsidAccOpebnkName() {
        return this.oppsidAccOpebnkName;
    }

    public String getOppsidBankUnionName() {
        return this.oppsidBankUnionName;
    }

    public String getIsClear() {
        return this.isClear;
    }

    /**
     * Setters store the argument exactly as given, with no null check, trimming or validation, so
     * an empty string and null stay distinct values.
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

    /**
     * The scale of the argument is kept, so setAmount(new BigDecimal("5")) on one object and
     * setAmount(new BigDecimal("5.00")) on another leave them unequal even if every other field
     * matches.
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

    public void setIsClear(final String isClear) {
        this.isClear = isClear;
    }

    /**
     * Compares all 29 fields in declaration order and returns false at the first mismatch, so
     * later fields are not read once one differs. Each field follows one null-safe rule: both null
     * matches, exactly one null does not, and otherwise the value's own equals decides. The checks
     * appear in two written forms with the same meaning. One is a labeled block, where break means
     * the field matches and falling through reaches return false. The other is a plain if that
     * returns false on a mismatch.
     */
    public boolean equals(final Object o) {
        // The same reference is equal without reading any field, which keeps equals reflexive
        // cheaply.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceReceiptStatementListResultVO)) {
            return false;
        } else {
            FscFinanceReceiptStatementListResultVO other = (FscFinanceReceiptStatementListResultVO)o;
            // Asking other.canEqual(this), not this.canEqual(other), lets a subclass that
            // overrides canEqual to accept only its own type turn down a plain instance. That
            // keeps a.equals(b) and b.equals(a) giving the same answer.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Leaving this block through break guidCheck means the two guid values match and
                // checking moves on; reaching the return false at its end means exactly one is
                // null or the strings differ.
                guidCheck: {
                    Object this$guid = this.getGuid();
                    Object other$guid = other.getGuid();
                    if (this$guid == null) {
                        if (other$guid == null) {
                            break guidCheck;
                        }
                    } else if (this$guid.equals(other$guid)) {
                        break guidCheck;
                    }

                    return false;
                }

                // From here the same null-safe rule is written as a plain if. When this side is
                // null the other must be null too; otherwise String.equals must hold, or the
                // method returns false at once.
                Object this$headGuid = this.getHeadGuid();
                Object other$headGuid = other.getHeadGuid();
                if (this$headGuid == null) {
                    if (other$headGuid != null) {
                        return false;
                    }
                } else if (!this$headGuid.equals(other$headGuid)) {
                    return false;
                }

                Object this$itemGuid = this.getItemGuid();
                Object other$itemGuid = other.getItemGuid();
                if (this$itemGuid == null) {
                    if (other$itemGuid != null) {
                        return false;
                    }
                } else if (!this$itemGuid.equals(other$itemGuid)) {
                    return false;
                }

                Object this$bankFlowNum = this.getBankFlowNum();
                Object other$bankFlowNum = other.getBankFlowNum();
                if (this$bankFlowNum == null) {
                    if (other$bankFlowNum != null) {
                        return false;
                    }
                } else if (!this$bankFlowNum.equals(other$bankFlowNum)) {
                    return false;
                }

                Object this$bankFlowDate = this.getBankFlowDate();
                Object other$bankFlowDate = other.getBankFlowDate();
                if (this$bankFlowDate == null) {
                    if (other$bankFlowDate != null) {
                        return false;
                    }
                } else if (!this$bankFlowDate.equals(other$bankFlowDate)) {
                    return false;
                }

                Object this$flowDirFlag = this.getFlowDirFlag();
                Object other$flowDirFlag = other.getFlowDirFlag();
                if (this$flowDirFlag == null) {
                    if (other$flowDirFlag != null) {
                        return false;
                    }
                } else if (!this$flowDirFlag.equals(other$flowDirFlag)) {
                    return false;
                }

                // BigDecimal.equals compares both value and scale, so an amount of 10.5 on one
                // side and 10.50 on the other falls through to return false, while two null
                // amounts match.
                amountCheck: {
                    Object this$amount = this.getAmount();
                    Object other$amount = other.getAmount();
                    if (this$amount == null) {
                        if (other$amount == null) {
                            break amountCheck;
                        }
                    } else if (this$amount.equals(other$amount)) {
                        break amountCheck;
                    }

                    return false;
                }

                amountClaimedCheck: {
                    Object this$amountClaimed = this.getAmountClaimed();
                    Object other$amountClaimed = other.getAmountClaimed();
                    if (this$amountClaimed == null) {
                        if (other$amountClaimed == null) {
                            break amountClaimedCheck;
                        }
                    } else if (this$amountClaimed.equals(other$amountClaimed)) {
                        break amountClaimedCheck;
                    }

                    return false;
                }

                // Same scale-sensitive BigDecimal comparison as amount: 0 and 0.00 make two rows
                // unequal here.
                Object this$amountUnclaimed = this.getAmountUnclaimed();
                Object other$amountUnclaimed = other.getAmountUnclaimed();
                if (this$amountUnclaimed == null) {
                    if (other$amountUnclaimed != null) {
                        return false;
                    }
                } else if (!this$amountUnclaimed.equals(other$amountUnclaimed)) {
                    return false;
                }

                // String.equals is case sensitive and does not trim, so a postscript of "ABC" does
                // not match "abc" or "ABC " with a trailing space.
                Object this$bankPostscript = this.getBankPostscript();
                Object other$bankPostscript = other.getBankPostscript();
                if (this$bankPostscript == null) {
                    if (other$bankPostscript != null) {
                        return false;
                    }
                } else if (!this$bankPostscript.equals(other$bankPostscript)) {
                    return false;
                }

                Object this$currencyCode = this.getCurrencyCode();
                Object other$currencyCode = other.getCurrencyCode();
                if (this$currencyCode == null) {
                    if (other$currencyCode != null) {
                        return false;
                    }
                } else if (!this$currencyCode.equals(other$currencyCode)) {
                    return false;
                }

                Object this$currencyName = this.getCurrencyName();
                Object other$currencyName = other.getCurrencyName();
                if (this$currencyName == null) {
                    if (other$currencyName != null) {
                        return false;
                    }
                } else if (!this$currencyName.equals(other$currencyName)) {
                    return false;
                }

                Object this$oursidAccName = this.getOursidAccName();
                Object other$oursidAccName = other.getOursidAccName();
                if (this$oursidAccName == null) {
                    if (other$oursidAccName != null) {
                        return false;
                    }
                } else if (!this$oursidAccName.equals(other$oursidAccName)) {
                    return false;
                }

                Object this$oursidBankAcc = this.getOursidBankAcc();
                Object other$oursidBankAcc = other.getOursidBankAcc();
                if (this$oursidBankAcc == null) {
                    if (other$oursidBankAcc != null) {
                        return false;
                    }
                } else if (!this$oursidBankAcc.equals(other$oursidBankAcc)) {
                    return false;
                }

                Object this$oursidAccOpebnk = this.getOursidAccOpebnk();
                Object other$oursidAccOpebnk = other.getOursidAccOpebnk();
                if (this$oursidAccOpebnk == null) {
                    if (other$oursidAccOpebnk != null) {
                        return false;
                    }
                } else if (!this$oursidAccOpebnk.equals(other$oursidAccOpebnk)) {
                    return false;
                }

                Object this$oursidBankUnion = this.getOursidBankUnion();
                Object other$oursidBankUnion = other.getOursidBankUnion();
                if (this$oursidBankUnion == null) {
                    if (other$oursidBankUnion != null) {
                        return false;
                    }
                } else if (!this$oursidBankUnion.equals(other$oursidBankUnion)) {
                    return false;
                }

                Object this$oppsidAccName = this.getOppsidAccName();
                Object other$oppsidAccName = other.getOppsidAccName();
                if (this$oppsidAccName == null) {
                    if (other$oppsidAccName != null) {
                        return false;
                    }
                } else if (!this$oppsidAccName.equals(other$oppsidAccName)) {
                    return false;
                }

                Object this$oppsidBankAcc = this.getOppsidBankAcc();
                Object other$oppsidBankAcc = other.getOppsidBankAcc();
                if (this$oppsidBankAcc == null) {
                    if (other$oppsidBankAcc != null) {
                        return false;
                    }
                } else if (!this$oppsidBankAcc.equals(other$oppsidBankAcc)) {
                    return false;
                }

                Object this$oppsidAccOpebnk = this.getOppsidAccOpebnk();
                Object other$oppsidAccOpebnk = other.getOppsidAccOpebnk();
                if (this$oppsidAccOpebnk == null) {
                    if (other$oppsidAccOpebnk != null) {
                        return false;
                    }
                } else if (!this$oppsidAccOpebnk.equals(other$oppsidAccOpebnk)) {
                    return false;
                }

                // The labeled form again: break oppsidBankUnionCheck means match, and the
                // fall-through return false means a mismatch or a single null.
                oppsidBankUnionCheck: {
                    Object this$oppsidBankUnion = this.getOppsidBankUnion();
                    Object other$oppsidBankUnion = other.getOppsidBankUnion();
                    if (this$oppsidBankUnion == null) {
                        if (other$oppsidBankUnion == null) {
                            break oppsidBankUnionCheck;
                        }
                    } else if (this$oppsidBankUnion.equals(other$oppsidBankUnion)) {
                        break oppsidBankUnionCheck;
                    }

                    return false;
                }

                Object this$unitCode = this.getUnitCode();
                Object other$unitCode = other.getUnitCode();
                if (this$unitCode == null) {
                    if (other$unitCode != null) {
                        return false;
                    }
                } else if (!this$unitCode.equals(other$unitCode)) {
                    return false;
                }

                Object this$flowwaterStatus = this.getFlowwaterStatus();
                Object other$flowwaterStatus = other.getFlowwaterStatus();
                if (this$flowwaterStatus == null) {
                    if (other$flowwaterStatus != null) {
                        return false;
                    }
                } else if (!this$flowwaterStatus.equals(other$flowwaterStatus)) {
                    return false;
                }

                oursidBankAccNameCheck: {
                    Object this$oursidBankAccName = this.getOursidBankAccName();
                    Object other$oursidBankAccName = other.getOursidBankAccName();
                    if (this$oursidBankAccName == null) {
                        if (other$oursidBankAccName == null) {
                            break oursidBankAccNameCheck;
                        }
                    } else if (this$oursidBankAccName.equals(other$oursidBankAccName)) {
                        break oursidBankAccNameCheck;
                    }

                    return false;
                }

                Object this$oursidAccOpebnkName = this.getOursidAccOpebnkName();
                Object other$oursidAccOpebnkName = other.getOursidAccOpebnkName();
                if (this$oursidAccOpebnkName == null) {
                    if (other$oursidAccOpebnkName != null) {
                        return false;
                    }
                } else if (!this$oursidAccOpebnkName.equals(other$oursidAccOpebnkName)) {
                    return false;
                }

                Object this$oursidBankUnionName = this.getOursidBankUnionName();
                Object other$oursidBankUnionName = other.getOursidBankUnionName();
                if (this$oursidBankUnionName == null) {
                    if (other$oursidBankUnionName != null) {
                        return false;
                    }
                } else if (!this$oursidBankUnionName.equals(other$oursidBankUnionName)) {
                    return false;
                }

                Object this$oppsidBankAccName = this.getOppsidBankAccName();
                Object other$oppsidBankAccName = other.getOppsidBankAccName();
                if (this$oppsidBankAccName == null) {
                    if (other$oppsidBankAccName != null) {
                        return false;
                    }
                } else if (!this$oppsidBankAccName.equals(other$oppsidBankAccName)) {
                    return false;
                }

                oppsidAccOpebnkNameCheck: {
                    Object this$oppsidAccOpebnkName = this.getOppsidAccOpebnkName();
                    Object other$oppsidAccOpebnkName = other.getOppsidAccOpebnkName();
                    if (this$oppsidAccOpebnkName == null) {
                        if (other$oppsidAccOpebnkName == null) {
                            break oppsidAccOpebnkNameCheck;
                        }
                    } else if (this$oppsidAccOpebnkName.equals(other$oppsidAccOpebnkName)) {
                        break oppsidAccOpebnkNameCheck;
                    }

                    return false;
                }

                Object this$oppsidBankUnionName = this.getOppsidBankUnionName();
                Object other$oppsidBankUnionName = other.getOppsidBankUnionName();
                if (this$oppsidBankUnionName == null) {
                    if (other$oppsidBankUnionName != null) {
                        return false;
                    }
                } else if (!this$oppsidBankUnionName.equals(other$oppsidBankUnionName)) {
                    return false;
                }

                // isClear is compared as text, so "1" and "true", or "Y" and "y", count as
                // different even if callers read them the same way.
                Object this$isClear = this.getIsClear();
                Object other$isClear = other.getIsClear();
                if (this$isClear == null) {
                    if (other$isClear != null) {
                        return false;
                    }
                } else if (!this$isClear.equals(other$isClear)) {
                    return false;
                }

                // Reached only after all 29 fields have passed, so two instances filled with the
                // same values, nulls included, are equal.
                return true;
            }
        }
    }

    /**
     * Protected hook that equals calls on the other object; here it accepts any instance of this
     * class or a subclass. A subclass that adds fields to its own equals would override it to
     * accept only its own type, so a base instance cannot report equality with it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceReceiptStatementListResultVO;
    }

    /**
     * Folds the same 29 fields as equals, in the same order, into one int, so equal objects always
     * give equal hashes. The result starts at 1, and each field does result = result * 59 + h,
     * where h is the field's hashCode or 43 when it is null. Int arithmetic wraps silently on
     * overflow. For example, with guid and headGuid both null, the first step gives 1 * 59 + 43 =
     * 102 and the second gives 102 * 59 + 43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $guid = this.getGuid();
        // String.hashCode depends only on the characters, so equal guid strings always add the
        // same amount at this step.
        result = result * 59 + ($guid == null ? 43 : $guid.hashCode());
        Object $headGuid = this.getHeadGuid();
        result = result * 59 + ($headGuid == null ? 43 : $headGuid.hashCode());
        Object $itemGuid = this.getItemGuid();
        result = result * 59 + ($itemGuid == null ? 43 : $itemGuid.hashCode());
        Object $bankFlowNum = this.getBankFlowNum();
        result = result * 59 + ($bankFlowNum == null ? 43 : $bankFlowNum.hashCode());
        Object $bankFlowDate = this.getBankFlowDate();
        result = result * 59 + ($bankFlowDate == null ? 43 : $bankFlowDate.hashCode());
        Object $flowDirFlag = this.getFlowDirFlag();
        result = result * 59 + ($flowDirFlag == null ? 43 : $flowDirFlag.hashCode());
        Object $amount = this.getAmount();
        // BigDecimal.hashCode also depends on scale, matching equals: 2.0 and 2.00 usually give
        // different hashes, so as keys in a HashMap or HashSet they act as two entries.
        result = result * 59 + ($amount == null ? 43 : $amount.hashCode());
        Object $amountClaimed = this.getAmountClaimed();
        result = result * 59 + ($amountClaimed == null ? 43 : $amountClaimed.hashCode());
        Object $amountUnclaimed = this.getAmountUnclaimed();
        result = result * 59 + ($amountUnclaimed == null ? 43 : $amountUnclaimed.hashCode());
        Object $bankPostscript = this.getBankPostscript();
        result = result * 59 + ($bankPostscript == null ? 43 : $bankPostscript.hashCode());
        Object $currencyCode = this.getCurrencyCode();
        result = result * 59 + ($currencyCode == null ? 43 : $currencyCode.hashCode());
        Object $currencyName = this.getCurrencyName();
        result = result * 59 + ($currencyName == null ? 43 : $currencyName.hashCode());
        Object $oursidAccName = this.getOursidAccName();
        result = result * 59 + ($oursidAccName == null ? 43 : $oursidAccName.hashCode());
        Object $oursidBankAcc = this.getOursidBankAcc();
        result = result * 59 + ($oursidBankAcc == null ? 43 : $oursidBankAcc.hashCode());
        Object $oursidAccOpebnk = this.getOursidAccOpebnk();
        result = result * 59 + ($oursidAccOpebnk == null ? 43 : $oursidAccOpebnk.hashCode());
        Object $oursidBankUnion = this.getOursidBankUnion();
        result = result * 59 + ($oursidBankUnion == null ? 43 : $oursidBankUnion.hashCode());
        Object $oppsidAccName = this.getOppsidAccName();
        result = result * 59 + ($oppsidAccName == null ? 43 : $oppsidAccName.hashCode());
        Object $oppsidBankAcc = this.getOppsidBankAcc();
        result = result * 59 + ($oppsidBankAcc == null ? 43 : $oppsidBankAcc.hashCode());
        Object $oppsidAccOpebnk = this.getOppsidAccOpebnk();
        result = result * 59 + ($oppsidAccOpebnk == null ? 43 : $oppsidAccOpebnk.hashCode());
        Object $oppsidBankUnion = this.getOppsidBankUnion();
        result = result * 59 + ($oppsidBankUnion == null ? 43 : $oppsidBankUnion.hashCode());
        Object $unitCode = this.getUnitCode();
        result = result * 59 + ($unitCode == null ? 43 : $unitCode.hashCode());
        Object $flowwaterStatus = this.getFlowwaterStatus();
        result = result * 59 + ($flowwaterStatus == null ? 43 : $flowwaterStatus.hashCode());
        Object $oursidBankAccName = this.getOursidBankAccName();
        result = result * 59 + ($oursidBankAccName == null ? 43 : $oursidBankAccName.hashCode());
        Object $oursidAccOpebnkName = this.getOursidAccOpebnkName();
        result = result * 59 + ($oursidAccOpebnkName == null ? 43 : $oursidAccOpebnkName.hashCode());
        Object $oursidBankUnionName = this.getOursidBankUnionName();
        result = result * 59 + ($oursidBankUnionName == null ? 43 : $oursidBankUnionName.hashCode());
        Object $oppsidBankAccName = this.getOppsidBankAccName();
        result = result * 59 + ($oppsidBankAccName == null ? 43 : $oppsidBankAccName.hashCode());
        Object $oppsidAccOpebnkName = this.getOppsidAccOpebnkName();
        result = result * 59 + ($oppsidAccOpebnkName == null ? 43 : $oppsidAccOpebnkName.hashCode());
        Object $oppsidBankUnionName = this.getOppsidBankUnionName();
        result = result * 59 + ($oppsidBankUnionName == null ? 43 : $oppsidBankUnionName.hashCode());
        Object $isClear = this.getIsClear();
        // A field must be added to equals and hashCode together, because a field hashed but not
        // compared would let equal objects get different hashes.
        result = result * 59 + ($isClear == null ? 43 : $isClear.hashCode());
        return result;
    }

    /**
     * Builds one string with every field written as name=value in declaration order. String
     * concatenation prints null for unset fields. BigDecimal values appear in BigDecimal.toString
     * form, which can use exponent notation such as 1E+3 for some scales. All account and bank
     * fields are printed in full, so the string carries everything the object holds.
     */
    public String toString() {
        // The class name is a literal, so a subclass or a renamed class still prints this name
        // until the literal is edited.
        return "FscFinanceReceiptStatementListResultVO(guid=" + this.getGuid() + ", headGuid=" + this.getHeadGuid() + ", itemGuid=" + this.getItemGuid() + ", bankFlowNum=" + this.getBankFlowNum() + ", bankFlowDate=" + this.getBankFlowDate() + ", flowDirFlag=" + this.getFlowDirFlag() + ", amount=" + this.getAmount() + ", amountClaimed=" + this.getAmountClaimed() + ", amountUnclaimed=" + this.getAmountUnclaimed() + ", bankPostscript=" + this.getBankPostscript() + ", currencyCode=" + this.getCurrencyCode() + ", currencyName=" + this.getCurrencyName() + ", oursidAccName=" + this.getOursidAccName() + ", oursidBankAcc=" + this.getOursidBankAcc() + ", oursidAccOpebnk=" + this.getOursidAccOpebnk() + ", oursidBankUnion=" + this.getOursidBankUnion() + ", oppsidAccName=" + this.getOppsidAccName() + ", oppsidBankAcc=" + this.getOppsidBankAcc() + ", oppsidAccOpebnk=" + this.getOppsidAccOpebnk() + ", oppsidBankUnion=" + this.getOppsidBankUnion() + ", unitCode=" + this.getUnitCode() + ", flowwaterStatus=" + this.getFlowwaterStatus() + ", oursidBankAccName=" + this.getOursidBankAccName() + ", oursidAccOpebnkName=" + this.getOursidAccOpebnkName() + ", oursidBankUnionName=" + this.getOursidBankUnionName() + ", oppsidBankAccName=" + this.getOppsidBankAccName() + ", oppsidAccOpebnkName=" + this.getOppsidAccOpebnkName() + ", oppsidBankUnionName=" + this.getOppsidBankUnionName() + ", isClear=" + this.getIsClear() + ")";
    }
}
