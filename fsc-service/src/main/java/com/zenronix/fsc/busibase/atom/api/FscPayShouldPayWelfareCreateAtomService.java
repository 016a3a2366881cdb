/*
 * Declares a single atom operation that maps one FscPayShouldPayCreateAtomReqBO request to one
 * FscPayShouldPayCreateAtomRspBO result, with no default behaviour.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;

/**
 * FscPayShouldPayWelfareCreateAtomService
 */
public interface FscPayShouldPayWelfareCreateAtomService {

    FscPayShouldPayCreateAtomRspBO dealShouldPayWelfareCreate(FscPayShouldPayCreateAtomReqBO atomReqBO);
}
