/*
 * Response type for re-sending an order to an external system; adds no fields, and its equals and
 * hashCode ignore inherited base fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 重推订单响应bo
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscReSendOrderToExtSystemBuisRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7792306816974164739L;
}
