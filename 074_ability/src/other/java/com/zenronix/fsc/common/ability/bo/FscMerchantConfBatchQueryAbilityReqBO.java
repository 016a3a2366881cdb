/*
 * Carries a list of per-entry query parameter objects plus an organisation code, a scene range and
 * a total amount.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * Equality also includes FscReqBaseBO's fields, and totalAmount is compared with
 * BigDecimal.equals, so 10.0 and 10.00 count as unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantConfBatchQueryAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 8147495279068184776L;

    /**
     * 查询参数
     */
    private List<FscMerchantConfBatchQueryReqDataBO> queryParams;

    /**
     * 组织编码
     */
    private String orgCode;

    /**
     * 支付业务场景范围
     */
    private String payBusiSceneRange;

    /**
     * 订单总额
     */
    private BigDecimal totalAmount;
}
