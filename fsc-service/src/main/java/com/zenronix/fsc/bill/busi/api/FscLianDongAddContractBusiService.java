/*
 * One operation, dealContractAdd, maps a request object to a response object, and implementing
 * classes must provide it with this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongAddContractBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddContractBusiRspBO;

/**
 * Service contract implemented by {@code FscLianDongAddContractBusiServiceImpl}.
 */
public interface FscLianDongAddContractBusiService {

    FscLianDongAddContractBusiRspBO dealContractAdd(FscLianDongAddContractBusiReqBO reqBO);
}
