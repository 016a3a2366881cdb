/*
 * Applies a payment confirmation to a batch of settlement orders. After validation, the should-pay
 * rows of the given orders are loaded once and shared by two passes. The first pass sends a failed
 * pay state to sale orders whose advance payment was not confirmed. The second runs only when
 * payment is not confirmed: it drives matching settlement orders through the status flow and
 * reports their ids in the response. A normal return always carries code 0000, while a status-flow
 * failure ends the method with an exception.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayConfirmDealAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayConfirmDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayConfirmDealAtomRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateSaleOrderPayStateAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayConfirmDealAtomServiceImpl implements FscPayConfirmDealAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayConfirmDealAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscUocUpdateSaleOrderPayStateAtomService fscUocUpdateSaleOrderPayStateAtomService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * With no should-pay rows neither pass runs, and fscOrderIds stays unset in the response.
     */
    @Override
    public FscPayConfirmDealAtomRspBo payConfirm(FscPayConfirmDealAtomReqBo reqBo) {
        val(reqBo);
        FscPayConfirmDealAtomRspBo fscPayConfirmDealAtomRspBo = new FscPayConfirmDealAtomRspBo();
        if(CollectionUtils.isNotEmpty(reqBo.getFscOrderIds())){
            List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getByFscOrderIds(reqBo.getFscOrderIds());
            if(CollectionUtils.isNotEmpty(fscShouldPayPOS)){
                dealOrderPay(fscShouldPayPOS,reqBo);
                // getPayFlag is unboxed here, and val has already rejected a null flag, which
                // would otherwise throw NullPointerException.
                if(!reqBo.getPayFlag()){
                    dealServicePay(fscShouldPayPOS,fscPayConfirmDealAtomRspBo);
                }
            }
        }
        fscPayConfirmDealAtomRspBo.setRespCode("0000");
        fscPayConfirmDealAtomRspBo.setRespDesc("成功");
        return fscPayConfirmDealAtomRspBo;
    }

    /**
     * Both checks use code 191000, and payFlag is checked first, so a request missing both reports
     * the flag.
     */
    private void val(FscPayConfirmDealAtomReqBo reqBo){

        if(null==reqBo.getPayFlag()){
            throw new FscBusinessException("191000", "确认付款状态不能为空");
        }
        if(CollectionUtils.isEmpty(reqBo.getFscOrderIds())){
            throw new FscBusinessException("191000", "结算单id不能为空");
        }
    }

    /**
     * Handles only rows that are advance payments on sale orders. The settlement orders are
     * reloaded through getFscOrderPO, and a row whose settlement order is not returned finds no
     * state in the map and is skipped.
     */
    private void dealOrderPay(List<FscShouldPayPO> fscShouldPayPOS,FscPayConfirmDealAtomReqBo reqBo){
        List<FscShouldPayPO> orderShouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPayPO ->
            FscConstants.ShouldObjectType.SALE_ORDER.equals(fscShouldPayPO.getObjectType())&&FscConstants.ShouldPayType.ADVANCE_PAY.equals(fscShouldPayPO.getShouldPayType())
        ).collect(Collectors.toList());
        if(CollectionUtils.isNotEmpty(orderShouldPayPOS)){
            List<FscOrderPO> fscOrderPOs = getFscOrderPO(orderShouldPayPOS.stream().map(FscShouldPayPO::getFscOrderId).collect(Collectors.toList()));
            if(CollectionUtils.isNotEmpty(fscOrderPOs)){
                // Collectors.toMap throws IllegalStateException if the list holds the same
                // settlement id twice, and this line sits outside the try, so that would end the
                // whole method.
                Map<Long, Integer> fscOrderStateMap = fscOrderPOs.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, FscOrderPO::getOrderState));
                for (FscShouldPayPO shouldPayPO : orderShouldPayPOS) {
                    try{
                        FscUocUpdateSaleOrderPayStateAtomReqBo fscUocUpdateSaleOrderPayStateAtomReqBo=new FscUocUpdateSaleOrderPayStateAtomReqBo();
                        fscUocUpdateSaleOrderPayStateAtomReqBo.setSaleOrderId(shouldPayPO.getObjectId());
                        if(null!=fscOrderStateMap.get(shouldPayPO.getFscOrderId())){
                            // With payFlag true nothing is sent; a confirmed payment leaves the
                            // sale order's pay state untouched here.
                            if(!reqBo.getPayFlag()){
                                //未付款
                                fscUocUpdateSaleOrderPayStateAtomReqBo.setPayState(FscConstants.FscPayOrderState.PAY_FAIL);
                                fscUocUpdateSaleOrderPayStateAtomService.updateOrderPayState(fscUocUpdateSaleOrderPayStateAtomReqBo);
                            }
                        }
                    }catch (Exception e){
                        // A failed update for one sale order is dropped and the loop moves on, so
                        // the other sale orders still receive theirs.
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Selects rows whose should-pay type matches the DEAL_ORDER or USR_ORDER constant. Each row's
     * object id is treated as a settlement order id, and that order's current state is read before
     * the flow call.
     */
    private void dealServicePay(List<FscShouldPayPO> fscShouldPayPOS,FscPayConfirmDealAtomRspBo fscPayConfirmDealAtomRspBo){
        List<FscShouldPayPO> serviceShouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPay ->
            FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPay.getShouldPayType())||FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPay.getShouldPayType())
        ).collect(Collectors.toList());
        List<Long> fscOrderIds = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(serviceShouldPayPOS)){
            // One request object is reused for every order; only orderId and curStatus change between calls.
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO=new FscOrderStatusFlowAtomReqBO();
            Map<String, Object> serviceParamMap = new HashMap<>();
            // Every order in this pass gets the same parameter map, with payFlag set to payFlag0.
            serviceParamMap.put("payFlag", FscConstants.ProcessParam.payFlag0);
            serviceShouldPayPOS.forEach(shouldPayPO->{
                // The id is added before the flow call, but the list reaches the response only if
                // every call succeeds, because a non-0000 reply throws 194202 and stops the loop.
                fscOrderIds.add(shouldPayPO.getObjectId());
                fscOrderStatusFlowAtomReqBO.setOrderId(shouldPayPO.getObjectId());
                FscOrderPO curOrderPO = new FscOrderPO();
                curOrderPO.setFscOrderId(shouldPayPO.getObjectId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderMapper.getModelBy(curOrderPO).getOrderState());
                fscOrderStatusFlowAtomReqBO.setParamMap(serviceParamMap);
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("194202", fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
            });
        }
        fscPayConfirmDealAtomRspBo.setFscOrderIds(fscOrderIds);
    }

    /**
     * Builds one query object holding the id list and the PAY order flow, and returns whatever
     * list the mapper yields for it.
     */
    private List<FscOrderPO> getFscOrderPO(List<Long> fscOrderIds) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIds);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        return fscOrderMapper.getList(fscOrderPO);
    }

}
