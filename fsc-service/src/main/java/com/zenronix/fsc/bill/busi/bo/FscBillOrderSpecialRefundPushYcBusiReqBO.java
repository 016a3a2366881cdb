/*
 * Carries the JSON request text for the special refund push that obtains a payment serial number,
 * with the related contract refund's id and number.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 特殊退款推送银承外联-获取支付流水号入参bo
 */
@Data
public class FscBillOrderSpecialRefundPushYcBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -689643538416774396L;

    /**
     * 推送银承请求报文json格式数据
     */
    private String reqData;

    /**
     * 合同退款单id
     */
    private Long refundId;

    /**
     * 合同退款单号
     */
    private String refundNo;

}
