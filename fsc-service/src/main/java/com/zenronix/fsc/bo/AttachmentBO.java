/*
 * Describes one attachment: its type, name, current and source location, size, status, owning
 * tenant, and the object or contract it belongs to. Type and status are each held both as a code
 * and as a display string, and nothing here derives one from the other.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttachmentBO implements Serializable {
    private static final long serialVersionUID = -2321754397990691833L;

    /**
     * 附件的类型
     */
    private Integer attachmentType;

    /**
     * 附件的类型字符串
     */
    private String attachmentTypeStr;

    /**
     * 附件的名称
     */
    private String attachmentName;

    /**
     * 附件的路径
     */
    private String attachmentUrl;

    /**
     * 附件的原路径
     */
    private String attachmentUrlSource;

    /**
     * 附件的id
     */
    private Long attachmentId;

    /**
     * 附件的大小
     */
    private String attachmentSize;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户name
     */
    private String sysTenantName;

    /**
     * 附件的状态
     */
    private Integer attachmentStatus;

    /**
     * 附件的状态字符串
     */
    private String attachmentStatusStr;

    private Long objId;

    private String formatType;

    /**
     * This Integer size is separate from the String attachmentSize, and neither is computed from
     * the other.
     */
    private Integer fileSize;

    private String attachmentFormat;

    private String contractRemark;

    private Long contractId;
}
