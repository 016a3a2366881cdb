/*
 * Holds one prepayment line as a plain serializable bean, with fifteen fields that fastjson maps
 * through @JSONField to upper-case JSON keys of the same spelling. Callers fill it through the
 * setters and read it back through the getters. None of these checks or converts a value, so any
 * field may be null. equals, hashCode and toString walk the same fifteen fields in the same order,
 * so a field added to one of them has to be added to the other two as well.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预付单对象
 **/
public class FscPurchasePrePaymentLineBO implements Serializable {

    /**
     * Serialization version identifier; if it changes, streams written with the current value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5275336434054455341L;

    /**
     *付款方式
     */
    @JSONField(name = "PAY_MODE")
    private String PAY_MODE;

    /**
     *供应商ID
     */
    @JSONField(name = "VENDOR_ID")
    private Long VENDOR_ID;

    /**
     *供应商编码
     */
    @JSONField(name = "VENDOR_NUMBER")
    private Long VENDOR_NUMBER;

    /**
     *供应商名称
     */
    @JSONField(name = "VENDOR_NAME")
    private String VENDOR_NAME;

    /**
     *供应商收款帐号户名
     */
    @JSONField(name = "BANK_ACCOUNT_NAME")
    private String BANK_ACCOUNT_NAME;

    /**
     *供应商开户行
     */
    @JSONField(name = "BANK_NAME")
    private String BANK_NAME;

    /**
     *供应商收款帐号号码
     */
    @JSONField(name = "BANK_ACCOUNT_NUM")
    private String BANK_ACCOUNT_NUM;

    /**
     *预付款金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    /**
     *合同ID
     */
    @JSONField(name = "TESCO_ID")
    private Long TESCO_ID;

    /**
     *合同编码
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;

    /**
     *签署人名称-付款商圈
     */
    @JSONField(name = "CONTACT_NAME")
    private String CONTACT_NAME;

    /**
     *合同金额
     */
    @JSONField(name = "CONTRACT_AMT")
    private String CONTRACT_AMT;


    /**
     *经营单号
     */
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;

    /**
     *供应商商品ID
     */
    @JSONField(name = "EG_ID")
    private Long EG_ID;

    /**
     *供应商编号
     */
    @JSONField(name = "VENDOR_NUM")
    private Long VENDOR_NUM;


    /**
     * Accessors keep the upper-case field spelling, so callers and bean tools see properties such
     * as PAY_MODE rather than camel-case names.
     */
    public String getPAY_MODE() {
        return PAY_MODE;
    }

    public Long getVENDOR_ID() {
        return VENDOR_ID;
    }

    /**
     * VENDOR_NUMBER and VENDOR_NUM are two separate Long fields with their own JSON keys, and each
     * is read, compared and hashed on its own, so setting one never fills the other.
     */
    public Long getVENDOR_NUMBER() {
        return VENDOR_NUMBER;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    public String getBANK_ACCOUNT_NAME() {
        return BANK_ACCOUNT_NAME;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public String getBANK_ACCOUNT_NUM() {
        return BANK_ACCOUNT_NUM;
    }

    /**
     * Returns the amount with whatever scale it was stored with; BigDecimal is immutable, so the
     * caller cannot alter the stored value through it.
     */
    public BigDecimal getAMOUNT() {
        return AMOUNT;
    }

    public Long getTESCO_ID() {
        return TESCO_ID;
    }

    public String getCONTRACT_NUM() {
        return CONTRACT_NUM;
    }

    public String getCONTACT_NAME() {
        return CONTACT_NAME;
    }

    /**
     * CONTRACT_AMT is carried as text, unlike AMOUNT, so no numeric parsing or rounding happens on
     * it anywhere in this class.
     */
    public String getCONTRACT_AMT() {
        return CONTRACT_AMT;
    }

    public String getEG_PREPAY_NUM() {
        return EG_PREPAY_NUM;
    }

    public Long getEG_ID() {
        return EG_ID;
    }

    public Long getVENDOR_NUM() {
        return VENDOR_NUM;
    }

    /**
     * Setters assign the argument as given, with no null check, trimming or validation, so passing
     * null clears the field.
     */
    public void setPAY_MODE(final String PAY_MODE) {
        this.PAY_MODE = PAY_MODE;
    }

    public void setVENDOR_ID(final Long VENDOR_ID) {
        this.VENDOR_ID = VENDOR_ID;
    }

    public void setVENDOR_NUMBER(final Long VENDOR_NUMBER) {
        this.VENDOR_NUMBER = VENDOR_NUMBER;
    }

    public void setVENDOR_NAME(final String VENDOR_NAME) {
        this.VENDOR_NAME = VENDOR_NAME;
    }

    public void setBANK_ACCOUNT_NAME(final String BANK_ACCOUNT_NAME) {
        this.BANK_ACCOUNT_NAME = BANK_ACCOUNT_NAME;
    }

    public void setBANK_NAME(final String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    public void setBANK_ACCOUNT_NUM(final String BANK_ACCOUNT_NUM) {
        this.BANK_ACCOUNT_NUM = BANK_ACCOUNT_NUM;
    }

    /**
     * The amount keeps the scale it arrives with, and that scale matters for equals and hashCode
     * below.
     */
    public void setAMOUNT(final BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setTESCO_ID(final Long TESCO_ID) {
        this.TESCO_ID = TESCO_ID;
    }

    public void setCONTRACT_NUM(final String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTACT_NAME(final String CONTACT_NAME) {
        this.CONTACT_NAME = CONTACT_NAME;
    }

    public void setCONTRACT_AMT(final String CONTRACT_AMT) {
        this.CONTRACT_AMT = CONTRACT_AMT;
    }

    public void setEG_PREPAY_NUM(final String EG_PREPAY_NUM) {
        this.EG_PREPAY_NUM = EG_PREPAY_NUM;
    }

    public void setEG_ID(final Long EG_ID) {
        this.EG_ID = EG_ID;
    }

    public void setVENDOR_NUM(final Long VENDOR_NUM) {
        this.VENDOR_NUM = VENDOR_NUM;
    }

    /**
     * Two lines are equal only when o is this type, o's canEqual accepts this object, and all
     * fifteen fields match pairwise; the first mismatch returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPurchasePrePaymentLineBO)) return false;
        final FscPurchasePrePaymentLineBO other = (FscPurchasePrePaymentLineBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$PAY_MODE = this.getPAY_MODE();
        final Object other$PAY_MODE = other.getPAY_MODE();
        // Null-safe comparison: two nulls count as equal and a null against a value is unequal;
        // otherwise String.equals decides, so differences in case or whitespace make the lines
        // unequal.
        if (this$PAY_MODE == null ? other$PAY_MODE != null : !this$PAY_MODE.equals(other$PAY_MODE)) return false;
        final Object this$VENDOR_ID = this.getVENDOR_ID();
        final Object other$VENDOR_ID = other.getVENDOR_ID();
        if (this$VENDOR_ID == null ? other$VENDOR_ID != null : !this$VENDOR_ID.equals(other$VENDOR_ID)) return false;
        final Object this$VENDOR_NUMBER = this.getVENDOR_NUMBER();
        final Object other$VENDOR_NUMBER = other.getVENDOR_NUMBER();
        if (this$VENDOR_NUMBER == null ? other$VENDOR_NUMBER != null : !this$VENDOR_NUMBER.equals(other$VENDOR_NUMBER))
            return false;
        final Object this$VENDOR_NAME = this.getVENDOR_NAME();
        final Object other$VENDOR_NAME = other.getVENDOR_NAME();
        if (this$VENDOR_NAME == null ? other$VENDOR_NAME != null : !this$VENDOR_NAME.equals(other$VENDOR_NAME))
            return false;
        final Object this$BANK_ACCOUNT_NAME = this.getBANK_ACCOUNT_NAME();
        final Object other$BANK_ACCOUNT_NAME = other.getBANK_ACCOUNT_NAME();
        if (this$BANK_ACCOUNT_NAME == null ? other$BANK_ACCOUNT_NAME != null : !this$BANK_ACCOUNT_NAME.equals(other$BANK_ACCOUNT_NAME))
            return false;
        final Object this$BANK_NAME = this.getBANK_NAME();
        final Object other$BANK_NAME = other.getBANK_NAME();
        if (this$BANK_NAME == null ? other$BANK_NAME != null : !this$BANK_NAME.equals(other$BANK_NAME)) return false;
        final Object this$BANK_ACCOUNT_NUM = this.getBANK_ACCOUNT_NUM();
        final Object other$BANK_ACCOUNT_NUM = other.getBANK_ACCOUNT_NUM();
        if (this$BANK_ACCOUNT_NUM == null ? other$BANK_ACCOUNT_NUM != null : !this$BANK_ACCOUNT_NUM.equals(other$BANK_ACCOUNT_NUM))
            return false;
        final Object this$AMOUNT = this.getAMOUNT();
        final Object other$AMOUNT = other.getAMOUNT();
        // BigDecimal.equals also compares scale, so an AMOUNT of 100.0 and one of 100.00 make the
        // lines unequal unless callers bring the amounts to the same scale first.
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) return false;
        final Object this$TESCO_ID = this.getTESCO_ID();
        final Object other$TESCO_ID = other.getTESCO_ID();
        if (this$TESCO_ID == null ? other$TESCO_ID != null : !this$TESCO_ID.equals(other$TESCO_ID)) return false;
        final Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
        final Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        if (this$CONTRACT_NUM == null ? other$CONTRACT_NUM != null : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM))
            return false;
        final Object this$CONTACT_NAME = this.getCONTACT_NAME();
        final Object other$CONTACT_NAME = other.getCONTACT_NAME();
        if (this$CONTACT_NAME == null ? other$CONTACT_NAME != null : !this$CONTACT_NAME.equals(other$CONTACT_NAME))
            return false;
        final Object this$CONTRACT_AMT = this.getCONTRACT_AMT();
        final Object other$CONTRACT_AMT = other.getCONTRACT_AMT();
        // Compared as strings, so "100" and "100.00" count as different contract amounts here.
        if (this$CONTRACT_AMT == null ? other$CONTRACT_AMT != null : !this$CONTRACT_AMT.equals(other$CONTRACT_AMT))
            return false;
        final Object this$EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        final Object other$EG_PREPAY_NUM = other.getEG_PREPAY_NUM();
        if (this$EG_PREPAY_NUM == null ? other$EG_PREPAY_NUM != null : !this$EG_PREPAY_NUM.equals(other$EG_PREPAY_NUM))
            return false;
        final Object this$EG_ID = this.getEG_ID();
        final Object other$EG_ID = other.getEG_ID();
        if (this$EG_ID == null ? other$EG_ID != null : !this$EG_ID.equals(other$EG_ID)) return false;
        final Object this$VENDOR_NUM = this.getVENDOR_NUM();
        final Object other$VENDOR_NUM = other.getVENDOR_NUM();
        if (this$VENDOR_NUM == null ? other$VENDOR_NUM != null : !this$VENDOR_NUM.equals(other$VENDOR_NUM))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it so
     * that plain instances no longer equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPurchasePrePaymentLineBO;
    }

    /**
     * Builds the hash from the same fields, in the same order, as equals, so equal lines always
     * hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $PAY_MODE = this.getPAY_MODE();
        // A null field contributes 43 in place of a hash: with PAY_MODE null the first step gives
        // 1*59+43 = 102, while PAY_MODE "A" (hash 65) gives 1*59+65 = 124.
        result = result * PRIME + ($PAY_MODE == null ? 43 : $PAY_MODE.hashCode());
        final Object $VENDOR_ID = this.getVENDOR_ID();
        result = result * PRIME + ($VENDOR_ID == null ? 43 : $VENDOR_ID.hashCode());
        final Object $VENDOR_NUMBER = this.getVENDOR_NUMBER();
        result = result * PRIME + ($VENDOR_NUMBER == null ? 43 : $VENDOR_NUMBER.hashCode());
        final Object $VENDOR_NAME = this.getVENDOR_NAME();
        result = result * PRIME + ($VENDOR_NAME == null ? 43 : $VENDOR_NAME.hashCode());
        final Object $BANK_ACCOUNT_NAME = this.getBANK_ACCOUNT_NAME();
        result = result * PRIME + ($BANK_ACCOUNT_NAME == null ? 43 : $BANK_ACCOUNT_NAME.hashCode());
        final Object $BANK_NAME = this.getBANK_NAME();
        result = result * PRIME + ($BANK_NAME == null ? 43 : $BANK_NAME.hashCode());
        final Object $BANK_ACCOUNT_NUM = this.getBANK_ACCOUNT_NUM();
        result = result * PRIME + ($BANK_ACCOUNT_NUM == null ? 43 : $BANK_ACCOUNT_NUM.hashCode());
        final Object $AMOUNT = this.getAMOUNT();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        final Object $TESCO_ID = this.getTESCO_ID();
        result = result * PRIME + ($TESCO_ID == null ? 43 : $TESCO_ID.hashCode());
        final Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        result = result * PRIME + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
        final Object $CONTACT_NAME = this.getCONTACT_NAME();
        result = result * PRIME + ($CONTACT_NAME == null ? 43 : $CONTACT_NAME.hashCode());
        final Object $CONTRACT_AMT = this.getCONTRACT_AMT();
        result = result * PRIME + ($CONTRACT_AMT == null ? 43 : $CONTRACT_AMT.hashCode());
        final Object $EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        result = result * PRIME + ($EG_PREPAY_NUM == null ? 43 : $EG_PREPAY_NUM.hashCode());
        final Object $EG_ID = this.getEG_ID();
        result = result * PRIME + ($EG_ID == null ? 43 : $EG_ID.hashCode());
        final Object $VENDOR_NUM = this.getVENDOR_NUM();
        result = result * PRIME + ($VENDOR_NUM == null ? 43 : $VENDOR_NUM.hashCode());
        // The int multiplications wrap on overflow without any error, so the result can be any
        // int, including a negative one.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order, bank account name and number included,
        // so any log of this string carries those values; null fields print as null.
        return "FscPurchasePrePaymentLineBO(PAY_MODE=" + this.getPAY_MODE() + ", VENDOR_ID=" + this.getVENDOR_ID() + ", VENDOR_NUMBER=" + this.getVENDOR_NUMBER() + ", VENDOR_NAME=" + this.getVENDOR_NAME() + ", BANK_ACCOUNT_NAME=" + this.getBANK_ACCOUNT_NAME() + ", BANK_NAME=" + this.getBANK_NAME() + ", BANK_ACCOUNT_NUM=" + this.getBANK_ACCOUNT_NUM() + ", AMOUNT=" + this.getAMOUNT() + ", TESCO_ID=" + this.getTESCO_ID() + ", CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", CONTACT_NAME=" + this.getCONTACT_NAME() + ", CONTRACT_AMT=" + this.getCONTRACT_AMT() + ", EG_PREPAY_NUM=" + this.getEG_PREPAY_NUM() + ", EG_ID=" + this.getEG_ID() + ", VENDOR_NUM=" + this.getVENDOR_NUM() + ")";
    }
}
