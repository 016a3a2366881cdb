/*
 * Holds one change line as a plain data object: fastjson reads and writes each field under the
 * upper-case key named in its JSONField annotation, and Lombok's @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 销售结算冲销债权变更明细行
 */
@Data
public class FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO implements Serializable {


    @JSONField(name = "EG_LINE_NUMBER")
    private String EG_LINE_NUMBER;

    @JSONField(name = "CLAIM_TYPE")
    private String CLAIM_TYPE;

    @JSONField(name = "BALANCE_ID")
    private String BALANCE_ID;

    @JSONField(name = "BALANCE_NUM")
    private String BALANCE_NUM;

    /**
     * BigDecimal keeps the amount's decimal digits exact when parsed from or written to JSON,
     * unlike a double.
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    @JSONField(name = "EG_FROM_TESCO_ID")
    private String EG_FROM_TESCO_ID;

    @JSONField(name = "CLAIM_TYPE_DIS")
    private String CLAIM_TYPE_DIS;

    @JSONField(name = "PERSON_ID")
    private String PERSON_ID;

    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME;

    @JSONField(name = "DEPT_ID")
    private String DEPT_ID;

    @JSONField(name = "DEPT_NAME")
    private String DEPT_NAME;


}
