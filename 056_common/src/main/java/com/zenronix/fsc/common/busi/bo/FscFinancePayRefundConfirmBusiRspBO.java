package com.zenronix.fsc.common.busi.bo;

import java.util.ArrayList;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePayRefundConfirmBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private ArrayList<Object> auditNoticeList;

    private Long refundId;

    private List<Long> fscOrderIds;
}
