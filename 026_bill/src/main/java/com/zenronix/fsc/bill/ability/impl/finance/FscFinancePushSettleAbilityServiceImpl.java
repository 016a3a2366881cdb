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

/**
 * Spring service that is also exposed over HTTP. Each push checks its inputs, loads the settlement
 * order and its finance record, then hands off to a handler that takes the order, the finance
 * record and the request. Lookup failures are thrown as FscBusinessException with code 198888, not
 * returned as response codes.
 */
@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushSettleAbilityServiceImpl.class);

    /**
     * Sales-order tab id. It defaults to 30001 when the saleOrderTabId property is not set.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    /**
     * Category code and name, "虚拟合同", kept as a pair for contracts recorded outside a real
     * contract.
     */
    private static final String OFF_CONTRACT_CATEGORY_CODE = "EBXN01";
    private static final String OFF_CONTRACT_CATEGORY_NAME = "虚拟合同";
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

    public FscFinancePushSettleAbilityRspBO pushFinanceWriteOffAdjustSettle(FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO.getAdjustId() == null) {
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        // 查询核销补方案单信息
        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPO.setAdjustId(reqBO.getAdjustId());
        // Only adjust bills of billType 1 are looked up here. The cancel path does not filter on
        // bill type, so it can load adjust bills that this path would report as not found.
        fscFinanceWriteOffAdjustPO.setBillType(1);
        fscFinanceWriteOffAdjustPO = fscFinanceWriteOffAdjustMapper.getModelBy(fscFinanceWriteOffAdjustPO);
        if (fscFinanceWriteOffAdjustPO == null) {
            throw new FscBusinessException("198888", reqBO.getAdjustId() + "未查询核销单信息!");
        }
        // The cancel-in-progress check only runs when the adjust bill is in FINANCE_END status.
        // Bills in any other status go on to the push without it.
        if (FscConstants.WriteOffBillStatus.FINANCE_END.equals(fscFinanceWriteOffAdjustPO.getBillStatus())){
            //1.校验是否已经发起撤销核销操作
            FscFinanceWriteOffPO writeOffPO = new FscFinanceWriteOffPO();
            writeOffPO.setRelaAdjustId(fscFinanceWriteOffAdjustPO.getAdjustId());
            writeOffPO.setDelFlag(FscConstants.DicDelFlag.NO);
            writeOffPO = fscFinanceWriteOffMapper.getModelBy(writeOffPO);
            // A cancel status of null counts as "not started", the same as 0. Any other non-zero
            // value blocks the push.
            if (null != writeOffPO && !Integer.valueOf(0).equals(writeOffPO.getCancelStatus())){
                throw new FscBusinessException("198888","该单据已发起撤销核销，不支持撤销补核销操作，writeOffId：" + writeOffPO.getWriteOffId());
            }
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
        return handleWriteOffAdjustSettleInfo(fscFinanceWriteOffAdjustPO, reqBO, orderPO, financePO);
    }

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
        // A finance record whose push status is already SUCCESS is rejected, so the same
        // settlement order cannot be pushed twice. The write-off adjust paths have no such check.
        if (FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
            throw new FscBusinessException("198888", "当前单据已推送成功，请勿重复推送！");
        }
        FscFinancePushSettleAbilityRspBO rspBO;
        // Only a paySource of exactly 1 goes to the Jgjf handler. A null paySource, or any other
        // value, goes to the general handler.
        if(financePO.getPaySource() != null && financePO.getPaySource().intValue() == 1){
            rspBO = handleJgjfSettleInfo(reqBO, orderPO, financePO);
        }else{
          rspBO = handleSettleInfo(reqBO, orderPO, financePO);
        }
        return rspBO;
    }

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
        // goes on. An FscBusinessException thrown by any one order, such as a missing order or an
        // order already pushed, stops the whole batch. Orders earlier in the list have already
        // been pushed by then.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscFinancePushSettleAbilityReqBO abilityReqBO = new FscFinancePushSettleAbilityReqBO();
            abilityReqBO.setFscOrderId(fscOrderId);
            FscFinancePushSettleAbilityRspBO abilityRspBO = this.pushFinanceSettle(abilityReqBO);
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                // Failure messages are joined with no separator, for example
                // "单据[1]推送失败：x单据[2]推送失败：y".
                sb.append("单据[").append(fscOrderId).append("]推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        FscFinancePushSettleAbilityRspBO rspBO = new FscFinancePushSettleAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The batch answers "0000" only when no order reported a failure. If one or more did, the
        // code is 190000 and the description holds the combined messages.
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }

    @FscDuplicateCommitLimit
    @PostMapping("dealPushFinanceWriteOffAdjustSettleBatch")
    @Override
    public FscFinancePushSettleAbilityRspBO dealPushFinanceWriteOffAdjustSettleBatch(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (CollectionUtils.isEmpty(reqBO.getAdjustIds())) {
            throw new FscBusinessException("198888", "入参[adjustIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        // Same loop as the settle batch: a failure reported in the response code is collected and
        // the loop goes on, while a thrown exception stops the remaining adjust ids.
        for (Long adjustId : reqBO.getAdjustIds()) {
            FscFinancePushSettleAbilityReqBO abilityReqBO = new FscFinancePushSettleAbilityReqBO();
            abilityReqBO.setAdjustId(adjustId);
            FscFinancePushSettleAbilityRspBO abilityRspBO = this.pushFinanceWriteOffAdjustSettle(abilityReqBO);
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

    @FscDuplicateCommitLimit
    @PostMapping("dealPushCancelFinanceWriteOffAdjustSettleBatch")
    @Override
    public FscFinancePushSettleAbilityRspBO dealPushCancelFinanceWriteOffAdjustSettleBatch(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (CollectionUtils.isEmpty(reqBO.getAdjustIds())) {
            throw new FscBusinessException("198888", "入参[adjustIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        // Runs the cancel push for each adjust id. Collected failures and thrown exceptions are
        // handled the same way as in the other batches.
        for (Long adjustId : reqBO.getAdjustIds()) {
            FscFinancePushSettleAbilityReqBO abilityReqBO = new FscFinancePushSettleAbilityReqBO();
            abilityReqBO.setAdjustId(adjustId);
            FscFinancePushSettleAbilityRspBO abilityRspBO = this.pushCancelFinanceWriteOffAdjustSettle(abilityReqBO);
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

    @PostMapping("dealPushFinanceWriteOffAdjustSettle")
    public FscFinancePushSettleAbilityRspBO dealPushFinanceWriteOffAdjustSettle(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO.getAdjustId() == null) {
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        // Unlike the batch entry points, a non-"0000" result is turned into an exception that
        // carries the downstream code and description. A single-item call therefore never returns
        // a failure response.
        FscFinancePushSettleAbilityRspBO abilityRspBO = pushFinanceWriteOffAdjustSettle(reqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException(abilityRspBO.getRespCode(), abilityRspBO.getRespDesc());
        }
        return abilityRspBO;
    }

    @PostMapping("dealPushCancelFinanceWriteOffAdjustSettle")
    public FscFinancePushSettleAbilityRspBO dealPushCancelFinanceWriteOffAdjustSettle(@RequestBody FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO.getAdjustId() == null) {
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        // A non-"0000" cancel result is thrown as an exception carrying the downstream code and
        // description, just as on the push side.
        FscFinancePushSettleAbilityRspBO abilityRspBO = pushCancelFinanceWriteOffAdjustSettle(reqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException(abilityRspBO.getRespCode(), abilityRspBO.getRespDesc());
        }

        return abilityRspBO;
    }

    /**
     * Cancel counterpart of pushFinanceWriteOffAdjustSettle. It does not filter on bill type and
     * does not check the cancel status. It rewrites reqBO's fscOrderId from the adjust bill before
     * the handler runs.
     */
    private FscFinancePushSettleAbilityRspBO pushCancelFinanceWriteOffAdjustSettle(FscFinancePushSettleAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO.getAdjustId() == null) {
            throw new FscBusinessException("198888", "入参[adjustId]不能为空！");
        }
        // 查询核销补方案单信息
        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPO.setAdjustId(reqBO.getAdjustId());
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
}
