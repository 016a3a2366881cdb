/*
 * Business operations for the pre-settlement stage of automatic settlement. All three take and
 * return the same request and response types: one checks state and updates relations, one writes
 * batch numbers by order ID, and one inserts pre-settlement records.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiRspBO;

public interface FscAutoSettlePreUpdateBusiService {

    /** 较验,并更新关联关系
     * @Description: 运营所有结算方式 处理前状态校验
     */
    FscAutoSettlePreUpdateBusiRspBO updatePreData(FscAutoSettlePreUpdateBusiReqBO reqBO);
    /** 根据订单id, 更新预结算单批次号,预结算Item表批次号,订单\结算项表结算开票状态为已预结算
     */
    FscAutoSettlePreUpdateBusiRspBO updateBatchNo(FscAutoSettlePreUpdateBusiReqBO reqBO);

    /** 插预结算单,预结算单Item,批次号
     * @Description: 运营协议采购自动结算-预结算
     */
    FscAutoSettlePreUpdateBusiRspBO updatePreInfoAndItem(FscAutoSettlePreUpdateBusiReqBO reqBO);


}
