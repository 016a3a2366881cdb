/*
 * Holds the inputs of a task transfer request as plain mutable fields: a list of task ids, a
 * business id, the target user, organisation, station and role (most as an id plus a name), and a
 * free-text opinion. It extends ReqInfo, and both equals and hashCode consult the ReqInfo result
 * before walking all eleven declared fields in the same order, which keeps the two methods
 * consistent. Callers fill it through the setters and read it back through the getters; no field
 * is validated or defaulted, so any of them may be null.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import java.util.List;

public class BkFscTransferTaskDealAbilityReqBO extends ReqInfo {
    /**
     * Fixed serial id, so instances serialized before a recompile still deserialize; changing it
     * makes previously stored or transmitted instances unreadable.
     */
    private static final long serialVersionUID =  129348583924L ;

    /**
     * Compared with List.equals, which is order-sensitive: [1, 2] and [2, 1] make two requests
     * unequal even when they name the same tasks.
     */
    private List<Long> taskIdList;

    /**
     * 单据id
     */
    private String businessId ;

    /**
     * 待办改派人id
     */
    private String transferUserId ;

    /**
     * Stored and compared independently of transferUserId; nothing here checks that the name
     * matches the id.
     */
    private String transferUserName;

    /**
     * 待办改派机构id
     */
    private String transferOrgId ;

    private String transferOrgName ;

    private String transferStationCode;

    private String transferStationName;

    /**
     * 待办改派角色
     */
    private String transferRoleId ;

    private String transferRoleName;

    /**
     * 意见
     */
    private String content;

    /**
     * Two requests are equal only if the symmetric canEqual check passes, ReqInfo.equals agrees,
     * and every one of the eleven fields matches, with two nulls counting as a match and null
     * against non-null as a mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscTransferTaskDealAbilityReqBO)) return false;
        final BkFscTransferTaskDealAbilityReqBO other = (BkFscTransferTaskDealAbilityReqBO) o;
        // Asking the other object's canEqual, not this one's, lets a subclass that overrides
        // canEqual refuse to equal a plain instance, which keeps equals symmetric across the
        // hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Placing the superclass check before the field walk means inherited state can make two
        // requests unequal even when every field declared here matches.
        if (!super.equals(o)) return false;
        final Object this$taskIdList = this.getTaskIdList();
        final Object other$taskIdList = other.getTaskIdList();
        // A null list equals only another null list; an empty list is not equal to null.
        if (this$taskIdList == null ? other$taskIdList != null : !this$taskIdList.equals(other$taskIdList))
            return false;
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
            return false;
        final Object this$transferUserId = this.getTransferUserId();
        final Object other$transferUserId = other.getTransferUserId();
        if (this$transferUserId == null ? other$transferUserId != null : !this$transferUserId.equals(other$transferUserId))
            return false;
        final Object this$transferUserName = this.getTransferUserName();
        final Object other$transferUserName = other.getTransferUserName();
        if (this$transferUserName == null ? other$transferUserName != null : !this$transferUserName.equals(other$transferUserName))
            return false;
        final Object this$transferOrgId = this.getTransferOrgId();
        final Object other$transferOrgId = other.getTransferOrgId();
        if (this$transferOrgId == null ? other$transferOrgId != null : !this$transferOrgId.equals(other$transferOrgId))
            return false;
        final Object this$transferOrgName = this.getTransferOrgName();
        final Object other$transferOrgName = other.getTransferOrgName();
        if (this$transferOrgName == null ? other$transferOrgName != null : !this$transferOrgName.equals(other$transferOrgName))
            return false;
        final Object this$transferStationCode = this.getTransferStationCode();
        final Object other$transferStationCode = other.getTransferStationCode();
        if (this$transferStationCode == null ? other$transferStationCode != null : !this$transferStationCode.equals(other$transferStationCode))
            return false;
        final Object this$transferStationName = this.getTransferStationName();
        final Object other$transferStationName = other.getTransferStationName();
        if (this$transferStationName == null ? other$transferStationName != null : !this$transferStationName.equals(other$transferStationName))
            return false;
        final Object this$transferRoleId = this.getTransferRoleId();
        final Object other$transferRoleId = other.getTransferRoleId();
        if (this$transferRoleId == null ? other$transferRoleId != null : !this$transferRoleId.equals(other$transferRoleId))
            return false;
        final Object this$transferRoleName = this.getTransferRoleName();
        final Object other$transferRoleName = other.getTransferRoleName();
        if (this$transferRoleName == null ? other$transferRoleName != null : !this$transferRoleName.equals(other$transferRoleName))
            return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this to accept only their own type, or a base
     * instance could report equality with them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscTransferTaskDealAbilityReqBO;
    }

    /**
     * Seeds with the superclass hash instead of 1, matching equals, which also defers to the
     * superclass, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $taskIdList = this.getTaskIdList();
        // A null field contributes 43 rather than 0. Starting from a superclass hash of h with a
        // null taskIdList, this step gives h*59+43; int overflow in later steps wraps silently,
        // which is harmless for hashing.
        result = result * PRIME + ($taskIdList == null ? 43 : $taskIdList.hashCode());
        final Object $businessId = this.getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        final Object $transferUserId = this.getTransferUserId();
        result = result * PRIME + ($transferUserId == null ? 43 : $transferUserId.hashCode());
        final Object $transferUserName = this.getTransferUserName();
        result = result * PRIME + ($transferUserName == null ? 43 : $transferUserName.hashCode());
        final Object $transferOrgId = this.getTransferOrgId();
        result = result * PRIME + ($transferOrgId == null ? 43 : $transferOrgId.hashCode());
        final Object $transferOrgName = this.getTransferOrgName();
        result = result * PRIME + ($transferOrgName == null ? 43 : $transferOrgName.hashCode());
        final Object $transferStationCode = this.getTransferStationCode();
        result = result * PRIME + ($transferStationCode == null ? 43 : $transferStationCode.hashCode());
        final Object $transferStationName = this.getTransferStationName();
        result = result * PRIME + ($transferStationName == null ? 43 : $transferStationName.hashCode());
        final Object $transferRoleId = this.getTransferRoleId();
        result = result * PRIME + ($transferRoleId == null ? 43 : $transferRoleId.hashCode());
        final Object $transferRoleName = this.getTransferRoleName();
        result = result * PRIME + ($transferRoleName == null ? 43 : $transferRoleName.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        return result;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this request's
     * equality and hash.
     */
    public List<Long> getTaskIdList() {
        return this.taskIdList;
    }

    public String getBusinessId() {
        return this.businessId;
    }

    public String getTransferUserId() {
        return this.transferUserId;
    }

    public String getTransferUserName() {
        return this.transferUserName;
    }

    public String getTransferOrgId() {
        return this.transferOrgId;
    }

    public String getTransferOrgName() {
        return this.transferOrgName;
    }

    public String getTransferStationCode() {
        return this.transferStationCode;
    }

    public String getTransferStationName() {
        return this.transferStationName;
    }

    public String getTransferRoleId() {
        return this.transferRoleId;
    }

    public String getTransferRoleName() {
        return this.transferRoleName;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits by the caller show
     * through this object.
     */
    public void setTaskIdList(final List<Long> taskIdList) {
        this.taskIdList = taskIdList;
    }

    public void setBusinessId(final String businessId) {
        this.businessId = businessId;
    }

    public void setTransferUserId(final String transferUserId) {
        this.transferUserId = transferUserId;
    }

    public void setTransferUserName(final String transferUserName) {
        this.transferUserName = transferUserName;
    }

    public void setTransferOrgId(final String transferOrgId) {
        this.transferOrgId = transferOrgId;
    }

    public void setTransferOrgName(final String transferOrgName) {
        this.transferOrgName = transferOrgName;
    }

    public void setTransferStationCode(final String transferStationCode) {
        this.transferStationCode = transferStationCode;
    }

    public void setTransferStationName(final String transferStationName) {
        this.transferStationName = transferStationName;
    }

    public void setTransferRoleId(final String transferRoleId) {
        this.transferRoleId = transferRoleId;
    }

    public void setTransferRoleName(final String transferRoleName) {
        this.transferRoleName = transferRoleName;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    /**
     * Prints every field including content and the user names; null fields appear as the text
     * null, and inherited ReqInfo state is not included.
     */
    public String toString() {
        return "BkFscTransferTaskDealAbilityReqBO(taskIdList=" + this.getTaskIdList() + ", businessId=" + this.getBusinessId() + ", transferUserId=" + this.getTransferUserId() + ", transferUserName=" + this.getTransferUserName() + ", transferOrgId=" + this.getTransferOrgId() + ", transferOrgName=" + this.getTransferOrgName() + ", transferStationCode=" + this.getTransferStationCode() + ", transferStationName=" + this.getTransferStationName() + ", transferRoleId=" + this.getTransferRoleId() + ", transferRoleName=" + this.getTransferRoleName() + ", content=" + this.getContent() + ")";
    }
}
