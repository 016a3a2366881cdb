/*
 * Syncs the pay state of sale orders paid in advance into the order center, taking it from the
 * state of their settlement orders. Should-pay rows for the given settlement ids are filtered to
 * advance payments on sale orders, the matching PAY-flow settlement orders are read, and each sale
 * order receives its settlement order's state as its pay state. Every update is attempted, and any
 * failure turns the whole answer into code 198888 with the last error message.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscUpdateSaleOrderPayStateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscUpdateSaleOrderPayStateAtomRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateSaleOrderPayStateAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUpdateSaleOrderPayStateAtomServiceImpl implements FscUpdateSaleOrderPayStateAtomService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscUocUpdateSaleOrderPayStateAtomService fscUocUpdateSaleOrderPayStateAtomService;

    @Override
    public FscUpdateSaleOrderPayStateAtomRspBo updateOrderPayState(FscUpdateSaleOrderPayStateAtomReqBo reqBo) {
        // Stays null while every call succeeds; each caught failure overwrites it, so only the
        // last message is returned.
        String failDesc = null;
        // A null or empty id list skips all work and returns success.
        if(CollectionUtils.isNotEmpty(reqBo.getFscOrderIds())){
            List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getByFscOrderIds(reqBo.getFscOrderIds());
            if(CollectionUtils.isNotEmpty(fscShouldPayPOS)){
                List<FscShouldPayPO> shouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPayPO -> FscConstants.ShouldObjectType.SALE_ORDER.equals(fscShouldPayPO.getObjectType()) && FscConstants.ShouldPayType.ADVANCE_PAY.equals(fscShouldPayPO.getShouldPayType())).collect(Collectors.toList());
                if(CollectionUtils.isNotEmpty(shouldPayPOS)){
                    // Ids may repeat when several should-pay rows share a settlement order; the
                    // query is narrowed to the PAY flow.
                    List<FscOrderPO> fscOrderPOs = getFscOrderPO(shouldPayPOS.stream().map(FscShouldPayPO::getFscOrderId).collect(Collectors.toList()));
                    if(CollectionUtils.isNotEmpty(fscOrderPOs)){
                        // Settlement order ids in the result must be unique, because
                        // Collectors.toMap throws IllegalStateException on a repeated key.
                        Map<Long, Integer> fscOrderStateMap = fscOrderPOs.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, FscOrderPO::getOrderState));
                        for (FscShouldPayPO shouldPayPO : shouldPayPOS) {
                            // Each sale order is updated in its own try, so one failing call does
                            // not stop the rest. A failure is not rethrown; its reason is kept and
                            // the call answers failed once every order has been tried.
                            try{
                                FscUocUpdateSaleOrderPayStateAtomReqBo fscUocUpdateSaleOrderPayStateAtomReqBo = new FscUocUpdateSaleOrderPayStateAtomReqBo();
                                fscUocUpdateSaleOrderPayStateAtomReqBo.setSaleOrderId(shouldPayPO.getObjectId());
                                // A sale order whose settlement order is absent from the PAY-flow
                                // result gets no update and is not counted as a failure.
                                if(null != fscOrderStateMap.get(shouldPayPO.getFscOrderId())) {
                                    fscUocUpdateSaleOrderPayStateAtomReqBo.setPayState(fscOrderStateMap.get(shouldPayPO.getFscOrderId()));
                                    fscUocUpdateSaleOrderPayStateAtomService.updateOrderPayState(fscUocUpdateSaleOrderPayStateAtomReqBo);
                                }
                            }catch (Exception e) {
                                // String.valueOf turns a null message into the text "null", so an
                                // exception without a message still marks the call as failed.
                                failDesc = String.valueOf(e.getMessage());
                            }

                        }

                    }
                }
            }
        }
        if (failDesc != null) {
            return FscRspUtil.getRspBo("198888", failDesc, FscUpdateSaleOrderPayStateAtomRspBo.class);
        }
        return FscRspUtil.getSuccessRspBo(FscUpdateSaleOrderPayStateAtomRspBo.class);
    }

    /**
     * Queries by id list and the PAY order flow together, e.g. ids [5, 7] return whichever of
     * orders 5 and 7 have the PAY flow.
     */
    private List<FscOrderPO> getFscOrderPO(List<Long> fscOrderIds){
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIds);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        return  fscOrderMapper.getList(fscOrderPO);

    }
}
