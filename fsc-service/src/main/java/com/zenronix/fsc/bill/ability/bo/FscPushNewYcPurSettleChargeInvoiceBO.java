/*
 * Holds one invoice record for a purchase settlement charge as a mutable bean. It pairs a base set
 * of invoice figures with a parallel set of fields suffixed _F, which the field comments describe
 * as uploaded values. The fastjson JSONField annotation on each field fixes its JSON key to the
 * exact uppercase name shown. equals, hashCode and toString each read every field through its
 * getter, so a new field must be added to all three, or equal objects could hash differently or
 * print incompletely. Nothing here validates or derives values; callers fill each field one by one
 * through the setters.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable. Every field is a String or a BigDecimal, and both are serializable, so
 * the whole object serializes without custom hooks. The only constructor is the implicit
 * no-argument one, so parsers and callers build an instance empty and then fill it through
 * setters.
 */
public class FscPushNewYcPurSettleChargeInvoiceBO implements Serializable {
    /**
     * Fixed serialization id that Java serialization checks when reading a stream back. Keep it as
     * it is when fields change, or bytes written by an earlier build of this class stop
     * deserializing with an InvalidClassException.
     */
    private static final long serialVersionUID = 63210778759544453L;
    /**
     * 用户id
     */
    @JSONField(name = "USER_ID")
    private String USER_ID;
    /**
     * 组织id
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    /**
     * 组织名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    /**
     * 入账单号
     */
    @JSONField(name = "EG_HCBALANCE_NUM")
    private String EG_HCBALANCE_NUM;
    /**
     * 入账单id
     */
    @JSONField(name = "EG_HCBALANCE_ID")
    private String EG_HCBALANCE_ID;
    /**
     * 发票号码
     */
    @JSONField(name = "INVOICE_NUM")
    private String INVOICE_NUM;
    /**
     * 开票日期
     */
    @JSONField(name = "INVOICE_DATE")
    private String INVOICE_DATE;
    /**
     * 含税金额
     */
    @JSONField(name = "AMOUNT_INTAX")
    private BigDecimal AMOUNT_INTAX;
    /**
     * 税率
     */
    @JSONField(name = "TAX_RATE")
    private String TAX_RATE;
    /**
     * 税额
     */
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;
    /**
     * 不含税金额
     */
    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;
    /**
     * 发票id
     */
    @JSONField(name = "INVOICE_ID")
    private String INVOICE_ID;
    /**
     * 普票代码
     */
    @JSONField(name = "INVOICE_CODE")
    private String INVOICE_CODE;
    /**
     * 上传发票号码
     */
    @JSONField(name = "INVOICE_NUM_F")
    private String INVOICE_NUM_F;
    /**
     * 上传开票日期
     */
    @JSONField(name = "INVOICE_DATE_F")
    private String INVOICE_DATE_F;
    /**
     * 上传含税金额
     */
    @JSONField(name = "AMOUNT_INTAX_F")
    private BigDecimal AMOUNT_INTAX_F;
    /**
     * 上传税率
     */
    @JSONField(name = "TAX_RATE_F")
    private String TAX_RATE_F;
    /**
     * 上传税额
     */
    @JSONField(name = "TAX_AMOUNT_F")
    private BigDecimal TAX_AMOUNT_F;
    /**
     * 上传不含税金额
     */
    @JSONField(name = "AMOUNT_NOTAX_F")
    private BigDecimal AMOUNT_NOTAX_F;
    /**
     * 上传发票id
     */
    @JSONField(name = "INVOICE_ID_F")
    private String INVOICE_ID_F;
    /**
     * 客户id
     */
    @JSONField(name = "EG_TESCO_ID")
    private String EG_TESCO_ID;


    /**
     * Getters return the stored reference unchanged, and a field that was never set returns null.
     * String and BigDecimal are immutable, so a caller cannot change this object's state through a
     * value it gets back.
     */
    public String getUSER_ID() {
        return USER_ID;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public String getEG_HCBALANCE_NUM() {
        return EG_HCBALANCE_NUM;
    }

    public String getEG_HCBALANCE_ID() {
        return EG_HCBALANCE_ID;
    }

    public String getINVOICE_NUM() {
        return INVOICE_NUM;
    }

    public String getINVOICE_DATE() {
        return INVOICE_DATE;
    }

    /**
     * Amounts are BigDecimal, so the exact digits and scale survive. For example, 113.00 stays
     * 113.00 instead of picking up binary rounding as a double would. That scale later decides
     * equality in equals.
     */
    public BigDecimal getAMOUNT_INTAX() {
        return AMOUNT_INTAX;
    }

    /**
     * The tax rate is kept as text, so equals compares it character by character: "0.13" and
     * "0.130" are different values here, even though they are the same number.
     */
    public String getTAX_RATE() {
        return TAX_RATE;
    }

    public BigDecimal getTAX_AMOUNT() {
        return TAX_AMOUNT;
    }

    public BigDecimal getAMOUNT_NOTAX() {
        return AMOUNT_NOTAX;
    }

    public String getINVOICE_ID() {
        return INVOICE_ID;
    }

    public String getINVOICE_CODE() {
        return INVOICE_CODE;
    }

    /**
     * The _F getters mirror the base invoice getters field for field. Both sets take part in
     * equals and hashCode on the same terms.
     */
    public String getINVOICE_NUM_F() {
        return INVOICE_NUM_F;
    }

    public String getINVOICE_DATE_F() {
        return INVOICE_DATE_F;
    }

    public BigDecimal getAMOUNT_INTAX_F() {
        return AMOUNT_INTAX_F;
    }

    public String getTAX_RATE_F() {
        return TAX_RATE_F;
    }

    public BigDecimal getTAX_AMOUNT_F() {
        return TAX_AMOUNT_F;
    }

    public BigDecimal getAMOUNT_NOTAX_F() {
        return AMOUNT_NOTAX_F;
    }

    public String getINVOICE_ID_F() {
        return INVOICE_ID_F;
    }

    public String getEG_TESCO_ID() {
        return EG_TESCO_ID;
    }

    /**
     * Setters store the argument without checks or trimming. null is accepted, and equals and
     * hashCode then treat that field as matching only another null.
     */
    public void setUSER_ID(final String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setEG_HCBALANCE_NUM(final String EG_HCBALANCE_NUM) {
        this.EG_HCBALANCE_NUM = EG_HCBALANCE_NUM;
    }

    public void setEG_HCBALANCE_ID(final String EG_HCBALANCE_ID) {
        this.EG_HCBALANCE_ID = EG_HCBALANCE_ID;
    }

    public void setINVOICE_NUM(final String INVOICE_NUM) {
        this.INVOICE_NUM = INVOICE_NUM;
    }

    public void setINVOICE_DATE(final String INVOICE_DATE) {
        this.INVOICE_DATE = INVOICE_DATE;
    }

    /**
     * No relation among AMOUNT_INTAX, TAX_AMOUNT and AMOUNT_NOTAX is enforced. Setting 113.00 here
     * leaves the other two as they were, so callers must keep the three figures in step
     * themselves.
     */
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

    public void setINVOICE_ID(final String INVOICE_ID) {
        this.INVOICE_ID = INVOICE_ID;
    }

    public void setINVOICE_CODE(final String INVOICE_CODE) {
        this.INVOICE_CODE = INVOICE_CODE;
    }

    public void setINVOICE_NUM_F(final String INVOICE_NUM_F) {
        this.INVOICE_NUM_F = INVOICE_NUM_F;
    }

    public void setINVOICE_DATE_F(final String INVOICE_DATE_F) {
        this.INVOICE_DATE_F = INVOICE_DATE_F;
    }

    /**
     * The uploaded amount is likewise independent of AMOUNT_INTAX. Setting one never copies to or
     * checks the other.
     */
    public void setAMOUNT_INTAX_F(final BigDecimal AMOUNT_INTAX_F) {
        this.AMOUNT_INTAX_F = AMOUNT_INTAX_F;
    }

    public void setTAX_RATE_F(final String TAX_RATE_F) {
        this.TAX_RATE_F = TAX_RATE_F;
    }

    public void setTAX_AMOUNT_F(final BigDecimal TAX_AMOUNT_F) {
        this.TAX_AMOUNT_F = TAX_AMOUNT_F;
    }

    public void setAMOUNT_NOTAX_F(final BigDecimal AMOUNT_NOTAX_F) {
        this.AMOUNT_NOTAX_F = AMOUNT_NOTAX_F;
    }

    public void setINVOICE_ID_F(final String INVOICE_ID_F) {
        this.INVOICE_ID_F = INVOICE_ID_F;
    }

    public void setEG_TESCO_ID(final String EG_TESCO_ID) {
        this.EG_TESCO_ID = EG_TESCO_ID;
    }

    /**
     * Two instances are equal only when all 21 fields match pairwise. Each field is compared in
     * turn through its getter, and the first mismatch returns false, so the remaining fields are
     * never read.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit: an object is always equal to itself, with no field comparison
        // needed.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscPushNewYcPurSettleChargeInvoiceBO)) return false;
        final FscPushNewYcPurSettleChargeInvoiceBO other = (FscPushNewYcPurSettleChargeInvoiceBO) o;
        // The other object gets a say too. If it is a subclass whose canEqual rejects this class,
        // equality is false in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each pair uses the same null-safe test: two nulls match, a null against a non-null does
        // not match, and otherwise the value's own equals decides.
        final Object this$USER_ID = this.getUSER_ID();
        final Object other$USER_ID = other.getUSER_ID();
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
        // BigDecimal.equals compares scale as well as value. So 10.0 and 10.00 make two otherwise
        // identical instances unequal, although compareTo would report them as the same number.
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
        final Object this$INVOICE_CODE = this.getINVOICE_CODE();
        final Object other$INVOICE_CODE = other.getINVOICE_CODE();
        if (this$INVOICE_CODE == null ? other$INVOICE_CODE != null : !this$INVOICE_CODE.equals(other$INVOICE_CODE))
            return false;
        final Object this$INVOICE_NUM_F = this.getINVOICE_NUM_F();
        final Object other$INVOICE_NUM_F = other.getINVOICE_NUM_F();
        if (this$INVOICE_NUM_F == null ? other$INVOICE_NUM_F != null : !this$INVOICE_NUM_F.equals(other$INVOICE_NUM_F))
            return false;
        final Object this$INVOICE_DATE_F = this.getINVOICE_DATE_F();
        final Object other$INVOICE_DATE_F = other.getINVOICE_DATE_F();
        if (this$INVOICE_DATE_F == null ? other$INVOICE_DATE_F != null : !this$INVOICE_DATE_F.equals(other$INVOICE_DATE_F))
            return false;
        final Object this$AMOUNT_INTAX_F = this.getAMOUNT_INTAX_F();
        final Object other$AMOUNT_INTAX_F = other.getAMOUNT_INTAX_F();
        if (this$AMOUNT_INTAX_F == null ? other$AMOUNT_INTAX_F != null : !this$AMOUNT_INTAX_F.equals(other$AMOUNT_INTAX_F))
            return false;
        final Object this$TAX_RATE_F = this.getTAX_RATE_F();
        final Object other$TAX_RATE_F = other.getTAX_RATE_F();
        if (this$TAX_RATE_F == null ? other$TAX_RATE_F != null : !this$TAX_RATE_F.equals(other$TAX_RATE_F))
            return false;
        final Object this$TAX_AMOUNT_F = this.getTAX_AMOUNT_F();
        final Object other$TAX_AMOUNT_F = other.getTAX_AMOUNT_F();
        if (this$TAX_AMOUNT_F == null ? other$TAX_AMOUNT_F != null : !this$TAX_AMOUNT_F.equals(other$TAX_AMOUNT_F))
            return false;
        final Object this$AMOUNT_NOTAX_F = this.getAMOUNT_NOTAX_F();
        final Object other$AMOUNT_NOTAX_F = other.getAMOUNT_NOTAX_F();
        if (this$AMOUNT_NOTAX_F == null ? other$AMOUNT_NOTAX_F != null : !this$AMOUNT_NOTAX_F.equals(other$AMOUNT_NOTAX_F))
            return false;
        final Object this$INVOICE_ID_F = this.getINVOICE_ID_F();
        final Object other$INVOICE_ID_F = other.getINVOICE_ID_F();
        if (this$INVOICE_ID_F == null ? other$INVOICE_ID_F != null : !this$INVOICE_ID_F.equals(other$INVOICE_ID_F))
            return false;
        final Object this$EG_TESCO_ID = this.getEG_TESCO_ID();
        final Object other$EG_TESCO_ID = other.getEG_TESCO_ID();
        if (this$EG_TESCO_ID == null ? other$EG_TESCO_ID != null : !this$EG_TESCO_ID.equals(other$EG_TESCO_ID))
            return false;
        // Reached only after every field pair matched.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass that adds its own fields is
     * expected to override this so that mixed comparisons fail.
     */
    protected boolean canEqual(final Object other) {
        // instanceof also returns false for null.
        return other instanceof FscPushNewYcPurSettleChargeInvoiceBO;
    }

    /**
     * Folds the same 21 fields that equals compares, in the same order, so equal instances always
     * produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Odd prime multiplier that spreads each field's contribution across the result.
        final int PRIME = 59;
        // Starts from 1 rather than 0, so the multiply step has a nonzero value to work on from
        // the first field.
        int result = 1;
        final Object $USER_ID = this.getUSER_ID();
        // A null field adds the constant 43. With every field null, the first step gives 1*59+43 =
        // 102 and the second gives 102*59+43 = 6061. Later steps overflow int and wrap silently,
        // which is harmless for a hash.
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
        // BigDecimal's hash also depends on scale, so 10.0 and 10.00 hash differently. That
        // matches equals treating them as unequal.
        result = result * PRIME + ($AMOUNT_INTAX == null ? 43 : $AMOUNT_INTAX.hashCode());
        final Object $TAX_RATE = this.getTAX_RATE();
        result = result * PRIME + ($TAX_RATE == null ? 43 : $TAX_RATE.hashCode());
        final Object $TAX_AMOUNT = this.getTAX_AMOUNT();
        result = result * PRIME + ($TAX_AMOUNT == null ? 43 : $TAX_AMOUNT.hashCode());
        final Object $AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        result = result * PRIME + ($AMOUNT_NOTAX == null ? 43 : $AMOUNT_NOTAX.hashCode());
        final Object $INVOICE_ID = this.getINVOICE_ID();
        result = result * PRIME + ($INVOICE_ID == null ? 43 : $INVOICE_ID.hashCode());
        final Object $INVOICE_CODE = this.getINVOICE_CODE();
        result = result * PRIME + ($INVOICE_CODE == null ? 43 : $INVOICE_CODE.hashCode());
        final Object $INVOICE_NUM_F = this.getINVOICE_NUM_F();
        // The _F fields are mixed in after the base fields. Swapping any two fields' values
        // changes the result, because each earlier value is multiplied by 59 once more per later
        // step.
        result = result * PRIME + ($INVOICE_NUM_F == null ? 43 : $INVOICE_NUM_F.hashCode());
        final Object $INVOICE_DATE_F = this.getINVOICE_DATE_F();
        result = result * PRIME + ($INVOICE_DATE_F == null ? 43 : $INVOICE_DATE_F.hashCode());
        final Object $AMOUNT_INTAX_F = this.getAMOUNT_INTAX_F();
        result = result * PRIME + ($AMOUNT_INTAX_F == null ? 43 : $AMOUNT_INTAX_F.hashCode());
        final Object $TAX_RATE_F = this.getTAX_RATE_F();
        result = result * PRIME + ($TAX_RATE_F == null ? 43 : $TAX_RATE_F.hashCode());
        final Object $TAX_AMOUNT_F = this.getTAX_AMOUNT_F();
        result = result * PRIME + ($TAX_AMOUNT_F == null ? 43 : $TAX_AMOUNT_F.hashCode());
        final Object $AMOUNT_NOTAX_F = this.getAMOUNT_NOTAX_F();
        result = result * PRIME + ($AMOUNT_NOTAX_F == null ? 43 : $AMOUNT_NOTAX_F.hashCode());
        final Object $INVOICE_ID_F = this.getINVOICE_ID_F();
        result = result * PRIME + ($INVOICE_ID_F == null ? 43 : $INVOICE_ID_F.hashCode());
        final Object $EG_TESCO_ID = this.getEG_TESCO_ID();
        result = result * PRIME + ($EG_TESCO_ID == null ? 43 : $EG_TESCO_ID.hashCode());
        // Depends on every mutable field. If an instance is changed while it sits in a hash-based
        // set or map key, it can no longer be found there.
        return result;
    }

    /**
     * Builds a single-line text form listing all 21 fields by name, in declaration order.
     */
    @Override
    public String toString() {
        // A null field prints as the word null. BigDecimal values print through their own
        // toString, which can switch to exponent notation for some scales instead of plain digits.
        // The text includes the user and organisation identifiers as well as the invoice figures.
        return "FscPushNewYcPurSettleChargeInvoiceBO(USER_ID=" + this.getUSER_ID() + ", ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", EG_HCBALANCE_NUM=" + this.getEG_HCBALANCE_NUM() + ", EG_HCBALANCE_ID=" + this.getEG_HCBALANCE_ID() + ", INVOICE_NUM=" + this.getINVOICE_NUM() + ", INVOICE_DATE=" + this.getINVOICE_DATE() + ", AMOUNT_INTAX=" + this.getAMOUNT_INTAX() + ", TAX_RATE=" + this.getTAX_RATE() + ", TAX_AMOUNT=" + this.getTAX_AMOUNT() + ", AMOUNT_NOTAX=" + this.getAMOUNT_NOTAX() + ", INVOICE_ID=" + this.getINVOICE_ID() + ", INVOICE_CODE=" + this.getINVOICE_CODE() + ", INVOICE_NUM_F=" + this.getINVOICE_NUM_F() + ", INVOICE_DATE_F=" + this.getINVOICE_DATE_F() + ", AMOUNT_INTAX_F=" + this.getAMOUNT_INTAX_F() + ", TAX_RATE_F=" + this.getTAX_RATE_F() + ", TAX_AMOUNT_F=" + this.getTAX_AMOUNT_F() + ", AMOUNT_NOTAX_F=" + this.getAMOUNT_NOTAX_F() + ", INVOICE_ID_F=" + this.getINVOICE_ID_F() + ", EG_TESCO_ID=" + this.getEG_TESCO_ID() + ")";
    }
}
