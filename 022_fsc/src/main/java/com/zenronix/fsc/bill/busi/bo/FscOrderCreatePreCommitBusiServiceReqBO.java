package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscOrderCreatePreCommitBusiServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String orderSource;

    private Integer maxOrderCount;

    private String maxCharge;

    private String supName;

    private Long purchaseId;

    private String purchaseName;

    private List<Object> splitOrderList;

    private String invoiceInfo;
}
