package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscSaleCheckBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Object> relOrderList;

    private String receiveType;

    private String makeType;

    private String openInvoiceType;

    private Long fscOrderId;

    private String fscOrderNo;

    private String orderSource;

    private String invoiceValueType;
}
