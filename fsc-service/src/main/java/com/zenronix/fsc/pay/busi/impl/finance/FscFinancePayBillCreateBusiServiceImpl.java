/*
 * Creates a payment application order from a list of selected should-pay records and books the
 * payment against them. dealFinancePayBillCreate draws one pay order id and loads the should-pay
 * rows. updateShouldPay checks that payer, payee and pay type agree, and may reuse an existing
 * to-pay order. It then books each line's amount on its should-pay, spreads the amounts over sale
 * order items through handlePayDetail, and inserts the pay items. After that the order row,
 * attachments and finance record are written, the purchase side settle type is synced, approval is
 * started on submit, and the capital plan is stored. The request object is the shared state
 * between these steps: updateShouldPay and insertOrder write payer, payee, totals, order number
 * and item numbers back onto it, and later steps read them. So the call order in
 * dealFinancePayBillCreate must be kept.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrDraftService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseBankService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderSettleTypeMapper;
import com.zenronix.fsc.dao.FscPayItemSerialMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayBillCreateBusiService;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderSettleTypePO;
import com.zenronix.fsc.po.FscPayItemSerialPO;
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
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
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
 * Spring service whose only instance state is injected collaborators and two configuration values.
 * Everything a single create needs travels in the request object, the new pay order id and the
 * rows it writes.
 */
@Service
public class FscFinancePayBillCreateBusiServiceImpl implements FscFinancePayBillCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayBillCreateBusiServiceImpl.class);

    /**
     * Tab id sent with the sale detail query in handlePayDetail. It falls back to 30001 when the
     * property is not configured.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * Pay order table. insertOrder inserts the row and writes invoice numbers back,
     * updateShouldPay finds and updates a reusable to-pay order, insertCapitalInfo reads the row
     * back, and checkExistProcess counts approval steps through it.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Pay item table. updateShouldPay uses it to find active items for the requested should-pays,
     * delete items that fall out of a reused order, and batch-insert the new items.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Should-pay table. It is used to load the selected rows, run the grading-payment check, book
     * amounts with updateAmount, roll back paying amounts, and look up the trade mode in
     * invokeUacNoTask.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    /**
     * Invoice lookups by pay order id. insertOrder tries the should-pay invoices first and the
     * advance invoices second.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Finance record table. insertFinanceInfo requires exactly one row to be inserted.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Payment attachments. insertAttachment deletes this order's payment attachments before
     * inserting the new list.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Configured payee accounts, keyed by supplier id. They are read only when the request lacks
     * one of the payee bank fields.
     */
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    /**
     * Serial number service that gives the pay order its number when the caller sends none.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * Per should-pay-number counter table, read and then updated or inserted once per pay line in
     * updateShouldPay.
     */
    @Autowired
    private FscPayItemSerialMapper fscPayItemSerialMapper;

    /**
     * Order pay details. handlePayDetail reads the amounts already paid per order item and inserts
     * the new split details.
     */
    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    /**
     * Approval start service. invokeUacNoTask calls it once per submitted order.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Status start service. invokeUacNoTask runs it after approval has started, passing the audit
     * flag in a parameter map.
     */
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;

    @Autowired
    private FscFinanceOccupyOrReleaseBankService fscFinanceOccupyOrReleaseBankService;

    @Autowired
    private FscFinanceOccupyOrDraftService fscFinanceOccupyOrDraftService;

    /**
     * Purchase-side settle type sync, called after the order is written. Its failure is only
     * logged.
     */
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;

    /**
     * Sale detail query that supplies the order items and fees that handlePayDetail splits
     * payments over.
     */
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * Capital plan storage. Its failure aborts the create.
     */
    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;

    /**
     * Looks up an organisation by ERP code, to get the org tree path sent with the approval start.
     */
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Local settle type records per order, checked and filled in by checkSettleType.
     */
    @Autowired
    private FscOrderSettleTypeMapper fscOrderSettleTypeMapper;

    /**
     * Comma-separated org ids that are matched against the request's org path for the professional
     * board. With the default value, two ids are tried in order and the last match wins.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    /**
     * Runs the whole create in a fixed order: load should-pays, book amounts and items, insert
     * order, attachments and finance data, sync settle type, start approval unless saving, store
     * the capital plan. It returns the new pay order id with code "0000". Each failing check
     * throws FscBusinessException. The shown code has no rollback of its own, so rows written
     * before a later failure are handled only by whatever transaction wraps the call.
     */
    @Override
    public FscFinancePayBillCreateRspBO dealFinancePayBillCreate(FscFinancePayBillCreateReqBO reqBO) {
        // The response may receive approval notices from invokeUacNoTask before the id and success
        // code are set at the end.
        FscFinancePayBillCreateRspBO createRspBO = new FscFinancePayBillCreateRspBO();
        // One id is drawn up front and shared by the pay order, its pay items, pay details,
        // attachments, finance row, approval and capital plan, so every step below writes against
        // the same order.
        final Long fscOrderId = Sequence.getInstance().nextId();

        // Defaults to the org id as text. This value reaches the order row only for the
        // professional board, where insertOrder stores it as the operation number.
        String operationNo = String.valueOf(reqBO.getOrgId());

        // For the professional board ("0"), the operation number becomes the last entry of
        // fsc.main.pro.org found inside the org path, and otherwise stays the org id. With the
        // default "100096,100100" and a path holding both, the result is "100100". The match is a
        // substring test on the path string.
        if ("0".equals(reqBO.getIsprofess())) {
            String[] org1 = proOrg.split(",");
            for (String pro : org1) {
                // On the professional board the org path must be present, because contains is
                // called on it directly. For example, a path holding only "100096" yields
                // "100096".
                if (reqBO.getOrgPath().contains(pro)) {
                    operationNo = pro;
                }
            }
        }
        // The query object carries only the id list, so the mapper returns every should-pay whose
        // id is in it.
        FscShouldPayPO querVo = new FscShouldPayPO();
        final List<Long> shouldPayIds = new ArrayList<>();
        // Duplicate should-pay ids are kept here. The query may return fewer rows than ids, and
        // only a fully empty result is rejected.
        reqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            // One id is taken per request line, in request order. Two lines that point to the same
            // should-pay add the id twice.
            shouldPayIds.add(fscOrderPayItemBO.getShouldPayId());
        });
        querVo.setShouldPayIds(shouldPayIds);
        // These rows supply payer, payee, pay type, order ids and should-pay numbers to every
        // later step, so nothing below reloads them.
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(querVo);
        if (CollectionUtils.isEmpty(poResult)) {
            throw new FscBusinessException("194203", "应付信息不存在！");
        }

        // 更新应付单付款金额并生成付款条目
        updateShouldPay(reqBO, fscOrderId, poResult, shouldPayIds);

        //保存orderPay
        insertOrder(reqBO, fscOrderId, operationNo);
        //保存附件列表
        insertAttachment(reqBO.getAttachmentList(), fscOrderId);
        //保存付款单财务共用信息数据
        insertFinanceInfo(reqBO, fscOrderId);

        // 同步订单结算类型（同步采购侧）
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        // A failure of the purchase-side settle type sync is only logged. The pay order created
        // above is kept.
        if (!CollectionUtils.isEmpty(orderIdList)) {
            // Every order id behind the loaded should-pays, including repeats, is sent as
            // purchase-side inspection settlement. This matches what checkSettleType has just
            // enforced and recorded locally.
            PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
            settleReqBO.setUserType(UocCoreConstant.UserType.PUR);
            settleReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
            settleReqBO.setOrderIds(orderIdList);
            PebExtOrderSettleTypeUpdateAbilityRspBO orderUpdateRspBO = pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
            // A response code other than "0000" is only logged, so this sync never stops the
            // create.
            if (!"0000".equals(orderUpdateRspBO.getRespCode())) {
                log.error("同步订单结算类型失败：{}", orderUpdateRspBO.getRespDesc());
            }
        }

        //发起流程并更新状态：
        if (!"1".equals(reqBO.getSaveOrSubmit())) {
            // Any saveOrSubmit value other than "1", including null, counts as a submit and starts
            // approval here. A save ("1") skips this step, and the order keeps the CANCEL state
            // that insertOrder gave it.
            invokeUacNoTask(reqBO, fscOrderId, createRspBO);
        }

        // 保存资金计划信息
        insertCapitalInfo(reqBO, fscOrderId);

        // 返回订单id
        createRspBO.setFscOrderId(fscOrderId);
        // Success is reported only after the capital plan has been stored. An exception in any
        // earlier step means no response object is returned.
        createRspBO.setRespCode("0000");
        createRspBO.setRespDesc("付款申请单创建成功");
        return createRspBO;
    }

    /**
     * Stores the capital plan for the new pay order. It reads the order row back, so insertOrder
     * must already have run. Any non-"0000" response aborts the whole create.
     */
    private void insertCapitalInfo(FscFinancePayBillCreateReqBO reqBO, Long fscOrderId) {
        // Reads the order row back only to get its order number, which insertOrder either took
        // from the request or drew from the serial service.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        orderPO = fscOrderMapper.getModelBy(orderPO);

        // The JSON round trip copies every field with a matching name from the request. The pay
        // item list is then set explicitly.
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscFinanceCapitalInfoAtomReqBO.class);
        // The capital plan is keyed by the pay order id and its number, with object type 1 and the
        // request's pay lines. Those lines already carry the item ids and item numbers that
        // updateShouldPay wrote back.
        atomReqBO.setObjId(fscOrderId);
        atomReqBO.setObjNo(orderPO.getOrderNo());
        atomReqBO.setObjType(1);
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        // Operation type 1 means submitted and 0 means save only, using the same saveOrSubmit rule
        // as the approval step.
        if (!"1".equals(reqBO.getSaveOrSubmit())) {
            atomReqBO.setOperationType(1);
        } else {
            atomReqBO.setOperationType(0);
        }
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }
    }

    /**
     * @description: 保存付款单数据实体
     */
    private void insertOrder(FscFinancePayBillCreateReqBO createReqBO, Long fscOrderId,String operationNo) {
        // Built field by field from the request. By this point updateShouldPay has already
        // overwritten payer, payee, pay type, should-pay type, contract and buyer fields from the
        // should-pay rows, and set totalAmount.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        // Order flow PAY is also the flow passed to the status start in invokeUacNoTask, so both
        // refer to the same pay flow.
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        // A caller-supplied order number is used as is. Otherwise one serial is requested and the
        // first returned number is taken, then written back onto the request for later steps.
        if (!StringUtils.isEmpty(createReqBO.getOrderNo())) {
            fscOrderPO.setOrderNo(createReqBO.getOrderNo());
        } else {
            //获取付款单编号
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            // Requests one number from the FSC center's PAYMENT_REQUEST_NO rule with org type
            // "-1".
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            // Relies on the serial service returning at least one number. An empty list would make
            // get(0) throw.
            fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            createReqBO.setOrderNo(fscOrderPO.getOrderNo());
        }
        fscOrderPO.setOrderName(createReqBO.getOrderName());

        // Payer and payee are whatever updateShouldPay left on the request. A should-pay row with
        // a non-null payer or payee replaces the caller's value, and the name comes from that same
        // row.
        fscOrderPO.setPayerId(createReqBO.getPayerId());
        fscOrderPO.setPayerName(createReqBO.getPayerName());

        fscOrderPO.setPayeeId(createReqBO.getPayeeId());
        fscOrderPO.setPayeeName(createReqBO.getPayeeName());
        fscOrderPO.setPayeeAccountName(createReqBO.getPayeeAccountName());
        fscOrderPO.setPayeeBankAccount(createReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(createReqBO.getPayeeBankName());
        // If any one of the three payee bank fields is blank, all three are replaced from the
        // payee's first configured account. A payee with no configured account is rejected.
        if (StringUtils.isEmpty(fscOrderPO.getPayeeAccountName()) || StringUtils.isEmpty(fscOrderPO.getPayeeBankAccount()) || StringUtils.isEmpty(fscOrderPO.getPayeeBankName())) {
            //关联收款方账户信息表
            FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
            // Accounts are looked up with the payee id used as the supplier id.
            fscMerchantPayeePO.setSupplierId(createReqBO.getPayeeId());
            List<FscMerchantPayeePO> fscMerchantPayeePOList = fscMerchantPayeeMapper.getList(fscMerchantPayeePO);
            if (CollectionUtils.isEmpty(fscMerchantPayeePOList)) {
                throw new FscBusinessException("194203", "收款方未配置收款账户");
            }
            // The first configured account wins, in the order the mapper returns them, and all
            // three bank fields are taken from it together.
            fscMerchantPayeePO = fscMerchantPayeePOList.get(0);
            fscOrderPO.setPayeeAccountName(fscMerchantPayeePO.getPayeeAccountName());
            fscOrderPO.setPayeeBankAccount(fscMerchantPayeePO.getPayeeBankAccount());
            fscOrderPO.setPayeeBankName(fscMerchantPayeePO.getPayeeBankName());
        }

        // Pay method and channel come from the caller. Pay type and should-pay type may already
        // have been replaced by the should-pay rows in updateShouldPay.
        fscOrderPO.setPayMethod(createReqBO.getPayMethod());
        fscOrderPO.setPayType(createReqBO.getPayType());
        fscOrderPO.setShouldPayType(createReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(createReqBO.getPayChannel());

        // The creator's user id, display name and login name fill the id, name and number columns.
        fscOrderPO.setCreateOperId(createReqBO.getUserId());
        fscOrderPO.setCreateOperName(createReqBO.getName());
        fscOrderPO.setCreateOperNo(createReqBO.getUserName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(createReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(createReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(createReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(createReqBO.getOrgName());
        // totalAmount was set by updateShouldPay and includes deduction amounts.
        fscOrderPO.setTotalCharge(createReqBO.getTotalAmount());
        fscOrderPO.setContractNo(createReqBO.getContractNo());
        fscOrderPO.setContractId(createReqBO.getContractId());
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        // A new order starts with nothing paid and nothing being paid.
        fscOrderPO.setPaidAmount(BigDecimal.ZERO);
        fscOrderPO.setPayingAmount(BigDecimal.ZERO);
        // Buyer number and name were copied in updateShouldPay from the last should-pay row that
        // had each value. Each is taken independently, so they can come from different rows.
        fscOrderPO.setBuynerNo(createReqBO.getBuynerNo());
        fscOrderPO.setBuynerName(createReqBO.getBuynerName());

        fscOrderPO.setOrderType(createReqBO.getOrderType());
        //付款单订单来源
        fscOrderPO.setOrderSource(createReqBO.getOrderSource());
        fscOrderPO.setTradeMode(createReqBO.getTradeMode());
        fscOrderPO.setRemark(createReqBO.getRemark());
        fscOrderPO.setPaymentMethod(createReqBO.getPaymentMethod());
        // Settle type is stored as the request gives it. It is also copied onto every pay detail
        // in handlePayDetail.
        fscOrderPO.setSettleType(createReqBO.getSettleType());
        // Operator fields are filled only for the professional board, using the operation number
        // chosen in dealFinancePayBillCreate.
        if ("0".equals(createReqBO.getIsprofess())) {
            fscOrderPO.setOperatorId(createReqBO.getUserId());
            fscOrderPO.setOperatorName(createReqBO.getName());
            fscOrderPO.setOperationNo(operationNo);
            fscOrderPO.setOperationName(createReqBO.getCompanyName());
        }

        // Pay channel "3" also records the creator as the pay operator. The id is stored only when
        // it is present.
        if ("3".equals(createReqBO.getPayChannel())) {
            if (null != createReqBO.getUserId()) {
                fscOrderPO.setPayOperId(createReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(createReqBO.getName());
        }
        // The settle platform is fixed at 3 for every order created here.
        fscOrderPO.setSettlePlatform(3);
        // 保存时改变一下状态
        if ("1".equals(createReqBO.getSaveOrSubmit())) {
            // On a submit no state is set at this point, and invokeUacNoTask later runs the status
            // start for the order.
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        }
        // The flow key stored on the order is the description string of the DOWN_PAY flow enum,
        // not its name.
        FscOrderFlowProcKeyEnum flow = FscOrderFlowProcKeyEnum.DOWN_PAY;
        String procKey = flow.getDescr();
        fscOrderPO.setOrderFlowKey(procKey);
        // The order is inserted after the pay items, which updateShouldPay has already
        // batch-inserted under the same fscOrderId.
        fscOrderMapper.insert(fscOrderPO);

        // 回写发票信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // Invoices are looked up only by the new pay order id. The pay items for that id exist by
        // now, because updateShouldPay inserted them first.
        fscInvoicePO.setFscOrderId(fscOrderId);
        // 查询发票关联的应付单发票
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getInvoiceByShouldPay(fscInvoicePO);
        if (CollectionUtils.isEmpty(invoicePOList)) {
            // When no invoices are found through should-pays, advance invoices are tried. If both
            // lookups come back empty, the order keeps no invoice numbers.
            invoicePOList = fscInvoiceMapper.getInvoiceByAdvance(fscInvoicePO);
        }

        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode = new StringBuilder();
        log.debug("invoicePoList:{}", JSONObject.toJSONString(invoicePOList));
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            boolean flag = false;
            // Null rows are skipped. Each number keeps a trailing separator, so two invoices give
            // "A,B," and the same holds for the codes.
            for (FscInvoicePO po : invoicePOList) {
                if (po != null) {
                    flag = true;
                    // A null number or code is appended by StringBuilder as the text null,
                    // followed by the separator.
                    invoiceNo.append(po.getInvoiceNo()).append(",");
                    invoiceCode.append(po.getInvoiceCode()).append(",");
                }
            }

            // The order is updated only when at least one non-null invoice row was seen.
            if (flag) {
                // A fresh object is used so that the update carries only the id and the two
                // invoice strings, not the fields inserted above.
                fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                fscOrderPO.setInvoiceNo(invoiceNo.toString());
                fscOrderPO.setInvoiceCode(invoiceCode.toString());
                fscOrderMapper.updateById(fscOrderPO);
            }
        }


    }

    /**
     * @description: 更新应付据实体付款金额
     */
    private void updateShouldPay(FscFinancePayBillCreateReqBO busiReqBO, Long fscOrderId, List<FscShouldPayPO> poResult, List<Long> shouldPayIds) {
        //汇总应付信息，校验付款方、收款方、付款方式唯一
        final Set<Integer> shouldPayType = new HashSet<>();
        // Each set collects the distinct non-null values across the rows. Only the payer, payee
        // and pay type sets are checked for uniqueness below.
        final Set<Long> payerIds = new HashSet<>();
        final Set<Long> payeeIds = new HashSet<>();
        final Set<String> contractNos = new HashSet<>();
        final Set<Integer> payType = new HashSet<>();
        // For every copied field, the value from the last row that has one wins. Should-pay type
        // and contract id are copied without a uniqueness check.
        poResult.forEach(fscShouldPayPO1 -> {
            if (null != fscShouldPayPO1.getShouldPayType()) {
                shouldPayType.add(fscShouldPayPO1.getShouldPayType());
                busiReqBO.setShouldPayType(fscShouldPayPO1.getShouldPayType());
            }
            if (null != fscShouldPayPO1.getPayerId()) {
                payerIds.add(fscShouldPayPO1.getPayerId());
                busiReqBO.setPayerId(fscShouldPayPO1.getPayerId());
                busiReqBO.setPayerName(fscShouldPayPO1.getPayerName());
            }
            if (null != fscShouldPayPO1.getPayeeId()) {
                payeeIds.add(fscShouldPayPO1.getPayeeId());
                busiReqBO.setPayeeId(fscShouldPayPO1.getPayeeId());
                busiReqBO.setPayeeName(fscShouldPayPO1.getPayeeName());
            }
            if (null != fscShouldPayPO1.getPayType()) {
                payType.add(fscShouldPayPO1.getPayType());
                busiReqBO.setPayType(fscShouldPayPO1.getPayType());
            }
            if (StringUtils.hasText(fscShouldPayPO1.getContractNo())) {
                contractNos.add(fscShouldPayPO1.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO1.getContractNo());
            }
            if (fscShouldPayPO1.getContractId() != null) {
                //TODO 如果当前应付条目存在多种合同，合同ID取哪一条记录？
                busiReqBO.setContractId(fscShouldPayPO1.getContractId());
            }
            // Buyer number and name are each taken from the last row where they are non-empty,
            // without any uniqueness check.
            if (!StringUtils.isEmpty(fscShouldPayPO1.getBuyerNo())) {
                busiReqBO.setBuynerNo(fscShouldPayPO1.getBuyerNo());
            }
            if (!StringUtils.isEmpty(fscShouldPayPO1.getBuyerName())) {
                busiReqBO.setBuynerName(fscShouldPayPO1.getBuyerName());
            }
        });

        // Rows with a null payer, payee or pay type are left out of these sets, so only
        // conflicting non-null values fail.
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
            //TODO 存在多个合同号视为正常现象
        }

        // Order ids are collected from every should-pay row, with repeats and nulls kept. The
        // grading check, checkSettleType and the later sync all use this list.
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        // 如果应付关联的订单存在执行【根据商品分等级付款】的付款单 且收款方为同一个，则不允许再付款
        if (!CollectionUtils.isEmpty(orderIdList)) {
            // At least one row must carry a payee id when there are order ids. Otherwise payeeIds
            // is empty and iterator().next() below throws NoSuchElementException.
            FscShouldPayPO fscShouldPayPOReq = new FscShouldPayPO();
            fscShouldPayPOReq.setOrderIds(orderIdList);
            // Only the single payee confirmed unique above is checked against grading payments on
            // the same orders. Any hit blocks this payment and lists the basis numbers that caused
            // it.
            fscShouldPayPOReq.setPayeeId(payeeIds.iterator().next());
            fscShouldPayPOReq.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
            List<FscShouldPayPO> payPOList = fscShouldPayMapper.getListByOrderId(fscShouldPayPOReq);
            if (!CollectionUtils.isEmpty(payPOList)) {
                // Blocking basis numbers are joined without blanks or repeats. For example, rows
                // with object numbers "A", "A" and "B" give "A,B".
                String orderNo = payPOList.stream().map(FscShouldPayPO::getObjectNo).filter(objectNo -> !StringUtils.isEmpty(objectNo)).distinct().collect(Collectors.joining(","));
                // When none of the blocking rows has an object number, the message falls back to a
                // generic wording.
                orderNo = StringUtils.isEmpty(orderNo) ? "所选付款依据编号" : orderNo;
                throw new FscBusinessException("194203", orderNo + "已通过特殊付款业务发起付款");
            }
        }
        // 验证结算类型
        checkSettleType(orderIdList, FscConstants.FscOrderReceiveType.PURCHASE);

        // 应付类型不是汇总付款时，商城与个人商城订单支持合并付款
        if(!FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(busiReqBO.getShouldPayType()) &&
                (FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(busiReqBO.getOrderType())
                        || FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(busiReqBO.getOrderType())))
        {
            // Looks up existing pay items for exactly the requested should-pay ids, across all pay
            // orders.
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
            // 排除已取消、已删除的付款单
            List<Integer> excludeOrderStates = new ArrayList<>();
            excludeOrderStates.add(FscConstants.FscPayOrderState.CANCEL);
            excludeOrderStates.add(FscConstants.FscPayOrderState.DELETE);
            fscOrderPayItemPO.setExcludeOrderStates(excludeOrderStates);
            // Items whose pay order is cancelled or deleted are excluded, so a save-only order,
            // which is stored as CANCEL, never counts as an existing application.
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getListByOrder(fscOrderPayItemPO);
            // The comparison is by count only. For example, 3 requested ids and 3 active items
            // count as already applied for.
            if(!CollectionUtils.isEmpty(itemPOS) && itemPOS.size() == shouldPayIds.size()) {
                // Collects the distinct pay orders behind the active items, so that the next check
                // can require exactly one.
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(fscOrderPayItemPO1 -> {
                    payFscOrderIds.add(fscOrderPayItemPO1.getFscOrderId());
                });
                // The existing items must all belong to exactly one pay order, and that order must
                // be in TO_PAY. Otherwise the payment has to be made from the pay application
                // page.
                if(payFscOrderIds.size() != 1) {
                    throw new FscBusinessException("194203", "当前应付信息存在多个付款申请单，请到付款申请页面进行支付！");
                }
                // 状态为待付款
                FscOrderPO fscOrderPO = new FscOrderPO();
                // The lookup filters on both the id and the TO_PAY state, so an order in any other
                // state returns null.
                fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
                FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPO);
                if(po == null) {
                    throw new FscBusinessException("194203", "当前应付信息已存在付款申请单，且不是待付款状态！");
                }
                // Records the reused order's id on the request. A new pay order and new items are
                // still created under fscOrderId further below.
                busiReqBO.setPayFscOrderId(po.getFscOrderId());

                // Uses the set and where objects of updateBy. The reused order takes over the
                // request's pay channel and pay method in every case.
                FscOrderPO set = new FscOrderPO();
                FscOrderPO where = new FscOrderPO();
                set.setPayChannel(busiReqBO.getPayChannel());
                set.setPayMethod(busiReqBO.getPayMethod());
                where.setFscOrderId(po.getFscOrderId());
                // The id filter is cleared and the order id is set, so this second query lists all
                // active items of the reused order. The state exclusions from the first query
                // still apply.
                fscOrderPayItemPO.setShouldPayIds(null);
                fscOrderPayItemPO.setFscOrderId(po.getFscOrderId());
                List<FscOrderPayItemPO> payItemList = fscOrderPayItemMapper.getListByOrder(fscOrderPayItemPO);
                // When the existing order holds items for should-pays outside this request, those
                // items are deleted and their paying amount is rolled back. Its total and to-pay
                // amount are then reset to the kept items' sum. For example, kept items of 100 and
                // 50 give a total of 150.
                if(payItemList.size() != shouldPayIds.size()) {
                    // 删除的支付明细id
                    List<Long> delPayItemIds = new ArrayList<>();
                    // 回退付款中金额的应付单id
                    List<Long> updShouldPayIds = new ArrayList<>();
                    // Only items whose should-pay is part of this request are summed. For example,
                    // items of 100 and 50 for requested ids plus one of 30 for another id give
                    // 150, and the item of 30 is deleted.
                    BigDecimal totalCharge = BigDecimal.ZERO;
                    for (FscOrderPayItemPO itemPO : payItemList) {
                        // Membership is checked against the request's id list, which may hold
                        // repeats. Repeats do not change this test.
                        if(shouldPayIds.contains(itemPO.getShouldPayId())) {
                            totalCharge = totalCharge.add(itemPO.getPayAmount());
                        } else {
                            delPayItemIds.add(itemPO.getOrderPayItemId());
                            updShouldPayIds.add(itemPO.getShouldPayId());
                        }
                    }
                    set.setTotalCharge(totalCharge);
                    // 更新待付款金额
                    set.setToPayAmount(totalCharge);
                    //更新付款申请单、删除付款明细、更新应付单中付款申请金额，回写关联申请明细的部分在下方，会重新插入申请明细、更新应付单中，逻辑中的 付款申请金额
                    if(!CollectionUtils.isEmpty(delPayItemIds)) {
                        int count = fscOrderPayItemMapper.deleteByItemIds(delPayItemIds);
                        // The row counts must match exactly, so a partly applied delete or
                        // rollback aborts the create.
                        if(count != delPayItemIds.size()) {
                            throw new FscBusinessException("198888", "删除付款关联数据失败！");
                        }
                    }
                    if(!CollectionUtils.isEmpty(updShouldPayIds)) {
                        int count = fscShouldPayMapper.updatePayingAmtBatch(updShouldPayIds);
                        if(count != updShouldPayIds.size()) {
                            throw new FscBusinessException("198888", "更新应付单付款中金额失败！");
                        }
                    }
                }
                // updateBy is never run without an id in the where object.
                if(where.getFscOrderId() == null){
                    throw new FscBusinessException("190000", "结算单ID不可为空");
                }
                // When the item counts already match, only pay channel and pay method change.
                // Otherwise total charge and to-pay amount are also reset to the kept sum.
                fscOrderMapper.updateBy(set, where);
            }
        }

        // If the query returned duplicate ids, the first row is kept.
        final Map<Long, FscShouldPayPO> shouldPayMap = poResult.stream()
                .collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity(), (k1, k2) -> k1));
        // Keys look like "shouldPayId&orderId", for example "12&34". Lines for the same should-pay
        // and order collapse into one entry here.
        final Map<String, FscShouldPayPO> shouldPayIdAndOrderIdMap = new HashMap<>();
        // These merged entries become the pools of amount that handlePayDetail draws down across
        // sale order items.
        final List<FscShouldPayPO> fscShouldPayPOList = new ArrayList<>();
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        //更新应付单（付款金额）
        BigDecimal totalAmount = new BigDecimal(0);
        // Each request line books its own amount. Two lines for the same should-pay each run a
        // separate updateAmount call, and each must fit the balance left by the previous one.
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {

            // This object first carries the update parameters and then, once the object and order
            // fields are added, becomes the merge entry itself.
            final FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            // The deduction is charged against the should-pay together with the payment. For
            // example, a pay amount of 100 with a deduction of 5 books 105.
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            if (fscOrderPayItemBO.getReduceAmt() != null) {
                fscShouldPayPO.setPayAmount(fscShouldPayPO.getPayAmount().add(fscOrderPayItemBO.getReduceAmt()));
            }

            // The update affects one row only when the amount fits the remaining balance. Any
            // other count is reported as overpayment.
            final int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);

            if (count != 1) {
                throw new FscBusinessException("194203", "付款金额大于待付金额！");
            }

            // 补充应付单关联的对象及订单信息
            final FscShouldPayPO shouldPayPO = shouldPayMap.get(fscOrderPayItemBO.getShouldPayId());
            // Every line's should-pay id must be among the loaded rows, because the row found here
            // is dereferenced without a null check.
            fscShouldPayPO.setObjectId(shouldPayPO.getObjectId());
            fscShouldPayPO.setObjectType(shouldPayPO.getObjectType());
            fscShouldPayPO.setOrderId(shouldPayPO.getOrderId());
            fscShouldPayPO.setOrderCodeStr(shouldPayPO.getOrderCodeStr());

            // Lines that share a should-pay and an order are merged into one entry with the
            // amounts added. This entry carries the deduction-inclusive amount into
            // handlePayDetail.
            final String shouldPayIdAndOrderId = fscShouldPayPO.getShouldPayId() + "&" + fscShouldPayPO.getOrderId();
            FscShouldPayPO fscShouldPayPO2 = shouldPayIdAndOrderIdMap.get(shouldPayIdAndOrderId);

            if (fscShouldPayPO2 != null) {
                // For example, two lines of 105 and 40 on the same should-pay and order leave one
                // entry holding 145.
                fscShouldPayPO2.setPayAmount(fscShouldPayPO2.getPayAmount().add(fscShouldPayPO.getPayAmount()));
                shouldPayIdAndOrderIdMap.put(shouldPayIdAndOrderId, fscShouldPayPO2);
            } else {
                shouldPayIdAndOrderIdMap.put(shouldPayIdAndOrderId, fscShouldPayPO);
            }

            //TODO 根据实际场景逐步增加字段
            final FscOrderPayItemPO po = new FscOrderPayItemPO();
            // Items always belong to the newly created pay order, even when a reusable to-pay
            // order was found above.
            po.setFscOrderId(fscOrderId);
            po.setItemNo(fscOrderPayItemBO.getItemNo());
            po.setIsReduce(fscOrderPayItemBO.getIsReduce());
            // A missing reduce flag is stored as NO.
            if (po.getIsReduce() == null) {
                po.setIsReduce(FscConstants.NO);
            }
            po.setPaymentPhase(fscOrderPayItemBO.getPaymentPhase());
            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());

            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());

            //所付条目项id
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            // The item stores the pay amount without the deduction. The deduction goes to
            // reduceAmt, which defaults to zero below.
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // The local-currency amount is stored as given, with no conversion here.
            po.setPayAmountLocal(fscOrderPayItemBO.getPayAmountLocal());
            //扣款金额
            po.setReduceAmt(fscOrderPayItemBO.getReduceAmt());
            po.setExt3(fscOrderPayItemBO.getExt3());
            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());
            if (po.getReduceAmt() == null) {
                po.setReduceAmt(BigDecimal.ZERO);
            }
            // 应付依据类型名称,支付类型ID
            po.setExpType(fscOrderPayItemBO.getExpLineType());
            // Expense type name and id come from the line's expense line type and type code.
            po.setExpTypeId(fscOrderPayItemBO.getExpTypeCode());
            if(StringUtils.isEmpty(fscOrderPayItemBO.getShouldPayItemNo())) {
                // 未传应付条目编号时按应付单编号生成
                po.setShouldPayItemNo(shouldPayMap.get(fscOrderPayItemBO.getShouldPayId()).getShouldPayNo() + "-01");
            } else {
                po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            }
            // One should-pay method from the request applies to every item. It decides whether
            // bill order references are set below.
            po.setShouldPayMethod(busiReqBO.getShouldPayMethod());
            // 回填生成的支付明细id
            fscOrderPayItemBO.setOrderPayItemId(po.getOrderPayItemId());

            // 验证是否已存在序号
            List<FscPayItemSerialPO> fscPayItemSerialPOList = fscPayItemSerialMapper.queryByShouldPayNo(fscOrderPayItemBO.getShouldPayNo());
            // Counts pay items per should-pay number taken from the request line, not from the
            // loaded row. A first use stores 1, and a stored 3 becomes 4.
            int serialNumber = 0;
            if (!CollectionUtils.isEmpty(fscPayItemSerialPOList)) {
                // Only the first stored counter row for the number is read and updated.
                FscPayItemSerialPO fscPayItemSerialPO = fscPayItemSerialPOList.get(0);
                serialNumber = fscPayItemSerialPOList.get(0).getSerialNumber();
                serialNumber++;
                fscPayItemSerialPO.setSerialNumber(serialNumber);

                fscPayItemSerialMapper.update(fscPayItemSerialPO);
            } else {
                FscPayItemSerialPO fscPayItemSerialPO = new FscPayItemSerialPO();
                fscPayItemSerialPO.setSerialId(Sequence.getInstance().nextId());
                fscPayItemSerialPO.setShouldPayNo(fscOrderPayItemBO.getShouldPayNo());
                serialNumber++;
                fscPayItemSerialPO.setSerialNumber(serialNumber);
                fscPayItemSerialMapper.insert(fscPayItemSerialPO);
            }
            // Writes the item number back to the request line, which insertCapitalInfo later
            // passes on to the capital plan.
            fscOrderPayItemBO.setShouldPayItemNo(po.getShouldPayItemNo());

            // Bill order references are set only for the SHOULD_PAY method. The line's object id
            // and number take precedence over the passed bill order fields.
            if ( FscConstants.PaymentMethod.SHOULD_PAY.equals(po.getShouldPayMethod()) ){
                // The object id is turned into text by string concatenation. For example, 55
                // becomes "55", and a null id becomes "null".
                if(!StringUtils.isEmpty(fscOrderPayItemBO.getObjectNo())) {
                    po.setFscBillOrderId(fscOrderPayItemBO.getObjectId() + "");
                    po.setFscBillOrderNo(fscOrderPayItemBO.getObjectNo());
                } else {
                    // Without an object number on the line, the caller's bill order id and number
                    // are used as given, and may be null.
                    po.setFscBillOrderId(fscOrderPayItemBO.getFscBillOrderId());
                    po.setFscBillOrderNo(fscOrderPayItemBO.getFscBillOrderNo());
                }
            }
            fscOrderPayItemPOs.add(po);
            // The total includes deductions. For example, lines of 100 (deduction 5) and 40 give
            // 145.
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
            if (fscOrderPayItemBO.getReduceAmt() != null) {
                totalAmount = totalAmount.add(fscOrderPayItemBO.getReduceAmt());
            }
        }
        // HashMap iteration order is not defined, so handlePayDetail receives the merged entries
        // in no fixed order.
        if (!CollectionUtils.isEmpty(shouldPayIdAndOrderIdMap)) {
            shouldPayIdAndOrderIdMap.forEach((key, value) -> {
                fscShouldPayPOList.add(value);
            });
        }

        // This is set before handlePayDetail and before insertOrder, which stores it as the
        // order's total charge.
        busiReqBO.setTotalAmount(totalAmount);
        // 处理付款明细
        handlePayDetail(poResult, fscShouldPayPOList, busiReqBO, fscOrderId);
        //批量新增订单结算项
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
    }

    /**
     * @param busiReqBO
     * @param fscOrderId
     * @param rspBO
     * @return void
     * @description 调用uac流程启动服务
     */
    private void invokeUacNoTask(FscFinancePayBillCreateReqBO busiReqBO, Long fscOrderId, FscFinancePayBillCreateRspBO rspBO) {

        // The JSON round trip copies every field with a matching name from the request. The trade
        // mode, parameter map, order id, flow, operator and individually fields are overwritten
        // below.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);

        Map<String, Object> paramMap = new HashMap<>();
        // auditFlag2 is the starting value. It is switched to auditFlag after a successful start
        // and set back to auditFlag2 when the approval finishes at once.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        // The user id and org id must be non-null, because toString is called on both.
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);

        // The menu id picks the approval flow. PRE_PAY uses one flow and every other method uses
        // the other.
        if (FscConstants.PaymentMethod.PRE_PAY.equals(busiReqBO.getShouldPayMethod())) {
            uacNoTaskAuditCreateReqBO.setMenuId("M003048");
        } else {
            uacNoTaskAuditCreateReqBO.setMenuId("M003049");
        }
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

        String orgPath = null;
        // The org tree stays null when no accounting entity is given or the org lookup does not
        // return "0000". A "0000" response without detail is rejected.
        if (!StringUtils.isEmpty(busiReqBO.getCwOrgId())) {
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(busiReqBO.getCwOrgId());
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            if (Objects.nonNull(orgQryDetailAbilityRspBO) && "0000".equals(orgQryDetailAbilityRspBO.getRespCode())){
                if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                    throw new FscBusinessException("190000", "根据erp编码(核算实体ID)查询机构信息不能为空！");
                }
                // The tree path of the matched organisation is sent as the approval org tree id.
                orgPath = orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
            }
        }
        // When the org lookup is skipped or fails, the tree id is sent as null and only the org id
        // identifies the organisation.
        uacNoTaskAuditCreateReqBO.setOrgTreeId(orgPath);
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // One approval object of the pay application type is registered for the new pay order id,
        // with an object count of "1".
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);

        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(fscOrderId.toString());
        // The approval object is labelled with a fixed Chinese name for a pay application.
        approvalObjBO.setObjName("付款申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        approvalObjInfo.add(approvalObjBO);

        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        BigDecimal payAmount = BigDecimal.ZERO;
        // The approval amount sums pay amounts only, without deductions. For example, 100 with a
        // deduction of 5 plus 40 gives 140.
        for (FscOrderPayItemBO payItem : busiReqBO.getFscOrderPayItemBOS()) {
            payAmount = payAmount.add(payItem.getPayAmount());
        }

        Map<String, Object> variables = new HashMap<>();
        variables.put("payAmount", payAmount);
        // The orgCode variable carries the finance department name from the request.
        variables.put("orgCode", busiReqBO.getFinanceDeptName());
        variables.put("note", busiReqBO.getNote());
        variables.put("businessItemName", busiReqBO.getBusinessItemName());
        variables.put("createName", busiReqBO.getName());

        // Trade mode for the status start is taken from the first line's should-pay.
        Long shouldPayId = busiReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId();

        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setShouldPayId(shouldPayId);
        // The first line's should-pay must be found, because its trade mode is read without a null
        // check after approval has started.
        FscShouldPayPO model = fscShouldPayMapper.getModelBy(fscShouldPayPo);

        // payType is 1 for ADVANCE_PAY and 2 for every other method.
        if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(busiReqBO.getShouldPayMethod())) {
            variables.put("payType", 1);
        } else {
            variables.put("payType", 2);
        }
        uacNoTaskAuditCreateReqBO.setVariables(variables);
        // This runs just before the start so the same order is never sent for approval twice.
        checkExistProcess(fscOrderId);
        // The full approval request is logged at debug level before the call.
        log.debug("付款申请单流程审批启动入参: " + JSON.toJSONString(uacNoTaskAuditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // A failed start throws with the approval service's own description, and the status start
        // is not run.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        // A "0000" response can still report that no approval flow was found, and that aborts the
        // create.
        if(uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000","请联系管理员配置付款审批流！");
        }
        // When the approval finishes immediately, the flag goes back to auditFlag2, so the status
        // start can tell an already approved order from one that is still pending.
        if (uacNoTaskAuditCreateRspBO.getFinish()) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        }
        // Trade mode comes from the first line's should-pay, not from the request.
        fscOrderStatusStartAtomReqBO.setTradeMode(model.getTradeMode());
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        // The same PAY flow and the same order id as the inserted row, so the status start acts on
        // that order.
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        // The operator is passed as the login name, not as the numeric user id.
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        fscOrderStatusStartAtomReqBO.setIndividually(busiReqBO.getIndividually());
        // Runs only after a successful approval start. A non-"0000" result aborts the create.
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);

        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }

        // Approval notices are appended to the response, and the list is created on first use.
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            // The notices are converted between bean types through a JSON round trip, and each
            // list gets the pay order id.
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(fscOrderId);
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                rspBO.setAuditNoticeList(new ArrayList<>());
            }
            rspBO.getAuditNoticeList().add(noticeBO);
        }
    }


    /**
     * @param poResult            应付单列表
     * @param fscShouldPayPOList  本次付款的应付信息列表
     * @param busiReqBO     服务入参对象
     * @param fscOrderId          付款单id
     * @return com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO
     * @description 处理付款明细
     */
    public UocSalesSingleDetailsListQueryRspBO handlePayDetail(List<FscShouldPayPO> poResult, List<FscShouldPayPO> fscShouldPayPOList,
                                                               FscFinancePayBillCreateReqBO busiReqBO, Long fscOrderId) {
        // Stays true, so sale rows are queried by order id, unless some should-pay lists several
        // order codes.
        boolean temp = true;
        List<String> orderNoList = new ArrayList<>();
        // A comma in any order code string means merged supplier payment. The sale query then
        // switches from order ids to sale voucher numbers.
        for (FscShouldPayPO fscShouldPayPO : poResult) {
            if (fscShouldPayPO.getOrderCodeStr() != null && !"".equals(fscShouldPayPO.getOrderCodeStr())) {
                // For example, "S1,S2" adds S1 and S2 to the voucher list. A single code without a
                // comma is added as well, but does not switch the query mode.
                orderNoList.addAll(Arrays.asList(fscShouldPayPO.getOrderCodeStr().split(",")));
                if (fscShouldPayPO.getOrderCodeStr().contains(",")) {
                    temp = false;
                }
            }
        }
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());

        //查询销售明细列表
        if (CollectionUtils.isEmpty(orderIdList)) {
            // Without order ids there is nothing to split, and no pay detail is written.
            log.error("当前应付单无订单号信息");
            return null;
        }

        //判断是否传的订单id
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // Only the first 1000 sale rows are read.
        saleDetailsReqBO.setPageSize(1000);
        if (temp) {
            // Order ids, including repeats, select the sale rows directly.
            saleDetailsReqBO.setOrderIdList(orderIdList);
        } else {
            // Voucher numbers are used instead when any should-pay merges several orders, because
            // one order id cannot cover them.
            saleDetailsReqBO.setSaleVoucherNoList(orderNoList);
        }
        // The configured tab id and individually flag "1" are sent with every query.
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setIndividually("1");

        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        log.debug("查询销售单出参：" + JSONObject.toJSONString(saleDetailsRspBO));
        // Finding no sale rows aborts the create, even though the should-pay amounts have already
        // been booked.
        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }

        // 订单已付款明细
        FscOrderPayDetailPO fscOrderPayDetailPOReq = new FscOrderPayDetailPO();
        // Paid amounts are read only for details of the same relation type as the ones written
        // below, so professional and trade details are counted apart.
        fscOrderPayDetailPOReq.setOrderIdList(orderIdList);
        // The professional board and trade use different relation types. The same type is used
        // both to read paid amounts and to write new details.
        fscOrderPayDetailPOReq.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
        List<FscOrderPayDetailPO> payDetailPOList = fscOrderPayDetailMapper.queryList(fscOrderPayDetailPOReq);
        Map<Long, BigDecimal> payDetailMap;
        if (!CollectionUtils.isEmpty(payDetailPOList)) {
            // 根据订单项ID分组，金额累加
            payDetailMap = payDetailPOList.stream().collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderItemId, Collectors.mapping(FscOrderPayDetailPO::getPayAmount, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        } else {
            // With no earlier details, every item counts as unpaid.
            payDetailMap = new HashMap<>();
        }
        // 以付款单为单位添加付款明细

        // 待填充的订单付款明细
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            // New details are collected over all sale rows and inserted in one batch at the end.
            List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
            //遍历所有订单
            Map<Long, FscShouldPayPO> collOrderCodeStrMap = new HashMap<>();
            // For each sale row, the should-pay entries are matched by order id text equality, or
            // by the sale voucher number being a substring of the entry's order code string.
            saleDetailsRspBO.getRows().forEach(e -> {
                // 按订单id或销售单号匹配本次付款的应付信息
                List<FscShouldPayPO> collect = fscShouldPayPOList.stream().filter(m ->
                        (m.getOrderId() != null && (m.getOrderId() + "").equals(e.getOrderId()))
                                || (m.getOrderCodeStr() != null && m.getOrderCodeStr().contains(e.getSaleVoucherNo()))).collect(Collectors.toList());
                // A sale row with no matching entry aborts the create, and the error names its
                // order id.
                if (CollectionUtils.isEmpty(collect)) {
                    throw new FscBusinessException("194203", e.getOrderId() + "未匹配到对应的应付数据");
                }

                // 合并供应商付款，金额拆分逻辑 （全部扣金额后）循环取
                if (collect.size() == 1 && collect.get(0).getOrderCodeStr() != null && collect.get(0).getOrderCodeStr().contains(",")) {

                    // The first sale row that matches a merged entry registers it by order id.
                    // Later rows for that order use the registered entry, whose remaining amount
                    // earlier rows have already reduced.
                    FscShouldPayPO fscShouldPayPO1 = collect.get(0);
                    if (collOrderCodeStrMap.get(fscShouldPayPO1.getOrderId()) != null) {
                        FscShouldPayPO fscShouldPayPO11 = collOrderCodeStrMap.get(fscShouldPayPO1.getOrderId());
                        collect.clear();
                        collect.add(fscShouldPayPO11);
                    } else {
                        collOrderCodeStrMap.put(fscShouldPayPO1.getOrderId(), fscShouldPayPO1);
                    }
                }


                //遍历子订单的订单明细
                for (UocPebOrderItemAbilityBO item : e.getChildOrderList().get(0).getOrderItemList()) {
                    BigDecimal orderAmount;
                    // The professional board splits against the purchase fee, and every other case
                    // against the sale fee.
                    if (Objects.nonNull(busiReqBO.getIsprofess()) && "0".equals(busiReqBO.getIsprofess())) {
                        //专业板
                        orderAmount = new BigDecimal(item.getPurchaseFeeMoney());
                    } else {
                        // Fees arrive as strings and are parsed with new BigDecimal, so a null or
                        // non-numeric fee throws.
                        orderAmount = new BigDecimal(item.getSaleFeeMoney());
                    }
                    // The full fee is kept as the detail's order amount, while orderAmount becomes
                    // the open amount.
                    BigDecimal initOrderAmt = orderAmount;
                    BigDecimal payOrderAmount = BigDecimal.ZERO;
                    // The item id string is parsed as a Long to find what has already been paid on
                    // that item.
                    if (Objects.nonNull(payDetailMap.get(Long.valueOf(item.getOrderItemId())))) {
                        payOrderAmount = payDetailMap.get(Long.valueOf(item.getOrderItemId()));
                    }
                    // The open amount is the fee minus what is already paid. For example, 300 with
                    // 100 paid leaves 200, and fully paid items are skipped.
                    orderAmount = orderAmount.subtract(payOrderAmount);
                    if (BigDecimal.ZERO.compareTo(orderAmount) == 0) {
                        continue;
                    }
                    //遍历付款项目id 更新本期支付
                    for (FscShouldPayPO fscShouldPayPO1 : collect) {
                        // Stops drawing from entries as soon as the item's open amount is covered.
                        if (BigDecimal.ZERO.compareTo(orderAmount) == 0) {
                            break;
                        }
                        // Entries that earlier items have already used up are passed over.
                        if (fscShouldPayPO1.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                            continue;
                        }
                        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                        // Each detail gets its own id, and one item can receive several details,
                        // one for each entry it draws from.
                        fscOrderPayDetailPO.setPayDetailId(Sequence.getInstance().nextId());
                        fscOrderPayDetailPO.setSettleType(busiReqBO.getSettleType());
                        // Order, item and sale voucher ids are parsed from strings, and null stays
                        // null.
                        fscOrderPayDetailPO.setOrderId(Objects.isNull(e.getChildOrderList().get(0).getOrderId()) ? null : Long.valueOf(e.getChildOrderList().get(0).getOrderId()));
                        fscOrderPayDetailPO.setOrderItemId(Objects.isNull(item.getOrderItemId()) ? null : Long.valueOf(item.getOrderItemId()));
                        fscOrderPayDetailPO.setSaleVoucherId(Objects.isNull(e.getSaleVoucherId()) ? null : Long.valueOf(e.getSaleVoucherId()));
                        fscOrderPayDetailPO.setFscOrderId(fscOrderId);
                        fscOrderPayDetailPO.setShouldPayId(fscShouldPayPO1.getShouldPayId());
                        // Stores the item's full fee, not the open amount.
                        fscOrderPayDetailPO.setOrderAmount(initOrderAmt);
                        // The open amount before this detail is stored, not after it.
                        fscOrderPayDetailPO.setBeforeLeaveAmount(orderAmount);
                        fscOrderPayDetailPO.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
                        // A missing user id is stored as an empty creator and updater id.
                        fscOrderPayDetailPO.setCreateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                        fscOrderPayDetailPO.setCreateTime(new Date());
                        fscOrderPayDetailPO.setUpdateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                        fscOrderPayDetailPO.setUpdateTime(new Date());
                        // The entry's object type must be non-null, since equals is called on it.
                        // Only sign-invoice objects link the detail to a settle id.
                        if (fscShouldPayPO1.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                            fscOrderPayDetailPO.setSettleId(fscShouldPayPO1.getObjectId());
                        }

                        // The entry pays as much of the item as it can. For example, an entry
                        // holding 150 against an item with 200 open writes 150 and leaves 50 open.
                        // A next entry of 80 then writes 50 and keeps 30 for later items.
                        if (fscShouldPayPO1.getPayAmount().compareTo(orderAmount) > 0) {
                            fscOrderPayDetailPO.setPayAmount(orderAmount);
                            fscShouldPayPO1.setPayAmount(fscShouldPayPO1.getPayAmount().subtract(orderAmount));
                            orderAmount = BigDecimal.ZERO;
                        } else {
                            fscOrderPayDetailPO.setPayAmount(fscShouldPayPO1.getPayAmount());
                            orderAmount = orderAmount.subtract(fscShouldPayPO1.getPayAmount());
                            fscShouldPayPO1.setPayAmount(BigDecimal.ZERO);
                        }
                        if (fscShouldPayPO1.getOrderCodeStr() != null && fscShouldPayPO1.getOrderCodeStr().contains(",")) {
                            // A merged entry is registered again after each draw, so later sale
                            // rows for that order see its reduced remainder.
                            collOrderCodeStrMap.put(fscShouldPayPO1.getOrderId(), fscShouldPayPO1);
                        }
                        fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                    }

                }
            });
            if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
                // The batch holds every detail written for this pay order across all sale rows.
                int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
                // Only a zero insert count is treated as failure.
                if (count == 0) {
                    throw new FscBusinessException("194203", "插入订单支付明细异常");
                }
            }

        }
        // Returns the sale query response. When there are no entries to split, it is returned
        // without any detail being written.
        return saleDetailsRspBO;

    }

    /**
     * @description: 新增财务共用信息表
     */
    private void insertFinanceInfo(FscFinancePayBillCreateReqBO reqBO, Long fscOrderId) {
        // Properties are copied by matching name, then the fields below override them. The
        // exchange rate must be present because ext4 is derived from it.
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        //属性拷贝
        BeanUtils.copyProperties(reqBO, financePO);
        // These fields are set after the copy, so they win over any request property with the same
        // name.
        financePO.setFscOrderId(fscOrderId);
        financePO.setCreateTime(new Date());
        financePO.setCreateUserId(reqBO.getUserName());
        financePO.setCreateUserName(reqBO.getName());
        financePO.setFinanceUserId(reqBO.getUserName());
        financePO.setFinanceUserName(reqBO.getName());

        // ext1存供应商ERP编码
        financePO.setExt1(reqBO.getSupplierErpNo());
        // ext3存核算实体编码
        financePO.setExt3(reqBO.getCwOrgId());
        // 存储单据行汇率
        financePO.setExt4(String.valueOf(financePO.getExchangeRate().stripTrailingZeros()));
        // The finance user id is set again to the login name. The work number rule below may still
        // replace it.
        financePO.setFinanceUserId(reqBO.getUserName());

        // The work number replaces the finance user id only when the user name is exactly 11
        // characters long.
        if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
            // For example, an 11-character login name together with a non-empty work number stores
            // the work number as the finance user id.
            financePO.setFinanceUserId(reqBO.getWorkNo());
        }

        // Exactly one inserted row is required, and any other count aborts the create.
        int count = fscOrderFinanceMapper.insert(financePO);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入付款财务共享信息失败！");
        }

    }

    /**
     * @description: 新增付款单附件
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        // An empty attachment list returns early, and existing attachments are left untouched.
        if (CollectionUtils.isEmpty(attachmentBOList)) {
            return;
        }
        //先删除再新增
        FscAttachmentPO deletePo = new FscAttachmentPO();
        // Payment attachments are selected by this pay order id and the payment object type, and
        // the same filter is used to delete them.
        deletePo.setFscOrderId(fscOrderId);
        deletePo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletePo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {

            // The delete must remove exactly the rows just read, otherwise the create aborts.
            int count = fscAttachmentMapper.deleteBy(deletePo);
            if (count != fscAttachmentPOS.size()) {
                throw new FscBusinessException("198888", "删除付款单附件失败！");
            }
        }
        //list 属性拷贝
        fscAttachmentPOS = new ArrayList<>();
        for (AttachmentBO attachmentBO : attachmentBOList) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            // Matching properties are copied first. The id, attachment type, object type and pay
            // order id are then forced, and objId is taken from the attachment as given.
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            // Each attachment gets a new id, even when the incoming object already carries one.
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
            fscAttachmentPo.setObjId(attachmentBO.getObjId());
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            fscAttachmentPo.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(fscAttachmentPo);
        }
        // The inserted count must equal the list size.
        int count = fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        if (count != fscAttachmentPOS.size()) {
            throw new FscBusinessException("198888", "插入付款单附件失败！");
        }
    }

    /**
     * @param
     * @description 校验是否存在流程
     */
    private void checkExistProcess(Long fscOrderId) {
        // Any existing approval step for this order blocks a second submit.
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.PAY_APPLY_ORDER);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

    /**
     * @param orderIdList 订单id列表
     * @param userType    用户类型
     * @description 校验订单结算类型
     */
    private void checkSettleType(List<Long> orderIdList, Integer userType) {
        // Duplicate order ids collapse here.
        Set<Long> orderIds = new HashSet<>(orderIdList);
        FscOrderSettleTypePO settleTypePO = new FscOrderSettleTypePO();
        settleTypePO.setOrderIds(orderIds);
        settleTypePO.setUserType(userType);
        // Reads the purchase-side settle type records that already exist for these orders.
        List<FscOrderSettleTypePO> settleList = fscOrderSettleTypeMapper.getList(settleTypePO);
        // Every existing record must be of the inspection type. Matched orders are removed so that
        // only the unregistered ones remain.
        for (FscOrderSettleTypePO fscOrderSettleTypePO : settleList) {
            // 结算类型不一致
            if (!fscOrderSettleTypePO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
                // The error names the first order found whose recorded settle type is not
                // inspection.
                throw new FscBusinessException("198888", "存在订单[" + fscOrderSettleTypePO.getOrderId() + "]结算类型不一致！");
            }
            // What is left after this loop are orders with no record yet. For example, ids {1, 2,
            // 3} with a record for 2 leave {1, 3} to insert.
            orderIds.remove(fscOrderSettleTypePO.getOrderId());
        }

        // Orders with no record are registered as inspection. An insert failure aborts the create
        // with a retry message.
        if (!CollectionUtils.isEmpty(orderIds)) {
            List<FscOrderSettleTypePO> settleTypeList = new ArrayList<>();
            for (Long orderId : orderIds) {
                // Each new record is purchase user type with inspection settlement, so the next
                // create on the same order passes the check above.
                FscOrderSettleTypePO fscOrderSettleTypePO = new FscOrderSettleTypePO();
                fscOrderSettleTypePO.setUserType(userType);
                fscOrderSettleTypePO.setSettleType(FscConstants.SettleType.INSPECTION);
                fscOrderSettleTypePO.setOrderId(orderId);
                settleTypeList.add(fscOrderSettleTypePO);
            }
            try {
                fscOrderSettleTypeMapper.insertBatch(settleTypeList);
            } catch (Exception e) {
                // The stack trace is printed and the exception is replaced by a generic busy
                // message, so callers never see the original cause.
                e.printStackTrace();
                throw new FscBusinessException("198888", "系统繁忙！请稍后重试。");
            }
        }

    }
}
