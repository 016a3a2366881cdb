/*
 * Builds settlement documents for engineering service settlement orders and sends them to an
 * external finance-sharing system, exposed as two POST endpoints. pushEngineeringSettle loads the
 * order and its finance record and refuses an order already pushed successfully. It then sends
 * orders whose paySource is 1 to handleJgjfSettleInfo and all other orders to handleSettleInfo;
 * dealPushEngineeringSettleBatch repeats this per id and merges the error texts. Each handler
 * reads contracts, invoices, settlement lines, write-offs, payment data and attachments through
 * the mappers and builder methods, gets a token, and passes the assembled payload to a business
 * service that performs the push. A build failure becomes a 198888 response and, outside the START
 * flow node, is written to the failure log; the order is then re-synced to ES whether the push
 * succeeded or failed.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushEngineeringSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePushJgjfSettleBusiService;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePushSettleBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscPushFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscPushFinanceBankBO;
import com.zenronix.fsc.bo.FscPushFinancePayCapitalBO;
import com.zenronix.fsc.bo.FscPushFinancePayDraftBO;
import com.zenronix.fsc.bo.FscPushFinancePayItemBO;
import com.zenronix.fsc.bo.FscPushSettlePayBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleAttachmentListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleQualityItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleWriteItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工程服务推送财务共享
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushEngineeringSettleAbilityService")
public class FscFinancePushEngineeringSettleAbilityServiceImpl implements FscFinancePushEngineeringSettleAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushEngineeringSettleAbilityServiceImpl.class);
    /**
     * Looks up the settlement order header by fscOrderId. The order's totals, number, refund link,
     * payee name and creation time feed both payload builders.
     */
    @Resource
    private FscOrderMapper fscOrderMapper;
    /**
     * Supplies the per-order finance record. Its pushFinanceStatus, paySource, paymentType and
     * exchangeRate decide which path runs and how every local amount is computed.
     */
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    /**
     * Serves two kinds of query: the order's contract relation rows, and, per contract, the
     * quality-deposit rows read by buildQualityInfo.
     */
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Resource
    private FscOrderItemMapper fscOrderItemMapper;
    @Resource
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    /**
     * Used both for a plain count, which is added into the attachment number, and for the full
     * invoice rows that become the invoice list.
     */
    @Resource
    private FscInvoiceMapper fscInvoiceMapper;
    /**
     * On the regular path it is queried by one order id and one object type. On the paySource 1
     * path it is queried by two order ids and two object types.
     */
    @Resource
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Read only when the order carries a refundId, to fill the offset fields of a settlement that
     * re-opens invoices.
     */
    @Resource
    private FscOrderRefundMapper fscOrderRefundMapper;
    /**
     * Called at the end of both handlers, after success and after failure, to sync the order to
     * ES.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Issues the finance-sharing token that getToken checks before any push is attempted.
     */
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;
    /**
     * Performs the regular push and also records build failures through updateFailLog.
     */
    @Autowired
    private FscFinancePushSettleBusiService fscFinancePushSettleBusiService;
    /**
     * Resolves display names from dictionary codes: FSC_MONEY_UNIT for currency,
     * FSC_FINANCE_PAYMENT_PHASE for payment stage and FSC_FINANCE_PAY_METHOD for pay method.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Returns contract names, amounts and external contract ids for a list of contract ids. Both
     * paths still work when some contracts have no row in its result.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    /**
     * Uploads local attachments to the finance-sharing side and returns the remote file ids that
     * go into the payload.
     */
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;
    /**
     * Holds the stored payment items of the linked pay order. They are read when paymentType is 1
     * outside the START node.
     */
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    /**
     * Holds the bank flow rows of the linked pay order. They are read when paymentType is not 1.
     */
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    /**
     * Holds the capital plan rows of the linked pay order, read together with their payment data.
     */
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    /**
     * Performs the push for the paySource 1 path. It receives a ready JSONObject instead of a
     * typed detail object.
     */
    @Autowired
    private FscFinancePushJgjfSettleBusiService fscFinancePushJgjfSettleBusiService;
    /**
     * Holds the draft rows of the linked pay order, sent as bill details on the paySource 1 path.
     */
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    /**
     * Resolves the pay order id linked to a settlement order on the paySource 1 path.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * Receives the log id returned by either push so that the printable bill can be synced.
     */
    @Autowired
    private FscFinancePrintBillSyncAbilityService fscFinancePrintBillSyncAbilityService;
    /**
     * Entry point for one order. Validation runs before any handler, so a missing id, an unknown
     * order, a missing finance record or an earlier successful push throws FscBusinessException
     * straight to the caller. In those cases the ES sync that the handlers perform does not run.
     */
    @Override
    @PostMapping("pushEngineeringSettle")
    public FscFinancePushSettleAbilityRspBO pushEngineeringSettle(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        FscFinancePushSettleAbilityRspBO rspBO = new FscFinancePushSettleAbilityRspBO();
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        //查询结算单信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy receives a probe object with only the id set. The returned row replaces the
        // probe, so a null result means no order exists for that id.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", reqBO.getFscOrderId() + "未查询到结算单信息!");
        }
        //查询结算共享信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (financePO == null) {
            throw new FscBusinessException("198888", "查询结算共享信息失败！");
        }
        // Only the SUCCESS status blocks a repeated push. Any other status, including a recorded
        // failure, may be pushed again.
        if (FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
            throw new FscBusinessException("198888", "当前单据已推送成功，请勿重复推送！");
        }
        // 判断是否是即挂即付结算
        if(Objects.nonNull(financePO.getPaySource()) && financePO.getPaySource() == 1){
            // 即挂即付结算
            rspBO = handleJgjfSettleInfo(reqBO, orderPO, financePO);
        }else {
            // 普通结算
            rspBO = handleSettleInfo(reqBO, orderPO, financePO);
        }
        return rspBO;
    }

    /**
     * Pushes each id in turn through pushEngineeringSettle, using a fresh request that carries
     * only the id, so flowNode and pay items from the batch request are not passed on. The
     * response is 0000 only when no id failed. Otherwise it is 190000, with every failure message
     * appended without a separator, so ids 5 and 9 failing give one string that holds both
     * messages.
     */
    @PostMapping("dealPushEngineeringSettleBatch")
    public FscFinancePushSettleAbilityRspBO dealPushEngineeringSettleBatch(@RequestBody FscFinancePushSettleAbilityReqBO reqBO){
        if(CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            throw new FscBusinessException("198888", "入参[fscOrderIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        for (Long fscOrderId: reqBO.getFscOrderIds()) {
            FscFinancePushSettleAbilityReqBO abilityReqBO = new FscFinancePushSettleAbilityReqBO();
            abilityReqBO.setFscOrderId(fscOrderId);
            FscFinancePushSettleAbilityRspBO abilityRspBO;
            try {
                abilityRspBO = pushEngineeringSettle(abilityReqBO);
            } catch (FscBusinessException e) {
                sb.append("单据[").append(fscOrderId).append("]推送失败：").append(e.getMessage());
                continue;
            }
            // The handlers report build and push problems through respCode instead of throwing, so
            // a code other than 0000 also counts as a failure.
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                sb.append("单据[").append(fscOrderId).append("]推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        FscFinancePushSettleAbilityRspBO rspBO = new FscFinancePushSettleAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Any appended message changes the code and description from the success values set just
        // above.
        if(!StringUtils.isEmpty(sb.toString())){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }


    /**
     * Regular path. It collects the relation rows and order attachments, then builds the base
     * info, the per-contract list and the uploaded attachment list, wraps them in
     * FscFinancePushSettleDetailBO and pushes. Any exception from building or pushing is caught.
     * Outside the START node the exception goes to the failure log through dealBuildFail; at START
     * only a 198888 response is returned. The ES sync then runs whatever the outcome.
     */
    private FscFinancePushSettleAbilityRspBO handleSettleInfo(FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO){
        FscFinancePushSettleAbilityRspBO rspBO;
        try {
            //查询合同信息
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
            // An order with no relation rows cannot be pushed, because every contract entry is
            // derived from these rows.
            if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                throw new FscBusinessException("198888", "查询结算关联信息失败！");
            }
            //查询附件
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentPO.setObjType(FscConstants.AttachmentType.FSC_ORDER);
            // The same attachment list feeds both the attachment count in the base info and the
            // upload in buildAttachmentInfo. It may be empty.
            List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);

            //构建参数对象
            //1.构建结算信息
            FscFinancePushSettleBaseBO fscFinancePushSettleBaseBO = buildSettleInfo(orderPO, financePO, fscAttachmentPOList);
            // flowNode is copied from the request without change. The value START also changes how
            // the catch block below handles errors.
            fscFinancePushSettleBaseBO.setFlowNode(reqBO.getFlowNode());
            //2.构建合同信息
            List<FscFinancePushSettleContractBO> purSettleContractList = buildContractInfo(fscOrderRelationPOList, orderPO, financePO);
            //3.构建附件信息
            List<FscFinancePushSettleAttachmentListBO> cmAttachmentList = buildAttachmentInfo(fscAttachmentPOList, financePO);
            //4.构建参数对象
            FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO = new FscFinancePushSettleDetailBO();
            fscFinancePushSettleDetailBO.setBaseInfoData(fscFinancePushSettleBaseBO);
            fscFinancePushSettleDetailBO.setPurSettleContractList(purSettleContractList);
            fscFinancePushSettleDetailBO.setCmAttachmentList(cmAttachmentList);
            //推送共享
            rspBO = dealPush(orderPO, fscFinancePushSettleDetailBO);
        }catch (Exception ex){
            log.error("结算单推送财务共享异常" + ex);
            // At START nothing is written to the failure log, and the caller receives the error
            // text directly.
            if(!"START".equals(reqBO.getFlowNode())) {
                //修改失败日志
                rspBO = dealBuildFail(orderPO, ex);
            }else{
                rspBO = new FscFinancePushSettleAbilityRspBO();
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("构建推送共享结算单参数异常：" + ex.getMessage());
            }
        }
        //处理ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        // This runs after both the try and the catch, so ES is refreshed even when the push
        // failed.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        return rspBO;
    }

    /**
     * 构建结算信息
     */
    private FscFinancePushSettleBaseBO buildSettleInfo(FscOrderPO orderPO, FscOrderFinancePO financePO, List<FscAttachmentPO> fscAttachmentPOList) {
        //查询发票表发票信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // Fills the header of the regular payload from the order and its finance record. Each
        // amount pair holds an original and a local value, where local is original times
        // exchangeRate: a totalCharge of 1000 at rate 7.1 gives 7100.0. totalCharge,
        // purWriteOffAmount, exchangeRate and the summed tax amount must therefore be non-null.
        fscInvoicePO.setFscOrderId(orderPO.getFscOrderId());
        int invoiceNum = fscInvoiceMapper.getCount(fscInvoicePO);
        //1.构建结算信息
        FscFinancePushSettleBaseBO fscFinancePushSettleBaseBO = new FscFinancePushSettleBaseBO();
        fscFinancePushSettleBaseBO.setSrcSys("EB");
        fscFinancePushSettleBaseBO.setSrcBillId(orderPO.getFscOrderId() + "");
        fscFinancePushSettleBaseBO.setSrcBillCode(orderPO.getOrderNo());
        fscFinancePushSettleBaseBO.setCreateUser(financePO.getCreateUserId());
        fscFinancePushSettleBaseBO.setCreateUserName(financePO.getFinanceUserName());
        fscFinancePushSettleBaseBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setDeptCode(financePO.getFinanceDeptId());
        fscFinancePushSettleBaseBO.setDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setOrgId(financePO.getFinanceOrgId());
        fscFinancePushSettleBaseBO.setOrgName(financePO.getFinanceOrgName());
        fscFinancePushSettleBaseBO.setAccountEntityCode(financePO.getAccountEntityCode());
        fscFinancePushSettleBaseBO.setAccountEntityName(financePO.getAccountEntityName());
        fscFinancePushSettleBaseBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setBizDeptCode(financePO.getBizDeptCode());
        fscFinancePushSettleBaseBO.setBizDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setBizTypeCode(financePO.getBizTypeCode());
        fscFinancePushSettleBaseBO.setBizTypeName(financePO.getBizTypeName());
        fscFinancePushSettleBaseBO.setBizItemCode(financePO.getBusinessItemCode());
        fscFinancePushSettleBaseBO.setBizItemName(financePO.getBusinessItemName());
        fscFinancePushSettleBaseBO.setNote(financePO.getNote());
        // The attachment number is the order attachments plus the invoice count. With 3
        // attachments and 2 invoices it is 5; with an empty attachment list it is just the invoice
        // count.
        fscFinancePushSettleBaseBO.setAttachmentNum(CollectionUtils.isEmpty(fscAttachmentPOList) ? invoiceNum : fscAttachmentPOList.size() + invoiceNum);
        fscFinancePushSettleBaseBO.setSegmentCode(financePO.getSegmentCode());
        fscFinancePushSettleBaseBO.setSegmentName(financePO.getSegmentName());
        // billYear is the calendar year of the order creation time in the JVM default time zone,
        // which Calendar.getInstance uses.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderPO.getCreateTime());
        fscFinancePushSettleBaseBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        // These bill type values are the default. They are overwritten further down when the order
        // re-opens invoices.
        fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getName());
        fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getDescription());
        //层次段
        fscFinancePushSettleBaseBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        fscFinancePushSettleBaseBO.setSegCompanyName(financePO.getCompanySegmentName());
        fscFinancePushSettleBaseBO.setSegProjectCode(financePO.getProjectSegmentCode());
        fscFinancePushSettleBaseBO.setSegProjectName(financePO.getProjectSegmentName());
        fscFinancePushSettleBaseBO.setSegContractCode(financePO.getContractSegmentCode());
        fscFinancePushSettleBaseBO.setSegContractName(financePO.getContractSegmentName());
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
        fscFinancePushSettleBaseBO.setSettleAmt(orderPO.getTotalCharge());
        fscFinancePushSettleBaseBO.setSettleLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()));
        fscFinancePushSettleBaseBO.setCheckAdvPayAmt(orderPO.getPurWriteOffAmount());
        fscFinancePushSettleBaseBO.setCheckAdvPayLocalAmt(orderPO.getPurWriteOffAmount().multiply(financePO.getExchangeRate()));
        // The cash flow item is the only field checked in this method. The check comes after many
        // fields are already set, but the partly built object is discarded when it throws.
        if (StringUtils.isEmpty(financePO.getCashItemCode()) || StringUtils.isEmpty(financePO.getCashItemName())) {
            throw new FscBusinessException("198888", "现金流量表项不能为空，请维护后重新推送！结算单编号：" + orderPO.getOrderNo());
        }
        fscFinancePushSettleBaseBO.setCashItemCode(financePO.getCashItemCode());
        fscFinancePushSettleBaseBO.setCashItemName(financePO.getCashItemName());
        fscFinancePushSettleBaseBO.setCashItemDetailCode(financePO.getCashDetailCode());
        fscFinancePushSettleBaseBO.setCashItemDetailName(financePO.getCashDetailName());
        fscFinancePushSettleBaseBO.setSupplierCode(financePO.getExt1());
        fscFinancePushSettleBaseBO.setSupplierName(orderPO.getPayeeName());
        fscFinancePushSettleBaseBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        fscFinancePushSettleBaseBO.setSupplierAreaName(financePO.getVendorSiteName());
        // The currency name is looked up in the FSC_MONEY_UNIT dictionary by the finance record's
        // currency code.
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        fscFinancePushSettleBaseBO.setCurrencyCode(financePO.getCurrency());
        fscFinancePushSettleBaseBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        fscFinancePushSettleBaseBO.setRate(financePO.getExchangeRate());
        fscFinancePushSettleBaseBO.setBizDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        FscOrderItemPO itemPO = new FscOrderItemPO();
        itemPO.setFscOrderId(orderPO.getFscOrderId());
        // getTaxAmtByFscOrder returns an aggregate row whose taxAmtSum is the order's total tax.
        // That sum is also multiplied by the rate to give the local tax amount.
        itemPO = fscOrderItemMapper.getTaxAmtByFscOrder(itemPO);
        fscFinancePushSettleBaseBO.setTaxAmt(itemPO.getTaxAmtSum());
        fscFinancePushSettleBaseBO.setTaxLocalAmt(fscFinancePushSettleBaseBO.getTaxAmt().multiply(financePO.getExchangeRate()));
        fscFinancePushSettleBaseBO.setEstimateBillGuid(null);
        fscFinancePushSettleBaseBO.setEstimateBillCode(null);
        fscFinancePushSettleBaseBO.setEstimateBizTypeCode(null);
        fscFinancePushSettleBaseBO.setBizAccountant(financePO.getFinanceAuditAccount());
        fscFinancePushSettleBaseBO.setBizAccountantName(financePO.getFinanceAuditName());
        //重开发票
        if(orderPO.getRefundId() != null) {
            //红冲信息
            FscOrderRefundPO refundPO = new FscOrderRefundPO();
            refundPO.setRefundId(orderPO.getRefundId());
            refundPO = fscOrderRefundMapper.getModelBy(refundPO);
            fscFinancePushSettleBaseBO.setOffsetBillGuid(refundPO.getRefundId() + "");
            fscFinancePushSettleBaseBO.setOffsetBillCode(refundPO.getRefundNo());
            fscFinancePushSettleBaseBO.setOffsetType("0");
            fscFinancePushSettleBaseBO.setSettleBillGuid(refundPO.getFscOrderId() + "");
            fscFinancePushSettleBaseBO.setSettleBillCode(refundPO.getFscOrderNo());
            fscFinancePushSettleBaseBO.setOffsetBizTypeCode(FscFundsclaimBillTypeEnum.REFUND_INVOICE_CONTRACT_BIZ.getName());
            fscFinancePushSettleBaseBO.setOffsetBizTypeName(FscFundsclaimBillTypeEnum.REFUND_INVOICE_CONTRACT_BIZ.getDescription());
            fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.REOPEN_INVOICE_CONTRACT.getName());
            fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.REOPEN_INVOICE_CONTRACT.getDescription());
            // The business type is replaced by a fixed code and name in this case. The finance
            // record's own business type moves to the settleBizType fields.
            fscFinancePushSettleBaseBO.setBizTypeCode("100300020009");
            fscFinancePushSettleBaseBO.setBizTypeName("有合同采购结算单(重新开票)");
            fscFinancePushSettleBaseBO.setSettleBizTypeCode(financePO.getBizTypeCode());
            fscFinancePushSettleBaseBO.setSettleBizTypeName(financePO.getBizTypeName());
        }
        return fscFinancePushSettleBaseBO;
    }

    /**
     * 构建合同信息
     */
    private List<FscFinancePushSettleContractBO> buildContractInfo(List<FscOrderRelationPO> fscOrderRelationPOList, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        // Produces one contract entry for each distinct contractId among the relation rows. Each
        // contract must have settlement lines and invoices; their amounts and taxes are summed,
        // and invoices, lines, write-offs and quality deposits are attached. Any missing piece
        // throws and aborts the whole push.
        List<FscFinancePushSettleContractBO> purSettleContractList = new ArrayList<>();
        //2.构建合同信息
        List<Long> contractIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getContractId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(contractIds)) {
            throw new FscBusinessException("198888", "当前结算单无合同信息，无需推送");
        }
        // Sorting by id before toMap, with a merge that keeps the first value, maps each contract
        // to its lowest-id relation row. Rows 7 and 3 for the same contract keep row 3, and that
        // row's id becomes the contract guid.
        Map<Long, FscOrderRelationPO> relationPOMap = fscOrderRelationPOList.stream()
                .sorted(Comparator.comparingLong(FscOrderRelationPO::getId))
                .collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (k1, k2) -> k1));
        //查询合同金额
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        fscFinanceSelectContractAmountReqBO.setContractIds(contractIds);
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        // Only a non-null response whose code is not 0000 is rejected here.
        if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "查询合同服务异常！");
        }
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap;
        // A contract missing from the service rows takes its name from the relation row and gets
        // no contract amount.
        if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
            contractMap = new HashMap<>();
        } else {
            contractMap = fscFinanceSelectContractAmountRspBo.getRows().stream()
                    .collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
        }
        contractIds.forEach(contractId -> {
            if (!relationPOMap.containsKey(contractId)) {
                throw new FscBusinessException("198888", "系统异常！");
            }
            //查询结算明细信息
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(orderPO.getFscOrderId());
            fscOrderItemPO.setContractId(contractId);
            // Lines are fetched per order and contract, so each entry's totals cover only that
            // contract's lines.
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到结算明细，请核对后重试！");
            }
            //合同行明细结算金额 = 结算明细金额汇总
            BigDecimal settleAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            //合同行税额 = 结算明细税额汇总
            BigDecimal taxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            //查询合同发票列表
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(orderPO.getFscOrderId());
            fscInvoicePO.setContractId(contractId);
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if (CollectionUtils.isEmpty(fscInvoicePOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到发票列表，请核对后重试！合同编码：" + relationPOMap.get(contractId).getContractNo());
            }
            //核销列表
            FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
            fscFinanceWriteOffPO.setFscOrderId(orderPO.getFscOrderId());
            fscFinanceWriteOffPO.setContractId(contractId);
            // Write-offs are optional. With none, writeOffAmt stays zero and advCheckList stays
            // empty.
            List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList = fscFinanceWriteOffMapper.getList(fscFinanceWriteOffPO);

            //2.1 构建发票列表
            List<FscFinancePushSettleInvoiceBO> invoiceList = buildInvoiceInfo(fscInvoicePOList);
            //2.2 构建结算明细列表
            List<FscFinancePushSettleItemBO> settleNodetailList = new ArrayList<>();
            buildSettleItem(fscOrderItemPOList, financePO, settleNodetailList);
            //2.3 构建核销列表
            List<FscFinancePushSettleWriteItemBO> advCheckList = new ArrayList<>();
            BigDecimal writeOffAmt = BigDecimal.ZERO;
            if (!CollectionUtils.isEmpty(fscFinanceWriteOffPOList)) {
                //合同行核销金额 = 合同行对应的核销明细记录核销金额汇总
                writeOffAmt = fscFinanceWriteOffPOList.stream().map(FscFinanceWriteOffPO::getWriteOffAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                advCheckList = buildWriteOff(fscFinanceWriteOffPOList, financePO);
            }
            //2.4 构建质保金列表
            List<FscFinancePushSettleQualityItemBO> qualityDepositList = buildQualityInfo(orderPO, financePO, contractId);

            //3.构建合同参数对象
            FscFinancePushSettleContractBO contractBO = new FscFinancePushSettleContractBO();
            //3.1 合同基本信息
            contractBO.setGuid(String.valueOf(relationPOMap.get(contractId).getId()));
            contractBO.setContractCode(relationPOMap.get(contractId).getContractNo());
            // contractId starts as the internal id. It is replaced by outContractId when the
            // contract service returns a non-empty one.
            contractBO.setContractId(String.valueOf(contractId));
            if (contractMap.containsKey(contractId)) {
                contractBO.setContractName(contractMap.get(contractId).getContractName());
                contractBO.setContractAmt(contractMap.get(contractId).getContractAmount());
                if (!StringUtils.isEmpty(contractMap.get(contractId).getOutContractId())) {
                    contractBO.setContractId(contractMap.get(contractId).getOutContractId());
                }
            } else {
                contractBO.setContractName(relationPOMap.get(contractId).getContractName());
            }
            //合同行明细结算金额 = 结算明细金额汇总
            contractBO.setSettleAmt(settleAmt);
            contractBO.setSettleLocalAmt(settleAmt.multiply(financePO.getExchangeRate()));
            contractBO.setCheckAdvPayAmt(writeOffAmt);
            contractBO.setCheckAdvPayLocalAmt(writeOffAmt.multiply(financePO.getExchangeRate()));
            contractBO.setSegContractCode(relationPOMap.get(contractId).getContractSegmentCode());
            contractBO.setSegContractName(relationPOMap.get(contractId).getContractSegmentName());
            contractBO.setTaxRateCode(null);
            contractBO.setTaxRateName(null);
            contractBO.setTaxAmt(taxAmt);
            contractBO.setTaxLocalAmt(taxAmt.multiply(financePO.getExchangeRate()));
            contractBO.setEstimateBillCode(relationPOMap.get(contractId).getEstimateBillCode());
            contractBO.setEstimateBillGuid(relationPOMap.get(contractId).getEstimateBillGuid());
            contractBO.setEstimateBizTypeCode(relationPOMap.get(contractId).getEstimateBizTypeCode());
            // The planned due date comes from the first settlement line only; the dates on the
            // other lines are not read.
            if(Objects.nonNull(fscOrderItemPOList.get(0).getContractShouldPayDate())){
                contractBO.setPanDueDate(DateUtil.dateToStr(fscOrderItemPOList.get(0).getContractShouldPayDate()));
            }

            //3.2 发票列表
            contractBO.setInvoiceList(invoiceList);
            //3.3 结算明细列表
            contractBO.setSettleNodetailList(settleNodetailList);
            //3.4 核销列表
            contractBO.setAdvCheckList(advCheckList);
            //3.5 质保金列表
            contractBO.setQualityDepositList(qualityDepositList);
            //4. 构建整体结算列表
            purSettleContractList.add(contractBO);
        });
        return purSettleContractList;
    }

    /**
     * Uploads the order's attachments and turns the returned files into payload entries. A null or
     * empty list skips the upload and returns an empty list.
     */
    private List<FscFinancePushSettleAttachmentListBO> buildAttachmentInfo(List<FscAttachmentPO> attachmentPOList, FscOrderFinancePO financePO){
        if(CollectionUtils.isEmpty(attachmentPOList)){
            return new ArrayList<>();
        }
        // The fastjson round trip copies fields with matching names from each PO into an
        // AttachmentBO.
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        // Only response code 0000 counts as success. Any other code throws, and the caller's catch
        // turns that into a failed push.
        if("0000".equals(abilityRspBO.getRespCode())){
            List<FscFinancePushSettleAttachmentListBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
            for (FscFinanceAttachmentBO bo:abilityRspBO.getFileList()) {
                FscFinancePushSettleAttachmentListBO pushBo = new FscFinancePushSettleAttachmentListBO();
                pushBo.setFileId(bo.getFileId());
                pushBo.setFileName(bo.getFileName());
                pushBo.setFileSize(bo.getFileSize());
                pushBo.setCreateUserName(financePO.getFinanceUserName());
                pushBo.setCreateUser(financePO.getFinanceUserId());
                // Every uploaded file carries the finance record's user and creation time, not the
                // uploader or time of the attachment itself.
                pushBo.setCreateDate(DateUtil.dateToStrLong(financePO.getCreateTime()));
                fileList.add(pushBo);
            }
            return fileList;
        }else{
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }
    }

    /**
     * Sends the assembled detail. The token is fetched first, so a token failure stops the push
     * before the business service is called. The business response is copied into the ability
     * response through a fastjson round trip by matching property names.
     */
    private FscFinancePushSettleAbilityRspBO dealPush(FscOrderPO orderPO, FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO){
        //3.获取token
        String token = getToken();
        //4.调用业务服务
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setFscFinancePushSettleDetailBO(fscFinancePushSettleDetailBO);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        // isReopen is set only for orders that re-open invoices; for other orders it keeps its
        // default.
        if(orderPO.getRefundId() != null){
            busiReqBO.setIsReopen(true);
        }
        FscFinancePushSettleBusiRspBO busiRspBO = fscFinancePushSettleBusiService.dealPushSettle(busiReqBO);
        // The print-bill sync runs only when the business service has created a log entry.
        if (busiRspBO.getLogId() != null) {
            FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            syncReqBO.setBillId(busiReqBO.getFscOrderId());
            syncReqBO.setBillNo(busiReqBO.getOrderNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscFinancePushSettleAbilityRspBO.class);
    }

    /**
     * Stores the exception message as the failure remark through updateFailLog. It returns a
     * 198888 response with the same message and does not rethrow.
     */
    private FscFinancePushSettleAbilityRspBO dealBuildFail(FscOrderPO orderPO, Exception e){
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        busiReqBO.setFailRemark(e.getMessage());
        fscFinancePushSettleBusiService.updateFailLog(busiReqBO);
        FscFinancePushSettleAbilityRspBO rspBO = new FscFinancePushSettleAbilityRspBO();
        rspBO.setRespCode("198888");
        rspBO.setRespDesc("构建推送共享结算单参数异常：" + e.getMessage());
        return rspBO;
    }

    /**
     * 构建发票列表
     */
    private List<FscFinancePushSettleInvoiceBO> buildInvoiceInfo(List<FscInvoicePO> fscInvoicePOList) {
        // Maps invoice rows to payload invoices in list order. Each row must already have a
        // financeGuid, which marks it as uploaded to the shared invoice folder; the first row
        // without one throws with its invoice id.
        List<FscFinancePushSettleInvoiceBO> invoiceList = new ArrayList<>();
        fscInvoicePOList.forEach(invoice -> {
            if(Objects.isNull(invoice.getFinanceGuid())){
                throw new FscBusinessException("198888", "存在发票未上传共享票夹，发票ID：" + invoice.getInvoiceId());
            }
            FscFinancePushSettleInvoiceBO fscFinancePushSettleInvoiceBO = new FscFinancePushSettleInvoiceBO();
            fscFinancePushSettleInvoiceBO.setOriginGuid(invoice.getFinanceGuid());
            fscFinancePushSettleInvoiceBO.setGuid(String.valueOf(invoice.getInvoiceId()));
            // The invoice type code depends on the pair of invoiceType and invoiceCategory. The
            // checks run in order and the first match wins. A pair that is not listed, such as
            // type 03 with the paper category, leaves the payload type null.
            if("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010100");
            }else if("00".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010101");
            }else if("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010102");
            }else if("00".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010107");
            }else if("03".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())){
                // Types 03 and 01 in the fully electronic category both map to the same code.
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010108");
            }else if("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010108");
            }
            // This check uses FscInvoiceCategory.FULL and applies only when fullElecNo is present.
            // Otherwise the number printed on the invoice is sent.
            if (Objects.nonNull(invoice.getFullElecNo()) && FscConstants.FscInvoiceCategory.FULL.equals(invoice.getInvoiceCategory())) {
                //全电票传全电号，不传票面号
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getFullElecNo());
            } else {
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getInvoiceNo());
            }
            fscFinancePushSettleInvoiceBO.setInvoiceCode(invoice.getInvoiceCode());
            // A date longer than ten characters keeps only characters 0 to 9, so a 19-character
            // value is cut to its first ten. Shorter or empty values pass unchanged.
            if(!StringUtils.isEmpty(invoice.getBillDate()) && invoice.getBillDate().length() > 10) {
                fscFinancePushSettleInvoiceBO.setInvoiceDate(invoice.getBillDate().substring(0, 10));
            }else{
                fscFinancePushSettleInvoiceBO.setInvoiceDate(invoice.getBillDate());
            }
            fscFinancePushSettleInvoiceBO.setInvoiceHeader(invoice.getBuyName());
            fscFinancePushSettleInvoiceBO.setRmbAmount(invoice.getUntaxAmt());
            fscFinancePushSettleInvoiceBO.setRmbTax(invoice.getTaxAmt());
            fscFinancePushSettleInvoiceBO.setRmbAmountTax(invoice.getAmt());
            //原币金额与人民币金额取值相同
            fscFinancePushSettleInvoiceBO.setCurrOccAmountTax(invoice.getAmt());
            fscFinancePushSettleInvoiceBO.setCurrOccAmount(invoice.getUntaxAmt());
            fscFinancePushSettleInvoiceBO.setCurrOccTax(invoice.getTaxAmt());
            fscFinancePushSettleInvoiceBO.setIsSimpleTax(invoice.getIsSimpleTax());
            fscFinancePushSettleInvoiceBO.setIsInputOut(invoice.getIsInputOut());
            fscFinancePushSettleInvoiceBO.setInputOutAmt(invoice.getIsInputOutAmt());
            fscFinancePushSettleInvoiceBO.setInputOutTypeCode(invoice.getInputOutTypeCode());
            fscFinancePushSettleInvoiceBO.setInputOutTypeName(invoice.getInputOutTypeName());
            invoiceList.add(fscFinancePushSettleInvoiceBO);
        });
        return invoiceList;
    }

    /**
     * 构建结算明细列表
     */
    private void buildSettleItem(List<FscOrderItemPO> fscOrderItemPOList, FscOrderFinancePO financePO, List<FscFinancePushSettleItemBO> settleNodetailList){
        // Appends one payload line per settlement line to the list the caller passes in, instead
        // of returning a new list, so callers pass an empty list. The line price includes tax, and
        // the untaxed unit price is derived from it.
        fscOrderItemPOList.forEach(item -> {
            FscFinancePushSettleItemBO notErpBO = new FscFinancePushSettleItemBO();
            notErpBO.setGuid(String.valueOf(item.getId()));
            notErpBO.setSegCompanyCode(null);
            notErpBO.setSegCompanyName(null);
            notErpBO.setSegProductCode(item.getProductSegmentCode());
            notErpBO.setSegProductName(item.getProductSegmentName());
            notErpBO.setSegProjectCode(item.getProjectCode());
            notErpBO.setSegProjectName(item.getProjectName());
            // The contract segment comes from the finance record and is the same for every line.
            // The product, project, cost and production segments come from each line.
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
            notErpBO.setSettleItemCode(item.getSettleItemCode());
            notErpBO.setSettleItemName(item.getSettleItemName());
            notErpBO.setNum(item.getNum());
            notErpBO.setPrice(item.getPrice());
            // The untaxed unit price is price divided by one plus the tax rate, kept at eight
            // decimals with half-up rounding, so 113 at rate 0.13 gives 100.00000000. taxRate must
            // be non-null for this division.
            notErpBO.setUnitPrice(item.getPrice().divide(BigDecimal.ONE.add(item.getTaxRate()), 8, RoundingMode.HALF_UP));
            notErpBO.setUnitTaxPrice(item.getPrice());
            notErpBO.setUnitLocalPrice(notErpBO.getUnitPrice().multiply(financePO.getExchangeRate()));
            notErpBO.setUnitLocalTaxPrice(item.getPrice().multiply(financePO.getExchangeRate()));
            notErpBO.setAllAmt(item.getUntaxAmt());
            notErpBO.setAllTaxAmt(item.getAmt());
            notErpBO.setAllLocalAmt(item.getUntaxAmt().multiply(financePO.getExchangeRate()));
            notErpBO.setAllLocalTaxAmt(item.getAmt().multiply(financePO.getExchangeRate()));
            // The code rounds the stored rate to zero decimals and the value rounds it to two,
            // while the name multiplies by 100 first. A rate of 0.13 gives code 0, value 0.13 and
            // name 13%.
            notErpBO.setTaxRateCode(Objects.nonNull(item.getTaxRate()) ? String.valueOf(item.getTaxRate().setScale(0, RoundingMode.HALF_UP)) : null);
            notErpBO.setTaxRateName(item.getTaxRate().multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP) + "%");
            notErpBO.setTaxRateVal(Objects.nonNull(item.getTaxRate()) ? item.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            notErpBO.setTaxAmt(item.getTaxAmt());
            notErpBO.setTaxLocalAmt(item.getTaxAmt().multiply(financePO.getExchangeRate()));
            // The flags are sent as strings, and a null flag becomes an empty string instead of
            // null.
            notErpBO.setIsSimpleTax(Objects.isNull(item.getIsSimpleTax()) ? "" : String.valueOf(item.getIsSimpleTax()));
            notErpBO.setIsInputOut(Objects.isNull(item.getIsInputOut()) ? "" : String.valueOf(item.getIsInputOut()));
            notErpBO.setInputOutAmt(item.getIsInputOutAmt());
            notErpBO.setInputOutTypeCode(null);
            notErpBO.setInputOutTypeName(null);
            notErpBO.setProjectCode(null);
            notErpBO.setProjectName(null);
            notErpBO.setTaskCode(null);
            notErpBO.setTaskName(null);
            notErpBO.setUnitCode(null);
            notErpBO.setUnitName(item.getSettleUnit());
            settleNodetailList.add(notErpBO);
        });
    }

    /**
     * 构建核销列表
     */
    private List<FscFinancePushSettleWriteItemBO> buildWriteOff(List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList, FscOrderFinancePO financePO){
        // Maps each write-off row to a check entry in list order. The row's stored original and
        // local amounts are used unchanged and are not recomputed from a rate.
        List<FscFinancePushSettleWriteItemBO> advCheckList = new ArrayList<>();
        List<Long> payOrderIdList = fscFinanceWriteOffPOList.stream().map(FscFinanceWriteOffPO::getPayOrderId).collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(payOrderIdList);

        fscFinanceWriteOffPOList.forEach(e -> {
            FscFinancePushSettleWriteItemBO writeItemBO = new FscFinancePushSettleWriteItemBO();
            writeItemBO.setGuid(String.valueOf(e.getWriteOffId()));
            // A missing pay order id becomes an empty string, so the text null is never sent as
            // the guid.
            writeItemBO.setApplyBillGuid(Objects.isNull(e.getPayOrderId())  ? "" : String.valueOf(e.getPayOrderId()));
            writeItemBO.setApplyBillCode(e.getPayOrderNo());
            writeItemBO.setAdvPayAmt(e.getPayAmt());
            //未核销金额
            writeItemBO.setAdvUncheckAmt(e.getLeaveWriteOffAmount());
            writeItemBO.setAdvUncheckLocalAmt(e.getLeaveWriteOffAmountLocal());
            writeItemBO.setCheckAmt(e.getWriteOffAmt());
            writeItemBO.setAdvPayLocalAmt(e.getPayAmtLocal());
            writeItemBO.setCheckLocalAmt(e.getWriteOffAmtLocal());
            writeItemBO.setWriteOffId(String.valueOf(e.getWriteOffId()));
            // The rate uses ext4 from the finance record, parsed as a BigDecimal, and falls back
            // to exchangeRate when ext4 is empty. Non-numeric text throws NumberFormatException,
            // which the handler's catch turns into a failed push.
            writeItemBO.setRate(StringUtils.isEmpty(financePO.getExt4()) ? financePO.getExchangeRate() : new BigDecimal(financePO.getExt4()));
            advCheckList.add(writeItemBO);
        });
        return advCheckList;
    }

    /**
     * 构建质保金列表
     */
    private List<FscFinancePushSettleQualityItemBO> buildQualityInfo(FscOrderPO orderPO, FscOrderFinancePO financePO, Long contractId){
        // Builds the quality-deposit list for one contract of the order. With no rows it returns
        // an empty list, never null.
        List<FscFinancePushSettleQualityItemBO> qualityDepositList = new ArrayList<>();
        //查询质保金明细
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(orderPO.getFscOrderId());
        fscOrderRelationPO.setContractId(contractId);
        List<FscOrderRelationPO> qualityList = fscOrderRelationMapper.getQualityListByDate(fscOrderRelationPO);
        if(CollectionUtils.isEmpty(qualityList)){
            return qualityDepositList;
        }
        qualityList.forEach(e -> {
            FscFinancePushSettleQualityItemBO qualityItemBO = new FscFinancePushSettleQualityItemBO();
            qualityItemBO.setGuid(String.valueOf(e.getId()));
            // headGuid links each deposit to the settlement order id.
            qualityItemBO.setHeadGuid(String.valueOf(orderPO.getFscOrderId()));
            qualityItemBO.setCreateUser(orderPO.getCreateOperNo());
            qualityItemBO.setCreateUserName(orderPO.getCreateOperName());
            qualityItemBO.setUpdateUser(financePO.getUpdateUserId());
            qualityItemBO.setUpdateUserName(financePO.getUpdateUserName());
            qualityItemBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
            qualityItemBO.setUpdateDate(DateUtil.dateToStrLong(financePO.getUpdateTime()));
            qualityItemBO.setDepositAmt(e.getQualityAmt());
            // The local deposit is the deposit times exchangeRate, so 500 at 7.1 gives 3550.0.
            // qualityAmt must be non-null.
            qualityItemBO.setDepositLocalAmt(e.getQualityAmt().multiply(financePO.getExchangeRate()));
            // A due date is sent only when qualityDate is set.
            if(!StringUtils.isEmpty(e.getQualityDate())){
                qualityItemBO.setPanDueDate(DateUtil.dateToStr(e.getQualityDate()));
            }
            qualityDepositList.add(qualityItemBO);
        });
        return qualityDepositList;
    }

    /**
     * Fetches a new token on every push. An empty or null token throws with the service's
     * description, and the handler reports this as a failed build.
     */
    private String getToken(){
        FscFinanceShareTokenRspBO shareToken = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        if(StringUtils.isEmpty(shareToken.getToken())){
            throw new FscBusinessException("198888", "获取财务共享token信息失败：" + shareToken.getRespDesc());
        }
        return shareToken.getToken();
    }

    /**
     * Path for orders whose paySource is 1, which pushes the settlement and its payment together.
     * It first resolves the linked pay order id. It then gathers contracts, base info, payment
     * items or bank flows, capital plans, attachments, invoices, settlement lines and drafts,
     * places them under fixed JSON keys and calls dealJgjfPush. Errors are handled as in
     * handleSettleInfo, the full stack trace is also logged, and the ES sync runs whatever the
     * outcome.
     */
    private FscFinancePushSettleAbilityRspBO handleJgjfSettleInfo(FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        FscFinancePushSettleAbilityRspBO rspBO;
        try {
            // 查询付款单id
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscBillOrderId(orderPO.getFscOrderId().toString());
            // The lookup passes the order id as a string and returns a pay-item row whose
            // fscOrderId is the pay order. All payment-side data below is read by that id. A null
            // row throws inside the try.
            fscOrderPayItemPO = fscOrderPayItemMapper.getPayOrderIdByFscBillOrderId(fscOrderPayItemPO);
            Long payFscOrderId = fscOrderPayItemPO.getFscOrderId();
            //查询合同信息
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(orderPO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
            if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                throw new FscBusinessException("198888", "查询结算关联信息失败！");
            }
            //查询合同金额
            FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
            // Unlike the regular path, the ids are not de-duplicated here, so the contract service
            // receives them in the order listed.
            fscFinanceSelectContractAmountReqBO.setContractIds(fscOrderRelationPOList.stream().map(FscOrderRelationPO::getContractId).collect(Collectors.toList()));
            FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
            if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
                throw new FscBusinessException("198888", "查询合同服务异常！");
            }
            Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap;
            if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
                contractMap = new HashMap<>();
            } else {
                contractMap = fscFinanceSelectContractAmountRspBo.getRows().stream()
                        .collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
            }

            // 构建基本信息
            FscPushSettlePayBaseBO baseInfo = buildBaseInfo(financePO, orderPO, contractMap, fscOrderRelationPOList.get(0));
            // 构建付款明细（收款人）
            List<FscPushFinancePayItemBO> itemList = new ArrayList<>();
            // 构建流水信息
            List<FscPushFinanceBankBO> bankList = new ArrayList<>();
            // 按付款方式构建付款明细或流水信息
            if(financePO.getPaymentType() == 1){
                // 发起节点使用入参中的付款明细
                if("START".equals(reqBO.getFlowNode())) {
                    itemList = buildPayItemInfoByPreview(reqBO, orderPO);
                }else{
                    FscFinancePayItemPO queryFinanceVo = new FscFinancePayItemPO();
                    queryFinanceVo.setFscOrderId(payFscOrderId);
                    List<FscFinancePayItemPO> poList = fscFinancePayItemMapper.getList(queryFinanceVo);
                    itemList = buildPayItemInfo(poList, orderPO);
                }
            }else{
                bankList = buildBankInfo(payFscOrderId);
            }
            // Capital plans, attachments and drafts are read for the pay order whatever the
            // payment type.
            List<FscPushFinancePayCapitalBO> capitalList = buildCaptialInfo(payFscOrderId);
            List<FscPushFinanceAttachmentBO> fileList = buildJgjfAttachmentInfo(reqBO.getFscOrderId(), payFscOrderId, financePO, baseInfo);

            //查询结算单发票数量
            FscInvoicePO fscInvoiceQryPO = new FscInvoicePO();
            fscInvoiceQryPO.setFscOrderId(orderPO.getFscOrderId());
            // The count covers only the settlement order's invoices, while fileList covers the
            // attachments of both orders, so 4 files and 2 invoices give 6.
            int invoiceNum = fscInvoiceMapper.getCount(fscInvoiceQryPO);
            baseInfo.setAttachmentNum(CollectionUtils.isEmpty(fileList) ? invoiceNum : fileList.size() + invoiceNum);
            baseInfo.setFlowNode(reqBO.getFlowNode());
            // 查询发票明细
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            // On this path invoices are required for the order as a whole, not for each contract.
            if (CollectionUtils.isEmpty(fscInvoicePOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到发票明细，请核对后重试！");
            }
            List<FscFinancePushSettleInvoiceBO> invoiceList = buildInvoiceInfo(fscInvoicePOList);
            // 查询结算明细
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(orderPO.getFscOrderId());
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);
            if(CollectionUtils.isEmpty(fscOrderItemPOList)){
                throw new FscBusinessException("198888", "当前结算单未查询到结算明细，请核对后重试！");
            }
            List<FscFinancePushSettleItemBO> settleNodetailList =new ArrayList<>();
            buildSettleItem(fscOrderItemPOList,financePO,settleNodetailList);
            // 查询票据信息
            List<FscPushFinancePayDraftBO> draftList = buildDraftInfo(payFscOrderId);
            // 构建json
            JSONObject reqObj = new JSONObject();
            reqObj.put("baseInfoData", baseInfo);
            reqObj.put("cmBankFlowList", bankList);
            reqObj.put("cmRpList", itemList);
            reqObj.put("cmCashPlanList", capitalList);
            reqObj.put("cmAttachmentList", fileList);
            // 添加发票信息和结算明细
            reqObj.put("cmInvoiceList", invoiceList);
            reqObj.put("cmSettleNodetailList", settleNodetailList);
            // 传递票据信息
            reqObj.put("cmRpBillDetailList", draftList);
            // 请求接口
            rspBO = dealJgjfPush(orderPO, reqObj, reqBO);
        } catch (Exception e) {
            log.error("即挂即付结算单推送财务共享异常:" + e);
            log.error(e.getMessage(), e);
            if(!"START".equals(reqBO.getFlowNode())) {
                //修改失败日志
                rspBO = dealBuildFail(orderPO, e);
            }else{
                rspBO = new FscFinancePushSettleAbilityRspBO();
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("构建推送共享结算单参数异常：" + e.getMessage());
            }
        }
        //处理ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        return rspBO;
    }

    /**
     * Builds the header of the paySource 1 payload. It uses mostly the same order and finance
     * fields as buildSettleInfo, plus the payment stage, a single contract, payment type, agent
     * and cash unit data. It does not check the cash flow item, and it takes createUser from
     * financeUserId.
     */
    private FscPushSettlePayBaseBO buildBaseInfo(FscOrderFinancePO financePO, FscOrderPO orderPO,
                                                 Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap, FscOrderRelationPO orderRelationPO){
        FscPushSettlePayBaseBO baseInfoBO = new FscPushSettlePayBaseBO();
        baseInfoBO.setSrcSys("EB");
        baseInfoBO.setSrcBillId(orderPO.getFscOrderId() + "");
        baseInfoBO.setSrcBillCode(orderPO.getOrderNo());
        baseInfoBO.setCreateUser(financePO.getFinanceUserId());
        baseInfoBO.setCreateUserName(financePO.getFinanceUserName());
        baseInfoBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        baseInfoBO.setDeptCode(financePO.getFinanceDeptId());
        baseInfoBO.setDeptName(financePO.getFinanceDeptName());
        baseInfoBO.setOrgId(financePO.getFinanceOrgId());
        baseInfoBO.setOrgName(financePO.getFinanceOrgName());
        baseInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        baseInfoBO.setBizDeptCode(financePO.getBizDeptCode());
        baseInfoBO.setBizDeptName(financePO.getFinanceDeptName());
        baseInfoBO.setBizTypeCode(financePO.getBizTypeCode());
        baseInfoBO.setBizTypeName(financePO.getBizTypeName());
        baseInfoBO.setBizItemCode(financePO.getBusinessItemCode());
        baseInfoBO.setBizItemName(financePO.getBusinessItemName());
        baseInfoBO.setNote(financePO.getNote());
        baseInfoBO.setSegmentCode(financePO.getSegmentCode());
        baseInfoBO.setSegmentName(financePO.getSegmentName());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderPO.getCreateTime());
        baseInfoBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        baseInfoBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_PAY_BILL_TYPE_USED_CONTRACT.getName());
        baseInfoBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_PAY_BILL_TYPE_USED_CONTRACT.getDescription());
        //层次段
        baseInfoBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        baseInfoBO.setSegCompanyName(financePO.getCompanySegmentName());
        baseInfoBO.setSegProjectCode(financePO.getProjectSegmentCode());
        baseInfoBO.setSegProjectName(financePO.getProjectSegmentName());
        baseInfoBO.setSegContractCode(financePO.getContractSegmentCode());
        baseInfoBO.setSegContractName(financePO.getContractSegmentName());
        baseInfoBO.setSegProductCode(null);
        baseInfoBO.setSegProductName(null);
        baseInfoBO.setSegMainSubjectName(null);
        baseInfoBO.setSegMainSubjectCode(null);
        baseInfoBO.setSegSubSubjectCode(null);
        baseInfoBO.setSegSubSubjectName(null);
        baseInfoBO.setSegCorrespondentCode(null);
        baseInfoBO.setSegCorrespondentName(null);
        baseInfoBO.setSegCalcCostCode(null);
        baseInfoBO.setSegCalcCostName(null);
        baseInfoBO.setSegProduceStageCode(null);
        baseInfoBO.setSegProduceStageName(null);
        baseInfoBO.setSegBakCode(null);
        baseInfoBO.setSegBakName(null);
        Map<String, String> paymentPhaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_PHASE");
        baseInfoBO.setPayStageCode(financePO.getPaymentPhase());
        // The payment stage name comes from the FSC_FINANCE_PAYMENT_PHASE dictionary, keyed by the
        // stored phase code.
        baseInfoBO.setPayStageName(paymentPhaseMap.get(financePO.getPaymentPhase()));
        //合同编号以及名称
        baseInfoBO.setContractId(String.valueOf(orderRelationPO.getContractId()));
        baseInfoBO.setContractCode(orderRelationPO.getContractNo());
        if (contractMap.containsKey(orderRelationPO.getContractId())) {
            baseInfoBO.setContractName(contractMap.get(orderRelationPO.getContractId()).getContractName());
            // Dividing by a power of ten always terminates, so divide without a scale cannot throw
            // here; an amount of 250000 becomes 25. The contract amount must be non-null when the
            // contract is in the map.
            baseInfoBO.setContractAmt(contractMap.get(orderRelationPO.getContractId()).getContractAmount().divide(new BigDecimal(10000)));
            if (!StringUtils.isEmpty(contractMap.get(orderRelationPO.getContractId()).getOutContractId())) {
                baseInfoBO.setContractId(contractMap.get(orderRelationPO.getContractId()).getOutContractId());
            }
        } else {
            baseInfoBO.setContractName(orderRelationPO.getContractName());
        }
        //供应商相关
        baseInfoBO.setSupplierCode(financePO.getExt1());
        baseInfoBO.setSupplierName(orderPO.getPayeeName());
        baseInfoBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        baseInfoBO.setSupplierAreaName(financePO.getVendorSiteName());
        // 获取币种名称
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        baseInfoBO.setCurrencyCode(financePO.getCurrency());
        baseInfoBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        baseInfoBO.setRate(financePO.getExchangeRate());
        baseInfoBO.setSettlePayAmt(orderPO.getTotalCharge());
        // The local amount is rounded to two decimals; mode 4 is BigDecimal.ROUND_HALF_UP. So
        // 123.45 at 6.9 gives 851.805, stored as 851.81.
        baseInfoBO.setSettlePayLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()).setScale(2, 4));
        // The pay date and the business date come from the finance record, not from the order
        // creation time used for billDate.
        baseInfoBO.setPayDate(DateUtil.dateToStrYYYYMMdd(financePO.getPayDate()));
        baseInfoBO.setPayType(financePO.getPaymentType() + "");
        baseInfoBO.setIsAgent(financePO.getIsAgent() + "");
        baseInfoBO.setAgentCompanyCode(financePO.getAgentCompanyCode());
        baseInfoBO.setAgentCompanyName(financePO.getAgentCompanyName());
        baseInfoBO.setCashItemCode(financePO.getCashItemCode());
        baseInfoBO.setCashItemName(financePO.getCashItemName());
        baseInfoBO.setCashUnitCode(financePO.getCashUnitCode());
        baseInfoBO.setCashUnitName(financePO.getCashUnitName());
        baseInfoBO.setBizDate(DateUtil.dateToStrYYYYMMdd(financePO.getBusinessDate()));
        baseInfoBO.setBizAccountant(financePO.getFinanceAuditAccount());
        baseInfoBO.setBizAccountantName(financePO.getFinanceAuditName());
        return baseInfoBO;
    }

    /**
     * Maps the stored payment items of the pay order to payee entries. The receiver name is always
     * the order's payee name, and the pay method name comes from FSC_FINANCE_PAY_METHOD. Bill
     * code, residual amount and bill flow guid are sent as null.
     */
    private List<FscPushFinancePayItemBO> buildPayItemInfo(List<FscFinancePayItemPO> poList, FscOrderPO orderPO){
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>(poList.size());
        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for(FscFinancePayItemPO po : poList) {
            FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
            itemBO.setGuid(po.getFinancePayItemId() + "");
            itemBO.setReceiverAccountCode(po.getRecvBankAccountCode());
            itemBO.setReceiverBankAccountNum(po.getRecvBankAccount());
            itemBO.setReceiverAccountName(po.getRecvBankAccountName());
            itemBO.setReceiverLinkbankCode(po.getRecvBankLinkCode());
            itemBO.setReceiverBankName(po.getRecvBankName());
            itemBO.setReceiverBankCode(po.getRecvBankCode());
            itemBO.setReceiverName(orderPO.getPayeeName());
            itemBO.setPayMethodCode(po.getFinancePayMethod());
            itemBO.setPayMethodName(paymethodMap.get(po.getFinancePayMethod()));
            itemBO.setPayerAccountCode(po.getPayerAccountCode());
            itemBO.setPayerAccountName(po.getPayerAccountName());
            itemBO.setPayerBankCode(po.getPayerBankCode());
            itemBO.setPayerBankName(po.getPayerBankName());
            itemBO.setPayerLinkbankCode(po.getPayerLinkBankCode());
            itemBO.setPayerBankAccountNum(po.getPayerBankAccountNum());
            // The original and local pay amounts are taken as stored and are not recomputed from a
            // rate.
            itemBO.setPayOriginAmt(po.getPayAmount());
            itemBO.setPayLocalAmt(po.getPayAmountLocal());
            itemBO.setAcceptBillTypeCode(po.getAcceptBillTypeCode());
            itemBO.setAcceptBillTypeName(po.getAcceptBillTypeName());
            itemBO.setAcceptBillOpenCode(po.getAcceptBillOpenCode());
            itemBO.setAcceptBillOpenName(po.getAcceptBillOpenName());
            itemBO.setAcceptBillPledgeCode(po.getPledgeNo());
            itemBO.setAcceptBillCode(null);
            itemBO.setAcceptBillResidueAmt(null);
            itemBO.setSupplyChainFinancePlatformCode(po.getFinancePlatformCode());
            itemBO.setSupplyChainFinancePlatformName(po.getFinancePlatformName());
            itemBO.setBankNote(po.getBankRemark());
            itemBO.setIsBuyExchange(po.getIsBuyExchange());
            itemBO.setBillFlowGuid(null);
            itemList.add(itemBO);
        }
        return itemList;
    }

    // 根据入参中的付款明细构建（预览）
    private List<FscPushFinancePayItemBO> buildPayItemInfoByPreview(FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO){
        // Same mapping as buildPayItemInfo, but over the finance items nested in each request pay
        // item, flattened in order: two pay items with 2 and 3 finance items give 5 entries. The
        // request list and each nested list must be non-null.
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>();
        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for(FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()){
            for (FscFinancePayItemBO po : fscOrderPayItemBO.getFinanceItemList()) {
                FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
                itemBO.setGuid(po.getFinancePayItemId() + "");
                itemBO.setReceiverAccountCode(po.getRecvBankAccountCode());
                itemBO.setReceiverBankAccountNum(po.getRecvBankAccount());
                itemBO.setReceiverAccountName(po.getRecvBankAccountName());
                itemBO.setReceiverLinkbankCode(po.getRecvBankLinkCode());
                itemBO.setReceiverBankName(po.getRecvBankName());
                itemBO.setReceiverBankCode(po.getRecvBankCode());
                itemBO.setReceiverName(orderPO.getPayeeName());
                itemBO.setPayMethodCode(po.getFinancePayMethod());
                itemBO.setPayMethodName(paymethodMap.get(po.getFinancePayMethod()));
                itemBO.setPayerAccountCode(po.getPayerAccountCode());
                itemBO.setPayerAccountName(po.getPayerAccountName());
                itemBO.setPayerBankCode(po.getPayerBankCode());
                itemBO.setPayerBankName(po.getPayerBankName());
                itemBO.setPayerLinkbankCode(po.getPayerLinkBankCode());
                itemBO.setPayerBankAccountNum(po.getPayerBankAccountNum());
                itemBO.setPayOriginAmt(po.getPayAmount());
                itemBO.setPayLocalAmt(po.getPayAmountLocal());
                itemBO.setAcceptBillTypeCode(po.getAcceptBillTypeCode());
                itemBO.setAcceptBillTypeName(po.getAcceptBillTypeName());
                itemBO.setAcceptBillOpenCode(po.getAcceptBillOpenCode());
                itemBO.setAcceptBillOpenName(po.getAcceptBillOpenName());
                itemBO.setAcceptBillPledgeCode(po.getPledgeNo());
                itemBO.setAcceptBillCode(null);
                itemBO.setAcceptBillResidueAmt(null);
                itemBO.setSupplyChainFinancePlatformCode(po.getFinancePlatformCode());
                itemBO.setSupplyChainFinancePlatformName(po.getFinancePlatformName());
                itemBO.setBankNote(po.getBankRemark());
                itemBO.setIsBuyExchange(po.getIsBuyExchange());
                itemBO.setBillFlowGuid(null);
                itemList.add(itemBO);
            }
        }
        return itemList;
    }

    /**
     * Maps the pay order's bank statement rows to bank flow entries. No rows gives an empty list.
     */
    private List<FscPushFinanceBankBO> buildBankInfo(Long payFscOrderId){
        // 查询银行流水
        FscFinanceBankStatementPO queryVo = new FscFinanceBankStatementPO();
        queryVo.setFscOrderId(payFscOrderId);
        List<FscFinanceBankStatementPO> bankPoList = fscFinanceBankStatementMapper.getList(queryVo);
        if(CollectionUtils.isEmpty(bankPoList)){
            return new ArrayList<>();
        }
        List<FscPushFinanceBankBO> bankList = new ArrayList<>(bankPoList.size());
        for(FscFinanceBankStatementPO po : bankPoList){
            FscPushFinanceBankBO bankBO = new FscPushFinanceBankBO();
            bankBO.setGuid(po.getStatementId() + "");
            bankBO.setFlowNo(po.getBankFlowNum());
            bankBO.setFlowDate(DateUtil.dateToStrYYYYMMdd(po.getBankFlowDate()));
            bankBO.setSummary(po.getExt1());
            bankBO.setCurrencyCode(po.getCurrencyCode());
            bankBO.setCurrencyName(po.getCurrencyName());
            bankBO.setOurAccountName(po.getOursidAccName());
            bankBO.setOurAccountNum(po.getOursidBankAcc());
            bankBO.setOurBankName(po.getOursidAccOpebnkName());
            bankBO.setOurOpeningBank(po.getOursidAccOpebnk());
            bankBO.setCounterpartyAccountNum(po.getOppsidBankAcc());
            bankBO.setCounterpartyAccountName(po.getOppsidAccName());
            bankBO.setCounterpartyOpeningBank(po.getOppsidAccOpebnk());
            bankBO.setCounterpartyBankName(po.getOppsidAccOpebnkName());
            bankBO.setBankFlowDirectionCode(po.getFlowDirFlag());
            bankBO.setBankFlowDirectionName(po.getFlowDirFlagName());
            bankBO.setTransactionAmt(po.getAmount());
            // The claimable amounts are the unclaimed amounts, and the current claim is the row's
            // occAmt; both original and local values are passed as stored.
            bankBO.setClaimableAmt(po.getAmountUnclaimed());
            bankBO.setClaimableLocalAmt(po.getAmountUnclaimedLocal());
            bankBO.setCurrentClaimOriginalAmt(po.getOccAmt());
            bankBO.setCurrentClaimOriginalLocalAmt(po.getOccAmtLocal());
            bankBO.setIsAgent(po.getIsAgent() + "");
            bankBO.setBankFlowGuid(po.getGuid());
            bankBO.setFinancialDetailGuid(po.getExtId());
            bankList.add(bankBO);
        }
        return bankList;
    }

    /**
     * Same mapping as the Long overload, but keyed by the fscOrderId of a pay-bill request.
     */
    private List<FscPushFinanceBankBO> buildBankInfo(FscFinancePushPayBillAbilityReqBO reqBO){
        // 查询银行流水
        FscFinanceBankStatementPO queryVo = new FscFinanceBankStatementPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceBankStatementPO> bankPoList = fscFinanceBankStatementMapper.getList(queryVo);
        if(CollectionUtils.isEmpty(bankPoList)){
            return new ArrayList<>();
        }
        List<FscPushFinanceBankBO> bankList = new ArrayList<>(bankPoList.size());
        for(FscFinanceBankStatementPO po : bankPoList){
            FscPushFinanceBankBO bankBO = new FscPushFinanceBankBO();
            bankBO.setGuid(po.getStatementId() + "");
            bankBO.setFlowNo(po.getBankFlowNum());
            bankBO.setFlowDate(DateUtil.dateToStrYYYYMMdd(po.getBankFlowDate()));
            bankBO.setSummary(po.getExt1());
            bankBO.setCurrencyCode(po.getCurrencyCode());
            bankBO.setCurrencyName(po.getCurrencyName());
            bankBO.setOurAccountName(po.getOursidAccName());
            bankBO.setOurAccountNum(po.getOursidBankAcc());
            bankBO.setOurBankName(po.getOursidAccOpebnkName());
            bankBO.setOurOpeningBank(po.getOursidAccOpebnk());
            bankBO.setCounterpartyAccountNum(po.getOppsidBankAcc());
            bankBO.setCounterpartyAccountName(po.getOppsidAccName());
            bankBO.setCounterpartyOpeningBank(po.getOppsidAccOpebnk());
            bankBO.setCounterpartyBankName(po.getOppsidAccOpebnkName());
            bankBO.setBankFlowDirectionCode(po.getFlowDirFlag());
            bankBO.setBankFlowDirectionName(po.getFlowDirFlagName());
            bankBO.setTransactionAmt(po.getAmount());
            bankBO.setClaimableAmt(po.getAmountUnclaimed());
            bankBO.setClaimableLocalAmt(po.getAmountUnclaimedLocal());
            bankBO.setCurrentClaimOriginalAmt(po.getOccAmt());
            bankBO.setCurrentClaimOriginalLocalAmt(po.getOccAmtLocal());
            bankBO.setIsAgent(po.getIsAgent() + "");
            bankBO.setBankFlowGuid(po.getGuid());
            bankBO.setFinancialDetailGuid(po.getExtId());
            bankList.add(bankBO);
        }
        return bankList;
    }

    /**
     * Maps the pay order's capital plan rows, read together with their payment data, to cash plan
     * entries. No rows gives an empty list.
     */
    private List<FscPushFinancePayCapitalBO> buildCaptialInfo(Long payFscOrderId){
        FscFinanceCapitalPlanPO queryVo = new FscFinanceCapitalPlanPO();
        queryVo.setFscOrderId(payFscOrderId);
        List<FscFinanceCapitalPlanPO> poList = fscFinanceCapitalPlanMapper.getListWithPay(queryVo);
        if(CollectionUtils.isEmpty(poList)){
            return new ArrayList<>();
        }
        List<FscPushFinancePayCapitalBO> capitalList = new ArrayList<>(poList.size());
        for(FscFinanceCapitalPlanPO po : poList){
            FscPushFinancePayCapitalBO capitalBO = new FscPushFinancePayCapitalBO();
            capitalBO.setGuid(po.getCaptialId() + "");
            // 未关联流水时取付款明细id
            if(po.getStatementId() == null) {
                capitalBO.setDetailGuid(po.getFinancePayItemId() + "");
                capitalBO.setDetailCode(po.getPayItemNo());
            }else{
                capitalBO.setDetailGuid(po.getStatementId() + "");
                capitalBO.setDetailCode(po.getPayItemNo());
            }
            // The period loses its hyphens, so a value shaped YYYY-MM becomes YYYYMM. period must
            // be non-null.
            capitalBO.setFundPlanPeriod(po.getPeriod().replace("-", ""));
            capitalBO.setFundBudgetItemCode(po.getFundBudgetItemCode());
            capitalBO.setFundBudgetItemName(po.getFundBudgetItemName());
            capitalBO.setFundPlanItemCode(po.getPlanItemCode());
            capitalBO.setFundPlanItemName(po.getPlanItemName());
            capitalBO.setCapitalPayItemCode(po.getCapitalPayItemCode());
            capitalBO.setCapitalPayItemName(po.getCapitalPayItemName());
            // The planned amount is the row's balance, and the used amount is its occupied amount.
            capitalBO.setFundPlanAmt(po.getBalAmount());
            capitalBO.setFundUseAmt(po.getOccAmount());
            capitalBO.setPayMethodCode(po.getPayMethodCode());
            capitalBO.setPayMethodName(po.getPayMethodName());
            capitalList.add(capitalBO);
        }
        return capitalList;
    }

    /**
     * Collects the attachments of both the settlement order and its pay order, for both the order
     * and the payment object types, and uploads them in one call. Unlike buildAttachmentInfo, it
     * sets no createDate. An empty result returns an empty list before any upload.
     */
    private List<FscPushFinanceAttachmentBO> buildJgjfAttachmentInfo(Long fscOrderId, Long payFscOrderId, FscOrderFinancePO financePO, FscPushSettlePayBaseBO baseInfo){
        List<Long> objIds = new ArrayList<>();
        objIds.add(fscOrderId);
        objIds.add(payFscOrderId);
        // 查询附件
        FscAttachmentPO queryVo = new FscAttachmentPO();
        queryVo.setFscOrderIds(objIds);
        List<Integer> objTypes = new ArrayList<>();
        objTypes.add(FscConstants.AttachmentType.FSC_ORDER);
        objTypes.add(FscConstants.AttachmentType.PAYMENT);
        queryVo.setObjTypes(objTypes);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(queryVo);
        if(CollectionUtils.isEmpty(attachmentPOList)){
            return new ArrayList<>();
        }
        List<FscPushFinanceAttachmentBO> fileList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(attachmentPOList)){
            List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
            FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
            abilityReqBO.setFileList(boList);
            FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
            // An upload response other than 0000 throws, which fails the whole push.
            if("0000".equals(abilityRspBO.getRespCode())){
                for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
                    FscPushFinanceAttachmentBO pushBo = new FscPushFinanceAttachmentBO();
                    pushBo.setFileId(bo.getFileId());
                    pushBo.setFileName(bo.getFileName());
                    pushBo.setFileSize(bo.getFileSize());
                    pushBo.setCreateUserName(financePO.getFinanceUserName());
                    pushBo.setCreateUser(financePO.getFinanceUserId());
                    fileList.add(pushBo);
                }
            }else{
                throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
            }
        }
        return fileList;
    }
    /**
     * Maps the pay order's draft rows to bill detail entries. Each entry points to its payment
     * item through cmRpGuid and cmRpCode.
     */
    private List<FscPushFinancePayDraftBO> buildDraftInfo(Long payFscOrderId){
        // 查询票据信息
        FscFinanceDraftInfoPO queryVo = new FscFinanceDraftInfoPO();
        queryVo.setFscOrderId(payFscOrderId);
        List<FscFinanceDraftInfoPO> poList = fscFinanceDraftInfoMapper.getListWithPay(queryVo);
        if(CollectionUtils.isEmpty(poList)){
            return new ArrayList<>();
        }
        List<FscPushFinancePayDraftBO> draftList = new ArrayList<>();
        for(FscFinanceDraftInfoPO po : poList) {
            FscPushFinancePayDraftBO draftBO = new FscPushFinancePayDraftBO();
            draftBO.setGuid(po.getDraftId() + "");
            draftBO.setCmRpGuid(po.getFinancePayItemId() + "");
            draftBO.setCmRpCode(po.getPayItemNo());
            draftBO.setAcceptBillTypeCode(po.getBillType());
            draftBO.setAcceptBillTypeName(po.getBillTypeName());
            draftBO.setTicketCode(po.getBillNo());
            // The residual amount is the draft's remaining amount. The current pay amounts are its
            // occupied amounts, original and local.
            draftBO.setAcceptBillResidueAmt(po.getRemainingAmount());
            draftBO.setCurrentPayAmt(po.getOccAmt());
            draftBO.setCurrentPayLocalAmt(po.getOccAmtLocal());
            draftBO.setHolderName(po.getHolderName());
            draftBO.setHolderNameCode(po.getHolderNameCode());
            draftBO.setHolderBranchBankName(po.getHolderBranchBankName());
            draftBO.setHolderAccountNo(po.getHolderAccountNo());
            draftBO.setHldrCnapsNo(po.getHolderCnapsNo());
            draftBO.setPlatformCode(po.getFinancePlatformCode());
            draftBO.setPlatformName(po.getFinancePlatformName());
            draftBO.setBizBlAmt(po.getBillAmount());
            draftBO.setBillFlowGuid(po.getGuid());
            draftList.add(draftBO);
        }
        return draftList;
    }
    /**
     * Counterpart of dealPush for the paySource 1 path. It gets a token, forwards the JSON payload
     * together with the flow node, logs the full business response, syncs the print bill when a
     * logId comes back and copies the response through a fastjson round trip. No isReopen flag is
     * set on this path.
     */
    private FscFinancePushSettleAbilityRspBO dealJgjfPush(FscOrderPO orderPO, JSONObject reqObj, FscFinancePushSettleAbilityReqBO reqBO){
        //3.获取token
        String token = getToken();
        //4.调用业务服务
        FscFinancePushJgjfSettleBusiReqBO busiReqBO = new FscFinancePushJgjfSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setReqData(reqObj);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        // On this path flowNode travels both inside the base info and on the business request
        // itself.
        busiReqBO.setFlowNode(reqBO.getFlowNode());
        FscFinancePushJgjfSettleBusiRspBO busiRspBO = fscFinancePushJgjfSettleBusiService.dealPushSettle(busiReqBO);
        log.info("工程服务即挂即付推送业务服务返回：{}", JSON.toJSONString(busiRspBO));
        if(busiRspBO.getLogId() != null){
            FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            syncReqBO.setBillId(busiReqBO.getFscOrderId());
            syncReqBO.setBillNo(busiReqBO.getOrderNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscFinancePushSettleAbilityRspBO.class);
    }
}
