/*
 * Carries the result of the payment-bill create call as one order id, with equality that also
 * covers the FscRspBaseBO fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 付款单创建接口Rsp
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCreateBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 7373509508084479283L;
    private Long fscOrderId;
}
