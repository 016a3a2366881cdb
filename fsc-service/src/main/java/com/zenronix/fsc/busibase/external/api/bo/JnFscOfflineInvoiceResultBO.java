/*
 * Holds the four identifiers returned for one offline invoice as a plain serializable value
 * object: invoice code, invoice number and the two identifier strings. Values go in through the
 * setters and come out through the getters with no checks on content. equals and hashCode both
 * cover all four fields, so two results act as the same map key or set entry only when every field
 * matches, nulls included.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class JnFscOfflineInvoiceResultBO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled; changing it
     * makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = 1444529299333343990L;

    /** 发票代码 */
    private String ivcCode;
    /** 发票号码 */
    private String ivcNo;
    /** 蓝字发票标识号 */
    private String blueIsn;
    /** 红字发票标识号 */
    private String isn;

    public String getIvcCode() {
        return ivcCode;
    }

    public String getIvcNo() {
        return ivcNo;
    }

    public String getBlueIsn() {
        return blueIsn;
    }

    public String getIsn() {
        return isn;
    }

    public void setIvcCode(String ivcCode) {
        this.ivcCode = ivcCode;
    }

    public void setIvcNo(String ivcNo) {
        this.ivcNo = ivcNo;
    }

    public void setBlueIsn(String blueIsn) {
        this.blueIsn = blueIsn;
    }

    public void setIsn(String isn) {
        this.isn = isn;
    }

    /**
     * Compares the fields in declared order and returns false at the first difference. Two nulls
     * count as equal; a null against a value does not. It also asks the other object's canEqual,
     * so a subclass that overrides canEqual can refuse equality with plain instances.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof JnFscOfflineInvoiceResultBO)) return false;
        final JnFscOfflineInvoiceResultBO other = (JnFscOfflineInvoiceResultBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$ivcCode = this.getIvcCode();
        final Object other$ivcCode = other.getIvcCode();
        if (this$ivcCode == null ? other$ivcCode != null : !this$ivcCode.equals(other$ivcCode)) return false;
        final Object this$ivcNo = this.getIvcNo();
        final Object other$ivcNo = other.getIvcNo();
        if (this$ivcNo == null ? other$ivcNo != null : !this$ivcNo.equals(other$ivcNo)) return false;
        final Object this$blueIsn = this.getBlueIsn();
        final Object other$blueIsn = other.getBlueIsn();
        if (this$blueIsn == null ? other$blueIsn != null : !this$blueIsn.equals(other$blueIsn)) return false;
        final Object this$isn = this.getIsn();
        final Object other$isn = other.getIsn();
        if (this$isn == null ? other$isn != null : !this$isn.equals(other$isn)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof JnFscOfflineInvoiceResultBO;
    }

    /**
     * Folds the fields as result = result * 59 + field hash, with 43 standing in for null. With
     * all four fields null this gives 102, then 6061, then 357642, then 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ivcCode = this.getIvcCode();
        result = result * PRIME + ($ivcCode == null ? 43 : $ivcCode.hashCode());
        final Object $ivcNo = this.getIvcNo();
        result = result * PRIME + ($ivcNo == null ? 43 : $ivcNo.hashCode());
        final Object $blueIsn = this.getBlueIsn();
        result = result * PRIME + ($blueIsn == null ? 43 : $blueIsn.hashCode());
        final Object $isn = this.getIsn();
        result = result * PRIME + ($isn == null ? 43 : $isn.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "JnFscOfflineInvoiceResultBO(ivcCode=" + this.getIvcCode() + ", ivcNo=" + this.getIvcNo() + ", blueIsn=" + this.getBlueIsn() + ", isn=" + this.getIsn() + ")";
    }
}
