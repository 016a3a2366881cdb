/*
 * Empty response for adding a task, carrying only the inherited base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscLianDongAddTaskInfoBusiRspBo extends FscRspBaseBO {
}
