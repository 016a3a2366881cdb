/*
 * Holds one bill record as a mutable, serializable bean whose fields are mapped one to one onto
 * upper-case JSON keys through fastjson's @JSONField. Callers fill it through the setters or
 * through fastjson binding and read it back through the getters. Nothing in the class checks,
 * converts or relates the values. Equality, hashing and the text form all cover the same
 * thirty-seven fields in declaration order, and token is among them. Because every field can
 * change after construction, an instance used as a hash key or set element must not be modified
 * while it is stored there.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscNewYcPayRefundBillBO implements Serializable {
    /**
     * Fixes the Java serialization stream identity. Changing this value makes previously
     * serialized instances fail to deserialize with an InvalidClassException, even when the fields
     * are unchanged.
     */
    private static final long serialVersionUID = -5631006771157893401L;
    /**
     * Each annotation pins the JSON key to the exact upper-case name given, so fastjson reads and
     * writes "ORG_ID" rather than a name it would derive from the getter or setter. Renaming a
     * field or its accessors leaves the wire key unchanged, but editing the name attribute changes
     * the key that external JSON must use.
     */
    @JSONField(name="ORG_ID")
    private String ORG_ID;
    @JSONField(name="ORG_NAME")
    private String ORG_NAME;
    /**
     * Identifiers come in pairs, a Long id and a String number. The id is boxed, so a missing JSON
     * value leaves it null rather than zero, and every comparison in equals and hashCode handles
     * that null.
     */
    @JSONField(name="EG_HCPREPAY_ID")
    private Long EG_HCPREPAY_ID;
    @JSONField(name="EG_HCPREPAY_NUM")
    private String EG_HCPREPAY_NUM;
    @JSONField(name="EG_PREPAY_ID")
    private Long EG_PREPAY_ID;
    @JSONField(name="EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;
    /**
     * Dates are kept as plain strings. No format is parsed or enforced, so equality between two
     * records depends on the exact text, and two strings for the same day in different formats
     * compare as unequal.
     */
    @JSONField(name="PAY_DATE")
    private String PAY_DATE;
    @JSONField(name="BILL_DATE")
    private String BILL_DATE;
    /**
     * STATUS and STATUS_DIS are stored and compared independently. No code here derives one from
     * the other or keeps the pair in step, so a caller that sets one must set the other itself.
     */
    @JSONField(name="STATUS")
    private String STATUS;
    @JSONField(name="STATUS_DIS")
    private String STATUS_DIS;
    @JSONField(name="DESCRIPTIONS")
    private String DESCRIPTIONS;
    @JSONField(name="USER_ID")
    private Long USER_ID;
    @JSONField(name="PERSON_ID")
    private Long PERSON_ID;
    @JSONField(name="PERSON_NAME")
    private String PERSON_NAME;
    @JSONField(name="DEPT_ID")
    private Long DEPT_ID;
    @JSONField(name="DEPT_NAME")
    private String DEPT_NAME;
    /**
     * The amount is a BigDecimal, which keeps the scale it was given. That scale takes part in
     * equals and hashCode further down.
     */
    @JSONField(name="AMOUNT")
    private BigDecimal AMOUNT;
    /**
     * The cash-pool identifiers are held as Strings, unlike the Long ids above, so any value is
     * kept as text with no numeric conversion in this class.
     */
    @JSONField(name="CASH_POOL_ID")
    private String CASH_POOL_ID;
    @JSONField(name="CASH_POOL_NUM")
    private String CASH_POOL_NUM;
    @JSONField(name="CASH_POOL_BANK_ID")
    private String CASH_POOL_BANK_ID;
    @JSONField(name="CASH_POOL_BANK_NAME")
    private String CASH_POOL_BANK_NAME;
    @JSONField(name="CASH_POOL_BANK_NUM")
    private String CASH_POOL_BANK_NUM;
    /**
     * CASH_POOL_AMOUNT is stored separately from AMOUNT. Nothing here sums, compares or limits one
     * against the other.
     */
    @JSONField(name="CASH_POOL_AMOUNT")
    private BigDecimal CASH_POOL_AMOUNT;
    @JSONField(name="BUZ_PROPERTY")
    private String BUZ_PROPERTY;
    @JSONField(name="BUZ_PROPERTY_DIS")
    private String BUZ_PROPERTY_DIS;
    @JSONField(name="STAGE")
    private String STAGE;
    private String token;
    /**
     * The payment fields repeat the id and number pairing used by the prepay fields: a boxed Long
     * id that may be null, next to a String number.
     */
    @JSONField(name="EG_PAYMENT_ID")
    private Long EG_PAYMENT_ID;
    @JSONField(name="EG_PAYMENT_NUM")
    private String EG_PAYMENT_NUM;
    @JSONField(name="EG_HCPAYMENT_ID")
    private Long EG_HCPAYMENT_ID;
    @JSONField(name="EG_HCPAYMENT_NUM")
    private String EG_HCPAYMENT_NUM;
    @JSONField(name="CONTRACT_NUM")
    private String CONTRACT_NUM;
    @JSONField(name="CONTRACT_NAME")
    private String CONTRACT_NAME;
    @JSONField(name="VENDOR_NUM")
    private String VENDOR_NUM;
    @JSONField(name="VENDOR_NAME")
    private String VENDOR_NAME;
    /**
     * WRITE_TYPE and WRITE_TYPE_DIS follow the same pattern as STATUS: two independent strings
     * with no mapping between them.
     */
    @JSONField(name="WRITE_TYPE")
    private String WRITE_TYPE;
    @JSONField(name="WRITE_TYPE_DIS")
    private String WRITE_TYPE_DIS;

    /**
     * Each getter returns the stored reference directly and never computes a value. The field
     * types used here, String, Long and BigDecimal, are immutable, so a caller cannot change this
     * object through a returned value.
     */
    public String getORG_ID() {
        return this.ORG_ID;
    }

    public String getORG_NAME() {
        return this.ORG_NAME;
    }

    public Long getEG_HCPREPAY_ID() {
        return this.EG_HCPREPAY_ID;
    }

    public String getEG_HCPREPAY_NUM() {
        return this.EG_HCPREPAY_NUM;
    }

    public Long getEG_PREPAY_ID() {
        return this.EG_PREPAY_ID;
    }

    public String getEG_PREPAY_NUM() {
        return this.EG_PREPAY_NUM;
    }

    public String getPAY_DATE() {
        return this.PAY_DATE;
    }

    public String getBILL_DATE() {
        return this.BILL_DATE;
    }

    public String getSTATUS() {
        return this.STATUS;
    }

    public String getSTATUS_DIS() {
        return this.STATUS_DIS;
    }

    public String getDESCRIPTIONS() {
        return this.DESCRIPTIONS;
    }

    public Long getUSER_ID() {
        return this.USER_ID;
    }

    public Long getPERSON_ID() {
        return this.PERSON_ID;
    }

    public String getPERSON_NAME() {
        return this.PERSON_NAME;
    }

    public Long getDEPT_ID() {
        return this.DEPT_ID;
    }

    public String getDEPT_NAME() {
        return this.DEPT_NAME;
    }

    public BigDecimal getAMOUNT() {
        return this.AMOUNT;
    }

    public String getCASH_POOL_ID() {
        return this.CASH_POOL_ID;
    }

    public String getCASH_POOL_NUM() {
        return this.CASH_POOL_NUM;
    }

    public String getCASH_POOL_BANK_ID() {
        return this.CASH_POOL_BANK_ID;
    }

    public String getCASH_POOL_BANK_NAME() {
        return this.CASH_POOL_BANK_NAME;
    }

    public String getCASH_POOL_BANK_NUM() {
        return this.CASH_POOL_BANK_NUM;
    }

    public BigDecimal getCASH_POOL_AMOUNT() {
        return this.CASH_POOL_AMOUNT;
    }

    public String getBUZ_PROPERTY() {
        return this.BUZ_PROPERTY;
    }

    public String getBUZ_PROPERTY_DIS() {
        return this.BUZ_PROPERTY_DIS;
    }

    public String getSTAGE() {
        return this.STAGE;
    }

    /**
     * equals and hashCode call this getter in the same way as every other one, so two records that
     * differ only in token are unequal and most likely land in different hash buckets.
     */
    public String getToken() {
        return this.token;
    }

    public Long getEG_PAYMENT_ID() {
        return this.EG_PAYMENT_ID;
    }

    public String getEG_PAYMENT_NUM() {
        return this.EG_PAYMENT_NUM;
    }

    public Long getEG_HCPAYMENT_ID() {
        return this.EG_HCPAYMENT_ID;
    }

    public String getEG_HCPAYMENT_NUM() {
        return this.EG_HCPAYMENT_NUM;
    }

    public String getCONTRACT_NUM() {
        return this.CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return this.CONTRACT_NAME;
    }

    public String getVENDOR_NUM() {
        return this.VENDOR_NUM;
    }

    public String getVENDOR_NAME() {
        return this.VENDOR_NAME;
    }

    public String getWRITE_TYPE() {
        return this.WRITE_TYPE;
    }

    public String getWRITE_TYPE_DIS() {
        return this.WRITE_TYPE_DIS;
    }

    /**
     * Each setter stores its argument as given, with no null check, trimming or validation.
     * Calling a setter on an instance that is already held in a HashSet or used as a HashMap key
     * changes its hash code, and later lookups can then miss it.
     */
    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setEG_HCPREPAY_ID(final Long EG_HCPREPAY_ID) {
        this.EG_HCPREPAY_ID = EG_HCPREPAY_ID;
    }

    public void setEG_HCPREPAY_NUM(final String EG_HCPREPAY_NUM) {
        this.EG_HCPREPAY_NUM = EG_HCPREPAY_NUM;
    }

    public void setEG_PREPAY_ID(final Long EG_PREPAY_ID) {
        this.EG_PREPAY_ID = EG_PREPAY_ID;
    }

    public void setEG_PREPAY_NUM(final String EG_PREPAY_NUM) {
        this.EG_PREPAY_NUM = EG_PREPAY_NUM;
    }

    public void setPAY_DATE(final String PAY_DATE) {
        this.PAY_DATE = PAY_DATE;
    }

    public void setBILL_DATE(final String BILL_DATE) {
        this.BILL_DATE = BILL_DATE;
    }

    public void setSTATUS(final String STATUS) {
        this.STATUS = STATUS;
    }

    public void setSTATUS_DIS(final String STATUS_DIS) {
        this.STATUS_DIS = STATUS_DIS;
    }

    public void setDESCRIPTIONS(final String DESCRIPTIONS) {
        this.DESCRIPTIONS = DESCRIPTIONS;
    }

    public void setUSER_ID(final Long USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setPERSON_ID(final Long PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public void setPERSON_NAME(final String PERSON_NAME) {
        this.PERSON_NAME = PERSON_NAME;
    }

    public void setDEPT_ID(final Long DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public void setDEPT_NAME(final String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    /**
     * The BigDecimal is stored with its scale intact. Setting 100 on one record and 100.00 on
     * another makes the two records unequal in equals.
     */
    public void setAMOUNT(final BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setCASH_POOL_ID(final String CASH_POOL_ID) {
        this.CASH_POOL_ID = CASH_POOL_ID;
    }

    public void setCASH_POOL_NUM(final String CASH_POOL_NUM) {
        this.CASH_POOL_NUM = CASH_POOL_NUM;
    }

    public void setCASH_POOL_BANK_ID(final String CASH_POOL_BANK_ID) {
        this.CASH_POOL_BANK_ID = CASH_POOL_BANK_ID;
    }

    public void setCASH_POOL_BANK_NAME(final String CASH_POOL_BANK_NAME) {
        this.CASH_POOL_BANK_NAME = CASH_POOL_BANK_NAME;
    }

    public void setCASH_POOL_BANK_NUM(final String CASH_POOL_BANK_NUM) {
        this.CASH_POOL_BANK_NUM = CASH_POOL_BANK_NUM;
    }

    public void setCASH_POOL_AMOUNT(final BigDecimal CASH_POOL_AMOUNT) {
        this.CASH_POOL_AMOUNT = CASH_POOL_AMOUNT;
    }

    public void setBUZ_PROPERTY(final String BUZ_PROPERTY) {
        this.BUZ_PROPERTY = BUZ_PROPERTY;
    }

    public void setBUZ_PROPERTY_DIS(final String BUZ_PROPERTY_DIS) {
        this.BUZ_PROPERTY_DIS = BUZ_PROPERTY_DIS;
    }

    public void setSTAGE(final String STAGE) {
        this.STAGE = STAGE;
    }

    /**
     * Accepts null like every other setter. A null token compares equal only to another null
     * token.
     */
    public void setToken(final String token) {
        this.token = token;
    }

    public void setEG_PAYMENT_ID(final Long EG_PAYMENT_ID) {
        this.EG_PAYMENT_ID = EG_PAYMENT_ID;
    }

    public void setEG_PAYMENT_NUM(final String EG_PAYMENT_NUM) {
        this.EG_PAYMENT_NUM = EG_PAYMENT_NUM;
    }

    public void setEG_HCPAYMENT_ID(final Long EG_HCPAYMENT_ID) {
        this.EG_HCPAYMENT_ID = EG_HCPAYMENT_ID;
    }

    public void setEG_HCPAYMENT_NUM(final String EG_HCPAYMENT_NUM) {
        this.EG_HCPAYMENT_NUM = EG_HCPAYMENT_NUM;
    }

    public void setCONTRACT_NUM(final String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(final String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public void setVENDOR_NUM(final String VENDOR_NUM) {
        this.VENDOR_NUM = VENDOR_NUM;
    }

    public void setVENDOR_NAME(final String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }

    public void setWRITE_TYPE(final String WRITE_TYPE) {
        this.WRITE_TYPE = WRITE_TYPE;
    }

    public void setWRITE_TYPE_DIS(final String WRITE_TYPE_DIS) {
        this.WRITE_TYPE_DIS = WRITE_TYPE_DIS;
    }

    /**
     * Two records are equal only when both sides allow it through canEqual and all thirty-seven
     * fields match. The checks run in declaration order and the method returns false at the first
     * field that differs.
     */
    public boolean equals(final Object o) {
        // The identity shortcut returns true for the same reference without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof FscNewYcPayRefundBillBO)) {
            return false;
        }
        FscNewYcPayRefundBillBO other = (FscNewYcPayRefundBillBO)o;
        // The test is called on the other object with this one as the argument. A subclass that
        // overrides canEqual to accept only its own type therefore refuses to equal a plain
        // instance, which keeps equals symmetric when both sides apply the same test.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each comparison is null-safe. When this side is null, the field matches only if the
        // other side is also null. Otherwise the value's own equals decides. For example, null
        // against "A" returns false, null against null moves on to the next field, and "A" against
        // "A" moves on as well.
        Object this$ORG_ID = getORG_ID();
        Object other$ORG_ID = other.getORG_ID();
        if (((this$ORG_ID == null) ? (other$ORG_ID != null) : !this$ORG_ID.equals(other$ORG_ID))) {
            return false;
        }
        Object this$ORG_NAME = getORG_NAME();
        Object other$ORG_NAME = other.getORG_NAME();
        if (((this$ORG_NAME == null) ? (other$ORG_NAME != null) : !this$ORG_NAME.equals(other$ORG_NAME))) {
            return false;
        }
        Object this$EG_HCPREPAY_ID = getEG_HCPREPAY_ID();
        Object other$EG_HCPREPAY_ID = other.getEG_HCPREPAY_ID();
        if (((this$EG_HCPREPAY_ID == null) ? (other$EG_HCPREPAY_ID != null) : !this$EG_HCPREPAY_ID.equals(other$EG_HCPREPAY_ID))) {
            return false;
        }
        Object this$EG_HCPREPAY_NUM = getEG_HCPREPAY_NUM();
        Object other$EG_HCPREPAY_NUM = other.getEG_HCPREPAY_NUM();
        if (((this$EG_HCPREPAY_NUM == null) ? (other$EG_HCPREPAY_NUM != null) : !this$EG_HCPREPAY_NUM.equals(other$EG_HCPREPAY_NUM))) {
            return false;
        }
        Object this$EG_PREPAY_ID = getEG_PREPAY_ID();
        Object other$EG_PREPAY_ID = other.getEG_PREPAY_ID();
        if (((this$EG_PREPAY_ID == null) ? (other$EG_PREPAY_ID != null) : !this$EG_PREPAY_ID.equals(other$EG_PREPAY_ID))) {
            return false;
        }
        Object this$EG_PREPAY_NUM = getEG_PREPAY_NUM();
        Object other$EG_PREPAY_NUM = other.getEG_PREPAY_NUM();
        if (((this$EG_PREPAY_NUM == null) ? (other$EG_PREPAY_NUM != null) : !this$EG_PREPAY_NUM.equals(other$EG_PREPAY_NUM))) {
            return false;
        }
        Object this$PAY_DATE = getPAY_DATE();
        Object other$PAY_DATE = other.getPAY_DATE();
        if (((this$PAY_DATE == null) ? (other$PAY_DATE != null) : !this$PAY_DATE.equals(other$PAY_DATE))) {
            return false;
        }
        Object this$BILL_DATE = getBILL_DATE();
        Object other$BILL_DATE = other.getBILL_DATE();
        if (((this$BILL_DATE == null) ? (other$BILL_DATE != null) : !this$BILL_DATE.equals(other$BILL_DATE))) {
            return false;
        }
        Object this$STATUS = getSTATUS();
        Object other$STATUS = other.getSTATUS();
        if (((this$STATUS == null) ? (other$STATUS != null) : !this$STATUS.equals(other$STATUS))) {
            return false;
        }
        Object this$STATUS_DIS = getSTATUS_DIS();
        Object other$STATUS_DIS = other.getSTATUS_DIS();
        // The checks from here on omit braces, but each works the same way: a single return false
        // that runs only on a mismatch.
        if (((this$STATUS_DIS == null) ? (other$STATUS_DIS != null) : !this$STATUS_DIS.equals(other$STATUS_DIS)))
            return false;
        Object this$DESCRIPTIONS = getDESCRIPTIONS();
        Object other$DESCRIPTIONS = other.getDESCRIPTIONS();
        if (((this$DESCRIPTIONS == null) ? (other$DESCRIPTIONS != null) : !this$DESCRIPTIONS.equals(other$DESCRIPTIONS)))
            return false;
        Object this$USER_ID = getUSER_ID();
        Object other$USER_ID = other.getUSER_ID();
        if (((this$USER_ID == null) ? (other$USER_ID != null) : !this$USER_ID.equals(other$USER_ID))) {
            return false;
        }
        Object this$PERSON_ID = getPERSON_ID();
        Object other$PERSON_ID = other.getPERSON_ID();
        if (((this$PERSON_ID == null) ? (other$PERSON_ID != null) : !this$PERSON_ID.equals(other$PERSON_ID))) {
            return false;
        }
        Object this$PERSON_NAME = getPERSON_NAME();
        Object other$PERSON_NAME = other.getPERSON_NAME();
        if (((this$PERSON_NAME == null) ? (other$PERSON_NAME != null) : !this$PERSON_NAME.equals(other$PERSON_NAME))) {
            return false;
        }
        Object this$DEPT_ID = getDEPT_ID();
        Object other$DEPT_ID = other.getDEPT_ID();
        if (((this$DEPT_ID == null) ? (other$DEPT_ID != null) : !this$DEPT_ID.equals(other$DEPT_ID))) {
            return false;
        }
        Object this$DEPT_NAME = getDEPT_NAME();
        Object other$DEPT_NAME = other.getDEPT_NAME();
        if (((this$DEPT_NAME == null) ? (other$DEPT_NAME != null) : !this$DEPT_NAME.equals(other$DEPT_NAME))) {
            return false;
        }
        // BigDecimal.equals compares both the unscaled value and the scale. An amount of 1.0 and
        // an amount of 1.00 are therefore unequal here, even though compareTo would report them as
        // the same number.
        Object this$AMOUNT = getAMOUNT();
        Object other$AMOUNT = other.getAMOUNT();
        if (((this$AMOUNT == null) ? (other$AMOUNT != null) : !this$AMOUNT.equals(other$AMOUNT))) {
            return false;
        }
        Object this$CASH_POOL_ID = getCASH_POOL_ID();
        Object other$CASH_POOL_ID = other.getCASH_POOL_ID();
        if (((this$CASH_POOL_ID == null) ? (other$CASH_POOL_ID != null) : !this$CASH_POOL_ID.equals(other$CASH_POOL_ID))) {
            return false;
        }
        Object this$CASH_POOL_NUM = getCASH_POOL_NUM();
        Object other$CASH_POOL_NUM = other.getCASH_POOL_NUM();
        if (((this$CASH_POOL_NUM == null) ? (other$CASH_POOL_NUM != null) : !this$CASH_POOL_NUM.equals(other$CASH_POOL_NUM))) {
            return false;
        }
        Object this$CASH_POOL_BANK_ID = getCASH_POOL_BANK_ID();
        Object other$CASH_POOL_BANK_ID = other.getCASH_POOL_BANK_ID();
        if (((this$CASH_POOL_BANK_ID == null) ? (other$CASH_POOL_BANK_ID != null) : !this$CASH_POOL_BANK_ID.equals(other$CASH_POOL_BANK_ID)))
            return false;
        Object this$CASH_POOL_BANK_NAME = getCASH_POOL_BANK_NAME();
        Object other$CASH_POOL_BANK_NAME = other.getCASH_POOL_BANK_NAME();
        if (((this$CASH_POOL_BANK_NAME == null) ? (other$CASH_POOL_BANK_NAME != null) : !this$CASH_POOL_BANK_NAME.equals(other$CASH_POOL_BANK_NAME)))
            return false;
        Object this$CASH_POOL_BANK_NUM = getCASH_POOL_BANK_NUM();
        Object other$CASH_POOL_BANK_NUM = other.getCASH_POOL_BANK_NUM();
        if (((this$CASH_POOL_BANK_NUM == null) ? (other$CASH_POOL_BANK_NUM != null) : !this$CASH_POOL_BANK_NUM.equals(other$CASH_POOL_BANK_NUM)))
            return false;
        // CASH_POOL_AMOUNT follows the same scale-sensitive BigDecimal rule as AMOUNT.
        Object this$CASH_POOL_AMOUNT = getCASH_POOL_AMOUNT();
        Object other$CASH_POOL_AMOUNT = other.getCASH_POOL_AMOUNT();
        if (((this$CASH_POOL_AMOUNT == null) ? (other$CASH_POOL_AMOUNT != null) : !this$CASH_POOL_AMOUNT.equals(other$CASH_POOL_AMOUNT)))
            return false;
        Object this$BUZ_PROPERTY = getBUZ_PROPERTY();
        Object other$BUZ_PROPERTY = other.getBUZ_PROPERTY();
        if (((this$BUZ_PROPERTY == null) ? (other$BUZ_PROPERTY != null) : !this$BUZ_PROPERTY.equals(other$BUZ_PROPERTY))) {
            return false;
        }
        Object this$BUZ_PROPERTY_DIS = getBUZ_PROPERTY_DIS();
        Object other$BUZ_PROPERTY_DIS = other.getBUZ_PROPERTY_DIS();
        if (((this$BUZ_PROPERTY_DIS == null) ? (other$BUZ_PROPERTY_DIS != null) : !this$BUZ_PROPERTY_DIS.equals(other$BUZ_PROPERTY_DIS)))
            return false;
        Object this$STAGE = getSTAGE();
        Object other$STAGE = other.getSTAGE();
        if (((this$STAGE == null) ? (other$STAGE != null) : !this$STAGE.equals(other$STAGE))) {
            return false;
        }
        // token is compared like every other field, so records that match in all their business
        // fields but carry different tokens are still unequal.
        Object this$token = getToken();
        Object other$token = other.getToken();
        if (((this$token == null) ? (other$token != null) : !this$token.equals(other$token))) {
            return false;
        }
        Object this$EG_PAYMENT_ID = getEG_PAYMENT_ID();
        Object other$EG_PAYMENT_ID = other.getEG_PAYMENT_ID();
        if (((this$EG_PAYMENT_ID == null) ? (other$EG_PAYMENT_ID != null) : !this$EG_PAYMENT_ID.equals(other$EG_PAYMENT_ID)))
            return false;
        Object this$EG_PAYMENT_NUM = getEG_PAYMENT_NUM();
        Object other$EG_PAYMENT_NUM = other.getEG_PAYMENT_NUM();
        if (((this$EG_PAYMENT_NUM == null) ? (other$EG_PAYMENT_NUM != null) : !this$EG_PAYMENT_NUM.equals(other$EG_PAYMENT_NUM)))
            return false;
        Object this$EG_HCPAYMENT_ID = getEG_HCPAYMENT_ID();
        Object other$EG_HCPAYMENT_ID = other.getEG_HCPAYMENT_ID();
        if (((this$EG_HCPAYMENT_ID == null) ? (other$EG_HCPAYMENT_ID != null) : !this$EG_HCPAYMENT_ID.equals(other$EG_HCPAYMENT_ID)))
            return false;
        Object this$EG_HCPAYMENT_NUM = getEG_HCPAYMENT_NUM();
        Object other$EG_HCPAYMENT_NUM = other.getEG_HCPAYMENT_NUM();
        if (((this$EG_HCPAYMENT_NUM == null) ? (other$EG_HCPAYMENT_NUM != null) : !this$EG_HCPAYMENT_NUM.equals(other$EG_HCPAYMENT_NUM)))
            return false;
        Object this$CONTRACT_NUM = getCONTRACT_NUM();
        Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        if (((this$CONTRACT_NUM == null) ? (other$CONTRACT_NUM != null) : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM)))
            return false;
        Object this$CONTRACT_NAME = getCONTRACT_NAME();
        Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        if (((this$CONTRACT_NAME == null) ? (other$CONTRACT_NAME != null) : !this$CONTRACT_NAME.equals(other$CONTRACT_NAME)))
            return false;
        Object this$VENDOR_NUM = getVENDOR_NUM();
        Object other$VENDOR_NUM = other.getVENDOR_NUM();
        if (((this$VENDOR_NUM == null) ? (other$VENDOR_NUM != null) : !this$VENDOR_NUM.equals(other$VENDOR_NUM)))
            return false;
        Object this$VENDOR_NAME = getVENDOR_NAME();
        Object other$VENDOR_NAME = other.getVENDOR_NAME();
        if (((this$VENDOR_NAME == null) ? (other$VENDOR_NAME != null) : !this$VENDOR_NAME.equals(other$VENDOR_NAME)))
            return false;
        Object this$WRITE_TYPE = getWRITE_TYPE();
        Object other$WRITE_TYPE = other.getWRITE_TYPE();
        if (((this$WRITE_TYPE == null) ? (other$WRITE_TYPE != null) : !this$WRITE_TYPE.equals(other$WRITE_TYPE)))
            return false;
        Object this$WRITE_TYPE_DIS = getWRITE_TYPE_DIS();
        Object other$WRITE_TYPE_DIS = other.getWRITE_TYPE_DIS();
        if (((this$WRITE_TYPE_DIS == null) ? (other$WRITE_TYPE_DIS != null) : !this$WRITE_TYPE_DIS.equals(other$WRITE_TYPE_DIS)))
            return false;
        // This point is reached only when all thirty-seven field checks have passed.
        return true;
    }

    /**
     * equals calls this on the other object. An instance of this class accepts any object of this
     * type or of a subclass. A subclass that adds fields to equality should override this method
     * so that it accepts only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscNewYcPayRefundBillBO;
    }

    /**
     * Folds the same thirty-seven fields that equals compares, in the same order, so equal records
     * always get equal hash codes. The result depends on field order, so the same values placed in
     * different fields usually produce different codes.
     */
    public int hashCode() {
        int PRIME = 59;
        // The fold starts at 1 and, for each field, multiplies by 59 and adds that field's hash.
        // With ORG_ID and ORG_NAME both null, the first two steps give 1*59+43 = 102 and then
        // 102*59+43 = 6061.
        int result = 1;
        Object $ORG_ID = getORG_ID();
        // A null field contributes the constant 43 instead of calling hashCode, so null fields
        // never throw and still move the result.
        result = result * 59 + (($ORG_ID == null) ? 43 : $ORG_ID.hashCode());
        Object $ORG_NAME = getORG_NAME();
        result = result * 59 + (($ORG_NAME == null) ? 43 : $ORG_NAME.hashCode());
        Object $EG_HCPREPAY_ID = getEG_HCPREPAY_ID();
        result = result * 59 + (($EG_HCPREPAY_ID == null) ? 43 : $EG_HCPREPAY_ID.hashCode());
        Object $EG_HCPREPAY_NUM = getEG_HCPREPAY_NUM();
        result = result * 59 + (($EG_HCPREPAY_NUM == null) ? 43 : $EG_HCPREPAY_NUM.hashCode());
        Object $EG_PREPAY_ID = getEG_PREPAY_ID();
        result = result * 59 + (($EG_PREPAY_ID == null) ? 43 : $EG_PREPAY_ID.hashCode());
        Object $EG_PREPAY_NUM = getEG_PREPAY_NUM();
        result = result * 59 + (($EG_PREPAY_NUM == null) ? 43 : $EG_PREPAY_NUM.hashCode());
        Object $PAY_DATE = getPAY_DATE();
        result = result * 59 + (($PAY_DATE == null) ? 43 : $PAY_DATE.hashCode());
        Object $BILL_DATE = getBILL_DATE();
        result = result * 59 + (($BILL_DATE == null) ? 43 : $BILL_DATE.hashCode());
        Object $STATUS = getSTATUS();
        result = result * 59 + (($STATUS == null) ? 43 : $STATUS.hashCode());
        Object $STATUS_DIS = getSTATUS_DIS();
        result = result * 59 + (($STATUS_DIS == null) ? 43 : $STATUS_DIS.hashCode());
        Object $DESCRIPTIONS = getDESCRIPTIONS();
        result = result * 59 + (($DESCRIPTIONS == null) ? 43 : $DESCRIPTIONS.hashCode());
        Object $USER_ID = getUSER_ID();
        result = result * 59 + (($USER_ID == null) ? 43 : $USER_ID.hashCode());
        Object $PERSON_ID = getPERSON_ID();
        result = result * 59 + (($PERSON_ID == null) ? 43 : $PERSON_ID.hashCode());
        Object $PERSON_NAME = getPERSON_NAME();
        result = result * 59 + (($PERSON_NAME == null) ? 43 : $PERSON_NAME.hashCode());
        Object $DEPT_ID = getDEPT_ID();
        result = result * 59 + (($DEPT_ID == null) ? 43 : $DEPT_ID.hashCode());
        Object $DEPT_NAME = getDEPT_NAME();
        result = result * 59 + (($DEPT_NAME == null) ? 43 : $DEPT_NAME.hashCode());
        Object $AMOUNT = getAMOUNT();
        // BigDecimal.hashCode depends on the scale, so 1.0 and 1.00 hash differently. This matches
        // equals, which also treats them as unequal.
        result = result * 59 + (($AMOUNT == null) ? 43 : $AMOUNT.hashCode());
        Object $CASH_POOL_ID = getCASH_POOL_ID();
        result = result * 59 + (($CASH_POOL_ID == null) ? 43 : $CASH_POOL_ID.hashCode());
        Object $CASH_POOL_NUM = getCASH_POOL_NUM();
        result = result * 59 + (($CASH_POOL_NUM == null) ? 43 : $CASH_POOL_NUM.hashCode());
        Object $CASH_POOL_BANK_ID = getCASH_POOL_BANK_ID();
        result = result * 59 + (($CASH_POOL_BANK_ID == null) ? 43 : $CASH_POOL_BANK_ID.hashCode());
        Object $CASH_POOL_BANK_NAME = getCASH_POOL_BANK_NAME();
        result = result * 59 + (($CASH_POOL_BANK_NAME == null) ? 43 : $CASH_POOL_BANK_NAME.hashCode());
        Object $CASH_POOL_BANK_NUM = getCASH_POOL_BANK_NUM();
        result = result * 59 + (($CASH_POOL_BANK_NUM == null) ? 43 : $CASH_POOL_BANK_NUM.hashCode());
        Object $CASH_POOL_AMOUNT = getCASH_POOL_AMOUNT();
        result = result * 59 + (($CASH_POOL_AMOUNT == null) ? 43 : $CASH_POOL_AMOUNT.hashCode());
        Object $BUZ_PROPERTY = getBUZ_PROPERTY();
        result = result * 59 + (($BUZ_PROPERTY == null) ? 43 : $BUZ_PROPERTY.hashCode());
        Object $BUZ_PROPERTY_DIS = getBUZ_PROPERTY_DIS();
        result = result * 59 + (($BUZ_PROPERTY_DIS == null) ? 43 : $BUZ_PROPERTY_DIS.hashCode());
        Object $STAGE = getSTAGE();
        result = result * 59 + (($STAGE == null) ? 43 : $STAGE.hashCode());
        Object $token = getToken();
        // token takes part in the hash as it does in equals. Changing it through setToken changes
        // the hash of an instance already stored in a hash-based collection.
        result = result * 59 + (($token == null) ? 43 : $token.hashCode());
        Object $EG_PAYMENT_ID = getEG_PAYMENT_ID();
        result = result * 59 + (($EG_PAYMENT_ID == null) ? 43 : $EG_PAYMENT_ID.hashCode());
        Object $EG_PAYMENT_NUM = getEG_PAYMENT_NUM();
        result = result * 59 + (($EG_PAYMENT_NUM == null) ? 43 : $EG_PAYMENT_NUM.hashCode());
        Object $EG_HCPAYMENT_ID = getEG_HCPAYMENT_ID();
        result = result * 59 + (($EG_HCPAYMENT_ID == null) ? 43 : $EG_HCPAYMENT_ID.hashCode());
        Object $EG_HCPAYMENT_NUM = getEG_HCPAYMENT_NUM();
        result = result * 59 + (($EG_HCPAYMENT_NUM == null) ? 43 : $EG_HCPAYMENT_NUM.hashCode());
        Object $CONTRACT_NUM = getCONTRACT_NUM();
        result = result * 59 + (($CONTRACT_NUM == null) ? 43 : $CONTRACT_NUM.hashCode());
        Object $CONTRACT_NAME = getCONTRACT_NAME();
        result = result * 59 + (($CONTRACT_NAME == null) ? 43 : $CONTRACT_NAME.hashCode());
        Object $VENDOR_NUM = getVENDOR_NUM();
        result = result * 59 + (($VENDOR_NUM == null) ? 43 : $VENDOR_NUM.hashCode());
        Object $VENDOR_NAME = getVENDOR_NAME();
        result = result * 59 + (($VENDOR_NAME == null) ? 43 : $VENDOR_NAME.hashCode());
        Object $WRITE_TYPE = getWRITE_TYPE();
        result = result * 59 + (($WRITE_TYPE == null) ? 43 : $WRITE_TYPE.hashCode());
        Object $WRITE_TYPE_DIS = getWRITE_TYPE_DIS();
        result = result * 59 + (($WRITE_TYPE_DIS == null) ? 43 : $WRITE_TYPE_DIS.hashCode());
        // The int arithmetic wraps silently on overflow. With thirty-seven fields it wraps on
        // almost every input, and the result can be negative, so the value means nothing beyond
        // its use as a hash.
        return result;
    }

    /**
     * Builds one line in the form ClassName(field=value, ...), covering all thirty-seven fields in
     * declaration order, token included. Null fields print as the text null, and BigDecimal values
     * print through their own toString, so their scale shows.
     */
    public String toString() {
        return "FscNewYcPayRefundBillBO(ORG_ID=" + getORG_ID() + ", ORG_NAME=" + getORG_NAME() + ", EG_HCPREPAY_ID=" + getEG_HCPREPAY_ID() + ", EG_HCPREPAY_NUM=" + getEG_HCPREPAY_NUM() + ", EG_PREPAY_ID=" + getEG_PREPAY_ID() + ", EG_PREPAY_NUM=" + getEG_PREPAY_NUM() + ", PAY_DATE=" + getPAY_DATE() + ", BILL_DATE=" + getBILL_DATE() + ", STATUS=" + getSTATUS() + ", STATUS_DIS=" + getSTATUS_DIS() + ", DESCRIPTIONS=" + getDESCRIPTIONS() + ", USER_ID=" + getUSER_ID() + ", PERSON_ID=" + getPERSON_ID() + ", PERSON_NAME=" + getPERSON_NAME() + ", DEPT_ID=" + getDEPT_ID() + ", DEPT_NAME=" + getDEPT_NAME() + ", AMOUNT=" + getAMOUNT() + ", CASH_POOL_ID=" + getCASH_POOL_ID() + ", CASH_POOL_NUM=" + getCASH_POOL_NUM() + ", CASH_POOL_BANK_ID=" + getCASH_POOL_BANK_ID() + ", CASH_POOL_BANK_NAME=" + getCASH_POOL_BANK_NAME() + ", CASH_POOL_BANK_NUM=" + getCASH_POOL_BANK_NUM() + ", CASH_POOL_AMOUNT=" + getCASH_POOL_AMOUNT() + ", BUZ_PROPERTY=" + getBUZ_PROPERTY() + ", BUZ_PROPERTY_DIS=" + getBUZ_PROPERTY_DIS() + ", STAGE=" + getSTAGE() + ", token=" + getToken() + ", EG_PAYMENT_ID=" + getEG_PAYMENT_ID() + ", EG_PAYMENT_NUM=" + getEG_PAYMENT_NUM() + ", EG_HCPAYMENT_ID=" + getEG_HCPAYMENT_ID() + ", EG_HCPAYMENT_NUM=" + getEG_HCPAYMENT_NUM() + ", CONTRACT_NUM=" + getCONTRACT_NUM() + ", CONTRACT_NAME=" + getCONTRACT_NAME() + ", VENDOR_NUM=" + getVENDOR_NUM() + ", VENDOR_NAME=" + getVENDOR_NAME() + ", WRITE_TYPE=" + getWRITE_TYPE() + ", WRITE_TYPE_DIS=" + getWRITE_TYPE_DIS() + ")";
    }
}
