/*
 * Carries a payment callback's result, order, trade, operator and serial-number fields as plain
 * strings.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; the AcqSeqId field yields getAcqSeqId
 * and setAcqSeqId.
 */
@Data
public class FscPayCallbackContentBO implements Serializable {
    private static final long serialVersionUID = 5757768288256137697L;
    //处理结果
    private String resultCode;
    //对账后台订单ID
    private String outOrderId;
    //交易时间
    private String tradeTime;
    //申请人工号
    private String createOperId;
    //申请人姓名
    private String creatOperName;
    //支付通知流水号
    private String payNotifyTransId;
    //收单流水号
    private String AcqSeqId;
    //子归集订单ID
    private String payOrderId;

}
