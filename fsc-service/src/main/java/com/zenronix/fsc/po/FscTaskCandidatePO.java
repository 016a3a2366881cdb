/*
 * Holds a task-candidate record as a mutable bean with thirteen fields: scalar identifiers such as
 * id, fscOrderId, taskId, orderId and operId, five list-valued fields (taskState, objType, objId,
 * busiCode, tacheCode) and a tenant id and name. Every field is read and written through plain
 * getters and setters. The equals, hashCode and toString methods are assembled from the same
 * getters in the same field order, so a new field must be added to all three to keep equal objects
 * hashing alike. The class does not implement Serializable.
 */
package com.zenronix.fsc.po;

import java.util.List;

import lombok.Data;
/**
 * No constructor is declared, so instances start with every field null, lists included.
 */
public class FscTaskCandidatePO  {
    private Long id;
    private Long fscOrderId;
    //流程环节
    private Integer orderFlow;
    private String taskId;
    private Long orderId;
    private String operId;

    /**
     * The five list fields hold whatever list reference the setter received; none is created or
     * copied here, so each stays null until set.
     */
    private List<Integer> taskState;
    private List<Integer> objType;
    private List<Long> objId;
    private List<String> busiCode;
    private List<String> tacheCode;
    private Long sysTenantId;
    private String sysTenantName;

    public Long getId() {
        return id;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public String getTaskId() {
        return taskId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOperId() {
        return operId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * object's equality and hash.
     */
    public List<Integer> getTaskState() {
        return taskState;
    }

    public List<Integer> getObjType() {
        return objType;
    }

    public List<Long> getObjId() {
        return objId;
    }

    public List<String> getBusiCode() {
        return busiCode;
    }

    public List<String> getTacheCode() {
        return tacheCode;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOperId(final String operId) {
        this.operId = operId;
    }

    /**
     * Stores the caller's list directly, so later changes the caller makes to that list are
     * visible through this object.
     */
    public void setTaskState(final List<Integer> taskState) {
        this.taskState = taskState;
    }

    public void setObjType(final List<Integer> objType) {
        this.objType = objType;
    }

    public void setObjId(final List<Long> objId) {
        this.objId = objId;
    }

    public void setBusiCode(final List<String> busiCode) {
        this.busiCode = busiCode;
    }

    public void setTacheCode(final List<String> tacheCode) {
        this.tacheCode = tacheCode;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the thirteen fields one by one through their getters and returns false at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTaskCandidatePO)) return false;
        final FscTaskCandidatePO other = (FscTaskCandidatePO) o;
        // The reverse canEqual check keeps equals symmetric when a subclass overrides canEqual to
        // reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$taskState = this.getTaskState();
        final Object other$taskState = other.getTaskState();
        // List.equals is element-wise and order-sensitive: taskState [1, 2] against [2, 1] is
        // unequal, as is null against an empty list.
        if (this$taskState == null ? other$taskState != null : !this$taskState.equals(other$taskState)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$tacheCode = this.getTacheCode();
        final Object other$tacheCode = other.getTacheCode();
        if (this$tacheCode == null ? other$tacheCode != null : !this$tacheCode.equals(other$tacheCode)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all thirteen pairs have matched.
        return true;
    }

    /**
     * A subclass adding fields should override this so that it never compares equal to a plain
     * FscTaskCandidatePO.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTaskCandidatePO;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as equals' field order: result = result * 59 + fieldHash for each
        // field in turn.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null id contributes 43, so an all-null object starts with 1 * 59 + 43 = 102 after this
        // step.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $taskState = this.getTaskState();
        // A null list adds 43 while an empty list adds its List hashCode of 1, so the two states
        // usually hash differently, matching equals treating them as unequal.
        result = result * PRIME + ($taskState == null ? 43 : $taskState.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $tacheCode = this.getTacheCode();
        result = result * PRIME + ($tacheCode == null ? 43 : $tacheCode.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        // Overflow wraps silently in int arithmetic; the value stays consistent with equals
        // because the same fields feed both.
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order; null fields appear as "null" and lists
        // are printed through their own toString.
        return "FscTaskCandidatePO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", orderFlow=" + this.getOrderFlow() + ", taskId=" + this.getTaskId() + ", orderId=" + this.getOrderId() + ", operId=" + this.getOperId() + ", taskState=" + this.getTaskState() + ", objType=" + this.getObjType() + ", objId=" + this.getObjId() + ", busiCode=" + this.getBusiCode() + ", tacheCode=" + this.getTacheCode() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
