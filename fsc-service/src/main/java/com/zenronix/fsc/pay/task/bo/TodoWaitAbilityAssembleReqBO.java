/*
 * Bundles one request that updates to-do state for a business step in a single call. Header data
 * names the center, business step, PC and app jump addresses, system code, operator, handler,
 * audit scheme, creator, remark, extend code and eight free extension strings. Alongside it travel
 * three lists: entries to add as pending, entries to cancel, and entries to add as already done.
 * The object is a mutable bean whose setters store the caller's references as given and whose
 * getters hand them back, so a list set here and later changed by its owner changes this request
 * too. Equality, hashing and the text form cover all twenty-five fields through the getters.
 */
package com.zenronix.fsc.pay.task.bo;

import java.io.Serializable;
import java.util.List;

public class TodoWaitAbilityAssembleReqBO implements Serializable {

    // 中心编码（应用编码）
    private String centerCode;

    // 业务环节编码
    private String busiCode;

    // 业务环节名称
    private String busiName;

    // PC跳转地址
    private String jumpUrl;

    // APP跳转地址
    private String jumpUrlApp;

    // 系统编码
    private Integer systemCode;

    //经办人
    private String operatorId;

    //经办人名称
    private String operatorName;

    // 待办处理人
    private String handleUserNo;

    // 审核方案id
    private String auditSchemeId;

    /**
     * The eight extension strings have no fixed meaning in this class; they are carried, compared
     * and printed like every other field.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String ext7;
    private String ext8;

    // 备注
    private String remark;

    // 创建人
    private String createId;

    // 创建人名称
    private String createName;

    // 待办环节
    private List<TodoAddWaitDoneAbilityReqBO> waitDoneList;

    // 删除待办环节
    private List<TodoCancelWaitDoneAbilityReqBO> cancelList;

    // 添加已办环节
    private List<TodoAddAlreadyDoneAbilityReqBO> doneList;

    // 扩展编码
    private String extendCode;

    public String getCenterCode() {
        return centerCode;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpUrlApp() {
        return jumpUrlApp;
    }

    /**
     * systemCode is a boxed Integer that stays null until set, so unboxing it to int at a caller
     * throws NullPointerException when it is absent.
     */
    public Integer getSystemCode() {
        return systemCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getHandleUserNo() {
        return handleUserNo;
    }

    public String getAuditSchemeId() {
        return auditSchemeId;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public String getExt7() {
        return ext7;
    }

    public String getExt8() {
        return ext8;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when nothing was set; callers
     * that add to it change this request and its hashCode.
     */
    public List<TodoAddWaitDoneAbilityReqBO> getWaitDoneList() {
        return waitDoneList;
    }

    public List<TodoCancelWaitDoneAbilityReqBO> getCancelList() {
        return cancelList;
    }

    /**
     * Like the other list getters, this exposes the stored reference, so doneList may be null,
     * empty or shared with whoever set it.
     */
    public List<TodoAddAlreadyDoneAbilityReqBO> getDoneList() {
        return doneList;
    }

    public String getExtendCode() {
        return extendCode;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setJumpUrlApp(String jumpUrlApp) {
        this.jumpUrlApp = jumpUrlApp;
    }

    public void setSystemCode(Integer systemCode) {
        this.systemCode = systemCode;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setHandleUserNo(String handleUserNo) {
        this.handleUserNo = handleUserNo;
    }

    public void setAuditSchemeId(String auditSchemeId) {
        this.auditSchemeId = auditSchemeId;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public void setExt7(String ext7) {
        this.ext7 = ext7;
    }

    public void setExt8(String ext8) {
        this.ext8 = ext8;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Keeps the given list reference with no copy and no null check, so passing null leaves the
     * field null, and an empty list stays distinct from null under equals.
     */
    public void setWaitDoneList(List<TodoAddWaitDoneAbilityReqBO> waitDoneList) {
        this.waitDoneList = waitDoneList;
    }

    /**
     * Because the reference is stored as given, one list object can be shared between requests,
     * and a change made through either is seen by both.
     */
    public void setCancelList(List<TodoCancelWaitDoneAbilityReqBO> cancelList) {
        this.cancelList = cancelList;
    }

    public void setDoneList(List<TodoAddAlreadyDoneAbilityReqBO> doneList) {
        this.doneList = doneList;
    }

    public void setExtendCode(String extendCode) {
        this.extendCode = extendCode;
    }

    /**
     * Walks the twenty-five fields in declaration order and returns false at the first mismatch,
     * treating two nulls as equal and a null against a value as unequal; the cheap identity and
     * type checks run first.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TodoWaitAbilityAssembleReqBO)) return false;
        final TodoWaitAbilityAssembleReqBO other = (TodoWaitAbilityAssembleReqBO) o;
        // Calling canEqual on the other object, rather than on this one, keeps equals symmetric
        // when a subclass overrides canEqual to reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$centerCode = this.getCenterCode();
        final Object other$centerCode = other.getCenterCode();
        // The ternary reads as: if this value is null, fail when the other is not null; otherwise
        // fail when equals says no. For a null centerCode against "", the first branch fires and
        // the method returns false.
        if (this$centerCode == null ? other$centerCode != null : !this$centerCode.equals(other$centerCode)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$busiName = this.getBusiName();
        final Object other$busiName = other.getBusiName();
        if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) return false;
        final Object this$jumpUrl = this.getJumpUrl();
        final Object other$jumpUrl = other.getJumpUrl();
        if (this$jumpUrl == null ? other$jumpUrl != null : !this$jumpUrl.equals(other$jumpUrl)) return false;
        final Object this$jumpUrlApp = this.getJumpUrlApp();
        final Object other$jumpUrlApp = other.getJumpUrlApp();
        if (this$jumpUrlApp == null ? other$jumpUrlApp != null : !this$jumpUrlApp.equals(other$jumpUrlApp)) return false;
        final Object this$systemCode = this.getSystemCode();
        final Object other$systemCode = other.getSystemCode();
        // Integer.equals compares values, so two separate Integer objects holding 3 match even
        // where == would not.
        if (this$systemCode == null ? other$systemCode != null : !this$systemCode.equals(other$systemCode)) return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId)) return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$handleUserNo = this.getHandleUserNo();
        final Object other$handleUserNo = other.getHandleUserNo();
        if (this$handleUserNo == null ? other$handleUserNo != null : !this$handleUserNo.equals(other$handleUserNo))
            return false;
        final Object this$auditSchemeId = this.getAuditSchemeId();
        final Object other$auditSchemeId = other.getAuditSchemeId();
        if (this$auditSchemeId == null ? other$auditSchemeId != null : !this$auditSchemeId.equals(other$auditSchemeId))
            return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        final Object this$ext5 = this.getExt5();
        final Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) return false;
        final Object this$ext6 = this.getExt6();
        final Object other$ext6 = other.getExt6();
        if (this$ext6 == null ? other$ext6 != null : !this$ext6.equals(other$ext6)) return false;
        final Object this$ext7 = this.getExt7();
        final Object other$ext7 = other.getExt7();
        if (this$ext7 == null ? other$ext7 != null : !this$ext7.equals(other$ext7)) return false;
        final Object this$ext8 = this.getExt8();
        final Object other$ext8 = other.getExt8();
        if (this$ext8 == null ? other$ext8 != null : !this$ext8.equals(other$ext8)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$createId = this.getCreateId();
        final Object other$createId = other.getCreateId();
        if (this$createId == null ? other$createId != null : !this$createId.equals(other$createId)) return false;
        final Object this$createName = this.getCreateName();
        final Object other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName)) return false;
        // List.equals compares size and then elements pairwise in order, so [a, b] and [b, a] are
        // unequal here even with the same entries, and each pair is judged by the element class's
        // own equals.
        final Object this$waitDoneList = this.getWaitDoneList();
        final Object other$waitDoneList = other.getWaitDoneList();
        if (this$waitDoneList == null ? other$waitDoneList != null : !this$waitDoneList.equals(other$waitDoneList))
            return false;
        final Object this$cancelList = this.getCancelList();
        final Object other$cancelList = other.getCancelList();
        if (this$cancelList == null ? other$cancelList != null : !this$cancelList.equals(other$cancelList)) return false;
        final Object this$doneList = this.getDoneList();
        final Object other$doneList = other.getDoneList();
        if (this$doneList == null ? other$doneList != null : !this$doneList.equals(other$doneList)) return false;
        final Object this$extendCode = this.getExtendCode();
        final Object other$extendCode = other.getExtendCode();
        // extendCode is the last field checked, so reaching the return true below means all
        // twenty-five pairs matched.
        if (this$extendCode == null ? other$extendCode != null : !this$extendCode.equals(other$extendCode))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse plain instances, and the check in
     * equals then applies in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TodoWaitAbilityAssembleReqBO;
    }

    /**
     * Combines the same twenty-five fields in the same order as equals; each step is result × 59
     * plus the field's hash, or 43 for null, in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $centerCode = this.getCenterCode();
        // For example, centerCode "A" (String hash 65) gives 1 × 59 + 65 = 124 at this first step,
        // while a null centerCode gives 1 × 59 + 43 = 102.
        result = result * PRIME + ($centerCode == null ? 43 : $centerCode.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        final Object $jumpUrl = this.getJumpUrl();
        result = result * PRIME + ($jumpUrl == null ? 43 : $jumpUrl.hashCode());
        final Object $jumpUrlApp = this.getJumpUrlApp();
        result = result * PRIME + ($jumpUrlApp == null ? 43 : $jumpUrlApp.hashCode());
        final Object $systemCode = this.getSystemCode();
        result = result * PRIME + ($systemCode == null ? 43 : $systemCode.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $handleUserNo = this.getHandleUserNo();
        result = result * PRIME + ($handleUserNo == null ? 43 : $handleUserNo.hashCode());
        final Object $auditSchemeId = this.getAuditSchemeId();
        result = result * PRIME + ($auditSchemeId == null ? 43 : $auditSchemeId.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $ext5 = this.getExt5();
        result = result * PRIME + ($ext5 == null ? 43 : $ext5.hashCode());
        final Object $ext6 = this.getExt6();
        result = result * PRIME + ($ext6 == null ? 43 : $ext6.hashCode());
        final Object $ext7 = this.getExt7();
        result = result * PRIME + ($ext7 == null ? 43 : $ext7.hashCode());
        final Object $ext8 = this.getExt8();
        result = result * PRIME + ($ext8 == null ? 43 : $ext8.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $createId = this.getCreateId();
        result = result * PRIME + ($createId == null ? 43 : $createId.hashCode());
        final Object $createName = this.getCreateName();
        result = result * PRIME + ($createName == null ? 43 : $createName.hashCode());
        final Object $waitDoneList = this.getWaitDoneList();
        // A list's hash follows the List contract: start from 1, then take 31 times the running
        // hash plus each element's hash. An empty list therefore contributes 1, and a list mutated
        // after this object is placed in a HashSet or used as a HashMap key leaves it in the wrong
        // bucket.
        result = result * PRIME + ($waitDoneList == null ? 43 : $waitDoneList.hashCode());
        final Object $cancelList = this.getCancelList();
        result = result * PRIME + ($cancelList == null ? 43 : $cancelList.hashCode());
        final Object $doneList = this.getDoneList();
        result = result * PRIME + ($doneList == null ? 43 : $doneList.hashCode());
        final Object $extendCode = this.getExtendCode();
        result = result * PRIME + ($extendCode == null ? 43 : $extendCode.hashCode());
        // Overflow past Integer.MAX_VALUE wraps to negative values, so a negative result is normal
        // here.
        return result;
    }

    @Override
    public String toString() {
        return "TodoWaitAbilityAssembleReqBO(centerCode=" + this.getCenterCode() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", jumpUrl=" + this.getJumpUrl() + ", jumpUrlApp=" + this.getJumpUrlApp() + ", systemCode=" + this.getSystemCode() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", handleUserNo=" + this.getHandleUserNo() + ", auditSchemeId=" + this.getAuditSchemeId() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", ext6=" + this.getExt6() + ", ext7=" + this.getExt7() + ", ext8=" + this.getExt8() + ", remark=" + this.getRemark() + ", createId=" + this.getCreateId() + ", createName=" + this.getCreateName() + ", waitDoneList=" + this.getWaitDoneList() + ", cancelList=" + this.getCancelList() + ", doneList=" + this.getDoneList() + ", extendCode=" + this.getExtendCode() + ")";
    }
}
