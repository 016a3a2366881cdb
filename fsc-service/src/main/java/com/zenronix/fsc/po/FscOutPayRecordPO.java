/*
 * Holds one payment flow row of a settlement statement as a mutable bean: payer and payee identity
 * and account, amount, pay time, plan number, write-off flag, pay mode, task state and run time,
 * tenant, and creator and updater details. Beside these single values it carries id and plan
 * number lists, start and end dates for the create, update and pay times, and an order string, and
 * no code links any of them to the single value they sit next to. Each property goes through a
 * plain getter and setter that keep the reference as given, and every field starts null because no
 * constructor is declared. equals, hashCode and toString read every instance field through its
 * getter, in declaration order, so adding a field means extending all three.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * FSC_出账单结算单流水 数据对象
 */
public class FscOutPayRecordPO implements Serializable {
    /**
     * Fixed stream identifier for Java serialization: a stream written under a different value
     * fails to read with InvalidClassException, so changing it stops older serialized instances
     * from loading, while default serialization tolerates fields being added or removed if the
     * value stays the same. Serializing also needs the List objects placed in the list fields to
     * be serializable, because the List interface does not require it.
     */
    private static final long serialVersionUID = -8969339087847443371L;

    /**
     ** 主键
     */
    private Long outPayRecordId;
    /**
     * List counterpart of outPayRecordId with its own setter, so setting one never fills or clears
     * the other. Both take part in equals and hashCode, so two objects with the same single id but
     * different lists are unequal.
     */
    private List<Long> outPayRecordIds;

    /**
     ** FSC_出账单结算单号
     */
    private Long outPayOrderId;
    /**
     * Kept beside the single outPayOrderId in the same way, held by reference and compared element
     * by element in order: lists [1, 2] and [2, 1] make two otherwise identical objects unequal.
     */
    private List<Long> outPayOrderIds;

    /**
     ** 付款方名称
     */
    private String payerName;

    /**
     ** 付款方ID
     */
    private Long payerId;

    /**
     ** 付款方代码
     */
    private String payerCode;

    /**
     ** 付款账号
     */
    private String payerAccount;

    /**
     ** 付款时间
     */
    private Date payTime;
    /**
     * Lower bound paired with payTimeEnd and stored apart from payTime; nothing here compares the
     * two bounds with each other or with payTime, so an end earlier than the start is stored as
     * given.
     */
    private Date payTimeStart;
    private Date payTimeEnd;

    /**
     ** 付款金额
     */
    private BigDecimal payAmount;

    /**
     ** 收款方名称
     */
    private String payeeName;

    /**
     ** 收款方ID
     */
    private Long payeeId;

    /**
     ** 收款方编码
     */
    private String payeeCode;

    /**
     ** 收款账号
     */
    private String payeeAccount;

    /**
     ** 计划编号
     */
    private String planNo;
    /**
     * List form of planNo; the property name ends in a capital S (planNoS, getPlanNoS,
     * setPlanNoS), and any code that maps properties by name has to match that spelling exactly.
     */
    private List<String> planNoS;

    /**
     ** 核销标志
     */
    private Integer writeOffFlag;

    /**
     ** 付款方式
     */
    private String payMode;

    /**
     ** 创建时间
     */
    private Date createTime;
    /**
     * Like the pay time pair, createTimeStart and createTimeEnd sit beside createTime with no
     * check between them; the three are separate Date references that can point to the same object
     * if a caller passes it to more than one setter.
     */
    private Date createTimeStart;
    private Date createTimeEnd;

    /**
     ** 创建人名称
     */
    private String createOperUserName;

    /**
     ** 创建人ID
     */
    private Long createOperUserId;

    /**
     ** 更新时间
     */
    private Date updateTime;
    /**
     * The update time bounds follow the same pattern as the create time bounds: stored as given,
     * unchecked, and counted in equality like any other field.
     */
    private Date updateTimeStart;
    private Date updateTimeEnd;

    /**
     ** 更新人名称
     */
    private String updateOperUserName;

    /**
     ** 更新人ID
     */
    private Long updateOperUserId;

    /**
     ** 排序
     */
    private String orderBy;
    /**
     * 父交易单编码
     */
    private Long fscOrderId;
    /**
     * Stored, compared and printed like every other field; no code here derives it from the payer
     * fields or fills it in.
     */
    private Long payerSecondOrgId;
    /**
     * 出账单结算流水任务状态
     */
    private Integer outPayState;
    /**
     * 定时任务执行时间
     */
    private Date taskExecuteTime;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public Long getOutPayRecordId() {
        return outPayRecordId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or removes from it
     * changes this object, including the result of equals and hashCode.
     */
    public List<Long> getOutPayRecordIds() {
        return outPayRecordIds;
    }

    public Long getOutPayOrderId() {
        return outPayOrderId;
    }

    public List<Long> getOutPayOrderIds() {
        return outPayOrderIds;
    }

    public String getPayerName() {
        return payerName;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerCode() {
        return payerCode;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    /**
     * Date is mutable and the stored instance is handed out, so calling setTime on the result
     * moves this record's pay time and changes its hash code.
     */
    public Date getPayTime() {
        return payTime;
    }

    public Date getPayTimeStart() {
        return payTimeStart;
    }

    public Date getPayTimeEnd() {
        return payTimeEnd;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeCode() {
        return payeeCode;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public String getPlanNo() {
        return planNo;
    }

    public List<String> getPlanNoS() {
        return planNoS;
    }

    public Integer getWriteOffFlag() {
        return writeOffFlag;
    }

    public String getPayMode() {
        return payMode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getCreateOperUserName() {
        return createOperUserName;
    }

    public Long getCreateOperUserId() {
        return createOperUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public String getUpdateOperUserName() {
        return updateOperUserName;
    }

    public Long getUpdateOperUserId() {
        return updateOperUserId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getPayerSecondOrgId() {
        return payerSecondOrgId;
    }

    public Integer getOutPayState() {
        return outPayState;
    }

    public Date getTaskExecuteTime() {
        return taskExecuteTime;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters assign the argument as is, accept null, and validate nothing; the final modifier
     * only stops the parameter from being reassigned inside the method.
     */
    public void setOutPayRecordId(final Long outPayRecordId) {
        this.outPayRecordId = outPayRecordId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here and in equals, hashCode and toString.
     */
    public void setOutPayRecordIds(final List<Long> outPayRecordIds) {
        this.outPayRecordIds = outPayRecordIds;
    }

    public void setOutPayOrderId(final Long outPayOrderId) {
        this.outPayOrderId = outPayOrderId;
    }

    public void setOutPayOrderIds(final List<Long> outPayOrderIds) {
        this.outPayOrderIds = outPayOrderIds;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerCode(final String payerCode) {
        this.payerCode = payerCode;
    }

    public void setPayerAccount(final String payerAccount) {
        this.payerAccount = payerAccount;
    }

    /**
     * Stores the caller's Date instance; if the caller later mutates it, this record's pay time
     * changes with it.
     */
    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setPayTimeStart(final Date payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(final Date payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    /**
     * The amount keeps whatever scale the caller gave it: 100 and 100.00 stay distinct here, which
     * matters for equals and hashCode below.
     */
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeCode(final String payeeCode) {
        this.payeeCode = payeeCode;
    }

    public void setPayeeAccount(final String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public void setPlanNo(final String planNo) {
        this.planNo = planNo;
    }

    public void setPlanNoS(final List<String> planNoS) {
        this.planNoS = planNoS;
    }

    public void setWriteOffFlag(final Integer writeOffFlag) {
        this.writeOffFlag = writeOffFlag;
    }

    public void setPayMode(final String payMode) {
        this.payMode = payMode;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateOperUserName(final String createOperUserName) {
        this.createOperUserName = createOperUserName;
    }

    public void setCreateOperUserId(final Long createOperUserId) {
        this.createOperUserId = createOperUserId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setUpdateOperUserName(final String updateOperUserName) {
        this.updateOperUserName = updateOperUserName;
    }

    public void setUpdateOperUserId(final Long updateOperUserId) {
        this.updateOperUserId = updateOperUserId;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayerSecondOrgId(final Long payerSecondOrgId) {
        this.payerSecondOrgId = payerSecondOrgId;
    }

    public void setOutPayState(final Integer outPayState) {
        this.outPayState = outPayState;
    }

    public void setTaskExecuteTime(final Date taskExecuteTime) {
        this.taskExecuteTime = taskExecuteTime;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two objects are equal only when every field matches, including the list, range and orderBy
     * fields, not just outPayRecordId.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is equal to itself without the field walk.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing, and
        // objects of unrelated types are rejected here.
        if (!(o instanceof FscOutPayRecordPO)) return false;
        final FscOutPayRecordPO other = (FscOutPayRecordPO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, then base.equals(sub) fails here and matches the subclass's own
        // check, which keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each field uses the same null-safe test: two nulls match, null against non-null fails,
        // otherwise the field type's equals decides. The first mismatch returns false at once, so
        // later fields are not read.
        final Object this$outPayRecordId = this.getOutPayRecordId();
        final Object other$outPayRecordId = other.getOutPayRecordId();
        if (this$outPayRecordId == null ? other$outPayRecordId != null : !this$outPayRecordId.equals(other$outPayRecordId))
            return false;
        // List.equals compares size and then elements pairwise in order, so equal contents in a
        // different order do not match, and an empty list does not equal null.
        final Object this$outPayRecordIds = this.getOutPayRecordIds();
        final Object other$outPayRecordIds = other.getOutPayRecordIds();
        if (this$outPayRecordIds == null ? other$outPayRecordIds != null : !this$outPayRecordIds.equals(other$outPayRecordIds))
            return false;
        final Object this$outPayOrderId = this.getOutPayOrderId();
        final Object other$outPayOrderId = other.getOutPayOrderId();
        if (this$outPayOrderId == null ? other$outPayOrderId != null : !this$outPayOrderId.equals(other$outPayOrderId))
            return false;
        final Object this$outPayOrderIds = this.getOutPayOrderIds();
        final Object other$outPayOrderIds = other.getOutPayOrderIds();
        if (this$outPayOrderIds == null ? other$outPayOrderIds != null : !this$outPayOrderIds.equals(other$outPayOrderIds))
            return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerCode = this.getPayerCode();
        final Object other$payerCode = other.getPayerCode();
        if (this$payerCode == null ? other$payerCode != null : !this$payerCode.equals(other$payerCode)) return false;
        final Object this$payerAccount = this.getPayerAccount();
        final Object other$payerAccount = other.getPayerAccount();
        if (this$payerAccount == null ? other$payerAccount != null : !this$payerAccount.equals(other$payerAccount))
            return false;
        // Date.equals compares the millisecond instant, so two dates that print the same to the
        // second but differ in milliseconds are unequal.
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$payTimeStart = this.getPayTimeStart();
        final Object other$payTimeStart = other.getPayTimeStart();
        if (this$payTimeStart == null ? other$payTimeStart != null : !this$payTimeStart.equals(other$payTimeStart))
            return false;
        final Object this$payTimeEnd = this.getPayTimeEnd();
        final Object other$payTimeEnd = other.getPayTimeEnd();
        if (this$payTimeEnd == null ? other$payTimeEnd != null : !this$payTimeEnd.equals(other$payTimeEnd))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // BigDecimal.equals compares both value and scale: 100 and 100.00 are unequal here even
        // though compareTo returns 0 for them.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeCode = this.getPayeeCode();
        final Object other$payeeCode = other.getPayeeCode();
        if (this$payeeCode == null ? other$payeeCode != null : !this$payeeCode.equals(other$payeeCode)) return false;
        final Object this$payeeAccount = this.getPayeeAccount();
        final Object other$payeeAccount = other.getPayeeAccount();
        if (this$payeeAccount == null ? other$payeeAccount != null : !this$payeeAccount.equals(other$payeeAccount))
            return false;
        final Object this$planNo = this.getPlanNo();
        final Object other$planNo = other.getPlanNo();
        if (this$planNo == null ? other$planNo != null : !this$planNo.equals(other$planNo)) return false;
        final Object this$planNoS = this.getPlanNoS();
        final Object other$planNoS = other.getPlanNoS();
        if (this$planNoS == null ? other$planNoS != null : !this$planNoS.equals(other$planNoS)) return false;
        final Object this$writeOffFlag = this.getWriteOffFlag();
        final Object other$writeOffFlag = other.getWriteOffFlag();
        if (this$writeOffFlag == null ? other$writeOffFlag != null : !this$writeOffFlag.equals(other$writeOffFlag))
            return false;
        final Object this$payMode = this.getPayMode();
        final Object other$payMode = other.getPayMode();
        if (this$payMode == null ? other$payMode != null : !this$payMode.equals(other$payMode)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$createOperUserName = this.getCreateOperUserName();
        final Object other$createOperUserName = other.getCreateOperUserName();
        if (this$createOperUserName == null ? other$createOperUserName != null : !this$createOperUserName.equals(other$createOperUserName))
            return false;
        final Object this$createOperUserId = this.getCreateOperUserId();
        final Object other$createOperUserId = other.getCreateOperUserId();
        if (this$createOperUserId == null ? other$createOperUserId != null : !this$createOperUserId.equals(other$createOperUserId))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$updateOperUserName = this.getUpdateOperUserName();
        final Object other$updateOperUserName = other.getUpdateOperUserName();
        if (this$updateOperUserName == null ? other$updateOperUserName != null : !this$updateOperUserName.equals(other$updateOperUserName))
            return false;
        final Object this$updateOperUserId = this.getUpdateOperUserId();
        final Object other$updateOperUserId = other.getUpdateOperUserId();
        if (this$updateOperUserId == null ? other$updateOperUserId != null : !this$updateOperUserId.equals(other$updateOperUserId))
            return false;
        // orderBy counts as well, so two objects holding the same row data but different order
        // strings are unequal.
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$payerSecondOrgId = this.getPayerSecondOrgId();
        final Object other$payerSecondOrgId = other.getPayerSecondOrgId();
        if (this$payerSecondOrgId == null ? other$payerSecondOrgId != null : !this$payerSecondOrgId.equals(other$payerSecondOrgId))
            return false;
        final Object this$outPayState = this.getOutPayState();
        final Object other$outPayState = other.getOutPayState();
        if (this$outPayState == null ? other$outPayState != null : !this$outPayState.equals(other$outPayState))
            return false;
        final Object this$taskExecuteTime = this.getTaskExecuteTime();
        final Object other$taskExecuteTime = other.getTaskExecuteTime();
        if (this$taskExecuteTime == null ? other$taskExecuteTime != null : !this$taskExecuteTime.equals(other$taskExecuteTime))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only after every field has matched.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields can override
     * this to refuse comparison with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOutPayRecordPO;
    }

    /**
     * Uses the same fields and the same null handling as equals, so objects that are equal always
     * get the same hash. Because the fields are mutable, changing one after the object is put into
     * a HashSet or used as a HashMap key leaves it in the wrong bucket, and lookups for it fail.
     */
    @Override
    public int hashCode() {
        // 59 is the running multiplier and 43 is the value added for a null field; changing either
        // changes every hash but not equality.
        final int PRIME = 59;
        // Worked example with only outPayRecordId set to 5L: Long.hashCode(5) is 5, so the first
        // step gives 1 * 59 + 5 = 64, and the next step, with outPayRecordIds null, gives 64 * 59
        // + 43 = 3819.
        int result = 1;
        final Object $outPayRecordId = this.getOutPayRecordId();
        // Every later step repeats this pattern, so field order matters: swapping two different
        // values between two fields usually changes the result.
        result = result * PRIME + ($outPayRecordId == null ? 43 : $outPayRecordId.hashCode());
        final Object $outPayRecordIds = this.getOutPayRecordIds();
        result = result * PRIME + ($outPayRecordIds == null ? 43 : $outPayRecordIds.hashCode());
        final Object $outPayOrderId = this.getOutPayOrderId();
        result = result * PRIME + ($outPayOrderId == null ? 43 : $outPayOrderId.hashCode());
        final Object $outPayOrderIds = this.getOutPayOrderIds();
        result = result * PRIME + ($outPayOrderIds == null ? 43 : $outPayOrderIds.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerCode = this.getPayerCode();
        result = result * PRIME + ($payerCode == null ? 43 : $payerCode.hashCode());
        final Object $payerAccount = this.getPayerAccount();
        result = result * PRIME + ($payerAccount == null ? 43 : $payerAccount.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $payTimeStart = this.getPayTimeStart();
        result = result * PRIME + ($payTimeStart == null ? 43 : $payTimeStart.hashCode());
        final Object $payTimeEnd = this.getPayTimeEnd();
        result = result * PRIME + ($payTimeEnd == null ? 43 : $payTimeEnd.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeCode = this.getPayeeCode();
        result = result * PRIME + ($payeeCode == null ? 43 : $payeeCode.hashCode());
        final Object $payeeAccount = this.getPayeeAccount();
        result = result * PRIME + ($payeeAccount == null ? 43 : $payeeAccount.hashCode());
        final Object $planNo = this.getPlanNo();
        result = result * PRIME + ($planNo == null ? 43 : $planNo.hashCode());
        final Object $planNoS = this.getPlanNoS();
        result = result * PRIME + ($planNoS == null ? 43 : $planNoS.hashCode());
        final Object $writeOffFlag = this.getWriteOffFlag();
        result = result * PRIME + ($writeOffFlag == null ? 43 : $writeOffFlag.hashCode());
        final Object $payMode = this.getPayMode();
        result = result * PRIME + ($payMode == null ? 43 : $payMode.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperUserName = this.getCreateOperUserName();
        result = result * PRIME + ($createOperUserName == null ? 43 : $createOperUserName.hashCode());
        final Object $createOperUserId = this.getCreateOperUserId();
        result = result * PRIME + ($createOperUserId == null ? 43 : $createOperUserId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $updateOperUserName = this.getUpdateOperUserName();
        result = result * PRIME + ($updateOperUserName == null ? 43 : $updateOperUserName.hashCode());
        final Object $updateOperUserId = this.getUpdateOperUserId();
        result = result * PRIME + ($updateOperUserId == null ? 43 : $updateOperUserId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payerSecondOrgId = this.getPayerSecondOrgId();
        result = result * PRIME + ($payerSecondOrgId == null ? 43 : $payerSecondOrgId.hashCode());
        final Object $outPayState = this.getOutPayState();
        result = result * PRIME + ($outPayState == null ? 43 : $outPayState.hashCode());
        final Object $taskExecuteTime = this.getTaskExecuteTime();
        result = result * PRIME + ($taskExecuteTime == null ? 43 : $taskExecuteTime.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // int arithmetic wraps silently on overflow, so after many fields the result can be any
        // int, including negative ones; hash-based collections accept that.
        return result;
    }

    /**
     * Prints every field in declaration order through the getters, with fixed labels written into
     * the string, so a renamed field keeps its old label until the literal is edited.
     */
    @Override
    public String toString() {
        // Null fields print as null, lists use their own toString (for example [1, 2]), Dates
        // print through Date.toString in the default time zone, and BigDecimal.toString can switch
        // to exponent form for some scales. An object with only outPayRecordId set to 5 starts
        // FscOutPayRecordPO(outPayRecordId=5, outPayRecordIds=null.
        return "FscOutPayRecordPO(outPayRecordId=" + this.getOutPayRecordId() + ", outPayRecordIds=" + this.getOutPayRecordIds() + ", outPayOrderId=" + this.getOutPayOrderId() + ", outPayOrderIds=" + this.getOutPayOrderIds() + ", payerName=" + this.getPayerName() + ", payerId=" + this.getPayerId() + ", payerCode=" + this.getPayerCode() + ", payerAccount=" + this.getPayerAccount() + ", payTime=" + this.getPayTime() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ", payAmount=" + this.getPayAmount() + ", payeeName=" + this.getPayeeName() + ", payeeId=" + this.getPayeeId() + ", payeeCode=" + this.getPayeeCode() + ", payeeAccount=" + this.getPayeeAccount() + ", planNo=" + this.getPlanNo() + ", planNoS=" + this.getPlanNoS() + ", writeOffFlag=" + this.getWriteOffFlag() + ", payMode=" + this.getPayMode() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperUserName=" + this.getCreateOperUserName() + ", createOperUserId=" + this.getCreateOperUserId() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", updateOperUserName=" + this.getUpdateOperUserName() + ", updateOperUserId=" + this.getUpdateOperUserId() + ", orderBy=" + this.getOrderBy() + ", fscOrderId=" + this.getFscOrderId() + ", payerSecondOrgId=" + this.getPayerSecondOrgId() + ", outPayState=" + this.getOutPayState() + ", taskExecuteTime=" + this.getTaskExecuteTime() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
