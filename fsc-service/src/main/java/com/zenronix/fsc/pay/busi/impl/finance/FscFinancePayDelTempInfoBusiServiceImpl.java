/*
 * Clears every temp row tied to one temp ID across five tables, in this order: order pay items,
 * finance pay items, capital plans, drafts and bank statements. After a null check on tempId, it
 * calls each mapper's deleteByTempId in turn, reusing a single count variable. A negative count
 * throws code 198888 with a message naming that table. A count of zero passes, so a temp ID with
 * no rows in some or all tables still gets the 0000 success response.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayDelTempInfoBusiService;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePayDelTempInfoBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePayDelTempInfoBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 删除付款临时数据<br/>
 */
@Service
public class FscFinancePayDelTempInfoBusiServiceImpl implements FscFinancePayDelTempInfoBusiService {

    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;

    @Autowired
    private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;

    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;

    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;


    @Override
    public FscFinancePayDelTempInfoBusiRspBO delPayTempInfo(FscFinancePayDelTempInfoBusiReqBO reqBO) {

        // 入参校验
        if (reqBO.getTempId() == null) {
            // A null tempId is stopped here, so no mapper is called with a null key.
            throw new FscBusinessException("198888", "入参临时id[tempId]不能为空");
        }

        // 根据付款主表Id删除付款当中的子表信息
        int count = fscOrderPayItemTempMapper.deleteByTempId(reqBO.getTempId());
        // Only a negative count fails; zero deleted rows, such as when no order pay items were
        // saved under this temp ID, is accepted.
        if (count < 0) {
            throw new FscBusinessException("198888", "删除付款明细临时数据失败！");
        }
        // Each delete runs only if the one before it did not throw, so an exception at any table
        // stops the deletes that follow it.
        count = fscFinancePayItemTempMapper.deleteByTempId(reqBO.getTempId());
        if (count < 0) {
            throw new FscBusinessException("198888", "删除付款信息临时数据失败！");
        }
        count = fscFinanceCapitalPlanTempMapper.deleteByTempId(reqBO.getTempId());
        if (count < 0) {
            throw new FscBusinessException("198888", "删除付款资金计划临时数据失败！");
        }
        count = fscFinanceDraftInfoTempMapper.deleteByTempId(reqBO.getTempId());
        if (count < 0) {
            throw new FscBusinessException("198888", "删除付款票据临时数据失败！");
        }
        count = fscFinanceBankStatementTempMapper.deleteByTempId(reqBO.getTempId());
        if (count < 0) {
            throw new FscBusinessException("198888", "删除付款流水临时数据失败！");
        }

        //组装出参
        FscFinancePayDelTempInfoBusiRspBO rspBO = new FscFinancePayDelTempInfoBusiRspBO();
        // The response carries only the code and description; the per-table counts are not
        // returned to the caller.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
