/*
 * Carries the data for one budget notification: the operation, amount, budget year, spending-space
 * name and current budget, the sender, the task code, the tenant, and a list of
 * SendMessageReceiverBO recipients. Callers fill an instance through its setters and read it back
 * through the getters. No field is checked or defaulted, so any of them may be null. equals,
 * hashCode and toString read the same eleven fields through the getters, so two instances that
 * compare equal also hash alike. Implementing Serializable lets the whole object, receivers
 * included, be written out as one unit, provided the list implementation is itself serializable.
 */
package com.zenronix.fsc.budget.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Mutable value holder: equality and hash depend on every field, so an instance kept in a HashSet
 * or used as a HashMap key must not have a setter called while it is stored there, or lookups will
 * no longer find it.
 */
public class SendMessageBO implements Serializable{
    /**
     * Declared explicitly so the serialization identifier does not depend on the default the
     * compiler would compute from the class shape; it must stay stable for earlier serialized
     * instances to be read back.
     */
    private static final long serialVersionUID = 6350069696635828318L;

    /**
     * 操作类型
     */
    private String operTypeStr;
    /**
     * 金额
     */
    private BigDecimal operNum;
    /**
     * 额度年度
     */
    private String budgetYear;
    /**
     * 支出空间名称
     */
    private String spaceName;
    /**
     * 当前预算额度（普通额度+临时额度）
     */
    private BigDecimal currentBudget;

    /**
     * 员工ID
     */
    private String sendId;

    /**
     * 员工姓名
     */
    private String sendName;

    /**
     * 任务编码
     */
    private String taskCode;

    /**
     * 接收信息的人
     */
    List<SendMessageReceiverBO> receiverBOList;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getOperTypeStr() {
        return operTypeStr;
    }

    public BigDecimal getOperNum() {
        return operNum;
    }

    public String getBudgetYear() {
        return budgetYear;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public BigDecimal getCurrentBudget() {
        return currentBudget;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public String getTaskCode() {
        return taskCode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object and
     * in its equals and hashCode.
     */
    public List<SendMessageReceiverBO> getReceiverBOList() {
        return receiverBOList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOperTypeStr(String operTypeStr) {
        this.operTypeStr = operTypeStr;
    }

    public void setOperNum(BigDecimal operNum) {
        this.operNum = operNum;
    }

    public void setBudgetYear(String budgetYear) {
        this.budgetYear = budgetYear;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setCurrentBudget(BigDecimal currentBudget) {
        this.currentBudget = currentBudget;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Keeps the caller's list reference rather than a copy; a null list is allowed and equals only
     * another null list.
     */
    public void setReceiverBOList(List<SendMessageReceiverBO> receiverBOList) {
        this.receiverBOList = receiverBOList;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the eleven fields in declaration order and returns false at the first mismatch; two
     * nulls count as equal, but null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SendMessageBO)) return false;
        final SendMessageBO other = (SendMessageBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain SendMessageBO and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$operTypeStr = this.getOperTypeStr();
        final Object other$operTypeStr = other.getOperTypeStr();
        if (this$operTypeStr == null ? other$operTypeStr != null : !this$operTypeStr.equals(other$operTypeStr))
            return false;
        final Object this$operNum = this.getOperNum();
        final Object other$operNum = other.getOperNum();
        // BigDecimal.equals also compares scale, so an operNum of 100 and one of 100.00 make the
        // objects unequal; the same holds for currentBudget.
        if (this$operNum == null ? other$operNum != null : !this$operNum.equals(other$operNum)) return false;
        final Object this$budgetYear = this.getBudgetYear();
        final Object other$budgetYear = other.getBudgetYear();
        if (this$budgetYear == null ? other$budgetYear != null : !this$budgetYear.equals(other$budgetYear))
            return false;
        final Object this$spaceName = this.getSpaceName();
        final Object other$spaceName = other.getSpaceName();
        if (this$spaceName == null ? other$spaceName != null : !this$spaceName.equals(other$spaceName)) return false;
        final Object this$currentBudget = this.getCurrentBudget();
        final Object other$currentBudget = other.getCurrentBudget();
        if (this$currentBudget == null ? other$currentBudget != null : !this$currentBudget.equals(other$currentBudget))
            return false;
        final Object this$sendId = this.getSendId();
        final Object other$sendId = other.getSendId();
        if (this$sendId == null ? other$sendId != null : !this$sendId.equals(other$sendId)) return false;
        final Object this$sendName = this.getSendName();
        final Object other$sendName = other.getSendName();
        if (this$sendName == null ? other$sendName != null : !this$sendName.equals(other$sendName)) return false;
        final Object this$taskCode = this.getTaskCode();
        final Object other$taskCode = other.getTaskCode();
        if (this$taskCode == null ? other$taskCode != null : !this$taskCode.equals(other$taskCode)) return false;
        final Object this$receiverBOList = this.getReceiverBOList();
        final Object other$receiverBOList = other.getReceiverBOList();
        // List.equals compares the sizes and then each pair of receivers in order with
        // SendMessageReceiverBO.equals, so the same receivers in a different order make the
        // objects unequal.
        if (this$receiverBOList == null ? other$receiverBOList != null : !this$receiverBOList.equals(other$receiverBOList))
            return false;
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

    /**
     * A subclass that overrides this to test for its own type stops subclass and base instances
     * from being equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SendMessageBO;
    }

    /**
     * Starts at 1 and, for each field in the order equals uses, multiplies by 59 and adds the
     * field's hash, or 43 when the field is null; int overflow simply wraps around. Because
     * BigDecimal's hash also depends on scale, the result stays consistent with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operTypeStr = this.getOperTypeStr();
        result = result * PRIME + ($operTypeStr == null ? 43 : $operTypeStr.hashCode());
        final Object $operNum = this.getOperNum();
        result = result * PRIME + ($operNum == null ? 43 : $operNum.hashCode());
        final Object $budgetYear = this.getBudgetYear();
        result = result * PRIME + ($budgetYear == null ? 43 : $budgetYear.hashCode());
        final Object $spaceName = this.getSpaceName();
        result = result * PRIME + ($spaceName == null ? 43 : $spaceName.hashCode());
        final Object $currentBudget = this.getCurrentBudget();
        result = result * PRIME + ($currentBudget == null ? 43 : $currentBudget.hashCode());
        final Object $sendId = this.getSendId();
        result = result * PRIME + ($sendId == null ? 43 : $sendId.hashCode());
        final Object $sendName = this.getSendName();
        result = result * PRIME + ($sendName == null ? 43 : $sendName.hashCode());
        final Object $taskCode = this.getTaskCode();
        result = result * PRIME + ($taskCode == null ? 43 : $taskCode.hashCode());
        final Object $receiverBOList = this.getReceiverBOList();
        // The list's hash is built from each receiver's hashCode in order, so reordering the
        // receivers changes this value as well as equality.
        result = result * PRIME + ($receiverBOList == null ? 43 : $receiverBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from every field and nests each receiver's own toString through the
        // list's string form; null fields appear as the word null.
        return "SendMessageBO(operTypeStr=" + this.getOperTypeStr() + ", operNum=" + this.getOperNum() + ", budgetYear=" + this.getBudgetYear() + ", spaceName=" + this.getSpaceName() + ", currentBudget=" + this.getCurrentBudget() + ", sendId=" + this.getSendId() + ", sendName=" + this.getSendName() + ", taskCode=" + this.getTaskCode() + ", receiverBOList=" + this.getReceiverBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
