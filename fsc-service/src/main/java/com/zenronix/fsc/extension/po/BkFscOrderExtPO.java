/*
 * Holds one mutable record of extension data linked to an order through fscOrderId. It carries
 * type codes, push and receive flags as strings, failure and retry counters, due, confirm, push
 * and accounting dates, a paid amount, a fee bearer and an orderBy text. Values go in and out only
 * through plain getters and setters, which do no checks, so every field stays null until it is
 * set. Equality, hashing and the text form all read the same fields in the same order, from
 * fscOrderId to orderBy, which keeps equals and hashCode in step. Because the class is
 * Serializable, its field set and serialVersionUID together fix its serialized form.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Declares no constructor, so only the default no-argument one exists; callers create an empty
 * instance and fill it through the setters.
 */
public class BkFscOrderExtPO implements Serializable {

    /**
     * Fixed so the serialized form stays the same across rebuilds; changing it makes previously
     * serialized instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8494137717635412372L;
    /**
     * 关联fscOrder 主键
     */
    private Long fscOrderId;
    /**
     * 订单类型
     */
    private Long orderType;
    /**
     * purchaserType 采购单订单 下单方的身份
     */
    private Long purchaserType;
    /**
     * 账期
     */
    private Long billDay;
    /**
     * 到期还款日
     */
    private Date repaymentTime;
    /**
     * 支付推送失败次数
     */
    private Long payFailCount;
    /**
     * 甲乙接收失败次数
     */
    private Long receiveFailCount;
    /**
     * 报账推送失败次数
     */
    private Long applyFailCount;
    /**
     * 自动确认时间
     */
    private Date autoConfirmTime;
    /**
     * 支付系统推送的标志
     */
    private String payPushFlag;
    /**
     * 是否需要开票
     */
    private String invoiceRequire;
    /**
     * 报账系统推送的标志
     */
    private String applyPushFlag;
    /**
     * 商城财务审核状态
     */
    private Long financeAuditState;
    /**
     * 甲乙向商城推送的状态变更编码
     */
    private String receivePushFlag;
    /**
     * nc推送重试次数
     */
    private Long pushNcTimes;
    /**
     * 是否使用预付款
     */
    private Long preFlag;

    /**
     * 支付的金额
     */
    private BigDecimal payAmt;
    /**
     * 组织路径
     */
    private String orgPath;
    /**
     * 申请推送时间
     */
    private Date applyPushTime;
    /**
     * 记账时间
     */
    private Date accountTime;
    /** 额外付款方Id*/
    private Long feeBearId;
    /**额外付款方名称*/
    private String feeBearName;
    /**
     * 是否走电子协议标识
     */
    private String eftFlag;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * Returns the link id exactly as stored, or null if none was set. Equality does not key on
     * this id; equals compares it like every other field, so two records with the same id but one
     * differing flag are unequal.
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
     * Returns the same Date instance the setter stored, not a copy, so mutating the returned Date
     * changes this record, its hashCode and its toString output.
     */
    public Date getRepaymentTime() {
        return repaymentTime;
    }

    /**
     * A null here means the counter was never set, not zero; callers that add to it must handle
     * null first.
     */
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
     * BigDecimal is immutable, so sharing the returned reference cannot change this record; its
     * scale, though, takes part in equals and hashCode.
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

    /**
     * The sort text takes part in equals, hashCode and toString like the data fields, so two
     * records holding the same data but different sort text compare unequal.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Accepts any value including null; nothing here checks that the id refers to an existing
     * order.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderType(Long orderType) {
        this.orderType = orderType;
    }

    public void setPurchaserType(Long purchaserType) {
        this.purchaserType = purchaserType;
    }

    public void setBillDay(Long billDay) {
        this.billDay = billDay;
    }

    /**
     * Stores the caller's Date reference directly, so later changes the caller makes to that Date
     * show up in this record and shift its hash.
     */
    public void setRepaymentTime(Date repaymentTime) {
        this.repaymentTime = repaymentTime;
    }

    /**
     * There is no increment helper, so a caller raising the count reads it, treats null as needed,
     * adds one and writes the new Long back; two such read-modify-write sequences on one shared
     * instance can lose an update.
     */
    public void setPayFailCount(Long payFailCount) {
        this.payFailCount = payFailCount;
    }

    public void setReceiveFailCount(Long receiveFailCount) {
        this.receiveFailCount = receiveFailCount;
    }

    public void setApplyFailCount(Long applyFailCount) {
        this.applyFailCount = applyFailCount;
    }

    public void setAutoConfirmTime(Date autoConfirmTime) {
        this.autoConfirmTime = autoConfirmTime;
    }

    public void setPayPushFlag(String payPushFlag) {
        this.payPushFlag = payPushFlag;
    }

    public void setInvoiceRequire(String invoiceRequire) {
        this.invoiceRequire = invoiceRequire;
    }

    public void setApplyPushFlag(String applyPushFlag) {
        this.applyPushFlag = applyPushFlag;
    }

    public void setFinanceAuditState(Long financeAuditState) {
        this.financeAuditState = financeAuditState;
    }

    public void setReceivePushFlag(String receivePushFlag) {
        this.receivePushFlag = receivePushFlag;
    }

    public void setPushNcTimes(Long pushNcTimes) {
        this.pushNcTimes = pushNcTimes;
    }

    public void setPreFlag(Long preFlag) {
        this.preFlag = preFlag;
    }

    /**
     * Stores the amount with whatever scale it was given; 10.5 and 10.50 are kept as given and
     * make otherwise identical records unequal.
     */
    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }

    public void setApplyPushTime(Date applyPushTime) {
        this.applyPushTime = applyPushTime;
    }

    public void setAccountTime(Date accountTime) {
        this.accountTime = accountTime;
    }

    public void setFeeBearId(Long feeBearId) {
        this.feeBearId = feeBearId;
    }

    public void setFeeBearName(String feeBearName) {
        this.feeBearName = feeBearName;
    }

    public void setEftFlag(String eftFlag) {
        this.eftFlag = eftFlag;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so the
     * cost grows with the number of matching leading fields.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an instance always equals itself without reading any field.
        if (o == this) return true;
        // The instanceof test also rejects null, since null is not an instance of any type.
        if (!(o instanceof BkFscOrderExtPO)) return false;
        BkFscOrderExtPO other = (BkFscOrderExtPO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to require its own type makes the comparison fail in both directions and keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        // Null-safe rule used for every field: both null counts as equal, exactly one null as
        // unequal, and otherwise the field's own equals decides. For example null vs null passes,
        // null vs 5L fails, 5L vs 5L passes.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        Object this$orderType = this.getOrderType();
        Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        Object this$purchaserType = this.getPurchaserType();
        Object other$purchaserType = other.getPurchaserType();
        if (this$purchaserType == null ? other$purchaserType != null : !this$purchaserType.equals(other$purchaserType))
            return false;
        Object this$billDay = this.getBillDay();
        Object other$billDay = other.getBillDay();
        if (this$billDay == null ? other$billDay != null : !this$billDay.equals(other$billDay)) return false;
        Object this$repaymentTime = this.getRepaymentTime();
        Object other$repaymentTime = other.getRepaymentTime();
        // Date.equals compares the millisecond instant, so two dates with the same printed second
        // but different milliseconds are unequal.
        if (this$repaymentTime == null ? other$repaymentTime != null : !this$repaymentTime.equals(other$repaymentTime))
            return false;
        Object this$payFailCount = this.getPayFailCount();
        Object other$payFailCount = other.getPayFailCount();
        if (this$payFailCount == null ? other$payFailCount != null : !this$payFailCount.equals(other$payFailCount))
            return false;
        Object this$receiveFailCount = this.getReceiveFailCount();
        Object other$receiveFailCount = other.getReceiveFailCount();
        if (this$receiveFailCount == null ? other$receiveFailCount != null : !this$receiveFailCount.equals(other$receiveFailCount))
            return false;
        Object this$applyFailCount = this.getApplyFailCount();
        Object other$applyFailCount = other.getApplyFailCount();
        if (this$applyFailCount == null ? other$applyFailCount != null : !this$applyFailCount.equals(other$applyFailCount))
            return false;
        Object this$autoConfirmTime = this.getAutoConfirmTime();
        Object other$autoConfirmTime = other.getAutoConfirmTime();
        if (this$autoConfirmTime == null ? other$autoConfirmTime != null : !this$autoConfirmTime.equals(other$autoConfirmTime))
            return false;
        Object this$payPushFlag = this.getPayPushFlag();
        Object other$payPushFlag = other.getPayPushFlag();
        if (this$payPushFlag == null ? other$payPushFlag != null : !this$payPushFlag.equals(other$payPushFlag))
            return false;
        Object this$invoiceRequire = this.getInvoiceRequire();
        Object other$invoiceRequire = other.getInvoiceRequire();
        if (this$invoiceRequire == null ? other$invoiceRequire != null : !this$invoiceRequire.equals(other$invoiceRequire))
            return false;
        Object this$applyPushFlag = this.getApplyPushFlag();
        Object other$applyPushFlag = other.getApplyPushFlag();
        if (this$applyPushFlag == null ? other$applyPushFlag != null : !this$applyPushFlag.equals(other$applyPushFlag))
            return false;
        Object this$financeAuditState = this.getFinanceAuditState();
        Object other$financeAuditState = other.getFinanceAuditState();
        if (this$financeAuditState == null ? other$financeAuditState != null : !this$financeAuditState.equals(other$financeAuditState))
            return false;
        Object this$receivePushFlag = this.getReceivePushFlag();
        Object other$receivePushFlag = other.getReceivePushFlag();
        if (this$receivePushFlag == null ? other$receivePushFlag != null : !this$receivePushFlag.equals(other$receivePushFlag))
            return false;
        Object this$pushNcTimes = this.getPushNcTimes();
        Object other$pushNcTimes = other.getPushNcTimes();
        if (this$pushNcTimes == null ? other$pushNcTimes != null : !this$pushNcTimes.equals(other$pushNcTimes))
            return false;
        Object this$preFlag = this.getPreFlag();
        Object other$preFlag = other.getPreFlag();
        if (this$preFlag == null ? other$preFlag != null : !this$preFlag.equals(other$preFlag)) return false;
        Object this$payAmt = this.getPayAmt();
        Object other$payAmt = other.getPayAmt();
        // BigDecimal.equals also compares scale, so new BigDecimal("1.0") and new
        // BigDecimal("1.00") fail here even though compareTo would call them equal.
        if (this$payAmt == null ? other$payAmt != null : !this$payAmt.equals(other$payAmt)) return false;
        Object this$orgPath = this.getOrgPath();
        Object other$orgPath = other.getOrgPath();
        if (this$orgPath == null ? other$orgPath != null : !this$orgPath.equals(other$orgPath)) return false;
        Object this$applyPushTime = this.getApplyPushTime();
        Object other$applyPushTime = other.getApplyPushTime();
        if (this$applyPushTime == null ? other$applyPushTime != null : !this$applyPushTime.equals(other$applyPushTime))
            return false;
        Object this$accountTime = this.getAccountTime();
        Object other$accountTime = other.getAccountTime();
        if (this$accountTime == null ? other$accountTime != null : !this$accountTime.equals(other$accountTime))
            return false;
        Object this$feeBearId = this.getFeeBearId();
        Object other$feeBearId = other.getFeeBearId();
        if (this$feeBearId == null ? other$feeBearId != null : !this$feeBearId.equals(other$feeBearId)) return false;
        Object this$feeBearName = this.getFeeBearName();
        Object other$feeBearName = other.getFeeBearName();
        if (this$feeBearName == null ? other$feeBearName != null : !this$feeBearName.equals(other$feeBearName))
            return false;
        Object this$eftFlag = this.getEftFlag();
        Object other$eftFlag = other.getEftFlag();
        if (this$eftFlag == null ? other$eftFlag != null : !this$eftFlag.equals(other$eftFlag)) return false;
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when every compared field matched under the null-safe rule.
        return true;
    }

    /**
     * Hook used by equals from the other side; subclasses adding their own fields can override it
     * so that a base instance and a subclass instance never compare equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BkFscOrderExtPO;
    }

    /**
     * Folds the same fields that equals compares, in the same order, so any two instances equal
     * under equals get the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or the constant
        // 43 when the field is null.
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        // Starting from 1, a null fscOrderId gives 1*59+43 = 102; a value of 7L gives 1*59+7 = 66,
        // since Long.hashCode of a small non-negative value is the value itself.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $orderType = this.getOrderType();
        // Continuing the all-null case: 102*59+43 = 6061 after orderType, and the product keeps
        // growing with each field.
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        Object $purchaserType = this.getPurchaserType();
        result = result * PRIME + ($purchaserType == null ? 43 : $purchaserType.hashCode());
        Object $billDay = this.getBillDay();
        result = result * PRIME + ($billDay == null ? 43 : $billDay.hashCode());
        Object $repaymentTime = this.getRepaymentTime();
        result = result * PRIME + ($repaymentTime == null ? 43 : $repaymentTime.hashCode());
        Object $payFailCount = this.getPayFailCount();
        result = result * PRIME + ($payFailCount == null ? 43 : $payFailCount.hashCode());
        Object $receiveFailCount = this.getReceiveFailCount();
        result = result * PRIME + ($receiveFailCount == null ? 43 : $receiveFailCount.hashCode());
        Object $applyFailCount = this.getApplyFailCount();
        result = result * PRIME + ($applyFailCount == null ? 43 : $applyFailCount.hashCode());
        Object $autoConfirmTime = this.getAutoConfirmTime();
        result = result * PRIME + ($autoConfirmTime == null ? 43 : $autoConfirmTime.hashCode());
        Object $payPushFlag = this.getPayPushFlag();
        result = result * PRIME + ($payPushFlag == null ? 43 : $payPushFlag.hashCode());
        Object $invoiceRequire = this.getInvoiceRequire();
        result = result * PRIME + ($invoiceRequire == null ? 43 : $invoiceRequire.hashCode());
        Object $applyPushFlag = this.getApplyPushFlag();
        result = result * PRIME + ($applyPushFlag == null ? 43 : $applyPushFlag.hashCode());
        Object $financeAuditState = this.getFinanceAuditState();
        result = result * PRIME + ($financeAuditState == null ? 43 : $financeAuditState.hashCode());
        Object $receivePushFlag = this.getReceivePushFlag();
        result = result * PRIME + ($receivePushFlag == null ? 43 : $receivePushFlag.hashCode());
        Object $pushNcTimes = this.getPushNcTimes();
        result = result * PRIME + ($pushNcTimes == null ? 43 : $pushNcTimes.hashCode());
        Object $preFlag = this.getPreFlag();
        result = result * PRIME + ($preFlag == null ? 43 : $preFlag.hashCode());
        Object $payAmt = this.getPayAmt();
        // BigDecimal.hashCode depends on scale too, matching equals, so 1.0 and 1.00 usually hash
        // differently as well.
        result = result * PRIME + ($payAmt == null ? 43 : $payAmt.hashCode());
        Object $orgPath = this.getOrgPath();
        result = result * PRIME + ($orgPath == null ? 43 : $orgPath.hashCode());
        Object $applyPushTime = this.getApplyPushTime();
        result = result * PRIME + ($applyPushTime == null ? 43 : $applyPushTime.hashCode());
        Object $accountTime = this.getAccountTime();
        result = result * PRIME + ($accountTime == null ? 43 : $accountTime.hashCode());
        Object $feeBearId = this.getFeeBearId();
        result = result * PRIME + ($feeBearId == null ? 43 : $feeBearId.hashCode());
        Object $feeBearName = this.getFeeBearName();
        result = result * PRIME + ($feeBearName == null ? 43 : $feeBearName.hashCode());
        Object $eftFlag = this.getEftFlag();
        result = result * PRIME + ($eftFlag == null ? 43 : $eftFlag.hashCode());
        Object $orderBy = this.getOrderBy();
        // With this many fields the int product overflows and wraps silently, so the result can be
        // negative; only its consistency with equals matters.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Lists the same fields as equals in declaration order, for logging and debugging.
     */
    @Override
    public String toString() {
        // Null fields print as the text null; Dates print via Date.toString in the JVM's default
        // time zone, and payAmt via BigDecimal.toString, which can switch to exponent notation for
        // some scales.
        return "BkFscOrderExtPO(fscOrderId=" + this.getFscOrderId() + ", orderType=" + this.getOrderType() + ", purchaserType=" + this.getPurchaserType() + ", billDay=" + this.getBillDay() + ", repaymentTime=" + this.getRepaymentTime() + ", payFailCount=" + this.getPayFailCount() + ", receiveFailCount=" + this.getReceiveFailCount() + ", applyFailCount=" + this.getApplyFailCount() + ", autoConfirmTime=" + this.getAutoConfirmTime() + ", payPushFlag=" + this.getPayPushFlag() + ", invoiceRequire=" + this.getInvoiceRequire() + ", applyPushFlag=" + this.getApplyPushFlag() + ", financeAuditState=" + this.getFinanceAuditState() + ", receivePushFlag=" + this.getReceivePushFlag() + ", pushNcTimes=" + this.getPushNcTimes() + ", preFlag=" + this.getPreFlag() + ", payAmt=" + this.getPayAmt() + ", orgPath=" + this.getOrgPath() + ", applyPushTime=" + this.getApplyPushTime() + ", accountTime=" + this.getAccountTime() + ", feeBearId=" + this.getFeeBearId() + ", feeBearName=" + this.getFeeBearName() + ", eftFlag=" + this.getEftFlag() + ", orderBy=" + this.getOrderBy() + ")";
    }

    /**
     * Held as Integer, unlike the Long codes declared above; it stays null until set.
     */
    private Integer approvalState;

    /**
     * Returns the stored value unchanged, including null.
     */
    public Integer getApprovalState() {
        return approvalState;
    }

    /**
     * Stores the value with no range check.
     */
    public void setApprovalState(Integer approvalState) {
        this.approvalState = approvalState;
    }
}
