package com.zenronix.fsc.bill.busi.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillOrderSupShipPostBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String payFlag;

    private String sendPhone;

    private String sendFree;

    private String sendCompany;

    private Date sendDate;

    private String deliveryNo;

    private Integer sendCount;

    private String sendAreaName;
}
