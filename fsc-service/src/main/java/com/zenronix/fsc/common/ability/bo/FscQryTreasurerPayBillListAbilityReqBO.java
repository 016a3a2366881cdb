/*
 * Paging request for the cashier's payment bill list, adding filters by contract, order ids, order
 * and business numbers, financial bill number, company, currency and payment bill ids, plus a sort
 * setting.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 出纳查询付款单列表 ReqBO
 */
@Data
public class FscQryTreasurerPayBillListAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;
    // 查询的合同id
    private Long qryContractId;
    // 查询的订单id
    private List<Long> qryOrderIds;
    // 订单号
    private String orderCodeStr;
    // 业务编号
    private String objectNo;
    // 财务主单编号
    private String fscOrderNo;
    // 公司主体
    private String companyNo;
    // 订单币种
    private String currency;
    // 财务主单编号排序
    private String fscOrderNoOrder;
    // 付款单id
    private List<Long> payOrderIds;
}
