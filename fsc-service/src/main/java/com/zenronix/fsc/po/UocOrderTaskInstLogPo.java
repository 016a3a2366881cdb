/*
 * Serializable Lombok @Data bean with per-task fields: process ids, finish tag and time, deal
 * operator, result and remark, and sign tag. It has the same field set as UocOrderTaskInstPo minus
 * that class's list, time-range and ordering fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class UocOrderTaskInstLogPo implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long id;
    private String taskInstId;
    private Integer finishTag;
    private Long objId;
    private Long sysTenantId;
    private String sysTenantName;
    private Long orderId;
    private Integer objType;
    private String procInstId;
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
}
