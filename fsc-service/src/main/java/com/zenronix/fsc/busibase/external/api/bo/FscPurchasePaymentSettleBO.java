/*
 * Holds one settlement and payment record as a plain mutable bean that fastjson reads from and
 * writes to JSON, using upper-case keys spelled exactly like the fields. Values come in through
 * the setters or fastjson and go out through the getters. There are no checks, defaults or derived
 * values, so any field may be null. equals, hashCode and toString all read the same seventeen
 * fields through their getters in declaration order. A field added to the class must be added to
 * all three so that equal objects still hash alike and print fully.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscPurchasePaymentSettleBO implements Serializable {
    /**
     * The fixed version id lets Java serialization read streams written before fields were added
     * or removed: fields it cannot match are skipped or left null. Changing a field's type, for
     * example CONTRACT_AMOUNT from String to BigDecimal, still makes old streams unreadable.
     */
    private static final long serialVersionUID = 2641336434054459648L;
    /**
     * The name attribute sets the JSON key fastjson uses for this field when reading and writing.
     * Each annotation in the class repeats its field name exactly, so a key changes only when the
     * annotation text is edited.
     */
    @JSONField(name = "PC_SETTLE_NUMBER")
    private String PC_SETTLE_NUMBER;
    @JSONField(name = "PC_SETTLE_NAME")
    private String PC_SETTLE_NAME;
    /**
     * SETTLE_AMT and the other five BigDecimal fields keep whatever scale they are given.
     * BigDecimal.equals counts scale, so 5.0 in one object and 5.00 in another make the two
     * objects unequal.
     */
    @JSONField(name = "SETTLE_AMT")
    private BigDecimal SETTLE_AMT;
    @JSONField(name = "REM_PAYMENT_AMT")
    private BigDecimal REM_PAYMENT_AMT;
    @JSONField(name = "PAYMENT_AMT")
    private BigDecimal PAYMENT_AMT;
    /**
     * TESCO_ID and EG_ID are boxed Long, so a value that was never set stays null instead of
     * becoming 0. Callers must check for null before unboxing.
     */
    @JSONField(name = "TESCO_ID")
    private Long TESCO_ID;
    @JSONField(name = "BALANCE_AMT")
    private BigDecimal BALANCE_AMT;
    @JSONField(name = "BAL_REAMOUNT")
    private BigDecimal BAL_REAMOUNT;

    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    @JSONField(name = "EG_PAYMENT_NUM")
    private String EG_PAYMENT_NUM;

    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;
    @JSONField(name = "EG_ID")
    private Long EG_ID;
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;
    /**
     * CONTRACT_AMOUNT is the only amount-like field held as a String. It is stored and compared as
     * text with no numeric check, so "100" and "100.0" count as different values here.
     */
    @JSONField(name = "CONTRACT_AMOUNT")
    private String CONTRACT_AMOUNT;

    /**
     * Each getter returns the stored reference unchanged. String, BigDecimal and Long are
     * immutable, so a caller cannot alter this object through a returned value.
     */
    public String getPC_SETTLE_NUMBER() {
        return this.PC_SETTLE_NUMBER;
    }

    public String getPC_SETTLE_NAME() {
        return this.PC_SETTLE_NAME;
    }

    public BigDecimal getSETTLE_AMT() {
        return this.SETTLE_AMT;
    }

    public BigDecimal getREM_PAYMENT_AMT() {
        return this.REM_PAYMENT_AMT;
    }

    public BigDecimal getPAYMENT_AMT() {
        return this.PAYMENT_AMT;
    }

    public Long getTESCO_ID() {
        return this.TESCO_ID;
    }

    public BigDecimal getBALANCE_AMT() {
        return this.BALANCE_AMT;
    }

    public BigDecimal getBAL_REAMOUNT() {
        return this.BAL_REAMOUNT;
    }

    public BigDecimal getAMOUNT() {
        return this.AMOUNT;
    }

    public String getORG_NAME() {
        return this.ORG_NAME;
    }

    public String getORG_ID() {
        return this.ORG_ID;
    }

    public String getEG_PAYMENT_NUM() {
        return this.EG_PAYMENT_NUM;
    }

    public String getEG_BALANCE_NUM() {
        return this.EG_BALANCE_NUM;
    }

    public Long getEG_ID() {
        return this.EG_ID;
    }

    public String getCONTRACT_NUM() {
        return this.CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return this.CONTRACT_NAME;
    }

    public String getCONTRACT_AMOUNT() {
        return this.CONTRACT_AMOUNT;
    }

    /**
     * Each setter assigns its argument as given, with no validation, trimming or null check. A
     * null is stored and later handled by equals, hashCode and toString.
     */
    public void setPC_SETTLE_NUMBER(final String PC_SETTLE_NUMBER) {
        this.PC_SETTLE_NUMBER = PC_SETTLE_NUMBER;
    }

    public void setPC_SETTLE_NAME(final String PC_SETTLE_NAME) {
        this.PC_SETTLE_NAME = PC_SETTLE_NAME;
    }

    public void setSETTLE_AMT(final BigDecimal SETTLE_AMT) {
        this.SETTLE_AMT = SETTLE_AMT;
    }

    public void setREM_PAYMENT_AMT(final BigDecimal REM_PAYMENT_AMT) {
        this.REM_PAYMENT_AMT = REM_PAYMENT_AMT;
    }

    public void setPAYMENT_AMT(final BigDecimal PAYMENT_AMT) {
        this.PAYMENT_AMT = PAYMENT_AMT;
    }

    /**
     * Replacing an id after the object sits in a hash-based set or map changes its hashCode, so
     * the entry can no longer be found under its new value.
     */
    public void setTESCO_ID(final Long TESCO_ID) {
        this.TESCO_ID = TESCO_ID;
    }

    public void setBALANCE_AMT(final BigDecimal BALANCE_AMT) {
        this.BALANCE_AMT = BALANCE_AMT;
    }

    public void setBAL_REAMOUNT(final BigDecimal BAL_REAMOUNT) {
        this.BAL_REAMOUNT = BAL_REAMOUNT;
    }

    public void setAMOUNT(final BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setEG_PAYMENT_NUM(final String EG_PAYMENT_NUM) {
        this.EG_PAYMENT_NUM = EG_PAYMENT_NUM;
    }

    public void setEG_BALANCE_NUM(final String EG_BALANCE_NUM) {
        this.EG_BALANCE_NUM = EG_BALANCE_NUM;
    }

    public void setEG_ID(final Long EG_ID) {
        this.EG_ID = EG_ID;
    }

    public void setCONTRACT_NUM(final String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(final String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public void setCONTRACT_AMOUNT(final String CONTRACT_AMOUNT) {
        this.CONTRACT_AMOUNT = CONTRACT_AMOUNT;
    }

    /**
     * Two instances are equal only when all seventeen fields match. Each field is compared
     * null-safely: both null counts as a match, exactly one null does not, and otherwise the
     * value's own equals decides. The method returns false at the first mismatch, checking fields
     * in declaration order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPurchasePaymentSettleBO)) {
            return false;
        }
        FscPurchasePaymentSettleBO other = (FscPurchasePaymentSettleBO) o;
        // Calling canEqual on the other object keeps equals symmetric when that object is a
        // subclass whose canEqual refuses plain instances of this class.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$PC_SETTLE_NUMBER = getPC_SETTLE_NUMBER();
        Object other$PC_SETTLE_NUMBER = other.getPC_SETTLE_NUMBER();
        // Traced with this value null and the other "A": the test is null == null ? "A" != null,
        // which is true, so false is returned. With both null the test is false and the next field
        // is checked.
        if (this$PC_SETTLE_NUMBER == null ? other$PC_SETTLE_NUMBER != null : !this$PC_SETTLE_NUMBER.equals(other$PC_SETTLE_NUMBER)) {
            return false;
        }
        Object this$PC_SETTLE_NAME = getPC_SETTLE_NAME();
        Object other$PC_SETTLE_NAME = other.getPC_SETTLE_NAME();
        if (this$PC_SETTLE_NAME == null ? other$PC_SETTLE_NAME != null : !this$PC_SETTLE_NAME.equals(other$PC_SETTLE_NAME)) {
            return false;
        }
        Object this$SETTLE_AMT = getSETTLE_AMT();
        Object other$SETTLE_AMT = other.getSETTLE_AMT();
        // BigDecimal values compare by value and scale here, not by compareTo. For example,
        // SETTLE_AMT 1.10 against 1.1 fails this check.
        if (this$SETTLE_AMT == null ? other$SETTLE_AMT != null : !this$SETTLE_AMT.equals(other$SETTLE_AMT)) {
            return false;
        }
        Object this$REM_PAYMENT_AMT = getREM_PAYMENT_AMT();
        Object other$REM_PAYMENT_AMT = other.getREM_PAYMENT_AMT();
        if (this$REM_PAYMENT_AMT == null ? other$REM_PAYMENT_AMT != null : !this$REM_PAYMENT_AMT.equals(other$REM_PAYMENT_AMT)) {
            return false;
        }
        Object this$PAYMENT_AMT = getPAYMENT_AMT();
        Object other$PAYMENT_AMT = other.getPAYMENT_AMT();
        if (this$PAYMENT_AMT == null ? other$PAYMENT_AMT != null : !this$PAYMENT_AMT.equals(other$PAYMENT_AMT)) {
            return false;
        }
        Object this$TESCO_ID = getTESCO_ID();
        Object other$TESCO_ID = other.getTESCO_ID();
        if (this$TESCO_ID == null ? other$TESCO_ID != null : !this$TESCO_ID.equals(other$TESCO_ID)) {
            return false;
        }
        Object this$BALANCE_AMT = getBALANCE_AMT();
        Object other$BALANCE_AMT = other.getBALANCE_AMT();
        if (this$BALANCE_AMT == null ? other$BALANCE_AMT != null : !this$BALANCE_AMT.equals(other$BALANCE_AMT)) {
            return false;
        }
        Object this$BAL_REAMOUNT = getBAL_REAMOUNT();
        Object other$BAL_REAMOUNT = other.getBAL_REAMOUNT();
        if (this$BAL_REAMOUNT == null ? other$BAL_REAMOUNT != null : !this$BAL_REAMOUNT.equals(other$BAL_REAMOUNT)) {
            return false;
        }
        Object this$AMOUNT = getAMOUNT();
        Object other$AMOUNT = other.getAMOUNT();
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) {
            return false;
        }
        Object this$ORG_NAME = getORG_NAME();
        Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) {
            return false;
        }
        Object this$ORG_ID = getORG_ID();
        Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) {
            return false;
        }
        Object this$EG_PAYMENT_NUM = getEG_PAYMENT_NUM();
        Object other$EG_PAYMENT_NUM = other.getEG_PAYMENT_NUM();
        if (this$EG_PAYMENT_NUM == null ? other$EG_PAYMENT_NUM != null : !this$EG_PAYMENT_NUM.equals(other$EG_PAYMENT_NUM)) {
            return false;
        }
        Object this$EG_BALANCE_NUM = getEG_BALANCE_NUM();
        Object other$EG_BALANCE_NUM = other.getEG_BALANCE_NUM();
        if (this$EG_BALANCE_NUM == null ? other$EG_BALANCE_NUM != null : !this$EG_BALANCE_NUM.equals(other$EG_BALANCE_NUM)) {
            return false;
        }
        Object this$EG_ID = getEG_ID();
        Object other$EG_ID = other.getEG_ID();
        if (this$EG_ID == null ? other$EG_ID != null : !this$EG_ID.equals(other$EG_ID)) {
            return false;
        }
        Object this$CONTRACT_NUM = getCONTRACT_NUM();
        Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        if (this$CONTRACT_NUM == null ? other$CONTRACT_NUM != null : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM)) {
            return false;
        }
        Object this$CONTRACT_NAME = getCONTRACT_NAME();
        Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        if (this$CONTRACT_NAME == null ? other$CONTRACT_NAME != null : !this$CONTRACT_NAME.equals(other$CONTRACT_NAME)) {
            return false;
        }
        Object this$CONTRACT_AMOUNT = getCONTRACT_AMOUNT();
        Object other$CONTRACT_AMOUNT = other.getCONTRACT_AMOUNT();
        // The last field's check is negated and returned directly. A mismatch yields false, and a
        // match means every field matched, so true is returned.
        return !(this$CONTRACT_AMOUNT == null ? other$CONTRACT_AMOUNT != null : !this$CONTRACT_AMOUNT.equals(other$CONTRACT_AMOUNT));
    }

    /**
     * Returns true for this class and any subclass. A subclass that overrides it to require its
     * own type becomes unequal to plain instances, whichever side equals is called on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPurchasePaymentSettleBO;
    }

    /**
     * Combines the same seventeen fields, in the same order as equals, using result = result * 59
     * + fieldHash, with 43 standing in for a null field. This keeps hashes equal for any pair that
     * equals accepts. With every field null, the first two steps give 1*59+43 = 102 and 102*59+43
     * = 6061. The multiply wraps silently on int overflow.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $PC_SETTLE_NUMBER = getPC_SETTLE_NUMBER();
        result = result * 59 + ($PC_SETTLE_NUMBER == null ? 43 : $PC_SETTLE_NUMBER.hashCode());
        Object $PC_SETTLE_NAME = getPC_SETTLE_NAME();
        result = result * 59 + ($PC_SETTLE_NAME == null ? 43 : $PC_SETTLE_NAME.hashCode());
        Object $SETTLE_AMT = getSETTLE_AMT();
        // BigDecimal.hashCode also depends on scale, which stays consistent with equals: 5.0 and
        // 5.00 usually hash differently, and they never compare equal.
        result = result * 59 + ($SETTLE_AMT == null ? 43 : $SETTLE_AMT.hashCode());
        Object $REM_PAYMENT_AMT = getREM_PAYMENT_AMT();
        result = result * 59 + ($REM_PAYMENT_AMT == null ? 43 : $REM_PAYMENT_AMT.hashCode());
        Object $PAYMENT_AMT = getPAYMENT_AMT();
        result = result * 59 + ($PAYMENT_AMT == null ? 43 : $PAYMENT_AMT.hashCode());
        Object $TESCO_ID = getTESCO_ID();
        // Long.hashCode XORs the upper and lower 32 bits, so ids larger than an int still affect
        // the result.
        result = result * 59 + ($TESCO_ID == null ? 43 : $TESCO_ID.hashCode());
        Object $BALANCE_AMT = getBALANCE_AMT();
        result = result * 59 + ($BALANCE_AMT == null ? 43 : $BALANCE_AMT.hashCode());
        Object $BAL_REAMOUNT = getBAL_REAMOUNT();
        result = result * 59 + ($BAL_REAMOUNT == null ? 43 : $BAL_REAMOUNT.hashCode());
        Object $AMOUNT = getAMOUNT();
        result = result * 59 + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        Object $ORG_NAME = getORG_NAME();
        result = result * 59 + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        Object $ORG_ID = getORG_ID();
        result = result * 59 + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        Object $EG_PAYMENT_NUM = getEG_PAYMENT_NUM();
        result = result * 59 + ($EG_PAYMENT_NUM == null ? 43 : $EG_PAYMENT_NUM.hashCode());
        Object $EG_BALANCE_NUM = getEG_BALANCE_NUM();
        result = result * 59 + ($EG_BALANCE_NUM == null ? 43 : $EG_BALANCE_NUM.hashCode());
        Object $EG_ID = getEG_ID();
        result = result * 59 + ($EG_ID == null ? 43 : $EG_ID.hashCode());
        Object $CONTRACT_NUM = getCONTRACT_NUM();
        result = result * 59 + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
        Object $CONTRACT_NAME = getCONTRACT_NAME();
        result = result * 59 + ($CONTRACT_NAME == null ? 43 : $CONTRACT_NAME.hashCode());
        Object $CONTRACT_AMOUNT = getCONTRACT_AMOUNT();
        // CONTRACT_AMOUNT hashes as a String. Its text, not its numeric value, decides the hash,
        // just as in equals.
        result = result * 59 + ($CONTRACT_AMOUNT == null ? 43 : $CONTRACT_AMOUNT.hashCode());
        return result;
    }

    /**
     * Lists all seventeen fields as NAME=value in declaration order and prints null as the text
     * null. Amounts go through BigDecimal.toString, which can print exponent notation such as 1E+3
     * for a value built with a negative scale.
     */
    @Override
    public String toString() {
        return "FscPurchasePaymentSettleBO(PC_SETTLE_NUMBER=" + getPC_SETTLE_NUMBER() + ", PC_SETTLE_NAME=" + getPC_SETTLE_NAME() + ", SETTLE_AMT=" + getSETTLE_AMT()
                + ", REM_PAYMENT_AMT=" + getREM_PAYMENT_AMT() + ", PAYMENT_AMT=" + getPAYMENT_AMT() + ", TESCO_ID=" + getTESCO_ID()
                + ", BALANCE_AMT=" + getBALANCE_AMT() + ", BAL_REAMOUNT=" + getBAL_REAMOUNT() + ", AMOUNT=" + getAMOUNT() + ", ORG_NAME=" + getORG_NAME()
                + ", ORG_ID=" + getORG_ID() + ", EG_PAYMENT_NUM=" + getEG_PAYMENT_NUM() + ", EG_BALANCE_NUM=" + getEG_BALANCE_NUM()
                + ", EG_ID=" + getEG_ID() + ", CONTRACT_NUM=" + getCONTRACT_NUM() + ", CONTRACT_NAME=" + getCONTRACT_NAME()
                + ", CONTRACT_AMOUNT=" + getCONTRACT_AMOUNT() + ")";
    }
}
