/*
 * One line of a receivable claim mapped to JSON with uppercase keys; each @JSONField name fixes
 * the fastjson key no matter how the lowercase-first Java field name is spelled, and Lombok
 * generates accessors such as getCHARGEMAN_ID.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushYcRecvClaimBillLineOldBO implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "CHARGEMAN_ID")
    private String cHARGEMAN_ID;

    @JSONField(name = "CHARGEMAN_NAME")
    private String cHARGEMAN_NAME;

    @JSONField(name = "DEPT_ID")
    private String dEPT_ID;

    @JSONField(name = "DEPT_NAME")
    private String dEPT_NAME;

    @JSONField(name = "CLAIM_TYPE")
    private String cLAIM_TYPE;

    @JSONField(name = "CONTRACT_ID")
    private String cONTRACT_ID;

    @JSONField(name = "CONTRACT_NUMBER")
    private String cONTRACT_NUMBER;

    @JSONField(name = "BILL_ID")
    private String bILL_ID;

    @JSONField(name = "BILL_NUMBER")
    private String bILL_NUMBER;

    /**
     * The amount is a BigDecimal, so decimal values round-trip without binary floating-point
     * error.
     */
    @JSONField(name = "CLAIM_AMT")
    private BigDecimal cLAIM_AMT;

    /**
     * Both claim dates stay plain strings; no format is parsed or checked in this class.
     */
    @JSONField(name = "CLAIM_DATE")
    private String cLAIM_DATE;

    @JSONField(name = "CANCEL_CLAIM_DATE")
    private String cANCEL_CLAIM_DATE;

    @JSONField(name = "TESCO_ID")
    private Long tESCO_ID;
}
