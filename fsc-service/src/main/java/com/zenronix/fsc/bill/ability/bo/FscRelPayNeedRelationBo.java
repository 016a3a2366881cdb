package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 付款申请-请款申请关联信息表bo
 */
@Data
public class FscRelPayNeedRelationBo implements Serializable {

    private static final long serialVersionUID = 1636156992555185003L;

    // id
    private Long relNeedPayId;
    // 付款申请id
    private Long relPayId;
    // 付款申请单号
    private String applyPayId;
    // 请款单id
    private Long needPayId;
    // 请款单编号
    private String needPayCode;
    // 订单表id
    private Long orderId;
    // 采购单id
    private Long purchaseOrderId;
    // 采购单编号
    private String purchaseOrderCode;
    // 采购明细id
    private Long fscOrderId;
    // 采购订单编号
    private String fscOrderNo;
    // 申请项目决算金额
    private BigDecimal applyItemMoney;
    // 申请项目累计扣减金额
    private BigDecimal applyItemReductionMoney;
    // 本次申请项目扣减金额
    private BigDecimal applyItemReductionMoneyThis;
    // 创建时间
    private Date createTime;
    // 创建时间(开始)
    private Date createTimeStart;
    // 创建时间(结束)
    private Date createTimeEnd;
    // 更新时间
    private Date updateTime;
    // 更新时间(开始)
    private Date updateTimeStart;
    // 更新时间(结束)
    private Date updateTimeEnd;
    // 删除人id
    private Long delOperId;
    // 删除标记
    private Integer delFlag;
    // 扩展字段1
    private String extend1;
    // 扩展字段2
    private String extend2;
    // 扩展字段3
    private String extend3;
    // 扩展字段4
    private String extend4;
    // 扩展字段5
    private String extend5;
    // 扩展字段6
    private String extend6;
    // 排序字段
    private String orderBy;
    // 操作人id
    private Long operId;
    // 操作人姓名
    private String operName;
}
