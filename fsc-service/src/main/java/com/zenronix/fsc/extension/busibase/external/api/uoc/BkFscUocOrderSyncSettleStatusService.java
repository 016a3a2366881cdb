/*
 * Declares the single settlement sync operation, which takes the sales order item request and
 * returns a response that carries only the base response fields.
 */
package com.zenronix.fsc.extension.busibase.external.api.uoc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceRspBO;

public interface BkFscUocOrderSyncSettleStatusService {

	/**
	 * 结算销售单项状态同步服务
	 *
	 * @param reqBO 同步请求
	 * @return 同步结果
	 */
	BkFscUocOrderSyncSettleStatusServiceRspBO dealOrderSettleSync(BkFscUocOrderSyncSettleStatusServiceReqBO reqBO);
}
