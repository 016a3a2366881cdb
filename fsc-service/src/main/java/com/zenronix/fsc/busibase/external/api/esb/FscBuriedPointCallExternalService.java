/*
 * Single-method contract: callAbility takes a FscBuriedPointCallExternalReqBO and returns a
 * FscBuriedPointCallExternalRspBO, with no behaviour defined here.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscBuriedPointCallExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBuriedPointCallExternalRspBO;

public interface FscBuriedPointCallExternalService {

    /**
     * 埋点数据类接口
     */
    FscBuriedPointCallExternalRspBO callAbility(FscBuriedPointCallExternalReqBO reqBO);
}
