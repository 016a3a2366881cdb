/*
 * Request holding an order id, three text fields and a prepay flag that starts as false. Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPushNewYcPayBillBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5214553538416774396L;

    private Long fscOrderId;

    private Boolean isPrePay = false;

    private String reqData;

    private String parseData;

    private String token;
}
