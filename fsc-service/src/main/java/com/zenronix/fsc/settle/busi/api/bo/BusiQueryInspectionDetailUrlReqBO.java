/*
 * Request identifying one inspection record by inspectionId together with a reqType string; both
 * are plain values with no default, and toString is inherited rather than overridden here.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class BusiQueryInspectionDetailUrlReqBO extends FscBaseReqBo{

    private static final long serialVersionUID = 1L;
    /**
     * 验收信息ID
     */
    private Long inspectionId;
    /**
     * 请求类型
     * */
    private String reqType;

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }
}
