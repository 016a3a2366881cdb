/*
 * Settle-check response that declares no fields of its own beyond FscRspBaseBO and its
 * serialVersionUID.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 订单结算检查 原子服务RSP出参
 */
@Data
public class FscBillOrderSettleCheckAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5342430778759546689L;

}
