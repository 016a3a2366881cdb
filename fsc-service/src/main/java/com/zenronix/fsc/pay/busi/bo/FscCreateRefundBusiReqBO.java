/*
 * Request carrier for creating a refund, holding the refund's own id and number and the payment
 * order, sale order and after-sale order it points back to. It also carries the original paid
 * amount and this refund's amount as BigDecimal, the creator, supplier and purchaser details, and
 * three extension strings.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.pay.ability.bo.RefundGoodsBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscCreateRefundBusiReqBO extends FscReqBaseBO {
    /**
     * 退款单ID
     */
    private Long refundId;
    /**
     * 退款单编号
     */
    private String refundNo;
    /**
     * 对应付款单编号
     */
    private String orderNo;
    /**
     * 付款单编号ID
     */
    private Long orderId;
    /**
     * 对应销售单编号
     */
    private String saleOrderNo;
    /**
     * 对应销售单ID
     */
    private Long saleOrderId;
    /**
     * 采购售后单编号
     */
    private String afterOrderNo;
    /**
     * 采购售后单编号ID
     */
    private Long afterOrderId;
    /**
     * 原付款金额
     */
    private BigDecimal orderAmount;
    /**
     * 本次退款金额
     */
    private BigDecimal refundAmount;
    /**
     * 创建人ID
     */
    private Long createOperId;
    /**
     * 创建人姓名
     */
    private String createOperName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建方式
     */
    private Integer createType;
    /**
     * 退款单状态
     */
    private Integer refundState;
    /**
     * 供应商ID
     */
    private String supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购单位ID
     */
    private String purchaserId;
    /**
     * 采购单位名称
     */
    private String purchaserName;
    /**
     * 拓展字段1
     */
    private String extend1;
    /**
     * 拓展字段2
     */
    private String extend2;
    /**
     * 拓展字段3
     */
    private String extend3;
    /**
     * Goods lines covered by this refund, one RefundGoodsBO each, passed alongside the header
     * fields above.
     */
    private List<RefundGoodsBO> refundGoodsBOList;
}
