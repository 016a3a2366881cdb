/*
 * Carries one payment-term record exchanged as JSON: fastjson binds each upper-case JSON key to
 * the field of the same name through @JSONField, and Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class BillPayTermInfoYCBo implements Serializable {
    private static final long serialVersionUID = 1L;
    @JSONField(name = "EG_PAY_TERMS_ID")
    private Long EG_PAY_TERMS_ID;
    @JSONField(name = "PAY_TERMS_ID")
    private String PAY_TERMS_ID;
    @JSONField(name = "PAY_TERMS")
    private String PAY_TERMS;
    @JSONField(name = "PAY_DATE")
    private String PAY_DATE;
    /**
     * Amount and pay date are kept as strings, so binding neither parses nor checks their format.
     */
    @JSONField(name = "AMOUNT")
    private String AMOUNT;
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;
    @JSONField(name = "CONTRACT_ID")
    private Long CONTRACT_ID;
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;

}
