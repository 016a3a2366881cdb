/*
 * Polls accounts whose status is 3, queries an external bank service for the result of each one's
 * small-amount transfer, and records that result on the account. Each query identifies the
 * transfer by the account's front sequence number and the date of its creation time. Rows with a
 * blank front sequence number or sub-account number, or a null org id, are logged and skipped. A
 * thrown call or a non-0000 reply stops the run with an exception. Rows whose return status is
 * neither 0 nor 1 stay unchanged and are picked up again by the next call.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQuerySmallAmountTransferService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmallAmountTransferReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmallAmountTransferRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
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

import com.zenronix.commodity.base.exception.BusinessException;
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
        // The probe sets only status 3, so this is the full set of accounts the method revisits on
        // every call.
        fscAccountPO.setStatus(3);
        List<FscAccountPO> fscAccountPOS = fscAccountMapper.queryBy(fscAccountPO);
        if (CollectionUtils.isEmpty(fscAccountPOS)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        for (FscAccountPO each : fscAccountPOS) {
            // All three fields must be present for the row to be queried; a row missing any of
            // them is logged by id and left as it is.
            if (StringUtils.isEmpty(each.getFrontSeqNo()) || StringUtils.isEmpty(each.getSubAccountNo()) || each.getOrgId() == null) {
                log.error(each.getId() + "的前置流水号、机构Id、子账户账号有空值！！！！！！！！！！！！！！！！");
                continue;
            }
            FscBToBPingAnBankQuerySmallAmountTransferReqBO fscReqBO = new FscBToBPingAnBankQuerySmallAmountTransferReqBO();
            // The original transaction is identified by the front sequence number stored on the
            // account, paired with the account's creation date set just below.
            fscReqBO.setOldTranSeqNo(each.getFrontSeqNo());
            // 交易日期YYYYMMdd
            fscReqBO.setTranDate(DateUtil.dateToStrYYYYMMdd(each.getCreateTime()));
            FscBToBPingAnBankQuerySmallAmountTransferRspBO fscRspBO;
            // Exceptions from the external call become code 8888 errors, ending the loop for every
            // account after this one.
            try {
                fscRspBO = fscBToBPingAnBankQuerySmallAmountTransferService.querySmallAmountTransfer(fscReqBO);
            } catch (Exception e) {
                throw new FscBusinessException("8888", "查询小额鉴权转账结果报错:" + e.getMessage());
            }
            if (!"0000".equals(fscRspBO.getRespCode())) {
                throw new FscBusinessException(fscRspBO.getRespCode(), "查询小额鉴权转账结果报错:" + fscRspBO.getRespDesc());
            } else {
                FscAccountPO updatePO = new FscAccountPO();
                updatePO.setId(each.getId());
                // The update object carries both the row id and the tenant id copied from the
                // loaded row.
                updatePO.setSysTenantId(each.getSysTenantId());
                // "0" sets status 5 and clears the memo; "1" sets status 4 and saves the return
                // message as the memo.
                if ("0".equals(fscRspBO.getReturnStatu())) {
                    updatePO.setStatus(5);
                    updatePO.setMemo(null);
                } else if ("1".equals(fscRspBO.getReturnStatu())) {
                    updatePO.setStatus(4);
                    updatePO.setMemo(fscRspBO.getReturnMsg());
                } else {
                    continue;
                }
                fscAccountMapper.updateById(updatePO);
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
