/*
 * Request naming one refund and the temporary record to sync it into. Shared request fields come
 * from FscReqBaseBO.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * description: 批量保存付款单临时表业务 入参
 **/
@Data
public class FscFinancePayRefundTempSyncBatchBusiReqBO extends FscReqBaseBO {

    private Long refundId;

    private Long tempId;
}
