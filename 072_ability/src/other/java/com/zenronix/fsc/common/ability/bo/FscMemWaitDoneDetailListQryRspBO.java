/*
 * Paged response whose rows are FscWaitDoneDetailBO entries, adding the total and today's count of
 * item details still pending, the member's item codes and tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMemWaitDoneDetailListQryRspBO extends FscRspPageBaseBO<FscWaitDoneDetailBO> {
    private static final long serialVersionUID = 4161585837532960352L;
    /**
     * 待办中商品明细总量
     */
    private Integer itemDetailTotal;

    /**
     * 今日待办中商品明细总量
     */
    private Integer todayItemDetailTotal;

    /**
     * 会员待办商品编号集合
     */
    private List<String> itemCodes;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;
}
