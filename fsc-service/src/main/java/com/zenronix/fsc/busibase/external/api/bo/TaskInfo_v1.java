/*
 * Carries one message-centre event about a task: the document and task IDs, a single related user
 * ID, a timestamp and a flag about cache validity. fastjson writes the timestamp in the fixed
 * pattern given by the annotation on that field. Equality, hashing and toString all use the five
 * fields through their getters.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: fsc消息中心服务实例
 */
public class TaskInfo_v1 implements Serializable {
    private static final long serialVersionUID = 1950124589050720593L;

    /**
     * 单据ID
     */
    private String processId;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 相关用户ID
     */
    private String relatedUserId;

    /**
     * 时间戳
     */
    @JSONField(format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date timeStamp;

    /**
     * 缓存是否失效
     */
    private Boolean inValidCache;

    public String getProcessId() {
        return processId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getRelatedUserId() {
        return relatedUserId;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
     * object's equality and hash; in the JSON pattern 'T' is a literal, SSS is milliseconds and Z
     * is a numeric zone offset such as +0800.
     */
    public Date getTimeStamp() {
        return timeStamp;
    }

    /**
     * Returns the wrapper as stored, so it can be null as well as TRUE or FALSE; unboxing it into
     * a boolean without a null check throws NullPointerException.
     */
    public Boolean getInValidCache() {
        return inValidCache;
    }

    public void setProcessId(final String processId) {
        this.processId = processId;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public void setRelatedUserId(final String relatedUserId) {
        this.relatedUserId = relatedUserId;
    }

    public void setTimeStamp(final Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setInValidCache(final Boolean inValidCache) {
        this.inValidCache = inValidCache;
    }

    /**
     * Matches all five fields pairwise, treating two nulls as equal; timeStamp compares by the
     * Date's millisecond value, and a null inValidCache never equals FALSE.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskInfo_v1)) return false;
        final TaskInfo_v1 other = (TaskInfo_v1) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$processId = this.getProcessId();
        final Object other$processId = other.getProcessId();
        if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$relatedUserId = this.getRelatedUserId();
        final Object other$relatedUserId = other.getRelatedUserId();
        if (this$relatedUserId == null ? other$relatedUserId != null : !this$relatedUserId.equals(other$relatedUserId))
            return false;
        final Object this$timeStamp = this.getTimeStamp();
        final Object other$timeStamp = other.getTimeStamp();
        if (this$timeStamp == null ? other$timeStamp != null : !this$timeStamp.equals(other$timeStamp)) return false;
        final Object this$inValidCache = this.getInValidCache();
        final Object other$inValidCache = other.getInValidCache();
        if (this$inValidCache == null ? other$inValidCache != null : !this$inValidCache.equals(other$inValidCache))
            return false;
        return true;
    }

    /**
     * Accepts any TaskInfo_v1 including subclasses; equals asks the other object, so an override
     * in a subclass decides cross-type equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaskInfo_v1;
    }

    /**
     * Uses the same fold as equals' field order, multiplier 59 and 43 for a null field; with all
     * five fields null it steps through 102, 6061, 357642, 21100921 and ends at 1244954382.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $processId = this.getProcessId();
        result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $relatedUserId = this.getRelatedUserId();
        result = result * PRIME + ($relatedUserId == null ? 43 : $relatedUserId.hashCode());
        final Object $timeStamp = this.getTimeStamp();
        result = result * PRIME + ($timeStamp == null ? 43 : $timeStamp.hashCode());
        final Object $inValidCache = this.getInValidCache();
        result = result * PRIME + ($inValidCache == null ? 43 : $inValidCache.hashCode());
        return result;
    }

    public String toString() {
        return "TaskInfo_v1(processId=" + this.getProcessId() + ", taskId=" + this.getTaskId() + ", relatedUserId=" + this.getRelatedUserId() + ", timeStamp=" + this.getTimeStamp() + ", inValidCache=" + this.getInValidCache() + ")";
    }
}
