/*
 * Declares the two writes for external interface logs, inserting a new entry and updating an
 * existing one, both from the same request type.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscExtSysLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscExtSysLogAtomRspBO;

public interface FscExtSysLogAtomService {

    /**
     * 插入外部接口日志
     */
    FscExtSysLogAtomRspBO dealInsert(FscExtSysLogAtomReqBO reqBo);

    /**
     * 修改外部接口日志
     */
    FscExtSysLogAtomRspBO dealUpdate(FscExtSysLogAtomReqBO reqBo);
}
