package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePushJgjfSettleBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiRspBO;
import com.zenronix.fsc.bo.FscPushFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscPushFinanceBankBO;
import com.zenronix.fsc.bo.FscPushFinancePayCapitalBO;
import com.zenronix.fsc.bo.FscPushFinancePayDraftBO;
import com.zenronix.fsc.bo.FscPushFinancePayItemBO;
import com.zenronix.fsc.bo.FscPushSettlePayBaseBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemErpBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleQualityItemBO;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;
import java.util.ArrayList;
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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePushSettleAbilityServiceImpl.class);

    /**
     * 销售单页签ID
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Resource
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscFinancePushJgjfSettleBusiService fscFinancePushJgjfSettleBusiService;

    @Autowired
    private FscFinancePrintBillSyncAbilityService fscFinancePrintBillSyncAbilityService;

    /**
     * Builds the full pay-as-you-hang settlement payload for one settlement order, pushes it to
     * finance sharing, and returns the push result. Any exception while building or pushing is
     * turned into a response rather than thrown, and the ES sync at the end runs in both cases.
     */
    private FscFinancePushSettleAbilityRspBO handleJgjfSettleInfo(FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        FscFinancePushSettleAbilityRspBO rspBO;
        try {
            FscShouldPayPO tmpPO = new FscShouldPayPO();
            tmpPO.setObjectId(orderPO.getFscOrderId());
            // The pay order ID is found in two hops: first the should-pay record whose object is
            // this settlement order, then the pay item under that should-pay ID.
            tmpPO = fscShouldPayMapper.getModelBy(tmpPO);
            FscOrderPayItemPO tmpItemPO = new FscOrderPayItemPO();
            tmpItemPO.setShouldPayId(tmpPO.getShouldPayId());
            tmpItemPO = fscOrderPayItemMapper.getModelBy(tmpItemPO);
            // 支付单ID
            Long payFscOrderId = tmpItemPO.getFscOrderId();
            FscOrderRelationPO rPo = new FscOrderRelationPO();
            rPo.setFscOrderId(orderPO.getFscOrderId());
            // Every later step depends on these relations. Their contract IDs drive the contract
            // lookup, their order IDs drive the sales-order lookup, and the first one seeds the
            // base info.
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(rPo);
            if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                throw new FscBusinessException("198888", "查询结算关联信息失败！");
            }
            FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
            fscFinanceSelectContractAmountReqBO.setContractIds(fscOrderRelationPOList.stream()
                    .map(FscOrderRelationPO::getContractId).collect(Collectors.toList()));
            FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
            // Only a non-null response whose code is not "0000" aborts here.
            if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
                throw new FscBusinessException("198888", "查询合同服务异常！");
            }

            Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap;
            // When the contract service returns no rows, an empty map is used, so base info is
            // built without contract data instead of failing.
            if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
                contractMap = new HashMap<>();
            } else {
                contractMap = fscFinanceSelectContractAmountRspBo.getRows()
                        .stream().collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
            }
            //获取基础信息
            FscPushSettlePayBaseBO baseInfo = buildBaseInfo(financePO, orderPO, contractMap, fscOrderRelationPOList.get(0), tmpPO.getShouldPayAmount());
            //支付明细
            List<FscPushFinancePayItemBO> itemList = new ArrayList<>();
            //银行信息
            List<FscPushFinanceBankBO> bankList = new ArrayList<>();
            // A payment type of 1 sends pay items and an empty bank list. Any other type sends
            // bank info and an empty item list.
            if (financePO.getPaymentType() == 1) {
                // At the START node, the items come from the request preview. At later nodes, they
                // come from the finance pay items already stored under the pay order.
                if ("START".equals(reqBO.getFlowNode())) {
                    itemList = buildPayItemInfoByPreview(reqBO, orderPO);
                } else {
                    FscFinancePayItemPO queryFinanceVo = new FscFinancePayItemPO();
                    queryFinanceVo.setFscOrderId(payFscOrderId);
                    List<FscFinancePayItemPO> poList = fscFinancePayItemMapper.getList(queryFinanceVo);
                    itemList = buildPayItemInfo(poList, orderPO);
                }
            } else {
                bankList = buildBankInfo(payFscOrderId);
            }
            //资金计划列表
            List<FscPushFinancePayCapitalBO> capitalList = buildCaptialInfo(payFscOrderId);
            //附件列表
            List<FscPushFinanceAttachmentBO> fileList = buildJgjfAttachmentInfo(reqBO.getFscOrderId(), payFscOrderId, financePO);
            //获取发票总数
            FscInvoicePO fscInvoiceQryPO = new FscInvoicePO();
            // The invoice count is keyed by the settlement order's ID, while the invoice list
            // below is keyed by the request's order ID.
            fscInvoiceQryPO.setFscOrderId(orderPO.getFscOrderId());
            int invoiceNum = fscInvoiceMapper.getCount(fscInvoiceQryPO);
            // The attachment count is attachments plus invoices. For example, 2 files and 3
            // invoices give 5; with no files it is just the invoice count.
            baseInfo.setAttachmentNum(CollectionUtils.isEmpty(fileList) ? invoiceNum : fileList.size() + invoiceNum);
            baseInfo.setFlowNode(reqBO.getFlowNode());
            //发票列表
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            // A settlement with no invoices is rejected, so the list pushed downstream always has
            // at least one entry.
            if (CollectionUtils.isEmpty(fscInvoicePOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到发票明细，请核对后重试！");
            }
            List<FscFinancePushSettleInvoiceBO> invoiceList = buildInvoiceInfo(fscInvoicePOList);
            //结算明细
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);
            // A settlement with no settlement lines is rejected in the same way.
            if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到结算明细，请核对后重试！");
            }
            //根据关联订单查询销售单详情
            List<Long> orderIds = fscOrderRelationPOList.stream()
                    .map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
            UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
            saleDetailsReqBO.setOrderIdList(orderIds);
            saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
            // The page size of 10000 is set so that all related sales orders come back in a single
            // page.
            saleDetailsReqBO.setPageSize(10000);
            saleDetailsReqBO.setIsAfterSales(false);
            log.debug("即挂即付推送财务共享查询销售单信息入参：{}", JSON.toJSONString(saleDetailsReqBO));
            UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
            log.debug("即挂即付推送财务共享查询销售单信息出参：{}", JSON.toJSONString(saleDetailsRspBO));
            // A response code other than "0000" is rethrown using the order service's own code and
            // description.
            if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());
            }
            // Each sales row is keyed by the order ID of its first child order, and only that
            // child is used. If two rows map to the same order ID, the first one is kept.
            Map<String, UocPebChildOrderAbilityBO> orderInfoMap = saleDetailsRspBO.getRows()
                    .stream().map(e -> e.getChildOrderList().get(0))
                    .collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) -> k1));

            List<FscFinancePushSettleItemErpBO> settleEbdetailList = new ArrayList<>();
            List<FscFinancePushSettleItemBO> settleNodetailList = new ArrayList<>();
            // This call fills both lists passed in: the lines with an ERP detail and the lines
            // without one.
            buildSettleItem(fscOrderItemPOList, orderInfoMap, financePO, settleEbdetailList, settleNodetailList);
            //单据列表
            List<FscPushFinancePayDraftBO> draftList = buildDraftInfo(payFscOrderId);
            JSONObject reqObj = new JSONObject();
            //质保金
            if (orderPO.getIsQuality() != null && orderPO.getIsQuality() == 1) {
                List<FscFinancePushSettleQualityItemBO> qualityInfoList = this.buildJgjfQualityInfo(orderPO, financePO);
                reqObj.put("qualityDepositList", qualityInfoList);
            }
            // These keys are the field names of the payload sent to finance sharing. Renaming any
            // of them changes that payload.
            reqObj.put("baseInfoData", baseInfo);
            reqObj.put("cmBankFlowList", bankList);
            reqObj.put("cmRpList", itemList);
            reqObj.put("cmCashPlanList", capitalList);
            reqObj.put("cmAttachmentList", fileList);
            reqObj.put("cmInvoiceList", invoiceList);
            reqObj.put("cmSettleEbdetailList", settleEbdetailList);
            reqObj.put("cmSettleNodetailList", settleNodetailList);
            reqObj.put("cmRpBillDetailList", draftList);
            //处理即挂即付结算推送
            rspBO = dealJgjfPush(orderPO, reqObj, reqBO);
        } catch (Exception e) {
            log.error("即挂即付结算单推送财务共享异常:" + e);
            log.error(e.getMessage(), e);
            // Outside the START node, a failure goes through dealBuildFail with the settlement
            // order. At START, only a 198888 response carrying the exception message is returned.
            if (!"START".equals(reqBO.getFlowNode())) {
                rspBO = dealBuildFail(orderPO, e);
            } else {
                rspBO = new FscFinancePushSettleAbilityRspBO();
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("构建推送共享结算单参数异常：" + e.getMessage());
            }
        }
        // 同步ES信息
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        return rspBO;
    }

    private FscFinancePushSettleAbilityRspBO dealJgjfPush(FscOrderPO orderPO, JSONObject reqObj, FscFinancePushSettleAbilityReqBO reqBO) {
        // A token is fetched for each push and passed along with the payload, the order number and
        // the flow node.
        String token = getToken();
        FscFinancePushJgjfSettleBusiReqBO busiReqBO = new FscFinancePushJgjfSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setReqData(reqObj);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        busiReqBO.setFlowNode(reqBO.getFlowNode());
        FscFinancePushJgjfSettleBusiRspBO busiRspBO = fscFinancePushJgjfSettleBusiService.dealPushSettle(busiReqBO);
        // 同步打印单据信息
        if (busiRspBO.getLogId() != null) {
            FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            syncReqBO.setBillId(busiReqBO.getFscOrderId());
            syncReqBO.setBillNo(busiReqBO.getOrderNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }
        log.info("即挂即付推送业务服务返回：{}", JSON.toJSONString(busiRspBO));
        // The busi response is copied into the ability response through a JSON round trip, so only
        // fields with matching names carry over.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscFinancePushSettleAbilityRspBO.class);
    }
}
