/*
 * Applies inspection adjustments to settlement orders. For each order info that carries items, it
 * overwrites each item's amount, untaxed amount, tax and quantity by item id. It then reads back
 * the summed item amount for that settlement order and stores it as the order's total charge. The
 * ids of the orders updated this way are returned in a response that is always marked successful.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillInspectionAbnormalUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInspectionAbnormalUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInspectionAbnormalUpdateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 验收异常更新结算单明细及金额
 */
@Service
public class FscBillInspectionAbnormalUpdateBusiServiceImpl implements FscBillInspectionAbnormalUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInspectionAbnormalUpdateBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Override
    public FscBillInspectionAbnormalUpdateBusiRspBO dealBillAbnormalUpdate(FscBillInspectionAbnormalUpdateBusiReqBO reqBo) {
        // The response starts as success and is never changed to failure here, so an exception is
        // the only way a problem reaches the caller.
        FscBillInspectionAbnormalUpdateBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscBillInspectionAbnormalUpdateBusiRspBO.class);
        List<Long> fscOrderIds = new ArrayList<>();
        // 更新结算单明细及结算单金额
        if (!CollectionUtils.isEmpty(reqBo.getFscOrderInfos())) {
            for (FscOrderInfoBO fscOrderInfo : reqBo.getFscOrderInfos()) {
                if (!CollectionUtils.isEmpty(fscOrderInfo.getFscOrderItemBOS())) {
                    for (FscOrderItemBO fscOrderItemBo : fscOrderInfo.getFscOrderItemBOS()) {
                        // 修改结算单明细
                        FscOrderItemPO fscOrderItemUpdate = new FscOrderItemPO();
                        fscOrderItemUpdate.setId(fscOrderItemBo.getId());
                        fscOrderItemUpdate.setAmt(fscOrderItemBo.getAmt());
                        fscOrderItemUpdate.setUntaxAmt(fscOrderItemBo.getUntaxAmt());
                        fscOrderItemUpdate.setTaxAmt(fscOrderItemBo.getTaxAmt());
                        fscOrderItemUpdate.setNum(fscOrderItemBo.getNum());
                        // Each item is updated on its own by id; only the four amount and quantity
                        // fields are set on the update object.
                        fscOrderItemMapper.updateById(fscOrderItemUpdate);
                    }
                    // 查询结算单明细总金额
                    FscOrderItemPO fscOrderItemQry = new FscOrderItemPO();
                    fscOrderItemQry.setFscOrderId(fscOrderInfo.getFscOrderId());
                    // The sum is read after all item updates for this order, so the total charge
                    // reflects the new item amounts.
                    FscOrderItemPO taxAmtByFscOrder = fscOrderItemMapper.getTaxAmtByFscOrder(fscOrderItemQry);
                    log.debug("结算单明细总金额：{}", JSON.toJSONString(taxAmtByFscOrder));

                    // 更新结算单
                    FscOrderPO fscOrderUpdate = new FscOrderPO();
                    fscOrderUpdate.setFscOrderId(fscOrderInfo.getFscOrderId());
                    // The order's total charge becomes the summed item amount; taxAmtByFscOrder
                    // must be non-null for this line to run.
                    fscOrderUpdate.setTotalCharge(taxAmtByFscOrder.getAmtSum());
                    fscOrderMapper.updateById(fscOrderUpdate);
                    // Only orders whose items were updated are listed, so an empty input or
                    // all-empty item lists return an empty id list.
                    fscOrderIds.add(fscOrderInfo.getFscOrderId());
                } else {
                    log.debug("待更新结算单明细为空");
                }
            }
        }
        rspBo.setFscOrderIds(fscOrderIds);
        return rspBo;
    }
}
