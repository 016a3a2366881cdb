/*
 * Serializable value object carrying the header fields of a sale settlement charge-against record.
 * Each field's JSON key is pinned with fastjson's @JSONField, so serialized and parsed JSON uses
 * exactly these upper-case keys. Lombok supplies getters, setters, equals, hashCode and toString
 * over all fields. No logic runs here; callers fill the fields and a JSON library reads them.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok's equals and hashCode compare every field, so two headers holding the same values count
 * as equal.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscPushNewYcSaleSettleChargeAgainstHeadBO implements Serializable {

    /**
     * A Lombok getter for a field like EG_BILL_NUM is named getEG_BILL_NUM, and fastjson would
     * otherwise derive the key from that getter name; the explicit name keeps the key exactly as
     * written.
     */
    @JSONField(name = "EG_BILL_NUM")
    private String EG_BILL_NUM;
    @JSONField(name = "PERSON_ID")
    private String PERSON_ID;
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;
    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;
    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;
    @JSONField(name = "STATUS")
    private String STATUS;
    @JSONField(name = "STATUS_DIS")
    private String STATUS_DIS;
    @JSONField(name = "GENERAL_STATUS")
    private String GENERAL_STATUS;
    @JSONField(name = "GENERAL_STATUS_DIS")
    private String GENERAL_STATUS_DIS;
    /**
     * DOC_COUNT is held as a String, so it is written as a JSON string, not a number.
     */
    @JSONField(name = "DOC_COUNT")
    private String DOC_COUNT;
    @JSONField(name = "BALANCE_ID")
    private String BALANCE_ID;
    @JSONField(name = "BALANCE_NUM")
    private String BALANCE_NUM;
    /**
     * Money fields use BigDecimal, so decimal values keep their exact digits and scale rather than
     * picking up binary floating-point rounding.
     */
    @JSONField(name = "INV_AMOUNT")
    private BigDecimal INV_AMOUNT;
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;
    @JSONField(name = "NOTAX_AMOUNT")
    private BigDecimal NOTAX_AMOUNT;
    @JSONField(name = "COST_AMOUNT")
    private BigDecimal COST_AMOUNT;
    @JSONField(name = "COST_AMOUNT_NOTAX")
    private BigDecimal COST_AMOUNT_NOTAX;
    @JSONField(name = "BALANCE_TYPE")
    private String BALANCE_TYPE;
    @JSONField(name = "BALANCE_TYPE_DIS")
    private String BALANCE_TYPE_DIS;
    @JSONField(name = "VENDOR_ID")
    private String VENDOR_ID;
    @JSONField(name = "VENDOR_NAME")
    private String VENDOR_NAME;
    /**
     * BILL_DATE is a plain String, so no date parsing or formatting happens; the text set by the
     * caller is written unchanged.
     */
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;
    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;
    @JSONField(name = "INV_DESCRIPTIONS")
    private String INV_DESCRIPTIONS;
    @JSONField(name = "REC_BAL_AMOUNT")
    private BigDecimal REC_BAL_AMOUNT;
    @JSONField(name = "EG_TESCO_ID")
    private String EG_TESCO_ID;
    @JSONField(name = "TASK_FLAG")
    private String TASK_FLAG;
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    @JSONField(name = "PRICE_TYPE")
    private String PRICE_TYPE;
    @JSONField(name = "EG_SETTLE_NAME")
    private String EG_SETTLE_NAME;
    @JSONField(name = "EG_SETTLE_NUMBER")
    private String EG_SETTLE_NUMBER;
    @JSONField(name = "EG_TESCO_EMAIL")
    private String EG_TESCO_EMAIL;
    @JSONField(name = "EG_TESCO_SETTLE_ID")
    private String EG_TESCO_SETTLE_ID;
    @JSONField(name = "EG_COST_AMT")
    private BigDecimal EG_COST_AMT;
    @JSONField(name = "EG_COST_AMT_TAX")
    private BigDecimal EG_COST_AMT_TAX;
    @JSONField(name = "INV_TYPE")
    private String INV_TYPE;
    /**
     * These invoice and bank details are all Strings, so leading zeros and punctuation are kept
     * exactly as set.
     */
    @JSONField(name = "TAXPAYER_NUM")
    private String TAXPAYER_NUM;
    @JSONField(name = "COMPANY_ADDRESS")
    private String COMPANY_ADDRESS;
    @JSONField(name = "BANK_NAME")
    private String BANK_NAME;
    @JSONField(name = "COMPANY_PHONE")
    private String COMPANY_PHONE;
    @JSONField(name = "BANK_ACC")
    private String BANK_ACC;
}
