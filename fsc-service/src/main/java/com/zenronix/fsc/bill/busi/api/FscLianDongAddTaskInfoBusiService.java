/*
 * addTaskInfo takes the business request object and returns the business response object, and
 * every implementing class must supply exactly that signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongAddTaskInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddTaskInfoBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongAddTaskInfoBusiServiceImpl}.
 */
public interface FscLianDongAddTaskInfoBusiService {

    FscLianDongAddTaskInfoBusiRspBo addTaskInfo(FscLianDongAddTaskInfoBusiReqBo busiReqBo);
}
