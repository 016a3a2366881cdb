/*
 * Applies a posting result from a finance sharing system to a batch of bills, choosing one of
 * several update paths by the request's bill type. Types 6 and 7 work on write-off adjustment
 * documents: 6 turns each adjustment detail into a new write-off row, and 7 withdraws write-offs.
 * Both end by marking the adjustments finance-complete, unless 7 hands pending withdrawals to the
 * cancel service. Type 2 sets the posting status of settlement orders, and type 3 marks orders
 * signed and also posts their linked payment orders. Every other type marks orders signed and
 * then, for each invoice-flow order, either builds payables or copies refund write-offs. Payable
 * building runs dealOrderCheck, which queries acceptance or sale orders, and then dealAccountRule,
 * which reads invoices, contract relations and phased payment terms; calShouldPayAmount and
 * calShouldPayDateNew derive each amount and due date before createShouldPay stores them.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.enums.FscSettleStateEnum;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceDistributePreAmtAtomService;
import com.zenronix.fsc.bill.busi.api.FscFinanceWriteOffCancelBusiService;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffCancelServiceBusiReqBO;
import com.zenronix.fsc.common.busi.api.FscFinanceBillStatusUpdateExtBusiService;
import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtReqBo;
import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtRspBo;
import com.zenronix.fsc.common.util.DateUtils;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceRefundWriteOffMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustDetailMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceRefundWriteOffPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.base.constants.UocCoreConstant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Every field below is an injected collaborator, and the class keeps no per-call state in fields,
 * so all intermediate data travels through method parameters and locals.
 */
@Service
public class FscFinanceBillStatusUpdateExtBusiServiceImpl implements FscFinanceBillStatusUpdateExtBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillStatusUpdateExtBusiServiceImpl.class);
    private static final String BUSI_NAME = "共享单据过账";
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Resource
    private FscInvoiceMapper fscInvoiceMapper;
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;
    @Autowired
    private FscFinanceWriteOffCancelBusiService fscFinanceWriteOffCancelBusiService;
    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    @Autowired
    private FscFinanceWriteOffAdjustDetailMapper fscFinanceWriteOffAdjustDetailMapper;
    @Autowired
    private FscFinanceRefundWriteOffMapper fscFinanceRefundWriteOffMapper;
    /**
     * Supplies the prepaid share that calShouldPayAmount deducts from a SHOULD_PAY stage.
     */
    @Autowired
    private FscFinanceDistributePreAmtAtomService fscFinanceDistributePreAmtAtomService;

    /**
     * Dispatches on bill type. The reported response code is only ever 0000 or 190000, and errors
     * other than the logged payable failures propagate as exceptions.
     */
    @Override
    public FscFinanceBillStatusUpdateServiceExtRspBo dealStatusUpdate(FscFinanceBillStatusUpdateServiceExtReqBo reqBo) {
        // The string bill ids are converted to Long once and used for most queries, while some
        // mapper calls still take the original strings. A non-numeric id throws
        // NumberFormatException before anything is written.
        List<Long> ids = reqBo.getBillIds().stream().map(Long::valueOf).collect(Collectors.toList());
        //1. 入参验证
        FscFinanceBillStatusUpdateServiceExtRspBo rspBaseBO = new FscFinanceBillStatusUpdateServiceExtRspBo();
        // The response starts as success, and only the count check below changes it; failures
        // elsewhere surface as exceptions instead of response codes.
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("成功");
        // For bill types 6 and 7 the ids are adjustment ids, and these types never reach the order
        // and finance tables below.
        if (reqBo.getBillType().equals(6) || reqBo.getBillType().equals(7)) {
            FscFinanceWriteOffAdjustDetailPO adjustDetailPO = new FscFinanceWriteOffAdjustDetailPO();
            adjustDetailPO.setAdjustIds(ids);
            // Loads the detail rows of all requested adjustments. Type 7 reads their cancel detail
            // ids, and type 6 copies them into write-off rows.
            List<FscFinanceWriteOffAdjustDetailPO> detailPOList = fscFinanceWriteOffAdjustDetailMapper.getList(adjustDetailPO);
            //撤回核销调整单
            if (reqBo.getBillType().equals(7)) {
                // Looks for ADD adjustments in WITHDRAWING status whose cancel adjustment id is
                // one of the requested ids, that is, the adjustments these documents are
                // withdrawing.
                FscFinanceWriteOffAdjustPO offAdjustPo = new FscFinanceWriteOffAdjustPO();
                offAdjustPo.setCancelAdjustIds(ids);
                offAdjustPo.setBillStatus(FscConstants.WriteOffBillStatus.WITHDRAWING);
                offAdjustPo.setBillType(FscConstants.FinanceWriteOffType.ADD);
                List<FscFinanceWriteOffAdjustPO> list = fscFinanceWriteOffAdjustMapper.getList(offAdjustPo);
                if (!CollectionUtils.isEmpty(list)) {
                    FscFinanceWriteOffCancelServiceBusiReqBO reqBO = new FscFinanceWriteOffCancelServiceBusiReqBO();
                    reqBO.setList(list);
                    // When such adjustments exist, the cancel service undoes their write-offs and
                    // the write-off rows tied to them move from cancel status 1 to 2. The method
                    // then returns at once, so the FINANCE_END update at the end of this branch is
                    // not applied in this case.
                    fscFinanceWriteOffCancelBusiService.cancelFinanceWriteOff(reqBO);
                    List<Long> adjustIds = list.stream().map(FscFinanceWriteOffAdjustPO::getAdjustId).collect(Collectors.toList());
                    toUpdateWriteOffPO(null, adjustIds);
                    return rspBaseBO;
                }
                // Without a pending withdrawal, each detail's cancel adjust detail id is used as a
                // write-off id. With no details the list is empty, and nothing else happens before
                // the final status update.
                List<Long> writeOffIds = detailPOList.stream().map(FscFinanceWriteOffAdjustDetailPO::getCancelAdjustDetailId).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(writeOffIds)) {
                    // Write-offs are moved from cancel status 1 to 2 first, then reloaded to find
                    // the adjustment each one came from.
                    toUpdateWriteOffPO(writeOffIds, null);
                    FscFinanceWriteOffPO writeOffPO = new FscFinanceWriteOffPO();
                    writeOffPO.setWriteOffIds(writeOffIds);
                    List<FscFinanceWriteOffPO> offPOList = fscFinanceWriteOffMapper.getList(writeOffPO);
                    for (FscFinanceWriteOffPO offPO : offPOList) {
                        // Only write-offs created from an adjustment carry a related adjust id.
                        // That adjustment moves to WITHDRAW_END, and because of the FINANCE_END
                        // condition an adjustment in any other status is left as it is.
                        if (null != offPO.getRelaAdjustId()) {
                            FscFinanceWriteOffAdjustPO set = new FscFinanceWriteOffAdjustPO();
                            set.setBillStatus(FscConstants.WriteOffBillStatus.WITHDRAW_END);
                            FscFinanceWriteOffAdjustPO where = new FscFinanceWriteOffAdjustPO();
                            where.setBillStatus(FscConstants.WriteOffBillStatus.FINANCE_END);
                            where.setAdjustId(offPO.getRelaAdjustId());
                            fscFinanceWriteOffAdjustMapper.updateBy(set, where);
                        }
                    }
                }
            } else {
                // Type 6: each detail becomes a new write-off row of pay type, with a fresh
                // sequence id, cancel status 0 and a link back to its adjustment.
                List<FscFinanceWriteOffPO> writeOffPOList = detailPOList.stream().map(e -> {
                    //核销表
                    FscFinanceWriteOffPO writeOffPO = JUtil.js(e, FscFinanceWriteOffPO.class);
                    writeOffPO.setWriteOffId(Sequence.getInstance().nextId());
                    writeOffPO.setPayAmt(e.getPaidAmount());
                    // Local amounts are the detail amount times its exchange rate; for example, a
                    // paid amount of 100 at rate 7.1 gives 710. A null paid or remaining amount,
                    // or a null rate, throws a NullPointerException here.
                    writeOffPO.setPayAmtLocal(e.getPaidAmount().multiply(e.getExchangeRate()));
                    writeOffPO.setLeaveWriteOffAmount(e.getRemainWriteOffAmount());
                    writeOffPO.setLeaveWriteOffAmountLocal(e.getRemainWriteOffAmount().multiply(e.getExchangeRate()));
                    writeOffPO.setDelFlag(FscConstants.DicDelFlag.NO);
                    writeOffPO.setCancelStatus(0);
                    writeOffPO.setOrderPayItemId(e.getOrderPayDetailId());
                    writeOffPO.setWriteOffType(FscConstants.FscFinanceWriteOffType.PAY);
                    writeOffPO.setRelaAdjustId(e.getAdjustId());
                    return writeOffPO;
                }).collect(Collectors.toList());
                fscFinanceWriteOffMapper.insertBatch(writeOffPOList);
                log.info("根据:{}插入FscFinanceWriteOffPO数据:{}", ids, writeOffPOList.size());
            }
            // Both type 6 and the type 7 path without an early return finish by setting every
            // requested adjustment to FINANCE_END with a fresh update time.
            FscFinanceWriteOffAdjustPO set = new FscFinanceWriteOffAdjustPO();
            set.setUpdateTime(new Date());
            set.setBillStatus(FscConstants.WriteOffBillStatus.FINANCE_END);
            FscFinanceWriteOffAdjustPO where = new FscFinanceWriteOffAdjustPO();
            where.setAdjustIds(ids);
            fscFinanceWriteOffAdjustMapper.updateBy(set, where);
            return rspBaseBO;
        }
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderIds(ids);
        // Each requested id is expected to match exactly one finance record.
        List<FscOrderFinancePO> list = fscOrderFinanceMapper.getList(financePO);
        // A count mismatch, such as three ids matching two finance rows, only switches the
        // response to 190000 with an error message. The posting updates below still run for the
        // ids given.
        if (list.size() != ids.size()) {
            rspBaseBO.setRespCode("190000");
            rspBaseBO.setRespDesc("billIds有误，请检查参数");
        }
        //2. 按单据类型更新过账状态
        if (reqBo.getBillType().equals(2)) {
            // 更新结算单过账状态
            FscOrderPO orderPO = new FscOrderPO();
            // Type 2 writes posting status "1" to the orders and, through a separate mapper call
            // taking the raw string ids and time, to their finance records. The posting date is
            // set on the orders only when an operation time was sent.
            orderPO.setPostingStatus("1");
            orderPO.setFscOrderIds(ids);
            if (!StringUtils.isEmpty(reqBo.getOperTime())) {
                orderPO.setPostingDate(DateUtils.strToDate(reqBo.getOperTime()));
            }
            fscOrderMapper.updatePostingStatus(orderPO);
            fscOrderFinanceMapper.updatePostingStatus(reqBo.getBillIds(), reqBo.getOperTime());
        } else if (reqBo.getBillType().equals(3)) {
            //待结果集
            FscOrderPO jgjfOrderPO = new FscOrderPO();
            // Type 3 moves the orders to the SIGNED state, and their finance records get the
            // posting date and operator through the ids-based update.
            jgjfOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.SIGNED);
            FscOrderPO where = new FscOrderPO();
            where.setFscOrderIds(ids);
            fscOrderMapper.updateBy(jgjfOrderPO, where);
            FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
            fscOrderFinancePO.setBillIds(reqBo.getBillIds());
            fscOrderFinancePO.setPostingDate(DateUtil.strToDate(reqBo.getOperTime()));
            fscOrderFinancePO.setUpdateUserId(reqBo.getOperAccount());
            fscOrderFinancePO.setUpdateUserName(reqBo.getOperName());
            fscOrderFinanceMapper.updatePostingStatusByIds(fscOrderFinancePO);
            //获取关联的付款单
            List<Long> payOrderIdList = fscShouldPayMapper.getFinancePayOrderIdBatch(ids);
            List<String> payOrderStrList = payOrderIdList.stream().map(Object::toString).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(payOrderIdList)) {
                FscOrderPO payOrderPO = new FscOrderPO();
                payOrderPO.setPostingStatus("1");
                payOrderPO.setFscOrderIds(payOrderIdList);
                if (!StringUtils.isEmpty(reqBo.getOperTime())) {
                    payOrderPO.setPostingDate(DateUtils.strToDate(reqBo.getOperTime()));
                }
                fscOrderMapper.updatePostingStatus(payOrderPO);
                // The same finance PO is reused with its ids swapped for the payment order ids, so
                // the posting date and operator set above carry over to the linked payment orders'
                // finance records.
                fscOrderFinancePO.setBillIds(payOrderStrList);
                fscOrderFinanceMapper.updatePostingStatusByIds(fscOrderFinancePO);
            }
        } else {
            // 更新采购单财务单据信息为过账成功，采购单至待结果集
            FscOrderPO set = new FscOrderPO();
            // Default path for all other bill types: orders become SIGNED and their finance
            // records are posted before any per-order processing starts.
            set.setOrderState(FscConstants.FscInvoiceOrderState.SIGNED);
            FscOrderPO where = new FscOrderPO();
            where.setFscOrderIds(ids);
            fscOrderMapper.updateBy(set, where);
            fscOrderFinanceMapper.updatePostingStatus(reqBo.getBillIds(), reqBo.getOperTime());
            // Each order is then reloaded one by one. An id with no order throws 190000 and ends
            // the loop; by then the status updates above and the payables of earlier orders have
            // already been issued.
            ids.forEach(e -> {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(e);
                FscOrderPO orderPO = fscOrderMapper.getModelBy(fscOrderPO);
                if (Objects.isNull(orderPO)) {
                    throw new FscBusinessException("190000", "未查询到单据信息，请核对入参重试！");
                }
                // Invoice-flow orders without a refund id get payables built. Any exception there
                // is only logged, so a failure for one order neither stops the next order nor
                // changes the response.
                if (FscConstants.OrderFlow.INVOICE.equals(orderPO.getOrderFlow()) && null == orderPO.getRefundId()) {
                    //处理应付单数据
                    try {
                        List<FscShouldPayBO> fscShouldPayBOS = dealOrderCheck(orderPO);
                        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
                            createShouldPay(fscShouldPayBOS, orderPO, reqBo);
                        }
                    } catch (Exception ex) {
                        log.error("生成应付报错：" + ex);
                    }
                }
                // Invoice-flow orders with a refund id instead get copies of the write-offs linked
                // to that refund.
                if (FscConstants.OrderFlow.INVOICE.equals(orderPO.getOrderFlow()) && null != orderPO.getRefundId()) {
                    createFinanceWriteOff(orderPO);
                }
            });
        }
        return rspBaseBO;
    }

    /**
     * Copies each write-off linked to the order's refund onto this order: link rows are read by
     * refund id, their write-off ids are de-duplicated, and the write-off rows are loaded and
     * reinserted under new ids. The loaded objects are changed in place before insertion, so each
     * copy keeps the source row's other fields. For example, two link rows pointing at the same
     * write-off give one id after distinct() and so one copy.
     */
    private void createFinanceWriteOff(FscOrderPO orderPO) {
        FscFinanceRefundWriteOffPO fscFinanceRefundWriteOffPO = new FscFinanceRefundWriteOffPO();
        fscFinanceRefundWriteOffPO.setRefundId(orderPO.getRefundId());
        List<FscFinanceRefundWriteOffPO> fscFinanceRefundWriteOffPOList = fscFinanceRefundWriteOffMapper.getList(fscFinanceRefundWriteOffPO);
        if (!CollectionUtils.isEmpty(fscFinanceRefundWriteOffPOList)) {
            // Link rows without a write-off id are dropped; if none remain, nothing is inserted.
            List<Long> writeOffIdList = fscFinanceRefundWriteOffPOList.stream().map(FscFinanceRefundWriteOffPO::getWriteOffId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(writeOffIdList)) {
                FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
                fscFinanceWriteOffPO.setWriteOffIds(writeOffIdList);
                List<FscFinanceWriteOffPO> fscFinanceWriteOffPOList = fscFinanceWriteOffMapper.getList(fscFinanceWriteOffPO);
                if (!CollectionUtils.isEmpty(fscFinanceWriteOffPOList)) {
                    // One timestamp is shared, so all copies made in this call get the same create
                    // time, while the update time is cleared and the delete flag reset.
                    Date now = new Date();
                    for (FscFinanceWriteOffPO financeWriteOffPO : fscFinanceWriteOffPOList) {
                        financeWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
                        financeWriteOffPO.setCancelStatus(0);
                        financeWriteOffPO.setCreateTime(now);
                        financeWriteOffPO.setUpdateTime(null);
                        financeWriteOffPO.setFscOrderId(orderPO.getFscOrderId());
                        financeWriteOffPO.setDelFlag(0);
                    }
                    fscFinanceWriteOffMapper.insertBatch(fscFinanceWriteOffPOList);
                }
            }
        }
    }

    /**
     * Terminates write-offs by moving rows in cancel status 1 to status 2, selected either by
     * write-off ids or by related adjustment ids. Both callers pass one list and null for the
     * other.
     */
    private void toUpdateWriteOffPO(List<Long> writeOffIds, List<Long> relaAdjustIds) {
        //核销表状态置为已终止
        FscFinanceWriteOffPO set1 = new FscFinanceWriteOffPO();
        set1.setCancelStatus(2);
        FscFinanceWriteOffPO where1 = new FscFinanceWriteOffPO();
        where1.setWriteOffIds(writeOffIds);
        where1.setCancelStatus(1);
        where1.setRelaAdjustIds(relaAdjustIds);
        fscFinanceWriteOffMapper.updateBy(set1, where1);
    }

    /**
     * 查询结算单关联的订单信息，并据此生成应付单数据
     */
    private List<FscShouldPayBO> dealOrderCheck(FscOrderPO fscOrderPO) {
        // The map is replaced by whichever query runs, so its initial empty value is never passed
        // on.
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        // A null settle type is treated like INSPECTION and reads acceptance orders by the
        // settlement id as a string. Every other settle type, ORDER included, reads sale orders by
        // the numeric id, so for ORDER this query and its checks still run even though
        // dealAccountRule then returns an empty list.
        if (fscOrderPO.getSettleType() == null || fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            //根据结算单id查询验收单信息
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setRelId(fscOrderPO.getFscOrderId() == null ? null : fscOrderPO.getFscOrderId().toString());
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            // Any response code other than 0000, or an empty order map, throws 191019 with the
            // query's description or a fixed message. The caller in dealStatusUpdate only logs
            // these.
            if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            return dealAccountRule(fscOrderPO, fscOrderInfoBoMap, fscAcceptOrderListQueryAtomRspBO.getOrderCodeList(), fscAcceptOrderListQueryAtomRspBO.getOrderOperList());
        } else {
            //根据结算单id查询销售订单信息
            FscSaleOrderListQueryAtomReqBO atomReqBO = new FscSaleOrderListQueryAtomReqBO();
            atomReqBO.setRelId(fscOrderPO.getFscOrderId());
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(atomReqBO);
            if (!"0000".equals(fscSaleOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscSaleOrderListQueryAtomRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            return dealAccountRule(fscOrderPO, fscOrderInfoBoMap, fscSaleOrderListQueryAtomRspBO.getOrderCodeList(), fscSaleOrderListQueryAtomRspBO.getOrderOperList());
        }
    }

    //根据记账规则查询应付单信息
    private List<FscShouldPayBO> dealAccountRule(FscOrderPO fscOrderPO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Set<String> orderCodeList, Set<String> orderOperList) {
        // Builds one payable per qualifying stage-payment item for each contract linked to the
        // settlement. The list may stay empty, which the caller treats as nothing to create.
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        //1. 结算类型为订单时不生成应付，已存在应付单时不重复生成
        if (FscConstants.SettleType.ORDER.equals(fscOrderPO.getSettleType())) {
            return fscShouldPayBOS;
        }
        // Any existing POSTING_ORDER payable for this settlement stops generation, so posting the
        // same bill again does not duplicate payables.
        if (qryHistoryShouldPay(fscOrderPO)) {
            return fscShouldPayBOS;
        }
        //2. 根据结算单id查询发票信息，按合同分组
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        if (CollectionUtils.isEmpty(fscInvoicePOList)) {
            throw new FscBusinessException("191019", "未查询到发票列表信息");
        }
        // Invoices are grouped by contract id; Collectors.groupingBy throws a NullPointerException
        // if any invoice has a null contract id.
        Map<Long, List<FscInvoicePO>> invoiceMap = fscInvoicePOList.stream().collect(Collectors.groupingBy(FscInvoicePO::getContractId));
        //3. 查询结算单与合同的关联信息
        List<FscOrderRelationPO> fscOrderRelationPOList =
                fscOrderRelationMapper.getListByOrderIdGroupByContractId(fscOrderPO.getFscOrderId());
        // The mapper returns one relation per contract. Having no relations, or no finance record
        // below, throws 191019.
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            throw new FscBusinessException("191019", "未查询到结算单关联信息");
        }
        FscOrderFinancePO fscOrderFinancePOReq = new FscOrderFinancePO();
        fscOrderFinancePOReq.setFscOrderId(fscOrderPO.getFscOrderId());
        FscOrderFinancePO fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePOReq);
        if (Objects.isNull(fscOrderFinancePO)) {
            throw new FscBusinessException("191019", "未查询到结算单共享相关信息");
        }

        // For each contract, a missing contract id or missing invoices throw. Otherwise the
        // invoice numbers and latest bill date are gathered, and the newest order of that contract
        // supplies the payment terms.
        fscOrderRelationPOList.forEach((relationPO) -> {
            if (Objects.isNull(relationPO.getContractId())) {
                throw new FscBusinessException("191019", "未查询到结算单关联的合同信息");
            }
            if (!CollectionUtils.isEmpty(invoiceMap) && !invoiceMap.containsKey(relationPO.getContractId())) {
                throw new FscBusinessException("191019", "未查询到结算单发票信息， 合同编码：" + relationPO.getContractNo());
            }
            List<FscInvoicePO> contractInvoiceList = invoiceMap.get(relationPO.getContractId());
            // Full electronic numbers are preferred over ordinary invoice numbers, and all numbers
            // are later joined with commas into each payable.
            List<String> invoiceNoList = contractInvoiceList.stream()
                    .map((e) -> Objects.nonNull(e.getFullElecNo()) ? e.getFullElecNo() : e.getInvoiceNo()).collect(Collectors.toList());
            // The latest bill date is chosen by string comparison, which follows date order only
            // when every value uses the same fixed-width format. A null bill date makes this throw
            // a NullPointerException.
            Optional<String> maxDate = contractInvoiceList.stream().map(FscInvoicePO::getBillDate)
                    .max(String::compareTo);
            String billDateMax = maxDate.orElse(null);
            // Among orders whose finance contract id equals this contract, the one with the latest
            // create time is used; if none matches, 191019 is thrown below.
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream().filter(e -> relationPO.getContractId().equals(e.getFinanceContractId())).max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if (max.isPresent()) {
                FscOrderInfoBO fscOrderInfoBO = max.get();
                // Payables are produced only for stage payment; any other pay type leaves this
                // contract without payables.
                if (FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderPO.getPayType())) {
                    // A return inside forEach skips only this contract and moves on to the
                    // remaining ones.
                    if (CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
                        return;
                    }
                    List<FscPhasePayListBO> payListBOS = new ArrayList<>();
                    for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                        // Only items at the GZ pay node with a positive ratio qualify. SHOULD_PAY
                        // items qualify unless the relation's settle state is QUALITY, and DEPOSIT
                        // items unless it is INSPECTION.
                        if (UocCoreConstant.PayNode.GZ.equals(payListBO.getPayNode()) &&
                                FscConstants.PaymentMethod.SHOULD_PAY.equals(payListBO.getPayType())
                                && payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) > 0
                                && !FscSettleStateEnum.QUALITY.getCode().equals(relationPO.getSettleState())) {
                            payListBOS.add(payListBO);
                        } else if (UocCoreConstant.PayNode.GZ.equals(payListBO.getPayNode()) &&
                                FscConstants.PaymentMethod.DEPOSIT.equals(payListBO.getPayType())
                                && payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) > 0
                                && !FscSettleStateEnum.INSPECTION.getCode().equals(relationPO.getSettleState())) {
                            payListBOS.add(payListBO);
                        }
                    }
                    if (!CollectionUtils.isEmpty(payListBOS)) {
                        payListBOS.forEach(e -> {
                            FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                            //应付类型
                            fscShouldPayBO.setShouldPayType(FscConstants.PaymentMethod.DEPOSIT.equals(e.getPayType()) ?
                                    FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY : FscConstants.ShouldPayType.SIGN_PAY);
                            //应付金额
                            fscShouldPayBO.setShouldPayAmount(calShouldPayAmount(e, fscOrderInfoBO.getPayList(), relationPO, fscOrderInfoBoMap));
                            // A zero amount skips the item, for example when recorded payables
                            // already cover the whole total; negative amounts are still added.
                            if (fscShouldPayBO.getShouldPayAmount().compareTo(BigDecimal.ZERO) == 0) {
                                return;
                            }
                            //单据类型
                            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.POSTING_ORDER);
                            //单据id
                            fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                            //单据编码
                            fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                            //付款方式
                            fscShouldPayBO.setPayType(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE);
                            //收款方id
                            fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                            //收款方名称
                            fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                            //付款方id
                            fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                            //付款方名称
                            fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                            //付款违约比例
                            fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                            //合同id
                            fscShouldPayBO.setContractId(relationPO.getContractId());
                            //合同编码
                            fscShouldPayBO.setContractNo(relationPO.getContractNo());
                            //协议id
                            fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                            //协议编码
                            fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                            // 应付日期
                            fscShouldPayBO.setShouldPayDate(calShouldPayDateNew(e.getNodePayCycle(), relationPO));
                            //销售订单id
                            fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());

                            //发票号码
                            fscShouldPayBO.setInvoiceNo(String.join(",", invoiceNoList));
                            //开票日期
                            fscShouldPayBO.setBillDate(billDateMax);
                            //采购商编号
                            fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                            //采购商名称
                            fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                            //订单类型
                            fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                            //订单来源
                            fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                            //交易模式
                            fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                            //销售订单业务操作与单据
                            fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                            //销售订单编码
                            fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                            //业务操作人id
                            fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                            //业务操作人姓名
                            fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                            //业务操作人工号
                            fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                            //付款类型
                            fscShouldPayBO.setShouldPayMethod(e.getPayType());
                            //合同名称
                            fscShouldPayBO.setContractName(fscOrderInfoBO.getContractName());
                            //合同类型
                            fscShouldPayBO.setContractType(!org.springframework.util.StringUtils.isEmpty(fscOrderInfoBO.getUnifyContractType()) ? Integer.valueOf(fscOrderInfoBO.getUnifyContractType()) : null);
                            //供应商地点id
                            fscShouldPayBO.setVendorSiteId(fscOrderFinancePO.getVendorSiteId());
                            //供应商地点名称
                            fscShouldPayBO.setVendorSiteName(fscOrderFinancePO.getVendorSiteName());
                            //供应商编号
                            fscShouldPayBO.setSupplierNo(fscOrderInfoBO.getSupplierNo());
                            //供应商ERP编码
                            fscShouldPayBO.setSupplierErpNo(fscOrderInfoBO.getSupplierErpNo());
                            //结算平台
                            fscShouldPayBO.setSettlePlatform(fscOrderPO.getSettlePlatform());
                            //币种
                            fscShouldPayBO.setCurrency(fscOrderFinancePO.getCurrency());
                            //汇率
                            fscShouldPayBO.setExchangeRate(fscOrderFinancePO.getExchangeRate());
                            //项目合同id
                            fscShouldPayBO.setProContractId(relationPO.getProContractId());
                            //项目合同名称
                            fscShouldPayBO.setProContractName(relationPO.getProContractName());
                            //项目合同编码
                            fscShouldPayBO.setProContractNo(relationPO.getProContractNo());
                            //项目合同类型
                            fscShouldPayBO.setProContractType(relationPO.getProContractType());
                            //项目合同来源
                            fscShouldPayBO.setProContractSource(relationPO.getProContractSource());
                            // The remaining fields come from the settlement order, the chosen
                            // order, the relation or the finance record. The contract type parse
                            // throws NumberFormatException when the unify contract type is
                            // non-numeric.
                            fscShouldPayBOS.add(fscShouldPayBO);
                        });
                    }
                }
            } else {
                throw new FscBusinessException("191019", "获取订单为空");
            }
        });
        // Payables from all contracts are returned together, and an exception for any contract
        // discards the ones already built for earlier contracts.
        return fscShouldPayBOS;
    }

    /**
     * 计算应付金额
     */
    private BigDecimal calShouldPayAmount(FscPhasePayListBO payTypeBO, List<FscPhasePayListBO> payList, FscOrderRelationPO relationPO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // Whether the payment plan has any DEPOSIT item decides which formula applies.
        List<FscPhasePayListBO> qualityList = payList.stream().filter(e -> FscConstants.PaymentMethod.DEPOSIT.equals(e.getPayType())).collect(Collectors.toList());
        //无质保金
        if (CollectionUtils.isEmpty(qualityList)) {
            // Without a DEPOSIT item, the amount is the settle amount times the item's ratio as a
            // percentage, rounded half-up to 2 decimals; for example, 1000.00 at ratio 30 gives
            // 300.00.
            return relationPO.getSettleAmt().multiply(payTypeBO.getNodePayRatio()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        }
        BigDecimal preAmt = BigDecimal.ZERO;
        // 应付款需扣除分摊的预付款金额
        if (FscConstants.PaymentMethod.SHOULD_PAY.equals(payTypeBO.getPayType())) {
            // With a DEPOSIT item present the ratio is not used, and SHOULD_PAY items also
            // subtract the prepaid share computed by the distribute service.
            preAmt = fscFinanceDistributePreAmtAtomService.handleDistributePreAmt(payList, relationPO, fscOrderInfoBoMap, 9999L);
        }
        // DEPOSIT totals are the relation's quality amount. SHOULD_PAY totals are the settle
        // amount minus the quality amount minus the prepaid share; for example, 1000 - 50 - 100 =
        // 850.
        BigDecimal totalAmt = FscConstants.PaymentMethod.DEPOSIT.equals(payTypeBO.getPayType()) ? relationPO.getQualityAmt() :
                relationPO.getSettleAmt().subtract(relationPO.getQualityAmt()).subtract(preAmt);
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setObjectId(relationPO.getFscOrderId());
        fscShouldPayPO.setShouldPayType(FscConstants.PaymentMethod.DEPOSIT.equals(payTypeBO.getPayType()) ? FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY : FscConstants.ShouldPayType.SIGN_PAY);
        // Payables already recorded for this settlement and payable type are summed and
        // subtracted, so with 200 recorded the SHOULD_PAY result above becomes 650. A total that
        // is already covered yields zero or less.
        BigDecimal paidAmount = fscShouldPayMapper.sumShouldPayAmount(fscShouldPayPO);
        return totalAmt.subtract(paidAmount);
    }

    //应付日期信息
    private Date calShouldPayDateNew(String nodePayCycle, FscOrderRelationPO relationPO) {
        //1. 计算支付天数
        int payDays = 0;
        // A cycle string that is empty or the literal "null" falls back to the relation's pan due
        // date when one is present. Otherwise the cycle is parsed as whole days, and a non-numeric
        // value throws NumberFormatException.
        if (!org.springframework.util.StringUtils.isEmpty(nodePayCycle) && !nodePayCycle.equals("null")) {
            payDays = Integer.parseInt(nodePayCycle);
        } else {
            if (Objects.nonNull(relationPO.getPanDueDate())) {
                return relationPO.getPanDueDate();
            }
        }
        //2. 计算支付时间：当前时间 + 支付天数
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DATE, payDays);
        return now.getTime();
    }

    // 判断是否存在历史应付单
    private boolean qryHistoryShouldPay(FscOrderPO fscOrderPO) {
        //已存在该单据的应付单，则不需要重新生成
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // Matches only on settlement id and POSTING_ORDER object type, whatever the payable's type
        // or status.
        fscShouldPayPO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayPO.setObjectType(FscConstants.ShouldObjectType.POSTING_ORDER);
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        if (!CollectionUtils.isEmpty(shouldPayPOList)) {
            return true;
        }
        return false;
    }

    //创建应付单
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscOrderPO fscOrderPO, FscFinanceBillStatusUpdateServiceExtReqBo reqBo) {
        // An empty list does nothing, and the caller also checks this.
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBo.getOperAccount());
            fscPayShouldPayCreateAtomReqBO.setName(reqBo.getOperName());
            //获取验收单编码串
            List<String> acceptOrderCodes = fscShouldPayMapper.selectAcceptOrderCode(fscOrderPO.getFscOrderId());
            String acceptOrderCode = String.join(",", acceptOrderCodes);
            for (FscShouldPayBO bo : fscShouldPayBOS) {
                bo.setAcceptOrderCode(acceptOrderCode);
                FscOrderRelationPO relationPO = new FscOrderRelationPO();
                relationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                relationPO.setContractId(bo.getContractId());
                // Each payable writes its due date back to the relation of its contract: DEPOSIT
                // payables fill the quality date, and the others fill the should-pay date. These
                // updates are issued before the create call.
                if (FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY.equals(bo.getShouldPayType())) {
                    relationPO.setQualityDate(bo.getShouldPayDate());
                } else {
                    relationPO.setShouldPayDate(bo.getShouldPayDate());
                }
                fscOrderRelationMapper.updateShouldPayDate(relationPO);
            }
            // The create atom receives the whole list along with the operator's account and name.
            // A non-0000 response throws 193011, which dealStatusUpdate catches and logs.
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }
}
