/*
 * Holds three nullable request values: a user id string, a folder name string and a Long order id.
 * It adds get and set accessors and value-based equals, hashCode and toString. All three methods
 * read exactly these three fields, not any state inherited from FscReqBaseBO, and no setter
 * validates its input.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscFinanceInvoiceFolderQryByUserReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000607798998L;
    /**
     * 用户id
     */
    private String uid;

    /**
     * 发票文件夹命名
     */
    private String invoiceFolderName;

    /**
     * 订单id
     */
    private Long fscOrderId;

    public String getUid() {
        return this.uid;
    }

    public String getInvoiceFolderName() {
        return this.invoiceFolderName;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public void setUid(final String uid) {
        this.uid = uid;
    }

    public void setInvoiceFolderName(final String invoiceFolderName) {
        this.invoiceFolderName = invoiceFolderName;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Compares uid, invoiceFolderName and fscOrderId in turn and returns false at the first
     * mismatch. Two nulls count as equal, while null against a value does not. The
     * other.canEqual(this) step lets a subclass that overrides canEqual decline equality, which
     * keeps the relation symmetric.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceInvoiceFolderQryByUserReqBo)) {
            return false;
        }
        FscFinanceInvoiceFolderQryByUserReqBo other = (FscFinanceInvoiceFolderQryByUserReqBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$uid = this.getUid(), other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) {
            return false;
        }
        Object this$invoiceFolderName = this.getInvoiceFolderName(), other$invoiceFolderName = other.getInvoiceFolderName();
        if (this$invoiceFolderName == null ? other$invoiceFolderName != null : !this$invoiceFolderName.equals(other$invoiceFolderName)) {
            return false;
        }
        Object this$fscOrderId = this.getFscOrderId(), other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceInvoiceFolderQryByUserReqBo;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and adds that field's hash, or 43 when it
     * is null. With all three fields null this gives 1*59+43=102, then 102*59+43=6061, then
     * 6061*59+43=357642. It uses the same fields as equals, so equal objects hash alike.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        Object $invoiceFolderName = this.getInvoiceFolderName();
        result = result * PRIME + ($invoiceFolderName == null ? 43 : $invoiceFolderName.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    public String toString() {
        return "FscFinanceInvoiceFolderQryByUserReqBo(uid=" + this.getUid() + ", invoiceFolderName=" + this.getInvoiceFolderName() + ", fscOrderId=" + this.getFscOrderId() + ")";
    }
}
