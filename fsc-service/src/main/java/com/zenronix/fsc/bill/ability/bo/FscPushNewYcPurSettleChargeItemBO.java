/*
 * Holds one fee line of a settlement statement as a serializable bean that fastjson reads and
 * writes under the fixed upper-case keys given by each @JSONField, so the JSON key names do not
 * depend on the Java accessor names. Amounts are BigDecimal, while codes, names and the tax rate
 * are plain strings. Nothing here checks that tax, with-tax and without-tax amounts agree, and any
 * field may be null. equals, hashCode and toString all walk the same thirteen fields in the same
 * order, so two lines with identical content count as one value in sets and maps.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 对账单费用信息
 */
public class FscPushNewYcPurSettleChargeItemBO implements Serializable {

    /**
     * Fixed so that Java serialization of this bean stays compatible across recompiles; changing
     * it makes streams written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 63210778759546689L;

    /**
     * 审批组织ID
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    /**
     * 审批组织名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    /**
     * 费用项目编码
     */
    @JSONField(name = "EXP_TYPE_ID")
    private String EXP_TYPE_ID;

    /**
     * 费用项目名称
     */
    @JSONField(name = "EXP_TYPE")
    private String EXP_TYPE;

    /**
     * 税额
     */
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;

    /**
     * 含税金额
     */
    @JSONField(name = "AMOUNT_INTAX")
    private BigDecimal AMOUNT_INTAX;

    /**
     * 未税金额
     */
    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;

    /**
     * 税率ID
     */
    @JSONField(name = "TAX_RATE_ID")
    private String TAX_RATE_ID;

    /**
     * 税率
     */
    @JSONField(name = "TAX_RATE")
    private String TAX_RATE;

    /**
     * 客户账号
     */
    @JSONField(name = "USER_ID")
    private String USER_ID;

    /**
     * 合同号
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;

    /**
     * 合同名称
     */
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;

    /**
     * 单据明细ID
     */
    @JSONField(name = "EG_TESCO_ID")
    private String EG_TESCO_ID;

    /**
     * fastjson and other bean tools build the object through this no-argument constructor and then
     * fill it with the setters, so every field starts as null.
     */
    public FscPushNewYcPurSettleChargeItemBO() {
    }

    public String getORG_ID() {
        return this.ORG_ID;
    }

    public String getORG_NAME() {
        return this.ORG_NAME;
    }

    public String getEXP_TYPE_ID() {
        return this.EXP_TYPE_ID;
    }

    public String getEXP_TYPE() {
        return this.EXP_TYPE;
    }

    public BigDecimal getTAX_AMOUNT() {
        return this.TAX_AMOUNT;
    }

    public BigDecimal getAMOUNT_INTAX() {
        return this.AMOUNT_INTAX;
    }

    public BigDecimal getAMOUNT_NOTAX() {
        return this.AMOUNT_NOTAX;
    }

    public String getTAX_RATE_ID() {
        return this.TAX_RATE_ID;
    }

    /**
     * The rate travels as text in whatever format the sender uses, and equals compares it with
     * String.equals, so "0.13" and "0.130" count as different.
     */
    public String getTAX_RATE() {
        return this.TAX_RATE;
    }

    public String getUSER_ID() {
        return this.USER_ID;
    }

    public String getCONTRACT_NUM() {
        return this.CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return this.CONTRACT_NAME;
    }

    public String getEG_TESCO_ID() {
        return this.EG_TESCO_ID;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setEXP_TYPE_ID(final String EXP_TYPE_ID) {
        this.EXP_TYPE_ID = EXP_TYPE_ID;
    }

    public void setEXP_TYPE(final String EXP_TYPE) {
        this.EXP_TYPE = EXP_TYPE;
    }

    public void setTAX_AMOUNT(final BigDecimal TAX_AMOUNT) {
        this.TAX_AMOUNT = TAX_AMOUNT;
    }

    public void setAMOUNT_INTAX(final BigDecimal AMOUNT_INTAX) {
        this.AMOUNT_INTAX = AMOUNT_INTAX;
    }

    public void setAMOUNT_NOTAX(final BigDecimal AMOUNT_NOTAX) {
        this.AMOUNT_NOTAX = AMOUNT_NOTAX;
    }

    public void setTAX_RATE_ID(final String TAX_RATE_ID) {
        this.TAX_RATE_ID = TAX_RATE_ID;
    }

    public void setTAX_RATE(final String TAX_RATE) {
        this.TAX_RATE = TAX_RATE;
    }

    public void setUSER_ID(final String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setCONTRACT_NUM(final String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(final String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public void setEG_TESCO_ID(final String EG_TESCO_ID) {
        this.EG_TESCO_ID = EG_TESCO_ID;
    }

    /**
     * Checks run in this order: identity, then type, then canEqual from the other side, then each
     * field. A mismatch at any step returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPushNewYcPurSettleChargeItemBO)) {
            return false;
        }
        FscPushNewYcPurSettleChargeItemBO other = (FscPushNewYcPurSettleChargeItemBO) o;
        // Asking the other object, not this one, lets a subclass that overrides canEqual refuse a
        // plain instance, which keeps equals symmetric when either side is a subclass.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$ORG_ID = this.getORG_ID();
        Object other$ORG_ID = other.getORG_ID();
        // Null-safe comparison: two nulls are equal, null against a value is unequal, otherwise
        // the value's own equals decides. Every field below repeats this pattern.
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) {
            return false;
        }
        Object this$ORG_NAME = this.getORG_NAME();
        Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) {
            return false;
        }
        Object this$EXP_TYPE_ID = this.getEXP_TYPE_ID();
        Object other$EXP_TYPE_ID = other.getEXP_TYPE_ID();
        if (this$EXP_TYPE_ID == null ? other$EXP_TYPE_ID != null : !this$EXP_TYPE_ID.equals(other$EXP_TYPE_ID)) {
            return false;
        }
        Object this$EXP_TYPE = this.getEXP_TYPE();
        Object other$EXP_TYPE = other.getEXP_TYPE();
        if (this$EXP_TYPE == null ? other$EXP_TYPE != null : !this$EXP_TYPE.equals(other$EXP_TYPE)) {
            return false;
        }
        Object this$TAX_AMOUNT = this.getTAX_AMOUNT();
        Object other$TAX_AMOUNT = other.getTAX_AMOUNT();
        // BigDecimal.equals also compares scale, so a tax amount of 1.0 and one of 1.00 make the
        // two lines unequal even though the amounts are numerically the same.
        if (this$TAX_AMOUNT == null ? other$TAX_AMOUNT != null : !this$TAX_AMOUNT.equals(other$TAX_AMOUNT)) {
            return false;
        }
        Object this$AMOUNT_INTAX = this.getAMOUNT_INTAX();
        Object other$AMOUNT_INTAX = other.getAMOUNT_INTAX();
        if (this$AMOUNT_INTAX == null ? other$AMOUNT_INTAX != null : !this$AMOUNT_INTAX.equals(other$AMOUNT_INTAX)) {
            return false;
        }
        Object this$AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        Object other$AMOUNT_NOTAX = other.getAMOUNT_NOTAX();
        if (this$AMOUNT_NOTAX == null ? other$AMOUNT_NOTAX != null : !this$AMOUNT_NOTAX.equals(other$AMOUNT_NOTAX)) {
            return false;
        }
        Object this$TAX_RATE_ID = this.getTAX_RATE_ID();
        Object other$TAX_RATE_ID = other.getTAX_RATE_ID();
        if (this$TAX_RATE_ID == null ? other$TAX_RATE_ID != null : !this$TAX_RATE_ID.equals(other$TAX_RATE_ID)) {
            return false;
        }
        Object this$TAX_RATE = this.getTAX_RATE();
        Object other$TAX_RATE = other.getTAX_RATE();
        if (this$TAX_RATE == null ? other$TAX_RATE != null : !this$TAX_RATE.equals(other$TAX_RATE)) {
            return false;
        }
        Object this$USER_ID = this.getUSER_ID();
        Object other$USER_ID = other.getUSER_ID();
        if (this$USER_ID == null ? other$USER_ID != null : !this$USER_ID.equals(other$USER_ID)) {
            return false;
        }
        Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
        Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        if (this$CONTRACT_NUM == null ? other$CONTRACT_NUM != null : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM)) {
            return false;
        }
        Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
        Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        if (this$CONTRACT_NAME == null ? other$CONTRACT_NAME != null : !this$CONTRACT_NAME.equals(other$CONTRACT_NAME)) {
            return false;
        }
        Object this$EG_TESCO_ID = this.getEG_TESCO_ID();
        Object other$EG_TESCO_ID = other.getEG_TESCO_ID();
        if (this$EG_TESCO_ID == null ? other$EG_TESCO_ID != null : !this$EG_TESCO_ID.equals(other$EG_TESCO_ID)) {
            return false;
        }
        return true;
    }

    /**
     * equals calls this to confirm the other object accepts comparison with this type. A subclass
     * that adds fields should override it so it does not match plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushNewYcPurSettleChargeItemBO;
    }

    /**
     * Folds the fields in the same order as equals. Each step multiplies the running result by 59
     * and adds the field's hash, or 43 when the field is null. With every field null, the first
     * step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061. Overflow wraps silently,
     * which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $ORG_ID = this.getORG_ID();
        result = result * 59 + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        Object $ORG_NAME = this.getORG_NAME();
        result = result * 59 + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        Object $EXP_TYPE_ID = this.getEXP_TYPE_ID();
        result = result * 59 + ($EXP_TYPE_ID == null ? 43 : $EXP_TYPE_ID.hashCode());
        Object $EXP_TYPE = this.getEXP_TYPE();
        result = result * 59 + ($EXP_TYPE == null ? 43 : $EXP_TYPE.hashCode());
        Object $TAX_AMOUNT = this.getTAX_AMOUNT();
        // BigDecimal.hashCode depends on scale just as its equals does, so equal lines always hash
        // alike: 1.0 and 1.00 give different hashes and are also unequal.
        result = result * 59 + ($TAX_AMOUNT == null ? 43 : $TAX_AMOUNT.hashCode());
        Object $AMOUNT_INTAX = this.getAMOUNT_INTAX();
        result = result * 59 + ($AMOUNT_INTAX == null ? 43 : $AMOUNT_INTAX.hashCode());
        Object $AMOUNT_NOTAX = this.getAMOUNT_NOTAX();
        result = result * 59 + ($AMOUNT_NOTAX == null ? 43 : $AMOUNT_NOTAX.hashCode());
        Object $TAX_RATE_ID = this.getTAX_RATE_ID();
        result = result * 59 + ($TAX_RATE_ID == null ? 43 : $TAX_RATE_ID.hashCode());
        Object $TAX_RATE = this.getTAX_RATE();
        result = result * 59 + ($TAX_RATE == null ? 43 : $TAX_RATE.hashCode());
        Object $USER_ID = this.getUSER_ID();
        result = result * 59 + ($USER_ID == null ? 43 : $USER_ID.hashCode());
        Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        result = result * 59 + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
        Object $CONTRACT_NAME = this.getCONTRACT_NAME();
        result = result * 59 + ($CONTRACT_NAME == null ? 43 : $CONTRACT_NAME.hashCode());
        Object $EG_TESCO_ID = this.getEG_TESCO_ID();
        result = result * 59 + ($EG_TESCO_ID == null ? 43 : $EG_TESCO_ID.hashCode());
        return result;
    }

    /**
     * Lists every field, with unset fields printed as "null". BigDecimal amounts use
     * BigDecimal.toString, which can switch to exponent form for some scales.
     */
    @Override
    public String toString() {
        return "FscPushNewYcPurSettleChargeItemBO(ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", EXP_TYPE_ID=" + this.getEXP_TYPE_ID() + ", EXP_TYPE=" + this.getEXP_TYPE() + ", TAX_AMOUNT=" + this.getTAX_AMOUNT() + ", AMOUNT_INTAX=" + this.getAMOUNT_INTAX() + ", AMOUNT_NOTAX=" + this.getAMOUNT_NOTAX() + ", TAX_RATE_ID=" + this.getTAX_RATE_ID() + ", TAX_RATE=" + this.getTAX_RATE() + ", USER_ID=" + this.getUSER_ID() + ", CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", EG_TESCO_ID=" + this.getEG_TESCO_ID() + ")";
    }
}
