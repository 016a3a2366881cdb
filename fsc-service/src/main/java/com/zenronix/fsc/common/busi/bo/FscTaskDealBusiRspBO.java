/*
 * Response that carries finished-task entries and tenant id and name on top of FscRspBaseBO.
 * Lombok @Data skips methods already written, so the explicit list accessors, equals, hashCode and
 * toString below are used instead of generated ones. Lombok still generates accessors for the
 * tenant fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscFinishTaskInfoBO;

import java.util.List;

import lombok.Data;
@Data
public class FscTaskDealBusiRspBO  extends FscRspBaseBO {
    private static final long serialVersionUID = 363860921952799326L;

    /**
     * The list may be null, and the null-aware branches in equals and hashCode handle that case.
     */
    private List <FscFinishTaskInfoBO> finishTaskInfoBO;

    public List<FscFinishTaskInfoBO> getFinishTaskInfoBO() {
        return finishTaskInfoBO;
    }

    public void setFinishTaskInfoBO(List<FscFinishTaskInfoBO> finishTaskInfoBO) {
        this.finishTaskInfoBO = finishTaskInfoBO;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscTaskDealBusiRspBO)) {
            return false;
        } else {
            FscTaskDealBusiRspBO other = (FscTaskDealBusiRspBO)o;
            // Delegating to the other object's canEqual keeps equals symmetric across subclasses
            // that narrow canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$finishTaskInfoBO = this.getFinishTaskInfoBO();
                Object other$finishTaskInfoBO = other.getFinishTaskInfoBO();
                if (this$finishTaskInfoBO == null) {
                    if (other$finishTaskInfoBO != null) {
                        return false;
                    }
                } else if (!this$finishTaskInfoBO.equals(other$finishTaskInfoBO)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTaskDealBusiRspBO;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $finishTaskInfoBO = this.getFinishTaskInfoBO();
        // A null list adds 43. Otherwise List.hashCode is used, which depends on element order, so
        // the same entries in a different order usually hash differently.
        result = result * 59 + ($finishTaskInfoBO == null ? 43 : $finishTaskInfoBO.hashCode());
        return result;
    }

    public String toString() {
        return "FscTaskDealBusiRspBO(finishTaskInfoBO=" + this.getFinishTaskInfoBO() + ")";
    }

	/**
	 * This field and sysTenantName are left out of the hand-written equals, hashCode and toString,
	 * so responses differing only by tenant compare equal.
	 */
	private Long sysTenantId;

	private String sysTenantName;
}
