package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQryPreDepositAdjustmentListBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int pageNo;

    private int recordsTotal;

    private int total;

    private List<FscPreDepositAdjustmentBO> rows;

    private String respCode;

    private String respDesc;
}
