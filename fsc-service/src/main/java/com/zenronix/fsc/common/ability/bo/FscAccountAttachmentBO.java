/*
 * Describes an account attachment by id, numeric type, URL and name; Lombok @Data generates its
 * accessors, equals and hashCode.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountAttachmentBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String attachmentId;

    private Integer attachmentType;

    private String attachmentUrl;

    private String attachmentName;
}
