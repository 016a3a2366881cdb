package com.zenronix.fsc.extension.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrderInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<BkFscItemInvoiceBO> fscItemInfos;

    private Long acceptOrderId;
}
