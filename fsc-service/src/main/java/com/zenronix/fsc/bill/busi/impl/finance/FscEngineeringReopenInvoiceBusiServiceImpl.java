/*
 * Creates or refreshes a reissue settlement order for a refunded engineering invoice. On the first
 * call, with no newFscOrderId, the original settlement order named by fscOrderId is cloned under a
 * new id. Its items and order relations are re-priced from the refund's items, its invoice and
 * finance-sharing record are copied, and attachments are built from the request; the refund is
 * then linked to the new order. On a later call that carries newFscOrderId, only the relations and
 * attachments are rebuilt from the temp tables that a save filled. Either way, the new order is
 * then set to draft on save, or passed to the status-start service otherwise.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringReopenInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderItemTempMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderItemTempPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscEngineeringReopenInvoiceBusiServiceImpl implements FscEngineeringReopenInvoiceBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscEngineeringReopenInvoiceBusiServiceImpl.class);

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * The three temp mappers hold copies of items, relations and attachments that handleInsert
     * writes when the operation is a save. handleUpdate reads the relation and attachment copies
     * back to rebuild the live rows.
     */
    @Resource
    private FscOrderItemTempMapper fscOrderItemTempMapper;
    @Resource
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Resource
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    /**
     * Picks the path from newFscOrderId, then finishes the order according to operType.
     * handleInsert writes the new id back into reqBO, so after either branch
     * reqBO.getNewFscOrderId() names the reissue order used for the state change and for the
     * response.
     */
    @Override
    public FscBillReopenInvoiceBusiRspBO dealEngineeringInvoiceReopen(FscBillReopenInvoiceBusiReqBO reqBO) {
        // true-入参带newFscOrderId，之前点击保存时已经生单，走更新；false-新生单
        boolean updateFlag = Boolean.FALSE;
        FscOrderPO orderPO = new FscOrderPO();
        // A non-null newFscOrderId means an earlier save already created the order, so that order
        // must exist. Otherwise the original order is loaded and later turned into the new one.
        if (Objects.nonNull(reqBO.getNewFscOrderId())) {
            orderPO.setFscOrderId(reqBO.getNewFscOrderId());
            orderPO = fscOrderMapper.getModelBy(orderPO);
            if (Objects.isNull(orderPO)) {
                throw new FscBusinessException("198888", "未查询到结算单信息，请检查后重试!");
            }
            updateFlag = Boolean.TRUE;
        } else {
            FscOrderPO beforeOrderPO = new FscOrderPO();
            beforeOrderPO.setFscOrderId(reqBO.getFscOrderId());
            // orderPO here is the original order. handleInsert overwrites its id and creator
            // fields and inserts it as the new order, so the orderFlow read below is inherited
            // from the original.
            orderPO = fscOrderMapper.getModelBy(beforeOrderPO);
            if (Objects.isNull(orderPO)) {
                throw new FscBusinessException("198888", "未查询到结算单信息，请检查后重试!");
            }

        }
        if (!updateFlag) {
            handleInsert(orderPO, reqBO);
        } else {
            handleUpdate(reqBO);
        }

        FscBillReopenInvoiceBusiRspBO rspBO = new FscBillReopenInvoiceBusiRspBO();
        // 如果是保存，更新单据状态
        if (FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(Collections.singletonList(reqBO.getNewFscOrderId()));
            fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.DRAFT);
            int count = fscOrderMapper.dealSave(fscOrderPO);
            if (count != 1) {
                throw new FscBusinessException("198888", "修改结算主单状态失败！");
            }
        } else {
            // The JSON round trip copies every same-named property of the request into the atom
            // request. orderFlow, orderId and operId are then set explicitly, and the operator is
            // taken from userName.
            FscOrderStatusStartAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
            atomReqBO.setOrderFlow(orderPO.getOrderFlow());
            atomReqBO.setOrderId(reqBO.getNewFscOrderId());
            atomReqBO.setOperId(reqBO.getUserName());
            // 根据结算单状态调用启动单据状态原子服务
            FscOrderStatusStartAtomRspBO atomRspBO = fscOrderStatusStartAtomService.dealStatusStart(atomReqBO);
            // Any response code other than 0000 counts as failure, and its description is passed
            // on in the exception.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193008", atomRspBO.getRespDesc());
            }
        }

        rspBO.setFscOrderIds(Collections.singletonList(reqBO.getNewFscOrderId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * Changes the loaded original order in place into the reissue order. It sets the new number
     * from the request, a fresh id from Sequence, the refund link, the creator fields of the
     * caller and the request's remarks. Fields not set here, such as orderFlow, keep the
     * original's values.
     */
    private void dealReopenOrder(FscOrderPO orderPO, FscBillReopenInvoiceBusiReqBO reqBO) {
        orderPO.setOrderNo(reqBO.getFscOrderNo());
        orderPO.setFscOrderId(Sequence.getInstance().nextId());
        orderPO.setRefundId(reqBO.getRefundId());

        orderPO.setCreateTime(new Date());
        orderPO.setCreateCompanyId(reqBO.getCompanyId());
        orderPO.setCreateCompanyName(reqBO.getCompanyName());
        orderPO.setCreateOrgId(reqBO.getOrgId());
        orderPO.setCreateOrgName(reqBO.getOrgName());
        orderPO.setCreateOperId(reqBO.getUserId());
        orderPO.setCreateOperName(reqBO.getName());

        orderPO.setInvoiceRemark(reqBO.getInvoiceRemark());
        orderPO.setSettlePlatform(reqBO.getSettlePlatform());
        orderPO.setRemark(reqBO.getRemark());
    }

    /**
     * Rebuilds the relations and attachments of an already saved reissue order from the temp
     * tables; settlement items and the order row are not touched here. Existing rows are deleted
     * first so the batch inserts below do not duplicate them.
     */
    private void handleUpdate(FscBillReopenInvoiceBusiReqBO reqBO) {
        if (Objects.isNull(reqBO.getNewFscOrderId())) {
            throw new FscBusinessException("198888", "入参newFscOrderId不能为空");
        }
        FscAttachmentPO deleteAttachmentPO = new FscAttachmentPO();
        deleteAttachmentPO.setFscOrderId(reqBO.getNewFscOrderId());
        fscAttachmentMapper.deleteBy(deleteAttachmentPO);

        // 根据前端入参删除原结算关联订单信息
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getNewFscOrderId());
        fscOrderRelationMapper.deleteBy(fscOrderRelationPO);

        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setFscOrderId(reqBO.getNewFscOrderId());
        List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
        // Temp relations must exist, which holds only after a save has gone through handleInsert's
        // temp inserts. Temp attachments may be empty.
        if (CollectionUtils.isEmpty(fscOrderRelationTempPOList)) {
            throw new FscBusinessException("190000", "未查询到开票明细信息，请核对后重新提交");
        }
        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        fscAttachmentTempPO.setFscOrderId(reqBO.getNewFscOrderId());
        List<FscAttachmentTempPO> fscAttachmentTempPOList = fscAttachmentTempMapper.getList(fscAttachmentTempPO);

        // Temp rows become live POs through a JSON round trip that maps same-named properties. The
        // insert must affect exactly one row per temp row.
        int count = fscOrderRelationMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscOrderRelationTempPOList), FscOrderRelationPO.class));
        if (count != fscOrderRelationTempPOList.size()) {
            throw new FscBusinessException("198888", "插入结算关联订单信息失败！");
        }
        if (!CollectionUtils.isEmpty(fscAttachmentTempPOList)) {
            count = fscAttachmentMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscAttachmentTempPOList), FscAttachmentPO.class));
            // For attachments, only a count of zero is treated as failure.
            if (count == 0) {
                throw new FscBusinessException("198888", "插入附件表失败！");
            }
        }
        // 修改结算共享备注信息
        if (!StringUtils.isEmpty(reqBO.getNote())) {
            FscOrderFinancePO orderFinancePO = new FscOrderFinancePO();
            orderFinancePO.setFscOrderId(reqBO.getNewFscOrderId());
            orderFinancePO.setNote(reqBO.getNote());
            fscOrderFinanceMapper.updateById(orderFinancePO);
        }
    }

    /**
     * Writes the rows of the new order in this order: finance record, invoice, order, items,
     * relations, attachments, optional temp copies, then the refund link. Each check fails by
     * throwing FscBusinessException, and this method does not remove rows written before the
     * failure.
     */
    private void handleInsert(FscOrderPO orderPO, FscBillReopenInvoiceBusiReqBO reqBO) {
        // 补录结算单
        dealReopenOrder(orderPO, reqBO);
        // Later code here and the caller read the new id from the request as newFscOrderId.
        reqBO.setNewFscOrderId(orderPO.getFscOrderId());

        // 获取退票单明细
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setRefundId(reqBO.getRefundId());
        // The refund's items are found by refundId and must not be empty; their orderIds select
        // what gets reissued.
        List<FscOrderItemPO> refundItemList = fscOrderItemMapper.getListNoPage(orderItemPO);
        if (CollectionUtils.isEmpty(refundItemList)) {
            throw new FscBusinessException("198888", "未查询到退票单明细信息，请检查后重试");
        }

        // 按照退票单明细处理结算明细
        List<Long> orderIdList = refundItemList.stream().map(FscOrderItemPO::getOrderId).collect(Collectors.toList());

        // Only the original order's items whose orderId appears among the refund items are loaded
        // and reissued.
        orderItemPO = new FscOrderItemPO();
        orderItemPO.setOrderIds(orderIdList);
        orderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getListNoPage(orderItemPO);
        if (CollectionUtils.isEmpty(orderItemList)) {
            throw new FscBusinessException("198888", "未查询到结算明细信息，请检查后重试");
        }
        // The map is keyed by orderId. When two refund items share an orderId the first is kept,
        // so the later one's amounts are ignored.
        Map<Long, FscOrderItemPO> refundMap = refundItemList.stream().collect(Collectors.toMap(
                FscOrderItemPO::getOrderId, Function.identity(), (k1, k2) -> k1));

        // 按照退票单的orderId处理补录结算单明细
        orderItemList.forEach(e -> {
            if (!CollectionUtils.isEmpty(refundMap) && refundMap.containsKey(e.getOrderId())) {
                FscOrderItemPO refundItemPO = refundMap.get(e.getOrderId());
                // Amounts and quantity come from the refund item, not from the original settlement
                // item.
                e.setAmt(refundItemPO.getAmt());
                e.setUntaxAmt(refundItemPO.getUntaxAmt());
                e.setTaxAmt(refundItemPO.getTaxAmt());
                e.setNum(refundItemPO.getNum());
                // The original quality amount only serves as a flag. If it was positive, it
                // becomes the new full amount; otherwise it becomes zero. Example: an original
                // qualityAmt of 50 with a refund amt of 300 gives 300, while a null or 0 original
                // gives 0.
                e.setQualityAmt(Objects.nonNull(e.getQualityAmt()) && e.getQualityAmt().compareTo(BigDecimal.ZERO) > 0 ? e.getAmt() : BigDecimal.ZERO);
                // A fresh id, the new order id and a cleared refund link make this a new row
                // rather than a copy of the original.
                e.setId(Sequence.getInstance().nextId());
                e.setFscOrderId(reqBO.getNewFscOrderId());
                e.setRefundAmt(BigDecimal.ZERO);
                e.setRefundId(null);
            } else {
                throw new FscBusinessException("198888", "获取原结算明细信息失败！");
            }
        });

        Map<Long, String> contractRemarkMap = new HashMap<>();
        List<FscAttachmentPO> attachmentList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getContractParamList())) {
            reqBO.getContractParamList().forEach(e -> {
                // Every contract entry needs a contractId, because both remarks and attachments
                // are keyed by it.
                if (Objects.isNull(e.getContractId())) {
                    throw new FscBusinessException("198888", "附件和备注入参中合同ID不能为空！");
                }

                // 备注入参
                if (Objects.nonNull(e.getContractRemark())) {
                    contractRemarkMap.put(e.getContractId(), e.getContractRemark());
                }
                // 附件入参
                if (!CollectionUtils.isEmpty(e.getAttachmentList())) {
                    e.getAttachmentList().forEach(attachmentBO -> {
                        // Each attachment is copied by JSON, given a new id and tied to the new
                        // order, with objId set to the contract.
                        FscAttachmentPO attachmentPO = JSON.parseObject(JSON.toJSONString(attachmentBO), FscAttachmentPO.class);
                        attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                        attachmentPO.setFscOrderId(reqBO.getNewFscOrderId());
                        attachmentPO.setObjId(e.getContractId());
                        attachmentPO.setObjType(FscConstants.AttachmentObjType.FSC_ORDER);
                        attachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER);
                        attachmentPO.setCreateUserId(reqBO.getUserId());
                        attachmentPO.setCreateUser(reqBO.getUserName());
                        attachmentPO.setCreateTime(new Date());
                        attachmentList.add(attachmentPO);
                    });
                }
            });
        }

        // 获取原结算关联关系信息
        FscOrderRelationPO fscRelationPO = new FscOrderRelationPO();
        fscRelationPO.setFscOrderId(reqBO.getFscOrderId());
        fscRelationPO.setOrderIds(orderIdList);
        // Loads the original order's relations for the refunded orderIds only.
        List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getListNoPage(fscRelationPO);
        // 按照退票单明细的orderId处理补录结算单关联关系
        relationList.forEach(e -> {
            if (!CollectionUtils.isEmpty(refundMap) && refundMap.containsKey(e.getOrderId())) {
                FscOrderItemPO refundItemPO = refundMap.get(e.getOrderId());
                // Settle amount and amount both take the refund item's amt. The quality amount
                // follows the same rule as for items, but is based on the new settleAmt.
                e.setSettleAmt(refundItemPO.getAmt());
                e.setAmount(refundItemPO.getAmt());
                e.setQualityAmt(Objects.nonNull(e.getQualityAmt()) && e.getQualityAmt().compareTo(BigDecimal.ZERO) > 0 ? e.getSettleAmt() : BigDecimal.ZERO);
                e.setId(Sequence.getInstance().nextId());
                e.setFscOrderId(reqBO.getNewFscOrderId());
                e.setRefundAmt(BigDecimal.ZERO);
                e.setRefundId(null);
                // The original remark is always cleared and is replaced only when the request
                // gives one for this contract.
                e.setContractRemark(null);
                if (!CollectionUtils.isEmpty(contractRemarkMap) && contractRemarkMap.containsKey(e.getContractId())) {
                    e.setContractRemark(contractRemarkMap.get(e.getContractId()));
                }
            } else {
                throw new FscBusinessException("198888", "获取原结算关联信息失败！");
            }
        });

        // 重新计算合计信息
        BigDecimal totalCharge = orderItemList.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        orderPO.setTotalCharge(totalCharge);
        orderPO.setToPayAmount(totalCharge);

        // 获取原结算发票信息
        FscOrderInvoicePO orderInvoicePO = new FscOrderInvoicePO();
        orderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // The original invoice is read here and must exist. It is deep-copied through JSON so the
        // copy can be tied to the new order while keeping the buyer and other fields.
        orderInvoicePO = fscOrderInvoiceMapper.getModelBy(orderInvoicePO);
        // 补录发票信息
        FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(orderInvoicePO), FscOrderInvoicePO.class);
        fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
        fscOrderInvoicePo.setFscOrderId(orderPO.getFscOrderId());
        fscOrderInvoicePo.setBillOperName(reqBO.getName());
        fscOrderInvoicePo.setBillTime(new Date());
        fscOrderInvoicePo.setBillTimeStart(new Date());
        fscOrderInvoicePo.setAccountSetId(orderInvoicePO.getAccountSetId());
        fscOrderInvoicePo.setAccountSetName(orderInvoicePO.getAccountSetName());
        fscOrderInvoicePo.setInvoiceCategory(orderInvoicePO.getInvoiceCategory());

        // The buyer name on the order is taken from the copied invoice.
        orderPO.setBuyName(fscOrderInvoicePo.getBuyName());

        // 共享模块
        FscOrderFinancePO orderFinancePO = new FscOrderFinancePO();
        orderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        // The finance-sharing record is optional: when the original order has none, none is
        // created for the new order.
        orderFinancePO = fscOrderFinanceMapper.getModelBy(orderFinancePO);

        if (orderFinancePO != null) {
            orderFinancePO.setFscOrderId(orderPO.getFscOrderId());
            //创建人
            orderFinancePO.setCreateUserId(reqBO.getUserName());
            //创建人姓名
            orderFinancePO.setCreateUserName(reqBO.getName());
            // 创建时间
            orderFinancePO.setCreateTime(new Date());
            orderFinancePO.setUpdateUserId(reqBO.getUserName());
            //修改姓名
            orderFinancePO.setUpdateUserName(reqBO.getName());
            orderFinancePO.setUpdateTime(new Date());
            // Push, audit and posting state are reset so the new record starts unpushed and
            // unposted.
            orderFinancePO.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
            orderFinancePO.setPushFinanceRemark(null);
            orderFinancePO.setNote(reqBO.getNote());
            orderFinancePO.setFinanceAuditAccount(null);
            orderFinancePO.setFinanceAuditName(null);
            orderFinancePO.setPostingDate(null);
            orderFinancePO.setPostingStatus("0");
            orderFinancePO.setPaySource(null);
            // ext4 holds the exchange rate with trailing zeros removed, and getExchangeRate must
            // be non-null. Example: 6.5000 becomes "6.5", while 100 becomes "1E+2" because
            // toString keeps the exponent form.
            orderFinancePO.setExt4(String.valueOf(orderFinancePO.getExchangeRate().stripTrailingZeros()));
            orderFinancePO.setFinanceUserId(reqBO.getUserName());
            // The finance user defaults to userName. When a workNo is given and userName is
            // exactly 11 characters long, workNo is used instead.
            if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
                orderFinancePO.setFinanceUserId(reqBO.getWorkNo());
            }
            int count = fscOrderFinanceMapper.insert(orderFinancePO);
            if (count != 1) {
                throw new FscBusinessException("198888", "插入结算财务共享信息失败！");
            }
        }

        // Exactly one invoice row must be inserted for the new order.
        int count = fscOrderInvoiceMapper.insert(fscOrderInvoicePo);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入结算发票信息失败！");
        }

        List<FscOrderPO> orderPOList = new ArrayList<>();
        orderPOList.add(orderPO);
        // The order is inserted as a one-element batch, so the count must be 1.
        count = fscOrderMapper.insertBatch(orderPOList);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入结算单信息失败！");
        }

        count = fscOrderItemMapper.insertBatch(orderItemList);
        if (count != orderItemList.size()) {
            throw new FscBusinessException("198888", "插入结算明细信息失败！");
        }

        count = fscOrderRelationMapper.insertBatch(relationList);
        if (count != relationList.size()) {
            throw new FscBusinessException("198888", "插入结算关联订单信息失败！");
        }

        if (!CollectionUtils.isEmpty(attachmentList)) {
            count = fscAttachmentMapper.insertBatch(attachmentList);
            if (count == 0) {
                throw new FscBusinessException("198888", "插入附件表失败！");
            }
        }

        // On save, items, relations and attachments are also staged in the temp tables, and
        // handleUpdate later rebuilds relations and attachments from them. The counts of these
        // inserts are not checked.
        if (FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            fscOrderItemTempMapper.insertBatch(JSON.parseArray(JSON.toJSONString(orderItemList), FscOrderItemTempPO.class));
            fscOrderRelationTempMapper.insertBatch(JSON.parseArray(JSON.toJSONString(relationList), FscOrderRelationTempPO.class));
            if (!CollectionUtils.isEmpty(attachmentList)) {
                fscAttachmentTempMapper.insertBatch(JSON.parseArray(JSON.toJSONString(attachmentList), FscAttachmentTempPO.class));
            }
        }

        // 更新退票信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO.setReopenFscOrderId(orderPO.getFscOrderId());
        refundPO.setReopenFlag(FscConstants.ReopenFlag.YES);
        // The refund is marked as reopened and linked to the new order, and exactly one row must
        // change.
        count = fscOrderRefundMapper.updateById(refundPO);
        if (count != 1) {
            throw new FscBusinessException("198888", "更新冲销单信息失败！");
        }
    }
}
