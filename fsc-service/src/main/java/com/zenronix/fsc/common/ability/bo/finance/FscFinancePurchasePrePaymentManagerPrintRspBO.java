/*
 * Result of a prepayment print: a print URL, the document number and an in-memory byte buffer, set
 * through setters and compared, hashed and printed through the getters. Base-class equality and
 * hash are combined with these fields, so base state also decides whether two responses match.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.io.ByteArrayOutputStream;

public class FscFinancePurchasePrePaymentManagerPrintRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000165282411L;
    //打印URL
    private String printUrl;

    //单号
    private String orderNo;

    //文件输出流
    private ByteArrayOutputStream byteArrayOutputStream;

    public String getPrintUrl() {
        return printUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public ByteArrayOutputStream getByteArrayOutputStream() {
        return byteArrayOutputStream;
    }

    public void setPrintUrl(String printUrl) {
        this.printUrl = printUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setByteArrayOutputStream(ByteArrayOutputStream byteArrayOutputStream) {
        this.byteArrayOutputStream = byteArrayOutputStream;
    }

    @Override
    public String toString() {
        // The stream's toString decodes its whole buffer with the platform default charset, so
        // logging this object prints the buffered bytes as text.
        return "FscFinancePurchasePrePaymentManagerPrintRspBO(printUrl=" + this.getPrintUrl() + ", orderNo=" + this.getOrderNo() + ", byteArrayOutputStream=" + this.getByteArrayOutputStream() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePurchasePrePaymentManagerPrintRspBO)) return false;
        final FscFinancePurchasePrePaymentManagerPrintRspBO other = (FscFinancePurchasePrePaymentManagerPrintRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // A base-class mismatch returns false before any field declared here is read.
        if (!super.equals(o)) return false;
        final Object this$printUrl = this.getPrintUrl();
        final Object other$printUrl = other.getPrintUrl();
        if (this$printUrl == null ? other$printUrl != null : !this$printUrl.equals(other$printUrl)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$byteArrayOutputStream = this.getByteArrayOutputStream();
        final Object other$byteArrayOutputStream = other.getByteArrayOutputStream();
        // In effect an identity check, because ByteArrayOutputStream inherits Object.equals; two
        // buffers holding the same bytes still make the responses unequal.
        if (this$byteArrayOutputStream == null ? other$byteArrayOutputStream != null : !this$byteArrayOutputStream.equals(other$byteArrayOutputStream))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePurchasePrePaymentManagerPrintRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with super.hashCode so the hash moves with the base-class state that equals also
        // checks; each field then applies result*59 plus its hash, or 43 for null.
        int result = super.hashCode();
        final Object $printUrl = this.getPrintUrl();
        result = result * PRIME + ($printUrl == null ? 43 : $printUrl.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $byteArrayOutputStream = this.getByteArrayOutputStream();
        result = result * PRIME + ($byteArrayOutputStream == null ? 43 : $byteArrayOutputStream.hashCode());
        return result;
    }
}
