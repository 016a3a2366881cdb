/*
 * Answers whether the virtual sub-account for an operating unit, source, purchase unit and
 * purchase book can cover a transaction amount. busiQryAccount first checks that the four keys are
 * present. It then maps the request source to the accounting source through SourceMappingService
 * and loads the sub-account with its main account from SubAccountService. From that account it
 * derives the remaining overdraft, the balance and a coverage flag. A missing key throws code
 * 0001, and a missing account throws code 18000.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.SourceMappingService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.busi.api.BusiQryAccountBalanceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryAccountBalanceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryAccountBalanceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfo;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiQryAccountBalanceServiceImpl implements BusiQryAccountBalanceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQryAccountBalanceServiceImpl.class);

    @Autowired
    private SubAccountService subAccountService;
    @Autowired
    private SourceMappingService sourceMappingService;

    @Override
    public BusiQryAccountBalanceRspBO busiQryAccount(BusiQryAccountBalanceReqBO busiQryAccountReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询账户余额业务服务入参：" + busiQryAccountReqBO.toString());
        }

        // Null checks run in the order operating unit, source, purchase unit, purchase book, so
        // the first absent key is the one reported.
        if (null == busiQryAccountReqBO.getOperatingUnitNo()) {
            throw new BusinessException("0001", "查询账户余额业务服务-专业机构编号[operatingUnitNo]不能为空");
        }

        if (null == busiQryAccountReqBO.getSource()) {
            throw new BusinessException("0001", "查询账户余额业务服务-来源[source]不能为空");
        }

        if (null == busiQryAccountReqBO.getPurchaseUnitNo()) {
            throw new BusinessException("0001", "查询账户余额业务服务-采购单位编号[purchaseUnitNo]不能为空");
        }

        if (null == busiQryAccountReqBO.getPurchaseBookNo()) {
            throw new BusinessException("0001", "查询账户余额业务服务-采购单位帐套编号[getPurchaseBookNo]不能为空");
        }

        // The sub-account is looked up with the mapped source, not the request's own source, and
        // with a null service type.
        String targetSource = sourceMappingService.queryAccountingTargetSource(busiQryAccountReqBO.getSource());

        SubAcctInfoExt withMainAccount = subAccountService.getWithMainAccount(busiQryAccountReqBO.getOperatingUnitNo(),
                targetSource, busiQryAccountReqBO.getPurchaseUnitNo(),
                busiQryAccountReqBO.getPurchaseBookNo(), null);

        if (withMainAccount == null) {
            // This log line records the request's own source rather than the mapped source used in
            // the lookup.
            logger.debug("查询虚拟子账户入参为： operUnitNo=" + busiQryAccountReqBO.getOperatingUnitNo()
                    + ", souce="+busiQryAccountReqBO.getSource()
                    +", purchaseUnitNo="+ busiQryAccountReqBO.getPurchaseUnitNo()
                    + ", projectId=" + busiQryAccountReqBO.getPurchaseBookNo()
                    + ", serviceType= null");
            throw new BusinessException("18000", "查询账户余额业务服务-原子服务异常：虚拟子账户不存在");
        }

        BusiQryAccountBalanceRspBO accountRspBO = new BusiQryAccountBalanceRspBO();
        // The remaining overdraft is the overdraft limit minus what is already used; for example,
        // 50 minus 20 gives 30.
        accountRspBO.setRemainOverDraft(((SubAcctInfo) (Object) withMainAccount).getOverdraft()
                .subtract(((SubAcctInfo) (Object) withMainAccount).getUsedOverdraft()));
        accountRspBO.setAcctBalance(((SubAcctInfo) (Object) withMainAccount).getBalance());

        // The spending limit adds the full overdraft limit to the balance, not just the remaining
        // part, so a balance of 100 with an overdraft of 50 gives 150.
        BigDecimal amountCanUse = ((SubAcctInfo) (Object) withMainAccount).getBalance()
                .add(((SubAcctInfo) (Object) withMainAccount).getOverdraft());

        // The flag is true only when a txnAmount is given and does not exceed that limit. With 150
        // available, an amount of 150 gives true, 151 gives false, and a missing amount gives
        // false.
        if (busiQryAccountReqBO.getTxnAmount() != null && amountCanUse.compareTo(busiQryAccountReqBO.getTxnAmount()) >= 0) {
            accountRspBO.setFlag(true);
        } else {
            accountRspBO.setFlag(false);
        }
        // A response is only built on success, so the response code is always 0000 here; every
        // failure leaves by exception instead.
        accountRspBO.setRespCode("0000");
        accountRspBO.setRespDesc("成功");
        return accountRspBO;
    }
}
