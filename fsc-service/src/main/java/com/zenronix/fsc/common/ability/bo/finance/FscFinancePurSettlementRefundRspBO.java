/*
 * Result of a refund print, carrying a print URL, the refund number and an in-memory byte buffer
 * set and read through plain accessors. Its equals and hashCode also fold in the base class's own
 * equality and hash, so base-class state takes part whenever two responses are compared or hashed.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.io.ByteArrayOutputStream;

public class FscFinancePurSettlementRefundRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000589883156L;

    /**
     * 打印URL
     */
    private String printUrl;

    /**
     * 退款单No
     */
    private String refundNo;

    /**
     * 文件输出流
     */
    private ByteArrayOutputStream byteArrayOutputStream;

    public String getPrintUrl() {
        return printUrl;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public ByteArrayOutputStream getByteArrayOutputStream() {
        return byteArrayOutputStream;
    }

    public void setPrintUrl(String printUrl) {
        this.printUrl = printUrl;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setByteArrayOutputStream(ByteArrayOutputStream byteArrayOutputStream) {
        this.byteArrayOutputStream = byteArrayOutputStream;
    }

    @Override
    public String toString() {
        // The stream's toString decodes its entire buffer with the platform default charset, so
        // the text length follows the buffer size.
        return "FscFinancePurSettlementRefundRspBO(printUrl=" + this.getPrintUrl() + ", refundNo=" + this.getRefundNo() + ", byteArrayOutputStream=" + this.getByteArrayOutputStream() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePurSettlementRefundRspBO)) return false;
        final FscFinancePurSettlementRefundRspBO other = (FscFinancePurSettlementRefundRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Runs after canEqual and before the field checks, so responses with matching fields still
        // differ when the base class's equals returns false.
        if (!super.equals(o)) return false;
        final Object this$printUrl = this.getPrintUrl();
        final Object other$printUrl = other.getPrintUrl();
        if (this$printUrl == null ? other$printUrl != null : !this$printUrl.equals(other$printUrl)) return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$byteArrayOutputStream = this.getByteArrayOutputStream();
        final Object other$byteArrayOutputStream = other.getByteArrayOutputStream();
        // ByteArrayOutputStream inherits Object.equals, so only the same stream instance, or two
        // nulls, passes; identical bytes in separate buffers do not.
        if (this$byteArrayOutputStream == null ? other$byteArrayOutputStream != null : !this$byteArrayOutputStream.equals(other$byteArrayOutputStream))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePurSettlementRefundRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base-class hash mirrors the super.equals call; each field then turns
        // the running value into result*59 plus its hash, or plus 43 when null.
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
