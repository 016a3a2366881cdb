/*
 * Holds six String values for one invoice, URLs and invoice numbers according to the field
 * comments, with getters, setters and value-based equals, hashCode and toString over all six.
 * Nothing here fetches, checks or parses a value, so URLs and numbers pass through exactly as set.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance starts with all six fields null. Because it holds
 * only Strings, default serialization covers its whole state.
 */
public class FscUnifySettleXmlInvoiceBO implements Serializable {

    /**
     * Keep this number unchanged while the field set stays compatible. A different value makes
     * previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -8445016580304298671L;

    //电票webpdf地址
    private String pdfUrl;
    //电票证源ofd文件压缩包地址（含xml、 ofd、 pdf三个文件)
    private String ofdUrl;
    //发票号码
    private String invno;
    //电票号码
    private String allEinvno;
    /**
     * Stored, compared and hashed like the other fields. Nothing in this class ties its value to
     * invno or allEinvno.
     */
    private String invcode;
    //电票下载地址
    private String xmlUrl;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getOfdUrl() {
        return ofdUrl;
    }

    public String getInvno() {
        return invno;
    }

    public String getAllEinvno() {
        return allEinvno;
    }

    public String getInvcode() {
        return invcode;
    }

    public String getXmlUrl() {
        return xmlUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setOfdUrl(String ofdUrl) {
        this.ofdUrl = ofdUrl;
    }

    public void setInvno(String invno) {
        this.invno = invno;
    }

    public void setAllEinvno(String allEinvno) {
        this.allEinvno = allEinvno;
    }

    public void setInvcode(String invcode) {
        this.invcode = invcode;
    }

    public void setXmlUrl(String xmlUrl) {
        this.xmlUrl = xmlUrl;
    }

    /**
     * Follows the same pattern as the other class: instanceof rejects null and other types, and
     * canEqual keeps subclass comparisons symmetric. Then six null-safe pairwise checks run in
     * declaration order, where two nulls match and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifySettleXmlInvoiceBO)) return false;
        final FscUnifySettleXmlInvoiceBO other = (FscUnifySettleXmlInvoiceBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$pdfUrl = this.getPdfUrl();
        final Object other$pdfUrl = other.getPdfUrl();
        if (this$pdfUrl == null ? other$pdfUrl != null : !this$pdfUrl.equals(other$pdfUrl)) return false;
        final Object this$ofdUrl = this.getOfdUrl();
        final Object other$ofdUrl = other.getOfdUrl();
        if (this$ofdUrl == null ? other$ofdUrl != null : !this$ofdUrl.equals(other$ofdUrl)) return false;
        final Object this$invno = this.getInvno();
        final Object other$invno = other.getInvno();
        if (this$invno == null ? other$invno != null : !this$invno.equals(other$invno)) return false;
        final Object this$allEinvno = this.getAllEinvno();
        final Object other$allEinvno = other.getAllEinvno();
        if (this$allEinvno == null ? other$allEinvno != null : !this$allEinvno.equals(other$allEinvno)) return false;
        final Object this$invcode = this.getInvcode();
        final Object other$invcode = other.getInvcode();
        if (this$invcode == null ? other$invcode != null : !this$invcode.equals(other$invcode)) return false;
        final Object this$xmlUrl = this.getXmlUrl();
        final Object other$xmlUrl = other.getXmlUrl();
        if (this$xmlUrl == null ? other$xmlUrl != null : !this$xmlUrl.equals(other$xmlUrl)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifySettleXmlInvoiceBO;
    }

    /**
     * Uses result times 59 plus each field's hash, with 43 for null, in equals order. Traced for
     * an all-null instance: 102, 6061, 357642, 21100921, 1244954382, then the sixth step wraps in
     * int arithmetic to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pdfUrl = this.getPdfUrl();
        result = result * PRIME + ($pdfUrl == null ? 43 : $pdfUrl.hashCode());
        final Object $ofdUrl = this.getOfdUrl();
        result = result * PRIME + ($ofdUrl == null ? 43 : $ofdUrl.hashCode());
        final Object $invno = this.getInvno();
        result = result * PRIME + ($invno == null ? 43 : $invno.hashCode());
        final Object $allEinvno = this.getAllEinvno();
        result = result * PRIME + ($allEinvno == null ? 43 : $allEinvno.hashCode());
        final Object $invcode = this.getInvcode();
        result = result * PRIME + ($invcode == null ? 43 : $invcode.hashCode());
        final Object $xmlUrl = this.getXmlUrl();
        result = result * PRIME + ($xmlUrl == null ? 43 : $xmlUrl.hashCode());
        return result;
    }

    /**
     * Prints all six fields in declaration order, with null fields shown as the text null.
     */
    @Override
    public String toString() {
        return "FscUnifySettleXmlInvoiceBO(pdfUrl=" + this.getPdfUrl() + ", ofdUrl=" + this.getOfdUrl() + ", invno=" + this.getInvno() + ", allEinvno=" + this.getAllEinvno() + ", invcode=" + this.getInvcode() + ", xmlUrl=" + this.getXmlUrl() + ")";
    }


}
