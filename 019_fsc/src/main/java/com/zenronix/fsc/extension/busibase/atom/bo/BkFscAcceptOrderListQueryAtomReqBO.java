package com.zenronix.fsc.extension.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscAcceptOrderListQueryAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer tabId;

    private Boolean isAfterSales;

    private String pageSize;

    private String isUpStream;

    private List<Object> inspectionVoucherIdList;

    private String receiveType;
}
