/*
 * Carries filters for an invoice query: order-creation and payment time ranges, supplier id and
 * name, and paging values, with accessors generated by Lombok @Data.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscInvoiceQueryXxdzPO implements Serializable {
    private static final long serialVersionUID = 142359859872531084L;

    //订单生成时间开始
    private Date orderTimeStart;

    //订单生成时间结束
    private Date orderTimeEnd;

    //付款时间起始
    private Date fscTimeStart;

    //付款时间结束
    private Date fscTimeEnd;

    //供应商id
    private String supplierId;

    //供应商名称
    private String supplierName;

    //开始
    private Integer offSet;

    private Integer pageSize;
}
