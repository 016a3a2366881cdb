/*
 * Holds the result of a print request on top of FscRspBaseBO: a URL string, a refund number and an
 * in-memory byte stream. equals and hashCode start from the base class through super.equals and
 * super.hashCode, so base response fields must match as well. Only then are the three own fields
 * compared, in declaration order.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.io.ByteArrayOutputStream;

public class FscFinanceRefundShouldPaymentPrintRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000503151481L;
    private String printUrl;
    private String refundNo;
    /**
     * Held by reference: the setter stores the caller's stream and the getter returns that same
     * object, so bytes a caller writes to it change this response's content.
     */
    private ByteArrayOutputStream byteArrayOutputStream;

    public String getPrintUrl() {
        return this.printUrl;
    }

    public String getRefundNo() {
        return this.refundNo;
    }

    public ByteArrayOutputStream getByteArrayOutputStream() {
        return this.byteArrayOutputStream;
    }

    public void setPrintUrl(final String printUrl) {
        this.printUrl = printUrl;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setByteArrayOutputStream(final ByteArrayOutputStream byteArrayOutputStream) {
        this.byteArrayOutputStream = byteArrayOutputStream;
    }

    @Override
    public String toString() {
        // The stream part goes through ByteArrayOutputStream.toString, which turns its whole
        // buffer into text using the platform default charset, so this string grows with the
        // buffered bytes.
        return "FscFinanceRefundShouldPaymentPrintRspBO(printUrl=" + this.getPrintUrl() + ", refundNo=" + this.getRefundNo() + ", byteArrayOutputStream=" + this.getByteArrayOutputStream() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceRefundShouldPaymentPrintRspBO)) return false;
        final FscFinanceRefundShouldPaymentPrintRspBO other = (FscFinanceRefundShouldPaymentPrintRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$printUrl = this.getPrintUrl();
        final Object other$printUrl = other.getPrintUrl();
        if (this$printUrl == null ? other$printUrl != null : !this$printUrl.equals(other$printUrl)) return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$byteArrayOutputStream = this.getByteArrayOutputStream();
        final Object other$byteArrayOutputStream = other.getByteArrayOutputStream();
        // ByteArrayOutputStream does not override equals or hashCode, so two responses match here
        // only when they hold the same stream instance, not merely equal byte content.
        if (this$byteArrayOutputStream == null ? other$byteArrayOutputStream != null : !this$byteArrayOutputStream.equals(other$byteArrayOutputStream))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundShouldPaymentPrintRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode keeps the hash consistent with equals, which also defers to
        // the base class before the own fields.
        int result = super.hashCode();
        final Object $printUrl = this.getPrintUrl();
        result = result * PRIME + ($printUrl == null ? 43 : $printUrl.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $byteArrayOutputStream = this.getByteArrayOutputStream();
        result = result * PRIME + ($byteArrayOutputStream == null ? 43 : $byteArrayOutputStream.hashCode());
        return result;
    }
}
