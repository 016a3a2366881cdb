/*
 * Reuses the generic check-state request and response types rather than defining its own for
 * exception records.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscCheckStateUpdateBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscCheckStateUpdateBusiRspBo;

/**
 * 功能描述:异常单同步核算单核算状态服务
 */
public interface FscExceptionChangeCheckStateUpdateBusiService {
	
	FscCheckStateUpdateBusiRspBo updateCheckState(FscCheckStateUpdateBusiReqBo reqBo);
	
}
