/*
 * Removes the temp rows that share one tempId from six temp tables: finance pay items, bank
 * statements, reductions, capital plans, drafts and attachments. After a null check on tempId,
 * dealFinancePaymentTypeTempDelete builds a filter object holding only tempId for each table and
 * calls that mapper's deleteBy in turn. Attachments are matched by fscOrderId set to tempId, the
 * field the sync service fills with tempId when it copies attachments. Delete counts are not
 * checked, so a tempId that has no rows still returns success.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePaymentTypeTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePaymentTypeTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePaymentTypeTempDeleteBusiService;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinancePaymentTypeTempDeleteBusiServiceImpl implements FscFinancePaymentTypeTempDeleteBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePaymentTypeTempDeleteBusiServiceImpl.class);
    /**
     * One temp-table mapper for each table cleared below; no live table is touched by this
     * service.
     */
    @Autowired
    private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;
    @Autowired
    private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    /**
     * Every delete filters on tempId alone, so all rows stored under that tempId are removed,
     * whichever order they were copied from.
     */
    @Override
    public FscFinancePaymentTypeTempDeleteRspBO dealFinancePaymentTypeTempDelete(FscFinancePaymentTypeTempDeleteReqBO reqBo) {
        valid(reqBo);
        // The filter carries only tempId, so deleteBy removes every finance pay item temp row
        // stored under it.
        FscFinancePayItemTempPO fscFinancePayItemTempPO=new FscFinancePayItemTempPO();
        fscFinancePayItemTempPO.setTempId(reqBo.getTempId());
        fscFinancePayItemTempMapper.deleteBy(fscFinancePayItemTempPO);

        FscFinanceBankStatementTempPO financeBankStatementTempPO=new FscFinanceBankStatementTempPO();
        financeBankStatementTempPO.setTempId(reqBo.getTempId());
        fscFinanceBankStatementTempMapper.deleteBy(financeBankStatementTempPO);

        FscFinancePayReduceTempPO fscFinancePayReduceTempPO=new FscFinancePayReduceTempPO();
        fscFinancePayReduceTempPO.setTempId(reqBo.getTempId());
        fscFinancePayReduceTempMapper.deleteBy(fscFinancePayReduceTempPO);

        FscFinanceCapitalPlanTempPO financeCapitalPlanTempPO=new FscFinanceCapitalPlanTempPO();
        financeCapitalPlanTempPO.setTempId(reqBo.getTempId());
        fscFinanceCapitalPlanTempMapper.deleteBy(financeCapitalPlanTempPO);

        FscFinanceDraftInfoTempPO financeDraftInfoTempPO=new FscFinanceDraftInfoTempPO();
        financeDraftInfoTempPO.setTempId(reqBo.getTempId());
        fscFinanceDraftInfoTempMapper.deleteBy(financeDraftInfoTempPO);

        FscAttachmentTempPO fscAttachmentTempPO=new FscAttachmentTempPO();
        // Attachment temp rows keep tempId in fscOrderId, so the filter sets that field and not a
        // tempId field.
        fscAttachmentTempPO.setFscOrderId(reqBo.getTempId());
        fscAttachmentTempMapper.deleteBy(fscAttachmentTempPO);
        // 0000 is returned no matter how many rows were deleted, including none.
        FscFinancePaymentTypeTempDeleteRspBO rspBO = new FscFinancePaymentTypeTempDeleteRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Rejects a null tempId with code 191000 before any delete runs.
     */
    private void valid(FscFinancePaymentTypeTempDeleteReqBO reqBO){
        if (Objects.isNull(reqBO.getTempId())) {
            throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
        }
    }
}
