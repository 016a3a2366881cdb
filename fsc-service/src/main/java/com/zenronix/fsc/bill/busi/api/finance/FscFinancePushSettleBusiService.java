package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiRspBO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;

/**
 * Service contract implemented by {@code FscFinancePushSettleBusiServiceImpl}.
 */
public interface FscFinancePushSettleBusiService {

    /**
     * Pushes a settlement bill to the finance system, records the push log and, outside the START
     * flow node, writes the result back to the finance row. Throws if the row is already marked
     * pushed successfully, so a second push of the same order is rejected before any external
     * call.
     */
    FscFinancePushSettleBusiRspBO dealPushSettle(FscFinancePushSettleBusiReqBO reqBO);

    /**
     * Marks the order's push as failed with the given remark and a fresh update time. It always
     * reports success and does not check whether a row matched.
     */
    FscFinancePushSettleBusiRspBO updateFailLog(FscFinancePushSettleBusiReqBO reqBO);

    /**
     * 推送调差单到核算系统
     *
     * @param fscFinanceWriteOffAdjustPO 调差单信息
     * @param reqBO                      请求信息
     * @return FscFinancePushSettleBusiRspBO 推送成功或失败信息
     */
    FscFinancePushSettleBusiRspBO dealPushWriteAdjustOffSettle(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscFinancePushSettleBusiReqBO reqBO);

    /**
     * 推送撤销调差单到核算系统
     *
     * @param fscFinanceWriteOffAdjustPO 撤销调差单信息
     * @param reqBO                      请求信息
     * @return FscFinancePushSettleBusiRspBO 推送成功或失败信息
     */
    FscFinancePushSettleBusiRspBO dealCancelPushWriteAdjustOffSettle(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscFinancePushSettleBusiReqBO reqBO);
}
