/*
 * Request holding a refund id, a claim detail and an order refund persistence object, three text
 * fields and an integer push result. Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import lombok.Data;

@Data
public class FscPushNewYcPayRefundBillBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5214553538416774396L;

    /**
     * Starts as false rather than null, so a caller that never sets it reads false.
     */
    private Boolean isPrePay = false;

    private String reqData;

    private String parseData;

    private String token;

    private FscClaimDetailPO fscClaimDetailPO;

    private FscOrderRefundPO fscOrderRefundPO;

    /**
     * 退款单ID
     */
    private Long refundId;

    private Integer pushResult;


}
