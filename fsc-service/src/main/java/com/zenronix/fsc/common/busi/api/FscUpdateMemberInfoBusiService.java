/*
 * Declares one operation that takes a member-info update request object and returns its matching
 * response object to the caller.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscUpdateMemberInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateMemberInfoBusiRspBO;

/**
 * Service implemented by FscUpdateMemberInfoBusiServiceImpl.
 */
public interface FscUpdateMemberInfoBusiService {

    FscUpdateMemberInfoBusiRspBO updateMemberInfo(FscUpdateMemberInfoBusiReqBO reqBO);
}
