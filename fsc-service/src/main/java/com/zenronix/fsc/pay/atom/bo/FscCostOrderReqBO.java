/*
 * Request of the cost-system callback for one contract: the payment amount thisPay and,
 * optionally, the orders that payment should settle. costOrder treats an empty or absent order
 * list as a pure top-up of the contract's advance deposit.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description: 成本系统回调入参实体
 */
@Data
public class FscCostOrderReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -4847767781958847170L;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 核算单列表 预存款接口固定不传。对账单固定传
     */
    private List<FscCostOrderAtomBO> fscOrderList;
    /**
     * 合同总金额
     */
    private BigDecimal totalPay;
    /**
     * 本次支付金额
     */
    private BigDecimal thisPay;
    /**
     * 支付时间
     */
    private Date payTime;

}
