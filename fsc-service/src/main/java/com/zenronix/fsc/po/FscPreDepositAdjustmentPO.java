/*
 * Holds one pre-deposit agreement adjustment application as a serializable bean. It carries
 * identifiers and names for the application, the agreement and the occupying purchase org, the
 * adjustment amount and reason, approval, apply and reject details, audit columns, five spare
 * string fields, a flow key, a task id and an ordering string. Alongside these single values it
 * keeps a list of approval states and paired start/end dates for create, reject and pass times.
 * All state sits in private fields reached through plain getters and setters with no checks or
 * defaults, so every field starts null. equals, hashCode and toString each walk every field
 * through its getter in declaration order.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Mutable and unsynchronized, so an instance shared between threads needs outside coordination.
 * Two instances count as equal only when every field matches, including the state list, the
 * start/end dates and the spare fields.
 */
public class FscPreDepositAdjustmentPO implements Serializable {
    /**
     * Pinned serialization id. Keeping it unchanged lets streams written before compatible edits,
     * such as an added field, still deserialize. Changing it makes older serialized forms fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -4611536063709041400L;
    /**
     * 预付款协议调整申请ID
     */
    private Long adjustmentApplyId;

    /**
     * 预付款协议调整申请单编号
     */
    private String adjustmentApplyNo;

    /**
     * 预付款协议ID
     */
    private Long preDepositAgreementId;

    /**
     * 预付款协议编号
     */
    private String preDepositAgreementCode;

    /**
     * 预付款协议名称
     */
    private String preDepositAgreementName;

    /**
     * 审核流程
     */
    private Integer orderFlow;

    /**
     * 占用协议组织ID
     */
    private Long purchaseOrgId;

    /**
     * 占用协议组织编码
     */
    private String purchaseOrgCode;

    /**
     * 占用协议组织名称
     */
    private String purchaseOrgName;

    /**
     * 预付款协议调整单金额
     */
    private BigDecimal adjustmentAmount;

    /**
     * 预付款协议调整申请原因
     */
    private String adjustmentReason;

    /**
     * 调整状态
     */
    private Integer approvalState;

    /**
     * 调整状态列表
     */
    private List<Integer> approvalStates;

    /**
     * 最后审批人ID
     */
    private Long approvalUserId;

    /**
     * 最后审批人
     */
    private String approvalUserName;

    /**
     * 申请人ID
     */
    private Long applyUserId;

    /**
     * 申请人
     */
    private String applyUserName;

    /**
     * 申请时间
     */
    private Date applyTime;

    /**
     * 申请审批通过时间
     */
    private Date applyPassedTime;

    /**
     * 审批驳回人ID
     */
    private Long rejectUserId;

    /**
     * 审批驳回人
     */
    private String rejectUserName;

    /**
     * 审批驳回时间
     */
    private Date rejectTime;

    /**
     * 审批驳回原因
     */
    private String rejectReason;

    /**
     * 逻辑删除标识
     */
    private Integer deleteFlag;

    /**
     * 创建人ID
     */
    private Long createId;

    /**
     * 创建人
     */
    private String createName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建开始时间
     */
    private Date createTimeStart;

    /**
     * 创建结束时间
     */
    private Date createTimeEnd;

    /**
     * 修改人ID
     */
    private Long updateId;

    /**
     * 修改人
     */
    private String updateName;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 审批驳回开始时间
     */
    private Date rejectTimeStart;

    /**
     * 审批驳回结束时间
     */
    private Date rejectTimeEnd;

    /**
     * 申请审批通过开始时间
     */
    private Date applyPassedTimeStart;

    /**
     * 申请审批通过结束时间
     */
    private Date applyPassedTimeEnd;

    /**备用字段1*/
    private String field1;
    /**备用字段2*/
    private String field2;
    /**备用字段3*/
    private String field3;
    /**备用字段4*/
    private String field4;
    /**备用字段5*/
    private String field5;

    /**
     * 流程Key
     */
    private String orderFlowKey;

    /**
     * 审批id
     */
    private String taskId;

    /**
     * 排序
     */
    private String orderBy;
    /**
     * Returns the field as stored, null when never set. equals, hashCode and toString read every
     * field through getters like this one rather than directly, so a subclass that overrides a
     * getter also changes how instances compare, hash and print.
     */
    public Long getAdjustmentApplyId() {
        return adjustmentApplyId;
    }

    public String getAdjustmentApplyNo() {
        return adjustmentApplyNo;
    }

    public Long getPreDepositAgreementId() {
        return preDepositAgreementId;
    }

    public String getPreDepositAgreementCode() {
        return preDepositAgreementCode;
    }

    public String getPreDepositAgreementName() {
        return preDepositAgreementName;
    }

    /**
     * Boxed Integer: assigning a null result to an int throws NullPointerException, so callers
     * check for null before unboxing.
     */
    public Integer getOrderFlow() {
        return orderFlow;
    }

    /**
     * Long ids should be compared with equals, not ==. == compares references, and only values
     * from -128 to 127 are guaranteed cached, so two Long objects holding 1000 can fail ==.
     */
    public Long getPurchaseOrgId() {
        return purchaseOrgId;
    }

    public String getPurchaseOrgCode() {
        return purchaseOrgCode;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot alter this object. Its
     * comparison in equals below is scale-sensitive, though.
     */
    public BigDecimal getAdjustmentAmount() {
        return adjustmentAmount;
    }

    public String getAdjustmentReason() {
        return adjustmentReason;
    }

    public Integer getApprovalState() {
        return approvalState;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this object and therefore its equals and hashCode results. Null until setApprovalStates is
     * called.
     */
    public List<Integer> getApprovalStates() {
        return approvalStates;
    }

    public Long getApprovalUserId() {
        return approvalUserId;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public Long getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    /**
     * The returned Date is the stored, mutable instance. Calling setTime on it alters this
     * object's state, equality and hash without going through setApplyTime.
     */
    public Date getApplyTime() {
        return applyTime;
    }

    public Date getApplyPassedTime() {
        return applyPassedTime;
    }

    public Long getRejectUserId() {
        return rejectUserId;
    }

    public String getRejectUserName() {
        return rejectUserName;
    }

    public Date getRejectTime() {
        return rejectTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    /**
     * Integer == compares references, so a flag read here is checked with equals or after unboxing
     * a non-null value, never with == against another Integer.
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public Long getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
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

    public Long getUpdateId() {
        return updateId;
    }

    public String getUpdateName() {
        return updateName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getRejectTimeStart() {
        return rejectTimeStart;
    }

    public Date getRejectTimeEnd() {
        return rejectTimeEnd;
    }

    public Date getApplyPassedTimeStart() {
        return applyPassedTimeStart;
    }

    public Date getApplyPassedTimeEnd() {
        return applyPassedTimeEnd;
    }

    public String getField1() {
        return field1;
    }

    public String getField2() {
        return field2;
    }

    public String getField3() {
        return field3;
    }

    public String getField4() {
        return field4;
    }

    public String getField5() {
        return field5;
    }

    public String getOrderFlowKey() {
        return orderFlowKey;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters accept any value, null included, and run no checks. None touches another field, so
     * keeping related values consistent, such as the agreement id, code and name, falls to the
     * caller.
     */
    public void setAdjustmentApplyId(final Long adjustmentApplyId) {
        this.adjustmentApplyId = adjustmentApplyId;
    }

    public void setAdjustmentApplyNo(final String adjustmentApplyNo) {
        this.adjustmentApplyNo = adjustmentApplyNo;
    }

    public void setPreDepositAgreementId(final Long preDepositAgreementId) {
        this.preDepositAgreementId = preDepositAgreementId;
    }

    public void setPreDepositAgreementCode(final String preDepositAgreementCode) {
        this.preDepositAgreementCode = preDepositAgreementCode;
    }

    public void setPreDepositAgreementName(final String preDepositAgreementName) {
        this.preDepositAgreementName = preDepositAgreementName;
    }

    /**
     * orderFlow and orderFlowKey are separate fields. Setting one leaves the other as it was, and
     * both take part in equals.
     */
    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setPurchaseOrgId(final Long purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
    }

    public void setPurchaseOrgCode(final String purchaseOrgCode) {
        this.purchaseOrgCode = purchaseOrgCode;
    }

    public void setPurchaseOrgName(final String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    /**
     * Stored with its scale as given. Amounts 100 and 100.00 then make otherwise identical
     * instances compare unequal and usually hash differently.
     */
    public void setAdjustmentAmount(final BigDecimal adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public void setAdjustmentReason(final String adjustmentReason) {
        this.adjustmentReason = adjustmentReason;
    }

    /**
     * approvalState holds one state and approvalStates a separate list. Setting one does not
     * update the other.
     */
    public void setApprovalState(final Integer approvalState) {
        this.approvalState = approvalState;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getApprovalStates and shift this object's hash, so an instance used as a hash key must not
     * have its list altered.
     */
    public void setApprovalStates(final List<Integer> approvalStates) {
        this.approvalStates = approvalStates;
    }

    public void setApprovalUserId(final Long approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public void setApprovalUserName(final String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public void setApplyUserId(final Long applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(final String applyUserName) {
        this.applyUserName = applyUserName;
    }

    /**
     * Stores the caller's Date object, so mutating that Date afterwards changes this field too.
     */
    public void setApplyTime(final Date applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyPassedTime(final Date applyPassedTime) {
        this.applyPassedTime = applyPassedTime;
    }

    public void setRejectUserId(final Long rejectUserId) {
        this.rejectUserId = rejectUserId;
    }

    public void setRejectUserName(final String rejectUserName) {
        this.rejectUserName = rejectUserName;
    }

    public void setRejectTime(final Date rejectTime) {
        this.rejectTime = rejectTime;
    }

    public void setRejectReason(final String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * Any Integer is accepted, null included. Nothing in this class reads the flag to filter or
     * hide an instance.
     */
    public void setDeleteFlag(final Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setCreateId(final Long createId) {
        this.createId = createId;
    }

    public void setCreateName(final String createName) {
        this.createName = createName;
    }

    /**
     * No automatic timestamps: create and update times stay null unless a caller sets them.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * The start/end pairs are independent fields. Nothing here checks that a start precedes its
     * end or that both halves of a pair are set.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateId(final Long updateId) {
        this.updateId = updateId;
    }

    public void setUpdateName(final String updateName) {
        this.updateName = updateName;
    }

    /**
     * Other setters never refresh updateTime. It changes only through this call.
     */
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setRejectTimeStart(final Date rejectTimeStart) {
        this.rejectTimeStart = rejectTimeStart;
    }

    public void setRejectTimeEnd(final Date rejectTimeEnd) {
        this.rejectTimeEnd = rejectTimeEnd;
    }

    public void setApplyPassedTimeStart(final Date applyPassedTimeStart) {
        this.applyPassedTimeStart = applyPassedTimeStart;
    }

    public void setApplyPassedTimeEnd(final Date applyPassedTimeEnd) {
        this.applyPassedTimeEnd = applyPassedTimeEnd;
    }

    /**
     * Each spare field is a plain string with no meaning assigned in this class. It still counts
     * in equals, hashCode and toString like any other field.
     */
    public void setField1(final String field1) {
        this.field1 = field1;
    }

    public void setField2(final String field2) {
        this.field2 = field2;
    }

    public void setField3(final String field3) {
        this.field3 = field3;
    }

    public void setField4(final String field4) {
        this.field4 = field4;
    }

    public void setField5(final String field5) {
        this.field5 = field5;
    }

    public void setOrderFlowKey(final String orderFlowKey) {
        this.orderFlowKey = orderFlowKey;
    }

    /**
     * taskId is a String, unlike the numeric ids here, so it compares textually: "01" and "1" are
     * different values.
     */
    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference: equal at once, skipping the field-by-field walk.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Subclass instances pass this check.
        if (!(o instanceof FscPreDepositAdjustmentPO)) return false;
        final FscPreDepositAdjustmentPO other = (FscPreDepositAdjustmentPO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to require its own type makes both a.equals(b) and b.equals(a) false, keeping equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$adjustmentApplyId = this.getAdjustmentApplyId();
        final Object other$adjustmentApplyId = other.getAdjustmentApplyId();
        // Null-safe comparison, repeated for every field below. Two nulls match, a null against a
        // value fails, and otherwise the field's own equals decides. For example, ids 7 and 7
        // pass, while null and 7 return false.
        if (this$adjustmentApplyId == null ? other$adjustmentApplyId != null : !this$adjustmentApplyId.equals(other$adjustmentApplyId))
            return false;
        final Object this$adjustmentApplyNo = this.getAdjustmentApplyNo();
        final Object other$adjustmentApplyNo = other.getAdjustmentApplyNo();
        // String.equals is exact and case-sensitive, so application numbers "A1" and "a1" make the
        // objects unequal.
        if (this$adjustmentApplyNo == null ? other$adjustmentApplyNo != null : !this$adjustmentApplyNo.equals(other$adjustmentApplyNo))
            return false;
        final Object this$preDepositAgreementId = this.getPreDepositAgreementId();
        final Object other$preDepositAgreementId = other.getPreDepositAgreementId();
        if (this$preDepositAgreementId == null ? other$preDepositAgreementId != null : !this$preDepositAgreementId.equals(other$preDepositAgreementId))
            return false;
        final Object this$preDepositAgreementCode = this.getPreDepositAgreementCode();
        final Object other$preDepositAgreementCode = other.getPreDepositAgreementCode();
        if (this$preDepositAgreementCode == null ? other$preDepositAgreementCode != null : !this$preDepositAgreementCode.equals(other$preDepositAgreementCode))
            return false;
        final Object this$preDepositAgreementName = this.getPreDepositAgreementName();
        final Object other$preDepositAgreementName = other.getPreDepositAgreementName();
        if (this$preDepositAgreementName == null ? other$preDepositAgreementName != null : !this$preDepositAgreementName.equals(other$preDepositAgreementName))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow))
            return false;
        final Object this$purchaseOrgId = this.getPurchaseOrgId();
        final Object other$purchaseOrgId = other.getPurchaseOrgId();
        if (this$purchaseOrgId == null ? other$purchaseOrgId != null : !this$purchaseOrgId.equals(other$purchaseOrgId))
            return false;
        final Object this$purchaseOrgCode = this.getPurchaseOrgCode();
        final Object other$purchaseOrgCode = other.getPurchaseOrgCode();
        if (this$purchaseOrgCode == null ? other$purchaseOrgCode != null : !this$purchaseOrgCode.equals(other$purchaseOrgCode))
            return false;
        final Object this$purchaseOrgName = this.getPurchaseOrgName();
        final Object other$purchaseOrgName = other.getPurchaseOrgName();
        if (this$purchaseOrgName == null ? other$purchaseOrgName != null : !this$purchaseOrgName.equals(other$purchaseOrgName))
            return false;
        final Object this$adjustmentAmount = this.getAdjustmentAmount();
        final Object other$adjustmentAmount = other.getAdjustmentAmount();
        // BigDecimal.equals also compares scale. Amounts new BigDecimal("10.0") and new
        // BigDecimal("10.00") make the two objects unequal even though compareTo would return 0.
        if (this$adjustmentAmount == null ? other$adjustmentAmount != null : !this$adjustmentAmount.equals(other$adjustmentAmount))
            return false;
        final Object this$adjustmentReason = this.getAdjustmentReason();
        final Object other$adjustmentReason = other.getAdjustmentReason();
        if (this$adjustmentReason == null ? other$adjustmentReason != null : !this$adjustmentReason.equals(other$adjustmentReason))
            return false;
        final Object this$approvalState = this.getApprovalState();
        final Object other$approvalState = other.getApprovalState();
        if (this$approvalState == null ? other$approvalState != null : !this$approvalState.equals(other$approvalState))
            return false;
        final Object this$approvalStates = this.getApprovalStates();
        final Object other$approvalStates = other.getApprovalStates();
        // List.equals is element-wise and order-sensitive. States [1, 2] and [2, 1] differ, while
        // two different List implementations with the same elements in the same order are equal.
        if (this$approvalStates == null ? other$approvalStates != null : !this$approvalStates.equals(other$approvalStates))
            return false;
        final Object this$approvalUserId = this.getApprovalUserId();
        final Object other$approvalUserId = other.getApprovalUserId();
        if (this$approvalUserId == null ? other$approvalUserId != null : !this$approvalUserId.equals(other$approvalUserId))
            return false;
        final Object this$approvalUserName = this.getApprovalUserName();
        final Object other$approvalUserName = other.getApprovalUserName();
        if (this$approvalUserName == null ? other$approvalUserName != null : !this$approvalUserName.equals(other$approvalUserName))
            return false;
        final Object this$applyUserId = this.getApplyUserId();
        final Object other$applyUserId = other.getApplyUserId();
        if (this$applyUserId == null ? other$applyUserId != null : !this$applyUserId.equals(other$applyUserId))
            return false;
        final Object this$applyUserName = this.getApplyUserName();
        final Object other$applyUserName = other.getApplyUserName();
        if (this$applyUserName == null ? other$applyUserName != null : !this$applyUserName.equals(other$applyUserName))
            return false;
        final Object this$applyTime = this.getApplyTime();
        final Object other$applyTime = other.getApplyTime();
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // instant match.
        if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime))
            return false;
        final Object this$applyPassedTime = this.getApplyPassedTime();
        final Object other$applyPassedTime = other.getApplyPassedTime();
        if (this$applyPassedTime == null ? other$applyPassedTime != null : !this$applyPassedTime.equals(other$applyPassedTime))
            return false;
        final Object this$rejectUserId = this.getRejectUserId();
        final Object other$rejectUserId = other.getRejectUserId();
        if (this$rejectUserId == null ? other$rejectUserId != null : !this$rejectUserId.equals(other$rejectUserId))
            return false;
        final Object this$rejectUserName = this.getRejectUserName();
        final Object other$rejectUserName = other.getRejectUserName();
        if (this$rejectUserName == null ? other$rejectUserName != null : !this$rejectUserName.equals(other$rejectUserName))
            return false;
        final Object this$rejectTime = this.getRejectTime();
        final Object other$rejectTime = other.getRejectTime();
        if (this$rejectTime == null ? other$rejectTime != null : !this$rejectTime.equals(other$rejectTime))
            return false;
        final Object this$rejectReason = this.getRejectReason();
        final Object other$rejectReason = other.getRejectReason();
        if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason))
            return false;
        final Object this$deleteFlag = this.getDeleteFlag();
        final Object other$deleteFlag = other.getDeleteFlag();
        if (this$deleteFlag == null ? other$deleteFlag != null : !this$deleteFlag.equals(other$deleteFlag))
            return false;
        final Object this$createId = this.getCreateId();
        final Object other$createId = other.getCreateId();
        if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId))
            return false;
        final Object this$createName = this.getCreateName();
        final Object other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        // The start/end dates take part too, so two objects with identical record values but
        // different range dates are unequal.
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$updateId = this.getUpdateId();
        final Object other$updateId = other.getUpdateId();
        if (this$updateId == null ? other$updateId != null : !this$updateId.equals(other$updateId))
            return false;
        final Object this$updateName = this.getUpdateName();
        final Object other$updateName = other.getUpdateName();
        if (this$updateName == null ? other$updateName != null : !this$updateName.equals(other$updateName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$rejectTimeStart = this.getRejectTimeStart();
        final Object other$rejectTimeStart = other.getRejectTimeStart();
        if (this$rejectTimeStart == null ? other$rejectTimeStart != null : !this$rejectTimeStart.equals(other$rejectTimeStart))
            return false;
        final Object this$rejectTimeEnd = this.getRejectTimeEnd();
        final Object other$rejectTimeEnd = other.getRejectTimeEnd();
        if (this$rejectTimeEnd == null ? other$rejectTimeEnd != null : !this$rejectTimeEnd.equals(other$rejectTimeEnd))
            return false;
        final Object this$applyPassedTimeStart = this.getApplyPassedTimeStart();
        final Object other$applyPassedTimeStart = other.getApplyPassedTimeStart();
        if (this$applyPassedTimeStart == null ? other$applyPassedTimeStart != null : !this$applyPassedTimeStart.equals(other$applyPassedTimeStart))
            return false;
        final Object this$applyPassedTimeEnd = this.getApplyPassedTimeEnd();
        final Object other$applyPassedTimeEnd = other.getApplyPassedTimeEnd();
        if (this$applyPassedTimeEnd == null ? other$applyPassedTimeEnd != null : !this$applyPassedTimeEnd.equals(other$applyPassedTimeEnd))
            return false;
        final Object this$field1 = this.getField1();
        final Object other$field1 = other.getField1();
        // Spare fields are compared exactly like the rest, so records differing only in a spare
        // string are unequal.
        if (this$field1 == null ? other$field1 != null : !this$field1.equals(other$field1))
            return false;
        final Object this$field2 = this.getField2();
        final Object other$field2 = other.getField2();
        if (this$field2 == null ? other$field2 != null : !this$field2.equals(other$field2))
            return false;
        final Object this$field3 = this.getField3();
        final Object other$field3 = other.getField3();
        if (this$field3 == null ? other$field3 != null : !this$field3.equals(other$field3))
            return false;
        final Object this$field4 = this.getField4();
        final Object other$field4 = other.getField4();
        if (this$field4 == null ? other$field4 != null : !this$field4.equals(other$field4))
            return false;
        final Object this$field5 = this.getField5();
        final Object other$field5 = other.getField5();
        if (this$field5 == null ? other$field5 != null : !this$field5.equals(other$field5))
            return false;
        final Object this$orderFlowKey = this.getOrderFlowKey();
        final Object other$orderFlowKey = other.getOrderFlowKey();
        if (this$orderFlowKey == null ? other$orderFlowKey != null : !this$orderFlowKey.equals(other$orderFlowKey))
            return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
            return false;
        // Reached only after all fields matched. The first mismatch returns false earlier, so the
        // cost grows with how many leading fields agree.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds state overrides it to
     * narrow the match, and equals consults it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPreDepositAdjustmentPO;
    }

    @Override
    public int hashCode() {
        // Hash built from the same fields as equals and in the same order, so equal objects always
        // hash alike. Each step multiplies the running value by 59 and adds the field's hash, or
        // 43 for null. int overflow wraps silently, as the language defines.
        final int PRIME = 59;
        // Starting at 1 gives all-null instances a spread value too. After two null fields the
        // result is (1*59+43)*59+43 = 6061.
        int result = 1;
        final Object $adjustmentApplyId = this.getAdjustmentApplyId();
        // Example: adjustmentApplyId 5L hashes to 5 via Long.hashCode, so the first step gives
        // 1*59+5 = 64.
        result = result * PRIME + ($adjustmentApplyId == null ? 43 : $adjustmentApplyId.hashCode());
        final Object $adjustmentApplyNo = this.getAdjustmentApplyNo();
        result = result * PRIME + ($adjustmentApplyNo == null ? 43 : $adjustmentApplyNo.hashCode());
        final Object $preDepositAgreementId = this.getPreDepositAgreementId();
        result = result * PRIME + ($preDepositAgreementId == null ? 43 : $preDepositAgreementId.hashCode());
        final Object $preDepositAgreementCode = this.getPreDepositAgreementCode();
        result = result * PRIME + ($preDepositAgreementCode == null ? 43 : $preDepositAgreementCode.hashCode());
        final Object $preDepositAgreementName = this.getPreDepositAgreementName();
        result = result * PRIME + ($preDepositAgreementName == null ? 43 : $preDepositAgreementName.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $purchaseOrgId = this.getPurchaseOrgId();
        result = result * PRIME + ($purchaseOrgId == null ? 43 : $purchaseOrgId.hashCode());
        final Object $purchaseOrgCode = this.getPurchaseOrgCode();
        result = result * PRIME + ($purchaseOrgCode == null ? 43 : $purchaseOrgCode.hashCode());
        final Object $purchaseOrgName = this.getPurchaseOrgName();
        result = result * PRIME + ($purchaseOrgName == null ? 43 : $purchaseOrgName.hashCode());
        final Object $adjustmentAmount = this.getAdjustmentAmount();
        // BigDecimal.hashCode reflects scale as well, matching equals above. For example, 10.0 and
        // 10.00 hash differently.
        result = result * PRIME + ($adjustmentAmount == null ? 43 : $adjustmentAmount.hashCode());
        final Object $adjustmentReason = this.getAdjustmentReason();
        result = result * PRIME + ($adjustmentReason == null ? 43 : $adjustmentReason.hashCode());
        final Object $approvalState = this.getApprovalState();
        result = result * PRIME + ($approvalState == null ? 43 : $approvalState.hashCode());
        final Object $approvalStates = this.getApprovalStates();
        // The list's hash depends on element order, in line with List.equals.
        result = result * PRIME + ($approvalStates == null ? 43 : $approvalStates.hashCode());
        final Object $approvalUserId = this.getApprovalUserId();
        result = result * PRIME + ($approvalUserId == null ? 43 : $approvalUserId.hashCode());
        final Object $approvalUserName = this.getApprovalUserName();
        result = result * PRIME + ($approvalUserName == null ? 43 : $approvalUserName.hashCode());
        final Object $applyUserId = this.getApplyUserId();
        result = result * PRIME + ($applyUserId == null ? 43 : $applyUserId.hashCode());
        final Object $applyUserName = this.getApplyUserName();
        result = result * PRIME + ($applyUserName == null ? 43 : $applyUserName.hashCode());
        final Object $applyTime = this.getApplyTime();
        // Date.hashCode comes from the millisecond value, so dates for the same instant contribute
        // the same amount.
        result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
        final Object $applyPassedTime = this.getApplyPassedTime();
        result = result * PRIME + ($applyPassedTime == null ? 43 : $applyPassedTime.hashCode());
        final Object $rejectUserId = this.getRejectUserId();
        result = result * PRIME + ($rejectUserId == null ? 43 : $rejectUserId.hashCode());
        final Object $rejectUserName = this.getRejectUserName();
        result = result * PRIME + ($rejectUserName == null ? 43 : $rejectUserName.hashCode());
        final Object $rejectTime = this.getRejectTime();
        result = result * PRIME + ($rejectTime == null ? 43 : $rejectTime.hashCode());
        final Object $rejectReason = this.getRejectReason();
        result = result * PRIME + ($rejectReason == null ? 43 : $rejectReason.hashCode());
        final Object $deleteFlag = this.getDeleteFlag();
        result = result * PRIME + ($deleteFlag == null ? 43 : $deleteFlag.hashCode());
        final Object $createId = this.getCreateId();
        result = result * PRIME + ($createId == null ? 43 : $createId.hashCode());
        final Object $createName = this.getCreateName();
        result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateId = this.getUpdateId();
        result = result * PRIME + ($updateId == null ? 43 : $updateId.hashCode());
        final Object $updateName = this.getUpdateName();
        result = result * PRIME + ($updateName == null ? 43 : $updateName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $rejectTimeStart = this.getRejectTimeStart();
        result = result * PRIME + ($rejectTimeStart == null ? 43 : $rejectTimeStart.hashCode());
        final Object $rejectTimeEnd = this.getRejectTimeEnd();
        result = result * PRIME + ($rejectTimeEnd == null ? 43 : $rejectTimeEnd.hashCode());
        final Object $applyPassedTimeStart = this.getApplyPassedTimeStart();
        result = result * PRIME + ($applyPassedTimeStart == null ? 43 : $applyPassedTimeStart.hashCode());
        final Object $applyPassedTimeEnd = this.getApplyPassedTimeEnd();
        result = result * PRIME + ($applyPassedTimeEnd == null ? 43 : $applyPassedTimeEnd.hashCode());
        final Object $field1 = this.getField1();
        result = result * PRIME + ($field1 == null ? 43 : $field1.hashCode());
        final Object $field2 = this.getField2();
        result = result * PRIME + ($field2 == null ? 43 : $field2.hashCode());
        final Object $field3 = this.getField3();
        result = result * PRIME + ($field3 == null ? 43 : $field3.hashCode());
        final Object $field4 = this.getField4();
        result = result * PRIME + ($field4 == null ? 43 : $field4.hashCode());
        final Object $field5 = this.getField5();
        result = result * PRIME + ($field5 == null ? 43 : $field5.hashCode());
        final Object $orderFlowKey = this.getOrderFlowKey();
        result = result * PRIME + ($orderFlowKey == null ? 43 : $orderFlowKey.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Every mutable field feeds this value. Changing any field after the object is put in a
        // HashSet, or used as a HashMap key, leaves it under its old hash, where lookups no longer
        // find it.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field by name through its getter. Null fields print as "null", dates
        // use Date.toString in the JVM default time zone, and the list prints via its own
        // toString. Names, reasons and other free text appear verbatim, so logging this string
        // writes all of them out.
        return "FscPreDepositAdjustmentPO(adjustmentApplyId=" + this.getAdjustmentApplyId() + ", adjustmentApplyNo=" + this.getAdjustmentApplyNo() + ", preDepositAgreementId=" + this.getPreDepositAgreementId() + ", preDepositAgreementCode=" + this.getPreDepositAgreementCode() + ", preDepositAgreementName=" + this.getPreDepositAgreementName() + ", orderFlow=" + this.getOrderFlow() + ", purchaseOrgId=" + this.getPurchaseOrgId() + ", purchaseOrgCode=" + this.getPurchaseOrgCode() + ", purchaseOrgName=" + this.getPurchaseOrgName() + ", adjustmentAmount=" + this.getAdjustmentAmount() + ", adjustmentReason=" + this.getAdjustmentReason() + ", approvalState=" + this.getApprovalState() + ", approvalStates=" + this.getApprovalStates() + ", approvalUserId=" + this.getApprovalUserId() + ", approvalUserName=" + this.getApprovalUserName() + ", applyUserId=" + this.getApplyUserId() + ", applyUserName=" + this.getApplyUserName() + ", applyTime=" + this.getApplyTime() + ", applyPassedTime=" + this.getApplyPassedTime() + ", rejectUserId=" + this.getRejectUserId() + ", rejectUserName=" + this.getRejectUserName() + ", rejectTime=" + this.getRejectTime() + ", rejectReason=" + this.getRejectReason() + ", deleteFlag=" + this.getDeleteFlag() + ", createId=" + this.getCreateId() + ", createName=" + this.getCreateName() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateId=" + this.getUpdateId() + ", updateName=" + this.getUpdateName() + ", updateTime=" + this.getUpdateTime() + ", rejectTimeStart=" + this.getRejectTimeStart() + ", rejectTimeEnd=" + this.getRejectTimeEnd() + ", applyPassedTimeStart=" + this.getApplyPassedTimeStart() + ", applyPassedTimeEnd=" + this.getApplyPassedTimeEnd() + ", field1=" + this.getField1() + ", field2=" + this.getField2() + ", field3=" + this.getField3() + ", field4=" + this.getField4() + ", field5=" + this.getField5() + ", orderFlowKey=" + this.getOrderFlowKey() + ", taskId=" + this.getTaskId() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
