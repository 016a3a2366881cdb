/*
 * Stand-in for UocInspectionDetailsListPageQueryReqBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.Date;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocInspectionDetailsListPageQueryReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer tabId;

    private Long orderId;

    private Integer pageSize;

    private Integer pageNo;

    private Long relId;

    private List<String> saleVoucherNoList;

    private Boolean isAfterSales;

    private List<Long> inspectionVoucherIdList;

    private List<String> inspectionVoucherCodeList;

    private String proNo;

    private String operatorName;

    private String isChange;

    private String isFscQuery;

    private List<String> relInfo;

    private Integer relType;

    private List<String> orderSourceList;

    private Date overtimeDate;

    private Date willOvertimeDate;

    private int tradeMode;

    private String downTotalLeaveInvoiceNumStart;

    private int noSettlePlatform;

    private List<Integer> orderTypeList;

    private List<String> buynerNoNotList;

    private String purNo;

    private Boolean isUpStream;

    private String supNo;

    private List<String> purNoList;

    private Integer allowDownSettle;
}
