/*
 * Stand-in for UocSalesSingleDetailsListQueryReqBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;




import com.alibaba.fastjson.JSONArray;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocSalesSingleDetailsListQueryReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageSize;

    private Boolean isAfterSales;

    private List<Long> orderIdList;

    private Long relId;

    private Integer tabId;

    private Integer pageNo;

    private Long orderId;

    private String individually;

    private List<String> saleVoucherNoList;

    private String inspExecution;

    private List<Long> saleVoucherIdList;

    private Integer refundDownFlag;

    private Integer refundUpFlag;

    private List<Long> refundOrderIds;
}
