package com.zenronix.fsc.common.busi.bo;

import java.util.ArrayList;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeBatchBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<Object> auditNoticeList;

    private boolean pushFlag;

    private String respCode;

    private String respDesc;

    private Long chargeId;

    private List<Long> noticeOrderIds;
}
