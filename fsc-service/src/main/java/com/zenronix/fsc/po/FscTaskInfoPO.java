/*
 * Holds one task record as a mutable, serializable bean: a task id, a state, an operator id and
 * name, a parameter string, create and update timestamps, a start/end pair next to each timestamp,
 * and an ordering string. Every field starts null and changes only through its setter; nothing
 * here checks values, ranges, or that a start comes before its end. equals, hashCode and toString
 * all read the fields through the getters, so the three stay in step. Two instances are equal
 * exactly when all twelve properties match, with null matching only null, and equal instances
 * always produce the same hash.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

public class FscTaskInfoPO implements Serializable {


	/**
	 * No default or generated value is assigned here; it stays null until setTaskId is called, and
	 * a null id takes part in equals and hashCode like any other value.
	 */
	private Long taskId;

    /**
    * 任务状态
    */
    private Integer taskState;

    /**
     * A single point in time, held apart from the start/end pair below; setting any one of the
     * three neither fills nor checks the other two.
     */
    private Date taskCreateTime;

    /**
    * 创建开始时间
    */
    private Date taskCreateTimeStart;

    /**
    * 创建结束时间
    */
    private Date taskCreateTimeEnd;

    /**
    * 操作员ID
    */
    private Long taskOperId;

    /**
    * 操作员名称
    */
    private String taskOperName;

    /**
    * 任务参数
    */
    private String taskParam;

    /**
     * Like taskCreateTime, this stands alone and is not compared against the update start/end pair
     * anywhere in this class.
     */
    private Date taskUpdateTime;

    /**
    * 修改开始时间
    */
    private Date taskUpdateTimeStart;

    /**
    * 修改结束时间
    */
    private Date taskUpdateTimeEnd;

    /**
    * 排序
    */
    private String orderBy;

	/**
	 * Each getter returns the stored reference itself, so a caller who mutates a returned Date
	 * changes this object's state, and its hashCode, in place.
	 */
	public Long getTaskId() {
        return taskId;
    }

    public Integer getTaskState() {
        return taskState;
    }

    public Date getTaskCreateTime() {
        return taskCreateTime;
    }

    public Date getTaskCreateTimeStart() {
        return taskCreateTimeStart;
    }

    public Date getTaskCreateTimeEnd() {
        return taskCreateTimeEnd;
    }

    public Long getTaskOperId() {
        return taskOperId;
    }

    public String getTaskOperName() {
        return taskOperName;
    }

    public String getTaskParam() {
        return taskParam;
    }

    public Date getTaskUpdateTime() {
        return taskUpdateTime;
    }

    public Date getTaskUpdateTimeStart() {
        return taskUpdateTimeStart;
    }

    public Date getTaskUpdateTimeEnd() {
        return taskUpdateTimeEnd;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters store the argument as given, null included, with no copy and no validation; final
     * only stops the parameter from being reassigned inside the method.
     */
    public void setTaskId(final Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskState(final Integer taskState) {
        this.taskState = taskState;
    }

    public void setTaskCreateTime(final Date taskCreateTime) {
        this.taskCreateTime = taskCreateTime;
    }

    public void setTaskCreateTimeStart(final Date taskCreateTimeStart) {
        this.taskCreateTimeStart = taskCreateTimeStart;
    }

    public void setTaskCreateTimeEnd(final Date taskCreateTimeEnd) {
        this.taskCreateTimeEnd = taskCreateTimeEnd;
    }

    public void setTaskOperId(final Long taskOperId) {
        this.taskOperId = taskOperId;
    }

    public void setTaskOperName(final String taskOperName) {
        this.taskOperName = taskOperName;
    }

    public void setTaskParam(final String taskParam) {
        this.taskParam = taskParam;
    }

    public void setTaskUpdateTime(final Date taskUpdateTime) {
        this.taskUpdateTime = taskUpdateTime;
    }

    public void setTaskUpdateTimeStart(final Date taskUpdateTimeStart) {
        this.taskUpdateTimeStart = taskUpdateTimeStart;
    }

    public void setTaskUpdateTimeEnd(final Date taskUpdateTimeEnd) {
        this.taskUpdateTimeEnd = taskUpdateTimeEnd;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares property by property in declaration order and returns false at the first mismatch,
     * so later fields are never read once one differs.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any separate
        // null check.
        if (!(o instanceof FscTaskInfoPO)) {
            return false;
        }
        final FscTaskInfoPO other = (FscTaskInfoPO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric if a subclass
        // overrides canEqual to refuse plain FscTaskInfoPO instances.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        // Null-safe test: two nulls count as equal, null against a value is a mismatch, and
        // otherwise the value's own equals decides, so equal Long ids match even when they are
        // distinct boxed objects.
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) {
            return false;
        }
        final Object this$taskState = this.getTaskState();
        final Object other$taskState = other.getTaskState();
        if (this$taskState == null ? other$taskState != null : !this$taskState.equals(other$taskState)) {
            return false;
        }
        final Object this$taskCreateTime = this.getTaskCreateTime();
        final Object other$taskCreateTime = other.getTaskCreateTime();
        // Date.equals compares the millisecond values, so two separate Date objects for the same
        // instant count as equal.
        if (this$taskCreateTime == null ? other$taskCreateTime != null : !this$taskCreateTime.equals(other$taskCreateTime)) {
            return false;
        }
        final Object this$taskCreateTimeStart = this.getTaskCreateTimeStart();
        final Object other$taskCreateTimeStart = other.getTaskCreateTimeStart();
        if (this$taskCreateTimeStart == null ? other$taskCreateTimeStart != null : !this$taskCreateTimeStart.equals(other$taskCreateTimeStart)) {
            return false;
        }
        final Object this$taskCreateTimeEnd = this.getTaskCreateTimeEnd();
        final Object other$taskCreateTimeEnd = other.getTaskCreateTimeEnd();
        if (this$taskCreateTimeEnd == null ? other$taskCreateTimeEnd != null : !this$taskCreateTimeEnd.equals(other$taskCreateTimeEnd)) {
            return false;
        }
        final Object this$taskOperId = this.getTaskOperId();
        final Object other$taskOperId = other.getTaskOperId();
        if (this$taskOperId == null ? other$taskOperId != null : !this$taskOperId.equals(other$taskOperId)) {
            return false;
        }
        final Object this$taskOperName = this.getTaskOperName();
        final Object other$taskOperName = other.getTaskOperName();
        if (this$taskOperName == null ? other$taskOperName != null : !this$taskOperName.equals(other$taskOperName)) {
            return false;
        }
        final Object this$taskParam = this.getTaskParam();
        final Object other$taskParam = other.getTaskParam();
        if (this$taskParam == null ? other$taskParam != null : !this$taskParam.equals(other$taskParam)) {
            return false;
        }
        final Object this$taskUpdateTime = this.getTaskUpdateTime();
        final Object other$taskUpdateTime = other.getTaskUpdateTime();
        if (this$taskUpdateTime == null ? other$taskUpdateTime != null : !this$taskUpdateTime.equals(other$taskUpdateTime)) {
            return false;
        }
        final Object this$taskUpdateTimeStart = this.getTaskUpdateTimeStart();
        final Object other$taskUpdateTimeStart = other.getTaskUpdateTimeStart();
        if (this$taskUpdateTimeStart == null ? other$taskUpdateTimeStart != null : !this$taskUpdateTimeStart.equals(other$taskUpdateTimeStart)) {
            return false;
        }
        final Object this$taskUpdateTimeEnd = this.getTaskUpdateTimeEnd();
        final Object other$taskUpdateTimeEnd = other.getTaskUpdateTimeEnd();
        if (this$taskUpdateTimeEnd == null ? other$taskUpdateTimeEnd != null : !this$taskUpdateTimeEnd.equals(other$taskUpdateTimeEnd)) {
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        // Reached only when all twelve properties have matched, including the start/end range
        // fields and orderBy.
        return true;
    }

    /**
     * The only check is instanceof, so any subclass instance is accepted unless that subclass
     * overrides this method.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTaskInfoPO;
    }

    /**
     * Folds each property into a running total as result * 59 + fieldHash, in the same order as
     * equals, and a null field adds 43. With every field null, the first step gives 1*59+43 = 102
     * and the second gives 102*59+43 = 6061. With taskId = 5L (Long hash 5), the first step gives
     * 59+5 = 64.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskId = this.getTaskId();
        // Must cover the same properties that equals compares, or equal objects could hash
        // differently and break HashMap and HashSet lookups.
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $taskState = this.getTaskState();
        result = result * PRIME + ($taskState == null ? 43 : $taskState.hashCode());
        final Object $taskCreateTime = this.getTaskCreateTime();
        result = result * PRIME + ($taskCreateTime == null ? 43 : $taskCreateTime.hashCode());
        final Object $taskCreateTimeStart = this.getTaskCreateTimeStart();
        result = result * PRIME + ($taskCreateTimeStart == null ? 43 : $taskCreateTimeStart.hashCode());
        final Object $taskCreateTimeEnd = this.getTaskCreateTimeEnd();
        result = result * PRIME + ($taskCreateTimeEnd == null ? 43 : $taskCreateTimeEnd.hashCode());
        final Object $taskOperId = this.getTaskOperId();
        result = result * PRIME + ($taskOperId == null ? 43 : $taskOperId.hashCode());
        final Object $taskOperName = this.getTaskOperName();
        result = result * PRIME + ($taskOperName == null ? 43 : $taskOperName.hashCode());
        final Object $taskParam = this.getTaskParam();
        result = result * PRIME + ($taskParam == null ? 43 : $taskParam.hashCode());
        final Object $taskUpdateTime = this.getTaskUpdateTime();
        result = result * PRIME + ($taskUpdateTime == null ? 43 : $taskUpdateTime.hashCode());
        final Object $taskUpdateTimeStart = this.getTaskUpdateTimeStart();
        result = result * PRIME + ($taskUpdateTimeStart == null ? 43 : $taskUpdateTimeStart.hashCode());
        final Object $taskUpdateTimeEnd = this.getTaskUpdateTimeEnd();
        result = result * PRIME + ($taskUpdateTimeEnd == null ? 43 : $taskUpdateTimeEnd.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Twelve multiplications by 59 overflow int; Java arithmetic wraps silently, so negative
        // results are normal and expected.
        return result;
    }

    /**
     * Concatenation turns null fields into the text "null" and prints Dates through Date.toString.
     * taskParam is printed in full, so a long parameter string makes a long line.
     */
    public String toString() {
        return "FscTaskInfoPO(taskId=" + this.getTaskId() + ", taskState=" + this.getTaskState() + ", taskCreateTime=" + this.getTaskCreateTime() + ", taskCreateTimeStart=" + this.getTaskCreateTimeStart() + ", taskCreateTimeEnd=" + this.getTaskCreateTimeEnd() + ", taskOperId=" + this.getTaskOperId() + ", taskOperName=" + this.getTaskOperName() + ", taskParam=" + this.getTaskParam() + ", taskUpdateTime=" + this.getTaskUpdateTime() + ", taskUpdateTimeStart=" + this.getTaskUpdateTimeStart() + ", taskUpdateTimeEnd=" + this.getTaskUpdateTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
