/*
 * Holds one order-extension record as a mutable bean of 24 fields, each with a plain getter and
 * setter and no checks on what is stored. equals, hashCode and toString all read the fields
 * through the getters, in the same declared order. Equality is by value over every field, with
 * null matching only null. canEqual lets a subclass refuse equality with this type. Because
 * hashCode mixes in mutable fields, any setter call changes the hash, so an instance must not be
 * changed while it sits in a hash-based set or map key.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单主表-扩展表
 *
 */
public class FscOrderExtPO implements Serializable {

    /**
     * Fixed so the serialized form stays compatible across recompiles; changing it makes instances
     * serialized with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8494137717635412372L;

    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 订单类型，1：采购单，2：退单，3：网采特批付款单，4：预付款单，5：全流程服务单
     */
    private Long orderType;
    /**
     * 采购方类型，1：企业、2：政府
     */
    private Long purchaserType;

    /**
     * 账期信息，采购方为政府时使用，取服务期的最后一天
     */
    private Long billDay;
    /**
     * 还款日期
     */
    private Date repaymentTime;
    /**
     * 支付失败次数（默认0）
     */
    private Long payFailCount;
    /**
     * 收票失败次数（默认0）
     */
    private Long receiveFailCount;
    /**
     * 申请单失败次数（默认0）
     */
    private Long applyFailCount;
    /**
     * 自动确认时间
     */
    private Date autoConfirmTime;

    /**
     * 支付状态：0--无需支付 1--待推送 2--推送中 3--推送失败 4--处理完成
     */
    private String payPushFlag;
    /**
     * 标识是否需要发票：1--是 0--否 发票查询时从税率获取
     */
    private String invoiceRequire;
    /**
     * 申请单推送状态：0--待推送 1--已推送 2--不需推送
     */
    private String applyPushFlag;
    /**
     * 财务审核状态：1--待财务处理 2--已拒绝 3--已通过
     */
    private Long financeAuditState;
    /**
     * 账单获取状态：0--待获取  1--已获取  2--已拒收
     */
    private String receivePushFlag;
    /**
     * 推送NC次数（默认0）
     */
    private Long pushNcTimes;
    /**
     * 用来标识预付费、后付费、入账
     */
    private Long preFlag;
    /**
     * 本次付款金额
     */
    private BigDecimal payAmt;
    /**
     * 采购方的组织路径信息，用于记录采购方的组织路径
     */
    private String orgPath;
    /**
    *退款申请推送时间
    */
    private Date applyPushTime;

    /**
     * Has no description of its own; like every other field it is compared in equals, mixed into
     * hashCode as the twentieth term and printed by toString.
     */
    private Date accountTime;
    /**
    * 费用承担id
    */
    private Long feeBearId;
    /**
    * 费用承担name
    */
    private String feeBearName;
    /**
     * 电子签章标识：0--未确认 1--已确认 默认为0
     */
    private String eftFlag;
    /**
     * 动态排序字段：null--默认排序 0--预付款排序 1--付款失败排序
     */
    private String orderBy;

    /**
     * Getters return the stored reference as is; equals, hashCode and toString go through them, so
     * a subclass overriding a getter changes those results too.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderType() {
        return orderType;
    }

    public Long getPurchaserType() {
        return purchaserType;
    }

    public Long getBillDay() {
        return billDay;
    }

    /**
     * Returns the same Date object the field holds, so mutating the returned Date changes this
     * record and its hash.
     */
    public Date getRepaymentTime() {
        return repaymentTime;
    }

    public Long getPayFailCount() {
        return payFailCount;
    }

    public Long getReceiveFailCount() {
        return receiveFailCount;
    }

    public Long getApplyFailCount() {
        return applyFailCount;
    }

    public Date getAutoConfirmTime() {
        return autoConfirmTime;
    }

    public String getPayPushFlag() {
        return payPushFlag;
    }

    public String getInvoiceRequire() {
        return invoiceRequire;
    }

    public String getApplyPushFlag() {
        return applyPushFlag;
    }

    public Long getFinanceAuditState() {
        return financeAuditState;
    }

    public String getReceivePushFlag() {
        return receivePushFlag;
    }

    public Long getPushNcTimes() {
        return pushNcTimes;
    }

    public Long getPreFlag() {
        return preFlag;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot alter this record.
     */
    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public Date getApplyPushTime() {
        return applyPushTime;
    }

    public Date getAccountTime() {
        return accountTime;
    }

    public Long getFeeBearId() {
        return feeBearId;
    }

    public String getFeeBearName() {
        return feeBearName;
    }

    public String getEftFlag() {
        return eftFlag;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters accept any value, including null and codes outside the ranges listed on the fields;
     * nothing is validated here.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderType(final Long orderType) {
        this.orderType = orderType;
    }

    public void setPurchaserType(final Long purchaserType) {
        this.purchaserType = purchaserType;
    }

    public void setBillDay(final Long billDay) {
        this.billDay = billDay;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes to that Date show
     * through this record.
     */
    public void setRepaymentTime(final Date repaymentTime) {
        this.repaymentTime = repaymentTime;
    }

    /**
     * A new instance holds null here until set, not 0; equals and hashCode treat that null as a
     * distinct value, so null and 0L records are unequal.
     */
    public void setPayFailCount(final Long payFailCount) {
        this.payFailCount = payFailCount;
    }

    public void setReceiveFailCount(final Long receiveFailCount) {
        this.receiveFailCount = receiveFailCount;
    }

    public void setApplyFailCount(final Long applyFailCount) {
        this.applyFailCount = applyFailCount;
    }

    public void setAutoConfirmTime(final Date autoConfirmTime) {
        this.autoConfirmTime = autoConfirmTime;
    }

    /**
     * Flags are kept as text, so equals compares them character for character: "1" and " 1" are
     * different values.
     */
    public void setPayPushFlag(final String payPushFlag) {
        this.payPushFlag = payPushFlag;
    }

    public void setInvoiceRequire(final String invoiceRequire) {
        this.invoiceRequire = invoiceRequire;
    }

    public void setApplyPushFlag(final String applyPushFlag) {
        this.applyPushFlag = applyPushFlag;
    }

    public void setFinanceAuditState(final Long financeAuditState) {
        this.financeAuditState = financeAuditState;
    }

    public void setReceivePushFlag(final String receivePushFlag) {
        this.receivePushFlag = receivePushFlag;
    }

    public void setPushNcTimes(final Long pushNcTimes) {
        this.pushNcTimes = pushNcTimes;
    }

    public void setPreFlag(final Long preFlag) {
        this.preFlag = preFlag;
    }

    /**
     * BigDecimal equality depends on scale, so 10.0 and 10.00 make two records unequal and give
     * different hashes.
     */
    public void setPayAmt(final BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public void setOrgPath(final String orgPath) {
        this.orgPath = orgPath;
    }

    public void setApplyPushTime(final Date applyPushTime) {
        this.applyPushTime = applyPushTime;
    }

    public void setAccountTime(final Date accountTime) {
        this.accountTime = accountTime;
    }

    public void setFeeBearId(final Long feeBearId) {
        this.feeBearId = feeBearId;
    }

    public void setFeeBearName(final String feeBearName) {
        this.feeBearName = feeBearName;
    }

    public void setEftFlag(final String eftFlag) {
        this.eftFlag = eftFlag;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits every field comparison.
        if (o == this) return true;
        // Rejects null and unrelated types; instanceof is false for null.
        if (!(o instanceof FscOrderExtPO)) return false;
        final FscOrderExtPO other = (FscOrderExtPO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to reject this type makes equals fail in both directions and stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Two nulls count as equal; null against a value, in either order, ends the comparison
        // with false.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$purchaserType = this.getPurchaserType();
        final Object other$purchaserType = other.getPurchaserType();
        if (this$purchaserType == null ? other$purchaserType != null : !this$purchaserType.equals(other$purchaserType))
            return false;
        final Object this$billDay = this.getBillDay();
        final Object other$billDay = other.getBillDay();
        if (this$billDay == null ? other$billDay != null : !this$billDay.equals(other$billDay)) return false;
        final Object this$repaymentTime = this.getRepaymentTime();
        final Object other$repaymentTime = other.getRepaymentTime();
        if (this$repaymentTime == null ? other$repaymentTime != null : !this$repaymentTime.equals(other$repaymentTime))
            return false;
        final Object this$payFailCount = this.getPayFailCount();
        final Object other$payFailCount = other.getPayFailCount();
        if (this$payFailCount == null ? other$payFailCount != null : !this$payFailCount.equals(other$payFailCount))
            return false;
        final Object this$receiveFailCount = this.getReceiveFailCount();
        final Object other$receiveFailCount = other.getReceiveFailCount();
        if (this$receiveFailCount == null ? other$receiveFailCount != null : !this$receiveFailCount.equals(other$receiveFailCount))
            return false;
        final Object this$applyFailCount = this.getApplyFailCount();
        final Object other$applyFailCount = other.getApplyFailCount();
        if (this$applyFailCount == null ? other$applyFailCount != null : !this$applyFailCount.equals(other$applyFailCount))
            return false;
        final Object this$autoConfirmTime = this.getAutoConfirmTime();
        final Object other$autoConfirmTime = other.getAutoConfirmTime();
        if (this$autoConfirmTime == null ? other$autoConfirmTime != null : !this$autoConfirmTime.equals(other$autoConfirmTime))
            return false;
        final Object this$payPushFlag = this.getPayPushFlag();
        final Object other$payPushFlag = other.getPayPushFlag();
        if (this$payPushFlag == null ? other$payPushFlag != null : !this$payPushFlag.equals(other$payPushFlag))
            return false;
        final Object this$invoiceRequire = this.getInvoiceRequire();
        final Object other$invoiceRequire = other.getInvoiceRequire();
        if (this$invoiceRequire == null ? other$invoiceRequire != null : !this$invoiceRequire.equals(other$invoiceRequire))
            return false;
        final Object this$applyPushFlag = this.getApplyPushFlag();
        final Object other$applyPushFlag = other.getApplyPushFlag();
        if (this$applyPushFlag == null ? other$applyPushFlag != null : !this$applyPushFlag.equals(other$applyPushFlag))
            return false;
        final Object this$financeAuditState = this.getFinanceAuditState();
        final Object other$financeAuditState = other.getFinanceAuditState();
        if (this$financeAuditState == null ? other$financeAuditState != null : !this$financeAuditState.equals(other$financeAuditState))
            return false;
        final Object this$receivePushFlag = this.getReceivePushFlag();
        final Object other$receivePushFlag = other.getReceivePushFlag();
        if (this$receivePushFlag == null ? other$receivePushFlag != null : !this$receivePushFlag.equals(other$receivePushFlag))
            return false;
        final Object this$pushNcTimes = this.getPushNcTimes();
        final Object other$pushNcTimes = other.getPushNcTimes();
        if (this$pushNcTimes == null ? other$pushNcTimes != null : !this$pushNcTimes.equals(other$pushNcTimes))
            return false;
        final Object this$preFlag = this.getPreFlag();
        final Object other$preFlag = other.getPreFlag();
        if (this$preFlag == null ? other$preFlag != null : !this$preFlag.equals(other$preFlag)) return false;
        final Object this$payAmt = this.getPayAmt();
        final Object other$payAmt = other.getPayAmt();
        if (this$payAmt == null ? other$payAmt != null : !this$payAmt.equals(other$payAmt)) return false;
        final Object this$orgPath = this.getOrgPath();
        final Object other$orgPath = other.getOrgPath();
        if (this$orgPath == null ? other$orgPath != null : !this$orgPath.equals(other$orgPath)) return false;
        final Object this$applyPushTime = this.getApplyPushTime();
        final Object other$applyPushTime = other.getApplyPushTime();
        if (this$applyPushTime == null ? other$applyPushTime != null : !this$applyPushTime.equals(other$applyPushTime))
            return false;
        final Object this$accountTime = this.getAccountTime();
        final Object other$accountTime = other.getAccountTime();
        // Date.equals compares the millisecond value, so two Date objects for the same instant
        // match.
        if (this$accountTime == null ? other$accountTime != null : !this$accountTime.equals(other$accountTime))
            return false;
        final Object this$feeBearId = this.getFeeBearId();
        final Object other$feeBearId = other.getFeeBearId();
        if (this$feeBearId == null ? other$feeBearId != null : !this$feeBearId.equals(other$feeBearId)) return false;
        final Object this$feeBearName = this.getFeeBearName();
        final Object other$feeBearName = other.getFeeBearName();
        if (this$feeBearName == null ? other$feeBearName != null : !this$feeBearName.equals(other$feeBearName))
            return false;
        final Object this$eftFlag = this.getEftFlag();
        final Object other$eftFlag = other.getEftFlag();
        if (this$eftFlag == null ? other$eftFlag != null : !this$eftFlag.equals(other$eftFlag)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when all 24 field pairs matched.
        return true;
    }

    /**
     * Subclasses that add state should override this to accept only their own type, otherwise a
     * base instance could equal a subclass instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderExtPO;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash after the running total is multiplied by 59; a null field adds
        // 43 instead.
        final int PRIME = 59;
        // Worked start: with fscOrderId 5, Long.hashCode(5) is 5, so result becomes 1*59+5 = 64;
        // with fscOrderId null it becomes 1*59+43 = 102.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $purchaserType = this.getPurchaserType();
        result = result * PRIME + ($purchaserType == null ? 43 : $purchaserType.hashCode());
        final Object $billDay = this.getBillDay();
        result = result * PRIME + ($billDay == null ? 43 : $billDay.hashCode());
        final Object $repaymentTime = this.getRepaymentTime();
        result = result * PRIME + ($repaymentTime == null ? 43 : $repaymentTime.hashCode());
        final Object $payFailCount = this.getPayFailCount();
        result = result * PRIME + ($payFailCount == null ? 43 : $payFailCount.hashCode());
        final Object $receiveFailCount = this.getReceiveFailCount();
        result = result * PRIME + ($receiveFailCount == null ? 43 : $receiveFailCount.hashCode());
        final Object $applyFailCount = this.getApplyFailCount();
        result = result * PRIME + ($applyFailCount == null ? 43 : $applyFailCount.hashCode());
        final Object $autoConfirmTime = this.getAutoConfirmTime();
        result = result * PRIME + ($autoConfirmTime == null ? 43 : $autoConfirmTime.hashCode());
        final Object $payPushFlag = this.getPayPushFlag();
        result = result * PRIME + ($payPushFlag == null ? 43 : $payPushFlag.hashCode());
        final Object $invoiceRequire = this.getInvoiceRequire();
        result = result * PRIME + ($invoiceRequire == null ? 43 : $invoiceRequire.hashCode());
        final Object $applyPushFlag = this.getApplyPushFlag();
        result = result * PRIME + ($applyPushFlag == null ? 43 : $applyPushFlag.hashCode());
        final Object $financeAuditState = this.getFinanceAuditState();
        result = result * PRIME + ($financeAuditState == null ? 43 : $financeAuditState.hashCode());
        final Object $receivePushFlag = this.getReceivePushFlag();
        result = result * PRIME + ($receivePushFlag == null ? 43 : $receivePushFlag.hashCode());
        final Object $pushNcTimes = this.getPushNcTimes();
        result = result * PRIME + ($pushNcTimes == null ? 43 : $pushNcTimes.hashCode());
        final Object $preFlag = this.getPreFlag();
        result = result * PRIME + ($preFlag == null ? 43 : $preFlag.hashCode());
        final Object $payAmt = this.getPayAmt();
        result = result * PRIME + ($payAmt == null ? 43 : $payAmt.hashCode());
        final Object $orgPath = this.getOrgPath();
        result = result * PRIME + ($orgPath == null ? 43 : $orgPath.hashCode());
        final Object $applyPushTime = this.getApplyPushTime();
        result = result * PRIME + ($applyPushTime == null ? 43 : $applyPushTime.hashCode());
        final Object $accountTime = this.getAccountTime();
        result = result * PRIME + ($accountTime == null ? 43 : $accountTime.hashCode());
        final Object $feeBearId = this.getFeeBearId();
        result = result * PRIME + ($feeBearId == null ? 43 : $feeBearId.hashCode());
        final Object $feeBearName = this.getFeeBearName();
        result = result * PRIME + ($feeBearName == null ? 43 : $feeBearName.hashCode());
        final Object $eftFlag = this.getEftFlag();
        result = result * PRIME + ($eftFlag == null ? 43 : $eftFlag.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Over 24 terms the products exceed int range and wrap silently, so a negative result is
        // normal; fields equal under equals always give the same result here.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declared order; null fields appear as "null" and Dates use
        // Date.toString, so output depends on the default time zone.
        return "FscOrderExtPO(fscOrderId=" + this.getFscOrderId() + ", orderType=" + this.getOrderType() + ", purchaserType=" + this.getPurchaserType() + ", billDay=" + this.getBillDay() + ", repaymentTime=" + this.getRepaymentTime() + ", payFailCount=" + this.getPayFailCount() + ", receiveFailCount=" + this.getReceiveFailCount() + ", applyFailCount=" + this.getApplyFailCount() + ", autoConfirmTime=" + this.getAutoConfirmTime() + ", payPushFlag=" + this.getPayPushFlag() + ", invoiceRequire=" + this.getInvoiceRequire() + ", applyPushFlag=" + this.getApplyPushFlag() + ", financeAuditState=" + this.getFinanceAuditState() + ", receivePushFlag=" + this.getReceivePushFlag() + ", pushNcTimes=" + this.getPushNcTimes() + ", preFlag=" + this.getPreFlag() + ", payAmt=" + this.getPayAmt() + ", orgPath=" + this.getOrgPath() + ", applyPushTime=" + this.getApplyPushTime() + ", accountTime=" + this.getAccountTime() + ", feeBearId=" + this.getFeeBearId() + ", feeBearName=" + this.getFeeBearName() + ", eftFlag=" + this.getEftFlag() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
