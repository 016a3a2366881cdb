/*
 * Request for pushing order payment fee items, identified only by the payment order key; plain
 * @Data leaves inherited fields out of equals and hashCode.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 数据中心结算操作付款单状态时，如果是招采商城业务发起的付款单，且是付款状态的(付款完成或全部付款)推送订单支付费用项服务
 * 服务入参BO
 */
@Data
public class FscPushMemPayFeeBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2514553538416774396L;
    /**
     * 付款单主键
     */
    private Long fscOrderId;
}
