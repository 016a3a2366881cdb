/*
 * Holds the filters for a paged invoice list query and inherits its paging fields from
 * FscReqPageBaseBO, with Lombok's @Data generating accessors, equals, hashCode and toString.
 * Invoice and bill ids each come as a single value and as a list, and billing dates and times each
 * come as a start and end pair.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class BkFscComInvoiceListQueryBusiReqBO extends FscReqPageBaseBO {
    /**
     * Fixed serialization version, so serialized forms stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -7024347638588728030L;
    /**
     * 发票ID
     */
    private Long invoiceId;

    /**
     * 发票ID
     */
    private List<Long> invoiceIds;

    /**
     * 账单ID
     */
    private Long fscOrderId;

    /**
     * 账单ID
     */
    private List<Long> fscOrderIds;

    /**
     * 供应商Id
     */
    private String supplierId;

    /**
     * 采购商Id
     */
    private String purchaserId;

    /**
     * 开票开始日期
     */
    private Date billDateStart;

    /**
     * 开票结束日期
     */
    private Date billDateEnd;

    /**
     * 开票开始时间
     */
    private Date billTimeStart;

    /**
     * 开票结束时间
     */
    private Date billTimeEnd;

	/**
	 * 发票类型
	 * */
	private String invoiceType;

	/**
	 * Numeric category code, an Integer unlike the String invoiceType above.
	 */
	private Integer invoiceCategory;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 订单ID
     */
    private Long orderId;

}
