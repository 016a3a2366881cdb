/*
 * Deletes all temporary payment data for a set of temp IDs under one contract. It validates the
 * request, deletes order pay items first, and continues to the other six child tables only if the
 * returned count equals the number of temp IDs and is at least one. Otherwise it throws 191000.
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
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayTempDeleteService;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 删除付款明细临时信息
 */
@Service
public class FscFinancePayTempDeleteServiceImpl implements FscFinancePayTempDeleteService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePayTempDeleteServiceImpl.class);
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

    /**
     * Validation guarantees a non-empty temp ID list and a contract ID before any delete runs.
     */
    @Override
    public FscFinancePayTempDeleteRspBO dealFinancePayTempDelete(FscFinancePayTempDeleteReqBO reqBo) {
        //非空校验
        valid(reqBo);
        //删除数据
        int orderPayResult = fscOrderPayItemTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
        // Example: three temp IDs that return a count of 3 go on to the remaining deletes. A count
        // of 4 or 2 throws instead. An empty list cannot reach here, because `valid` rejects it,
        // and the `>= 1` check also rejects a count of 0.
        if (orderPayResult == reqBo.getTempIdList().size() && orderPayResult >= 1) {
            fscFinancePayItemTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
            fscFinancePayReduceTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
            fscFinanceCapitalPlanTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
            fscFinanceBankStatementTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
            fscFinanceDraftInfoTempMapper.deleteBatchByTempId(reqBo.getTempIdList(), reqBo.getContractId());
            // Attachments are deleted by temp ID only, with no contract ID. This matches the
            // update service, which stores the temp ID in the attachment's `fscOrderId`.
            fscAttachmentTempMapper.deleteBatchByTempId(reqBo.getTempIdList());
        } else {
            // The order pay item delete above has already been issued when this is thrown.
            throw new FscBusinessException("191000", "根据临时ID集合[tempIdList]删除付款临时信息失败！");
        }
        FscFinancePayTempDeleteRspBO rspBO = new FscFinancePayTempDeleteRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * A null contract ID is rejected alongside an empty list, because every child delete except
     * attachments filters by it.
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
