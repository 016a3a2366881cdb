package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimChangeReceiveYcStatusBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<Long> preList;

    private List<Long> settleList;

    private List<Long> fscOrderIdList;
}
