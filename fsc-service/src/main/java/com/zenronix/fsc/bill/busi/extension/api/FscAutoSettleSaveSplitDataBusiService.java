/*
 * Business operations for the split data of merged orders. Both take and return the same request
 * and response types: one clears existing splits by merged order number, and the other updates the
 * split relations.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.bo.FscAutoSettleSaveSplitDataBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettleSaveSplitDataBusiServiceRspBO;

public interface FscAutoSettleSaveSplitDataBusiService {
	/**
	 * 处理合并单根据合并单号删除已有的拆分
	 */
	FscAutoSettleSaveSplitDataBusiServiceRspBO dealSplitInfoInsert(FscAutoSettleSaveSplitDataBusiServiceReqBO reqBO);

	/**
	 * 处理合并单根据合并单号更新拆分关联关系
	 */
	FscAutoSettleSaveSplitDataBusiServiceRspBO dealSplitInfoUpdate(FscAutoSettleSaveSplitDataBusiServiceReqBO reqBO);
}
