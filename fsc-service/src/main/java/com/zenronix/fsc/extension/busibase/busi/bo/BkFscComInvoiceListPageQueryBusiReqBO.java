/*
 * Carries the filters for a paged invoice list query: single and batch invoice and order IDs,
 * seller and buyer IDs, invoice type and category, a sort field, and start/end bounds for bill
 * date, bill time and sign time. Lombok's @Data generates the accessors, and equals/hashCode also
 * compare the inherited paging fields.
 */
package com.zenronix.fsc.extension.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 开票通用模块通用业务 分页查询发票列表请求参数
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscComInvoiceListPageQueryBusiReqBO extends FscReqPageBaseBO {

    /**
     * Keep this value fixed, because changing it stops serialized copies written with the old
     * value from deserializing.
     */
    private static final long serialVersionUID = -8454269462599920456L;

    // 开票方式
    private Integer makeType;
    // 收票方式
    private Integer receiveType;
    // 发票ID
    private Long invoiceId;
    // 批量发票ID
    private List<Long> invoiceIds;
    // 订单ID
    private Long fscOrderId;
    // 批量订单ID
    private List<Long> fscOrderIds;
    // 卖方id
    private String supplierId;
    // 采购方id
    private String purchaserId;
    // 开票日期：开始
    private Date billDateStart;
    // 开票日期：结束
    private Date billDateEnd;
    // 开票时间：开始
    private Date billTimeStart;
    // 开票时间：结束
    private Date billTimeEnd;
    // 收票-签收时间：开始
    private Date signTimeStart;
    // 收票-签收时间：结束
    private Date signTimeEnd;
    // 发票类型
    private String invoiceType;
    // 发票类别
    private Integer invoiceCategory;
    // 订单编号
    private String orderNo;
    // 排序字段
    private String orderBy;
    // 订单ID
    private Long orderId;

    /**
     * Like the other filters, it is optional, and nothing here validates it or relates it to the
     * order or invoice IDs.
     */
    private Long refundPayId;
}
