package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmAdvanceRecQuerySubRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private Integer matchStatus;

    private BigDecimal unWriteoffAmt;

    private String transferAcctName;

    private Date postDate;

    private Integer supplierNameSort;

    private String recTypeName;

    private String sourceName;

    private String statusDescr;

    private String recOrgName;
}
