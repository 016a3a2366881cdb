/*
 * Carries the data for sending one message about an order: a task code, the sender's id and name,
 * the order number, a last pay date kept as text, a link, a list of receivers, and the tenant id
 * and name. All fields are plain mutable values that are never checked, so any of them may be
 * null. equals, hashCode and toString each read all nine fields through their getters.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;
import java.util.List;

public class FscSendMessageAtomBO implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     * Serializing an instance also writes the receivers list, so its elements must be serializable
     * as well.
     */
    private static final long serialVersionUID = -6427884108914638960L;
    //任务code
    private String taskCode;
    //发送人ID
    private Long sendId;
    //发送人名称
    private String sendName;
    //订单编号
    private String fscOrderNo;
    //截止日期
    private String lastPayDate;
    //链接地址
    private String linkUrl;
    //收件人信息列表
    private List<FscSendMessageReceiversAtomBO> receivers;
    //外控字段
    private Long sysTenantId;
    /**
     * Paired with sysTenantId. Both take part in equals and hashCode, so messages that differ only
     * by tenant are unequal.
     */
    private String sysTenantName;

    public String getTaskCode() {
        return taskCode;
    }

    public Long getSendId() {
        return sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    /**
     * The date is held as a String, so no parsing or format check happens here. equals compares
     * the text, so the same day written in two formats gives unequal objects.
     */
    public String getLastPayDate() {
        return lastPayDate;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's receivers and
     * its hash.
     */
    public List<FscSendMessageReceiversAtomBO> getReceivers() {
        return receivers;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setTaskCode(final String taskCode) {
        this.taskCode = taskCode;
    }

    public void setSendId(final Long sendId) {
        this.sendId = sendId;
    }

    public void setSendName(final String sendName) {
        this.sendName = sendName;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setLastPayDate(final String lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    public void setLinkUrl(final String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Keeps the caller's list without copying or checking it. Null and an empty list are both
     * accepted, and equals treats them as different.
     */
    public void setReceivers(final List<FscSendMessageReceiversAtomBO> receivers) {
        this.receivers = receivers;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; two nulls count
     * as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendMessageAtomBO)) return false;
        final FscSendMessageAtomBO other = (FscSendMessageAtomBO) o;
        // Lets the other object refuse the comparison, which keeps equals symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$taskCode = this.getTaskCode();
        final Object other$taskCode = other.getTaskCode();
        if (this$taskCode == null ? other$taskCode != null : !this$taskCode.equals(other$taskCode)) return false;
        final Object this$sendId = this.getSendId();
        final Object other$sendId = other.getSendId();
        if (this$sendId == null ? other$sendId != null : !this$sendId.equals(other$sendId)) return false;
        final Object this$sendName = this.getSendName();
        final Object other$sendName = other.getSendName();
        if (this$sendName == null ? other$sendName != null : !this$sendName.equals(other$sendName)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$lastPayDate = this.getLastPayDate();
        final Object other$lastPayDate = other.getLastPayDate();
        if (this$lastPayDate == null ? other$lastPayDate != null : !this$lastPayDate.equals(other$lastPayDate))
            return false;
        final Object this$linkUrl = this.getLinkUrl();
        final Object other$linkUrl = other.getLinkUrl();
        if (this$linkUrl == null ? other$linkUrl != null : !this$linkUrl.equals(other$linkUrl)) return false;
        final Object this$receivers = this.getReceivers();
        final Object other$receivers = other.getReceivers();
        // List.equals compares receivers pairwise in order, so the same receivers in another order
        // make the objects unequal.
        if (this$receivers == null ? other$receivers != null : !this$receivers.equals(other$receivers)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSendMessageAtomBO;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for null.
     * A taskCode of "A" hashes to 65, so the first step gives 1*59+65 = 124. A null taskCode gives
     * 102 instead.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskCode = this.getTaskCode();
        result = result * PRIME + ($taskCode == null ? 43 : $taskCode.hashCode());
        final Object $sendId = this.getSendId();
        result = result * PRIME + ($sendId == null ? 43 : $sendId.hashCode());
        final Object $sendName = this.getSendName();
        result = result * PRIME + ($sendName == null ? 43 : $sendName.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $lastPayDate = this.getLastPayDate();
        result = result * PRIME + ($lastPayDate == null ? 43 : $lastPayDate.hashCode());
        final Object $linkUrl = this.getLinkUrl();
        result = result * PRIME + ($linkUrl == null ? 43 : $linkUrl.hashCode());
        final Object $receivers = this.getReceivers();
        result = result * PRIME + ($receivers == null ? 43 : $receivers.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints every field, including the link and the full receivers list, in declaration order.
     */
    @Override
    public String toString() {
        return "FscSendMessageAtomBO(taskCode=" + this.getTaskCode() + ", sendId=" + this.getSendId() + ", sendName=" + this.getSendName() + ", fscOrderNo=" + this.getFscOrderNo() + ", lastPayDate=" + this.getLastPayDate() + ", linkUrl=" + this.getLinkUrl() + ", receivers=" + this.getReceivers() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
