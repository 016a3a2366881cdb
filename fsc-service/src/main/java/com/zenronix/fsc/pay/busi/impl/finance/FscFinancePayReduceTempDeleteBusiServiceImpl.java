/*
 * Deletes pay reduce-detail temp rows by a list of IDs and fails unless the deleted count equals
 * the list size. valid rejects a null or empty list with code 191000. One batch delete then runs,
 * and its int result is compared with the number of IDs. A mismatch throws 191000; otherwise code
 * 0000 is returned.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayReduceTempDeleteBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @description: 根据核减明细表ID列表删除付款核减明细临时信息 busi层
 */
@Service
public class FscFinancePayReduceTempDeleteBusiServiceImpl implements FscFinancePayReduceTempDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayReduceTempDeleteBusiServiceImpl.class);

    @Autowired
    private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;

    @Override
    public FscFinancePayReduceTempDeleteRspBO dealFinancePayReduceTempDelete(FscFinancePayReduceTempDeleteReqBO reqBO) {
        valid(reqBO);
        // A single batch call removes all listed IDs, and its return value is read as the number
        // of rows removed.
        int payReduceResult = fscFinancePayReduceTempMapper.deleteBatchById(reqBO.getPayReduceIdList());
        // With 4 IDs and 4 rows removed, the call succeeds; if 3 are removed, 3 is not 4 and the
        // call throws.
        if (payReduceResult != reqBO.getPayReduceIdList().size() || payReduceResult < 1) {
            throw new FscBusinessException("191000", "根据核减明细ID列表[payReduceIdList]删除付款核减明细临时信息失败！");
        }
        FscFinancePayReduceTempDeleteRspBO rspBO = new FscFinancePayReduceTempDeleteRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * isEmpty treats null and empty alike, so the size comparison later always runs against at
     * least one ID.
     */
    private void valid(FscFinancePayReduceTempDeleteReqBO reqBO) {
        if (org.springframework.util.CollectionUtils.isEmpty(reqBO.getPayReduceIdList())) {
            throw new FscBusinessException("191000", "入参核减明细ID列表[payReduceIdList]不能为空！");
        }
    }

}
