/*
 * Sends the payment results of paid pay orders to the UOC payment callback service.
 * syncPayOrderToUoc builds a filter for pay-flow orders in the PAIED state for the tenant. Unless
 * allSync is set, the filter is narrowed by order ids or by a create-time range, and the matching
 * orders are then read page by page. For each pay order, syncOrderStatus loads its should-pay
 * rows, the orders those rows point to by object id, and those orders' relation rows. It then
 * sends one callback request holding one entry per relation row.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.ability.api.FscSyncPayOrderToUocService;
import com.zenronix.fsc.pay.ability.bo.FscSyncPayOrderToUocReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSyncPayOrderToUocRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSyncPayOrderToUocService")
@Slf4j
public class FscSyncPayOrderToUocServiceImpl implements FscSyncPayOrderToUocService {
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    @PostMapping("syncPayOrderToUoc")
    public FscSyncPayOrderToUocRspBO syncPayOrderToUoc(@RequestBody FscSyncPayOrderToUocReqBO reqBO) {
        // pageSize also drives the loop: it starts at 100 so that the first page is fetched, and
        // afterwards it holds the size of the last page read.
        int pageNum = 1, pageSize = 100;
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED);
        fscOrderPO.setOrderBy("b.create_time desc");
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        //默认今天开始，明天结束
        if(!reqBO.getAllSync()){
            // Within this branch, if either time is missing, any given order ids are used;
            // otherwise the range runs from today to tomorrow.
            if(reqBO.getAllSync()||ObjectUtil.isEmpty(reqBO.getBeginTime())||ObjectUtil.isEmpty(reqBO.getEndTime())){
                if(!ObjectUtil.isEmpty(reqBO.getFscOrderIds())){
                    fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
                }else{
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    // Both bounds pass through DateUtil's default string format and back, and the
                    // end bound comes from a calendar moved forward one day.
                    fscOrderPO.setCreateTimeStart(DateUtil.strToDate(DateUtil.dateToStr(new Date())));
                    fscOrderPO.setCreateTimeEnd(DateUtil.strToDate(DateUtil.dateToStr(calendar.getTime())));
                }
            }else{
                // Explicit times are parsed as yyyyMMdd and are used only when both are present,
                // in which case any given order ids are ignored.
                fscOrderPO.setCreateTimeStart(DateUtil.strToDate(reqBO.getBeginTime(), "yyyyMMdd"));
                fscOrderPO.setCreateTimeEnd(DateUtil.strToDate(reqBO.getEndTime(), "yyyyMMdd"));
            }
        }
        // 分页同步已付款的付款单
        List<FscOrderPO> fscOrderPOList ;
        // With 250 matches, the pages hold 100, 100 and 50 rows, and the loop ends after the third
        // page because 50 is less than 100; with exactly 200 matches, a third query comes back
        // empty and the break ends the loop.
        while (pageSize >= 100) {
            fscOrderPOList = new ArrayList<>();
            Page<FscOrderPO> page = new Page<>(pageNum, pageSize);
            fscOrderPOList = fscOrderMapper.getPayOrdersListPage(fscOrderPO, page);
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                log.info("同步付款单查询结果集为空");
                break;
            }
            // pageNum moves on before the orders are synced, so the next pass reads the next page.
            pageSize = fscOrderPOList.size();
            pageNum++;
            for (FscOrderPO orderPO:fscOrderPOList){
                // Orders are synced one at a time; an exception from one order stops the whole
                // run, so later orders and pages are left unsynced.
                syncOrderStatus(orderPO.getFscOrderId(),reqBO.getSysTenantId());
            }
        }
        // The response is always a new empty object, with no count or code set.
        return new FscSyncPayOrderToUocRspBO();
    }

    /**
     * The pay order's should-pay rows lead, through their object id, to settled orders; those
     * orders' relation rows supply the sale order id, the accept order id and the amount for each
     * callback entry.
     */
    private void syncOrderStatus(Long fscPayOrderId,Long sysTenantId) {

        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId,sysTenantId);
        // The map is keyed by object id, the settled order; of two should-pay rows with the same
        // object id the first is kept.
        Map<Long , FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId , FscShouldPayPO->FscShouldPayPO, (first, second) -> first));
        // A pay order with no should-pay rows sends no callback.
        if(CollectionUtils.isEmpty(fscShouldPayPOList)){
            return;
        }
        FscOrderPO fscOrderPo=new FscOrderPO();
        fscOrderPo.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        // The object ids of all should-pay rows are looked up in one query; if none of those
        // orders is found, nothing is sent.
        List<FscOrderPO> orderList=fscOrderMapper.getList(fscOrderPo);
        if(CollectionUtils.isEmpty(orderList)){
            return;
        }
        FscOrderRelationPO fscOrderRelationPo=new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        // Relation rows for every order found are fetched in one query, and each row becomes one
        // entry in the callback request.
        List<FscOrderRelationPO> fscOrderRelationPOs=fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            // All entries for this pay order go into a single request, so the callback service is
            // called once per pay order.
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                //付款方式默认为30
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                // Every entry takes its payer type from the first order in orderList: pur when
                // that order's receive type is PURCHASE, otherwise pro.
                fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0).getReceiveType()) ? "pur" : "pro");
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                // The amount sent is the relation row's order total charge, not an amount taken
                // from a should-pay row.
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                // The relation row's fscOrderId is looked up in the map keyed by object id, which
                // ties each entry to the should-pay row of its settled order.
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            log.info("同步订单入参：{}",JSON.toJSONString(fscUocProOrderPaymentCallbackAbilityReqBO));
            // The callback's result is not read, so neither success nor failure changes what this
            // method does next.
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }

    }
}
