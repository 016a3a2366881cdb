/*
 * Finds accounts whose status is 3 and asks the Ping An bank for the result of each one's
 * small-amount verification transfer, then records the outcome on the account. Each request uses
 * the account's front sequence number as the original transaction number and its creation time,
 * formatted by DateUtil, as the transaction date. Accounts missing a front sequence number,
 * sub-account number or org id are logged and skipped. A failed call or a non-"0000" code throws
 * BusinessException and stops the loop, so later accounts wait for the next run.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.commodity.base.exception.BusinessException;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQuerySmallAmountTransferService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmallAmountTransferReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmallAmountTransferRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.pay.busi.api.FscQueryPingAnBankSmallAmountTransferBusiService;
import com.zenronix.fsc.pay.busi.bo.FscQueryMerchantPayeeBusiRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description 查询小额鉴权转账结果
 */
@Service
public class FscQueryPingAnBankSmallAmountTransferBusiServiceImpl implements FscQueryPingAnBankSmallAmountTransferBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscQueryPingAnBankSmallAmountTransferBusiServiceImpl.class);
    @Autowired
    private FscBToBPingAnBankQuerySmallAmountTransferService fscBToBPingAnBankQuerySmallAmountTransferService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Override
    public FscQueryMerchantPayeeBusiRspBO querySmallAmountTransfer() {
        FscQueryMerchantPayeeBusiRspBO rspBO = new FscQueryMerchantPayeeBusiRspBO();
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setStatus(3);
        // The probe sets only status 3, so the query returns accounts whose verification transfer
        // result is still pending.
        List<FscAccountPO> fscAccountPOS = fscAccountMapper.queryBy(fscAccountPO);
        if (CollectionUtils.isEmpty(fscAccountPOS)){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        for (FscAccountPO each : fscAccountPOS) {
            // Sub-account number and org id are not sent in this request but are still required
            // here; a record lacking either is skipped like one lacking the sequence number.
            if (StringUtils.isEmpty(each.getFrontSeqNo()) || StringUtils.isEmpty(each.getSubAccountNo()) || each.getOrgId() ==null){
                log.error(each.getId()+"\u7684\u524d\u7f6e\u6d41\u6c34\u53f7\u3001\u673a\u6784Id\u3001\u5b50\u8d26\u6237\u8d26\u53f7\u6709\u7a7a\u503c\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                continue;
            }
            FscBToBPingAnBankQuerySmallAmountTransferReqBO fscReqBO =
                    new FscBToBPingAnBankQuerySmallAmountTransferReqBO();
            fscReqBO.setOldTranSeqNo(each.getFrontSeqNo());
            // The date comes from the account record's own creation time, so the query is keyed on
            // that day together with the sequence number.
            fscReqBO.setTranDate(DateUtil.dateToStrYYYYMMdd(each.getCreateTime()));
            FscBToBPingAnBankQuerySmallAmountTransferRspBO fscRspBO;
            try {
                fscRspBO = fscBToBPingAnBankQuerySmallAmountTransferService.querySmallAmountTransfer(fscReqBO);
            } catch (Exception e){
                // Any exception is wrapped as code "8888" and ends the loop for all remaining
                // accounts.
                throw new BusinessException("8888","查询小额鉴权转账结果报错:" + e.getMessage());
            }
            if (!"0000".equals(fscRspBO.getRespCode())){
                throw new BusinessException(fscRspBO.getRespCode(), "查询小额鉴权转账结果报错:" +fscRspBO.getRespDesc());
            }
            // A new object holds only the id and the changed fields, so the values read from the
            // database are not written back.
            FscAccountPO updatePO = new FscAccountPO();
            updatePO.setId(each.getId());
            // Return status "0" sets status 5 and the memo to null. "1" sets status 4 and stores
            // the returned message as the memo. Any other value is skipped with no write.
            if ("0".equals(fscRspBO.getReturnStatu())){
                updatePO.setStatus(5);
                updatePO.setMemo(null);
            } else if ("1".equals(fscRspBO.getReturnStatu())){
                updatePO.setStatus(4);
                updatePO.setMemo(fscRspBO.getReturnMsg());
            } else {
                // No write happens here, so the account keeps status 3 and the next run queries it
                // again.
                continue;
            }
            fscAccountMapper.updateById(updatePO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
