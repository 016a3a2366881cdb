/*
 * Links an order to an external order number, an order and its item, and an accepted order, with a
 * pay stage and transfer point; acceptOrderIds and ordItemIds sit beside the single ids.
 */
package com.zenronix.fsc.extension.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrderRelationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String extOrderNo;

    private Long orderId;

    private Long acceptOrderId;

    private String payStage;

    private String acceptOrderNo;

    private String orderNo;

    private List<Long> acceptOrderIds;

    private Long id;

    private List<Long> ordItemIds;

    private Long orderItemId;

    private Integer transferPoint;
}
