/*
 * Paged query request in which pageNo and pageSize pick the page. The other fields are filter
 * values: id and source lists, org and supplier ids, flag, type and state codes, and a create-time
 * window given as two strings, with no date type or format checked here.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUocInspectionDetailsListPageQueryReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageSize;

    private List<Long> inspectionVoucherIdList;

    private String isUpStream;

    private Long orgId;

    private Long supId;

    private Integer pageNo;

    private List<String> orderSourceList;

    private Boolean isAfterSales;

    private Integer inspChngFlag;

    private Integer relType;

    private Integer relState;

    private List<String> relInfo;

    private String inspectionCreateTimeEff;

    private String inspectionCreateTimeExp;

    private Integer checkState;
}
