/*
 * Business-layer contract for fetching one account's details from a request carrying the account
 * id.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQueryAccountDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountDetailBusiRspBO;

public interface FscQueryAccountDetailBusiService {

    FscQueryAccountDetailBusiRspBO queryAccountDetail (FscQueryAccountDetailBusiReqBO reqBO);
}
