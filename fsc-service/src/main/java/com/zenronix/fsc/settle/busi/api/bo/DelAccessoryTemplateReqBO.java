/*
 * Carries one accessory template code as a request on FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class DelAccessoryTemplateReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = 5710243651443288785L;

    /**
     * 附件模板编号
     */
    private String accessoryCode;

    public String getAccessoryCode() {
        return accessoryCode;
    }

    public void setAccessoryCode(String accessoryCode) {
        this.accessoryCode = accessoryCode;
    }

    /**
     * Appends the parent's toString after the code, under the label toString(), so base request
     * fields show in the output.
     */
    @Override
    public String toString() {
        return "DelAccessoryTemplateReqBO [accessoryCode=" + accessoryCode + ", toString()=" + super.toString() + "]";
    }


}
