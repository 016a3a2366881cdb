package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAuditInvoiceWriteOffBankFileBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<Long> fscOrderIdS;

    private List<Long> bankCheckIdList;

    private Long fscOrderId;

    private Long sysTenantId;
}
