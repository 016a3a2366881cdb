/*
 * Serializable Lombok bean that ties an order, by id and number, to an accept order, pay stage,
 * transfer point, project, order item and detail URL.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BkFscOrderRelationBO implements Serializable {

    private static final long serialVersionUID = -4183858059930345557L;

    private Long orderId;

    private String orderNo;

    private Long acceptOrderId;

    private String acceptOrderNo;

    private Integer payStage;

    private String transferPoint;

    private String projectId;

    private Long orderItemId;

    private String detailUrl;

}
