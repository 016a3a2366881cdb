/*
 * Filters for the to-be-settled list query: order number, supplier name, and a start and end bound
 * on the tax-inclusive remaining payment amount. These are added to the paging fields inherited
 * from FscReqPageBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description 待结算列表查询API 请求参数
 */
@Data
public class FscToBeSettlementListQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -5277360360433632431L;

    /**
     * 主订单号
     */
    private String orderNo;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 待支付总金额(含税)开始金额
     */
    private BigDecimal beginRemainPayAmount;

    /**
     * 待支付总金额(含税)结束金额
     */
    private BigDecimal endRemainPayAmount;

}
