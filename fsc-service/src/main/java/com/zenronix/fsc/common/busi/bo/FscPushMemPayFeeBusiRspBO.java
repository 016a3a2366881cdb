/*
 * Response for the payment fee push; it declares nothing of its own, leaving all result data to
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 数据中心结算操作付款单状态时，如果是招采商城业务发起的付款单，且是付款状态的(付款完成或全部付款)推送订单支付费用项服务
 * 服务出参BO
 */
@Data
public class FscPushMemPayFeeBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2514230778759546689L;

}
