/*
 * Holds the descriptive fields of one process: ids and names, descriptions, read-only view URLs
 * for desktop and mobile, the starting user, a mobile-support flag and a creation timestamp.
 * fastjson binds it to JSON by field name, and the timestamp is formatted with an explicit pattern
 * given on that field. equals, hashCode and toString walk all eleven fields in declaration order,
 * so a difference in any field makes two details unequal. FscEsbUtdOnProcessCreatedReqBO and
 * FscEsbUtdSeparateProcessAndTaskDetail embed this type, so its equals and hashCode also drive
 * theirs.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

public class FscEsbUtdProcessDetail implements Serializable {
    /**
     * Pinned explicitly, so Java serialization matches older streams by this value rather than by
     * one computed from the class shape; changing a field's type still breaks those streams.
     */
    private static final long serialVersionUID = -7416480853523013091L;

    /**
     * 流程id
     */
    private String processId;
    /**
     * 流程名称
     */
    private String processName;
    /**
     * 流程描述
     */
    private String processDesc;
    /**
     * 流程标识
     */
    private String onlyMark;
    /**
     * 流程标识描述
     */
    private String onlyMarkDesc;
    /**
     * PC端查看链接
     */
    private String desktopViewUrlReadonly;
    /**
     * 移动端查看链接
     */
    private String mobileViewUrlReadonly;
    /**
     * 流程发起人工号
     */
    private String startUserId;
    /**
     * 流程发起人名称
     */
    private String startUserName;
    /**
     * 是否支持移动端审批
     */
    private Boolean mobileServiceSupported;
    /**
     * 流程创建时间
     */
    @JSONField(format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date processCreateTime;

    public String getProcessId() {
        return processId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getProcessDesc() {
        return processDesc;
    }

    public String getOnlyMark() {
        return onlyMark;
    }

    public String getOnlyMarkDesc() {
        return onlyMarkDesc;
    }

    public String getDesktopViewUrlReadonly() {
        return desktopViewUrlReadonly;
    }

    public String getMobileViewUrlReadonly() {
        return mobileViewUrlReadonly;
    }

    public String getStartUserId() {
        return startUserId;
    }

    public String getStartUserName() {
        return startUserName;
    }

    /**
     * Boxed, so null stands for an unset flag, distinct from false; a caller that unboxes it to
     * boolean gets a NullPointerException when it is null.
     */
    public Boolean getMobileServiceSupported() {
        return mobileServiceSupported;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it, for example with setTime, also
     * changes this detail and its hashCode.
     */
    public Date getProcessCreateTime() {
        return processCreateTime;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setProcessDesc(String processDesc) {
        this.processDesc = processDesc;
    }

    public void setOnlyMark(String onlyMark) {
        this.onlyMark = onlyMark;
    }

    public void setOnlyMarkDesc(String onlyMarkDesc) {
        this.onlyMarkDesc = onlyMarkDesc;
    }

    public void setDesktopViewUrlReadonly(String desktopViewUrlReadonly) {
        this.desktopViewUrlReadonly = desktopViewUrlReadonly;
    }

    public void setMobileViewUrlReadonly(String mobileViewUrlReadonly) {
        this.mobileViewUrlReadonly = mobileViewUrlReadonly;
    }

    public void setStartUserId(String startUserId) {
        this.startUserId = startUserId;
    }

    public void setStartUserName(String startUserName) {
        this.startUserName = startUserName;
    }

    public void setMobileServiceSupported(Boolean mobileServiceSupported) {
        this.mobileServiceSupported = mobileServiceSupported;
    }

    /**
     * Stores the caller's Date without copying; fastjson writes it with the field's pattern,
     * giving millisecond precision and a numeric zone offset such as +0800.
     */
    public void setProcessCreateTime(Date processCreateTime) {
        this.processCreateTime = processCreateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEsbUtdProcessDetail)) return false;
        final FscEsbUtdProcessDetail other = (FscEsbUtdProcessDetail) o;
        // Checking the other side's canEqual keeps the comparison symmetric if a subclass narrows
        // which types it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$processId = this.getProcessId();
        final Object other$processId = other.getProcessId();
        // Fields are checked in declaration order and the first mismatch returns false; a null
        // field equals only null.
        if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) return false;
        final Object this$processName = this.getProcessName();
        final Object other$processName = other.getProcessName();
        if (this$processName == null ? other$processName != null : !this$processName.equals(other$processName))
            return false;
        final Object this$processDesc = this.getProcessDesc();
        final Object other$processDesc = other.getProcessDesc();
        if (this$processDesc == null ? other$processDesc != null : !this$processDesc.equals(other$processDesc))
            return false;
        final Object this$onlyMark = this.getOnlyMark();
        final Object other$onlyMark = other.getOnlyMark();
        if (this$onlyMark == null ? other$onlyMark != null : !this$onlyMark.equals(other$onlyMark)) return false;
        final Object this$onlyMarkDesc = this.getOnlyMarkDesc();
        final Object other$onlyMarkDesc = other.getOnlyMarkDesc();
        if (this$onlyMarkDesc == null ? other$onlyMarkDesc != null : !this$onlyMarkDesc.equals(other$onlyMarkDesc))
            return false;
        final Object this$desktopViewUrlReadonly = this.getDesktopViewUrlReadonly();
        final Object other$desktopViewUrlReadonly = other.getDesktopViewUrlReadonly();
        if (this$desktopViewUrlReadonly == null ? other$desktopViewUrlReadonly != null : !this$desktopViewUrlReadonly.equals(other$desktopViewUrlReadonly))
            return false;
        final Object this$mobileViewUrlReadonly = this.getMobileViewUrlReadonly();
        final Object other$mobileViewUrlReadonly = other.getMobileViewUrlReadonly();
        if (this$mobileViewUrlReadonly == null ? other$mobileViewUrlReadonly != null : !this$mobileViewUrlReadonly.equals(other$mobileViewUrlReadonly))
            return false;
        final Object this$startUserId = this.getStartUserId();
        final Object other$startUserId = other.getStartUserId();
        if (this$startUserId == null ? other$startUserId != null : !this$startUserId.equals(other$startUserId))
            return false;
        final Object this$startUserName = this.getStartUserName();
        final Object other$startUserName = other.getStartUserName();
        if (this$startUserName == null ? other$startUserName != null : !this$startUserName.equals(other$startUserName))
            return false;
        final Object this$mobileServiceSupported = this.getMobileServiceSupported();
        final Object other$mobileServiceSupported = other.getMobileServiceSupported();
        // Boolean.equals compares values, so two separate Boolean objects holding true match,
        // while null never matches false.
        if (this$mobileServiceSupported == null ? other$mobileServiceSupported != null : !this$mobileServiceSupported.equals(other$mobileServiceSupported))
            return false;
        final Object this$processCreateTime = this.getProcessCreateTime();
        final Object other$processCreateTime = other.getProcessCreateTime();
        // Date.equals compares the millisecond instant, so two dates for the same moment are equal
        // whatever zone offset they were written with.
        if (this$processCreateTime == null ? other$processCreateTime != null : !this$processCreateTime.equals(other$processCreateTime))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscEsbUtdProcessDetail;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Folds eleven field hashes as result*59+hash, using 43 for each null and letting int
        // overflow wrap; a detail with only processId set therefore still hashes differently from
        // an empty one.
        int result = 1;
        final Object $processId = this.getProcessId();
        result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
        final Object $processName = this.getProcessName();
        result = result * PRIME + ($processName == null ? 43 : $processName.hashCode());
        final Object $processDesc = this.getProcessDesc();
        result = result * PRIME + ($processDesc == null ? 43 : $processDesc.hashCode());
        final Object $onlyMark = this.getOnlyMark();
        result = result * PRIME + ($onlyMark == null ? 43 : $onlyMark.hashCode());
        final Object $onlyMarkDesc = this.getOnlyMarkDesc();
        result = result * PRIME + ($onlyMarkDesc == null ? 43 : $onlyMarkDesc.hashCode());
        final Object $desktopViewUrlReadonly = this.getDesktopViewUrlReadonly();
        result = result * PRIME + ($desktopViewUrlReadonly == null ? 43 : $desktopViewUrlReadonly.hashCode());
        final Object $mobileViewUrlReadonly = this.getMobileViewUrlReadonly();
        result = result * PRIME + ($mobileViewUrlReadonly == null ? 43 : $mobileViewUrlReadonly.hashCode());
        final Object $startUserId = this.getStartUserId();
        result = result * PRIME + ($startUserId == null ? 43 : $startUserId.hashCode());
        final Object $startUserName = this.getStartUserName();
        result = result * PRIME + ($startUserName == null ? 43 : $startUserName.hashCode());
        final Object $mobileServiceSupported = this.getMobileServiceSupported();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag moves the hash even
        // when every other field matches.
        result = result * PRIME + ($mobileServiceSupported == null ? 43 : $mobileServiceSupported.hashCode());
        final Object $processCreateTime = this.getProcessCreateTime();
        // Date.hashCode derives from the millisecond value, which keeps it consistent with
        // Date.equals above.
        result = result * PRIME + ($processCreateTime == null ? 43 : $processCreateTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The timestamp prints here through Date.toString in the JVM's default zone, not in the
        // JSON pattern, so log text and JSON show it in different formats.
        return "FscEsbUtdProcessDetail(processId=" + this.getProcessId() + ", processName=" + this.getProcessName() + ", processDesc=" + this.getProcessDesc() + ", onlyMark=" + this.getOnlyMark() + ", onlyMarkDesc=" + this.getOnlyMarkDesc() + ", desktopViewUrlReadonly=" + this.getDesktopViewUrlReadonly() + ", mobileViewUrlReadonly=" + this.getMobileViewUrlReadonly() + ", startUserId=" + this.getStartUserId() + ", startUserName=" + this.getStartUserName() + ", mobileServiceSupported=" + this.getMobileServiceSupported() + ", processCreateTime=" + this.getProcessCreateTime() + ")";
    }
}
