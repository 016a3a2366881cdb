/*
 * Updates a payment application that is still an editable draft (cancelled or sent back by
 * finance), rewriting its amounts, attachments, finance details and capital records, and on submit
 * starting approval. dealFinancePayBillUpdate runs the steps in a fixed order: it rebuilds pay
 * items and should-pay balances, updates the order row under a state guard, replaces attachments
 * and the finance record, starts the approval process and status flow when submitting, and finally
 * regenerates the capital records. The approval step reads back the finance record the finance
 * update wrote, so that update must come first. Failures are raised as FscBusinessException, and
 * code 0000 is returned only after every step has finished. handlePayDetail is a separate public
 * entry that spreads one pay amount over settlement orders or sales order items and records one
 * pay detail per share.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrDraftService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseBankService;
import com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListAbilityService;
import com.zenronix.fsc.common.ability.api.FscReleaseFundPlanAbilityService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractCapitalPlanMapper;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayBillUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayBillUpdateRspBO;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayBillUpdateBusiService;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean; its fields hold only injected collaborators, the configured tab id and two
 * constants, so no per-request data is kept on the instance between calls.
 */
@Service
public class FscFinancePayBillUpdateBusiServiceImpl implements FscFinancePayBillUpdateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePayBillUpdateBusiServiceImpl.class);

    //销售单关联单页签标识
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Resource
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscContractCapitalPlanMapper fscContractCapitalPlanMapper;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscGetContractCapitalPlanListAbilityService fscGetContractCapitalPlanListAbilityService;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;
    @Autowired
    private FscAccountSerialMapper fscAccountSerialMapper;
    @Autowired
    private FscDraftReleaseOccService draftReleaseOccService;
    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;
    public static final String BUSI_NAME = "支付单删除";
    public static final String BUSI_CODE = "1199";
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscReleaseFundPlanAbilityService fscReleaseFundPlanAbilityService;
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscFinanceOccupyOrReleaseBankService fscFinanceOccupyOrReleaseBankService;
    @Autowired
    private FscFinanceOccupyOrDraftService fscFinanceOccupyOrDraftService;
    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;

    /**
     * Saves or submits edits to a payment application. A saveOrSubmit of exactly "1" is a save;
     * any other value, null included, is a submit and also starts approval. The response carries
     * the order id, and any failure is thrown rather than returned as a code.
     */
    @Override
    public FscFinancePayBillUpdateRspBO dealFinancePayBillUpdate(FscFinancePayBillUpdateReqBO reqBO) {
        FscFinancePayBillUpdateRspBO rspBO = new FscFinancePayBillUpdateRspBO();
        // 操作订单主表
        FscOrderPO set = new FscOrderPO();
        // 根据付款金额更新付款关联应付单数据
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            // 更新应付单及付款明细
            BigDecimal totalAmount = updateShouldPay(reqBO);

            // 付款金额填写订单金额
            set.setTotalCharge(totalAmount);
            // Both totalCharge and toPayAmount receive the same total, which counts reduce amounts
            // as well as pay amounts. When the request has no pay items, neither field is set here
            // and updateShouldPay is not called.
            set.setToPayAmount(totalAmount);
        }
        set.setPayMethod(reqBO.getPayMethod());
        set.setPayChannel(reqBO.getPayChannel());
        set.setUpdateOperId(reqBO.getUserName());
        set.setUpdateOperName(reqBO.getName());
        set.setUpdateTime(new Date());
        set.setRemark(reqBO.getRemark());

        // The where object limits the update to this order id and to the two editable states, so
        // an order in any other state is simply not matched.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBO.getFscOrderId());
        List<Integer> orderStates = new ArrayList<>();// 只允许 草稿(已取消)or草稿(财务审批驳回) 修改
        orderStates.add(FscConstants.FscPayOrderState.CANCEL);//草稿(已取消）
        orderStates.add(FscConstants.FscPayOrderState.FINANCE_BACK);//财务审批驳回
        where.setOrderStates(orderStates);

        // updateBy returns the number of changed rows. Exactly one means the order exists in an
        // editable state, and any other count aborts. updateShouldPay has already run by this
        // point.
        int count = fscOrderMapper.updateBy(set, where);
        if (count != 1) {
            throw new FscBusinessException("193204", "付款申请单不存在或状态不是草稿状态");
        }

        // 附件表的处理
        insertAttachment(reqBO.getAttachmentList(), reqBO.getFscOrderId());
        // Must run before invokeStatusFlow, which reads ext3 and the other finance fields back
        // from the same stored record.
        updateFinanceInfo(reqBO);
        // 为了区分暂存和提交
        if (!"1".equals(reqBO.getSaveOrSubmit())) {
            // Only submissions start approval. Approval needs at least one pay item, because it
            // reads the first item's should-pay record.
            invokeStatusFlow(reqBO, rspBO);
        }
        // Runs for both save and submit, after any status flow, and passes which of the two it was
        // to the capital service through operationType.
        insertCapitalInfo(reqBO);
        rspBO.setFscOrderId(reqBO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("修改成功");
        return rspBO;
    }

    /**
     * Replaces every finance-side capital record of the order. The five per-order tables are
     * cleared, and the capital service rebuilds them from the request. The order row is read only
     * for its order number; it exists because the guarded update in dealFinancePayBillUpdate
     * matched it.
     */
    private void insertCapitalInfo(FscFinancePayBillUpdateReqBO reqBO) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // Deletion comes first, so the rows of the previous version of the application are gone
        // before the service writes the new ones.
        fscFinanceCapitalPlanMapper.deleteByFscOrderId(reqBO.getFscOrderId());
        fscFinanceDraftInfoMapper.deleteByFscOrderId(reqBO.getFscOrderId());
        fscFinanceBankStatementMapper.deleteByFscOrderId(reqBO.getFscOrderId());
        fscFinancePayReduceMapper.deleteByFscOrderId(reqBO.getFscOrderId());
        fscFinancePayItemMapper.deleteByFscOrderId(reqBO.getFscOrderId());

        // The JSON round trip copies each same-named request field into the atom request. Object
        // id, number, type, pay items and operation type are then set explicitly on top of that
        // copy.
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscFinanceCapitalInfoAtomReqBO.class);
        atomReqBO.setObjId(reqBO.getFscOrderId());
        atomReqBO.setObjNo(orderPO.getOrderNo());
        atomReqBO.setObjType(1);
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        // 提交时操作类型为1，暂存时为0
        if (!"1".equals(reqBO.getSaveOrSubmit())) {
            atomReqBO.setOperationType(1);
        } else {
            atomReqBO.setOperationType(0);
        }

        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        // On failure, the service's own response code is kept in the exception and its description
        // is prefixed with a fixed message.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }
    }

    /**
     * Copies the request onto the finance record and updates it by order id. Exactly one row must
     * change, so a missing finance record aborts the whole edit.
     */
    private void updateFinanceInfo(FscFinancePayBillUpdateReqBO reqBO) {
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        // copyProperties copies each readable request property whose name and type match a
        // writable property of the PO, so matching request fields reach the record without extra
        // code here.
        BeanUtils.copyProperties(reqBO,financePO);
        // A non-empty cwOrgId overwrites ext3. When it is null or empty, ext3 keeps whatever the
        // bean copy put there. invokeStatusFlow later uses ext3 as the ERP org code.
        if (!StringUtils.isEmpty(reqBO.getCwOrgId())) {
            financePO.setExt3(reqBO.getCwOrgId());
        }
        financePO.setUpdateTime(new Date());
        // String concatenation turns a null userId into the text "null" instead of failing.
        financePO.setUpdateUserId(reqBO.getUserId() + "");
        financePO.setFscOrderId(reqBO.getFscOrderId());
        int count = fscOrderFinanceMapper.updateById(financePO);
        if (count != 1) {
            throw new FscBusinessException("198888","更新付款共享信息失败！");
        }
    }

    /**
     * 更新应付单，返回订单要更新的金额
     *
     * @param reqBO
     * @return 订单要更新的总金额
     */
    private BigDecimal updateShouldPay(FscFinancePayBillUpdateReqBO reqBO) {
        // The total adds each item's pay amount plus its reduce amount. For example, items of 100
        // (reduce 10) and 50 give 160.
        BigDecimal totalAmount = new BigDecimal(0);
        // The assembly service gets the whole request under the order id before anything else here
        // runs. A non-0000 answer aborts with a fixed message, and the service's description is
        // not passed on.
        FscPayBillDetailAssemblyAtomReqBO assemblyAtomReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscPayBillDetailAssemblyAtomReqBO.class);
        assemblyAtomReqBO.setPayOrderId(reqBO.getFscOrderId());
        FscPayBillDetailAssemblyAtomRspBO assemblyAtomRspBO = fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(assemblyAtomReqBO);
        if (!"0000".equals(assemblyAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", "订单付款明细插入失败！");
        }
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();

        FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
        orderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
        // Reads the currently stored pay items together with their should-pay data. These old rows
        // are needed to undo their amounts, and they are deleted only after the loop.
        List<FscOrderPayItemPO> list = fscOrderPayItemMapper.getListWithShouldPay(orderPayItemPO);
        // The map is keyed by shouldPayId. Collectors.toMap throws IllegalStateException if two
        // stored items share the same shouldPayId.
        Map<Long, FscOrderPayItemPO> map = list.stream().collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, fscOrderPayItemPO -> fscOrderPayItemPO));
        for (FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
            // Captured before anything can change it, and stored unchanged as the rebuilt item's
            // payAmount.
            BigDecimal currentPayAmount = fscOrderPayItemBO.getPayAmount();
            // 计算付款金额
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
            // Every requested shouldPayId must already have a stored item on this order. An
            // unknown one yields null here, and the next line throws NullPointerException.
            FscOrderPayItemPO fscOrderPayItemPO = map.get(fscOrderPayItemBO.getShouldPayId());
            // payAmt is what the old item had claimed from the should-pay: its pay amount plus any
            // reduce amount.
            BigDecimal payAmt = fscOrderPayItemPO.getPayAmount();

            //回显减免金额
            if (fscOrderPayItemPO.getReduceAmt() != null) {
                payAmt = payAmt.add(fscOrderPayItemPO.getReduceAmt());
            }
            // 加上减免金额
            if (fscOrderPayItemBO.getReduceAmt() != null) {
                totalAmount = totalAmount.add(fscOrderPayItemBO.getReduceAmt());
            }
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setObjectId(fscOrderPayItemPO.getObjectId());
            fscShouldPayPO.setObjectType(fscOrderPayItemPO.getObjectType());
            // The should-pay is moved by the difference between the new and old claims. Example:
            // old pay 100 with reduce 10 gives payAmt 110; new pay 120 with reduce 5 gives 120 -
            // 110 + 5 = 15, which is sent to updateAmount. A null payAmt sends the new pay amount,
            // plus any new reduce amount.
            if (Objects.nonNull(payAmt)) {
                fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount().subtract(payAmt));
            } else {
                fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            }
            // 加上减免金额
            if (fscOrderPayItemBO.getReduceAmt() != null) {
                fscShouldPayPO.setPayAmount(fscShouldPayPO.getPayAmount().add(fscOrderPayItemBO.getReduceAmt()));
            }
            // updateAmount must change exactly one row. Any other count aborts with the message
            // that the pay amount exceeds the amount still to pay.
            int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count != 1) {
                throw new FscBusinessException("193204", "付款金额大于待付金额！");
            }
            //待支付订单
            if (!CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())) {
                // When the item names settlement orders, the old ORDER-type pay details for this
                // should-pay are looked up so that their amounts can be handed back to those
                // settlement orders.
                FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                fscOrderPayDetailPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
                fscOrderPayDetailPO.setFscOrderId(reqBO.getFscOrderId());
                fscOrderPayDetailPO.setSettleType(FscConstants.SettleType.ORDER);
                List<FscOrderPayDetailPO> fscOrderPayDetailPOList = fscOrderPayDetailMapper.queryListWithSettleId(fscOrderPayDetailPO);
                if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
                    //已有对应订单支付明细的结算单处理
                    fscOrderPayDetailPOList.stream().filter(e -> Objects.nonNull(e.getSettleId())).forEach(e -> {
                        // Reverses an earlier allocation by moving the detail's amount from
                        // payingAmount back to toPayAmount. Example: toPay 20 and paying 40 with a
                        // detail of 30 become toPay 50 and paying 10. handlePayDetail makes the
                        // opposite move.
                        FscOrderPO req = new FscOrderPO();
                        req.setFscOrderId(e.getSettleId());
                        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(req);
                        // Details without a settleId are filtered out above, and details whose
                        // settlement order is not found are skipped without error.
                        if (Objects.nonNull(fscOrderPO)) {
                            fscOrderPO.setToPayAmount(fscOrderPO.getToPayAmount().add(e.getPayAmount()));
                            fscOrderPO.setPayingAmount(fscOrderPO.getPayingAmount().subtract(e.getPayAmount()));
                            fscOrderMapper.updateById(fscOrderPO);
                        }
                    });
                }
            }
            //删除支付订单对象明细
            FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
            // Old details for this order and should-pay are deleted whether or not settlement
            // orders were named. The reversal above therefore has to read them first.
            fscOrderPayDetailPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPayDetailPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscOrderPayDetailMapper.deleteByFscOrderId(fscOrderPayDetailPO);

            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setItemNo(fscOrderPayItemBO.getItemNo());
            po.setIsReduce(fscOrderPayItemBO.getIsReduce());
            po.setPaymentPhase(fscOrderPayItemBO.getPaymentPhase());
            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());
            po.setFscOrderId(reqBO.getFscOrderId());
            // Each rebuilt item gets a fresh id from Sequence. The old rows are all removed after
            // the loop, so no old id survives.
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(currentPayAmount);
            po.setShouldPayMethod(reqBO.getShouldPayMethod());
            po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            po.setPaymentPhase(fscOrderPayItemBO.getPaymentPhase());
            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());
            po.setIsReduce(fscOrderPayItemBO.getIsReduce());
            po.setExt3(fscOrderPayItemBO.getExt3());
            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());
            // Nulls are normalized: isReduce falls back to FscConstants.NO and reduceAmt to zero,
            // so every inserted item carries both.
            if (po.getIsReduce() == null) {
                po.setIsReduce(FscConstants.NO);
            }
            po.setReduceAmt(fscOrderPayItemBO.getReduceAmt());
            if (po.getReduceAmt() == null) {
                po.setReduceAmt(BigDecimal.ZERO);
            }
            BigDecimal payAmountLocal = fscOrderPayItemBO.getPayAmountLocal();
            if (payAmountLocal != null) {
                // The local amount is rounded to two decimals, half up; for example, 12.345
                // becomes 12.35. A null local amount stays null.
                po.setPayAmountLocal(payAmountLocal.setScale(2, RoundingMode.HALF_UP));
            }
            po.setFscBillOrderId(fscOrderPayItemBO.getFscBillOrderId());
            po.setFscBillOrderNo(fscOrderPayItemBO.getFscBillOrderNo());
            fscOrderPayItemPOs.add(po);
        }


        // The delete runs only after every item has passed updateAmount. An exception inside the
        // loop therefore never reaches it.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
        // 更新的话只能先删除原本的应付单子表信息再插入新数据
        fscOrderPayItemMapper.deleteBy(fscOrderPayItemPO);

        // An empty rebuilt list would leave the order with no pay items. dealFinancePayBillUpdate
        // calls this method only with a non-empty request list.
        if (!CollectionUtils.isEmpty(fscOrderPayItemPOs)) {
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        }
        // The returned total becomes both totalCharge and toPayAmount of the order row.
        return totalAmount;
    }

    /**
     * Spreads one pay item's amount over what it pays for and inserts one pay detail per share.
     * For an ORDER settlement with the SHOULD_PAY method it draws from settlement orders;
     * otherwise it draws from the items of the sales order behind the should-pay. The passed po
     * receives the joined settlement order numbers and ids, and in the second path
     * fscOrderPayItemBO's payAmount is reduced, so callers see both objects changed.
     */
    public void handlePayDetail(FscShouldPayPO fscShouldPayPO, FscFinancePayBillUpdateReqBO reqBO, FscOrderPayItemBO fscOrderPayItemBO, FscOrderPayItemPO po) {
        List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
        // The should-pay is read with whatever conditions fscShouldPayPO carries. A null result
        // makes the later getOrderCodeStr or getOrderId calls throw.
        FscShouldPayPO shouldPay = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType()) && FscPayTypeEnum.SHOULD_PAY.getCode().equals(reqBO.getShouldPayMethod())) {
            if (!StringUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderId())) {
                // A single id string becomes a one-element list, replacing any list already
                // present. A non-numeric id throws NumberFormatException.
                fscOrderPayItemBO.setFscBillOrderIdList(Collections.singletonList(Long.valueOf(fscOrderPayItemBO.getFscBillOrderId())));
            }
            if (CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())) {
                throw new FscBusinessException("193204", shouldPay.getOrderCodeStr() + "未查询到对应的结算单");
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderPayItemBO.getFscBillOrderIdList());
            // Receive type follows isprofess: "0" selects OPERATION, and any other value, null
            // included, selects PURCHASE. Sorting by creation time puts the oldest settlement
            // orders first, so they are used up first.
            fscOrderPO.setReceiveType("0".equals(reqBO.getIsprofess()) ? FscConstants.FscOrderReceiveType.OPERATION : FscConstants.FscOrderReceiveType.PURCHASE);
            fscOrderPO.setOrderBy("create_time asc");
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            // Every selected settlement order must be in SIGNED_SUCCEED. An order in any other
            // state means an invoice application is still in progress, and the payment is refused.
            List<FscOrderPO> transitList = fscOrderPOList.stream().filter(item -> !FscBillStatus.SIGNED_SUCCEED.getCode().equals(item.getOrderState())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(transitList)) {
                throw new FscBusinessException("193204", shouldPay.getOrderCodeStr() + "订单存在开票申请，请将开票申请流程完成后，重新发起付款！");
            }
            // Sums toPayAmount over the orders, skipping nulls. An empty order list sums to zero.
            BigDecimal totalToPayAmount = fscOrderPOList.stream().map(FscOrderPO::getToPayAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (Objects.isNull(totalToPayAmount)) {
                throw new FscBusinessException("194203", "所选结算单均无待支付额度");
            }
            BigDecimal payAmount = fscOrderPayItemBO.getPayAmount();
            // The combined open amount must cover the pay amount; an exact match passes.
            if (totalToPayAmount.compareTo(payAmount) < 0) {
                throw new FscBusinessException("194203", "所选结算单待支付额度之和不得小于当前支付金额");
            }
            List<String> fscOrderNoList = new ArrayList<>();
            List<String> fscOrderIdList = new ArrayList<>();
            // Greedy fill in creation order. Example: open amounts 30 and 50 with a pay of 60. The
            // first order gives all 30 (toPay 0, paying +30, 30 left). The second gives 30 (toPay
            // 20, paying +30), and the loop stops. An order whose open amount equals what is left
            // takes the second branch and ends the loop.
            for (FscOrderPO order : fscOrderPOList) {
                fscOrderNoList.add(order.getOrderNo());
                fscOrderIdList.add(String.valueOf(order.getFscOrderId()));
                FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                fscOrderPayDetailPO.setPayDetailId(Sequence.getInstance().nextId());
                fscOrderPayDetailPO.setOrderId(fscOrderPayItemBO.getOrderId());
                fscOrderPayDetailPO.setSettleType(reqBO.getSettleType());
                fscOrderPayDetailPO.setFscOrderId(reqBO.getFscOrderId());
                fscOrderPayDetailPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
                fscOrderPayDetailPO.setOrderAmount(order.getTotalCharge());
                // beforeLeaveAmount records the settlement order's open amount before this share
                // is taken from it.
                fscOrderPayDetailPO.setBeforeLeaveAmount(order.getToPayAmount());
                fscOrderPayDetailPO.setRelType("0".equals(reqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
                fscOrderPayDetailPO.setCreateId(Objects.nonNull(reqBO.getUserId()) ? reqBO.getUserId().toString() : "");
                fscOrderPayDetailPO.setCreateTime(new Date());
                fscOrderPayDetailPO.setUpdateId(Objects.nonNull(reqBO.getUserId()) ? reqBO.getUserId().toString() : "");
                fscOrderPayDetailPO.setUpdateTime(new Date());
                fscOrderPayDetailPO.setSettleId(order.getFscOrderId());
                if (order.getToPayAmount().compareTo(payAmount) < 0) {
                    fscOrderPayDetailPO.setPayAmount(order.getToPayAmount());
                    payAmount = payAmount.subtract(order.getToPayAmount());
                    order.setPayingAmount(order.getPayingAmount().add(order.getToPayAmount()));
                    order.setToPayAmount(BigDecimal.ZERO);
                    // Each touched settlement order is written at once; the details themselves are
                    // inserted together at the end.
                    fscOrderMapper.updateById(order);
                    fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                    continue;
                }
                fscOrderPayDetailPO.setPayAmount(payAmount);
                order.setPayingAmount(order.getPayingAmount().add(payAmount));
                order.setToPayAmount(order.getToPayAmount().subtract(payAmount));
                fscOrderMapper.updateById(order);
                fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                break;
            }
            //结算应付单更新订单编号
            if (!CollectionUtils.isEmpty(fscOrderNoList)) {
                // Only orders reached before the break are joined, comma-separated, onto the item.
                // Orders that were not touched do not appear.
                po.setFscBillOrderNo(String.join(",", fscOrderNoList));
                po.setFscBillOrderId(String.join(",", fscOrderIdList));
            }
        } else {
            // A missing order id is only logged, and the queries below then run with a null order
            // id.
            if (Objects.isNull(shouldPay.getOrderId())) {
                log.error("当前应付单无订单号信息");
            }
            //账期下单判断已开发票金额
            if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType()) && FscPayTypeEnum.ADVANCE_PAY.getCode().equals(reqBO.getShouldPayMethod())) {
                // Advance payment on an ORDER settlement may not exceed the should-pay's open
                // amount minus the relation's settled amount. Example: toPay 100 and settleAmt 70
                // with a pay of 40 fails, because 30 < 40. Without a relation row, no limit is
                // checked.
                FscOrderRelationPO fscOrderRelationPO = fscOrderRelationMapper.getByOrderId(shouldPay.getOrderId());
                //预付款的付款金额不能超过（订单应付金额-已开票金额）
                if (Objects.nonNull(fscOrderRelationPO) && (shouldPay.getToPayAmount().subtract(fscOrderRelationPO.getSettleAmt()).compareTo(fscOrderPayItemBO.getPayAmount()) < 0)) {
                    throw new FscBusinessException("194203", shouldPay.getOrderNo() + "订单已提交开票申请，当前选择预付款的付款金额不能超过（订单应付金额-已开票金额）");
                }
            }
            UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
            // Sales order rows are fetched as one page of at most 1000, under the tab id from
            // property saleOrderTabId (default 30001). Rows beyond that page are not seen.
            saleDetailsReqBO.setPageSize(1000);
            saleDetailsReqBO.setOrderId(shouldPay.getOrderId());
            saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
            saleDetailsReqBO.setIndividually("1");
            log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
            UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
            // A non-0000 answer aborts with the service's own code, and an empty row list aborts
            // as well, so at least one sales row is needed.
            if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
                throw new FscBusinessException("194203", "未查询到销售单信息");
            }
            FscOrderPayDetailPO fscOrderPayDetailPOReq = new FscOrderPayDetailPO();
            fscOrderPayDetailPOReq.setOrderId(shouldPay.getOrderId());
            fscOrderPayDetailPOReq.setRelType("0".equals(reqBO.getIsprofess()) ?
                    FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
            // Earlier details for the same order and relation type show how much of each order
            // item has already been paid.
            List<FscOrderPayDetailPO> payDetailPOList = fscOrderPayDetailMapper.queryList(fscOrderPayDetailPOReq);
            Map<Long, BigDecimal> payDetailMap;
            if (!CollectionUtils.isEmpty(payDetailPOList)) {
                // Sums paid amounts per order item id. groupingBy rejects a null key, so every
                // detail found here must have an orderItemId.
                payDetailMap = payDetailPOList.stream().collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderItemId, Collectors.mapping(FscOrderPayDetailPO::getPayAmount, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            } else {
                payDetailMap = new HashMap<>();
            }
            // Items are visited only while this value is positive. It is set once, from the
            // request's pay amount.
            shouldPay.setPayAmount(fscOrderPayItemBO.getPayAmount());
            saleDetailsRspBO.getRows().forEach(e -> {
                // Only the first child order of each row is read, so each row needs at least one
                // child order or get(0) throws.
                e.getChildOrderList().get(0).getOrderItemList().forEach(item -> {
                    if (shouldPay.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                        return;
                    }
                    BigDecimal orderAmount;
                    // Pro-invoice requests (isprofess "0") measure an item by its purchase fee;
                    // all others use the sale fee. The fee is converted with new BigDecimal and
                    // must be a valid number.
                    if (Objects.nonNull(reqBO.getIsprofess()) && "0".equals(reqBO.getIsprofess())) {
                        orderAmount = new BigDecimal(item.getPurchaseFeeMoney());
                    } else {
                        orderAmount = new BigDecimal(item.getSaleFeeMoney());
                    }
                    BigDecimal initOrderAmt = orderAmount;
                    BigDecimal payOrderAmount = BigDecimal.ZERO;
                    if (Objects.nonNull(payDetailMap.get(Long.valueOf(item.getOrderItemId())))) {
                        payOrderAmount = payDetailMap.get(Long.valueOf(item.getOrderItemId()));
                    }
                    // What is still open on the item. An item with exactly zero left is skipped.
                    orderAmount = orderAmount.subtract(payOrderAmount);
                    if (BigDecimal.ZERO.compareTo(orderAmount) == 0) {
                        return;
                    }
                    FscOrderPayDetailPO fscOrderPayDetailPO1 = new FscOrderPayDetailPO();
                    fscOrderPayDetailPO1.setPayDetailId(Sequence.getInstance().nextId());
                    fscOrderPayDetailPO1.setSettleType(reqBO.getSettleType());
                    fscOrderPayDetailPO1.setOrderId(Objects.isNull(e.getOrderId()) ? null : Long.valueOf(e.getOrderId()));
                    fscOrderPayDetailPO1.setOrderItemId(Objects.isNull(item.getOrderItemId()) ? null : Long.valueOf(item.getOrderItemId()));
                    fscOrderPayDetailPO1.setSaleVoucherId(Objects.isNull(e.getSaleVoucherId()) ? null : Long.valueOf(e.getSaleVoucherId()));
                    fscOrderPayDetailPO1.setFscOrderId(reqBO.getFscOrderId());
                    fscOrderPayDetailPO1.setShouldPayId(fscShouldPayPO.getShouldPayId());
                    fscOrderPayDetailPO1.setOrderAmount(initOrderAmt);
                    // orderAmount keeps the item's full fee, while beforeLeaveAmount keeps the
                    // part still open before this detail.
                    fscOrderPayDetailPO1.setBeforeLeaveAmount(orderAmount);
                    fscOrderPayDetailPO1.setRelType("0".equals(reqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
                    fscOrderPayDetailPO1.setCreateId(Objects.nonNull(reqBO.getUserId()) ? reqBO.getUserId().toString() : "");
                    fscOrderPayDetailPO1.setCreateTime(new Date());
                    fscOrderPayDetailPO1.setUpdateId(Objects.nonNull(reqBO.getUserId()) ? reqBO.getUserId().toString() : "");
                    fscOrderPayDetailPO1.setUpdateTime(new Date());
                    // settleId is filled only when the passed should-pay PO has object type
                    // SIGN_INVOICE_ORDER. The caller must set that objectType, as a null value
                    // throws here.
                    if(fscShouldPayPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)){
                        fscOrderPayDetailPO1.setSettleId(fscShouldPayPO.getObjectId());
                    }
                    // The request pay amount is consumed item by item. Example: a pay of 150 over
                    // items with 100 and 80 open gives details of 100 and 50, leaving the item's
                    // payAmount at 0.
                    if (fscOrderPayItemBO.getPayAmount().compareTo(orderAmount) > 0) {
                        fscOrderPayDetailPO1.setPayAmount(orderAmount);
                        fscOrderPayItemBO.setPayAmount(fscOrderPayItemBO.getPayAmount().subtract(orderAmount));
                    } else {
                        fscOrderPayDetailPO1.setPayAmount(fscOrderPayItemBO.getPayAmount());
                        fscOrderPayItemBO.setPayAmount(BigDecimal.ZERO);
                    }
                    fscOrderPayDetailPOList.add(fscOrderPayDetailPO1);
                });
            });
        }
        // Details from either path are inserted in one batch, and an insert count of zero is
        // treated as failure.
        if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
            int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
            if (count == 0) {
                throw new FscBusinessException("194203", "插入订单支付明细异常");
            }
        }
    }

    /**
     * 附件表的入库
     *
     * @param attachmentBOList
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        //删除附件信息表
        FscAttachmentPO deletPo = new FscAttachmentPO();
        // Attachments are replaced, not merged. All PAYMENT-type attachments of the order are
        // deleted, then the request list is inserted, so a null or empty list leaves the order
        // without attachments.
        deletPo.setFscOrderId(fscOrderId);
        deletPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);// 付款申请单
        // The list query only decides whether the delete is needed.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            fscAttachmentMapper.deleteBy(deletPo);
        }
        if (!CollectionUtils.isEmpty(attachmentBOList)) {
            fscAttachmentPOS = new ArrayList<>();
            for (AttachmentBO attachmentBO : attachmentBOList) {
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
                // Each attachment gets a new id, so sending the same file again creates a new row.
                fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);// 付款申请单
                // objId comes from each attachment as sent; fscOrderId and the two PAYMENT type
                // codes are set here.
                fscAttachmentPo.setObjId(attachmentBO.getObjId());
                fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
                fscAttachmentPo.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(fscAttachmentPo);
            }

            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    /**
     * 处理对接付款审批流程
     *
     * @param reqBO
     * @param rspBO
     */
    private void invokeStatusFlow(FscFinancePayBillUpdateReqBO reqBO, FscFinancePayBillUpdateRspBO rspBO) {
        // Creates the approval process and then advances the order status. userId and orgId must
        // be non-null, because toString is called on both.
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        uacNoTaskAuditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(reqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        //预付款使用M003048，其余使用M003049
        if (FscConstants.PaymentMethod.PRE_PAY.equals(reqBO.getShouldPayMethod())) {
            uacNoTaskAuditCreateReqBO.setMenuId("M003048");
        } else {
            uacNoTaskAuditCreateReqBO.setMenuId("M003049");
        }
        uacNoTaskAuditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        String orgPath = null;
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        // Read after updateFinanceInfo has written it. That method already required exactly one
        // finance row for the order.
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        // The org path is looked up only when the stored finance record has ext3. The lookup
        // itself uses the stored ext3, which updateFinanceInfo set from the request's cwOrgId when
        // it was non-empty.
        if (!StringUtils.isEmpty(fscOrderFinancePO.getExt3())) {
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(fscOrderFinancePO.getExt3());
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            // A failed or null org response leaves orgTreeId unset, and the flow still starts.
            // Only a successful response without org detail aborts.
            if (Objects.nonNull(orgQryDetailAbilityRspBO) && "0000".equals(orgQryDetailAbilityRspBO.getRespCode())) {
                if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                    throw new FscBusinessException("190000", "根据erp编码(核算实体ID)查询机构信息不能为空！");
                }
                orgPath = orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
                uacNoTaskAuditCreateReqBO.setOrgTreeId(orgPath);
            }
        }

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // One business object, this payment application, is registered for approval under
        // PAY_APPLY_ORDER.
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getFscOrderId());
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getFscOrderId().toString());
        approvalObjBO.setObjName("付款申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);

        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        //流程变量
        BigDecimal payAmount = BigDecimal.ZERO;
        // The payAmount variable sums pay amounts without reduce amounts, unlike the order total
        // from updateShouldPay. Example: items of 100 with reduce 10 and 50 give 150 here but 160
        // on the order.
        for (FscOrderPayItemBO payItem : reqBO.getFscOrderPayItemBOS()) {
            payAmount = payAmount.add(payItem.getPayAmount());
        }
        FscOrderFinancePO financeQueryPo = new FscOrderFinancePO();
        financeQueryPo.setFscOrderId(reqBO.getFscOrderId());
        // The finance record is read again for the process variables; orgCode carries the finance
        // department name.
        financeQueryPo = fscOrderFinanceMapper.getModelBy(financeQueryPo);
        Map<String, Object> variables = new HashMap<>();
        variables.put("payAmount", payAmount);
        variables.put("orgCode", financeQueryPo.getFinanceDeptName());
        variables.put("note", financeQueryPo.getNote());
        variables.put("businessItemName", financeQueryPo.getBusinessItemName());
        variables.put("createName", financeQueryPo.getCreateUserName());

        // payType is decided by the first pay item's should-pay alone. The request needs at least
        // one item, and that should-pay must exist.
        Long shouldPayId = reqBO.getFscOrderPayItemBOS().get(0).getShouldPayId();
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setShouldPayId(shouldPayId);
        FscShouldPayPO model = fscShouldPayMapper.getModelBy(fscShouldPayPo);
        // These four should-pay types give payType 1 and any other type gives 2. A null type
        // throws.
        if (model.getShouldPayType().equals(FscConstants.ShouldPayType.ADVANCE_PAY)
                || model.getShouldPayType().equals(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY)
                || model.getShouldPayType().equals(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY)
                || model.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)) {
            variables.put("payType", 1);
        } else {
            variables.put("payType", 2);
        }
        uacNoTaskAuditCreateReqBO.setVariables(variables);

        log.debug("付款申请单流程审批启动入参: " + JSON.toJSONString(uacNoTaskAuditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        log.debug("调用审批流出参：{}", JSONObject.toJSONString(uacNoTaskAuditCreateRspBO));
        // notFindFlag is reported as a missing approval configuration. It is checked before the
        // response code.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置付款审批流！");
        }
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193204", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // The status request starts as a JSON copy of the edit request, so same-named fields carry
        // over.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusFlowAtomReqBO.class);
        // Execution reaches here only with notFindFlag false, so auditFlag is always put into
        // paramMap; the getFinish check writes the same entry.
        if (!uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }
        if (!uacNoTaskAuditCreateRspBO.getFinish()) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }
        // The flow is started with CANCEL as the current state, including for orders that were in
        // FINANCE_BACK.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.CANCEL);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        // 推进订单状态流转
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A failed transition aborts after the approval process has already been created.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193204", atomRspBO.getRespDesc());
        }
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            // 返回审批通知信息
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(reqBO.getFscOrderId());
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                rspBO.setAuditNoticeList(new ArrayList<>());
            }
            rspBO.getAuditNoticeList().add(noticeBO);
        }

    }

}
