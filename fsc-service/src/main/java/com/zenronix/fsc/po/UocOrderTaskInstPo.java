/*
 * Serializable Lombok @Data bean with every field of UocOrderTaskInstLogPo, plus ids,
 * taskInstIdList, finishTimeStart, finishTimeEnd and orderBy. It has no logic, so callers alone
 * decide which fields are filled.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderTaskInstPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String taskInstId;

    private Integer finishTag;

    private Long objId;

    /**
     * Sits beside the single id field. This class does not relate the two or require either to be
     * set.
     */
    private List<Long> ids;

    private Long sysTenantId;

    private String sysTenantName;

    private Long orderId;

    private Integer objType;

    private String procInstId;

    private List<String> taskInstIdList;

    private Date finishTime;

    private String dealOperId;

    private String dealOperName;

    private Integer dealResult;

    private String dealRemark;

    private String procState;

    private String formUrl;

    private String procDefId;

    private Integer taskSignTag;

    private Date createTime;

    /**
     * finishTimeStart and finishTimeEnd are independent Dates. Nothing here checks that the start
     * precedes the end.
     */
    private Date finishTimeStart;

    private Date finishTimeEnd;

    private String orderBy;
}
