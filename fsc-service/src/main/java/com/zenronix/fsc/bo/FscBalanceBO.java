/*
 * Holds one balance record as a mutable, serializable bean: organisation and payer identities,
 * sub-account numbers, four money amounts, several timestamps, operator and tenant data, and a
 * list of bank check ids. Callers fill it through setters and read it back through getters, and no
 * setter validates, converts or copies its argument, so nulls and shared references pass straight
 * through. Equality, hashing and the text form are all built from the same 26 fields, in
 * declaration order, read through the getters, so two instances are equal only when every field
 * matches. The four Date fields carry a Jackson pattern that fixes their JSON text to whole
 * seconds.
 */
package com.zenronix.fsc.bo;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 余额信息
 */
public class FscBalanceBO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes streams written with the old
     * value fail to deserialize with an InvalidClassException, even if the fields still line up.
     */
    private static final long serialVersionUID = 3455205135102758368L;

    /**
     * 余额标识
     */
    private Long balanceId;

    /**
     * 银行对账信息标识
     */
    private Long bankCheckId;

    /**
     * 银行对账信息标识集合
     */
    private List<Long> bankCheckIds;

    /**
     * 专项组织标识
     */
    private Long orgId;

    /**
     * 专项组织名称
     */
    private String orgName;

    /**
     * 专项组织编码
     */
    private String orgCode;

    /**
     * 虚拟子账号
     */
    private String subAccountNo;

    /**
     * 交易上游组织标识
     */
    private Long payerOrgId;

    /**
     * 交易上游组织名称
     */
    private String payerOrgName;

    /**
     * 交易上游组织编码
     */
    private String payerOrgCode;

    /**
     * 上游交易虚拟子账号
     */
    private String payerSubAccountNo;

    /**
     * 冻结截止日期
     */
    @JsonFormat(
            pattern = "yyyy-MM-dd HH:mm:ss"
    )
    private Date frozenEndTime;

    /**
     * 付款金额
     */
    private BigDecimal payAmount;

    /**
     * 冻结金额
     */
    private BigDecimal frozenAmount;

    /**
     * 可用金额
     */
    private BigDecimal usableAmount;

    /**
     * 已使用金额
     */
    private BigDecimal usedAmount;

    /**
     * 生成时间
     */
    @JsonFormat(
            pattern = "yyyy-MM-dd HH:mm:ss"
    )
    private Date createTime;

    /**
     * 解冻操作时间
     */
    @JsonFormat(
            pattern = "yyyy-MM-dd HH:mm:ss"
    )
    private Date thawOperTime;

    /**
     * 提现日期
     */
    @JsonFormat(
            pattern = "yyyy-MM-dd HH:mm:ss"
    )
    private Date withdrawalTime;

    /**
     * 操作人标识
     */
    private Long operId;

    /**
     * 操作人名称
     */
    private String operName;

    /**
     * 退款金额
     */
    private BigDecimal refundAmt;

    /**
     * 账号类型
     */
    private String accountNoType;

    /**
     * 收款人账号
     */
    private String payeeAccountNo;

    /**
     * 系统账套标识
     */
    private Long sysTenantId;

    /**
     * 系统账套名称
     */
    private String sysTenantName;

    public Long getBalanceId() {
        return this.balanceId;
    }

    public Long getBankCheckId() {
        return this.bankCheckId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing ids through the result
     * changes this object and therefore what equals and hashCode report for it.
     */
    public List<Long> getBankCheckIds() {
        return this.bankCheckIds;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getSubAccountNo() {
        return this.subAccountNo;
    }

    public Long getPayerOrgId() {
        return this.payerOrgId;
    }

    public String getPayerOrgName() {
        return this.payerOrgName;
    }

    public String getPayerOrgCode() {
        return this.payerOrgCode;
    }

    public String getPayerSubAccountNo() {
        return this.payerSubAccountNo;
    }

    /**
     * Returns the live Date held by the field; calling setTime on the result changes this bean's
     * state and hash code without any setter being called, and the same holds for the other three
     * Date getters.
     */
    public Date getFrozenEndTime() {
        return this.frozenEndTime;
    }

    /**
     * BigDecimal is immutable, so unlike the Date and List getters the amount getters hand out
     * nothing a caller can use to change this object.
     */
    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public BigDecimal getFrozenAmount() {
        return this.frozenAmount;
    }

    public BigDecimal getUsableAmount() {
        return this.usableAmount;
    }

    public BigDecimal getUsedAmount() {
        return this.usedAmount;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getThawOperTime() {
        return this.thawOperTime;
    }

    public Date getWithdrawalTime() {
        return this.withdrawalTime;
    }

    public Long getOperId() {
        return this.operId;
    }

    public String getOperName() {
        return this.operName;
    }

    public BigDecimal getRefundAmt() {
        return this.refundAmt;
    }

    public String getAccountNoType() {
        return this.accountNoType;
    }

    public String getPayeeAccountNo() {
        return this.payeeAccountNo;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setBalanceId(final Long balanceId) {
        this.balanceId = balanceId;
    }

    public void setBankCheckId(final Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through here. Null is accepted and is not equal to an empty list under equals, so a null
     * list and an empty one make two beans unequal.
     */
    public void setBankCheckIds(final List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setSubAccountNo(final String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }

    public void setPayerOrgId(final Long payerOrgId) {
        this.payerOrgId = payerOrgId;
    }

    public void setPayerOrgName(final String payerOrgName) {
        this.payerOrgName = payerOrgName;
    }

    public void setPayerOrgCode(final String payerOrgCode) {
        this.payerOrgCode = payerOrgCode;
    }

    public void setPayerSubAccountNo(final String payerSubAccountNo) {
        this.payerSubAccountNo = payerSubAccountNo;
    }

    /**
     * Stores the Date reference as given, including its milliseconds; JSON output keeps only whole
     * seconds, so a bean written to JSON and read back can differ from the original under equals.
     */
    public void setFrozenEndTime(final Date frozenEndTime) {
        this.frozenEndTime = frozenEndTime;
    }

    /**
     * No check ties this amount to the frozen, usable, used or refund amounts; each setter stores
     * its value alone, nulls included. The scale is kept as passed, so 10 and 10.00 stay distinct
     * values.
     */
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setFrozenAmount(final BigDecimal frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setUsableAmount(final BigDecimal usableAmount) {
        this.usableAmount = usableAmount;
    }

    public void setUsedAmount(final BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    /**
     * Nothing fills this field by default; it stays null until a caller sets it.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setThawOperTime(final Date thawOperTime) {
        this.thawOperTime = thawOperTime;
    }

    public void setWithdrawalTime(final Date withdrawalTime) {
        this.withdrawalTime = withdrawalTime;
    }

    public void setOperId(final Long operId) {
        this.operId = operId;
    }

    public void setOperName(final String operName) {
        this.operName = operName;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setAccountNoType(final String accountNoType) {
        this.accountNoType = accountNoType;
    }

    public void setPayeeAccountNo(final String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares every one of the 26 fields in turn and stops at the first mismatch. Two fields that
     * are both null count as equal, and one null against a non-null value counts as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, and this skips the 26 field
        // reads.
        if (o == this) {
            return true;
        }
        // The instanceof test is false for null, so equals(null) returns false here without
        // reaching any field access.
        if (!(o instanceof FscBalanceBO)) {
            return false;
        }
        final FscBalanceBO other = (FscBalanceBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // demand its own type makes base.equals(sub) false as well as sub.equals(base), keeping
        // the relation symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$balanceId = this.getBalanceId();
        final Object other$balanceId = other.getBalanceId();
        // Null-safe pattern used for every field below: if this side is null the other must also
        // be null, otherwise the values' own equals decides.
        if (this$balanceId == null ? other$balanceId != null : !this$balanceId.equals(other$balanceId)) {
            return false;
        }
        final Object this$bankCheckId = this.getBankCheckId();
        final Object other$bankCheckId = other.getBankCheckId();
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId)) {
            return false;
        }
        final Object this$bankCheckIds = this.getBankCheckIds();
        final Object other$bankCheckIds = other.getBankCheckIds();
        // List.equals compares element by element in order, so ids [1, 2] and [2, 1] make the
        // beans unequal even though they hold the same ids.
        if (this$bankCheckIds == null ? other$bankCheckIds != null : !this$bankCheckIds.equals(other$bankCheckIds)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        final Object this$orgCode = this.getOrgCode();
        final Object other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) {
            return false;
        }
        final Object this$subAccountNo = this.getSubAccountNo();
        final Object other$subAccountNo = other.getSubAccountNo();
        if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo)) {
            return false;
        }
        final Object this$payerOrgId = this.getPayerOrgId();
        final Object other$payerOrgId = other.getPayerOrgId();
        if (this$payerOrgId == null ? other$payerOrgId != null : !this$payerOrgId.equals(other$payerOrgId)) {
            return false;
        }
        final Object this$payerOrgName = this.getPayerOrgName();
        final Object other$payerOrgName = other.getPayerOrgName();
        if (this$payerOrgName == null ? other$payerOrgName != null : !this$payerOrgName.equals(other$payerOrgName)) {
            return false;
        }
        final Object this$payerOrgCode = this.getPayerOrgCode();
        final Object other$payerOrgCode = other.getPayerOrgCode();
        if (this$payerOrgCode == null ? other$payerOrgCode != null : !this$payerOrgCode.equals(other$payerOrgCode)) {
            return false;
        }
        final Object this$payerSubAccountNo = this.getPayerSubAccountNo();
        final Object other$payerSubAccountNo = other.getPayerSubAccountNo();
        if (this$payerSubAccountNo == null ? other$payerSubAccountNo != null : !this$payerSubAccountNo.equals(other$payerSubAccountNo)) {
            return false;
        }
        final Object this$frozenEndTime = this.getFrozenEndTime();
        final Object other$frozenEndTime = other.getFrozenEndTime();
        // Date.equals compares millisecond instants, so two times that print the same to the
        // second but differ in milliseconds are unequal.
        if (this$frozenEndTime == null ? other$frozenEndTime != null : !this$frozenEndTime.equals(other$frozenEndTime)) {
            return false;
        }
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // BigDecimal.equals also compares scale, so a payAmount of 10.0 and one of 10.00 make the
        // beans unequal even though compareTo would call them the same; the same rule holds for
        // the other four amount fields.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) {
            return false;
        }
        final Object this$frozenAmount = this.getFrozenAmount();
        final Object other$frozenAmount = other.getFrozenAmount();
        if (this$frozenAmount == null ? other$frozenAmount != null : !this$frozenAmount.equals(other$frozenAmount)) {
            return false;
        }
        final Object this$usableAmount = this.getUsableAmount();
        final Object other$usableAmount = other.getUsableAmount();
        if (this$usableAmount == null ? other$usableAmount != null : !this$usableAmount.equals(other$usableAmount)) {
            return false;
        }
        final Object this$usedAmount = this.getUsedAmount();
        final Object other$usedAmount = other.getUsedAmount();
        if (this$usedAmount == null ? other$usedAmount != null : !this$usedAmount.equals(other$usedAmount)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$thawOperTime = this.getThawOperTime();
        final Object other$thawOperTime = other.getThawOperTime();
        if (this$thawOperTime == null ? other$thawOperTime != null : !this$thawOperTime.equals(other$thawOperTime)) {
            return false;
        }
        final Object this$withdrawalTime = this.getWithdrawalTime();
        final Object other$withdrawalTime = other.getWithdrawalTime();
        if (this$withdrawalTime == null ? other$withdrawalTime != null : !this$withdrawalTime.equals(other$withdrawalTime)) {
            return false;
        }
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) {
            return false;
        }
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) {
            return false;
        }
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) {
            return false;
        }
        final Object this$accountNoType = this.getAccountNoType();
        final Object other$accountNoType = other.getAccountNoType();
        if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType)) {
            return false;
        }
        final Object this$payeeAccountNo = this.getPayeeAccountNo();
        final Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        // Reached only when all 26 fields match.
        return true;
    }

    /**
     * Lets a subclass opt out of equality with this base type; as written any FscBalanceBO,
     * subclasses included, passes the check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBalanceBO;
    }

    /**
     * Folds the same 26 fields that equals compares, in the same order, so equal beans always get
     * equal hash codes. The fields are mutable, so a bean changed after being put in a HashSet or
     * used as a HashMap key can no longer be found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting value; each step below does result = result * 59 + fieldHash, with 43 used in
        // place of a null field's hash.
        int result = 1;
        final Object $balanceId = this.getBalanceId();
        // Worked example: with balanceId null, result becomes 1 * 59 + 43 = 102; if bankCheckId is
        // also null the next step gives 102 * 59 + 43 = 6061. With balanceId = 5L instead,
        // Long.hashCode gives 5, so the first step yields 1 * 59 + 5 = 64.
        result = result * 59 + ($balanceId == null ? 43 : $balanceId.hashCode());
        final Object $bankCheckId = this.getBankCheckId();
        result = result * 59 + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        final Object $bankCheckIds = this.getBankCheckIds();
        // The list's hash depends on element order and content, matching the ordered comparison in
        // equals, so reordering the ids changes the bean's hash.
        result = result * 59 + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgCode = this.getOrgCode();
        result = result * 59 + ($orgCode == null ? 43 : $orgCode.hashCode());
        final Object $subAccountNo = this.getSubAccountNo();
        result = result * 59 + ($subAccountNo == null ? 43 : $subAccountNo.hashCode());
        final Object $payerOrgId = this.getPayerOrgId();
        result = result * 59 + ($payerOrgId == null ? 43 : $payerOrgId.hashCode());
        final Object $payerOrgName = this.getPayerOrgName();
        result = result * 59 + ($payerOrgName == null ? 43 : $payerOrgName.hashCode());
        final Object $payerOrgCode = this.getPayerOrgCode();
        result = result * 59 + ($payerOrgCode == null ? 43 : $payerOrgCode.hashCode());
        final Object $payerSubAccountNo = this.getPayerSubAccountNo();
        result = result * 59 + ($payerSubAccountNo == null ? 43 : $payerSubAccountNo.hashCode());
        final Object $frozenEndTime = this.getFrozenEndTime();
        result = result * 59 + ($frozenEndTime == null ? 43 : $frozenEndTime.hashCode());
        final Object $payAmount = this.getPayAmount();
        // BigDecimal.hashCode depends on scale, so 10.0 and 10.00 hash differently, consistent
        // with equals treating them as different.
        result = result * 59 + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $frozenAmount = this.getFrozenAmount();
        result = result * 59 + ($frozenAmount == null ? 43 : $frozenAmount.hashCode());
        final Object $usableAmount = this.getUsableAmount();
        result = result * 59 + ($usableAmount == null ? 43 : $usableAmount.hashCode());
        final Object $usedAmount = this.getUsedAmount();
        result = result * 59 + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $thawOperTime = this.getThawOperTime();
        result = result * 59 + ($thawOperTime == null ? 43 : $thawOperTime.hashCode());
        final Object $withdrawalTime = this.getWithdrawalTime();
        result = result * 59 + ($withdrawalTime == null ? 43 : $withdrawalTime.hashCode());
        final Object $operId = this.getOperId();
        result = result * 59 + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * 59 + ($operName == null ? 43 : $operName.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * 59 + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * 59 + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * 59 + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The int arithmetic wraps on overflow without error; after 26 multiplications by 59 the
        // result is usually wrapped, which is fine because only consistency with equals matters.
        return result;
    }

    /**
     * Builds the text from the getters in declaration order, the same order equals and hashCode
     * use.
     */
    @Override
    public String toString() {
        // Null fields print as "null", Dates print through Date.toString rather than the JSON
        // pattern, the list prints through its own toString, and BigDecimal prints through its
        // toString, so the scale shows as stored.
        return "FscBalanceBO(balanceId=" + this.getBalanceId() + ", bankCheckId=" + this.getBankCheckId() + ", bankCheckIds=" + this.getBankCheckIds() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgCode=" + this.getOrgCode() + ", subAccountNo=" + this.getSubAccountNo() + ", payerOrgId=" + this.getPayerOrgId() + ", payerOrgName=" + this.getPayerOrgName() + ", payerOrgCode=" + this.getPayerOrgCode() + ", payerSubAccountNo=" + this.getPayerSubAccountNo() + ", frozenEndTime=" + this.getFrozenEndTime() + ", payAmount=" + this.getPayAmount() + ", frozenAmount=" + this.getFrozenAmount() + ", usableAmount=" + this.getUsableAmount() + ", usedAmount=" + this.getUsedAmount() + ", createTime=" + this.getCreateTime() + ", thawOperTime=" + this.getThawOperTime() + ", withdrawalTime=" + this.getWithdrawalTime() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", refundAmt=" + this.getRefundAmt() + ", accountNoType=" + this.getAccountNoType() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
