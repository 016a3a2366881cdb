/*
 * Paged request for listing settlement order invoice data, filtered by order, contract, settlement
 * type and state, and issuer and receiver types.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 结算单数据列表查询能力请求参数
 *
 */
@Data
public class FscOrderInvoiceListAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 1775583739496673229L;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * A list of IDs held beside the single order ID; this class sets no rule tying the two
     * together.
     */
    private List<Long> objIdList;
    /**
     * 结算类型
     */
    private Integer settleType;
    /**
     * 开票方类型
     */
    private Integer makeType;
    /**
     * 收票方类型
     */
    private Integer receiveType;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 结算状态
     */
    private Integer settleState;
}
