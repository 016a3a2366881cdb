/*
 * Request bean holding a markId string and a supplierId number on top of FscReqBaseBO. equals,
 * hashCode and toString look only at these two fields and never call the superclass versions, so
 * nothing declared in FscReqBaseBO affects whether two requests compare equal or how they print.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscNoticeEcomCancelInvoiceReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5214553538416774396L;

    private String markId;
    private Long supplierId;

    public String getMarkId() {
        return markId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setMarkId(final String markId) {
        this.markId = markId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscNoticeEcomCancelInvoiceReqBO)) {
            return false;
        }
        final FscNoticeEcomCancelInvoiceReqBO other = (FscNoticeEcomCancelInvoiceReqBO) o;
        // Calling the other object's canEqual keeps the comparison symmetric if a subclass
        // restricts which types it accepts.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$markId = this.getMarkId();
        final Object other$markId = other.getMarkId();
        // Breaking out of the block skips the return false when both markIds are null or equal, so
        // a mismatch here stops before supplierId is read.
        Label_0065:
        {
            if (this$markId == null) {
                if (other$markId == null) {
                    break Label_0065;
                }
            } else if (this$markId.equals(other$markId)) {
                break Label_0065;
            }
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        // The second and last field gives the final answer: both null or equal means true.
        if (this$supplierId == null) {
            if (other$supplierId == null) {
                return true;
            }
        } else if (this$supplierId.equals(other$supplierId)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscNoticeEcomCancelInvoiceReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $markId = this.getMarkId();
        // Starting from 1, each field adds 59 times the running value plus its hash, or 43 for
        // null. With markId null and supplierId 5L: 1*59+43=102, then 102*59+5=6023.
        result = result * 59 + (($markId == null) ? 43 : $markId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * 59 + (($supplierId == null) ? 43 : $supplierId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscNoticeEcomCancelInvoiceReqBO(markId=" + this.getMarkId() + ", supplierId=" + this.getSupplierId() + ")";
    }
}
