/*
 * Declares dealUpdate and dealInsert, which share one request type and one response type; that
 * response adds a Long id to the base result fields.
 */
package com.zenronix.fsc.extension.busibase.atom.api;

import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomRspBO;

/**
 * FscExtSysLogUpdateAtomService
 */
public interface FscExtSysLogUpdateAtomService {

    FscExtSysLogUpdateAtomRspBO dealUpdate(FscExtSysLogUpdateAtomReqBO atomReqBO);

    FscExtSysLogUpdateAtomRspBO dealInsert(FscExtSysLogUpdateAtomReqBO atomReqBO);
}
