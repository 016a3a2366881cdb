/*
 * Creates an engineering-service payment request and all the rows that hang off it, then
 * optionally starts its approval flow. The entry method draws one order id and passes it to
 * private steps that must run in a set order. updateShouldPay creates or tops up payables, inserts
 * the pay item rows, and writes the item total back into the request. insertOrder then writes the
 * order row and builds its charge from that total. insertCapitalInfo later reads the order row
 * back to get its number. The request object is the shared state: later steps read the order
 * number, total amount and item ids that earlier steps write into it.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityReqBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityRspBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementItemBO;
import com.zenronix.contract.ability.enums.ContractObjectTypeEnum;
import com.zenronix.contract.ability.finance.ContractSyncSettlementAbilityService;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscPushEngTodoAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinanceEngineeringPayBillCreateBusiService;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean with no mutable fields of its own; every call works only on its request
 * object and the id it draws, plus the injected mappers and remote services.
 */
@Service
public class FscFinanceEngineeringPayBillCreateBusiServiceImpl implements FscFinanceEngineeringPayBillCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceEngineeringPayBillCreateBusiServiceImpl.class);

    /**
     * Bound from the saleOrderTabId property, with 30001 used when the property is absent.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;


    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;

    //主营组织配置
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;

    @Autowired
    private ContractSyncSettlementAbilityService contractSyncSettlementAbilityService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private FscPushEngTodoAbilityService fscPushEngTodoAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Runs the whole creation in order: payables and pay items, order row, attachments, finance
     * row, approval (submit only), capital plan, contract sync (submit and payType 0 only). Any
     * failed step throws FscBusinessException, so no success response is built. A saveOrSubmit of
     * "1" means save-only: approval and contract sync are skipped, and the order is written in the
     * cancel state.
     */
    @Override
    public FscFinanceEngineeringPayBillCreateRspBO dealFinanceEngineeringPayBillCreate(FscFinanceEngineeringPayBillCreateReqBO reqBO) {
        FscFinanceEngineeringPayBillCreateRspBO rspBO = new FscFinanceEngineeringPayBillCreateRspBO();

        // The id is drawn before any write, so the order, its pay items, attachments, finance row,
        // capital info and approval all share the same key.
        Long fscOrderId = Sequence.getInstance().nextId();
        //机构是否主营
        String operationNo = String.valueOf(reqBO.getOrgId());
        //主营时取机构路径中匹配的主营组织
        if("0".equals(reqBO.getIsprofess())){
            // Each configured id is tested in list order and a later match overwrites an earlier
            // one. With the default "100096,100100" and a path holding both, operationNo ends as
            // "100100". With no match it stays the request's orgId as a string.
            String[] org = proOrg.split(",");
            for(String pro:org){
                if(reqBO.getOrgPath().contains(pro)){
                    operationNo = pro;
                }
            }
        }
        //应付单处理
        updateShouldPay(reqBO, fscOrderId);

        //订单信息
        insertOrder(reqBO, fscOrderId,operationNo);

        //附件处理
        insertAttachment(reqBO.getAttachmentList(), fscOrderId);

        // 付款单的财务共享信息
        insertFinanceInfo(reqBO, fscOrderId);

        //不执行待办才执行审批
        if (!("1").equals(reqBO.getSaveOrSubmit())) {
            //走审批流
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacNoTask(reqBO, fscOrderId);
            // Only reached when approval ran, so save-only responses carry no notice order ids or
            // audit notices.
            this.buildApproveEntrustData(rspBO, reqBO, uacNoTaskAuditCreateRspBO, fscOrderId);
        }

        //存储资金计划信息
        insertCapitalInfo(reqBO, fscOrderId);
        //增加合同的结算关联关系，不执行待办才同步
        if (!("1").equals(reqBO.getSaveOrSubmit()) && reqBO.getPayType() == 0) {
            // payType is compared as an int here, so a null payType on the request would fail on
            // unboxing before the sync call.
            syncContractInfo(fscOrderId, reqBO);
        }

        // The id returned is the one shared by every row written above, so callers can load the
        // order and its items with it.
        rspBO.setFscOrderId(fscOrderId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("付款申请单创建成功");
        return rspBO;
    }


    /**
     * Passes the request, now carrying the generated order number and item ids, to the
     * capital-info atom service under the new order's id.
     */
    private void insertCapitalInfo(FscFinanceEngineeringPayBillCreateReqBO reqBO, Long fscOrderId) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        // Re-reads the order inserted earlier by insertOrder in this call, so this method must run
        // after insertOrder or orderPO would not carry an order number.
        orderPO = fscOrderMapper.getModelBy(orderPO);



        // Copies every same-named property of the request into the atom request through a fastjson
        // round trip, then overrides the object keys below.
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscFinanceCapitalInfoAtomReqBO.class);
        atomReqBO.setObjId(fscOrderId);
        atomReqBO.setObjNo(orderPO.getOrderNo());
        atomReqBO.setObjType(1);
        // The item BOs passed here already hold the orderPayItemId, shouldPayId and
        // shouldPayItemNo that updateShouldPay wrote back into them.
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());

        // Operation type 1 is used for a submit and 0 for a save-only call ("1"), mirroring the
        // saveOrSubmit flag.
        if (!("1").equals(reqBO.getSaveOrSubmit())) {
            atomReqBO.setOperationType(1);
        } else {
            atomReqBO.setOperationType(0);
        }


        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        // Any response code other than "0000" aborts the whole creation, with the service's
        // description appended to the message.
        if (!("0000").equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }
    }

    /**
     * 构建付款申请单
     */
    private void insertOrder(FscFinanceEngineeringPayBillCreateReqBO createReqBO, Long fscOrderId,String operationNo) {
        // The order row is keyed by the id shared with the pay items inserted just before this
        // method runs.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY);
        // With no order number supplied, one serial is drawn from the PAYMENT_REQUEST_NO rule. It
        // is written back into the request so that later steps copying the request see the same
        // number.
        if (StringUtils.isEmpty(createReqBO.getOrderNo())) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            // Takes the first serial; one was requested, so the list should hold exactly one
            // entry.
            fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            createReqBO.setOrderNo(fscOrderPO.getOrderNo());
        } else {
            fscOrderPO.setOrderNo(createReqBO.getOrderNo());
        }
        fscOrderPO.setOrderName(createReqBO.getOrderName());
        fscOrderPO.setPayerId(createReqBO.getPayerId());
        fscOrderPO.setPayerName(createReqBO.getPayerName());
        fscOrderPO.setPayeeId(createReqBO.getPayeeId());
        fscOrderPO.setPayeeName(createReqBO.getPayeeName());
        fscOrderPO.setPayeeAccountName(createReqBO.getPayeeAccountName());
        fscOrderPO.setPayeeBankAccount(createReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(createReqBO.getPayeeBankName());
        //如前端没送收款账户，则取收款主体维护的第一个账户信息
        if (StringUtils.isEmpty(fscOrderPO.getPayeeAccountName()) || StringUtils.isEmpty(fscOrderPO.getPayeeBankAccount()) || StringUtils.isEmpty(fscOrderPO.getPayeeBankName())) {
            FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
            fscMerchantPayeePO.setSupplierId(createReqBO.getPayeeId());
            List<FscMerchantPayeePO> fscMerchantPayeePOList = fscMerchantPayeeMapper.getList(fscMerchantPayeePO);
            if (CollectionUtils.isEmpty(fscMerchantPayeePOList)) {
                // No stored account for the payee is fatal, because the order would otherwise
                // carry no usable account.
                throw new FscBusinessException("194203", "收款方未配置收款账户");
            }
            fscMerchantPayeePO = fscMerchantPayeePOList.get(0);
            fscOrderPO.setPayeeAccountName(fscMerchantPayeePO.getPayeeAccountName());
            fscOrderPO.setPayeeBankAccount(fscMerchantPayeePO.getPayeeBankAccount());
            fscOrderPO.setPayeeBankName(fscMerchantPayeePO.getPayeeBankName());
        }
        fscOrderPO.setPayMethod(createReqBO.getPayMethod());
        fscOrderPO.setPayType(createReqBO.getPayType());
        fscOrderPO.setShouldPayType(createReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(createReqBO.getPayChannel());
        fscOrderPO.setCreateOperId(createReqBO.getUserId());
        fscOrderPO.setCreateOperName(createReqBO.getName());
        fscOrderPO.setCreateOperNo(createReqBO.getUserName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(createReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(createReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(createReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(createReqBO.getOrgName());
        // Sums the reduce amounts of all items, with a null reduce amount counted as zero.
        BigDecimal reduceAmtTotal = createReqBO.getFscOrderPayItemBOS().stream().map(item -> Optional.ofNullable(item.getReduceAmt()).orElse(BigDecimal.ZERO)).reduce(BigDecimal.ZERO, BigDecimal::add);
        // totalAmount here is the item pay total set by updateShouldPay. Example: items paying 100
        // and 50, with reduce amounts 10 and null, give totalAmount 150, reduce 10 and totalCharge
        // 160.
        fscOrderPO.setTotalCharge(createReqBO.getTotalAmount().add(reduceAmtTotal));
        fscOrderPO.setContractNo(createReqBO.getContractNo());
        fscOrderPO.setContractId(createReqBO.getContractId());
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        fscOrderPO.setPaidAmount(BigDecimal.ZERO);
        fscOrderPO.setPayingAmount(BigDecimal.ZERO);
        // A new order starts with nothing paid or in flight, so the amount still to pay equals the
        // full charge.
        fscOrderPO.setToPayAmount(fscOrderPO.getTotalCharge());
        fscOrderPO.setBuynerNo(createReqBO.getBuynerNo());
        fscOrderPO.setBuynerName(createReqBO.getBuynerName());
        fscOrderPO.setOrderType(createReqBO.getOrderType());
        fscOrderPO.setOrderSource(createReqBO.getOrderSource());
        fscOrderPO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        fscOrderPO.setRemark(createReqBO.getRemark());
        fscOrderPO.setPaymentMethod(createReqBO.getPaymentMethod());
        fscOrderPO.setSettleType(createReqBO.getSettleType());
        // The operator fields are filled only for the isprofess "0" case, using the operationNo
        // resolved by the entry method.
        if("0".equals(createReqBO.getIsprofess())){
            fscOrderPO.setOperatorId(createReqBO.getUserId());
            fscOrderPO.setOperatorName(createReqBO.getName());
            fscOrderPO.setOperationNo(operationNo);
            fscOrderPO.setOperationName(createReqBO.getCompanyName());
        }
        // The pay operator is recorded only for pay channel "3". Its id is stored as text and left
        // unset when the request has no user id.
        if ("3".equals(createReqBO.getPayChannel())) {
            if (null != createReqBO.getUserId()) {
                fscOrderPO.setPayOperId(String.valueOf(createReqBO.getUserId()));
            }
            fscOrderPO.setPayOperName(createReqBO.getName());
        }
        fscOrderPO.setSettlePlatform(3);
        //设置订单状为取消
        if (("1").equals(createReqBO.getSaveOrSubmit())) {
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        }
        String procKey = FscOrderFlowProcKeyEnum.ENGINEERING_PAY.getDescr();
        fscOrderPO.setOrderFlowKey(procKey);
        fscOrderMapper.insert(fscOrderPO);

        //发票关联，发票挂在整单上
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // Invoices are looked up by the new order id, which only finds matches through the payable
        // links written by updateShouldPay; that is why this runs after it.
        fscInvoicePO.setFscOrderId(fscOrderId);
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getInvoiceByShouldPay(fscInvoicePO);

        //预付的发票
        if (CollectionUtils.isEmpty(invoicePOList)) {
            // The advance-invoice query is tried only when the payable-based query returns
            // nothing.
            invoicePOList = fscInvoiceMapper.getInvoiceByAdvance(fscInvoicePO);
        }
        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode = new StringBuilder();
        log.debug("invoicePoList:{}", JSONObject.toJSONString(invoicePOList));
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            boolean flag = false;
            // Null entries are skipped. Each kept invoice adds its number and code followed by a
            // comma, so invoices A and B give "A,B,".
            for (FscInvoicePO po : invoicePOList) {
                if (po != null) {
                    flag = true;
                    invoiceNo.append(po.getInvoiceNo()).append(",");
                    invoiceCode.append(po.getInvoiceCode()).append(",");
                }
            }
            // The order is updated only when at least one non-null invoice was found.
            if (flag) {
                // A fresh PO is used so the update carries only the id and the two invoice
                // strings, not the fields written by the insert above.
                fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                fscOrderPO.setInvoiceNo(invoiceNo.toString());
                fscOrderPO.setInvoiceCode(invoiceCode.toString());
                fscOrderMapper.updateById(fscOrderPO);
            }
        }
    }

    /**
     * 处理应付单并写入付款单明细
     *
     * @param busiReqBO
     * @param fscOrderId
     */
    private void updateShouldPay(FscFinanceEngineeringPayBillCreateReqBO busiReqBO, Long fscOrderId) {
        //应付单数据
        List<FscShouldPayBO> fscShouldPayBOList = new ArrayList<>();
        // Pay item rows collected for one batch insert at the end of the method.
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        //应付单详情
        List<FscContractSettlementDetailPO> fscContractSettlementDetailPOS = new ArrayList<>();
        List<Long> qryShouldPayIds = new ArrayList<>();
        //应付单和商品明细的关系
        Map<String, Long> shouldItemPayRelationMap = new HashMap<>();

        // Running sum of the item pay amounts; it replaces the request's totalAmount at the end,
        // and insertOrder uses it.
        BigDecimal totalAmount = new BigDecimal(0);
        //先付款
        if (busiReqBO.getPayType() == 0) {

            //先付款
            Map<Long, FscContractSettlementDetailPO> contractSettlementDetailPOMap = new HashMap<>();
            FscContractSettlementDetailPO contractSettlementDetailQry = new FscContractSettlementDetailPO();
            // Fetches the settlement details whose ids match any item objectId in the request.
            contractSettlementDetailQry.setDetailIds(busiReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getObjectId).collect(Collectors.toList()));
            List<FscContractSettlementDetailPO> fscContractSettlementDetailPOList = fscContractSettlementDetailMapper.getList(contractSettlementDetailQry);
            if (!CollectionUtils.isEmpty(fscContractSettlementDetailPOList)) {
                // Collectors.toMap throws IllegalStateException on a duplicate key, so the query
                // must return one detail per detail id.
                contractSettlementDetailPOMap = fscContractSettlementDetailPOList.stream().collect(Collectors.toMap(FscContractSettlementDetailPO::getDetailId, Function.identity()));
                //回填已有结算明细的付款类型
                List<FscContractSettlementDetailPO> updateDetailPOList = new ArrayList<>();
                // Item objectIds must be unique within the request, or this toMap throws before
                // anything is updated.
                Map<Long, FscOrderPayItemBO> fscOrderPayItemBOMap = busiReqBO.getFscOrderPayItemBOS().stream().collect(Collectors.toMap(FscOrderPayItemBO::getObjectId, Function.identity()));
                for (FscContractSettlementDetailPO po : fscContractSettlementDetailPOList) {
                    if (po.getShouldPayId() != null) {
                        qryShouldPayIds.add(po.getShouldPayId());
                    }
                    //回填付款类型
                    FscContractSettlementDetailPO updatePO = new FscContractSettlementDetailPO();
                    updatePO.setDetailId(po.getDetailId());
                    // Each returned detail came from the objectId list, so the map lookup finds
                    // its request item. The item's own paymentType wins; otherwise it is derived
                    // from payType, which is 0 in this branch and gives "YUFK".
                    if (StringUtils.isEmpty(fscOrderPayItemBOMap.get(po.getDetailId()).getPaymentType())) {
                        if (busiReqBO.getPayType() == 0) {
                            updatePO.setPaymentType("YUFK");
                        } else if (busiReqBO.getPayType() == 2) {
                            updatePO.setPaymentType("YINGFK");
                        } else if (busiReqBO.getPayType() == 1) {
                            updatePO.setPaymentType("ZBJ");
                        }
                    } else {
                        updatePO.setPaymentType(fscOrderPayItemBOMap.get(po.getDetailId()).getPaymentType());
                    }
                    updateDetailPOList.add(updatePO);
                }
                if (!CollectionUtils.isEmpty(updateDetailPOList)) {
                    // All existing details are updated with their payment type in one batch before
                    // any payable is touched.
                    fscContractSettlementDetailMapper.updateByDetailIdBatch(updateDetailPOList);
                }
            }
            //先付款直接更新应付单
            for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
                if (contractSettlementDetailPOMap.containsKey(fscOrderPayItemBO.getObjectId())) {
                    FscContractSettlementDetailPO fscContractSettlementDetailPO = contractSettlementDetailPOMap.get(fscOrderPayItemBO.getObjectId());
                    //该商品清单已经生成关联应付单
                    if (fscContractSettlementDetailPO.getShouldPayId() != null) {
                        BigDecimal currentPayAmt = fscOrderPayItemBO.getPayAmount();
                        //更新应付单
                        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                        fscShouldPayPO.setShouldPayId(fscContractSettlementDetailPO.getShouldPayId());
                        // The amount sent to updateAmount is the pay amount plus any reduce
                        // amount; pay 100 with reduce 5 sends 105.
                        fscShouldPayPO.setPayAmount(currentPayAmt);
                        if (fscOrderPayItemBO.getReduceAmt() != null) {
                            fscShouldPayPO.setPayAmount(fscShouldPayPO.getPayAmount().add(fscOrderPayItemBO.getReduceAmt()));
                        }
                        int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
                        // updateAmount must change exactly one row; any other count is reported as
                        // the payment exceeding the payable's open amount.
                        if (count != 1) {
                            throw new FscBusinessException("193204", "付款金额大于待付金额！");
                        }
                        //获取关系map
                        shouldItemPayRelationMap.put(fscOrderPayItemBO.getObjectId().toString(), fscContractSettlementDetailPO.getShouldPayId());
                        // The existing payable is already recorded in the relation map, so this
                        // item must not also be queued for creation.
                        continue;
                    } else {
                        // A detail row that exists but has no payable gets a new advance payable;
                        // its link is written back after creation below.
                        FscShouldPayBO fscShouldPayBO = assemableShouldPayPO(fscOrderPayItemBO, busiReqBO, FscConstants.ShouldPayType.ENGINEERING_ADVANCE_PAY);
                        fscShouldPayBOList.add(fscShouldPayBO);
                    }
                } else {
                    //同步写入合同结算明细，并且关联应付单(写入应付单再更新明细)
                    FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
                    // The detail id is the item's objectId, which is also the payType 0 relation
                    // key, so the new payable can be matched back after creation.
                    fscContractSettlementDetailPO.setDetailId(fscOrderPayItemBO.getObjectId());
                    fscContractSettlementDetailPO.setContractId(busiReqBO.getContractId());
                    fscContractSettlementDetailPO.setPayType(busiReqBO.getPayType());
                    fscContractSettlementDetailPO.setPanelPointCode(fscOrderPayItemBO.getPanelPointCode());
                    fscContractSettlementDetailPO.setPanelPointName(fscOrderPayItemBO.getPanelPointName());
                    fscContractSettlementDetailPO.setDays(fscOrderPayItemBO.getDays());
                    fscContractSettlementDetailPO.setPayPercent(fscOrderPayItemBO.getPayPercent());

                    fscContractSettlementDetailPO.setPlanAmount(fscOrderPayItemBO.getPlanAmount());
                    //回填付款类型
                    if (StringUtils.isEmpty(fscOrderPayItemBO.getPaymentType())) {
                        if (busiReqBO.getPayType() == 0) {
                            fscContractSettlementDetailPO.setPaymentType("YUFK");
                        } else if (busiReqBO.getPayType() == 2) {
                            fscContractSettlementDetailPO.setPaymentType("YINGFK");
                        } else if (busiReqBO.getPayType() == 1) {
                            fscContractSettlementDetailPO.setPaymentType("ZBJ");
                        }
                    } else {
                        fscContractSettlementDetailPO.setPaymentType(fscOrderPayItemBO.getPaymentType());
                    }

                    // New detail rows are only collected here; they are inserted after the
                    // payables exist so they can carry the payable id.
                    fscContractSettlementDetailPOS.add(fscContractSettlementDetailPO);

                    FscShouldPayBO fscShouldPayBO = assemableShouldPayPO(fscOrderPayItemBO, busiReqBO, FscConstants.ShouldPayType.ENGINEERING_ADVANCE_PAY);
                    fscShouldPayBOList.add(fscShouldPayBO);
                }
            }
            if (!CollectionUtils.isEmpty(fscShouldPayBOList)) {
                FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
                fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOList);
                fscPayShouldPayCreateAtomReqBO.setUserId(busiReqBO.getUserId());
                fscPayShouldPayCreateAtomReqBO.setName(busiReqBO.getName());
                fscPayShouldPayCreateAtomReqBO.setUserName(busiReqBO.getUserName());
                fscPayShouldPayCreateAtomReqBO.setCompanyId(busiReqBO.getCompanyId());
                fscPayShouldPayCreateAtomReqBO.setCompanyName(busiReqBO.getCompanyName());
                fscPayShouldPayCreateAtomReqBO.setOrgId(busiReqBO.getOrgId());
                fscPayShouldPayCreateAtomReqBO.setOrgName(busiReqBO.getOrgName());
                // Creates all new payables in one batch; the response pairs each new payable id
                // with its objectId.
                FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = saveShouldPayInfo(fscPayShouldPayCreateAtomReqBO);
                if (!CollectionUtils.isEmpty(fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs())) {
                    // Keys are the objectId as text, matching the payType 0 form. Two new payables
                    // for the same objectId would make toMap throw.
                    shouldItemPayRelationMap.putAll(fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs().stream().collect(Collectors.toMap(item -> String.valueOf(item.getObjectId()), FscShouldPayRspBO::getShouldPayId)));
                }
                // Existing details that had no payable are now linked to the payable just created
                // for their detail id.
                for (FscContractSettlementDetailPO settlementDetailPO : fscContractSettlementDetailPOList) {
                    if (settlementDetailPO.getShouldPayId() == null) {
                        FscContractSettlementDetailPO record = new FscContractSettlementDetailPO();
                        record.setShouldPayId(shouldItemPayRelationMap.get(settlementDetailPO.getDetailId().toString()));
                        record.setDetailId(settlementDetailPO.getDetailId());
                        fscContractSettlementDetailMapper.updateShouldPayIdByDetailId(record);
                    }
                }
            }
            //回填先付款
            if (!CollectionUtils.isEmpty(fscContractSettlementDetailPOS)) {
                //回填应付单id
                fscContractSettlementDetailPOS.forEach(o -> {
                    // Fills each new detail's payable id from the map before the batch insert, so
                    // they are stored already linked.
                    o.setShouldPayId(shouldItemPayRelationMap.get(o.getDetailId().toString()));
                });
                fscContractSettlementDetailMapper.insertBatch(fscContractSettlementDetailPOS);
            }


        } else {

            //非先付款
            for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
                // Items with a null or zero pay amount create or update no payable in this branch.
                if (fscOrderPayItemBO.getPayAmount() == null || fscOrderPayItemBO.getPayAmount().compareTo(BigDecimal.ZERO) == 0) {
                    continue;
                }
                //插入应付单关系
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                fscShouldPayPO.setObjectId(fscOrderPayItemBO.getObjectId());
                fscShouldPayPO.setOrderId(fscOrderPayItemBO.getOrderId());
                // An existing payable is matched on objectId together with orderId.
                FscShouldPayPO fscShouldPayPOResult = fscShouldPayMapper.getModelBy(fscShouldPayPO);
                if (fscShouldPayPOResult != null) {
                    //更新应付单
                    FscShouldPayPO fscShouldPayUpdPO = new FscShouldPayPO();
                    fscShouldPayUpdPO.setShouldPayId(fscShouldPayPOResult.getShouldPayId());
                    fscShouldPayUpdPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
                    if (fscOrderPayItemBO.getReduceAmt() != null) {
                        fscShouldPayUpdPO.setPayAmount(fscShouldPayUpdPO.getPayAmount().add(fscOrderPayItemBO.getReduceAmt()));
                    }
                    // Same rule as the payType 0 branch: exactly one updated row is expected, and
                    // any other count is reported as overpayment.
                    int count = fscShouldPayMapper.updateAmount(fscShouldPayUpdPO);
                    if (count != 1) {
                        throw new FscBusinessException("193204", "付款金额大于待付金额！");
                    }
                    // The key is "objectId-orderId" built from the stored payable, the same form
                    // the final loop rebuilds from the request item.
                    shouldItemPayRelationMap.put((fscShouldPayPOResult.getObjectId() + "-" + fscShouldPayPOResult.getOrderId()), fscShouldPayPOResult.getShouldPayId());
                    continue;
                }

                Integer shouldPayType = null;
                //找到应付单类型
                FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
                // The detail lookup uses the item's orderId as the detail id.
                fscContractSettlementDetailPO.setDetailId(fscOrderPayItemBO.getOrderId());
                fscContractSettlementDetailPO = fscContractSettlementDetailMapper.getModelBy(fscContractSettlementDetailPO);
                // A detail with payType 1 makes the payable a deposit payable. In every other
                // case, including no detail found, the request's shouldPayType is used.
                if (fscContractSettlementDetailPO != null && fscContractSettlementDetailPO.getPayType() == 1) {
                    shouldPayType = FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY;
                } else {
                    shouldPayType = busiReqBO.getShouldPayType();
                }

                FscShouldPayBO fscShouldPayBO = assemableShouldPayPO(fscOrderPayItemBO, busiReqBO, shouldPayType);
                fscShouldPayBOList.add(fscShouldPayBO);
            }
            if (!CollectionUtils.isEmpty(fscShouldPayBOList)) {
                FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
                fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOList);
                fscPayShouldPayCreateAtomReqBO.setUserId(busiReqBO.getUserId());
                fscPayShouldPayCreateAtomReqBO.setName(busiReqBO.getName());
                fscPayShouldPayCreateAtomReqBO.setUserName(busiReqBO.getUserName());
                fscPayShouldPayCreateAtomReqBO.setCompanyId(busiReqBO.getCompanyId());
                fscPayShouldPayCreateAtomReqBO.setCompanyName(busiReqBO.getCompanyName());
                fscPayShouldPayCreateAtomReqBO.setOrgId(busiReqBO.getOrgId());
                fscPayShouldPayCreateAtomReqBO.setOrgName(busiReqBO.getOrgName());
                FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = saveShouldPayInfo(fscPayShouldPayCreateAtomReqBO);
                if (!CollectionUtils.isEmpty(fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs())) {
                    // Keys the new payables as "objectId-orderId"; duplicate pairs in one batch
                    // would make toMap throw.
                    shouldItemPayRelationMap.putAll(fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs().stream().collect(Collectors.toMap(item -> item.getObjectId() + "-" + item.getOrderId(), FscShouldPayRspBO::getShouldPayId)));
                }
            }
        }

        //根据应付单id查询返回应付单编码，一条应付单下可能有多条明细
        List<Long> shouldPayIds = shouldItemPayRelationMap.values().stream().distinct().collect(Collectors.toList());
        FscShouldPayPO qryShouldPO = new FscShouldPayPO();
        qryShouldPO.setShouldPayIds(shouldPayIds);
        // Having no payable at all is fatal, since every pay item row needs one to take its
        // payable number from.
        if (CollectionUtils.isEmpty(shouldPayIds)) {
            throw new FscBusinessException("198888", "未查询到应付单信息！");
        }
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(qryShouldPO);
        // Maps payable id to its stored row, used below to derive the item payable number.
        Map<Long, FscShouldPayPO> shouldPayMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity()));
        //更新付款单明细
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setItemNo(fscOrderPayItemBO.getItemNo());
            po.setIsReduce(fscOrderPayItemBO.getIsReduce());
            if (po.getIsReduce() == null) {
                po.setIsReduce(FscConstants.NO);
            }
            po.setPaymentPhase(fscOrderPayItemBO.getPaymentPhase());

            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());
            // Each pay item row gets its own generated id, which is also written back into the
            // request item.
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            //找到对应的应付单，先付款用明细id，否则用明细id与订单id组合作为关系
            if (busiReqBO.getPayType() == 0) {
                po.setShouldPayId(shouldItemPayRelationMap.get(fscOrderPayItemBO.getObjectId().toString()));
            } else {
                po.setShouldPayId(shouldItemPayRelationMap.get((fscOrderPayItemBO.getObjectId() + "-" + fscOrderPayItemBO.getOrderId())));
            }
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            po.setPayAmountLocal(fscOrderPayItemBO.getPayAmountLocal());
            po.setExt3(fscOrderPayItemBO.getExt3());

            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());

            if (fscOrderPayItemBO.getReduceAmt() == null) {
                po.setReduceAmt(BigDecimal.ZERO);
            } else {
                po.setReduceAmt(fscOrderPayItemBO.getReduceAmt());
            }
            po.setExpType(fscOrderPayItemBO.getExpLineType());
            po.setExpTypeId(fscOrderPayItemBO.getExpTypeCode());
            //给子单赋值应付单子单单号
            if (StringUtils.isEmpty(fscOrderPayItemBO.getShouldPayItemNo())) {
                // Without a supplied item number, the item takes its payable's number plus "-01",
                // so payable "X" gives "X-01".
                po.setShouldPayItemNo(shouldPayMap.get(po.getShouldPayId()).getShouldPayNo() + "-01");
            } else {
                po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            }
            po.setShouldPayMethod(busiReqBO.getShouldPayMethod());
            po.setFscBillOrderId(fscOrderPayItemBO.getFscBillOrderId());
            po.setFscBillOrderNo(fscOrderPayItemBO.getFscBillOrderNo());
            po.setRemark(fscOrderPayItemBO.getRemark());
            // Writes the new ids back into the request items; insertCapitalInfo later passes these
            // same item objects on.
            fscOrderPayItemBO.setOrderPayItemId(po.getOrderPayItemId());
            fscOrderPayItemBO.setShouldPayItemNo(po.getShouldPayItemNo());
            fscOrderPayItemBO.setShouldPayId(po.getShouldPayId());
            fscOrderPayItemPOs.add(po);
            // Every item's pay amount is summed, including items the non-payType 0 branch skipped
            // for a zero amount.
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }

        // Overwrites the request total with the item sum; insertOrder must run after this method
        // to see it.
        busiReqBO.setTotalAmount(totalAmount);
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
    }


    /**
     * Creates the approval instance for the new order and then starts the order's status flow. The
     * flow's auditFlag depends on whether the approval finished at once.
     */
    private UacNoTaskAuditCreateRspBO invokeUacNoTask(FscFinanceEngineeringPayBillCreateReqBO busiReqBO, Long fscOrderId) {
        // Copies matching request properties into the status-start request; the order-specific
        // fields are set after the approval call.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        // Starting value of the flag; it is always replaced below once the approval call succeeds.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // userId and orgId are turned into text with toString, so both must be non-null on a
        // submit.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);// 仅记录创建日志
        //填充erp机构树
        String erpTreePath = getUmcEnterpriseOrgQryDetailAbilityRspBO(busiReqBO.getCwOrgId());
        uacNoTaskAuditCreateReqBO.setOrgTreeId(erpTreePath);
        //如果是预付发起的
        if (FscConstants.PaymentMethod.PRE_PAY.equals(busiReqBO.getShouldPayMethod())){
            uacNoTaskAuditCreateReqBO.setMenuId("M003048");
        }else {
            //非预付的
            uacNoTaskAuditCreateReqBO.setMenuId("M003049");
        }
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ENGINEERING_PAY_APPLY_ORDER);
        // The approval covers one object, the new order, typed as an engineering payment request.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(fscOrderId.toString());
        approvalObjBO.setObjName("工程服务付款申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ENGINEERING_PAY_APPLY_ORDER);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        // Sums the item pay amounts, the same items and values that updateShouldPay totalled, and
        // passes the result to the approval flow as payAmount.
        BigDecimal payAmount = BigDecimal.ZERO;//付款金额汇总
        for (FscOrderPayItemBO payItem : busiReqBO.getFscOrderPayItemBOS()) {
            payAmount = payAmount.add(payItem.getPayAmount());
        }
        // 流程变量
        Map<String, Object> variables = new HashMap<>();
        variables.put("payAmount", payAmount);
        variables.put("payType", 1);
        variables.put("orgCode", busiReqBO.getFinanceDeptName());
        variables.put("note", busiReqBO.getNote());
        variables.put("businessItemName",busiReqBO.getBusinessItemName());
        variables.put("createName", busiReqBO.getName());
        // isProject is the request's businessType, or 0 when that is null.
        if(busiReqBO.getBusinessType()!=null){
            variables.put("isProject",busiReqBO.getBusinessType());
        }else {
            variables.put("isProject", 0);
        }
        uacNoTaskAuditCreateReqBO.setVariables(variables);

        //如果该订单已发起审批，则抛错，防止重复提交导致重复走审批流程
        checkExistProcess(fscOrderId);
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // After a successful call the flag becomes auditFlag, and goes back to auditFlag2 only
        // when the approval reports it is already finished.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        // A response flagging that no approval flow is configured aborts creation, even though the
        // response code was "0000".
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置付款审批流！");
        }
        if (uacNoTaskAuditCreateRspBO.getFinish()) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        }
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);

        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY);
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        fscOrderStatusStartAtomReqBO.setIndividually(busiReqBO.getIndividually());
        // Starts the order's status flow with the chosen flag; a non-"0000" reply aborts creation.
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
        return uacNoTaskAuditCreateRspBO;
    }
    /**
     * Resolves an ERP organisation code to its org tree path. A null response, a non-"0000" code,
     * a missing detail or a blank path all throw 198888.
     */
    private String getUmcEnterpriseOrgQryDetailAbilityRspBO(String cwOrgid){
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(cwOrgid);
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        if (Objects.isNull(orgQryDetailAbilityRspBO) || !"0000".equals(orgQryDetailAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "根据erp编码查询机构信息失败");
        }
        if(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO()!=null && !org.apache.commons.lang3.StringUtils.isEmpty(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath())){
            return orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
        }else{
            throw new FscBusinessException("198888", "根据erp编码查询机构信息不能为空");
        }
    }



    /**
     * Writes one finance-sharing row for the order, copying every same-named request property with
     * Spring BeanUtils and then overriding the fields below.
     */
    private void insertFinanceInfo(FscFinanceEngineeringPayBillCreateReqBO reqBO, Long fscOrderId) {
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        BeanUtils.copyProperties(reqBO, financePO);
        financePO.setFscOrderId(fscOrderId);
        financePO.setCreateTime(new Date());
        financePO.setCreateUserId(reqBO.getUserName());
        financePO.setCreateUserName(reqBO.getName());
        financePO.setFinanceUserId(reqBO.getUserName());
        financePO.setFinanceUserName(reqBO.getName());
        financePO.setExt1(reqBO.getSupplierErpNo());
        financePO.setExt3(reqBO.getCwOrgId());
        // The payment phase stored is the fixed code "FKJD001", whatever phase the request holds.
        financePO.setPaymentPhase("FKJD001");//付款阶段固定值
        // The exchange rate, which must be non-null after the copy, is kept in ext4 as text
        // without trailing zeros; 6.5000 becomes "6.5".
        financePO.setExt4(String.valueOf(financePO.getExchangeRate().stripTrailingZeros()));
        financePO.setFinanceUserId(reqBO.getUserName());
        // The finance user id is switched to the work number only when a work number is present
        // and the user name is exactly 11 characters long.
        if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length()==11){
            financePO.setFinanceUserId(reqBO.getWorkNo());
        }

        // Exactly one inserted row is required; any other count aborts creation.
        int count = fscOrderFinanceMapper.insert(financePO);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入付款财务共享信息失败！");
        }
    }


    /**
     * 附件处理，直接删除，再全量插入
     *
     * @param attachmentBOList
     * @param fscOrderId
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        // A null or empty list leaves the order with no attachments and touches no table.
        if (CollectionUtils.isEmpty(attachmentBOList)) {
            return;
        }
        FscAttachmentPO deletePo = new FscAttachmentPO();
        deletePo.setFscOrderId(fscOrderId);
        deletePo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
        // Existing payment attachments for this order are listed first, so the delete count can be
        // checked against them.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletePo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            int count = fscAttachmentMapper.deleteBy(deletePo);
            // A delete count that differs from the listed count aborts before the new rows are
            // inserted.
            if (count != fscAttachmentPOS.size()) {
                throw new FscBusinessException("198888", "删除付款单附件失败！");
            }

        }

        fscAttachmentPOS = new ArrayList<>();
        for (AttachmentBO attachmentBO : attachmentBOList) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            // Each attachment gets a newly generated id; its other fields come from the BO by
            // same-name copy.
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
            // An object id supplied on the BO is kept, and only a missing one falls back to the
            // order id.
            if (attachmentBO.getObjId() == null) {
                fscAttachmentPo.setObjId(fscOrderId);
            }

            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            fscAttachmentPo.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(fscAttachmentPo);

        }
        int count = fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        // The batch insert must report one row per attachment, or creation aborts.
        if (count != fscAttachmentPOS.size()) {
            throw new FscBusinessException("198888", "插入付款单附件失败！");
        }
    }

    /**
     * 检查订单是否存在审批流程
     *
     * @param fscOrderId
     */
    private void checkExistProcess(Long fscOrderId) {
        // Counts approval steps recorded for the order under the PAY_APPLY_ORDER object type; any
        // count above zero is treated as already submitted.
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.PAY_APPLY_ORDER);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

    /**
     * Builds one new contract payable from a request item. The amount in flight is the item's
     * payment, and the amount still to pay is what remains of the payable amount.
     */
    private FscShouldPayBO assemableShouldPayPO(FscOrderPayItemBO fscOrderPayItemBO, FscFinanceEngineeringPayBillCreateReqBO reqBO, Integer shouldPayType) {
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        // The passed type wins; with null it falls back to the request's shouldPayType.
        if (shouldPayType != null) {
            fscShouldPayBO.setShouldPayType(shouldPayType);
        } else {
            fscShouldPayBO.setShouldPayType(reqBO.getShouldPayType());
        }
        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.CONTRACT);
        fscShouldPayBO.setObjectId(fscOrderPayItemBO.getObjectId());
        fscShouldPayBO.setObjectNo(fscOrderPayItemBO.getObjectNo());
        fscShouldPayBO.setOrderId(fscOrderPayItemBO.getOrderId());
        fscShouldPayBO.setPayType(reqBO.getPayType());
        fscShouldPayBO.setShouldPayAmount(fscOrderPayItemBO.getShouldPayAmount());
        // Payment plus reduce amount is recorded as in flight; pay 300 with reduce 20 gives 320.
        fscShouldPayBO.setPayingAmount(fscOrderPayItemBO.getPayAmount().add(Optional.ofNullable(fscOrderPayItemBO.getReduceAmt()).orElse(BigDecimal.ZERO)));
        //待付金额 = 应付金额 - 在途金额 - 已付金额
        fscShouldPayBO.setToPayAmount(fscShouldPayBO.getShouldPayAmount().subtract(Optional.ofNullable(fscShouldPayBO.getPayingAmount()).orElse(BigDecimal.ZERO)).subtract(Optional.ofNullable(fscShouldPayBO.getPaidAmount()).orElse(BigDecimal.ZERO)));

        fscShouldPayBO.setPayeeId(reqBO.getPayeeId());
        fscShouldPayBO.setPayeeName(reqBO.getPayeeName());
        fscShouldPayBO.setPayerId(reqBO.getPayerId());
        fscShouldPayBO.setPayerName(reqBO.getPayerName());
        // For payType 2 the contract comes from each item; for other types it comes from the
        // request.
        if (reqBO.getPayType() == 2) {
            fscShouldPayBO.setContractId(fscOrderPayItemBO.getContractId());
            fscShouldPayBO.setContractNo(fscOrderPayItemBO.getContractNo());
            fscShouldPayBO.setContractName(fscOrderPayItemBO.getContractName());
        } else {
            fscShouldPayBO.setContractId(reqBO.getContractId());
            fscShouldPayBO.setContractNo(reqBO.getContractNo());
            fscShouldPayBO.setContractName(reqBO.getContractName());
        }
        fscShouldPayBO.setBuyerNo(reqBO.getBuynerNo());
        fscShouldPayBO.setBuyerName(reqBO.getBuynerName());
        fscShouldPayBO.setShouldPayMethod(reqBO.getShouldPayMethod());
        fscShouldPayBO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
        fscShouldPayBO.setContractType(2);
        fscShouldPayBO.setBusinessType(reqBO.getBusinessType());
        return fscShouldPayBO;
    }

    /**
     * Converts the payable BOs to rows, numbers them, fills the creation fields and batch-inserts
     * them. It returns the new payable id for each objectId and orderId pair.
     */
    private FscPayShouldPayCreateAtomRspBO saveShouldPayInfo(FscPayShouldPayCreateAtomReqBO atomReqBO) {
        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();

        // The fastjson round trip copies every same-named field from the BOs, including the
        // amounts computed in assemableShouldPayPO.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(atomReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        //生成应付单编码的流水
        List<String> serialNoList = null;
        // The numbering rule for the whole batch is taken from the first payable's type, so the
        // list must be non-empty. An unknown type throws 194311 and nothing is inserted.
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            //获得流水数量
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();

            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                Long shouldPayId = Sequence.getInstance().nextId();
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                fscShouldPayPO.setShouldPayId(shouldPayId);
                fscShouldPayPO.setCreateId(atomReqBO.getUserId());
                fscShouldPayPO.setCreateName(atomReqBO.getName());
                fscShouldPayPO.setCreateAccount(atomReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(atomReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(atomReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(atomReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(atomReqBO.getOrgName());
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                // The original amount starts equal to the payable amount, and the paid amount
                // starts at zero.
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                fscShouldPayPO.setToPayAmount(fscShouldPayPO.getToPayAmount());
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                //设置在途金额
                fscShouldPayPO.setPayingAmount(fscShouldPayPO.getPayingAmount());
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                fscShouldPayPO.setPayMethod(fscShouldPayPO.getShouldPayMethod());
                FscShouldPayRspBO bo = new FscShouldPayRspBO();
                bo.setShouldPayId(shouldPayId);
                bo.setObjectId(fscShouldPayPO.getObjectId());
                bo.setOrderId(fscShouldPayPO.getOrderId());
                // A negative amount still to pay throws before the batch insert, so either all
                // payables of the batch are written or none are.
                if (fscShouldPayPO.getToPayAmount().compareTo(BigDecimal.ZERO) < 0) {
                    throw new FscBusinessException("198888", "付款金额不能大于待付款金额！");
                }

                fscShouldPayRspBOs.add(bo);
            }
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);

            FscPayShouldPayCreateAtomRspBO atomRspBO = new FscPayShouldPayCreateAtomRspBO();
            atomRspBO.setFscShouldPayRspBOs(fscShouldPayRspBOs);

            return atomRspBO;

        } else {
            throw new FscBusinessException("194311", "应付类型没定义枚举");
        }
    }

    /**
     * Registers each pay item as a settlement against its contract under the new order id, using
     * the prepay object type.
     */
    private void syncContractInfo(Long fscOrderId, FscFinanceEngineeringPayBillCreateReqBO reqBO) {

        ContractSyncSettlementAbilityReqBO contractSyncSettlementAbilityReqBO = new ContractSyncSettlementAbilityReqBO();
        contractSyncSettlementAbilityReqBO.setObjectId(fscOrderId);
        contractSyncSettlementAbilityReqBO.setObjectType(ContractObjectTypeEnum.PRE_PAY.getCode());
        contractSyncSettlementAbilityReqBO.setUserId(reqBO.getUserId());
        List<ContractSyncSettlementItemBO> contractList = new ArrayList<ContractSyncSettlementItemBO>();
        reqBO.getFscOrderPayItemBOS().forEach(e -> {
            ContractSyncSettlementItemBO syncSettlementItemBO = new ContractSyncSettlementItemBO();
            syncSettlementItemBO.setPayDetailId(e.getObjectId());
            syncSettlementItemBO.setAmt(e.getPayAmount());
            // As in assemableShouldPayPO, payType 2 takes each item's own contract and other types
            // use the request's contract.
            if (reqBO.getPayType() == 2) {
                syncSettlementItemBO.setContractId(e.getContractId());
            } else {
                syncSettlementItemBO.setContractId(reqBO.getContractId());
            }
            contractList.add(syncSettlementItemBO);
        });
        contractSyncSettlementAbilityReqBO.setAddList(contractList);

        log.info("工程服务付款调用合同同步入参：{}", JSON.toJSONString(contractSyncSettlementAbilityReqBO));
        ContractSyncSettlementAbilityRspBO contractSyncSettlementAbilityRspBO =
                contractSyncSettlementAbilityService.modifySettlement(contractSyncSettlementAbilityReqBO);
        log.info("工程服务付款调用合同同步出参：{}", JSON.toJSONString(contractSyncSettlementAbilityRspBO));
        // A null response passes silently; only a returned non-"0000" code aborts with code 8888.
        if (Objects.nonNull(contractSyncSettlementAbilityRspBO) && !"0000".equals(contractSyncSettlementAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("8888", "同步合同模块结算信息失败：" + contractSyncSettlementAbilityRspBO.getRespDesc());
        }


    }

    /**
     * Fills the response with the order id to notify and, when the approval reported pending
     * approvers, a single audit notice for this order.
     */
    private void buildApproveEntrustData(FscFinanceEngineeringPayBillCreateRspBO rspBO,
                                         FscFinanceEngineeringPayBillCreateReqBO reqBO,
                                         UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO,
                                         Long fscOrderId) {
        //待处理单据ids - 准备创建待办的订单
        List<Long> noticeOrderIds = new ArrayList<>(1);
        noticeOrderIds.add(fscOrderId);
        rspBO.setNoticeOrderIds(noticeOrderIds);
        //审批待办
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = new ArrayList<>(1);

            // Converts the approval service's approver list to the local BO type by fastjson round
            // trip, matching same-named properties.
            List<FscUacApproveEntrustBO> fscUacApproveEntrustBOList = JSON.parseArray(JSON.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);

            FscNoTaskAuditOrderAuditNoticeBO auditNotice = new FscNoTaskAuditOrderAuditNoticeBO();
            auditNotice.setOrderId(fscOrderId);
            auditNotice.setApprovalInNotice(fscUacApproveEntrustBOList);

            auditNoticeList.add(auditNotice);
            rspBO.setAuditNoticeList(auditNoticeList);
        }
    }
}
