package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimChangeConfirmStatusBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Object> changeDetailIdList;

    private String type;

    private String reason;
}
