/*
 * Paged response for settlement-bill invoice list queries that binds the inherited page base's
 * element type to BkInvoiceBO.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.extension.bo.BkInvoiceBO;
import lombok.Data;

/**
 * @Description: 结算单发票列表查询服务返回参数
 */
@Data
public class FscBillInvoiceListQryAbilityServiceRspBO extends FscRspPageBaseBO<BkInvoiceBO> {

    /**
     * Fixed serialization version for this response.
     */
    private static final long serialVersionUID = 8623135107084706794L;
    
}
