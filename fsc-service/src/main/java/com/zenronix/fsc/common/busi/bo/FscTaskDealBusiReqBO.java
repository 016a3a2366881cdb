/*
 * Holds a task-handling request as a mutable bean: a caller fills the fields through setters and
 * reads them back through getters, with no checks or copying in between. equals, hashCode and
 * toString each read the same six fields through the getters, in the same order. Because of that,
 * two requests that are equal also hash alike. equals compares the fields one at a time and
 * returns false at the first mismatch, with null matching only null. The recall task list at the
 * end is set and read like the others but takes part in none of the three.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscTaskInfoBO;

import java.util.List;

/**
 * Equality covers all six fields of this class but not fields inherited from FscReqBaseBO, since
 * equals never consults the superclass.
 */
public class FscTaskDealBusiReqBO extends FscReqBaseBO{

    /**
     * A fixed serialVersionUID keeps serialized requests readable after compatible changes to the
     * class, where a computed one would shift with them.
     */
    private static final long serialVersionUID = 8158664155673702440L;
    private List <FscTaskInfoBO> completeTaskInfos;

    private List<FscTaskInfoBO> nextTaskInfos;

    private  String preTaskId;

    private String returnTaskId;

    private FscTaskInfoBO updateTaskCandidate;

    /**
     * orderId is a boxed Long, so it can be null, and equals and hashCode treat null as a distinct
     * value.
     */
    private Long orderId;

    /**
     * Getters return the stored lists themselves, so a caller's changes to them change this
     * request and its hash.
     */
    public List<FscTaskInfoBO> getCompleteTaskInfos() {
        return completeTaskInfos;
    }

    public List<FscTaskInfoBO> getNextTaskInfos() {
        return nextTaskInfos;
    }

    public String getPreTaskId() {
        return preTaskId;
    }

    public String getReturnTaskId() {
        return returnTaskId;
    }

    public FscTaskInfoBO getUpdateTaskCandidate() {
        return updateTaskCandidate;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setCompleteTaskInfos(List<FscTaskInfoBO> completeTaskInfos) {
        this.completeTaskInfos = completeTaskInfos;
    }

    public void setNextTaskInfos(List<FscTaskInfoBO> nextTaskInfos) {
        this.nextTaskInfos = nextTaskInfos;
    }

    public void setPreTaskId(String preTaskId) {
        this.preTaskId = preTaskId;
    }

    public void setReturnTaskId(String returnTaskId) {
        this.returnTaskId = returnTaskId;
    }

    public void setUpdateTaskCandidate(FscTaskInfoBO updateTaskCandidate) {
        this.updateTaskCandidate = updateTaskCandidate;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Overrides Object.equals; it and hashCode read the same getters, which keeps equal requests
     * in the same hash bucket.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscTaskDealBusiReqBO)) {
            return false;
        } else {
            FscTaskDealBusiReqBO other = (FscTaskDealBusiReqBO)o;
            // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block breaks out when the field matches, both null or equal, and
                // falls through to return false otherwise.
                label59: {
                    // List fields compare with List.equals, so element order and each
                    // FscTaskInfoBO's own equals decide the result.
                    Object this$completeTaskInfos = this.getCompleteTaskInfos();
                    Object other$completeTaskInfos = other.getCompleteTaskInfos();
                    if (this$completeTaskInfos == null) {
                        if (other$completeTaskInfos == null) {
                            break label59;
                        }
                    } else if (this$completeTaskInfos.equals(other$completeTaskInfos)) {
                        break label59;
                    }

                    return false;
                }

                // This block and the other unlabelled ones give the same result as the labelled
                // form, returning false on a mismatch directly instead of breaking out.
                Object this$nextTaskInfos = this.getNextTaskInfos();
                Object other$nextTaskInfos = other.getNextTaskInfos();
                if (this$nextTaskInfos == null) {
                    if (other$nextTaskInfos != null) {
                        return false;
                    }
                } else if (!this$nextTaskInfos.equals(other$nextTaskInfos)) {
                    return false;
                }

                label45: {
                    // String ids compare with String.equals, so case and surrounding spaces count
                    // and an empty string differs from null.
                    Object this$preTaskId = this.getPreTaskId();
                    Object other$preTaskId = other.getPreTaskId();
                    if (this$preTaskId == null) {
                        if (other$preTaskId == null) {
                            break label45;
                        }
                    } else if (this$preTaskId.equals(other$preTaskId)) {
                        break label45;
                    }

                    return false;
                }

                Object this$returnTaskId = this.getReturnTaskId();
                Object other$returnTaskId = other.getReturnTaskId();
                if (this$returnTaskId == null) {
                    if (other$returnTaskId != null) {
                        return false;
                    }
                } else if (!this$returnTaskId.equals(other$returnTaskId)) {
                    return false;
                }

                label31: {
                    // This is a single FscTaskInfoBO rather than a list; whether it matches rests
                    // on FscTaskInfoBO's own equals.
                    Object this$updateTaskCandidate = this.getUpdateTaskCandidate();
                    Object other$updateTaskCandidate = other.getUpdateTaskCandidate();
                    if (this$updateTaskCandidate == null) {
                        if (other$updateTaskCandidate == null) {
                            break label31;
                        }
                    } else if (this$updateTaskCandidate.equals(other$updateTaskCandidate)) {
                        break label31;
                    }

                    return false;
                }

                // Long.equals matches only another Long of the same value, so 5L differs from both
                // 6L and null.
                Object this$orderId = this.getOrderId();
                Object other$orderId = other.getOrderId();
                if (this$orderId == null) {
                    if (other$orderId != null) {
                        return false;
                    }
                } else if (!this$orderId.equals(other$orderId)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields to equals should override this to accept only its own type, or
     * equality with a plain instance stops being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTaskDealBusiReqBO;
    }

    /**
     * Order-sensitive hash: each field folds in as result * 59 plus the field hash, with 43 for
     * null. With every field null that runs 1*59+43=102, then 102*59+43=6061, and so on, wrapping
     * on int overflow.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $completeTaskInfos = this.getCompleteTaskInfos();
        // Null and empty lists hash differently, consistent with equals treating them as unequal.
        result = result * 59 + ($completeTaskInfos == null ? 43 : $completeTaskInfos.hashCode());
        Object $nextTaskInfos = this.getNextTaskInfos();
        result = result * 59 + ($nextTaskInfos == null ? 43 : $nextTaskInfos.hashCode());
        Object $preTaskId = this.getPreTaskId();
        result = result * 59 + ($preTaskId == null ? 43 : $preTaskId.hashCode());
        Object $returnTaskId = this.getReturnTaskId();
        result = result * 59 + ($returnTaskId == null ? 43 : $returnTaskId.hashCode());
        Object $updateTaskCandidate = this.getUpdateTaskCandidate();
        result = result * 59 + ($updateTaskCandidate == null ? 43 : $updateTaskCandidate.hashCode());
        Object $orderId = this.getOrderId();
        // With the five earlier fields null, result here is 1244954382, and an orderId of 5 gives
        // 1244954382*59+5, which wraps to 437864511.
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        return result;
    }

    /**
     * Fields print in equality order; null fields appear as the text null, and lists print through
     * their own toString, so large lists make long strings.
     */
    public String toString() {
        return "FscTaskDealBusiReqBO(completeTaskInfos=" + this.getCompleteTaskInfos() + ", nextTaskInfos=" + this.getNextTaskInfos() + ", preTaskId=" + this.getPreTaskId() + ", returnTaskId=" + this.getReturnTaskId() + ", updateTaskCandidate=" + this.getUpdateTaskCandidate() + ", orderId=" + this.getOrderId() + ")";
    }

    /**
     * recallTaskInfos is read by none of equals, hashCode or toString, so requests that differ
     * only here compare equal, hash alike and print alike.
     */
    private List<FscTaskInfoBO> recallTaskInfos;

    public List<FscTaskInfoBO> getRecallTaskInfos() {
        return recallTaskInfos;
    }

    public void setRecallTaskInfos(List<FscTaskInfoBO> recallTaskInfos) {
        this.recallTaskInfos = recallTaskInfos;
    }
}
