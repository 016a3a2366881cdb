/*
 * Tries to write off this tenant's bank statement lines that are not yet written off, working in
 * groups that share a should-pay number, payee id, payee account number and payee name. For each
 * group it sums the trade amounts and collects the payer ids, widening them with related finance
 * company ids from getPaymentId. It then asks the order mapper for one matching payment order.
 * Groups with no match, or whose order belongs to the configured second-level org, are skipped. A
 * matched group goes to the business write-off service and, on "0000", the order and bank lines
 * are synced, with syncOrderStatus1 sending order payment callbacks once the order is fully paid.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfReverseAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfReverseAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscPayPartialVerificationBankCheckFileAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPayPartialVerificationBankCheckFileAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayPartialVerificationBankCheckFileAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscPayPartialVerificationBankCheckFileBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayPartialVerificationBankCheckFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayPartialVerificationBankCheckFileBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.umc.general.ability.api.UmcQryCorportionIdsBySbuIdsAbilityService;
import com.zenronix.umc.general.ability.bo.SbuCorporationBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuIdsAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuIdsAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
* 部分核销银行流水服务
*
*/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayPartialVerificationBankCheckFileAbilityService")
public class FscPayPartialVerificationBankCheckFileAbilityServiceImpl implements FscPayPartialVerificationBankCheckFileAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayPartialVerificationBankCheckFileAbilityServiceImpl.class);
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private CrcQryPaymentBehalfReverseAbilityService crcQryPaymentBehalfReverseAbilityService;
    @Autowired
    private UmcQryCorportionIdsBySbuIdsAbilityService umcQryCorportionIdsBySbuIdsAbilityService;
    @Autowired
    private FscPayPartialVerificationBankCheckFileBusiService fscPayPartialVerificationBankCheckFileBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;
    /**
     * 置地二级组织id
     */
    @Value("${secondOrgId.zd}")
    private Long SECONDORGID_ZD;
    /**
     * Always returns an empty response, so callers learn nothing about individual groups. A group
     * whose write-off fails is only logged, and the loop goes on with the next group.
     */
    @PostMapping("partialVerificationBankCheckFile")
    public FscPayPartialVerificationBankCheckFileAbilityRspBO partialVerificationBankCheckFile(@RequestBody FscPayPartialVerificationBankCheckFileAbilityReqBO reqBO){
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        // Write-off flag "0", refund state not initiated and the tenant id together form the
        // filter object passed to getUnWriteOffList.
        fscBankCheckFileItemPO.setWriteOffFlag("0");
        // 退款状态为未发起
        fscBankCheckFileItemPO.setRefundState(FscConstants.REFUND_STATE.NOT_INITIATED);
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getUnWriteOffList(fscBankCheckFileItemPO);
        // With no open lines the method returns before any grouping or remote call.
        if(ObjectUtil.isEmpty(fscBankCheckFileItemPOList)){
            log.info("未获取到银行流水");
            return new FscPayPartialVerificationBankCheckFileAbilityRspBO();
        }
        //根据关键字分组
        Map<String, List<FscBankCheckFileItemPO>> fscBankCheckFileItemPOListMap = fscBankCheckFileItemPOList.stream().collect(Collectors.groupingBy(it -> it.getShouldPayNo() + "_" + it.getPayeeId() + "_" + it.getPayeeAccountNo() + "_" + it.getPayeeName()));
        // groupingBy builds a HashMap, so groups are handled in no fixed order. Lines that agree
        // on all four key values share one group; a null part becomes the text "null" in the key.
        for (Map.Entry<String, List<FscBankCheckFileItemPO>> entry : fscBankCheckFileItemPOListMap.entrySet()) {
            // groupingBy never creates an empty list, so get(0) always finds a line.
            FscBankCheckFileItemPO keyItem = entry.getValue().get(0);
            // The key's parts are read from the group's first line, in the order they were joined:
            // should-pay number, payee id, payee account number, payee name (a missing value
            // stays the text "null", as in the key).
            String shouldPayNo = String.valueOf(keyItem.getShouldPayNo());
            String payeeId = String.valueOf(keyItem.getPayeeId());
            String payeeAccountNo = String.valueOf(keyItem.getPayeeAccountNo());
            String payeeName = String.valueOf(keyItem.getPayeeName());
            // Every line of the group goes to the write-off together, so the group is the unit
            // that succeeds or fails.
            List<FscBankCheckFileItemPO> itemList = entry.getValue();
            //银行流水总金额
            BigDecimal allTradeAmt = itemList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            //获取平台流程的收/付款公司ids
            Set<Long> bankPayerIds = itemList.stream().map(FscBankCheckFileItemPO::getPayerId).collect(Collectors.toSet());
            // Match criteria for the mapper: should-pay number as order number, payee name and
            // account, and the summed trade amount as total charge. For example, lines of 300 and
            // 200 search with totalCharge 500.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setOrderNo(shouldPayNo);
            fscOrderPO.setPayeeName(payeeName);
            fscOrderPO.setPayeeBankAccount(payeeAccountNo);
            fscOrderPO.setTotalCharge(allTradeAmt);
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // When no payer ids were collected, payerIds stays unset on the criteria.
            if (!ObjectUtil.isEmpty(bankPayerIds)) {
                // 获取到对应的财务公司id
                List<Long> payerIds = getPaymentId(new ArrayList<>(bankPayerIds));
                // The list returned by getPaymentId is mutable, so the bank's own payer ids are
                // appended after the resolved ids; an id may appear twice.
                payerIds.addAll(bankPayerIds);
                fscOrderPO.setPayerIds(payerIds);
            }
            // A null result means no single order matched this group's amount, payee and payers.
            FscOrderPO matchedOrderPO = fscOrderMapper.getModelByToPartialVerification(fscOrderPO);
            if(ObjectUtil.isEmpty(matchedOrderPO)){
                //未查询到付款单记录 跳过后续处理
                log.info("未查询到匹配的付款单");
                continue;
            }
            // 置地付款单不处理
            if (!ObjectUtil.isEmpty(matchedOrderPO.getSecondOrgId()) && matchedOrderPO.getSecondOrgId().equals(SECONDORGID_ZD)) {
                // Long.equals compares by value, so a second org id that is the same number as the
                // configured one is skipped. A null order org id never reaches the comparison.
                log.info("置地付款单跳过");
                continue;
            }
            FscPayPartialVerificationBankCheckFileBusiReqBO fscPayPartialVerificationBankCheckFileBusiReqBO = new FscPayPartialVerificationBankCheckFileBusiReqBO();
            fscPayPartialVerificationBankCheckFileBusiReqBO.setFscOrderPO(matchedOrderPO);
            fscPayPartialVerificationBankCheckFileBusiReqBO.setFscBankCheckFileItemPOList(itemList);
            fscPayPartialVerificationBankCheckFileBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            // Starting from null makes a thrown exception fall into the same failure branch as a
            // non-"0000" code.
            FscPayPartialVerificationBankCheckFileBusiRspBO fileBusiRspBO = null;
            try {
                fileBusiRspBO = fscPayPartialVerificationBankCheckFileBusiService.partialVerificationBankCheckFile(fscPayPartialVerificationBankCheckFileBusiReqBO);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null response or any code other than "0000" logs the group's bank check ids and
            // moves on without syncing anything.
            if(fileBusiRspBO == null || !"0000".equals(fileBusiRspBO.getRespCode())){
                // 核销错误不影响剩下循环
                log.info("{},核销错误", itemList.stream().map(FscBankCheckFileItemPO::getBankCheckId).collect(Collectors.toList()));
                continue;
            }
            // 同步付款订单信息
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // The order id comes from the write-off response, not from matchedOrderPO, so the sync
            // targets whatever order the business service reports.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fileBusiRspBO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            // Only the value 1 triggers the payment callbacks; any other value skips them.
            if(fileBusiRspBO.getIsPayFinish().equals(1)){
                this.syncOrderStatus1(fileBusiRspBO.getFscOrderId(),reqBO.getSysTenantId());
            }
            // 同步银行流水信息
            if (ObjectUtil.isNotEmpty(fileBusiRspBO.getBankCheckIdList())) {
                // Reached only when the write-off response lists bank check ids. The tenant id is
                // set on the built request afterwards.
                FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO = FscRu.js(fileBusiRspBO, FscBankCheckItemSyncEsAtomReqBO.class);
                syncEsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
            }
        }
        // Same empty response as the early return, whatever happened to each group.
        return new FscPayPartialVerificationBankCheckFileAbilityRspBO();
    }

    /**
     * 获取到对应的财务公司id
     * @param payerIds
     * @return
     */
    private List<Long> getPaymentId(List<Long> payerIds) {
        // 1. 查询到下配置的对应关系
        List<Long> toPayPayerIds = new ArrayList<>();
        // Relations of type "1" give second-level org ids, which still have to be expanded into
        // corporation ids. All other types give payer ids that are added directly.
        List<Long> toPayPayerSecondOrgIds = new ArrayList<>();
        CrcQryPaymentBehalfReverseAbilityReqBO crcQryPaymentBehalfReverseAbilityReqBO = new CrcQryPaymentBehalfReverseAbilityReqBO();
        crcQryPaymentBehalfReverseAbilityReqBO.setPaymentIdList(payerIds);
        log.info("查下配置入参:{}",JSON.toJSONString(crcQryPaymentBehalfReverseAbilityReqBO));
        // The response maps each payer id to its configured relations. Payer ids with no entry are
        // treated as having none.
        CrcQryPaymentBehalfReverseAbilityRspBO crcQryPaymentBehalfReverseAbilityRspBO = crcQryPaymentBehalfReverseAbilityService.qryPaymentBehalfReverse(crcQryPaymentBehalfReverseAbilityReqBO);
        log.info("查下配置粗惨:{}", JSON.toJSONString(crcQryPaymentBehalfReverseAbilityRspBO));
        // 2. 使用配置的关系查询对应的payIds
        if (!ObjectUtil.isEmpty(crcQryPaymentBehalfReverseAbilityRspBO.getPaymentBehalfMap())) {
            // Example: payer 10 has relations ("1", 200) and ("2", 300), and org 200 expands to
            // 201 and 202. The method then returns [300, 201, 202]: direct ids come first, and
            // expanded ids are appended below.
            for (Long payerId : payerIds) {
                List<CfcUniteParamBO> cfcUniteParamBOList = ObjectUtil.isEmpty(crcQryPaymentBehalfReverseAbilityRspBO.getPaymentBehalfMap().get(payerId)) ? new ArrayList<>() : crcQryPaymentBehalfReverseAbilityRspBO.getPaymentBehalfMap().get(payerId);
                if (!ObjectUtil.isEmpty(cfcUniteParamBOList)) {
                    cfcUniteParamBOList.forEach(item -> {
                        if (item.getRelType().equals("1")) {
                            // 关系判断是一级组织还是二级组织 这个的payIds是二级组织需要调用接口拿一级下的所有ids
                            toPayPayerSecondOrgIds.add(Long.parseLong(item.getRelId()));
                        } else {
                            // 拼接一级组织关系
                            toPayPayerIds.add(Long.parseLong(item.getRelId()));
                        }
                    });
                }
            }
        }
        // One UMC call expands all collected second-level orgs at once. Its corporation ids go
        // after the direct ids.
        if (!ObjectUtil.isEmpty(toPayPayerSecondOrgIds)) {
            UmcQryCorportionIdsBySbuIdsAbilityReqBO umcQryCorportionIdsBySbuIdsAbilityReqBO = new UmcQryCorportionIdsBySbuIdsAbilityReqBO();
            umcQryCorportionIdsBySbuIdsAbilityReqBO.setOrgIds(toPayPayerSecondOrgIds);
            UmcQryCorportionIdsBySbuIdsAbilityRspBO umcQryCorportionIdsBySbuIdsAbilityRspBO = umcQryCorportionIdsBySbuIdsAbilityService.qryCorportionIdsBySbuIds(umcQryCorportionIdsBySbuIdsAbilityReqBO);
            if (!ObjectUtil.isEmpty(umcQryCorportionIdsBySbuIdsAbilityRspBO.getSbuCorporationBOS())) {
                for (SbuCorporationBO sbuCorporationBO : umcQryCorportionIdsBySbuIdsAbilityRspBO.getSbuCorporationBOS()) {
                    toPayPayerIds.addAll(sbuCorporationBO.getCorporationIds());
                }
            }
        }
        // May be empty. The caller appends to it, so a fresh ArrayList is returned.
        return toPayPayerIds;
    }
    /**
     * 同步uoc订单付款状态
     * @param fscPayOrderId 付款单主键
     * @param sysTenantId 租户id
     */
    private void syncOrderStatus1(Long fscPayOrderId, Long sysTenantId) {
        // 获取下游应付单信息
        List<FscShouldPayPO> fscShouldPayPOList  = fscShouldPayMapper.getByFscOrderId(fscPayOrderId, sysTenantId);
        // Maps should-pay records by objectId. When two records share an objectId, the first one
        // wins.
        Map<Long, FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, FscShouldPayPO -> FscShouldPayPO, (first, second) -> first));
        // With no should-pay records there is nothing to call back, so the method stops.
        if(CollectionUtils.isEmpty(fscShouldPayPOList)){
            return;
        }
        // 获取上游单据信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The should-pay records' objectIds serve as fsc order ids to load the upstream orders.
        fscOrderPo.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        if(CollectionUtils.isEmpty(orderList)){
            return;
        }
        // 上游收/付款单关联关系
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        // Loads the relations that link each upstream order to its sale order and accept order.
        // Each relation becomes one callback entry.
        fscOrderRelationPo.setFscOrderIds(orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            // Builds one callback entry per relation, each carrying the sale order id, the accept
            // order id as object id, and the relation's order total as should-pay money.
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                // The payer type comes from the first upstream order only and is used for every
                // entry: "pur" when its receive type is PURCHASE, otherwise "pro".
                fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0).getReceiveType()) ? "pur" : "pro");
                // Every entry is sent with pay mode 30 and a successful pay result.
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                // Finds the should-pay id by the relation's fscOrderId in the map keyed by
                // should-pay objectId.
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            // All entries go out in a single callback request for the tenant.
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

}
