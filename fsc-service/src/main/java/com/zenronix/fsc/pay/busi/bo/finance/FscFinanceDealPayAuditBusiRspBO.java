/*
 * Response to one finance payment-audit step, reporting whether it finished, the order notices it
 * produced and the ids of the payment orders behind them.
 */
package com.zenronix.fsc.pay.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

/**
 * Because of its initializer, finish reads false until it is set.
 */
@Data
public class FscFinanceDealPayAuditBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 345130778759546689L;
    /**
     * 是否完成
     */
    private Boolean finish = false;
    /**
     * 下单信息
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * 下单的付款单id
     */
    private List<Long> noticeOrderIds;

}
