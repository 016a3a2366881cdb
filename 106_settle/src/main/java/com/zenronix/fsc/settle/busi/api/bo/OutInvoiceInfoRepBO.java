package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OutInvoiceInfoRepBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String totalNo;

    private String sortName;

    private String sortOrder;

    private String pageNo;

    private String pageSize;

    private String applyNo;
}
