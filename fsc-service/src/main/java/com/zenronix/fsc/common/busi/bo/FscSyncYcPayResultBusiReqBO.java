/*
 * Request object for syncing a payment result on top of the shared request base. Lombok @Data
 * generates its accessors, and fastjson reads and writes each annotated field under the upper-case
 * key given in its @JSONField.
 */
package com.zenronix.fsc.common.busi.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcPayResultSettleLineBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscSyncYcPayResultBusiReqBO extends FscReqBaseBO {
    @JSONField(name = "PAY_NO")
    private String PAY_NO ;
    @JSONField(name = "PAY_TIME")
    private Date PAY_TIME ;
    @JSONField(name = "PAY_OFFINE_AMT")
    private BigDecimal PAY_OFFINE_AMT ;
    @JSONField(name = "PAY_BANK_AMT")
    private BigDecimal PAY_BANK_AMT ;
    @JSONField(name = "PAY_CHANNEL")
    private String PAY_CHANNEL ;
    @JSONField(name = "PAY_TYPE")
    private String PAY_TYPE ;
    @JSONField(name = "SERIAL_NUMBER")
    private String SERIAL_NUMBER ;
    @JSONField(name = "PAY_CERTIFICATE")
    private List<String> PAY_CERTIFICATE ;
    @JSONField(name = "PAY_ID")
    private Long PAY_ID ;
    @JSONField(name = "PERSON_ID")
    private String PERSON_ID ;
    @JSONField(name = "PERSON_NAME")
    private String PERSON_NAME ;

    private List<FscSyncYcPayResultSettleLineBO> settleInfoList;
}
