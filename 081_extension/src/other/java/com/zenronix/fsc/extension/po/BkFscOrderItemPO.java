package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 结算相关订单信息表(BkFscOrderItem)实体类
 * 订单商品单信息
 */
@Data
public class BkFscOrderItemPO implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 1546482383530302762L;

    private Long id;
    /**
     * 业务单ID
     */
    private Long fscOrderId;

    /**
     * 业务单ID,多个
     */
    private List<Long> fscOrderIdList;
    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 订单商品ID(订单商品单ID)
     */
    private Long orderItemId;
    /**
     * “总订单（ORDER_ID）、接单（ACCEPT_ORDER_ID）” 只能二取一
     * 接单id（与orderId二者取一）
     */
    private Long acceptOrderId;
    /**
     * “总订单（ORDER_ID）、接单（ACCEPT_ORDER_ID）” 只能二取一
     * 接单id（与orderId二者取一）   多个
     */
    private List<Long> acceptOrderIds;
    /**
     * 商品ID
     */
    private Long skuId;
    /**
     * 结算商品ID
     */
    private String skuIdExt;

    /**
     * “总订单（SKU_NAME）、接单（MATERIAL_NAME）” 只能二取一
     * 商品名称
     */
    private String skuName;

    /**
     * “总订单（SKU_NO）、接单（MATERIAL_CODE）” 只能二取一
     * 商品编码
     */
    private String skuNo;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 供货单价
     */
    private BigDecimal price;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 不含税金额
     * 未税金额（保留2位小数）
     */
    private BigDecimal untaxAmt;
    /**
     * 税率（单位：%）
     */
    private BigDecimal taxRate;
    /**
     * 增值税
     */
    private BigDecimal taxAmt;
    /**
     * 商品单位
     */
    private String unit;

    /**
     * “总订单（TAX_CODE）、接单（TAXCODE）” 只能二取一
     * 税收分类编码
     */
    private String taxCode;

    /**
     * “总订单（SKU_NUM）、接单（MATERIAL_NUM）” 只能二取一
     * 商品数量
     */
    private BigDecimal num;

    /*排序*/
    private String orderBy;
    /**
     * 小计
     */
    private Integer itemCount;
    /**
     * 税额合计(小计)
     */
    private BigDecimal taxAmtSum;
    /**
     * 业务单
     */
    private List<Long> orderIds;
    /**
     * 商品
     */
    private List<Long> skuIds;
    /**
     * 商品
     */
    private List<Long> orderItemIds;
    /**
     * 分类
     */
    private String skuFullCatalog;
    /**
     * 二级分类
     */
    private String skuTwoCatalog;
    /**
     * 未税合计（保留2位小数）
     */
    private BigDecimal untaxAmtSum;

    /**
     * 供应商业务单号 （即本地系统的订单号）
     */
    private String extOrderNo;
    /**
     * 已绑定接单的信息名称
     */
    private String materialName;
    /**
     * 已绑定接单的信息编码
     */
    private String materialCode;

    /**
     * 简短描述
     */
    private String shortDesc;
    /**
     * 已支付标识（Y：是，N：否；即支付单存在失败以外的状态）
     */
    private String payFlag;
    /**
     * 存在退款完成的标识（Y：是，N：否；即退货单存在且 退货单状态在（1-新建，2-待扣款，3-扣款中 个状态外）
     */
    private String refundFlag;

    /*财务商品单id支持列表查询*/
    private List<Long> fscItemIds;
}
