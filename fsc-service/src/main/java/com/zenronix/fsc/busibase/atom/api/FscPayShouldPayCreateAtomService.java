/*
 * Single operation that builds payable records from FscPayShouldPayCreateAtomReqBO and reports
 * through FscPayShouldPayCreateAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;

/**
 * 功能：生成应付服务
 *
 */
public interface FscPayShouldPayCreateAtomService {
    FscPayShouldPayCreateAtomRspBO dealShouldPayCreate(FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO);
}
