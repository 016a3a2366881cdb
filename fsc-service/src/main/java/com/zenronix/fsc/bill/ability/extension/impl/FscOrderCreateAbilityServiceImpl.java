/*
 * Creates invoice settlement orders from reconciled order items and exposes this as a POST
 * endpoint. A request goes through these steps in order: parameter checks; collecting the item IDs
 * and checking that none already belongs to a live invoice-flow settlement; an item query; amount
 * checks; and building the business-layer request with org paths, payer and payee, stage and
 * serial numbers. The business service then creates the orders. Approval may be started for each
 * created order, and each created order ID is synced to ES and the order relation service, with
 * some pushed to NC. Any failed check or non-"0000" downstream code raises FscBusinessException,
 * and no later step runs.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.extension.api.FscBillOrderSplitAbilityService;
import com.zenronix.fsc.bill.ability.extension.api.FscOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreateAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreateAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealUpdateApprovalInfoBusiService;
import com.zenronix.fsc.bill.busi.extension.api.FscOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealUpdateApprovalInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderInvoiceBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreateBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreateBusiServiceRspBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.api.BkFscPushOrderToNcAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.bo.BkFscPushOrderToNcAbilityServiceReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscOrdItemListQueryAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomRspBO;
import com.zenronix.fsc.extension.busibase.comb.api.BkFscUocOrderRelUpdateCombService;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQryOrgInfoBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceInfoReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceInfoRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcOrgService;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcQryInvoiceService;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcUserService;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscCheckResultMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.dao.BkPayStageConfigMappingMapper;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;
import com.zenronix.fsc.extension.po.BkPayStageConfigMappingPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description:
 * 财务应付结算单创建
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscOrderCreateAbilityService")
public class FscOrderCreateAbilityServiceImpl implements FscOrderCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderCreateAbilityServiceImpl.class);

    /**
     * Deal description set on every business-layer create request built by assembleParam.
     */
    private static final String DEAL_DESC = "开票主单创建";

    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    @Autowired
    private FscBillOrderSplitAbilityService fscBillOrderSplitAbilityService;

    @Autowired
    private FscOrderCreateBusiService fscOrderCreateBusiService;

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;

    @Autowired
    private BkFscOrderRelationMapper bkFscOrderRelationMapper;

    @Autowired
    private BkFscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;

    @Autowired
    private BkFscOrdItemListQueryAtomService bkFscOrdItemListQueryAtomService;

    @Autowired
    private BkFscPushOrderToNcAbilityService bkFscPushOrderToNcAbilityService;

    @Autowired
    private BkFscUocOrderRelUpdateCombService bkFscUocOrderRelUpdateCombService;

    @Autowired
    private BkFscUmcOrgService bkFscUmcOrgService;

    @Autowired
    private BkFscUmcUserService bkFscUmcUserService;

    @Autowired
    private BkFscUmcQryInvoiceService bkFscUmcQryInvoiceService;

    @Autowired
    private BkPayStageConfigMappingMapper bkPayStageConfigMappingMapper;

    /**
     * Process definition key of the approval flow started for each order that needs approval;
     * defaults to FSC_ORDER_ADUIT when the property is absent.
     */
    @Value("${FSC_ORDER_ADUIT_FLOW_KEY:FSC_ORDER_ADUIT}")
    private String fscOrderAduitFlowKey;

    /**
     * System code sent with every approval start request; defaults to BEWG when the property is
     * absent.
     */
    @Value("${process.sysCode:BEWG}")
    private String processSysCode;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    @Autowired
    private BkFscDealUpdateApprovalInfoBusiService bkFscDealUpdateApprovalInfoBusiService;


    /**
     * Returns the IDs of the orders the business layer created; assembleParam requests one serial
     * number per split order.
     */
    @Override
    @PostMapping("dealOrderCreate")
    public FscOrderCreateAbilityServiceRspBO dealOrderCreate(@RequestBody FscOrderCreateAbilityServiceReqBO reqBO) {
        FscOrderCreateAbilityServiceRspBO rspBO = new FscOrderCreateAbilityServiceRspBO();

        //入参校验
        this.validParam(reqBO);
        //校验对账明细数据
        List<Long> ordItemIdList = this.checkAgrSplitOrderInfo(reqBO);

        // Needs the full ID list from the previous step; the returned map, keyed by item ID, feeds
        // both the amount checks and the business request.
        BkFscOrdItemListQueryAtomRspBO bkFscOrdItemListQueryAtomRspBO = this.queryItemInfo(ordItemIdList, reqBO);
        // Returns the first related item of the first split order, whose org, supplier, purchaser,
        // bill day and pay stage stand for the whole request.
        BkFscItemInvoiceBO bkFscItemInvoiceBO = this.checkOrderParam(bkFscOrdItemListQueryAtomRspBO.getFscOrderItemInfoMap(), reqBO);
        //组装业务层入参
        FscOrderCreateBusiServiceReqBO fscOrderCreateBusiServiceReqBO = this.assembleParam(reqBO, bkFscItemInvoiceBO, bkFscOrdItemListQueryAtomRspBO);
        // A stage supplied by the caller is used as is only for category HC. Other categories
        // always take the stage from the pay-stage config table, whether or not a stage was given.
        // Without a given stage, HC maps the item's pay stage directly: "1" to "1", "2" to "2",
        // "6" to "4", and anything else, null included, to "3".
        if(!StringUtils.isEmpty(reqBO.getStage())){
            if("HC".equals(reqBO.getCategoryCode())){
                fscOrderCreateBusiServiceReqBO.setStage(reqBO.getStage());
            }else {
                this.setFscPayStageCodeInfo(bkFscItemInvoiceBO, fscOrderCreateBusiServiceReqBO);
            }
        }else if("HC".equals(reqBO.getCategoryCode())){
            if("1".equals(bkFscItemInvoiceBO.getPayStage())){
                fscOrderCreateBusiServiceReqBO.setStage("1");
            }else if("2".equals(bkFscItemInvoiceBO.getPayStage())){
                fscOrderCreateBusiServiceReqBO.setStage("2");
            }else if("6".equals(bkFscItemInvoiceBO.getPayStage())){
                fscOrderCreateBusiServiceReqBO.setStage("4");
            }else {
                fscOrderCreateBusiServiceReqBO.setStage("3");
            }
        }else{
            this.setFscPayStageCodeInfo(bkFscItemInvoiceBO, fscOrderCreateBusiServiceReqBO);
        }
        fscOrderCreateBusiServiceReqBO.setFscOrdItemInfoMap(bkFscOrdItemListQueryAtomRspBO.getFscOrderItemInfoMap());
        fscOrderCreateBusiServiceReqBO.setReceiveInfo(reqBO.getReceiveInfo());
        //调用业务层服务
        FscOrderCreateBusiServiceRspBO fscOrderCreateBusiServiceRspBO = fscOrderCreateBusiService.dealOrderCreate(fscOrderCreateBusiServiceReqBO);
        // A non-"0000" code aborts with the business layer's own description before any approval,
        // sync or NC step runs.
        if (!"0000".equals(fscOrderCreateBusiServiceRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscOrderCreateBusiServiceRspBO.getRespDesc());
        }
        // assembleParam sets this flag to true for category WN or DF when at least one item has
        // inspection system "3". Approval then starts once per created order, and the same flag
        // later stops the NC push in sendMq.
        if(fscOrderCreateBusiServiceReqBO.getIsApproval()){
            fscOrderCreateBusiServiceRspBO.getBkFscOrderPoList().forEach(this::startApproveProcess);
        }
        //推送消息
        this.sendMq(fscOrderCreateBusiServiceRspBO, fscOrderCreateBusiServiceReqBO);
        // Copied into a new ArrayList so the response holds its own list rather than the business
        // layer's instance.
        List<Long> fscOrderIds = new ArrayList<>(fscOrderCreateBusiServiceRspBO.getFscOrderIds());
        rspBO.setFscOrderIds(fscOrderIds);
        return rspBO;
    }

    /**
     * 根据付款阶段配置设置外部系统阶段
     */
    private void setFscPayStageCodeInfo(BkFscItemInvoiceBO bkFscItemInvoiceBO, FscOrderCreateBusiServiceReqBO fscOrderCreateBusiServiceReqBO) {
        // Looks up the config row whose pay stage code equals the representative item's pay stage
        // and copies its out-system stage onto the request. A missing row fails creation, and the
        // message names the unmapped code; for example, pay stage "5" with no row gives a message
        // naming "5".
        BkPayStageConfigMappingPO bkPayStageConfigMappingPo = new BkPayStageConfigMappingPO();
        bkPayStageConfigMappingPo.setPayStageCode(bkFscItemInvoiceBO.getPayStage());
        BkPayStageConfigMappingPO modelBy = bkPayStageConfigMappingMapper.getModelBy(bkPayStageConfigMappingPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "未配置付款阶段配置数据：" + bkFscItemInvoiceBO.getPayStage() + "，请确认后再试！");
        }
        fscOrderCreateBusiServiceReqBO.setStage(modelBy.getOutSysStage());
    }

    /**
     * Starts the approval process for one created order, then records the approval state through
     * the approval info business service. The order ID is both the partition key and the only
     * business ID, and the order's creator user and org become the process initiator.
     */
    private void startApproveProcess(BkFscOrderPO bkFscOrderPo) {
        //调用流程审批启动
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBo = new EacStartProjectAbilityReqBO();
        //1.组装审批流调用的入参对象
        eacStartProjectAbilityReqBo.setSysCode(processSysCode);
        eacStartProjectAbilityReqBo.setProcDefKey(fscOrderAduitFlowKey);
        //以结算id为PartitionKey
        eacStartProjectAbilityReqBo.setPartitionKey(bkFscOrderPo.getFscOrderId().toString());
        eacStartProjectAbilityReqBo.setUserId(String.valueOf(bkFscOrderPo.getCreateOperId()));
        eacStartProjectAbilityReqBo.setUserName(bkFscOrderPo.getCreateOperName());
        // String concatenation here, like String.valueOf above, turns a missing ID into the text
        // "null" instead of throwing.
        eacStartProjectAbilityReqBo.setOrgId(bkFscOrderPo.getCreateOrgId() + "");
        eacStartProjectAbilityReqBo.setOrgName(bkFscOrderPo.getCreateOrgName());
        List<String> strings = new ArrayList<>();
        strings.add(bkFscOrderPo.getFscOrderId().toString());
        //业务关联
        eacStartProjectAbilityReqBo.setBusinessIdList(strings);

        //2.调用审批流启动接口
        log.info("污泥电费结算单调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBo));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBo = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBo);
        log.info("污泥电费结算单调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBo));
        // A non-"0000" code throws. With several orders, the ones after the failing order get no
        // approval, the failing order gets no approval info update, and sendMq never runs.
        if (!"0000".equals(eacStartProjectAbilityRspBo.getRespCode())) {
            throw new FscBusinessException("190000","污泥电费结算单审批流启动失败！");
        }

        // Runs only after a successful start, so the approval info update always follows the
        // process start.
        BkFscDealUpdateApprovalInfoBusiReqBo bkFscDealUpdateApprovalInfoBusiReqBo = new BkFscDealUpdateApprovalInfoBusiReqBo();
        bkFscDealUpdateApprovalInfoBusiReqBo.setFscOrderId(bkFscOrderPo.getFscOrderId());
        bkFscDealUpdateApprovalInfoBusiService.dealUpdateApproval(bkFscDealUpdateApprovalInfoBusiReqBo);
    }

    /**
     * Makes direct service calls in three passes. First it syncs each created order to ES, then it
     * sends a relation callback of type ORDER_CREATE for each order. Last, it reloads the orders
     * to decide which are pushed to NC. Each pass finishes for all orders before the next begins.
     */
    private void sendMq(FscOrderCreateBusiServiceRspBO rspBO, FscOrderCreateBusiServiceReqBO reqBO) {
        //同步ES
        for (Long fscOrderId : rspBO.getFscOrderIds()) {
            BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        for (Long fscOrderId : rspBO.getFscOrderIds()) {
            BkFscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new BkFscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setCallBackType(FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_CREATE);
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
            bkFscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        }
        //外部直销不推NC
        BkFscOrderPO fscOrderPO = new BkFscOrderPO();
        // Orders are reloaded by the created IDs so the skip rule below can read the stored make
        // type, receive type and purchaser type.
        fscOrderPO.setFscOrderIds(rspBO.getFscOrderIds());
        List<BkFscOrderPO> fscOrderPOS = bkFscOrderMapper.getList(fscOrderPO);
        if (!CollectionUtils.isEmpty(fscOrderPOS)) {
            for (BkFscOrderPO po : fscOrderPOS) {
                // Because && binds tighter than ||, an order is skipped in two cases. One is
                // supplier-made, purchase-received with purchaser type "2". The other is any
                // request flagged for approval, whatever the order's fields. The same log line is
                // written in both cases.
                if (FscConstants.FscOrderMakeType.SUPPLIER.equals(po.getMakeType())
                        && FscConstants.FscOrderReceiveType.PURCHASE.equals(po.getReceiveType())
                        && "2".equals(po.getPurchaserType())|| reqBO.getIsApproval()) {
                    log.info("外部直销结算单不推送NC系统");
                    continue;
                }
                //推送NC系统
                BkFscPushOrderToNcAbilityServiceReqBO bkFscPushOrderToNcAbilityServiceReqBO = new BkFscPushOrderToNcAbilityServiceReqBO();
                bkFscPushOrderToNcAbilityServiceReqBO.setFscOrderId(po.getFscOrderId());
                bkFscPushOrderToNcAbilityService.dealFscOrderPushToNc(bkFscPushOrderToNcAbilityServiceReqBO);
            }
        }
    }

    /**
     * Builds the item query from the checked IDs plus the request's make and receive types. For
     * build action AUTO only items in UNSETTLE status are requested; otherwise the status list
     * stays empty. Categories WN and DF add the WN_DF pay user type filter.
     */
    private BkFscOrdItemListQueryAtomRspBO queryItemInfo(List<Long> ordItemIdList, FscOrderCreateAbilityServiceReqBO reqBO) {
        //查询订单明细
        BkFscOrdItemListQueryAtomReqBO bkFscOrdItemListQueryAtomReqBO = new BkFscOrdItemListQueryAtomReqBO();
        bkFscOrdItemListQueryAtomReqBO.setFscPayItemIds(ordItemIdList);
        bkFscOrdItemListQueryAtomReqBO.setMakeType(reqBO.getMakeType());
        bkFscOrdItemListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        List<Integer> payStatuss = new ArrayList<>();
        if (FscConstants.FscOrderBuildAction.AUTO.equals(reqBO.getBuildAction())) {
            payStatuss.add(FscExtConstants.FSC_ORD_STATUS.UNSETTLE);
        }
        if ("WN".equals(reqBO.getCategoryCode()) || "DF".equals(reqBO.getCategoryCode())) {
            bkFscOrdItemListQueryAtomReqBO.setFscPayUserType(FscExtConstants.FSC_PAY_USER_TYPE.WN_DF);
            bkFscOrdItemListQueryAtomReqBO.setIsWnAndDf(true);
        }
        bkFscOrdItemListQueryAtomReqBO.setPayStatuss(payStatuss);
        // Page size equals the ID count, so one page can hold every requested item.
        bkFscOrdItemListQueryAtomReqBO.setPageSize(ordItemIdList.size());
        bkFscOrdItemListQueryAtomReqBO.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        bkFscOrdItemListQueryAtomReqBO.setIsShow(true);
        BkFscOrdItemListQueryAtomRspBO bkFscOrdItemListQueryAtomRspBO = bkFscOrdItemListQueryAtomService.query(bkFscOrdItemListQueryAtomReqBO);
        if (null == bkFscOrdItemListQueryAtomRspBO.getFscOrderItemInfoMap()) {
            throw new FscBusinessException("191014", "查询待结算订单信息为空");
        }
        // The map is keyed by item ID, so a missing, filtered-out or repeated ID makes the counts
        // differ. For IDs [7, 8, 8] the map holds at most two entries against three IDs, and
        // creation is refused.
        if (bkFscOrdItemListQueryAtomRspBO.getFscOrderItemInfoMap().size() != ordItemIdList.size()) {
            throw new FscBusinessException("191014", "查询待结算订单信息结果与入参记录数不一致");
        }
        return bkFscOrdItemListQueryAtomRspBO;
    }

    /**
     * Flattens the related items of every split order into one ID list in input order and rejects
     * any related item without an ID. Repeats are not removed here; the count check in
     * queryItemInfo catches them.
     */
    private List<Long> checkAgrSplitOrderInfo(FscOrderCreateAbilityServiceReqBO reqBO) {
        List<Long> ordItemIdList = new ArrayList<>();
        for (BkFscSplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if (null == relOrderBO.getOrderItemId()) {
                    throw new FscBusinessException("191014", "待结算订单明细ID为空");
                }
                ordItemIdList.add(relOrderBO.getOrderItemId());
            });
        }
        // The repeat-settlement check runs before the item query, so a second settlement for the
        // same items fails without querying items.
        checkOrderBillStatus(reqBO.getMakeType(), reqBO.getReceiveType(), ordItemIdList);
        return ordItemIdList;
    }

    /**
     * Picks the representative item and rejects the request if any queried item has a zero or
     * negative amount. It then checks that each split order's submitted amount equals the sum of
     * its items' amounts at two decimals.
     */
    private BkFscItemInvoiceBO checkOrderParam(Map<Long, BkFscItemInvoiceBO> fscOrdItemInfoMap, FscOrderCreateAbilityServiceReqBO reqBO) {

        BkFscItemInvoiceBO bkFscItemInvoiceBO = fscOrdItemInfoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getOrderItemId());
        if (null == bkFscItemInvoiceBO) {
            throw new FscBusinessException("191014", "查询订单明细[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getOrderItemId() + "]信息为空");
        }
        // One-element arrays hold the running sums because local variables captured by lambdas
        // must be effectively final.
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        fscOrdItemInfoMap.forEach((ordItemId, fscOrdItemInfo) -> {
            // compareTo >= 0 means the amount is at most zero, so 0.00 and -3 are both rejected as
            // needing no settlement.
            if (BigDecimal.ZERO.compareTo(fscOrdItemInfo.getAmt()) >= 0) {
                throw new FscBusinessException("191014", "查询订单明细[" + fscOrdItemInfo.getOrderItemId() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrdItemInfo.getAmt());
        });

        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                amount[0] = amount[0].add(fscOrdItemInfoMap.get(relOrderBO.getOrderItemId()).getAmt());
            });
            // Both sides are rounded half-up to two places before comparing. Items of 10.004 and
            // 5.001 sum to 15.005, which rounds to 15.01, so a submitted 15.01 passes and 15.00 is
            // rejected; compareTo ignores scale, so 15.010 also matches.
            if(amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) != 0) {
                throw new FscBusinessException("191014", "提交订单金额与后端不一致");
            }
        });

        return bkFscItemInvoiceBO;
    }

    /**
     * Common checks come first: the request itself, the settle-from flag, build action, order type
     * and order source. Flag "2" then needs make type electronic commerce, operation or supplier,
     * plus a receive type and a split order list. Flag "1" needs a related order list, and any
     * other flag value gets no further checks.
     */
    private void validParam(FscOrderCreateAbilityServiceReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (StringUtils.isEmpty(reqBO.getSettleFromFlag())) {
            throw new FscBusinessException("191000", "入参发起结算来源为空");
        }
        if (null == reqBO.getBuildAction()) {
            throw new FscBusinessException("191000", "入参结算方式为空");
        }
        if (null == reqBO.getOrderType()) {
            throw new FscBusinessException("191000", "入参结算类型为空");
        }
        if (StringUtils.isEmpty(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", "入参结算来源为空");
        }

        if ("2".equals(reqBO.getSettleFromFlag())) {
            // A null make type fails this membership test first and so receives this message.
            if(!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                    && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                    && !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())){
                throw new FscBusinessException("191000", "开票方只能为电商、供应商、运营方");
            }
            if (null == reqBO.getReceiveType()) {
                throw new FscBusinessException("191000", "入参收票方为空");
            }
            if (null == reqBO.getMakeType()) {
                throw new FscBusinessException("191000", "入参开票方为空");
            }
            if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
                throw new FscBusinessException("191000", "入参订单集合为空");
            }
        } else if ("1".equals(reqBO.getSettleFromFlag())) {
            if (CollectionUtils.isEmpty(reqBO.getRelOrderList())) {
                throw new FscBusinessException("191000", "入参订单信息为空");
            }
        }
    }

    /**
     * Blocks a second settlement for the same items. It finds relation rows for the item IDs and
     * gathers their settlement order IDs. It then queries those orders in the invoice flow,
     * passing the main-order cancellation code as the removeState filter. Any returned order whose
     * receive type and make type both equal this request's types throws; orders with another
     * make/receive pairing do not block.
     */
    private void checkOrderBillStatus(Integer makeType, Integer receiveType, List<Long> ordItemIdList) {
        BkFscOrderRelationPO fscOrderRelationPO = new BkFscOrderRelationPO();
        if (!CollectionUtils.isEmpty(ordItemIdList)) {
            fscOrderRelationPO.setOrdItemIds(ordItemIdList);
        }
        List<BkFscOrderRelationPO> fscOrderRelationPOS = bkFscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(BkFscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                BkFscOrderPO fscOrderPO = new BkFscOrderPO();
                fscOrderPO.setFscOrderIds(fscOrderIds);
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                List<BkFscOrderPO> fscOrderPOS = bkFscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    fscOrderPOS.forEach(fscOrder -> {
                        if (receiveType.equals(fscOrder.getReceiveType()) && makeType.equals(fscOrder.getMakeType())) {
                            throw new FscBusinessException("191014", "存在订单已发起结算单，不能重复发起结算");
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the business request. Matching fields come from the request, then org, supplier, fee
     * bearer, org paths, purchaser and supplier types, company, invoice info, bill day, flow
     * fields, supplier flag, approval flag, serial numbers and payer/payee are filled in.
     */
    private FscOrderCreateBusiServiceReqBO assembleParam(FscOrderCreateAbilityServiceReqBO reqBO, BkFscItemInvoiceBO bkFscItemInvoiceBO, BkFscOrdItemListQueryAtomRspBO bkFscOrdItemListQueryAtomRspBO) {
        // The JSON round trip copies each field whose name matches between the two BOs into a
        // newly built object.
        FscOrderCreateBusiServiceReqBO fscOrderCreateBusiServiceReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderCreateBusiServiceReqBO.class);

        // The item holds IDs as strings; Long.parseLong throws NumberFormatException on a null or
        // non-numeric value.
        fscOrderCreateBusiServiceReqBO.setProOrgId(Long.parseLong(bkFscItemInvoiceBO.getProOrgId()));
        fscOrderCreateBusiServiceReqBO.setProOrgName(bkFscItemInvoiceBO.getProOrgName());
        fscOrderCreateBusiServiceReqBO.setSupplierId(Long.parseLong(bkFscItemInvoiceBO.getSupplierId()));
        fscOrderCreateBusiServiceReqBO.setSupplierName(bkFscItemInvoiceBO.getSupplierName());
        List<Long> orgIds = new ArrayList<>();
        // The make/receive pairing decides which orgs are looked up and who bears fees.
        // Supplier-to-purchaser and operation-to-purchaser take the fee bearer and company from
        // the item's fee bearer and purchaser. Supplier-to-operation uses the project org for
        // both. Other pairings add no org IDs and set no fee bearer.
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            orgIds.add(Long.valueOf(bkFscItemInvoiceBO.getPurchaserId()));
            orgIds.add(fscOrderCreateBusiServiceReqBO.getSupplierId());
            orgIds.add(Long.valueOf(Long.parseLong(bkFscItemInvoiceBO.getProOrgId())));
            fscOrderCreateBusiServiceReqBO.setFeeBearId(Long.parseLong(bkFscItemInvoiceBO.getFeeBearId()));
            fscOrderCreateBusiServiceReqBO.setFeeBearName(bkFscItemInvoiceBO.getFeeBearName());
            fscOrderCreateBusiServiceReqBO.setCompanyName(bkFscItemInvoiceBO.getPurchaserName());
        } else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            orgIds.add(fscOrderCreateBusiServiceReqBO.getSupplierId());
            orgIds.add(Long.valueOf(Long.parseLong(bkFscItemInvoiceBO.getProOrgId())));
            orgIds.add(Long.valueOf(bkFscItemInvoiceBO.getPurchaserId()));
            fscOrderCreateBusiServiceReqBO.setFeeBearId(Long.parseLong(bkFscItemInvoiceBO.getProOrgId()));
            fscOrderCreateBusiServiceReqBO.setFeeBearName(bkFscItemInvoiceBO.getProOrgName());
            fscOrderCreateBusiServiceReqBO.setCompanyName(bkFscItemInvoiceBO.getProOrgName());
        } else if(FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
            orgIds.add(Long.valueOf(Long.parseLong(bkFscItemInvoiceBO.getProOrgId())));
            orgIds.add(Long.valueOf(bkFscItemInvoiceBO.getPurchaserId()));
            fscOrderCreateBusiServiceReqBO.setFeeBearId(Long.parseLong(bkFscItemInvoiceBO.getFeeBearId()));
            fscOrderCreateBusiServiceReqBO.setFeeBearName(bkFscItemInvoiceBO.getFeeBearName());
            fscOrderCreateBusiServiceReqBO.setCompanyName(bkFscItemInvoiceBO.getPurchaserName());
            // Supplier fields are cleared for this pairing; setPayInfo takes the payee from the
            // project org for operation-made orders.
            fscOrderCreateBusiServiceReqBO.setSupplierId(null);
            fscOrderCreateBusiServiceReqBO.setSupplierName(null);
        }
        // One org lookup serves path setting, purchaser type and supplier type. Each of the three
        // pairings adds the purchaser ID, so the purchaser-type lookup below finds its entry.
        Map<Long, BkFscQryOrgInfoBO> map = this.qryOrgInfo(orgIds);
        fscOrderCreateBusiServiceReqBO.setEftFlag("0");
        this.setThreePath(fscOrderCreateBusiServiceReqBO, map, bkFscItemInvoiceBO);
        fscOrderCreateBusiServiceReqBO.setPurchaserType(map.get(Long.valueOf(bkFscItemInvoiceBO.getPurchaserId())).getOrgClass());
        // Supplier type is fixed to "2" for electronic commerce and "4" for operation. For
        // supplier-made orders it is the class of the supplier org from the lookup.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            fscOrderCreateBusiServiceReqBO.setSupplierType("2");
        } else if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            fscOrderCreateBusiServiceReqBO.setSupplierType("4");
        } else {
            fscOrderCreateBusiServiceReqBO.setSupplierType(map.get(fscOrderCreateBusiServiceReqBO.getSupplierId()).getOrgClass());
        }

        //查询用户公司ID
        if (fscOrderCreateBusiServiceReqBO.getCompanyId() == null) {
            BkFscUmcUserServiceReqBO bkFscUmcUserServiceReqBO = new BkFscUmcUserServiceReqBO();
            bkFscUmcUserServiceReqBO.setUserId(fscOrderCreateBusiServiceReqBO.getUserId());
            BkFscUmcUserServiceRspBO bkFscUmcUserServiceRspBO = bkFscUmcUserService.qryUserInfo(bkFscUmcUserServiceReqBO);
            if (bkFscUmcUserServiceRspBO != null && "0000".equals(bkFscUmcUserServiceRspBO.getRespCode())) {
                fscOrderCreateBusiServiceReqBO.setCompanyId(bkFscUmcUserServiceRspBO.getCustInfoBo().getCompanyId());
                fscOrderCreateBusiServiceReqBO.setOrgId(bkFscUmcUserServiceRspBO.getOrgId());
                fscOrderCreateBusiServiceReqBO.setOrgName(bkFscUmcUserServiceRspBO.getOrgName());
            }
        }

        //查询结算人开票信息
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            BkFscOrderInvoiceBO bkFscOrderInvoiceBO = new BkFscOrderInvoiceBO();
            BkFscUmcQryInvoiceInfoRspBO bkFscUmcQryInvoiceInfoRspBO = this.checkInvoiceParam(fscOrderCreateBusiServiceReqBO.getProOrgId().toString());
            if (bkFscUmcQryInvoiceInfoRspBO != null) {
                BeanUtils.copyProperties(bkFscUmcQryInvoiceInfoRspBO, bkFscOrderInvoiceBO);
                fscOrderCreateBusiServiceReqBO.setBkFscOrderInvoiceBO(bkFscOrderInvoiceBO);
            }
        }

        //账期
        fscOrderCreateBusiServiceReqBO.setBillDay(bkFscItemInvoiceBO.getBillDay());

        // These flow fields mark the order as invoice-flow, the same flow checkOrderBillStatus
        // filters on when detecting repeat settlements.
        fscOrderCreateBusiServiceReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscOrderCreateBusiServiceReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscOrderCreateBusiServiceReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscOrderCreateBusiServiceReqBO.setDealDesc(DEAL_DESC);
        Map<String, Object> paramMap = new HashMap<>(4);
        List<BkFscItemInvoiceBO> collect = bkFscOrdItemListQueryAtomRspBO.getFscOrderItemInfoMap().values().stream().filter(o -> "3".equals(o.getBelongProjectInspSys())).collect(Collectors.toList());
        // Category WN or DF with at least one item whose inspection system is "3" sets
        // supplierFlag PURCHASE_START_AUDIT and marks the request for approval. Every other case
        // sets PURCHASE_START_AGR_BILL and leaves the approval flag as copied.
        if (("WN".equals(reqBO.getCategoryCode()) || "DF".equals(reqBO.getCategoryCode())) && !CollectionUtils.isEmpty(collect)) {
            paramMap.put("supplierFlag", FscExtConstants.BillOrderSupplieFlag.PURCHASE_START_AUDIT);
            fscOrderCreateBusiServiceReqBO.setIsApproval(true);
        } else {
            paramMap.put("supplierFlag", FscExtConstants.BillOrderSupplieFlag.PURCHASE_START_AGR_BILL);
        }
        fscOrderCreateBusiServiceReqBO.setParamMap(paramMap);
        // The serial rule key joins receive type, business model and order source. The model is
        // TRADE when the operation side makes or receives the invoice, and MATCHING otherwise. One
        // serial is requested per split order.
        StringBuffer keySb = new StringBuffer();
        keySb.append(reqBO.getReceiveType());
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(reqBO.getOrderSource());
        fscOrderCreateBusiServiceReqBO.setOrderNos(this.getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
        // Runs after fee bearer, project org and supplier are final, because payer and payee are
        // copied from them.
        this.setPayInfo(fscOrderCreateBusiServiceReqBO);
        fscOrderCreateBusiServiceReqBO.setCategoryCode(reqBO.getCategoryCode());
        fscOrderCreateBusiServiceReqBO.setPurchaserName(bkFscItemInvoiceBO.getPurchaserName());
        return fscOrderCreateBusiServiceReqBO;
    }

    /**
     * Asks the encoded serial service for num numbers, with center FSC, org type "-1" and the rule
     * code that FscBillInvoiceSerial maps the key to. It fails when the reply is missing or empty
     * or its first number is blank, and otherwise returns the list as received.
     */
    private List<String> getSerial(String key, Integer num) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || org.apache.commons.lang3.StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }

    /**
     * Payee is the project org for operation-made orders and the supplier otherwise. Payer is the
     * project org for operation receive type and the fee bearer for purchase receive type; any
     * other receive type leaves the payer untouched.
     */
    private void setPayInfo(FscOrderCreateBusiServiceReqBO fscBillOrderCreateBusiReqBO) {
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getFeeBearId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getFeeBearName());
        }
    }

    /**
     * Returns org info keyed by org ID and throws on a non-"0000" code or an empty list.
     * Collectors.toMap throws IllegalStateException if the reply holds two entries with the same
     * org ID.
     */
    private Map<Long, BkFscQryOrgInfoBO> qryOrgInfo(List<Long> orgIds) {
        BkFscUmcOrgServiceReqBO bkFscUmcOrgServiceReqBO = new BkFscUmcOrgServiceReqBO();
        bkFscUmcOrgServiceReqBO.setOrgIds(orgIds);
        BkFscUmcOrgServiceRspBO bkFscUmcOrgServiceRspBO = bkFscUmcOrgService.qryOrgInfo(bkFscUmcOrgServiceReqBO);
        if (!"0000".equals(bkFscUmcOrgServiceRspBO.getRespCode())) {
            throw new FscBusinessException("191014", "协议结算单创建查询机构资金划拨标识异常");
        }
        if (CollectionUtils.isEmpty(bkFscUmcOrgServiceRspBO.getOrgInfos())) {
            throw new FscBusinessException("191014", "协议结算单创建查询机构资金划拨标识为空");
        }
        return bkFscUmcOrgServiceRspBO.getOrgInfos().stream().collect(Collectors.toMap(BkFscQryOrgInfoBO::getOrgId, o -> o));
    }

    /**
     * Copies org tree paths for the pairing. Supplier-to-purchaser sets purchaser, project and
     * supplier paths; supplier-to-operation sets project and supplier paths;
     * operation-to-purchaser sets purchaser and project paths. Each ID read here was added to the
     * lookup for the same pairing in assembleParam.
     */
    private void setThreePath(FscOrderCreateBusiServiceReqBO fscOrderCreateBusiServiceReqBO, Map<Long, BkFscQryOrgInfoBO> map, BkFscItemInvoiceBO bkFscItemInvoiceBO) {
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderCreateBusiServiceReqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderCreateBusiServiceReqBO.getReceiveType())) {
            fscOrderCreateBusiServiceReqBO.setPurchasePath(map.get(Long.valueOf(bkFscItemInvoiceBO.getPurchaserId())).getOrgTreePath());
            fscOrderCreateBusiServiceReqBO.setProPath(map.get(fscOrderCreateBusiServiceReqBO.getProOrgId()).getOrgTreePath());
            fscOrderCreateBusiServiceReqBO.setSupplierPath(map.get(fscOrderCreateBusiServiceReqBO.getSupplierId()).getOrgTreePath());
        } else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderCreateBusiServiceReqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderCreateBusiServiceReqBO.getReceiveType())) {
            fscOrderCreateBusiServiceReqBO.setProPath(map.get(fscOrderCreateBusiServiceReqBO.getProOrgId()).getOrgTreePath());
            fscOrderCreateBusiServiceReqBO.setSupplierPath(map.get(fscOrderCreateBusiServiceReqBO.getSupplierId()).getOrgTreePath());
        } else if(FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderCreateBusiServiceReqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderCreateBusiServiceReqBO.getReceiveType())){
            fscOrderCreateBusiServiceReqBO.setPurchasePath(map.get(Long.valueOf(bkFscItemInvoiceBO.getPurchaserId())).getOrgTreePath());
            fscOrderCreateBusiServiceReqBO.setProPath(map.get(fscOrderCreateBusiServiceReqBO.getProOrgId()).getOrgTreePath());
        }
    }

    /**
     * Queries invoice info using the given org ID string, parsed as a Long, as the company web ID.
     * It returns the reply only on "0000" and otherwise throws with the service's own description.
     */
    private BkFscUmcQryInvoiceInfoRspBO checkInvoiceParam(String orgId) {
        BkFscUmcQryInvoiceInfoReqBO bkFscUmcQryInvoiceInfoReqBO = new BkFscUmcQryInvoiceInfoReqBO();
        bkFscUmcQryInvoiceInfoReqBO.setCompanyIdWeb(Long.valueOf(orgId));
        BkFscUmcQryInvoiceInfoRspBO bkFscUmcQryInvoiceInfoRspBO = bkFscUmcQryInvoiceService.qryInvoiceInfo(bkFscUmcQryInvoiceInfoReqBO);
        if (!"0000".equals(bkFscUmcQryInvoiceInfoRspBO.getRespCode())) {
            throw new FscBusinessException("191014", bkFscUmcQryInvoiceInfoRspBO.getRespDesc());
        }
        return bkFscUmcQryInvoiceInfoRspBO;
    }
}
