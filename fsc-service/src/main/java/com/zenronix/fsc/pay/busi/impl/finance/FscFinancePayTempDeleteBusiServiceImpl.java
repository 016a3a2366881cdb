/*
 * Removes all temp data for a set of temp IDs under one contract from seven tables, in this order:
 * order pay items, pay items, reduce details, capital plans, bank statements, drafts and
 * attachments. valid requires a non-empty tempIdList and a non-null contractId, and every mapper
 * gets that same list and contract ID. Only the first delete's count is examined, and only for
 * logging. The other six results are ignored, so the method returns 0000 whenever no exception is
 * thrown.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayTempDeleteBusiService;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @description: 根据临时ID集合删除临时数据 busi层
 */
@Service
public class FscFinancePayTempDeleteBusiServiceImpl implements FscFinancePayTempDeleteBusiService {

    /**
     * Used only to record a count mismatch on the order pay item delete.
     */
    private static final Logger log = LoggerFactory.getLogger(FscFinancePayTempDeleteBusiServiceImpl.class);

    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;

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

    @Override
    public FscFinancePayTempDeleteRspBO dealFinancePayTempDelete(FscFinancePayTempDeleteReqBO reqBo) {
        valid(reqBo);
        // The success response is built before any delete and is sent back with the "0000" result
        // once all temp tables have been cleared.
        FscFinancePayTempDeleteRspBO rspBO = new FscFinancePayTempDeleteRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Order pay items are deleted first. When the deleted row count differs from the number of
        // temp IDs, the count is logged and the other six tables are still cleared.
        int orderPayResult = fscOrderPayItemTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
        // A mismatch can occur when a temp ID has several rows or none; for example, 2 temp IDs
        // matching 5 rows gives 5, which is not 2, so it is logged.
        if (orderPayResult != reqBo.getTempIdList().size() || orderPayResult < 1) {
            // Logged at info level, so a mismatch leaves no mark on the response returned to the
            // caller.
            log.info("订单付款明细临时数据删除条数[{}]与临时ID数量[{}]不一致", orderPayResult, reqBo.getTempIdList().size());
        }
        // 根据临时ID集合及合同ID删除付款信息临时信息
        fscFinancePayItemTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
        // 根据临时ID集合及合同ID删除付款核减明细临时信息
        fscFinancePayReduceTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
        // 根据临时ID集合及合同ID清空资金计划临时信息
        fscFinanceCapitalPlanTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
        // 根据临时ID集合及合同ID清空流水临时信息
        fscFinanceBankStatementTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
        // 根据临时ID集合及合同ID清空票据信息临时信息
        fscFinanceDraftInfoTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
        // 根据临时ID集合及合同ID清空附件临时信息
        fscAttachmentTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
        // rspBO still holds the values set before the deletes, since nothing after them changes
        // it.
        return rspBO;
    }

    /**
     * Both fields are required because every delete filters on the temp ID list together with the
     * contract ID; the list is checked first.
     */
    private void valid(FscFinancePayTempDeleteReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getTempIdList())) {
            throw new FscBusinessException("191000", "入参临时ID集合[tempIdList]不能为空！");
        }
        if (Objects.isNull(reqBO.getContractId())) {
            throw new FscBusinessException("191000", "入参合同ID[contractId]不能为空！");
        }
    }
}
