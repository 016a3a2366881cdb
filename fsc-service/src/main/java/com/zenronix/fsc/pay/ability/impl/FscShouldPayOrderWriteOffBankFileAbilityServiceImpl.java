/*
 * Turns a request to write off payable items against a bank file into a write-off approval, then
 * passes the result on to search indexes, settlement PDFs, the order center and a message queue.
 * When pay items are present, the entry method maps each item's id from a settlement order id to
 * the matching payable id. It then checks the purchaser's bank account or payment-behalf setup and
 * invoice sign-in through validBankAndOrder, rejects payables that already have pay orders, and
 * builds the pay-bill payload. Next it hands the approval request to the write-off approval
 * service and, on success, uses the pay order ids it returns for order-center updates and the
 * queued message. insertWriteOffApproval and getSerial store an approval header with a generated
 * serial number, its relation rows and an optional attachment.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfAbilityService;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityRspBO;
import com.zenronix.dyc.oc.service.order.UocOrderRelUpdateExtService;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtRspBo;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceSignInAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityRspBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderRelationAndOrderBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayBillCreateAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalAbilityRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.api.FscShouldPayOrderWriteOffBankFileAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayOrderWriteOffBankFileAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayOrderWriteOffBankFileAbilityRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscWriteOffApprovalOrderPO;
import com.zenronix.fsc.po.FscWriteOffApprovalRelationPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述:应付单明细核销银行文件
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayOrderWriteOffBankFileAbilityService")
public class FscShouldPayOrderWriteOffBankFileAbilityServiceImpl implements FscShouldPayOrderWriteOffBankFileAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscShouldPayOrderWriteOffBankFileAbilityServiceImpl.class);
    @Autowired
    private FscPayBillCreateAbilityService fscPayBillCreateAbilityService;

    /**
     * Creates the write-off approval and returns pay order ids; any response code other than
     * "0000" aborts the request.
     */
    @Autowired
    private FscWriteOffBankFileApprovalAbilityService fscWriteOffBankFileApprovalAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBillOrderCreatePdfBusiService fscBillOrderCreatePdfBusiService;


    @Autowired
    private UocOrderRelUpdateExtService uocOrderRelUpdateExtService;

    /**
     * Topic name comes from the FSC_FINANCIAL_SHARED_SEND_TOPIC property; when the property is
     * unset, its own name is used as the topic.
     */
    @Value("${FSC_FINANCIAL_SHARED_SEND_TOPIC:FSC_FINANCIAL_SHARED_SEND_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_TOPIC;

    /**
     * Resolved by bean name rather than by type; it publishes the pay-bill payload as the last
     * step of shouldPayOrderWriteOffBankFile.
     */
    @Resource(name = "fscFinancialSharedSendProducer")
    private ProxyMessageProducer fscFinancialSharedSendProducer;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private CrcQryPaymentBehalfAbilityService crcQryPaymentBehalfAbilityService;

    @Autowired
    private FscBillInvoiceSignInAbilityService fscBillInvoiceSignInAbilityService;

    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Used only by getSerial to draw approval serial numbers.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * This mapper and the two below are written only by insertWriteOffApproval.
     */
    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;

    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;


    /**
     * Returns the approval service's response, copied by JSON field names into this endpoint's
     * response type. It throws ZTBusinessException when the payables already have pay orders or
     * the approval service answers with a code other than "0000". Validation failures surface as
     * FscBusinessException from validBankAndOrder. After approval the steps run in a fixed order:
     * search sync, PDF regeneration, order-center updates, then the queue message.
     */
    @Override
    @PostMapping("shouldPayOrderWriteOffBankFile")
    public FscShouldPayOrderWriteOffBankFileAbilityRspBO shouldPayOrderWriteOffBankFile(@RequestBody FscShouldPayOrderWriteOffBankFileAbilityReqBO reqBO) {

        FscShouldPayOrderWriteOffBankFileAbilityRspBO rspBO = new FscShouldPayOrderWriteOffBankFileAbilityRspBO();
        // Copies reqBO into the approval request by serialising to JSON and parsing it back, so
        // only fields with matching names carry over. Because the copy builds new item objects
        // before the ids are rewritten below, the approval request keeps the original item ids.
        FscWriteOffBankFileApprovalAbilityReqBO fscWriteOffBankFileApprovalAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscWriteOffBankFileApprovalAbilityReqBO.class);
        //存明细对应的应付单id
        List<Long> shouldPayIds=new ArrayList<>();
        //存结算单id
        List<Long> jsdFscOrderId= new ArrayList<>();
        // Stays an empty object when no pay items are sent. Even then it is filled with tenant
        // data and the returned pay order ids and published to the queue below.
        FscPayBillCreateAbilityBO fscPayBillCreateAbilityBO = new FscPayBillCreateAbilityBO();
        // ObjectUtil.isEmpty treats a null list and an empty list alike, so either one takes the
        // else branch.
        if (!ObjectUtil.isEmpty(reqBO.getFscOrderPayItemBOS())){
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            // At this point the item field named shouldPayId holds a settlement order id. It
            // serves as the payables' objectId filter and is also added to the settlement id list.
            fscShouldPayPO.setObjectIds(reqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList()));
            jsdFscOrderId.addAll(fscShouldPayPO.getObjectIds());
            fscWriteOffBankFileApprovalAbilityReqBO.setJsdFscOrderIds(jsdFscOrderId);
            FscOrderPO fscOrderPOS = new FscOrderPO();
            fscOrderPOS.setFscOrderIds(jsdFscOrderId);
            fscOrderPOS.setSysTenantId(reqBO.getSysTenantId());
            // Settlement orders for the given ids. The first one later supplies the pay bill's
            // organisation and purchaser fields, and get(0) there needs at least one order found.
            List<FscOrderPO> fscOrderPOLists = fscOrderMapper.getList(fscOrderPOS);
            fscShouldPayPO.setSysTenantId(reqBO.getSysTenantId());

            List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
            if (!ObjectUtil.isEmpty(fscShouldPayPOS)){
                // Groups payables by settlement order id. Example: items 11 and 12, with payables
                // 501 and 502 on order 11 and none on 12, give {11: [501, 502]}. Item 11 becomes
                // 501, the first in list order, and is recorded in shouldPayIds. Item 12 keeps id
                // 12 and is not recorded.
                Map<Long, List<FscShouldPayPO>> shouldPayListMap = fscShouldPayPOS.stream()
                        .collect(Collectors.groupingBy(FscShouldPayPO::getObjectId));
                for (FscOrderPayItemBO item : reqBO.getFscOrderPayItemBOS()){
                    if (!ObjectUtil.isEmpty(shouldPayListMap.get(item.getShouldPayId()))){
                        item.setShouldPayId(shouldPayListMap.get(item.getShouldPayId()).get(0).getShouldPayId());
                        shouldPayIds.add(item.getShouldPayId());
                    }

                }
            }
            // Second JSON copy, taken after the rewrite, so the pay-bill payload carries payable
            // ids rather than settlement ids.
            fscPayBillCreateAbilityBO  = JSON.parseObject(JSON.toJSONString(reqBO),FscPayBillCreateAbilityBO.class);
            // Runs the bank-account, payment-behalf and invoice sign-in checks for each settlement
            // order. Any failure throws before an approval is created.
            validBankAndOrder(fscPayBillCreateAbilityBO);
            FscOrderPO fscOrderPO = new FscOrderPO();
            // Looks up pay orders already generated for these payables; any hit means the request
            // would duplicate one.
            fscOrderPO.setShouldPayIds(fscPayBillCreateAbilityBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList()));
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getPayOrderListByFscOrderId(fscOrderPO);
            if (!ObjectUtil.isEmpty(fscOrderPOList)) {
                throw new ZTBusinessException("结算单已经生成付款单请勿重复生成");
            }
            // Replaces the organisation and purchaser values that validBankAndOrder left from the
            // last order it visited with those of the first settlement order found.
            fscPayBillCreateAbilityBO.setSecondOrgName(fscOrderPOLists.get(0).getSecondOrgName());
            fscPayBillCreateAbilityBO.setSecondOrgId(fscOrderPOLists.get(0).getSecondOrgId());
            fscPayBillCreateAbilityBO.setAppSubId(fscOrderPOLists.get(0).getAppSubId());
            fscPayBillCreateAbilityBO.setPurOrgPath(fscOrderPOLists.get(0).getPurOrgPath());
            fscPayBillCreateAbilityBO.setPurchaserId(fscOrderPOLists.get(0).getPurchaserId());
            fscPayBillCreateAbilityBO.setPurchaserName(fscOrderPOLists.get(0).getPurchaserName());
            // Marks the approval request as coming from the payable path and attaches the pay-bill
            // payload for the approval service to use.
            fscWriteOffBankFileApprovalAbilityReqBO.setIsShoulPayWrite(true);
            fscWriteOffBankFileApprovalAbilityReqBO.setFscPayBillCreateBO(fscPayBillCreateAbilityBO);
            //设置应付核销类型
            if(fscWriteOffBankFileApprovalAbilityReqBO.getWriteOffType().equals((2))){
                fscWriteOffBankFileApprovalAbilityReqBO.setShouldPayWriteOffType(4);
            }else if(fscWriteOffBankFileApprovalAbilityReqBO.getWriteOffType().equals((0))){
                fscWriteOffBankFileApprovalAbilityReqBO.setShouldPayWriteOffType(5);
            }
            if (!ObjectUtil.isEmpty(fscOrderPOList)) {
                throw new ZTBusinessException("结算单已经生成付款单请勿重复生成");
            }

        }else {

            // Same type mapping when no pay items are sent. In this branch no validation or
            // duplicate check runs, and the settlement and payable id lists stay empty.
            if(fscWriteOffBankFileApprovalAbilityReqBO.getWriteOffType().equals((2))){
                fscWriteOffBankFileApprovalAbilityReqBO.setShouldPayWriteOffType(4);
            }else if(fscWriteOffBankFileApprovalAbilityReqBO.getWriteOffType().equals((0))){
                fscWriteOffBankFileApprovalAbilityReqBO.setShouldPayWriteOffType(5);
            }

        }

        // The response's getFscOrderId list is treated below as pay order ids and becomes the
        // fscOrderIds of the queued payload.
        FscWriteOffBankFileApprovalAbilityRspBO fscWriteOffBankFileApprovalAbilityRspBO = fscWriteOffBankFileApprovalAbilityService.writeOffBankFileApproval(fscWriteOffBankFileApprovalAbilityReqBO);
        if (!"0000".equals(fscWriteOffBankFileApprovalAbilityRspBO.getRespCode())){
            throw new ZTBusinessException(fscWriteOffBankFileApprovalAbilityRspBO.getRespDesc());
        }

        //同步结算单ES数据
        jsdFscOrderId.forEach(it ->{
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(it);
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });

        // Regenerates PDFs for the payables that were matched, without marks, with source type 0,
        // scoped to the requester's org id.
        FscBillReCreateFscOrderPdfReqBO fscBillReCreateFscOrderPdfReqBO = new FscBillReCreateFscOrderPdfReqBO();
        fscBillReCreateFscOrderPdfReqBO.setShouldPayIds(shouldPayIds);
        fscBillReCreateFscOrderPdfReqBO.setIsShowMark(false);
        fscBillReCreateFscOrderPdfReqBO.setSourceType(0);
        fscBillReCreateFscOrderPdfReqBO.setFinancialTypeOrgId(reqBO.getOrgId());
        fscBillReCreateFscOrderPdfReqBO.setIsprofess(reqBO.getIsprofess());
        fscBillReCreateFscOrderPdfReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);

        // For each pay order id, finds the linked settlement and inspection orders. For
        // purchase-type receipts only, it tells the order center that the pay-order relation is
        // committed.
        for (Long fscOrderId : fscWriteOffBankFileApprovalAbilityRspBO.getFscOrderId()) {
            //调用订单中心更新协同订单状态
            List<Long> shouldPayIdss = new ArrayList<>();
            shouldPayIdss.add(fscOrderId);
            //根据付款单查询结算单关联关系
            List<FscOrderRelationAndOrderBO> orderRelationAndOrderList = fscOrderMapper.getJSDandInspbyFKDids(shouldPayIdss,reqBO.getSysTenantId());
            log.info("付款单查结算单关联关系：{}", JSON.toJSONString(orderRelationAndOrderList));
            if (!CollectionUtils.isEmpty(orderRelationAndOrderList)){
                //协同状态回写
                for (FscOrderRelationAndOrderBO fscOrderPOFor: orderRelationAndOrderList) {
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPOFor.getReceiveType())) {
                        UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateExtReqBo();
                        uocOrderRelUpdateReqBo.setOrderId(fscOrderPOFor.getOrderId());
                        // Convert.toStr with a null default yields null for a null id rather than
                        // the text "null".
                        uocOrderRelUpdateReqBo.setRelId(Convert.toStr(fscOrderId, null));
                        uocOrderRelUpdateReqBo.setRelNo(fscOrderPOFor.getFkdOrderNo());
                        uocOrderRelUpdateReqBo.setRelState(FscConstants.FscRelStatus.COMMITTED);
                        uocOrderRelUpdateReqBo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                        uocOrderRelUpdateReqBo.setObjId(fscOrderPOFor.getAcceptOrderId());
                        uocOrderRelUpdateReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.PAY);
                        log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
                        // The order-center response is only logged here; its code is not
                        // inspected.
                        UocOrderRelUpdateExtRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateExtService.dealRelUpdate(uocOrderRelUpdateReqBo);
                        log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
                    }
                }

            }

        }


        // Completes the pay-bill payload with the returned pay order ids and the tenant before it
        // is published.
        fscPayBillCreateAbilityBO.setFscOrderIds(fscWriteOffBankFileApprovalAbilityRspBO.getFscOrderId());

        fscPayBillCreateAbilityBO.setSysTenantId(reqBO.getSysTenantId());
        fscPayBillCreateAbilityBO.setSysTenantName(reqBO.getSysTenantName());



        // Sent with the "*" tag as JSON. It is reached only when every earlier step finished
        // without throwing.
        fscFinancialSharedSendProducer.send(
                new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_TOPIC, "*", JSON.toJSONString(fscPayBillCreateAbilityBO)));

        // JSON round trip copies the approval response's fields by name into this endpoint's
        // response type.
        rspBO = JSON.parseObject(JSON.toJSONString(fscWriteOffBankFileApprovalAbilityRspBO),FscShouldPayOrderWriteOffBankFileAbilityRspBO.class);

        return rspBO;
    }
    /**
     * 校验应付对应的客户是否设置了银行卡,以及客户是否被冻结或者不存在
     */
    private void validBankAndOrder(FscPayBillCreateAbilityBO abilityReqBO){

        // Settlement order ids are gathered by resolving each item's payable id to that payable's
        // objectId.
        List<Long> fscOrderIds=new ArrayList<>();
        //根据前端传递的应付id查询对应的订单号
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();

        List<Long> shouldPayIds = new ArrayList<>();
        // Item ids here are the payable ids that the caller rewrote before making this copy.
        abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> shouldPayIds.add(fscOrderPayItemBO.getShouldPayId()));
        fscShouldPayPo.setShouldPayIds(shouldPayIds);

        fscShouldPayPo.setSysTenantId(abilityReqBO.getSysTenantId());
        List<FscShouldPayPO> fscShouldPayPOS=fscShouldPayMapper.getList(fscShouldPayPo);
        if(!ObjectUtil.isEmpty(fscShouldPayPOS)){
            fscShouldPayPOS.forEach(item -> fscOrderIds.add(item.getObjectId()));
        }

        //根据订单号查询客户
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIds);

        fscOrderPO.setSysTenantId(abilityReqBO.getSysTenantId());


        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);

        // Each visited order overwrites the payload's organisation and purchaser fields, so after
        // the loop they hold the last order's values. The error messages below read the purchaser
        // name just set for the current order.
        for (FscOrderPO fscOrderPO1 : fscOrderPOList) {
            abilityReqBO.setSecondOrgName(fscOrderPO1.getSecondOrgName());
            abilityReqBO.setSecondOrgId(fscOrderPO1.getSecondOrgId());
            abilityReqBO.setAppSubId(fscOrderPO1.getAppSubId());
            abilityReqBO.setPurOrgPath(fscOrderPO1.getPurOrgPath());
            abilityReqBO.setPurchaserId(fscOrderPO1.getPurchaserId());
            abilityReqBO.setPurchaserName(fscOrderPO1.getPurchaserName());
            // Orders already in the signed-invoice state skip both the bank check and the sign-in
            // step.
            if (!FscConstants.FscServiceOrderState.SIGNED_INVOICE.equals(fscOrderPO1.getOrderState())) {
                FscAccountPO fscAccountPo = new FscAccountPO();
                fscAccountPo.setOrgId(fscOrderPO1.getPurchaserId());
                fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
                fscAccountPo.setAccountCategory(Integer.parseInt("1"));

                fscAccountPo.setSysTenantId(abilityReqBO.getSysTenantId());
                log.info("校验绑定银行卡入参：{}", fscAccountPo);
                // Counts the purchaser's valid category-1 accounts. A positive count passes; zero
                // falls through to the payment-behalf lookup.
                int checkResult = fscAccountMapper.getCheckBy(fscAccountPo);
                log.info("校验绑定银行卡结果：{}", checkResult);

                if (checkResult > 0) {
                    //有银行卡的
                } else {
                    //没银行卡的代付情况
                    CrcQryPaymentBehalfAbilityReqBO crcQryPaymentBehalfAbilityReqBO = new CrcQryPaymentBehalfAbilityReqBO();
                    crcQryPaymentBehalfAbilityReqBO.setCorporationId(fscOrderPO1.getPurchaserId());
                    crcQryPaymentBehalfAbilityReqBO.setOrgIdWeb(fscOrderPO1.getSecondOrgId());

                    log.info("查询代付配置入参:{}", JSON.toJSONString(crcQryPaymentBehalfAbilityReqBO));

                    // Fetches payment-behalf configurations keyed by the purchaser id and its
                    // second-level org id.
                    CrcQryPaymentBehalfAbilityRspBO crcQryPaymentBehalfAbilityRspBO = crcQryPaymentBehalfAbilityService.qryPaymentBehalf(crcQryPaymentBehalfAbilityReqBO);
                    log.info("查询代付配置出参:{}", JSON.toJSONString(crcQryPaymentBehalfAbilityRspBO));
                    // Rejections come in this order: failed lookup, no configuration,
                    // configuration flagged deleted, all configurations frozen, then no valid
                    // account among the remaining payers. Each one throws code 193203.
                    if (!"0000".equals(crcQryPaymentBehalfAbilityRspBO.getRespCode())) {
                        throw new FscBusinessException("193203", "查询代付配置错误");
                    } else {
                        if (ObjectUtil.isEmpty(crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS())) {
                            String resultMessage = "采购组织“"+abilityReqBO.getPurchaserName() + "”账号没有绑定有效的银行卡信息，请完成实体账户绑定，再发起付款。";
                            throw new FscBusinessException("193203", resultMessage);
                        } else {
                            // isDel is compared as text, so "1" rejects. getCfcUniteParamBO must
                            // be present whenever the configuration list is non-empty.
                            if ("1".equals(crcQryPaymentBehalfAbilityRspBO.getCfcUniteParamBO().getIsDel().toString())) {
                                //表明被删了
                                String resultMessage = "采购组织“"+abilityReqBO.getPurchaserName() + "”账号没有绑定有效的银行卡信息，请完成实体账户绑定，再发起付款。";
                                throw new FscBusinessException("193203", resultMessage);
                            }
                            //开始判断是否冻结
                            List<CfcPaymentBehalfBO> cfcPaymentBehalfBOS = crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS().stream().filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO)).collect(Collectors.toList()

                            );
                            // Only configurations whose freeze flag equals CONFIG_STATUS_TO_PAY.NO
                            // remain after the filter above; an empty result means every payer is
                            // frozen.
                            log.info("查询代付过滤后粗惨:{}", JSON.toJSONString(cfcPaymentBehalfBOS));
                            //没被冻结才会进来查找帐号是否有银行卡
                            if (ObjectUtil.isEmpty(cfcPaymentBehalfBOS)) {
                                //表明账户状态冻结
                                String resultMessage = "采购组织“"+abilityReqBO.getPurchaserName() + "”账号没有绑定有效的银行卡信息，请完成实体账户绑定，再发起付款。";
                                throw new FscBusinessException("193203", resultMessage);
                            }

                            // Example: unfrozen configurations with payment ids 7 and 9 build the
                            // org id list [7, 9]. The check passes when getCheckBy returns a
                            // positive count for that list.
                            List<Long> paymentIds = cfcPaymentBehalfBOS.stream().map(CfcPaymentBehalfBO::getPaymentId).collect(Collectors.toList());
                            FscAccountPO paymentPo = new FscAccountPO();
                            paymentPo.setOrgIdS(paymentIds);
                            paymentPo.setStatus(FscConstants.AccountStatus.VALID);
                            paymentPo.setAccountCategory(Integer.parseInt("1"));
                            paymentPo.setSysTenantId(abilityReqBO.getSysTenantId());
                            paymentPo.setSysTenantId(abilityReqBO.getSysTenantId());
                            int paymentCheckResult = fscAccountMapper.getCheckBy(paymentPo);
                            if (paymentCheckResult <= 0) {
                                String resultMessage = "采购组织“"+abilityReqBO.getPurchaserName() + "”账号没有绑定有效的银行卡信息，请完成实体账户绑定，再发起付款。";
                                throw new FscBusinessException("193203", resultMessage);

                            }
                        }
                    }

                }
                //校验是否进行签发
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO1.getReceiveType())
                        && ((FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO1.getMakeType()) && "3".equals(String.valueOf(fscOrderPO1.getOrderSource())))
                        || (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO1.getMakeType()) && "2".equals(String.valueOf(fscOrderPO1.getOrderSource()))))
                ) {
                    // Sign-in applies to operation-type receipts made by a supplier with order
                    // source 3, or by e-commerce with source 2. It runs whether the bank check
                    // passed through a direct account or through a payer. Only the first sign-in
                    // result is read, and its message becomes the exception text.
                    FscBillInvoiceSignInAbilityReqBO fscBillInvoiceSignInAbilityReqBO = new FscBillInvoiceSignInAbilityReqBO();
                    fscBillInvoiceSignInAbilityReqBO.setFscOrderIds(Arrays.asList(fscOrderPO1.getFscOrderId()));
                    fscBillInvoiceSignInAbilityReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                    FscBillInvoiceSignInAbilityRspBO fscBillInvoiceSignInAbilityRspBO = fscBillInvoiceSignInAbilityService.fscOrderInvoiceSignIn(fscBillInvoiceSignInAbilityReqBO);
                    if (!fscBillInvoiceSignInAbilityRspBO.getFscBillInvoiceSignBOList().get(0).getSignIsSuccess()) {
                        throw new FscBusinessException("193203", fscBillInvoiceSignInAbilityRspBO.getFscBillInvoiceSignBOList().get(0).getSignMsg());
                    }

                }
            }
        }
    }
    /**
     * 插入审批单
     *
     * @param reqBO
     * @param type
     */
    private void insertWriteOffApproval(FscWriteOffBankFileApprovalAbilityReqBO reqBO, Integer type,String failReason) {
        // Bean property copy fills the header from matching request fields. A payable-specific
        // type, when set, then replaces the plain write-off type.
        FscWriteOffApprovalOrderPO approval = new FscWriteOffApprovalOrderPO();
        BeanUtils.copyProperties(reqBO,approval);
        if(!ObjectUtil.isEmpty(reqBO.getShouldPayWriteOffType())){
            approval.setWriteOffType(reqBO.getShouldPayWriteOffType());
        }
        // The approval id comes from the Sequence generator and is reused as the link key of every
        // relation row and of the attachment.
        approval.setWriteOffApprovalId(Sequence.getInstance().nextId());
        // The serial lookup can throw, and nothing has been inserted at that point.
        approval.setWriteOffApprovalNo(getSerial(reqBO.getSysTenantId()));
        // type is stored as the approval status, and failReason is stored as given.
        approval.setApprvovalStatus(type);
        approval.setCreateOrgId(reqBO.getOrgId());
        approval.setCreateUserId(reqBO.getUserId());
        approval.setCreateOrgName(reqBO.getOrgName());
        approval.setCreateUserName(reqBO.getUserName());
        approval.setCreateUserLdapName(reqBO.getName());
        approval.setCreateTime(new Date());
        approval.setFailReason(failReason);
        fscWriteOffApprovalOrderMapper.insert(approval);
        List<FscWriteOffApprovalRelationPO> fscWriteOffApprovalRelationPOList = new ArrayList<>();
        //一对多关系
        if(!ObjectUtil.isEmpty(reqBO.getFscOrderIds())){
            for (Long fscOrderId : reqBO.getFscOrderIds()) {
                FscWriteOffApprovalRelationPO approvalRelation = new FscWriteOffApprovalRelationPO();
                approvalRelation.setId(Sequence.getInstance().nextId());
                approvalRelation.setWriteOffApprovalId(approval.getWriteOffApprovalId());
                approvalRelation.setRelationOrderId(fscOrderId);
                approvalRelation.setRelationOrderType(FscConstants.BANK_APPROVAL_RELAITON_TYPE.PAY);
                approvalRelation.setWriteOffApprovalStatus(FscConstants.BANK_APPROVAL_STATUS.CONFIRMED);
                approvalRelation.setCreateUserId(reqBO.getUserId());
                approvalRelation.setCreateUserName(reqBO.getUserName());
                approvalRelation.setCreateTime(new Date());
                fscWriteOffApprovalRelationPOList.add(approvalRelation);
            }
        }
        if(!ObjectUtil.isEmpty(reqBO.getBankCheckIds())){
            for (Long bankCheckId : reqBO.getBankCheckIds()) {
                FscWriteOffApprovalRelationPO approvalRelation = new FscWriteOffApprovalRelationPO();
                approvalRelation.setId(Sequence.getInstance().nextId());
                approvalRelation.setWriteOffApprovalId(approval.getWriteOffApprovalId());
                approvalRelation.setRelationOrderId(bankCheckId);
                approvalRelation.setRelationOrderType(FscConstants.BANK_APPROVAL_RELAITON_TYPE.BANK);
                approvalRelation.setWriteOffApprovalStatus(FscConstants.BANK_APPROVAL_STATUS.CONFIRMED);
                approvalRelation.setCreateUserId(reqBO.getUserId());
                approvalRelation.setCreateUserName(reqBO.getUserName());
                approvalRelation.setCreateTime(new Date());
                approvalRelation.setSysTenantId(reqBO.getSysTenantId());
                approvalRelation.setSysTenantName(reqBO.getSysTenantName());
                fscWriteOffApprovalRelationPOList.add(approvalRelation);
            }
        }

        // The batch insert is skipped when both id lists were null or empty.
        if(!ObjectUtil.isEmpty(fscWriteOffApprovalRelationPOList)){
            fscWriteOffApprovalRelationMapper.insertBatch(fscWriteOffApprovalRelationPOList);
        }
        // The attachment is stored against the approval id in its fscOrderId column, with a
        // freshly generated objId that nothing else here refers to.
        if(!ObjectUtil.isEmpty(reqBO.getPayUrl())){
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPO.setAttachmentUrl(reqBO.getPayUrl());
            fscAttachmentPO.setFscOrderId(approval.getWriteOffApprovalId());
            fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_FILE);
            fscAttachmentPO.setObjId(Sequence.getInstance().nextId());
            fscAttachmentPO.setAttachmentName(reqBO.getPayFileName());
            fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
            fscAttachmentPO.setSysTenantName(reqBO.getSysTenantName());
            fscAttachmentMapper.insert(fscAttachmentPO);
        }


    }

    /**
     * 获取流水
     * @return
     */
    private String getSerial(Long sysTenantId) {
        // Requests exactly one serial from the FSC center with org type "-1", under the rule code
        // described by FscBillInvoiceSerial entry "127".
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance("127").getDesc());
        //数量
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // A null response, an empty serial list or a blank first entry each throw code 191014;
        // otherwise the first serial is returned.
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
                || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
    }

}
