/*
 * Response describing a print preview through a URL, an order number and an order identifier. It
 * can be built empty and filled through setters, or filled in one step by the three-argument
 * constructor; both paths leave the same state. Equality and hashing compare these three fields in
 * the same order and ignore state held by the base class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillListPrintRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -9027761682375169082L;

    /**
     * 打印的url（预览）
     */
    private String printUrl;

    /**
     * 结算单单号
     */
    private String orderNo;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    public String getPrintUrl() {
        return this.printUrl;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public void setPrintUrl(final String printUrl) {
        this.printUrl = printUrl;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Lists the fields in declaration order and prints an unset field as null.
     */
    @Override
    public String toString() {
        return "FscBillListPrintRspBO(printUrl=" + this.getPrintUrl() + ", orderNo=" + this.getOrderNo() + ", fscOrderId=" + this.getFscOrderId() + ")";
    }

    /**
     * Checks printUrl, then orderNo, then fscOrderId, and stops at the first difference; strings
     * compare case-sensitively, so two URLs that differ only in letter case are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillListPrintRspBO)) {
            return false;
        }
        final FscBillListPrintRspBO other = (FscBillListPrintRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$printUrl = this.getPrintUrl();
        final Object other$printUrl = other.getPrintUrl();
        if (this$printUrl == null) {
            if (other$printUrl != null) {
                return false;
            }
        } else if (!this$printUrl.equals(other$printUrl)) {
            return false;
        }
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null) {
            if (other$orderNo != null) {
                return false;
            }
        } else if (!this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null) {
            if (other$fscOrderId != null) {
                return false;
            }
        } else if (!this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillListPrintRspBO;
    }

    /**
     * With all three fields null the value runs 1, 102, 6061, 357642. A non-null field replaces
     * the 43 at its step with its own hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $printUrl = this.getPrintUrl();
        result = result * 59 + (($printUrl == null) ? 43 : $printUrl.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * 59 + (($orderNo == null) ? 43 : $orderNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + (($fscOrderId == null) ? 43 : $fscOrderId.hashCode());
        return result;
    }

    /**
     * Assigns the arguments directly with no checks, so null values are kept as given.
     */
    public FscBillListPrintRspBO(final String printUrl, final String orderNo, final Long fscOrderId) {
        this.printUrl = printUrl;
        this.orderNo = orderNo;
        this.fscOrderId = fscOrderId;
    }

    /**
     * Declaring the three-argument constructor removes the implicit no-argument one, so it is
     * written out here; it leaves every field null.
     */
    public FscBillListPrintRspBO() {
    }
}
