/*
 * Attachment row of a settlement push with a Long file id, while name, size, creator id, creator
 * name and creation date are all held as strings.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushSettleAttachmentListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fileId;

    private String fileName;

    private String fileSize;

    private String createUserName;

    private String createUser;

    private String createDate;
}
