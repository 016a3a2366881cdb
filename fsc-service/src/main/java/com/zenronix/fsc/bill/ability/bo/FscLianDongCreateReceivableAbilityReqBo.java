/*
 * Request bean holding the order, sale order, purchaser, amounts, dates and payment terms for
 * creating a receivable, plus its inherited base request fields. Money is held as BigDecimal and
 * times as Date. Coded fields such as payment type, receivable type and day counting are plain
 * Integers whose values are not defined here.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates accessors and toString; the generated equals and hashCode compare only the
 * fields declared here, not the inherited ones.
 */
@Data
public class FscLianDongCreateReceivableAbilityReqBo extends FscReqBaseBO {
    /**
     * 应付单ID
     */
    private Long orderShouldPayId;

    /**
     * 销售单编号
     */
    private String saleOrderNo;

    /**
     * 销售单ID
     */
    private Long saleOrderId;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 销售单状态
     */
    private String saleOrderState;

    /**
     * 下单时间
     */
    private Date orderCreateTime;

    /**
     * 订单金额
     */
    private BigDecimal orderMoney;

    /**
     * 应收金额
     */
    private BigDecimal receivableMoney;

    /**
     * 采购人ID
     */
    private Long purchaserId;

    /**
     * 采购人名称
     */
    private String purchaserName;

    /**
     * 采购人类型
     */
    private Integer purchaserUserType;

    /**
     * 应收日期-期望到账时间
     */
    private Date receivableTime;

    /**
     * 应收结算日期
     */
    private Integer receivableDate;

    /**
     * 付款方式
     */
    private Integer payType;

    /**
     * 应收类型
     */
    private Integer receivableType;

    /**
     * 申请说明
     */
    private String remark;

    /**
     * 订单类型
     */
    private Integer payOrderType;
    /**
     * 购方名称
     */
    private String buyName;
    /**
     * 是否为工作日
     */
    private Integer workDayOrNaturalDay;
    /**
     * 公司主体
     */
    private Integer companyEntity;
    /**
     * 公司主体名称
     */
    private String companyEntityName;
}
