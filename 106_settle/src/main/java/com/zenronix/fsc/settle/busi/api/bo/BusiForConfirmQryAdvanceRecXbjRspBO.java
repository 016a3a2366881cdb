package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmQryAdvanceRecXbjRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private Integer matchStatus;

    private String transferAcctName;

    private BigDecimal tranAmt;

    private Integer supplierNameSort;

    private BigDecimal writeoffAmt;

    private String recTypeName;

    private String recOrgName;
}
