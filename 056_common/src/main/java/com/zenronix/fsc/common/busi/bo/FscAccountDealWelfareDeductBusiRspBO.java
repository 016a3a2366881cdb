package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountDealWelfareDeductBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private BigDecimal advanceUseAmt;

    private BigDecimal overdraftUseAmt;
}
