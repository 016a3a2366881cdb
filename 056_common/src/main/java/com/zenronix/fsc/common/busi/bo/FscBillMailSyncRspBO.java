package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillMailSyncRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private FscBillMailListEsSyncReqBO mailedBillMailByNameListEsSyncReqBO;

    private FscBillMailListEsSyncReqBO cancelledBillMailByNameListEsSyncReqBO;

    private FscBillMailListEsSyncReqBO cancelledBillMailByNoListEsSyncReqBO;

    private FscBillMailListEsSyncReqBO mailedBillMailByNoListEsSyncReqBO;
}
