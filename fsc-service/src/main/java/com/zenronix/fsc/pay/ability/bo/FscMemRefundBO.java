/*
 * Holds one membership refund record as a mutable, serializable bean with value semantics. An
 * instance starts with every field null and is filled only through its setters, which store
 * whatever they are given with no check, conversion or copy. equals and hashCode both walk every
 * instance field in the same declaration order, so two beans match only when each field matches,
 * the two lists included. toString prints the same fields in the same order. Nothing here derives
 * one field from another, so callers that fill related fields must keep them in step.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.bo.FscAttachmentBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so each field stays null until its setter
 * runs. The class is not final; a subclass that adds state should override canEqual together with
 * equals and hashCode so that equality stays symmetric.
 */
public class FscMemRefundBO implements Serializable {
    /**
     * Fixes the serialization stream identifier so that adding or removing fields does not by
     * itself change it; reading an older stream then leaves the added fields at null.
     * Serialization also needs the runtime list implementations and the attachment element type to
     * be Serializable, because the declared List type is not.
     */
    private static final long serialVersionUID = 2972243590529648013L;
    /**
     * 退款单表ID
     */
    private Long refundId;
    /**
     * 退款单表ID集合
     */
    private List<Long> refundIdList;
    /**
     * 退款单号
     */
    private String refundNo;
    /**
     * 付款单表ID
     */
    private Long payId;
    /**
     * 付款单号，uoc的协议单号
     */
    private String payNo;
    /**
     * 供应商名称(卖家)
     */
    private String supplierName;
    /**
     * 供应商id(卖家)
     */
    private Long supplierId;
    /**
     * 代理人id
     */
    private Long agentUserId;
    /**
     * 代理人name
     */
    private String agentUserName;
    /**
     * 代理部门id
     */
    private Long agentDeptId;
    /**
     * 代理部门name
     */
    private String agentDeptName;
    /**
     * 申请人name
     */
    private String createUserName;
    /**
     * 申请人id
     */
    private Long createUserId;
    /**
     * 申请时间
     */
    private Date createTime;
    /**
     * 推账状态（0未推账，1已推账）
     */
    private Integer pushStatus;
    /**
     * 推账状态(字典值)
     */
    private String pushStatusStr;
    /**
     *退款金额
     */
    private BigDecimal refundAmount;
    /**
     *总金额(费用参数值）
     */
    private BigDecimal totalCharge;
    /**
     * 原sku串(会员类型:月份:人数，如001:12:5；002:12:10)
     */
    private String upMemLevel;
    /**
     * 现sku串(会员类型:月份:人数，如001:12:5；002:12:10)
     */
    private String memLevel;
    /**
     * 购买时间
     */
    private Date payTime;
    /**
     * 使用天数
     */
    private Long useDay;
    /**
     * 到期时间
     */
    private Date expTime;
    /**
     * 剩余到期时间
     */
    private Date upExpTime;
    /**
     * 推账时间
     */
    private Date pushTime;
    /**
     * 审核人员ID
     */
    private String auitOperId;
    /**
     * 审核人员ID
     */
    private String taskOperId;
    /**
     * 审核通过时间/关单时间
     */
    private Date auitTime;
    /**
     * 审核状态
     */
    private Integer auitState;
    /**
     * 备注
     */
    private String remark;
    /**
     * 审批状态
     */
    private Integer refundStatus;
    /**
     * 审批状态(字典值)
     */
    private String refundStatusStr;
    /**
     * 当前审批人id
     */
    private Long currentApprovalUserId;
    /**
     * 当前审批人编码
     */
    private String currentApprovalUserCode;
    /**
     * 当前审批人名称
     */
    private String currentApprovalUserName;
    /**
     * 是否结束标志（1：已结束；其他：未结束）
     */
    private Integer finishTag;
    /**
     * 流程实例
     */
    private String procInstId;
    /**
     * 业务审批中节点审批任务id实例id多条逗号分隔
     */
    private String taskInstId;
    /**
     * 附件列表
     */
    private List<FscAttachmentBO> attachmentBOList;

    /**
     * Returns null until setRefundId is called; this value and refundIdList are separate fields,
     * and nothing here keeps them consistent.
     */
    public Long getRefundId() {
        return refundId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this bean, its equality and its hash code.
     */
    public List<Long> getRefundIdList() {
        return refundIdList;
    }

    public String getRefundNo() {
        return refundNo;
    }

    /**
     * payId and payNo are stored independently; neither is looked up or checked from the other.
     */
    public Long getPayId() {
        return payId;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Long getAgentUserId() {
        return agentUserId;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public Long getAgentDeptId() {
        return agentDeptId;
    }

    public String getAgentDeptName() {
        return agentDeptName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * The numeric push status and pushStatusStr are separate fields; setting one never updates the
     * other, so whoever fills the display text must do it after the code is known.
     */
    public Integer getPushStatus() {
        return pushStatus;
    }

    public String getPushStatusStr() {
        return pushStatusStr;
    }

    /**
     * Returned with the scale it was set with; that scale counts in equals and hashCode, so 10.0
     * and 10.00 make two beans unequal.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    /**
     * No relation between totalCharge and refundAmount is computed or enforced here; each holds
     * exactly what its setter received.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    /**
     * Returned as the raw string; this class never splits or validates its type:months:count
     * groups, so the same groups in another order compare as unequal strings.
     */
    public String getUpMemLevel() {
        return upMemLevel;
    }

    public String getMemLevel() {
        return memLevel;
    }

    public Date getPayTime() {
        return payTime;
    }

    /**
     * A stored count, not derived from payTime or expTime; changing either date leaves this value
     * as it was.
     */
    public Long getUseDay() {
        return useDay;
    }

    public Date getExpTime() {
        return expTime;
    }

    public Date getUpExpTime() {
        return upExpTime;
    }

    public Date getPushTime() {
        return pushTime;
    }

    /**
     * auitOperId and taskOperId are independent fields; each is compared and hashed separately.
     */
    public String getAuitOperId() {
        return auitOperId;
    }

    public String getTaskOperId() {
        return taskOperId;
    }

    public Date getAuitTime() {
        return auitTime;
    }

    public Integer getAuitState() {
        return auitState;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Like pushStatus, the numeric status and refundStatusStr are kept apart, and no mapping
     * between them happens in this class.
     */
    public Integer getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }

    public Long getCurrentApprovalUserId() {
        return currentApprovalUserId;
    }

    public String getCurrentApprovalUserCode() {
        return currentApprovalUserCode;
    }

    public String getCurrentApprovalUserName() {
        return currentApprovalUserName;
    }

    /**
     * May return null; comparing it to 1 with == on an int unboxes the value and throws
     * NullPointerException when it is null, so compare with
     * Integer.valueOf(1).equals(getFinishTag()) or check for null first.
     */
    public Integer getFinishTag() {
        return finishTag;
    }

    public String getProcInstId() {
        return procInstId;
    }

    /**
     * Returns the whole comma-joined string; the IDs are not split, so "a,b" and "b,a" make two
     * beans unequal.
     */
    public String getTaskInstId() {
        return taskInstId;
    }

    /**
     * Returns the live attachment list, the same reference that was set.
     */
    public List<FscAttachmentBO> getAttachmentBOList() {
        return attachmentBOList;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through this bean.
     * Null is accepted and differs from an empty list: equals treats null against an empty list as
     * a mismatch, and hashCode adds 43 for null but 1 for an empty list.
     */
    public void setRefundIdList(final List<Long> refundIdList) {
        this.refundIdList = refundIdList;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setPayId(final Long payId) {
        this.payId = payId;
    }

    public void setPayNo(final String payNo) {
        this.payNo = payNo;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setAgentUserId(final Long agentUserId) {
        this.agentUserId = agentUserId;
    }

    public void setAgentUserName(final String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentDeptId(final Long agentDeptId) {
        this.agentDeptId = agentDeptId;
    }

    public void setAgentDeptName(final String agentDeptName) {
        this.agentDeptName = agentDeptName;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Accepts any Integer, including null; it is not limited to the two push states.
     */
    public void setPushStatus(final Integer pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setPushStatusStr(final String pushStatusStr) {
        this.pushStatusStr = pushStatusStr;
    }

    /**
     * No sign, scale or upper-bound check; the value and its scale are kept exactly as passed.
     */
    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    /**
     * Stored as given; an empty string and null are different values for equals and hashCode.
     */
    public void setUpMemLevel(final String upMemLevel) {
        this.upMemLevel = upMemLevel;
    }

    public void setMemLevel(final String memLevel) {
        this.memLevel = memLevel;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    /**
     * Not recomputed from the dates; callers that change payTime or expTime must set this
     * themselves if it should follow them.
     */
    public void setUseDay(final Long useDay) {
        this.useDay = useDay;
    }

    public void setExpTime(final Date expTime) {
        this.expTime = expTime;
    }

    public void setUpExpTime(final Date upExpTime) {
        this.upExpTime = upExpTime;
    }

    public void setPushTime(final Date pushTime) {
        this.pushTime = pushTime;
    }

    public void setAuitOperId(final String auitOperId) {
        this.auitOperId = auitOperId;
    }

    public void setTaskOperId(final String taskOperId) {
        this.taskOperId = taskOperId;
    }

    public void setAuitTime(final Date auitTime) {
        this.auitTime = auitTime;
    }

    public void setAuitState(final Integer auitState) {
        this.auitState = auitState;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Accepts any Integer; refundStatusStr is left unchanged and must be set separately.
     */
    public void setRefundStatus(final Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusStr(final String refundStatusStr) {
        this.refundStatusStr = refundStatusStr;
    }

    public void setCurrentApprovalUserId(final Long currentApprovalUserId) {
        this.currentApprovalUserId = currentApprovalUserId;
    }

    public void setCurrentApprovalUserCode(final String currentApprovalUserCode) {
        this.currentApprovalUserCode = currentApprovalUserCode;
    }

    public void setCurrentApprovalUserName(final String currentApprovalUserName) {
        this.currentApprovalUserName = currentApprovalUserName;
    }

    /**
     * Any Integer is stored; only callers decide what counts as finished.
     */
    public void setFinishTag(final Integer finishTag) {
        this.finishTag = finishTag;
    }

    public void setProcInstId(final String procInstId) {
        this.procInstId = procInstId;
    }

    /**
     * Stored as one string; adding an ID means building the joined string again before calling
     * this.
     */
    public void setTaskInstId(final String taskInstId) {
        this.taskInstId = taskInstId;
    }

    /**
     * Stores the reference without copying; the bean and the caller then share one list.
     */
    public void setAttachmentBOList(final List<FscAttachmentBO> attachmentBOList) {
        this.attachmentBOList = attachmentBOList;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch. For
     * each field two nulls count as equal, while a null against a non-null value does not.
     */
    @Override
    public boolean equals(final Object o) {
        // Returns at once for the same instance without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException; unrelated types are rejected here too.
        if (!(o instanceof FscMemRefundBO)) return false;
        final FscMemRefundBO other = (FscMemRefundBO) o;
        // Asks the other object whether it accepts this type, so a subclass that overrides
        // canEqual can refuse a plain FscMemRefundBO and keep a.equals(b) equal to b.equals(a).
        if (!other.canEqual(this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        // The ternary yields true, meaning mismatch, when this side is null and the other is not,
        // or when this side is non-null and its equals rejects the other value.
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundIdList = this.getRefundIdList();
        final Object other$refundIdList = other.getRefundIdList();
        // List.equals compares size and then elements in order with their own equals, so [1, 2]
        // and [2, 1] do not match.
        if (this$refundIdList == null ? other$refundIdList != null : !this$refundIdList.equals(other$refundIdList))
            return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$payId = this.getPayId();
        final Object other$payId = other.getPayId();
        if (this$payId == null ? other$payId != null : !this$payId.equals(other$payId)) return false;
        final Object this$payNo = this.getPayNo();
        final Object other$payNo = other.getPayNo();
        if (this$payNo == null ? other$payNo != null : !this$payNo.equals(other$payNo)) return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$agentUserId = this.getAgentUserId();
        final Object other$agentUserId = other.getAgentUserId();
        if (this$agentUserId == null ? other$agentUserId != null : !this$agentUserId.equals(other$agentUserId))
            return false;
        final Object this$agentUserName = this.getAgentUserName();
        final Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null : !this$agentUserName.equals(other$agentUserName))
            return false;
        final Object this$agentDeptId = this.getAgentDeptId();
        final Object other$agentDeptId = other.getAgentDeptId();
        if (this$agentDeptId == null ? other$agentDeptId != null : !this$agentDeptId.equals(other$agentDeptId))
            return false;
        final Object this$agentDeptName = this.getAgentDeptName();
        final Object other$agentDeptName = other.getAgentDeptName();
        if (this$agentDeptName == null ? other$agentDeptName != null : !this$agentDeptName.equals(other$agentDeptName))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond timestamps, so two times that print the same to the
        // second but differ in milliseconds are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$pushStatus = this.getPushStatus();
        final Object other$pushStatus = other.getPushStatus();
        if (this$pushStatus == null ? other$pushStatus != null : !this$pushStatus.equals(other$pushStatus))
            return false;
        final Object this$pushStatusStr = this.getPushStatusStr();
        final Object other$pushStatusStr = other.getPushStatusStr();
        if (this$pushStatusStr == null ? other$pushStatusStr != null : !this$pushStatusStr.equals(other$pushStatusStr))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        // BigDecimal.equals requires equal value and equal scale; compareTo would treat 5.0 and
        // 5.00 as equal, but this check does not.
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$upMemLevel = this.getUpMemLevel();
        final Object other$upMemLevel = other.getUpMemLevel();
        if (this$upMemLevel == null ? other$upMemLevel != null : !this$upMemLevel.equals(other$upMemLevel))
            return false;
        final Object this$memLevel = this.getMemLevel();
        final Object other$memLevel = other.getMemLevel();
        if (this$memLevel == null ? other$memLevel != null : !this$memLevel.equals(other$memLevel)) return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$useDay = this.getUseDay();
        final Object other$useDay = other.getUseDay();
        // Long.equals compares values, so two separate Long objects holding 30 match here.
        if (this$useDay == null ? other$useDay != null : !this$useDay.equals(other$useDay)) return false;
        final Object this$expTime = this.getExpTime();
        final Object other$expTime = other.getExpTime();
        if (this$expTime == null ? other$expTime != null : !this$expTime.equals(other$expTime)) return false;
        final Object this$upExpTime = this.getUpExpTime();
        final Object other$upExpTime = other.getUpExpTime();
        if (this$upExpTime == null ? other$upExpTime != null : !this$upExpTime.equals(other$upExpTime)) return false;
        final Object this$pushTime = this.getPushTime();
        final Object other$pushTime = other.getPushTime();
        if (this$pushTime == null ? other$pushTime != null : !this$pushTime.equals(other$pushTime)) return false;
        final Object this$auitOperId = this.getAuitOperId();
        final Object other$auitOperId = other.getAuitOperId();
        if (this$auitOperId == null ? other$auitOperId != null : !this$auitOperId.equals(other$auitOperId))
            return false;
        final Object this$taskOperId = this.getTaskOperId();
        final Object other$taskOperId = other.getTaskOperId();
        if (this$taskOperId == null ? other$taskOperId != null : !this$taskOperId.equals(other$taskOperId))
            return false;
        final Object this$auitTime = this.getAuitTime();
        final Object other$auitTime = other.getAuitTime();
        if (this$auitTime == null ? other$auitTime != null : !this$auitTime.equals(other$auitTime)) return false;
        final Object this$auitState = this.getAuitState();
        final Object other$auitState = other.getAuitState();
        // Integer.equals compares the numeric values, so two separate objects holding the same
        // state match, whatever the Integer cache holds.
        if (this$auitState == null ? other$auitState != null : !this$auitState.equals(other$auitState)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$refundStatus = this.getRefundStatus();
        final Object other$refundStatus = other.getRefundStatus();
        if (this$refundStatus == null ? other$refundStatus != null : !this$refundStatus.equals(other$refundStatus))
            return false;
        final Object this$refundStatusStr = this.getRefundStatusStr();
        final Object other$refundStatusStr = other.getRefundStatusStr();
        // The display text takes part in equality, so two beans with the same refundStatus but
        // different refundStatusStr are unequal.
        if (this$refundStatusStr == null ? other$refundStatusStr != null : !this$refundStatusStr.equals(other$refundStatusStr))
            return false;
        final Object this$currentApprovalUserId = this.getCurrentApprovalUserId();
        final Object other$currentApprovalUserId = other.getCurrentApprovalUserId();
        if (this$currentApprovalUserId == null ? other$currentApprovalUserId != null : !this$currentApprovalUserId.equals(other$currentApprovalUserId))
            return false;
        final Object this$currentApprovalUserCode = this.getCurrentApprovalUserCode();
        final Object other$currentApprovalUserCode = other.getCurrentApprovalUserCode();
        if (this$currentApprovalUserCode == null ? other$currentApprovalUserCode != null : !this$currentApprovalUserCode.equals(other$currentApprovalUserCode))
            return false;
        final Object this$currentApprovalUserName = this.getCurrentApprovalUserName();
        final Object other$currentApprovalUserName = other.getCurrentApprovalUserName();
        if (this$currentApprovalUserName == null ? other$currentApprovalUserName != null : !this$currentApprovalUserName.equals(other$currentApprovalUserName))
            return false;
        final Object this$finishTag = this.getFinishTag();
        final Object other$finishTag = other.getFinishTag();
        if (this$finishTag == null ? other$finishTag != null : !this$finishTag.equals(other$finishTag)) return false;
        final Object this$procInstId = this.getProcInstId();
        final Object other$procInstId = other.getProcInstId();
        if (this$procInstId == null ? other$procInstId != null : !this$procInstId.equals(other$procInstId))
            return false;
        final Object this$taskInstId = this.getTaskInstId();
        final Object other$taskInstId = other.getTaskInstId();
        if (this$taskInstId == null ? other$taskInstId != null : !this$taskInstId.equals(other$taskInstId))
            return false;
        final Object this$attachmentBOList = this.getAttachmentBOList();
        final Object other$attachmentBOList = other.getAttachmentBOList();
        // Each attachment element is compared with FscAttachmentBO's own equals, in list order.
        if (this$attachmentBOList == null ? other$attachmentBOList != null : !this$attachmentBOList.equals(other$attachmentBOList))
            return false;
        // Reached only after every field has matched.
        return true;
    }

    /**
     * Protected hook used by equals; it accepts this class and any subclass. A subclass with extra
     * fields overrides it to require its own type so a base-class bean cannot equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscMemRefundBO;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with result = result * 59 + h, using 43 in place of h
        // when the field is null.
        final int PRIME = 59;
        // Worked example with every field null: 1 becomes 1 * 59 + 43 = 102 after refundId, then
        // 102 * 59 + 43 = 6061 after refundIdList, and so on through each field.
        int result = 1;
        final Object $refundId = this.getRefundId();
        // int arithmetic wraps on overflow without error; the result stays deterministic, which is
        // all hashing needs.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundIdList = this.getRefundIdList();
        // An empty list adds 1 and a null list adds 43, so null and empty stay apart here just as
        // they do in equals.
        result = result * PRIME + ($refundIdList == null ? 43 : $refundIdList.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $payId = this.getPayId();
        result = result * PRIME + ($payId == null ? 43 : $payId.hashCode());
        final Object $payNo = this.getPayNo();
        result = result * PRIME + ($payNo == null ? 43 : $payNo.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $agentUserId = this.getAgentUserId();
        result = result * PRIME + ($agentUserId == null ? 43 : $agentUserId.hashCode());
        final Object $agentUserName = this.getAgentUserName();
        result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        final Object $agentDeptId = this.getAgentDeptId();
        result = result * PRIME + ($agentDeptId == null ? 43 : $agentDeptId.hashCode());
        final Object $agentDeptName = this.getAgentDeptName();
        result = result * PRIME + ($agentDeptName == null ? 43 : $agentDeptName.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $pushStatus = this.getPushStatus();
        result = result * PRIME + ($pushStatus == null ? 43 : $pushStatus.hashCode());
        final Object $pushStatusStr = this.getPushStatusStr();
        result = result * PRIME + ($pushStatusStr == null ? 43 : $pushStatusStr.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        // BigDecimal.hashCode depends on scale as equals does, so beans differing only in scale
        // usually hash differently, which keeps hashing consistent with equals.
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $upMemLevel = this.getUpMemLevel();
        result = result * PRIME + ($upMemLevel == null ? 43 : $upMemLevel.hashCode());
        final Object $memLevel = this.getMemLevel();
        result = result * PRIME + ($memLevel == null ? 43 : $memLevel.hashCode());
        final Object $payTime = this.getPayTime();
        // Date.hashCode is derived from the millisecond time, matching the millisecond comparison
        // in equals.
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $useDay = this.getUseDay();
        result = result * PRIME + ($useDay == null ? 43 : $useDay.hashCode());
        final Object $expTime = this.getExpTime();
        result = result * PRIME + ($expTime == null ? 43 : $expTime.hashCode());
        final Object $upExpTime = this.getUpExpTime();
        result = result * PRIME + ($upExpTime == null ? 43 : $upExpTime.hashCode());
        final Object $pushTime = this.getPushTime();
        result = result * PRIME + ($pushTime == null ? 43 : $pushTime.hashCode());
        final Object $auitOperId = this.getAuitOperId();
        result = result * PRIME + ($auitOperId == null ? 43 : $auitOperId.hashCode());
        final Object $taskOperId = this.getTaskOperId();
        result = result * PRIME + ($taskOperId == null ? 43 : $taskOperId.hashCode());
        final Object $auitTime = this.getAuitTime();
        result = result * PRIME + ($auitTime == null ? 43 : $auitTime.hashCode());
        final Object $auitState = this.getAuitState();
        result = result * PRIME + ($auitState == null ? 43 : $auitState.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $refundStatus = this.getRefundStatus();
        result = result * PRIME + ($refundStatus == null ? 43 : $refundStatus.hashCode());
        final Object $refundStatusStr = this.getRefundStatusStr();
        result = result * PRIME + ($refundStatusStr == null ? 43 : $refundStatusStr.hashCode());
        final Object $currentApprovalUserId = this.getCurrentApprovalUserId();
        result = result * PRIME + ($currentApprovalUserId == null ? 43 : $currentApprovalUserId.hashCode());
        final Object $currentApprovalUserCode = this.getCurrentApprovalUserCode();
        result = result * PRIME + ($currentApprovalUserCode == null ? 43 : $currentApprovalUserCode.hashCode());
        final Object $currentApprovalUserName = this.getCurrentApprovalUserName();
        result = result * PRIME + ($currentApprovalUserName == null ? 43 : $currentApprovalUserName.hashCode());
        final Object $finishTag = this.getFinishTag();
        result = result * PRIME + ($finishTag == null ? 43 : $finishTag.hashCode());
        final Object $procInstId = this.getProcInstId();
        result = result * PRIME + ($procInstId == null ? 43 : $procInstId.hashCode());
        final Object $taskInstId = this.getTaskInstId();
        result = result * PRIME + ($taskInstId == null ? 43 : $taskInstId.hashCode());
        final Object $attachmentBOList = this.getAttachmentBOList();
        // Because every mutable field feeds the hash, changing any of them after the bean is put
        // in a HashSet or used as a HashMap key leaves it in the wrong bucket, where lookups no
        // longer find it.
        result = result * PRIME + ($attachmentBOList == null ? 43 : $attachmentBOList.hashCode());
        // Equal beans always produce equal results here, since both methods read the same fields
        // with the same null handling.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter; nulls print as the text null, dates use
        // Date.toString in the default time zone, and the lists use their own toString, which
        // prints each attachment through FscAttachmentBO.toString. Names, IDs and remark text all
        // appear in the output.
        return "FscMemRefundBO(refundId=" + this.getRefundId() + ", refundIdList=" + this.getRefundIdList() + ", refundNo=" + this.getRefundNo() + ", payId=" + this.getPayId() + ", payNo=" + this.getPayNo() + ", supplierName=" + this.getSupplierName() + ", supplierId=" + this.getSupplierId() + ", agentUserId=" + this.getAgentUserId() + ", agentUserName=" + this.getAgentUserName() + ", agentDeptId=" + this.getAgentDeptId() + ", agentDeptName=" + this.getAgentDeptName() + ", createUserName=" + this.getCreateUserName() + ", createUserId=" + this.getCreateUserId() + ", createTime=" + this.getCreateTime() + ", pushStatus=" + this.getPushStatus() + ", pushStatusStr=" + this.getPushStatusStr() + ", refundAmount=" + this.getRefundAmount() + ", totalCharge=" + this.getTotalCharge() + ", upMemLevel=" + this.getUpMemLevel() + ", memLevel=" + this.getMemLevel() + ", payTime=" + this.getPayTime() + ", useDay=" + this.getUseDay() + ", expTime=" + this.getExpTime() + ", upExpTime=" + this.getUpExpTime() + ", pushTime=" + this.getPushTime() + ", auitOperId=" + this.getAuitOperId() + ", taskOperId=" + this.getTaskOperId() + ", auitTime=" + this.getAuitTime() + ", auitState=" + this.getAuitState() + ", remark=" + this.getRemark() + ", refundStatus=" + this.getRefundStatus() + ", refundStatusStr=" + this.getRefundStatusStr() + ", currentApprovalUserId=" + this.getCurrentApprovalUserId() + ", currentApprovalUserCode=" + this.getCurrentApprovalUserCode() + ", currentApprovalUserName=" + this.getCurrentApprovalUserName() + ", finishTag=" + this.getFinishTag() + ", procInstId=" + this.getProcInstId() + ", taskInstId=" + this.getTaskInstId() + ", attachmentBOList=" + this.getAttachmentBOList() + ")";
    }
}
