/*
 * Edits, submits, returns and deletes the invoices of a settlement order (结算单). editInvoice checks
 * that the order is still unbilled, saves one invoice with amount and duplicate-number checks, can
 * add a blank invoice, and replaces the order's invoice attachments. On submit it also checks
 * totals, occupies shared finance invoices through toupdateInvoice, advances the status flow,
 * notifies the order creator and syncs the relation table. returnInvoice rolls a billed or refused
 * order back by deleting its invoices and attachments. inertBatch and delInvoice insert or delete
 * invoice rows, occupying ("1") or releasing ("0") the linked shared invoices.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateRspBo;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceEditBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceTempMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceTempPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 结算单主单发票编辑
 */
@Service
public class FscBillInvoiceEditBusiServiceImpl  implements FscBillInvoiceEditBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceEditBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Sent as the business name on every status-flow request built by dealStatusFlow.
     */
    private final static String BUSI_NAME = "主单发票上传";

    private final static String ADD_FLAG_ADD = "1";
    private final static String SUBMIT_FLAG_SUBMIT = "1";

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscFinanceInvoiceFolderUpdateAbilityService invoiceFolderUpdateAbilityService;

    @Resource
    private FscInvoiceTempMapper fscInvoiceTempMapper;



    /**
     * Runs in fixed stages: load the order, the optional foreign-invoice shortcut, state checks,
     * the optional single-invoice update, then the attachment, remark and submit work when
     * submitFlag is non-empty. Any failed check throws FscBusinessException with code 190000, so a
     * "0000" response means every enabled stage passed.
     */
    @Override
    public FscBillInvoiceEditBusiRspBO editInvoice(FscBillInvoiceEditBusiReqBO reqBO) {
        //1.参数检验
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy matches on the id set above; a null result means no order has that id.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPo == null) {
            throw new FscBusinessException("190000", "未查询到结算单相关信息!");
        }
        //如果是外部发票点击保存 则更新主单状态，并给相关人发消息通知
        if (FscConstants.FinanceForeignInvoice.YES.equals(reqBO.getForeignInvoiceFlag())){
            //更新状态流
            this.dealStatusFlow(reqBO, fscOrderPo);
            //外部发票上传通知
            this.sendNotification(fscOrderPo);
            // For a foreign invoice the status flow and notification run before the state checks
            // below. Those checks read the state loaded at the start, not the state the flow just
            // set. Engineering-invoice orders skip the relation sync here and again on submit.
            if (!FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPo.getOrderFlow())) {
                //更新同步关联表关联单状态
                this.syncOrderStatus(reqBO.getFscOrderId());
            }
        }
        // Only UNBILLED orders can be edited. A cancelled order gets its own message so the user
        // knows to refresh.
        if (FscConstants.FscInvoiceOrderState.CANCEL.equals(fscOrderPo.getOrderState())) {
            throw new FscBusinessException("190000", "当前单据已被取消，请刷新列表！");
        }
        if (!FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPo.getOrderState())) {
            throw new FscBusinessException("190000", "当前单据状态不对，请刷新列表！");
        }
        // The invoice block runs only when invoiceBO is present; a null BO skips straight to the
        // attachment stage.
        if (!ObjectUtil.isEmpty(reqBO.getInvoiceBO())) {
            FscInvoicePO fscInvoicePo = new FscInvoicePO();
            fscInvoicePo.setInvoiceId(reqBO.getInvoiceBO().getInvoiceId());
            //根据发票id获取
            FscInvoicePO fscInvoicePoCheck = fscInvoiceMapper.getModelBy(fscInvoicePo);
            if (fscInvoicePoCheck==null) {
                throw new FscBusinessException("190000", "未查询到发票相关信息!");
            }
            //查询开票金额和结算单的金额比较
            BigDecimal totalAmt= fscInvoiceMapper.checkTotalAmt(reqBO.getFscOrderId(),reqBO.getInvoiceBO().getInvoiceId());
            // A null sum, which occurs when there are no matching rows, is treated as zero.
            totalAmt = totalAmt != null ? totalAmt : BigDecimal.ZERO;
            // Rejects only when the order total is below the stored sum plus this invoice's new
            // amount. Example: total 1000, sum 700, new amt 400 gives 1100 and is rejected; new
            // amt 300 gives 1000 and passes.
            if(fscOrderPo.getTotalCharge().compareTo(totalAmt.add(reqBO.getInvoiceBO().getAmt()))<0){
                throw new FscBusinessException("190000", "开票金额大于结算单总金额，不能保存!");
            }


            FscInvoicePO fscInvoicePo1=new FscInvoicePO();
            fscInvoicePo1.setFscOrderId(reqBO.getFscOrderId());
            fscInvoicePo1.setInvoiceNo(reqBO.getInvoiceBO().getInvoiceNo());
            List<FscInvoicePO> fscInvoicePo1List=fscInvoiceMapper.getList(fscInvoicePo1);
            // The same invoice number may appear once on the order only if that row is this
            // invoice. Two or more rows, or one row with a different id, count as a duplicate.
            if (!CollectionUtils.isEmpty(fscInvoicePo1List)){
                if (fscInvoicePo1List.size()>1){
                    throw new FscBusinessException("190000", "存在相同发票号码，不能保存！");
                }
                if (fscInvoicePo1List.size()==1){
                    if (! fscInvoicePo1List.get(0).getInvoiceId().equals(reqBO.getInvoiceBO().getInvoiceId())){
                        throw new FscBusinessException("190000", "存在相同发票号码，不能保存！");
                    }
                }
            }

            // Copies the request BO into a PO by a JSON round trip, which matches properties by
            // name. The creator, status and order fields are then overwritten from the request.
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO.getInvoiceBO()), FscInvoicePO.class);
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            if (null != reqBO.getUserId()) {
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            // Keeps any mail id already stored and draws a new sequence id only when the stored
            // invoice has none.
            if (fscInvoicePoCheck.getMailId()==null) {
                fscInvoicePo.setMailId(Sequence.getInstance().nextId());
            }
            int i = fscInvoiceMapper.updateById(fscInvoicePo);
            // Anything other than exactly one updated row aborts the edit.
            if (i != 1) {
                throw new FscBusinessException("190000", "更新发票信息失败");
            }

            //增加一张空发票
            if (!StringUtils.isEmpty(reqBO.getAddFlag()) && "1".equals(reqBO.getAddFlag())) {
                // The blank invoice takes its buyer, tax, bank and contact fields from the order's
                // invoice record and starts with amount zero. It reuses the mail id read from the
                // stored invoice.
                FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
                fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
                FscInvoicePO invoicePo = new FscInvoicePO();
                invoicePo.setInvoiceId(Sequence.getInstance().nextId());
                invoicePo.setFscOrderId(reqBO.getFscOrderId());
                invoicePo.setAmt(BigDecimal.ZERO);
                invoicePo.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
                invoicePo.setCreateTime(new Date());
                invoicePo.setMailId(fscInvoicePoCheck.getMailId());
                invoicePo.setBuyName(fscOrderInvoicePo.getBuyName());
                invoicePo.setTaxNo(fscOrderInvoicePo.getTaxNo());
                invoicePo.setBank(fscOrderInvoicePo.getBank());
                invoicePo.setAccount(fscOrderInvoicePo.getAccount());
                invoicePo.setAddress(fscOrderInvoicePo.getAddress());
                invoicePo.setPhone(fscOrderInvoicePo.getPhone());
                fscInvoiceMapper.insert(invoicePo);
            }

        }

        // Attachments and the remark are saved for any non-empty submitFlag. Only the value "1"
        // runs the submit checks and status changes further down.
        if (!StringUtils.isEmpty(reqBO.getSubmitFlag())) {
            //提交发票 新增附件
            //先重命名
            if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
                for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                    AttachmentBO attachmentBo = new AttachmentBO();
                    attachmentBo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    String end = attachmentBO.getAttachmentUrl().substring(attachmentBO.getAttachmentUrl().lastIndexOf("."));
                    attachmentBo.setAttachmentName(reqBO.getFscOrderId().toString() + "发票附件" + end);
                }
            }
            //删除之前的附件
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
            // Existing invoice attachments of the order are deleted first, so the request's list
            // replaces them. An empty or missing list simply clears them.
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                fscAttachmentMapper.deleteBy(fscAttachmentPo);
            }
            //保存附件数据
            List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
                fscAttachmentPOS = new ArrayList<>(reqBO.getAttachmentList().size());
                for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                    fscAttachmentPo = new FscAttachmentPO();
                    fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                    fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                    fscAttachmentPo.setObjId(reqBO.getFscOrderId());
                    fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                    fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
                    fscAttachmentPOS.add(fscAttachmentPo);
                }
                fscAttachmentPOList.addAll(fscAttachmentPOS);
            }
            // insertBatch is skipped for an empty list, so nothing is inserted when the request
            // had no attachments.
            if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                fscAttachmentMapper.insertBatch(fscAttachmentPOList);
            }
            // A non-null remark is written even when empty. updateById gets a PO holding only the
            // id and the remark.
            if (reqBO.getRemark() != null) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
                fscOrderPO.setEditInvoiceRemark(reqBO.getRemark());
                fscOrderMapper.updateById(fscOrderPO);
            }
            // Submit checks: every invoice needs a billing date, the invoice total must equal the
            // order total, and each invoice's parts must add up.
            if ("1".equals(reqBO.getSubmitFlag())) {
                //提交时候交验
                List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.checkBillDate(reqBO.getFscOrderId());
                // checkBillDate returns the invoices whose billing date is empty; any such row
                // blocks the submit.
                if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
                    throw new FscBusinessException("190000", "存在开票日期为空发票，不能提交");
                }
                //查询开票金额和结算单的金额比较
                BigDecimal totalAmt= fscInvoiceMapper.checkTotalAmt(reqBO.getFscOrderId(),null);
                totalAmt = totalAmt != null ? totalAmt : BigDecimal.ZERO;
                // Unlike the save check, the totals here must match exactly. compareTo ignores
                // scale, so 1000.00 and 1000 are equal.
                if(fscOrderPo.getTotalCharge().compareTo(totalAmt)!=0){
                    throw new FscBusinessException("190000", "开票金额和结算单总金额不一致，不能提交!");
                }
                FscInvoicePO invoicePO = new FscInvoicePO();
                invoicePO.setFscOrderId(reqBO.getFscOrderId());
                List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(invoicePO);
                if(!CollectionUtils.isEmpty(fscInvoicePOList)){
                    for(FscInvoicePO po:fscInvoicePOList){
                        // An invoice is checked only when amount, tax and untaxed amount are all
                        // present. Example: 113 = 100 + 13 passes, while 113 against 100 + 12 is
                        // rejected.
                        if(po.getAmt()!=null&&po.getUntaxAmt()!=null&&po.getTaxAmt()!=null){
                            if(po.getAmt().compareTo(po.getTaxAmt().add(po.getUntaxAmt()))!=0){
                                throw new FscBusinessException("190000", po.getInvoiceNo()+"此发票号码发票，发票金额不等于不含税金额与税额之和，请修改后提交");
                            }
                        }
                    }
                }


                //经费直采结算，同一笔合同多次结算的情况下，判断合同单上传的发票额度是否等于合同结算金额
                // 查询出该合同单下所有的结算单 并根据合同ID分组 判断是否等于合同结算金额 （结算单集合 根据合同中间表中的合同结算金额 累加）
                if (FscConstants.SettlePlatform.FINANCE.equals(fscOrderPo.getSettlePlatform())&&
                        FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                    // For finance-platform purchase orders, the invoice amounts grouped by
                    // contract must match the settle amounts of the order's relation rows for that
                    // contract.
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
                    List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                    if (CollectionUtils.isEmpty(relationPOList)) {
                        throw new FscBusinessException("190000", "未查询到结算关联信息，请重试！");
                    }
                    // Relation rows are grouped by contract id so that one contract settled in
                    // several rows is summed as a whole.
                    Map<Long, List<FscOrderRelationPO>> relationPOMap = relationPOList.stream()
                            .collect(Collectors.groupingBy(FscOrderRelationPO::getContractId));
                    //结算单下的合同的发票总金额
                    Map<Long, BigDecimal> invoiceAmtMap = fscInvoicePOList.stream()
                            .collect(Collectors.groupingBy(FscInvoicePO::getContractId, Collectors.reducing(BigDecimal.ZERO,
                                    FscInvoicePO::getAmt, BigDecimal::add)));
                    // Each contract found on an invoice must have relation rows, and its invoice
                    // sum must equal the summed settleAmt. Example: rows of 300 and 200 give 500,
                    // so invoices of 250 and 250 pass. Contracts that appear only in the relation
                    // rows are not checked.
                    invoiceAmtMap.forEach((key, val) -> {
                        if (!relationPOMap.containsKey(key)) {
                            throw new FscBusinessException("190000", "存在合同未上传发票，请核对，合同编码：" + key);
                        }
                        BigDecimal contractSettleAmount = relationPOMap.get(key).stream().
                                map(FscOrderRelationPO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                        if (Objects.nonNull(val) && val.compareTo(contractSettleAmount) != 0) {
                            throw new FscBusinessException("190000", "存在合同发票金额与开票金额不一致，请核对，合同编码：" + relationPOMap.get(key).get(0).getContractNo());
                        }
                    });
                }
                //占用尚未占用的共享发票
                List<FscInvoicePO> needUpdateInovices = fscInvoicePOList.stream()
                        .filter(e -> !FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS.equals(e.getUploadShareStatus())
                                && !StringUtils.isEmpty(e.getFinanceGuid())).collect(Collectors.toList());
                // Occupies the shared invoices that have a finance GUID and are not yet
                // USE_SUCCESS. toupdateInvoice then marks them USE_SUCCESS locally.
                toupdateInvoice("1", needUpdateInovices);
                //更新状态流
                this.dealStatusFlow(reqBO, fscOrderPo);
                //发票上传通知
                this.sendNotification(fscOrderPo);
                if (!FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPo.getOrderFlow())) {
                    //更新同步关联表关联单状态
                    this.syncOrderStatus(reqBO.getFscOrderId());
                }
            }
        }

        // Reached only when no stage threw; the same success code is returned for save-only and
        // submit calls.
        FscBillInvoiceEditBusiRspBO rspBO = new FscBillInvoiceEditBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 更新状态流
     *
     * @param reqBO
     */
    private void dealStatusFlow(FscBillInvoiceEditBusiReqBO reqBO,FscOrderPO fscOrderPO) {
        // Passes the order's current state and the supplier-upload skigFlag to the status-flow
        // service. Any response code other than "0000" becomes an exception with code 193007 and
        // the service's own description.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setBusiCode("FSC");
        Map<String, Object> paramMap = new HashMap<String, Object>(4);
        //发票代签收
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * Builds the invoiced message for the order creator. The type label in the title comes from
     * the FSC_ORDER_TYPE dictionary, except in the case handled below.
     */
    private void sendNotification(FscOrderPO fscOrderPo) {
        //单据类型
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String orderTypeStr;
        //自需采购页面数据单独显示自需采购
        if (fscOrderPo.getOrderType() != null && fscOrderPo.getOrderType() == 2 && fscOrderPo.getTradeMode() != null && fscOrderPo.getTradeMode() == 2 && fscOrderPo.getOrderSource() != null && fscOrderPo.getOrderSource() == 3 && fscOrderPo.getSettlePlatform() != null && fscOrderPo.getSettlePlatform() == 2) {
            orderTypeStr = "自需采购";
        } else {
            // The key is the order type as a string. A type missing from the dictionary yields
            // null, which then appears in the title as "null".
            orderTypeStr = orderTypeMap.get(fscOrderPo.getOrderType() + "");
        }
        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        // The total is rounded half-up to two places for the title; for example 1234.5 becomes
        // 1234.50.
        fscSendNotificationExtAtomReqBO.setTitel(fscOrderPo.getOrderNo() + "采购结算_" + orderTypeStr + "_" + fscOrderPo.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "已开票");

        fscSendNotificationExtAtomReqBO.setText("【示例集团】您的结算单" + fscOrderPo.getOrderNo() + "已开票完成，请注意查收。");
        fscSendNotificationExtAtomReqBO.setUserId(1L);
        // The only receiver is the order's creator operator.
        fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscOrderPo.getCreateOperId()));
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
    }

    /**
     * 更新同步关联表关联单状态
     */
    private void syncOrderStatus(Long fscOrderId) {
        // Marks the order's relation rows BILLED through the relation-update atom service.
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }


    /**
     * Rolls an invoiced order back to waiting-for-invoice. This deletes all of its invoice rows
     * and invoice attachments and sets the relation rows back to committed.
     */
    @Override
    public FscBillInvoiceEditBusiRspBO returnInvoice(FscBillInvoiceEditBusiReqBO reqBO) {
        //1.参数检验
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPo == null) {
            throw new FscBusinessException("190000", "未查询到结算单相关信息!");
        }
        //只有待签收、入账审批驳回状态可回退
        if (!FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPo.getOrderState()) && !FscConstants.FscInvoiceOrderState.BILL_REFUSE.equals(fscOrderPo.getOrderState())) {
            throw new FscBusinessException("190000", "结算单不是代签收、入账审批驳回状态，不可回退！");
        }
        // Any exception in this block, including one from the relation sync, is replaced by one
        // generic message. The original cause is not attached.
        try {
            //删除发票
            FscInvoicePO fscInvoicePo = new FscInvoicePO();
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceMapper.deleteBy(fscInvoicePo);
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                fscAttachmentMapper.deleteBy(fscAttachmentPo);
            }
            // updateById is given the whole loaded order with only its state changed.
            fscOrderPo.setOrderState(FscConstants.FscServiceOrderState.WAIT_BILL_INVOICE);
            fscOrderMapper.updateById(fscOrderPo);

            //更新同步关联表关联单状态为已提交
            syncOrderStatusToCommit(reqBO.getFscOrderId());
        }catch (Exception e){
            throw new FscBusinessException("190000", "处理结算单退票失败！");
        }

        FscBillInvoiceEditBusiRspBO rspBO = new FscBillInvoiceEditBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 更新发票信息同步
     */
    private void syncOrderStatusToCommit(Long fscOrderId) {
        // Same as syncOrderStatus, but sets the relation rows to COMMITTED.
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }




    /**
     * Inserts the invoices, then occupies their shared finance invoices in the same way as a
     * submit. The returned count comes from insertBatch alone.
     */
    @Override
    public int inertBatch(List<FscInvoicePO> invoiceList){
        int num=fscInvoiceMapper.insertBatch(invoiceList);
        List<FscInvoicePO> needUpdateInvoices = invoiceList.stream()
                .filter(e -> !FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS.equals(e.getUploadShareStatus()) && !StringUtils.isEmpty(e.getFinanceGuid())).collect(Collectors.toList());
        toupdateInvoice("1", needUpdateInvoices);
        return num;
    }

    /**
     * The ids are looked up in the invoice table first. Only when none match there are they looked
     * up and deleted in the temp invoice table, and 0 is returned when neither table has them.
     */
    @Override
    public int delInvoice(List<Long> invoiceIdList) {
        // 还用于删除;临时表发票
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setInvoiceIds(invoiceIdList);
        List<FscInvoicePO> allInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if (CollectionUtil.isEmpty(allInvoicePOS)) {
            FscInvoiceTempPO fscInvoiceTempPO = new FscInvoiceTempPO();
            fscInvoiceTempPO.setInvoiceIds(invoiceIdList);
            List<FscInvoiceTempPO> invoiceTempPOList = fscInvoiceTempMapper.getList(fscInvoiceTempPO);
            if (CollectionUtils.isEmpty(invoiceTempPOList)) {
                return 0;
            }
            return fscInvoiceTempMapper.deleteBy(fscInvoiceTempPO);
        }
        // 释放已占用的共享发票
        List<FscInvoicePO> updateSuccessInovices = allInvoicePOS.stream()
                .filter(e -> FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS.equals(e.getUploadShareStatus()) && !StringUtils.isEmpty(e.getFinanceGuid())).collect(Collectors.toList());
        toupdateInvoice("0", updateSuccessInovices);
        fscInvoicePo.setInvoiceIds(invoiceIdList);
        return fscInvoiceMapper.deleteBy(fscInvoicePo);
    }

    /**
     * updateToStatus "1" occupies and "0" releases the shared invoices. GUIDs are taken from every
     * invoice passed in, and the callers filter beforehand.
     */
    private void toupdateInvoice(String updateToStatus, List<FscInvoicePO> invoicePOS) {
        List<String> guids = invoicePOS.stream().map(FscInvoicePO::getFinanceGuid).collect(Collectors.toList());
        // With nothing to occupy or release, the remote service is not called at all.
        if (CollectionUtil.isEmpty(guids)) {
            log.info("发票无需占用或者释放：{}", invoicePOS);
            return;
        }
        FscFinanceInvoiceFolderUpdateReqBo reqBo = new FscFinanceInvoiceFolderUpdateReqBo();
        reqBo.setUseStatus(updateToStatus);
        reqBo.setItemGuids(guids);
        FscFinanceInvoiceFolderUpdateRspBo updateRspBo = invoiceFolderUpdateAbilityService.updateInvoiceFolderStatus(reqBo);
        // A failed remote update throws before any local row is changed.
        if (!"0000".equals(updateRspBo.getRespCode())) {
            throw new FscBusinessException("190000", "共享发票占用释放失败");
        }
        // Only an occupy writes USE_SUCCESS back to the local rows. The ids are passed as a list
        // on the update PO.
        if ("1".equals(updateToStatus)) {
            FscInvoicePO updatePo = new FscInvoicePO();
            updatePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS);
            List<Long> invoiceIds = invoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            updatePo.setInvoiceIds(invoiceIds);
            fscInvoiceMapper.updateById(updatePo);
        }
    }


}
