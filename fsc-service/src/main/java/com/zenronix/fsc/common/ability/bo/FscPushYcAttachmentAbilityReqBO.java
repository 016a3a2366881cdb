/*
 * Carries one document's ID, number and type, the operator's name, account and user ID, and a list
 * of attachment descriptors as a serializable request value. Equality, hashing and text form are
 * all built from the same seven properties, read through the getters. Two requests with matching
 * field values therefore compare equal and land in the same hash bucket.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import java.io.Serializable;
import java.util.List;

public class FscPushYcAttachmentAbilityReqBO implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -82153538416774396L;
    private Long objId;  //单据ID
    private String objNo;  //单据编号
    private Integer objType; //单据类型
    private String agentName; //操作人姓名
    private String agentAccount; //操作人账号
    /**
     * Held as a String, unlike objId which is a Long, and compared with String.equals, so case and
     * whitespace differences make two requests unequal.
     */
    private String userId;

    /**
     * The setter stores the caller's list reference as given, so later changes the caller makes to
     * that list are seen here and change this object's hashCode.
     */
    private List<AttachmentBO> fileList;

    public Long getObjId() {
        return this.objId;
    }

    public String getObjNo() {
        return this.objNo;
    }

    public Integer getObjType() {
        return this.objType;
    }

    public String getAgentName() {
        return this.agentName;
    }

    public String getAgentAccount() {
        return this.agentAccount;
    }

    public String getUserId() {
        return this.userId;
    }

    public List<AttachmentBO> getFileList() {
        return this.fileList;
    }

    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setObjNo(final String objNo) {
        this.objNo = objNo;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    public void setAgentName(final String agentName) {
        this.agentName = agentName;
    }

    public void setAgentAccount(final String agentAccount) {
        this.agentAccount = agentAccount;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setFileList(final List<AttachmentBO> fileList) {
        this.fileList = fileList;
    }

    /**
     * Checks identity, then type, then asks the other object's canEqual, so a subclass that
     * narrows canEqual refuses equality in both directions. Fields are then compared pairwise: two
     * nulls count as equal, and a null against a value counts as unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushYcAttachmentAbilityReqBO)) return false;
        final FscPushYcAttachmentAbilityReqBO other = (FscPushYcAttachmentAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objNo = this.getObjNo();
        final Object other$objNo = other.getObjNo();
        if (this$objNo == null ? other$objNo != null : !this$objNo.equals(other$objNo)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$agentName = this.getAgentName();
        final Object other$agentName = other.getAgentName();
        if (this$agentName == null ? other$agentName != null : !this$agentName.equals(other$agentName)) return false;
        final Object this$agentAccount = this.getAgentAccount();
        final Object other$agentAccount = other.getAgentAccount();
        if (this$agentAccount == null ? other$agentAccount != null : !this$agentAccount.equals(other$agentAccount))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        // List equality follows java.util.List: same size and equal elements in the same order, so
        // the same attachments in a different order make the requests unequal.
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        return true;
    }

    /**
     * Hook for the symmetric check in equals; a subclass that adds fields should override it to
     * accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushYcAttachmentAbilityReqBO;
    }

    /**
     * Folds the seven fields in the same order as equals, multiplying by 59 at each step and
     * adding 43 for a null. With every field null the first steps give 1*59+43=102, then
     * 102*59+43=6061; later steps wrap around in int arithmetic.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objNo = this.getObjNo();
        result = result * PRIME + ($objNo == null ? 43 : $objNo.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $agentName = this.getAgentName();
        result = result * PRIME + ($agentName == null ? 43 : $agentName.hashCode());
        final Object $agentAccount = this.getAgentAccount();
        result = result * PRIME + ($agentAccount == null ? 43 : $agentAccount.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $fileList = this.getFileList();
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        return result;
    }

    /**
     * Null fields print as the word null, and the list prints through its own toString, so each
     * AttachmentBO appears in whatever form that class renders.
     */
    public String toString() {
        return "FscPushYcAttachmentAbilityReqBO(objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", objType=" + this.getObjType() + ", agentName=" + this.getAgentName() + ", agentAccount=" + this.getAgentAccount() + ", userId=" + this.getUserId() + ", fileList=" + this.getFileList() + ")";
    }
}
