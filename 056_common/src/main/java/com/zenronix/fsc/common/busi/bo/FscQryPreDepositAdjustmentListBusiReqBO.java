package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQryPreDepositAdjustmentListBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pageNo;

    private String pageSize;
}
