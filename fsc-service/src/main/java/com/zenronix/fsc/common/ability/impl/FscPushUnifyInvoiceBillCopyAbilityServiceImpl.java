/*
 * Builds an encrypted unify-settle payload for one settlement order (fscOrderId) and hands it to
 * the copy busi service for pushing, through a single-order REST endpoint and a batch one.
 * dealPushUnifyInvoiceBillCopy loads the order and returns success early when the newest SETTLE
 * push log is marked pushed. It then decides the push type and calls buildPushDataInfo, which
 * fills a shared FscUnifySettleBO header through buildSettleInfo before the item, invoice and
 * attachment builders read its org, number and flag fields. Contract lines come from one of two
 * builders, chosen by the order relation's inspExecution value, and both append to caller-owned
 * lists. A build exception is recorded through the fail service and answered with 198888 instead
 * of being thrown; after a push the order is re-synced and, on request, its linked pay order is
 * pushed too.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillGetFscOrderWriteOffListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetFscOrderWriteOffListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscBillGetFscOrderWriteOffListAbilityRspBo;
import com.zenronix.fsc.bo.FscPaymentWriteOffBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceCopyBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyPayBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleItemBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleMaterialBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleWriteOffBO;
import com.zenronix.fsc.common.busi.api.FscPushUnifyFailBusiService;
import com.zenronix.fsc.common.busi.api.FscPushUnifyInvoiceBillBusiCopyService;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyFailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyInvoiceBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyInvoiceBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderItemRhRelationMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPurWriteOffMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscExpenseTypePO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderItemRhRelationPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPurWriteOffPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.base.exception.UocProBusinessException;
import com.zenronix.uoc.base.utils.CommUtils;
import com.zenronix.uoc.common.ability.api.PebExtUnifyFileUploadAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.PebUocUnifyContractQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPhasePayListBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送统一结算单服务(拷贝)
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceCopyBillAbilityService")
@Slf4j
public class FscPushUnifyInvoiceBillCopyAbilityServiceImpl implements FscPushUnifyInvoiceCopyBillAbilityService {

    /**
     * Looks up the unify-settle token for the maker account in buildSettleInfo; a response code
     * other than "0000" aborts the whole build.
     */
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    /**
     * Used only by sendMq, which runs after a failed build and after a completed push alike.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Uploads each local attachment by name and URL; the URL, name and size it returns, not the
     * local record's, go into the fileList entries.
     */
    @Autowired
    private PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;

    @Autowired
    private PebUocUnifyContractQryAbilityService pebUocUnifyContractQryAbilityService;

    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    /**
     * Queried once per distinct order id in both item builders to read the warranty pay-node
     * ratios that drive DEPOSIT_AMT.
     */
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Supplies items through getUnifyList and per-order invoiced totals through
     * sumOrderAmtByOrderIds to both item builders.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Finds a pay order by settleId when the caller gives none, and by should-pay id in
     * fscUnifySettlePaySignApproval.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscPurWriteOffMapper fscPurWriteOffMapper;

    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    /**
     * Supplies material lines keyed by order item id; only buildSettleItemInfo uses them, so the
     * inspection-after-execution path pushes none.
     */
    @Autowired
    private FscOrderItemRhRelationMapper fscOrderItemRhRelationMapper;

    /**
     * Performs the actual push of the prepared request; its response goes back to the caller after
     * a JSON property copy.
     */
    @Autowired
    private FscPushUnifyInvoiceBillBusiCopyService fscPushUnifyInvoiceBillBusiCopyService;

    /**
     * Stores build failures with the exception message and the SETTLE push type, so the failure is
     * recorded rather than thrown.
     */
    @Autowired
    private FscPushUnifyFailBusiService fscPushUnifyFailBusiService;

    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    /**
     * Read for four purposes: the inspExecution switch, per-order expense types for type "1"
     * orders, per-order expense lines for the inspection path, and the pay-order chain in
     * fscUnifySettlePaySignApproval.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Returns extra write-off rows that are appended to linePerpay only when the order type is
     * "1".
     */
    @Autowired
    private FscBillGetFscOrderWriteOffListAbilityService fscBillGetFscOrderWriteOffListAbilityService;

    /**
     * Holds push history; the newest SETTLE row decides whether a repeat call is answered with
     * success without pushing again.
     */
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    /**
     * Syncs the linked pay order just before its push is triggered in the follow-up step.
     */
    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    /**
     * Called with the pay order id after the settle push; its exceptions are caught and only
     * printed.
     */
    @Autowired
    private FscPushUnifyPayBillAbilityService fscPushUnifyPayBillAbilityService;



    /**
     * Copied unchanged into PAY_TERMS of every contract line in both item builders.
     */
    @Value("${UNIFY_PAY_TERMS:16}")
    private String payTerms;

    /**
     * Tab id passed to the sales order detail query when the item builders read pay nodes.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * Together with expTypeId, the configured expense type written on contract lines for EQUIPMENT
     * contracts or for source "2" orders whose header YN_PO is "Y"; relation data of type "1"
     * orders can replace it.
     */
    @Value("${UNIFY_EXP_TYPE:设备采购}")
    private String expType;

    @Value("${UNIFY_EXP_TYPE_ID:161}")
    private String expTypeId;

    /**
     * Written into SHIPMENT_TYPE_DSP of every material line built from the relation rows.
     */
    @Value("${UNIFY_SHIPMENT_TYPE:STANDARD}")
    private String shipmentType;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * 推送统一结算单服务,对接数据(拷贝)
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyInvoiceBillCopy")
    @Override
    public FscPushUnifyInvoiceBillAbilityRspBO dealPushUnifyInvoiceBillCopy(@RequestBody FscPushUnifyInvoiceBillAbilityReqBO reqBO) {
        //校验入参
        if (reqBO.getFscOrderId() == null) {
            // Every later lookup keys on this id, so nothing runs without it.
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }

        // 查询结算单详情
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The found order replaces the probe object; the type set on it below is not written back
        // by this class.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单相关信息！");
        }
        // Used only for the early-success and build-failure returns; the normal path returns a
        // converted busi response instead.
        FscPushUnifyInvoiceBillAbilityRspBO rspBO = new FscPushUnifyInvoiceBillAbilityRspBO();
        //判断是否以推送成功
        FscPurchasePushLogPo po = new FscPurchasePushLogPo();
        po.setObjectId(reqBO.getFscOrderId());
        po.setType(FscConstants.FscPurchasePushType.SETTLE);
        po.setOrderBy("create_time desc");
        // Sorted newest first, so index 0 is the latest SETTLE attempt; an older successful row
        // does not count when a later one is not status 1.
        List<FscPurchasePushLogPo> modelBy = fscPurchasePushLogMapper.getList(po);
        if(!CollectionUtils.isEmpty(modelBy)){
            FscPurchasePushLogPo fscPurchasePushLogPo = modelBy.get(0);
            //判断是否以推送成功
            if (Objects.nonNull(fscPurchasePushLogPo.getPushStatus()) && fscPurchasePushLogPo.getPushStatus() == 1){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            }
        }

        //结算平台与交易模式均为2时走风神平台
        if(orderPO.getSettlePlatform()!=null &&(orderPO.getSettlePlatform().intValue()==2) &&
                (Objects.nonNull(orderPO.getTradeMode()) && orderPO.getTradeMode().intValue()==2)  ){
            reqBO.setType("1"); // 走风神平台推送
        }
        //入参控制推送类型
        if(!StringUtils.isEmpty(reqBO.getType())){
            orderPO.setType(reqBO.getType());
        }
        FscPushUnifyInvoiceBillBusiReqBO pushReqBO;
        // Any exception raised while building is caught here, including failed remote responses
        // and a non-numeric ext1 in the header, so a bad order never reaches the busi push.
        try {
            pushReqBO = this.buildPushDataInfo(reqBO, orderPO);
        } catch (Exception e) {
            log.error("组装推送统一结算结算单信息失败：" + CommUtils.dealStackTrace(e));
            e.printStackTrace();
            //插入推送失败表
            FscPushUnifyFailBusiReqBO failBusiReqBO = new FscPushUnifyFailBusiReqBO();
            failBusiReqBO.setFscOrderId(orderPO.getFscOrderId());
            failBusiReqBO.setFailMsg(e.getMessage());
            failBusiReqBO.setPushType(FscConstants.FscPurchasePushType.SETTLE);
            // The failure record keeps only e.getMessage(); the full stack trace goes only to the
            // log above.
            fscPushUnifyFailBusiService.dealPushUnifyFail(failBusiReqBO);
            //同步结算单信息
            sendMq(reqBO.getFscOrderId());
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }
        //调用BO推送数据
        FscPushUnifyInvoiceBillBusiRspBO pushRspBO = fscPushUnifyInvoiceBillBusiCopyService.dealPushUnifyInvoiceBill(pushReqBO);
        //同步结算单信息
        sendMq(reqBO.getFscOrderId());

        //需要推送付款单时，结算单推送后进行付款单推送
        if (Objects.nonNull(reqBO.getIsPayPushNYC()) && "1".equals(reqBO.getIsPayPushNYC())) {
            Long aLong = reqBO.getFscPayOrderId();
            //未传付款单id时通过结算单查询
            if (aLong == null ){
                FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
                fscOrderPayItemPO.setSettleId(orderPO.getFscOrderId());
                List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
                if (!CollectionUtils.isEmpty(fscOrderPayItemPOList)) {
                    aLong = fscOrderPayItemPOList.get(0).getFscOrderId();
                }
                //未查到付款单时直接返回结算单推送结果
                if (aLong == null) {
                    // With no pay order found the settle push result is returned unchanged;
                    // fastjson copies the properties the two response types share by name.
                    return   JSONObject.parseObject(JSONObject.toJSONString(pushRspBO),FscPushUnifyInvoiceBillAbilityRspBO.class) ;
                }
            }

            //同步付款单信息
            FscEsSyncComOrderListReqBO syncReqBO = new FscEsSyncComOrderListReqBO();
            syncReqBO.setFscOrderId(aLong);
            // The pay order is synced before its push is triggered.
            fscEsSyncComOrderListAbilityService.dealOrderToEs(syncReqBO);
            //触发 推送统一付款单信息
            FscPushUnifyPayBillAbilityReqBO fscPushUnifyPayBillAbilityReqBO = new FscPushUnifyPayBillAbilityReqBO();
            fscPushUnifyPayBillAbilityReqBO.setFscOrderId(aLong);
            // Pay push failures are printed and swallowed, so the response reflects only the
            // settle push.
            try {
                fscPushUnifyPayBillAbilityService.dealPushUnifyPayBill(fscPushUnifyPayBillAbilityReqBO);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The JSON round trip copies same-named properties from the busi response, including the
        // response code the batch loop checks.
        return JSONObject.parseObject(JSONObject.toJSONString(pushRspBO),FscPushUnifyInvoiceBillAbilityRspBO.class) ;
    }

    /**
     * 检验后执行的订单，查询其应付关联的付款单ID
     */
    private Long fscUnifySettlePaySignApproval(Long fscOrderId){
        // Walks relation, should-pay record, pay items, pay order, taking the first row at each
        // step, and returns null as soon as a step finds nothing.
        Long orderId=null;
        FscOrderRelationPO fscOrderRelationPO=new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(fscOrderId);
        List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if(CollectionUtils.isEmpty(list)){
            return orderId;
        }
        // Only the first relation row is checked; inspExecution other than "2", null included,
        // ends the search with null.
        if(!"2".equals(list.get(0).getInspExecution())){
            return orderId;
        }
        //根据上游单查询应付
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // The should-pay lookup uses the upstream order id of that first relation row, and only
        // its first should-pay record is followed.
        fscShouldPayPO.setOrderId(list.get(0).getOrderId());
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        if(CollectionUtils.isEmpty(fscShouldPayPOList)){
            return orderId;
        }
        // 根据应付ID获取付款申请
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setShouldPayId(fscShouldPayPOList.get(0).getShouldPayId());
        // Only pay items with shouldPayMethod 0 for that should-pay id are collected.
        fscOrderPayItemPO.setShouldPayMethod(0);
        List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if(CollectionUtils.isEmpty(fscOrderPayItemPOList)){
            return orderId;
        }
        List<Long> fscOrderIdList= new ArrayList<>();
        fscOrderPayItemPOList.stream().forEach(x->fscOrderIdList.add(x.getFscOrderId()));
        FscOrderPO fscOrderPO=new FscOrderPO();
        fscOrderPO.setFscOrderIdList(fscOrderIdList);
        //查询付款订单信息
        List<FscOrderPO> fscPayOrderInfo = fscOrderMapper.getFscPayOrderInfo(fscOrderPO);
        if(CollectionUtils.isEmpty(fscPayOrderInfo)){
            return orderId;
        }
        orderId=fscPayOrderInfo.get(0).getFscOrderId();
        return orderId;

    }

    /**
     * 推送统一结算单服务,批量对接数据(拷贝)
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyInvoiceBatchCopy")
    @Override
    public FscPushUnifyInvoiceBillAbilityRspBO dealPushUnifyInvoiceBatchCopy(@RequestBody FscPushUnifyInvoiceBillAbilityReqBO reqBO) {
        // A null or empty id list is rejected before any push starts.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("198888", "入参结算单id集合[fscOrderIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        FscPushUnifyInvoiceBillAbilityRspBO rspBO;
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            // Each id gets a fresh request holding only fscOrderId, so type, isPayPushNYC and
            // fscPayOrderId of the batch request are not passed on; type is then set only by the
            // platform and trade-mode rule.
            FscPushUnifyInvoiceBillAbilityReqBO billAbilityReqBO = new FscPushUnifyInvoiceBillAbilityReqBO();
            billAbilityReqBO.setFscOrderId(fscOrderId);
            // Exceptions are caught per order, so one failing order does not stop the rest of the
            // list.
            try {
                rspBO = this.dealPushUnifyInvoiceBillCopy(billAbilityReqBO);
            } catch (Exception e) {
                log.error("结算单[" + fscOrderId + "]推送失败：" + CommUtils.dealStackTrace(e));
                // Messages are appended back to back with no separator, so with ids 1 and 2
                // failing the description holds both bracketed entries run together.
                sb.append("结算单[").append(fscOrderId).append("]推送失败：").append(e.getMessage());
                continue;
            }
            // An order already marked pushed returns "0000" from the early check and counts as a
            // success.
            if (!rspBO.getRespCode().equals("0000")) {
                sb.append("结算单[").append(fscOrderId).append("]推送失败：").append(rspBO.getRespDesc());
                continue;
            }
        }
        rspBO = new FscPushUnifyInvoiceBillAbilityRspBO();
        // Any single failure makes the whole batch answer 198888 with every failure in the
        // description; "0000" only when no order added a message.
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * Builds the push request in a fixed order. The header comes first, because the item, invoice
     * and attachment steps read ORG_ID, ORG_NAME, EG_BALANCE_NUM, AMOUNT, YN_PO, VENDOR_SITE_CODE
     * and PERSON_NAME from settleBO. Exceptions propagate to dealPushUnifyInvoiceBillCopy, which
     * records them as push failures.
     */
    private FscPushUnifyInvoiceBillBusiReqBO buildPushDataInfo(FscPushUnifyInvoiceBillAbilityReqBO reqBO, FscOrderPO orderPO) {

        //判断发票类型是否为01
        Boolean invoiceTypeFlag = false;
        // The flag is read only when the settle platform equals FscConstants.SettlePlatform.YES_Y;
        // otherwise it stays false and every tax field carries real amounts.
        if (FscConstants.SettlePlatform.YES_Y.equals(orderPO.getSettlePlatform())){
            FscInvoicePO invoicePo = new FscInvoicePO();
            invoicePo.setFscOrderId(reqBO.getFscOrderId());
            List<FscInvoicePO> poList = fscInvoiceMapper.getList(invoicePo);
            if (!CollectionUtils.isEmpty(poList) && poList.size() >0){
                // Only the first invoice decides; when its type is "01", every builder sends zero
                // tax, a zero tax rate, and untaxed amounts equal to taxed ones.
                invoiceTypeFlag = "01".equals(poList.get(0).getInvoiceType());
            }
        }

        FscPushUnifyInvoiceBillBusiReqBO pushReqBO = new FscPushUnifyInvoiceBillBusiReqBO();

        //包装结算主单信息
        FscUnifySettleBO settleBO = new FscUnifySettleBO();
        // Also stores the user token on the header; the token is moved off the header before
        // serialization below.
        this.buildSettleInfo(orderPO, settleBO, invoiceTypeFlag);

        //包装结算子单信息
        List<FscUnifySettleItemBO> settleItemBOList = new ArrayList<>();
        List<FscUnifySettleWriteOffBO> writeOffBOList = new ArrayList<>();
        //查询订单是否是检验后执行的行
        FscOrderRelationPO fscOrderRelationPO=new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(orderPO.getFscOrderId());
        //取第一条关联记录判断
        List<FscOrderRelationPO> listByFscOrderIds = fscOrderRelationMapper.getList(fscOrderRelationPO);
        // The first relation row decides which item-building path applies to the whole order.
        String inspExecution = listByFscOrderIds.get(0).getInspExecution();
        //inspExecution为2时为检验后执行
        if(Objects.nonNull(inspExecution) && "2".equals(inspExecution)){
            // "2" selects expense-line based contract lines; any other value, null included, uses
            // tax-rate grouped lines with material lines.
            this.buildSettleItemInfoInspTow(orderPO,settleBO,settleItemBOList,writeOffBOList,invoiceTypeFlag);
        }else{
            this.buildSettleItemInfo(orderPO, settleBO, settleItemBOList, writeOffBOList,invoiceTypeFlag);
        }
        //包装结算子表发票信息
        List<FscUnifySettleInvoiceBO> invoiceBoList = this.buildInvoiceInfo(orderPO, settleBO, invoiceTypeFlag);

        //包装结算主表附件信息
        List<FscUnifyAttachmentBO> attachmentBOList = new ArrayList<>();
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscAttachmentPO> attachmentList = fscAttachmentMapper.getList(attachmentPO);
        // Counts local attachment records before any upload; a failed upload aborts the build, so
        // in a finished payload the count matches fileList.
        settleBO.setDOC_COUNT(attachmentList.size());
        for (FscAttachmentPO fscAttachmentPO : attachmentList) {
            PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
            uploadAbilityReqBO.setFileName(fscAttachmentPO.getAttachmentName());
            uploadAbilityReqBO.setFileUrl(fscAttachmentPO.getAttachmentUrl());
            // Uploads happen one by one during the build, so files are already uploaded even when
            // a later step fails the push.
            PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO = pebExtUnifyFileUploadAbilityService.dealUnifyUpload(uploadAbilityReqBO);
            if (!uploadAbilityRspBO.getRespCode().equals("0000")) {
                // This exception type is still caught by the caller's generic catch and stored as
                // a push failure.
                throw new UocProBusinessException(uploadAbilityRspBO.getRespCode(), "文件上传失败:" + uploadAbilityRspBO.getRespDesc());
            }
            FscUnifyAttachmentBO attachmentBO = new FscUnifyAttachmentBO();
            attachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
            attachmentBO.setDOC_NAME(uploadAbilityRspBO.getFileName());
            attachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
            // The format is the text after the last dot: "report.pdf" gives "pdf"; a name without
            // a dot gives index -1 + 1 = 0, so the whole name is used.
            attachmentBO.setDOC_FORMAT(fscAttachmentPO.getAttachmentName().substring(fscAttachmentPO.getAttachmentName().lastIndexOf(".") + 1));
            attachmentBO.setEG_BILL_NUM(orderPO.getOrderNo());
            attachmentBO.setUUID("zjht");
            attachmentBO.setDOC_TYPE("8017");
            // Both dates are today's date in yyyyMMdd, not timestamps of the attachment.
            attachmentBO.setLAST_UPDATE_DATE(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            attachmentBO.setUSER_NAME(settleBO.getPERSON_NAME());
            attachmentBO.setUPLOAD_TIME(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            attachmentBOList.add(attachmentBO);
        }

        //主表token处理
        pushReqBO.setToken(settleBO.getToken());
        settleBO.setToken(null);

        //入参加密
        JSONArray jsonArray = new JSONArray();
        // The payload is a one-element array whose object holds the header, invoice lines,
        // attachments, write-off lines and contract lines under fixed keys.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head", settleBO);
        jsonObject.put("invline", invoiceBoList);
        jsonObject.put("fileList", attachmentBOList);
        jsonObject.put("linePerpay", writeOffBOList);
        jsonObject.put("conLine", settleItemBOList);
        jsonArray.add(jsonObject);
        log.info("推送新业财结算单入参：" + JSON.toJSON(jsonArray.toString()));

        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        // Encrypted before the push; parseData carries the encrypted text while reqData keeps the
        // plain JSON of the same array.
        FscUnifySettleEncryPtionRspBO fscUnifySettleEncryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);

        pushReqBO.setParseData(fscUnifySettleEncryPtionRspBO.getData());
        pushReqBO.setReqData(jsonArray.toJSONString());
        pushReqBO.setFscOrderId(reqBO.getFscOrderId());

        return pushReqBO;
    }

    /**
     * Builds contract lines grouped by order and tax rate, attaches material lines, sets header
     * tax totals and appends write-off lines. It mutates settleBO and the two passed lists and
     * returns nothing.
     */
    private void buildSettleItemInfo(FscOrderPO orderPO, FscUnifySettleBO settleBO, List<FscUnifySettleItemBO> settleItemBOList, List<FscUnifySettleWriteOffBO> writeOffBOList ,Boolean invoiceTypeFlag) {

        /* 统计合并金额信息 */
        BigDecimal taxAmt=BigDecimal.ZERO;
        BigDecimal unTaxAmt=BigDecimal.ZERO;

        //查询结算单下的结算子单信息
        FscOrderItemPO itemPO = new FscOrderItemPO();
        itemPO.setFscOrderId(orderPO.getFscOrderId());
        // Every amount in this method comes from these items; merging below changes some of these
        // objects in place.
        List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getUnifyList(itemPO);
        //通过订单查询无热行信息(查询采购订单关联)
        FscOrderItemRhRelationPO rhRelationPO = new FscOrderItemRhRelationPO();
        rhRelationPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscOrderItemRhRelationPO> rhRelationList = fscOrderItemRhRelationMapper.getList(rhRelationPO);
        // Groups relation rows into material lines per order item id; several rows for one item
        // give that item a list of several lines.
        Map<Long, List<FscUnifySettleMaterialBO>> rhMap = new HashMap<>(rhRelationList.size());
        for (FscOrderItemRhRelationPO fscOrderItemRhRelationPO : rhRelationList) {
            FscUnifySettleMaterialBO materialBO = new FscUnifySettleMaterialBO();
            materialBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
            materialBO.setORG_ID(settleBO.getORG_ID());
            materialBO.setORG_NAME(settleBO.getORG_NAME());
            materialBO.setMATCH_AMOUNT(fscOrderItemRhRelationPO.getAmount());
            materialBO.setMATCH_NUM(fscOrderItemRhRelationPO.getNum());
            // Unit price is rounded to two decimals HALF_UP, so 12.345 becomes 12.35; amount and
            // quantity pass through as stored.
            materialBO.setPO_UNIT_PRICE(fscOrderItemRhRelationPO.getPrice().setScale(2, RoundingMode.HALF_UP));
            materialBO.setPO_HEADER_ID(fscOrderItemRhRelationPO.getErpOrderId());
            materialBO.setPO_LINE_ID(fscOrderItemRhRelationPO.getErpLineId());
            materialBO.setRCV_TRANSACTION_ID(fscOrderItemRhRelationPO.getParentTransactionId());
            materialBO.setSHIPMENT_TYPE_DSP(shipmentType);
            materialBO.setPO_LINE_LOCATION_ID(fscOrderItemRhRelationPO.getExt1());
            if (rhMap.get(fscOrderItemRhRelationPO.getOrderItemId()) == null) {
                List<FscUnifySettleMaterialBO> materialList = new ArrayList<>();
                materialList.add(materialBO);
                rhMap.put(fscOrderItemRhRelationPO.getOrderItemId(), materialList);
            } else {
                rhMap.get(fscOrderItemRhRelationPO.getOrderItemId()).add(materialBO);
            }
        }

        //包装结算子单主表信息
        Map<String, List<FscUnifySettleMaterialBO>> materialMap = new HashMap<>();
        Map<String, FscOrderItemPO> orderItemPOMap = new HashMap<>();
        Set<Long> orderIdSet = new HashSet<>();
        Map<Long, FscOrderRelationPO> contractMap = new HashMap<>();
        for (FscOrderItemPO fscOrderItemPO : orderItemList) {
            //合并税额和未税金额
            taxAmt= taxAmt.add(fscOrderItemPO.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
            unTaxAmt= unTaxAmt.add(fscOrderItemPO.getUntaxAmt().setScale(2, RoundingMode.HALF_UP));

            // 按订单和税率聚合
            String key = fscOrderItemPO.getOrderId() + "-" + fscOrderItemPO.getTaxRate().toPlainString();
            if (orderItemPOMap.get(key) == null) {
                // The first item of a group becomes the group record and takes on later items'
                // amounts, so 50 then 30 leave amt 80 on it; contract, ERP order id and other
                // fields stay those of the first item.
                orderItemPOMap.put(key, fscOrderItemPO);
            } else {
                //合并金额
                FscOrderItemPO orderItemPO = orderItemPOMap.get(key);
                orderItemPO.setAmt(orderItemPO.getAmt().add(fscOrderItemPO.getAmt()));
                orderItemPO.setUntaxAmt(orderItemPO.getUntaxAmt().add(fscOrderItemPO.getUntaxAmt()));
                orderItemPO.setTaxAmt(orderItemPO.getTaxAmt().add(fscOrderItemPO.getTaxAmt()));
                orderItemPOMap.put(key, orderItemPO);
            }

            //合并无热行
            List<FscUnifySettleMaterialBO> materialBOS = rhMap.get(fscOrderItemPO.getOrderItemId());
            if (materialMap.get(key) == null) {
                materialMap.put(key, materialBOS);
            } else if (materialBOS != null) {
                materialMap.get(key).addAll(materialBOS);
            }

            //合并订单下的合同
            if (contractMap.get(fscOrderItemPO.getContractId()) == null) {
                FscOrderRelationPO relationPO = new FscOrderRelationPO();
                relationPO.setContractId(fscOrderItemPO.getContractId());
                relationPO.setContractNo(fscOrderItemPO.getContractNo());
                relationPO.setSettleAmt(fscOrderItemPO.getAmt());
                relationPO.setContractName(fscOrderItemPO.getContractName());
                relationPO.setVrContractNo(fscOrderItemPO.getVrContractNo());
                relationPO.setUnifyContractType(fscOrderItemPO.getUnifyContractType());
                relationPO.setErpOrderId(fscOrderItemPO.getErpOrderId());
                contractMap.put(fscOrderItemPO.getContractId(), relationPO);
            } else {
                FscOrderRelationPO relationPO = contractMap.get(fscOrderItemPO.getContractId());
                relationPO.setSettleAmt(relationPO.getSettleAmt().add(fscOrderItemPO.getAmt()));
                contractMap.put(fscOrderItemPO.getContractId(), relationPO);
            }
            orderIdSet.add(fscOrderItemPO.getOrderId());
        }
        List<Long> orderIdList = new ArrayList<>(orderIdSet.size());
        orderIdList.addAll(orderIdSet);

        //更新税额和未税金额(根据发票类型处理)
        settleBO.setTAX_AMOUNT(invoiceTypeFlag?BigDecimal.ZERO:taxAmt);
        settleBO.setAMOUNT_NOTAX(invoiceTypeFlag?settleBO.getAMOUNT():unTaxAmt);

        // 查询订单关联结算单已开发票金额
        List<FscOrderItemPO> invoicedAmtList = fscOrderItemMapper.sumOrderAmtByOrderIds(orderIdList);
        // toMap needs one row per order id; a duplicate id throws IllegalStateException and aborts
        // the build.
        Map<Long, BigDecimal> invoicedMap = invoicedAmtList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderId, FscOrderItemPO::getAmt));

        // 查询税率对应的统一ID
        FscDicDictionaryExernalPO dicExternalPo = new FscDicDictionaryExernalPO();
        dicExternalPo.setPCode("FSC_UNIFY_TAX_RATE_ID");
        List<FscDicDictionaryExernalPO> taxIdList = fscDicDictionaryExernalMapper.getListByCondition(dicExternalPo);
        // Maps a percentage code to its external tax-rate id for the lines below; duplicate codes
        // throw IllegalStateException.
        Map<String, String> taxIdMap = taxIdList.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));

        // 查询订单已支付金额
        FscOrderPayDetailPO payDetailPO = new FscOrderPayDetailPO();
        payDetailPO.setOrderIdList(orderIdList);
        List<FscOrderPayDetailPO> paidAmtList = fscOrderPayDetailMapper.getSpecialOrderPaidAmt(payDetailPO);
        // Sums payments per order, so payments of 100 and 50 on one order give 150; orders without
        // payments are absent and read as zero later.
        Map<Long, BigDecimal> paidAmtMap = paidAmtList.stream().collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderId, Collectors.reducing(BigDecimal.ZERO, FscOrderPayDetailPO::getPayAmount, BigDecimal::add)));

        //由结算单id查询订单关联的费用类型，每个订单取第一条
        Map<Long, FscOrderRelationPO> expTypeMap = new HashMap<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.selectExpTypeByfscOrderId(orderPO.getFscOrderId());
        if(!CollectionUtils.isEmpty(fscOrderRelationPOS)){
            for(FscOrderRelationPO po:fscOrderRelationPOS){
                // Keeps the first relation row per order; later rows for the same order are
                // ignored.
                if(expTypeMap.get(po.getOrderId())==null){
                    expTypeMap.put(po.getOrderId(),po);
                }
            }
        }

        //查询订单付款节点信息
        Map<Long, BigDecimal> qualityMap = new HashMap<>();
        // One remote query per distinct order; a non-"0000" code or an empty result aborts the
        // whole build.
        for (Long orderId : orderIdList) {
            UocSalesSingleDetailsListQueryReqBO salesSingleDetailsListQueryReqBO = new UocSalesSingleDetailsListQueryReqBO();
            salesSingleDetailsListQueryReqBO.setOrderId(orderId);
            salesSingleDetailsListQueryReqBO.setTabId(SALE_ORDER_TAB_ID);
            salesSingleDetailsListQueryReqBO.setIsAfterSales(false);
            UocSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(salesSingleDetailsListQueryReqBO);
            if (!salesSingleDetailsListQueryRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(salesSingleDetailsListQueryRspBO.getRespCode(), "查询订单信息失败：" + salesSingleDetailsListQueryRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())) {
                throw new FscBusinessException("198888", "查询订单信息为空！");
            }
            BigDecimal quality = BigDecimal.ZERO;
            // Pay nodes are read from the first child order of the first row only.
            UocPebChildOrderAbilityBO childOrderAbilityBO = salesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList().get(0);
            if (!CollectionUtils.isEmpty(childOrderAbilityBO.getPayList())) {
                for (UocPhasePayListBO uocPhasePayListBO : childOrderAbilityBO.getPayList()) {
                    //查询尾款信息，尾款百分比
                    if (uocPhasePayListBO.getPayType().equals(FscPayTypeEnum.WARRANTY.getCode())) {
                        quality = quality.add(uocPhasePayListBO.getNodePayRatio());
                    }
                }
            }
            qualityMap.put(orderId, quality);
        }

        Map<Long, String> orderContractMap = new HashMap<>();
        // HashMap key order, not item order, decides the order of the conLine entries.
        for (String key : orderItemPOMap.keySet()) {
            FscOrderItemPO orderItemPO = orderItemPOMap.get(key);
            FscUnifySettleItemBO settleItemBO = new FscUnifySettleItemBO();

            //查询合同详情
            FscOrderRelationPO relationPO = contractMap.get(orderItemPO.getContractId());
            if (relationPO == null) {
                throw new FscBusinessException("198888", "获取订单合同信息为空！");
            }
            // An empty contract number falls back to the virtual contract number for both number
            // fields; an empty name falls back to contractNo, not to the virtual number.
            if (StringUtils.isEmpty(relationPO.getContractNo())) {
                settleItemBO.setCONTRACT_NUM(relationPO.getVrContractNo());
                settleItemBO.setEG_CONTRACT_NUM(relationPO.getVrContractNo());
            } else {
                settleItemBO.setCONTRACT_NUM(relationPO.getContractNo());
                settleItemBO.setEG_CONTRACT_NUM(relationPO.getContractNo());
            }
            if (!StringUtils.isEmpty(relationPO.getContractName())) {
                settleItemBO.setCONTRACT_NAME(relationPO.getContractName());
            } else {
                settleItemBO.setCONTRACT_NAME(relationPO.getContractNo());
            }
            // The last line written for an order wins; write-off lines below read contract numbers
            // from here, and an order with no items here gives a null CONTRACT_NUM.
            orderContractMap.put(orderItemPO.getOrderId(), settleItemBO.getCONTRACT_NUM());
            settleItemBO.setCONTRACT_AMT(relationPO.getSettleAmt());

            //查询合同发票金额
            BigDecimal totalBal = invoicedMap.get(orderItemPO.getOrderId());
            // TOTAL_BAL and TOTAL_PAY are per order, so two tax-rate lines of one order repeat the
            // same figures.
            settleItemBO.setTOTAL_BAL(totalBal == null ? BigDecimal.ZERO : totalBal);

            //查询已支付金额
            BigDecimal paidAmt = paidAmtMap.get(orderItemPO.getOrderId());
            settleItemBO.setTOTAL_PAY(paidAmt == null ? BigDecimal.ZERO : paidAmt);

            settleItemBO.setPOORDER_IDS(orderItemPO.getErpOrderId());
            settleItemBO.setPOORDER_NUM(orderItemPO.getOrderCode());
            settleItemBO.setAMOUNT_INTAX(orderItemPO.getAmt());

            // The rate goes out as a percentage, 0.13 becoming 13.00; the id lookup strips zeros
            // to "13" and uses the real rate even when the flag zeroes TAX_RATE. A rate missing
            // from the dictionary gives a null id.
            settleItemBO.setTAX_RATE(invoiceTypeFlag?BigDecimal.ZERO:orderItemPO.getTaxRate().multiply(new BigDecimal(100)));
            settleItemBO.setTAX_RATE_ID(taxIdMap.get(orderItemPO.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()));
            settleItemBO.setTAX_AMOUNT(invoiceTypeFlag?BigDecimal.ZERO:orderItemPO.getTaxAmt());
            settleItemBO.setAMOUNT_NOTAX(invoiceTypeFlag?settleItemBO.getAMOUNT_INTAX():orderItemPO.getUntaxAmt());
            settleItemBO.setORG_ID(settleBO.getORG_ID());
            settleItemBO.setORG_NAME(settleBO.getORG_NAME());

            //订单来源为2时根据结算单是否PO判断费用类型
            if (orderPO.getOrderSource().toString().equals("2")) {
                if (!StringUtils.isEmpty(settleBO.getYN_PO()) && settleBO.getYN_PO().equals("Y")) {
                    settleItemBO.setEXP_TYPE(expType);
                    settleItemBO.setEXP_TYPE_ID(expTypeId);
                }
            } else if (orderItemPO.getUnifyContractType().equals("EQUIPMENT")) {
                //设备采购，写入排期
                settleItemBO.setEXP_TYPE(expType);
                settleItemBO.setEXP_TYPE_ID(expTypeId);
            }

            //审批单关联结算单时，使用关联的费用类型及费用类型ID
            if("1".equals(orderPO.getType())){
                if(expTypeMap.get(orderItemPO.getOrderId())!=null){
                    FscOrderRelationPO fscOrderRelationPO = expTypeMap.get(orderItemPO.getOrderId());
                    settleItemBO.setEXP_TYPE(fscOrderRelationPO.getExpType());
                    settleItemBO.setEXP_TYPE_ID(fscOrderRelationPO.getExpTypeId());
                }
            }

            settleItemBO.setDEPOSIT_AMT(BigDecimal.ZERO);
            BigDecimal quality = qualityMap.get(orderItemPO.getOrderId());
            // Deposit is group amt times warranty percent divided by 100, two decimals HALF_UP:
            // 10000 at 5 gives 500.00; zero when the order has no warranty nodes.
            if (quality.compareTo(BigDecimal.ZERO) == 0 ) {
                settleItemBO.setDEPOSIT_AMT(BigDecimal.ZERO);
            }else {
                settleItemBO.setDEPOSIT_AMT(orderItemPO.getAmt().multiply(quality).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
            }

            settleItemBO.setEG_BALANCE_NUM(settleBO.getEG_BALANCE_NUM());
            settleItemBO.setPAY_TERMS(payTerms);

            //更新无热行
            if (!"设备款".equals(settleBO.getVENDOR_SITE_CODE())) {
                settleItemBO.setPoLineList(materialMap.get(key));
            }
            settleItemBOList.add(settleItemBO);
        }

        //查询付款清单信息
        FscPurWriteOffPO writeOffPO = new FscPurWriteOffPO();
        writeOffPO.setFscOrderId(orderPO.getFscOrderId());
        // Each local write-off record becomes one prepay line carrying the order's contract number
        // from orderContractMap.
        List<FscPurWriteOffPO> writeOffPOS = fscPurWriteOffMapper.getList(writeOffPO);
        for (FscPurWriteOffPO writeOff : writeOffPOS) {
            FscUnifySettleWriteOffBO writeOffBO = new FscUnifySettleWriteOffBO();
            writeOffBO.setAMOUNT(writeOff.getWriteOffAmount());
            writeOffBO.setCONTRACT_NUM(orderContractMap.get(writeOff.getOrderId()));
            writeOffBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
            writeOffBO.setEG_PREPAY_NUM(writeOff.getPayOrderNo());
            writeOffBO.setORG_ID(settleBO.getORG_ID());
            writeOffBOList.add(writeOffBO);
        }

        //风神结算单，需要将查询到的核销单信息一并推送
        if(!StringUtils.isEmpty(orderPO.getType())&&"1".equals(orderPO.getType())){
            FscBillGetFscOrderWriteOffListAbilityReqBo bo = new FscBillGetFscOrderWriteOffListAbilityReqBo();
            bo.setFscOrderId(orderPO.getFscOrderId());
            FscBillGetFscOrderWriteOffListAbilityRspBo list = fscBillGetFscOrderWriteOffListAbilityService.getList(bo);
            if(!CollectionUtils.isEmpty(list.getRows())){
                for (FscPaymentWriteOffBO writeOff : list.getRows()) {
                    FscUnifySettleWriteOffBO writeOffBO = new FscUnifySettleWriteOffBO();
                    writeOffBO.setAMOUNT(writeOff.getWriteOffAmount());
                    writeOffBO.setCONTRACT_NUM(orderContractMap.get(writeOff.getOrderId()));
                    writeOffBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
                    //风神没有核销单号，直接使用风神付款单号
                    writeOffBO.setEG_PREPAY_NUM(writeOff.getFscOrderNo());
                    writeOffBO.setORG_ID(settleBO.getORG_ID());
                    writeOffBOList.add(writeOffBO);
                }
            }
        }
    }

    /**
     * Inspection-after-execution variant. It groups items by order only, then emits one contract
     * line per expense row of that order, taking amounts, tax and expense type from the expense
     * rows instead of the items. Header tax totals come from those rows and are set after the
     * loop; no material lines are attached.
     */
    private void buildSettleItemInfoInspTow(FscOrderPO orderPO, FscUnifySettleBO settleBO,
            List<FscUnifySettleItemBO> settleItemBOList, List<FscUnifySettleWriteOffBO> writeOffBOList ,Boolean invoiceTypeFlag){
        /* 统计合并金额信息 */
        BigDecimal taxAmt=BigDecimal.ZERO;
        BigDecimal unTaxAmt=BigDecimal.ZERO;
        //查询结算单下的结算子单信息
        FscOrderItemPO itemPO = new FscOrderItemPO();
        itemPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getUnifyList(itemPO);

        //包装结算子单主表信息
        Map<String, FscOrderItemPO> orderItemPOMap = new HashMap<>();
        Set<Long> orderIdSet = new HashSet<>();
        Map<Long, FscOrderRelationPO> contractMap = new HashMap<>();
        for (FscOrderItemPO fscOrderItemPO : orderItemList) {
            // 相同订单合并
            String key = fscOrderItemPO.getOrderId() + "";
            if (orderItemPOMap.get(key) == null) {
                orderItemPOMap.put(key, fscOrderItemPO);
            } else {
                //合并金额
                FscOrderItemPO orderItemPO = orderItemPOMap.get(key);
                orderItemPO.setAmt(orderItemPO.getAmt().add(fscOrderItemPO.getAmt()));
                orderItemPO.setUntaxAmt(orderItemPO.getUntaxAmt().add(fscOrderItemPO.getUntaxAmt()));
                orderItemPO.setTaxAmt(orderItemPO.getTaxAmt().add(fscOrderItemPO.getTaxAmt()));
                orderItemPOMap.put(key, orderItemPO);
            }
            //合并订单下的合同
            if (contractMap.get(fscOrderItemPO.getContractId()) == null) {
                FscOrderRelationPO relationPO = new FscOrderRelationPO();
                relationPO.setContractId(fscOrderItemPO.getContractId());
                relationPO.setContractNo(fscOrderItemPO.getContractNo());
                relationPO.setSettleAmt(fscOrderItemPO.getAmt());
                relationPO.setContractName(fscOrderItemPO.getContractName());
                relationPO.setVrContractNo(fscOrderItemPO.getVrContractNo());
                relationPO.setUnifyContractType(fscOrderItemPO.getUnifyContractType());
                relationPO.setErpOrderId(fscOrderItemPO.getErpOrderId());
                contractMap.put(fscOrderItemPO.getContractId(), relationPO);
            } else {
                FscOrderRelationPO relationPO = contractMap.get(fscOrderItemPO.getContractId());
                relationPO.setSettleAmt(relationPO.getSettleAmt().add(fscOrderItemPO.getAmt()));
                contractMap.put(fscOrderItemPO.getContractId(), relationPO);
            }
            orderIdSet.add(fscOrderItemPO.getOrderId());
        }

        List<Long> orderIdList = new ArrayList<>(orderIdSet.size());
        orderIdList.addAll(orderIdSet);

        // 查询订单关联结算单已开发票金额
        List<FscOrderItemPO> invoicedAmtList = fscOrderItemMapper.sumOrderAmtByOrderIds(orderIdList);
        Map<Long, BigDecimal> invoicedMap = invoicedAmtList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderId, FscOrderItemPO::getAmt));

        // 查询税率对应的统一ID
        FscDicDictionaryExernalPO dicExternalPo = new FscDicDictionaryExernalPO();
        dicExternalPo.setPCode("FSC_UNIFY_TAX_RATE_ID");
        List<FscDicDictionaryExernalPO> taxIdList = fscDicDictionaryExernalMapper.getListByCondition(dicExternalPo);
        Map<String, String> taxIdMap = taxIdList.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));


        // 查询订单已支付金额
        FscOrderPayDetailPO payDetailPO = new FscOrderPayDetailPO();
        payDetailPO.setOrderIdList(orderIdList);
        List<FscOrderPayDetailPO> paidAmtList = fscOrderPayDetailMapper.getSpecialOrderPaidAmt(payDetailPO);
        Map<Long, BigDecimal> paidAmtMap = paidAmtList.stream().collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderId, Collectors.reducing(BigDecimal.ZERO, FscOrderPayDetailPO::getPayAmount, BigDecimal::add)));

        //由结算单id查询费用项，按订单分组
        Map<Long, List<FscExpenseTypePO>> expTypeMap = new HashMap<>();
        // Expense rows are grouped per order in query order; each row later becomes its own
        // contract line.
        List<FscExpenseTypePO> fscExpenseTypePOList = fscOrderRelationMapper.selectExpLineTypeByfscOrderId(orderPO.getFscOrderId());
        if (!CollectionUtils.isEmpty(fscExpenseTypePOList)) {
            List<FscExpenseTypePO> fscExpenseTypePOS = null;
            for (FscExpenseTypePO po : fscExpenseTypePOList) {
                if (expTypeMap.get(po.getOrderId()) == null) {
                    fscExpenseTypePOS = new ArrayList<>();
                } else {
                    fscExpenseTypePOS = expTypeMap.get(po.getOrderId());
                }
                fscExpenseTypePOS.add(po);
                expTypeMap.put(po.getOrderId(), fscExpenseTypePOS);
            }
        }

        //查询订单付款节点信息
        Map<Long, BigDecimal> qualityMap = new HashMap<>();
        for (Long orderId : orderIdList) {
            UocSalesSingleDetailsListQueryReqBO salesSingleDetailsListQueryReqBO = new UocSalesSingleDetailsListQueryReqBO();
            salesSingleDetailsListQueryReqBO.setOrderId(orderId);
            salesSingleDetailsListQueryReqBO.setTabId(SALE_ORDER_TAB_ID);
            salesSingleDetailsListQueryReqBO.setIsAfterSales(false);
            UocSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(salesSingleDetailsListQueryReqBO);
            if (!salesSingleDetailsListQueryRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(salesSingleDetailsListQueryRspBO.getRespCode(), "查询订单信息失败：" + salesSingleDetailsListQueryRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())) {
                throw new FscBusinessException("198888", "查询订单信息为空！");
            }
            BigDecimal quality = BigDecimal.ZERO;
            UocPebChildOrderAbilityBO childOrderAbilityBO = salesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList().get(0);
            if (!CollectionUtils.isEmpty(childOrderAbilityBO.getPayList())) {
                for (UocPhasePayListBO uocPhasePayListBO : childOrderAbilityBO.getPayList()) {
                    //查询尾款信息，尾款百分比
                    if (uocPhasePayListBO.getPayType().equals(FscPayTypeEnum.WARRANTY.getCode())) {
                        quality = quality.add(uocPhasePayListBO.getNodePayRatio());
                    }
                }
            }
            qualityMap.put(orderId, quality);
        }

        Map<Long, String> orderContractMap = new HashMap<>();
        for (String key : orderItemPOMap.keySet()) {
            FscOrderItemPO orderItemPO = orderItemPOMap.get(key);
            // Every order that has items needs expense rows here; the inner loop runs once per
            // row.
            List<FscExpenseTypePO> fscExpenseTypePOList1 = expTypeMap.get(orderItemPO.getOrderId());
            BigDecimal depositAmt = BigDecimal.ZERO ;
            BigDecimal quality = qualityMap.get(orderItemPO.getOrderId());

            FscUnifySettleItemBO settleItemBO = null;
            // depositAmt uses the merged order amount but is used only when quality is zero, where
            // it stays zero; a non-zero ratio makes each line use its own expense amount instead.
            if (quality.compareTo(BigDecimal.ZERO) !=0 ) {
                depositAmt = orderItemPO.getAmt().multiply(quality).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            }

            for (FscExpenseTypePO fscExpenseTypePO : fscExpenseTypePOList1) {
                settleItemBO = new FscUnifySettleItemBO();
                //费用类型、费用类型ID、含税金额、未税金额、开票税率、开票税率ID 从费用项中取
                settleItemBO.setEXP_TYPE(fscExpenseTypePO.getExpLineType());
                settleItemBO.setEXP_TYPE_ID(fscExpenseTypePO.getExpTypeCode());
                settleItemBO.setTAX_AMOUNT(invoiceTypeFlag?BigDecimal.ZERO:fscExpenseTypePO.getTaxAmt());
                // With the flag set the untaxed field carries the row's taxed amount, matching
                // AMOUNT_INTAX.
                settleItemBO.setAMOUNT_NOTAX(invoiceTypeFlag?fscExpenseTypePO.getAmount():fscExpenseTypePO.getUntaxAmt());

                // Header totals add each expense row rounded to two decimals, while the lines
                // carry the unrounded row amounts.
                taxAmt= taxAmt.add(fscExpenseTypePO.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
                unTaxAmt= unTaxAmt.add(fscExpenseTypePO.getUntaxAmt().setScale(2, RoundingMode.HALF_UP));
                settleItemBO.setAMOUNT_INTAX(fscExpenseTypePO.getAmount());

                settleItemBO.setTAX_RATE(invoiceTypeFlag?BigDecimal.ZERO:fscExpenseTypePO.getTaxRate().multiply(new BigDecimal(100)));
                settleItemBO.setTAX_RATE_ID(taxIdMap.get(fscExpenseTypePO.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()));

                //查询合同详情
                FscOrderRelationPO relationPO = contractMap.get(orderItemPO.getContractId());
                if (relationPO == null) {
                    throw new FscBusinessException("198888", "获取订单合同信息为空！");
                }
                if (StringUtils.isEmpty(relationPO.getContractNo())) {
                    settleItemBO.setCONTRACT_NUM(relationPO.getVrContractNo());
                    settleItemBO.setEG_CONTRACT_NUM(relationPO.getVrContractNo());
                } else {
                    settleItemBO.setCONTRACT_NUM(relationPO.getContractNo());
                    settleItemBO.setEG_CONTRACT_NUM(relationPO.getContractNo());
                }
                if (!StringUtils.isEmpty(relationPO.getContractName())) {
                    settleItemBO.setCONTRACT_NAME(relationPO.getContractName());
                } else {
                    settleItemBO.setCONTRACT_NAME(relationPO.getContractNo());
                }
                orderContractMap.put(orderItemPO.getOrderId(), settleItemBO.getCONTRACT_NUM());
                settleItemBO.setCONTRACT_AMT(relationPO.getSettleAmt());

                //查询合同发票金额
                BigDecimal totalBal = invoicedMap.get(orderItemPO.getOrderId());
                settleItemBO.setTOTAL_BAL(totalBal == null ? BigDecimal.ZERO : totalBal);

                //查询已支付金额
                BigDecimal paidAmt = paidAmtMap.get(orderItemPO.getOrderId());
                settleItemBO.setTOTAL_PAY(paidAmt == null ? BigDecimal.ZERO : paidAmt);

                settleItemBO.setPOORDER_IDS(orderItemPO.getErpOrderId());
                settleItemBO.setPOORDER_NUM(orderItemPO.getOrderCode());
                settleItemBO.setORG_ID(settleBO.getORG_ID());
                settleItemBO.setORG_NAME(settleBO.getORG_NAME());

                // Line deposit is expense amount times warranty percent divided by 100: 2000 at 10
                // gives 200.00.
                settleItemBO.setDEPOSIT_AMT(quality.compareTo(BigDecimal.ZERO) != 0
                        ? fscExpenseTypePO.getAmount().multiply(quality).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP) : depositAmt);

                settleItemBO.setEG_BALANCE_NUM(settleBO.getEG_BALANCE_NUM());
                settleItemBO.setPAY_TERMS(payTerms);

                settleItemBOList.add(settleItemBO);
            }

        }
        //更新税额和未税金额
        settleBO.setTAX_AMOUNT(invoiceTypeFlag?BigDecimal.ZERO:taxAmt);
        settleBO.setAMOUNT_NOTAX(invoiceTypeFlag?settleBO.getAMOUNT():unTaxAmt);

        //查询付款清单信息
        FscPurWriteOffPO writeOffPO = new FscPurWriteOffPO();
        writeOffPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscPurWriteOffPO> writeOffPOS = fscPurWriteOffMapper.getList(writeOffPO);
        // Same write-off mapping as the grouped path; contract numbers come from the lines just
        // built.
        for (FscPurWriteOffPO writeOff : writeOffPOS) {
            FscUnifySettleWriteOffBO writeOffBO = new FscUnifySettleWriteOffBO();
            writeOffBO.setAMOUNT(writeOff.getWriteOffAmount());
            writeOffBO.setCONTRACT_NUM(orderContractMap.get(writeOff.getOrderId()));
            writeOffBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
            writeOffBO.setEG_PREPAY_NUM(writeOff.getPayOrderNo());
            writeOffBO.setORG_ID(settleBO.getORG_ID());
            writeOffBOList.add(writeOffBO);
        }

        //风神结算单，需要将查询到的核销单信息一并推送
        if(!StringUtils.isEmpty(orderPO.getType())&&"1".equals(orderPO.getType())){
            FscBillGetFscOrderWriteOffListAbilityReqBo bo = new FscBillGetFscOrderWriteOffListAbilityReqBo();
            bo.setFscOrderId(orderPO.getFscOrderId());
            FscBillGetFscOrderWriteOffListAbilityRspBo list = fscBillGetFscOrderWriteOffListAbilityService.getList(bo);
            if(!CollectionUtils.isEmpty(list.getRows())){
                for (FscPaymentWriteOffBO writeOff : list.getRows()) {
                    FscUnifySettleWriteOffBO writeOffBO = new FscUnifySettleWriteOffBO();
                    writeOffBO.setAMOUNT(writeOff.getWriteOffAmount());
                    writeOffBO.setCONTRACT_NUM(orderContractMap.get(writeOff.getOrderId()));
                    writeOffBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
                    //风神没有核销单号，直接使用风神付款单号
                    writeOffBO.setEG_PREPAY_NUM(writeOff.getFscOrderNo());
                    writeOffBO.setORG_ID(settleBO.getORG_ID());
                    writeOffBOList.add(writeOffBO);
                }
            }
        }
    }
    /**
     * Fills the header from the order and its extension record and stores the user token on it. It
     * throws when the extension record is missing, the token query fails or ext1 is not numeric,
     * and the top-level catch records each of these as a push failure.
     */
    private void buildSettleInfo(FscOrderPO orderPO, FscUnifySettleBO settleBO, Boolean invoiceTypeFlag) {
        //查询订单信息扩展
        FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
        orderExtPOReqBO.setFscOrderId(orderPO.getFscOrderId());
        FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
        if (orderExtPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");
        }
        log.info("获取结算信息扩展表出参打印：" + JSON.toJSON(orderExtPO));
        //根据制单人账号查询统一结算token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        // The token is looked up by the extension's agent account; its data is stored on the
        // header and later moved onto the push request.
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }
        // 查询是否为设备采购
        FscDicDictionaryExernalPO dicExternalPo = new FscDicDictionaryExernalPO();
        dicExternalPo.setPCode("FSC_UNIFY_IS_EQUIP_PURCHASE");
        List<FscDicDictionaryExernalPO> taxIdList = fscDicDictionaryExernalMapper.getListByCondition(dicExternalPo);
        // Maps equipment-purchase codes to the YN_PO value; duplicate codes throw
        // IllegalStateException.
        Map<String, String> ynMap = taxIdList.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));
        //封装结算单数据
        settleBO.setCOM_CODE(orderExtPO.getUnifyComCode());
        settleBO.setBILL_DATE(DateUtil.dateToStr(orderPO.getCreateTime()));
        settleBO.setVENDOR_NUM(orderExtPO.getSupplierErpCode());
        settleBO.setVENDOR_NAME(orderPO.getPayeeName());
        settleBO.setVENDOR_SITE_CODE(orderExtPO.getVendorSiteName());
        settleBO.setPERSON_ID(orderExtPO.getUnifyUserId());
        settleBO.setPERSON_NAME(orderExtPO.getUnifyUserName());
        settleBO.setDEPT_ID(orderExtPO.getUnifyDeptId());
        settleBO.setDEPT_NAME(orderExtPO.getUnifyDeptName());
        // AMOUNT is the order's total charge, which also becomes the untaxed total when
        // invoiceTypeFlag is set.
        settleBO.setAMOUNT(orderPO.getTotalCharge());
        // YN_PO is set only when isEquipPurchase is 1, from the dictionary entry for "1";
        // otherwise it stays unset and source "2" lines get no configured expense type.
        if (orderExtPO.getIsEquipPurchase() != null && orderExtPO.getIsEquipPurchase() == 1) {
            settleBO.setYN_PO(ynMap.get(orderExtPO.getIsEquipPurchase().toString()));
        }

        settleBO.setPREPAY_AMT(BigDecimal.ZERO);
        settleBO.setDESCRIPTIONS(orderPO.getInvoiceRemark());
        settleBO.setORG_ID(orderExtPO.getUnifyOrgId());
        settleBO.setORG_NAME(orderExtPO.getUnifyOrgName());
        // Orders go out as status N unless the type is "1", which switches to approved status with
        // business property from ext3 and ext4 and balance type ZCJS.
        settleBO.setSTATUS("N");
        settleBO.setSTATUS_DIS("新建");

        //审批单关联结算单时，推送审批相关的状态、业务性质及结算方式
        if(!StringUtils.isEmpty(orderPO.getType())&&"1".equals(orderPO.getType())){
            settleBO.setSTATUS("Y");
            settleBO.setSTATUS_DIS("审批通过");
            settleBO.setBUZ_PROPERTY(orderExtPO.getExt3());
            settleBO.setBUZ_PROPERTY_DIS(orderExtPO.getExt4());
            settleBO.setBALANCE_TYPE("ZCJS");
            settleBO.setBALANCE_TYPE_DIS("直接付款");
        }

        settleBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
        settleBO.setEG_BALANCE_ID(orderPO.getFscOrderId());
        // ext1 must hold a numeric string; null or other text throws, and the push is then
        // recorded as failed.
        settleBO.setUSER_ID(Long.valueOf(orderExtPO.getExt1()));
        settleBO.setToken(tokenQryAbilityRspBO.getData());
    }

    /**
     * Turns each invoice record of the order into one invoice line; the flag zeroes tax and copies
     * the taxed amount into the untaxed field. An order without invoices gives an empty list, sent
     * as an empty invline.
     */
    private List<FscUnifySettleInvoiceBO> buildInvoiceInfo(FscOrderPO orderPO, FscUnifySettleBO settleBO,
       Boolean invoiceTypeFlag) {
        List<FscUnifySettleInvoiceBO> invoiceList = new ArrayList<>();
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(orderPO.getFscOrderId());
        List<FscInvoicePO> invoicePoList = fscInvoiceMapper.getList(invoicePO);
        for (FscInvoicePO fscInvoicePO : invoicePoList) {
            FscUnifySettleInvoiceBO settleInvoiceBO = new FscUnifySettleInvoiceBO();
            settleInvoiceBO.setAMOUNT_INTAX(fscInvoicePO.getAmt());
            settleInvoiceBO.setTAX_AMOUNT(invoiceTypeFlag?BigDecimal.ZERO:fscInvoicePO.getTaxAmt());
            settleInvoiceBO.setAMOUNT_NOTAX(invoiceTypeFlag?settleInvoiceBO.getAMOUNT_INTAX():fscInvoicePO.getUntaxAmt());
            settleInvoiceBO.setINVOICE_DATE(fscInvoicePO.getBillDate());
            settleInvoiceBO.setINVOICE_NUM(fscInvoicePO.getInvoiceNo());
            settleInvoiceBO.setINVOICE_CODE(fscInvoicePO.getInvoiceCode());
            settleInvoiceBO.setINVOICE_ID(fscInvoicePO.getUnifyInvoiceId());
            // Bill number and org come from the header, so buildSettleInfo must have run first.
            settleInvoiceBO.setEG_BILL_NUM(settleBO.getEG_BALANCE_NUM());
            settleInvoiceBO.setORG_ID(settleBO.getORG_ID());
            settleInvoiceBO.setORG_NAME(settleBO.getORG_NAME());
            settleInvoiceBO.setINVOICE_CATEGORY(fscInvoicePO.getInvoiceCategory());
            invoiceList.add(settleInvoiceBO);
        }
        return invoiceList;
    }

    /**
     * Passes the settlement order id to the com-order sync service; called on the build-failure
     * path and after every push.
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

}
