/*
 * Query request with string filters for sale state, order source and order code, a single order id
 * and a list of ids, Date ranges for creation and audit, an orderBy string and paging. Each Date
 * bound is set on its own.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.util.Date;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsQryStatisticalListPageBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String saleState;

    private String orderSource;

    private String orderCode;

    private Long orderId;

    private Date createTimeStart;

    private Date createTimeEnd;

    private Date auditDateStart;

    private Date auditDateEnd;

    private List<Long> orderIds;

    private String orderBy;

    private Integer pageNo;

    private Integer pageSize;
}
