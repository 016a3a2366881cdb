/*
 * Deletes all staged data of a refund draft identified by tempId: refund items, draft info, bank
 * statements, attachments and capital plans. The request is validated first, then each of the five
 * tables gets a deleteBy whose probe carries only the tempId. The method returns "0000" whether or
 * not any rows matched.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.zenronix.fsc.bill.busi.api.finance.FscFinanceRefundDeleteTempBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceDeleteRefundReturnTempRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceDeleteRefundTempBusiBO;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinanceRefundItemTempPO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description : 删除退款暂存单据BUSI服务
 */
@Service
public class FscFinanceRefundDeleteTempBusiServiceImpl implements FscFinanceRefundDeleteTempBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceRefundDeleteTempBusiServiceImpl.class);

    @Resource
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;
    @Resource
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    @Resource
    private FscFinanceRefundItemTempMapper fscFinanceRefundItemTempMapper;
    @Resource
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Resource
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;

    /**
     * Deletes run one after another in the order shown; the return values of deleteBy are not
     * checked.
     */
    @Override
    public FscFinanceDeleteRefundReturnTempRspBO deleteFinanceRefundTemp(FscFinanceDeleteRefundTempBusiBO reqBo) {
        // 入参校验
        deleteValid(reqBo);
        // 删除暂存中所有信息
        FscFinanceRefundItemTempPO fscFinanceRefundItemTempPO = new FscFinanceRefundItemTempPO();
        fscFinanceRefundItemTempPO.setTempId(reqBo.getTempId());
        fscFinanceRefundItemTempMapper.deleteBy(fscFinanceRefundItemTempPO);

        FscFinanceDraftInfoTempPO fscFinanceDraftInfoTempPO = new FscFinanceDraftInfoTempPO();
        fscFinanceDraftInfoTempPO.setTempId(reqBo.getTempId());
        fscFinanceDraftInfoTempMapper.deleteBy(fscFinanceDraftInfoTempPO);

        FscFinanceBankStatementTempPO fscFinanceBankStatementTempPO = new FscFinanceBankStatementTempPO();
        fscFinanceBankStatementTempPO.setTempId(reqBo.getTempId());
        fscFinanceBankStatementTempMapper.deleteBy(fscFinanceBankStatementTempPO);

        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        // Staged attachments are keyed by fscOrderId, so the tempId is stored in that field for
        // the match.
        fscAttachmentTempPO.setFscOrderId(reqBo.getTempId());
        fscAttachmentTempMapper.deleteBy(fscAttachmentTempPO);

        FscFinanceCapitalPlanTempPO fscFinanceCapitalPlanTempPO = new FscFinanceCapitalPlanTempPO();
        fscFinanceCapitalPlanTempPO.setTempId(reqBo.getTempId());
        fscFinanceCapitalPlanTempMapper.deleteBy(fscFinanceCapitalPlanTempPO);

        FscFinanceDeleteRefundReturnTempRspBO rspBO = new FscFinanceDeleteRefundReturnTempRspBO();
        // Success is reported even when no staged rows existed for the tempId.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("\u6210\u529f");
        return rspBO;
    }

    /**
     * Both checks throw 191000 and differ only in message: the first covers a null request, the
     * second a null tempId.
     */
    private void deleteValid(FscFinanceDeleteRefundTempBusiBO reqBo) {
        if (reqBo == null) {
            throw new FscBusinessException("191000", "\u5165\u53c2\u4e0d\u80fd\u4e3a\u7a7a");
        }
        if (reqBo.getTempId() == null) {
            throw new FscBusinessException("191000", "\u5165\u53c2[tempId]\u4e0d\u80fd\u4e3a\u7a7a");
        }
    }
}
