/*
 * Turns a batch of requested should-pay records into stored should-pay rows. If any record is an
 * advance payment, it also writes one paid pay order with its items, and it always tries to write
 * per-order detail rows. The request BOs are copied into POs, and one serial number is fetched per
 * record using a rule chosen by the first record's type. Each record then gets an id, creator
 * data, an org name and a status with amounts. After one batch insert, createPayAndPay runs for
 * the advance-paid records, and createShouldPayDetail splits amounts across purchase orders using
 * the order relation rows. The response carries the generated ids together with the filled POs.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAccountMainMapper;
import com.zenronix.fsc.dao.FscOrderAdvanceUseItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountMainPO;
import com.zenronix.fsc.po.FscOrderAdvanceUseItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 创建应付抽象
 *
 */
@Service
public class FscPayShouldPayCreateAtomServiceImpl implements FscPayShouldPayCreateAtomService {
    /**
     * Receives every should-pay row of a call in a single batch insert.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Gives one number per should-pay record, plus one pay order number whenever createPayAndPay
     * runs.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService; // 编码流水号生成服务
    /**
     * Stores the single pay order header built by createPayAndPay.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Stores the pay items that link each advance-paid should-pay to that pay order.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * Read only in createPayAndPay, to fill the payee bank fields from the main account.
     */
    @Autowired
    private FscAccountMainMapper fscAccountMainMapper;
    /**
     * Org code that selects the main account; the literal default is used when the property is
     * absent.
     */
    @Value("${OPER_ORG_CODE:101123}")
    private String operationOrgCode;
    /**
     * Its response map is keyed by org id and is used to fill each record's operation name.
     */
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService; // 根据orgId批量查询机构的服务

    /**
     * Reads detail rows written earlier for node payments and receives the new detail rows in one
     * batch.
     */
    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;

    /**
     * Supplies the order relation rows whose settle and quality amounts are split into detail
     * rows.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Gives the advance amounts already used per order, which are subtracted in handleNodePay.
     */
    @Resource
    private FscOrderAdvanceUseItemMapper fscOrderAdvanceUseItemMapper;

    // 创建应付抽象
    @Override
    public FscPayShouldPayCreateAtomRspBO dealShouldPayCreate(FscPayShouldPayCreateAtomReqBO atomReqBO) {
        // One entry per input record, holding its generated id, object id and order id.
        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();
        // The JSON round trip builds new PO objects from the request BOs, copying fields that have
        // matching names.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(atomReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<String> serialNoList = null;
        // Only the first record's should-pay type selects the number rule for the whole batch; a
        // type with no enum entry goes to the business exception in the else branch.
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            // One number is requested per record, and the loop takes them by index, so record i
            // receives number i.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();

            // 需要立即执行生成支付的应付
            List<FscShouldPayPO> finishPay = new ArrayList<>();
            // Pay items for advance-paid records; all of them point at the same fscOrderId.
            List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
            // The pay order id is reserved before the loop so that items can refer to it before
            // the order row exists; it is used only if some record is advance-paid.
            Long fscOrderId = Sequence.getInstance().nextId();
            // Running sum of the advance-paid amounts; it becomes both the total charge and the
            // paid amount of the pay order.
            BigDecimal totalAmt = new BigDecimal(0);
            // start:查询应付记录中业务机构id的名称
            List<Long> operationNos = new ArrayList<>();//业务机构id
            for (FscShouldPayPO fscShouldPayPO : fscShouldPayPOS) {
                // Blank operation numbers are skipped, and any non-blank one must parse as a long
                // or parseLong throws NumberFormatException.
                if (!StringUtils.isEmpty(fscShouldPayPO.getOperationNo())) {
                    operationNos.add(Long.parseLong(fscShouldPayPO.getOperationNo()));
                }
            }
            UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = null;
            Map<Long, UmcDycEnterpriseOrgBO> orgMap = new HashMap<>();
            // The org service is called only when at least one record has an operation number;
            // otherwise rspBO stays null and the name step in the loop is skipped.
            if (!CollectionUtils.isEmpty(operationNos)) {
                UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                abilityReqBO.setOrgIdList(operationNos);
                rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                orgMap = rspBO.getOrgMap();
            }
            // end：查询应付记录中业务机构id的名称
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                // Each record gets a fresh sequence id, which its response entry, pay item and
                // detail rows all share.
                Long shouldPayId = Sequence.getInstance().nextId();
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                // The name is filled only when the org call returned code "0000" with a non-empty
                // map and the record has an operation number.
                if (rspBO != null && rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap()) && !StringUtils.isEmpty(fscShouldPayPO.getOperationNo())) {
                    fscShouldPayPO.setOperationName(orgMap.get(Long.valueOf(fscShouldPayPO.getOperationNo())).getOrgName());
                }

                // A null or empty operator name falls back to the purchase placer's name, and a
                // missing operator id falls back to the placer id parsed as a Long.
                if (Objects.isNull(fscShouldPayPO.getOperatorName()) || "".equals(fscShouldPayPO.getOperatorName())) {
                    fscShouldPayPO.setOperatorName(fscShouldPayPO.getPurPlaceOrderName());
                }
                if (fscShouldPayPO.getOperatorId() == null && fscShouldPayPO.getPurPlaceOrderId() != null) {
                    fscShouldPayPO.setOperatorId(Long.valueOf(fscShouldPayPO.getPurPlaceOrderId()));
                }
                fscShouldPayPO.setShouldPayId(shouldPayId);
                // Creator and org fields come from the request and are the same for every record
                // in the batch.
                fscShouldPayPO.setCreateId(atomReqBO.getUserId());
                fscShouldPayPO.setCreateName(atomReqBO.getName());
                fscShouldPayPO.setCreateAccount(atomReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(atomReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(atomReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(atomReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(atomReqBO.getOrgName());
                // Penalty starts at zero, and the original amount keeps the requested amount
                // before any later change.
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                // 需要立即执行生成支付的应付
                if (fscShouldPayPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_ADVANCE_PAY)) {
                    // 直接付款
                    fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.PAYED);
                    // Advance-paid records are settled at once: nothing is left to pay, the full
                    // amount counts as paid, and a pay item for the same amount joins the shared
                    // order. For example, records of 100 and 50 give totalAmt 150.
                    fscShouldPayPO.setToPayAmount(new BigDecimal(0));
                    fscShouldPayPO.setPaidAmount(fscShouldPayPO.getShouldPayAmount());
                    fscShouldPayPO.setPayingAmount(new BigDecimal(0));
                    if (fscShouldPayPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_ADVANCE_PAY)) {
                        finishPay.add(fscShouldPayPO);
                    }
                    FscOrderPayItemPO po = new FscOrderPayItemPO();
                    po.setFscOrderId(fscOrderId);
                    po.setOrderPayItemId(Sequence.getInstance().nextId());
                    po.setShouldPayId(shouldPayId);
                    po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
                    fscOrderPayItemPOs.add(po);
                    totalAmt = totalAmt.add(fscShouldPayPO.getShouldPayAmount());
                } else {
                    // 待付款
                    fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                    // Every other type starts as to-pay, with its full amount outstanding and
                    // nothing paid or in payment.
                    fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount());
                    fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                    fscShouldPayPO.setPayingAmount(new BigDecimal(0));
                }
                // Taken by index from the numbers fetched before the loop.
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                // The stored pay method is copied from shouldPayMethod, which the node-payment
                // detail lookup later filters on.
                fscShouldPayPO.setPayMethod(fscShouldPayPO.getShouldPayMethod());
                FscShouldPayRspBO bo = new FscShouldPayRspBO();
                bo.setShouldPayId(shouldPayId);
                bo.setObjectId(fscShouldPayPO.getObjectId());
                bo.setOrderId(fscShouldPayPO.getOrderId());
                fscShouldPayRspBOs.add(bo);
                // An empty agreement id is stored as null rather than as an empty string.
                if (StringUtils.isEmpty(fscShouldPayPO.getAgreementId())) {
                    fscShouldPayPO.setAgreementId(null);
                }
            }
            // The rows are inserted before the pay order and detail rows, and the detail step
            // reuses these same objects with their new ids.
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);
            FscPayShouldPayCreateAtomRspBO atomRspBO = new FscPayShouldPayCreateAtomRspBO();
            // A pay order is written only when at least one record was advance-paid, and only then
            // does the response carry its id.
            if (!CollectionUtils.isEmpty(finishPay)) {
                createPayAndPay(finishPay, fscOrderId, totalAmt, fscOrderPayItemPOs);
                atomRspBO.setFscOrderId(fscOrderId);
            }
            // Runs for every batch, whether or not a pay order was written.
            createShouldPayDetail(fscShouldPayPOS);
            atomRspBO.setRespCode("0000");
            atomRspBO.setRespDesc("成功");
            atomRspBO.setFscShouldPayRspBOs(fscShouldPayRspBOs);
            // The returned POs carry the generated ids, numbers, statuses and amounts set in the
            // loop.
            atomRspBO.setFscShouldPayPOS(fscShouldPayPOS);
            return atomRspBO;
        } else {
            // Reached when the first record's type has no number rule enum entry; nothing has been
            // written at that point.
            throw new FscBusinessException("194311", "应付类型没定义枚举");
        }


    }

    /**
     * Writes one fully paid pay order for all advance-paid records. Payer, payee, contract,
     * creator and trade data come from the first record only. The items prepared by the caller are
     * inserted after the header, which their fscOrderId points at. The caller calls this only with
     * a non-empty list.
     */
    private void createPayAndPay(List<FscShouldPayPO> finishPay, Long fscOrderId, BigDecimal totalAmt, List<FscOrderPayItemPO> fscOrderPayItemPOs) {

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);

        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        // 生成 付款单编号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        // The pay order number uses its own rule code, and only one number is requested.
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        fscOrderPO.setPayerId(finishPay.get(0).getPayerId());
        fscOrderPO.setPayerName(finishPay.get(0).getPayerName());
        fscOrderPO.setPayeeId(finishPay.get(0).getPayeeId());
        fscOrderPO.setPayeeName(finishPay.get(0).getPayeeName());
        // 设置银行信息
        // 根据配置的资金归属机构编码，查出主账户的银行账号
        FscAccountMainPO mainQueryVo = new FscAccountMainPO();
        // The main account is looked up by type "1" and the configured org code; if none is found,
        // the payee bank fields stay unset.
        mainQueryVo.setBusiType("1");// 主账户参与交易标识
        mainQueryVo.setOrgCode(operationOrgCode);// 资金归属机构编码
        FscAccountMainPO fscAccountMainPo = fscAccountMainMapper.getModelBy(mainQueryVo);

        if (fscAccountMainPo != null) {
            // 收款方
            fscOrderPO.setPayeeAccountName(fscAccountMainPo.getMainAccountName());
            fscOrderPO.setPayeeBankAccount(fscAccountMainPo.getBankAccount());
            fscOrderPO.setPayeeBankName(fscAccountMainPo.getBankName());
        }
        fscOrderPO.setPayType(finishPay.get(0).getPayType());
        fscOrderPO.setShouldPayType(finishPay.get(0).getShouldPayType());
        fscOrderPO.setCreateOperId(finishPay.get(0).getCreateId());
        fscOrderPO.setCreateOperName(finishPay.get(0).getCreateName());
        fscOrderPO.setPayTime(new Date());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(finishPay.get(0).getCreateCompanyId());
        fscOrderPO.setCreateCompanyName(finishPay.get(0).getCreateCompanyName());
        fscOrderPO.setCreateOrgId(finishPay.get(0).getCreateOrgId());
        fscOrderPO.setCreateOrgName(finishPay.get(0).getCreateOrgName());
        // Total and paid amounts are both the summed advance amounts, while paying and to-pay are
        // zero, so the order is born fully paid.
        fscOrderPO.setTotalCharge(totalAmt);
        fscOrderPO.setContractNo(finishPay.get(0).getContractNo());
        fscOrderPO.setContractId(finishPay.get(0).getContractId());
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        fscOrderPO.setPaidAmount(totalAmt);
        fscOrderPO.setPayingAmount(BigDecimal.ZERO);
        fscOrderPO.setToPayAmount(BigDecimal.ZERO);
        fscOrderPO.setBuynerNo(finishPay.get(0).getBuyerNo());
        fscOrderPO.setBuynerName(finishPay.get(0).getBuyerName());
        fscOrderPO.setOrderType(finishPay.get(0).getOrderType());
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED);

        fscOrderPO.setTradeMode(finishPay.get(0).getTradeMode());
        // The creator id is stored as a string operator id only when it is present; the operator
        // name is copied either way.
        if (finishPay.get(0).getCreateId() != null) {
            fscOrderPO.setPayOperId(finishPay.get(0).getCreateId().toString());
        }
        fscOrderPO.setPayOperName(finishPay.get(0).getCreateName());

        // The header is inserted before the items that refer to its id.
        fscOrderMapper.insert(fscOrderPO);

        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
    }

    /**
     * Builds detail rows that split should-pay amounts across purchase orders and inserts them in
     * one batch at the end. Finance-platform batches go through the node or day payment rules per
     * record. Other batches spread sign-invoice records over their orders by node ratio. Each
     * branch returns early, writing nothing, when no relation rows are found.
     */
    private void createShouldPayDetail(List<FscShouldPayPO> fscShouldPayPOS) {
        List<FscShouldPayDetailPO> insertPayDetailPOS = new ArrayList<>();
        // The first record's settle platform picks the branch for the whole batch, and in the
        // finance branch only the first record's object id is used to load relations.
        if (!CollectionUtils.isEmpty(fscShouldPayPOS) && FscConstants.SettlePlatform.FINANCE.equals(fscShouldPayPOS.get(0).getSettlePlatform())) {
            FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
            orderRelationPO.setFscOrderId(fscShouldPayPOS.get(0).getObjectId());
            List<FscOrderRelationPO> orderList = fscOrderRelationMapper.getListNoPage(orderRelationPO);
            if (CollectionUtils.isEmpty(orderList)) {
                return;
            }
            fscShouldPayPOS.forEach(shouldPayPO -> {
                // For each record, relations are kept only when their contract id equals the
                // record's contract id, then grouped by order id; relations without a contract id
                // are dropped.
                Map<Long, List<FscOrderRelationPO>> contractRelationMap = orderList.stream().filter(e -> Objects.nonNull(e.getContractId()) && e.getContractId().equals(shouldPayPO.getContractId())).collect(Collectors.groupingBy(FscOrderRelationPO::getOrderId));
                // Day payments take the plain settle sums; all other types go through the node
                // payment rules.
                if (FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(shouldPayPO.getShouldPayType())) {
                    handlePayment(contractRelationMap, shouldPayPO, insertPayDetailPOS);
                } else {
                    handleNodePay(contractRelationMap, shouldPayPO, insertPayDetailPOS);
                }
            });
        } else {
            // 签收单应付按订单分摊
            Map<Long, List<FscShouldPayPO>> fscOrderIdMap = fscShouldPayPOS.stream().filter(e -> FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(e.getObjectType())).collect(Collectors.groupingBy(FscShouldPayPO::getObjectId));
            // Only records whose object type is a sign invoice order are in this map, grouped by
            // object id, so when none exist no detail row is written.
            if (CollectionUtils.isEmpty(fscOrderIdMap)) {
                return;
            }
            Set<Long> fscOrderIdSet = fscOrderIdMap.keySet();
            FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
            // One query loads the relations for all of these object ids at once.
            orderRelationPO.setFscOrderIds(new ArrayList<>(fscOrderIdSet));
            List<FscOrderRelationPO> orderList = fscOrderRelationMapper.getListNoPage(orderRelationPO);
            if (CollectionUtils.isEmpty(orderList)) {
                return;
            }

            // Grouping by fscOrderId lets each object id find its own relation rows.
            Map<Long, List<FscOrderRelationPO>> fscOrderIdRelationMap = orderList.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getFscOrderId));
            for (Long fscOrderId : fscOrderIdMap.keySet()) {
                // Object ids that have no relation rows produce no detail rows.
                if (!fscOrderIdRelationMap.containsKey(fscOrderId)) {
                    continue;
                }
                List<FscOrderRelationPO> orderRelationPOS = fscOrderIdRelationMap.get(fscOrderId);
                Map<Long, List<FscOrderRelationPO>> orderIdRelationMap = orderRelationPOS.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getOrderId));
                // Only the first record for an object id gives the ratio and the should-pay id, so
                // all of that object's detail rows link to that record.
                List<FscShouldPayPO> fscShouldPayBOS = fscOrderIdMap.get(fscOrderId);
                BigDecimal nodePayRatio = fscShouldPayBOS.get(0).getNodePayRatio(); // 未传节点比例时按100%计算
                if (nodePayRatio == null) {
                    nodePayRatio = new BigDecimal(100);
                }
                // One detail row per order id, with that order's settle amounts summed across its
                // relation rows.
                for (Long orderId : orderIdRelationMap.keySet()) {
                    BigDecimal orderAmt = BigDecimal.ZERO;
                    for (FscOrderRelationPO fscOrderRelationPO : orderIdRelationMap.get(orderId)) {
                        orderAmt = orderAmt.add(fscOrderRelationPO.getSettleAmt());
                    }
                    // The settle amount is multiplied by the full ratio first, and only the result
                    // is divided by 100 and rounded to 2 decimals, so a ratio of 33.333 on an
                    // order settling 1000 gives 333.33.
                    BigDecimal shouldPayAmt = orderAmt.multiply(nodePayRatio).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                    FscShouldPayDetailPO shouldPayDetailPO = new FscShouldPayDetailPO();
                    shouldPayDetailPO.setId(Sequence.getInstance().nextId());
                    shouldPayDetailPO.setShouldPayId(fscShouldPayBOS.get(0).getShouldPayId());
                    shouldPayDetailPO.setFscOrderId(fscOrderId);
                    shouldPayDetailPO.setOrderId(orderId);
                    shouldPayDetailPO.setShouldPayAmt(shouldPayAmt);
                    insertPayDetailPOS.add(shouldPayDetailPO);
                }
            }
        }
        // The batch insert is skipped when no detail row was built.
        if (!CollectionUtils.isEmpty(insertPayDetailPOS)) {
            fscShouldPayDetailMapper.insertBatch(insertPayDetailPOS);
        }
    }

    /**
     * One detail row per order group, whose amount is the plain sum of the settle amounts with no
     * ratio applied. For example, relations settling 300 and 200 on one order give 500.
     */
    private void handlePayment(Map<Long, List<FscOrderRelationPO>> contractRelationMap, FscShouldPayPO shouldPayPO, List<FscShouldPayDetailPO> insertPayDetailPOS) {

        contractRelationMap.forEach((key, value) -> {
            FscShouldPayDetailPO shouldPayDetailPO = new FscShouldPayDetailPO();
            shouldPayDetailPO.setId(Sequence.getInstance().nextId());
            shouldPayDetailPO.setShouldPayId(shouldPayPO.getShouldPayId());
            shouldPayDetailPO.setFscOrderId(shouldPayPO.getObjectId());
            shouldPayDetailPO.setOrderId(key);
            BigDecimal shouldPayAmt = value.stream().map(FscOrderRelationPO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            shouldPayDetailPO.setShouldPayAmt(shouldPayAmt);
            insertPayDetailPOS.add(shouldPayDetailPO);
        });
    }

    /**
     * Works out each order's share of a node payment from its settle amount, quality amount, the
     * advance already used, and what earlier detail rows for the same object and pay method
     * already took. The last node takes the remainder; other nodes take a ratio share.
     */
    private void handleNodePay(Map<Long, List<FscOrderRelationPO>> contractRelationMap, FscShouldPayPO shouldPayPO, List<FscShouldPayDetailPO> insertPayDetailPOS) {
        FscShouldPayDetailPO fscShouldPayDetailPO = new FscShouldPayDetailPO();
        fscShouldPayDetailPO.setFscOrderId(shouldPayPO.getObjectId());
        fscShouldPayDetailPO.setPayMethod(shouldPayPO.getPayMethod());
        // Earlier detail rows with the same object id and pay method are summed per order id,
        // giving the amount each order has already had distributed.
        List<FscShouldPayDetailPO> shouldPayDetailPOS = fscShouldPayDetailMapper.queryShouldPayTypeList(fscShouldPayDetailPO);
        Map<Long, BigDecimal> shouldPayDetailPOMap;
        if (!CollectionUtils.isEmpty(shouldPayDetailPOS)) {
            shouldPayDetailPOMap = shouldPayDetailPOS.stream().collect(Collectors.groupingBy(FscShouldPayDetailPO::getOrderId, Collectors.mapping(FscShouldPayDetailPO::getShouldPayAmt, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        } else {
            shouldPayDetailPOMap = new HashMap<>();
        }

        FscOrderAdvanceUseItemPO orderAdvanceUseItemPO = new FscOrderAdvanceUseItemPO();
        orderAdvanceUseItemPO.setFscOrderId(shouldPayPO.getObjectId());
        // Advance amounts already used are summed per order id and later subtracted from the
        // settle amount.
        List<FscOrderAdvanceUseItemPO> advanceUseItemPOList = fscOrderAdvanceUseItemMapper.getList(orderAdvanceUseItemPO);
        Map<Long, BigDecimal> useItemPOMap;
        if (!CollectionUtils.isEmpty(advanceUseItemPOList)) {
            useItemPOMap = advanceUseItemPOList.stream().collect(Collectors.groupingBy(FscOrderAdvanceUseItemPO::getOrderId, Collectors.mapping(FscOrderAdvanceUseItemPO::getUseAmt, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        } else {
            useItemPOMap = new HashMap<>();
        }


        boolean lastNode;
        // A posting order object is always treated as the last node.
        if (FscConstants.ShouldObjectType.POSTING_ORDER.equals(shouldPayPO.getObjectType())) {
            lastNode = true;
        } else {
            // 没有支付节点时不生成明细
            if (CollectionUtils.isEmpty(shouldPayPO.getPayList())) {
                return;
            }
            // Otherwise the payment counts as the last node when no entry in the pay list has the
            // GZ node.
            List<FscPhasePayListBO> gzList = shouldPayPO.getPayList().stream().filter(e -> UocCoreConstant.PayNode.GZ.equals(e.getPayNode())).collect(Collectors.toList());
            lastNode = CollectionUtils.isEmpty(gzList);
        }
        contractRelationMap.forEach((key,val) -> {
            FscShouldPayDetailPO shouldPayDetailPO = new FscShouldPayDetailPO();
            shouldPayDetailPO.setId(Sequence.getInstance().nextId());
            shouldPayDetailPO.setShouldPayId(shouldPayPO.getShouldPayId());
            shouldPayDetailPO.setFscOrderId(shouldPayPO.getObjectId());
            shouldPayDetailPO.setOrderId(key);
            BigDecimal settleAmt = val.stream().map(FscOrderRelationPO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal qualityAmt = val.stream().map(FscOrderRelationPO::getQualityAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal preAmt = (!CollectionUtils.isEmpty(useItemPOMap) && useItemPOMap.containsKey(key)) ? useItemPOMap.get(key) : BigDecimal.ZERO;
            // The deposit type uses only the quality amount; every other type uses settle minus
            // quality minus advance used. For example, settle 1000, quality 50 and advance 200
            // give 750.
            BigDecimal totalAmt = FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY.equals(shouldPayPO.getShouldPayType()) ? qualityAmt : settleAmt.subtract(qualityAmt).subtract(preAmt);
            BigDecimal shouldPayAmt;
            if (lastNode) {
                // The last node takes what remains after earlier detail rows for the order, so the
                // detail rows for each order add up to its total. For example, 750 with 450
                // already distributed gives 300.
                BigDecimal distributeAmt = (!CollectionUtils.isEmpty(shouldPayDetailPOMap) && shouldPayDetailPOMap.containsKey(key)) ? shouldPayDetailPOMap.get(key) : BigDecimal.ZERO;
                shouldPayAmt = totalAmt.subtract(distributeAmt);
            } else {
                // Other nodes take nodePayRatio divided by totalShouldPayRatio, kept to 8
                // decimals, times the total, rounded to 2 decimals. For example, 30 of 100 gives
                // 0.30000000 times 750, which is 225.00.
                shouldPayAmt = totalAmt.multiply((shouldPayPO.getNodePayRatio().divide(shouldPayPO.getTotalShouldPayRatio(),8,RoundingMode.HALF_UP))).setScale(2, RoundingMode.HALF_UP);
            }
            shouldPayDetailPO.setShouldPayAmt(shouldPayAmt);
            insertPayDetailPOS.add(shouldPayDetailPO);
        });
    }

}
