/*
 * Carries a transaction id and an invoice that is already rendered as a JSON string, which
 * fastjson maps to the P_TRANSACTION_ID and P_INVOICE_STR keys. The invoice travels as a single
 * string, so equality, hashing and printing treat it as text and never look inside it.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @title ERP接口BO对象
 */
public class FscPushInvoiceToErpReqBO implements Serializable {

    private static final long serialVersionUID = -8679466647269723422L;
    /**事务id*/
    @JSONField(name = "P_TRANSACTION_ID")
    private String P_TRANSACTION_ID;
    /**发票json字符串*/
    @JSONField(name = "P_INVOICE_STR")
    private String P_INVOICE_STR;

    public String getP_TRANSACTION_ID() {
        return P_TRANSACTION_ID;
    }

    public String getP_INVOICE_STR() {
        return P_INVOICE_STR;
    }

    public void setP_TRANSACTION_ID(final String P_TRANSACTION_ID) {
        this.P_TRANSACTION_ID = P_TRANSACTION_ID;
    }

    public void setP_INVOICE_STR(final String P_INVOICE_STR) {
        this.P_INVOICE_STR = P_INVOICE_STR;
    }

    /**
     * Equal only when both fields match pairwise, with null matching only null; two invoice
     * strings with the same content but different key order or spacing count as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushInvoiceToErpReqBO)) return false;
        final FscPushInvoiceToErpReqBO other = (FscPushInvoiceToErpReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$P_TRANSACTION_ID = this.getP_TRANSACTION_ID();
        final Object other$P_TRANSACTION_ID = other.getP_TRANSACTION_ID();
        if (this$P_TRANSACTION_ID == null ? other$P_TRANSACTION_ID != null : !this$P_TRANSACTION_ID.equals(other$P_TRANSACTION_ID))
            return false;
        final Object this$P_INVOICE_STR = this.getP_INVOICE_STR();
        final Object other$P_INVOICE_STR = other.getP_INVOICE_STR();
        if (this$P_INVOICE_STR == null ? other$P_INVOICE_STR != null : !this$P_INVOICE_STR.equals(other$P_INVOICE_STR))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushInvoiceToErpReqBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061, and each non-null field
        // contributes its String hash in place of 43.
        final int PRIME = 59;
        int result = 1;
        final Object $P_TRANSACTION_ID = this.getP_TRANSACTION_ID();
        result = result * PRIME + ($P_TRANSACTION_ID == null ? 43 : $P_TRANSACTION_ID.hashCode());
        final Object $P_INVOICE_STR = this.getP_INVOICE_STR();
        result = result * PRIME + ($P_INVOICE_STR == null ? 43 : $P_INVOICE_STR.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Puts the whole invoice string into the result, however long it is.
        return "FscPushInvoiceToErpReqBO(P_TRANSACTION_ID=" + this.getP_TRANSACTION_ID() + ", P_INVOICE_STR=" + this.getP_INVOICE_STR() + ")";
    }
}
