/*
 * Holds one pending approval task: its ID and title, separate desktop and mobile view URLs, a
 * process or business ID, and the ID and name of its task definition. Every field is a nullable
 * String set through plain setters with no checks, so an instance can be filled field by field in
 * any order. Equality, hashing and text output all read the same seven fields through their
 * getters, so two instances with equal field values behave as the same key in maps and sets.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

/**
 * @Description: 待办任务信息 BO
 */
public class TaskDetail implements Serializable {
    /**
     * Fixed stream version for Java serialization; keeping it unchanged lets previously serialized
     * instances still deserialize while the fields stay compatible.
     */
    private static final long serialVersionUID = 281853816403965481L;
    /**
     * 审批任务ID
     */
    private String  taskId;
    /**
     * 审批任务标题
     */
    private String  taskTitle;
    /**
     * PC端跳转URL
     */
    private String desktopViewUrlApproval;
    /**
     * 移动端跳转URL
     */
    private String mobileViewUrlApproval;

    /**
     * 流程ID或业务ID
     */
    private String processId;



    /**
     * bpmn对应的taskDefinitionID
     */
    private String taskDefinitionID;

    /**
     * bpmn对应的taskDefinition名称
     */
    private String taskDefinitionName;



    public String getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }



    public String getDesktopViewUrlApproval() {
        return desktopViewUrlApproval;
    }

    public String getMobileViewUrlApproval() {
        return mobileViewUrlApproval;
    }

    public String getProcessId() {
        return processId;
    }

    public String getTaskDefinitionID() {
        return taskDefinitionID;
    }

    public String getTaskDefinitionName() {
        return taskDefinitionName;
    }



    /**
     * Setters store the value as given, null included; changing a field of an instance already
     * held in a hash-based collection changes its hashCode and can strand it there.
     */
    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTitle(final String taskTitle) {
        this.taskTitle = taskTitle;
    }


    public void setDesktopViewUrlApproval(final String desktopViewUrlApproval) {
        this.desktopViewUrlApproval = desktopViewUrlApproval;
    }

    public void setMobileViewUrlApproval(final String mobileViewUrlApproval) {
        this.mobileViewUrlApproval = mobileViewUrlApproval;
    }

    public void setProcessId(final String processId) {
        this.processId = processId;
    }

    public void setTaskDefinitionID(final String taskDefinitionID) {
        this.taskDefinitionID = taskDefinitionID;
    }

    public void setTaskDefinitionName(final String taskDefinitionName) {
        this.taskDefinitionName = taskDefinitionName;
    }



    /**
     * Compares all seven fields in declaration order and returns false at the first difference;
     * two nulls count as equal, while null against any value counts as different. Calling canEqual
     * on the other object lets a subclass that overrides canEqual refuse equality with a plain
     * TaskDetail, so the answer stays the same whichever side equals is called on.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskDetail)) return false;
        final TaskDetail other = (TaskDetail) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$taskTitle = this.getTaskTitle();
        final Object other$taskTitle = other.getTaskTitle();
        if (this$taskTitle == null ? other$taskTitle != null : !this$taskTitle.equals(other$taskTitle)) return false;
        final Object this$desktopViewUrlApproval = this.getDesktopViewUrlApproval();
        final Object other$desktopViewUrlApproval = other.getDesktopViewUrlApproval();
        if (this$desktopViewUrlApproval == null ? other$desktopViewUrlApproval != null : !this$desktopViewUrlApproval.equals(other$desktopViewUrlApproval))
            return false;
        final Object this$mobileViewUrlApproval = this.getMobileViewUrlApproval();
        final Object other$mobileViewUrlApproval = other.getMobileViewUrlApproval();
        if (this$mobileViewUrlApproval == null ? other$mobileViewUrlApproval != null : !this$mobileViewUrlApproval.equals(other$mobileViewUrlApproval))
            return false;
        final Object this$processId = this.getProcessId();
        final Object other$processId = other.getProcessId();
        if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) return false;
        final Object this$taskDefinitionID = this.getTaskDefinitionID();
        final Object other$taskDefinitionID = other.getTaskDefinitionID();
        if (this$taskDefinitionID == null ? other$taskDefinitionID != null : !this$taskDefinitionID.equals(other$taskDefinitionID))
            return false;
        final Object this$taskDefinitionName = this.getTaskDefinitionName();
        final Object other$taskDefinitionName = other.getTaskDefinitionName();
        if (this$taskDefinitionName == null ? other$taskDefinitionName != null : !this$taskDefinitionName.equals(other$taskDefinitionName))
            return false;
        return true;
    }

    /**
     * Accepts any TaskDetail, subclasses included; equals calls it on the other side, so an
     * override here decides whether subclass instances can equal instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaskDetail;
    }

    /**
     * Folds the seven fields in the same order as equals, multiplying the running value by 59 and
     * adding each field's hash, or 43 for a null field, so objects that are equal get the same
     * hash. With every field null the first steps give 1*59+43 = 102, then 102*59+43 = 6061; later
     * steps overflow int and wrap, which still gives the same result for the same fields.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $taskTitle = this.getTaskTitle();
        result = result * PRIME + ($taskTitle == null ? 43 : $taskTitle.hashCode());
        final Object $desktopViewUrlApproval = this.getDesktopViewUrlApproval();
        result = result * PRIME + ($desktopViewUrlApproval == null ? 43 : $desktopViewUrlApproval.hashCode());
        final Object $mobileViewUrlApproval = this.getMobileViewUrlApproval();
        result = result * PRIME + ($mobileViewUrlApproval == null ? 43 : $mobileViewUrlApproval.hashCode());
        final Object $processId = this.getProcessId();
        result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
        final Object $taskDefinitionID = this.getTaskDefinitionID();
        result = result * PRIME + ($taskDefinitionID == null ? 43 : $taskDefinitionID.hashCode());
        final Object $taskDefinitionName = this.getTaskDefinitionName();
        result = result * PRIME + ($taskDefinitionName == null ? 43 : $taskDefinitionName.hashCode());
        return result;
    }

    /**
     * Lists every field by name and prints null ones as the text null; both view URLs appear in
     * full, so any log of this string carries them.
     */
    public String toString() {
        return "TaskDetail(taskId=" + this.getTaskId() + ", taskTitle=" + this.getTaskTitle() + ", desktopViewUrlApproval=" + this.getDesktopViewUrlApproval() + ", mobileViewUrlApproval=" + this.getMobileViewUrlApproval() + ", processId=" + this.getProcessId() + ", taskDefinitionID=" + this.getTaskDefinitionID() + ", taskDefinitionName=" + this.getTaskDefinitionName() + ")";
    }
}
