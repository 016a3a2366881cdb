/*
 * Request object for a paged invoice query whose fields act as filters: invoice and order ids,
 * supplier and purchaser codes, invoice type and category, and start/end pairs for billing date,
 * submission time and sign time. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscComInvoiceListQueryBusiReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -7024347638588728030L;
    //电子发票的id
    private Long invoiceId;
//    批量导出发票id
    private List<Long> invoiceIds;

    //外部订单单号
    private Long fscOrderId;

    /**
     * List of order ids, held beside the single fscOrderId.
     */
    private List<Long> fscOrderIds;
    //供应商的单位编码
    private String supplierId;
    //购买方的单位编码
    private String purchaserId;
    //开票日期的开始时间
    private Date billDateStart;
    //开票日期的结束时间
    private Date billDateEnd;
    //发票提交的开始时间
    private Date billTimeStart;
    //发票提交的结束时间
    private Date billTimeEnd;
    //签收的开始时间
    private Date signTimeStart;
    //签收的结束时间
    private Date signTimeEnd;
    //发票类型
    private String invoiceType;
    //发票种类（1专用发票 2普通发票）
    private Integer invoiceCategory;
    //订单编号
    private String orderNo;
    //退票审批id
    private Long refundId;
    //电子发票同步方向 1 中台同步二级   2 二级同步中台
    private Integer syncType;
}
