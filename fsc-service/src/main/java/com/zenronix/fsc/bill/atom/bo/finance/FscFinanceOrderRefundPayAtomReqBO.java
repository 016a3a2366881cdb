/*
 * Refund-pay callback request carrying a refundId, an integer operationType code and a full
 * FscOrderRefundPO record on top of FscReqBaseBO.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import lombok.Data;

/**
 * 退货单支付回调 原子服务REQ入参
 */
@Data
public class FscFinanceOrderRefundPayAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;

    private Long refundId;

    private Integer operationType;

    private FscOrderRefundPO refundPO;
}
