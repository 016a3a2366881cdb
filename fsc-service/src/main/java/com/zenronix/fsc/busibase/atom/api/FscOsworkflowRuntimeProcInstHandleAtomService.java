/*
 * Declares one atomic operation that takes a request carrying a business order ID and returns a
 * response object.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomRspBo;

/**
 * 删除流程
 */
public interface FscOsworkflowRuntimeProcInstHandleAtomService {

    FscOsworkflowRuntimeProcInstHandleAtomRspBo deleteBusiProcess(FscOsworkflowRuntimeProcInstHandleAtomReqBo reqBo);
}
