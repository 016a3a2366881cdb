/*
 * Deletes capital plan temp rows by a list of IDs and succeeds only when exactly one row is
 * removed per ID. dealFinanceCapitalPlanTempDelete first calls valid to reject a null or empty
 * list. It then runs one batch delete and compares the returned count with the list size. On any
 * mismatch it throws FscBusinessException with code 191000; otherwise it returns code 0000.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceCapitalPlanTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceCapitalPlanTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinanceCapitalPlanTempDeleteBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @description: 根据资金计划ID列表删除关联资金计划临时信息 busi层
 */
@Service
public class FscFinanceCapitalPlanTempDeleteBusiServiceImpl implements FscFinanceCapitalPlanTempDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceCapitalPlanTempDeleteBusiServiceImpl.class);

    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;

    @Override
    public FscFinanceCapitalPlanTempDeleteRspBO dealFinanceCapitalPlanTempDelete(FscFinanceCapitalPlanTempDeleteReqBO reqBO) {
        valid(reqBO);
        // The int result is read as the number of rows removed, so one call covers the whole list
        // and is checked as a single unit.
        int capitalPlanResult = fscFinanceCapitalPlanTempMapper.deleteBatchById(reqBO.getCapitalPlanIdList());
        // With 3 IDs where one no longer exists, the result 2 is not equal to 3, so the call
        // fails.
        if (capitalPlanResult != reqBO.getCapitalPlanIdList().size() || capitalPlanResult < 1) {
            throw new FscBusinessException("191000", "根据资金计划ID列表[capitalPlanIdList]删除关联资金计划临时信息失败！");
        }
        FscFinanceCapitalPlanTempDeleteRspBO rspBO = new FscFinanceCapitalPlanTempDeleteRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * CollectionUtils.isEmpty covers both null and empty, so the size comparison and the batch
     * delete never receive an empty list.
     */
    private void valid(FscFinanceCapitalPlanTempDeleteReqBO reqBO) {
        if (org.springframework.util.CollectionUtils.isEmpty(reqBO.getCapitalPlanIdList())) {
            throw new FscBusinessException("191000", "入参资金计划ID列表[capitalPlanIdList]不能为空！");
        }
    }

}
