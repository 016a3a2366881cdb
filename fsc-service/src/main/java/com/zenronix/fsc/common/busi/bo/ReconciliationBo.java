/*
 * Carries one order's reconciliation data as a plain serializable bean. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for every field. Each DocField label gives that
 * field's description for generated documentation.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class ReconciliationBo implements Serializable {

    /**
     * A fixed serialVersionUID keeps existing serialized instances readable; changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = 2936483076160272595L;

    @DocField(value = "电商客商编号")
    private String dsSupplierNo;

    @DocField(value = "电商订单编号")
    private String dsOrderNo;

    @DocField(value = "销售订单号")
    private String salesOrderNo;

    /**
     * The payment method is stored as a String code beside a separate display name, and nothing in
     * this class keeps the two in step.
     */
    @DocField(value = "支付方式: 1 微信 ; 2 支 付宝 ; 3 银联 ; 4 对公转 账; 5 承兑汇票 ; 6 TT(电汇) ; 7 预收款; 8 国内信用证 ; 9 国外信 用证; 10 DP; 11 DA ;")
    private String paymentMethod;

    @DocField(value = "支付方式名称")
    private String paymentMethodName;

    @DocField(value = "下单日期,时间格式: yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    @DocField(value = "下单人")
    private String createUser;

    @DocField(value = "恒通业务联系人")
    private String salesman;

    @DocField(value = "订单总金额")
    private BigDecimal totalOrderAmount;

    @DocField(value = "订单数量")
    private BigDecimal totalOrderQty;

    @DocField(value = "已付总金额")
    private BigDecimal totalPaidAmount;

    @DocField(value = "退款总金额")
    private BigDecimal totalRefundAmount;

    /**
     * Each status is an Integer code from its label's list, paired with a name string that callers
     * must fill themselves.
     */
    @DocField(value = "发货状态:0 待发货; 1 部分发货 ; 2 已发货 ;")
    private Integer shipmentStatus;

    @DocField(value = "发货状态名称")
    private String shipmentStatusName;

    @DocField(value = "付款状态: 0 待付款; 1 部分付款 ; 2 已付款")
    private Integer paymentStatus;

    @DocField(value = "付款状态名称")
    private String paymentStatusName;

    @DocField(value = "开票状态: 0待开票; 1部 分开票 ;2已开票")
    private Integer invoiceStatus;

    @DocField(value = "开票状态名称")
    private String invoiceStatusName;

    @DocField(value = "业务状态: 0 待执行 ; 1 执行中 ; 2已完成 ; 3已 关闭 ; 4已评价 5申请 关闭")
    private Integer orderStatus;

    @DocField(value = "业务状态名称")
    private String orderStatusName;

    /**
     * Invoice numbers arrive as one comma-joined string rather than a collection, so readers must
     * split it.
     */
    @DocField(value = "发票号码集合: 发票号码 1,发票号码 2,发票号码 3,......拼接起来")
    private String invoiceNoList;
}
