package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundInvoiceApprovalListQryRspListBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Map;

/**
 * <p>
 * 查询退票申请单审批列表ABILITY
 * </p>
 *
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscFinanceRefundInvoiceApprovalListBusiRspBO  extends FscRspPageBaseBO<FscFinanceRefundInvoiceApprovalListQryRspListBO> {



    /**
     * 求和字段返回
     */
    private Map<String, BigDecimal> sumFieldInfo;


}
