/*
 * Holds the four string identifiers sent to cancel one pending to-do step: the dealt object, the
 * handler, the current step and the next step. It is a mutable bean filled through setters. Its
 * equals, hashCode and toString all read the fields through the getters, so two requests with the
 * same four values, nulls included, compare equal and hash alike.
 */
package com.zenronix.fsc.pay.task.bo;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape, and adding or removing a field changes it.
 */
public class TodoCancelWaitDoneAbilityReqBO implements Serializable {

    //deal_obj_id
    private String objId;

    //待办处理人
    private String handleUserNo;

    //步骤id
    private String stepId;

    //下一步骤id
    private String nextStepId;

    public String getObjId() {
        return objId;
    }

    public String getHandleUserNo() {
        return handleUserNo;
    }

    public String getStepId() {
        return stepId;
    }

    public String getNextStepId() {
        return nextStepId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setHandleUserNo(String handleUserNo) {
        this.handleUserNo = handleUserNo;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public void setNextStepId(String nextStepId) {
        this.nextStepId = nextStepId;
    }

    /**
     * Two requests are equal only when each of the four fields matches, where two nulls count as a
     * match and a null never matches a non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TodoCancelWaitDoneAbilityReqBO)) return false;
        final TodoCancelWaitDoneAbilityReqBO other = (TodoCancelWaitDoneAbilityReqBO) o;
        // Asking the other side's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$handleUserNo = this.getHandleUserNo();
        final Object other$handleUserNo = other.getHandleUserNo();
        if (this$handleUserNo == null ? other$handleUserNo != null : !this$handleUserNo.equals(other$handleUserNo)) return false;
        final Object this$stepId = this.getStepId();
        final Object other$stepId = other.getStepId();
        if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false;
        final Object this$nextStepId = this.getNextStepId();
        final Object other$nextStepId = other.getNextStepId();
        if (this$nextStepId == null ? other$nextStepId != null : !this$nextStepId.equals(other$nextStepId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TodoCancelWaitDoneAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total by multiplying by 59 before adding the field's
        // hash, or 43 for null; with all four fields null the steps are 1, 102, 6061, 357642 and
        // 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $handleUserNo = this.getHandleUserNo();
        result = result * PRIME + ($handleUserNo == null ? 43 : $handleUserNo.hashCode());
        final Object $stepId = this.getStepId();
        result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
        final Object $nextStepId = this.getNextStepId();
        result = result * PRIME + ($nextStepId == null ? 43 : $nextStepId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TodoCancelWaitDoneAbilityReqBO(objId=" + this.getObjId() + ", handleUserNo=" + this.getHandleUserNo() + ", stepId=" + this.getStepId() + ", nextStepId=" + this.getNextStepId() + ")";
    }
}
