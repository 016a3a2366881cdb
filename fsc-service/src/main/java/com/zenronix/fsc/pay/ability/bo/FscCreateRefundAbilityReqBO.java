package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * abilityBO
 */
@Data
public class FscCreateRefundAbilityReqBO extends FscReqBaseBO {

    /**
     * 退款Id
     */
    private Long refundId;

    /**
     * 退款编号
     */
    private String refundNo;

    /**
     * 单据编号
     */
    private String orderNo;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 销售单编号
     */
    private String saleOrderNo;

    /**
     * 销售单id
     */
    private Long saleOrderId;

    /**
     * 售后单编号
     */
    private String afterOrderNo;

    /**
     * 售后单id
     */
    private Long afterOrderId;

    /**
     * 订单金额
     */
    private BigDecimal orderAmount;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 申请人id
     */
    private Long createOperId;

    /**
     * 申请人
     */
    private String createOperName;

    /**
     * 申请时间
     */
    private Date createTime;

    /**
     * 申请来源：01平台自建，02工作流，03外围系统
     */
    private Integer createType;

    /**
     * 退款状态(接口查询已退款状态值为4)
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
     * 采购方（客户）ID
     */
    private String purchaserId;

    /**
     * 采购方（客户）名称
     */
    private String purchaserName;

    /**
     * 扩展字段1 区分商品订单和供应商退款创建中台退款(01)
     */
    private String extend1;

    /**
     * 扩展字段2
     */
    private String extend2;

    /**
     * 扩展字段3
     */
    private String extend3;

    /**
     * 退款商品
     */
    private List<RefundGoodsBO> refundGoodsBOList;

    /**
     * orderSourceType 0- 商城支付订单，1- 3.0支付单  orderNo参数支持由支付单编号和3.0订单编号
     */
    private Integer orderSourceType;

    /**
     * 支付单类型 null-不区分O2O订单类型 1-O2O订单类型 2-非O2O订单类型 订单类型
     */
    private Integer payOrderType;

}
