/*
 * Carries filter criteria for an invoice list query on top of a paging base request: single ids or
 * id lists for invoices and orders, supplier and purchaser ids, invoice type and category, order
 * number, and start and end bounds for bill date, creation time and sign time; reSelect starts as
 * false and blueInv as 0.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Equality and hashing take in the fields inherited from FscReqPageBaseBO as well as those
 * declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComInvoiceListQueryBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -7024347638588728030L;

    // 查询条件 ID
    private Long invoiceId;
    // 查询条件 IDS
    private List<Long> invoiceIds;
    // 业务单id
    private Long fscOrderId;
    // 业务单id，集合
    private List<Long> fscOrderIds;
    // 供应商ID
    private String supplierId;
    // 采购方ID
    private String purchaserId;
    // 开票日期-开始
    private Date billDateStart;
    // 开票结束
    private Date billDateEnd;
    // 创建时间-开始
    private Date billTimeStart;
    // 创建时间-结束
    private Date billTimeEnd;
    // 签收时间-开始
    private Date signTimeStart;
    // 签收时间-结束
    private Date signTimeEnd;
    // 发票类型
    private String invoiceType;
    // 发票种类
    private Integer invoiceCategory;
    // 应付单编号
    private String orderNo;
    //仅作引入单件查询增参
    private Boolean reSelect = false;
    // 蓝票标识
    private Integer blueInv = 0;
}
