/*
 * Request for dealPayBillCallback, wrapping the payment callback content in a single field.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.FscPayCallbackContentBO;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>Title: 结算中心-支付回调服务-payment-fsc</p>
 * <p>Description: 结算中心-支付回调服务-payment-fsc</p>
 */
@Data
public class FscPayBillCallbackBusiReqBO implements Serializable {
    private static final long serialVersionUID = -1569842634955175459L;
    private FscPayCallbackContentBO fscPayCallbackContentBO;
}
