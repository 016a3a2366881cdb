/*
 * Response with no fields of its own over FscBaseRspBo; its toString just wraps the parent's.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class DelAccessoryTemplateRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = -2403637627916833050L;

    @Override
    public String toString() {
        return "DelAccessoryTemplateRspBO [toString()=" + super.toString() + "]";
    }

}
