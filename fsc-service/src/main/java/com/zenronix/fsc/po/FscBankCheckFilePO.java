/*
 * Describes one bank check file record: its name and path, attachment URL, name and type, a random
 * password string, status, tenant and creation time, plus an orderBy string.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckFilePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date createTime;

    private Integer status;

    private String fileName;

    private String orderBy;

    private String attachmentUrl;

    private String attachmentName;

    private Long sysTenantId;

    private String sysTenantName;

    private String filePath;

    private String randomPassword;

    private Integer attachmentType;
}
