/*
 * Holds one invoice line of a refund as a mutable, serializable bean: identifiers for the user,
 * organization, invoice and folder, the invoice number and date, and its amounts with and without
 * tax. Each field carries a fastjson @JSONField name, so its JSON key is the uppercase name shown.
 * Getters and setters only read and write the fields, with no checks. equals, hashCode and
 * toString all walk the same thirteen fields in the same order, so a field added here must be
 * added to all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field may be null, and nothing checks that the tax amount and the two totals agree with
 * each other or with the rate.
 */
public class FscUnifyRefundInvoiceBO implements Serializable {
    /**
     * A fixed version id lets serialized instances still be read after compatible changes to the
     * class. Changing the value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -521400770234554989L;

    /**
     * The name attribute fixes the JSON key to USER_ID for both writing and parsing, so renaming
     * the Java field does not change the wire format. The same holds for each annotated field
     * below.
     */
    @JSONField(name = "USER_ID")
    private Long USER_ID;

    @JSONField(name = "ORG_ID")
    private Long ORG_ID;

    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    @JSONField(name = "EG_HCBALANCE_NUM")
    private String EG_HCBALANCE_NUM;

    @JSONField(name = "EG_HCBALANCE_ID")
    private Long EG_HCBALANCE_ID;

    @JSONField(name = "INVOICE_NUM")
    private String INVOICE_NUM;

    /**
     * The date is kept as a String, so its format is whatever the sender supplies; nothing here
     * parses or checks it.
     */
    @JSONField(name = "INVOICE_DATE")
    private String INVOICE_DATE;

    /**
     * The amounts are BigDecimal, so equals below uses BigDecimal.equals, which treats scale as
     * significant. For example, 10.0 and 10.00 make two otherwise identical objects unequal.
     */
    @JSONField(name = "AMOUNT_INTAX")
    private BigDecimal AMOUNT_INTAX;

    /**
     * Unlike the amounts, the rate is a String, so it is compared and hashed as plain text: "0.13"
     * and "0.130" differ.
     */
    @JSONField(name = "TAX_RATE")
    private String TAX_RATE;

    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;

    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;

    @JSONField(name = "INVOICE_ID")
    private Long INVOICE_ID;

    @JSONField(name = "FOLDER_ID")
    private Long FOLDER_ID;

    public Long getUSER_ID() {
        return USER_ID;
    }

    public Long getORG_ID() {
        return ORG_ID;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public String getEG_HCBALANCE_NUM() {
        return EG_HCBALANCE_NUM;
    }

    public Long getEG_HCBALANCE_ID() {
        return EG_HCBALANCE_ID;
    }

    public String getINVOICE_NUM() {
        return INVOICE_NUM;
    }

    public String getINVOICE_DATE() {
        return INVOICE_DATE;
    }

    public BigDecimal getAMOUNT_INTAX() {
        return AMOUNT_INTAX;
    }

    public String getTAX_RATE() {
        return TAX_RATE;
    }

    public BigDecimal getTAX_AMOUNT() {
        return TAX_AMOUNT;
    }

    public BigDecimal getAMOUNT_NOTAX() {
        return AMOUNT_NOTAX;
    }

    public Long getINVOICE_ID() {
        return INVOICE_ID;
    }

    public Long getFOLDER_ID() {
        return FOLDER_ID;
    }

    public void setUSER_ID(final Long USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setORG_ID(final Long ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setEG_HCBALANCE_NUM(final String EG_HCBALANCE_NUM) {
        this.EG_HCBALANCE_NUM = EG_HCBALANCE_NUM;
    }

    public void setEG_HCBALANCE_ID(final Long EG_HCBALANCE_ID) {
        this.EG_HCBALANCE_ID = EG_HCBALANCE_ID;
    }

    public void setINVOICE_NUM(final String INVOICE_NUM) {
        this.INVOICE_NUM = INVOICE_NUM;
    }

    public void setINVOICE_DATE(final String INVOICE_DATE) {
        this.INVOICE_DATE = INVOICE_DATE;
    }

    public void setAMOUNT_INTAX(final BigDecimal AMOUNT_INTAX) {
        this.AMOUNT_INTAX = AMOUNT_INTAX;
    }

    public void setTAX_RATE(final String TAX_RATE) {
        this.TAX_RATE = TAX_RATE;
    }

    public void setTAX_AMOUNT(final BigDecimal TAX_AMOUNT) {
        this.TAX_AMOUNT = TAX_AMOUNT;
    }

    public void setAMOUNT_NOTAX(final BigDecimal AMOUNT_NOTAX) {
        this.AMOUNT_NOTAX = AMOUNT_NOTAX;
    }

    public void setINVOICE_ID(final Long INVOICE_ID) {
        this.INVOICE_ID = INVOICE_ID;
    }

    public void setFOLDER_ID(final Long FOLDER_ID) {
        this.FOLDER_ID = FOLDER_ID;
    }

    @Override
    public boolean equals(final Object o) {
        // A same-reference check returns true before any field is read.
        if (o == this) return true;
        if (!(o instanceof FscUnifyRefundInvoiceBO)) return false;
        final FscUnifyRefundInvoiceBO other = (FscUnifyRefundInvoiceBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality,
        // which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$USER_ID = this.getUSER_ID();
        final Object other$USER_ID = other.getUSER_ID();
        // Each field is compared null-safely: two nulls match, a null against a value fails, and
        // otherwise the value's own equals decides. The first mismatch returns false and the
        // remaining fields are skipped.
        if (this$USER_ID == null ? other$USER_ID != null : !this$USER_ID.equals(other$USER_ID)) return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final Object this$ORG_NAME = this.getORG_NAME();
        final Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) return false;
        final Object this$EG_HCBALANCE_NUM = this.getEG_HCBALANCE_NUM();
        final Object other$EG_HCBALANCE_NUM = other.getEG_HCBALANCE_NUM();
        if (this$EG_HCBALANCE_NUM == null ? other$EG_HCBALANCE_NUM != null : !this$EG_HCBALANCE_NUM.equals(other$EG_HCBALANCE_NUM))
            return false;
        final Object this$EG_HCBALANCE_ID = this.getEG_HCBALANCE_ID();
        final Object other$EG_HCBALANCE_ID = other.getEG_HCBALANCE_ID();
        if (this$EG_HCBALANCE_ID == null ? other$EG_HCBALANCE_ID != null : !this$EG_HCBALANCE_ID.equals(other$EG_HCBALANCE_ID))
            return false;
        final Object this$INVOICE_NUM = this.getINVOICE_NUM();
        final Object other$INVOICE_NUM = other.getINVOICE_NUM();
        if (this$INVOICE_NUM == null ? other$INVOICE_NUM != null : !this$INVOICE_NUM.equals(other$INVOICE_NUM))
            return false;
        final Object this$INVOICE_DATE = this.getINVOICE_DATE();
        final Object other$INVOICE_DATE = other.getINVOICE_DATE();
        if (this$INVOICE_DATE == null ? other$INVOICE_DATE != null : !this$INVOICE_DATE.equals(other$INVOICE_DATE))
            return false;
        final Object this$AMOUNT_INTAX = this.getAMOUNT_INTAX();
        final Object other$AMOUNT_INTAX = other.getAMOUNT_INTAX();
        if (this$AMOUNT_INTAX == null ? other$AMOUNT_INTAX != null : !this$AMOUNT_INTAX.equals(other$AMOUNT_INTAX))
            return false;
        final Object this$TAX_RATE = this.getTAX_RATE();
        final Object other$TAX_RATE = other.getTAX_RATE();
        if (this$TAX_RATE == null ? other$TAX_RATE != null : !this$TAX_RATE.equals(other$TAX_RATE)) return false;
        final Object this$TAX_AMOUNT = this.getTAX_AMOUNT();
        final Object other$TAX_AMOUNT = other.getTAX_AMOUNT();
        if (this$TAX_AMOUNT == null ? other$TAX_AMOUNT != null : !this$TAX_AMOUNT.equals(other$TAX_AMOUNT))
            return false;
        final Object this$AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        final Object other$AMOUNT_NOTAX = other.getAMOUNT_NOTAX();
        if (this$AMOUNT_NOTAX == null ? other$AMOUNT_NOTAX != null : !this$AMOUNT_NOTAX.equals(other$AMOUNT_NOTAX))
            return false;
        final Object this$INVOICE_ID = this.getINVOICE_ID();
        final Object other$INVOICE_ID = other.getINVOICE_ID();
        if (this$INVOICE_ID == null ? other$INVOICE_ID != null : !this$INVOICE_ID.equals(other$INVOICE_ID))
            return false;
        final Object this$FOLDER_ID = this.getFOLDER_ID();
        final Object other$FOLDER_ID = other.getFOLDER_ID();
        if (this$FOLDER_ID == null ? other$FOLDER_ID != null : !this$FOLDER_ID.equals(other$FOLDER_ID)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds state can override this
     * to reject plain instances, which then makes equals fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyRefundInvoiceBO;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result = result * 59 + fieldHash, with 43 used for null. For
        // example, with every field null the first two steps give 1*59+43 = 102 and 102*59+43 =
        // 6061; int overflow on later steps simply wraps.
        final int PRIME = 59;
        int result = 1;
        // Fields are hashed from the same getters that equals compares, and BigDecimal.hashCode
        // also depends on scale, so objects that are equal under equals get the same hash.
        final Object $USER_ID = this.getUSER_ID();
        result = result * PRIME + ($USER_ID == null ? 43 : $USER_ID.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $ORG_NAME = this.getORG_NAME();
        result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        final Object $EG_HCBALANCE_NUM = this.getEG_HCBALANCE_NUM();
        result = result * PRIME + ($EG_HCBALANCE_NUM == null ? 43 : $EG_HCBALANCE_NUM.hashCode());
        final Object $EG_HCBALANCE_ID = this.getEG_HCBALANCE_ID();
        result = result * PRIME + ($EG_HCBALANCE_ID == null ? 43 : $EG_HCBALANCE_ID.hashCode());
        final Object $INVOICE_NUM = this.getINVOICE_NUM();
        result = result * PRIME + ($INVOICE_NUM == null ? 43 : $INVOICE_NUM.hashCode());
        final Object $INVOICE_DATE = this.getINVOICE_DATE();
        result = result * PRIME + ($INVOICE_DATE == null ? 43 : $INVOICE_DATE.hashCode());
        final Object $AMOUNT_INTAX = this.getAMOUNT_INTAX();
        result = result * PRIME + ($AMOUNT_INTAX == null ? 43 : $AMOUNT_INTAX.hashCode());
        final Object $TAX_RATE = this.getTAX_RATE();
        result = result * PRIME + ($TAX_RATE == null ? 43 : $TAX_RATE.hashCode());
        final Object $TAX_AMOUNT = this.getTAX_AMOUNT();
        result = result * PRIME + ($TAX_AMOUNT == null ? 43 : $TAX_AMOUNT.hashCode());
        final Object $AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        result = result * PRIME + ($AMOUNT_NOTAX == null ? 43 : $AMOUNT_NOTAX.hashCode());
        final Object $INVOICE_ID = this.getINVOICE_ID();
        result = result * PRIME + ($INVOICE_ID == null ? 43 : $INVOICE_ID.hashCode());
        final Object $FOLDER_ID = this.getFOLDER_ID();
        result = result * PRIME + ($FOLDER_ID == null ? 43 : $FOLDER_ID.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter. Nulls print as the text null, and the
        // amounts print through BigDecimal.toString, which can use exponent notation for some
        // scales.
        return "FscUnifyRefundInvoiceBO(USER_ID=" + this.getUSER_ID() + ", ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", EG_HCBALANCE_NUM=" + this.getEG_HCBALANCE_NUM() + ", EG_HCBALANCE_ID=" + this.getEG_HCBALANCE_ID() + ", INVOICE_NUM=" + this.getINVOICE_NUM() + ", INVOICE_DATE=" + this.getINVOICE_DATE() + ", AMOUNT_INTAX=" + this.getAMOUNT_INTAX() + ", TAX_RATE=" + this.getTAX_RATE() + ", TAX_AMOUNT=" + this.getTAX_AMOUNT() + ", AMOUNT_NOTAX=" + this.getAMOUNT_NOTAX() + ", INVOICE_ID=" + this.getINVOICE_ID() + ", FOLDER_ID=" + this.getFOLDER_ID() + ")";
    }
}
