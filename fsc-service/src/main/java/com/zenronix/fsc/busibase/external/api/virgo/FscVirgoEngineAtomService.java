/*
 * Declares one call to an atomic service of the engine's common node, taking a request and
 * returning a response.
 */
package com.zenronix.fsc.busibase.external.api.virgo;

import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceRspBo;

/**
 * 调用引擎公共节点的原子服务
 */
public interface FscVirgoEngineAtomService {

    FscVirgoEngineAtomServiceRspBo virgo(FscVirgoEngineAtomServiceReqBo reqBo);
}
