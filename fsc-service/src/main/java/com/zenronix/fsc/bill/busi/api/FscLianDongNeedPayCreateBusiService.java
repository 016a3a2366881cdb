/*
 * Declares a single operation that creates a need-pay record from the request BO and returns the
 * matching response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayCreateBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayCreateBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongNeedPayCreateBusiServiceImpl}.
 */
public interface FscLianDongNeedPayCreateBusiService {

    FscLianDongNeedPayCreateBusiRspBo createNeedPay(FscLianDongNeedPayCreateBusiReqBo busiReqBo);
}
