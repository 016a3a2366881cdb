package com.zenronix.fsc.extension.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrderPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String orderFlow;

    private String orderNo;

    private String orderState;

    private String orderType;

    private String receiveType;

    private String makeType;
}
