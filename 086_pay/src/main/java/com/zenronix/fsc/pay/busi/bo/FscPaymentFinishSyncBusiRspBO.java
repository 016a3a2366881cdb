package com.zenronix.fsc.pay.busi.bo;

import java.util.ArrayList;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPaymentFinishSyncBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<Long> resultFscOrderIds;

    private String respCode;
}
