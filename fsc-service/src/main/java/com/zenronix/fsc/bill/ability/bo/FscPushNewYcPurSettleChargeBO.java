/*
 * Holds one settlement charge record as a flat bag of 25 String fields and 7 BigDecimal fields,
 * each tagged with a fastjson @JSONField whose name is the field name itself, so the JSON keys are
 * upper-case words such as ORG_ID or AMOUNT. Callers fill an instance through the setters and read
 * it back through the getters. No field is derived from or checked against another, so any of them
 * may stay null. equals, hashCode and toString all walk the same 32 fields in declaration order,
 * with canEqual keeping equality symmetric when subclasses are involved.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one; an instance
 * therefore starts with every field null and is completed only by the setters or by a deserializer
 * writing the fields.
 */
public class FscPushNewYcPurSettleChargeBO implements Serializable {

    /**
     * Fixes the stream identity for Java serialization, so that an instance written by one build
     * can be read by another as long as the fields stay compatible; changing this number makes
     * previously serialized instances fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 23142778759546689L;
    //org_id
    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    //org_name
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    //eg_hcbalance_id
    @JSONField(name = "EG_HCBALANCE_ID")
    private String EG_HCBALANCE_ID;
    //eg_hcbalance_num
    @JSONField(name = "EG_HCBALANCE_NUM")
    private String EG_HCBALANCE_NUM;
    //contract_num
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;
    //contract_name
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;
    //eg_balance_id
    @JSONField(name = "EG_BALANCE_ID")
    private String EG_BALANCE_ID;
    //eg_balance_num
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;
    //status
    @JSONField(name = "STATUS")
    private String STATUS;
    //status_dis
    @JSONField(name = "STATUS_DIS")
    private String STATUS_DIS;
    //bill_date
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;
    //descriptions
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;
    //person_id
    @JSONField(name = "PERSON_ID")
    private String PERSON_ID;
    //person_name
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;
    //dept_id
    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;
    //dept_name
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    //write_type
    @JSONField(name = "WRITE_TYPE")
    private String WRITE_TYPE;
    //write_type_dis
    @JSONField(name = "WRITE_TYPE_DIS")
    private String WRITE_TYPE_DIS;
    //user_id
    @JSONField(name = "USER_ID")
    private String USER_ID;
    //com_code
    @JSONField(name = "COM_CODE")
    private String COM_CODE;
    //buz_property
    @JSONField(name = "BUZ_PROPERTY")
    private String BUZ_PROPERTY;
    //buz_property_dis
    @JSONField(name = "BUZ_PROPERTY_DIS")
    private String BUZ_PROPERTY_DIS;
    //tax_amount
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;
    //amount_notax
    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;
    //amount
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    //stage
    @JSONField(name = "STAGE")
    private String STAGE;
    //rec_amount
    @JSONField(name = "REC_AMOUNT")
    private BigDecimal REC_AMOUNT;
    //owrite_amount
    @JSONField(name = "OWRITE_AMOUNT")
    private BigDecimal OWRITE_AMOUNT;
    //nwrite_amount
    @JSONField(name = "NWRITE_AMOUNT")
    private BigDecimal NWRITE_AMOUNT;
    //bal_bill_id2
    @JSONField(name = "BAL_BILL_ID2")
    private String BAL_BILL_ID2;
    //bal_bill_num2
    @JSONField(name = "BAL_BILL_NUM2")
    private String BAL_BILL_NUM2;
    //bal_re_amount
    @JSONField(name = "BAL_RE_AMOUNT")
    private BigDecimal BAL_RE_AMOUNT;

    /**
     * Each getter returns the stored reference as is, with no copy and no default, so an unset
     * field comes back as null; since String and BigDecimal are immutable, a caller holding a
     * returned value cannot alter the record through it.
     */
    public String getORG_ID()
    {
    return this.ORG_ID;
    }

    public String getORG_NAME()
    {
    return this.ORG_NAME;
    }

    public String getEG_HCBALANCE_ID()
    {
    return this.EG_HCBALANCE_ID;
    }

    public String getEG_HCBALANCE_NUM()
    {
    return this.EG_HCBALANCE_NUM;
    }

    public String getCONTRACT_NUM()
    {
    return this.CONTRACT_NUM;
    }

    public String getCONTRACT_NAME()
    {
    return this.CONTRACT_NAME;
    }

    public String getEG_BALANCE_ID()
    {
    return this.EG_BALANCE_ID;
    }

    public String getEG_BALANCE_NUM()
    {
    return this.EG_BALANCE_NUM;
    }

    public String getSTATUS()
    {
    return this.STATUS;
    }

    public String getSTATUS_DIS()
    {
    return this.STATUS_DIS;
    }

    /**
     * The bill date is kept as plain text, so nothing here parses or validates it, and equals
     * compares it character by character: the same day written in two different formats counts as
     * two different values.
     */
    public String getBILL_DATE()
    {
    return this.BILL_DATE;
    }

    public String getDESCRIPTIONS()
    {
    return this.DESCRIPTIONS;
    }

    public String getPERSON_ID()
    {
    return this.PERSON_ID;
    }

    public String getPERSON_NAME()
    {
    return this.PERSON_NAME;
    }

    public String getDEPT_ID()
    {
    return this.DEPT_ID;
    }

    public String getDEPT_NAME()
    {
    return this.DEPT_NAME;
    }

    public String getWRITE_TYPE()
    {
    return this.WRITE_TYPE;
    }

    public String getWRITE_TYPE_DIS()
    {
    return this.WRITE_TYPE_DIS;
    }

    public String getUSER_ID()
    {
    return this.USER_ID;
    }

    public String getCOM_CODE()
    {
    return this.COM_CODE;
    }

    public String getBUZ_PROPERTY()
    {
    return this.BUZ_PROPERTY;
    }

    public String getBUZ_PROPERTY_DIS()
    {
    return this.BUZ_PROPERTY_DIS;
    }

    /**
     * The amount getters hand back the BigDecimal exactly as it was set, scale included, which
     * matters because equals and hashCode below treat 10.0 and 10.00 as different values.
     */
    public BigDecimal getTAX_AMOUNT()
    {
    return this.TAX_AMOUNT;
    }

    public BigDecimal getAMOUNT_NOTAX()
    {
    return this.AMOUNT_NOTAX;
    }

    public BigDecimal getAMOUNT()
    {
    return this.AMOUNT;
    }

    /**
     * STAGE is a String like the other code fields, so it is compared and hashed as text rather
     * than as a number.
     */
    public String getSTAGE()
    {
    return this.STAGE;
    }

    public BigDecimal getREC_AMOUNT()
    {
    return this.REC_AMOUNT;
    }

    public BigDecimal getOWRITE_AMOUNT()
    {
    return this.OWRITE_AMOUNT;
    }

    public BigDecimal getNWRITE_AMOUNT()
    {
    return this.NWRITE_AMOUNT;
    }

    public String getBAL_BILL_ID2()
    {
    return this.BAL_BILL_ID2;
    }

    public String getBAL_BILL_NUM2()
    {
    return this.BAL_BILL_NUM2;
    }

    /**
     * Last of the getters; the getter order here matches the order equals, hashCode and toString
     * use, which keeps the three easy to update together when a field is added.
     */
    public BigDecimal getBAL_RE_AMOUNT()
    {
    return this.BAL_RE_AMOUNT;
    }

    /**
     * Setters store the argument directly with no null check, trimming or validation, and a
     * repeated call simply overwrites the earlier value.
     */
    public void setORG_ID(final String ORG_ID)
    {
    this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME)
    {
    this.ORG_NAME = ORG_NAME;
    }

    public void setEG_HCBALANCE_ID(final String EG_HCBALANCE_ID)
    {
    this.EG_HCBALANCE_ID = EG_HCBALANCE_ID;
    }

    public void setEG_HCBALANCE_NUM(final String EG_HCBALANCE_NUM)
    {
    this.EG_HCBALANCE_NUM = EG_HCBALANCE_NUM;
    }

    public void setCONTRACT_NUM(final String CONTRACT_NUM)
    {
    this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(final String CONTRACT_NAME)
    {
    this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public void setEG_BALANCE_ID(final String EG_BALANCE_ID)
    {
    this.EG_BALANCE_ID = EG_BALANCE_ID;
    }

    public void setEG_BALANCE_NUM(final String EG_BALANCE_NUM)
    {
    this.EG_BALANCE_NUM = EG_BALANCE_NUM;
    }

    public void setSTATUS(final String STATUS)
    {
    this.STATUS = STATUS;
    }

    public void setSTATUS_DIS(final String STATUS_DIS)
    {
    this.STATUS_DIS = STATUS_DIS;
    }

    /**
     * Whatever text is passed is stored verbatim, so any date format rules must be enforced by the
     * caller before this point.
     */
    public void setBILL_DATE(final String BILL_DATE)
    {
    this.BILL_DATE = BILL_DATE;
    }

    public void setDESCRIPTIONS(final String DESCRIPTIONS)
    {
    this.DESCRIPTIONS = DESCRIPTIONS;
    }

    public void setPERSON_ID(final String PERSON_ID)
    {
    this.PERSON_ID = PERSON_ID;
    }

    public void setPERSON_NAME(final String PERSON_NAME)
    {
    this.PERSON_NAME = PERSON_NAME;
    }

    public void setDEPT_ID(final String DEPT_ID)
    {
    this.DEPT_ID = DEPT_ID;
    }

    public void setDEPT_NAME(final String DEPT_NAME)
    {
    this.DEPT_NAME = DEPT_NAME;
    }

    public void setWRITE_TYPE(final String WRITE_TYPE)
    {
    this.WRITE_TYPE = WRITE_TYPE;
    }

    public void setWRITE_TYPE_DIS(final String WRITE_TYPE_DIS)
    {
    this.WRITE_TYPE_DIS = WRITE_TYPE_DIS;
    }

    public void setUSER_ID(final String USER_ID)
    {
    this.USER_ID = USER_ID;
    }

    public void setCOM_CODE(final String COM_CODE)
    {
    this.COM_CODE = COM_CODE;
    }

    public void setBUZ_PROPERTY(final String BUZ_PROPERTY)
    {
    this.BUZ_PROPERTY = BUZ_PROPERTY;
    }

    public void setBUZ_PROPERTY_DIS(final String BUZ_PROPERTY_DIS)
    {
    this.BUZ_PROPERTY_DIS = BUZ_PROPERTY_DIS;
    }

    /**
     * The three amount setters are independent: setting TAX_AMOUNT does not adjust AMOUNT or
     * AMOUNT_NOTAX, so no relation between tax, net and gross amounts is enforced by this class.
     */
    public void setTAX_AMOUNT(final BigDecimal TAX_AMOUNT)
    {
    this.TAX_AMOUNT = TAX_AMOUNT;
    }

    public void setAMOUNT_NOTAX(final BigDecimal AMOUNT_NOTAX)
    {
    this.AMOUNT_NOTAX = AMOUNT_NOTAX;
    }

    public void setAMOUNT(final BigDecimal AMOUNT)
    {
    this.AMOUNT = AMOUNT;
    }

    public void setSTAGE(final String STAGE)
    {
    this.STAGE = STAGE;
    }

    public void setREC_AMOUNT(final BigDecimal REC_AMOUNT)
    {
    this.REC_AMOUNT = REC_AMOUNT;
    }

    public void setOWRITE_AMOUNT(final BigDecimal OWRITE_AMOUNT)
    {
    this.OWRITE_AMOUNT = OWRITE_AMOUNT;
    }

    public void setNWRITE_AMOUNT(final BigDecimal NWRITE_AMOUNT)
    {
    this.NWRITE_AMOUNT = NWRITE_AMOUNT;
    }

    public void setBAL_BILL_ID2(final String BAL_BILL_ID2)
    {
    this.BAL_BILL_ID2 = BAL_BILL_ID2;
    }

    public void setBAL_BILL_NUM2(final String BAL_BILL_NUM2)
    {
    this.BAL_BILL_NUM2 = BAL_BILL_NUM2;
    }

    /**
     * Any new field added to the class needs its own getter and setter plus an entry in equals,
     * hashCode and toString, or equal records could hash differently or print incompletely.
     */
    public void setBAL_RE_AMOUNT(final BigDecimal BAL_RE_AMOUNT)
    {
    this.BAL_RE_AMOUNT = BAL_RE_AMOUNT;
    }

    /**
     * Value equality over all 32 fields: after the identity and type checks it compares field
     * pairs in declaration order and returns false at the first mismatch, so the cost grows with
     * how many leading fields agree.
     */
    @Override
    public boolean equals(final Object o)
    {
    // Same reference is equal without reading any field, which also makes x.equals(x) hold even
    // while fields are null.
    if (o == this) return true;
    // instanceof is false for null, so equals(null) returns false here instead of throwing.
    if (!(o instanceof FscPushNewYcPurSettleChargeBO)) return false;
    final FscPushNewYcPurSettleChargeBO other = (FscPushNewYcPurSettleChargeBO) o;
    // Asks the other object whether it accepts this type; a subclass that overrides canEqual to
    // demand its own type makes base.equals(sub) false, matching sub.equals(base), so symmetry
    // holds in both directions.
    if (!other.canEqual((Object) this)) return false;
    final Object this$ORG_ID = this.getORG_ID();
    final Object other$ORG_ID = other.getORG_ID();
    // Null-safe comparison used for every field: two nulls count as equal, one null against a
    // value counts as unequal, and only when this side is non-null is String.equals or
    // BigDecimal.equals called, so no NullPointerException can arise.
    if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
    final Object this$ORG_NAME = this.getORG_NAME();
    final Object other$ORG_NAME = other.getORG_NAME();
    if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) return false;
    final Object this$EG_HCBALANCE_ID = this.getEG_HCBALANCE_ID();
    final Object other$EG_HCBALANCE_ID = other.getEG_HCBALANCE_ID();
    if (this$EG_HCBALANCE_ID == null ? other$EG_HCBALANCE_ID != null : !this$EG_HCBALANCE_ID.equals(other$EG_HCBALANCE_ID))
    return false;
    final Object this$EG_HCBALANCE_NUM = this.getEG_HCBALANCE_NUM();
    final Object other$EG_HCBALANCE_NUM = other.getEG_HCBALANCE_NUM();
    if (this$EG_HCBALANCE_NUM == null ? other$EG_HCBALANCE_NUM != null : !this$EG_HCBALANCE_NUM.equals(other$EG_HCBALANCE_NUM))
    return false;
    final Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
    final Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
    if (this$CONTRACT_NUM == null ? other$CONTRACT_NUM != null : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM))
    return false;
    final Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
    final Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
    if (this$CONTRACT_NAME == null ? other$CONTRACT_NAME != null : !this$CONTRACT_NAME.equals(other$CONTRACT_NAME))
    return false;
    final Object this$EG_BALANCE_ID = this.getEG_BALANCE_ID();
    final Object other$EG_BALANCE_ID = other.getEG_BALANCE_ID();
    if (this$EG_BALANCE_ID == null ? other$EG_BALANCE_ID != null : !this$EG_BALANCE_ID.equals(other$EG_BALANCE_ID))
    return false;
    final Object this$EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
    final Object other$EG_BALANCE_NUM = other.getEG_BALANCE_NUM();
    if (this$EG_BALANCE_NUM == null ? other$EG_BALANCE_NUM != null : !this$EG_BALANCE_NUM.equals(other$EG_BALANCE_NUM))
    return false;
    final Object this$STATUS = this.getSTATUS();
    final Object other$STATUS = other.getSTATUS();
    if (this$STATUS == null ? other$STATUS != null : !this$STATUS.equals(other$STATUS)) return false;
    final Object this$STATUS_DIS = this.getSTATUS_DIS();
    final Object other$STATUS_DIS = other.getSTATUS_DIS();
    if (this$STATUS_DIS == null ? other$STATUS_DIS != null : !this$STATUS_DIS.equals(other$STATUS_DIS)) return false;
    final Object this$BILL_DATE = this.getBILL_DATE();
    final Object other$BILL_DATE = other.getBILL_DATE();
    if (this$BILL_DATE == null ? other$BILL_DATE != null : !this$BILL_DATE.equals(other$BILL_DATE)) return false;
    final Object this$DESCRIPTIONS = this.getDESCRIPTIONS();
    final Object other$DESCRIPTIONS = other.getDESCRIPTIONS();
    if (this$DESCRIPTIONS == null ? other$DESCRIPTIONS != null : !this$DESCRIPTIONS.equals(other$DESCRIPTIONS))
    return false;
    final Object this$PERSON_ID = this.getPERSON_ID();
    final Object other$PERSON_ID = other.getPERSON_ID();
    if (this$PERSON_ID == null ? other$PERSON_ID != null : !this$PERSON_ID.equals(other$PERSON_ID)) return false;
    final Object this$PERSON_NAME = this.getPERSON_NAME();
    final Object other$PERSON_NAME = other.getPERSON_NAME();
    if (this$PERSON_NAME == null ? other$PERSON_NAME != null : !this$PERSON_NAME.equals(other$PERSON_NAME))
    return false;
    final Object this$DEPT_ID = this.getDEPT_ID();
    final Object other$DEPT_ID = other.getDEPT_ID();
    if (this$DEPT_ID == null ? other$DEPT_ID != null : !this$DEPT_ID.equals(other$DEPT_ID)) return false;
    final Object this$DEPT_NAME = this.getDEPT_NAME();
    final Object other$DEPT_NAME = other.getDEPT_NAME();
    if (this$DEPT_NAME == null ? other$DEPT_NAME != null : !this$DEPT_NAME.equals(other$DEPT_NAME)) return false;
    final Object this$WRITE_TYPE = this.getWRITE_TYPE();
    final Object other$WRITE_TYPE = other.getWRITE_TYPE();
    if (this$WRITE_TYPE == null ? other$WRITE_TYPE != null : !this$WRITE_TYPE.equals(other$WRITE_TYPE)) return false;
    final Object this$WRITE_TYPE_DIS = this.getWRITE_TYPE_DIS();
    final Object other$WRITE_TYPE_DIS = other.getWRITE_TYPE_DIS();
    if (this$WRITE_TYPE_DIS == null ? other$WRITE_TYPE_DIS != null : !this$WRITE_TYPE_DIS.equals(other$WRITE_TYPE_DIS))
    return false;
    final Object this$USER_ID = this.getUSER_ID();
    final Object other$USER_ID = other.getUSER_ID();
    if (this$USER_ID == null ? other$USER_ID != null : !this$USER_ID.equals(other$USER_ID)) return false;
    final Object this$COM_CODE = this.getCOM_CODE();
    final Object other$COM_CODE = other.getCOM_CODE();
    if (this$COM_CODE == null ? other$COM_CODE != null : !this$COM_CODE.equals(other$COM_CODE)) return false;
    final Object this$BUZ_PROPERTY = this.getBUZ_PROPERTY();
    final Object other$BUZ_PROPERTY = other.getBUZ_PROPERTY();
    if (this$BUZ_PROPERTY == null ? other$BUZ_PROPERTY != null : !this$BUZ_PROPERTY.equals(other$BUZ_PROPERTY))
    return false;
    final Object this$BUZ_PROPERTY_DIS = this.getBUZ_PROPERTY_DIS();
    final Object other$BUZ_PROPERTY_DIS = other.getBUZ_PROPERTY_DIS();
    if (this$BUZ_PROPERTY_DIS == null ? other$BUZ_PROPERTY_DIS != null : !this$BUZ_PROPERTY_DIS.equals(other$BUZ_PROPERTY_DIS))
    return false;
    // BigDecimal.equals compares value and scale, so a record with TAX_AMOUNT new
    // BigDecimal("10.0") is not equal to one with new BigDecimal("10.00"), even though compareTo
    // would report them equal; normalise scale before comparing if that matters.
    final Object this$TAX_AMOUNT = this.getTAX_AMOUNT();
    final Object other$TAX_AMOUNT = other.getTAX_AMOUNT();
    if (this$TAX_AMOUNT == null ? other$TAX_AMOUNT != null : !this$TAX_AMOUNT.equals(other$TAX_AMOUNT)) return false;
    final Object this$AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
    final Object other$AMOUNT_NOTAX = other.getAMOUNT_NOTAX();
    if (this$AMOUNT_NOTAX == null ? other$AMOUNT_NOTAX != null : !this$AMOUNT_NOTAX.equals(other$AMOUNT_NOTAX))
    return false;
    final Object this$AMOUNT = this.getAMOUNT();
    final Object other$AMOUNT = other.getAMOUNT();
    if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) return false;
    final Object this$STAGE = this.getSTAGE();
    final Object other$STAGE = other.getSTAGE();
    if (this$STAGE == null ? other$STAGE != null : !this$STAGE.equals(other$STAGE)) return false;
    final Object this$REC_AMOUNT = this.getREC_AMOUNT();
    final Object other$REC_AMOUNT = other.getREC_AMOUNT();
    if (this$REC_AMOUNT == null ? other$REC_AMOUNT != null : !this$REC_AMOUNT.equals(other$REC_AMOUNT)) return false;
    final Object this$OWRITE_AMOUNT = this.getOWRITE_AMOUNT();
    final Object other$OWRITE_AMOUNT = other.getOWRITE_AMOUNT();
    if (this$OWRITE_AMOUNT == null ? other$OWRITE_AMOUNT != null : !this$OWRITE_AMOUNT.equals(other$OWRITE_AMOUNT))
    return false;
    final Object this$NWRITE_AMOUNT = this.getNWRITE_AMOUNT();
    final Object other$NWRITE_AMOUNT = other.getNWRITE_AMOUNT();
    if (this$NWRITE_AMOUNT == null ? other$NWRITE_AMOUNT != null : !this$NWRITE_AMOUNT.equals(other$NWRITE_AMOUNT))
    return false;
    final Object this$BAL_BILL_ID2 = this.getBAL_BILL_ID2();
    final Object other$BAL_BILL_ID2 = other.getBAL_BILL_ID2();
    if (this$BAL_BILL_ID2 == null ? other$BAL_BILL_ID2 != null : !this$BAL_BILL_ID2.equals(other$BAL_BILL_ID2))
    return false;
    final Object this$BAL_BILL_NUM2 = this.getBAL_BILL_NUM2();
    final Object other$BAL_BILL_NUM2 = other.getBAL_BILL_NUM2();
    if (this$BAL_BILL_NUM2 == null ? other$BAL_BILL_NUM2 != null : !this$BAL_BILL_NUM2.equals(other$BAL_BILL_NUM2))
    return false;
    final Object this$BAL_RE_AMOUNT = this.getBAL_RE_AMOUNT();
    final Object other$BAL_RE_AMOUNT = other.getBAL_RE_AMOUNT();
    if (this$BAL_RE_AMOUNT == null ? other$BAL_RE_AMOUNT != null : !this$BAL_RE_AMOUNT.equals(other$BAL_RE_AMOUNT))
    return false;
    // Reached only when every one of the 32 field pairs has matched under the null-safe rule
    // above.
    return true;
    }

    /**
     * Hook consulted by equals on the other object; returning true for any instance of this class
     * means plain instances of this class and of a subclass that does not override it can compare
     * equal.
     */
    protected boolean canEqual(final Object other)
    {
    return other instanceof FscPushNewYcPurSettleChargeBO;
    }

    /**
     * Must stay consistent with equals: it hashes exactly the same 32 fields, so two records that
     * equals reports as equal always produce the same hash, and objects used as HashMap keys or in
     * a HashSet must not have their fields changed while stored.
     */
    @Override
    public int hashCode()
    {
    // Each step multiplies the running result by 59 and adds the field's hash, with 43 standing in
    // for null; for example, with the first three fields null the result goes 1 to 102 (1*59+43),
    // then 6061, then 357642.
    final int PRIME = 59;
    // Starting at 1 rather than 0 means a leading run of fields hashing to zero still shifts the
    // result, and int arithmetic wraps silently on overflow, which is harmless because only
    // determinism is required.
    int result = 1;
    final Object $ORG_ID = this.getORG_ID();
    // Because the result is multiplied before each addition, the position of a field matters:
    // swapping the values of ORG_ID and ORG_NAME generally changes the hash even though the same
    // two strings are involved.
    result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
    final Object $ORG_NAME = this.getORG_NAME();
    result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
    final Object $EG_HCBALANCE_ID = this.getEG_HCBALANCE_ID();
    result = result * PRIME + ($EG_HCBALANCE_ID == null ? 43 : $EG_HCBALANCE_ID.hashCode());
    final Object $EG_HCBALANCE_NUM = this.getEG_HCBALANCE_NUM();
    result = result * PRIME + ($EG_HCBALANCE_NUM == null ? 43 : $EG_HCBALANCE_NUM.hashCode());
    final Object $CONTRACT_NUM = this.getCONTRACT_NUM();
    result = result * PRIME + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
    final Object $CONTRACT_NAME = this.getCONTRACT_NAME();
    result = result * PRIME + ($CONTRACT_NAME == null ? 43 : $CONTRACT_NAME.hashCode());
    final Object $EG_BALANCE_ID = this.getEG_BALANCE_ID();
    result = result * PRIME + ($EG_BALANCE_ID == null ? 43 : $EG_BALANCE_ID.hashCode());
    final Object $EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
    result = result * PRIME + ($EG_BALANCE_NUM == null ? 43 : $EG_BALANCE_NUM.hashCode());
    final Object $STATUS = this.getSTATUS();
    result = result * PRIME + ($STATUS == null ? 43 : $STATUS.hashCode());
    final Object $STATUS_DIS = this.getSTATUS_DIS();
    result = result * PRIME + ($STATUS_DIS == null ? 43 : $STATUS_DIS.hashCode());
    final Object $BILL_DATE = this.getBILL_DATE();
    result = result * PRIME + ($BILL_DATE == null ? 43 : $BILL_DATE.hashCode());
    final Object $DESCRIPTIONS = this.getDESCRIPTIONS();
    result = result * PRIME + ($DESCRIPTIONS == null ? 43 : $DESCRIPTIONS.hashCode());
    final Object $PERSON_ID = this.getPERSON_ID();
    result = result * PRIME + ($PERSON_ID == null ? 43 : $PERSON_ID.hashCode());
    final Object $PERSON_NAME = this.getPERSON_NAME();
    result = result * PRIME + ($PERSON_NAME == null ? 43 : $PERSON_NAME.hashCode());
    final Object $DEPT_ID = this.getDEPT_ID();
    result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
    final Object $DEPT_NAME = this.getDEPT_NAME();
    result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
    final Object $WRITE_TYPE = this.getWRITE_TYPE();
    result = result * PRIME + ($WRITE_TYPE == null ? 43 : $WRITE_TYPE.hashCode());
    final Object $WRITE_TYPE_DIS = this.getWRITE_TYPE_DIS();
    result = result * PRIME + ($WRITE_TYPE_DIS == null ? 43 : $WRITE_TYPE_DIS.hashCode());
    final Object $USER_ID = this.getUSER_ID();
    result = result * PRIME + ($USER_ID == null ? 43 : $USER_ID.hashCode());
    final Object $COM_CODE = this.getCOM_CODE();
    result = result * PRIME + ($COM_CODE == null ? 43 : $COM_CODE.hashCode());
    final Object $BUZ_PROPERTY = this.getBUZ_PROPERTY();
    result = result * PRIME + ($BUZ_PROPERTY == null ? 43 : $BUZ_PROPERTY.hashCode());
    final Object $BUZ_PROPERTY_DIS = this.getBUZ_PROPERTY_DIS();
    result = result * PRIME + ($BUZ_PROPERTY_DIS == null ? 43 : $BUZ_PROPERTY_DIS.hashCode());
    // BigDecimal.hashCode depends on scale just as equals does, so 10.0 and 10.00 hash
    // differently, which keeps hashing consistent with the scale-sensitive equality above.
    final Object $TAX_AMOUNT = this.getTAX_AMOUNT();
    result = result * PRIME + ($TAX_AMOUNT == null ? 43 : $TAX_AMOUNT.hashCode());
    final Object $AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
    result = result * PRIME + ($AMOUNT_NOTAX == null ? 43 : $AMOUNT_NOTAX.hashCode());
    final Object $AMOUNT = this.getAMOUNT();
    result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
    final Object $STAGE = this.getSTAGE();
    result = result * PRIME + ($STAGE == null ? 43 : $STAGE.hashCode());
    final Object $REC_AMOUNT = this.getREC_AMOUNT();
    result = result * PRIME + ($REC_AMOUNT == null ? 43 : $REC_AMOUNT.hashCode());
    final Object $OWRITE_AMOUNT = this.getOWRITE_AMOUNT();
    result = result * PRIME + ($OWRITE_AMOUNT == null ? 43 : $OWRITE_AMOUNT.hashCode());
    final Object $NWRITE_AMOUNT = this.getNWRITE_AMOUNT();
    result = result * PRIME + ($NWRITE_AMOUNT == null ? 43 : $NWRITE_AMOUNT.hashCode());
    final Object $BAL_BILL_ID2 = this.getBAL_BILL_ID2();
    result = result * PRIME + ($BAL_BILL_ID2 == null ? 43 : $BAL_BILL_ID2.hashCode());
    final Object $BAL_BILL_NUM2 = this.getBAL_BILL_NUM2();
    result = result * PRIME + ($BAL_BILL_NUM2 == null ? 43 : $BAL_BILL_NUM2.hashCode());
    final Object $BAL_RE_AMOUNT = this.getBAL_RE_AMOUNT();
    result = result * PRIME + ($BAL_RE_AMOUNT == null ? 43 : $BAL_RE_AMOUNT.hashCode());
    // The returned value is a plain int and may be negative after overflow; hash-based collections
    // handle that themselves.
    return result;
    }

    /**
     * Builds a debugging string listing all 32 fields by name in declaration order, reading each
     * through its getter.
     */
    @Override
    public String toString()
    {
    // String concatenation writes the word null for unset fields, and BigDecimal values print
    // through their own toString, which can use exponent notation for some scales, such as 1E+3
    // for new BigDecimal("1E+3").
    return "FscPushNewYcPurSettleChargeBO(ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", EG_HCBALANCE_ID=" + this.getEG_HCBALANCE_ID() + ", EG_HCBALANCE_NUM=" + this.getEG_HCBALANCE_NUM() + ", CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", EG_BALANCE_ID=" + this.getEG_BALANCE_ID() + ", EG_BALANCE_NUM=" + this.getEG_BALANCE_NUM() + ", STATUS=" + this.getSTATUS() + ", STATUS_DIS=" + this.getSTATUS_DIS() + ", BILL_DATE=" + this.getBILL_DATE() + ", DESCRIPTIONS=" + this.getDESCRIPTIONS() + ", PERSON_ID=" + this.getPERSON_ID() + ", PERSON_NAME=" + this.getPERSON_NAME() + ", DEPT_ID=" + this.getDEPT_ID() + ", DEPT_NAME=" + this.getDEPT_NAME() + ", WRITE_TYPE=" + this.getWRITE_TYPE() + ", WRITE_TYPE_DIS=" + this.getWRITE_TYPE_DIS() + ", USER_ID=" + this.getUSER_ID() + ", COM_CODE=" + this.getCOM_CODE() + ", BUZ_PROPERTY=" + this.getBUZ_PROPERTY() + ", BUZ_PROPERTY_DIS=" + this.getBUZ_PROPERTY_DIS() + ", TAX_AMOUNT=" + this.getTAX_AMOUNT() + ", AMOUNT_NOTAX=" + this.getAMOUNT_NOTAX() + ", AMOUNT=" + this.getAMOUNT() + ", STAGE=" + this.getSTAGE() + ", REC_AMOUNT=" + this.getREC_AMOUNT() + ", OWRITE_AMOUNT=" + this.getOWRITE_AMOUNT() + ", NWRITE_AMOUNT=" + this.getNWRITE_AMOUNT() + ", BAL_BILL_ID2=" + this.getBAL_BILL_ID2() + ", BAL_BILL_NUM2=" + this.getBAL_BILL_NUM2() + ", BAL_RE_AMOUNT=" + this.getBAL_RE_AMOUNT() + ")";
    }
}
