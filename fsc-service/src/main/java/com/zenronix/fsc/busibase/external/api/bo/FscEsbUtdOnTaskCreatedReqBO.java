/*
 * Carries a task-creation request made of a nested FscEsbUtdTaskDetail, a list of approveUserIds
 * and a sysId. The three fields feed equals, hashCode and toString in the same order, so equal
 * requests share a hash. The list is stored and returned as the very reference the caller passed
 * in. Changes made to it from outside therefore show up here, including in equals and hashCode.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

public class FscEsbUtdOnTaskCreatedReqBO implements Serializable {
    private static final long serialVersionUID = 2634187185477752344L;

    private FscEsbUtdTaskDetail taskDetail;
    /**
     * May be null; equals treats a null list as different from an empty one, and hashCode gives
     * them 43 and 1 respectively.
     */
    private List<String> approveUserIds;
    private String sysId;

    public FscEsbUtdTaskDetail getTaskDetail() {
        return taskDetail;
    }

    public List<String> getApproveUserIds() {
        return approveUserIds;
    }

    public String getSysId() {
        return sysId;
    }

    public void setTaskDetail(FscEsbUtdTaskDetail taskDetail) {
        this.taskDetail = taskDetail;
    }

    /**
     * Keeps the given list itself rather than a copy, so later additions by the caller change this
     * request.
     */
    public void setApproveUserIds(List<String> approveUserIds) {
        this.approveUserIds = approveUserIds;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEsbUtdOnTaskCreatedReqBO)) return false;
        final FscEsbUtdOnTaskCreatedReqBO other = (FscEsbUtdOnTaskCreatedReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$taskDetail = this.getTaskDetail();
        final Object other$taskDetail = other.getTaskDetail();
        if (this$taskDetail == null ? other$taskDetail != null : !this$taskDetail.equals(other$taskDetail))
            return false;
        final Object this$approveUserIds = this.getApproveUserIds();
        final Object other$approveUserIds = other.getApproveUserIds();
        // List.equals compares element by element in order, so approvers ["a","b"] and ["b","a"]
        // make two requests unequal.
        if (this$approveUserIds == null ? other$approveUserIds != null : !this$approveUserIds.equals(other$approveUserIds))
            return false;
        final Object this$sysId = this.getSysId();
        final Object other$sysId = other.getSysId();
        if (this$sysId == null ? other$sysId != null : !this$sysId.equals(other$sysId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscEsbUtdOnTaskCreatedReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskDetail = this.getTaskDetail();
        result = result * PRIME + ($taskDetail == null ? 43 : $taskDetail.hashCode());
        final Object $approveUserIds = this.getApproveUserIds();
        // List.hashCode depends on element order, which matches the order-sensitive comparison in
        // equals.
        result = result * PRIME + ($approveUserIds == null ? 43 : $approveUserIds.hashCode());
        final Object $sysId = this.getSysId();
        result = result * PRIME + ($sysId == null ? 43 : $sysId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscEsbUtdOnTaskCreatedReqBO(taskDetail=" + this.getTaskDetail() + ", approveUserIds=" + this.getApproveUserIds() + ", sysId=" + this.getSysId() + ")";
    }
}
