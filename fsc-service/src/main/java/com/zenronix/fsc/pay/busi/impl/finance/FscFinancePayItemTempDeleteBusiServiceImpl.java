/*
 * Deletes finance pay item temp rows by ID, then removes the reduce-detail and draft temp rows
 * linked by item number. valid requires both itemNoList and financePayItemIdList to be non-empty.
 * The ID delete must remove exactly one row per ID; otherwise the call throws 191000 before either
 * item-number delete runs. The results of the two item-number deletes are ignored, so zero matches
 * still return success. The two lists are used separately and are never checked against each
 * other.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayItemTempDeleteBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @description: 根据付款信息ID集合删除付款信息临时数据 busi层
 */
@Service
public class FscFinancePayItemTempDeleteBusiServiceImpl implements FscFinancePayItemTempDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayItemTempDeleteBusiServiceImpl.class);

    @Autowired
    private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;

    @Autowired
    private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;

    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    @Override
    public FscFinancePayItemTempDeleteRspBO dealFinancePayItemTempDelete(FscFinancePayItemTempDeleteReqBO reqBo) {
        valid(reqBo);
        // The returned int is treated as the deleted-row count and compared with the number of IDs
        // sent.
        int financePayItemResult = fscFinancePayItemTempMapper.deleteBatchById(reqBo.getFinancePayItemIdList());
        // Sending IDs [7, 8] when only 7 exists gives 1, which is not 2, so the call throws and
        // the reduce and draft deletes are skipped.
        if (financePayItemResult != reqBo.getFinancePayItemIdList().size() || financePayItemResult < 1) {
            throw new FscBusinessException("191000", "根据付款信息ID集合[financePayItemIdList]删除付款信息临时信息失败！");
        }
        // 根据付款信息行号集合删除付款核减明细临时信息
        fscFinancePayReduceTempMapper.deleteBatchByItemNo(reqBo.getItemNoList());
        // 根据付款信息行号集合删除付款票据临时信息
        fscFinanceDraftInfoTempMapper.deleteBatchByItemNo(reqBo.getItemNoList());
        // Reached only after the pay item delete matched the ID count; whatever the two
        // item-number deletes removed, the result is 0000.
        FscFinancePayItemTempDeleteRspBO rsqBO = new FscFinancePayItemTempDeleteRspBO();
        rsqBO.setRespCode("0000");
        rsqBO.setRespDesc("成功");
        return rsqBO;
    }

    /**
     * itemNoList is checked first, so a request with both lists empty reports the item-number
     * error.
     */
    private void valid(FscFinancePayItemTempDeleteReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getItemNoList())) {
            throw new FscBusinessException("191000", "入参付款行号集合[itemNo]不能为空！");
        }

        if (CollectionUtils.isEmpty(reqBO.getFinancePayItemIdList())) {
            throw new FscBusinessException("191000", "入参付款信息ID集合[financePayItemIdList]不能为空！");
        }
    }
}
