/*
 * Stand-in for XwgLSaveLogAbilityService of the platform's platform service (xwgl) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.xwgl.ability.api;

import com.zenronix.xwgl.ability.bo.XwgLSaveLogReqBo;
import com.zenronix.xwgl.ability.bo.XwgLSaveLogRspBo;

public interface XwgLSaveLogAbilityService {

    XwgLSaveLogRspBo saveXwglLog(XwgLSaveLogReqBo xwgLSaveLogReqBo);
}
