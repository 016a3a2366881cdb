package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRecvClaimCreateBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long claimId;

    private boolean pushFlag;

    private String respCode;

    private String respDesc;
}
