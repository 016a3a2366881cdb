/*
 * Holds one mailing record for an e-commerce invoice: tracking number, delivery (main order)
 * number, carrier name, send time, current sign-off state, and a list of OrderTrackBO tracking
 * steps, all with Lombok-generated accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 电商开票邮寄流转记录BO
 */
@Data
public class FscBillEcomQueryInvoicePostExernalBO implements Serializable {

    /**
     * A fixed serial version ID keeps serialized instances readable across builds while the fields
     * stay unchanged.
     */
    private static final long serialVersionUID = 5539434195227968819L;

    /**
     * 快递单号
     */
    private String postId;

    /**
     * 发货单号--主订单号
     */
    private String deliveryId;

    /**
     * 快递公司名称
     */
    private String postCompany;

    /**
     * 发货时间
     */
    private String postTime;

    /**
     * 快递当前签收状态
     */
    private String state;

    /**
     * 流程跟踪
     */
    private List<OrderTrackBO> orderTrack;
}
