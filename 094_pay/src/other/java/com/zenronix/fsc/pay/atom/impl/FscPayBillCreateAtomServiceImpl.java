/*
 * Creates a payment request order and the pay items that link it to payable (should-pay) records.
 * It either draws down payables named in the request or first inserts new payables built from the
 * request. dealPayBillCreate picks the path, writes the pay items, inserts the order with a
 * generated number and starts its pay status flow. When the request asks for it and a
 * FSC_PAY_AUDIT process is defined, it also creates an audit order and returns the data the caller
 * needs to start that process. The request object is shared state: the helpers write payer, payee,
 * types, contract and total amount into it, and insertOrder reads them back, so the helpers must
 * run first. When every named payable (other than payment-day payables) already sits on one order
 * still awaiting payment, that order is reused and nothing new is created.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscTodoBO;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayRecordTodoDealAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowRspBO;
import com.zenronix.fsc.busibase.external.api.osworkflow.FscOsworkflowWhetherChartAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 功能描述:
 * 付款申请单创建原子服务
 **/
@Service
public class FscPayBillCreateAtomServiceImpl implements FscPayBillCreateAtomService {


    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    /**
     * Issues the serial numbers used for the payment request number and for the numbers of newly
     * inserted payables.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * Passed as the system code when asking the workflow service whether the audit process exists.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private FscPayRecordTodoDealAtomService fscPayRecordTodoDealAtomService;
    @Autowired
    private FscOsworkflowWhetherChartAtomService fscOsworkflowWhetherChartAtomService;
    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    @Override
    public FscPayBillCreateAtomRspBO dealPayBillCreate(FscPayBillCreateAtomReqBO atomReqBO) {
        FscPayBillCreateAtomRspBO atomRspBO = new FscPayBillCreateAtomRspBO();
        // The new order id is drawn before either branch because both helpers stamp it on the pay
        // items they build.
        Long fscOrderId = Sequence.getInstance().nextId();
        //更新应付
        List<FscOrderPayItemPO> fscOrderPayItemPOs=null;
        // A non-empty pay item list means the payables already exist and are drawn down; otherwise
        // new payables are built from the request's should-pay list.
        if(!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())){
            fscOrderPayItemPOs = updateShouldPay(atomReqBO, fscOrderId,atomRspBO);
            // updateShouldPay sets payFscOrderId and returns null when it reuses an existing
            // to-pay order; that id is returned at once, with no items, order or status flow
            // created in this call.
            if(atomReqBO.getPayFscOrderId()!=null){
                atomRspBO.setFscOrderId(atomReqBO.getPayFscOrderId());
                return atomRspBO;
            }
        }else{
            /**
             * 处理生成应付
             */
             fscOrderPayItemPOs = insertShouldPay(atomReqBO, fscOrderId);
        }
        // Pay items are inserted before the order row they reference; both carry the same
        // fscOrderId.
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        //创建付款申请单
        insertOrder(atomReqBO, fscOrderId);

        // Runs after the order row exists, since the status flow and the audit order are both
        // keyed by its id.
        invokeUacNoTask(atomReqBO, fscOrderId, atomRspBO);

        atomRspBO.setFscOrderId(fscOrderId);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }

    /**
     * Starts the order's pay status flow and, when the request asks for an audit check, decides
     * whether the FSC_PAY_AUDIT process applies. The request is copied into the status-start
     * request through a JSON round trip, so fields with matching names carry over. auditFlag
     * defaults to auditFlag2 and becomes auditFlag only when the process is found; in that case an
     * audit order is created and the response is marked so the caller starts the flow.
     */
    private void invokeUacNoTask(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO rspBO) {

        //起付款状态流 ，
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        //自动审批流程
        if(busiReqBO.getQueryAuditFlag()) {
            // Fixed key of the payment audit process, used both for the lookup and in the start
            // data built by startAuditFlow.
            String createFscProcessKey = "FSC_PAY_AUDIT";

           // A process that is not found leaves the default flag in place; this put writes the
           // same default value again.
           if (!qryAuditFlow(processSysCode, createFscProcessKey)) {
               paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
           }else {

               paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
               FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
               fscAuditOrderCreateAtomReqBO.setOrderId(fscOrderId);
               fscAuditOrderCreateAtomReqBO.setObjId(fscOrderId);
               fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
               fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
               fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
               fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
               // The audit order id returned here becomes the auditId process variable in
               // startAuditFlow.
               FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);

               startAuditFlow(fscOrderId, createFscProcessKey, atomRspBO, rspBO);
           }
        }

        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        // The operator is the account name (userName), whereas the audit order above uses the
        // numeric userId and the display name.
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        // A status service code other than 0000 aborts with 194203 and the status service's
        // message.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
        FscTodoBO fscTodoBO = new FscTodoBO();
        fscTodoBO.setNewStatus(fscOrderStatusStartAtomRspBO.getNewStatus());
        fscTodoBO.setFscOrderId(fscOrderId);
        rspBO.setFscTodoBO(fscTodoBO);
    }

    /**
     * Does not start the process itself. It packs the process key, the order id as partition key
     * and sole business id, and the audit order id as the auditId variable into the response. It
     * also sets isStartAuditFlow so the caller can start the process.
     */
    private void startAuditFlow(Long fscOrderId, String createFscProcessKey, FscAuditOrderCreateAtomRspBO atomRspBO, FscPayBillCreateAtomRspBO rspBO) {
        FscAuditBaseBo fscAuditBaseBo = new FscAuditBaseBo();
        fscAuditBaseBo.setProcDefKey(createFscProcessKey);
        fscAuditBaseBo.setPartitionKey(fscOrderId.toString());
        Map<String, Object> variables = new HashMap<>();
        variables.put("auditId", atomRspBO.getAuditOrderId());
        fscAuditBaseBo.setVariables(variables);
        List<String> strings = new ArrayList<>();
        strings.add(fscOrderId.toString());
        fscAuditBaseBo.setBusinessIdList(strings);
        rspBO.setIsStartAuditFlow(true);
        rspBO.setFscAuditBaseBo(fscAuditBaseBo);
    }

    /**
     * 生成付款申请单
     * @param busiReqBO
     * @param fscOrderId
     */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        // One number is requested under rule PAYMENT_REQUEST_NO, and the first entry of the
        // returned list becomes the order number.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");

        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        // Payer and payee ids and names, pay type, should-pay type and contract come from the
        // request; on the update path updateShouldPay has already overwritten them with values
        // from the stored payables.
        fscOrderPO.setPayerId(busiReqBO.getPayerId());
        fscOrderPO.setPayerName(busiReqBO.getPayerName());
        fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
        fscOrderPO.setPayeeName(busiReqBO.getPayeeName());
        fscOrderPO.setPayeeBankAccount(busiReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(busiReqBO.getPayeeBankName());
        fscOrderPO.setPayeeAccountName(busiReqBO.getPayeeAccountName());
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
        fscOrderPO.setPayType(busiReqBO.getPayType());
        fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        // The total charge is the sum of pay amounts computed by whichever helper ran, not a value
        // sent in by the client.
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        fscOrderPO.setContractId(busiReqBO.getContractId());
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);

        // For pay channel "3" the creating user is also recorded as pay operator; the id is only
        // set when userId is non-null, but the name is always copied.
        if ("3".equals(busiReqBO.getPayChannel())) {
            if (null != busiReqBO.getUserId()) {
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        fscOrderMapper.insert(fscOrderPO);
        // Attachments are stored only for pay channel "3"; on other channels any attachments in
        // the request are ignored.
        if ("3".equals(busiReqBO.getPayChannel()) && !CollectionUtils.isEmpty(busiReqBO.getFscAttachmentBOS())) {
            List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
            for (AttachmentBO fscAttachmentBO : busiReqBO.getFscAttachmentBOS()) {
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPO.setAttachmentName(fscAttachmentBO.getAttachmentName());
                // Attachments without a type default to PAY_EVIDENCE; each one gets a fresh
                // sequence id and the new order's id.
                if (null != fscAttachmentBO.getAttachmentType()) {
                    fscAttachmentPO.setAttachmentType(fscAttachmentBO.getAttachmentType());
                } else {
                    fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
                }
                fscAttachmentPO.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
                fscAttachmentPOS.add(fscAttachmentPO);
            }
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    /**
     * 处理应付单据
     *
     * @param busiReqBO
     * @param fscOrderId
     * @param atomRspBO
     * @return
     */
    private List<FscOrderPayItemPO> updateShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO atomRspBO) {
        // Loads the payables named by the pay items and checks that they agree on type, payer,
        // payee, pay type and contract number. It then either reuses an existing to-pay order and
        // returns null, or deducts each pay amount and builds the items for the new order.
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        List<Long> shouldPayIds = new ArrayList<>();
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            shouldPayIds.add(fscOrderPayItemBO.getShouldPayId());
        });
        fscShouldPayPO.setShouldPayIds(shouldPayIds);
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayPO);
        // An empty result, where no id matched a payable, aborts with 194203.
        if (CollectionUtils.isEmpty(poResult)) {
            throw new FscBusinessException("194203", "应付信息不存在！");
        }
        List<Long> serviceFscOrderId = new ArrayList<>();
        Set<Integer> shouldPayType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        // Each non-null value is both collected for the uniqueness checks and copied onto the
        // request, so after the loop the request holds the last row's value. For example, rows
        // with payer 7, null and 7 leave payerIds = {7} and payerId 7 on the request. contractId
        // is copied from the last row that has one.
        poResult.forEach(fscShouldPayPO2 -> {
            if (null != fscShouldPayPO2.getShouldPayType()) {
                shouldPayType.add(fscShouldPayPO2.getShouldPayType());
                busiReqBO.setShouldPayType(fscShouldPayPO2.getShouldPayType());
            }
            if (null != fscShouldPayPO2.getPayerId()) {
                payerIds.add(fscShouldPayPO2.getPayerId());
                busiReqBO.setPayerId(fscShouldPayPO2.getPayerId());
                busiReqBO.setPayerName(fscShouldPayPO2.getPayerName());
            }
            if (null != fscShouldPayPO2.getPayeeId()) {
                payeeIds.add(fscShouldPayPO2.getPayeeId());
                busiReqBO.setPayeeId(fscShouldPayPO2.getPayeeId());
                busiReqBO.setPayeeName(fscShouldPayPO2.getPayeeName());
            }
            if (null != fscShouldPayPO2.getPayType()) {
                payType.add(fscShouldPayPO2.getPayType());
                busiReqBO.setPayType(fscShouldPayPO2.getPayType());
            }
            if (StringUtils.hasText(fscShouldPayPO2.getContractNo())) {
                contractNos.add(fscShouldPayPO2.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO2.getContractNo());
            }
            if(fscShouldPayPO2.getContractId()!=null){
                busiReqBO.setContractId(fscShouldPayPO2.getContractId());
            }
            // Payables whose object is a deal order or a user order point at another FSC order;
            // those ids are collected so those orders can be updated below with the chosen pay
            // channel, method and type.
            if (FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPayPO2.getObjectType())
                    || FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPayPO2.getObjectType())) {
                serviceFscOrderId.add(fscShouldPayPO2.getObjectId());
            }
        });
        // Each set holds only distinct non-null values, so a size above 1 means the payables
        // disagree; rows with null values never trip these checks.
        if (shouldPayType.size() > 1) {
            throw new FscBusinessException("194203", "应付类型必须唯一！");
        }
        if (payerIds.size() > 1) {
            throw new FscBusinessException("194203", "付款方必须唯一！");
        }
        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194203", "收款方必须唯一！");
        }
        if (payType.size() > 1) {
            throw new FscBusinessException("194203", "付款方式必须唯一！");
        }
        if (contractNos.size() > 1) {
            throw new FscBusinessException("194203", "合同编号必须唯一！");
        }

        //查询支付单
        if(!FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(busiReqBO.getShouldPayType())){
            // Outside payment-day payables, checks whether these payables are already on an order.
            // Reuse is considered only when the item count equals the id count, e.g. 3 ids and 3
            // items. With fewer items, e.g. 2 of 3, the code goes on to create a new order.
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if(!CollectionUtils.isEmpty(itemPOS) && itemPOS.size()==shouldPayIds.size()){
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(fscOrderPayItemPO1 -> {
                    payFscOrderIds.add(fscOrderPayItemPO1.getFscOrderId());
                });
                // When all items sit on one order, that order is looked up with TO_PAY as a
                // filter. A match is reused with the request's pay channel and method, and no
                // match means the order has left that state, so the call fails. Items spread over
                // several orders fail as well.
                if(payFscOrderIds.size()==1){
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
                    FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPO);
                    if(po!=null){
                        busiReqBO.setPayFscOrderId(po.getFscOrderId());
                        FscOrderPO set = new FscOrderPO();
                        FscOrderPO where = new FscOrderPO();
                        set.setPayChannel(busiReqBO.getPayChannel());
                        set.setPayMethod(busiReqBO.getPayMethod());
                        where.setFscOrderId(po.getFscOrderId());
                        fscOrderMapper.updateBy(set,where);
                        // Null signals reuse: payFscOrderId on the request tells dealPayBillCreate
                        // which id to return, and no amounts are deducted on this path.
                        return null;
                    }else{
                        throw new FscBusinessException("194203", "当前应付信息已存在付款申请单，且不是待付款状态！");
                    }
                }else{
                    throw new FscBusinessException("194203", "当前应付信息存在多个付款申请单，请到付款申请页面进行支付！");
                }
            }
        }
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        Date now = new Date();
        // Each pay amount is applied through updateAmount, and processing continues only if
        // exactly one row was changed. Any other count is reported as the pay amount exceeding the
        // amount still to be paid.
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPO1 = new FscShouldPayPO();
            fscShouldPayPO1.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO1.setPayAmount(fscOrderPayItemBO.getPayAmount());
            fscShouldPayPO1.setUpdateTime(now);
            fscShouldPayPO1.setUpdateOperId(Convert.toStr(busiReqBO.getUserId()));
            fscShouldPayPO1.setUpdateOperName(busiReqBO.getName());
            int count = fscShouldPayMapper.updateAmount(fscShouldPayPO1);
            if (count != 1) {
                throw new FscBusinessException("194203", "付款金额大于待付金额！");
            }
            FscOrderPayItemPO fscOrderPayItemPO1 = new FscOrderPayItemPO();
            fscOrderPayItemPO1.setFscOrderId(fscOrderId);
            fscOrderPayItemPO1.setOrderPayItemId(Sequence.getInstance().nextId());
            fscOrderPayItemPO1.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscOrderPayItemPO1.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // Items are marked ORDER when the request says the order side initiated the payment,
            // otherwise SETTLE.
            if(FscConstants.IsSettlePay.ORDER.equals(busiReqBO.getIsOrderInitiate())){
                fscOrderPayItemPO1.setIsSettlePay(FscConstants.IsSettlePay.ORDER);
            }else{
                fscOrderPayItemPO1.setIsSettlePay(FscConstants.IsSettlePay.SETTLE);
            }

            fscOrderPayItemPOs.add(fscOrderPayItemPO1);
            // Running total of pay amounts, e.g. 100.00 and 50.50 give 150.50, later stored as the
            // order's total charge.
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        if (!CollectionUtils.isEmpty(serviceFscOrderId)) {
            FscOrderPO set = new FscOrderPO();
            set.setPayChannel(busiReqBO.getPayChannel());
            set.setPayMethod(busiReqBO.getPayMethod());
            set.setPayType(busiReqBO.getPayType());
            FscOrderPO where = new FscOrderPO();
            where.setFscOrderIds(serviceFscOrderId);
            // Linked orders receive the request's pay channel and method, plus the pay type just
            // taken from the payables.
            fscOrderMapper.updateBy(set, where);
        }
        atomRspBO.setServiceFscOrderIds(serviceFscOrderId);
        busiReqBO.setTotalAmount(totalAmount);
        // The uniqueness checks leave at most one id in each set, while next() needs at least one,
        // so some payable must carry a payer id and a payee id.
        atomRspBO.setPayeeId(payeeIds.iterator().next());
        atomRspBO.setPayerId(payerIds.iterator().next());
        return fscOrderPayItemPOs;
    }


    /**
     * 新建并生成应付信息
     *
     * @param busiReqBO
     * @param fscOrderId
     * @return
     */
    private List<FscOrderPayItemPO> insertShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);

        List<String> serialNoList = null;
        // The numbering rule comes from the first payable's type and is used for the whole batch;
        // a type with no enum entry aborts with 194203 before anything is written.
        if(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType())!=null) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // One serial is requested per payable, and serial i is assigned to payable i inside
            // the loop.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            List<FscPayRecordInfoBO> fscPayRecordInfoBOS = new ArrayList<>(fscShouldPayPOS.size());
            for(int i=0;i<fscShouldPayPOS.size();i++){
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                Long shouldPayId = Sequence.getInstance().nextId();
                fscShouldPayPO.setShouldPayId(shouldPayId);
                fscShouldPayPO.setCreateId(busiReqBO.getUserId());
                fscShouldPayPO.setCreateName(busiReqBO.getName());
                fscShouldPayPO.setCreateAccount(busiReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(busiReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(busiReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(busiReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(busiReqBO.getOrgName());
                // A new payable starts with its full amount as both paying and original amount,
                // zero paid, zero to-pay and zero penalty, in TO_PAY status.
                fscShouldPayPO.setPayingAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setToPayAmount(new BigDecimal(0));
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                FscOrderPayItemPO fscOrderPayItemPO1 = new FscOrderPayItemPO();
                fscOrderPayItemPO1.setFscOrderId(fscOrderId);
                fscOrderPayItemPO1.setOrderPayItemId(Sequence.getInstance().nextId());
                fscOrderPayItemPO1.setShouldPayId(shouldPayId);
                // The pay item takes the whole should-pay amount, and the sum becomes the request
                // total; for example, payables of 200 and 300 give 500.
                fscOrderPayItemPO1.setPayAmount(fscShouldPayPO.getShouldPayAmount());
                if(FscConstants.IsSettlePay.ORDER.equals(busiReqBO.getIsOrderInitiate())){
                    fscOrderPayItemPO1.setIsSettlePay(FscConstants.IsSettlePay.ORDER);
                }else{
                    fscOrderPayItemPO1.setIsSettlePay(FscConstants.IsSettlePay.SETTLE);
                }
                fscOrderPayItemPOs.add(fscOrderPayItemPO1);
                totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());
                FscPayRecordInfoBO fscPayRecordInfoBO= new FscPayRecordInfoBO();
                fscPayRecordInfoBO.setFscShouldPayId(fscShouldPayPO.getShouldPayId());
                fscPayRecordInfoBO.setFscShouldPayNo(fscShouldPayPO.getShouldPayNo());
                fscPayRecordInfoBO.setPayerId(fscShouldPayPO.getPayerId());
                fscPayRecordInfoBOS.add(fscPayRecordInfoBO);
            }
            busiReqBO.setTotalAmount(totalAmount);
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);

            sendTodo(fscPayRecordInfoBOS);
        }else{
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }
        return fscOrderPayItemPOs;
    }

    /**
     * 新增应付后发送核对回录待办。
     * @param fscPayRecordInfoBOS
     */
    private void sendTodo(List<FscPayRecordInfoBO> fscPayRecordInfoBOS) {
        FscPayRecordTodoDealAtomReqBo fscPayRecordTodoDealAtomReqBo = new FscPayRecordTodoDealAtomReqBo();
        fscPayRecordTodoDealAtomReqBo.setFscShouldPayInfo(fscPayRecordInfoBOS);
        FscPayRecordTodoDealAtomRspBo fscPayRecordTodoDealAtomRspBo = fscPayRecordTodoDealAtomService.sendPayRecordTodo(fscPayRecordTodoDealAtomReqBo);
        if (!"0000".equals(fscPayRecordTodoDealAtomRspBo.getRespCode())) {
            throw new FscBusinessException(fscPayRecordTodoDealAtomRspBo.getRespCode(), fscPayRecordTodoDealAtomRspBo.getRespDesc());
        }
    }

    /**
     * Asks the workflow service whether a process with this key exists for the system code. A
     * failed lookup throws with the service's code and message, and a null find flag counts as not
     * found.
     */
    private boolean qryAuditFlow(String sys_code, String extRegistAuditKey) {
        FscOsWorkFlowReqBO osWorkFlowReqBO = new FscOsWorkFlowReqBO();
        osWorkFlowReqBO.setSysCode(sys_code);
        osWorkFlowReqBO.setProcDefKey(extRegistAuditKey);
        FscOsWorkFlowRspBO osWorkflow = fscOsworkflowWhetherChartAtomService.findOsWorkflow(osWorkFlowReqBO);
        if(!"0000".equals(osWorkflow.getRespCode())) {
            throw new FscBusinessException(osWorkflow.getRespCode(),osWorkflow.getRespDesc());
        }
        return (null != osWorkflow.getFindFlag() && osWorkflow.getFindFlag());
    }
}
