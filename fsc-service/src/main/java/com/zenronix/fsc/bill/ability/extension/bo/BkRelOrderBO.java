package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 售后关联信息BO
 *
 */
@Data
public class BkRelOrderBO implements Serializable {
    /**
     * The serialVersionUID is fixed so serialized instances stay compatible across builds; change
     * it only when old serialized data must be rejected. The amounts use BigDecimal to keep exact
     * decimal values.
     */
    private static final long serialVersionUID = -7940030339455884611L;
    // 订单id
    private Long orderId;
    // 售后id
    private Long acceptOrderId;
    // 子订单id
    private Long orderItemId;
    // 售后总金额
    private BigDecimal amount;
    // 售后的下单单位id
    private Long purchaserId;
    // 售后的下单单位名称
    private String purchaserName;
    // 供应商ID
    private Long supId;
    // 供应商名称
    private String supName;
    // 当前活动承担方Id
    private Long feeBearId;
    // 当前活动承担方名称
    private String feeBearName;
    // 结算模式
    private Integer modelSettle;
    // 协议编号
    private String agrCode;
    // 合同编号
    private String contractCode;
    // 账期
    private Integer billDay;
    // 其他扣款单号
    private String otherNo;
    // 本方扣款金额
    private BigDecimal myAmount;
    // 对方扣款金额
    private BigDecimal otherAmount;
    // 购货单位名称
    private String buyName;
    // 购货单位税号
    private String taxNo;
    // 订单中的发票类型
    private String invoiceType;
    // 订单中的发票类目
    private String invoiceCategory;
    // 联系银行名称
    private String bank;
    // 账户
    private String account;
    // 电话地址
    private String addr;
    // 联系电话
    private String phone;

    private String categoryCode;
}
