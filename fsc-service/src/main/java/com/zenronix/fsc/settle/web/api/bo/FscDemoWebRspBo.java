/*
 * Demo response reusing the request type, hence serializable; adds no fields.
 */
package com.zenronix.fsc.settle.web.api.bo;

public class FscDemoWebRspBo extends FscDemoWebReqBo {

    private static final long serialVersionUID = 6287136640219977293L;
    /**
     * 这里应该放置请求入参和响应出参的所有字段
     */

}
