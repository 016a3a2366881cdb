/*
 * Carries one message-centre event for a task addressed to a set of related user IDs, with the
 * timestamp kept as an unparsed String and a nullable cache-validity flag. The process ID lives in
 * a capitalised field reached through getProcessId and setProcessId. Equality, hashing and
 * toString read all five fields through the getters.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.Set;

/**
 * @Description: fsc消息中心服务实例(消息)
 */
public class TaskInfo_v2 implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1950124589050720593L;

    /**
     * 单据ID
     */
    private String ProcessId;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 相关用户ID
     */
    private Set<String> relatedUserId;

    /**
     * 时间戳
     */
    private String timeStamp;

    /**
     * 缓存是否失效
     */
    private Boolean inValidCache;

    public String getProcessId() {
        return ProcessId;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Returns the stored set itself; adding or removing IDs through it changes this object's
     * equality and hashCode.
     */
    public Set<String> getRelatedUserId() {
        return relatedUserId;
    }

    /**
     * The timestamp is an opaque String: no format is checked, and equals compares it character by
     * character, so the same instant written two ways counts as different.
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    public Boolean getInValidCache() {
        return inValidCache;
    }

    public void setProcessId(final String ProcessId) {
        this.ProcessId = ProcessId;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    /**
     * Keeps the caller's set by reference, so later changes the caller makes to that set show up
     * here; null is stored as given.
     */
    public void setRelatedUserId(final Set<String> relatedUserId) {
        this.relatedUserId = relatedUserId;
    }

    public void setTimeStamp(final String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setInValidCache(final Boolean inValidCache) {
        this.inValidCache = inValidCache;
    }

    /**
     * Compares the five fields pairwise with nulls equal to each other; relatedUserId uses Set
     * equality, so the same IDs match in any iteration order, while a null set differs from an
     * empty one.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TaskInfo_v2)) return false;
        final TaskInfo_v2 other = (TaskInfo_v2) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$ProcessId = this.getProcessId();
        final Object other$ProcessId = other.getProcessId();
        if (this$ProcessId == null ? other$ProcessId != null : !this$ProcessId.equals(other$ProcessId)) return false;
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

    protected boolean canEqual(final Object other) {
        return other instanceof TaskInfo_v2;
    }

    /**
     * Folds fields with multiplier 59 and 43 for null in the order equals checks them; a set's
     * hash is the sum of its element hashes, so order within relatedUserId does not change the
     * result.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ProcessId = this.getProcessId();
        result = result * PRIME + ($ProcessId == null ? 43 : $ProcessId.hashCode());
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

    /**
     * Labels the process ID as ProcessId, matching the field name rather than the getter, and
     * prints the set through its own toString.
     */
    public String toString() {
        return "TaskInfo_v2(ProcessId=" + this.getProcessId() + ", taskId=" + this.getTaskId() + ", relatedUserId=" + this.getRelatedUserId() + ", timeStamp=" + this.getTimeStamp() + ", inValidCache=" + this.getInValidCache() + ")";
    }
}
