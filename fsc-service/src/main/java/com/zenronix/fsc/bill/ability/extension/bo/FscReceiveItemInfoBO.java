package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscReceiveItemInfoBO implements Serializable {
    /**
     * Keep this value fixed across field changes so serialized copies of older instances still
     * deserialize.
     */
    private static final long serialVersionUID = -6740117363642215316L;
    //应收明细ID
    private Long fscItemId;
    //销售订单
    private String saleOrderNo;
    //销售订单id
    private Long saleOrderId;
    //采购计划
    private Long orderId;
    //检验单id
    private Long inspOrderId;
    //检验单明细id
    private Long inspOrdItemId;
    //发票抬头
    private String invoiceTitle;
    //发票类型
    private String invoiceTypeStr;
    //执行人
    private String createOperName;
    //执行单位
    private String supplierName;
    //检验单号
    private String inspOrderNo;
    //付款节点
    private String payStageStr;
    //付款进度
    private Integer payScale;
    //物料编码
    private String materialCode;
    //物料名称
    private String materialName;
    //单位
    private String unitName;
    //税率
    private BigDecimal taxRate;
    //含税单价
    private BigDecimal taxPrice;
    //不含税单价
    private BigDecimal untaxPrice;
    //含税总价
    private BigDecimal taxAmt;
    //采购数量
    private BigDecimal orderNum;
    //检验数量
    private BigDecimal inspNum;
    //检验时间
    private String inspTime;
    //实检金额
    private BigDecimal inspAmt;
    //结算金额
    private BigDecimal amt;
    //采购发起时间
    private String orderTime;
    //放款金额
    private BigDecimal saleAmt;
    //退货数量
    private BigDecimal returnCount;
    //结算数量
    private BigDecimal settleCount;
    //保留小数位
    private String unitDigit;
}
