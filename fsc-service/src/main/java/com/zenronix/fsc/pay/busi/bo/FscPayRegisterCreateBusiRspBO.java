/*
 * Response for creating a payment registration, returning the created order id and its parent
 * order id.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description 支付登记创建返回BO
 */
@Data
public class FscPayRegisterCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7373509508084479283L;
    private Long fscOrderId;

    private Long parentOrderId;

}
