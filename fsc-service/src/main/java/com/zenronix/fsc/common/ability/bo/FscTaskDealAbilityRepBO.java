/*
 * Holds the outcome of a workflow task step: the to-do tasks completed, the tasks for the next
 * step, the node ids used to remove process instances on a return, the task saved on a temporary
 * save, the order id, and the tenant id and name. It extends the base request class, yet equals
 * and hashCode cover only these eight declared fields and start from 1, so inherited fields play
 * no part. Every field has a setter and may be null. Nothing here fills or validates the fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscTaskInfoBO;

import java.util.List;

/**
 * 任务数据对象（返回参数）
 */
public class FscTaskDealAbilityRepBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7424358810983168267L;
    /**
     * 完成的代办任务列表
     */
    private List<FscTaskInfoBO> completeTaskInfos;

    /**
     * 下一环节任务信息列表
     */
    private List<FscTaskInfoBO> nextTaskInfos;

    /**
     * 上一个流程节点id，用于单据返回上一环节时删除实例
     */
    private String preTaskId;

    /**
     * 任务回退到前面某个节点时需要按节点ID去删除流程实例
     */
    private String returnTaskId;

    /**
     * 暂存流程时返回的当前任务，用于更新任务状态
     */
    private FscTaskInfoBO updateTaskCandidate;

    /**
     * 该流程任务对应的流水单ID
     */
    private Long orderId;

    /**
     * Tenant fields are set independently of the task lists; no code here passes them on to the
     * FscTaskInfoBO entries.
     */
    private Long sysTenantId;

    private String sysTenantName;

    public List<FscTaskInfoBO> getCompleteTaskInfos() {
        return completeTaskInfos;
    }

    public List<FscTaskInfoBO> getNextTaskInfos() {
        return nextTaskInfos;
    }

    public String getPreTaskId() {
        return preTaskId;
    }

    public String getReturnTaskId() {
        return returnTaskId;
    }

    public FscTaskInfoBO getUpdateTaskCandidate() {
        return updateTaskCandidate;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Both list setters store the given reference, so later edits by the caller appear here and
     * change this object's hash.
     */
    public void setCompleteTaskInfos(final List<FscTaskInfoBO> completeTaskInfos) {
        this.completeTaskInfos = completeTaskInfos;
    }

    public void setNextTaskInfos(final List<FscTaskInfoBO> nextTaskInfos) {
        this.nextTaskInfos = nextTaskInfos;
    }

    public void setPreTaskId(final String preTaskId) {
        this.preTaskId = preTaskId;
    }

    public void setReturnTaskId(final String returnTaskId) {
        this.returnTaskId = returnTaskId;
    }

    /**
     * Stores the given object as is; later changes to it are visible through this object and
     * affect equals and hashCode.
     */
    public void setUpdateTaskCandidate(final FscTaskInfoBO updateTaskCandidate) {
        this.updateTaskCandidate = updateTaskCandidate;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Each field goes through the same null-safe test: both null is a match, one null is a
     * mismatch, and otherwise the field's own equals decides. The task lists compare element by
     * element in order, relying on FscTaskInfoBO's own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTaskDealAbilityRepBO)) return false;
        final FscTaskDealAbilityRepBO other = (FscTaskDealAbilityRepBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$completeTaskInfos = this.getCompleteTaskInfos();
        final Object other$completeTaskInfos = other.getCompleteTaskInfos();
        if (this$completeTaskInfos == null ? other$completeTaskInfos != null : !this$completeTaskInfos.equals(other$completeTaskInfos))
            return false;
        final Object this$nextTaskInfos = this.getNextTaskInfos();
        final Object other$nextTaskInfos = other.getNextTaskInfos();
        if (this$nextTaskInfos == null ? other$nextTaskInfos != null : !this$nextTaskInfos.equals(other$nextTaskInfos))
            return false;
        final Object this$preTaskId = this.getPreTaskId();
        final Object other$preTaskId = other.getPreTaskId();
        if (this$preTaskId == null ? other$preTaskId != null : !this$preTaskId.equals(other$preTaskId)) return false;
        final Object this$returnTaskId = this.getReturnTaskId();
        final Object other$returnTaskId = other.getReturnTaskId();
        if (this$returnTaskId == null ? other$returnTaskId != null : !this$returnTaskId.equals(other$returnTaskId))
            return false;
        // updateTaskCandidate is compared with FscTaskInfoBO's equals, so that class's idea of
        // equality carries over here.
        final Object this$updateTaskCandidate = this.getUpdateTaskCandidate();
        final Object other$updateTaskCandidate = other.getUpdateTaskCandidate();
        if (this$updateTaskCandidate == null ? other$updateTaskCandidate != null : !this$updateTaskCandidate.equals(other$updateTaskCandidate))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Kept alongside equals so that a subclass can narrow equality to its own type by overriding
     * both.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTaskDealAbilityRepBO;
    }

    /**
     * Folds the eight fields in the same order as equals, so equal objects hash alike. With every
     * field null the running value goes 102, 6061, 357642, 21100921, then 1244954382. The sixth
     * multiplication passes the int range and wraps around, which does not harm the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $completeTaskInfos = this.getCompleteTaskInfos();
        result = result * PRIME + ($completeTaskInfos == null ? 43 : $completeTaskInfos.hashCode());
        final Object $nextTaskInfos = this.getNextTaskInfos();
        result = result * PRIME + ($nextTaskInfos == null ? 43 : $nextTaskInfos.hashCode());
        final Object $preTaskId = this.getPreTaskId();
        result = result * PRIME + ($preTaskId == null ? 43 : $preTaskId.hashCode());
        final Object $returnTaskId = this.getReturnTaskId();
        result = result * PRIME + ($returnTaskId == null ? 43 : $returnTaskId.hashCode());
        final Object $updateTaskCandidate = this.getUpdateTaskCandidate();
        result = result * PRIME + ($updateTaskCandidate == null ? 43 : $updateTaskCandidate.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Nested task objects and lists are printed through their own toString, so the output grows
     * with the number of tasks.
     */
    @Override
    public String toString() {
        return "FscTaskDealAbilityRepBO(completeTaskInfos=" + this.getCompleteTaskInfos() + ", nextTaskInfos=" + this.getNextTaskInfos() + ", preTaskId=" + this.getPreTaskId() + ", returnTaskId=" + this.getReturnTaskId() + ", updateTaskCandidate=" + this.getUpdateTaskCandidate() + ", orderId=" + this.getOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
