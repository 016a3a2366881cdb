package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryBillApplyInfoDetailRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String purchaseProjectName;

    private String invoiceNos;

    private String invoiceDates;

    private String billStatusDescr;

    private String sourceDescr;

    private String subUserName;
}
