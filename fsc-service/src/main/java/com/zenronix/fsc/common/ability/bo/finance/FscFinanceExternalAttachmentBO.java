/*
 * External attachment descriptor holding an Integer attachmentType plus name, URL and source
 * strings, all serializable.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceExternalAttachmentBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer attachmentType;

    private String attachmentName;

    private String attachmentUrl;

    private String attachmentSource;
}
