/*
 * Describes one file by name, path, status and attachment data; the Integer fields read as null
 * when unset.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckFileBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileName;

    private Integer status;

    private String filePath;

    private String randomPassword;

    private String drawCode;

    private String attachmentName;

    private Integer attachmentType;
}
