/*
 * Holds one bank statement row as a mutable, serializable bean of thirty-four private fields, each
 * read and written only through its own getter and setter, with no validation and no derived
 * values. equals, hashCode and toString all read every field through those getters in the same
 * declaration order. Two instances are therefore equal exactly when each of the thirty-four values
 * matches by its own equals or both are null, and equal instances then produce equal hash codes.
 * canEqual works with equals to keep the comparison symmetric when a subclass instance is on
 * either side.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field type here (String, BigDecimal, Date, Long) is itself Serializable, so default Java
 * serialization writes the whole bean with no custom writeObject. A field added later must also
 * have a Serializable type, or writing an instance holding a non-null value of it throws
 * NotSerializableException.
 */
public class FscAccountChargeBankStatementDetailQryRspBOFinanceBankStatementList implements Serializable {
    /**
     * Java serialization compares this number between the writing and the reading class. A stream
     * written with a different value makes reading throw InvalidClassException, so keep it fixed
     * while the field set stays compatible.
     */
    private static final long serialVersionUID = 100000000111661455L;

    /** 流水号 **/
    private String bankFlowNum;
    /** 发生额 **/
    private BigDecimal occAmt;
    /** 本位币发生额 **/
    private BigDecimal occAmtLocal;
    /** 入账日期 **/
    private Date bankFlowDate;
    /** 对方户名 **/
    private String oppsidAccName;
    /** 对方账号 **/
    private String oppsidBankAcc;
    /** 对方银行 **/
    private String oppsidAccOpebnk;
    /** 附言，摘要 **/
    private String ext1;
    /** 所属币种编码 **/
    private String currencyCode;
    /** 所属币种名称 **/
    private String currencyName;
    /** 收款--发生额 **/
    private BigDecimal amount;
    /** 收款--未认领金额 **/
    private BigDecimal amountUnclaimed;
    /** 收款--未认领发生额 **/
    private BigDecimal amountUnclaimedLocal;
    /** 我方户名 **/
    private String oursidAccName;
    /** 我方账号 **/
    private String oursidBankAcc;
    /** 是否代发(0:否，1是) **/
    private Long isAgent;
    /** 是否代发 **/
    private String isAgentStr;
    /** 银行流水明细id **/
    private Long statementId;
    /** 采购中心订单id **/
    private Long fscOrderId;
    /** 订单明细Id **/
    private Long orderPayItemId;
    /** 采购订单行号 **/
    private String itemNo;
    /** 付款单行号 **/
    private String payItemNo;
    /** 全局唯一id **/
    private String guid;
    /** 全局唯一id **/
    private String headGuid;
    /** 我方银行名称 **/
    private String oursidAccOpebnkName;
    /** 我方银行 **/
    private String oursidAccOpebnk;
    /** 对方银行名称 **/
    private String oppsidAccOpebnkName;
    /** 收支方向 **/
    private String flowDirFlagName;
    /** 收支方向 **/
    private String flowDirFlag;
    /** 入账时间 **/
    private Date createTime;
    /** 扩展id,订单id **/
    private String extId;
    /** 扩展字段2 **/
    private String ext2;
    /** 扩展字段3 **/
    private String ext3;
    /** 合同id **/
    private Long contractId;

    /**
     * Each getter returns the stored reference itself, with no copy and no null check, so a field
     * never set reads back as null.
     */
    public String getBankFlowNum() {
        return bankFlowNum;
    }

    /**
     * BigDecimal is immutable, so sharing the returned value is harmless, and it comes back with
     * exactly the scale it was stored with, e.g. 100.00 rather than 100.
     */
    public BigDecimal getOccAmt() {
        return occAmt;
    }

    public BigDecimal getOccAmtLocal() {
        return occAmtLocal;
    }

    /**
     * Returns the stored Date object, not a copy. Date is mutable, so calling setTime on the
     * result changes this bean's state, its equals outcome and its hashCode.
     */
    public Date getBankFlowDate() {
        return bankFlowDate;
    }

    public String getOppsidAccName() {
        return oppsidAccName;
    }

    public String getOppsidBankAcc() {
        return oppsidBankAcc;
    }

    public String getOppsidAccOpebnk() {
        return oppsidAccOpebnk;
    }

    public String getExt1() {
        return ext1;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * No shown code links amount, amountUnclaimed, amountUnclaimedLocal, occAmt or occAmtLocal.
     * Each holds only what its setter last received, and none is computed from another.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getAmountUnclaimed() {
        return amountUnclaimed;
    }

    public BigDecimal getAmountUnclaimedLocal() {
        return amountUnclaimedLocal;
    }

    public String getOursidAccName() {
        return oursidAccName;
    }

    public String getOursidBankAcc() {
        return oursidBankAcc;
    }

    /**
     * Returns a boxed Long that may be null. Unboxing it straight into a long, e.g. in a
     * comparison with 1, throws NullPointerException when the field was never set.
     */
    public Long getIsAgent() {
        return isAgent;
    }

    /**
     * Read independently of isAgent. Nothing here derives this text from the numeric flag, so the
     * two can disagree if callers set only one.
     */
    public String getIsAgentStr() {
        return isAgentStr;
    }

    public Long getStatementId() {
        return statementId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderPayItemId() {
        return orderPayItemId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getPayItemNo() {
        return payItemNo;
    }

    /**
     * guid and headGuid are plain strings; no uniqueness or format is checked here, and neither
     * alone decides equality.
     */
    public String getGuid() {
        return guid;
    }

    public String getHeadGuid() {
        return headGuid;
    }

    public String getOursidAccOpebnkName() {
        return oursidAccOpebnkName;
    }

    public String getOursidAccOpebnk() {
        return oursidAccOpebnk;
    }

    public String getOppsidAccOpebnkName() {
        return oppsidAccOpebnkName;
    }

    public String getFlowDirFlagName() {
        return flowDirFlagName;
    }

    /**
     * flowDirFlag and flowDirFlagName are separate fields with no mapping between them in this
     * class.
     */
    public String getFlowDirFlag() {
        return flowDirFlag;
    }

    /**
     * Same rule as bankFlowDate: the live Date is returned, so mutating it alters this bean's
     * equality and hash.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getExtId() {
        return extId;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public Long getContractId() {
        return contractId;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or validation. The
     * final modifier only stops the parameter from being reassigned inside the method.
     */
    public void setBankFlowNum(final String bankFlowNum) {
        this.bankFlowNum = bankFlowNum;
    }

    /**
     * The scale is kept as passed, so storing new BigDecimal("100") here and new
     * BigDecimal("100.00") in another bean makes equals report the two beans unequal.
     */
    public void setOccAmt(final BigDecimal occAmt) {
        this.occAmt = occAmt;
    }

    public void setOccAmtLocal(final BigDecimal occAmtLocal) {
        this.occAmtLocal = occAmtLocal;
    }

    /**
     * Stores the caller's Date reference. A later setTime on that same object by the caller also
     * changes this bean.
     */
    public void setBankFlowDate(final Date bankFlowDate) {
        this.bankFlowDate = bankFlowDate;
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

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyName(final String currencyName) {
        this.currencyName = currencyName;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * No check ties this value to amount. A value larger than amount, negative, or null is
     * accepted as is.
     */
    public void setAmountUnclaimed(final BigDecimal amountUnclaimed) {
        this.amountUnclaimed = amountUnclaimed;
    }

    public void setAmountUnclaimedLocal(final BigDecimal amountUnclaimedLocal) {
        this.amountUnclaimedLocal = amountUnclaimedLocal;
    }

    public void setOursidAccName(final String oursidAccName) {
        this.oursidAccName = oursidAccName;
    }

    public void setOursidBankAcc(final String oursidBankAcc) {
        this.oursidBankAcc = oursidBankAcc;
    }

    /**
     * Accepts any Long, not only 0 or 1, and leaves isAgentStr unchanged. Set both when both are
     * read downstream.
     */
    public void setIsAgent(final Long isAgent) {
        this.isAgent = isAgent;
    }

    public void setIsAgentStr(final String isAgentStr) {
        this.isAgentStr = isAgentStr;
    }

    /**
     * All fields take part in hashCode. Changing any of them, this one included, after the bean is
     * stored in a HashSet or used as a HashMap key moves its hash, and the entry can no longer be
     * found by lookup.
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

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    public void setPayItemNo(final String payItemNo) {
        this.payItemNo = payItemNo;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setHeadGuid(final String headGuid) {
        this.headGuid = headGuid;
    }

    public void setOursidAccOpebnkName(final String oursidAccOpebnkName) {
        this.oursidAccOpebnkName = oursidAccOpebnkName;
    }

    public void setOursidAccOpebnk(final String oursidAccOpebnk) {
        this.oursidAccOpebnk = oursidAccOpebnk;
    }

    public void setOppsidAccOpebnkName(final String oppsidAccOpebnkName) {
        this.oppsidAccOpebnkName = oppsidAccOpebnkName;
    }

    public void setFlowDirFlagName(final String flowDirFlagName) {
        this.flowDirFlagName = flowDirFlagName;
    }

    /**
     * Changing the flag does not refresh flowDirFlagName; the two are updated only by their own
     * setters.
     */
    public void setFlowDirFlag(final String flowDirFlag) {
        this.flowDirFlag = flowDirFlag;
    }

    /**
     * Stores the caller's Date reference, with the same sharing effect as setBankFlowDate.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setExtId(final String extId) {
        this.extId = extId;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    /**
     * contractId is the last field. equals, hashCode and toString each end with it, so a new field
     * must be added to all three in matching order to keep equal beans hashing alike.
     */
    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    /**
     * Compares all thirty-four fields in declaration order and returns false at the first
     * mismatch. Field order changes only how early an unequal pair is rejected, never the result.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference returns true without reading any field, so
        // x.equals(x) holds even while another thread is changing fields.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscAccountChargeBankStatementDetailQryRspBOFinanceBankStatementList)) {
            // A null argument also lands here, because null is never an instance of any type, so
            // equals(null) returns false.
            return false;
        } else {
            FscAccountChargeBankStatementDetailQryRspBOFinanceBankStatementList other = (FscAccountChargeBankStatementDetailQryRspBOFinanceBankStatementList)o;
            // Asks the other object, not this one, whether it accepts this type. A subclass whose
            // canEqual accepts only its own type makes this return false, which mirrors what that
            // subclass's equals would answer and keeps the relation symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each field check is null-safe: both null counts as a match, exactly one null is
                // a mismatch, and otherwise the field's own equals decides.
                Object this$bankFlowNum = this.getBankFlowNum();
                Object other$bankFlowNum = other.getBankFlowNum();
                if (this$bankFlowNum == null) {
                    if (other$bankFlowNum != null) {
                        return false;
                    }
                } else if (!this$bankFlowNum.equals(other$bankFlowNum)) {
                    return false;
                }

                // BigDecimal.equals compares both value and scale. With occAmt 1.0 on one bean and
                // 1.00 on the other, the call returns false here, even though compareTo would give
                // 0.
                Object this$occAmt = this.getOccAmt();
                Object other$occAmt = other.getOccAmt();
                if (this$occAmt == null) {
                    if (other$occAmt != null) {
                        return false;
                    }
                } else if (!this$occAmt.equals(other$occAmt)) {
                    return false;
                }

                Object this$occAmtLocal = this.getOccAmtLocal();
                Object other$occAmtLocal = other.getOccAmtLocal();
                if (this$occAmtLocal == null) {
                    if (other$occAmtLocal != null) {
                        return false;
                    }
                } else if (!this$occAmtLocal.equals(other$occAmtLocal)) {
                    return false;
                }

                // Date.equals compares the millisecond instants from getTime, so two Date objects
                // built separately for the same instant match.
                Object this$bankFlowDate = this.getBankFlowDate();
                Object other$bankFlowDate = other.getBankFlowDate();
                if (this$bankFlowDate == null) {
                    if (other$bankFlowDate != null) {
                        return false;
                    }
                } else if (!this$bankFlowDate.equals(other$bankFlowDate)) {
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

                // The local is named this$ext, but it holds the result of getExt1, so the ext1
                // field is what is compared.
                Object this$ext = this.getExt1();
                Object other$ext = other.getExt1();
                if (this$ext == null) {
                    if (other$ext != null) {
                        return false;
                    }
                } else if (!this$ext.equals(other$ext)) {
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

                Object this$amount = this.getAmount();
                Object other$amount = other.getAmount();
                if (this$amount == null) {
                    if (other$amount != null) {
                        return false;
                    }
                } else if (!this$amount.equals(other$amount)) {
                    return false;
                }

                Object this$amountUnclaimed = this.getAmountUnclaimed();
                Object other$amountUnclaimed = other.getAmountUnclaimed();
                if (this$amountUnclaimed == null) {
                    if (other$amountUnclaimed != null) {
                        return false;
                    }
                } else if (!this$amountUnclaimed.equals(other$amountUnclaimed)) {
                    return false;
                }

                Object this$amountUnclaimedLocal = this.getAmountUnclaimedLocal();
                Object other$amountUnclaimedLocal = other.getAmountUnclaimedLocal();
                if (this$amountUnclaimedLocal == null) {
                    if (other$amountUnclaimedLocal != null) {
                        return false;
                    }
                } else if (!this$amountUnclaimedLocal.equals(other$amountUnclaimedLocal)) {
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

                // Long.equals matches only another Long with the same value, e.g. isAgent 1 on
                // both beans matches, while 1 against null does not.
                Object this$isAgent = this.getIsAgent();
                Object other$isAgent = other.getIsAgent();
                if (this$isAgent == null) {
                    if (other$isAgent != null) {
                        return false;
                    }
                } else if (!this$isAgent.equals(other$isAgent)) {
                    return false;
                }

                Object this$isAgentStr = this.getIsAgentStr();
                Object other$isAgentStr = other.getIsAgentStr();
                if (this$isAgentStr == null) {
                    if (other$isAgentStr != null) {
                        return false;
                    }
                } else if (!this$isAgentStr.equals(other$isAgentStr)) {
                    return false;
                }

                Object this$statementId = this.getStatementId();
                Object other$statementId = other.getStatementId();
                if (this$statementId == null) {
                    if (other$statementId != null) {
                        return false;
                    }
                } else if (!this$statementId.equals(other$statementId)) {
                    return false;
                }

                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                // A labeled block with the same outcome as the other checks, written the other way
                // round: a match breaks out of the block, and anything else falls through to
                // return false. For example, with this value null and the other 5, the inner test
                // fails, no break runs, and false is returned.
                orderPayItemIdCheck: {
                    Object this$orderPayItemId = this.getOrderPayItemId();
                    Object other$orderPayItemId = other.getOrderPayItemId();
                    if (this$orderPayItemId == null) {
                        if (other$orderPayItemId == null) {
                            break orderPayItemIdCheck;
                        }
                    } else if (this$orderPayItemId.equals(other$orderPayItemId)) {
                        break orderPayItemIdCheck;
                    }

                    return false;
                }

                // String comparison is exact and case-sensitive, so "A1" and "a1" differ, and an
                // empty string never matches null.
                itemNoCheck: {
                    Object this$itemNo = this.getItemNo();
                    Object other$itemNo = other.getItemNo();
                    if (this$itemNo == null) {
                        if (other$itemNo == null) {
                            break itemNoCheck;
                        }
                    } else if (this$itemNo.equals(other$itemNo)) {
                        break itemNoCheck;
                    }

                    return false;
                }

                // Same break-on-match pattern for payItemNo; falling past both tests means exactly
                // one side is null or the strings differ.
                payItemNoCheck: {
                    Object this$payItemNo = this.getPayItemNo();
                    Object other$payItemNo = other.getPayItemNo();
                    if (this$payItemNo == null) {
                        if (other$payItemNo == null) {
                            break payItemNoCheck;
                        }
                    } else if (this$payItemNo.equals(other$payItemNo)) {
                        break payItemNoCheck;
                    }

                    return false;
                }

                // A shared guid does not make two beans equal. They still differ if, for example,
                // their amounts or dates differ.
                Object this$guid = this.getGuid();
                Object other$guid = other.getGuid();
                if (this$guid == null) {
                    if (other$guid != null) {
                        return false;
                    }
                } else if (!this$guid.equals(other$guid)) {
                    return false;
                }

                Object this$headGuid = this.getHeadGuid();
                Object other$headGuid = other.getHeadGuid();
                if (this$headGuid == null) {
                    if (other$headGuid != null) {
                        return false;
                    }
                } else if (!this$headGuid.equals(other$headGuid)) {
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

                Object this$oursidAccOpebnk = this.getOursidAccOpebnk();
                Object other$oursidAccOpebnk = other.getOursidAccOpebnk();
                if (this$oursidAccOpebnk == null) {
                    if (other$oursidAccOpebnk != null) {
                        return false;
                    }
                } else if (!this$oursidAccOpebnk.equals(other$oursidAccOpebnk)) {
                    return false;
                }

                Object this$oppsidAccOpebnkName = this.getOppsidAccOpebnkName();
                Object other$oppsidAccOpebnkName = other.getOppsidAccOpebnkName();
                if (this$oppsidAccOpebnkName == null) {
                    if (other$oppsidAccOpebnkName != null) {
                        return false;
                    }
                } else if (!this$oppsidAccOpebnkName.equals(other$oppsidAccOpebnkName)) {
                    return false;
                }

                Object this$flowDirFlagName = this.getFlowDirFlagName();
                Object other$flowDirFlagName = other.getFlowDirFlagName();
                if (this$flowDirFlagName == null) {
                    if (other$flowDirFlagName != null) {
                        return false;
                    }
                } else if (!this$flowDirFlagName.equals(other$flowDirFlagName)) {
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

                // Same millisecond comparison as bankFlowDate, so two times differing by 1 ms make
                // the beans unequal.
                Object this$createTime = this.getCreateTime();
                Object other$createTime = other.getCreateTime();
                if (this$createTime == null) {
                    if (other$createTime != null) {
                        return false;
                    }
                } else if (!this$createTime.equals(other$createTime)) {
                    return false;
                }

                Object this$extId = this.getExtId();
                Object other$extId = other.getExtId();
                if (this$extId == null) {
                    if (other$extId != null) {
                        return false;
                    }
                } else if (!this$extId.equals(other$extId)) {
                    return false;
                }

                Object this$ext2 = this.getExt2();
                Object other$ext2 = other.getExt2();
                if (this$ext2 == null) {
                    if (other$ext2 != null) {
                        return false;
                    }
                } else if (!this$ext2.equals(other$ext2)) {
                    return false;
                }

                Object this$ext3 = this.getExt3();
                Object other$ext3 = other.getExt3();
                if (this$ext3 == null) {
                    if (other$ext3 != null) {
                        return false;
                    }
                } else if (!this$ext3.equals(other$ext3)) {
                    return false;
                }

                // Final check; contractId compares by Long.equals with the same null rule as the
                // others.
                Object this$contractId = this.getContractId();
                Object other$contractId = other.getContractId();
                if (this$contractId == null) {
                    if (other$contractId != null) {
                        return false;
                    }
                } else if (!this$contractId.equals(other$contractId)) {
                    return false;
                }

                // Reached only after all thirty-four fields have matched.
                return true;
            }
        }
    }

    /**
     * Protected so that a subclass adding fields can override it to test for its own type; equals
     * on this class then rejects that subclass through the call to other.canEqual(this).
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargeBankStatementDetailQryRspBOFinanceBankStatementList;
    }

    /**
     * Mixes every field, in the same order equals uses, so beans that equals calls equal always
     * get the same hash. The hash is recomputed on each call from the current field values, with
     * no caching.
     */
    @Override
    public int hashCode() {
        // The multiplier 59 appears as a literal in every step below. A null field adds 43 and a
        // non-null one adds its own hashCode.
        int PRIME = 59;
        int result = 1;
        Object $bankFlowNum = this.getBankFlowNum();
        // Worked example: with bankFlowNum null, result becomes 1*59+43 = 102. If occAmt is also
        // null, the next step gives 102*59+43 = 6061. Later steps overflow int and wrap silently,
        // which is allowed for a hash.
        result = result * 59 + ($bankFlowNum == null ? 43 : $bankFlowNum.hashCode());
        Object $occAmt = this.getOccAmt();
        // BigDecimal.hashCode depends on scale, consistent with its scale-sensitive equals, so 1.0
        // and 1.00 are not treated as the same key.
        result = result * 59 + ($occAmt == null ? 43 : $occAmt.hashCode());
        Object $occAmtLocal = this.getOccAmtLocal();
        result = result * 59 + ($occAmtLocal == null ? 43 : $occAmtLocal.hashCode());
        Object $bankFlowDate = this.getBankFlowDate();
        // Date.hashCode is derived from the millisecond value, so mutating the stored Date changes
        // this result.
        result = result * 59 + ($bankFlowDate == null ? 43 : $bankFlowDate.hashCode());
        Object $oppsidAccName = this.getOppsidAccName();
        result = result * 59 + ($oppsidAccName == null ? 43 : $oppsidAccName.hashCode());
        Object $oppsidBankAcc = this.getOppsidBankAcc();
        result = result * 59 + ($oppsidBankAcc == null ? 43 : $oppsidBankAcc.hashCode());
        Object $oppsidAccOpebnk = this.getOppsidAccOpebnk();
        result = result * 59 + ($oppsidAccOpebnk == null ? 43 : $oppsidAccOpebnk.hashCode());
        Object $ext = this.getExt1();
        result = result * 59 + ($ext == null ? 43 : $ext.hashCode());
        Object $currencyCode = this.getCurrencyCode();
        result = result * 59 + ($currencyCode == null ? 43 : $currencyCode.hashCode());
        Object $currencyName = this.getCurrencyName();
        result = result * 59 + ($currencyName == null ? 43 : $currencyName.hashCode());
        Object $amount = this.getAmount();
        result = result * 59 + ($amount == null ? 43 : $amount.hashCode());
        Object $amountUnclaimed = this.getAmountUnclaimed();
        result = result * 59 + ($amountUnclaimed == null ? 43 : $amountUnclaimed.hashCode());
        Object $amountUnclaimedLocal = this.getAmountUnclaimedLocal();
        result = result * 59 + ($amountUnclaimedLocal == null ? 43 : $amountUnclaimedLocal.hashCode());
        Object $oursidAccName = this.getOursidAccName();
        result = result * 59 + ($oursidAccName == null ? 43 : $oursidAccName.hashCode());
        Object $oursidBankAcc = this.getOursidBankAcc();
        result = result * 59 + ($oursidBankAcc == null ? 43 : $oursidBankAcc.hashCode());
        Object $isAgent = this.getIsAgent();
        // Long.hashCode folds the high and low 32 bits together, e.g. 1L hashes to 1, keeping the
        // Long fields in step with Long.equals.
        result = result * 59 + ($isAgent == null ? 43 : $isAgent.hashCode());
        Object $isAgentStr = this.getIsAgentStr();
        result = result * 59 + ($isAgentStr == null ? 43 : $isAgentStr.hashCode());
        Object $statementId = this.getStatementId();
        result = result * 59 + ($statementId == null ? 43 : $statementId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $orderPayItemId = this.getOrderPayItemId();
        result = result * 59 + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        Object $itemNo = this.getItemNo();
        result = result * 59 + ($itemNo == null ? 43 : $itemNo.hashCode());
        Object $payItemNo = this.getPayItemNo();
        result = result * 59 + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        Object $guid = this.getGuid();
        result = result * 59 + ($guid == null ? 43 : $guid.hashCode());
        Object $headGuid = this.getHeadGuid();
        result = result * 59 + ($headGuid == null ? 43 : $headGuid.hashCode());
        Object $oursidAccOpebnkName = this.getOursidAccOpebnkName();
        result = result * 59 + ($oursidAccOpebnkName == null ? 43 : $oursidAccOpebnkName.hashCode());
        Object $oursidAccOpebnk = this.getOursidAccOpebnk();
        result = result * 59 + ($oursidAccOpebnk == null ? 43 : $oursidAccOpebnk.hashCode());
        Object $oppsidAccOpebnkName = this.getOppsidAccOpebnkName();
        result = result * 59 + ($oppsidAccOpebnkName == null ? 43 : $oppsidAccOpebnkName.hashCode());
        Object $flowDirFlagName = this.getFlowDirFlagName();
        result = result * 59 + ($flowDirFlagName == null ? 43 : $flowDirFlagName.hashCode());
        Object $flowDirFlag = this.getFlowDirFlag();
        result = result * 59 + ($flowDirFlag == null ? 43 : $flowDirFlag.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $extId = this.getExtId();
        result = result * 59 + ($extId == null ? 43 : $extId.hashCode());
        Object $ext2 = this.getExt2();
        result = result * 59 + ($ext2 == null ? 43 : $ext2.hashCode());
        Object $ext3 = this.getExt3();
        result = result * 59 + ($ext3 == null ? 43 : $ext3.hashCode());
        Object $contractId = this.getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        // Returns the mixed value. Two different beans may still share a hash, so hash-based
        // collections fall back to equals.
        return result;
    }

    /**
     * Builds a one-line text form listing every field by name in declaration order.
     */
    @Override
    public String toString() {
        // Plain string concatenation prints a null field as "null". Dates appear through
        // Date.toString in the JVM's default time zone, and BigDecimal through its toString, which
        // can use exponent form such as 1E+3.
        return "FscAccountChargeBankStatementDetailQryRspBOFinanceBankStatementList(bankFlowNum=" + this.getBankFlowNum() + ", occAmt=" + this.getOccAmt() + ", occAmtLocal=" + this.getOccAmtLocal() + ", bankFlowDate=" + this.getBankFlowDate() + ", oppsidAccName=" + this.getOppsidAccName() + ", oppsidBankAcc=" + this.getOppsidBankAcc() + ", oppsidAccOpebnk=" + this.getOppsidAccOpebnk() + ", ext1=" + this.getExt1() + ", currencyCode=" + this.getCurrencyCode() + ", currencyName=" + this.getCurrencyName() + ", amount=" + this.getAmount() + ", amountUnclaimed=" + this.getAmountUnclaimed() + ", amountUnclaimedLocal=" + this.getAmountUnclaimedLocal() + ", oursidAccName=" + this.getOursidAccName() + ", oursidBankAcc=" + this.getOursidBankAcc() + ", isAgent=" + this.getIsAgent() + ", isAgentStr=" + this.getIsAgentStr() + ", statementId=" + this.getStatementId() + ", fscOrderId=" + this.getFscOrderId() + ", orderPayItemId=" + this.getOrderPayItemId() + ", itemNo=" + this.getItemNo() + ", payItemNo=" + this.getPayItemNo() + ", guid=" + this.getGuid() + ", headGuid=" + this.getHeadGuid() + ", oursidAccOpebnkName=" + this.getOursidAccOpebnkName() + ", oursidAccOpebnk=" + this.getOursidAccOpebnk() + ", oppsidAccOpebnkName=" + this.getOppsidAccOpebnkName() + ", flowDirFlagName=" + this.getFlowDirFlagName() + ", flowDirFlag=" + this.getFlowDirFlag() + ", createTime=" + this.getCreateTime() + ", extId=" + this.getExtId() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", contractId=" + this.getContractId() + ")";
    }
}
