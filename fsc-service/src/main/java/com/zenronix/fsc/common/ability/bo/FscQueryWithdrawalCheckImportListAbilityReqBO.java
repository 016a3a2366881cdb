/*
 * Request object for a paged list query over withdrawal-check import records. A caller fills any
 * of its sixteen filter fields through the setters and passes the object on. Each getter returns
 * exactly what was last set, with no validation, defaulting or conversion. Equality, hashing and
 * the text form all read the same sixteen fields through the getters, in declaration order, so the
 * three stay consistent with each other. Fields inherited from the paging base class take no part
 * in any of them, so two requests that differ only in inherited values compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.math.BigDecimal;

/**
 * 电子账户交易文件明细查询列表BO
 */
public class FscQueryWithdrawalCheckImportListAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization version id. Java serialization checks it when reading a stream, so
     * changing it makes previously serialized instances of this class fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1433106359416397522L;

    //交易流水号
    private String bankWitnessSeq;

    //付款方ID
    private Long payerId;

    //付款方名称
    private String payerName;

    //收款方账户
    private String payeeAccountNo;

    //提现状态
    private Integer status;

    //核销标志
    private String writeOffFlag;

    //失败原因
    private String failReason;

    //交易金额开始
    private BigDecimal tradeAmtStar;

    //交易金额结束
    private BigDecimal tradeAmtEnd;

    //提现文件ID
    private Long withdrawalFileId;

    //提现文件明细ID
    private Long withdrawalFileDetailId;

    //删除标识
    private Integer deleteMark;

    //交易金额
    private BigDecimal tradeAmt;

    /**
     * Getters return the stored value, possibly null. equals, hashCode and toString read the
     * fields through these getters, so a subclass overriding one of them changes all three.
     */
    public String getBankWitnessSeq() {
        return bankWitnessSeq;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getWriteOffFlag() {
        return writeOffFlag;
    }

    public String getFailReason() {
        return failReason;
    }

    /**
     * Lower bound of the trade-amount filter, paired with getTradeAmtEnd as the upper bound. The
     * two are stored independently, each may be null, and this class does not order them.
     */
    public BigDecimal getTradeAmtStar() {
        return tradeAmtStar;
    }

    public BigDecimal getTradeAmtEnd() {
        return tradeAmtEnd;
    }

    public Long getWithdrawalFileId() {
        return withdrawalFileId;
    }

    public Long getWithdrawalFileDetailId() {
        return withdrawalFileDetailId;
    }

    public Integer getDeleteMark() {
        return deleteMark;
    }

    public BigDecimal getTradeAmt() {
        return tradeAmt;
    }

    public String getAccountNoType() {
        return accountNoType;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters store the reference as given, including null. String, BigDecimal and the boxed
     * numbers are immutable, so a caller keeping the same reference cannot change the stored value
     * afterwards.
     */
    public void setBankWitnessSeq(final String bankWitnessSeq) {
        this.bankWitnessSeq = bankWitnessSeq;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeAccountNo(final String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setWriteOffFlag(final String writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    /**
     * Setting the start bound leaves the end bound and tradeAmt untouched; the three amount fields
     * never influence one another here.
     */
    public void setTradeAmtStar(final BigDecimal tradeAmtStar) {
        this.tradeAmtStar = tradeAmtStar;
    }

    public void setTradeAmtEnd(final BigDecimal tradeAmtEnd) {
        this.tradeAmtEnd = tradeAmtEnd;
    }

    public void setWithdrawalFileId(final Long withdrawalFileId) {
        this.withdrawalFileId = withdrawalFileId;
    }

    public void setWithdrawalFileDetailId(final Long withdrawalFileDetailId) {
        this.withdrawalFileDetailId = withdrawalFileDetailId;
    }

    public void setDeleteMark(final Integer deleteMark) {
        this.deleteMark = deleteMark;
    }

    public void setTradeAmt(final BigDecimal tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    /**
     * This writes a field declared further down, after the setters; Java allows field declarations
     * anywhere in the class body, so their position has no effect.
     */
    public void setAccountNoType(final String accountNoType) {
        this.accountNoType = accountNoType;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    //账号类型
    private String accountNoType;

    /**
     * The tenant id and name are plain fields like the rest. Both are included in equals, hashCode
     * and toString, and nothing here ties the name to the id.
     */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Compares field by field and returns false at the first mismatch. Two nulls count as equal,
     * and null against non-null as unequal. The BigDecimal fields use BigDecimal.equals, which
     * also compares scale, so a tradeAmt of 100.0 and one of 100.00 make two requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryWithdrawalCheckImportListAbilityReqBO)) return false;
        final FscQueryWithdrawalCheckImportListAbilityReqBO other = (FscQueryWithdrawalCheckImportListAbilityReqBO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$bankWitnessSeq = this.getBankWitnessSeq();
        final Object other$bankWitnessSeq = other.getBankWitnessSeq();
        if (this$bankWitnessSeq == null ? other$bankWitnessSeq != null : !this$bankWitnessSeq.equals(other$bankWitnessSeq))
            return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payeeAccountNo = this.getPayeeAccountNo();
        final Object other$payeeAccountNo = other.getPayeeAccountNo();
        if (this$payeeAccountNo == null ? other$payeeAccountNo != null : !this$payeeAccountNo.equals(other$payeeAccountNo))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$writeOffFlag = this.getWriteOffFlag();
        final Object other$writeOffFlag = other.getWriteOffFlag();
        if (this$writeOffFlag == null ? other$writeOffFlag != null : !this$writeOffFlag.equals(other$writeOffFlag))
            return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$tradeAmtStar = this.getTradeAmtStar();
        final Object other$tradeAmtStar = other.getTradeAmtStar();
        if (this$tradeAmtStar == null ? other$tradeAmtStar != null : !this$tradeAmtStar.equals(other$tradeAmtStar))
            return false;
        final Object this$tradeAmtEnd = this.getTradeAmtEnd();
        final Object other$tradeAmtEnd = other.getTradeAmtEnd();
        if (this$tradeAmtEnd == null ? other$tradeAmtEnd != null : !this$tradeAmtEnd.equals(other$tradeAmtEnd))
            return false;
        final Object this$withdrawalFileId = this.getWithdrawalFileId();
        final Object other$withdrawalFileId = other.getWithdrawalFileId();
        if (this$withdrawalFileId == null ? other$withdrawalFileId != null : !this$withdrawalFileId.equals(other$withdrawalFileId))
            return false;
        final Object this$withdrawalFileDetailId = this.getWithdrawalFileDetailId();
        final Object other$withdrawalFileDetailId = other.getWithdrawalFileDetailId();
        if (this$withdrawalFileDetailId == null ? other$withdrawalFileDetailId != null : !this$withdrawalFileDetailId.equals(other$withdrawalFileDetailId))
            return false;
        final Object this$deleteMark = this.getDeleteMark();
        final Object other$deleteMark = other.getDeleteMark();
        if (this$deleteMark == null ? other$deleteMark != null : !this$deleteMark.equals(other$deleteMark))
            return false;
        final Object this$tradeAmt = this.getTradeAmt();
        final Object other$tradeAmt = other.getTradeAmt();
        if (this$tradeAmt == null ? other$tradeAmt != null : !this$tradeAmt.equals(other$tradeAmt)) return false;
        final Object this$accountNoType = this.getAccountNoType();
        final Object other$accountNoType = other.getAccountNoType();
        if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only after all sixteen fields have matched.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass that overrides it to accept
     * only its own type is thereby kept from comparing equal to a plain instance of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryWithdrawalCheckImportListAbilityReqBO;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, using 43 for a null field, in the
     * same order as equals, so equal requests always hash alike. With bankWitnessSeq null, the
     * first step gives 1 * 59 + 43 = 102. The int arithmetic wraps silently on overflow.
     * BigDecimal.hashCode depends on scale, so 100.0 and 100.00 hash differently, matching equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bankWitnessSeq = this.getBankWitnessSeq();
        result = result * PRIME + ($bankWitnessSeq == null ? 43 : $bankWitnessSeq.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payeeAccountNo = this.getPayeeAccountNo();
        result = result * PRIME + ($payeeAccountNo == null ? 43 : $payeeAccountNo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $writeOffFlag = this.getWriteOffFlag();
        result = result * PRIME + ($writeOffFlag == null ? 43 : $writeOffFlag.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $tradeAmtStar = this.getTradeAmtStar();
        result = result * PRIME + ($tradeAmtStar == null ? 43 : $tradeAmtStar.hashCode());
        final Object $tradeAmtEnd = this.getTradeAmtEnd();
        result = result * PRIME + ($tradeAmtEnd == null ? 43 : $tradeAmtEnd.hashCode());
        final Object $withdrawalFileId = this.getWithdrawalFileId();
        result = result * PRIME + ($withdrawalFileId == null ? 43 : $withdrawalFileId.hashCode());
        final Object $withdrawalFileDetailId = this.getWithdrawalFileDetailId();
        result = result * PRIME + ($withdrawalFileDetailId == null ? 43 : $withdrawalFileDetailId.hashCode());
        final Object $deleteMark = this.getDeleteMark();
        result = result * PRIME + ($deleteMark == null ? 43 : $deleteMark.hashCode());
        final Object $tradeAmt = this.getTradeAmt();
        result = result * PRIME + ($tradeAmt == null ? 43 : $tradeAmt.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Concatenates each field as name=value through the getters. A null field prints as null, and
     * BigDecimal values use their own toString, which can give exponent form such as 1E+3.
     * Inherited fields are not included.
     */
    @Override
    public String toString() {
        return "FscQueryWithdrawalCheckImportListAbilityReqBO(bankWitnessSeq=" + this.getBankWitnessSeq() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payeeAccountNo=" + this.getPayeeAccountNo() + ", status=" + this.getStatus() + ", writeOffFlag=" + this.getWriteOffFlag() + ", failReason=" + this.getFailReason() + ", tradeAmtStar=" + this.getTradeAmtStar() + ", tradeAmtEnd=" + this.getTradeAmtEnd() + ", withdrawalFileId=" + this.getWithdrawalFileId() + ", withdrawalFileDetailId=" + this.getWithdrawalFileDetailId() + ", deleteMark=" + this.getDeleteMark() + ", tradeAmt=" + this.getTradeAmt() + ", accountNoType=" + this.getAccountNoType() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
