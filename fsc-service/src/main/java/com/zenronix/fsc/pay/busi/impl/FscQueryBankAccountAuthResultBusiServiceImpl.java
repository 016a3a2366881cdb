/*
 * Polls accounts waiting for bank verification and records the bank's answer on each.
 * bindBankAccountAuth loads every account with status 3 and queries the bank's small-amount
 * transfer result for the original transfer, identified by its front sequence number and creation
 * date. It then maps the answer to a new status and memo. Accounts that cannot be queried, or that
 * return an unknown answer, keep status 3, so a later run retries them.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryWithCorpService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryWithCorpReqBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.pay.busi.api.FscQueryBankAccountAuthResultBusiService;
import com.zenronix.fsc.pay.busi.bo.FscQueryBankAccountAuthResultBusiRspBO;
import com.zenronix.fsc.po.FscAccountPO;

import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscQueryBankAccountAuthResultBusiServiceImpl implements FscQueryBankAccountAuthResultBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryBankAccountAuthResultBusiServiceImpl.class);

    @Autowired
    private FscBToBPingAnBankQueryWithCorpService fscBToBPingAnBankQueryWithCorpService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    public FscQueryBankAccountAuthResultBusiRspBO bindBankAccountAuth() {
        FscQueryBankAccountAuthResultBusiRspBO rspBO = new FscQueryBankAccountAuthResultBusiRspBO();
        FscAccountPO fscAccountPO = new FscAccountPO();
        // Only status is set, so accounts of every tenant are selected; each update below uses the
        // account's own tenant id.
        fscAccountPO.setStatus(3);
        List<FscAccountPO> fscAccountPOS = fscAccountMapper.queryBy(fscAccountPO);
        if (CollectionUtils.isEmpty(fscAccountPOS)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // The transaction date sent is eight digits, year then month then day, taken from the
        // account's creation time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        for (FscAccountPO each : fscAccountPOS) {
            // Without a sequence number or creation time the transfer cannot be identified, so the
            // account is logged and skipped.
            if (StringUtils.isEmpty(each.getFrontSeqNo()) || each.getCreateTime() == null) {
                log.error(each.getId() + "的前置流水号或创建时间为空！！！！！！！！！！！！！！！！");
                continue;
            }

            FscBToBPingAnBankQueryWithCorpReqBO fscBToBPingAnBankQueryWithCorpReqBO = new FscBToBPingAnBankQueryWithCorpReqBO();
            fscBToBPingAnBankQueryWithCorpReqBO.setOldTranSeqNo(each.getFrontSeqNo());
            fscBToBPingAnBankQueryWithCorpReqBO.setTranDate(simpleDateFormat.format(each.getCreateTime()));

            FscBToBPingAnBankBindBankAccountRspBO fscBToBPingAnBankBindBankAccountRspBO;
            // A failed call skips only this account, and the loop carries on with the rest.
            try {
                fscBToBPingAnBankBindBankAccountRspBO = fscBToBPingAnBankQueryWithCorpService.querySmallAmountTransfer(fscBToBPingAnBankQueryWithCorpReqBO);
            } catch (Exception e) {
                continue;
            }
            // A non-0000 reply leaves the account unchanged.
            if ("0000".equals(fscBToBPingAnBankBindBankAccountRspBO.getRespCode())) {
                FscAccountPO updatePO = new FscAccountPO();
                updatePO.setId(each.getId());
                updatePO.setSysTenantId(each.getSysTenantId());
                // Return status 0 gives status 5 with a success memo, 1 gives status 4 with the
                // bank's return text, and 2 gives status 6 with a pending-confirmation memo.
                if ("0".equals(fscBToBPingAnBankBindBankAccountRspBO.getReturnStatu())) {
                    updatePO.setStatus(5);
                    updatePO.setMemo("成功");
                } else if ("1".equals(fscBToBPingAnBankBindBankAccountRspBO.getReturnStatu())) {
                    updatePO.setStatus(4);
                    updatePO.setMemo(fscBToBPingAnBankBindBankAccountRspBO.getReturnStr());
                } else if ("2".equals(fscBToBPingAnBankBindBankAccountRspBO.getReturnStatu())) {
                    updatePO.setStatus(6);
                    updatePO.setMemo("待确信");
                } else {
                    // Any other return status leaves the account at status 3.
                    continue;
                }
                //更新状态
                fscAccountMapper.updateById(updatePO);
            }
        }
        // Success is reported even when some accounts were skipped.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
