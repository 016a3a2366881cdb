/*
 * Stand-in for UmcAddTaskAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.daiban;

import com.zenronix.umc.daiban.bo.UmcTaskReqBO;
import com.zenronix.umc.daiban.bo.UmcTaskRspBO;

public interface UmcAddTaskAbilityService {

    UmcTaskRspBO qryTaskUser(UmcTaskReqBO umcTaskReqBO);
}
