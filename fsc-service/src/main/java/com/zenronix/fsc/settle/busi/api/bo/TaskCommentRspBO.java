/*
 * Holds one task's record within a process instance as a plain serializable bean with no logic:
 * identifiers, start and finish times, the comment text, who acted and who comes next. Every field
 * starts null and changes only through its setter. Nothing here derives one field from another, so
 * callers must fill related fields together.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * No equals, hashCode or toString is defined, so two instances compare by identity and print as
 * the class name plus a hash code.
 */
public class TaskCommentRspBO implements Serializable {
    /**
     * Keeping this number fixed lets data serialized earlier still deserialize after compatible
     * field changes; changing it makes that data unreadable.
     */
    private static final long serialVersionUID = -2703546488880438168L;

    private String procInstId;

    private String taskId;

    private String taskDefKey;

    private String taskName;

    /**
     * Held by reference: the getter returns and the setter stores the same Date object, so
     * mutating it elsewhere also changes this record.
     */
    private Date taskStartTime;

    private Date taskFinishTime;

    /**
     * This text form is kept apart from taskFinishTime; setting either leaves the other untouched,
     * so the two can disagree unless the caller sets both.
     */
    private String taskFinishDate;

    /**
     * Stored as ready-made text; no duration is computed here from taskStartTime and
     * taskFinishTime.
     */
    private String stayTime;

    private String comment;

    private String operateName;

    private String operUserId;

    /**
     * The id and name fields for the next user, and likewise for the operator, are independent;
     * nothing keeps an id and its matching name in step.
     */
    private String nextUser;

    //流程名称
    private String procInstName;
    //操作类型
    private String operateKey;
    //操作人员单位名称
    private String operCompName;
    //操作人员部门名称
    private String operDeptName;
    //岗位
    private String postName;

    private String operUserName;

    private String nextUserName;

    //结束标识
    private Integer endFlag;

    public String getProcInstId() {
        return procInstId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskDefKey() {
        return taskDefKey;
    }

    public void setTaskDefKey(String taskDefKey) {
        this.taskDefKey = taskDefKey;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Date getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(Date taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public Date getTaskFinishTime() {
        return taskFinishTime;
    }

    public void setTaskFinishTime(Date taskFinishTime) {
        this.taskFinishTime = taskFinishTime;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getOperUserId() {
        return operUserId;
    }

    public void setOperUserId(String operUserId) {
        this.operUserId = operUserId;
    }

    public String getNextUser() {
        return nextUser;
    }

    public void setNextUser(String nextUser) {
        this.nextUser = nextUser;
    }

    public String getProcInstName() {
        return procInstName;
    }

    public void setProcInstName(String procInstName) {
        this.procInstName = procInstName;
    }

    public String getOperateKey() {
        return operateKey;
    }

    public void setOperateKey(String operateKey) {
        this.operateKey = operateKey;
    }

    public String getOperCompName() {
        return operCompName;
    }

    public void setOperCompName(String operCompName) {
        this.operCompName = operCompName;
    }

    public String getOperDeptName() {
        return operDeptName;
    }

    public void setOperDeptName(String operDeptName) {
        this.operDeptName = operDeptName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getOperUserName() {
        return operUserName;
    }

    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    public String getNextUserName() {
        return nextUserName;
    }

    public void setNextUserName(String nextUserName) {
        this.nextUserName = nextUserName;
    }

    /**
     * Returns a boxed Integer that is null until set; comparing it with an int literal unboxes it
     * and throws NullPointerException when null.
     */
    public Integer getEndFlag() {
        return endFlag;
    }

    public void setEndFlag(Integer endFlag) {
        this.endFlag = endFlag;
    }

    /**
     * These accessors come after the others but read and write the same taskFinishDate text field
     * declared with the other time fields.
     */
    public String getTaskFinishDate() {
        return taskFinishDate;
    }

    public void setTaskFinishDate(String taskFinishDate) {
        this.taskFinishDate = taskFinishDate;
    }
}
