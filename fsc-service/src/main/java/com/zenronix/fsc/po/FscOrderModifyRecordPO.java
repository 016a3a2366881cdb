/*
 * Records a change of an fsc order's business type as a serializable Lombok bean. It keeps the new
 * type, type name, item and item name beside the old four, plus creator, org, reason and a url.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderModifyRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long sysTenantId;

    private Long fscOrderId;

    private String orderNo;

    private String fscBusiType;
    private String fscBusiTypeName;
    private String fscBusiTypeItem;
    private String fscBusiTypeItemName;
    /**
     * The old fields below mirror the four fields above one for one, in the same order.
     */
    private String oldFscBusiType;

    private String oldFscBusiTypeName;

    private String oldFscBusiTypeItem;

    private String oldFscBusiTypeItemName;

    private Date createTime;

    private Long createOperId;

    private String createOperName;

    private Long createOrgId;

    private String createOrgName;

    private String modifyReason;

    private String url;
}
