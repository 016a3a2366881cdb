/*
 * Describes one payment-terms line for a contract as a fastjson-mapped bean whose ten fields carry
 * upper-case JSON keys set by @JSONField. Every field except the BigDecimal AMOUNT is a String,
 * ids included, so values pass through as text without parsing. Getters and setters are plain
 * pass-throughs, and equals and hashCode compare all ten fields null-safely in declaration order.
 * toString prints them under their Java field names rather than their JSON keys.
 */
package com.zenronix.fsc.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description:结算项目
 */
public class FscBillTaxSendPurFscPayTermsBO implements Serializable {

    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;

    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;

    /**
     * AMOUNT is the only numeric field; as a BigDecimal it keeps the scale it was parsed or set
     * with, and equals takes that scale into account, so 10.5 and 10.50 compare unequal.
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    @JSONField(name = "REMARKS")
    private String REMARKS;

    /**
     * The organisation id is held as text, so equality is textual: 7 and 07 are different values.
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    @JSONField(name = "BUZ_TYPE_DIS")
    private String BUZ_TYPE_DIS;

    @JSONField(name = "PAY_TERMS")
    private String PAY_TERMS;

    /**
     * The JSON key here is ZB_DATE_END rather than the field name, so payloads must use that key
     * for this value, and renaming the Java field or its accessors leaves the key unchanged.
     */
    @JSONField(name = "ZB_DATE_END")
    private String ZB_MOUNTH;

    /**
     * Both terms ids are strings and are compared as text, so leading zeros or whitespace make
     * otherwise matching ids unequal.
     */
    @JSONField(name = "PAY_TERMS_ID")
    private String PAY_TERMS_ID;

    @JSONField(name = "EG_PAY_TERMS_ID")
    private String EG_PAY_TERMS_ID;



    public String getCONTRACT_NUM() {
        return CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return CONTRACT_NAME;
    }

    public BigDecimal getAMOUNT() {
        return AMOUNT;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getBUZ_TYPE_DIS() {
        return BUZ_TYPE_DIS;
    }

    public String getPAY_TERMS() {
        return PAY_TERMS;
    }

    /**
     * The accessor follows the Java field name ZB_MOUNTH even though the JSON key for the same
     * value is ZB_DATE_END.
     */
    public String getZB_MOUNTH() {
        return ZB_MOUNTH;
    }

    public String getPAY_TERMS_ID() {
        return PAY_TERMS_ID;
    }

    public String getEG_PAY_TERMS_ID() {
        return EG_PAY_TERMS_ID;
    }

    public void setCONTRACT_NUM(String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public void setAMOUNT(BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setBUZ_TYPE_DIS(String BUZ_TYPE_DIS) {
        this.BUZ_TYPE_DIS = BUZ_TYPE_DIS;
    }

    public void setPAY_TERMS(String PAY_TERMS) {
        this.PAY_TERMS = PAY_TERMS;
    }

    /**
     * Stores the text exactly as given; nothing here checks its format, so any string, including
     * an empty one, is accepted.
     */
    public void setZB_MOUNTH(String ZB_MOUNTH) {
        this.ZB_MOUNTH = ZB_MOUNTH;
    }

    public void setPAY_TERMS_ID(String PAY_TERMS_ID) {
        this.PAY_TERMS_ID = PAY_TERMS_ID;
    }

    public void setEG_PAY_TERMS_ID(String EG_PAY_TERMS_ID) {
        this.EG_PAY_TERMS_ID = EG_PAY_TERMS_ID;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxSendPurFscPayTermsBO)) return false;
        final FscBillTaxSendPurFscPayTermsBO other = (FscBillTaxSendPurFscPayTermsBO) o;
        // Lets the other object decline through its canEqual, which keeps a.equals(b) and
        // b.equals(a) consistent if a subclass narrows equality.
        if (!other.canEqual((Object) this)) return false;
        final Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
        final Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        // Each field follows the same null-safe pattern: both null match, exactly one null
        // mismatches, otherwise String or BigDecimal equals decides, and the first mismatch
        // returns false.
        if (this$CONTRACT_NUM == null ? other$CONTRACT_NUM != null : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM))
            return false;
        final Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
        final Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        if (this$CONTRACT_NAME == null ? other$CONTRACT_NAME != null : !this$CONTRACT_NAME.equals(other$CONTRACT_NAME))
            return false;
        final Object this$AMOUNT = this.getAMOUNT();
        final Object other$AMOUNT = other.getAMOUNT();
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) return false;
        final Object this$REMARKS = this.getREMARKS();
        final Object other$REMARKS = other.getREMARKS();
        if (this$REMARKS == null ? other$REMARKS != null : !this$REMARKS.equals(other$REMARKS)) return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final Object this$BUZ_TYPE_DIS = this.getBUZ_TYPE_DIS();
        final Object other$BUZ_TYPE_DIS = other.getBUZ_TYPE_DIS();
        if (this$BUZ_TYPE_DIS == null ? other$BUZ_TYPE_DIS != null : !this$BUZ_TYPE_DIS.equals(other$BUZ_TYPE_DIS))
            return false;
        final Object this$PAY_TERMS = this.getPAY_TERMS();
        final Object other$PAY_TERMS = other.getPAY_TERMS();
        if (this$PAY_TERMS == null ? other$PAY_TERMS != null : !this$PAY_TERMS.equals(other$PAY_TERMS)) return false;
        final Object this$ZB_MOUNTH = this.getZB_MOUNTH();
        final Object other$ZB_MOUNTH = other.getZB_MOUNTH();
        // Compared as raw text, so the same value written with different formatting or extra
        // whitespace counts as a mismatch.
        if (this$ZB_MOUNTH == null ? other$ZB_MOUNTH != null : !this$ZB_MOUNTH.equals(other$ZB_MOUNTH)) return false;
        final Object this$PAY_TERMS_ID = this.getPAY_TERMS_ID();
        final Object other$PAY_TERMS_ID = other.getPAY_TERMS_ID();
        if (this$PAY_TERMS_ID == null ? other$PAY_TERMS_ID != null : !this$PAY_TERMS_ID.equals(other$PAY_TERMS_ID))
            return false;
        final Object this$EG_PAY_TERMS_ID = this.getEG_PAY_TERMS_ID();
        final Object other$EG_PAY_TERMS_ID = other.getEG_PAY_TERMS_ID();
        if (this$EG_PAY_TERMS_ID == null ? other$EG_PAY_TERMS_ID != null : !this$EG_PAY_TERMS_ID.equals(other$EG_PAY_TERMS_ID))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxSendPurFscPayTermsBO;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 59 and 43 for a null field; a null
        // CONTRACT_NUM then a null CONTRACT_NAME give 102 and then 6061, and int overflow in later
        // steps wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        result = result * PRIME + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
        final Object $CONTRACT_NAME = this.getCONTRACT_NAME();
        result = result * PRIME + ($CONTRACT_NAME == null ? 43 : $CONTRACT_NAME.hashCode());
        final Object $AMOUNT = this.getAMOUNT();
        result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        final Object $REMARKS = this.getREMARKS();
        result = result * PRIME + ($REMARKS == null ? 43 : $REMARKS.hashCode());
        final Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $BUZ_TYPE_DIS = this.getBUZ_TYPE_DIS();
        result = result * PRIME + ($BUZ_TYPE_DIS == null ? 43 : $BUZ_TYPE_DIS.hashCode());
        final Object $PAY_TERMS = this.getPAY_TERMS();
        result = result * PRIME + ($PAY_TERMS == null ? 43 : $PAY_TERMS.hashCode());
        final Object $ZB_MOUNTH = this.getZB_MOUNTH();
        result = result * PRIME + ($ZB_MOUNTH == null ? 43 : $ZB_MOUNTH.hashCode());
        final Object $PAY_TERMS_ID = this.getPAY_TERMS_ID();
        result = result * PRIME + ($PAY_TERMS_ID == null ? 43 : $PAY_TERMS_ID.hashCode());
        final Object $EG_PAY_TERMS_ID = this.getEG_PAY_TERMS_ID();
        result = result * PRIME + ($EG_PAY_TERMS_ID == null ? 43 : $EG_PAY_TERMS_ID.hashCode());
        return result;
    }

    public String toString() {
        // Labels each value with its Java field name, so the value keyed ZB_DATE_END in JSON
        // appears here as ZB_MOUNTH; nulls print as the text null.
        return "FscBillTaxSendPurFscPayTermsBO(CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", AMOUNT=" + this.getAMOUNT() + ", REMARKS=" + this.getREMARKS() + ", ORG_ID=" + this.getORG_ID() + ", BUZ_TYPE_DIS=" + this.getBUZ_TYPE_DIS() + ", PAY_TERMS=" + this.getPAY_TERMS() + ", ZB_MOUNTH=" + this.getZB_MOUNTH() + ", PAY_TERMS_ID=" + this.getPAY_TERMS_ID() + ", EG_PAY_TERMS_ID=" + this.getEG_PAY_TERMS_ID() + ")";
    }
}
