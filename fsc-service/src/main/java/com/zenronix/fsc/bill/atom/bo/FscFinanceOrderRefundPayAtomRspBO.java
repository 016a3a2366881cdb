/*
 * Refund-pay callback response with no fields of its own; it only extends FscRspBaseBO.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 退货单支付回调 原子服务RSP出参
 */
@Data
public class FscFinanceOrderRefundPayAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 241230778759546689L;

}
