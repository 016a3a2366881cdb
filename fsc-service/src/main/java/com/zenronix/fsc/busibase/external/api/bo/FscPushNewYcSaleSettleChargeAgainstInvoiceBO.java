/*
 * Carries the original settlement document that a sale-settlement charge-against request refers
 * to: its number, code, type, two amounts, a reason text, a sales factor, an identifier, a
 * taxpayer number and a date. Each value is a private field with a plain getter and setter, and
 * @JSONField fixes its fastjson key to the upper-case name shown. equals, canEqual and hashCode
 * cover all ten fields in declaration order and toString prints them, so instances compare and
 * hash by content. No field is checked or derived from another; the amounts and the date are
 * stored exactly as set.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable lets the bean travel as a Java object; all of its fields are String or BigDecimal.
 */
public class FscPushNewYcSaleSettleChargeAgainstInvoiceBO implements Serializable {
    /**
     * 原结算单据号
     */
    @JSONField(name="ORIGINAL_INV_NO")
    private String ORIGINAL_INV_NO;
    /**
     * 原结算单据代码
     */
    @JSONField(name="ORIGINAL_INV_CODE")
    private String ORIGINAL_INV_CODE;
    /**
     * 原结算单据类型
     */
    @JSONField(name="ORIGINAL_INV_TYPE")
    private String ORIGINAL_INV_TYPE;
    /**
     * 原结算单据不含税金额
     */
    @JSONField(name="ORIGINAL_INV_AMOUNT")
    private BigDecimal ORIGINAL_INV_AMOUNT;
    /**
     * 原结算单据含税金额
     */
    @JSONField(name="ORIGINAL_INV_TAX")
    private BigDecimal ORIGINAL_INV_TAX;
    /**
     * 红字原因
     */
    @JSONField(name="RED_REASON")
    private String RED_REASON;
    /**
     * 销售要素
     */
    @JSONField(name="ORI_SPECIFIC_FACTOR")
    private String ORI_SPECIFIC_FACTOR;
    /**
     * This identifier field has no doc comment; its JSON key equals the field name, and it is
     * compared, hashed and printed like the others.
     */
    @JSONField(name="EG_TESCO_ID")
    private String EG_TESCO_ID;
    /**
     * 纳税识别号
     */
    @JSONField(name="TAXPAYER_NUM")
    private String TAXPAYER_NUM;
    /**
     * 原结算单据日期
     */
    @JSONField(name="ORIGINAL_INV_DATE")
    private String ORIGINAL_INV_DATE;

    /**
     * Getters return stored references unchanged, so any field missing from the JSON reads as
     * null, and callers need a null check before doing arithmetic on the amounts.
     */
    public String getORIGINAL_INV_NO() {
        return ORIGINAL_INV_NO;
    }

    public String getORIGINAL_INV_CODE() {
        return ORIGINAL_INV_CODE;
    }

    public String getORIGINAL_INV_TYPE() {
        return ORIGINAL_INV_TYPE;
    }

    public BigDecimal getORIGINAL_INV_AMOUNT() {
        return ORIGINAL_INV_AMOUNT;
    }

    public BigDecimal getORIGINAL_INV_TAX() {
        return ORIGINAL_INV_TAX;
    }

    public String getRED_REASON() {
        return RED_REASON;
    }

    public String getORI_SPECIFIC_FACTOR() {
        return ORI_SPECIFIC_FACTOR;
    }

    public String getEG_TESCO_ID() {
        return EG_TESCO_ID;
    }

    public String getTAXPAYER_NUM() {
        return TAXPAYER_NUM;
    }

    public String getORIGINAL_INV_DATE() {
        return ORIGINAL_INV_DATE;
    }

    /**
     * Setters store whatever they are given, including null or blank strings; nothing here checks
     * that the two amounts agree with each other or that the date parses.
     */
    public void setORIGINAL_INV_NO(final String ORIGINAL_INV_NO) {
        this.ORIGINAL_INV_NO = ORIGINAL_INV_NO;
    }

    public void setORIGINAL_INV_CODE(final String ORIGINAL_INV_CODE) {
        this.ORIGINAL_INV_CODE = ORIGINAL_INV_CODE;
    }

    public void setORIGINAL_INV_TYPE(final String ORIGINAL_INV_TYPE) {
        this.ORIGINAL_INV_TYPE = ORIGINAL_INV_TYPE;
    }

    public void setORIGINAL_INV_AMOUNT(final BigDecimal ORIGINAL_INV_AMOUNT) {
        this.ORIGINAL_INV_AMOUNT = ORIGINAL_INV_AMOUNT;
    }

    public void setORIGINAL_INV_TAX(final BigDecimal ORIGINAL_INV_TAX) {
        this.ORIGINAL_INV_TAX = ORIGINAL_INV_TAX;
    }

    public void setRED_REASON(final String RED_REASON) {
        this.RED_REASON = RED_REASON;
    }

    public void setORI_SPECIFIC_FACTOR(final String ORI_SPECIFIC_FACTOR) {
        this.ORI_SPECIFIC_FACTOR = ORI_SPECIFIC_FACTOR;
    }

    public void setEG_TESCO_ID(final String EG_TESCO_ID) {
        this.EG_TESCO_ID = EG_TESCO_ID;
    }

    public void setTAXPAYER_NUM(final String TAXPAYER_NUM) {
        this.TAXPAYER_NUM = TAXPAYER_NUM;
    }

    /**
     * The date is kept as a String, so its format is whatever the sender used, and equality on it
     * is a plain text comparison.
     */
    public void setORIGINAL_INV_DATE(final String ORIGINAL_INV_DATE) {
        this.ORIGINAL_INV_DATE = ORIGINAL_INV_DATE;
    }

    /**
     * Two beans are equal only when every field matches its counterpart, with null matching only
     * null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPushNewYcSaleSettleChargeAgainstInvoiceBO)) {
            return false;
        }
        final FscPushNewYcSaleSettleChargeAgainstInvoiceBO other = (FscPushNewYcSaleSettleChargeAgainstInvoiceBO) o;
        // Asking canEqual of the other side keeps equals symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$ORIGINAL_INV_NO = this.getORIGINAL_INV_NO();
        final Object other$ORIGINAL_INV_NO = other.getORIGINAL_INV_NO();
        // A null on this side equals only a null on the other; otherwise String.equals decides, so
        // letter case and whitespace in document numbers matter.
        if (this$ORIGINAL_INV_NO == null ? other$ORIGINAL_INV_NO != null : !this$ORIGINAL_INV_NO.equals(other$ORIGINAL_INV_NO)) {
            return false;
        }
        final Object this$ORIGINAL_INV_CODE = this.getORIGINAL_INV_CODE();
        final Object other$ORIGINAL_INV_CODE = other.getORIGINAL_INV_CODE();
        if (this$ORIGINAL_INV_CODE == null ? other$ORIGINAL_INV_CODE != null : !this$ORIGINAL_INV_CODE.equals(other$ORIGINAL_INV_CODE)) {
            return false;
        }
        final Object this$ORIGINAL_INV_TYPE = this.getORIGINAL_INV_TYPE();
        final Object other$ORIGINAL_INV_TYPE = other.getORIGINAL_INV_TYPE();
        if (this$ORIGINAL_INV_TYPE == null ? other$ORIGINAL_INV_TYPE != null : !this$ORIGINAL_INV_TYPE.equals(other$ORIGINAL_INV_TYPE)) {
            return false;
        }
        final Object this$ORIGINAL_INV_AMOUNT = this.getORIGINAL_INV_AMOUNT();
        final Object other$ORIGINAL_INV_AMOUNT = other.getORIGINAL_INV_AMOUNT();
        // BigDecimal.equals counts scale, so 100.00 and 100.0 make the beans unequal; a purely
        // numeric comparison needs compareTo instead.
        if (this$ORIGINAL_INV_AMOUNT == null ? other$ORIGINAL_INV_AMOUNT != null : !this$ORIGINAL_INV_AMOUNT.equals(other$ORIGINAL_INV_AMOUNT)) {
            return false;
        }
        final Object this$ORIGINAL_INV_TAX = this.getORIGINAL_INV_TAX();
        final Object other$ORIGINAL_INV_TAX = other.getORIGINAL_INV_TAX();
        // The same scale-sensitive rule applies to the second amount.
        if (this$ORIGINAL_INV_TAX == null ? other$ORIGINAL_INV_TAX != null : !this$ORIGINAL_INV_TAX.equals(other$ORIGINAL_INV_TAX)) {
            return false;
        }
        final Object this$RED_REASON = this.getRED_REASON();
        final Object other$RED_REASON = other.getRED_REASON();
        if (this$RED_REASON == null ? other$RED_REASON != null : !this$RED_REASON.equals(other$RED_REASON)) {
            return false;
        }
        final Object this$ORI_SPECIFIC_FACTOR = this.getORI_SPECIFIC_FACTOR();
        final Object other$ORI_SPECIFIC_FACTOR = other.getORI_SPECIFIC_FACTOR();
        if (this$ORI_SPECIFIC_FACTOR == null ? other$ORI_SPECIFIC_FACTOR != null : !this$ORI_SPECIFIC_FACTOR.equals(other$ORI_SPECIFIC_FACTOR)) {
            return false;
        }
        final Object this$EG_TESCO_ID = this.getEG_TESCO_ID();
        final Object other$EG_TESCO_ID = other.getEG_TESCO_ID();
        if (this$EG_TESCO_ID == null ? other$EG_TESCO_ID != null : !this$EG_TESCO_ID.equals(other$EG_TESCO_ID)) {
            return false;
        }
        final Object this$TAXPAYER_NUM = this.getTAXPAYER_NUM();
        final Object other$TAXPAYER_NUM = other.getTAXPAYER_NUM();
        if (this$TAXPAYER_NUM == null ? other$TAXPAYER_NUM != null : !this$TAXPAYER_NUM.equals(other$TAXPAYER_NUM)) {
            return false;
        }
        final Object this$ORIGINAL_INV_DATE = this.getORIGINAL_INV_DATE();
        final Object other$ORIGINAL_INV_DATE = other.getORIGINAL_INV_DATE();
        // Two dates written differently, such as with and without separators, make the beans
        // unequal even when they name the same day.
        if (this$ORIGINAL_INV_DATE == null ? other$ORIGINAL_INV_DATE != null : !this$ORIGINAL_INV_DATE.equals(other$ORIGINAL_INV_DATE)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and its subclasses; a subclass with extra fields needs its own
     * override so that it does not match base instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushNewYcSaleSettleChargeAgainstInvoiceBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 used for null. If only the
        // first field is set, to a string whose hash is h, the first step gives 59 + h, and each
        // later step multiplies by 59 and adds 43; int overflow wraps without error.
        final int PRIME = 59;
        int result = 1;
        final Object $ORIGINAL_INV_NO = this.getORIGINAL_INV_NO();
        result = result * PRIME + ($ORIGINAL_INV_NO == null ? 43 : $ORIGINAL_INV_NO.hashCode());
        final Object $ORIGINAL_INV_CODE = this.getORIGINAL_INV_CODE();
        result = result * PRIME + ($ORIGINAL_INV_CODE == null ? 43 : $ORIGINAL_INV_CODE.hashCode());
        final Object $ORIGINAL_INV_TYPE = this.getORIGINAL_INV_TYPE();
        result = result * PRIME + ($ORIGINAL_INV_TYPE == null ? 43 : $ORIGINAL_INV_TYPE.hashCode());
        final Object $ORIGINAL_INV_AMOUNT = this.getORIGINAL_INV_AMOUNT();
        // BigDecimal.hashCode also depends on scale, so beans that are equal under equals always
        // hash alike.
        result = result * PRIME + ($ORIGINAL_INV_AMOUNT == null ? 43 : $ORIGINAL_INV_AMOUNT.hashCode());
        final Object $ORIGINAL_INV_TAX = this.getORIGINAL_INV_TAX();
        result = result * PRIME + ($ORIGINAL_INV_TAX == null ? 43 : $ORIGINAL_INV_TAX.hashCode());
        final Object $RED_REASON = this.getRED_REASON();
        result = result * PRIME + ($RED_REASON == null ? 43 : $RED_REASON.hashCode());
        final Object $ORI_SPECIFIC_FACTOR = this.getORI_SPECIFIC_FACTOR();
        result = result * PRIME + ($ORI_SPECIFIC_FACTOR == null ? 43 : $ORI_SPECIFIC_FACTOR.hashCode());
        final Object $EG_TESCO_ID = this.getEG_TESCO_ID();
        result = result * PRIME + ($EG_TESCO_ID == null ? 43 : $EG_TESCO_ID.hashCode());
        final Object $TAXPAYER_NUM = this.getTAXPAYER_NUM();
        result = result * PRIME + ($TAXPAYER_NUM == null ? 43 : $TAXPAYER_NUM.hashCode());
        final Object $ORIGINAL_INV_DATE = this.getORIGINAL_INV_DATE();
        result = result * PRIME + ($ORIGINAL_INV_DATE == null ? 43 : $ORIGINAL_INV_DATE.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, showing unset ones as null; the taxpayer number is included.
        return "FscPushNewYcSaleSettleChargeAgainstInvoiceBO(ORIGINAL_INV_NO=" + this.getORIGINAL_INV_NO() + ", ORIGINAL_INV_CODE=" + this.getORIGINAL_INV_CODE() + ", ORIGINAL_INV_TYPE=" + this.getORIGINAL_INV_TYPE() + ", ORIGINAL_INV_AMOUNT=" + this.getORIGINAL_INV_AMOUNT() + ", ORIGINAL_INV_TAX=" + this.getORIGINAL_INV_TAX() + ", RED_REASON=" + this.getRED_REASON() + ", ORI_SPECIFIC_FACTOR=" + this.getORI_SPECIFIC_FACTOR() + ", EG_TESCO_ID=" + this.getEG_TESCO_ID() + ", TAXPAYER_NUM=" + this.getTAXPAYER_NUM() + ", ORIGINAL_INV_DATE=" + this.getORIGINAL_INV_DATE() + ")";
    }
}
