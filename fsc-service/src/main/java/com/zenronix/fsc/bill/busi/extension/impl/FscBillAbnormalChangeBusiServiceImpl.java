/*
 * Applies a change to an acceptance order to its reconciliation data. It looks up the
 * reconciliation record by acceptance order id and overwrites its purchase and sale amounts. It
 * resets its check status to unchecked, confirms that every listed item exists, and then
 * overwrites each item row's amount and quantity. The header is updated before the items are
 * validated. Any failed step throws a business exception with code 190000.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.zenronix.fsc.bill.ability.extension.bo.AcceptOrderItemBO;
import com.zenronix.fsc.bill.busi.extension.api.FscBillAbnormalChangeBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscBillAbnormalChangeBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscBillAbnormalChangeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscCheckResultItemMapper;
import com.zenronix.fsc.extension.dao.BkFscCheckResultMapper;
import com.zenronix.fsc.extension.po.BkFscCheckResultItemPO;
import com.zenronix.fsc.extension.po.BkFscCheckResultPO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 验收单异常变更通知对账服务
 */
@Service
public class FscBillAbnormalChangeBusiServiceImpl implements FscBillAbnormalChangeBusiService {

    @Autowired
    private BkFscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private BkFscCheckResultItemMapper fscCheckResultItemMapper;

    @Override
    public FscBillAbnormalChangeBusiRspBO dealAbnormalChange(FscBillAbnormalChangeBusiReqBO busiReqBO) {

        // 1.修改对账表采购金额，销售金额，审核状态
        // 根据验收单ID获取对账表
        BkFscCheckResultPO fscCheckResultPo = new BkFscCheckResultPO();
        fscCheckResultPo.setAcceptOrderId(busiReqBO.getAcceptOrderId());
        BkFscCheckResultPO modelBy = fscCheckResultMapper.getModelBy(fscCheckResultPo);
        // With no reconciliation record, the method returns a response with no code or description
        // set, and no item rows are touched.
        if (modelBy == null) {
            // 无对账表数据
            return new FscBillAbnormalChangeBusiRspBO();
        }

        // 设置对账表值
        BkFscCheckResultPO fscCheckResultSetPo = new BkFscCheckResultPO();
        fscCheckResultSetPo.setAmount(busiReqBO.getAcceptPurAmount());
        fscCheckResultSetPo.setSaleAmount(busiReqBO.getAcceptSaleAmount());
        // Resetting the status to NOT_CHECK means the new amounts have to be checked again before
        // the record counts as reconciled.
        fscCheckResultSetPo.setStatus(FscConstants.BillCheck.NOT_CHECK);

        BkFscCheckResultPO fscCheckResultWherePo = new BkFscCheckResultPO();
        fscCheckResultWherePo.setAcceptOrderId(busiReqBO.getAcceptOrderId());
        // The first object carries the new values and the second carries only the acceptance order
        // id used to pick the rows.
        int update = fscCheckResultMapper.updateBy(fscCheckResultSetPo, fscCheckResultWherePo);
        // Zero affected rows throws even though the lookup above found a record, so the caller
        // never gets a success response for an update that matched nothing.
        if (update<1) {
            throw new FscBusinessException("190000", "订单异常变更通知结算修改对账表失败");
        }


        // 2.修改明细采购金额，数量
        // 校验验收单明细是否存在
        List<Long> acceptItemIds = busiReqBO.getAcceptOrderItemList().stream().map(AcceptOrderItemBO::getAcceptOrderItemId).collect(Collectors.toList());
        // The count of stored rows for these item ids under this order must equal the request's
        // item count. For example, three items sent with two found gives 3 != 2, which throws
        // before any item is changed. The header update above has already run by then.
        int byAcceptOrderIdAndSkuIds = fscCheckResultItemMapper.getByAcceptOrderIdAndSkuIds(acceptItemIds, busiReqBO.getAcceptOrderId());
        if (busiReqBO.getAcceptOrderItemList().size() != byAcceptOrderIdAndSkuIds){
            throw new FscBusinessException("190000", "其中有验收单明细不存在，请确认后再试");
        }
        // 修改验收单明细
        busiReqBO.getAcceptOrderItemList().forEach(acceptOrderItemBO -> {
            // 设置参数
            BkFscCheckResultItemPO fscCheckResultItemSetPo = new BkFscCheckResultItemPO();
            fscCheckResultItemSetPo.setAmount(acceptOrderItemBO.getAmount());
            fscCheckResultItemSetPo.setNum(acceptOrderItemBO.getNum());
            // where
            BkFscCheckResultItemPO fscCheckResultItemWherePo = new BkFscCheckResultItemPO();
            fscCheckResultItemWherePo.setAcceptOrderId(busiReqBO.getAcceptOrderId());
            fscCheckResultItemWherePo.setSkuId(acceptOrderItemBO.getSkuId());
            // The order id, sku id and item id must all match. An item sent with a different sku
            // than the stored row matches nothing and throws below.
            fscCheckResultItemWherePo.setAcceptOrderItemId(acceptOrderItemBO.getAcceptOrderItemId());
            // 修改验收单明细表
            int updateItem = fscCheckResultItemMapper.updateBy(fscCheckResultItemSetPo, fscCheckResultItemWherePo);
            if (updateItem < 1) {
                throw new FscBusinessException("190000", "验收单明细更新失败，验收单ID为" + busiReqBO.getAcceptOrderId() + "验收单明细ID为" + acceptOrderItemBO.getAcceptOrderItemId());
            }
        });



        FscBillAbnormalChangeBusiRspBO fscBillAbnormalChangeBusiRspBo = new FscBillAbnormalChangeBusiRspBO();
        // This code is reached only after the header and every item update each affected at least
        // one row.
        fscBillAbnormalChangeBusiRspBo.setRespCode("0000");
        fscBillAbnormalChangeBusiRspBo.setRespDesc("成功");
        return fscBillAbnormalChangeBusiRspBo;
    }
}
