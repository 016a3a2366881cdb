/*
 * Paged response for the subsidiary balance list, with rows of FscComBalanceBO coming through
 * FscRspPageBaseBO. It adds frozen and usable amount totals, which fastjson writes as strings
 * through ToStringSerializer, so clients get exact decimal text rather than JSON numbers.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 全资子公司余额查询列表Ability服务出参
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComBalanceListQueryAbilityRspBO extends FscRspPageBaseBO<FscComBalanceBO> {

    /**
     * Fixed version for Java serialization.
     */
    private static final long serialVersionUID = 6600630421888944517L;
    /**
     * 冻结金额合计
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private BigDecimal frozenAmountTotal;

    /**
     * 可用金额合计
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private BigDecimal usableAmountTotal;
}
