/*
 * Response for the matching list query; all content comes from FscPageRspBo.
 */
package com.zenronix.fsc.settle.web.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class FscWFQueryTodoApprListWebRspBO extends FscPageRspBo {
    private static final long serialVersionUID = -984549173145413319L;
}
