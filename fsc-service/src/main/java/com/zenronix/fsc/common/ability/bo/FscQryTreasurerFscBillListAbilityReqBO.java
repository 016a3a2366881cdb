/*
 * Paging request for the cashier's payment master bill list: paging fields come from
 * FscReqPageBaseBO, and the fields below hold filter values plus a sort setting on the financial
 * bill number.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * 出纳查询付款主单列表 ReqBO
 */
@Data
public class FscQryTreasurerFscBillListAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;
    // 订单号
    private String orderNo;
    // 财务账单编号
    private String fscOrderNo;
    // 付款单编号
    private String payOrderNo;
    // 合同ID
    private Long contractId;
    // 合同编号
    private String contractNo;
    // 公司主体
    private String companyNo;
    // 订单币种
    private String currency;
    // 财务主单编号排序
    private String fscOrderNoOrder;
}
