/*
 * Stages an attachment against an order, object or contract, along with its name, URL, type and
 * creator.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAttachmentTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long attachmentId;

    private Long objId;

    private Integer attachmentType;

    private Integer objType;

    private Long contractId;

    /**
     * A list of attachment ids that sits beside the single attachmentId, so one object can hold
     * one id or many.
     */
    private List<Long> attachmentIdList;

    private Long createUserId;

    private String createUser;

    private Date createTime;

    private String attachmentName;

    private String attachmentUrl;
}
