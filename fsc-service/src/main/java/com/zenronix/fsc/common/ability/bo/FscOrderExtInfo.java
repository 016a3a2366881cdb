/*
 * Gathers a finance order's ID and number, external customer, party names and tax number, with its
 * invoices, order lines and finish time, into one serializable object.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscOrderExtInfo implements Serializable {
    /**
     * finishTimeStamp is a raw Long rather than a date type, so producers and readers must agree
     * on its unit.
     */
    private static final long serialVersionUID = 4985736057550684206L;
    /**
     * 财务中心订单ID
     */
    private Long fscOrderId;

    /**
     * 财务中心订单编号
     */
    private String orderNo;

    /**
     * 外部客户ID
     */
    private String extCustId;

    /**
     * 接单方名称
     */
    private String orgName;

    /**
     * 收单方名称
     */
    private String companyName;

    /**
     * 税号
     */
    private String taxNo;

    /**
     * 发票信息
     */
    private List<FscInvoiceExtBO> invoiceList;

    /**
     * 订单明细
     */
    private List<FscOrderItemExtBO> orderItemList;
    /**
     * 订单完成时间
     */
    private Long finishTimeStamp;
}
