/*
 * Stand-in for UocAbnormalSingleDetailsListQueryReqBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocAbnormalSingleDetailsListQueryReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer tabId;

    private String abnormalState;

    private List<Long> orderIds;

    private List<Long> inspectionVoucherIds;

    private Integer pageNo;

    private Integer pageSize;

    private Integer refundDownFlag;

    private Integer refundUpFlag;

    private List<Long> orderItemIds;

    private List<Long> inspectionItemIds;

    private Date createTimeAfter;

    private int isNegativeFlag;

    private List<Long> refundAbnormalVoucherIds;

    private List<Long> abnormalVoucherIds;

    private List<String> saleVoucherNoList;

    private List<Long> notAbnormalVoucherIds;

    private String saleVoucherNo;

    private String abnormalVoucherNo;

    private String supName;

    private String inspectionVoucherCode;
}
