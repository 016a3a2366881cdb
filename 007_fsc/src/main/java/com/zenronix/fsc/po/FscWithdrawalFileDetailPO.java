package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscWithdrawalFileDetailPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal tradeAmt;

    private Long sysTenantId;

    private String orderBy;

    private Long withdrawalFileId;

    private int deleteMark;

    private String status;
}
