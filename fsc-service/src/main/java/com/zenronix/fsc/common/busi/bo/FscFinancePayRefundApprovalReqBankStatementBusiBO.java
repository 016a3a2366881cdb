/*
 * Carries the bank-statement lines attached to a finance pay-refund approval request, with each
 * line linked to its order, pay item and refund records. It is a mutable, serializable value
 * holder: callers fill it through the setters and read it back through the getters. Equality,
 * hashing and the text form all read every field through its getter, in declaration order. Two
 * instances are equal only when all 37 fields match pairwise, with null matching only null. Any
 * field added later must be added to equals, hashCode and toString together, or equal objects
 * could hash differently.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is a boxed or reference type with no default value, so a fresh instance has all
 * fields null until a setter runs. No method checks ranges, signs or required fields. Whatever
 * builds the request is responsible for filling the values the approval flow needs.
 */
public class FscFinancePayRefundApprovalReqBankStatementBusiBO implements Serializable {
    /**
     * Pinning the serialization version keeps the runtime from computing one from the class shape.
     * Adding a field therefore does not by itself reject streams written before the change; the
     * missing field just reads as null. Changing this number makes older serialized forms fail to
     * load with an InvalidClassException.
     */
    private static final long serialVersionUID = 100000000335732024L;
    /**
     * First field compared in equals and first folded into hashCode. Because of that order, a
     * mismatch here ends equals before any other field is read.
     */
    private Long statementId;
    private Long fscOrderId;
    private Long orderPayItemId;
    /**
     * BigDecimal fields keep their scale as set, and equals compares scale as well as value. A
     * caller that sets 1.0 on one instance and 1.00 on another gets two unequal objects.
     */
    private BigDecimal occAmt;
    /**
     * Paired with occAmt; nothing in this class keeps the two in step or converts one into the
     * other. Each is stored exactly as the caller passes it.
     */
    private BigDecimal occAmtLocal;
    /**
     * Stored as plain strings with no format check. equals compares them case-sensitively through
     * String.equals, so "A" and "a" make two instances unequal.
     */
    private String guid;
    private String headGuid;
    /**
     * bankFlowNum is an opaque string, compared exactly in equals and printed as-is in toString.
     */
    private String bankFlowNum;
    /**
     * java.util.Date is mutable, and the setter stores the caller's reference without copying it.
     * Changing that Date afterwards changes this object's equality and hash as well.
     */
    private Date bankFlowDate;
    /**
     * Code and name are independent fields. Setting one does not set or check the other, so they
     * can disagree without any error.
     */
    private String currencyCode;
    private String currencyName;
    /**
     * The oursid group and the oppsid group each hold an account name, bank account, opening-bank
     * name and opening-bank value as free strings. No method here relates the two groups or
     * validates any of the values.
     */
    private String oursidAccName;
    private String oursidBankAcc;
    private String oursidAccOpebnkName;
    private String oursidAccOpebnk;
    private String oppsidAccName;
    private String oppsidBankAcc;
    private String oppsidAccOpebnkName;
    private String oppsidAccOpebnk;
    /**
     * The flag and its name are stored separately, and this class never maps one onto the other.
     * Both take part in equals and hashCode on their own.
     */
    private String flowDirFlagName;
    private String flowDirFlag;
    /**
     * amount and the two unclaimed amounts are separate BigDecimals. Nothing here checks that an
     * unclaimed value stays within amount or is non-negative, and the same scale-sensitive
     * equality applies as for occAmt.
     */
    private BigDecimal amount;
    private BigDecimal amountUnclaimed;
    private BigDecimal amountUnclaimedLocal;
    /**
     * Held as a boxed Integer, so null is a distinct state from any number. equals treats a null
     * here as matching only another null, and the class gives no meaning to any particular value.
     */
    private Integer isAgent;
    /**
     * extId is an opaque string carried through unchanged. It is compared exactly in equals and
     * included in the text form.
     */
    private String extId;
    /**
     * Same Date handling as bankFlowDate: the reference is stored and returned directly, equality
     * compares millisecond instants, and toString prints the Date's own text form.
     */
    private Date createTime;
    /**
     * The three ext strings have no format rules in this class. They still take full part in
     * equality and hashing, so differing ext values make otherwise identical rows unequal.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    /**
     * itemNo and payItemNo are independent strings, each compared on its own. Neither one is
     * derived from the other.
     */
    private String itemNo;
    private String payItemNo;
    /**
     * The four refund-side identifiers are separate nullable Longs. Setting one does not fill or
     * check the others, and Long.equals compares their numeric values.
     */
    private Long refundId;
    private Long refundDetailId;
    private Long refundShouldPayId;
    private Long financeRefundItemId;
    /**
     * Last field in the chain and the one whose check decides equals once every earlier field has
     * matched.
     */
    private Long tempId;

    /**
     * Getters return the stored reference with no copy or default. A field that was never set
     * comes back as null, so callers unboxing or doing arithmetic must check for that first.
     */
    public Long getStatementId() {
        return this.statementId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getOrderPayItemId() {
        return this.orderPayItemId;
    }

    public BigDecimal getOccAmt() {
        return this.occAmt;
    }

    public BigDecimal getOccAmtLocal() {
        return this.occAmtLocal;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getHeadGuid() {
        return this.headGuid;
    }

    public String getBankFlowNum() {
        return this.bankFlowNum;
    }

    /**
     * Returns the same Date object this instance holds, so a caller who changes it also changes
     * this object's state and hash.
     */
    public Date getBankFlowDate() {
        return this.bankFlowDate;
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

    public String getOursidAccOpebnkName() {
        return this.oursidAccOpebnkName;
    }

    public String getOursidAccOpebnk() {
        return this.oursidAccOpebnk;
    }

    public String getOppsidAccName() {
        return this.oppsidAccName;
    }

    public String getOppsidBankAcc() {
        return this.oppsidBankAcc;
    }

    public String getOppsidAccOpebnkName() {
        return this.oppsidAccOpebnkName;
    }

    public String getOppsidAccOpebnk() {
        return this.oppsidAccOpebnk;
    }

    public String getFlowDirFlagName() {
        return this.flowDirFlagName;
    }

    public String getFlowDirFlag() {
        return this.flowDirFlag;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigDecimal getAmountUnclaimed() {
        return this.amountUnclaimed;
    }

    public BigDecimal getAmountUnclaimedLocal() {
        return this.amountUnclaimedLocal;
    }

    public Integer getIsAgent() {
        return this.isAgent;
    }

    public String getExtId() {
        return this.extId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getExt1() {
        return this.ext1;
    }

    public String getExt2() {
        return this.ext2;
    }

    public String getExt3() {
        return this.ext3;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    public String getPayItemNo() {
        return this.payItemNo;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getRefundDetailId() {
        return this.refundDetailId;
    }

    public Long getRefundShouldPayId() {
        return this.refundShouldPayId;
    }

    public Long getFinanceRefundItemId() {
        return this.financeRefundItemId;
    }

    public Long getTempId() {
        return this.tempId;
    }

    /**
     * Setters assign directly, accepting null and any value. They keep no invariants between
     * fields and do not notify anything of the change.
     */
    public void setStatementId(final Long statementId) {
        this.statementId = statementId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderPayItemId(final Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }

    public void setOccAmt(final BigDecimal occAmt) {
        this.occAmt = occAmt;
    }

    public void setOccAmtLocal(final BigDecimal occAmtLocal) {
        this.occAmtLocal = occAmtLocal;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setHeadGuid(final String headGuid) {
        this.headGuid = headGuid;
    }

    public void setBankFlowNum(final String bankFlowNum) {
        this.bankFlowNum = bankFlowNum;
    }

    /**
     * Stores the Date reference the caller passes in. Later changes to that object show up here
     * too.
     */
    public void setBankFlowDate(final Date bankFlowDate) {
        this.bankFlowDate = bankFlowDate;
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

    public void setOursidAccOpebnkName(final String oursidAccOpebnkName) {
        this.oursidAccOpebnkName = oursidAccOpebnkName;
    }

    public void setOursidAccOpebnk(final String oursidAccOpebnk) {
        this.oursidAccOpebnk = oursidAccOpebnk;
    }

    public void setOppsidAccName(final String oppsidAccName) {
        this.oppsidAccName = oppsidAccName;
    }

    public void setOppsidBankAcc(final String oppsidBankAcc) {
        this.oppsidBankAcc = oppsidBankAcc;
    }

    public void setOppsidAccOpebnkName(final String oppsidAccOpebnkName) {
        this.oppsidAccOpebnkName = oppsidAccOpebnkName;
    }

    public void setOppsidAccOpebnk(final String oppsidAccOpebnk) {
        this.oppsidAccOpebnk = oppsidAccOpebnk;
    }

    public void setFlowDirFlagName(final String flowDirFlagName) {
        this.flowDirFlagName = flowDirFlagName;
    }

    public void setFlowDirFlag(final String flowDirFlag) {
        this.flowDirFlag = flowDirFlag;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setAmountUnclaimed(final BigDecimal amountUnclaimed) {
        this.amountUnclaimed = amountUnclaimed;
    }

    public void setAmountUnclaimedLocal(final BigDecimal amountUnclaimedLocal) {
        this.amountUnclaimedLocal = amountUnclaimedLocal;
    }

    /**
     * Accepts any Integer, including null and values nothing in this class interprets.
     */
    public void setIsAgent(final Integer isAgent) {
        this.isAgent = isAgent;
    }

    public void setExtId(final String extId) {
        this.extId = extId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    public void setPayItemNo(final String payItemNo) {
        this.payItemNo = payItemNo;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundDetailId(final Long refundDetailId) {
        this.refundDetailId = refundDetailId;
    }

    public void setRefundShouldPayId(final Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    public void setFinanceRefundItemId(final Long financeRefundItemId) {
        this.financeRefundItemId = financeRefundItemId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    /**
     * Compares field by field in declaration order and returns false at the first field that
     * differs. Each check reads both sides through getters, so a subclass that overrides a getter
     * changes what is compared. For example, two instances identical except that amount is 1.0 on
     * one and 1.00 on the other pass every check up to checkAmount and fail there, because
     * BigDecimal equality includes scale.
     */
    public boolean equals(final Object o) {
        // The same reference is trivially equal, which skips all 37 field checks.
        if (o == this) {
            return true;
        }
        // Rejects null and any object that is not this type or a subclass, since instanceof is
        // false for null.
        if (!(o instanceof FscFinancePayRefundApprovalReqBankStatementBusiBO)) {
            return false;
        }
        final FscFinancePayRefundApprovalReqBankStatementBusiBO other = (FscFinancePayRefundApprovalReqBankStatementBusiBO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse to equal
        // a plain instance. Without this, a.equals(b) and b.equals(a) could disagree across a
        // class hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field check is a labeled block. Breaking out of the label means "this field
        // matches, go on to the next", and falling through to the end of the block reaches return
        // false.
        final Object this$statementId = this.getStatementId();
        final Object other$statementId = other.getStatementId();
        checkStatementId: {
            // When this side is null, the field matches only if the other side is null too. When
            // this side is non-null, its equals decides, which already returns false for a null
            // argument.
            if (this$statementId == null) {
                if (other$statementId == null) {
                    break checkStatementId;
                }
            }
            else if (this$statementId.equals(other$statementId)) {
                break checkStatementId;
            }
            // Reached only when exactly one side is null or both are non-null and unequal. Those
            // are the cases where this field breaks equality.
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        checkFscOrderId: {
            if (this$fscOrderId == null) {
                if (other$fscOrderId == null) {
                    break checkFscOrderId;
                }
            }
            else if (this$fscOrderId.equals(other$fscOrderId)) {
                break checkFscOrderId;
            }
            return false;
        }
        final Object this$orderPayItemId = this.getOrderPayItemId();
        final Object other$orderPayItemId = other.getOrderPayItemId();
        checkOrderPayItemId: {
            if (this$orderPayItemId == null) {
                if (other$orderPayItemId == null) {
                    break checkOrderPayItemId;
                }
            }
            else if (this$orderPayItemId.equals(other$orderPayItemId)) {
                break checkOrderPayItemId;
            }
            return false;
        }
        // BigDecimal.equals is scale-sensitive, so numerically equal amounts written with
        // different scales count as different here.
        final Object this$occAmt = this.getOccAmt();
        final Object other$occAmt = other.getOccAmt();
        checkOccAmt: {
            if (this$occAmt == null) {
                if (other$occAmt == null) {
                    break checkOccAmt;
                }
            }
            else if (this$occAmt.equals(other$occAmt)) {
                break checkOccAmt;
            }
            return false;
        }
        final Object this$occAmtLocal = this.getOccAmtLocal();
        final Object other$occAmtLocal = other.getOccAmtLocal();
        checkOccAmtLocal: {
            if (this$occAmtLocal == null) {
                if (other$occAmtLocal == null) {
                    break checkOccAmtLocal;
                }
            }
            else if (this$occAmtLocal.equals(other$occAmtLocal)) {
                break checkOccAmtLocal;
            }
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        checkGuid: {
            if (this$guid == null) {
                if (other$guid == null) {
                    break checkGuid;
                }
            }
            else if (this$guid.equals(other$guid)) {
                break checkGuid;
            }
            return false;
        }
        final Object this$headGuid = this.getHeadGuid();
        final Object other$headGuid = other.getHeadGuid();
        checkHeadGuid: {
            if (this$headGuid == null) {
                if (other$headGuid == null) {
                    break checkHeadGuid;
                }
            }
            else if (this$headGuid.equals(other$headGuid)) {
                break checkHeadGuid;
            }
            return false;
        }
        final Object this$bankFlowNum = this.getBankFlowNum();
        final Object other$bankFlowNum = other.getBankFlowNum();
        checkBankFlowNum: {
            if (this$bankFlowNum == null) {
                if (other$bankFlowNum == null) {
                    break checkBankFlowNum;
                }
            }
            else if (this$bankFlowNum.equals(other$bankFlowNum)) {
                break checkBankFlowNum;
            }
            return false;
        }
        // Date.equals compares millisecond instants, so two Dates for the same moment match even
        // if they are different objects.
        final Object this$bankFlowDate = this.getBankFlowDate();
        final Object other$bankFlowDate = other.getBankFlowDate();
        checkBankFlowDate: {
            if (this$bankFlowDate == null) {
                if (other$bankFlowDate == null) {
                    break checkBankFlowDate;
                }
            }
            else if (this$bankFlowDate.equals(other$bankFlowDate)) {
                break checkBankFlowDate;
            }
            return false;
        }
        final Object this$currencyCode = this.getCurrencyCode();
        final Object other$currencyCode = other.getCurrencyCode();
        checkCurrencyCode: {
            if (this$currencyCode == null) {
                if (other$currencyCode == null) {
                    break checkCurrencyCode;
                }
            }
            else if (this$currencyCode.equals(other$currencyCode)) {
                break checkCurrencyCode;
            }
            return false;
        }
        final Object this$currencyName = this.getCurrencyName();
        final Object other$currencyName = other.getCurrencyName();
        checkCurrencyName: {
            if (this$currencyName == null) {
                if (other$currencyName == null) {
                    break checkCurrencyName;
                }
            }
            else if (this$currencyName.equals(other$currencyName)) {
                break checkCurrencyName;
            }
            return false;
        }
        final Object this$oursidAccName = this.getOursidAccName();
        final Object other$oursidAccName = other.getOursidAccName();
        checkOursidAccName: {
            if (this$oursidAccName == null) {
                if (other$oursidAccName == null) {
                    break checkOursidAccName;
                }
            }
            else if (this$oursidAccName.equals(other$oursidAccName)) {
                break checkOursidAccName;
            }
            return false;
        }
        final Object this$oursidBankAcc = this.getOursidBankAcc();
        final Object other$oursidBankAcc = other.getOursidBankAcc();
        checkOursidBankAcc: {
            if (this$oursidBankAcc == null) {
                if (other$oursidBankAcc == null) {
                    break checkOursidBankAcc;
                }
            }
            else if (this$oursidBankAcc.equals(other$oursidBankAcc)) {
                break checkOursidBankAcc;
            }
            return false;
        }
        final Object this$oursidAccOpebnkName = this.getOursidAccOpebnkName();
        final Object other$oursidAccOpebnkName = other.getOursidAccOpebnkName();
        checkOursidAccOpebnkName: {
            if (this$oursidAccOpebnkName == null) {
                if (other$oursidAccOpebnkName == null) {
                    break checkOursidAccOpebnkName;
                }
            }
            else if (this$oursidAccOpebnkName.equals(other$oursidAccOpebnkName)) {
                break checkOursidAccOpebnkName;
            }
            return false;
        }
        final Object this$oursidAccOpebnk = this.getOursidAccOpebnk();
        final Object other$oursidAccOpebnk = other.getOursidAccOpebnk();
        checkOursidAccOpebnk: {
            if (this$oursidAccOpebnk == null) {
                if (other$oursidAccOpebnk == null) {
                    break checkOursidAccOpebnk;
                }
            }
            else if (this$oursidAccOpebnk.equals(other$oursidAccOpebnk)) {
                break checkOursidAccOpebnk;
            }
            return false;
        }
        final Object this$oppsidAccName = this.getOppsidAccName();
        final Object other$oppsidAccName = other.getOppsidAccName();
        checkOppsidAccName: {
            if (this$oppsidAccName == null) {
                if (other$oppsidAccName == null) {
                    break checkOppsidAccName;
                }
            }
            else if (this$oppsidAccName.equals(other$oppsidAccName)) {
                break checkOppsidAccName;
            }
            return false;
        }
        final Object this$oppsidBankAcc = this.getOppsidBankAcc();
        final Object other$oppsidBankAcc = other.getOppsidBankAcc();
        checkOppsidBankAcc: {
            if (this$oppsidBankAcc == null) {
                if (other$oppsidBankAcc == null) {
                    break checkOppsidBankAcc;
                }
            }
            else if (this$oppsidBankAcc.equals(other$oppsidBankAcc)) {
                break checkOppsidBankAcc;
            }
            return false;
        }
        final Object this$oppsidAccOpebnkName = this.getOppsidAccOpebnkName();
        final Object other$oppsidAccOpebnkName = other.getOppsidAccOpebnkName();
        checkOppsidAccOpebnkName: {
            if (this$oppsidAccOpebnkName == null) {
                if (other$oppsidAccOpebnkName == null) {
                    break checkOppsidAccOpebnkName;
                }
            }
            else if (this$oppsidAccOpebnkName.equals(other$oppsidAccOpebnkName)) {
                break checkOppsidAccOpebnkName;
            }
            return false;
        }
        final Object this$oppsidAccOpebnk = this.getOppsidAccOpebnk();
        final Object other$oppsidAccOpebnk = other.getOppsidAccOpebnk();
        checkOppsidAccOpebnk: {
            if (this$oppsidAccOpebnk == null) {
                if (other$oppsidAccOpebnk == null) {
                    break checkOppsidAccOpebnk;
                }
            }
            else if (this$oppsidAccOpebnk.equals(other$oppsidAccOpebnk)) {
                break checkOppsidAccOpebnk;
            }
            return false;
        }
        final Object this$flowDirFlagName = this.getFlowDirFlagName();
        final Object other$flowDirFlagName = other.getFlowDirFlagName();
        checkFlowDirFlagName: {
            if (this$flowDirFlagName == null) {
                if (other$flowDirFlagName == null) {
                    break checkFlowDirFlagName;
                }
            }
            else if (this$flowDirFlagName.equals(other$flowDirFlagName)) {
                break checkFlowDirFlagName;
            }
            return false;
        }
        final Object this$flowDirFlag = this.getFlowDirFlag();
        final Object other$flowDirFlag = other.getFlowDirFlag();
        checkFlowDirFlag: {
            if (this$flowDirFlag == null) {
                if (other$flowDirFlag == null) {
                    break checkFlowDirFlag;
                }
            }
            else if (this$flowDirFlag.equals(other$flowDirFlag)) {
                break checkFlowDirFlag;
            }
            return false;
        }
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        checkAmount: {
            if (this$amount == null) {
                if (other$amount == null) {
                    break checkAmount;
                }
            }
            else if (this$amount.equals(other$amount)) {
                break checkAmount;
            }
            return false;
        }
        final Object this$amountUnclaimed = this.getAmountUnclaimed();
        final Object other$amountUnclaimed = other.getAmountUnclaimed();
        checkAmountUnclaimed: {
            if (this$amountUnclaimed == null) {
                if (other$amountUnclaimed == null) {
                    break checkAmountUnclaimed;
                }
            }
            else if (this$amountUnclaimed.equals(other$amountUnclaimed)) {
                break checkAmountUnclaimed;
            }
            return false;
        }
        final Object this$amountUnclaimedLocal = this.getAmountUnclaimedLocal();
        final Object other$amountUnclaimedLocal = other.getAmountUnclaimedLocal();
        checkAmountUnclaimedLocal: {
            if (this$amountUnclaimedLocal == null) {
                if (other$amountUnclaimedLocal == null) {
                    break checkAmountUnclaimedLocal;
                }
            }
            else if (this$amountUnclaimedLocal.equals(other$amountUnclaimedLocal)) {
                break checkAmountUnclaimedLocal;
            }
            return false;
        }
        // Integer.equals compares boxed values, so two separately created Integers with the same
        // number still match.
        final Object this$isAgent = this.getIsAgent();
        final Object other$isAgent = other.getIsAgent();
        checkIsAgent: {
            if (this$isAgent == null) {
                if (other$isAgent == null) {
                    break checkIsAgent;
                }
            }
            else if (this$isAgent.equals(other$isAgent)) {
                break checkIsAgent;
            }
            return false;
        }
        final Object this$extId = this.getExtId();
        final Object other$extId = other.getExtId();
        checkExtId: {
            if (this$extId == null) {
                if (other$extId == null) {
                    break checkExtId;
                }
            }
            else if (this$extId.equals(other$extId)) {
                break checkExtId;
            }
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        checkCreateTime: {
            if (this$createTime == null) {
                if (other$createTime == null) {
                    break checkCreateTime;
                }
            }
            else if (this$createTime.equals(other$createTime)) {
                break checkCreateTime;
            }
            return false;
        }
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        checkExt1: {
            if (this$ext1 == null) {
                if (other$ext1 == null) {
                    break checkExt1;
                }
            }
            else if (this$ext1.equals(other$ext1)) {
                break checkExt1;
            }
            return false;
        }
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        checkExt2: {
            if (this$ext2 == null) {
                if (other$ext2 == null) {
                    break checkExt2;
                }
            }
            else if (this$ext2.equals(other$ext2)) {
                break checkExt2;
            }
            return false;
        }
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        checkExt3: {
            if (this$ext3 == null) {
                if (other$ext3 == null) {
                    break checkExt3;
                }
            }
            else if (this$ext3.equals(other$ext3)) {
                break checkExt3;
            }
            return false;
        }
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        checkItemNo: {
            if (this$itemNo == null) {
                if (other$itemNo == null) {
                    break checkItemNo;
                }
            }
            else if (this$itemNo.equals(other$itemNo)) {
                break checkItemNo;
            }
            return false;
        }
        final Object this$payItemNo = this.getPayItemNo();
        final Object other$payItemNo = other.getPayItemNo();
        checkPayItemNo: {
            if (this$payItemNo == null) {
                if (other$payItemNo == null) {
                    break checkPayItemNo;
                }
            }
            else if (this$payItemNo.equals(other$payItemNo)) {
                break checkPayItemNo;
            }
            return false;
        }
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        checkRefundId: {
            if (this$refundId == null) {
                if (other$refundId == null) {
                    break checkRefundId;
                }
            }
            else if (this$refundId.equals(other$refundId)) {
                break checkRefundId;
            }
            return false;
        }
        final Object this$refundDetailId = this.getRefundDetailId();
        final Object other$refundDetailId = other.getRefundDetailId();
        checkRefundDetailId: {
            if (this$refundDetailId == null) {
                if (other$refundDetailId == null) {
                    break checkRefundDetailId;
                }
            }
            else if (this$refundDetailId.equals(other$refundDetailId)) {
                break checkRefundDetailId;
            }
            return false;
        }
        final Object this$refundShouldPayId = this.getRefundShouldPayId();
        final Object other$refundShouldPayId = other.getRefundShouldPayId();
        checkRefundShouldPayId: {
            if (this$refundShouldPayId == null) {
                if (other$refundShouldPayId == null) {
                    break checkRefundShouldPayId;
                }
            }
            else if (this$refundShouldPayId.equals(other$refundShouldPayId)) {
                break checkRefundShouldPayId;
            }
            return false;
        }
        final Object this$financeRefundItemId = this.getFinanceRefundItemId();
        final Object other$financeRefundItemId = other.getFinanceRefundItemId();
        checkFinanceRefundItemId: {
            if (this$financeRefundItemId == null) {
                if (other$financeRefundItemId == null) {
                    break checkFinanceRefundItemId;
                }
            }
            else if (this$financeRefundItemId.equals(other$financeRefundItemId)) {
                break checkFinanceRefundItemId;
            }
            return false;
        }
        // The final field needs no labeled block: its outcome is the outcome of the whole method,
        // so it returns true or false directly.
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null) {
            if (other$tempId == null) {
                return true;
            }
        }
        else if (this$tempId.equals(other$tempId)) {
            return true;
        }
        // Reached only when exactly one tempId is null or the two differ.
        return false;
    }

    /**
     * Returns true for any instance of this class or a subclass and false for null. A subclass
     * that adds fields to equality can override this so that plain instances do not compare equal
     * to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayRefundApprovalReqBankStatementBusiBO;
    }

    /**
     * Folds every field in the same order as equals. Each step multiplies the running value by 59
     * and adds the field's hash, or 43 when the field is null. With every field null, the first
     * two steps give 1*59+43 = 102 and then 102*59+43 = 6061, and so on. The int arithmetic wraps
     * silently on overflow, which is expected and harmless for a hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        // Seed value. If statementId is 5L, Long.hashCode gives 5, so the first step yields 1*59+5
        // = 64. A null fscOrderId then gives 64*59+43 = 3819.
        int result = 1;
        final Object $statementId = this.getStatementId();
        result = result * 59 + (($statementId == null) ? 43 : $statementId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + (($fscOrderId == null) ? 43 : $fscOrderId.hashCode());
        final Object $orderPayItemId = this.getOrderPayItemId();
        result = result * 59 + (($orderPayItemId == null) ? 43 : $orderPayItemId.hashCode());
        final Object $occAmt = this.getOccAmt();
        // BigDecimal.hashCode depends on scale as well as value, which matches the scale-sensitive
        // equals. Values 1.0 and 1.00 therefore hash differently.
        result = result * 59 + (($occAmt == null) ? 43 : $occAmt.hashCode());
        final Object $occAmtLocal = this.getOccAmtLocal();
        result = result * 59 + (($occAmtLocal == null) ? 43 : $occAmtLocal.hashCode());
        final Object $guid = this.getGuid();
        result = result * 59 + (($guid == null) ? 43 : $guid.hashCode());
        final Object $headGuid = this.getHeadGuid();
        result = result * 59 + (($headGuid == null) ? 43 : $headGuid.hashCode());
        final Object $bankFlowNum = this.getBankFlowNum();
        result = result * 59 + (($bankFlowNum == null) ? 43 : $bankFlowNum.hashCode());
        final Object $bankFlowDate = this.getBankFlowDate();
        // Date.hashCode is derived from the millisecond instant. Changing a stored Date in place
        // changes the result here.
        result = result * 59 + (($bankFlowDate == null) ? 43 : $bankFlowDate.hashCode());
        final Object $currencyCode = this.getCurrencyCode();
        result = result * 59 + (($currencyCode == null) ? 43 : $currencyCode.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * 59 + (($currencyName == null) ? 43 : $currencyName.hashCode());
        final Object $oursidAccName = this.getOursidAccName();
        result = result * 59 + (($oursidAccName == null) ? 43 : $oursidAccName.hashCode());
        final Object $oursidBankAcc = this.getOursidBankAcc();
        result = result * 59 + (($oursidBankAcc == null) ? 43 : $oursidBankAcc.hashCode());
        final Object $oursidAccOpebnkName = this.getOursidAccOpebnkName();
        result = result * 59 + (($oursidAccOpebnkName == null) ? 43 : $oursidAccOpebnkName.hashCode());
        final Object $oursidAccOpebnk = this.getOursidAccOpebnk();
        result = result * 59 + (($oursidAccOpebnk == null) ? 43 : $oursidAccOpebnk.hashCode());
        final Object $oppsidAccName = this.getOppsidAccName();
        result = result * 59 + (($oppsidAccName == null) ? 43 : $oppsidAccName.hashCode());
        final Object $oppsidBankAcc = this.getOppsidBankAcc();
        result = result * 59 + (($oppsidBankAcc == null) ? 43 : $oppsidBankAcc.hashCode());
        final Object $oppsidAccOpebnkName = this.getOppsidAccOpebnkName();
        result = result * 59 + (($oppsidAccOpebnkName == null) ? 43 : $oppsidAccOpebnkName.hashCode());
        final Object $oppsidAccOpebnk = this.getOppsidAccOpebnk();
        result = result * 59 + (($oppsidAccOpebnk == null) ? 43 : $oppsidAccOpebnk.hashCode());
        final Object $flowDirFlagName = this.getFlowDirFlagName();
        result = result * 59 + (($flowDirFlagName == null) ? 43 : $flowDirFlagName.hashCode());
        final Object $flowDirFlag = this.getFlowDirFlag();
        result = result * 59 + (($flowDirFlag == null) ? 43 : $flowDirFlag.hashCode());
        final Object $amount = this.getAmount();
        result = result * 59 + (($amount == null) ? 43 : $amount.hashCode());
        final Object $amountUnclaimed = this.getAmountUnclaimed();
        result = result * 59 + (($amountUnclaimed == null) ? 43 : $amountUnclaimed.hashCode());
        final Object $amountUnclaimedLocal = this.getAmountUnclaimedLocal();
        result = result * 59 + (($amountUnclaimedLocal == null) ? 43 : $amountUnclaimedLocal.hashCode());
        final Object $isAgent = this.getIsAgent();
        result = result * 59 + (($isAgent == null) ? 43 : $isAgent.hashCode());
        final Object $extId = this.getExtId();
        result = result * 59 + (($extId == null) ? 43 : $extId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * 59 + (($ext1 == null) ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * 59 + (($ext2 == null) ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * 59 + (($ext3 == null) ? 43 : $ext3.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * 59 + (($itemNo == null) ? 43 : $itemNo.hashCode());
        final Object $payItemNo = this.getPayItemNo();
        result = result * 59 + (($payItemNo == null) ? 43 : $payItemNo.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * 59 + (($refundId == null) ? 43 : $refundId.hashCode());
        final Object $refundDetailId = this.getRefundDetailId();
        result = result * 59 + (($refundDetailId == null) ? 43 : $refundDetailId.hashCode());
        final Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * 59 + (($refundShouldPayId == null) ? 43 : $refundShouldPayId.hashCode());
        final Object $financeRefundItemId = this.getFinanceRefundItemId();
        result = result * 59 + (($financeRefundItemId == null) ? 43 : $financeRefundItemId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * 59 + (($tempId == null) ? 43 : $tempId.hashCode());
        // The result changes whenever any field changes. An instance used as a HashMap key or
        // HashSet element must not be modified while it is stored, or it can no longer be found.
        return result;
    }

    /**
     * Builds a single-line text form listing all 37 fields in declaration order as name=value
     * pairs.
     */
    public String toString() {
        // String concatenation prints null fields as "null", BigDecimals through their own
        // toString, and Dates in the JVM default time zone. The output also includes the
        // account-number fields exactly as stored.
        return "FscFinancePayRefundApprovalReqBankStatementBusiBO(statementId=" + this.getStatementId() + ", fscOrderId=" + this.getFscOrderId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", occAmt=" + this.getOccAmt() + ", occAmtLocal=" + this.getOccAmtLocal() + ", guid=" + this.getGuid() + ", headGuid=" + this.getHeadGuid() + ", bankFlowNum=" + this.getBankFlowNum() + ", bankFlowDate=" + this.getBankFlowDate() + ", currencyCode=" + this.getCurrencyCode() + ", currencyName=" + this.getCurrencyName() + ", oursidAccName=" + this.getOursidAccName() + ", oursidBankAcc=" + this.getOursidBankAcc() + ", oursidAccOpebnkName=" + this.getOursidAccOpebnkName() + ", oursidAccOpebnk=" + this.getOursidAccOpebnk() + ", oppsidAccName=" + this.getOppsidAccName() + ", oppsidBankAcc=" + this.getOppsidBankAcc() + ", oppsidAccOpebnkName=" + this.getOppsidAccOpebnkName() + ", oppsidAccOpebnk=" + this.getOppsidAccOpebnk() + ", flowDirFlagName=" + this.getFlowDirFlagName() + ", flowDirFlag=" + this.getFlowDirFlag() + ", amount=" + this.getAmount() + ", amountUnclaimed=" + this.getAmountUnclaimed() + ", amountUnclaimedLocal=" + this.getAmountUnclaimedLocal() + ", isAgent=" + this.getIsAgent() + ", extId=" + this.getExtId() + ", createTime=" + this.getCreateTime() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", itemNo=" + this.getItemNo() + ", payItemNo=" + this.getPayItemNo() + ", refundId=" + this.getRefundId() + ", refundDetailId=" + this.getRefundDetailId() + ", refundShouldPayId=" + this.getRefundShouldPayId() + ", financeRefundItemId=" + this.getFinanceRefundItemId() + ", tempId=" + this.getTempId() + ")";
    }
}
