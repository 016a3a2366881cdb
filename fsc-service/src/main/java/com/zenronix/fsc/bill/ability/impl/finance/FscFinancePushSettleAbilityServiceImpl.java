/*
 * Builds settlement and prepayment write-off payloads from database rows and remote query
 * services, then hands them to the settlement push business services for a finance sharing system.
 * Standard settlements go through handleSettleInfo, or through handleJgjfSettleInfo when the
 * finance row's pay source is 1. Write-off adjustments and their cancellations have their own
 * builders. Each path loads the settlement order and its finance row, assembles a base block plus
 * contract, detail, invoice and attachment lists, fetches a token, calls the business service, and
 * syncs a print bill when a log id comes back. Batch endpoints loop over ids and merge failures
 * into one response.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePushJgjfSettleBusiService;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePushSettleBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustDetailMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscUocOrdRhDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.finance.UocOrderInfoBatchQueryAbilityService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleBO;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleAttachmentListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleDetailBO;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleAttachmentListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleDetailBO;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.stream.Collectors;
import com.alibaba.fastjson.JSON;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleItemErpBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleQualityItemBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleWriteItemBO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Function;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscUocOrdRhDetailPO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushJgjfSettleBusiRspBO;
import com.zenronix.fsc.bo.FscPushFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscPushFinanceBankBO;
import com.zenronix.fsc.bo.FscPushFinancePayCapitalBO;
import com.zenronix.fsc.bo.FscPushFinancePayDraftBO;
import com.zenronix.fsc.bo.FscPushFinancePayItemBO;
import com.zenronix.fsc.bo.FscPushSettlePayBaseBO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
/**
 * Exposes the push operations as POST endpoints under the request mapping below. Apart from the
 * configured tab id, the class keeps only injected collaborators in fields. Every call builds its
 * own query objects and payloads, so nothing from one request is left in this object for the next.
 * The settlement paths catch build errors and turn them into a failure response, then sync the
 * order to the search index. The write-off adjustment paths have no such catch, so their
 * exceptions reach the caller.
 */
@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushSettleAbilityServiceImpl.class);

    /**
     * Tab id sent to the sales-order detail query in both buildContractInfo and
     * handleJgjfSettleInfo. It comes from the property named here and falls back to the default
     * written in the annotation when that property is not set. The value is passed through
     * unchanged and is not used anywhere else in this class.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    private static final String OFF_CONTRACT_CATEGORY_CODE = "EBXN01";
    private static final String OFF_CONTRACT_CATEGORY_NAME = "虚拟合同";
    /**
     * The mappers and ability services below are all injected by the container. The methods use
     * them only to read rows, call remote queries, and hand finished payloads to the business
     * services that perform the actual push and logging.
     */
    @Resource
    private FscOrderMapper fscOrderMapper;
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Resource
    private FscOrderItemMapper fscOrderItemMapper;
    @Resource
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    @Resource
    private FscInvoiceMapper fscInvoiceMapper;
    @Resource
    private FscAttachmentMapper fscAttachmentMapper;
    @Resource
    private FscUocOrdRhDetailMapper fscUocOrdRhDetailMapper;
    @Resource
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    @Autowired
    private UocOrderInfoBatchQueryAbilityService uocOrderInfoBatchQueryAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscFinancePushSettleBusiService fscFinancePushSettleBusiService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinancePushJgjfSettleBusiService fscFinancePushJgjfSettleBusiService;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    @Autowired
    private FscFinanceWriteOffAdjustDetailMapper fscFinanceWriteOffAdjustDetailMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscFinancePrintBillSyncAbilityService fscFinancePrintBillSyncAbilityService;

    /**
     * Pushes one write-off adjustment record. It reads the adjust row restricted to bill type 1,
     * the settlement order it points to, and that order's finance row, and throws
     * FscBusinessException when any of them is absent. It is public but has no request mapping
     * here, so it is reached through the two adjust endpoints below. It writes the adjust's order
     * id into the caller's request object, which the handler later reads again. Unlike
     * pushFinanceSettle it does not look at the push status, so an adjust can be pushed again.
     */
    public FscFinancePushSettleAbilityRspBO pushFinanceWriteOffAdjustSettle(FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO.getAdjustId() == null) {
            // A null adjust id is rejected before any query runs. The batch endpoint always sets
            // the id, so for batches this only matters when the id list itself holds a null
            // element.
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        // 查询核销补方案单信息
        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPO.setAdjustId(reqBO.getAdjustId());
        // The lookup matches both the adjust id and bill type 1. An adjust that exists under any
        // other bill type comes back null here and ends in the "not found" exception on the next
        // lines.
        fscFinanceWriteOffAdjustPO.setBillType(1);
        fscFinanceWriteOffAdjustPO = fscFinanceWriteOffAdjustMapper.getModelBy(fscFinanceWriteOffAdjustPO);
        if (fscFinanceWriteOffAdjustPO == null) {
            throw new FscBusinessException("198888", reqBO.getAdjustId() + "未查询核销单信息!");
        }
        // The FINANCE_END status selects the reversal variant, because
        // buildWriteOffAdjustSettleInfo switches to reversal codes for the same status. Before a
        // reversal is allowed, the not-deleted write-off linked to this adjust is checked. Only a
        // cancel status of exactly 0 lets it pass. A null cancel status also fails the equals
        // test, so it blocks the push too. When no linked write-off row exists at all, the push
        // goes ahead.
        if (FscConstants.WriteOffBillStatus.FINANCE_END.equals(fscFinanceWriteOffAdjustPO.getBillStatus())){
            //1.校验是否已经发起撤销核销操作
            FscFinanceWriteOffPO writeOffPO = new FscFinanceWriteOffPO();
            writeOffPO.setRelaAdjustId(fscFinanceWriteOffAdjustPO.getAdjustId());
            writeOffPO.setDelFlag(FscConstants.DicDelFlag.NO);
            writeOffPO = fscFinanceWriteOffMapper.getModelBy(writeOffPO);
            if (null != writeOffPO && !Integer.valueOf(0).equals(writeOffPO.getCancelStatus())){
                throw new FscBusinessException("198888","该单据已发起撤销核销，不支持撤销补核销操作，writeOffId：" + writeOffPO.getWriteOffId());
            }
        }
        // 查询核销发起订单信息
        reqBO.setFscOrderId(fscFinanceWriteOffAdjustPO.getFscOrderId());
        // 1查询订单信息
        FscOrderPO orderPO = new FscOrderPO();
        // The order id used from here on comes from the adjust row, not from the request. It was
        // copied into reqBO just above because handleWriteOffAdjustSettleInfo reads the id from
        // reqBO when it queries relations, items and the finance row. Moving that copy after this
        // point would send those queries with a null id.
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", reqBO.getFscOrderId() + "未查询到结算单信息!");
        }
        // 2查询结算信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (financePO == null) {
            throw new FscBusinessException("198888", "查询结算共享信息失败！");
        }
        // Any exception raised while the payload is built or pushed passes straight through this
        // method. The adjust batch endpoint catches only FscBusinessException, so any other
        // exception type thrown here stops the whole batch loop.
        return handleWriteOffAdjustSettleInfo(fscFinanceWriteOffAdjustPO, reqBO, orderPO, financePO);
    }

    /**
     * Pushes one standard settlement. Missing input or rows throw at once. After that, the chosen
     * handler returns a response object rather than throwing, even when building the payload
     * fails. The duplicate-commit annotation guards external calls. When
     * dealPushFinanceSettleBatch calls this method on this, the annotation is bypassed, as the
     * comment in that method explains.
     */
    @FscDuplicateCommitLimit
    @PostMapping("pushFinanceSettle")
    public FscFinancePushSettleAbilityRspBO pushFinanceSettle(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        // 2查询订单信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", reqBO.getFscOrderId() + "未查询到结算单信息!");
        }
        // 3.查询结算信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (financePO == null) {
            throw new FscBusinessException("198888", "查询结算共享信息失败！");
        }
        // Only the SUCCESS status blocks a new push. Any other status, including a null status,
        // lets the order be pushed again, which is how a failed push gets retried.
        if (FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
            throw new FscBusinessException("198888", "当前单据已推送成功，请勿重复推送！");
        }
        FscFinancePushSettleAbilityRspBO rspBO;
        // A pay source of exactly 1 selects the path that builds a JSONObject payload with bank,
        // pay-item, capital-plan and draft lists. A pay source of null, 0 or any other value falls
        // through to the contract-based builder. For example, pay source 2 is sent through
        // handleSettleInfo.
        if(financePO.getPaySource() != null && financePO.getPaySource().intValue() == 1){
            rspBO = handleJgjfSettleInfo(reqBO, orderPO, financePO);
        }else{
          rspBO = handleSettleInfo(reqBO, orderPO, financePO);
        }
        return rspBO;
    }

    /**
     * Each id gets a fresh request that carries only the order id, so fields such as flowNode from
     * the batch request are not passed on to the single pushes. The single push therefore sees a
     * null flow node and takes the failure-log branch when its build fails.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPushFinanceSettleBatch")
    public FscFinancePushSettleAbilityRspBO dealPushFinanceSettleBatch(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("198888", "入参[fscOrderIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        // Orders are pushed one at a time through this.pushFinanceSettle. Because the call stays
        // inside this object, the @FscDuplicateCommitLimit on that method is not applied again for
        // each order. A failure reported in a non-"0000" response code is recorded, and the loop
        // goes on. An FscBusinessException thrown by one order is recorded the same way and the
        // loop goes on.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscFinancePushSettleAbilityReqBO abilityReqBO = new FscFinancePushSettleAbilityReqBO();
            abilityReqBO.setFscOrderId(fscOrderId);
            FscFinancePushSettleAbilityRspBO abilityRspBO;
            try {
                abilityRspBO = this.pushFinanceSettle(abilityReqBO);
            } catch (FscBusinessException e) {
                sb.append("单据[").append(fscOrderId).append("]推送失败：").append(e.getMessage());
                continue;
            }
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                sb.append("单据[").append(fscOrderId).append("]推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        // The batch always returns a response object. Code "0000" means every order passed. Any
        // failure changes it to "190000" and puts all collected messages, joined with no
        // separator, into the description. For example, ids 11 and 12 where only 12 fails produce
        // code 190000 and a single message naming order 12.
        FscFinancePushSettleAbilityRspBO rspBO = new FscFinancePushSettleAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The check is on the string form of the collected text, so one non-empty failure message
        // is enough to switch the response to the failure code.
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }

    /**
     * Pushes many write-off adjustments, one per id, through pushFinanceWriteOffAdjustSettle.
     * Unlike the settlement handlers, that method does not catch exceptions itself. So an
     * FscBusinessException from a single adjust is recorded and the loop moves on, but any other
     * runtime exception, such as a null amount met during scaling, ends the loop and leaves the
     * remaining ids unprocessed.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPushFinanceWriteOffAdjustSettleBatch")
    @Override
    public FscFinancePushSettleAbilityRspBO dealPushFinanceWriteOffAdjustSettleBatch(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (CollectionUtils.isEmpty(reqBO.getAdjustIds())) {
            // The request must carry a non-empty adjust id list. A null or empty list throws
            // before anything is pushed.
            throw new FscBusinessException("198888", "入参[adjustIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        // Same loop as the settle batch: a failure reported in the response code is collected and
        // the loop goes on, and a thrown business exception is recorded the same way.
        for (Long adjustId : reqBO.getAdjustIds()) {
            FscFinancePushSettleAbilityReqBO abilityReqBO = new FscFinancePushSettleAbilityReqBO();
            abilityReqBO.setAdjustId(adjustId);
            FscFinancePushSettleAbilityRspBO abilityRspBO;
            try {
                abilityRspBO = this.pushFinanceWriteOffAdjustSettle(abilityReqBO);
            } catch (FscBusinessException e) {
                sb.append("单据[").append(adjustId).append("]推送失败：").append(e.getMessage());
                continue;
            }
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                sb.append("单据[").append(adjustId).append("]推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        FscFinancePushSettleAbilityRspBO rspBO = new FscFinancePushSettleAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }

    /**
     * Pushes the cancellation of many write-off adjustments, one id at a time, and merges the
     * outcomes in the same way as the other two batch endpoints. Each id goes through
     * pushCancelFinanceWriteOffAdjustSettle, which applies neither the bill-type filter nor the
     * cancel-status check used by the non-cancel push.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPushCancelFinanceWriteOffAdjustSettleBatch")
    @Override
    public FscFinancePushSettleAbilityRspBO dealPushCancelFinanceWriteOffAdjustSettleBatch(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (CollectionUtils.isEmpty(reqBO.getAdjustIds())) {
            throw new FscBusinessException("198888", "入参[adjustIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        // Each adjust gets a fresh request object that carries only its id. An
        // FscBusinessException is recorded and the loop moves on to the next id. A failure code in
        // a returned response is recorded as well. Exceptions of any other type leave the loop,
        // and the ids after it are not processed.
        for (Long adjustId : reqBO.getAdjustIds()) {
            FscFinancePushSettleAbilityReqBO abilityReqBO = new FscFinancePushSettleAbilityReqBO();
            abilityReqBO.setAdjustId(adjustId);
            FscFinancePushSettleAbilityRspBO abilityRspBO;
            try {
                abilityRspBO = this.pushCancelFinanceWriteOffAdjustSettle(abilityReqBO);
            } catch (FscBusinessException e) {
                sb.append("单据[").append(adjustId).append("]推送失败：").append(e.getMessage());
                continue;
            }
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                sb.append("单据[").append(adjustId).append("]推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        FscFinancePushSettleAbilityRspBO rspBO = new FscFinancePushSettleAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }

    /**
     * Single-adjust endpoint. It has no duplicate-commit annotation, unlike the batch endpoints. A
     * response whose code is not "0000" is turned into an FscBusinessException that carries the
     * same code and description, so callers always see a failed push as a thrown exception and
     * never as a normal return.
     */
    @PostMapping("dealPushFinanceWriteOffAdjustSettle")
    public FscFinancePushSettleAbilityRspBO dealPushFinanceWriteOffAdjustSettle(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO.getAdjustId() == null) {
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        // Any exception thrown inside the push method itself propagates unchanged. Only a failure
        // reported through the response code is converted on the next lines.
        FscFinancePushSettleAbilityRspBO abilityRspBO = pushFinanceWriteOffAdjustSettle(reqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException(abilityRspBO.getRespCode(), abilityRspBO.getRespDesc());
        }
        return abilityRspBO;
    }

    /**
     * Single-adjust cancellation endpoint. It turns a response code other than "0000" into an
     * FscBusinessException, in the same way as the non-cancel endpoint above. A success response
     * is returned as it came from the push.
     */
    @PostMapping("dealPushCancelFinanceWriteOffAdjustSettle")
    public FscFinancePushSettleAbilityRspBO dealPushCancelFinanceWriteOffAdjustSettle(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO.getAdjustId() == null) {
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        FscFinancePushSettleAbilityRspBO abilityRspBO = pushCancelFinanceWriteOffAdjustSettle(reqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException(abilityRspBO.getRespCode(), abilityRspBO.getRespDesc());
        }

        return abilityRspBO;
    }

    /**
     * Loads the adjust row by id alone, with no bill-type filter, then its settlement order and
     * finance row. It copies the adjust's order id into reqBO before those queries, because
     * cancelHandleWriteOffAdjustSettleInfo reads the id from there. Any absent row throws
     * FscBusinessException.
     */
    private FscFinancePushSettleAbilityRspBO pushCancelFinanceWriteOffAdjustSettle(FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO.getAdjustId() == null) {
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        // 查询核销补方案单信息
        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPO.setAdjustId(reqBO.getAdjustId());
        // Without the bill-type condition used in the non-cancel push, an adjust of any bill type
        // can be found here and cancelled.
        fscFinanceWriteOffAdjustPO = fscFinanceWriteOffAdjustMapper.getModelBy(fscFinanceWriteOffAdjustPO);
        if (fscFinanceWriteOffAdjustPO == null) {
            throw new FscBusinessException("198888", reqBO.getAdjustId() + "未查询核销单信息!");
        }
        // 查询核销发起订单信息
        reqBO.setFscOrderId(fscFinanceWriteOffAdjustPO.getFscOrderId());
        // 1查询订单信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", reqBO.getFscOrderId() + "未查询到结算单信息!");
        }
        // 2查询结算信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (financePO == null) {
            throw new FscBusinessException("198888", "查询结算共享信息失败！");
        }
        return cancelHandleWriteOffAdjustSettleInfo(fscFinanceWriteOffAdjustPO, reqBO, orderPO, financePO);
    }

    /**
     * Assembles and pushes the cancellation payload. It loads attachments whose object id is the
     * adjust id, the adjust detail rows, and the order's finance item rows, and builds four parts:
     * base, contract summary, per-detail rows and uploaded attachments. There is no try/catch, so
     * a failed attachment upload, a null amount, or a token failure all reach the caller as
     * exceptions.
     */
    private FscFinancePushSettleAbilityRspBO cancelHandleWriteOffAdjustSettleInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        // The relation list serves only as a precondition here. An order without relation rows is
        // rejected, but the list itself is not used to build this payload.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            throw new FscBusinessException("198888","查询结算关联信息失败！");
        }

        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // Attachments are matched by object id only, and that id is the adjust id rather than the
        // settlement order id. The same list is then used both for the attachment count on the
        // base block and for the upload.
        fscAttachmentPO.setObjId(fscFinanceWriteOffAdjustPO.getAdjustId());
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);


        FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPo = new FscFinanceWriteOffAdjustDetailPO();
        fscFinanceWriteOffAdjustDetailPo.setAdjustId(fscFinanceWriteOffAdjustPO.getAdjustId());
        List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList = fscFinanceWriteOffAdjustDetailMapper.getList(fscFinanceWriteOffAdjustDetailPo);


        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);


        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        // The finance row is queried again with the same order id as financePO. Only its exchange
        // rate is used, and it goes into each cancellation detail row.
        FscOrderFinancePO modelBy = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        //构建主单数据
        FscCancelFinancePushWriteOffAdjustSettleBaseBO fscFinancePushSettleBaseBO = buildCancelWriteOffAdjustSettleInfo(fscFinanceWriteOffAdjustPO, orderPO, financePO, fscAttachmentPOList);
        // The flow node comes from the caller's request. The batch and single endpoints create or
        // forward a request without setting it, so for those callers the base block carries null.
        fscFinancePushSettleBaseBO.setFlowNode(reqBO.getFlowNode());
        //构建合同详情数据
        List<FscCancelFinancePushWriteOffAdjustSettleContractBO> advPayCheckContractList = buildCancelWriteOffAdjustContractInfo(fscOrderItemPOList, fscFinanceWriteOffAdjustDetailPOList);
        //构建待结算明细数据
        List<FscCancelFinancePushWriteOffAdjustSettleBO> advPayCheckDetailList = buildCancelAdvPayCheckDetailList(fscFinanceWriteOffAdjustPO, fscFinanceWriteOffAdjustDetailPOList, modelBy);
        //构建附件信息
        List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> fscFinancePushWriteOffAdjustSettleAttachmentListBOS = buildWriteAdjustOffAttachmentInfo(fscFinanceWriteOffAdjustPO, fscAttachmentPOList);

        //组装数据
        FscCancelFinancePushWriteOffAdjustSettleDetailBO fscFinancePushSettleDetailBO = new FscCancelFinancePushWriteOffAdjustSettleDetailBO();
        fscFinancePushSettleDetailBO.setBaseInfoData(fscFinancePushSettleBaseBO);
        fscFinancePushSettleDetailBO.setAdvPayUncheckContractList(advPayCheckContractList);
        fscFinancePushSettleDetailBO.setAdvPayUncheckDetailList(advPayCheckDetailList);
        fscFinancePushSettleDetailBO.setCmAttachmentList(fscFinancePushWriteOffAdjustSettleAttachmentListBOS);
        //推送核销调整单信息
        return dealCancelWriteAdjustOffPush(fscFinanceWriteOffAdjustPO, orderPO, fscFinancePushSettleDetailBO);
    }

    /**
     * Fills the cancellation base block from the adjust, the order and the finance row. The source
     * bill id is the adjust id. Business type and item are fixed codes, and the bill type comes
     * from the enum entry for cancelled advance-pay write-off. Amounts are rounded to six places
     * with HALF_UP. A null total charge, exchange rate or write-off amount throws a
     * NullPointerException during that scaling.
     */
    private FscCancelFinancePushWriteOffAdjustSettleBaseBO buildCancelWriteOffAdjustSettleInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscOrderPO orderPO, FscOrderFinancePO financePO, List<FscAttachmentPO> fscAttachmentPOList) {
        FscCancelFinancePushWriteOffAdjustSettleBaseBO fscFinancePushSettleBaseBO = new FscCancelFinancePushWriteOffAdjustSettleBaseBO();
        fscFinancePushSettleBaseBO.setSrcSys("EB");
        fscFinancePushSettleBaseBO.setSrcBillId(fscFinanceWriteOffAdjustPO.getAdjustId()+"");
        fscFinancePushSettleBaseBO.setSrcBillCode(orderPO.getOrderNo());
        fscFinancePushSettleBaseBO.setCreateUser(financePO.getCreateUserId());
        fscFinancePushSettleBaseBO.setCreateUserName(financePO.getFinanceUserName());
        fscFinancePushSettleBaseBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setDeptCode(financePO.getFinanceDeptId());
        fscFinancePushSettleBaseBO.setDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setOrgId(financePO.getFinanceOrgId());
        fscFinancePushSettleBaseBO.setOrgName(financePO.getFinanceOrgName());
        fscFinancePushSettleBaseBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setBizDeptCode(financePO.getBizDeptCode());
        fscFinancePushSettleBaseBO.setBizDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setBizTypeCode("100300080007");
        fscFinancePushSettleBaseBO.setBizTypeName("预付款取消核销");
        fscFinancePushSettleBaseBO.setBizItemCode("100300080007");
        fscFinancePushSettleBaseBO.setBizItemName("预付款取消核销");
        fscFinancePushSettleBaseBO.setNote(fscFinanceWriteOffAdjustPO.getNote());
        // The count covers only the attachment rows passed in. Invoices are not added, unlike
        // buildSettleInfo. A null or empty list counts as 0.
        fscFinancePushSettleBaseBO.setAttachmentNum(CollectionUtils.isEmpty(fscAttachmentPOList)?0:fscAttachmentPOList.size());

        fscFinancePushSettleBaseBO.setSegmentCode(financePO.getSegmentCode());
        fscFinancePushSettleBaseBO.setSegmentName(financePO.getSegmentName());

        //年
        Calendar calendar = Calendar.getInstance();
        // The year comes from the order's create time through a Calendar in the JVM's default time
        // zone. A create time close to a year boundary can therefore give a different year on
        // servers set to different zones.
        calendar.setTime(orderPO.getCreateTime());
        fscFinancePushSettleBaseBO.setBillYear(calendar.get(Calendar.YEAR)+"");

        //单据类型编码
        fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_CANCEL_WRITE_ADV_PAY.getName());
        fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_CANCEL_WRITE_ADV_PAY.getDescription());

        //分公司
        fscFinancePushSettleBaseBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        fscFinancePushSettleBaseBO.setSegCompanyName(financePO.getCompanySegmentName());



        fscFinancePushSettleBaseBO.setSettleBillGuid(orderPO.getFscOrderId()+"");
        fscFinancePushSettleBaseBO.setSettleBillCode(orderPO.getOrderNo());
        fscFinancePushSettleBaseBO.setSettleAmt(orderPO.getTotalCharge().setScale(6,RoundingMode.HALF_UP));
        // Local settle amount is the total charge times the order's exchange rate, rounded to six
        // places. For example, 100.1234567 times 7 is 700.8641969, which becomes 700.864197.
        fscFinancePushSettleBaseBO.setSettleLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()).setScale(6,RoundingMode.HALF_UP));
        // The uncheck amounts are taken from the adjust row as stored. The local amount is not
        // recomputed from a rate here; only its scale is set to six places.
        fscFinancePushSettleBaseBO.setUncheckAmt(fscFinanceWriteOffAdjustPO.getWriteOffAmt().setScale(6,RoundingMode.HALF_UP));
        fscFinancePushSettleBaseBO.setUncheckLocalAmt(fscFinanceWriteOffAdjustPO.getWriteOffAmtLocal().setScale(6,RoundingMode.HALF_UP));


        //供应商编码
        fscFinancePushSettleBaseBO.setSupplierCode(financePO.getExt1());
        fscFinancePushSettleBaseBO.setSupplierName(orderPO.getPayeeName());
        //供应商管理区编码
        fscFinancePushSettleBaseBO.setSupplierAreaCode(financePO.getVendorSiteId()+"");
        fscFinancePushSettleBaseBO.setSupplierAreaName(financePO.getVendorSiteName());

        // The currency name is looked up by code in the dictionary group used here. A code that
        // has no dictionary entry gives a null name, and the push still goes ahead with that null.
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        //币种编码
        fscFinancePushSettleBaseBO.setCurrencyCode(financePO.getCurrency());
        fscFinancePushSettleBaseBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        //汇率
        fscFinancePushSettleBaseBO.setRate(financePO.getExchangeRate());
        fscFinancePushSettleBaseBO.setBizAccountant(financePO.getFinanceAuditAccount());
        fscFinancePushSettleBaseBO.setBizAccountantName(financePO.getFinanceAuditName());
        return fscFinancePushSettleBaseBO;
    }

    /**
     * Assembles and pushes the non-cancel write-off adjust payload. It loads the same sources as
     * the cancel path: relations as a guard, attachments by adjust id, adjust details, order items
     * and the finance row again for its rate. The base must be built before the push, because for
     * a FINANCE_END adjust the builder writes a new cancel adjust id into the adjust object that
     * dealWriteAdjustOffPush then passes to the business service.
     */
    private FscFinancePushSettleAbilityRspBO handleWriteOffAdjustSettleInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            throw new FscBusinessException("198888","查询结算关联信息失败！");
        }

        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(fscFinanceWriteOffAdjustPO.getAdjustId());
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);


        FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPo = new FscFinanceWriteOffAdjustDetailPO();
        fscFinanceWriteOffAdjustDetailPo.setAdjustId(fscFinanceWriteOffAdjustPO.getAdjustId());
        List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList = fscFinanceWriteOffAdjustDetailMapper.getList(fscFinanceWriteOffAdjustDetailPo);


        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);


        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        FscOrderFinancePO modelBy = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        //构建主单数据
        FscFinancePushWriteOffAdjustSettleBaseBO fscFinancePushSettleBaseBO = buildWriteOffAdjustSettleInfo(fscFinanceWriteOffAdjustPO, orderPO, financePO, fscAttachmentPOList);
        fscFinancePushSettleBaseBO.setFlowNode(reqBO.getFlowNode());
        //构建合同详情数据
        List<FscFinancePushWriteOffAdjustSettleContractBO> advPayCheckContractList = buildWriteOffAdjustContractInfo(fscOrderItemPOList, fscFinanceWriteOffAdjustDetailPOList);
        //构建附件信息
        List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> fscFinancePushWriteOffAdjustSettleAttachmentListBOS = buildWriteAdjustOffAttachmentInfo(fscFinanceWriteOffAdjustPO, fscAttachmentPOList);
        //构建待结算明细数据
        List<FscFinancePushWriteOffAdjustSettleBO> advPayCheckDetailList = buildAdvPayCheckDetailList(fscFinanceWriteOffAdjustDetailPOList,modelBy);

        //组装数据
        FscFinancePushWriteOffAdjustSettleDetailBO fscFinancePushSettleDetailBO = new FscFinancePushWriteOffAdjustSettleDetailBO();
        // The contract list and the detail list are linked by id. Each contract row's guid is the
        // smallest adjust-detail id of that contract, and each detail row's contract-line guid is
        // computed the same way. So detail rows point at the matching contract row.
        fscFinancePushSettleDetailBO.setBaseInfoData(fscFinancePushSettleBaseBO);
        fscFinancePushSettleDetailBO.setAdvPayCheckContractList(advPayCheckContractList);
        fscFinancePushSettleDetailBO.setCmAttachmentList(fscFinancePushWriteOffAdjustSettleAttachmentListBOS);
        fscFinancePushSettleDetailBO.setAdvPayCheckDetailList(advPayCheckDetailList);
        //推送核销调整单信息
        return dealWriteAdjustOffPush(fscFinanceWriteOffAdjustPO, orderPO, fscFinancePushSettleDetailBO);
    }

    /**
     * Builds and pushes a standard settlement inside a try block that catches every Exception,
     * including token and push failures raised inside dealPush. At the START flow node a failure
     * only produces a response. At any other node, including null, dealBuildFail also records a
     * failure log. The search-index sync runs after the try block on success and on failure, and
     * it is not guarded, so an exception from it propagates.
     */
    private FscFinancePushSettleAbilityRspBO handleSettleInfo(FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        FscFinancePushSettleAbilityRspBO rspBO;

        try {
            // 查询结算单关联关系
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
            if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                throw new FscBusinessException("198888", "查询结算关联信息失败！");
            }

            // 查询结算单附件信息
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
            // Attachments are restricted to this order's rows of the settlement-order object type.
            // The attachment type used for payments is not included on this path.
            fscAttachmentPO.setObjType(FscConstants.AttachmentType.FSC_ORDER);
            List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);

            // 构建结算信息
            FscFinancePushSettleBaseBO fscFinancePushSettleBaseBO = buildSettleInfo(orderPO, financePO, fscAttachmentPOList, reqBO);

            // 构建合同信息
            List<FscFinancePushSettleContractBO> purSettleContractList = buildContractInfo(fscOrderRelationPOList, orderPO, financePO);

            // 构建附件信息
            List<FscFinancePushSettleAttachmentListBO> cmAttachmentList = buildAttachmentInfo(fscAttachmentPOList, financePO);

            // The attachment upload runs after the contract build. If a contract step throws, no
            // file has been uploaded yet for this push.
            FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO = new FscFinancePushSettleDetailBO();
            fscFinancePushSettleDetailBO.setBaseInfoData(fscFinancePushSettleBaseBO);
            fscFinancePushSettleDetailBO.setPurSettleContractList(purSettleContractList);
            fscFinancePushSettleDetailBO.setCmAttachmentList(cmAttachmentList);
            // 推送财务共享
            rspBO = dealPush(orderPO, fscFinancePushSettleDetailBO);
        } catch (Exception ex){
            log.error("结算单推送财务共享异常" + ex);
            // 流程起始节点只返回失败信息，其余节点走失败处理
            if (!"START".equals(reqBO.getFlowNode())) {
                // At any node other than START, and also when the flow node is null as it is for
                // the batch loop, a build failure is written to the failure log before the
                // response is returned.
                rspBO = dealBuildFail(orderPO, ex);
            } else {
                rspBO = new FscFinancePushSettleAbilityRspBO();
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("构建推送共享结算单参数异常：" + ex.getMessage());
            }
        }

        // 处理ES的同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The sync is keyed by the settlement order id and runs whatever the outcome of the push.
        // This lets a failed push and its updated status still reach the search index.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        return rspBO;
    }

    /**
     * Maps each adjust detail to one write-off row. Local amounts use the detail's own exchange
     * rate, while the exchangeRate field carries the order finance rate, and the two can differ.
     * For example, paid 1000 at a detail rate of 6.5 gives a local advance of 6500.000000. A null
     * paid amount, write-off amount, remaining amount or detail rate throws.
     */
    private List<FscFinancePushWriteOffAdjustSettleBO> buildAdvPayCheckDetailList(List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList, FscOrderFinancePO fscOrderFinancePO) {
        // The ascending copy exists only to find, per contract, the smallest adjust detail ID,
        // which each row of that contract uses as its contract-line GUID. The loop still walks the list in its original
        // order, so the output keeps the caller's row order. A null list fails here, before the
        // empty check runs.
        List<FscFinanceWriteOffAdjustDetailPO> sortedList = fscFinanceWriteOffAdjustDetailPOList.stream()
                .sorted(Comparator.comparing(FscFinanceWriteOffAdjustDetailPO::getAdjustDetailId))
                .collect(Collectors.toList());
        List<FscFinancePushWriteOffAdjustSettleBO> list = new ArrayList<>();
        if (!fscFinanceWriteOffAdjustDetailPOList.isEmpty()) {
            for (FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPO : fscFinanceWriteOffAdjustDetailPOList) {
                // The contract-line search always finds a row, because the current detail is
                // itself in the sorted list and matches its own contract id. For example, details
                // 5 and 3 under contract A and detail 8 under B give A's rows line guid "3" and
                // B's row "8".
                FscFinancePushWriteOffAdjustSettleBO bo = new FscFinancePushWriteOffAdjustSettleBO();
                // 唯一编码
                bo.setGuid(String.valueOf(fscFinanceWriteOffAdjustDetailPO.getAdjustDetailId()));
                // 合同行唯一编码，取同合同下最小的调整明细ID
                bo.setContractLineGuid(String.valueOf(sortedList.stream().filter(d -> Objects.equals(d.getContractId(), fscFinanceWriteOffAdjustDetailPO.getContractId())).findFirst().get().getAdjustDetailId()));
                // 付款申请单唯一编码
                bo.setApplyBillGuid(String.valueOf(fscFinanceWriteOffAdjustDetailPO.getPayOrderId()));
                // 付款申请单编码
                bo.setApplyBillCode(fscFinanceWriteOffAdjustDetailPO.getPayOrderNo());
                // 预付款总额
                bo.setAdvPayAmt(fscFinanceWriteOffAdjustDetailPO.getPaidAmount().setScale(6, RoundingMode.HALF_UP));
                // 预付款总额(本位币)，已付金额*汇率
                bo.setAdvPayLocalAmt(fscFinanceWriteOffAdjustDetailPO.getPaidAmount().multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                // 预付款已核销金额
                bo.setCheckAmt(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmt().setScale(6, RoundingMode.HALF_UP));
                // 预付款已核销金额(本位币)，核销金额*汇率
                bo.setCheckLocalAmt(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmt().
                        multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                // 币种汇率
                bo.setExchangeRate(fscOrderFinancePO.getExchangeRate());
                // 预付款未核销金额
                bo.setAdvUncheckAmt(fscFinanceWriteOffAdjustDetailPO.getRemainWriteOffAmount().setScale(6, RoundingMode.HALF_UP));
                // 预付款未核销金额(本位币)
                bo.setAdvUncheckLocalAmt(fscFinanceWriteOffAdjustDetailPO.getRemainWriteOffAmount()
                        .multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                // Rows are added in the caller's order, one for each detail. A list containing no
                // details produces an empty result, and the push still goes ahead with that empty
                // list.
                list.add(bo);
            }
        }
        return list;
    }

    /**
     * Maps each adjust detail to one cancellation row. The checked amount is the paid amount and
     * the uncheck amount is the write-off amount. Each is converted with the detail's own rate and
     * rounded to six places. For example, write-off 200 at rate 7.1 gives an uncheck local amount
     * of 1420.000000. The row-level rate field comes from the finance row.
     */
    private List<FscCancelFinancePushWriteOffAdjustSettleBO> buildCancelAdvPayCheckDetailList(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList, FscOrderFinancePO fscOrderFinancePO) {
        // This sort has the same role as in buildAdvPayCheckDetailList: per contract, its first
        // element gives the contract-line GUID of that contract's rows. A null list fails here.
        List<FscFinanceWriteOffAdjustDetailPO> sortedList = fscFinanceWriteOffAdjustDetailPOList.stream()
                .sorted(Comparator.comparing(FscFinanceWriteOffAdjustDetailPO::getAdjustDetailId))
                .collect(Collectors.toList());
        List<FscCancelFinancePushWriteOffAdjustSettleBO> list = new ArrayList<>();
        if (!fscFinanceWriteOffAdjustDetailPOList.isEmpty()) {
            for (FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPO : fscFinanceWriteOffAdjustDetailPOList) {
                FscCancelFinancePushWriteOffAdjustSettleBO bo = new FscCancelFinancePushWriteOffAdjustSettleBO();
                // 唯一编码
                bo.setGuid(String.valueOf(fscFinanceWriteOffAdjustDetailPO.getAdjustDetailId()));
                // 合同行唯一编码，取同合同下最小的调整明细ID
                bo.setContractLineGuid(String.valueOf(sortedList.stream().filter(d -> Objects.equals(d.getContractId(), fscFinanceWriteOffAdjustDetailPO.getContractId())).findFirst().get().getAdjustDetailId()));
                // 付款申请单唯一编码
                bo.setApplyBillGuid(String.valueOf(fscFinanceWriteOffAdjustDetailPO.getPayOrderId()));
                // 付款申请单编码
                bo.setApplyBillCode(fscFinanceWriteOffAdjustDetailPO.getPayOrderNo());
                // 已付金额
                bo.setAdvCheckAmt(fscFinanceWriteOffAdjustDetailPO.getPaidAmount().setScale(6, RoundingMode.HALF_UP));
                // 已付金额*汇率
                bo.setAdvCheckLocalAmt(fscFinanceWriteOffAdjustDetailPO.getPaidAmount().
                        multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                // 本次核销金额
                bo.setUncheckAmt(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmt().setScale(6, RoundingMode.HALF_UP));
                // 本次核销金额*汇率
                bo.setUncheckLocalAmt(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmt().
                        multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                // 币种汇率
                bo.setExchangeRate(fscOrderFinancePO.getExchangeRate());
                // The contract-line guid set above always resolves, for the same reason as in the
                // non-cancel builder. It equals the guid that
                // buildCancelWriteOffAdjustContractInfo gives to that contract's summary row,
                // which ties each detail row to its summary.
                list.add(bo);
            }
        }
        return list;
    }

    /**
     * 构建合同信息
     */
    private List<FscFinancePushSettleContractBO> buildContractInfo(List<FscOrderRelationPO> fscOrderRelationPOList,
                                                                   FscOrderPO orderPO,
                                                                   FscOrderFinancePO financePO) {
        // Builds one contract block for each distinct contract id, in order of first appearance in
        // the relation list. Each block needs that contract's order items and invoices. It also
        // carries write-off rows, quality deposits and ERP detail lines. All sales rows are
        // fetched once for every order. Any exception inside the per-contract loop stops the whole
        // build, and handleSettleInfo then turns it into a failure response.
        List<FscFinancePushSettleContractBO> purSettleContractList = new ArrayList<>();

        // 合同列表
        List<Long> contractIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getContractId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(contractIds)) {
            throw new FscBusinessException("198888", "当前结算单无合同信息，无需推送");
        }
        // 新构建map方便后续取值
        Map<Long, FscOrderRelationPO> relationPOMap = fscOrderRelationPOList.stream().sorted(Comparator.comparingLong(FscOrderRelationPO::getId)).collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (k1, k2) -> k1));

        // 调用销售单接口获取物料信息
        List<Long> orderIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        // The order id list is not deduplicated. An order linked to several contracts is sent more
        // than once, and the sales map built below keeps only the first child order for each id.
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setOrderIdList(orderIds);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        // Only one page of up to 10000 rows is requested. An order that does not come back on that
        // page is absent from the sales map, and buildSettleItem then throws for every item of
        // that order.
        saleDetailsReqBO.setPageSize(10000);
        saleDetailsReqBO.setIsAfterSales(false);
        // FL类型结算单固定参数4
        if (FscConstants.FscOrderType.FL.equals(orderPO.getOrderType())) {
            // The individually flag is set only for FL-type settlements. The pay-source-1 path
            // builds the same query but never sets it.
            saleDetailsReqBO.setIndividually("4");
        }
        log.debug("推送财务共享查询销售单信息入参：{}", JSON.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        log.debug("推送财务共享查询销售单信息出参：{}", JSON.toJSONString(saleDetailsRspBO));
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());
        }
        // Each sales row supplies its first child order, keyed by that child's string order id. A
        // row whose child list is empty throws at get(0). Later lookups convert the item's numeric
        // order id to a string so that they match these keys.
        Map<String, UocPebChildOrderAbilityBO> orderInfoMap = saleDetailsRspBO.getRows().stream().
                map(e -> e.getChildOrderList().get(0)).
                collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) -> k1));
        // 合同金额
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        fscFinanceSelectContractAmountReqBO.setContractIds(contractIds);
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        // A response carrying any code other than "0000" aborts the build. Contract rows are then
        // keyed by contract id, and the first one is kept when an id appears twice.
        if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "查询合同服务异常！");
        }
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap;
        if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
            contractMap = new HashMap<>();
        } else {
            contractMap = fscFinanceSelectContractAmountRspBo.getRows().stream().collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
        }

        // 循环合同找到合同单下面的 子结算单和物料信息
        contractIds.forEach(contractId -> {
            // 有则不处理 没有则抛错
            if (!relationPOMap.containsKey(contractId)) {
                throw new FscBusinessException("198888", "系统异常！");
            }
            // 查询子结算明细信息
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            // The per-contract queries filter by both the settlement order and the contract. So
            // amounts, invoices and write-offs of other contracts on the same order are never
            // mixed into this block.
            fscOrderItemPO.setFscOrderId(orderPO.getFscOrderId());
            fscOrderItemPO.setContractId(contractId);
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);

            if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到结算明细，请核对后重试！");
            }
            // Settle and tax amounts are plain sums of the item rows. They are not rounded. A null
            // amount on any item throws inside the reduce.
            BigDecimal settleAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal taxAmt = fscOrderItemPOList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            // 查询子结算发票信息
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(orderPO.getFscOrderId());
            fscInvoicePO.setContractId(contractId);
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if (CollectionUtils.isEmpty(fscInvoicePOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到发票列表，请核对后重试！合同编码：" + relationPOMap.get(contractId).getContractNo());
            }

            // 查询预付性质、台账核销信息
            FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
            fscFinanceWriteOffPO.setFscOrderId(orderPO.getFscOrderId());
            fscFinanceWriteOffPO.setContractId(contractId);
            // An empty or null write-off list is allowed. In that case the block carries a zero
            // write-off amount and an empty advance check list.
            List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList = fscFinanceWriteOffMapper.getList(fscFinanceWriteOffPO);

            // 构建发票
            List<FscFinancePushSettleInvoiceBO> invoiceList = buildInvoiceInfo(fscInvoicePOList);

            // Both lists are passed to buildSettleItem to be filled in place. Only the first one
            // receives rows there, and the second is sent empty.
            List<FscFinancePushSettleItemErpBO> settleEbdetailList = new ArrayList<>();
            List<FscFinancePushSettleItemBO> settleNodetailList = new ArrayList<>();
            // 构建子结算明细
            buildSettleItem(fscOrderItemPOList, orderInfoMap, financePO, settleEbdetailList, settleNodetailList);

            // 台账核销信息
            List<FscFinancePushSettleWriteItemBO> advCheckList = new ArrayList<>();
            BigDecimal writeOffAmt = BigDecimal.ZERO;
            if (!CollectionUtils.isEmpty(fscFinanceWriteOffPOList)) {
                //核销金额
                writeOffAmt = fscFinanceWriteOffPOList.stream().map(FscFinanceWriteOffPO::getWriteOffAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // 构建预付性质信息
                advCheckList = buildWriteOff(fscFinanceWriteOffPOList, financePO);
            }

            // 构建质保金信息
            List<FscFinancePushSettleQualityItemBO> qualityDepositList = buildQualityInfo(orderPO, financePO, contractId);

            // 构建推送BO
            FscFinancePushSettleContractBO contractBO = new FscFinancePushSettleContractBO();
            contractBO.setContractId(String.valueOf(contractId));
            // The contract guid is the id of the lowest-id relation row for that contract, which
            // was chosen when relationPOMap was built.
            contractBO.setGuid(String.valueOf(relationPOMap.get(contractId).getId()));
            contractBO.setContractCode(relationPOMap.get(contractId).getContractNo());
            // 优先读取最新合同名称
            if (contractMap.containsKey(contractId)) {
                // When the contract service returned this contract, its name and amount are used.
                // Its outer contract id, if not empty, replaces the local id. For example, local
                // id 1001 with an outer id "C-9" is sent as "C-9". Otherwise the name comes from
                // the relation row and no contract amount is set.
                contractBO.setContractName(contractMap.get(contractId).getContractName());
                contractBO.setContractAmt(contractMap.get(contractId).getContractAmount());
                // 如果外部合同ID存在，则以外部为准
                if (!StringUtils.isEmpty(contractMap.get(contractId).getOutContractId())) {
                    contractBO.setContractId(contractMap.get(contractId).getOutContractId());
                }
            } else {
                contractBO.setContractName(relationPOMap.get(contractId).getContractName());
            }
            contractBO.setSettleAmt(settleAmt);
            // Local amounts multiply without rounding, so their scale is the sum of the two
            // operand scales. For example, 100.50 times 6.5000 gives 653.250000.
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
            // 虚拟合同推送特殊的值
            if ("3".equals(relationPOMap.get(contractId).getContractType())) {
                // Relation rows whose contract type is "3" get a fixed category code and a fixed
                // segment contract name, replacing the segment name set just above.
                contractBO.setContractCategoryCode("EBXN01");
                contractBO.setSegContractName("虚拟合同");
            }
            // 到期日取质保日期与应付日期中较晚者
            Date qualityDate = relationPOMap.get(contractId).getQualityDate();
            // When both dates exist the strictly later one is used, and when only one exists that
            // one is used. With neither, the relation row's own due date is the fallback. If that
            // is also null, the due date is left unset.
            Date shouldPayDate = relationPOMap.get(contractId).getShouldPayDate();
            if (Objects.nonNull(qualityDate) && Objects.nonNull(shouldPayDate)) {
                contractBO.setPanDueDate(shouldPayDate.compareTo(qualityDate) > 0 ? DateUtil.dateToStr(shouldPayDate) : DateUtil.dateToStr(qualityDate));
            } else if (Objects.nonNull(qualityDate)) {
                contractBO.setPanDueDate(DateUtil.dateToStr(qualityDate));
            } else if (Objects.nonNull(shouldPayDate)) {
                contractBO.setPanDueDate(DateUtil.dateToStr(shouldPayDate));
            } else if (Objects.nonNull(relationPOMap.get(contractId).getPanDueDate())) {
                contractBO.setPanDueDate(DateUtil.dateToStr(relationPOMap.get(contractId).getPanDueDate()));
            }
            contractBO.setInvoiceList(invoiceList);
            contractBO.setSettleEbdetailList(settleEbdetailList);
            contractBO.setSettleNodetailList(settleNodetailList);
            contractBO.setAdvCheckList(advCheckList);
            contractBO.setQualityDepositList(qualityDepositList);
            purSettleContractList.add(contractBO);
        });
        // The returned list follows the order of the distinct contract ids. This is the order in
        // which each contract first appears in the relation list.
        return purSettleContractList;
    }

    /**
     * Builds one write-off summary row for each contract that has both order items and adjust
     * details. Contracts that have details but no items are dropped. The output follows the
     * iteration order of the grouping map, not the input order. A null contract id on any item or
     * detail makes the grouping throw a NullPointerException.
     */
    private List<FscFinancePushWriteOffAdjustSettleContractBO> buildWriteOffAdjustContractInfo(List<FscOrderItemPO> fscOrderItemPOList, List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList) {
        List<FscFinancePushWriteOffAdjustSettleContractBO> list = new ArrayList<>();
        Map<Long, List<FscFinanceWriteOffAdjustDetailPO>> detailMap = fscFinanceWriteOffAdjustDetailPOList.stream().collect(Collectors.groupingBy(FscFinanceWriteOffAdjustDetailPO::getContractId))
                .entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().stream()
                        .sorted(Comparator.comparing(FscFinanceWriteOffAdjustDetailPO::getAdjustDetailId)).collect(Collectors.toList())));
        Map<Long, List<FscOrderItemPO>> orderItemMap = fscOrderItemPOList.stream()
                .collect(Collectors.groupingBy(FscOrderItemPO::getContractId));
        orderItemMap.forEach((contractId, orderItems) -> {
            if (detailMap.containsKey(contractId)) {
                FscFinancePushWriteOffAdjustSettleContractBO bo = new FscFinancePushWriteOffAdjustSettleContractBO();
                BigDecimal settleAmt = BigDecimal.ZERO;
                BigDecimal settleLocalAmt = BigDecimal.ZERO;
                BigDecimal checkAmt = BigDecimal.ZERO;
                BigDecimal checkLocalAmt = BigDecimal.ZERO;
                FscOrderItemPO firstOrderItem = orderItems.get(0);
                // When the first item of a contract has a contract code, the relation row is
                // queried for the contract name, once per contract. Without a code, a fixed
                // placeholder code is sent and no name is looked up.
                if (firstOrderItem.getContractCode() != null) {
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setFscOrderId(firstOrderItem.getFscOrderId());
                    fscOrderRelationPO.setContractId(contractId);
                    fscOrderRelationPO = fscOrderRelationMapper.getModelBy(fscOrderRelationPO);
                    if (fscOrderRelationPO != null) {
                        bo.setContractName(fscOrderRelationPO.getContractName());
                    }
                    bo.setContractCode(firstOrderItem.getContractCode());
                } else {
                    bo.setContractCode("NO_CONTRACT_0000");
                }

                settleAmt = orderItems.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // The settle amount sums item amounts and the local field sums item untaxed
                // amounts. Neither sum uses a rate, and each is rounded to six places.
                settleLocalAmt = orderItems.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                bo.setSettleAmt(settleAmt.setScale(6, RoundingMode.HALF_UP));
                bo.setSettleLocalAmt(settleLocalAmt.setScale(6, RoundingMode.HALF_UP));
                List<FscFinanceWriteOffAdjustDetailPO> details = detailMap.get(contractId);
                // The guid is the smallest adjust-detail id of this contract, because the details
                // were sorted when the map was built. buildAdvPayCheckDetailList uses the same id
                // as the contract-line guid of every detail under this contract.
                bo.setGuid(String.valueOf(details.get(0).getAdjustDetailId()));
                checkAmt = details.stream().map(FscFinanceWriteOffAdjustDetailPO::getWriteOffAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // Local write-off amounts are converted row by row, each with its own detail rate,
                // before summing. For example, 100 at rate 7 and 50 at rate 7.1 give 700 + 355, so
                // 1055.000000.
                checkLocalAmt = details.stream().map(detail -> detail.getWriteOffAmt().multiply(detail.getExchangeRate())).reduce(BigDecimal.ZERO, BigDecimal::add);
                bo.setCheckAmt(checkAmt.setScale(6, RoundingMode.HALF_UP));
                bo.setCheckLocalAmt(checkLocalAmt.setScale(6, RoundingMode.HALF_UP));
                list.add(bo);
            }
        });
        return list;
    }

    /**
     * Cancellation counterpart of the write-off contract builder. It makes one row for each
     * contract that has both items and adjust details, with the same placeholder-code rule and the
     * same smallest-detail-id guid. It carries only the uncheck totals. A null contract id on any
     * row makes the grouping throw.
     */
    private List<FscCancelFinancePushWriteOffAdjustSettleContractBO> buildCancelWriteOffAdjustContractInfo(List<FscOrderItemPO> fscOrderItemPOList,
                                                                                                            List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList) {
        List<FscCancelFinancePushWriteOffAdjustSettleContractBO> list = new ArrayList<>();
        // 核减单明细按照合同id分组
        Map<Long, List<FscFinanceWriteOffAdjustDetailPO>> detailMap = fscFinanceWriteOffAdjustDetailPOList.stream()
                .collect(Collectors.groupingBy(FscFinanceWriteOffAdjustDetailPO::getContractId))
                .entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        e -> e.getValue().stream()
                                .sorted(Comparator.comparing(FscFinanceWriteOffAdjustDetailPO::getAdjustDetailId))
                                .collect(Collectors.toList())));
        // 结算单明细按照合同id分组
        Map<Long, List<FscOrderItemPO>> orderItemMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getContractId));

        // 只处理存在核减单明细的合同
        orderItemMap.forEach((contractId, orderItems) -> {
            // Contracts that have order items but no adjust details are skipped. The order of the
            // output rows follows the iteration order of the grouping map.
            if (detailMap.containsKey(contractId)) {
                FscCancelFinancePushWriteOffAdjustSettleContractBO bo = new FscCancelFinancePushWriteOffAdjustSettleContractBO();
                BigDecimal uncheckAmt = BigDecimal.ZERO;
                BigDecimal uncheckLocalAmt = BigDecimal.ZERO;
                FscOrderItemPO firstOrderItem = orderItems.get(0);

                if (firstOrderItem.getContractCode() != null) {
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setFscOrderId(firstOrderItem.getFscOrderId());
                    fscOrderRelationPO.setContractId(contractId);
                    fscOrderRelationPO = fscOrderRelationMapper.getModelBy(fscOrderRelationPO);
                    if (fscOrderRelationPO != null) {
                        bo.setContractName(fscOrderRelationPO.getContractName());
                    }
                    bo.setContractCode(firstOrderItem.getContractCode());
                } else {
                    bo.setContractCode("NO_CONTRACT_0000");
                }

                List<FscFinanceWriteOffAdjustDetailPO> details = detailMap.get(contractId);
                bo.setGuid(String.valueOf(details.get(0).getAdjustDetailId()));
                uncheckAmt = details.stream()
                        .map(FscFinanceWriteOffAdjustDetailPO::getWriteOffAmt)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                // Each detail's write-off amount is multiplied by its own rate before the sum. A
                // detail with a null rate or a null amount throws at that point.
                uncheckLocalAmt = details.stream()
                        .map(detail -> detail.getWriteOffAmt().multiply(detail.getExchangeRate()))
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                bo.setUncheckAmt(uncheckAmt.setScale(6, RoundingMode.HALF_UP));
                bo.setUncheckLocalAmt(uncheckLocalAmt.setScale(6, RoundingMode.HALF_UP));
                list.add(bo);
            }
        });
        return list;
    }

    /**
     * Builds one quality deposit entry for each relation row that the date-based quality query
     * returns for this order and contract. An empty or null result gives an empty list. The guid
     * is the relation row id and the head guid is the order id. The local deposit is the quality
     * amount times the order rate, without rounding.
     */
    private List<FscFinancePushSettleQualityItemBO> buildQualityInfo(FscOrderPO orderPO, FscOrderFinancePO financePO, Long contractId) {
        List<FscFinancePushSettleQualityItemBO> qualityDepositList = new ArrayList<>();
        // 质保金信息
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(orderPO.getFscOrderId());
        fscOrderRelationPO.setContractId(contractId);
        List<FscOrderRelationPO> qualityList = fscOrderRelationMapper.getQualityListByDate(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(qualityList)) {
            return qualityDepositList;
        }
        qualityList.forEach(e -> {
            FscFinancePushSettleQualityItemBO qualityItemBO = new FscFinancePushSettleQualityItemBO();
            qualityItemBO.setGuid(String.valueOf(e.getId()));
            qualityItemBO.setHeadGuid(String.valueOf(orderPO.getFscOrderId()));
            qualityItemBO.setCreateUser(orderPO.getCreateOperNo());
            qualityItemBO.setCreateUserName(orderPO.getCreateOperName());
            qualityItemBO.setUpdateUser(financePO.getUpdateUserId());
            qualityItemBO.setUpdateUserName(financePO.getUpdateUserName());
            qualityItemBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
            qualityItemBO.setUpdateDate(DateUtil.dateToStrLong(financePO.getUpdateTime()));
            qualityItemBO.setDepositAmt(e.getQualityAmt());
            qualityItemBO.setDepositLocalAmt(e.getQualityAmt().multiply(financePO.getExchangeRate()));

            // Spring's isEmpty on a Date is true only for null, so this is a null check. The due
            // date is the quality date, otherwise the relation's due date, otherwise left unset.
            if (!StringUtils.isEmpty(e.getQualityDate())) {
                qualityItemBO.setPanDueDate(DateUtil.dateToStr(e.getQualityDate()));
            } else if (Objects.nonNull(e.getPanDueDate())) {
                qualityItemBO.setPanDueDate(DateUtil.dateToStr(e.getPanDueDate()));
            }
            qualityDepositList.add(qualityItemBO);
        });
        return qualityDepositList;
    }

    /**
     * Builds one advance-check row for each write-off record, copying the stored original and
     * local amounts without rounding. A null pay order id becomes an empty string.
     */
    private List<FscFinancePushSettleWriteItemBO> buildWriteOff(List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList, FscOrderFinancePO financePO) {
        List<FscFinancePushSettleWriteItemBO> advCheckList = new ArrayList<>();
        // 冲账信息
        List<Long> payOrderIdList = fscFinanceWriteOffPOList.stream().map(FscFinanceWriteOffPO::getPayOrderId).collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(payOrderIdList);

        fscFinanceWriteOffPOList.forEach(e -> {
            FscFinancePushSettleWriteItemBO writeItemBO = new FscFinancePushSettleWriteItemBO();
            writeItemBO.setGuid(String.valueOf(e.getWriteOffId()));
            writeItemBO.setApplyBillGuid(Objects.isNull(e.getPayOrderId()) ? "" : String.valueOf(e.getPayOrderId()));
            writeItemBO.setApplyBillCode(e.getPayOrderNo());
            writeItemBO.setAdvPayAmt(e.getPayAmt());
            writeItemBO.setAdvUncheckAmt(e.getLeaveWriteOffAmount());
            writeItemBO.setAdvUncheckLocalAmt(e.getLeaveWriteOffAmountLocal());
            writeItemBO.setCheckAmt(e.getWriteOffAmt());
            writeItemBO.setAdvPayLocalAmt(e.getPayAmtLocal());
            writeItemBO.setCheckLocalAmt(e.getWriteOffAmtLocal());
            writeItemBO.setWriteOffId(String.valueOf(e.getWriteOffId()));
            // The rate comes from the finance row's ext4 text when that text is not empty,
            // otherwise from the exchange rate. For example, "6.8" gives 6.8. Text that is not a
            // number throws NumberFormatException, which the calling handler catches.
            writeItemBO.setRate(StringUtils.isEmpty(financePO.getExt4()) ? financePO.getExchangeRate() : new BigDecimal(financePO.getExt4()));
            advCheckList.add(writeItemBO);
        });
        return advCheckList;
    }

    /**
     * Builds one ERP detail row for each settlement item and adds it to settleEbdetailList. It
     * uses the sales map to find each item's order and order line, receiving details keyed by
     * order line id, and invoice items of the whole settlement order keyed by item id. Every item
     * must match an order in the sales map and must have a tax rate, or the method throws.
     */
    private void buildSettleItem(List<FscOrderItemPO> fscOrderItemPOList,
                                 Map<String, UocPebChildOrderAbilityBO> orderInfoMap,
                                 FscOrderFinancePO financePO,
                                 List<FscFinancePushSettleItemErpBO> settleEbdetailList,
                                 List<FscFinancePushSettleItemBO> settleNodetailList) {
        // 结算单明细信息
        List<Long> ordItemIdList = fscOrderItemPOList.stream().map(FscOrderItemPO::getOrdItemId).collect(Collectors.toList());
        // Receiving details are queried for all order line ids at once. Duplicate line ids keep
        // the first row when the map is built.
        FscUocOrdRhDetailPO fscUocOrdRhDetailPO = new FscUocOrdRhDetailPO();
        fscUocOrdRhDetailPO.setOrdItemIdList(ordItemIdList);
        List<FscUocOrdRhDetailPO> rhDetailPOList = fscUocOrdRhDetailMapper.getList(fscUocOrdRhDetailPO);

        Map<Long, FscUocOrdRhDetailPO> rhDetailPOMap;
        if (CollectionUtils.isEmpty(rhDetailPOList)) {
            rhDetailPOMap = new HashMap<>();
        } else {
            rhDetailPOMap = rhDetailPOList.stream().collect(Collectors.toMap(FscUocOrdRhDetailPO::getOrdItemId, Function.identity(), (k1, k2) -> k1));
        }

        // 发票明细
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        // Invoice items are queried for the whole settlement order, not for one contract. Each is
        // keyed by its order item id, and the first is kept on duplicates.
        fscInvoiceItemPO.setFscOrderId(financePO.getFscOrderId());
        List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);

        Map<Long, FscInvoiceItemPO> invoiceItemPOMap;
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            invoiceItemPOMap = new HashMap<>();
        } else {
            invoiceItemPOMap = fscInvoiceItemPOList.stream().collect(Collectors.toMap(FscInvoiceItemPO::getOrderItemId, Function.identity(), (k1, k2) -> k1));
        }
        fscOrderItemPOList.forEach(item -> {
            // An item whose order is absent from the sales map stops the build, and the message
            // includes the item id.
            if (!orderInfoMap.containsKey(String.valueOf(item.getOrderId()))) {
                throw new FscBusinessException("198888", "当前结算明细未匹配到订单信息！结算明细ID：" + item.getId());
            }
            UocPebChildOrderAbilityBO orderInfo = orderInfoMap.get(String.valueOf(item.getOrderId()));
            // Order lines are keyed by their string id, and the first is kept on duplicates. Later
            // lookups convert the item's numeric line id to a string so that it matches these
            // keys.
            Map<String, UocPebOrderItemAbilityBO> orderItemMap = orderInfo.getOrderItemList().stream().collect(Collectors.toMap(UocPebOrderItemAbilityBO::getOrderItemId, Function.identity(), (k1, k2) -> k1));

            FscFinancePushSettleItemErpBO erpBO = new FscFinancePushSettleItemErpBO();
            erpBO.setGuid(String.valueOf(item.getId()));
            erpBO.setSegCompanyCode(null);
            erpBO.setSegCompanyName(null);
            erpBO.setSegProductCode(item.getProductSegmentCode());
            erpBO.setSegProductName(item.getProductSegmentName());
            erpBO.setSegProjectCode(item.getProjectCode());
            erpBO.setSegProjectName(item.getProjectName());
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
            // 非erp订单
            if (orderInfo.getIsPushErp() != 1) {
                // Settle item, simple-tax and input-out fields are filled only for orders whose
                // ERP flag is not 1. Null flags become empty strings.
                erpBO.setSettleItemCode(item.getSettleItemCode());
                erpBO.setSettleItemName(item.getSettleItemName());
                erpBO.setIsSimpleTax(Objects.isNull(item.getIsSimpleTax()) ? "" : String.valueOf(item.getIsSimpleTax()));
                erpBO.setIsInputOut(Objects.isNull(item.getIsInputOut()) ? "" : String.valueOf(item.getIsInputOut()));
                erpBO.setInputOutAmt(item.getIsInputOutAmt());
                erpBO.setInputOutTypeCode(null);
                erpBO.setInputOutTypeName(null);
            }
            erpBO.setIsErp(orderInfo.getIsPushErp() == 1 ? "1" : "0");
            erpBO.setPurchaseBillCode(orderInfo.getSaleVoucherNo());
            erpBO.setBudgetItemCode(item.getBudgetItemCode());
            erpBO.setBudgetItemName(item.getBudgetItemName());
            erpBO.setBudgetItemRemainAmt(item.getBudgetLeaveAmt());
            erpBO.setMaterialCode(item.getSkuNo());
            // 设置物料名称
            if (Objects.nonNull(item.getOrdItemId()) && !CollectionUtils.isEmpty(orderItemMap) && orderItemMap.containsKey(String.valueOf(item.getOrdItemId()))) {
                // The name comes from the plan item name when a plan item code exists. Otherwise
                // it comes from the long material description. If neither gives a name, the SKU
                // name is used on the lines below.
                UocPebOrderItemAbilityBO uocPebOrderItemAbilityBO = orderItemMap.get(String.valueOf(item.getOrdItemId()));
                if (!StringUtils.isEmpty(uocPebOrderItemAbilityBO.getPlanItemCode())) {
                    erpBO.setMaterialName(uocPebOrderItemAbilityBO.getPlanItemName());
                } else if (!StringUtils.isEmpty(uocPebOrderItemAbilityBO.getSkuMaterialLongDesc())) {
                    erpBO.setMaterialName(uocPebOrderItemAbilityBO.getSkuMaterialLongDesc());
                }
            }
            if (StringUtils.isEmpty(erpBO.getMaterialName())) {
                erpBO.setMaterialName(item.getSkuName());
            }
            erpBO.setUnitCode(null);
            erpBO.setUnitName(item.getSettleUnit());
            erpBO.setRemainNum(orderInfo.getDownTotalLeaveInvoiceNum());
            // 设置差异金额信息  发票明细不含税金额 - 结算明细不含税金额
            if (!CollectionUtils.isEmpty(invoiceItemPOMap) && invoiceItemPOMap.containsKey(item.getOrderItemId())) {
                // For example, an invoice item untaxed at 105.00 and a settlement item untaxed at
                // 100.00 give a difference of 5.00. Items without a matching invoice item get
                // zero.
                erpBO.setDiffNum(invoiceItemPOMap.get(item.getOrderItemId()).getUntaxAmt().subtract(item.getUntaxAmt()));
            } else {
                erpBO.setDiffNum(BigDecimal.ZERO);
            }
            erpBO.setMatchAmt(item.getUntaxAmt());
            // The local match amount is based on the untaxed amount, like the match amount above.
            erpBO.setMatchLocalAmt(item.getUntaxAmt().multiply(financePO.getExchangeRate()));
            erpBO.setMatchNum(item.getNum());
            if (Objects.isNull(item.getTaxRate())) {
                // The null check has to come before the unit price, which divides by one plus the
                // rate. It also has to come before the tax rate name, which multiplies the rate.
                throw new FscBusinessException("198888", "结算明细税率不可以为空！结算明细ID：" + item.getId());
            }
            // Unit price is the tax-inclusive price divided by one plus the rate, to eight places
            // with HALF_UP. For example, price 113 at rate 0.13 gives 100.00000000. The local unit
            // price then multiplies this rounded value by the order rate.
            erpBO.setUnitPrice(item.getPrice().divide(BigDecimal.ONE.add(item.getTaxRate()), 8, RoundingMode.HALF_UP));
            erpBO.setUnitTaxPrice(item.getPrice());

            erpBO.setUnitLocalPrice(erpBO.getUnitPrice().multiply(financePO.getExchangeRate()));
            erpBO.setUnitLocalTaxPrice(item.getPrice().multiply(financePO.getExchangeRate()));

            erpBO.setAllAmt(item.getUntaxAmt());
            erpBO.setAllTaxAmt(item.getAmt());
            erpBO.setAllLocalAmt(item.getUntaxAmt().multiply(financePO.getExchangeRate()));
            erpBO.setAllLocalTaxAmt(item.getAmt().multiply(financePO.getExchangeRate()));
            erpBO.setTaxRateCode(Objects.nonNull(item.getTaxRate()) ? String.valueOf(item.getTaxRate().setScale(0, RoundingMode.HALF_UP)) : null);
            // For example, rate 0.13 gives the name "13%" and the value 0.13 rounded to two
            // places.
            erpBO.setTaxRateName((item.getTaxRate().multiply(new BigDecimal(100))).setScale(0, RoundingMode.HALF_UP) + "%");
            erpBO.setTaxRateVal(Objects.nonNull(item.getTaxRate()) ? item.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            erpBO.setTaxAmt(item.getTaxAmt());
            erpBO.setTaxLocalAmt(item.getTaxAmt().multiply(financePO.getExchangeRate()));
            // 对于erp订单 补充入库明细、到货地信息
            if (orderInfo.getIsPushErp() == 1) {
                // Receiving data for ERP orders comes from the item's own order line if it has a
                // row. Otherwise it comes from its upper order line, and in that case a non-empty
                // upper order number also replaces the purchase bill code. With neither row
                // present, these fields stay unset.
                if (!CollectionUtils.isEmpty(rhDetailPOMap)) {
                    if (rhDetailPOMap.containsKey(item.getOrdItemId())) {
                        erpBO.setReceiveNum(rhDetailPOMap.get(item.getOrdItemId()).getReceiveNum());
                        erpBO.setReceiptNum(rhDetailPOMap.get(item.getOrdItemId()).getReceiptNum());
                        erpBO.setReceiveAreaCode(rhDetailPOMap.get(item.getOrdItemId()).getRecvAddressCode());
                        erpBO.setReceiveAreaName(rhDetailPOMap.get(item.getOrdItemId()).getRecvAddressName());
                        erpBO.setDistributeSubjectCode(rhDetailPOMap.get(item.getOrdItemId()).getDistributeSubjectCode());
                        erpBO.setDistributeSubjectName(rhDetailPOMap.get(item.getOrdItemId()).getDistributeSubjectName());
                        erpBO.setReceived(rhDetailPOMap.get(item.getOrdItemId()).getQuantity());
                        erpBO.setShipToOrgId(rhDetailPOMap.get(item.getOrdItemId()).getShipToOrgId());
                    } else if (rhDetailPOMap.containsKey(item.getUpperOrdItemId())) {
                        erpBO.setReceiveNum(rhDetailPOMap.get(item.getUpperOrdItemId()).getReceiveNum());
                        erpBO.setReceiptNum(rhDetailPOMap.get(item.getUpperOrdItemId()).getReceiptNum());
                        erpBO.setReceiveAreaCode(rhDetailPOMap.get(item.getUpperOrdItemId()).getRecvAddressCode());
                        erpBO.setReceiveAreaName(rhDetailPOMap.get(item.getUpperOrdItemId()).getRecvAddressName());
                        erpBO.setDistributeSubjectCode(rhDetailPOMap.get(item.getUpperOrdItemId()).getDistributeSubjectCode());
                        erpBO.setDistributeSubjectName(rhDetailPOMap.get(item.getUpperOrdItemId()).getDistributeSubjectName());
                        erpBO.setReceived(rhDetailPOMap.get(item.getUpperOrdItemId()).getQuantity());
                        erpBO.setShipToOrgId(rhDetailPOMap.get(item.getUpperOrdItemId()).getShipToOrgId());
                        if (!(StringUtils.isEmpty(item.getUpperOrderNo()))) {
                            erpBO.setPurchaseBillCode(item.getUpperOrderNo());
                        }
                    }
                }
            }
            // Every item adds exactly one row, so the ERP detail list has the same size and order
            // as the item list.
            settleEbdetailList.add(erpBO);
        });
    }

    /**
     * 封装推送结算信息
     */
    private FscFinancePushSettleBaseBO buildSettleInfo(FscOrderPO orderPO, FscOrderFinancePO financePO, List<FscAttachmentPO> fscAttachmentPOList, FscFinancePushSettleAbilityReqBO reqBO) {
        // The invoice count for the whole order is added to the attachment count. For example, 2
        // attachments and 3 invoices give 5, and no attachments with 3 invoices give 3.
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(orderPO.getFscOrderId());
        int invoiceNum = fscInvoiceMapper.getCount(fscInvoicePO);

        FscFinancePushSettleBaseBO fscFinancePushSettleBaseBO = new FscFinancePushSettleBaseBO();
        fscFinancePushSettleBaseBO.setSrcSys("EB");
        fscFinancePushSettleBaseBO.setSrcBillId(orderPO.getFscOrderId() + "");
        fscFinancePushSettleBaseBO.setFlowNode(reqBO.getFlowNode());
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
        fscFinancePushSettleBaseBO.setAttachmentNum(CollectionUtils.isEmpty(fscAttachmentPOList) ? invoiceNum : fscAttachmentPOList.size() + invoiceNum);
        fscFinancePushSettleBaseBO.setSegmentCode(financePO.getSegmentCode());
        fscFinancePushSettleBaseBO.setSegmentName(financePO.getSegmentName());
        // 单据年度
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderPO.getCreateTime());
        fscFinancePushSettleBaseBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getName());
        fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getDescription());
        //段信息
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

        // 明细信息
        fscFinancePushSettleBaseBO.setSettleAmt(orderPO.getTotalCharge());
        fscFinancePushSettleBaseBO.setSettleLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()));
        // 预付款核销金额
        fscFinancePushSettleBaseBO.setCheckAdvPayAmt(orderPO.getPurWriteOffAmount().stripTrailingZeros());
        // The write-off amounts have trailing zeros stripped, for example 12.3400 becomes 12.34. A
        // null write-off amount throws.
        fscFinancePushSettleBaseBO.setCheckAdvPayLocalAmt(orderPO.getPurWriteOffAmount().multiply(financePO.getExchangeRate()).stripTrailingZeros());
        // 现金流量表项必须维护
        if (StringUtils.isEmpty(financePO.getCashItemCode()) || StringUtils.isEmpty(financePO.getCashItemName())) {
            // A missing cash flow item code or name stops the build here. handleSettleInfo catches
            // this and reports it as a build failure.
            throw new FscBusinessException("198888", "现金流量表项不能为空，请维护后重新推送！" + "结算单编号：" + orderPO.getOrderNo());
        }
        fscFinancePushSettleBaseBO.setCashItemCode(financePO.getCashItemCode());
        fscFinancePushSettleBaseBO.setCashItemName(financePO.getCashItemName());
        fscFinancePushSettleBaseBO.setCashItemDetailCode(financePO.getCashDetailCode());
        fscFinancePushSettleBaseBO.setCashItemDetailName(financePO.getCashDetailName());
        fscFinancePushSettleBaseBO.setSupplierCode(financePO.getExt1());
        fscFinancePushSettleBaseBO.setSupplierName(orderPO.getPayeeName());
        fscFinancePushSettleBaseBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        fscFinancePushSettleBaseBO.setSupplierAreaName(financePO.getVendorSiteName());
        // 币种处理
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        fscFinancePushSettleBaseBO.setCurrencyCode(financePO.getCurrency());
        fscFinancePushSettleBaseBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        fscFinancePushSettleBaseBO.setRate(financePO.getExchangeRate());

        // 业务日期取结算单创建日期
        fscFinancePushSettleBaseBO.setBizDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        FscOrderItemPO itemPO=new FscOrderItemPO();
        itemPO.setFscOrderId(orderPO.getFscOrderId());
        // The tax total comes from an aggregate query over the order's items. The local tax is
        // that total times the order rate, without rounding.
        itemPO =fscOrderItemMapper.getTaxAmtByFscOrder(itemPO);
        fscFinancePushSettleBaseBO.setTaxAmt(itemPO.getTaxAmtSum());
        fscFinancePushSettleBaseBO.setTaxLocalAmt(fscFinancePushSettleBaseBO.getTaxAmt().multiply(financePO.getExchangeRate()));
        // 关联信息
        fscFinancePushSettleBaseBO.setEstimateBillGuid(null);
        fscFinancePushSettleBaseBO.setEstimateBillCode(null);
        fscFinancePushSettleBaseBO.setEstimateBizTypeCode(null);
        // 运营采购时，推送结算单编号
        if (FscConstants.FscOrderMakeType.OPERTION.equals(orderPO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(orderPO.getReceiveType())) {
            // The related key is set only for the operation make type combined with the purchase
            // receive type. For any other combination it stays unset.
            fscFinancePushSettleBaseBO.setRelatedKey(orderPO.getOrderNo());
        }
        // 业务办理人
        fscFinancePushSettleBaseBO.setBizAccountant(financePO.getFinanceAuditAccount());
        fscFinancePushSettleBaseBO.setBizAccountantName(financePO.getFinanceAuditName());
        // 关联退款单时按【重新开票】推送
        if (orderPO.getRefundId() != null) {
            // A settlement linked to a refund is pushed as a reissue. The offset bill and the
            // settle bill point at the refund and at the refund's own settlement order, and the
            // bill and business types are replaced. dealPush sets the reopen flag for the same
            // condition. A refund row that cannot be found throws when it is read, and that is
            // caught as a build failure.
            FscOrderRefundPO refundPO = new FscOrderRefundPO();
            refundPO.setRefundId(orderPO.getRefundId());
            refundPO = fscOrderRefundMapper.getModelBy(refundPO);
            //冲销单据取退款单
            fscFinancePushSettleBaseBO.setOffsetBillGuid(refundPO.getRefundId() + "");
            fscFinancePushSettleBaseBO.setOffsetBillCode(refundPO.getRefundNo());
            fscFinancePushSettleBaseBO.setOffsetType("0");
            //结算单取退款单所属结算单
            fscFinancePushSettleBaseBO.setSettleBillGuid(refundPO.getFscOrderId() + "");
            fscFinancePushSettleBaseBO.setSettleBillCode(refundPO.getFscOrderNo());
            fscFinancePushSettleBaseBO.setOffsetBizTypeCode(FscFundsclaimBillTypeEnum.REFUND_INVOICE_CONTRACT_BIZ.getName());
            fscFinancePushSettleBaseBO.setOffsetBizTypeName(FscFundsclaimBillTypeEnum.REFUND_INVOICE_CONTRACT_BIZ.getDescription());
            //单据类型
            fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.REOPEN_INVOICE_CONTRACT.getName());
            fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.REOPEN_INVOICE_CONTRACT.getDescription());
            //业务类型带入自己的新增业务类型
            fscFinancePushSettleBaseBO.setBizTypeCode("100300020009");
            fscFinancePushSettleBaseBO.setBizTypeName("有合同采购结算单(重新开票)");
            //结算业务类型带入原结算单的业务类型
            fscFinancePushSettleBaseBO.setSettleBizTypeCode(financePO.getBizTypeCode());
            // The settlement business type keeps the finance row's original business type, because
            // the main business type was overwritten with the reissue code a few lines above.
            fscFinancePushSettleBaseBO.setSettleBizTypeName(financePO.getBizTypeName());
        }
        return fscFinancePushSettleBaseBO;
    }

    /**
     * 预付款核销结算推送数据——组装
     *
     * @param fscFinanceWriteOffAdjustPO
     * @param orderPO
     * @param financePO
     */
    private FscFinancePushWriteOffAdjustSettleBaseBO buildWriteOffAdjustSettleInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscOrderPO orderPO, FscOrderFinancePO financePO, List<FscAttachmentPO> fscAttachmentPOList) {
        // Fills the write-off adjust base block. The source bill id is the adjust id, and fixed
        // business and item codes are used. For a FINANCE_END adjust it switches to reversal codes
        // and a newly generated source id. The unpaid amount is total charge minus write-off
        // amount. For example, 1000 minus 300 gives 700.000000, and at rate 6.5 the local value is
        // 4550.000000.
        FscFinancePushWriteOffAdjustSettleBaseBO fscFinancePushSettleBaseBO = new FscFinancePushWriteOffAdjustSettleBaseBO();
        fscFinancePushSettleBaseBO.setSrcSys("EB");
        fscFinancePushSettleBaseBO.setSrcBillId(fscFinanceWriteOffAdjustPO.getAdjustId() + "");
        fscFinancePushSettleBaseBO.setSrcBillCode(orderPO.getOrderNo());
        fscFinancePushSettleBaseBO.setCreateUser(financePO.getCreateUserId());
        fscFinancePushSettleBaseBO.setCreateUserName(financePO.getFinanceUserName());
        fscFinancePushSettleBaseBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setDeptCode(financePO.getFinanceDeptId());
        fscFinancePushSettleBaseBO.setDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setOrgId(financePO.getFinanceOrgId());
        fscFinancePushSettleBaseBO.setOrgName(financePO.getFinanceOrgName());
        fscFinancePushSettleBaseBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setBizDeptCode(financePO.getBizDeptCode());
        fscFinancePushSettleBaseBO.setBizDeptName(financePO.getFinanceDeptName());
        // 预付款核销
        fscFinancePushSettleBaseBO.setBizTypeCode("100300010009");
        fscFinancePushSettleBaseBO.setBizTypeName("采购预付核销");
        fscFinancePushSettleBaseBO.setBizItemCode("1003000100090001");
        fscFinancePushSettleBaseBO.setBizItemName("采购预付核销");
        fscFinancePushSettleBaseBO.setNote(fscFinanceWriteOffAdjustPO.getNote());
        fscFinancePushSettleBaseBO.setAttachmentNum(CollectionUtils.isEmpty(fscAttachmentPOList)?0: fscAttachmentPOList.size());
        fscFinancePushSettleBaseBO.setSegmentCode(financePO.getSegmentCode());
        fscFinancePushSettleBaseBO.setSegmentName(financePO.getSegmentName());
        // 单据年度
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderPO.getCreateTime());
        fscFinancePushSettleBaseBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_WRITE_ADV_PAY.getName());
        fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_WRITE_ADV_PAY.getDescription());

        // 冲销时 不同
        if(FscConstants.WriteOffBillStatus.FINANCE_END.equals(fscFinanceWriteOffAdjustPO.getBillStatus())){
            // 预付款核销冲销
            fscFinancePushSettleBaseBO.setBizTypeCode("100300010010");
            // In the reversal case the original adjust id moves to the origin-guid field, because
            // the source bill id is replaced below.
            fscFinancePushSettleBaseBO.setBizTypeName("预付核销冲销");
            fscFinancePushSettleBaseBO.setBizItemCode("1003000100100001");
            fscFinancePushSettleBaseBO.setBizItemName("预付核销冲销");
            fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_WRITE_ADV_PAY_CANCEL.getName());
            fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_WRITE_ADV_PAY_CANCEL.getDescription());

            // 预付款核销冲销:关联编号
            fscFinancePushSettleBaseBO.setOriginAdvPayCheckBillCode(orderPO.getOrderNo());
            // 预付款核销冲销:原业务单据Guid（冲销单时传核销单主键）
            fscFinancePushSettleBaseBO.setOriginAdvPayCheckBillGuid(fscFinanceWriteOffAdjustPO.getAdjustId() + "");
            // 生成推送的唯一标识
            long billId = Sequence.getInstance().nextId();
            // Every reversal build draws a new sequence id. So pushing the same reversal twice
            // sends two different source bill ids. The id is also stored on the adjust object,
            // which is handed to the business service afterwards.
            fscFinancePushSettleBaseBO.setSrcBillId(billId + "");
            fscFinanceWriteOffAdjustPO.setCancelAdjustId(billId);
        }

        //段信息
        fscFinancePushSettleBaseBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        fscFinancePushSettleBaseBO.setSegCompanyName(financePO.getCompanySegmentName());

        // 明细信息
        fscFinancePushSettleBaseBO.setSettleBillGuid(orderPO.getFscOrderId() + "");
        fscFinancePushSettleBaseBO.setSettleBillCode(orderPO.getOrderNo());
        fscFinancePushSettleBaseBO.setSettleAmt(orderPO.getTotalCharge().setScale(6,RoundingMode.HALF_UP));
        fscFinancePushSettleBaseBO.setSettleLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()).setScale(6,RoundingMode.HALF_UP));
        fscFinancePushSettleBaseBO.setSettleUnpayAmt(orderPO.getTotalCharge().subtract(fscFinanceWriteOffAdjustPO.getWriteOffAmt()).setScale(6,RoundingMode.HALF_UP));
        fscFinancePushSettleBaseBO.setSettleUnpayLocalAmt(orderPO.getTotalCharge().subtract(fscFinanceWriteOffAdjustPO.getWriteOffAmt()).multiply(financePO.getExchangeRate()).setScale(6,RoundingMode.HALF_UP));
        // 本次结算核销预付款总额
        fscFinancePushSettleBaseBO.setSettleCheckAmt(fscFinanceWriteOffAdjustPO.getWriteOffAmt().setScale(6,RoundingMode.HALF_UP));
        // The local check amount is the stored local write-off amount, only rounded. Only the
        // unpaid local amount is computed here from the order rate.
        fscFinancePushSettleBaseBO.setSettleCheckLocalAmt(fscFinanceWriteOffAdjustPO.getWriteOffAmtLocal().setScale(6,RoundingMode.HALF_UP));
        fscFinancePushSettleBaseBO.setSupplierCode(financePO.getExt1());
        fscFinancePushSettleBaseBO.setSupplierName(orderPO.getPayeeName());
        fscFinancePushSettleBaseBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        fscFinancePushSettleBaseBO.setSupplierAreaName(financePO.getVendorSiteName());
        // 币种处理
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        fscFinancePushSettleBaseBO.setCurrencyCode(financePO.getCurrency());
        fscFinancePushSettleBaseBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        fscFinancePushSettleBaseBO.setRate(financePO.getExchangeRate());
        // 业务办理人
        fscFinancePushSettleBaseBO.setBizAccountant(financePO.getFinanceAuditAccount());
        fscFinancePushSettleBaseBO.setBizAccountantName(financePO.getFinanceAuditName());
        return fscFinancePushSettleBaseBO;

    }

    /**
     * 封装发送的发票信息
     */
    private List<FscFinancePushSettleInvoiceBO> buildInvoiceInfo(List<FscInvoicePO> fscInvoicePOList) {
        // Builds one invoice entry for each invoice and throws as soon as an invoice has no
        // finance guid. Type and category pairs map to fixed type codes, and a pair not listed
        // leaves the type null. RMB and occurrence amounts get the same untaxed, tax and total
        // values.
        List<FscFinancePushSettleInvoiceBO> invoiceList = new ArrayList<>();
        fscInvoicePOList.forEach(invoice -> {
            if(Objects.isNull(invoice.getFinanceGuid())) {
                throw new FscBusinessException("198888", "存在发票未上传共享票夹，发票ID：" + invoice.getInvoiceId());
            }
            FscFinancePushSettleInvoiceBO fscFinancePushSettleInvoiceBO = new FscFinancePushSettleInvoiceBO();
            fscFinancePushSettleInvoiceBO.setOriginGuid(invoice.getFinanceGuid());
            fscFinancePushSettleInvoiceBO.setGuid(String.valueOf(invoice.getInvoiceId()));
            if("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010100");
            } else if("00".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010101");
            } else if("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010102");
            } else if("00".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010107");
            } else if("03".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010108");
            } else if("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010108");
            }
            // The full electronic number is used only when it is not null and the category equals
            // the FULL constant of the separate invoice-category class. Otherwise the ordinary
            // invoice number is sent.
            if(Objects.nonNull(invoice.getFullElecNo()) && FscConstants.FscInvoiceCategory.FULL.equals(invoice.getInvoiceCategory())) {
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getFullElecNo());
            }else {
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getInvoiceNo());
            }
            fscFinancePushSettleInvoiceBO.setInvoiceCode(invoice.getInvoiceCode());
            // Bill dates longer than ten characters keep only their first ten. Shorter dates and
            // empty dates are passed on as they are.
            if(!StringUtils.isEmpty(invoice.getBillDate()) && invoice.getBillDate().length()>10){
                fscFinancePushSettleInvoiceBO.setInvoiceDate(invoice.getBillDate().substring(0,10));
            }else {
                fscFinancePushSettleInvoiceBO.setInvoiceDate(invoice.getBillDate());
            }

            fscFinancePushSettleInvoiceBO.setInvoiceHeader(invoice.getBuyName());
            fscFinancePushSettleInvoiceBO.setRmbAmount(invoice.getUntaxAmt());
            fscFinancePushSettleInvoiceBO.setRmbTax(invoice.getTaxAmt());
            fscFinancePushSettleInvoiceBO.setRmbAmountTax(invoice.getAmt());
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
     * 处理推送核销调整结算数据
     */
    private FscFinancePushSettleAbilityRspBO dealWriteAdjustOffPush(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscOrderPO orderPO, FscFinancePushWriteOffAdjustSettleDetailBO fscFinancePushSettleDetailBO) {
        // 获取共享token信息
        String token = getToken();
        // Each push fetches a fresh token first, and a failure there throws before the business
        // service is called. The adjust object goes to the business service as well, so a cancel
        // adjust id set during the base build reaches it.
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setFscFinancePushWriteOffAdjustSettleDetailBO(fscFinancePushSettleDetailBO);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());

        FscFinancePushSettleBusiRspBO busiRspBO = fscFinancePushSettleBusiService.dealPushWriteAdjustOffSettle(fscFinanceWriteOffAdjustPO,busiReqBO);
        // The print bill is synced only when the business service returned a log id. The sync uses
        // the settlement order id and number.
        if (busiRspBO.getLogId() != null) {
            FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            syncReqBO.setBillId(busiReqBO.getFscOrderId());
            syncReqBO.setBillNo(busiReqBO.getOrderNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }

        // The business response is copied into the ability response through a JSON round trip.
        // Only properties with matching names carry over.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscFinancePushSettleAbilityRspBO.class);
    }

    /**
     * 处理推送共享接口结算数据
     */
    private FscFinancePushSettleAbilityRspBO dealPush(FscOrderPO orderPO, FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO) {
        // 获取共享token信息
        String token = getToken();
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setFscFinancePushSettleDetailBO(fscFinancePushSettleDetailBO);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        // A settlement tied to a refund is flagged for reopen, which matches the reissue fields
        // set by buildSettleInfo.
        if (orderPO.getRefundId() != null) {
            busiReqBO.setIsReopen(true);
        }

        FscFinancePushSettleBusiRspBO busiRspBO = fscFinancePushSettleBusiService.dealPushSettle(busiReqBO);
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
     * 处理推送取消核销调整结算数据
     */
    private FscFinancePushSettleAbilityRspBO dealCancelWriteAdjustOffPush(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscOrderPO orderPO, FscCancelFinancePushWriteOffAdjustSettleDetailBO fscFinancePushSettleDetailBO) {
        // 获取共享token信息
        String token = getToken();
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setFscCancelFinancePushWriteOffAdjustSettleDetailBO(fscFinancePushSettleDetailBO);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());

        FscFinancePushSettleBusiRspBO busiRspBO = fscFinancePushSettleBusiService.dealCancelPushWriteAdjustOffSettle(fscFinanceWriteOffAdjustPO, busiReqBO);
        // Unlike the other two push helpers, the print bill sync here uses the adjust id as the
        // bill id. The bill number is still the settlement order number.
        if (busiRspBO.getLogId() != null) {
            FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            syncReqBO.setBillId(fscFinanceWriteOffAdjustPO.getAdjustId());
            syncReqBO.setBillNo(busiReqBO.getOrderNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }

        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscFinancePushSettleAbilityRspBO.class);
    }

    /**
     * 封装核销调整发送附件列表
     */
    private List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> buildWriteAdjustOffAttachmentInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, List<FscAttachmentPO> fscAttachmentPOList) {
        // An empty or null attachment list returns an empty result without calling the upload
        // service. Otherwise rows are copied to upload BOs through JSON by property name, and a
        // non-"0000" upload response throws.
        if (CollectionUtils.isEmpty(fscAttachmentPOList)) {
            return new ArrayList<>();
        }
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(fscAttachmentPOList), AttachmentBO.class);
        // 调用财务共享附件上传服务
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }

        List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
        for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
            FscFinancePushWriteOffAdjustSettleAttachmentListBO pushBo = new FscFinancePushWriteOffAdjustSettleAttachmentListBO();
            pushBo.setFileId(bo.getFileId());
            pushBo.setFileName(bo.getFileName());
            pushBo.setFileSize(bo.getFileSize());
            // Creator and create date of each uploaded file come from the adjust row, not from the
            // attachment record.
            pushBo.setCreateUserName(fscFinanceWriteOffAdjustPO.getCreateUserName());
            pushBo.setCreateUser(fscFinanceWriteOffAdjustPO.getCreateUserAccount());
            pushBo.setCreateDate(DateUtil.dateToStrLong(fscFinanceWriteOffAdjustPO.getCreateTime()));
            fileList.add(pushBo);
        }
        return fileList;
    }

    /**
     * 封装发送附件列表
     */
    private List<FscFinancePushSettleAttachmentListBO> buildAttachmentInfo(List<FscAttachmentPO> attachmentPOList, FscOrderFinancePO financePO) {
        // Same upload flow as the adjust variant. Each returned file takes its creator and date
        // from the finance row.
        if (CollectionUtils.isEmpty(attachmentPOList)) {
            return new ArrayList<>();
        }
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
        // 调用财务共享附件上传服务
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }

        List<FscFinancePushSettleAttachmentListBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
        for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
            FscFinancePushSettleAttachmentListBO pushBo = new FscFinancePushSettleAttachmentListBO();
            pushBo.setFileId(bo.getFileId());
            pushBo.setFileName(bo.getFileName());
            pushBo.setFileSize(bo.getFileSize());
            pushBo.setCreateUserName(financePO.getFinanceUserName());
            pushBo.setCreateUser(financePO.getFinanceUserId());
            pushBo.setCreateDate(DateUtil.dateToStrLong(financePO.getCreateTime()));
            fileList.add(pushBo);
        }
        return fileList;
    }

    /**
     * 参数构建失败，仅记录失败日志，不发送财务
     */
    private FscFinancePushSettleAbilityRspBO dealBuildFail(FscOrderPO orderPO, Exception e) {
        // Records the failure message in the push log through the business service and returns
        // code 198888. Nothing is sent to the finance system on this path.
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
     * 获取共享token信息
     */
    private String getToken() {
        // An empty token stops the push before any request is made, and the message carries the
        // token service's description.
        FscFinanceShareTokenRspBO shareToken = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        if (StringUtils.isEmpty(shareToken.getToken())) {
            throw new FscBusinessException("198888", "获取财务共享token信息失败：" + shareToken.getRespDesc());
        }
        return shareToken.getToken();
    }

    /**
     * Builds the pay-source-1 payload. The settlement order leads to its should-pay row, that row
     * leads to a pay item, and the pay item's order id becomes the source for pay items, bank
     * statements, capital plans, drafts and payment attachments. The result is a JSONObject with
     * fixed keys. Every exception is caught and handled as in handleSettleInfo, and the search
     * sync follows.
     */
    private FscFinancePushSettleAbilityRspBO handleJgjfSettleInfo(FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        FscFinancePushSettleAbilityRspBO rspBO;
        try {
            FscShouldPayPO tmpPO = new FscShouldPayPO();
            tmpPO.setObjectId(orderPO.getFscOrderId());
            // A settlement without a should-pay row, or without a pay item for it, throws a
            // NullPointerException on the next access. The surrounding catch turns that into a
            // failure response.
            tmpPO = fscShouldPayMapper.getModelBy(tmpPO);
            FscOrderPayItemPO tmpItemPO = new FscOrderPayItemPO();
            tmpItemPO.setShouldPayId(tmpPO.getShouldPayId());
            tmpItemPO = fscOrderPayItemMapper.getModelBy(tmpItemPO);
            // 支付单ID
            Long payFscOrderId = tmpItemPO.getFscOrderId();
            FscOrderRelationPO rPo = new FscOrderRelationPO();
            rPo.setFscOrderId(orderPO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(rPo);
            if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                throw new FscBusinessException("198888", "查询结算关联信息失败！");
            }
            FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
            fscFinanceSelectContractAmountReqBO.setContractIds(fscOrderRelationPOList.stream()
                    .map(FscOrderRelationPO::getContractId).collect(Collectors.toList()));
            // Unlike buildContractInfo, the contract ids are not deduplicated before this query.
            // The base block later uses only the first relation row's contract.
            FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
            if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
                throw new FscBusinessException("198888", "查询合同服务异常！");
            }

            Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap;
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
            // Payment type 1 carries pay items. At the START node these come from the preview
            // lists in the request, and at other nodes from the stored pay items of the pay order.
            // Any other payment type sends bank statement rows instead, and the list that is not
            // used stays empty.
            if (financePO.getPaymentType() == 1) {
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
            fscInvoiceQryPO.setFscOrderId(orderPO.getFscOrderId());
            int invoiceNum = fscInvoiceMapper.getCount(fscInvoiceQryPO);
            // The attachment count is the uploaded files plus the settlement order's invoice
            // count, in the same way as buildSettleInfo.
            baseInfo.setAttachmentNum(CollectionUtils.isEmpty(fileList) ? invoiceNum : fileList.size() + invoiceNum);
            baseInfo.setFlowNode(reqBO.getFlowNode());
            //发票列表
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if (CollectionUtils.isEmpty(fscInvoicePOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到发票明细，请核对后重试！");
            }
            List<FscFinancePushSettleInvoiceBO> invoiceList = buildInvoiceInfo(fscInvoicePOList);
            //结算明细
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
                throw new FscBusinessException("198888", "当前结算单未查询到结算明细，请核对后重试！");
            }
            //根据关联订单查询销售单详情
            List<Long> orderIds = fscOrderRelationPOList.stream()
                    .map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
            // This sales query is built like the one in buildContractInfo, but it never sets the
            // individually flag for FL orders.
            UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
            saleDetailsReqBO.setOrderIdList(orderIds);
            saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
            saleDetailsReqBO.setPageSize(10000);
            saleDetailsReqBO.setIsAfterSales(false);
            log.debug("即挂即付推送财务共享查询销售单信息入参：{}", JSON.toJSONString(saleDetailsReqBO));
            UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
            log.debug("即挂即付推送财务共享查询销售单信息出参：{}", JSON.toJSONString(saleDetailsRspBO));
            if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());
            }
            Map<String, UocPebChildOrderAbilityBO> orderInfoMap = saleDetailsRspBO.getRows()
                    .stream().map(e -> e.getChildOrderList().get(0))
                    .collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) -> k1));

            List<FscFinancePushSettleItemErpBO> settleEbdetailList = new ArrayList<>();
            List<FscFinancePushSettleItemBO> settleNodetailList = new ArrayList<>();
            // All items of the order go through buildSettleItem at once, not grouped by contract.
            // The nodetail list is passed along and sent as it is.
            buildSettleItem(fscOrderItemPOList, orderInfoMap, financePO, settleEbdetailList, settleNodetailList);
            //单据列表
            List<FscPushFinancePayDraftBO> draftList = buildDraftInfo(payFscOrderId);
            JSONObject reqObj = new JSONObject();
            //质保金
            if (orderPO.getIsQuality() != null && orderPO.getIsQuality() == 1) {
                // The quality list is added only when the order's quality flag is 1. Otherwise the
                // key is absent from the payload, not present with an empty list.
                List<FscFinancePushSettleQualityItemBO> qualityInfoList = this.buildJgjfQualityInfo(orderPO, financePO);
                reqObj.put("qualityDepositList", qualityInfoList);
            }
            // These key names are written into the request data as they are, so they must match
            // the field names the business service expects.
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
            // A null flow node is not START, so batch calls record a failure log.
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
        // The flow node travels with the request data, so the business service receives it as
        // well. The print bill is synced when a log id comes back, and the response is copied
        // through JSON.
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
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscFinancePushSettleAbilityRspBO.class);
    }

    /**
     * 组装电子流的结算付款单基础信息
     * */
    private FscPushSettlePayBaseBO buildBaseInfo(FscOrderFinancePO financePO, FscOrderPO orderPO,
                                                 Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap,
                                                 FscOrderRelationPO orderRelationPO, BigDecimal amount){
        // Fills the pay base block. Dictionary lookups give the payment phase and currency names,
        // and the contract data comes from the first relation row. Date fields are formatted from
        // the finance row.
        FscPushSettlePayBaseBO baseInfoBO=new FscPushSettlePayBaseBO();
        baseInfoBO.setSrcSys("EB");
        baseInfoBO.setSrcBillId(orderPO.getFscOrderId()+"");
        baseInfoBO.setSrcBillCode(orderPO.getOrderNo());
        baseInfoBO.setCreateUser(financePO.getFinanceUserId());
        baseInfoBO.setCreateUserName(financePO.getFinanceUserName());
        baseInfoBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        baseInfoBO.setDeptCode(financePO.getFinanceDeptId());
        baseInfoBO.setDeptName(financePO.getFinanceDeptName());
        baseInfoBO.setOrgId(financePO.getFinanceOrgId());
        baseInfoBO.setOrgName(financePO.getFinanceOrgName());
        baseInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        // 业务主体直接取的financePO里的字段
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
        baseInfoBO.setBillYear(calendar.get(Calendar.YEAR)+"");
        baseInfoBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_PAY_BILL_TYPE_USED_CONTRACT.getName());
        baseInfoBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_PAY_BILL_TYPE_USED_CONTRACT.getDescription());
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
        // 支付阶段名称从字典中取
        Map<String, String> paymentPhaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_PHASE");
        baseInfoBO.setPayStageCode(financePO.getPaymentPhase());
        baseInfoBO.setPayStageName(paymentPhaseMap.get(financePO.getPaymentPhase()));

        baseInfoBO.setContractId(String.valueOf(orderRelationPO.getContractId()));
        baseInfoBO.setContractCode(orderRelationPO.getContractNo());
        if (contractMap.containsKey(orderRelationPO.getContractId())) {
            baseInfoBO.setContractName(contractMap.get(orderRelationPO.getContractId()).getContractName());
            // The contract amount is divided by 10000 before it is sent. For example, 1234500
            // gives 123.45. The division by a power of ten always terminates, so no scale is
            // needed.
            baseInfoBO.setContractAmt(contractMap.get(orderRelationPO.getContractId()).getContractAmount().divide(new BigDecimal(10000)));
            if (!StringUtils.isEmpty(contractMap.get(orderRelationPO.getContractId()).getOutContractId())) {
                // 将外部合同id替换进行传递
                baseInfoBO.setContractId(contractMap.get(orderRelationPO.getContractId()).getOutContractId());
            }
        } else {
            baseInfoBO.setContractName(orderRelationPO.getContractName());
        }
        baseInfoBO.setSupplierCode(financePO.getExt1());
        baseInfoBO.setSupplierName(orderPO.getPayeeName());
        baseInfoBO.setSupplierAreaCode(financePO.getVendorSiteId()+"");
        baseInfoBO.setSupplierAreaName(financePO.getVendorSiteName());
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        baseInfoBO.setCurrencyCode(financePO.getCurrency());
        baseInfoBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        baseInfoBO.setRate(financePO.getExchangeRate());
        // 金额有值时才设置
        if (amount != null) {
            // The local pay amount is the amount times the rate, rounded to two places. For
            // example, 123.45 times 7.1 is 876.495, which becomes 876.50. When the amount is null,
            // both fields stay unset.
            baseInfoBO.setSettlePayAmt(amount);
            // 本位币金额保留两位小数
            baseInfoBO.setSettlePayLocalAmt(amount.multiply(financePO.getExchangeRate()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        baseInfoBO.setPayDate(DateUtil.dateToStrYYYYMMdd(financePO.getPayDate()));
        baseInfoBO.setPayType(financePO.getPaymentType()+"");
        baseInfoBO.setIsAgent(financePO.getIsAgent()+"");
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
     * 组装推送到电子流的付款项
     * */
    private List<FscPushFinancePayItemBO> buildPayItemInfo(List<FscFinancePayItemPO> poList, FscOrderPO orderPO){
        // Builds one pay item entry for each stored row. The pay method name comes from the
        // dictionary, the receiver name from the order payee, and the accept bill code and residue
        // are always null.
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>(poList.size());
        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for (FscFinancePayItemPO po : poList) {
            FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
            itemBO.setGuid(po.getFinancePayItemId()+"");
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
        return itemList;
    }

    /**
     * 通过预览接口组装推送到电子流的付款项
     * */
    private List<FscPushFinancePayItemBO> buildPayItemInfoByPreview(FscFinancePushSettleAbilityReqBO reqBO,FscOrderPO orderPO){
        // Flattens the request's nested preview lists into pay items, mapping fields in the same
        // way as buildPayItemInfo. A null outer or inner list throws.
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>();
        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for(FscOrderPayItemBO fscOrderPayItemBO:reqBO.getFscOrderPayItemBOS()){
            for (FscFinancePayItemBO po : fscOrderPayItemBO.getFinanceItemList()) {
                FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
                itemBO.setGuid(po.getFinancePayItemId()+"");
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
     * 组装推送到电子流的银行核对项
     * */
    private List<FscPushFinanceBankBO> buildBankInfo(Long payFscOrderId){
        // Maps each bank statement row of the pay order into a bank flow entry. A null or empty
        // query result gives an empty list.
        FscFinanceBankStatementPO queryVo = new FscFinanceBankStatementPO();
        queryVo.setFscOrderId(payFscOrderId);
        List<FscFinanceBankStatementPO> bankPoList = fscFinanceBankStatementMapper.getList(queryVo);
        if (CollectionUtils.isEmpty(bankPoList)) {
            return new ArrayList<>();
        }
        List<FscPushFinanceBankBO> bankList = new ArrayList<>(bankPoList.size());
        for (FscFinanceBankStatementPO po : bankPoList) {
            FscPushFinanceBankBO bankBO = new FscPushFinanceBankBO();
            bankBO.setGuid(po.getStatementId()+"");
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
            // The agent flag is joined to an empty string, so a null flag is sent as "null".
            bankBO.setIsAgent(po.getIsAgent()+"");
            bankBO.setBankFlowGuid(po.getGuid());
            bankBO.setFinancialDetailGuid(po.getExtId());
            bankList.add(bankBO);
        }
        return bankList;
    }

    /**
     * 组装推送到电子流的银行核对项
     * */
    private List<FscPushFinanceBankBO> buildBankInfo(FscFinancePushPayBillAbilityReqBO reqBO){
        FscFinanceBankStatementPO queryVo = new FscFinanceBankStatementPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceBankStatementPO> bankPoList = fscFinanceBankStatementMapper.getList(queryVo);
        if (CollectionUtils.isEmpty(bankPoList)) {
            return new ArrayList<>();
        }
        List<FscPushFinanceBankBO> bankList = new ArrayList<>(bankPoList.size());
        for (FscFinanceBankStatementPO po : bankPoList) {
            FscPushFinanceBankBO bankBO = new FscPushFinanceBankBO();
            bankBO.setGuid(po.getStatementId()+"");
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
            bankBO.setIsAgent(po.getIsAgent()+"");
            bankBO.setBankFlowGuid(po.getGuid());
            bankBO.setFinancialDetailGuid(po.getExtId());
            bankList.add(bankBO);
        }
        return bankList;
    }

    /**
     * 获取资金计划付款信息
     *
     * @param payFscOrderId 应付的订单id
     * @return List<FscPushFinancePayCapitalBO>
     */
    private List<FscPushFinancePayCapitalBO> buildCaptialInfo(Long payFscOrderId) {
        // 获取资金计划付款信息
        FscFinanceCapitalPlanPO queryVo = new FscFinanceCapitalPlanPO();
        // Maps capital plan rows of the pay order into plan entries. An empty result returns an
        // empty list.
        queryVo.setFscOrderId(payFscOrderId);
        List<FscFinanceCapitalPlanPO> poList = fscFinanceCapitalPlanMapper.getListWithPay(queryVo);
        if (CollectionUtils.isEmpty(poList)) {
            return new ArrayList<>();
        }
        List<FscPushFinancePayCapitalBO> capitalList = new ArrayList<>(poList.size());
        // 遍历转对象
        for (FscFinanceCapitalPlanPO po : poList) {
            FscPushFinancePayCapitalBO capitalBO = new FscPushFinancePayCapitalBO();
            capitalBO.setGuid(po.getCaptialId() + "");
            // 核心如果有传入对账单那我们推送给财务就传递对账单
            if (po.getStatementId() == null) {
                // The detail guid is the statement id when there is one, otherwise the finance pay
                // item id. The detail code is the pay item number in both cases.
                capitalBO.setDetailGuid(po.getFinancePayItemId() + "");
                capitalBO.setDetailCode(po.getPayItemNo());
            } else {
                capitalBO.setDetailGuid(po.getStatementId() + "");
                capitalBO.setDetailCode(po.getPayItemNo());
            }
            // Dashes are removed from the period, so text of the form YYYY-MM becomes YYYYMM. A
            // null period throws.
            capitalBO.setFundPlanPeriod(po.getPeriod().replace("-", ""));
            capitalBO.setFundBudgetItemCode(po.getFundBudgetItemCode());
            capitalBO.setFundBudgetItemName(po.getFundBudgetItemName());
            capitalBO.setFundPlanItemCode(po.getPlanItemCode());
            capitalBO.setFundPlanItemName(po.getPlanItemName());
            capitalBO.setCapitalPayItemCode(po.getCapitalPayItemCode());
            capitalBO.setCapitalPayItemName(po.getCapitalPayItemName());
            capitalBO.setFundPlanAmt(po.getBalAmount());
            capitalBO.setFundUseAmt(po.getOccAmount());
            capitalBO.setPayMethodCode(po.getPayMethodCode());
            capitalBO.setPayMethodName(po.getPayMethodName());
            capitalList.add(capitalBO);
        }
        return capitalList;

    }

    /**
     * 获取相关附件信息-金工金服
     *
     * @param fscOrderId    订单id
     * @param payFscOrderId 应付单id
     */
    private List<FscPushFinanceAttachmentBO> buildJgjfAttachmentInfo(Long fscOrderId, Long payFscOrderId, FscOrderFinancePO financePO) {
        // 获取相关附件信息
        List<Long> objIds = new ArrayList<>();
        // The query passes both the settlement order id and the pay order id, together with both
        // attachment types. Uploaded files get the finance user as creator and no create date.
        objIds.add(fscOrderId);
        objIds.add(payFscOrderId);
        FscAttachmentPO queryVo = new FscAttachmentPO();
        queryVo.setFscOrderIds(objIds);

        List<Integer> objTypes = new ArrayList<>();
        objTypes.add(FscConstants.AttachmentType.FSC_ORDER);
        objTypes.add(FscConstants.AttachmentType.PAYMENT);
        queryVo.setObjTypes(objTypes);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(queryVo);
        if (CollectionUtils.isEmpty(attachmentPOList)) {
            return new ArrayList<>();
        }
        List<FscPushFinanceAttachmentBO> fileList = new ArrayList<>();
        // 上传附件到财务共享
        if (!CollectionUtils.isEmpty(attachmentPOList)) {
            List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
            FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
            abilityReqBO.setFileList(boList);
            FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
            }
            for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
                FscPushFinanceAttachmentBO pushBo = new FscPushFinanceAttachmentBO();
                pushBo.setFileId(bo.getFileId());
                pushBo.setFileName(bo.getFileName());
                pushBo.setFileSize(bo.getFileSize());
                pushBo.setCreateUserName(financePO.getFinanceUserName());
                pushBo.setCreateUser(financePO.getFinanceUserId());
                fileList.add(pushBo);
            }
        }
        return fileList;
    }

    /**
     * 获取票据信息
     *
     * @param payFscOrderId 应付单id
     */
    private List<FscPushFinancePayDraftBO> buildDraftInfo(Long payFscOrderId) {
        // Maps the draft rows of the pay order into bill detail entries. Each is linked to its pay
        // item by id and number. An empty result gives an empty list.
        FscFinanceDraftInfoPO queryVo = new FscFinanceDraftInfoPO();
        queryVo.setFscOrderId(payFscOrderId);
        List<FscFinanceDraftInfoPO> poList = fscFinanceDraftInfoMapper.getListWithPay(queryVo);
        if (CollectionUtils.isEmpty(poList)) {
            return new ArrayList<>();
        }
        List<FscPushFinancePayDraftBO> draftList = new ArrayList<>();
        for (FscFinanceDraftInfoPO po : poList) {
            FscPushFinancePayDraftBO draftBO = new FscPushFinancePayDraftBO();
            draftBO.setGuid(po.getDraftId() + "");
            draftBO.setCmRpGuid(po.getFinancePayItemId() + "");
            draftBO.setCmRpCode(po.getPayItemNo());
            draftBO.setAcceptBillTypeCode(po.getBillType());
            draftBO.setAcceptBillTypeName(po.getBillTypeName());
            draftBO.setTicketCode(po.getBillNo());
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
     * 获取质保金信息
     */
    private List<FscFinancePushSettleQualityItemBO> buildJgjfQualityInfo(FscOrderPO orderPO, FscOrderFinancePO financePO) {
        // 质保金信息
        List<FscFinancePushSettleQualityItemBO> qualityDepositList = new ArrayList<>();
        // Builds a single deposit entry whose guid and head guid are both the settlement order id.
        // The deposit is the order's whole total charge, converted by the order rate. The due date
        // is the finance row's pay date.
        FscFinancePushSettleQualityItemBO qualityItemBO = new FscFinancePushSettleQualityItemBO();
        qualityItemBO.setGuid(String.valueOf(orderPO.getFscOrderId()));
        qualityItemBO.setHeadGuid(String.valueOf(orderPO.getFscOrderId()));
        qualityItemBO.setCreateUser(orderPO.getCreateOperNo());
        qualityItemBO.setCreateUserName(orderPO.getCreateOperName());
        qualityItemBO.setUpdateUser(financePO.getUpdateUserId());
        qualityItemBO.setUpdateUserName(financePO.getUpdateUserName());
        qualityItemBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        qualityItemBO.setUpdateDate(DateUtil.dateToStrLong(financePO.getUpdateTime()));
        qualityItemBO.setDepositAmt(orderPO.getTotalCharge());
        qualityItemBO.setDepositLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()));
        qualityItemBO.setPanDueDate(DateUtil.dateToStr(financePO.getPayDate()));

        qualityDepositList.add(qualityItemBO);
        return qualityDepositList;
    }
}
