package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillPayRefundRegisterBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Object> fscRefundShouldPayBOS;

    private Long refundId;

    private List<Object> fileList;

    private String refundPayMethod;
}
