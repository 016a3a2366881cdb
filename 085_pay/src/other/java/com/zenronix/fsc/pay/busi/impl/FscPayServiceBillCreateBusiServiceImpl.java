/*
 * Creates a service-fee payment order, with its invoice, related-order links and any credit-relief
 * approval, and then starts the order's status flow. dealPayServiceOrdCreate draws one id from
 * Sequence and passes it to insertOrder, insertOrderInvoice, insertOrderRelation and
 * invokeUacNoTaskAndStatusStart, so all rows and remote calls share it. The request object is also
 * shared state: insertOrder may clear its credit amount, and the approval step later reads that
 * field. A failed insert or a non-"0000" remote response throws FscBusinessException with code
 * "193207" and stops the remaining steps.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring-managed service that combines the order, invoice, relation and item mappers with the
 * serial-number, approval and status-start services.
 */
@Service
public class FscPayServiceBillCreateBusiServiceImpl implements FscPayServiceBillCreateBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Sent as the busiName on every status-start request built below.
     */
    private final static String BUSI_NAME = "服务费主单创建";

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private CfcRedisSerialService encodedSerialGetService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * 处理代收服务费 主单创建
     */
    @Override
    public FscPayServiceBillCreateBusiRspBO dealPayServiceOrdCreate(FscPayServiceBillCreateBusiReqBO reqBO) {
        /***
         * 生成 fsc订单
         */
        Long fscOrderId = Sequence.getInstance().nextId();
        // Runs before the other steps because, when credit is not allowed, it sets the request's
        // credit amount to null, and the approval check below reads that field.
        insertOrder(reqBO,fscOrderId);

        //生成 发票信息 和 服务费单据关联关系  (平台服务费时候不生成)
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            insertOrderInvoice(reqBO, fscOrderId);// 发票信息
            // Relation rows are written only when taskFlag is false or the flow is monthly; for
            // example, a yearly flow with taskFlag true stores an invoice but no relation rows.
            if (!reqBO.getTaskFlag() || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
                insertOrderRelation(reqBO, fscOrderId);//关联关系
            }
        }

        //校验是否需要发起审批 and  启动订单状态流程
        invokeUacNoTaskAndStatusStart(reqBO, fscOrderId);
        // The response carries only the generated order id.
        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = new FscPayServiceBillCreateBusiRspBO();
        fscPayServiceBillCreateBusiRspBO.setFscOrderId(fscOrderId);
        return fscPayServiceBillCreateBusiRspBO;
    }


    /**
     * 服务费主单信息入库
     */
    private void insertOrder(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Copies every request field whose name matches a FscOrderPO property by serialising to
        // JSON and parsing back; the explicit setters below then replace those values.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(busiReqBO),FscOrderPO.class);
        fscOrderPO.setFscOrderId(fscOrderId);
        // For the four service-fee flows checked here, the stored order flow is set to the
        // request's value; any other value keeps whatever the JSON copy produced.
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE); //平台服务费 付款订单
        }
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        }
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE);
        }
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE);
        }
        // The supplier is the payer and the provincial organisation is the payee.
        fscOrderPO.setPayerId(busiReqBO.getSupplierId());  //付款方
        fscOrderPO.setPayeeId(busiReqBO.getProOrgId()); //收款方 省集中单位id
        fscOrderPO.setPayeeBankAccount(busiReqBO.getAccount()); //收款方账号
        fscOrderPO.setShouldPayType(FscConstants.ShouldPayType.DEAL_PAY);// 结算付款
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            fscOrderPO.setCreateOperName(busiReqBO.getLinkMan()); //平台服务费 不走流程。
        } else {
            fscOrderPO.setCreateOperId(busiReqBO.getUserId());
            fscOrderPO.setCreateOperName(busiReqBO.getName());
        }
        fscOrderPO.setCreateTime(new Date());
        // 创建人对象信息
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        //创建人公司信息
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        //创建人组织信息
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        //服务费金额
        fscOrderPO.setTotalCharge(busiReqBO.getTotalCharge());
        fscOrderPO.setServiceFeeCycle(busiReqBO.getServiceFeeCycle());
        fscOrderPO.setServiceFeeRate(busiReqBO.getServiceFeeRate());
        // 不允许授信时 不计授信金额
        if(FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())) {
           // Clears the field on the request itself, not only on the PO, so the stored credit
           // amount is null and the actual amount falls back to the full charge.
           busiReqBO.setCreditAmount(null);
        }
        fscOrderPO.setCreditAmount(busiReqBO.getCreditAmount());//服务费授信金额
        //如果授信金额不为空
        if (busiReqBO.getCreditAmount() != null) {
            // Actual amount is total minus credit, e.g. total 1000 and credit 300 give 700; the
            // branch runs for any non-null credit, including zero, and assumes totalCharge is
            // non-null.
            fscOrderPO.setActualAmount(busiReqBO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));//实付金额(总金额-授信金额)

            // 获取流水号入参
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            // Requests exactly one serial number; the encoding rule is chosen by flow below, and a
            // flow not matched by any of these checks sends the request without a rule code.
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");

            // 生成唯一单据号（减免处理单号）月度
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            // 年度代收
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
                encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
            }
            // 根据入参，获取一个流水号
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
            // 获取流水号
            fscOrderPO.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0)); //服务费减免处理单号
            fscOrderPO.setDiscountOperId(busiReqBO.getUserName()); //减免处理人id
            fscOrderPO.setDiscountOperName(busiReqBO.getName()); //减免处理人名称
            fscOrderPO.setDiscountOperTime(new Date()); //减免处理时间
        } else {
            fscOrderPO.setActualAmount(busiReqBO.getTotalCharge());
        }
        // The insert must report exactly one affected row, otherwise creation fails before any
        // invoice, relation or status work is done.
        int insert = fscOrderMapper.insert(fscOrderPO);
        if (insert != 1) {
            throw new FscBusinessException("193207","服务费主单创建"+"----生成付款主单失败");
        }

        // 年度服务费订单入服务费明细表
        ArrayList<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        // Only the yearly accept flow writes item rows, one per related order, each with its own
        // row id and item id from Sequence.
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getOrderFlow())) {
            // For this flow the related-order list must be non-null, since forEach is called on it
            // directly.
            busiReqBO.getRelOrderBOList().forEach(r->{
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderId(fscOrderId);// 付款单id
                fscOrderItemPO.setId(Sequence.getInstance().nextId());// id
                fscOrderItemPO.setOrderItemId(Sequence.getInstance().nextId());// 订单项id
                fscOrderItemPO.setOrderId(r.getOrderId()); //订单id
                fscOrderItemPO.setServiceFee(r.getSerPriceMoney());// 服务费金额
                fscOrderItemPOS.add(fscOrderItemPO);
            });
            fscOrderItemMapper.insertBatch(fscOrderItemPOS);
        }
    }

    /**
     * 发票信息信息入库
     */
    private void insertOrderInvoice(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Same JSON field copy as for the order; the order id and the billing fields set below
        // take precedence over copied values.
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(busiReqBO),FscOrderInvoicePO.class);
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        // The bill operator id is stored as text and left as copied when no user id is given,
        // while the bill operator name always comes from userName.
        if (null != busiReqBO.getUserId()) {
            fscOrderInvoicePO.setBillOperId(busiReqBO.getUserId().toString());
        }
        fscOrderInvoicePO.setAccountSetId(busiReqBO.getAccountSetId()); //账套id
        fscOrderInvoicePO.setAccountSetName(busiReqBO.getAccountSetName());//账套名称
        fscOrderInvoicePO.setBillOperName(busiReqBO.getUserName());
        fscOrderInvoicePO.setBillTime(new Date());
        int insert = fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        // Exactly one invoice row must be inserted; otherwise this throws after the order row has
        // already been written.
        if (insert != 1){
            throw new FscBusinessException("193207","服务费主单创建"+"----生成发票信息失败");
        }
    }

    /**
     * 订单关联关系入库
     */
    private void insertOrderRelation(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId) {
        // Builds one relation row per related order through a JSON copy, then gives each row a
        // fresh id, this order's id and the request's single order number.
        List<FscOrderRelationPO> fscOrderRelationPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getRelOrderBOList()),FscOrderRelationPO.class);
        for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOS) {
            Long id = Sequence.getInstance().nextId();
            fscOrderRelationPO.setId(id);
            fscOrderRelationPO.setFscOrderId(fscOrderId);
            fscOrderRelationPO.setOrderNo(busiReqBO.getOrderNo());
        }
        // An empty relation list skips the batch insert, so an order can have no relation rows.
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)){
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        }
    }

    /**
     *  服务费主单 审批单发起  and  状态流程启动
     */
    private void invokeUacNoTaskAndStatusStart(FscPayServiceBillCreateBusiReqBO busiReqBO, Long fscOrderId){
        // Holds either auditFlag or processFlag for the status-start call, never both, depending
        // on which branch below runs.
        Map<String,Object> paramMap = new HashMap<>(4);
        //校验是否需要发起审批单 启动流程
        //不允许授信 不走流程
        if (FscConstants.AllowCreditEnable.NO.equals(busiReqBO.getAllowCreditEnable())){
            // When credit is disabled no approval is created and the flow is told not to audit.
            paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag0);
        }
        //专业化 走流程
        else if("0".equals(busiReqBO.getIsProfessionalOrgExt())){
            // An approval is raised only for a professional organisation ("0") with a credit
            // amount strictly above zero; compareTo returns -1 when zero is less, so a credit of 0
            // or null takes the else branch.
            if (busiReqBO.getCreditAmount() != null && BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount()) == -1) {
                // 初始化入参对象
                UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
                // 创建审批单审批 操作员信息
                uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
                // This path needs non-null userId and orgId, because both are converted with
                // toString.
                uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
                uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
                // 是否记录日志
                uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
                // 菜单id
                uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
                // 创建人所在组织id
                uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
                // 组装 创建入参信息
                List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
                UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
                // The approval request carries a single object, the new payment order, under the
                // service-process approval type.
                uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
                uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
                // 付款单id
                uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
                createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
                // 审批单信息
                List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
                ApprovalObjBO approvalObjBO = new ApprovalObjBO();
                // 付款单id
                approvalObjBO.setObjId(fscOrderId.toString());
                // 服务费减免处理单
                approvalObjBO.setObjName("服务费减免处理单");
                approvalObjBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
                approvalObjInfo.add(approvalObjBO);
                uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
                uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
                // 调用创建接口
                UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
                // A rejected approval request stops the whole creation with the service's own
                // description.
                if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                    throw new FscBusinessException("193207", uacNoTaskAuditCreateRspBO.getRespDesc());
                }
                //发起审批单 走流程
                paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag);
                //流程走完  或者 查询不到相关规则  不走审批
                if (uacNoTaskAuditCreateRspBO.getNotFindFlag()){
                    // When the approval service finds no matching rule, or reports the approval
                    // already finished, auditFlag is reset so the status flow runs without an
                    // audit step; either check alone is enough.
                    paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag0);
                }
                if(uacNoTaskAuditCreateRspBO.getFinish()){
                    paramMap.put("auditFlag",FscConstants.ProcessParam.auditFlag0);
                }
            }else {
                //服务费减免金额为空或不大于0 不需要走审批单流程
                paramMap.put("processFlag",FscConstants.ProcessParam.auditFlag0);
            }
        }else {
            //非专业化 不走流程
            paramMap.put("processFlag",FscConstants.ServiceFeeProcessFlag.UNDO);
        }
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);//订单ID
        // The status flow is always started as the monthly service-fee flow, whatever flow the
        // request named.
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);//订单流程
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);//模块名称
        //非平台服务费
        if(!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getOrderFlow()) && !busiReqBO.getTaskFlag()) {
            // The operator id is passed only for non-platform flows without taskFlag, and only
            // when a user id is present.
            if(busiReqBO.getUserId()!=null){
                fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserId().toString());//操作人Id
            }
        }
        // The status start is always called after the approval decision, because it reads the flag
        // placed in paramMap above.
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        // A failed status start throws after the order, invoice, relation and any approval have
        // already been created.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193207",fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

}
