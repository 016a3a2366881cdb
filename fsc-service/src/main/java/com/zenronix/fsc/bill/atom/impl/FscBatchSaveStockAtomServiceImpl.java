/*
 * Rebuilds the stock in/out records of each requested order. For every order id, it first removes
 * the existing stock headers, their relation rows and their item rows. It then asks the stock
 * operation atom service to generate new records for operation types 1 and 2. Every mapper call
 * and every operation request carries the request's sysTenantId, so lookups and deletes are
 * limited to that tenant.
 */
package com.zenronix.fsc.bill.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.bill.atom.api.FscBatchSaveStockAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBatchSaveStockAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBatchSaveStockAtomRspBO;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscStockItemMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.dao.FscStockRelationMapper;
import com.zenronix.fsc.po.FscStockItemPO;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.po.FscStockRelationPO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBatchSaveStockAtomServiceImpl implements FscBatchSaveStockAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchSaveStockAtomServiceImpl.class);
    @Autowired
    private FscStockMapper fscStockMapper;
    @Autowired
    private FscStockRelationMapper fscStockRelationMapper;
    @Autowired
    private FscStockItemMapper fscStockItemMapper;
    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;



    @Override
    public FscBatchSaveStockAtomRspBO batchSaveStock(FscBatchSaveStockAtomReqBO reqBO) {
        log.info("创建出入库单入参");
        // Orders are processed one after another; an empty id list does nothing and returns an
        // empty response.
        for(Long fscOrderId: reqBO.getFscOrderIds()){

            FscStockPO fscStockPO = new FscStockPO();
            fscStockPO.setFscOrderId(fscOrderId);
            fscStockPO.setSysTenantId(reqBO.getSysTenantId());
            // Looks up this order's existing stock headers within the tenant.
            List<FscStockPO> fscStockPOList = fscStockMapper.getList(fscStockPO);

            if(!ObjectUtil.isEmpty(fscStockPOList)){
                //删除出入库单
                List<Long> stockIds = fscStockPOList.stream().map(FscStockPO::getId).collect(Collectors.toList());

                FscStockPO fscStockPO1 = new FscStockPO();
                fscStockPO1.setStockIds(stockIds);
                fscStockPO1.setSysTenantId(reqBO.getSysTenantId());
                // Resolves the stock item ids linked to those headers; each returned row
                // contributes its stockItemId.
                List<FscStockPO> fscStockPOList1 = fscStockMapper.getListByStockItemId(fscStockPO1);

                // All deletions below run only when at least one linked item row exists.
                if(!ObjectUtil.isEmpty(fscStockPOList1)){
                    List<Long> stockItemIds = fscStockPOList1.stream().map(FscStockPO::getStockItemId).collect(Collectors.toList());

                    if(!ObjectUtil.isEmpty(stockIds)){
                        FscStockPO deleteStockPO = new FscStockPO();
                        deleteStockPO.setStockIds(stockIds);
                        deleteStockPO.setSysTenantId(reqBO.getSysTenantId());
                        // Removes the headers found for this order, by the collected header ids.
                        fscStockMapper.deleteBy(deleteStockPO);
                    }

                    if(!ObjectUtil.isEmpty(stockItemIds)){
                        //删除台账出入库单关系
                        FscStockRelationPO fscStockRelationPO = new FscStockRelationPO();
                        fscStockRelationPO.setStockItemIds(stockItemIds);
                        fscStockRelationPO.setSysTenantId(reqBO.getSysTenantId());
                        // Clears relation rows for the same item ids as the item rows deleted just
                        // after.
                        fscStockRelationMapper.deleteBy(fscStockRelationPO);

                        FscStockItemPO fscStockItemPO = new FscStockItemPO();
                        fscStockItemPO.setIds(stockItemIds);
                        fscStockItemPO.setSysTenantId(reqBO.getSysTenantId());
                        fscStockItemMapper.deleteBy(fscStockItemPO);
                    }

                }
            }

            // Runs for i = 1 and i = 2, sending one stock operation per operation type, so each
            // order gets both kinds of stock record regenerated.
            for(int i=1; i<3; i++) {
                FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
                fscStockOperAtomReqBO.setOperType(i);//出入库单
                fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
                // Newly generated records start in the unsynced financial sync state.
                fscStockOperAtomReqBO.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.UNSYNC);
                fscStockOperAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
            }

        }
        // The response carries no data of its own; it is returned after every order id has been
        // handled.
        return new FscBatchSaveStockAtomRspBO();
    }
}
