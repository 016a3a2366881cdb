/*
 * Holds one purchase prepayment record as a flat, serializable set of fields. Each field has a
 * fastjson @JSONField name, so the object can be filled from or written to a JSON payload with
 * upper-case keys. Fields are reached only through plain getters and setters, which store whatever
 * the caller or the JSON parser supplies with no check, trim or conversion. Several text fields
 * start as empty strings rather than null, which affects both what a new object serializes to and
 * how it compares. equals, hashCode and toString walk the same fields in declaration order through
 * the getters, so any new field must go into all three for equal objects to keep hashing alike.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A mutable value holder with no constructor besides the implicit no-argument one, which a JSON
 * parser needs in order to create an instance before calling the setters. Identity is purely by
 * field values, so two separately parsed copies of the same payload compare equal.
 */
public class FscPurchasePrePaymentBO implements Serializable {
    /**
     * Fixes the serialized form's version so Java serialization keeps reading old streams after
     * compatible edits; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 5275336434054455341L;

    /**
     * The explicit name pins the JSON key to the exact upper-case field name, instead of relying
     * on how fastjson would derive a key from the getter getORG_ID. Every field below follows the
     * same pattern. Under fastjson's default settings null fields are left out of the output, so
     * fields initialised to "" (COM_CODE, DOC_COUNT, BANK_NAME, BANK_NUM, BUZ_PROPERTY_DIS,
     * PAY_TERMS, PAY_TERMS_ID) still appear as empty keys unless set to null.
     */
    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    /**
     * 组织名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    /**
     * 操作部门ID
     */
    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;

    /**
     * 操作部门名称
     */
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;

    /**
     * 操作人员ID
     */
    @JSONField(name = "PERSON_ID")
    private String PERSON_ID;

    /**
     * 操作人员姓名
     */
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;

    /**
     * 预付款码
     */
    @JSONField(name = "PREPAY_NUMBER")
    private String PREPAY_NUMBER;

    /**
     * 名称
     */
    @JSONField(name = "PREPAY_NAME")
    private String PREPAY_NAME;

    /**
     * 预付款类型
     */
    @JSONField(name = "PREPAY_TYPE")
    private String PREPAY_TYPE;

    /**
     * 关联合同
     */
    @JSONField(name = "CONTRACT_NUMBER")
    private String CONTRACT_NUMBER;

    /**
     * 预付款日期
     */
    @JSONField(name = "PREPAY_DATE")
    private String PREPAY_DATE;

    /**
     * 摘要
     */
    @JSONField(name = "COMMENTS")
    private String COMMENTS;

    /**
     * 合同名称
     */
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;

    /**
     * 供应商id
     */
    @JSONField(name = "VENDOR_ID")
    private Long VENDOR_ID;

    /**
     * 供应商码
     */
    @JSONField(name = "VENDOR_NUMBER")
    private Long VENDOR_NUMBER;

    /**
     * 供应商名称
     */
    @JSONField(name = "VENDOR_NAME")
    private String VENDOR_NAME;

    /**
     * 供应商地址ID
     */
    @JSONField(name = "VENDOR_SITE_ID")
    private Long VENDOR_SITE_ID;

    /**
     * 供应商地址
     */
    @JSONField(name = "VENDOR_SITE_CODE")
    private String VENDOR_SITE_CODE;

    /**
     * 金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    /**
     * 支付代码
     */
    @JSONField(name = "TESCO_ID")
    private Long TESCO_ID;

    /**
     * 付款条款ID
     */
    @JSONField(name = "EG_PAY_TERMS_ID")
    private Long EG_PAY_TERMS_ID;

    /**
     * 公司代码
     */
    @JSONField(name = "COM_CODE")
    private String COM_CODE = "";

    /**
     * 预付款码
     */
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;

    /**
     * 预付款id
     */
    @JSONField(name = "EG_PREPAY_ID")
    private Long EG_PREPAY_ID;

    /**
     * 制单日期
     */
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;

    /**
     * 供应商码
     */
    @JSONField(name = "VENDOR_NUM")
    private Long VENDOR_NUM;

    /**
     * 描述
     */
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;

    /**
     * 单据状态
     */
    @JSONField(name = "STATUS")
    private String STATUS;

    /**
     * 单据状态（中文）
     */
    @JSONField(name = "STATUS_DIS")
    private String STATUS_DIS;

    /**
     * 单据数量
     */
    @JSONField(name = "DOC_COUNT")
    private String DOC_COUNT = "";

    /**
     * 供应商银行名称
     */
    @JSONField(name = "BANK_NAME")
    private String BANK_NAME ="";;

    /**
     * 供应商银行账号
     */
    @JSONField(name = "BANK_NUM")
    private String BANK_NUM="";

    /**
     * 操作人id
     */
    @JSONField(name = "USER_ID")
    private String USER_ID;

    /**
     * 业务属性
     */
    @JSONField(name = "BUZ_PROPERTY_DIS")
    private String BUZ_PROPERTY_DIS = "";

    /**
     * 付款条款
     */
    @JSONField(name = "PAY_TERMS")
    private String PAY_TERMS = "";


    /**
     * 付款条款ID
     */
    @JSONField(name = "PAY_TERMS_ID")
    private String PAY_TERMS_ID = "";

    /**
     * 阶段
     */
    @JSONField(name = "STAGE")
    private String STAGE;

    /**
     * 是否初始化标识
     */
    @JSONField(name = "INIT_FLAG")
    private String INIT_FLAG;

    public String getORG_ID() {
        return ORG_ID;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public String getDEPT_ID() {
        return DEPT_ID;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public String getPERSON_NAME() {
        return PERSON_NAME;
    }

    /**
     * PREPAY_NUMBER and EG_PREPAY_NUM are separate keys and are stored independently; setting one
     * never fills the other.
     */
    public String getPREPAY_NUMBER() {
        return PREPAY_NUMBER;
    }

    public String getPREPAY_NAME() {
        return PREPAY_NAME;
    }

    public String getPREPAY_TYPE() {
        return PREPAY_TYPE;
    }

    public String getCONTRACT_NUMBER() {
        return CONTRACT_NUMBER;
    }

    /**
     * The date is kept as raw text, so its format is whatever the sender supplied, and no ordering
     * or validity check happens here.
     */
    public String getPREPAY_DATE() {
        return PREPAY_DATE;
    }

    public String getCOMMENTS() {
        return COMMENTS;
    }

    public String getCONTRACT_NAME() {
        return CONTRACT_NAME;
    }

    public Long getVENDOR_ID() {
        return VENDOR_ID;
    }

    /**
     * VENDOR_NUMBER is a Long, so a supplier code with leading zeros or letters cannot be held in
     * it; parsing such JSON fails or loses the zeros before this getter is ever reached.
     */
    public Long getVENDOR_NUMBER() {
        return VENDOR_NUMBER;
    }

    public String getVENDOR_NAME() {
        return VENDOR_NAME;
    }

    public Long getVENDOR_SITE_ID() {
        return VENDOR_SITE_ID;
    }

    public String getVENDOR_SITE_CODE() {
        return VENDOR_SITE_CODE;
    }

    /**
     * AMOUNT is a BigDecimal, so the scale from the JSON input is kept; 100.0 and 100.00 stay
     * distinct values, which matters for equals and hashCode below.
     */
    public BigDecimal getAMOUNT() {
        return AMOUNT;
    }

    public Long getTESCO_ID() {
        return TESCO_ID;
    }

    /**
     * EG_PAY_TERMS_ID is numeric while PAY_TERMS_ID is text defaulting to "", so the two keys are
     * held separately and never converted into each other.
     */
    public Long getEG_PAY_TERMS_ID() {
        return EG_PAY_TERMS_ID;
    }

    /**
     * Returns "" rather than null on a fresh instance, so callers can concatenate or compare it
     * without a null check until something explicitly sets it to null.
     */
    public String getCOM_CODE() {
        return COM_CODE;
    }

    public String getEG_PREPAY_NUM() {
        return EG_PREPAY_NUM;
    }

    public Long getEG_PREPAY_ID() {
        return EG_PREPAY_ID;
    }

    /**
     * Kept as raw text like PREPAY_DATE; nothing here ties BILL_DATE to PREPAY_DATE or checks that
     * one precedes the other.
     */
    public String getBILL_DATE() {
        return BILL_DATE;
    }

    /**
     * VENDOR_NUM is a separate key from VENDOR_NUMBER; both are Long and both are kept, compared
     * and printed independently.
     */
    public Long getVENDOR_NUM() {
        return VENDOR_NUM;
    }

    public String getDESCRIPTIONS() {
        return DESCRIPTIONS;
    }

    public String getSTATUS() {
        return STATUS;
    }

    /**
     * STATUS_DIS is stored independently of STATUS, so setting STATUS does not update it and the
     * two can disagree.
     */
    public String getSTATUS_DIS() {
        return STATUS_DIS;
    }

    /**
     * The count is text, not a number, and starts as "", so callers must parse it and handle the
     * empty case themselves.
     */
    public String getDOC_COUNT() {
        return DOC_COUNT;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    /**
     * Starts as "" like BANK_NAME; an instance that never received bank details returns empty
     * strings rather than null.
     */
    public String getBANK_NUM() {
        return BANK_NUM;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getBUZ_PROPERTY_DIS() {
        return BUZ_PROPERTY_DIS;
    }

    public String getPAY_TERMS() {
        return PAY_TERMS;
    }

    public String getPAY_TERMS_ID() {
        return PAY_TERMS_ID;
    }

    public String getSTAGE() {
        return STAGE;
    }

    public String getINIT_FLAG() {
        return INIT_FLAG;
    }

    public void setORG_ID(final String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setDEPT_ID(final String DEPT_ID) {
        this.DEPT_ID = DEPT_ID;
    }

    public void setDEPT_NAME(final String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public void setPERSON_ID(final String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public void setPERSON_NAME(final String PERSON_NAME) {
        this.PERSON_NAME = PERSON_NAME;
    }

    public void setPREPAY_NUMBER(final String PREPAY_NUMBER) {
        this.PREPAY_NUMBER = PREPAY_NUMBER;
    }

    public void setPREPAY_NAME(final String PREPAY_NAME) {
        this.PREPAY_NAME = PREPAY_NAME;
    }

    public void setPREPAY_TYPE(final String PREPAY_TYPE) {
        this.PREPAY_TYPE = PREPAY_TYPE;
    }

    public void setCONTRACT_NUMBER(final String CONTRACT_NUMBER) {
        this.CONTRACT_NUMBER = CONTRACT_NUMBER;
    }

    public void setPREPAY_DATE(final String PREPAY_DATE) {
        this.PREPAY_DATE = PREPAY_DATE;
    }

    public void setCOMMENTS(final String COMMENTS) {
        this.COMMENTS = COMMENTS;
    }

    public void setCONTRACT_NAME(final String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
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

    public void setVENDOR_SITE_ID(final Long VENDOR_SITE_ID) {
        this.VENDOR_SITE_ID = VENDOR_SITE_ID;
    }

    public void setVENDOR_SITE_CODE(final String VENDOR_SITE_CODE) {
        this.VENDOR_SITE_CODE = VENDOR_SITE_CODE;
    }

    /**
     * Stores the reference as given; a null amount is accepted here, and equals treats two null
     * amounts as equal.
     */
    public void setAMOUNT(final BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setTESCO_ID(final Long TESCO_ID) {
        this.TESCO_ID = TESCO_ID;
    }

    public void setEG_PAY_TERMS_ID(final Long EG_PAY_TERMS_ID) {
        this.EG_PAY_TERMS_ID = EG_PAY_TERMS_ID;
    }

    /**
     * Passing null replaces the "" default, after which the getter returns null and the key is
     * omitted from fastjson output under default settings.
     */
    public void setCOM_CODE(final String COM_CODE) {
        this.COM_CODE = COM_CODE;
    }

    public void setEG_PREPAY_NUM(final String EG_PREPAY_NUM) {
        this.EG_PREPAY_NUM = EG_PREPAY_NUM;
    }

    public void setEG_PREPAY_ID(final Long EG_PREPAY_ID) {
        this.EG_PREPAY_ID = EG_PREPAY_ID;
    }

    public void setBILL_DATE(final String BILL_DATE) {
        this.BILL_DATE = BILL_DATE;
    }

    public void setVENDOR_NUM(final Long VENDOR_NUM) {
        this.VENDOR_NUM = VENDOR_NUM;
    }

    public void setDESCRIPTIONS(final String DESCRIPTIONS) {
        this.DESCRIPTIONS = DESCRIPTIONS;
    }

    public void setSTATUS(final String STATUS) {
        this.STATUS = STATUS;
    }

    public void setSTATUS_DIS(final String STATUS_DIS) {
        this.STATUS_DIS = STATUS_DIS;
    }

    /**
     * Accepts any text, including non-numeric values, because the field is a String.
     */
    public void setDOC_COUNT(final String DOC_COUNT) {
        this.DOC_COUNT = DOC_COUNT;
    }

    /**
     * Overwrites the "" default; passing null makes getBANK_NAME return null from then on.
     */
    public void setBANK_NAME(final String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    public void setBANK_NUM(final String BANK_NUM) {
        this.BANK_NUM = BANK_NUM;
    }

    public void setUSER_ID(final String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setBUZ_PROPERTY_DIS(final String BUZ_PROPERTY_DIS) {
        this.BUZ_PROPERTY_DIS = BUZ_PROPERTY_DIS;
    }

    public void setPAY_TERMS(final String PAY_TERMS) {
        this.PAY_TERMS = PAY_TERMS;
    }

    public void setPAY_TERMS_ID(final String PAY_TERMS_ID) {
        this.PAY_TERMS_ID = PAY_TERMS_ID;
    }

    public void setSTAGE(final String STAGE) {
        this.STAGE = STAGE;
    }

    public void setINIT_FLAG(final String INIT_FLAG) {
        this.INIT_FLAG = INIT_FLAG;
    }

    /**
     * Field-by-field value equality: returns false at the first field that differs, comparing in
     * declaration order through the getters.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits to true without reading any field.
        if (o == this) return true;
        // Rejects null and unrelated types; instanceof is false for null, so equals(null) returns
        // false.
        if (!(o instanceof FscPurchasePrePaymentBO)) return false;
        final FscPurchasePrePaymentBO other = (FscPurchasePrePaymentBO) o;
        // Asks the other object whether it accepts this one, so a subclass overriding canEqual can
        // refuse equality with a plain instance and keep equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$ORG_ID = this.getORG_ID();
        final Object other$ORG_ID = other.getORG_ID();
        // Null-safe comparison repeated for every field: two nulls match, a null and a non-null do
        // not, otherwise the value's own equals decides. For example, ORG_ID null on both sides
        // passes, while null against "" fails.
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final Object this$ORG_NAME = this.getORG_NAME();
        final Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) return false;
        final Object this$DEPT_ID = this.getDEPT_ID();
        final Object other$DEPT_ID = other.getDEPT_ID();
        if (this$DEPT_ID == null ? other$DEPT_ID != null : !this$DEPT_ID.equals(other$DEPT_ID)) return false;
        final Object this$DEPT_NAME = this.getDEPT_NAME();
        final Object other$DEPT_NAME = other.getDEPT_NAME();
        if (this$DEPT_NAME == null ? other$DEPT_NAME != null : !this$DEPT_NAME.equals(other$DEPT_NAME)) return false;
        final Object this$PERSON_ID = this.getPERSON_ID();
        final Object other$PERSON_ID = other.getPERSON_ID();
        if (this$PERSON_ID == null ? other$PERSON_ID != null : !this$PERSON_ID.equals(other$PERSON_ID)) return false;
        final Object this$PERSON_NAME = this.getPERSON_NAME();
        final Object other$PERSON_NAME = other.getPERSON_NAME();
        if (this$PERSON_NAME == null ? other$PERSON_NAME != null : !this$PERSON_NAME.equals(other$PERSON_NAME))
            return false;
        final Object this$PREPAY_NUMBER = this.getPREPAY_NUMBER();
        final Object other$PREPAY_NUMBER = other.getPREPAY_NUMBER();
        if (this$PREPAY_NUMBER == null ? other$PREPAY_NUMBER != null : !this$PREPAY_NUMBER.equals(other$PREPAY_NUMBER))
            return false;
        final Object this$PREPAY_NAME = this.getPREPAY_NAME();
        final Object other$PREPAY_NAME = other.getPREPAY_NAME();
        if (this$PREPAY_NAME == null ? other$PREPAY_NAME != null : !this$PREPAY_NAME.equals(other$PREPAY_NAME))
            return false;
        final Object this$PREPAY_TYPE = this.getPREPAY_TYPE();
        final Object other$PREPAY_TYPE = other.getPREPAY_TYPE();
        if (this$PREPAY_TYPE == null ? other$PREPAY_TYPE != null : !this$PREPAY_TYPE.equals(other$PREPAY_TYPE))
            return false;
        final Object this$CONTRACT_NUMBER = this.getCONTRACT_NUMBER();
        final Object other$CONTRACT_NUMBER = other.getCONTRACT_NUMBER();
        if (this$CONTRACT_NUMBER == null ? other$CONTRACT_NUMBER != null : !this$CONTRACT_NUMBER.equals(other$CONTRACT_NUMBER))
            return false;
        final Object this$PREPAY_DATE = this.getPREPAY_DATE();
        final Object other$PREPAY_DATE = other.getPREPAY_DATE();
        if (this$PREPAY_DATE == null ? other$PREPAY_DATE != null : !this$PREPAY_DATE.equals(other$PREPAY_DATE))
            return false;
        final Object this$COMMENTS = this.getCOMMENTS();
        final Object other$COMMENTS = other.getCOMMENTS();
        if (this$COMMENTS == null ? other$COMMENTS != null : !this$COMMENTS.equals(other$COMMENTS)) return false;
        final Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
        final Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        if (this$CONTRACT_NAME == null ? other$CONTRACT_NAME != null : !this$CONTRACT_NAME.equals(other$CONTRACT_NAME))
            return false;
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
        final Object this$VENDOR_SITE_ID = this.getVENDOR_SITE_ID();
        final Object other$VENDOR_SITE_ID = other.getVENDOR_SITE_ID();
        if (this$VENDOR_SITE_ID == null ? other$VENDOR_SITE_ID != null : !this$VENDOR_SITE_ID.equals(other$VENDOR_SITE_ID))
            return false;
        final Object this$VENDOR_SITE_CODE = this.getVENDOR_SITE_CODE();
        final Object other$VENDOR_SITE_CODE = other.getVENDOR_SITE_CODE();
        if (this$VENDOR_SITE_CODE == null ? other$VENDOR_SITE_CODE != null : !this$VENDOR_SITE_CODE.equals(other$VENDOR_SITE_CODE))
            return false;
        // BigDecimal.equals compares scale as well as value, so AMOUNT 1.0 against 1.00 makes the
        // whole objects unequal even though the amounts are numerically the same.
        final Object this$AMOUNT = this.getAMOUNT();
        final Object other$AMOUNT = other.getAMOUNT();
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) return false;
        final Object this$TESCO_ID = this.getTESCO_ID();
        final Object other$TESCO_ID = other.getTESCO_ID();
        if (this$TESCO_ID == null ? other$TESCO_ID != null : !this$TESCO_ID.equals(other$TESCO_ID)) return false;
        final Object this$EG_PAY_TERMS_ID = this.getEG_PAY_TERMS_ID();
        final Object other$EG_PAY_TERMS_ID = other.getEG_PAY_TERMS_ID();
        if (this$EG_PAY_TERMS_ID == null ? other$EG_PAY_TERMS_ID != null : !this$EG_PAY_TERMS_ID.equals(other$EG_PAY_TERMS_ID))
            return false;
        // Because COM_CODE defaults to "", a fresh instance equals another fresh instance here,
        // but not one whose COM_CODE was set to null.
        final Object this$COM_CODE = this.getCOM_CODE();
        final Object other$COM_CODE = other.getCOM_CODE();
        if (this$COM_CODE == null ? other$COM_CODE != null : !this$COM_CODE.equals(other$COM_CODE)) return false;
        final Object this$EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        final Object other$EG_PREPAY_NUM = other.getEG_PREPAY_NUM();
        if (this$EG_PREPAY_NUM == null ? other$EG_PREPAY_NUM != null : !this$EG_PREPAY_NUM.equals(other$EG_PREPAY_NUM))
            return false;
        final Object this$EG_PREPAY_ID = this.getEG_PREPAY_ID();
        final Object other$EG_PREPAY_ID = other.getEG_PREPAY_ID();
        if (this$EG_PREPAY_ID == null ? other$EG_PREPAY_ID != null : !this$EG_PREPAY_ID.equals(other$EG_PREPAY_ID))
            return false;
        final Object this$BILL_DATE = this.getBILL_DATE();
        final Object other$BILL_DATE = other.getBILL_DATE();
        if (this$BILL_DATE == null ? other$BILL_DATE != null : !this$BILL_DATE.equals(other$BILL_DATE)) return false;
        final Object this$VENDOR_NUM = this.getVENDOR_NUM();
        final Object other$VENDOR_NUM = other.getVENDOR_NUM();
        if (this$VENDOR_NUM == null ? other$VENDOR_NUM != null : !this$VENDOR_NUM.equals(other$VENDOR_NUM))
            return false;
        final Object this$DESCRIPTIONS = this.getDESCRIPTIONS();
        final Object other$DESCRIPTIONS = other.getDESCRIPTIONS();
        if (this$DESCRIPTIONS == null ? other$DESCRIPTIONS != null : !this$DESCRIPTIONS.equals(other$DESCRIPTIONS))
            return false;
        final Object this$STATUS = this.getSTATUS();
        final Object other$STATUS = other.getSTATUS();
        if (this$STATUS == null ? other$STATUS != null : !this$STATUS.equals(other$STATUS)) return false;
        final Object this$STATUS_DIS = this.getSTATUS_DIS();
        final Object other$STATUS_DIS = other.getSTATUS_DIS();
        if (this$STATUS_DIS == null ? other$STATUS_DIS != null : !this$STATUS_DIS.equals(other$STATUS_DIS))
            return false;
        final Object this$DOC_COUNT = this.getDOC_COUNT();
        final Object other$DOC_COUNT = other.getDOC_COUNT();
        if (this$DOC_COUNT == null ? other$DOC_COUNT != null : !this$DOC_COUNT.equals(other$DOC_COUNT)) return false;
        final Object this$BANK_NAME = this.getBANK_NAME();
        final Object other$BANK_NAME = other.getBANK_NAME();
        if (this$BANK_NAME == null ? other$BANK_NAME != null : !this$BANK_NAME.equals(other$BANK_NAME)) return false;
        final Object this$BANK_NUM = this.getBANK_NUM();
        final Object other$BANK_NUM = other.getBANK_NUM();
        if (this$BANK_NUM == null ? other$BANK_NUM != null : !this$BANK_NUM.equals(other$BANK_NUM)) return false;
        final Object this$USER_ID = this.getUSER_ID();
        final Object other$USER_ID = other.getUSER_ID();
        if (this$USER_ID == null ? other$USER_ID != null : !this$USER_ID.equals(other$USER_ID)) return false;
        final Object this$BUZ_PROPERTY_DIS = this.getBUZ_PROPERTY_DIS();
        final Object other$BUZ_PROPERTY_DIS = other.getBUZ_PROPERTY_DIS();
        if (this$BUZ_PROPERTY_DIS == null ? other$BUZ_PROPERTY_DIS != null : !this$BUZ_PROPERTY_DIS.equals(other$BUZ_PROPERTY_DIS))
            return false;
        final Object this$PAY_TERMS = this.getPAY_TERMS();
        final Object other$PAY_TERMS = other.getPAY_TERMS();
        if (this$PAY_TERMS == null ? other$PAY_TERMS != null : !this$PAY_TERMS.equals(other$PAY_TERMS)) return false;
        final Object this$PAY_TERMS_ID = this.getPAY_TERMS_ID();
        final Object other$PAY_TERMS_ID = other.getPAY_TERMS_ID();
        if (this$PAY_TERMS_ID == null ? other$PAY_TERMS_ID != null : !this$PAY_TERMS_ID.equals(other$PAY_TERMS_ID))
            return false;
        final Object this$STAGE = this.getSTAGE();
        final Object other$STAGE = other.getSTAGE();
        if (this$STAGE == null ? other$STAGE != null : !this$STAGE.equals(other$STAGE)) return false;
        final Object this$INIT_FLAG = this.getINIT_FLAG();
        final Object other$INIT_FLAG = other.getINIT_FLAG();
        if (this$INIT_FLAG == null ? other$INIT_FLAG != null : !this$INIT_FLAG.equals(other$INIT_FLAG)) return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields is expected to
     * override it so mixed comparisons return false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPurchasePrePaymentBO;
    }

    /**
     * Combines every field compared by equals, in the same order, so objects that are equal always
     * get the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the same values in different fields give different results.
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps the first field's contribution from being multiplied
        // away.
        int result = 1;
        final Object $ORG_ID = this.getORG_ID();
        // A null field adds 43 instead of calling hashCode. With ORG_ID and ORG_NAME both null,
        // result goes 1*59+43 = 102, then 102*59+43 = 6061. Later steps overflow int and wrap
        // silently, which is harmless for hashing.
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final Object $ORG_NAME = this.getORG_NAME();
        result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        final Object $DEPT_ID = this.getDEPT_ID();
        result = result * PRIME + ($DEPT_ID == null ? 43 : $DEPT_ID.hashCode());
        final Object $DEPT_NAME = this.getDEPT_NAME();
        result = result * PRIME + ($DEPT_NAME == null ? 43 : $DEPT_NAME.hashCode());
        final Object $PERSON_ID = this.getPERSON_ID();
        result = result * PRIME + ($PERSON_ID == null ? 43 : $PERSON_ID.hashCode());
        final Object $PERSON_NAME = this.getPERSON_NAME();
        result = result * PRIME + ($PERSON_NAME == null ? 43 : $PERSON_NAME.hashCode());
        final Object $PREPAY_NUMBER = this.getPREPAY_NUMBER();
        result = result * PRIME + ($PREPAY_NUMBER == null ? 43 : $PREPAY_NUMBER.hashCode());
        final Object $PREPAY_NAME = this.getPREPAY_NAME();
        result = result * PRIME + ($PREPAY_NAME == null ? 43 : $PREPAY_NAME.hashCode());
        final Object $PREPAY_TYPE = this.getPREPAY_TYPE();
        result = result * PRIME + ($PREPAY_TYPE == null ? 43 : $PREPAY_TYPE.hashCode());
        final Object $CONTRACT_NUMBER = this.getCONTRACT_NUMBER();
        result = result * PRIME + ($CONTRACT_NUMBER == null ? 43 : $CONTRACT_NUMBER.hashCode());
        final Object $PREPAY_DATE = this.getPREPAY_DATE();
        result = result * PRIME + ($PREPAY_DATE == null ? 43 : $PREPAY_DATE.hashCode());
        final Object $COMMENTS = this.getCOMMENTS();
        result = result * PRIME + ($COMMENTS == null ? 43 : $COMMENTS.hashCode());
        final Object $CONTRACT_NAME = this.getCONTRACT_NAME();
        result = result * PRIME + ($CONTRACT_NAME == null ? 43 : $CONTRACT_NAME.hashCode());
        final Object $VENDOR_ID = this.getVENDOR_ID();
        result = result * PRIME + ($VENDOR_ID == null ? 43 : $VENDOR_ID.hashCode());
        final Object $VENDOR_NUMBER = this.getVENDOR_NUMBER();
        result = result * PRIME + ($VENDOR_NUMBER == null ? 43 : $VENDOR_NUMBER.hashCode());
        final Object $VENDOR_NAME = this.getVENDOR_NAME();
        result = result * PRIME + ($VENDOR_NAME == null ? 43 : $VENDOR_NAME.hashCode());
        final Object $VENDOR_SITE_ID = this.getVENDOR_SITE_ID();
        result = result * PRIME + ($VENDOR_SITE_ID == null ? 43 : $VENDOR_SITE_ID.hashCode());
        final Object $VENDOR_SITE_CODE = this.getVENDOR_SITE_CODE();
        result = result * PRIME + ($VENDOR_SITE_CODE == null ? 43 : $VENDOR_SITE_CODE.hashCode());
        final Object $AMOUNT = this.getAMOUNT();
        // BigDecimal.hashCode also depends on scale, matching equals: 1.0 and 1.00 hash
        // differently, as they must since they are not equal.
        result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        final Object $TESCO_ID = this.getTESCO_ID();
        result = result * PRIME + ($TESCO_ID == null ? 43 : $TESCO_ID.hashCode());
        final Object $EG_PAY_TERMS_ID = this.getEG_PAY_TERMS_ID();
        result = result * PRIME + ($EG_PAY_TERMS_ID == null ? 43 : $EG_PAY_TERMS_ID.hashCode());
        final Object $COM_CODE = this.getCOM_CODE();
        // The "" default hashes to 0, so a fresh COM_CODE contributes 0 here while a null one
        // contributes 43.
        result = result * PRIME + ($COM_CODE == null ? 43 : $COM_CODE.hashCode());
        final Object $EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        result = result * PRIME + ($EG_PREPAY_NUM == null ? 43 : $EG_PREPAY_NUM.hashCode());
        final Object $EG_PREPAY_ID = this.getEG_PREPAY_ID();
        result = result * PRIME + ($EG_PREPAY_ID == null ? 43 : $EG_PREPAY_ID.hashCode());
        final Object $BILL_DATE = this.getBILL_DATE();
        result = result * PRIME + ($BILL_DATE == null ? 43 : $BILL_DATE.hashCode());
        final Object $VENDOR_NUM = this.getVENDOR_NUM();
        result = result * PRIME + ($VENDOR_NUM == null ? 43 : $VENDOR_NUM.hashCode());
        final Object $DESCRIPTIONS = this.getDESCRIPTIONS();
        result = result * PRIME + ($DESCRIPTIONS == null ? 43 : $DESCRIPTIONS.hashCode());
        final Object $STATUS = this.getSTATUS();
        result = result * PRIME + ($STATUS == null ? 43 : $STATUS.hashCode());
        final Object $STATUS_DIS = this.getSTATUS_DIS();
        result = result * PRIME + ($STATUS_DIS == null ? 43 : $STATUS_DIS.hashCode());
        final Object $DOC_COUNT = this.getDOC_COUNT();
        result = result * PRIME + ($DOC_COUNT == null ? 43 : $DOC_COUNT.hashCode());
        final Object $BANK_NAME = this.getBANK_NAME();
        result = result * PRIME + ($BANK_NAME == null ? 43 : $BANK_NAME.hashCode());
        final Object $BANK_NUM = this.getBANK_NUM();
        result = result * PRIME + ($BANK_NUM == null ? 43 : $BANK_NUM.hashCode());
        final Object $USER_ID = this.getUSER_ID();
        result = result * PRIME + ($USER_ID == null ? 43 : $USER_ID.hashCode());
        final Object $BUZ_PROPERTY_DIS = this.getBUZ_PROPERTY_DIS();
        result = result * PRIME + ($BUZ_PROPERTY_DIS == null ? 43 : $BUZ_PROPERTY_DIS.hashCode());
        final Object $PAY_TERMS = this.getPAY_TERMS();
        result = result * PRIME + ($PAY_TERMS == null ? 43 : $PAY_TERMS.hashCode());
        final Object $PAY_TERMS_ID = this.getPAY_TERMS_ID();
        result = result * PRIME + ($PAY_TERMS_ID == null ? 43 : $PAY_TERMS_ID.hashCode());
        final Object $STAGE = this.getSTAGE();
        result = result * PRIME + ($STAGE == null ? 43 : $STAGE.hashCode());
        final Object $INIT_FLAG = this.getINIT_FLAG();
        result = result * PRIME + ($INIT_FLAG == null ? 43 : $INIT_FLAG.hashCode());
        // Because the hash depends on mutable fields, calling a setter after the object is placed
        // in a HashSet or used as a HashMap key leaves it in the wrong bucket and it can no longer
        // be found.
        return result;
    }

    /**
     * Builds a single line listing each field as NAME=value in declaration order; null fields
     * print as the text null and empty-string defaults print as nothing after the equals sign.
     */
    @Override
    public String toString() {
        // Plain string concatenation through the getters, so AMOUNT prints with its scale (for
        // example 100.00) and every field, including the bank name and account number, appears in
        // the output wherever this string is logged.
        return "FscPurchasePrePaymentBO(ORG_ID=" + this.getORG_ID() + ", ORG_NAME=" + this.getORG_NAME() + ", DEPT_ID=" + this.getDEPT_ID() + ", DEPT_NAME=" + this.getDEPT_NAME() + ", PERSON_ID=" + this.getPERSON_ID() + ", PERSON_NAME=" + this.getPERSON_NAME() + ", PREPAY_NUMBER=" + this.getPREPAY_NUMBER() + ", PREPAY_NAME=" + this.getPREPAY_NAME() + ", PREPAY_TYPE=" + this.getPREPAY_TYPE() + ", CONTRACT_NUMBER=" + this.getCONTRACT_NUMBER() + ", PREPAY_DATE=" + this.getPREPAY_DATE() + ", COMMENTS=" + this.getCOMMENTS() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", VENDOR_ID=" + this.getVENDOR_ID() + ", VENDOR_NUMBER=" + this.getVENDOR_NUMBER() + ", VENDOR_NAME=" + this.getVENDOR_NAME() + ", VENDOR_SITE_ID=" + this.getVENDOR_SITE_ID() + ", VENDOR_SITE_CODE=" + this.getVENDOR_SITE_CODE() + ", AMOUNT=" + this.getAMOUNT() + ", TESCO_ID=" + this.getTESCO_ID() + ", EG_PAY_TERMS_ID=" + this.getEG_PAY_TERMS_ID() + ", COM_CODE=" + this.getCOM_CODE() + ", EG_PREPAY_NUM=" + this.getEG_PREPAY_NUM() + ", EG_PREPAY_ID=" + this.getEG_PREPAY_ID() + ", BILL_DATE=" + this.getBILL_DATE() + ", VENDOR_NUM=" + this.getVENDOR_NUM() + ", DESCRIPTIONS=" + this.getDESCRIPTIONS() + ", STATUS=" + this.getSTATUS() + ", STATUS_DIS=" + this.getSTATUS_DIS() + ", DOC_COUNT=" + this.getDOC_COUNT() + ", BANK_NAME=" + this.getBANK_NAME() + ", BANK_NUM=" + this.getBANK_NUM() + ", USER_ID=" + this.getUSER_ID() + ", BUZ_PROPERTY_DIS=" + this.getBUZ_PROPERTY_DIS() + ", PAY_TERMS=" + this.getPAY_TERMS() + ", PAY_TERMS_ID=" + this.getPAY_TERMS_ID() + ", STAGE=" + this.getSTAGE() + ", INIT_FLAG=" + this.getINIT_FLAG() + ")";
    }
}
