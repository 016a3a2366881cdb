/*
 * Declares one web operation that turns a demo request object into a demo response object.
 */
package com.zenronix.fsc.settle.web.api;

import com.zenronix.fsc.settle.web.api.bo.FscDemoWebReqBo;
import com.zenronix.fsc.settle.web.api.bo.FscDemoWebRspBo;

public interface FscDemoWebService {

    /**
     * FscDemoWebService1示例1
     */
    FscDemoWebRspBo demo(FscDemoWebReqBo fscDemoWeb1ReqBo);

}
