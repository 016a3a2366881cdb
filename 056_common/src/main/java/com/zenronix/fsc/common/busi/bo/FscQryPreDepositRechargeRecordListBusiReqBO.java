package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQryPreDepositRechargeRecordListBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String isProfessionalOrgExt;

    private String orgCodeIn;

    private String pageNo;

    private String pageSize;
}
