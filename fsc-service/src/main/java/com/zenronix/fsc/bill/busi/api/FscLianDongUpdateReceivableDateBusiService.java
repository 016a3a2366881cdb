/*
 * updateReceivableDate maps a business request object to a business response object, and
 * implementing classes must supply it with this exact signature to compile.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableDateBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableDateBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongUpdateReceivableDateBusiServiceImpl}.
 */
public interface FscLianDongUpdateReceivableDateBusiService {

    FscLianDongUpdateReceivableDateBusiRspBo updateReceivableDate(FscLianDongUpdateReceivableDateBusiReqBo busiReqBo);
}
