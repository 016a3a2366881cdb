/*
 * Moves the pay order items of the given pay objects from PAYED to PAY_FAIL. Items are first
 * queried by payObjectIds and PAYED state. An empty result, or a count that differs from the
 * number of requested ids, raises an FscBusinessException before anything is written. Each found
 * item is then updated by its own id, and an update that affects no row also throws.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscUpdateCashierDownPayItemStateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiRspBO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUpdateCashierDownPayItemStateBusiServiceImpl implements FscUpdateCashierDownPayItemStateBusiService {

    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;

    @Override
    public FscUpdateCashierDownPayItemStateBusiRspBO updateCashierDownPayItemState(FscUpdateCashierDownPayItemStateBusiReqBO busiReqBO) {
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayObjectIds(busiReqBO.getPayObjectIds());
        fscPayOrderInfoItemPo.setPayItemState(FscConstants.NewPayState.PAYED);
        List<FscPayOrderInfoItemPO> list = fscPayOrderInfoItemMapper.getList(fscPayOrderInfoItemPo);
        if(CollectionUtils.isEmpty(list)){
            throw new FscBusinessException("190000","付款单明细查询为空，请确认后再试");
        }
        // For example, if three ids are requested but only two items are still PAYED, 2 != 3 and
        // the call fails without changing either item. The check counts items, not distinct ids.
        if(list.size()!=busiReqBO.getPayObjectIds().size()){
            throw new FscBusinessException("190000","付款单明细数量不等于修改数量，请确认后再试");
        }
        list.forEach(fscPayOrderInfoItemPoModel ->{
            FscPayOrderInfoItemPO fscPayOrderInfoItemPoWhere = new FscPayOrderInfoItemPO();
            fscPayOrderInfoItemPoWhere.setPayOrderItemId(fscPayOrderInfoItemPoModel.getPayOrderItemId());
            FscPayOrderInfoItemPO fscPayOrderInfoItemPoSet = new FscPayOrderInfoItemPO();
            fscPayOrderInfoItemPoSet.setPayItemState(FscConstants.NewPayState.PAY_FAIL);
            // Each item is updated separately by payOrderItemId; the filter holds only that id, so
            // the PAYED state is not rechecked at write time.
            int update = fscPayOrderInfoItemMapper.updateBy(fscPayOrderInfoItemPoSet, fscPayOrderInfoItemPoWhere);
            if(update<1){
                throw new FscBusinessException("190000","更新付款单明细失败");
            }
        });
        FscUpdateCashierDownPayItemStateBusiRspBO fscUpdateCashierDownPayItemStateBusiRspBo = new FscUpdateCashierDownPayItemStateBusiRspBO();
        // Success is reported only after every found item has been updated.
        fscUpdateCashierDownPayItemStateBusiRspBo.setRespCode("0000");
        fscUpdateCashierDownPayItemStateBusiRspBo.setRespDesc("成功");
        return fscUpdateCashierDownPayItemStateBusiRspBo;
    }
}
