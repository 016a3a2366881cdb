/*
 * Request object describing a shipment for one fscOrderId. The fee and count are BigDecimal, while
 * the phone, company, area and delivery number are text.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillOrderSupShipPostBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String payFlag;

    private String sendPhone;

    private BigDecimal sendFree;

    private String sendCompany;

    /**
     * Held as a String rather than a Date, so its format is whatever the caller sends.
     */
    private String sendDate;

    private String deliveryNo;

    private BigDecimal sendCount;

    private String sendAreaName;
}
