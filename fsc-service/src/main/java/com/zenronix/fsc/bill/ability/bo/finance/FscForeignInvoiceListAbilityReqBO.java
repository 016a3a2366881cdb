/*
 * Request for a paged query that adds a settlement order id and a contract id to the inherited
 * paging fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * 获取外协供应商工单
 */
@Data
public class FscForeignInvoiceListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 2952839468228407704L;
    /**
     * 结算单id
     */
    private Long fscOrderId;
    /**
     * 合同id
     */
    private Long contractId;
}
