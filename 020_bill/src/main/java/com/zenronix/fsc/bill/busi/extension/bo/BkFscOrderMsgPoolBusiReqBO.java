package com.zenronix.fsc.bill.busi.extension.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class BkFscOrderMsgPoolBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Object> msgPoolBOS;

    private Integer runResult;

    private Long msgId;

    private Long id;

    private Long fscOrderId;
}
