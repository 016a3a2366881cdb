package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWithdrawalLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long sysTenantId;

    private String sysTenantName;

    private String thirdVoucher;

    private Integer status;

    private String dealResult;
}
