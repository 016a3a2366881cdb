/*
 * Deletes bank-imported withdrawal detail rows through one mapper call. Rows are selected by
 * detail ids or by an import file id, and the call is also scoped by status and tenant. The tenant
 * is echoed back with a success code.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.common.busi.api.FscDeleteWithdrawalCheckImportBusiService;
import com.zenronix.fsc.common.busi.bo.FscDeleteWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscDeleteWithdrawalCheckImportBusiRspBO;
import com.zenronix.fsc.dao.FscWithdrawalFileDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 删除银行导入流水明细BUSI服务层实现（逻辑删除）
 */
@Service
public class FscDeleteWithdrawalCheckImportBusiServiceImpl implements FscDeleteWithdrawalCheckImportBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscDeleteWithdrawalCheckImportBusiServiceImpl.class);

    @Autowired
    private FscWithdrawalFileDetailMapper fscWithdrawalFileDetailMapper;

    @Override
    public FscDeleteWithdrawalCheckImportBusiRspBO deleteWithdrawalCheckImport(FscDeleteWithdrawalCheckImportBusiReqBO reqBO) {
        // The request passes if either selector is non-empty and fails with 191000 only when both
        // are empty. A null reqBO throws NullPointerException here.
        if (ObjectUtil.isEmpty(reqBO.getWithdrawalFileDetailIds()) && ObjectUtil.isEmpty(reqBO.getWithdrawalFileId())) {
            throw new FscBusinessException("191000", "请勾选需要删除的数据");
        }
        // The mapper decides how the two selectors combine. The returned count is only logged, so
        // zero matching rows still returns success.
        int count = fscWithdrawalFileDetailMapper.deleteByIds(reqBO.getWithdrawalFileDetailIds(), reqBO.getWithdrawalFileId(), reqBO.getStatus(), reqBO.getSysTenantId());
        log.info("删除银行导入流水明细条数：{}", count);
        FscDeleteWithdrawalCheckImportBusiRspBO rspBO = new FscDeleteWithdrawalCheckImportBusiRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
