/*
 * Request for a pay-order callback: a list of per-item results plus the contract code, purchase
 * order id, amount and time of payment.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscLianDongNeedPayOrderCallBackAbilityReqBo extends FscReqBaseBO {

    //回调的子项结果集
    private List<NeedPayOrderCallBackBo> payResultList;
    //    支付金额
    private BigDecimal payAmount;
    //    合同编码
    private String ctrctCode;
    // 委托单号（采购单号）
    private String purchaseOrderId;
    // 提交时间
    private Date payTime;

}
