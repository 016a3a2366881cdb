/*
 * Holds one receipt line of an invoice push as a serializable bean, with a receipt number, three
 * decimal amounts, buyer and seller ids, and a claim type with its description, each mapped to a
 * fixed upper-case JSON key for fastjson.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscTracfficInvoicePushYcItemHxBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after fields are added.
     */
    private static final long serialVersionUID = -7249762898634365355L;
    //回执单号
    @JSONField(name = "RECEIPT_NUMBER")
    private String RECEIPT_NUMBER;
    //回执金额
    @JSONField(name = "REC_AMOUNT")
    private BigDecimal REC_AMOUNT;
    //认领金额
    @JSONField(name = "RE_AMOUNT")
    private BigDecimal RE_AMOUNT;
    //发票金额
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    //采方id
    @JSONField(name = "EG_TESCO_ID")
    private String EG_TESCO_ID;
    //销售卖方id
    @JSONField(name = "EG_FROM_TESCO_ID")
    private String EG_FROM_TESCO_ID;
    //申请类型
    @JSONField(name = "CLAIM_TYPE")
    private String CLAIM_TYPE;
    //申请类型描述
    @JSONField(name = "CLAIM_TYPE_DIS")
    private String CLAIM_TYPE_DIS;
}
