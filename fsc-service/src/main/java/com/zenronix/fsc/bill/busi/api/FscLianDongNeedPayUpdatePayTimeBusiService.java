/*
 * Declares one operation that updates the pay time of need-pay records named in the request BO and
 * answers with a response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayUpdatePayTimeBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayUpdatePayTimeBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongNeedPayUpdatePayTimeBusiServiceImpl}.
 */
public interface FscLianDongNeedPayUpdatePayTimeBusiService {

    FscLianDongNeedPayUpdatePayTimeBusiRspBo updatePayTime(FscLianDongNeedPayUpdatePayTimeBusiReqBo busiReqBo);
}
