package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class EntryInvoiceInfoRepBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyNo;

    private String notificationNo;

    private String sortName;

    private String sortOrder;

    private String pageNo;

    private String pageSize;
}
