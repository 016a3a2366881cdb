/*
 * Holds one receipt write-off record as a serializable bean, with the amounts as BigDecimal and
 * the detail and pool ids as Long. Fastjson annotations fix each JSON key, and Lombok generates
 * the accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 收款核销表
 */
@Data
public class FscBillTaxSendSaleFscOrderToYCVerificationBO implements Serializable {

    /**
     * Several JSON keys differ from their field names: AMOUNT is sent as REC_AMOUNT, and
     * APPLY_AMOUNT is sent under the key AMOUNT. To change the wire format, edit the name
     * attribute rather than renaming the field.
     */
    private static final long serialVersionUID = -4908789050185203796L;
    /**
     * 收款唯一号
     */
    @JSONField(name = "RECEIPT_NUMBER")
    private String RECEIPT_NUMBER;
    /**
     * 收款金额
     */
    @JSONField(name = "REC_AMOUNT")
    private BigDecimal AMOUNT;
    /**
     * 核销金额
     */
    @JSONField(name = "EG_AMOUNT_APPLIED")
    private BigDecimal AMOUNT_APPLIED;
    /**
     * 未核销金额
     */
    @JSONField(name = "RE_AMOUNT")
    private BigDecimal AMOUNT_UNAPPLIED;
    /**
     * 分配金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal APPLY_AMOUNT;
    /**
     * 账务明细单号
     */
    @JSONField(name = "EG_TESCO_ID")
    private Long TESCO_ID;
    /**
     * 账款池单号
     */
    @JSONField(name = "EG_FROM_TESCO_ID")
    private Long EG_FROM_TESCO_ID;
}
