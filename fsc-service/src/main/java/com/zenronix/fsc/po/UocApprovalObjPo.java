/*
 * Lombok data holder linking objId, a String, to an auditOrderId and an orderId, with object type
 * codes, an audit status and a tenant.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocApprovalObjPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long auditOrderId;

    private Long sysTenantId;

    private String objId;

    private Long orderId;

    private Integer objType;

    private Integer objBusiType;

    private String orderBy;

    private Integer auditOrderStatus;
}
