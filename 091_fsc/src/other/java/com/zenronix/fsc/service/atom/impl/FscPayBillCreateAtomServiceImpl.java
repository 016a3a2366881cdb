/*
 * Creates a payment application order from payable records, then records the order and starts its
 * approval and status flow. Payables come from one of two places: existing payables named by the
 * request's pay items, which are checked and reduced, or new payables built from the request's
 * payable data. Both helpers return the order-item links and write the summed total into the
 * request. The request object is shared mutable state: the update path copies payer, payee, type
 * and contract values into it, and insertOrder and invokeUacNoTask read them later, so those calls
 * must follow the payable step. One order id, drawn from Sequence at the start, is passed through
 * every step.
 */
package com.zenronix.fsc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.enums.FscShouldPayNoEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.plugin.encoded.service.EncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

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
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @description 应付信息校验并创建付款单
 */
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
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private EncodedSerialGetService encodedSerialGetService;

    /**
     * The order id is generated before branching so that links built by either helper already
     * point to it; on the reuse path it goes unused. After the payable step the links are batch
     * inserted, then the order row, then the approval and status call, which receives the same id.
     * Exceptions from the helpers propagate out uncaught.
     */
    @Override
    public FscPayBillCreateAtomRspBO dealPayBillCreate(FscPayBillCreateAtomReqBO atomReqBO) {
        FscPayBillCreateAtomRspBO atomRspBO = new FscPayBillCreateAtomRspBO();
        Long fscOrderId = Sequence.getInstance().nextId();
        List<FscOrderPayItemPO> fscOrderPayItemPOs = null;

        // CollectionUtils.isEmpty treats null and an empty list alike, so either sends the request
        // down the path that creates new payables.
        if (!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            //请求参数设置了应付表的id，则更新
            fscOrderPayItemPOs = updateShouldPay(atomReqBO,fscOrderId,atomRspBO);
            // The existing-order id is only set by updateShouldPay when every item is already
            // linked to one to-pay order. In that case nothing is inserted and the existing order
            // id is returned with a success code.
            if (atomReqBO.getPayFscOrderId() != null) {
                //已经关联过付款申请单则直接返回付款单id
                atomRspBO.setFscOrderId(atomReqBO.getPayFscOrderId());
                atomRspBO.setRespCode("0000");
                atomRspBO.setRespDesc("付款申请单创建成功");
                return atomRspBO;
            }
        }else{
            //请求参数未设置应付表的id，则新增应付表记录并关联付款单id
            fscOrderPayItemPOs = insertShouldPay(atomReqBO,fscOrderId);
        }
        //插入付款单关联应付信息
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        //插入付款单据
        insertOrder(atomReqBO, fscOrderId);
        //引入审批创建原子服务，获取是否需要审批标识，采用什么流程
        invokeUacNoTask(atomReqBO, fscOrderId);

        // Reached only when new rows were written; on the update path the response also carries
        // the payer and payee ids set by updateShouldPay.
        atomRspBO.setFscOrderId(fscOrderId);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }

    /**
     * The whole request is copied into a status-start request through a JSON round trip, so
     * same-named fields carry over without explicit mapping. When the audit query flag is false,
     * no approval is created and status start runs without a param map from this method.
     */
    private void invokeUacNoTask(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO;
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO =
                JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);

        if (busiReqBO.getQueryAuditFlag()) {
            uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
            uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
            //创建对象信息
            List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            // A single info entry holding a single approval object means exactly one order, this
            // one, is submitted per call.
            uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
            uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
            createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

            //设置审批信息
            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            approvalObjBO.setObjId(fscOrderId.toString());
            approvalObjBO.setObjName("付款申请单");
            approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            approvalObjInfo.add(approvalObjBO);
            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

            // The full approval response is logged before its code is checked; any code other than
            // "0000" becomes an exception with the service's own code and description.
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException(uacNoTaskAuditCreateRspBO.getRespCode(), uacNoTaskAuditCreateRspBO.getRespDesc());
            }
            // The auditFlag parameter is passed on only when the approval service found a process
            // (notFindFlag false) and did not report it as finished; if no process was found or it
            // finished at once, the status flow starts without that parameter.
            if (!uacNoTaskAuditCreateRspBO.getNotFindFlag() && !uacNoTaskAuditCreateRspBO.getFinish()) {
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
                fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
            }
        }
        // These are set after the JSON copy, so they override same-named values taken from the
        // request; the operator here is the login user name, while the approval used the numeric
        // user id.
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            //处理失败时，抛出异常
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(), fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
    * @description 插入付款单
    */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        // Builds the order row from the request, which by now holds the computed total and, on the
        // update path, the payer, payee, type and contract values taken from the payables.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        //单据类型为付款申请单
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        //生成编码
        EncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new EncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        // One serial is requested under the PAYMENT_REQUEST_NO rule, so only the first list entry
        // is read as the order number.
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        EncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));

        fscOrderPO.setPayerId(busiReqBO.getPayerId());
        fscOrderPO.setPayerName(busiReqBO.getPayerName());
        fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
        fscOrderPO.setPayeeName(busiReqBO.getPayeeName());
        fscOrderPO.setPayeeBankAccount(busiReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(busiReqBO.getPayeeBankName());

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
        // The total is the sum written by whichever payable helper ran, e.g. items of 100.00 and
        // 50.50 give 150.50.
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        fscOrderPO.setContractId(busiReqBO.getContractId());
        fscOrderMapper.insert(fscOrderPO);
    }

    /**
    * @description 更新应付表
    */
    private List<FscOrderPayItemPO> updateShouldPay(FscPayBillCreateAtomReqBO busiReqBO,Long fscOrderId,FscPayBillCreateAtomRspBO atomRspBO) {

        // 查询出应付表信息
        FscShouldPayPO fscShouldPayQueryPO = new FscShouldPayPO();
        // Ids are collected in request order and duplicates are kept, which matters when link
        // counts are compared further down.
        List<Long> shouldPayIds = new ArrayList<>();
        busiReqBO.getFscOrderPayItemBOS().forEach(payItemBO -> shouldPayIds.add(payItemBO.getShouldPayId()));
        fscShouldPayQueryPO.setShouldPayIds(shouldPayIds);

        // One query fetches all the named payables; only a fully empty result is rejected, so ids
        // matching no record are not reported here.
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayQueryPO);
        if (CollectionUtils.isEmpty(poResult)){
            throw new FscBusinessException("188673", "应付信息不存在！");
        }

        // 进行校验
        Set<Integer> shouldPayType = new HashSet<Integer>();
        Set<Long> payerIds = new HashSet<Long>();
        Set<Long> payeeIds = new HashSet<Long>();
        Set<String> contractNos = new HashSet<String>();
        Set<Integer> payType = new HashSet<Integer>();

        // For each field, non-null values are gathered into a set and also copied onto the
        // request, so after the loop the request holds the last non-null value seen. Nulls are
        // skipped: payee ids 5, 5 and null give the set {5}, which passes the uniqueness check.
        poResult.forEach(shouldPayPO -> {
            if(null != shouldPayPO.getShouldPayType()){
                shouldPayType.add(shouldPayPO.getShouldPayType());
                busiReqBO.setShouldPayType(shouldPayPO.getShouldPayType());
            }
            if(null != shouldPayPO.getPayerId()){
                payerIds.add(shouldPayPO.getPayerId());
                busiReqBO.setPayerId(shouldPayPO.getPayerId());
                busiReqBO.setPayerName(shouldPayPO.getPayerName());
            }
            if(null != shouldPayPO.getPayeeId()){
                payeeIds.add(shouldPayPO.getPayeeId());
                busiReqBO.setPayeeId(shouldPayPO.getPayeeId());
                busiReqBO.setPayeeName(shouldPayPO.getPayeeName());
            }
            if(null != shouldPayPO.getPayType()){
                payType.add(shouldPayPO.getPayType());
                busiReqBO.setPayType(shouldPayPO.getPayType());
            }
            if(StringUtils.hasText(shouldPayPO.getContractNo())){
                contractNos.add(shouldPayPO.getContractNo());
                busiReqBO.setContractNo(shouldPayPO.getContractNo());
            }
            // Contract id is copied like the other fields but is not gathered into a set, so the
            // checks below do not cover it.
            if (shouldPayPO.getContractId() != null) {
                busiReqBO.setContractId(shouldPayPO.getContractId());
            }
        });

        // Each check rejects more than one distinct value, all with code 188673; when several
        // fields conflict, the order of these checks decides which message is returned.
        if (shouldPayType.size()>1){
            throw new FscBusinessException("188673", "应付类型必须唯一！");
        }
        if (payerIds.size()>1){
            throw new FscBusinessException("188673", "付款方必须唯一！");
        }
        if (payeeIds.size()>1){
            throw new FscBusinessException("188673", "收款方必须唯一！");
        }
        if (payType.size()>1){
            throw new FscBusinessException("188673", "付款方式必须唯一！");
        }
        if (contractNos.size()>1){
            throw new FscBusinessException("188673", "合同编号必须唯一！");
        }

        // Reuse of an existing order is skipped for PAYMENT_DAY_PAY payables, which always go on
        // to be reduced into a new order. The type compared here is the one copied from the
        // payables above, not the caller's value.
        if(!FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(busiReqBO.getShouldPayType())){
            /**
             * 校验当前应付信息是否已经关联了一个付款申请单
             * 1.若已关联则直接返回关联的付款申请单id
             * 2.若未关联则进行以下操作
             */
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            // An existing order is considered only when the number of links found equals the
            // number of requested ids; with fewer links, as when some payables are still unlinked,
            // the code falls through and creates a new order.
            if(!CollectionUtils.isEmpty(itemPOS) && itemPOS.size()==shouldPayIds.size()){

                //不允许同时关联多个付款申请单
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(payItemPO->payFscOrderIds.add(payItemPO.getFscOrderId()));
                // All links must share one order id, and that order is looked up in TO_PAY state,
                // so an order in any other state is not found and is rejected.
                if(payFscOrderIds.size()==1){
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
                    FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPO);
                    if(po!=null){
                        busiReqBO.setPayFscOrderId(po.getFscOrderId());

                        //更新付款申请单——付款方式，付款渠道
                        FscOrderPO set = new FscOrderPO();
                        FscOrderPO where = new FscOrderPO();
                        set.setPayChannel(busiReqBO.getPayChannel());
                        set.setPayMethod(busiReqBO.getPayMethod());
                        where.setFscOrderId(po.getFscOrderId());
                        // Only the pay channel and pay method of the reused order are refreshed
                        // from the request; its amounts and links stay as they were.
                        fscOrderMapper.updateBy(set,where);
                        // Null is returned because the caller detects reuse through the
                        // payFscOrderId now set on the request and returns before using the list.
                        return null;
                    }else{
                        throw new FscBusinessException("188673", "当前应付信息已存在付款申请单，且不是待付款状态！");
                    }
                }else{
                    throw new FscBusinessException("188673", "当前应付信息存在多个付款申请单，请到付款申请页面进行支付！");
                }
            }
        }

        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        FscShouldPayPO fscShouldPayPO;
        FscOrderPayItemPO po;
        BigDecimal totalAmount = new BigDecimal(0);
        //扣减应付金额并生成付款单关联明细
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // Each item's amount goes through updateAmount, and only the row count is checked: any
            // count other than 1 is reported as the pay amount exceeding the remaining amount.
            // Items handled before a failing one have already been sent to the mapper.
            int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count!=1){
                throw new FscBusinessException("188673", "付款金额大于待付金额！");
            }

            po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            // Each link gets its own Sequence id, points to the new order and pays the requested
            // amount, not the payable's full amount.
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // The total is stored on the request so that insertOrder can copy it onto the order.
        busiReqBO.setTotalAmount(totalAmount);
        // payeeIds and payerIds may be empty if every record had a null payee or payer, and the
        // matching response id is then left null.
        atomRspBO.setPayeeId(payeeIds.isEmpty() ? null : payeeIds.iterator().next());
        // The checks above allow at most one payer and one payee id, so the first set element is
        // the only one.
        atomRspBO.setPayerId(payerIds.isEmpty() ? null : payerIds.iterator().next());
        return fscOrderPayItemPOs;
    }

    /**
    * @description 插入应付表
    */
    private List<FscOrderPayItemPO> insertShouldPay(FscPayBillCreateAtomReqBO busiReqBO,Long fscOrderId) {
        // New payables are built by a JSON round trip from the request's payable data into PO
        // objects.
        List<FscShouldPayPO> fscShouldPayPOS =
                JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        FscOrderPayItemPO po;
        BigDecimal totalAmount = new BigDecimal(0);
        List<String> serialNoList = null;

        // The numbering rule is chosen from the first payable's type only and applied to every
        // payable; a type with no enum entry fails with 184000 before any row is written.
        if(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType())!=null) {
            EncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new EncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // One serial is requested per payable, and serials are matched to payables by list
            // index in the loop, so the service must return at least as many as requested.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            EncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
        }else{
            throw new FscBusinessException("184000", "应付类型没定义枚举");
        }

        Long shouldPayId;
        FscShouldPayPO fscShouldPayPO;
        for (int i = 0; i < fscShouldPayPOS.size(); i++) {
            fscShouldPayPO = fscShouldPayPOS.get(i);
            // Ids are assigned in memory before the batch insert so that each link can reference
            // its payable.
            shouldPayId = Sequence.getInstance().nextId();
            fscShouldPayPO.setShouldPayId(shouldPayId);
            fscShouldPayPO.setCreateId(busiReqBO.getUserId());
            fscShouldPayPO.setCreateName(busiReqBO.getName());
            fscShouldPayPO.setCreateAccount(busiReqBO.getUserName());
            fscShouldPayPO.setCreateTime(new Date());
            fscShouldPayPO.setCreateCompanyId(busiReqBO.getCompanyId());
            fscShouldPayPO.setCreateCompanyName(busiReqBO.getCompanyName());
            fscShouldPayPO.setCreateOrgId(busiReqBO.getOrgId());
            fscShouldPayPO.setCreateOrgName(busiReqBO.getOrgName());

            //设置在付金额
            fscShouldPayPO.setPayingAmount(fscShouldPayPO.getShouldPayAmount());
            //设置已付金额
            fscShouldPayPO.setPaidAmount(new BigDecimal(0));
            //设置可付金额
            fscShouldPayPO.setToPayAmount(new BigDecimal(0));
            //设置应付编号
            fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
            //设置违约金为0
            fscShouldPayPO.setPenalty(new BigDecimal(0));
            //设置原始应付金额
            fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
            //设置应付单据状态
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);

            // Each new payable is taken in full by this order: its paying amount equals its
            // payable amount, the to-pay amount is zero, and the link pays the whole amount. For
            // example, payables of 200 and 300 give links of 200 and 300 and a total of 500.
            po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(shouldPayId);
            po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());
        }
        busiReqBO.setTotalAmount(totalAmount);
        // Payables are inserted in one batch after the loop; the links are inserted afterwards by
        // the caller.
        fscShouldPayMapper.insertBatch(fscShouldPayPOS);
        return fscOrderPayItemPOs;
    }
}
