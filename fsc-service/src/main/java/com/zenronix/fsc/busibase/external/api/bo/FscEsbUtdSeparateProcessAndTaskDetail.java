/*
 * Pairs a task-with-approver detail and a process detail in one object;
 * FscEsbUtdOnTaskCreateWithProcessReqBO holds this object as spatd. fastjson binds the process
 * part under a renamed JSON key, while the task part keeps its field name. equals and hashCode
 * compare both parts in order and delegate to the nested types' own equals and hashCode, so the
 * pair is equal only when both parts are.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FscEsbUtdSeparateProcessAndTaskDetail implements Serializable  {

    private static final long serialVersionUID = -2749095106453732035L;

    private FscEsbUtdTaskDetailWithApprover taskDetailWithApprover;

    /**
     * fastjson uses the JSON key processDetailDto for this field, while the getter, setter and
     * toString keep the Java name processDetail.
     */
    @JSONField(name = "processDetailDto")
    private FscEsbUtdProcessDetail processDetail;

    public FscEsbUtdTaskDetailWithApprover getTaskDetailWithApprover() {
        return taskDetailWithApprover;
    }

    public FscEsbUtdProcessDetail getProcessDetail() {
        return processDetail;
    }

    public void setTaskDetailWithApprover(FscEsbUtdTaskDetailWithApprover taskDetailWithApprover) {
        this.taskDetailWithApprover = taskDetailWithApprover;
    }

    public void setProcessDetail(FscEsbUtdProcessDetail processDetail) {
        this.processDetail = processDetail;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEsbUtdSeparateProcessAndTaskDetail)) return false;
        final FscEsbUtdSeparateProcessAndTaskDetail other = (FscEsbUtdSeparateProcessAndTaskDetail) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$taskDetailWithApprover = this.getTaskDetailWithApprover();
        final Object other$taskDetailWithApprover = other.getTaskDetailWithApprover();
        // The task part is compared first, and a mismatch there returns false before the process
        // detail is examined.
        if (this$taskDetailWithApprover == null ? other$taskDetailWithApprover != null : !this$taskDetailWithApprover.equals(other$taskDetailWithApprover))
            return false;
        final Object this$processDetail = this.getProcessDetail();
        final Object other$processDetail = other.getProcessDetail();
        if (this$processDetail == null ? other$processDetail != null : !this$processDetail.equals(other$processDetail))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscEsbUtdSeparateProcessAndTaskDetail;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskDetailWithApprover = this.getTaskDetailWithApprover();
        result = result * PRIME + ($taskDetailWithApprover == null ? 43 : $taskDetailWithApprover.hashCode());
        final Object $processDetail = this.getProcessDetail();
        // With both parts null the hash is (1*59+43)*59+43 = 6061; a set part contributes its own
        // hashCode in place of 43.
        result = result * PRIME + ($processDetail == null ? 43 : $processDetail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the Java name processDetail, not the JSON key, and nests each part's own toString
        // output.
        return "FscEsbUtdSeparateProcessAndTaskDetail(taskDetailWithApprover=" + this.getTaskDetailWithApprover() + ", processDetail=" + this.getProcessDetail() + ")";
    }
}
