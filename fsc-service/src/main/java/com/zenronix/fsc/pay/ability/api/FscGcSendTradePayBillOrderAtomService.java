/*
 * Plain Java contract for sending a Gc settlement bill-acceptance result. It carries no Feign or
 * mapping annotations, so this interface by itself defines no HTTP route.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscGcSendTradePayBillOrderAtomReqBO;
import com.zenronix.fsc.pay.ability.bo.FscGcSendTradePayBillOrderAtomRspBO;

/**
 * @program: fsc-pay
 * @description: 国采结算付款完成发送账单受理结果-原子服务
 **/
public interface FscGcSendTradePayBillOrderAtomService {


    FscGcSendTradePayBillOrderAtomRspBO gcSendTradePayBillOrder(FscGcSendTradePayBillOrderAtomReqBO fscGcSendTradePayBillOrderAtomReqBO);
}
