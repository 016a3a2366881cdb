/*
 * Sends finance documents to a contract center and records each attempt in a push log.
 * dealPushContract handles settlement orders and dealPushContractPay handles payment orders. Each
 * entry point loads the order by id and validates its flow. It then updates the contract node
 * unless the caller says the call is a contract callback, and asks the order service whether the
 * linked orders came from an external contract. Only when a contract code comes back does it build
 * a request through pushSettle or pushPay. Those helpers call the atom push service and then
 * insertLog, whose stored status reflects the remote response code.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.contract.ability.ContractHtQryListAbilityService;
import com.zenronix.contract.ability.bo.ContractHtQryListAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractHtQryListAbilityRspBO;
import com.zenronix.fsc.bo.UocApprovalLogBO;
import com.zenronix.fsc.common.atom.api.FscPushContractAtomService;
import com.zenronix.fsc.common.atom.bo.FscPushContractAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractAtomRspBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractParamAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractParamPayAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractPayAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractPayAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscPushContractBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushContractBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractPayBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractPayBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseQryListAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgDetailBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseQryListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseQryListAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebQryOrderIsPushHtAbilityService;
import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityBO;
import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebQryOrderIsPushHtAbilityRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring singleton; every request-specific value lives in local variables, so the only shared
 * state is the injected mappers, services and the configured operation org id.
 */
@Service
public class FscPushContractBusiServiceImpl implements FscPushContractBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushContractBusiServiceImpl.class);

    @Resource
    private FscOrderMapper fscOrderMapper;

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Resource
    private FscPushLogMapper fscPushLogMapper;

    @Resource
    private FscShouldPayMapper fscShouldPayMapper;

    @Resource
    private UocApprovalLogMapper uocApprovalLogMapper;

    @Autowired
    private FscPushContractAtomService fscPushContractAtomService;

    @Autowired
    private ContractHtQryListAbilityService contractHtQryListAbilityService;

    /**
     * Read from the OPERATION_ORG_ID property, falling back to the literal default when the
     * property is absent; dealPushContractPay compares it with the payer id to choose the push
     * type.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private PebQryOrderIsPushHtAbilityService pebQryOrderIsPushHtAbilityService;

    @Autowired
    private UmcEnterpriseQryListAbilityService umcEnterpriseQryListAbilityService;

    @Override
    public FscPushContractBusiRspBO dealPushContract(FscPushContractBusiReqBO reqBO) {

        FscPushContractBusiRspBO rspBO = new FscPushContractBusiRspBO();
        // The response is preset to success; both the "no contract, nothing to push" early return
        // and a completed push return it unchanged, and even a failed remote push still returns it
        // because pushSettle only logs the failure.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // Both the request and its fscOrderId are required; a missing order, a wrong flow or
        // missing relations all surface as the same 190000 business exception code with different
        // messages.
        if (Objects.isNull(reqBO) || Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("190000", "入参参数不能为空!");
        }

        //单据查询
        FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(reqBO.getFscOrderId());
        // Only orders whose flow is INVOICE are accepted here; a payment order passed in is
        // rejected just as if it did not exist.
        if (Objects.isNull(fscOrderPO) || !FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            throw new FscBusinessException("190000", "未查询到结算单信息!");
        }

        //回传合同标识不为1时，更新合同节点
        if (reqBO.getIsContractBack() == null || 1 != reqBO.getIsContractBack()) {
            // Runs before the contract-origin check, so the node is updated even when the method
            // later returns without pushing; a null flag counts as "not 1" and also triggers the
            // update.
            fscOrderMapper.updateAlreadyHtNode(reqBO.getFscOrderId());
        }

        //推送类型标识：交易模式+运营方接收+供应商制单
        boolean upFlag = FscConstants.FscTradeMode.TRADE_MODEL.equals(fscOrderPO.getTradeMode()) && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType()) && FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType());
        //查询结算单与订单关联关系
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        // This filter object is reused at the second relation query, which keeps this fscOrderId
        // and adds an order id restriction.
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(relationPOList)) {
            log.error("未查询到结算单关联信息");
            throw new FscBusinessException("190000", "未查询到结算单关联信息");
        }
        // Becomes 1 as soon as any linked order is flagged with isPushOutHt == 1; pushOrderIds
        // collects exactly those flagged orders.
        Integer isPushOutHt = 0;
        List<Long> pushOrderIds = new ArrayList<>();
        String pushContractCode = null;
        String contractUuid = null;

        // Relations without an orderId are dropped; if none remain, the external lookup is
        // skipped, isPushOutHt stays 0 and the method returns without pushing.
        List<Long> qryOrderIds = relationPOList.stream().filter(e -> e.getOrderId() != null).map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(qryOrderIds)) {
            //查询订单是否是外部合同，获取对应的合同编码
            PebQryOrderIsPushHtAbilityReqBO pushHtAbilityReqBO = new PebQryOrderIsPushHtAbilityReqBO();
            //订单集合
            pushHtAbilityReqBO.setOrderIds(qryOrderIds);
            PebQryOrderIsPushHtAbilityRspBO pebQryOrderIsPushHtAbilityRspBO = pebQryOrderIsPushHtAbilityService.qryOrderIsPushHt(pushHtAbilityReqBO);
            if (!CollectionUtils.isEmpty(pebQryOrderIsPushHtAbilityRspBO.getOrderInFoList())) {
                for (PebQryOrderIsPushHtAbilityBO bo : pebQryOrderIsPushHtAbilityRspBO.getOrderInFoList()) {
                    // When several flagged orders carry non-empty codes, each one overwrites the
                    // previous, so the last wins: orders A (code C1) and B (code C2) both flagged
                    // yields C2 and B's uuid on every pushed line.
                    if (bo.getIsPushOutHt() != null && 1 == bo.getIsPushOutHt()) {
                        isPushOutHt = 1;
                        pushOrderIds.add(bo.getOrderId());
                        if (!StringUtils.isEmpty(bo.getContractCode())) {
                            pushContractCode = bo.getContractCode();
                            contractUuid = bo.getContractUuid();
                        }
                    }
                }
            }
        }

        //如果不来源于外部合同，不推送合同中心
        if (isPushOutHt == 0 || StringUtils.isEmpty(pushContractCode)) {
            // Reached when no order is flagged or every flagged order had an empty code; nothing
            // is pushed and no push log is written.
            log.info("当前结算单不来源于合同，无需推送合同中心");
            return rspBO;
        }

        // The reused filter now carries fscOrderId plus the flagged ids, e.g. relations for orders
        // 11, 12, 13 with only 12 flagged narrows the result to order 12's relation rows.
        fscOrderRelationPO.setOrderIds(pushOrderIds);
        List<FscOrderRelationPO> validRelationList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(validRelationList)) {
            log.error("未查询到有效的结算单关联合同信息！");
            throw new FscBusinessException("190000", "未查询到有效的结算单关联合同信息！");
        }
        // These order ids scope the item query, so settlement lines belonging to unflagged orders
        // are excluded from the push.
        List<Long> orderIdList = validRelationList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(orderIdList)) {
            log.error("未查询到有效的结算单关联订单信息！");
            throw new FscBusinessException("190000", "未查询到有效的结算单关联订单信息！");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPO.setOrderIds(orderIdList);
        // Items must match both this settlement and the flagged orders; an empty result aborts
        // with an exception after the contract node may already have been updated.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getByOrderIdList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            log.error("未查询到有效的结算单明细信息！");
            throw new FscBusinessException("190000", "未查询到有效的结算单明细信息！");
        }
        //结算单闭环推送
        pushSettle(fscOrderPO, validRelationList, fscOrderItemPOList, upFlag, pushContractCode, contractUuid);
        // Success is returned regardless of whether the remote settlement push succeeded; the
        // outcome is only visible in the push log status.
        return rspBO;
    }

    /**
     * 查询合同中心外部合同编码
     */
    public ContractHtQryListAbilityRspBO getOutContractInfo(List<Long> contractIdList) {

        // Queries the contract center by contract ids and returns the full response; a null
        // response or any respCode other than "0000" is logged and thrown as a 190000 business
        // exception carrying the remote description.
        ContractHtQryListAbilityReqBO contractHtQryListAbilityReqBO = new ContractHtQryListAbilityReqBO();
        contractHtQryListAbilityReqBO.setContractIds(contractIdList);
        log.info("查询合同中心获取外部合同编号请求入参：" + JSON.toJSONString(contractHtQryListAbilityReqBO));
        ContractHtQryListAbilityRspBO contractHtQryListAbilityRspBO = contractHtQryListAbilityService.qryHTList(contractHtQryListAbilityReqBO);
        if (Objects.isNull(contractHtQryListAbilityRspBO)) {
            log.error("查询合同中心获取外部合同编号失败！，接口未返回结果！");
            throw new FscBusinessException("190000", "查询合同中心获取外部合同编号失败！");
        }
        log.info("查询合同中心获取外部合同编号请求出参：" + JSON.toJSONString(contractHtQryListAbilityRspBO));
        if (!"0000".equals(contractHtQryListAbilityRspBO.getRespCode())) {
            log.error("查询合同中心获取外部合同编号失败：" + contractHtQryListAbilityRspBO.getRespDesc());
            throw new FscBusinessException("190000", "查询合同中心获取外部合同编号失败：" + contractHtQryListAbilityRspBO.getRespDesc());
        }

        return contractHtQryListAbilityRspBO;
    }

    /**
     * 推送供应商合同中心--付款单支付后
     */
    private void pushPay(FscOrderPO fscOrderPO, List<FscShouldPayPO> validShouldPayPOList, Date approveDate, boolean upFlag, String pushContractCode, Map<Long, UmcEnterpriseOrgDetailBO> orgIdMap, String contractUuid) {

        //组装请求入参
        FscPushContractPayAtomReqBO fscPushContractPayAtomReqBO = new FscPushContractPayAtomReqBO();
        // Builds the payment push: header fields come from the payment order and the approval
        // date, one line per should-pay row, and payer/payee codes come from the organization map
        // when available.
        fscPushContractPayAtomReqBO.setPaymentNum(fscOrderPO.getOrderNo());
        fscPushContractPayAtomReqBO.setCreationTime(fscOrderPO.getCreateTime());
        fscPushContractPayAtomReqBO.setApprovalTime(approveDate);
        fscPushContractPayAtomReqBO.setPaymentTime(fscOrderPO.getPayTime());
        // Type 2 when the payer is the configured operation org, otherwise 1.
        fscPushContractPayAtomReqBO.setType(upFlag ? 2 : 1);

        //组装LineList
        List<FscPushContractParamPayAtomReqBO> lineList = new ArrayList<>();
        // Every line gets the same contract code and uuid, since the payment path resolves a
        // single contract from the first should-pay row.
        validShouldPayPOList.forEach(e -> {
            FscPushContractParamPayAtomReqBO paramBO = new FscPushContractParamPayAtomReqBO();
            paramBO.setPaymentLineUuid(e.getOrderPayItemId());
            paramBO.setPaymentPrice(e.getPayAmount());
            paramBO.setContractNum(pushContractCode);
            paramBO.setContractUuid(contractUuid);
            lineList.add(paramBO);

        });
        // The order's payer name is the fallback; when the payer id is found in the organization
        // map, the code, ERP code and name from the organization record replace it.
        fscPushContractPayAtomReqBO.setPayerName(fscOrderPO.getPayerName());
        if (fscOrderPO.getPayerId() != null && orgIdMap.containsKey(fscOrderPO.getPayerId())) {
            fscPushContractPayAtomReqBO.setPayerNo(orgIdMap.get(fscOrderPO.getPayerId()).getOrgCode());
            fscPushContractPayAtomReqBO.setPayerErpNo(orgIdMap.get(fscOrderPO.getPayerId()).getErpOrgCode());
            fscPushContractPayAtomReqBO.setPayerName(orgIdMap.get(fscOrderPO.getPayerId()).getOrgName());
        }

        // Same fallback rule as the payer: the order's payee name stays unless the payee id has an
        // organization record.
        fscPushContractPayAtomReqBO.setPayeeName(fscOrderPO.getPayeeName());
        if (fscOrderPO.getPayeeId() != null && orgIdMap.containsKey(fscOrderPO.getPayeeId())) {
            fscPushContractPayAtomReqBO.setPayeeNo(orgIdMap.get(fscOrderPO.getPayeeId()).getOrgCode());
            fscPushContractPayAtomReqBO.setPayeeErpNo(orgIdMap.get(fscOrderPO.getPayeeId()).getErpOrgCode());
            fscPushContractPayAtomReqBO.setPayeeName(orgIdMap.get(fscOrderPO.getPayeeId()).getOrgName());
        }
        fscPushContractPayAtomReqBO.setLineList(lineList);
        FscPushContractPayAtomRspBO fscPushContractPayAtomRspBO = fscPushContractAtomService.pushContractPay(fscPushContractPayAtomReqBO);
        // Status stays 0 for a null response or any code other than "0000"; rspData stays empty
        // when there is no response, and neither case throws.
        int pushStatus = 0;
        String rspData = "";
        if (Objects.nonNull(fscPushContractPayAtomRspBO)) {
            if ("0000".equals(fscPushContractPayAtomRspBO.getRespCode())) {
                pushStatus = 1;
            }
            rspData = fscPushContractPayAtomRspBO.getRespData();
        }
        // The serialized request is logged under the payment push type so that each attempt,
        // successful or not, leaves one log row.
        insertLog(fscOrderPO, pushStatus, JSON.toJSONString(fscPushContractPayAtomReqBO), rspData, FscConstants.FscPushType.PUSH_CONTRACT_PAY);
    }


    /**
     * 推送供应商合同中心--结算单闭环后
     */
    private void pushSettle(FscOrderPO fscOrderPO, List<FscOrderRelationPO> validRelationList, List<FscOrderItemPO> fscOrderItemPOList, boolean upFlag, String pushContractCode, String contractUuid) {

        //组装请求入参
        FscPushContractAtomReqBO pushContractAtomReqBO = new FscPushContractAtomReqBO();
        // Builds one billing line per settlement item, tagging each with the contract code, uuid
        // and order number of its related order.
        List<FscPushContractParamAtomReqBO> paramAtomReqBOList = new ArrayList<>();
        pushContractAtomReqBO.setBillingNum(fscOrderPO.getOrderNo());
        // Type 2 only for trade mode with operation-side receiving and supplier-made settlement,
        // as computed in dealPushContract; otherwise 1.
        pushContractAtomReqBO.setType(upFlag ? 2 : 1);

        // Keyed by orderId; the merge function keeps the first relation when an order appears
        // twice, instead of letting toMap throw IllegalStateException on the duplicate key.
        Map<Long, FscOrderRelationPO> relationPOMap = validRelationList.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, Function.identity(), (k1, k2) -> k1));
        //组装billingList
        fscOrderItemPOList.forEach(e -> {
            FscPushContractParamAtomReqBO paramAtomReqBO = new FscPushContractParamAtomReqBO();
            paramAtomReqBO.setBillingLineUuid(e.getId());
            paramAtomReqBO.setOrderLineUuid(e.getOrdItemId());
            paramAtomReqBO.setBillingPrice(e.getAmt());
            // An item whose orderId has no relation entry is still sent, but without contract
            // code, uuid or order number.
            if (!CollectionUtils.isEmpty(relationPOMap) && relationPOMap.containsKey(e.getOrderId())) {
                paramAtomReqBO.setContractNum(pushContractCode);
                paramAtomReqBO.setContractUuid(contractUuid);
                paramAtomReqBO.setOrderNum(relationPOMap.get(e.getOrderId()).getOrderNo());
            }
            paramAtomReqBOList.add(paramAtomReqBO);
        });
        pushContractAtomReqBO.setBillingList(paramAtomReqBOList);

        FscPushContractAtomRspBO fscPushContractAtomRspBO = fscPushContractAtomService.pushContract(pushContractAtomReqBO);
        // Same outcome rule as the payment push: only a non-null response with "0000" is logged as
        // status 1.
        int pushStatus = 0;
        String rspData = "";
        if (Objects.nonNull(fscPushContractAtomRspBO)) {
            if ("0000".equals(fscPushContractAtomRspBO.getRespCode())) {
                pushStatus = 1;
            }
            rspData = fscPushContractAtomRspBO.getRespData();
        }
        insertLog(fscOrderPO, pushStatus, JSON.toJSONString(pushContractAtomReqBO), rspData, FscConstants.FscPushType.PUSH_CONTRACT_SETTLE);
    }


    /**
     * 推送供应商合同中心--付款单支付后
     */
    @Override
    public FscPushContractPayBusiRspBO dealPushContractPay(FscPushContractPayBusiReqBO reqBO) {

        // Payment counterpart of dealPushContract: it validates a PAY order, reads its should-pay
        // rows and resolves the contract from their order codes. It then looks up the approval
        // time and payer/payee organizations before calling pushPay.
        FscPushContractPayBusiRspBO rspBO = new FscPushContractPayBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        if (Objects.isNull(reqBO) || Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("190000", "入参参数不能为空!");
        }

        //单据查询
        FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(reqBO.getFscOrderId());
        // Only orders whose flow is PAY are accepted; settlement orders are rejected with the
        // not-found message.
        if (Objects.isNull(fscOrderPO) || !FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            throw new FscBusinessException("190000", "未查询到付款单信息!");
        }

        //回传合同标识不为1时，更新合同节点
        if (reqBO.getIsContractBack() == null || 1 != reqBO.getIsContractBack()) {
            // As in the settlement path, the node update happens before any check that decides
            // whether a push is needed.
            fscOrderMapper.updateAlreadyHtNode(reqBO.getFscOrderId());
        }

        //推送类型标识：付款方为运营单位
        boolean upFlag = operationOrgId.equals(fscOrderPO.getPayerId());

        //查询付款单应付
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setFscOrderId(reqBO.getFscOrderId());
        // An empty should-pay list aborts with an exception; otherwise every returned row becomes
        // a payment line in pushPay.
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getContractList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(shouldPayPOList)) {
            log.error("未查询到付款单应付信息");
            throw new FscBusinessException("190000", "未查询到付款单应付信息");
        }

        String pushContractCode = null;
        Integer isPushOutHt = 0;
        String contractUuid = null;

        // Only the first row's order code string is used for the contract lookup, and a missing
        // one ends the call successfully without pushing.
        String orderCodeStr = shouldPayPOList.get(0).getOrderCodeStr();
        if (StringUtils.isEmpty(orderCodeStr)) {
            log.info("当前付款单没有订单编号，无需推送合同中心");
            return rspBO;
        }
        //查询订单是否是外部合同，获取对应的合同编码
        PebQryOrderIsPushHtAbilityReqBO pebQryOrderIsPushHtAbilityReqBO = new PebQryOrderIsPushHtAbilityReqBO();
        pebQryOrderIsPushHtAbilityReqBO.setOrderCodeStr(orderCodeStr);
        PebQryOrderIsPushHtAbilityRspBO pebQryOrderIsPushHtAbilityRspBO = pebQryOrderIsPushHtAbilityService.qryOrderIsPushHt(pebQryOrderIsPushHtAbilityReqBO);
        if (!CollectionUtils.isEmpty(pebQryOrderIsPushHtAbilityRspBO.getOrderInFoList())) {
            // Only the first returned entry is considered, and its flag is taken as-is; unlike the
            // settlement path, any non-null flag other than 0 with a non-empty code proceeds to
            // the push.
            PebQryOrderIsPushHtAbilityBO pebQryOrderIsPushHtAbilityBO = pebQryOrderIsPushHtAbilityRspBO.getOrderInFoList().get(0);
            if(pebQryOrderIsPushHtAbilityBO.getIsPushOutHt() != null){
                isPushOutHt = pebQryOrderIsPushHtAbilityBO.getIsPushOutHt();
                pushContractCode = pebQryOrderIsPushHtAbilityBO.getContractCode();
                contractUuid = pebQryOrderIsPushHtAbilityBO.getContractUuid();
            }
        }
        if (isPushOutHt == 0 || StringUtils.isEmpty(pushContractCode)) {
            log.info("当前结算单不来源于合同，无需推送合同中心");
            return rspBO;
        }
        // Approval time comes from the first finished approval log row with audit result 0 for
        // this order; it stays null when there is none, and the push still goes ahead.
        Date approveDate = null;
        UocApprovalLogBO uocApprovalLogBO = new UocApprovalLogBO();
        uocApprovalLogBO.setOrderId(reqBO.getFscOrderId());
        uocApprovalLogBO.setFinish(1);
        uocApprovalLogBO.setAuditResult(0);
        List<UocApprovalLogPO> approvalLogPOList = uocApprovalLogMapper.listByParam(uocApprovalLogBO);
        if(!CollectionUtils.isEmpty(approvalLogPOList)){
            approveDate = approvalLogPOList.get(0).getDealTime();
        }
        // Resolved before pushing so pushPay can replace the order's payer and payee names with
        // organization data.
        Map<Long, UmcEnterpriseOrgDetailBO> orgIdMap = getOrgInfo(fscOrderPO);
        //付款单闭环推送
        pushPay(fscOrderPO, shouldPayPOList, approveDate, upFlag, pushContractCode, orgIdMap, contractUuid);
        return rspBO;
    }

    /**
     * 获取组织信息
     */
    private Map<Long, UmcEnterpriseOrgDetailBO> getOrgInfo(FscOrderPO fscOrderPO) {
        // The map is empty when the order has neither payer nor payee id, or when the lookup
        // returns no rows; callers check containsKey, so empty simply means the order's own names
        // are used.
        Map<Long, UmcEnterpriseOrgDetailBO> orgIdMap = new HashMap<>();
        List<Long> orgIdWebList = new ArrayList<>();
        if (fscOrderPO.getPayerId() != null) {
            orgIdWebList.add(fscOrderPO.getPayerId());
        }
        if (fscOrderPO.getPayeeId() != null) {
            orgIdWebList.add(fscOrderPO.getPayeeId());
        }
        if (!CollectionUtils.isEmpty(orgIdWebList)) {
            UmcEnterpriseQryListAbilityReqBO abilityReqBO = new UmcEnterpriseQryListAbilityReqBO();
            abilityReqBO.setOrgIdWebList(orgIdWebList);
            // Payer and payee ids are sent in one query; if both are the same id the list holds it
            // twice.
            UmcEnterpriseQryListAbilityRspBO abilityRspBO = umcEnterpriseQryListAbilityService.qryList(abilityReqBO);
            if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                // toMap has no merge function here, so two returned rows with the same orgId would
                // throw IllegalStateException.
                orgIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UmcEnterpriseOrgDetailBO::getOrgId, o -> o));
            }
        }
        return orgIdMap;
    }


    /**
     * Writes one push log row per attempt, keyed to the finance order's id and number, with a
     * generated id and the current time.
     */
    private void insertLog(FscOrderPO fscOrderPO, int pushStatus, String reqData, String rspData, Integer type) {
        FscPushLogPO fscPushLogPO = new FscPushLogPO();
        fscPushLogPO.setId(Sequence.getInstance().nextId());
        fscPushLogPO.setObjectId(fscOrderPO.getFscOrderId());
        fscPushLogPO.setObjectNo(fscOrderPO.getOrderNo());
        fscPushLogPO.setStatus(pushStatus);
        fscPushLogPO.setCreateTime(new Date());
        Map<String, String> reqMap = new HashMap<>();
        // The request JSON is wrapped as a string value, so objData looks like
        // {"payload":"{\"billingNum\":...}"} with the inner JSON escaped.
        reqMap.put("payload", reqData);
        fscPushLogPO.setObjData(JSONObject.toJSONString(reqMap));
        fscPushLogPO.setType(type);
        fscPushLogPO.setRespData(rspData);
        fscPushLogMapper.insert(fscPushLogPO);
    }
}
