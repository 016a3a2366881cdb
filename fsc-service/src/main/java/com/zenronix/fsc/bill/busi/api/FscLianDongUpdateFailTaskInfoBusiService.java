/*
 * updateFailTaskInfo maps a business request object to a business response object, and
 * implementers must keep this signature exactly or they will not compile.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFailTaskInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFailTaskInfoBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongUpdateFailTaskInfoBusiServiceImpl}.
 */
public interface FscLianDongUpdateFailTaskInfoBusiService {

    FscLianDongUpdateFailTaskInfoBusiRspBo updateFailTaskInfo(FscLianDongUpdateFailTaskInfoBusiReqBo busiReqBo);
}
