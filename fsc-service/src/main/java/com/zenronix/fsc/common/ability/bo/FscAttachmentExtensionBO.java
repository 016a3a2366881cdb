/*
 * Serializable description of one attachment: creator, format type, name, URL and an Integer
 * fileSize whose unit this class does not fix. Equality covers exactly these five fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAttachmentExtensionBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String formatType;

    private Integer fileSize;

    private String attachmentName;

    private String attachmentUrl;
}
