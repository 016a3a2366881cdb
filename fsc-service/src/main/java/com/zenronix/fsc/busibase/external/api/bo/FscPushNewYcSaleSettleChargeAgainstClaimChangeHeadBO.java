/*
 * Carries the header fields of a claim change record as a serializable data object; fastjson binds
 * each field to the JSON key named in its annotation, and Lombok's @Data generates the accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售结算冲销债权变更单头
 */
@Data
public class FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO implements Serializable {

    @JSONField(name = "ORG_ID")
    private String ORG_ID;

    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    @JSONField(name = "PERSON_ID")
    private String PERSON_ID;

    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;

    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;

    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;

    @JSONField(name = "EG_REC_ID")
    private String EG_REC_ID;

    @JSONField(name = "EG_REC_BILL_NUM")
    private String EG_REC_BILL_NUM;

    @JSONField(name = "EG_BILL_NUM")
    private String EG_BILL_NUM;

    /**
     * The date travels as a plain string, so fastjson does no date parsing or formatting on it.
     */
    @JSONField(name = "BILL_DATE")
    private String BILL_DATE;

    @JSONField(name = "DESCRIPTIONS")
    private String DESCRIPTIONS;

    /**
     * A decimal type keeps the change amount exact through JSON conversion.
     */
    @JSONField(name = "CHANGE_AMOUNT")
    private BigDecimal CHANGE_AMOUNT;

    @JSONField(name = "EG_TESCO_ID")
    private String EG_TESCO_ID;


}
