/*
 * Holds one settlement record as flat fields whose fastjson keys are the uppercase names set in
 * each JSONField annotation, so those keys are used when the object is written to or read from
 * JSON.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok's Data adds getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class FscUnifySettleBO implements Serializable {
    private static final long serialVersionUID = 621056495821186503L;

    @JSONField(name="COM_CODE")
    private String COM_CODE;

    @JSONField(name="BILL_DATE")
    private String BILL_DATE;

    @JSONField(name="VENDOR_NUM")
    private String VENDOR_NUM;

    @JSONField(name="VENDOR_NAME")
    private String VENDOR_NAME;

    @JSONField(name="VENDOR_SITE_CODE")
    private String VENDOR_SITE_CODE;

    /**
     * Identifiers and counts use wrapper types, so a missing JSON key leaves them null rather than
     * zero.
     */
    @JSONField(name="PERSON_ID")
    private Long PERSON_ID;

    @JSONField(name="PERSON_NAME")
    private String PERSON_NAME;

    @JSONField(name="DEPT_ID")
    private Long DEPT_ID;

    @JSONField(name="DEPT_NAME")
    private String DEPT_NAME;

    @JSONField(name="DOC_COUNT")
    private Integer DOC_COUNT;

    /**
     * Amounts are BigDecimal, which keeps decimal values exact instead of rounding them as double
     * would.
     */
    @JSONField(name="AMOUNT")
    private BigDecimal AMOUNT;

    @JSONField(name="TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;

    @JSONField(name="AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;

    @JSONField(name="YN_PO")
    private String YN_PO;

    @JSONField(name="PREPAY_AMT")
    private BigDecimal PREPAY_AMT;

    @JSONField(name="DESCRIPTIONS")
    private String DESCRIPTIONS;

    @JSONField(name="STATUS")
    private String STATUS;

    @JSONField(name="ORG_NAME")
    private String ORG_NAME;

    @JSONField(name="ORG_ID")
    private Long ORG_ID;

    @JSONField(name="USER_ID")
    private Long USER_ID;

    @JSONField(name="STATUS_DIS")
    private String STATUS_DIS;

    @JSONField(name="EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;

    @JSONField(name="EG_BALANCE_ID")
    private Long EG_BALANCE_ID;
    /**
     * This field has no JSONField annotation, so fastjson uses its property name, token, as the
     * key, unlike the uppercase keys around it.
     */
    private String token;

    @JSONField(name="BUZ_PROPERTY")
    private String BUZ_PROPERTY;

    @JSONField(name="BUZ_PROPERTY_DIS")
    private String BUZ_PROPERTY_DIS;

    @JSONField(name="BALANCE_TYPE")
    private String BALANCE_TYPE;

    @JSONField(name="BALANCE_TYPE_DIS")
    private String BALANCE_TYPE_DIS;
}
