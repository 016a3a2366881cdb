/*
 * Holds the inputs of a push request for a to-do item: business code and name, an operation type,
 * an object ID and name, a flag for the push state before success, and a list of permission
 * strings, each read and written through plain accessors. equals, hashCode and toString all work
 * over the same six fields in the same order. authPermission, declared after them, takes part in
 * none of the three. canEqual keeps equals symmetric when a subclass narrows what it will equal.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPushTodoAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3011182569065985361L;
    /**
     * 业务编号
     */
    private String busiCode;
    /**
     * 业务名称
     */
    private String busiName;
    /**
     * 操作类型
     */
    private Integer operatorType;
    /**
     * 业务ID
     */
    private Long objId;
    /**
     * 权限名
     */
    private String objName;

    /**
     * 标识推送成功前的推送状态 true:该状态时推送初始化，false:该状态时推送失败
     */
    private Boolean beforePushStatus = true;


    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public Integer getOperatorType() {
        return operatorType;
    }

    public Long getObjId() {
        return objId;
    }

    public String getObjName() {
        return objName;
    }

    /**
     * Every new object starts with true here, so a request built without calling the setter
     * reports true; it returns null only after setBeforePushStatus(null).
     */
    public Boolean getBeforePushStatus() {
        return beforePushStatus;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setOperatorType(Integer operatorType) {
        this.operatorType = operatorType;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    /**
     * Null is accepted, and equals, hashCode and toString all handle a null value here.
     */
    public void setBeforePushStatus(Boolean beforePushStatus) {
        this.beforePushStatus = beforePushStatus;
    }

    /**
     * Compares all six fields declared here, including beforePushStatus. The base request fields
     * are left out of the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof FscPushTodoAbilityServiceReqBO)) return false;
        FscPushTodoAbilityServiceReqBO other = (FscPushTodoAbilityServiceReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse a plain
        // instance, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) return false;
        Object this$busiCode = this.getBusiCode();
        Object other$busiCode = other.getBusiCode();
        // Each field check counts two nulls as equal and a null against a non-null as unequal; the
        // first mismatch returns false and later fields are not read.
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        Object this$busiName = this.getBusiName();
        Object other$busiName = other.getBusiName();
        if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) return false;
        Object this$operatorType = this.getOperatorType();
        Object other$operatorType = other.getOperatorType();
        if (this$operatorType == null ? other$operatorType != null : !this$operatorType.equals(other$operatorType))
            return false;
        Object this$objId = this.getObjId();
        Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        Object this$objName = this.getObjName();
        Object other$objName = other.getObjName();
        if (this$objName == null ? other$objName != null : !this$objName.equals(other$objName)) return false;
        Object this$beforePushStatus = this.getBeforePushStatus();
        Object other$beforePushStatus = other.getBeforePushStatus();
        if (this$beforePushStatus == null ? other$beforePushStatus != null : !this$beforePushStatus.equals(other$beforePushStatus))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields to equality must override this together with equals, or equality
     * stops being symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscPushTodoAbilityServiceReqBO;
    }

    /**
     * The fields fold in with the same order and the same null value 43 as equals, so equal
     * requests always hash alike. If a field is added to one method, it must be added to the
     * other.
     */
    @Override
    public int hashCode() {
        // Each step is result * 59 + fieldHash, and the int arithmetic may overflow and wrap,
        // which is allowed for a hash.
        final int PRIME = 59;
        // Worked case: a null busiCode turns 1 into 1*59+43 = 102; for a fresh object with five
        // null fields and beforePushStatus true (Boolean hash 1231), the last step gives
        // 73452309769, which wraps in int to 437865737.
        int result = 1;
        Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        Object $operatorType = this.getOperatorType();
        result = result * PRIME + ($operatorType == null ? 43 : $operatorType.hashCode());
        Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        Object $objName = this.getObjName();
        result = result * PRIME + ($objName == null ? 43 : $objName.hashCode());
        Object $beforePushStatus = this.getBeforePushStatus();
        result = result * PRIME + ($beforePushStatus == null ? 43 : $beforePushStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the six compared fields appear, and null values print as the text null;
        // authPermission and the base request fields are not shown.
        return "FscPushTodoAbilityServiceReqBO(busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", operatorType=" + this.getOperatorType() + ", objId=" + this.getObjId() + ", objName=" + this.getObjName() + ", beforePushStatus=" + this.getBeforePushStatus() + ")";
    }

    /**
     * Not read by equals, hashCode or toString, so two requests that differ only in this list
     * compare equal and hash alike.
     */
    private List<String> authPermission;

    public List<String> getAuthPermission() {
        return authPermission;
    }

    /**
     * The caller's list is stored itself, not copied, so later changes the caller makes to it show
     * through getAuthPermission.
     */
    public void setAuthPermission(List<String> authPermission) {
        this.authPermission = authPermission;
    }
}
