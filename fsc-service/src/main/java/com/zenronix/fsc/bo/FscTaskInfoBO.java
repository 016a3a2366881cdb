/*
 * Carries one workflow task's data between layers: identifiers of the process instance, task, step
 * and process definition, the assignee and candidate list, a form URL, the linked business object
 * id and type, completion flags, a tag, a handling result and remark, and the tenant. It holds no
 * logic beyond plain getters and setters, so callers fill it field by field and nothing checks
 * values or their consistency. Equality and hashing are value-based over all nineteen fields.
 * Because every field is mutable, an instance used as a hash key must not be changed while it sits
 * in a set or map.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.List;

public class FscTaskInfoBO implements Serializable {

    /**
     * Fixed serialization version; editing it makes earlier serialized forms fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -3350057235740703349L;

    private String procInstId;

    private String taskId;

    private String stepId;

    /**
     * Held as free text exactly as set, with no check against the candidate list.
     */
    private String assignee;

    /**
     * Stored as the caller's list reference without copying, so later changes to that list show
     * through this object and alter its equals and hashCode results.
     */
    private List<FscCandidatesBO> candidates;

    /**
     * Kept as plain text and never resolved or validated by this class.
     */
    private String formUrl;

    /**
     * 流程定义ID
     */
    private String procDefId;
    /**
     * 流程定义Key
     */
    private String procDefKey;
    /**
     * 流程定义名称
     */
    private String procDefName;
    /**
     * 业务ID
     */
    private Long busiObjId;
    /**
     * 业务类型
     */
    private Integer busiObjType;
    /**
     * 流程是否完成
     */
    private Boolean finish;
    /**
     * 审批阶段ID
     */
    private String auditStepId;
    /**
     * 审批阶段是否完成
     */
    private Boolean auditStepFinish;
    /**
     * 任务标记
     */
    private Integer taskSignTag = 0;
    /**
     * 处理结果
     */
    private Integer dealResult;
    /**
     * 处理意见
     */
    private String dealRemark;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getProcInstId() {
        return procInstId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getStepId() {
        return stepId;
    }

    public String getAssignee() {
        return assignee;
    }

    /**
     * Returns the held list itself, so callers that modify it change this object's state.
     */
    public List<FscCandidatesBO> getCandidates() {
        return candidates;
    }

    public String getFormUrl() {
        return formUrl;
    }

    public String getProcDefId() {
        return procDefId;
    }

    public String getProcDefKey() {
        return procDefKey;
    }

    public String getProcDefName() {
        return procDefName;
    }

    public Long getBusiObjId() {
        return busiObjId;
    }

    public Integer getBusiObjType() {
        return busiObjType;
    }

    /**
     * Returns the boxed Boolean, which may be null; unboxing it straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getFinish() {
        return finish;
    }

    public String getAuditStepId() {
        return auditStepId;
    }

    public Boolean getAuditStepFinish() {
        return auditStepFinish;
    }

    /**
     * Starts at 0 from the field initializer rather than null, so a fresh instance and one after
     * setTaskSignTag(null) are not equal.
     */
    public Integer getTaskSignTag() {
        return taskSignTag;
    }

    public Integer getDealResult() {
        return dealResult;
    }

    public String getDealRemark() {
        return dealRemark;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Every setter assigns its argument directly with no null or format check, so any value,
     * including null, is accepted and later shows in equals, hashCode and toString.
     */
    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public void setCandidates(List<FscCandidatesBO> candidates) {
        this.candidates = candidates;
    }

    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    public void setProcDefId(String procDefId) {
        this.procDefId = procDefId;
    }

    public void setProcDefKey(String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setProcDefName(String procDefName) {
        this.procDefName = procDefName;
    }

    public void setBusiObjId(Long busiObjId) {
        this.busiObjId = busiObjId;
    }

    public void setBusiObjType(Integer busiObjType) {
        this.busiObjType = busiObjType;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public void setAuditStepId(String auditStepId) {
        this.auditStepId = auditStepId;
    }

    public void setAuditStepFinish(Boolean auditStepFinish) {
        this.auditStepFinish = auditStepFinish;
    }

    /**
     * Accepts null, which replaces the default 0 and makes toString print null for this field.
     */
    public void setTaskSignTag(Integer taskSignTag) {
        this.taskSignTag = taskSignTag;
    }

    public void setDealResult(Integer dealResult) {
        this.dealResult = dealResult;
    }

    public void setDealRemark(String dealRemark) {
        this.dealRemark = dealRemark;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares all nineteen fields in declaration order and returns false at the first mismatch; a
     * null field matches only a null field, and otherwise the field's own equals decides.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits to true before any field is read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscTaskInfoBO)) {
            return false;
        }
        final FscTaskInfoBO other = (FscTaskInfoBO) o;
        // Asking the other object's canEqual keeps the test symmetric if a subclass overrides
        // canEqual to reject plain FscTaskInfoBO instances.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$procInstId = getProcInstId();
        final Object other$procInstId = other.getProcInstId();
        if (this$procInstId == null ? other$procInstId != null : !this$procInstId.equals(other$procInstId)) {
            return false;
        }
        final Object this$taskId = getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) {
            return false;
        }
        final Object this$stepId = getStepId();
        final Object other$stepId = other.getStepId();
        if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) {
            return false;
        }
        final Object this$assignee = getAssignee();
        final Object other$assignee = other.getAssignee();
        if (this$assignee == null ? other$assignee != null : !this$assignee.equals(other$assignee)) {
            return false;
        }
        // Uses List.equals, so the candidate lists must hold equal elements in the same order, as
        // decided by FscCandidatesBO.equals; an empty list and null differ.
        final Object this$candidates = getCandidates();
        final Object other$candidates = other.getCandidates();
        if (this$candidates == null ? other$candidates != null : !this$candidates.equals(other$candidates)) {
            return false;
        }
        final Object this$formUrl = getFormUrl();
        final Object other$formUrl = other.getFormUrl();
        if (this$formUrl == null ? other$formUrl != null : !this$formUrl.equals(other$formUrl)) {
            return false;
        }
        final Object this$procDefId = getProcDefId();
        final Object other$procDefId = other.getProcDefId();
        if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId)) {
            return false;
        }
        final Object this$procDefKey = getProcDefKey();
        final Object other$procDefKey = other.getProcDefKey();
        if (this$procDefKey == null ? other$procDefKey != null : !this$procDefKey.equals(other$procDefKey)) {
            return false;
        }
        final Object this$procDefName = getProcDefName();
        final Object other$procDefName = other.getProcDefName();
        if (this$procDefName == null ? other$procDefName != null : !this$procDefName.equals(other$procDefName)) {
            return false;
        }
        // The Long is compared with equals, not ==, so two separately boxed values such as 1000L
        // compare equal even outside the small-value cache.
        final Object this$busiObjId = getBusiObjId();
        final Object other$busiObjId = other.getBusiObjId();
        if (this$busiObjId == null ? other$busiObjId != null : !this$busiObjId.equals(other$busiObjId)) {
            return false;
        }
        final Object this$busiObjType = getBusiObjType();
        final Object other$busiObjType = other.getBusiObjType();
        if (this$busiObjType == null ? other$busiObjType != null : !this$busiObjType.equals(other$busiObjType)) {
            return false;
        }
        // Boolean flags are compared as objects, so null, false and true are three distinct values
        // here.
        final Object this$finish = getFinish();
        final Object other$finish = other.getFinish();
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) {
            return false;
        }
        final Object this$auditStepId = getAuditStepId();
        final Object other$auditStepId = other.getAuditStepId();
        if (this$auditStepId == null ? other$auditStepId != null : !this$auditStepId.equals(other$auditStepId)) {
            return false;
        }
        final Object this$auditStepFinish = getAuditStepFinish();
        final Object other$auditStepFinish = other.getAuditStepFinish();
        if (this$auditStepFinish == null ? other$auditStepFinish != null : !this$auditStepFinish.equals(other$auditStepFinish)) {
            return false;
        }
        final Object this$taskSignTag = getTaskSignTag();
        final Object other$taskSignTag = other.getTaskSignTag();
        if (this$taskSignTag == null ? other$taskSignTag != null : !this$taskSignTag.equals(other$taskSignTag)) {
            return false;
        }
        final Object this$dealResult = getDealResult();
        final Object other$dealResult = other.getDealResult();
        if (this$dealResult == null ? other$dealResult != null : !this$dealResult.equals(other$dealResult)) {
            return false;
        }
        final Object this$dealRemark = getDealRemark();
        final Object other$dealRemark = other.getDealRemark();
        if (this$dealRemark == null ? other$dealRemark != null : !this$dealRemark.equals(other$dealRemark)) {
            return false;
        }
        // Tenant fields take part in equality, so the same task data under two tenants yields
        // unequal objects.
        final Object this$sysTenantId = getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add fields should override this so instances of this exact type cannot equal
     * them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTaskInfoBO;
    }

    /**
     * Folds the same nineteen fields as equals into one int, so equal objects always hash alike,
     * keeping them usable as HashMap and HashSet keys.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, with 43
        // standing for null; the int arithmetic may overflow and wrap, which is harmless for
        // hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $procInstId = getProcInstId();
        // With procInstId null the result after this step is 1*59+43 = 102; a null taskId next
        // gives 102*59+43 = 6061.
        result = result * PRIME + ($procInstId == null ? 43 : $procInstId.hashCode());
        final Object $taskId = getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $stepId = getStepId();
        result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
        final Object $assignee = getAssignee();
        result = result * PRIME + ($assignee == null ? 43 : $assignee.hashCode());
        final Object $candidates = getCandidates();
        // Uses List.hashCode, which depends on element order and each FscCandidatesBO hash,
        // matching the order-sensitive comparison in equals.
        result = result * PRIME + ($candidates == null ? 43 : $candidates.hashCode());
        final Object $formUrl = getFormUrl();
        result = result * PRIME + ($formUrl == null ? 43 : $formUrl.hashCode());
        final Object $procDefId = getProcDefId();
        result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
        final Object $procDefKey = getProcDefKey();
        result = result * PRIME + ($procDefKey == null ? 43 : $procDefKey.hashCode());
        final Object $procDefName = getProcDefName();
        result = result * PRIME + ($procDefName == null ? 43 : $procDefName.hashCode());
        final Object $busiObjId = getBusiObjId();
        result = result * PRIME + ($busiObjId == null ? 43 : $busiObjId.hashCode());
        final Object $busiObjType = getBusiObjType();
        result = result * PRIME + ($busiObjType == null ? 43 : $busiObjType.hashCode());
        final Object $finish = getFinish();
        result = result * PRIME + ($finish == null ? 43 : $finish.hashCode());
        final Object $auditStepId = getAuditStepId();
        result = result * PRIME + ($auditStepId == null ? 43 : $auditStepId.hashCode());
        final Object $auditStepFinish = getAuditStepFinish();
        result = result * PRIME + ($auditStepFinish == null ? 43 : $auditStepFinish.hashCode());
        final Object $taskSignTag = getTaskSignTag();
        // Integer.hashCode is the value itself, so the default tag 0 adds 0 here while a null tag
        // adds 43.
        result = result * PRIME + ($taskSignTag == null ? 43 : $taskSignTag.hashCode());
        final Object $dealResult = getDealResult();
        result = result * PRIME + ($dealResult == null ? 43 : $dealResult.hashCode());
        final Object $dealRemark = getDealRemark();
        result = result * PRIME + ($dealRemark == null ? 43 : $dealRemark.hashCode());
        final Object $sysTenantId = getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Lists all nineteen fields by getter in declaration order; the candidates list prints through
     * its own toString, and nulls print as null.
     */
    @Override
    public String toString() {
        return "FscTaskInfoBO(procInstId=" + getProcInstId() + ", taskId=" + getTaskId() + ", stepId=" + getStepId() + ", assignee=" + getAssignee() + ", candidates=" + getCandidates() + ", formUrl=" + getFormUrl() + ", procDefId=" + getProcDefId() + ", procDefKey=" + getProcDefKey() + ", procDefName=" + getProcDefName() + ", busiObjId=" + getBusiObjId() + ", busiObjType=" + getBusiObjType() + ", finish=" + getFinish() + ", auditStepId=" + getAuditStepId() + ", auditStepFinish=" + getAuditStepFinish() + ", taskSignTag=" + getTaskSignTag() + ", dealResult=" + getDealResult() + ", dealRemark=" + getDealRemark() + ", sysTenantId=" + getSysTenantId() + ", sysTenantName=" + getSysTenantName() + ")";
    }
}
