/*
 * Serializable holder of one approval log entry, linking an audit order and an order with the
 * audit result, operator, deal time and next station.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field.
 */
@Data
@EqualsAndHashCode
@ToString
public class UocApprovalLogBO implements Serializable {
    private Long id;

    private Long auditOrderId;

    private Integer auditResult;

    private String operid;

    private Long orderId;

    private Integer objType;

    private Date dealTime;

    private Integer finish;

    private String nextStationId;

    private String operName;
}
