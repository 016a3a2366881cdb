/*
 * Runs a reconciliation check by passing the requested settle date to
 * PayAddCheckingRstService.addCheckingRst. Only a null reply from that service counts as failure
 * and raises code 18000. A non-null reply is accepted whatever its respCode holds, and the method
 * returns nothing.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PayAddCheckingRstService;
import com.zenronix.fsc.settle.busi.api.PayUnionSettleService;
import com.zenronix.fsc.settle.busi.api.bo.PayAddCheckingRstReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayUnionSettleReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 联合结算（联动优势）对账处理：支付系统对账任务调用，对请求的对账日期（为空时前一天）
 * 把当日成功的缴费交易与已导入的联动优势对账文件行按订单对账，写入对账结果（PayAddCheckingRstService）。
 */
@Service
public class PayUnionSettleServiceImpl implements PayUnionSettleService {

    private static final Logger logger = LoggerFactory.getLogger(PayUnionSettleServiceImpl.class);

    @Autowired
    private PayAddCheckingRstService payAddCheckingRstService;

    @Override
    public void process(PayUnionSettleReqBO payUnionSettleReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("联合结算对账处理服务入参：" + payUnionSettleReqBO);
        }
        PayAddCheckingRstReqBO payAddCheckingRstReqBO = new PayAddCheckingRstReqBO();
        // A null request still triggers the check, with the settle date left unset on the
        // forwarded request.
        if (payUnionSettleReqBO != null) {
            payAddCheckingRstReqBO.setSettleDate(payUnionSettleReqBO.getSettleDate());
        }
        FscBaseRspBo rspBO = payAddCheckingRstService.addCheckingRst(payAddCheckingRstReqBO);
        // Only a null reply is checked here; the reply's own respCode and respDesc are not
        // inspected.
        if (rspBO == null) {
            logger.error("联合结算对账处理服务：对账失败");
            throw new BusinessException("18000", "联合结算对账失败");
        }
        // A null date is logged as a fixed label, so the log line never prints "null".
        logger.info("联合结算对账处理完成，对账日期：" + (payAddCheckingRstReqBO.getSettleDate() == null ? "前一天" : payAddCheckingRstReqBO.getSettleDate()));
    }

}
