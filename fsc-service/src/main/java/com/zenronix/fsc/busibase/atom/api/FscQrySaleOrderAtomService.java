package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderAtomRspBO;

/**
 * 销售订单信息ES数据查询 原子服务
 *
 */
public interface FscQrySaleOrderAtomService {

	/**
	 * 描述  分页查询销售订单
	 */
	FscQrySaleOrderAtomRspBO qrySaleOrderListPage(FscQrySaleOrderAtomReqBO fscQrySaleOrderAtomReqBO);
}
