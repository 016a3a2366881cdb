/*
 * Declares the two halves of a partial-success batch invoicing flow. dealBillOrderBatchCreate
 * marks each batch item's orders as submitting and queues the item.
 * dealBillOrderBatchCreateConsumer later processes one queued item, so items succeed or fail
 * independently.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bill.comb.bo.FscBillOrderBatchCreateCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscBillOrderBatchCreateCombRspBO;

public interface FscBillOrderBatchCreateCombService {

    /**
     * 开票接口组合服务-允许部分成功（提交数据并投递MQ）
     */
    FscBillOrderBatchCreateCombRspBO dealBillOrderBatchCreate(FscBillOrderBatchCreateCombReqBO reqBo);

    /**
     * 开票接口组合服务-允许部分成功消费者
     */
    FscBillOrderCreateBusiRspBO dealBillOrderBatchCreateConsumer(FscBillOrderCreateBusiReqBO reqBo);
}
