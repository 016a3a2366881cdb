/*
 * Returns the result of creating pay bills: created order ids, payer and payee ids, the order
 * records, and the owning tenant.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayBillCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4662261951197581774L;
    private Long fscOrderId;

    /**
     * Sits beside the single fscOrderId; nothing here ties the two together, so callers decide
     * which to fill.
     */
    private List<Long> fscOrderIds;

    /**
     * 收款方Id
     */
    private Long payeeId;

    /**
     * 付款方Id
     */
    private Long payerId;

    /**
     * 结算单信息
     */
    private List<FscOrderPO> fscOrderPOList;

    /**
     * 结算单所属租户Id
     */
    private Long sysTenantId;

    /**
     * 结算单所属租户名称
     */
    private String sysTenantName;
}
