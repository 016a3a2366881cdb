/*
 * Builds one settlement order into the payload of the finance sharing service and sends it.
 * pushFinanceSettle loads the order and its finance record and refuses a record already marked as
 * pushed successfully. handleSettleInfo then builds a header with buildSettleInfo and one block
 * per distinct contract with buildContractInfo, which calls buildInvoiceInfo, buildSettleItem,
 * buildWriteOff and buildAttachmentInfo. dealPush gets a token, passes the assembled detail to the
 * business push service and resyncs the search index. Any exception during building or sending is
 * recorded through dealBuildFail and thrown again, and a non-"0000" push result is thrown too, so
 * a normal return means the push succeeded.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleAttachmentListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemErpBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleWriteItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscUocOrdRhDetailMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePushSettleBusiService;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushSettleBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushSettleBusiRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscUocOrdRhDetailPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.finance.UocOrderInfoBatchQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 结算单-财务共享-推送结算单
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {

    /**
     * Used for the debug output of the sales detail query and for the error line written when
     * building or sending the settlement fails.
     */
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushSettleAbilityServiceImpl.class);

    /**
     * Tab id sent with the sales detail query in buildContractInfo. It comes from the
     * saleOrderTabId property and falls back to 30001 when that property is not set.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * Loads the settlement order by id in pushFinanceSettle. In buildWriteOff it loads, by id
     * list, the prepayment orders that the write-off rows point at.
     */
    @Resource
    private FscOrderMapper fscOrderMapper;

    /**
     * Supplies the department, segment, currency and exchange rate values for the payload. Each
     * local-currency amount in this class is some amount multiplied by this record's exchange
     * rate.
     */
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Relation rows tie the settlement to its contracts and sales orders. They drive both the
     * contract loop and the order id list of the sales detail query.
     */
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Serves two queries: the finance item list for each contract, and the single aggregate tax
     * sum that fills the header.
     */
    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Write-off rows are read per settlement and contract. An empty result is allowed and leads to
     * a zero prepayment amount.
     */
    @Resource
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    /**
     * Invoices are read per settlement and contract. Every contract must have at least one, or the
     * push aborts.
     */
    @Resource
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Attachments of the whole settlement. The header counts all of them, and contracts upload
     * only the ones grouped under their own id.
     */
    @Resource
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Receipt details are looked up by order item id. They are optional and only fill the receive
     * fields of ERP items.
     */
    @Resource
    private FscUocOrdRhDetailMapper fscUocOrdRhDetailMapper;

    /**
     * Returns the name and amount for each contract id. It is called once per push with every
     * distinct contract id.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    @Autowired
    private UocOrderInfoBatchQueryAbilityService uocOrderInfoBatchQueryAbilityService;

    /**
     * Gives, per sales order, the ERP flag, the sales voucher number and the remaining invoice
     * quantity used to build the item lists.
     */
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * Performs the actual push through dealPushSettle and records failures through updateFailLog.
     */
    @Autowired
    private FscFinancePushSettleBusiService fscFinancePushSettleBusiService;

    /**
     * Dictionary lookup that turns the finance currency code into the currency name on the header.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Uploads attachment files and returns the file id, name and size that are sent in each
     * contract's attachment list.
     */
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;

    /**
     * Resyncs the settlement to the search index after each push call that returns.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Issues the token that getToken reads afresh for each push.
     */
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;


    /**
     * 推送结算单
     *
     * @param reqBO
     */

    @PostMapping("pushFinanceSettle")
    public FscFinancePushPayBillAbilityRspBO pushFinanceSettle(@RequestBody FscFinancePushPayBillAbilityReqBO reqBO) {

        // The id is checked before any query runs. Every failure raised in this class uses code
        // 198888, apart from codes passed through from other services.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }

        // 结算单信息
        FscOrderPO orderPO = new FscOrderPO();
        // Only the id is set on the probe object, so the lookup matches the settlement by its id.
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The query result replaces the probe, so orderPO is null when no order has this id.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            // The id is put into the message so the caller can see which settlement was missing.
            throw new FscBusinessException("198888", reqBO.getFscOrderId() + "未查询到结算单信息!");
        }
        // 结算单财务信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        // The finance record is found by the same settlement id as the order.
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        // A settlement without a finance record cannot be pushed, since header segments, currency
        // and exchange rate all come from it.
        if (financePO == null) {
            throw new FscBusinessException("198888", "查询结算共享信息失败！");
        }

        // 幂等校验
        if (FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
            // Only the SUCCESS status is refused. Any other status, including an earlier failure,
            // lets the settlement be built and pushed again.
            throw new FscBusinessException("198888", "当前单据已推送成功，请勿重复推送！");
        }
        // Either returns normally or throws, so reaching the next line means both building and the
        // business push succeeded.
        handleSettleInfo(reqBO, orderPO, financePO);
        FscFinancePushPayBillAbilityRspBO rspBO = new FscFinancePushPayBillAbilityRspBO();
        // A fixed success code is enough here because every failure path above ends in an
        // exception.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    @PostMapping("dealPushFinanceSettleBatch")
    public FscFinancePushPayBillAbilityRspBO dealPushFinanceSettleBatch(@RequestBody FscFinancePushPayBillAbilityReqBO reqBO) {
        return null;
    }

    /**
     * 处理结算单推送信息
     *
     * @param reqBO
     */
    private void handleSettleInfo(FscFinancePushPayBillAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {

        // Any exception raised while building or sending the payload is caught here, recorded
        // as a failure log and raised again, so pushFinanceSettle does not report success when
        // the push did not happen.
        FscFinancePushPayBillAbilityRspBO pushRspBO;
        // Because the catch block always throws, pushRspBO is definitely assigned whenever control
        // reaches the result check after this try.
        try {

            //结算单关联合同
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            // Relations are read by settlement id alone. All contract ids and sales order ids used
            // later come from this list.
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            // Relation rows are the only source of contract ids, so an empty list leaves nothing
            // to push.
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
            if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                // Like every exception raised inside this try, this message is wrapped by the
                // catch below into code 198888 with a fixed prefix.
                throw new FscBusinessException("198888", "查询结算关联信息失败！");
            }

            // 附件信息
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            // Attachments are read for the whole settlement. An empty list is allowed: the header
            // count becomes 0 and no contract uploads files.
            fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
            // The same list feeds both the header count in buildSettleInfo and the grouping by
            // object id below.
            List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
            // Attachments are grouped by their object id; buildContractInfo later looks groups up
            // by contract id, so only attachments whose object id equals a contract id are
            // uploaded per contract, while the header count uses all of them.
            Map<Long, List<FscAttachmentPO>> attachmentMap = fscAttachmentPOList.stream().collect(Collectors.groupingBy(FscAttachmentPO::getObjId));

            // 结算单推送信息
            FscFinancePushSettleBaseBO fscFinancePushSettleBaseBO = buildSettleInfo(orderPO, financePO, fscAttachmentPOList);

            // 结算单合同推送信息
            List<FscFinancePushSettleContractBO> purSettleContractList = buildContractInfo(fscOrderRelationPOList, reqBO, attachmentMap, financePO);

            // The detail object is the whole payload: one header plus the contract list, in the
            // order buildContractInfo produced them.
            FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO = new FscFinancePushSettleDetailBO();

            // The header comes from buildSettleInfo and holds the settlement-wide amounts and
            // segments.
            fscFinancePushSettleDetailBO.setBaseInfoData(fscFinancePushSettleBaseBO);
            // One entry per distinct contract id, each with its own invoices, items, write-offs
            // and attachments.
            fscFinancePushSettleDetailBO.setPurSettleContractList(purSettleContractList);

            //调用结算单共享服务
            pushRspBO = dealPush(orderPO, fscFinancePushSettleDetailBO);

        } catch (Exception ex) {
            log.error("结算单推送财务共享异常" + ex);
            // The exception message becomes the stored fail remark and the response description;
            // the response built by dealBuildFail is raised to the caller as an exception.
            FscFinancePushPayBillAbilityRspBO failRspBO = dealBuildFail(orderPO, ex);
            // Example: an exception with message "X" reaches the caller with code 198888 and the
            // description "构建推送共享结算单参数异常：X". The original code of a business exception is not
            // kept.
            throw new FscBusinessException(failRspBO.getRespCode(), failRspBO.getRespDesc());
        }
        // Only the push result is checked here; build failures already left through the catch.
        if (!"0000".equals(pushRspBO.getRespCode())) {
            // The business service's own code and description are passed on. dealBuildFail is not
            // called on this path, so this class writes no fail log for a rejected push.
            throw new FscBusinessException(pushRspBO.getRespCode(), pushRspBO.getRespDesc());
        }


    }

    /**
     * 构建合同信息
     *
     * @param fscOrderRelationPOList
     */
    private List<FscFinancePushSettleContractBO> buildContractInfo(List<FscOrderRelationPO> fscOrderRelationPOList,
                                                                   FscFinancePushPayBillAbilityReqBO reqBO,
                                                                   Map<Long, List<FscAttachmentPO>> attachmentMap,
                                                                   FscOrderFinancePO financePO) {

        // Entries are appended in the order of the distinct contract ids, which follows the order
        // of the relation rows.
        List<FscFinancePushSettleContractBO> purSettleContractList = new ArrayList<>();

        // 结算单下合同id
        List<Long> contractIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getContractId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(contractIds)) {
            // The message says there is no contract information, so nothing needs to be pushed.
            throw new FscBusinessException("198888", "当前结算单无合同信息，无需推送");
        }

        // 结算单下合同map
        Map<Long, FscOrderRelationPO> relationPOMap = fscOrderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (k1, k2) -> k1));

        // 查询销售单下物料信息
        List<Long> orderIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());

        // Every relation row adds its order id, duplicates included, so one query covers the
        // orders of all contracts.
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // These order ids become the keys of orderInfoMap, which buildSettleItem uses to match
        // each item to its order.
        saleDetailsReqBO.setOrderIdList(orderIds);
        // The tab id is the configured SALE_ORDER_TAB_ID value and is not changed per request.
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        // Only one page of up to 10000 rows is requested. An item whose order is not among the
        // returned rows fails the order match in buildSettleItem.
        saleDetailsReqBO.setPageSize(10000);
        // After-sales orders are left out of the query.
        saleDetailsReqBO.setIsAfterSales(false);

        // Request and response are logged as JSON at debug level only.
        log.debug("推送财务共享查询销售单信息入参：{}", JSON.toJSONString(saleDetailsReqBO));
        // Each returned row contributes just its first child order, keyed by order id, to
        // orderInfoMap.
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // The response is logged before its code is checked, so a failed query still shows up in
        // the debug output.
        log.debug("推送财务共享查询销售单信息出参：{}", JSON.toJSONString(saleDetailsRspBO));
        // A non-"0000" result is thrown with the service's code, but the catch in handleSettleInfo
        // then replaces that code with 198888 and keeps the text as part of the description.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            // The service's description is added after a fixed prefix so the failure reason
            // reaches the caller.
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());
        }

        // k:订单id v:子订单详情
        Map<String, UocPebChildOrderAbilityBO> orderInfoMap = saleDetailsRspBO.getRows().stream().map(e -> e.getChildOrderList().get(0)).collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) -> k1));

        // 定义服务返回合同信息对象(含合同金额信息)
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        // Only distinct ids are sent, so a contract linked to several orders is requested once.
        fscFinanceSelectContractAmountReqBO.setContractIds(contractIds);
        // A single call covers every contract of the settlement. Its rows are keyed by contract
        // id, and the first row wins when ids repeat.
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        // A null contract service response passes this check and then fails on the next line's
        // getRows call, ending in the generic failure path rather than this message.
        if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
            // A non-"0000" response is reported with a fixed message, and the service's own
            // description is dropped.
            throw new FscBusinessException("198888", "查询合同服务异常！");
        }

        // An empty row list fails the push. A list that covers only some contracts is allowed, and
        // those contracts get no name or amount.
        if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
            // The message says the contract service returned no contract information.
            throw new FscBusinessException("198888", "查询合同服务获取合同信息为空！！");
        }

        // k：合同id v：合同信息(含合同金额)
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap = fscFinanceSelectContractAmountRspBo.getRows().stream().
                collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));

        // 合同循环
        contractIds.forEach(contractId -> {

            // Contract ids and relationPOMap come from the same relation list, so the key is
            // normally present. The check protects the relation reads further down.
            if (!relationPOMap.containsKey(contractId)) {
                // The generic message gives the caller no contract detail.
                throw new FscBusinessException("198888", "系统异常！");
            }

            // 查询结算明细信息
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            // Items are filtered by settlement and by contract, so each contract block sums only
            // its own items.
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            // This contract id also selects the invoices and write-offs below.
            fscOrderItemPO.setContractId(contractId);
            // The finance list query supplies both the amount sums and the rows that
            // buildSettleItem turns into the two detail lists.
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);
            // A contract without items cannot be pushed, and the whole settlement fails.
            if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
                // The message asks the caller to check the settlement items and try again.
                throw new FscBusinessException("198888", "当前结算单未查询到结算明细，请核对后重试！");
            }
            //合同下结算金额总和
            BigDecimal settleAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            //合同下结算税额总和
            BigDecimal taxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            // 结算单发票信息
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            // Invoices are filtered in the same way as the items: by settlement and contract.
            fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            // Only invoices of this contract are passed to buildInvoiceInfo.
            fscInvoicePO.setContractId(contractId);
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            // At least one invoice per contract is required. A single contract without invoices
            // aborts the push for every contract.
            if (CollectionUtils.isEmpty(fscInvoicePOList)) {
                // The message asks the caller to check the invoice details and try again.
                throw new FscBusinessException("198888", "当前结算单未查询到发票明细，请核对后重试！");
            }

            //核销信息
            FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
            // Write-offs are filtered by settlement and contract too.
            fscFinanceWriteOffPO.setFscOrderId(reqBO.getFscOrderId());
            // No empty check follows. The write-off branch below simply does not run when nothing
            // is found.
            fscFinanceWriteOffPO.setContractId(contractId);
            // The amounts of these rows are summed into the contract's prepayment amount, and the
            // rows themselves go to buildWriteOff.
            List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList = fscFinanceWriteOffMapper.getList(fscFinanceWriteOffPO);

            //发票列表
            List<FscFinancePushSettleInvoiceBO> invoiceList = buildInvoiceInfo(fscInvoicePOList);

            //纳入公司结算清单合同明细列表
            List<FscFinancePushSettleItemErpBO> settleEbdetailList = new ArrayList<>();
            //未纳入公司结算清单合同明细列表
            List<FscFinancePushSettleItemBO> settleNodetailList = new ArrayList<>();

            // 结算明细信息
            buildSettleItem(fscOrderItemPOList, orderInfoMap, financePO, settleEbdetailList, settleNodetailList);

            // 核销合同预付款列表
            List<FscFinancePushSettleWriteItemBO> advCheckList = new ArrayList<>();
            // Stays zero when there are no write-off rows, so both prepayment amounts on the
            // contract are zero.
            BigDecimal writeOffAmt = BigDecimal.ZERO;
            // With no write-off rows the contract is sent with a zero prepayment amount and an
            // empty write-off list.
            if (!CollectionUtils.isEmpty(fscFinanceWriteOffPOList)) {

                // 合同核销使用预付款金额
                writeOffAmt = fscFinanceWriteOffPOList.stream().map(FscFinanceWriteOffPO::getWriteOffAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

                // 核销单信息
                advCheckList = buildWriteOff(fscFinanceWriteOffPOList, financePO);
            }

            // The default empty list is what gets sent when this contract has no matching
            // attachments.
            List<FscFinancePushSettleAttachmentListBO> cmAttachmentList = new ArrayList<>();
            // 合同关联附件信息
            if (!CollectionUtils.isEmpty(attachmentMap) && attachmentMap.containsKey(contractId)) {
                // The upload runs inside the contract loop. A failed upload for a later contract
                // aborts the push after earlier contracts' files were already uploaded.
                cmAttachmentList = buildAttachmentInfo(attachmentMap.get(contractId), financePO);
            }

            // 结算单合同推送信息
            FscFinancePushSettleContractBO contractBO = new FscFinancePushSettleContractBO();
            // The contract id as text is the block's guid. For example, 12345 becomes "12345".
            contractBO.setGuid(String.valueOf(contractId));
            // Comes from the first relation row for this contract, because the map's merge
            // function keeps the first duplicate.
            contractBO.setContractCode(relationPOMap.get(contractId).getContractNo());
            // When the contract service did not return this contract, name and contract amount are
            // left unset instead of failing.
            if (contractMap.containsKey(contractId)) {
                contractBO.setContractName(contractMap.get(contractId).getContractName());
                contractBO.setContractAmt(contractMap.get(contractId).getContractAmount());
            }
            // Sum of the amounts of this contract's items, not the settlement's total charge that
            // the header uses.
            contractBO.setSettleAmt(settleAmt);
            // Local-currency amounts are the settle currency amount times the finance exchange
            // rate, unrounded. Example: 1000.00 at rate 7.1 gives 7100.000. A null rate throws and
            // routes to the failure path.
            contractBO.setSettleLocalAmt(settleAmt.multiply(financePO.getExchangeRate()));
            // Sum of the write-off amounts of this contract, or zero when it has none.
            contractBO.setCheckAdvPayAmt(writeOffAmt);
            // Converted at the same exchange rate as the settle amount. Example: 200 at rate 7.1
            // gives 1420.0.
            contractBO.setCheckAdvPayLocalAmt(writeOffAmt.multiply(financePO.getExchangeRate()));
            // The segment code and name come from the relation row. ERP and non-ERP items instead
            // carry the finance record's contract segment.
            contractBO.setSegContractCode(relationPOMap.get(contractId).getContractSegmentCode());
            contractBO.setSegContractName(relationPOMap.get(contractId).getContractSegmentName());
            // The tax rate code and name are sent empty on the contract block. Rates appear per
            // item only.
            contractBO.setTaxRateCode(null);
            contractBO.setTaxRateName(null);
            // Sum of the tax amounts of this contract's items.
            contractBO.setTaxAmt(taxAmt);
            // Converted without rounding, like every other local amount in this class.
            contractBO.setTaxLocalAmt(taxAmt.multiply(financePO.getExchangeRate()));
            // Estimate fields are filled per contract from the relation row. The header sets them
            // to null.
            contractBO.setEstimateBillCode(relationPOMap.get(contractId).getEstimateBillCode());
            contractBO.setEstimateBillGuid(relationPOMap.get(contractId).getEstimateBillGuid());
            contractBO.setEstimateBizTypeCode(relationPOMap.get(contractId).getEstimateBizTypeCode());
            // The invoice list built earlier for this contract alone.
            contractBO.setInvoiceList(invoiceList);
            // The two item lists were filled by buildSettleItem. Each item lands in exactly one of
            // them.
            contractBO.setSettleEbdetailList(settleEbdetailList);
            contractBO.setSettleNodetailList(settleNodetailList);
            // The list is empty when the contract has no write-off rows.
            contractBO.setAdvCheckList(advCheckList);
            // The list is empty when no attachment has this contract's id as its object id.
            contractBO.setCmAttachmentList(cmAttachmentList);

            // Appending happens only after every step for this contract succeeded; any exception
            // aborts the loop and the whole push.
            purSettleContractList.add(contractBO);
        });
        // The returned list has one entry per distinct contract id.
        return purSettleContractList;

    }


    /**
     * 核销单信息
     *
     * @param fscFinanceWriteOffPOList
     * @param financePO
     * @return
     */
    private List<FscFinancePushSettleWriteItemBO> buildWriteOff(List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList, FscOrderFinancePO financePO) {

        // The result has one entry per write-off row, in query order.
        List<FscFinancePushSettleWriteItemBO> advCheckList = new ArrayList<>();

        // Write-off rows are matched back to prepayment orders by pay order id; the check below
        // only fails when none at all are found.
        List<Long> payOrderIdList = fscFinanceWriteOffPOList.stream().map(FscFinanceWriteOffPO::getPayOrderId).collect(Collectors.toList());

        // One query loads every referenced prepayment order by the id list, duplicates included.
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The id list comes straight from the write-off rows, one id per row.
        fscOrderPO.setFscOrderIds(payOrderIdList);
        // A prepayment order that is not found is not an error unless none are found at all.
        List<FscOrderPO> payOrderList = fscOrderMapper.getList(fscOrderPO);

        if (CollectionUtils.isEmpty(payOrderList)) {
            // The message says no prepayment order was found for the write-off rows.
            throw new FscBusinessException("198888", "未查询到核销单对应的预付款信息！");
        }

        // Keyed by order id so each write-off row can find its own prepayment order in constant
        // time.
        Map<Long, FscOrderPO> payOrderMap = payOrderList.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, Function.identity(), (k1, k2) -> k1));

        //核销单信息
        fscFinanceWriteOffPOList.forEach(e -> {
            // One output item is built per write-off row, so duplicate rows give duplicate items.
            FscFinancePushSettleWriteItemBO writeItemBO = new FscFinancePushSettleWriteItemBO();
            // The write-off id as text is used both as guid and, further down, as writeOffId.
            writeItemBO.setGuid(String.valueOf(e.getWriteOffId()));
            // A missing pay order id becomes an empty string rather than the text "null".
            writeItemBO.setApplyBillGuid(Objects.isNull(e.getPayOrderId()) ? "" : String.valueOf(e.getPayOrderId()));
            // The pay order number and amount are copied from the write-off row itself, not from
            // the loaded prepayment order.
            writeItemBO.setApplyBillCode(e.getPayOrderNo());
            // The prepayment amount in transaction currency. Its local-currency value below is the
            // stored local field, not a calculation.
            writeItemBO.setAdvPayAmt(e.getPayAmt());

            // The remaining unwritten-off amount is only filled when the matching prepayment order
            // was loaded; otherwise both unchecked fields stay unset.
            if (!CollectionUtils.isEmpty(payOrderMap) && payOrderMap.containsKey(e.getPayOrderId())) {
                // Taken from the prepayment order's remaining amount still to be written off.
                writeItemBO.setAdvUncheckAmt(payOrderMap.get(e.getPayOrderId()).getLeaveWriteOffAmount());
                // Example: a remaining 500 at rate 7.1 gives 3550.0.
                writeItemBO.setAdvUncheckLocalAmt(payOrderMap.get(e.getPayOrderId()).getLeaveWriteOffAmount().multiply(financePO.getExchangeRate()));
            }

            // The amount written off by this row, in transaction currency.
            writeItemBO.setCheckAmt(e.getWriteOffAmt());
            // Local amounts for payment and write-off are copied from stored fields, unlike most
            // local amounts here, which are computed with the exchange rate.
            writeItemBO.setAdvPayLocalAmt(e.getPayAmtLocal());
            writeItemBO.setCheckLocalAmt(e.getWriteOffAmtLocal());
            // Same value as the guid, sent under a second field name.
            writeItemBO.setWriteOffId(String.valueOf(e.getWriteOffId()));
            // Each row is added even when its prepayment order was not found, only without the
            // remaining amounts.
            advCheckList.add(writeItemBO);
        });
        // Used as the contract's advCheckList.
        return advCheckList;
    }

    /**
     * 构建结算明细
     *
     * @param fscOrderItemPOList
     * @param orderInfoMap
     * @param financePO
     * @param settleEbdetailList
     * @param settleNodetailList
     */
    private void buildSettleItem(List<FscOrderItemPO> fscOrderItemPOList,
                                 Map<String, UocPebChildOrderAbilityBO> orderInfoMap,
                                 FscOrderFinancePO financePO,
                                 List<FscFinancePushSettleItemErpBO> settleEbdetailList,
                                 List<FscFinancePushSettleItemBO> settleNodetailList) {

        // Order item ids of every item are collected for one receipt-detail query.
        List<Long> ordItemIdList = fscOrderItemPOList.stream().map(FscOrderItemPO::getOrderItemId).collect(Collectors.toList());
        // The probe carries only the id list.
        FscUocOrdRhDetailPO fscUocOrdRhDetailPO = new FscUocOrdRhDetailPO();
        fscUocOrdRhDetailPO.setOrdItemIdList(ordItemIdList);
        // Receipt details are fetched once for all items of the contract, not once per item.
        List<FscUocOrdRhDetailPO> rhDetailPOList = fscUocOrdRhDetailMapper.getList(fscUocOrdRhDetailPO);

        //订单收货待开票应票单据明细
        Map<Long, FscUocOrdRhDetailPO> rhDetailPOMap;
        // Receipt details are optional; an empty result gives an empty map so ERP items are simply
        // sent without receive fields.
        if (CollectionUtils.isEmpty(rhDetailPOList)) {
            // A mutable empty map keeps the lookups below free of null checks.
            rhDetailPOMap = new HashMap<>();
        } else {
            // Keeps the first receipt detail per order item id.
            rhDetailPOMap = rhDetailPOList.stream().collect(Collectors.toMap(FscUocOrdRhDetailPO::getOrdItemId, Function.identity(), (k1, k2) -> k1));
        }

        // Each item goes into the ERP list or the non-ERP list, based on its order's ERP flag.
        fscOrderItemPOList.forEach(item -> {
            // The order id is converted to text because the map is keyed by the child order's id.
            // For example, 1001 becomes "1001".
            if (!orderInfoMap.containsKey(String.valueOf(item.getOrderId()))) {
                // The settlement item id is put into the message so the unmatched row can be
                // found.
                throw new FscBusinessException("198888", "当前结算明细未匹配到订单信息！结算明细ID：" + item.getId());
            }

            // The same order record serves every item of that order.
            UocPebChildOrderAbilityBO orderInfo = orderInfoMap.get(String.valueOf(item.getOrderId()));
            //推送ERP的结算明细
            if (orderInfo.getIsPushErp() == 1) {
                // ERP items carry match quantities and receive data. Non-ERP items carry settle
                // item codes and input-tax fields.
                FscFinancePushSettleItemErpBO erpBO = new FscFinancePushSettleItemErpBO();
                // The settlement item id becomes the guid.
                erpBO.setGuid(String.valueOf(item.getId()));
                // The company segment is sent empty at item level. The header carries the finance
                // record's company segment.
                erpBO.setSegCompanyCode(null);
                erpBO.setSegCompanyName(null);
                // The product, project, cost-center and production segments come from the item
                // itself.
                erpBO.setSegProductCode(item.getProductSegmentCode());
                erpBO.setSegProductName(item.getProductSegmentName());
                erpBO.setSegProjectCode(item.getProjectCode());
                erpBO.setSegProjectName(item.getProjectName());
                // The contract segment comes from the settlement's finance record, so every item
                // of the settlement has the same value.
                erpBO.setSegContractCode(financePO.getContractSegmentCode());
                erpBO.setSegContractName(financePO.getContractSegmentName());
                erpBO.setSegMainSubjectCode(null);
                erpBO.setSegMainSubjectName(null);
                erpBO.setSegSubSubjectCode(null);
                erpBO.setSegSubSubjectName(null);
                erpBO.setSegCorrespondentCode(null);
                erpBO.setSegCorrespondentName(null);
                erpBO.setSegCalcCostCode(item.getCostCenterCode());
                erpBO.setSegCalcCostName(item.getCostCenterName());
                erpBO.setSegProduceStageCode(item.getProductionLinkCode());
                erpBO.setSegProduceStageName(item.getProductionLinkName());
                erpBO.setSegBakCode(null);
                erpBO.setSegBakName(null);

                // Always "1" in this branch, because the branch runs only when the flag equals 1.
                erpBO.setIsErp(String.valueOf(orderInfo.getIsPushErp()));
                // The order's sales voucher number serves as the purchase bill code.
                erpBO.setPurchaseBillCode(orderInfo.getSaleVoucherNo());
                // Item amount times exchange rate. Example: 113 at rate 7.1 gives 802.3.
                erpBO.setMatchLocalAmt(item.getAmt().multiply(financePO.getExchangeRate()));
                // The match quantity is the settlement item's own quantity.
                erpBO.setMatchNum(item.getNum());
                erpBO.setBudgetItemCode(item.getBudgetItemCode());
                erpBO.setBudgetItemName(item.getBudgetItemName());
                erpBO.setMaterialCode(item.getSkuNo());
                erpBO.setMaterialName(item.getSkuName());
                erpBO.setUnitCode(null);
                erpBO.setUnitName(item.getSettleUnit());
                // Taken from the order, so every item of the same order sends the same remaining
                // quantity.
                erpBO.setRemainNum(orderInfo.getDownTotalLeaveInvoiceNum());
                erpBO.setDiffNum(null);
                erpBO.setMatchLocalAmt(item.getAmt().multiply(financePO.getExchangeRate()));
                erpBO.setMatchNum(item.getNum());

                if (Objects.isNull(item.getTaxRate())) {
                    // The settlement item id is put into the message so the row missing a tax rate
                    // can be found.
                    throw new FscBusinessException("198888", "结算明细税率不可以为空！结算明细ID：" + item.getId());
                }
                // Net unit price is the tax-inclusive price divided by (1 + rate/100), with
                // rate/100 rounded to 2 places first and the result to 8 places. Example: price
                // 113 at rate 13 gives 113 / 1.13 = 100.00000000. A rate such as 6.5 becomes 0.07
                // after the 2-place rounding, so fractional rates below a whole percent lose
                // precision.
                erpBO.setUnitPrice(item.getPrice().divide(BigDecimal.ONE.
                        add(item.getTaxRate().divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)), 8, RoundingMode.HALF_UP));
                // The tax-inclusive unit price is the item price unchanged.
                erpBO.setUnitTaxPrice(item.getPrice());
                // Computed from the rounded net price. Example: 100.00000000 at rate 7.1 gives
                // 710.000000000.
                erpBO.setUnitLocalPrice(erpBO.getUnitPrice().multiply(financePO.getExchangeRate()));
                // The tax-inclusive price is converted directly, without the net-price division.
                erpBO.setUnitLocalTaxPrice(item.getPrice().multiply(financePO.getExchangeRate()));

                // The net total is the stored untaxed amount, not the net unit price times the
                // quantity.
                erpBO.setAllAmt(item.getUntaxAmt());
                erpBO.setAllTaxAmt(item.getAmt());
                // The stored untaxed and taxed totals are converted at the same rate.
                erpBO.setAllLocalAmt(item.getUntaxAmt().multiply(financePO.getExchangeRate()));
                erpBO.setAllLocalTaxAmt(item.getAmt().multiply(financePO.getExchangeRate()));
                erpBO.setTaxRateCode(null);
                erpBO.setTaxRateName(null);
                // The raw percentage, for example 13, is sent as the rate value.
                erpBO.setTaxRateVal(item.getTaxRate());
                erpBO.setTaxAmt(item.getTaxAmt());
                // The stored tax amount times the exchange rate.
                erpBO.setTaxLocalAmt(item.getTaxAmt().multiply(financePO.getExchangeRate()));

                // Receive quantity, address and distribution subject are only set when a receipt
                // detail exists for this order item.
                if (!CollectionUtils.isEmpty(rhDetailPOMap) && rhDetailPOMap.containsKey(item.getOrderItemId())) {
                    // Every receive field comes from the first receipt detail stored for this
                    // order item.
                    erpBO.setReceiveNum(rhDetailPOMap.get(item.getOrderItemId()).getReceiveNum());
                    erpBO.setReceiptNum(rhDetailPOMap.get(item.getOrderItemId()).getReceiptNum());
                    // The receive area is the receipt detail's address code and name.
                    erpBO.setReceiveAreaCode(rhDetailPOMap.get(item.getOrderItemId()).getRecvAddressCode());
                    erpBO.setReceiveAreaName(rhDetailPOMap.get(item.getOrderItemId()).getRecvAddressName());
                    // The distribution subject also comes from the receipt detail.
                    erpBO.setDistributeSubjectCode(rhDetailPOMap.get(item.getOrderItemId()).getDistributeSubjectCode());
                    erpBO.setDistributeSubjectName(rhDetailPOMap.get(item.getOrderItemId()).getDistributeSubjectName());
                }
                // Added only after the tax-rate check passed.
                settleEbdetailList.add(erpBO);
            }
            //未推送ERP的结算明细
            else {
                // The non-ERP branch fills the same segment fields as the ERP branch, plus
                // settle-item and input-tax fields.
                FscFinancePushSettleItemBO notErpBO = new FscFinancePushSettleItemBO();
                // The settlement item id is the guid, as in the ERP branch.
                notErpBO.setGuid(String.valueOf(item.getId()));
                notErpBO.setSegCompanyCode(null);
                notErpBO.setSegCompanyName(null);
                notErpBO.setSegProductCode(item.getProductSegmentCode());
                notErpBO.setSegProductName(item.getProductSegmentName());
                notErpBO.setSegProjectCode(item.getProjectCode());
                notErpBO.setSegProjectName(item.getProjectName());
                // The contract segment comes from the finance record here as well.
                notErpBO.setSegContractCode(financePO.getContractSegmentCode());
                notErpBO.setSegContractName(financePO.getContractSegmentName());
                notErpBO.setSegMainSubjectCode(null);
                notErpBO.setSegMainSubjectName(null);
                notErpBO.setSegSubSubjectCode(null);
                notErpBO.setSegSubSubjectName(null);
                notErpBO.setSegCorrespondentCode(null);
                notErpBO.setSegCorrespondentName(null);
                notErpBO.setSegCalcCostCode(item.getCostCenterCode());
                notErpBO.setSegCalcCostName(item.getCostCenterName());
                notErpBO.setSegProduceStageCode(item.getProductionLinkCode());
                notErpBO.setSegProduceStageName(item.getProductionLinkName());
                notErpBO.setSegBakCode(null);
                notErpBO.setSegBakName(null);

                // The settle item code and name appear only in this branch.
                notErpBO.setSettleItemCode(item.getSettleItemCode());
                notErpBO.setSettleItemName(item.getSettleItemName());
                notErpBO.setNum(item.getNum());
                // The tax-inclusive price is sent as the price, unchanged.
                notErpBO.setPrice(item.getPrice());
                // Same net-price formula as the ERP branch, but there is no null check on the tax
                // rate before it, so a null rate here raises a NullPointerException that the outer
                // catch records as a failure.
                notErpBO.setUnitPrice(item.getPrice().divide(BigDecimal.ONE.add(item.getTaxRate().divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)), 8, RoundingMode.HALF_UP));
                // As in the ERP branch, the tax-inclusive unit price is the item price.
                notErpBO.setUnitTaxPrice(item.getPrice());
                // The rounded net price is converted at the exchange rate.
                notErpBO.setUnitLocalPrice(notErpBO.getUnitPrice().multiply(financePO.getExchangeRate()));
                notErpBO.setUnitLocalTaxPrice(item.getPrice().multiply(financePO.getExchangeRate()));

                // The stored untaxed and taxed totals are used, as in the ERP branch.
                notErpBO.setAllAmt(item.getUntaxAmt());
                notErpBO.setAllTaxAmt(item.getAmt());
                // Both totals are converted without rounding.
                notErpBO.setAllLocalAmt(item.getUntaxAmt().multiply(financePO.getExchangeRate()));
                notErpBO.setAllLocalTaxAmt(item.getAmt().multiply(financePO.getExchangeRate()));
                notErpBO.setTaxRateCode(null);
                notErpBO.setTaxRateName(null);
                // The raw percentage is sent as the rate value.
                notErpBO.setTaxRateVal(item.getTaxRate());
                notErpBO.setTaxAmt(item.getTaxAmt());
                // The stored tax amount times the exchange rate.
                notErpBO.setTaxLocalAmt(item.getTaxAmt().multiply(financePO.getExchangeRate()));
                // Null flags are sent as empty strings rather than the text "null".
                notErpBO.setIsSimpleTax(Objects.isNull(item.getIsSimpleTax()) ? "" : String.valueOf(item.getIsSimpleTax()));
                notErpBO.setIsInputOut(Objects.isNull(item.getIsInputOut()) ? "" : String.valueOf(item.getIsInputOut()));

                // The value is copied from the item's isInputOutAmt field.
                notErpBO.setInputOutAmt(item.getIsInputOutAmt());
                notErpBO.setInputOutTypeCode(null);
                notErpBO.setInputOutTypeName(null);
                // The project fields here come from the finance record's project segment. The
                // segment fields above use the item's own project.
                notErpBO.setProjectCode(financePO.getProjectSegmentCode());
                notErpBO.setProjectName(financePO.getProjectSegmentName());
                notErpBO.setTaskCode(null);
                notErpBO.setTaskName(null);
                notErpBO.setUnitCode(null);
                // The unit name is the item's settle unit. The unit code is sent empty.
                notErpBO.setUnitName(item.getSettleUnit());
                // Added for every item whose order flag is not 1.
                settleNodetailList.add(notErpBO);
            }
        });

    }

    /**
     * 构建结算单信息
     *
     * @param orderPO
     * @param financePO
     * @param fscAttachmentPOList
     * @return
     */
    private FscFinancePushSettleBaseBO buildSettleInfo(FscOrderPO orderPO,
                                                       FscOrderFinancePO financePO,
                                                       List<FscAttachmentPO> fscAttachmentPOList) {

        // Filled from the order and finance records, plus one dictionary call and one aggregate
        // query.
        FscFinancePushSettleBaseBO fscFinancePushSettleBaseBO = new FscFinancePushSettleBaseBO();
        // Source system and bill id identify this settlement to the finance sharing side; the bill
        // id is the settlement order id as text.
        fscFinancePushSettleBaseBO.setSrcSys("EB");
        // For example, order id 88 becomes "88".
        fscFinancePushSettleBaseBO.setSrcBillId(orderPO.getFscOrderId() + "");
        // The settlement's order number is the source bill code.
        fscFinancePushSettleBaseBO.setSrcBillCode(orderPO.getOrderNo());
        // The creator id comes from the finance record's create user id, and the name from its
        // finance user name.
        fscFinancePushSettleBaseBO.setCreateUser(financePO.getCreateUserId());
        fscFinancePushSettleBaseBO.setCreateUserName(financePO.getFinanceUserName());
        // Uses the order's creation time, like the bill date, the business date and the bill year
        // below.
        fscFinancePushSettleBaseBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        // The department and organisation fields are copied from the finance record.
        fscFinancePushSettleBaseBO.setDeptCode(financePO.getFinanceDeptId());
        fscFinancePushSettleBaseBO.setDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setOrgId(financePO.getFinanceOrgId());
        fscFinancePushSettleBaseBO.setOrgName(financePO.getFinanceOrgName());
        // The account entity is copied from the finance record.
        fscFinancePushSettleBaseBO.setAccountEntityCode(financePO.getAccountEntityCode());
        fscFinancePushSettleBaseBO.setAccountEntityName(financePO.getAccountEntityName());
        // The same creation time as the create date, formatted as a day only.
        fscFinancePushSettleBaseBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        // The business department, type and item come from the finance record.
        fscFinancePushSettleBaseBO.setBizDeptCode(financePO.getBizDeptCode());
        fscFinancePushSettleBaseBO.setBizDeptName(financePO.getBizDeptName());
        fscFinancePushSettleBaseBO.setBizTypeCode(financePO.getBizTypeCode());
        fscFinancePushSettleBaseBO.setBizTypeName(financePO.getBizTypeName());
        fscFinancePushSettleBaseBO.setBizItemCode(financePO.getBusinessItemCode());
        fscFinancePushSettleBaseBO.setBizItemName(financePO.getBusinessItemName());
        // The note is copied from the finance record.
        fscFinancePushSettleBaseBO.setNote(financePO.getNote());
        // Counts every attachment of the settlement, not only those matched to contracts.
        fscFinancePushSettleBaseBO.setAttachmentNum(CollectionUtils.isEmpty(fscAttachmentPOList) ? 0 : fscAttachmentPOList.size());
        // The segment code and name are copied from the finance record.
        fscFinancePushSettleBaseBO.setSegmentCode(financePO.getSegmentCode());
        fscFinancePushSettleBaseBO.setSegmentName(financePO.getSegmentName());

        //账单年度
        Calendar calendar = Calendar.getInstance();
        // The calendar is set to the order's creation time only so the year can be read.
        calendar.setTime(orderPO.getCreateTime());
        // Bill year comes from the settlement creation time in the JVM's default time zone.
        fscFinancePushSettleBaseBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        // The bill type is fixed by the enum, so every settlement is sent with the same type.
        fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getName());
        fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getDescription());

        // The header segments come from the finance record's company, project and contract segment
        // fields.
        fscFinancePushSettleBaseBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        fscFinancePushSettleBaseBO.setSegCompanyName(financePO.getCompanySegmentName());
        fscFinancePushSettleBaseBO.setSegProjectCode(financePO.getProjectSegmentCode());
        fscFinancePushSettleBaseBO.setSegProjectName(financePO.getProjectSegmentName());
        // The same settlement-level contract segment is also written onto each item.
        fscFinancePushSettleBaseBO.setSegContractCode(financePO.getContractSegmentCode());
        fscFinancePushSettleBaseBO.setSegContractName(financePO.getContractSegmentName());

        // These segments are sent empty at header level.
        fscFinancePushSettleBaseBO.setSegProductCode(null);
        fscFinancePushSettleBaseBO.setSegProductName(null);
        fscFinancePushSettleBaseBO.setSegMainSubjectName(null);
        fscFinancePushSettleBaseBO.setSegMainSubjectCode(null);
        fscFinancePushSettleBaseBO.setSegSubSubjectCode(null);
        fscFinancePushSettleBaseBO.setSegSubSubjectName(null);
        fscFinancePushSettleBaseBO.setSegCorrespondentCode(null);
        fscFinancePushSettleBaseBO.setSegCorrespondentName(null);
        fscFinancePushSettleBaseBO.setSegCalcCostCode(null);
        fscFinancePushSettleBaseBO.setSegCalcCostName(null);
        fscFinancePushSettleBaseBO.setSegProduceStageCode(null);
        fscFinancePushSettleBaseBO.setSegProduceStageName(null);
        fscFinancePushSettleBaseBO.setSegBakCode(null);
        fscFinancePushSettleBaseBO.setSegBakName(null);

        // Taken from the order's total charge, not summed from items.
        fscFinancePushSettleBaseBO.setSettleAmt(orderPO.getTotalCharge());
        // Header totals come from the order record, while contract amounts are summed from items,
        // so the two only agree when the stored totals match the items.
        fscFinancePushSettleBaseBO.setSettleLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()));
        // The header's prepayment write-off amount is the order's stored purchase write-off total.
        fscFinancePushSettleBaseBO.setCheckAdvPayAmt(orderPO.getPurWriteOffAmount());
        // Converted at the settlement exchange rate, without rounding.
        fscFinancePushSettleBaseBO.setCheckAdvPayLocalAmt(orderPO.getPurWriteOffAmount().multiply(financePO.getExchangeRate()));

        // The cash item and cash detail fields come from the finance record.
        fscFinancePushSettleBaseBO.setCashItemCode(financePO.getCashItemCode());
        fscFinancePushSettleBaseBO.setCashItemName(financePO.getCashItemName());
        fscFinancePushSettleBaseBO.setCashItemDetailCode(financePO.getCashDetailCode());
        fscFinancePushSettleBaseBO.setCashItemDetailName(financePO.getCashDetailName());
        // The supplier code is the finance record's ext1 value, while the supplier name is the
        // order's payee name.
        fscFinancePushSettleBaseBO.setSupplierCode(financePO.getExt1());
        fscFinancePushSettleBaseBO.setSupplierName(orderPO.getPayeeName());
        // A null vendor site id is sent as the text "null" because of string concatenation.
        fscFinancePushSettleBaseBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        // The supplier area name comes straight from the finance record.
        fscFinancePushSettleBaseBO.setSupplierAreaName(financePO.getVendorSiteName());

        // The money-unit dictionary is loaded once per push as a code-to-name map.
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        // The currency code is the finance record's currency as stored.
        fscFinancePushSettleBaseBO.setCurrencyCode(financePO.getCurrency());
        // Currency name is looked up in the money-unit dictionary; an unknown currency code leaves
        // the name null.
        fscFinancePushSettleBaseBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        // The same exchange rate that every local amount in the payload uses.
        fscFinancePushSettleBaseBO.setRate(financePO.getExchangeRate());
        // The business date is the order creation day, the same value as the bill date.
        fscFinancePushSettleBaseBO.setBizDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        // The probe carries only the settlement id, so the sum covers every item of the
        // settlement.
        FscOrderItemPO itemPO = new FscOrderItemPO();
        // The result covers all contracts together, unlike the per-contract sums in
        // buildContractInfo.
        itemPO.setFscOrderId(orderPO.getFscOrderId());
        // The tax total is read in one aggregate query; a null result or null sum throws on the
        // local-amount line below.
        itemPO = fscOrderItemMapper.getTaxAmtByFscOrder(itemPO);
        // The header tax is the aggregate sum over all items of the settlement.
        fscFinancePushSettleBaseBO.setTaxAmt(itemPO.getTaxAmtSum());
        // Read back from the header so the local amount uses the same sum.
        fscFinancePushSettleBaseBO.setTaxLocalAmt(fscFinancePushSettleBaseBO.getTaxAmt().multiply(financePO.getExchangeRate()));

        // The estimate fields are sent empty at header level. Each contract block fills its own
        // from the relation row.
        fscFinancePushSettleBaseBO.setEstimateBillGuid(null);
        fscFinancePushSettleBaseBO.setEstimateBillCode(null);
        fscFinancePushSettleBaseBO.setEstimateBizTypeCode(null);
        // The related key is only set for settlements made by operation and received as purchase;
        // otherwise it stays null.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(orderPO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(orderPO.getReceiveType())) {
            // The settlement's order number serves as the related key.
            fscFinancePushSettleBaseBO.setRelatedKey(orderPO.getOrderNo());
        }
        // Returned to handleSettleInfo, which puts it into the detail as the base info.
        return fscFinancePushSettleBaseBO;

    }

    /**
     * 构建发票信息
     *
     * @param fscInvoicePOList
     * @return
     */
    private List<FscFinancePushSettleInvoiceBO> buildInvoiceInfo(List<FscInvoicePO> fscInvoicePOList) {
        // One output entry per invoice, in query order.
        List<FscFinancePushSettleInvoiceBO> invoiceList = new ArrayList<>();
        // Every invoice of the contract is converted. None are skipped.
        fscInvoicePOList.forEach(invoice -> {
            // Each entry is a new push object filled field by field from the invoice.
            FscFinancePushSettleInvoiceBO fscFinancePushSettleInvoiceBO = new FscFinancePushSettleInvoiceBO();
            // The invoice's finance guid becomes the origin guid, and its id as text becomes the
            // guid.
            fscFinancePushSettleInvoiceBO.setOriginGuid(invoice.getFinanceGuid());
            fscFinancePushSettleInvoiceBO.setGuid(String.valueOf(invoice.getInvoiceId()));
            // Maps invoice type plus category to the finance invoice type code; combinations not
            // listed leave the type unset.
            if ("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoice.getInvoiceCategory())) {
                // The type and category pairs are tested in order, and the first match sets the
                // code.
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010100");
            } else if ("00".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoice.getInvoiceCategory())) {
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010101");
            } else if ("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.ELECTRON.equals(invoice.getInvoiceCategory())) {
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010102");
            } else if ("00".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())) {
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010107");
            } else if ("03".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())) {
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010108");
            }

            // The full electronic number replaces the ordinary invoice number only for
            // full-category invoices that carry one.
            if (Objects.nonNull(invoice.getFullElecNo()) && FscConstants.FscInvoiceCategory.FULL.equals(invoice.getInvoiceCategory())) {
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getFullElecNo());
            } else {
                // The ordinary invoice number is used in all other cases.
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getInvoiceNo());
            }

            // The code and date are copied as stored.
            fscFinancePushSettleInvoiceBO.setInvoiceCode(invoice.getInvoiceCode());
            fscFinancePushSettleInvoiceBO.setInvoiceDate(invoice.getBillDate());
            // The buyer name becomes the invoice header.
            fscFinancePushSettleInvoiceBO.setInvoiceHeader(invoice.getBuyName());
            // The RMB fields and the current-occurrence fields get the same invoice amounts, with
            // no exchange rate applied.
            fscFinancePushSettleInvoiceBO.setRmbAmount(invoice.getUntaxAmt());
            fscFinancePushSettleInvoiceBO.setRmbTax(invoice.getTaxAmt());
            fscFinancePushSettleInvoiceBO.setRmbAmountTax(invoice.getAmt());
            // These are the same taxed, untaxed and tax values as the RMB fields above.
            fscFinancePushSettleInvoiceBO.setCurrOccAmountTax(invoice.getAmt());
            fscFinancePushSettleInvoiceBO.setCurrOccAmount(invoice.getUntaxAmt());
            fscFinancePushSettleInvoiceBO.setCurrOccTax(invoice.getTaxAmt());

            // The tax flags are passed through as the invoice holds them, without the empty-string
            // conversion used for non-ERP items.
            fscFinancePushSettleInvoiceBO.setIsSimpleTax(invoice.getIsSimpleTax());
            fscFinancePushSettleInvoiceBO.setIsInputOut(invoice.getIsInputOut());
            // The input-out amount and type are copied from the invoice.
            fscFinancePushSettleInvoiceBO.setInputOutAmt(invoice.getIsInputOutAmt());
            fscFinancePushSettleInvoiceBO.setInputOutTypeCode(invoice.getInputOutTypeCode());
            fscFinancePushSettleInvoiceBO.setInputOutTypeName(invoice.getInputOutTypeName());
            // Every invoice reaches the list, whether or not a type code was set.
            invoiceList.add(fscFinancePushSettleInvoiceBO);
        });
        // Used as the contract's invoiceList.
        return invoiceList;
    }

    /**
     * 处理推送
     *
     * @param orderPO
     * @param fscFinancePushSettleDetailBO
     * @return
     */
    private FscFinancePushPayBillAbilityRspBO dealPush(FscOrderPO orderPO, FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO) {

        // The token is fetched before the push and fails the whole push when empty.
        String token = getToken();

        // The business request carries the settlement id, order number, token and the assembled
        // detail.
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        // The detail is passed as built, with no further change.
        busiReqBO.setFscFinancePushSettleDetailBO(fscFinancePushSettleDetailBO);
        busiReqBO.setToken(token);
        // The order number goes with the id in the request.
        busiReqBO.setOrderNo(orderPO.getOrderNo());

        // The push result code is copied into the returned object, which handleSettleInfo checks
        // so that a failed business push is reported to the endpoint caller.
        FscFinancePushSettleBusiRspBO busiRspBO = fscFinancePushSettleBusiService.dealPushSettle(busiReqBO);

        // 同步结算单到ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The resync is keyed by the settlement id.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        // The search index is resynced after every push attempt that returns, whatever its result.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // Only the code and description of the business response are passed back.
        FscFinancePushPayBillAbilityRspBO rspBO = new FscFinancePushPayBillAbilityRspBO();
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());

        // Checked by handleSettleInfo for code "0000".
        return rspBO;

    }

    /**
     * 构建合同附件信息
     *
     * @param attachmentPOList
     * @param financePO
     * @return
     */
    private List<FscFinancePushSettleAttachmentListBO> buildAttachmentInfo(List<FscAttachmentPO> attachmentPOList, FscOrderFinancePO financePO) {
        // With nothing to upload, no upload call is made.
        if (CollectionUtils.isEmpty(attachmentPOList)) {
            return new ArrayList<>();
        }

        // Attachments are converted to AttachmentBO by a JSON round trip, so only properties with
        // matching names carry over.
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);

        // All of the contract's attachments go in one upload request.
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        // The response file list feeds the attachment entries below.
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        // Any non-"0000" upload result aborts the push for the whole settlement.
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            // The upload service's description is added after a fixed prefix.
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        } else {
            // Sized to the response, so the output follows the returned files rather than the
            // input attachments.
            List<FscFinancePushSettleAttachmentListBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
            for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
                // Name, id and size come from the upload response.
                FscFinancePushSettleAttachmentListBO pushBo = new FscFinancePushSettleAttachmentListBO();
                pushBo.setFileId(bo.getFileId());
                pushBo.setFileName(bo.getFileName());
                pushBo.setFileSize(bo.getFileSize());
                // The creator is the finance user, not the attachment's uploader.
                pushBo.setCreateUserName(financePO.getFinanceUserName());
                pushBo.setCreateUser(financePO.getFinanceUserId());
                // The date is the finance record's creation time, the same for every file.
                pushBo.setCreateDate(DateUtil.dateToStrLong(financePO.getCreateTime()));
                fileList.add(pushBo);
            }
            // Used as the contract's cmAttachmentList.
            return fileList;
        }

    }

    /**
     * 处理构建失败
     *
     * @param orderPO
     * @param e
     * @return
     */
    private FscFinancePushPayBillAbilityRspBO dealBuildFail(FscOrderPO orderPO, Exception e) {
        // The fail log request holds the order id, the order number and the exception message
        // only.
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        busiReqBO.setFailRemark(e.getMessage());
        // Records the failure through the business service before the response is built.
        fscFinancePushSettleBusiService.updateFailLog(busiReqBO);

        FscFinancePushPayBillAbilityRspBO rspBO = new FscFinancePushPayBillAbilityRspBO();
        // The code is always 198888 on this path, whatever exception occurred.
        rspBO.setRespCode("198888");
        // The exception message is put after a fixed prefix. A message of null appears as the text
        // "null".
        rspBO.setRespDesc("构建推送共享结算单参数异常：" + e.getMessage());
        return rspBO;
    }


    /**
     * Fetches a new token on each push. This class keeps no cached copy.
     */
    private String getToken() {
        // The token response's own description is used in the failure message.
        FscFinanceShareTokenRspBO shareToken = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        // An empty or null token aborts with the service's own description in the message.
        if (StringUtils.isEmpty(shareToken.getToken())) {
            throw new FscBusinessException("198888", "获取财务共享token信息失败：" + shareToken.getRespDesc());
        }
        // The token is returned only when it is non-empty.
        return shareToken.getToken();
    }


}
