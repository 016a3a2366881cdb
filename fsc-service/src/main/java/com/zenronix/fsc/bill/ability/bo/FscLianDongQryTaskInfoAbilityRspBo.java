/*
 * Holds seven nullable fields describing a task on top of FscRspBaseBO, set and read through plain
 * accessors. Unlike the two request classes, its equals and hashCode never call the superclass, so
 * only these seven fields decide equality and hashing, and any inherited state is ignored.
 * toString likewise prints just these fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.Date;

//查询任务管理表
public class FscLianDongQryTaskInfoAbilityRspBo extends FscRspBaseBO {

    @DocField("任务id")
    private Long taskId;
    /**
     * An Integer with no check here that it holds one of the codes listed in its annotation; null
     * is also allowed and is distinct from every code in equals.
     */
    @DocField("任务状态 0 处理中 1 成功 2 失败 3 电商对账成功 4 电商对账失败")
    private Integer taskState;
    /**
     * Stored by reference through its setter, so changes the caller later makes to the same Date
     * object show up here.
     */
    @DocField("创建时间")
    private Date taskCreateTime;
    @DocField("创建人")
    private Long taskOperId;
    @DocField("创建人名称")
    private String taskOperName;
    /**
     * Compared as an exact String match and printed whole by toString, so a long value makes the
     * log line equally long.
     */
    @DocField("创建入参")
    private String taskParam;
    @DocField("更新时间")
    private Date taskUpdateTime;

    
    /**
     * Getters return the stored references directly; equals, hashCode and toString read through
     * them.
     */
    public Long getTaskId() {
        return this.taskId;
    }

    
    public Integer getTaskState() {
        return this.taskState;
    }

    
    public Date getTaskCreateTime() {
        return this.taskCreateTime;
    }

    
    public Long getTaskOperId() {
        return this.taskOperId;
    }

    
    public String getTaskOperName() {
        return this.taskOperName;
    }

    
    public String getTaskParam() {
        return this.taskParam;
    }

    
    public Date getTaskUpdateTime() {
        return this.taskUpdateTime;
    }

    
    /**
     * Setters accept any value, including null, without validation.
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

    /**
     * Checks identity, type and canEqual, then the seven fields in declaration order, returning
     * false at the first mismatch; since super.equals is not consulted, two responses that differ
     * only in inherited state compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscLianDongQryTaskInfoAbilityRspBo)) {
            return false;
        }
        final FscLianDongQryTaskInfoAbilityRspBo other = (FscLianDongQryTaskInfoAbilityRspBo) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        // The block breaks past its return false when both ids are null or Long.equals reports
        // them equal; a null on one side only falls through to false.
        taskIdEqual:
            {
                if (this$taskId == null) {
                    if (other$taskId == null) {
                        break taskIdEqual;
                    }
                } else if (this$taskId.equals(other$taskId)) {
                    break taskIdEqual;
                }
                return false;
            }
        final Object this$taskState = this.getTaskState();
        final Object other$taskState = other.getTaskState();
        taskStateEqual:
            {
                if (this$taskState == null) {
                    if (other$taskState == null) {
                        break taskStateEqual;
                    }
                } else if (this$taskState.equals(other$taskState)) {
                    break taskStateEqual;
                }
                return false;
            }
        final Object this$taskCreateTime = this.getTaskCreateTime();
        final Object other$taskCreateTime = other.getTaskCreateTime();
        taskCreateTimeEqual:
            {
                if (this$taskCreateTime == null) {
                    if (other$taskCreateTime == null) {
                        break taskCreateTimeEqual;
                    }
                } else if (this$taskCreateTime.equals(other$taskCreateTime)) {
                    break taskCreateTimeEqual;
                }
                return false;
            }
        final Object this$taskOperId = this.getTaskOperId();
        final Object other$taskOperId = other.getTaskOperId();
        taskOperIdEqual:
            {
                if (this$taskOperId == null) {
                    if (other$taskOperId == null) {
                        break taskOperIdEqual;
                    }
                } else if (this$taskOperId.equals(other$taskOperId)) {
                    break taskOperIdEqual;
                }
                return false;
            }
        final Object this$taskOperName = this.getTaskOperName();
        final Object other$taskOperName = other.getTaskOperName();
        taskOperNameEqual:
            {
                if (this$taskOperName == null) {
                    if (other$taskOperName == null) {
                        break taskOperNameEqual;
                    }
                } else if (this$taskOperName.equals(other$taskOperName)) {
                    break taskOperNameEqual;
                }
                return false;
            }
        final Object this$taskParam = this.getTaskParam();
        final Object other$taskParam = other.getTaskParam();
        taskParamEqual:
            {
                if (this$taskParam == null) {
                    if (other$taskParam == null) {
                        break taskParamEqual;
                    }
                } else if (this$taskParam.equals(other$taskParam)) {
                    break taskParamEqual;
                }
                return false;
            }
        final Object this$taskUpdateTime = this.getTaskUpdateTime();
        final Object other$taskUpdateTime = other.getTaskUpdateTime();
        // The last field's comparison is returned directly: true when both are null or equal,
        // false otherwise.
        if (this$taskUpdateTime == null) {
            if (other$taskUpdateTime == null) {
                return true;
            }
        } else if (this$taskUpdateTime.equals(other$taskUpdateTime)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for this class and its subclasses, letting a subclass that overrides it refuse
     * equality with plain instances in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryTaskInfoAbilityRspBo;
    }

    /**
     * Starts at 1 rather than super.hashCode and, per field, multiplies by 59 and adds the field's
     * hash or 43 for null. For taskId = 10L and taskState = 1, the first two steps give 1*59+10 =
     * 69 and 69*59+1 = 4072; each null field after that adds 43 after the multiply.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskId = this.getTaskId();
        result = result * 59 + (($taskId == null) ? 43 : $taskId.hashCode());
        final Object $taskState = this.getTaskState();
        result = result * 59 + (($taskState == null) ? 43 : $taskState.hashCode());
        final Object $taskCreateTime = this.getTaskCreateTime();
        result = result * 59 + (($taskCreateTime == null) ? 43 : $taskCreateTime.hashCode());
        final Object $taskOperId = this.getTaskOperId();
        result = result * 59 + (($taskOperId == null) ? 43 : $taskOperId.hashCode());
        final Object $taskOperName = this.getTaskOperName();
        result = result * 59 + (($taskOperName == null) ? 43 : $taskOperName.hashCode());
        final Object $taskParam = this.getTaskParam();
        result = result * 59 + (($taskParam == null) ? 43 : $taskParam.hashCode());
        final Object $taskUpdateTime = this.getTaskUpdateTime();
        result = result * 59 + (($taskUpdateTime == null) ? 43 : $taskUpdateTime.hashCode());
        return result;
    }

    
    /**
     * Prints the seven fields in declaration order, with null fields shown as null and the Dates
     * in their own toString form.
     */
    @Override
    public String toString() {
        return "FscLianDongQryTaskInfoAbilityRspBo(taskId=" + this.getTaskId() + ", taskState=" + this.getTaskState() + ", taskCreateTime=" + this.getTaskCreateTime() + ", taskOperId=" + this.getTaskOperId() + ", taskOperName=" + this.getTaskOperName() + ", taskParam=" + this.getTaskParam() + ", taskUpdateTime=" + this.getTaskUpdateTime() + ")";
    }
}
