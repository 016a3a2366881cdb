package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * description: 批量保存付款单临时表业务 出参
 **/
@Data
public class FscFinancePayRefundTempSyncBatchBusiRspBO extends FscRspBaseBO {
}
