/*
 * Serializable holder for one bank check file entry; FscPayBillBankCheckFileBusiReqBO carries a
 * list of these.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckFileBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileName;

    private String filePath;

    private String randomPassword;

    private String drawCode;
}
