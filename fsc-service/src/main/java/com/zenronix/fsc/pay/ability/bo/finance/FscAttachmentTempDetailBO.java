/*
 * Serializable pair of an attachment's name and URL, both plain strings with no checks in this
 * class.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAttachmentTempDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String attachmentName;

    private String attachmentUrl;
}
