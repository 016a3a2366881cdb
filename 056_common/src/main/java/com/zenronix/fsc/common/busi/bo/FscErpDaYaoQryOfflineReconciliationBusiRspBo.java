package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscErpDaYaoQryOfflineReconciliationBusiRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String code;

    private String msg;

    private String data;

    private String respDesc;
}
