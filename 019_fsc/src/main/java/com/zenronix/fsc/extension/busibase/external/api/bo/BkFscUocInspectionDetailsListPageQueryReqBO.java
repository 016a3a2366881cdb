package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUocInspectionDetailsListPageQueryReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageSize;

    private List<Object> inspectionVoucherIdList;

    private String isUpStream;
}
