/*
 * Request to look up an attachment template by its code, which is held alongside the base request
 * fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * @type class
 * @desc 附件模板信息查询
 */
public class QryAccessoryTemplateInfoReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1430051604147765391L;
    // 附件模板编号
    private String accessoryCode;

    public String getAccessoryCode() {
        return accessoryCode;
    }

    public void setAccessoryCode(String accessoryCode) {
        this.accessoryCode = accessoryCode;
    }

    /**
     * Embeds the base class's toString output, so the base request fields show up nested after
     * accessoryCode.
     */
    @Override
    public String toString() {
        return "QryAccessoryTemplateInfoReqBO [accessoryCode=" + accessoryCode + ", toString()=" + super.toString()
                + "]";
    }

}
