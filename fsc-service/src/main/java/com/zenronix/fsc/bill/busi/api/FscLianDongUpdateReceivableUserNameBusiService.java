/*
 * One update operation, updateReceivableUserName, takes a business request object and returns a
 * business response object, and any implementing class must keep exactly this signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableUserNameBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableUserNameBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongUpdateReceivableUserNameBusiServiceImpl}.
 */
public interface FscLianDongUpdateReceivableUserNameBusiService {

    FscLianDongUpdateReceivableUserNameBusiRspBo updateReceivableUserName(FscLianDongUpdateReceivableUserNameBusiReqBo busiReqBo);
}
