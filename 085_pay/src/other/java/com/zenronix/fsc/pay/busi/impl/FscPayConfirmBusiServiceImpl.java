/*
 * Confirms that payment orders have been paid. The confirmer's account, name and the current time
 * are stamped on the requested orders. The should-pay rows whose object ids are those orders then
 * lead to their pay items, and each order id on those items is moved through the status flow from
 * the paid-to-confirm state. The payFlag map built for that flow is handed to the pay-success
 * atom, and the response joins the order ids that atom reports with the requested ones. An empty
 * lookup or any atom response code other than "0000" ends the call with a FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 支付确认接口实现类
 */
@Service
public class FscPayConfirmBusiServiceImpl implements FscPayConfirmBusiService {

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Override
    public FscPayConfirmBusiRspBO dealPayConfirm(FscPayConfirmBusiReqBO busiReqBO) {
        // This list is filled only at the end, with the atom's result ids first and then the
        // requested ids, and duplicates are not removed; for example, atom ids [5] and requested
        // ids [1, 2] give [5, 1, 2].
        List<Long> resultFscOrderIds = new ArrayList<>();
        //更新订单信息
        FscOrderPO set = new FscOrderPO();
        // The user name goes into the confirmer id column and the display name into the confirmer
        // name column. All requested orders get the same values in one update, and it runs before
        // any lookup can fail.
        set.setPayConfirmId(busiReqBO.getUserName());
        set.setPayConfirmName(busiReqBO.getName());
        set.setPayConfirmTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(busiReqBO.getFscOrderIds());
        fscOrderMapper.updateBy(set, where);
        //查询应付信息
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // Should-pay rows are matched by object id, which here holds the requested order ids.
        fscShouldPayPO.setObjectIds(busiReqBO.getFscOrderIds());
        List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(fscShouldPayPOS)) {
            throw new FscBusinessException("8888", "查询应付信息为空");
        }
        List<Long> shouldPayIds = fscShouldPayPOS.stream().map(FscShouldPayPO::getShouldPayId).collect(Collectors.toList());
        //查询付款明细信息
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
        List<FscOrderPayItemPO> fscOrderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        // With no pay items there are no orders to confirm, so the call stops.
        if (CollectionUtils.isEmpty(fscOrderPayItemPOS)) {
            throw new FscBusinessException("8888", "查询付款明细信息为空");
        }
        // These order ids come from the pay items, not from the request, so the flow and
        // pay-success steps act on every order linked through these should-pays; one id is
        // collected per item.
        List<Long> fscorderIds = fscOrderPayItemPOS.stream().map(FscOrderPayItemPO::getFscOrderId).collect(Collectors.toList());
        //调用订单流程
        Map<String, Object> paramMap = this.invokeFscOrderStatusFlow(busiReqBO, fscorderIds);
        FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
        fscDealPaySuccessAtomReqBO.setPayFscOrderId(fscorderIds);
        // Passing the map returned by the flow step gives the pay-success atom the same payFlag
        // that the status flow saw.
        fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
        FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193205", atomRspBO.getRespDesc());
        }
        if (!CollectionUtils.isEmpty(atomRspBO.getResultFscOrderIds())) {
            resultFscOrderIds.addAll(atomRspBO.getResultFscOrderIds());
        }
        resultFscOrderIds.addAll(busiReqBO.getFscOrderIds());
        FscPayConfirmBusiRspBO busiRspBO = new FscPayConfirmBusiRspBO();
        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        return busiRspBO;
    }

    /**
     * 调用流程接口
     */
    private Map<String, Object> invokeFscOrderStatusFlow(FscPayConfirmBusiReqBO busiReqBO, List<Long> fscOrderIds) {
        // A JSON round trip copies the request's same-named fields into the flow request. That one
        // object is reused for every order, with only curStatus, orderId and paramMap overwritten
        // on each pass.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // True maps to payFlag1 and false to payFlag0; the same map goes to every order in the
        // loop and is returned to the caller.
        if (busiReqBO.getPayFlag()) {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag1);
        } else {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag0);
        }
        //逐个订单流转状态
        fscOrderIds.forEach(
                fscOrderId -> {
                    fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.PAIED_TO_COMFIR);
                    fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
                    fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                    FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                    // The first order whose flow call fails stops the loop with code 193205, so
                    // later orders are not flowed.
                    if (!"0000".equals(atomRspBO.getRespCode())) {
                        throw new FscBusinessException("193205", atomRspBO.getRespDesc());
                    }
                }
        );
        return paramMap;
    }


}
