/*
 * Carries an order-expediting to-do request: the module and item code of the to-do, the order id
 * and number, the acting user, the task id, and the candidates, both as an FscCandidatesBO list
 * and as a single string. Every field has plain hand-written accessors. getUserId, getUserName and
 * setUserId override members of FscReqBaseBO, so code that holds the object as the base type reads
 * and writes this class's userId and userName values through them. equals and hashCode both defer
 * first to the base class and then fold in all nine fields in declaration order, which keeps the
 * two methods consistent.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscCandidatesBO;

import java.util.List;

/**
 * 功能描述：催单业务入参
 */
public class FscExpeditingTodoBusiReqBo extends FscReqBaseBO {

    /**
     * Fixes the serialization stream version. Changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -1904174691080635895L;

    //待办所属模块名称
    private String todoModuleName;
    //待办事项Code
    private String todoItemCode;
    //催单处理任务所属单据id
    private Long fscOrderId;
    //催单处理任务所属单据编号
    private String fscOrderNO;
    //操作人id
    private Long userId;
    //操作人名称
    private String userName;
    //催单处理任务id
    private String taskId;
    //候选人列表
    private List<FscCandidatesBO> candidateList;
    //候选人
    private String candidates;

    public String getTodoModuleName() {
        return this.todoModuleName;
    }

    public String getTodoItemCode() {
        return this.todoItemCode;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getFscOrderNO() {
        return this.fscOrderNO;
    }

    /**
     * Because this overrides the base getter, any base-class code that calls getUserId() gets this
     * class's field.
     */
    @Override
    public Long getUserId() {
        return this.userId;
    }

    @Override
    public String getUserName() {
        return this.userName;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public List<FscCandidatesBO> getCandidateList() {
        return this.candidateList;
    }

    public String getCandidates() {
        return this.candidates;
    }

    public void setTodoModuleName(final String todoModuleName) {
        this.todoModuleName = todoModuleName;
    }

    public void setTodoItemCode(final String todoItemCode) {
        this.todoItemCode = todoItemCode;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderNO(final String fscOrderNO) {
        this.fscOrderNO = fscOrderNO;
    }

    /**
     * Writes the local userId that the overriding getter returns, so a value set through the base
     * type reads back the same.
     */
    @Override
    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public void setCandidateList(final List<FscCandidatesBO> candidateList) {
        this.candidateList = candidateList;
    }

    /**
     * The candidates string and candidateList are stored separately. Setting one never updates the
     * other, so callers must fill whichever one the consumer reads.
     */
    public void setCandidates(final String candidates) {
        this.candidates = candidates;
    }

    @Override
    public String toString() {
        // The text lists the nine fields of this class but none of the base-class state.
        return "FscExpeditingTodoBusiReqBo(todoModuleName=" + this.getTodoModuleName() + ", todoItemCode=" + this.getTodoItemCode() +
                ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNO=" + this.getFscOrderNO() + ", userId=" + this.getUserId() +
                ", userName=" + this.getUserName() + ", taskId=" + this.getTaskId() + ", candidateList=" + this.getCandidateList() +
                ", candidates=" + this.getCandidates() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscExpeditingTodoBusiReqBo)) return false;
        final FscExpeditingTodoBusiReqBo other = (FscExpeditingTodoBusiReqBo) o;
        // The reversed check lets a subclass that narrows canEqual reject equality from either
        // side, so equals stays symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Base-class equality is required as well. This call runs after the type checks, so the
        // base comparison only sees objects of a compatible type.
        if (!super.equals(o)) return false;
        final Object this$todoModuleName = this.getTodoModuleName();
        final Object other$todoModuleName = other.getTodoModuleName();
        if (this$todoModuleName == null ? other$todoModuleName != null : !this$todoModuleName.equals(other$todoModuleName))
            return false;
        final Object this$todoItemCode = this.getTodoItemCode();
        final Object other$todoItemCode = other.getTodoItemCode();
        if (this$todoItemCode == null ? other$todoItemCode != null : !this$todoItemCode.equals(other$todoItemCode))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderNO = this.getFscOrderNO();
        final Object other$fscOrderNO = other.getFscOrderNO();
        if (this$fscOrderNO == null ? other$fscOrderNO != null : !this$fscOrderNO.equals(other$fscOrderNO))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // Both sides read userId through the overriding getter, so the comparison uses this
        // class's field.
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$candidateList = this.getCandidateList();
        final Object other$candidateList = other.getCandidateList();
        // Candidate lists compare element by element and in order, using FscCandidatesBO's equals.
        // The same candidates in a different order make two requests unequal.
        if (this$candidateList == null ? other$candidateList != null : !this$candidateList.equals(other$candidateList))
            return false;
        final Object this$candidates = this.getCandidates();
        final Object other$candidates = other.getCandidates();
        if (this$candidates == null ? other$candidates != null : !this$candidates.equals(other$candidates))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscExpeditingTodoBusiReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from the base hash because equals also checks super.equals. Each field
        // then multiplies the running value by 59 and adds its own hash, or 43 when the field is
        // null. With a seed of 1 and the first two fields null: 1*59+43 = 102, then 102*59+43 =
        // 6061. Later steps overflow int and wrap, which Java defines, so the result stays
        // deterministic.
        int result = super.hashCode();
        final Object $todoModuleName = this.getTodoModuleName();
        result = result * PRIME + ($todoModuleName == null ? 43 : $todoModuleName.hashCode());
        final Object $todoItemCode = this.getTodoItemCode();
        result = result * PRIME + ($todoItemCode == null ? 43 : $todoItemCode.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNO = this.getFscOrderNO();
        result = result * PRIME + ($fscOrderNO == null ? 43 : $fscOrderNO.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $candidateList = this.getCandidateList();
        result = result * PRIME + ($candidateList == null ? 43 : $candidateList.hashCode());
        final Object $candidates = this.getCandidates();
        // The position of each field in the chain matters. Swapping the values of taskId and
        // candidates, for example, usually changes the hash even though the same strings are
        // present.
        result = result * PRIME + ($candidates == null ? 43 : $candidates.hashCode());
        return result;
    }
}
