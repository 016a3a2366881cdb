/*
 * Serializable request that carries one accept-order id, with hand-written accessors and value
 * equality, hashing and toString based only on that id.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

public class FscLianDongDealCheckStateBusiReqBo implements Serializable {
    private static final long serialVersionUID = -9098643251302151162L;
    private Long acceptOrderId;

    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscLianDongDealCheckStateBusiReqBo)) {
            return false;
        } else {
            FscLianDongDealCheckStateBusiReqBo other = (FscLianDongDealCheckStateBusiReqBo)o;
            // Asking the other object's canEqual, not just this one's instanceof test, keeps
            // equals symmetric if a subclass overrides canEqual to refuse instances of this type.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$acceptOrderId = this.getAcceptOrderId();
                Object other$acceptOrderId = other.getAcceptOrderId();
                // Two null ids count as equal, while a null on only one side makes the objects
                // unequal.
                if (this$acceptOrderId == null) {
                    if (other$acceptOrderId != null) {
                        return false;
                    }
                } else if (!this$acceptOrderId.equals(other$acceptOrderId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongDealCheckStateBusiReqBo;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $acceptOrderId = this.getAcceptOrderId();
        // A null id adds the fixed value 43 rather than calling hashCode, so two requests with
        // null ids hash alike: 1 * 59 + 43 = 102.
        result = result * 59 + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        return result;
    }

    public String toString() {
        return "FscLianDongDealCheckStateBusiReqBo(acceptOrderId=" + this.getAcceptOrderId() + ")";
    }
}
