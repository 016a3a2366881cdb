/*
 * Holds one page of the invoice list: the page number, two totals and the BkInvoiceBO rows, with
 * Lombok accessors and no base class.
 */
package com.zenronix.fsc.extension.busibase.busi.bo;

import com.zenronix.fsc.extension.bo.BkInvoiceBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscComInvoiceListPageQueryBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;

    private List<BkInvoiceBO> rows;
}
