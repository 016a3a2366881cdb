/*
 * Holds one logistics record for an e-commerce invoice query: tracking number, delivery id,
 * carrier, ship time and state, all as strings, plus a list of track entries. Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 内层信息描述
 */
@Data
@ToString
public class FscBillEcomQueryInvoicePostBO implements Serializable {
    private static final long serialVersionUID = -8397687771243760025L;
    /**
     * 	物流编号
     */
    private String postId;
    /**
     * 	出库详情id
     */
    private String deliveryId;
    /**
     * 	快递公司
     */
    private String postCompany;
    /**
     * 	发货时间
     */
    private String postTime;
    /**
     * 	订单状态
     */
    private String state;

    /**
     * 	轨迹
     */
    private List<FscBillEcomQueryInvoicePostTrackBO> orderTrack;

}
