/*
 * Tracks the push of an object's attachments to an outside party, with the object id, number and
 * type, the push status, any failure reason and agent details.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAttachmentExternalPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long objId;

    private Integer objType;

    /**
     * Nullable and separate from failReason, so the status and the reason must be set together.
     */
    private Integer pushStatus;

    private String failReason;

    private Long id;

    private Date updateTime;

    private String objNo;

    private String agentAccount;

    private String agentName;

    private Date createTime;
}
