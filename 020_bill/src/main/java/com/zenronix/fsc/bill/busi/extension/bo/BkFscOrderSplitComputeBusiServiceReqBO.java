package com.zenronix.fsc.bill.busi.extension.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class BkFscOrderSplitComputeBusiServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String ruleType;

    private List<Object> relOrderList;

    private String orderSource;

    private String purOrProFlag;

    private Integer maxOrderCount;

    private String maxCharge;
}
