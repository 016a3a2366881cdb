/*
 * Response object for a file upload that adds one field to FscBaseRspBo: the file's unique
 * identifier in OSS.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class DzcsInvoiceReturnUploadFileRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;
    /**
     * oss中唯一标识
     */
    private String ossFilename;

    public String getOssFilename() {
        return ossFilename;
    }

    public void setOssFilename(String ossFilename) {
        this.ossFilename = ossFilename;
    }

}
