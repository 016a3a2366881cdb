/*
 * Consumes a queue message that asks for a settlement order to be built from one split record, and
 * writes the outcome back to that record. It first picks the receive (invoice) details: for HAND
 * builds, the pre-commit receive row stored under preId; for AUTO builds, the purchaser's main
 * invoice address. Orders whose source is not "2" are built from the pay-item IDs in settleInfo
 * and sent to fscOrderCreateAbilityService. Source "2" treats settleInfo as acceptance order IDs,
 * runs check-apply and check on each one, then builds one order from check results with EQUALS
 * status through fscElecOrderCreateAbilityService. A created order ends in updateSuccessInfo; any
 * exception inside the try block ends in updateFailInfo (and an unlock for HAND builds), and
 * onMessage still returns CONSUME_SUCCESS.
 */
package com.zenronix.fsc.bill.consumer.extension;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.extension.api.FscElecOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.extension.api.FscOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderReceiveBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreateAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreateAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettleSaveSplitDataBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettleSaveSplitDataBusiServiceReqBO;
import com.zenronix.fsc.bill.consumer.extension.bo.FscEcomCheckAndOrderBO;
import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscSendMessageAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscSendMessageAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocAcceptOrderInfoBO;
import com.zenronix.fsc.extension.busibase.comb.api.BkFscUocOrderRelUpdateCombService;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceAddrReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceAddrRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcQryInvoiceAddrService;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.extension.busibase.external.api.uoc.FscUocInspItemDetailsListPageQueryService;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscAutoSettleSplitInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscCheckResultMapper;
import com.zenronix.fsc.extension.dao.BkFscPreCommitReceiveMapper;
import com.zenronix.fsc.extension.po.BkFscAutoSettleSplitInfoPO;
import com.zenronix.fsc.extension.po.BkFscCheckResultPO;
import com.zenronix.fsc.extension.po.BkFscPreCommitReceivePO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
* 按拆分结果自动生成结算单消费者
* 生成结算单并更新拆分数据处理结果
*/
@Slf4j
public class FscEcomCheckAndOrderConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {


    /**
     * Used only in the order-source "2" branch, to run the check call after a check-apply call
     * succeeds.
     */
    @Autowired
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;
    /**
     * Check-apply service, called once per acceptance order in the order-source "2" branch.
     */
    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;
    /**
     * Acceptance-order query used by getOrder.
     */
    @Autowired
    private BkFscUocInspectionDetailsListPageQueryService bkFscUocInspectionDetailsListPageQueryService;
    /**
     * Read after the per-order checks to find results with EQUALS status for the message's
     * acceptance IDs.
     */
    @Autowired
    private BkFscCheckResultMapper bkFscCheckResultMapper;
    /**
     * Creates the settlement order in the order-source "2" branch.
     */
    @Autowired
    private FscElecOrderCreateAbilityService fscElecOrderCreateAbilityService;
    /**
     * Writes the SUCCESS or FAIL status of the split record in updateSuccessInfo and
     * updateFailInfo.
     */
    @Autowired
    private FscAutoSettleSaveSplitDataBusiService fscAutoSettleSaveSplitDataBusiService;
    /**
     * Creates the settlement order for any order source other than "2".
     */
    @Autowired
    private FscOrderCreateAbilityService fscOrderCreateAbilityService;
    /**
     * Pay-item query used by qryUnSettleOrderData.
     */
    @Autowired
    private FscUocInspItemDetailsListPageQueryService fscUocInspItemDetailsListPageQueryService;
    /**
     * Read by qryReceiveInfoByPreId for HAND builds.
     */
    @Autowired
    private BkFscPreCommitReceiveMapper bkFscPreCommitReceiveMapper;
    /**
     * Invoice-address lookup used by checkInvoiceParam for AUTO builds.
     */
    @Autowired
    private BkFscUmcQryInvoiceAddrService bkFscUmcQryInvoiceAddrService;
    /**
     * Sends the failure notice in updateFailInfo, only for HAND builds.
     */
    @Autowired
    private BkFscSendMessageAtomService bkFscSendMessageAtomService;
    /**
     * Restore call used by sendUnLockMq for order sources other than "2".
     */
    @Autowired
    private BkFscUocOrderRelUpdateCombService bkFscUocOrderRelUpdateCombService;
    /**
     * Looks up the stored split record in sendUnLockMq.
     */
    @Autowired
    private BkFscAutoSettleSplitInfoMapper bkFscAutoSettleSplitInfoMapper;
    /**
     * Resets relations to UNCOMMITTED in sendUnLockMq for order source "2".
     */
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
    /**
     * Runs the whole flow for one message. Errors inside the try block are recorded on the split
     * record through updateFailInfo rather than returned to the message framework, so the method
     * returns CONSUME_SUCCESS both on success and on a recorded failure.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // Parsing happens outside the try block, so a content parse error is not turned into a
        // fail record. The parsed BO is also shared with updateFailInfo and sendUnLockMq later on.
        FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO = JSON.parseObject(proxyMessage.getContent(), FscEcomCheckAndOrderBO.class);
        if (log.isDebugEnabled()) {
            log.debug("按拆分结果自动生成结算单消费者入参：{}", JSON.toJSONString(fscEcomCheckAndOrderBO));
        }
        try {
            // Starts as an empty object, so a build action that is neither HAND nor AUTO passes
            // empty receive info to order creation.
            BkFscOrderReceiveBO bkFscOrderReceiveBO = new BkFscOrderReceiveBO();
            if(FscConstants.FscOrderBuildAction.HAND.equals(fscEcomCheckAndOrderBO.getBuildAction())) {
                //查询预处理发票
                BkFscPreCommitReceivePO bkFscPreCommitReceivePO = qryReceiveInfoByPreId(fscEcomCheckAndOrderBO.getPreId());
                // The JSON round trip copies each property whose name matches from the receive PO
                // into the receive BO.
                bkFscOrderReceiveBO = JSONObject.parseObject(JSON.toJSONString(bkFscPreCommitReceivePO), BkFscOrderReceiveBO.class);
            } else if(FscConstants.FscOrderBuildAction.AUTO.equals(fscEcomCheckAndOrderBO.getBuildAction())) {
                //发票判断
                bkFscOrderReceiveBO = checkInvoiceParam(fscEcomCheckAndOrderBO.getPurchaserId().toString());
            }
            // Every source other than "2" takes this branch, including a null source.
            if(!"2".equals(fscEcomCheckAndOrderBO.getOrderSource())) {
                //协议自营生成结算单
                //拼装入参
                FscOrderCreateAbilityServiceReqBO fscOrderCreateAbilityServiceReqBO = JSONObject.parseObject(JSONObject.toJSONString(fscEcomCheckAndOrderBO), FscOrderCreateAbilityServiceReqBO.class);
                //结算方
                fscOrderCreateAbilityServiceReqBO.setSettleFromFlag("2");
                //组织类型层层判断
                //直销对应采购生成结算单
                if(FscExtConstants.FSC_TRADE_MODE.DIRECT_SALE.equals(fscEcomCheckAndOrderBO.getModelSettle())){
                  //生成结算单结算方类型:供应商承担
                    fscOrderCreateAbilityServiceReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                  //收货方类型:需求侧承担
                    fscOrderCreateAbilityServiceReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                }else if(FscExtConstants.FSC_TRADE_MODE.SELF_SALE.equals(fscEcomCheckAndOrderBO.getModelSettle())){
                    // PURCHASE org type means the operation side makes the order and the purchaser
                    // receives it. SUPPLY means the supplier makes it and the operation side
                    // receives it.
                    if(FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE.equals(fscEcomCheckAndOrderBO.getOrgType())){
                        //运营中心运营模式采购生成结算单
                        //生成结算单结算方类型:运营侧承担
                        fscOrderCreateAbilityServiceReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                        //收货方类型:需求侧承担
                        fscOrderCreateAbilityServiceReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                    }else if(FscExtConstants.FSC_PRE_ORG_TYPE.SUPPLY.equals(fscEcomCheckAndOrderBO.getOrgType())){
                        //供应商提交结算申请单
                        //生成结算单结算方类型:供应商承担
                        fscOrderCreateAbilityServiceReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                        //收货方类型:运营侧承担
                        fscOrderCreateAbilityServiceReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                    }
                }
                //拼装明细
                if (!StringUtils.isEmpty(fscEcomCheckAndOrderBO.getSettleInfo())) {
                    // 按 "," 符号拆分
                    List<Long> ordItemIds = Arrays.stream(fscEcomCheckAndOrderBO.getSettleInfo().split(","))
                            .map(String::trim)
                            .map(Long::parseLong)
                            .collect(Collectors.toList());
                    //查询待结算数据
                    List<BkRelOrderBO> bkRelOrderBOS = qryUnSettleOrderData(ordItemIds,fscEcomCheckAndOrderBO);
                    //明细赋值
                    List<BkFscSplitOrderBO> splitOrderBOS = new ArrayList<>();
                    // Every fetched item goes into a single split group, so the request always
                    // holds one group here.
                    BkFscSplitOrderBO bkFscSplitOrderBO = new BkFscSplitOrderBO();
                    bkFscSplitOrderBO.setRelOrderList(bkRelOrderBOS);
                    //条数
                    bkFscSplitOrderBO.setOrderNum(ordItemIds.size());
                    //金额
                    bkFscSplitOrderBO.setAmount(bkRelOrderBOS.stream()
                            .map(BkRelOrderBO::getAmount)
                            .reduce(BigDecimal.ZERO, BigDecimal::add));
                    splitOrderBOS.add(bkFscSplitOrderBO);
                    fscOrderCreateAbilityServiceReqBO.setSplitOrderList(splitOrderBOS);
                }
                //收货信息赋值
                fscOrderCreateAbilityServiceReqBO.setReceiveInfo(bkFscOrderReceiveBO);
                //品类编码
                if(!"YJ".equals(fscEcomCheckAndOrderBO.getCategoryCode())){
                    //查询子单品类
                    fscOrderCreateAbilityServiceReqBO.setCategoryCode(fscOrderCreateAbilityServiceReqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getCategoryCode());
                } else {
                    fscOrderCreateAbilityServiceReqBO.setCategoryCode(fscEcomCheckAndOrderBO.getCategoryCode());
                }
                //生成结算单
                FscOrderCreateAbilityServiceRspBO fscOrderCreateAbilityServiceRspBO = fscOrderCreateAbilityService.dealOrderCreate(fscOrderCreateAbilityServiceReqBO);
                // Only "0000" counts as success. Just the first returned order ID is written to
                // the split record.
                if ("0000".equals(fscOrderCreateAbilityServiceRspBO.getRespCode())) {
                    updateSuccessInfo(fscEcomCheckAndOrderBO, fscOrderCreateAbilityServiceRspBO.getFscOrderIds().get(0));
                 } else {
                    log.error("协议自营生成结算单异常，pre_id:{},pre_split_id:{}",fscEcomCheckAndOrderBO.getPreId(),fscEcomCheckAndOrderBO.getPreSplitId());
                    // This is caught by the outer catch, so a creation error goes down the same
                    // unlock and fail path as any other exception.
                    throw new FscBusinessException(fscOrderCreateAbilityServiceRspBO.getRespCode(), fscOrderCreateAbilityServiceRspBO.getRespDesc());
                }
            } else {
                //电商直销账期（采购-电商）自动生成结算单
                List<Long> acceptIdList = Arrays.stream(fscEcomCheckAndOrderBO.getSettleInfo().split(","))
                        .map(String::trim)
                        .map(Long::parseLong)
                        .collect(Collectors.toList());
                log.info("电商直销账期（采购-电商）自动对账并生成结算单消费者,验收单ID集合:{}",acceptIdList);
                if(CollectionUtils.isEmpty(acceptIdList)){
                    log.error("电商直销账期（采购-电商）自动对账并生成结算单消费者,未获取到验收单ID集合");
                    // Returns without writing any SUCCESS or FAIL status to the split record.
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                //查询验收单信息
                BkFscUocInspectionDetailsListPageQueryRspBO inspRspBO = getOrder(acceptIdList);
                // Each acceptance order is applied and checked on its own, with a one-element
                // relation list. A failed apply skips only that order, and a failed check is only
                // logged. Neither one fails the message.
                for (BkFscUocAcceptOrderInfoBO order : inspRspBO.getRows()) {
                    //进行对账申请
                    FscBillEcomCheckApplyBusiReqBO applyBusiReqBO = new FscBillEcomCheckApplyBusiReqBO();
                    // Convert.toLong turns the supplier ID into a Long whatever its source type
                    // is.
                    applyBusiReqBO.setSupplierId(Convert.toLong(order.getSupplierId()));
                    List<RelOrderBO> relOrderBOList = new ArrayList<>();
                    RelOrderBO relOrderBO = new RelOrderBO();
                    relOrderBO.setAcceptOrderId(order.getAcceptOrderId());
                    relOrderBO.setMyAmount(order.getInspTotalPurchaseFee());
                    relOrderBO.setOrderId(order.getSaleOrderId());
                    relOrderBO.setOtherNo(order.getSaleOrderNoExt());
                    relOrderBO.setSaleAmount(order.getInspTotalSalefee());
                    relOrderBOList.add(relOrderBO);
                    applyBusiReqBO.setRelOrderList(relOrderBOList);
                    //调用对账申请
                    FscBillEcomCheckApplyBusiRspBO applyBusiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(applyBusiReqBO);
                    // A non-"0000" apply result moves on to the next order. It does not throw.
                    if(!"0000".equals(applyBusiRspBO.getRespCode())){
                        log.error("订单id:{}对账出错：{}",order.getOrderId(),applyBusiRspBO.getRespDesc());
                        continue;
                    }
                    // The check call runs only when the apply returns order IDs in sendMqOrderIds.
                    if(!CollectionUtils.isEmpty(applyBusiRspBO.getSendMqOrderIds())){
                        //调用对账接口
                        FscBillEcomCheckAbilityReqBO checkAbilityReqBO = new FscBillEcomCheckAbilityReqBO();
                        // The same one-element list sent to the apply is reused as the check
                        // input.
                        checkAbilityReqBO.setRelOrderList(relOrderBOList);
                        FscBillEcomCheckAbilityRspBO checkAbilityRspBO = fscBillEcomCheckAbilityService.dealEcomCheck(checkAbilityReqBO);
                        if(!"0000".equals(checkAbilityRspBO.getRespCode())){
                            log.error("订单id:{}对账出错：{}",order.getOrderId(),checkAbilityRspBO.getRespDesc());
                        }
                    }
                }
                //查询对账结果相等的数据
                BkFscCheckResultPO bkFscCheckResultPO = new BkFscCheckResultPO();
                bkFscCheckResultPO.setAcceptOrderIds(acceptIdList);
                //相等
                bkFscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
                List<BkFscCheckResultPO> bkFscCheckResultPOS = bkFscCheckResultMapper.getList(bkFscCheckResultPO);
                //存在可生成结算单数据封装明细并生成结算单
                if (!CollectionUtils.isEmpty(bkFscCheckResultPOS)) {
                    //组装入参明细
                    List<BkRelOrderBO> relOrderBOS = new ArrayList<>();
                    for (BkFscCheckResultPO po :bkFscCheckResultPOS){
                        BkRelOrderBO relOrderBO = new BkRelOrderBO();
                        relOrderBO.setOrderId(po.getOrderId());
                        relOrderBO.setAcceptOrderId(po.getAcceptOrderId());
                        relOrderBO.setAmount(po.getAmount());
                        relOrderBO.setOtherNo(po.getOtherNo());
                        relOrderBO.setSupId(po.getSupplierId());
                        relOrderBOS.add(relOrderBO);
                    }
                    // The relation list is stored on the inbound message BO so the JSON copy below
                    // carries it into the request. sendUnLockMq also reads this same list if a
                    // later step fails.
                    fscEcomCheckAndOrderBO.setRelOrderList(relOrderBOS);
                    //拼装入参
                    FscOrderCreateAbilityServiceReqBO fscOrderCreateAbilityServiceReqBO = JSONObject.parseObject(JSONObject.toJSONString(fscEcomCheckAndOrderBO), FscOrderCreateAbilityServiceReqBO.class);
                    //收货信息赋值
                    fscOrderCreateAbilityServiceReqBO.setReceiveInfo(bkFscOrderReceiveBO);
                    //订单来源
                    fscOrderCreateAbilityServiceReqBO.setOrderSource(fscEcomCheckAndOrderBO.getOrderSource());
                    //生成操作类型
                    fscOrderCreateAbilityServiceReqBO.setBuildAction(fscEcomCheckAndOrderBO.getBuildAction());
                    //订单类型统一赋值
                    fscOrderCreateAbilityServiceReqBO.setOrderType(FscExtConstants.ORDER_TYPE.BILL);
                    //品类编码
                    fscOrderCreateAbilityServiceReqBO.setCategoryCode(fscEcomCheckAndOrderBO.getCategoryCode());
                    //生成结算单
                    FscOrderCreateAbilityServiceRspBO fscOrderCreateAbilityServiceRspBO = fscElecOrderCreateAbilityService.dealOrderCreate(fscOrderCreateAbilityServiceReqBO);
                    //接口调用异常
                    if (!"0000".equals(fscOrderCreateAbilityServiceRspBO.getRespCode())) {
                        // The thrown exception goes to the outer catch, which records the failure.
                        log.error("电商直销账期（采购-电商）自动对账并生成结算单消费者异常，pre_id:{},pre_split_id:{}",fscEcomCheckAndOrderBO.getPreId(),fscEcomCheckAndOrderBO.getPreSplitId());
                        throw new FscBusinessException(fscOrderCreateAbilityServiceRspBO.getRespCode(), fscOrderCreateAbilityServiceRspBO.getRespDesc());
                    }
                    //更新拆分数据处理中间表
                    updateSuccessInfo(fscEcomCheckAndOrderBO, fscOrderCreateAbilityServiceRspBO.getFscOrderIds().get(0));
                }
            }
        } catch (Exception e){
            // The unlock runs before the fail record is written. Both read preId and preSplitId
            // from the message BO.
            log.error("按拆分结果自动生成结算单消费者异常",e);
            // Only HAND builds release the pre-processing pool. AUTO builds only get the fail
            // record.
            if(FscConstants.FscOrderBuildAction.HAND.equals(fscEcomCheckAndOrderBO.getBuildAction())) {
                //手工生成解锁结算单预处理池
                sendUnLockMq(fscEcomCheckAndOrderBO);
            }
            //更新拆分数据处理中间表生成异常信息
             updateFailInfo(fscEcomCheckAndOrderBO,e.getMessage());
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    //查询验收单
    private BkFscUocInspectionDetailsListPageQueryRspBO getOrder(List<Long> acceptIdList){
        // Fetches the acceptance orders for the given IDs in one call. The page size equals the ID
        // count, so every requested ID fits on one page. The query is limited to order source "2",
        // and any code other than "0000" throws 191034.
        BkFscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new BkFscUocInspectionDetailsListPageQueryReqBO();
        //分页
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(acceptIdList.size());
        //验收单id
        fscUocInspectionDetailsListPageQueryReqBO.setInspectionVoucherIdList(acceptIdList);
        //订单来源(以下是：电商)
        List<String> orderSourceList = new ArrayList<>();
        // The existing comment labels order source "2" as e-commerce; the query is restricted to
        // it.
        orderSourceList.add("2");
        fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(orderSourceList);
        BkFscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = bkFscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        //查询异常
        if(!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())){
            throw new FscBusinessException("191034",fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }
        return fscUocInspectionDetailsListPageQueryRspBO;
    }

    //更新成功信息
    private void updateSuccessInfo(FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO, Long fscOrderId){
        // Marks the split record as SUCCESS. preSplitId is the record's primary key, preId is its
        // parent, and the created order ID is linked to it.
        FscAutoSettleSaveSplitDataBusiServiceReqBO fscAutoSettleSaveSplitDataBusiServiceReqBO = new FscAutoSettleSaveSplitDataBusiServiceReqBO();
        //成功
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setStatus(FscExtConstants.FSC_PRE_ITEM_STATUS.SUCCESS);
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setPreId(fscEcomCheckAndOrderBO.getPreId());
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setId(fscEcomCheckAndOrderBO.getPreSplitId());
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setFscOrderId(fscOrderId);
        // This method has no error handling of its own. If the update throws, the exception goes
        // to onMessage's catch and the same record is then marked FAIL.
        fscAutoSettleSaveSplitDataBusiService.dealSplitInfoUpdate(fscAutoSettleSaveSplitDataBusiServiceReqBO);
    }

    //更新失败信息
    private void updateFailInfo(FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO, String failInfo){
        // Marks the split record as FAIL with the error text. For HAND builds it then also
        // notifies the submitting user.
        FscAutoSettleSaveSplitDataBusiServiceReqBO fscAutoSettleSaveSplitDataBusiServiceReqBO = new FscAutoSettleSaveSplitDataBusiServiceReqBO();
        //失败
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setStatus(FscExtConstants.FSC_PRE_ITEM_STATUS.FAIL);
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setPreId(fscEcomCheckAndOrderBO.getPreId());
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setId(fscEcomCheckAndOrderBO.getPreSplitId());
        // A null or empty message leaves failInfo unset. A text over 256 characters is cut to its
        // first 256, so a 300-character message stores characters 0 to 255.
        if(!StringUtils.isEmpty(failInfo)) {
            //报错信息
            if(failInfo.length()>256) {
                failInfo = failInfo.substring(0,256);
            }
            fscAutoSettleSaveSplitDataBusiServiceReqBO.setFailInfo(failInfo);
        }
        // The status is written before the notice is sent, so a notice error cannot undo it.
        fscAutoSettleSaveSplitDataBusiService.dealSplitInfoUpdate(fscAutoSettleSaveSplitDataBusiServiceReqBO);
        //发送统一消息、站内信
        if(FscConstants.FscOrderBuildAction.HAND.equals(fscEcomCheckAndOrderBO.getBuildAction())) {
            // Errors from sending the notice are swallowed and logged at info level, so
            // updateFailInfo returns normally.
            try {
                BkFscSendMessageAtomReqBO bkFscSendMessageAtomReqBO = new BkFscSendMessageAtomReqBO();
                bkFscSendMessageAtomReqBO.setUserId(fscEcomCheckAndOrderBO.getUserId());
                bkFscSendMessageAtomReqBO.setName(fscEcomCheckAndOrderBO.getName());
                bkFscSendMessageAtomReqBO.setCreateTime(fscEcomCheckAndOrderBO.getCreateTime());
                bkFscSendMessageAtomService.dealSendMessage(bkFscSendMessageAtomReqBO);
            } catch (Exception e) {
                log.info("结算异常发送统一消息和站内信异常");
            }
        }
    }

    //查询待结算明细数据
    private List<BkRelOrderBO> qryUnSettleOrderData(List<Long> ordItemIds,FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO){
        //入参
        FscUocInspItemDetailsListPageQueryReqBO fscUocInspItemDetailsListPageQueryReqBO = new FscUocInspItemDetailsListPageQueryReqBO();
        // Queries pay items by ID for the non-"2" branch and maps each row to a relation line. The
        // page size equals the ID count, so one page covers every requested item.
        fscUocInspItemDetailsListPageQueryReqBO.setFscPayItemIds(ordItemIds);
        fscUocInspItemDetailsListPageQueryReqBO.setPageSize(ordItemIds.size());
        //层层判断查询参数
        if(FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE.equals(fscEcomCheckAndOrderBO.getOrgType())){
            //采购
            fscUocInspItemDetailsListPageQueryReqBO.setFscPayUserType(FscExtConstants.FSC_PAY_USER_TYPE.PUR);
            //收货方类型:需求侧承担
            fscUocInspItemDetailsListPageQueryReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        } else if(FscExtConstants.FSC_PRE_ORG_TYPE.SUPPLY.equals(fscEcomCheckAndOrderBO.getOrgType())){
            //供应商
            fscUocInspItemDetailsListPageQueryReqBO.setFscPayUserType(FscExtConstants.FSC_PAY_USER_TYPE.PRO);
            fscUocInspItemDetailsListPageQueryReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        //WN_DF外能及电费特殊处理
        if("WN".equals(fscEcomCheckAndOrderBO.getCategoryCode()) || "DF".equals(fscEcomCheckAndOrderBO.getCategoryCode())){
            fscUocInspItemDetailsListPageQueryReqBO.setFscPayUserType(FscExtConstants.FSC_PAY_USER_TYPE.WN_DF);
            //是WN和DF标识
            fscUocInspItemDetailsListPageQueryReqBO.setIsWnAndDf(true);
        }
        //订单来源
        List<Integer> orderSources = new ArrayList<>();
        // Order sources 3 and 1 are parsed from strings into the integers 3 and 1.
        orderSources.add(Integer.parseInt("3"));
        orderSources.add(Integer.parseInt("1"));
        fscUocInspItemDetailsListPageQueryReqBO.setOrderSourceList(orderSources);
        //支付状态
        List<Integer> payStatuss = new ArrayList<>();
        //自动生成时只查询未结算数据
        if(FscConstants.FscOrderBuildAction.AUTO.equals(fscEcomCheckAndOrderBO.getBuildAction())) {
            payStatuss.add(FscExtConstants.FSC_ORD_STATUS.UNSETTLE);
        }
        fscUocInspItemDetailsListPageQueryReqBO.setPayStatuss(payStatuss);
        //调用查询待结算接口
        log.info("查询协议订单待结算数据入参{}："+ JSON.toJSONString(fscUocInspItemDetailsListPageQueryReqBO));
        FscUocInspItemDetailsListPageQueryRspBO fscUocInspItemDetailsListPageQueryRspBO = fscUocInspItemDetailsListPageQueryService.getInspItemDetailsList(fscUocInspItemDetailsListPageQueryReqBO);
        log.info("查询协议订单待结算数据返回{}："+ JSON.toJSONString(fscUocInspItemDetailsListPageQueryRspBO.getRows().size()));
        //查询异常转异常向上抛出走fail失败方案
        if(!"0000".equals(fscUocInspItemDetailsListPageQueryRspBO.getRespCode())){
            throw new FscBusinessException(fscUocInspItemDetailsListPageQueryRspBO.getRespCode(), fscUocInspItemDetailsListPageQueryRspBO.getRespDesc());
        }
        // Stays null when the query returns no rows, so callers receive null rather than an empty
        // list.
        List<BkRelOrderBO> relOrderList = null;
        if(!CollectionUtils.isEmpty(fscUocInspItemDetailsListPageQueryRspBO.getRows())){
            //初始化容量大小避免多次扩容
            relOrderList = new ArrayList<>(fscUocInspItemDetailsListPageQueryRspBO.getRows().size());
            for(FscUocInspItemDetailsListBO fscUocInspItemDetailsListBO : fscUocInspItemDetailsListPageQueryRspBO.getRows()){
                BkRelOrderBO relOrderBO = new BkRelOrderBO();
                //销售订单id
                relOrderBO.setOrderId(fscUocInspItemDetailsListBO.getSaleOrderId());
                //验收单id
                relOrderBO.setAcceptOrderId(fscUocInspItemDetailsListBO.getInspOrderId());
                //待付款id
                relOrderBO.setOrderItemId(fscUocInspItemDetailsListBO.getFscPayItemId());
                //取第一个干系人的供应商
                relOrderBO.setSupId(Long.parseLong(fscUocInspItemDetailsListBO.getStakeholderBO().get(0).getSupId()));
                //应付金额
                relOrderBO.setAmount(fscUocInspItemDetailsListBO.getOutGoingMoney());
                // The cost-bearing org ID is parsed to a Long and must be numeric.
                relOrderBO.setFeeBearId(Long.parseLong(fscUocInspItemDetailsListBO.getCostBearOrgId()));
                relOrderBO.setContractCode(fscUocInspItemDetailsListBO.getAgreementNo());
                //结算方式
                relOrderBO.setModelSettle(fscUocInspItemDetailsListBO.getModelSettle());
                //协议id
                relOrderBO.setAgrCode(fscUocInspItemDetailsListBO.getAgreementId());
                //品类编码
                relOrderBO.setCategoryCode(fscUocInspItemDetailsListBO.getCategoryCode());
                relOrderList.add(relOrderBO);
            }
        }
        return relOrderList;
    }


    /**
     * 根据预处理id查询结算提交预处理收票信息
     */
    private BkFscPreCommitReceivePO qryReceiveInfoByPreId(Long preId) {
        // Loads the receive row stored for a pre-processing ID; HAND builds use it as their
        // receive info. If no row is found it throws 195007, which onMessage records as a failure.
        BkFscPreCommitReceivePO bkFscPreCommitReceivePO = new BkFscPreCommitReceivePO();
        bkFscPreCommitReceivePO.setPreId(preId);

        bkFscPreCommitReceivePO = bkFscPreCommitReceivePO = bkFscPreCommitReceiveMapper.getModelBy(bkFscPreCommitReceivePO);
        if (bkFscPreCommitReceivePO == null) {
            throw new FscBusinessException("195007", "查询结算提交预处理收票信息无数据");
        }
        return bkFscPreCommitReceivePO;
    }

    /**
     * 查询默认发票地址作为收票信息
     */
    private BkFscOrderReceiveBO checkInvoiceParam(String orgId) {
        // Uses the company's main invoice address (mainFlag 1) as the receive info for AUTO
        // builds. A non-"0000" code and an empty result both throw 191014. When several rows come
        // back, only the first is used.
        BkFscUmcQryInvoiceAddrReqBO bkFscUmcQryInvoiceAddrReqBO = new BkFscUmcQryInvoiceAddrReqBO();
        bkFscUmcQryInvoiceAddrReqBO.setCompanyId(Long.valueOf(orgId));
        bkFscUmcQryInvoiceAddrReqBO.setMainFlag(1);
        BkFscUmcQryInvoiceAddrRspBO bkFscUmcQryInvoiceAddrRspBO = bkFscUmcQryInvoiceAddrService
                .qryInvoiceAddressListPage(bkFscUmcQryInvoiceAddrReqBO);
        if (!"0000".equals(bkFscUmcQryInvoiceAddrRspBO.getRespCode())) {
            throw new FscBusinessException("191014", bkFscUmcQryInvoiceAddrRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(bkFscUmcQryInvoiceAddrRspBO.getRows())) {
            throw new FscBusinessException("191014", "结算单创建查询默认发票地址为空");
        }
        BkFscOrderReceiveBO bkFscOrderReceiveBO = new BkFscOrderReceiveBO();
        // Each field is copied from the first returned address row.
        bkFscOrderReceiveBO.setReceiveName(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getContactNameWeb());
        bkFscOrderReceiveBO.setReceiveAddr(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getAddrDesc());
        bkFscOrderReceiveBO.setReceivePhone(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getTel());
        bkFscOrderReceiveBO.setReceiveEmail(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getElcInvoiceEmail());
        bkFscOrderReceiveBO.setTownCode(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getTownId());
        bkFscOrderReceiveBO.setTown(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getTownName());
        bkFscOrderReceiveBO.setAreaCode(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getCountyId());
        bkFscOrderReceiveBO.setArea(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getCountyName());
        bkFscOrderReceiveBO.setCityCode(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getCityId());
        bkFscOrderReceiveBO.setCity(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getCityName());
        bkFscOrderReceiveBO.setProvinceCode(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getProvinceId());
        bkFscOrderReceiveBO.setProvince(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getProvinceName());
        bkFscOrderReceiveBO.setId(bkFscUmcQryInvoiceAddrRspBO.getRows().get(0).getId());
        return bkFscOrderReceiveBO;
    }


    /**
     * Releases the items locked for a failed HAND build. It reads the stored split record, not the
     * message. If no record matches preSplitId and preId, nothing is released.
     */
    private void sendUnLockMq(FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO) {
        BkFscAutoSettleSplitInfoPO bkFscAutoSettleSplitInfoPO = new BkFscAutoSettleSplitInfoPO();
        bkFscAutoSettleSplitInfoPO.setId(fscEcomCheckAndOrderBO.getPreSplitId());
        bkFscAutoSettleSplitInfoPO.setPreId(fscEcomCheckAndOrderBO.getPreId());
        BkFscAutoSettleSplitInfoPO bkFscAutoSettleSplitInfoPOResult = bkFscAutoSettleSplitInfoMapper.getModelBy(bkFscAutoSettleSplitInfoPO);
        if(bkFscAutoSettleSplitInfoPOResult != null) {
            // 结算明细主键id（多个id用英文逗号隔开）
            List<Long> ordItemIds = Arrays.stream(bkFscAutoSettleSplitInfoPOResult.getSettleInfo().split(","))
                    .map(String::trim)
                    .map(Long::parseLong)
                    .collect(Collectors.toList());
            //电商直销账期无需调用费用服务恢复状态
            if ("2".equals(fscEcomCheckAndOrderBO.getOrderSource())) {
                //失败的时候恢复关联关系为未提交
                List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS = new ArrayList<>();
                // For order source "2", each relation line on the message BO is reset to
                // UNCOMMITTED as a MATCH_INVOICE relation on its acceptance order. If the list is
                // empty, nothing is reset.
                if (!CollectionUtils.isEmpty(fscEcomCheckAndOrderBO.getRelOrderList())) {
                    for (BkRelOrderBO bkRelOrderBO : fscEcomCheckAndOrderBO.getRelOrderList()) {
                        FscOrderRelUpdateBO bo = new FscOrderRelUpdateBO();
                        //关联关系
                        bo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
                        bo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                        //对象id
                        bo.setObjId(bkRelOrderBO.getAcceptOrderId());
                        //订单id
                        bo.setOrderId(bkRelOrderBO.getOrderId());
                        //对象类型:验收单
                        bo.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
                        fscOrderRelUpdateBOS.add(bo);
                    }
                    FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
                    //更新结算单
                    fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
                    fscUocOrderRelUpdateCombReqBO.setFscOrderRelUpdateBOS(fscOrderRelUpdateBOS);
                    //解锁关联关系
                    fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
                }
            } else {
                //调用费用服务通用查询恢复未结算
                BkFscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new BkFscUocOrderRelUpdateCombReqBO();
                // For other sources, the stored item IDs are sent with the ORDER_RESTORE callback
                // type.
                fscUocOrderRelUpdateCombReqBO.setCallBackType(FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_RESTORE);
                fscUocOrderRelUpdateCombReqBO.setOrdItemIds(ordItemIds);
                bkFscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
            }
        }
    }
}
