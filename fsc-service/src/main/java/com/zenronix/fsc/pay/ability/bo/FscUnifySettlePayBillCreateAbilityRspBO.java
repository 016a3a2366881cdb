/*
 * Response of unified settlement payable bill creation, returning the main order ID and the payee
 * and payer account IDs on top of the FscRspBaseBO fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description 统一结算应付单生成API响应对象
 */
@Data
public class FscUnifySettlePayBillCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4662261951197581774L;

    /**
     * 主订单ID
     */
    private Long fscOrderId;

    /**
     * 收款账户ID
     */
    private Long payeeId;

    /**
     * 付款账户ID
     */
    private Long payerId;

}
