/*
 * Result holder for a settlement print: a print URL, the settlement order number and an in-memory
 * ByteArrayOutputStream, filled through the setters or the three-argument constructor and read
 * back through the getters. equals, hashCode and toString all read the fields through the getters,
 * so a subclass that overrides a getter changes all three.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.io.ByteArrayOutputStream;

public class FscFinancePurSettlementPrintRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3804312239118313148L;
    //打印URL
    private String printUrl;

    //结算单号
    private String orderNo;

    /**
     * Held by reference, so whoever set it shares the same buffer, and bytes written after setting
     * show up through the getter.
     */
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
        // ByteArrayOutputStream.toString decodes the whole buffer with the platform default
        // charset, so this text embeds the buffered bytes and grows with them.
        return "FscFinancePurSettlementPrintRspBO(printUrl=" + this.getPrintUrl() + ", orderNo=" + this.getOrderNo() + ", byteArrayOutputStream=" + this.getByteArrayOutputStream() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePurSettlementPrintRspBO)) return false;
        final FscFinancePurSettlementPrintRspBO other = (FscFinancePurSettlementPrintRspBO) o;
        // canEqual is asked of the other object, so a subclass that overrides canEqual can refuse
        // equality from both directions.
        if (!other.canEqual((Object) this)) return false;
        // Only the three fields declared here are compared; base-class state is not consulted.
        final Object this$printUrl = this.getPrintUrl();
        final Object other$printUrl = other.getPrintUrl();
        if (this$printUrl == null ? other$printUrl != null : !this$printUrl.equals(other$printUrl)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$byteArrayOutputStream = this.getByteArrayOutputStream();
        final Object other$byteArrayOutputStream = other.getByteArrayOutputStream();
        // ByteArrayOutputStream keeps Object's identity equality, so this passes only for the same
        // stream instance or two nulls, not for equal bytes.
        if (this$byteArrayOutputStream == null ? other$byteArrayOutputStream != null : !this$byteArrayOutputStream.equals(other$byteArrayOutputStream))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePurSettlementPrintRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seed is 1, not the base-class hash; with all three fields null the result is
        // ((1*59+43)*59+43)*59+43 = 357642.
        int result = 1;
        final Object $printUrl = this.getPrintUrl();
        result = result * PRIME + ($printUrl == null ? 43 : $printUrl.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $byteArrayOutputStream = this.getByteArrayOutputStream();
        result = result * PRIME + ($byteArrayOutputStream == null ? 43 : $byteArrayOutputStream.hashCode());
        return result;
    }

    /**
     * Stores the given references as they are, with no null checks.
     */
    public FscFinancePurSettlementPrintRspBO(String printUrl, String orderNo, ByteArrayOutputStream byteArrayOutputStream) {
        this.printUrl = printUrl;
        this.orderNo = orderNo;
        this.byteArrayOutputStream = byteArrayOutputStream;
    }

    public FscFinancePurSettlementPrintRspBO() {
    }
}
