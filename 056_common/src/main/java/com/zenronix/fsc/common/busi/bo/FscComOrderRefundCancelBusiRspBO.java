package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscComOrderRefundCancelBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIds;

    private String respCode;

    private String respDesc;
}
