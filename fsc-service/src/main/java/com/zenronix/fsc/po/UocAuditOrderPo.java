/*
 * Serializable bean holding one audit order's ids, status, tenant and create/update stamps.
 * Lombok's @Data generates its accessors, equals, hashCode and toString, and it has no other
 * logic.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocAuditOrderPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long auditOrderId;

    private String auditOrderStatus;

    private Date createTime;

    private String createOperId;

    private String createOperName;

    private Long orderId;

    private Long sysTenantId;

    private String sysTenantName;

    private Date updateTime;

    private String updateOperId;
}
