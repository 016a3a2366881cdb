/*
 * Applies an abnormal-change notice for one accept order to its check data. dealAbnormalChange
 * looks up the check-result row for the accept order ID and, if there is none, returns an empty
 * response without writing anything. Otherwise it updates that row's purchase and sale amounts,
 * resets its status to NOT_CHECK, confirms that every listed item exists, and then updates each
 * item's amount and quantity. A failed write or a missing item throws FscBusinessException 190000;
 * on success the response carries code 0000.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.ability.bo.AcceptOrderItemBO;
import com.zenronix.fsc.bill.busi.api.FscBillAbnormalChangeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAbnormalChangeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAbnormalChangeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 账单异常单变更通知接口
 **/
@Service
public class FscBillAbnormalChangeBusiServiceImpl implements FscBillAbnormalChangeBusiService {

    /**
     * Reads and updates the main check-result row for the accept order.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * Counts and updates the per-SKU check-result item rows.
     */
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @Override
    public FscBillAbnormalChangeBusiRspBO dealAbnormalChange(FscBillAbnormalChangeBusiReqBO busiReqBO) {
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        fscCheckResultPo.setAcceptOrderId(busiReqBO.getAcceptOrderId());
        FscCheckResultPO modelBy = fscCheckResultMapper.getModelBy(fscCheckResultPo);
        // An unknown accept order is not treated as an error, but this response has no code or
        // description set.
        if (modelBy == null) {
            return new FscBillAbnormalChangeBusiRspBO();
        }
        //更新对账主表
        FscCheckResultPO fscCheckResultSetPo = new FscCheckResultPO();
        fscCheckResultSetPo.setAmount(busiReqBO.getAcceptPurAmount());
        fscCheckResultSetPo.setSaleAmount(busiReqBO.getAcceptSaleAmount());
        // Resetting to NOT_CHECK makes the order unchecked again, so a later check apply returns
        // its ID for checking.
        fscCheckResultSetPo.setStatus(FscConstants.BillCheck.NOT_CHECK);
        FscCheckResultPO fscCheckResultWherePo = new FscCheckResultPO();
        fscCheckResultWherePo.setAcceptOrderId(busiReqBO.getAcceptOrderId());
        // The set probe holds the new values and the where probe holds only the accept order ID. A
        // count below 1 means no row matched.
        int update = fscCheckResultMapper.updateBy(fscCheckResultSetPo, fscCheckResultWherePo);
        if (update < 1) {
            throw new FscBusinessException("190000", "订单异常变更通知结算修改对账表失败");
        }

        //更新对账明细表

        List<Long> skuIds = busiReqBO.getAcceptOrderItemList().stream()
                .map(AcceptOrderItemBO::getSkuId)
                .collect(Collectors.toList());
        // This runs after the main row has already been updated, so a failure here comes after
        // that write.
        int byAcceptOrderIdAndSkuIds = fscCheckResultItemMapper.getByAcceptOrderIdAndSkuIds(skuIds, busiReqBO.getAcceptOrderId());
        // The count is checked before any item is written. For example, 3 listed items with only 2
        // found throws without touching any item row.
        if (busiReqBO.getAcceptOrderItemList().size() != byAcceptOrderIdAndSkuIds) {
            throw new FscBusinessException("190000", "其中有验收单明细不存在，请确认后再试");
        }
        // Precondition: getAcceptOrderItemList() must be non-null, as it is also streamed above.
        // Each item row is matched on accept order ID, SKU ID and item ID together.
        busiReqBO.getAcceptOrderItemList()
                .forEach(acceptOrderItemBO -> {
                    FscCheckResultItemPO fscCheckResultItemSetPo = new FscCheckResultItemPO();
                    fscCheckResultItemSetPo.setAmount(acceptOrderItemBO.getAmount());
                    fscCheckResultItemSetPo.setNum(acceptOrderItemBO.getNum());
                    FscCheckResultItemPO fscCheckResultItemWherePo = new FscCheckResultItemPO();
                    fscCheckResultItemWherePo.setAcceptOrderId(busiReqBO.getAcceptOrderId());
                    fscCheckResultItemWherePo.setSkuId(acceptOrderItemBO.getSkuId());
                    fscCheckResultItemWherePo.setAcceptOrderItemId(acceptOrderItemBO.getAcceptOrderItemId());
                    int updateItem = fscCheckResultItemMapper.updateBy(fscCheckResultItemSetPo, fscCheckResultItemWherePo);
                    if (updateItem < 1) {
                        // The message reports the SKU ID, not the accept order item ID.
                        throw new FscBusinessException("190000", "验收单明细更新失败，验收单ID为" + busiReqBO.getAcceptOrderId() +
                                "验收单单品ID为" + acceptOrderItemBO.getSkuId());
                    }
                });

        FscBillAbnormalChangeBusiRspBO fscBillAbnormalChangeBusiRspBo = new FscBillAbnormalChangeBusiRspBO();
        fscBillAbnormalChangeBusiRspBo.setRespCode("0000");
        fscBillAbnormalChangeBusiRspBo.setRespDesc("成功");
        return fscBillAbnormalChangeBusiRspBo;
    }
}
