/*
 * Updates the pay items of a settlement order through a REST endpoint. It first polls the item
 * query service until the returned items match the requested counts, and for category DF also
 * their amounts and prices. The matching query result is then merged with the request and sent to
 * the update busi service. That request is flagged for approval when any item belongs to
 * inspection system "3". After a successful update it may start the approval workflow, then syncs
 * the order and may push it to NC. Every failing step throws FscBusinessException instead of
 * returning an error code.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.BkFscUpdateFscOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.BkFscUpdateFscOrderAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.BkFscUpdateFscOrderAbilityRspBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdateFscOrderBusiReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdateFscOrderBusiRspBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdateInfoBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealUpdateApprovalInfoBusiService;
import com.zenronix.fsc.bill.busi.extension.api.BkFscUpdateFscOrderBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealUpdateApprovalInfoBusiReqBo;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.api.BkFscPushOrderToNcAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.bo.BkFscPushOrderToNcAbilityServiceReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscOrdItemListQueryAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomRspBO;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 修改结算单能力接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.BkFscUpdateFscOrderAbilityService")
public class BkFscUpdateFscOrderAbilityServiceImpl implements BkFscUpdateFscOrderAbilityService {

    private final static Logger log = LoggerFactory.getLogger(BkFscUpdateFscOrderAbilityServiceImpl.class);
    @Autowired
    private BkFscUpdateFscOrderBusiService bkFscUpdateFscOrderBusiService;

    @Autowired
    private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;

    @Autowired
    private BkFscPushOrderToNcAbilityService bkFscPushOrderToNcAbilityService;

    @Autowired
    private BkFscOrdItemListQueryAtomService bkFscOrdItemListQueryAtomService;

    /**
     * Number of query attempts, 3 by default; at zero or below the loop never runs, checkResult
     * stays false and every request fails.
     */
    @Value("${qryPayInfoWaitTime:3}")
    private int qryPayInfoWaitTime;

    /**
     * Pause in milliseconds after each non-matching attempt, 1000 by default; Thread.sleep rejects
     * a negative value.
     */
    @Value("${qryPayInfoIntervalTime:1000}")
    private Long qryPayInfoIntervalTime;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * Process definition key used to start the settlement order approval workflow.
     */
    @Value("${FSC_ORDER_ADUIT_FLOW_KEY:FSC_ORDER_ADUIT}")
    private String fscOrderAduitFlowKey;

    /**
     * System code sent with each workflow start request.
     */
    @Value("${process.sysCode:BEWG}")
    private String processSysCode;

    @Autowired
    private BkFscDealUpdateApprovalInfoBusiService bkFscDealUpdateApprovalInfoBusiService;

    @Override
    @PostMapping("updateFscOrder")
    public BkFscUpdateFscOrderAbilityRspBo updateFscOrder(@RequestBody BkFscUpdateFscOrderAbilityReqBo abilityReqBo) {
        // Prefilled as success because every failure below throws, so a returned response always
        // carries 0000.
        BkFscUpdateFscOrderAbilityRspBo bkFscUpdateFscOrderAbilityRspBo = new BkFscUpdateFscOrderAbilityRspBo();
        bkFscUpdateFscOrderAbilityRspBo.setRespCode("0000");
        bkFscUpdateFscOrderAbilityRspBo.setRespDesc("成功");
        // The request's item list must be non-null; its pay item ids drive both the query and its
        // expected result count.
        List<Long> collect = abilityReqBo.getBkSaasFscUpdateInfoBoList().stream().map(BkFscUpdateInfoBo::getFscPayItemId).collect(Collectors.toList());
        BkFscOrdItemListQueryAtomRspBO bkFscOrdItemListQueryAtomRspBo = null;
        boolean checkResult = false;
        // 轮询查询，直到查询结果与入参一致
        for(int i = 0; i < qryPayInfoWaitTime; i++){
            bkFscOrdItemListQueryAtomRspBo = queryItemInfoUpdate(collect, abilityReqBo);
            checkResult = checkInfo(abilityReqBo, bkFscOrdItemListQueryAtomRspBo);
            if(checkResult){
                break;
            }
            try {
                Thread.sleep(qryPayInfoIntervalTime);
            }catch (InterruptedException e){
                throw new FscBusinessException("190000", "线程等待出现问题");
            }
        }
        if(!checkResult){
            throw new FscBusinessException("190000", "es数据与数据库不一致，请稍后再试");
        }
        // Built from the last query result, which at this point matched the request.
        BkFscUpdateFscOrderBusiReqBo bkFscUpdateFscOrderBusiReqBo = getBkFscUpdateFscOrderBusiReqBo(abilityReqBo,bkFscOrdItemListQueryAtomRspBo);

        BkFscUpdateFscOrderBusiRspBo bkFscUpdateFscOrderBusiRspBo = bkFscUpdateFscOrderBusiService.updateFscOrder(bkFscUpdateFscOrderBusiReqBo);

        // A non-0000 code from the update service is rethrown with that service's own code and
        // description.
        if(!"0000".equals(bkFscUpdateFscOrderBusiRspBo.getRespCode())){
            throw new FscBusinessException(bkFscUpdateFscOrderBusiRspBo.getRespCode(), bkFscUpdateFscOrderBusiRspBo.getRespDesc());
        }

        // isApproval is set to true by getBkFscUpdateFscOrderBusiReqBo when any item is in system
        // "3"; otherwise it keeps whatever the JSON copy carried. The workflow starts before
        // sendMq, so a failed start throws and skips the sync and the NC push.
        if(bkFscUpdateFscOrderBusiReqBo.getIsApproval()){
        // 流程启动
            startApproveProcess(bkFscUpdateFscOrderBusiReqBo.getFscOrderId());
        }
        //发送mq
        sendMq(abilityReqBo.getFscOrderId(), bkFscUpdateFscOrderBusiReqBo.getIsApproval());
        return bkFscUpdateFscOrderAbilityRspBo;
    }

    /**
     * 污泥电费结算单
     * 流程启动
     * @param fscOrderId
     */
    private void startApproveProcess(Long  fscOrderId){
        // Reloads the order because the workflow needs the creator's user and org details, which
        // the request does not supply here.
        BkFscOrderPO fscOrderPo = new BkFscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        BkFscOrderPO modelBy = bkFscOrderMapper.getModelBy(fscOrderPo);
        if(modelBy == null){
            throw new FscBusinessException("8888","查询结算单主体信息为空！");
        }
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBo = new EacStartProjectAbilityReqBO();
        eacStartProjectAbilityReqBo.setSysCode(processSysCode);
        eacStartProjectAbilityReqBo.setProcDefKey(fscOrderAduitFlowKey);
        // The order id serves as both the partition key and the single business id of the new
        // workflow instance.
        eacStartProjectAbilityReqBo.setPartitionKey(modelBy.getFscOrderId().toString());
        eacStartProjectAbilityReqBo.setUserId(String.valueOf(modelBy.getCreateOperId()));
        eacStartProjectAbilityReqBo.setUserName(modelBy.getCreateOperName());
        // Concatenating with an empty string turns a null org id into the text "null" rather than
        // failing.
        eacStartProjectAbilityReqBo.setOrgId(modelBy.getCreateOrgId() + "");
        eacStartProjectAbilityReqBo.setOrgName(modelBy.getCreateOrgName());
        List<String> strings= new ArrayList<>();
        strings.add(modelBy.getFscOrderId().toString());
        eacStartProjectAbilityReqBo.setBusinessIdList(strings);
        log.info("污泥电费结算单调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBo));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBo = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBo);
        log.info("污泥电费结算单调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBo));
        // Any code other than 0000 from the workflow service aborts before approval info is
        // recorded.
        if(!"0000".equals(eacStartProjectAbilityRspBo.getRespCode())){
            throw new FscBusinessException("190000","污泥电费结算单审批流启动失败！");
        }
        // Runs only after a successful workflow start; the result of dealUpdateApproval is not
        // checked.
        BkFscDealUpdateApprovalInfoBusiReqBo bkFscDealUpdateApprovalInfoBusiReqBo = new BkFscDealUpdateApprovalInfoBusiReqBo();
        bkFscDealUpdateApprovalInfoBusiReqBo.setFscOrderId(modelBy.getFscOrderId());
        bkFscDealUpdateApprovalInfoBusiService.dealUpdateApproval(bkFscDealUpdateApprovalInfoBusiReqBo);
    }

    private BkFscUpdateFscOrderBusiReqBo getBkFscUpdateFscOrderBusiReqBo(BkFscUpdateFscOrderAbilityReqBo abilityReqBo, BkFscOrdItemListQueryAtomRspBO bkFscOrdItemListQueryAtomRspBo) {
        // The fastjson round trip copies every same-named property from the ability request into a
        // new busi request.
        BkFscUpdateFscOrderBusiReqBo bkFscUpdateFscOrderBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), BkFscUpdateFscOrderBusiReqBo.class);
        Map<String, Object> paramMap = new HashMap<>(4);
        // One item in system "3" is enough to mark the whole order for approval. For example,
        // items in systems "1" and "3" give PURCHASE_START_AUDIT with isApproval true, while "1"
        // and "2" give PURCHASE_START_AGR_BILL.
        List<BkFscItemInvoiceBO> collectItem = bkFscOrdItemListQueryAtomRspBo.getFscOrderItemInfoMap().values().stream().filter(o -> "3".equals(o.getBelongProjectInspSys())).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(collectItem)){
            paramMap.put("supplierFlag", FscExtConstants.BillOrderSupplieFlag.PURCHASE_START_AUDIT);
            bkFscUpdateFscOrderBusiReqBo.setIsApproval(true);
        }else{
            paramMap.put("supplierFlag", FscExtConstants.BillOrderSupplieFlag.PURCHASE_START_AGR_BILL);
        }
        bkFscUpdateFscOrderBusiReqBo.setParamMap(paramMap);
        // Hands the queried item details to the update service along with the request fields.
        bkFscUpdateFscOrderBusiReqBo.setFscOrderItemInfoMap(bkFscOrdItemListQueryAtomRspBo.getFscOrderItemInfoMap());
        return bkFscUpdateFscOrderBusiReqBo;
    }

    private void sendMq(Long fscOrderId, Boolean isIsApproval) {
        //同步
        BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBo = new BkFscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBo.setFscOrderId(fscOrderId);
        // The order sync runs first and unconditionally, so it has already happened even if the
        // lookup below finds no order and throws.
        bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBo);
        //异步
        BkFscOrderPO fscOrderPo = new BkFscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        // The order is reloaded because the NC decision depends on its stored make type, receive
        // type and purchaser type.
        BkFscOrderPO fscOrderPoModel = bkFscOrderMapper.getModelBy(fscOrderPo);
        if(fscOrderPoModel == null){
            throw new FscBusinessException("190000", "异步推送结算单到nc查询结算单详情为空！");
        }
        // 需审批的外部直销结算单不推送NC
        if(FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPoModel.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPoModel.getReceiveType()) && "2".equals(fscOrderPoModel.getPurchaserType()) && isIsApproval){
            // Reached only when all four conditions hold: supplier make type, purchase receive
            // type, purchaser type "2" and an approval flag of true.
            log.info("外部直销结算单不推送NC系统");
        }else{
            // Every other combination is pushed to NC, including a supplier or purchase order that
            // needs no approval.
            BkFscPushOrderToNcAbilityServiceReqBO bkFscPushOrderToNcAbilityServiceReqBo = new BkFscPushOrderToNcAbilityServiceReqBO();
            bkFscPushOrderToNcAbilityServiceReqBo.setFscOrderId(fscOrderId);
            bkFscPushOrderToNcAbilityService.dealFscOrderPushToNc(bkFscPushOrderToNcAbilityServiceReqBo);
        }
    }

    private BkFscOrdItemListQueryAtomRspBO queryItemInfoUpdate(List<Long> ordItemIdList, BkFscUpdateFscOrderAbilityReqBo reqBo) {
        // Limits the query to the requested ids, the request's make and receive types, SETTLING
        // status and undeleted records. The page size equals the id count, so all matches fit on
        // one page.
        BkFscOrdItemListQueryAtomReqBO bkFscOrdItemListQueryAtomReqBo = new BkFscOrdItemListQueryAtomReqBO();
        bkFscOrdItemListQueryAtomReqBo.setFscPayItemIds(ordItemIdList);
        bkFscOrdItemListQueryAtomReqBo.setMakeType(reqBo.getMakeType());
        bkFscOrdItemListQueryAtomReqBo.setReceiveType(reqBo.getReceiveType());
        List<Integer> payStateList = new ArrayList<>();
        payStateList.add(FscExtConstants.FSC_ORD_STATUS.SETTLING);
        bkFscOrdItemListQueryAtomReqBo.setPayStatuss(payStateList);
        bkFscOrdItemListQueryAtomReqBo.setPageSize(ordItemIdList.size());
        bkFscOrdItemListQueryAtomReqBo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        bkFscOrdItemListQueryAtomReqBo.setIsShow(true);
        bkFscOrdItemListQueryAtomReqBo.setIsWnAndDf(true);
        BkFscOrdItemListQueryAtomRspBO  bkFscOrdItemListQueryAtomRspBo = bkFscOrdItemListQueryAtomService.query(bkFscOrdItemListQueryAtomReqBo);
        // A null item map and a size mismatch both throw code 191014 straight out of the polling
        // loop.
        if(null == bkFscOrdItemListQueryAtomRspBo.getFscOrderItemInfoMap()){
            throw new FscBusinessException("191014", "查询更新结算订单信息为空");
        }
        // For example, with three ids requested and only two still in SETTLING status, the map
        // holds 2 entries, not 3, and the request fails at once.
        if(bkFscOrdItemListQueryAtomRspBo.getFscOrderItemInfoMap().size() != ordItemIdList.size()){
            throw new FscBusinessException("191014", "查询更新结算订单信息结果与入参记录数不一致");
        }

        return bkFscOrdItemListQueryAtomRspBo;
    }
    /**
     * Returns true only if every requested item agrees with its queried record, and stops at the
     * first difference.
     */
    private boolean checkInfo(BkFscUpdateFscOrderAbilityReqBo abilityReqBo, BkFscOrdItemListQueryAtomRspBO bkFscOrdItemListQueryAtomRspBo) {
        boolean check = true;
        for(BkFscUpdateInfoBo bkFscUpdateInfoBo : abilityReqBo.getBkSaasFscUpdateInfoBoList()){
            // Looks up the queried record by the request item's pay item id.
            BkFscItemInvoiceBO bkFscItemInvoiceBo = bkFscOrdItemListQueryAtomRspBo.getFscOrderItemInfoMap().get(bkFscUpdateInfoBo.getFscPayItemId());
            // The quantity is always checked, comparing the queried num with the requested
            // fscCount.
            if(bkFscItemInvoiceBo.getNum().compareTo(bkFscUpdateInfoBo.getFscCount()) != 0){
                check = false;
                break;
            }
            // 仅DF类目还需校验金额和单价
            if(!"DF".equals(abilityReqBo.getCategoryCode())){
                // Categories other than DF are judged on quantity alone.
                continue;
            }
            // For DF, a difference in amount or unit price also counts as a mismatch. For example,
            // num 5, amt 50 and price 10 against a request of 5, 50 and 12 returns false and
            // triggers another poll.
            if(bkFscItemInvoiceBo.getAmt().compareTo(bkFscUpdateInfoBo.getOutGoingMoney()) != 0){
                check = false;
                break;
            }
            if(bkFscItemInvoiceBo.getPrice().compareTo(bkFscUpdateInfoBo.getSalePrice()) != 0){
                check = false;
                break;
            }
        }
        return check;
    }
}
