/*
 * Serializable holder for one attachment's type, name and URL; Lombok generates its accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BkFscAttachmentBO implements Serializable {
    private static final long serialVersionUID = 1000816972949607369L;
    private Integer attachmentType; //附件类型
    private String attachmentName; //附件名称
    private String attachmentUrl; //附件路径
}
