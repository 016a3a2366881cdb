/*
 * Creates a batch of should-pay records from the request and writes them, along with a payment
 * order for advance-payment items and per-order detail rows for sign-invoice items.
 * dealShouldPayWelfareCreate numbers the records from one serial batch, resolves operation-org
 * names, fills creator and amount fields and inserts them. Advance-payment items are marked paid
 * and gathered, with one pay item each, under a single payment-order id that createPayAndPay then
 * writes. createShouldPayDetail runs last, splitting each sign-invoice item's share over the
 * settled amounts of its order relations; ids come from Sequence and numbers from the
 * encoded-serial service.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayWelfareCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAccountMainMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountMainPO;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * All collaborators are injected mappers or services and no per-call state is kept in fields, so
 * each call's data lives in locals handed between the three methods.
 */
@Service
public class FscPayShouldPayWelfareCreateAtomServiceImpl implements FscPayShouldPayWelfareCreateAtomService {


    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscAccountMainMapper fscAccountMainMapper;

    /**
     * Org code read from the OPER_ORG_CODE property, with a built-in fallback when it is unset;
     * its only use is picking the account-main row whose bank details become the payee side of the
     * payment order.
     */
    @Value("${OPER_ORG_CODE:101123}")
    private String operationOrgCode;

    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;

    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Returns the new should-pay ids paired with each item's object and order ids, plus the
     * payment-order id when any item was an advance payment. The request must hold at least one
     * item, and a first-item type with no enum entry ends in FscBusinessException before anything
     * is written.
     */
    @Override
    public FscPayShouldPayCreateAtomRspBO dealShouldPayWelfareCreate(FscPayShouldPayCreateAtomReqBO atomReqBO) {
        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();
        // A JSON round trip turns the request BOs into new PO objects, so the setters below change
        // these objects and not the request's list.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(atomReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<String> serialNoList = null;
        // Only the first item's type is looked up; every item in the batch is numbered under the
        // rule that this type maps to.
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            // One serial is requested per item, and serialNoList.get(i) below takes entry i for
            // item i; e.g. three items request three numbers and the second item gets the second
            // number.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            // Advance-payment items collected here, together with their pay items and summed
            // amount, feed createPayAndPay after the batch insert; the one fscOrderId drawn just
            // below is shared by all of them and is drawn even when no item needs it.
            List<FscShouldPayPO> finishPay = new ArrayList<>();
            //订单明细
            List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
            //订单相关的数据
            Long fscOrderId = Sequence.getInstance().nextId();
            //合计成交金额
            BigDecimal totalAmt = new BigDecimal(0);

            //operationNo orgId
            List<Long> operationNos = new ArrayList<>();
            // Only items with a non-empty operationNo are collected; each must parse as a long,
            // otherwise Long.parseLong throws NumberFormatException and the call fails before any
            // insert.
            for (FscShouldPayPO fscShouldPayPO : fscShouldPayPOS) {
                if (!StringUtils.isEmpty(fscShouldPayPO.getOperationNo())) {
                    operationNos.add(Long.parseLong( fscShouldPayPO.getOperationNo()));
                }
            }

            //通过OperationNo orgId查询运营机构
            UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = null;
            Map<Long, UmcDycEnterpriseOrgBO> orgMap = new HashMap<>();
            // The org service is called only when at least one operationNo exists; otherwise rspBO
            // stays null and the name lookup in the loop is skipped for every item.
            if (!CollectionUtils.isEmpty(operationNos)) {
                UmcEnterpriseOrgNameListQryAbilityReqBO  abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                abilityReqBO.setOrgIdList(operationNos);
                rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                orgMap = rspBO.getOrgMap();
            }



            // The loop index is also the serial-number index, so numbers are handed out in request
            // order.
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                // Each item gets a new shouldPayId, which links it to its response BO, its pay
                // item and its detail rows.
                Long shouldPayId = Sequence.getInstance().nextId();
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);

                //获取运营机构
                if (rspBO != null && rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap()) && !StringUtils.isEmpty(fscShouldPayPO.getOperationNo())) {
                    // The name is set only when the org query answered with code 0000 and a
                    // non-empty map; the item's operationNo is looked up in that map as a Long.
                    fscShouldPayPO.setOperationName(orgMap.get(Long.valueOf( fscShouldPayPO.getOperationNo())).getOrgName());
                }

                //申请人为空时取下单人
                if (Objects.isNull(fscShouldPayPO.getOperatorName()) || "".equals(fscShouldPayPO.getOperatorName())) {
                    // A null or empty operator name falls back to the name of whoever placed the
                    // order; operatorId below follows the same fallback, converting the placer id
                    // with Long.valueOf.
                    fscShouldPayPO.setOperatorName(fscShouldPayPO.getPurPlaceOrderName());
                }

                if (fscShouldPayPO.getOperatorId() == null && fscShouldPayPO.getPurPlaceOrderId() != null) {
                    fscShouldPayPO.setOperatorId(Long.valueOf(fscShouldPayPO.getPurPlaceOrderId()));
                }
                // Creator fields come from the caller in the request, not from the item, so they
                // are identical for every item in the batch.
                fscShouldPayPO.setShouldPayId(shouldPayId);
                fscShouldPayPO.setCreateId(atomReqBO.getUserId());
                fscShouldPayPO.setCreateName(atomReqBO.getName());
                fscShouldPayPO.setCreateAccount(atomReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(atomReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(atomReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(atomReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(atomReqBO.getOrgName());
                // Penalty starts at zero and originalAmount records the requested shouldPayAmount
                // alongside the to-pay, paid and paying split set below.
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                //预付款直接置为已支付
                if (fscShouldPayPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_ADVANCE_PAY)) {
                    // An advance payment counts as settled at creation: the whole amount is paid,
                    // nothing is to pay or paying, and the item joins finishPay.
                    fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.PAYED);
                    fscShouldPayPO.setToPayAmount(new BigDecimal(0));
                    fscShouldPayPO.setPaidAmount(fscShouldPayPO.getShouldPayAmount());
                    fscShouldPayPO.setPayingAmount(new BigDecimal(0));
                    finishPay.add(fscShouldPayPO);
                    //构造数据生成订单数据
                    FscOrderPayItemPO po = new FscOrderPayItemPO();
                    // Every advance item's pay item points to the same payment order and pays the
                    // item's full amount, while totalAmt sums those amounts; e.g. advance items of
                    // 100 and 50 give two pay items and a total of 150 for the order.
                    po.setFscOrderId(fscOrderId);
                    po.setOrderPayItemId(Sequence.getInstance().nextId());
                    po.setShouldPayId(shouldPayId);
                    po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
                    fscOrderPayItemPOs.add(po);
                    //记录已支付总金额
                    totalAmt = totalAmt.add(fscShouldPayPO.getShouldPayAmount());
                } else {
                    // Any other type starts unpaid, with the full amount to pay; in both branches
                    // toPay plus paid plus paying equals shouldPayAmount.
                    fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                    fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount());
                    fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                    fscShouldPayPO.setPayingAmount(new BigDecimal(0));
                }
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                fscShouldPayPO.setPayMethod(fscShouldPayPO.getShouldPayMethod());
                FscShouldPayRspBO bo = new FscShouldPayRspBO();
                bo.setShouldPayId(shouldPayId);
                bo.setObjectId(fscShouldPayPO.getObjectId());
                bo.setOrderId(fscShouldPayPO.getOrderId());
                fscShouldPayRspBOs.add(bo);
                // An empty agreementId string is stored as null.
                if (StringUtils.isEmpty(fscShouldPayPO.getAgreementId())) {
                    fscShouldPayPO.setAgreementId(null);
                }
            }
            // All items go in one batch before the payment order and detail rows, so those later
            // rows refer to should-pay ids already written.
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);
            FscPayShouldPayCreateAtomRspBO atomRspBO = new FscPayShouldPayCreateAtomRspBO();
            //处理已支付的
            if (!CollectionUtils.isEmpty(finishPay)) {
                // The payment order is created only when at least one advance item exists, and
                // only then is its id set on the response.
                createPayAndPay(finishPay, fscOrderId, totalAmt, fscOrderPayItemPOs);
                atomRspBO.setFscOrderId(fscOrderId);
            }

            //创建应付明细
            createShouldPayDetail(fscShouldPayPOS);
            // Detail rows were built just above for the whole batch, whatever each item's pay
            // type, before success is reported.
            atomRspBO.setRespCode("0000");
            atomRspBO.setRespDesc("成功");
            atomRspBO.setFscShouldPayRspBOs(fscShouldPayRspBOs);
            return atomRspBO;
        }
        // Reached only when the first item's type has no FscShouldPayNoEnum entry.
        throw new FscBusinessException("194311", "应付类型没定义枚举");
    }



    /**
     * Writes one paid payment order under fscOrderId and then the pay items linking each advance
     * item to it. Header fields such as payer, payee, pay type, contract, buyer and creator are
     * copied from the first entry of finishPay, so the list must be non-empty and the order
     * reflects that entry alone.
     */
    private void createPayAndPay(List<FscShouldPayPO> finishPay, Long fscOrderId, BigDecimal totalAmt, List<FscOrderPayItemPO> fscOrderPayItemPOs) {

        //付款单插入
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);

        //订单号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        // The order number is a single serial from the PAYMENT_REQUEST_NO rule, separate from the
        // should-pay numbering.
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");

        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        fscOrderPO.setPayerId(finishPay.get(0).getPayerId());
        fscOrderPO.setPayerName(finishPay.get(0).getPayerName());
        fscOrderPO.setPayeeId(finishPay.get(0).getPayeeId());
        fscOrderPO.setPayeeName(finishPay.get(0).getPayeeName());

        // Payee bank details come from the account-main row matching business type "1" and the
        // configured org code; when no row matches, the payee account name, bank account and bank
        // name stay unset and the order is still written.
        FscAccountMainPO mainQueryVo = new FscAccountMainPO();
        mainQueryVo.setBusiType("1");
        mainQueryVo.setOrgCode(operationOrgCode);
        FscAccountMainPO fscAccountMainPo = fscAccountMainMapper.getModelBy(mainQueryVo);
        if(fscAccountMainPo != null) {
            fscOrderPO.setPayeeAccountName(fscAccountMainPo.getMainAccountName());
            fscOrderPO.setPayeeBankAccount(fscAccountMainPo.getBankAccount());
            fscOrderPO.setPayeeBankName(fscAccountMainPo.getBankName());
        }

        fscOrderPO.setPayType(finishPay.get(0).getPayType());
        fscOrderPO.setShouldPayType(finishPay.get(0).getShouldPayType());
        fscOrderPO.setCreateOperId(finishPay.get(0).getCreateId());
        fscOrderPO.setCreateOperName(finishPay.get(0).getCreateName());
        //支付时间
        fscOrderPO.setPayTime(new Date());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(finishPay.get(0).getCreateCompanyId());
        fscOrderPO.setCreateCompanyName(finishPay.get(0).getCreateCompanyName());
        fscOrderPO.setCreateOrgId(finishPay.get(0).getCreateOrgId());
        fscOrderPO.setCreateOrgName(finishPay.get(0).getCreateOrgName());
        // totalCharge and paidAmount both equal the sum of the advance amounts, with nothing
        // paying or to pay, matching the PAIED state set below.
        fscOrderPO.setTotalCharge(totalAmt);
        fscOrderPO.setContractNo(finishPay.get(0).getContractNo());
        fscOrderPO.setContractId(finishPay.get(0).getContractId());
        // busi_category 业务大类
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);

        //已支付金额
        fscOrderPO.setPaidAmount(totalAmt);
        //支付中金额
        fscOrderPO.setPayingAmount(BigDecimal.ZERO);
        //待支付金额
        fscOrderPO.setToPayAmount(BigDecimal.ZERO);
        fscOrderPO.setBuynerNo(finishPay.get(0).getBuyerNo());
        fscOrderPO.setBuynerName(finishPay.get(0).getBuyerName());
        fscOrderPO.setOrderType(finishPay.get(0).getOrderType());
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED);
        fscOrderPO.setTradeMode(finishPay.get(0).getTradeMode());
        // payOperId is a string copy of the first entry's creator id and stays unset when that id
        // is null; the pay operator name is copied either way.
        if (finishPay.get(0).getCreateId() != null) {
            fscOrderPO.setPayOperId(finishPay.get(0).getCreateId().toString());
        }
        fscOrderPO.setPayOperName(finishPay.get(0).getCreateName());
        // The order row is inserted before its pay items, which carry its id.
        fscOrderMapper.insert(fscOrderPO);
        //订单关系
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
    }


    /**
     * Builds detail rows only for items whose objectType is SIGN_INVOICE_ORDER, using their
     * objectId as the fsc order id to find order relations. For each such item, the settle amounts
     * of relations with the same fsc order and order id are summed and scaled by nodePayRatio.
     * Items whose fsc order or order id has no relation row get no detail row.
     */
    private void createShouldPayDetail(List<FscShouldPayPO> fscShouldPayPOS) {
        //获取所有FSC订单ID
        Map<Long, List<FscShouldPayPO>> fscOrderIdMap = fscShouldPayPOS.stream().filter(e -> FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(e.getObjectType())).collect(Collectors.groupingBy(FscShouldPayPO::getObjectId));
        List<FscShouldPayDetailPO> insertPayDetailPOS = new ArrayList<>();
        // fscOrderIdMap is empty when no item is a sign-invoice item, and then nothing is queried
        // or inserted; groupingBy above throws on a null objectId among those items.
        if (!CollectionUtils.isEmpty(fscOrderIdMap)) {
            //查询出订单相关信息
            Set<Long> fscOrderIdSet = fscOrderIdMap.keySet();
            FscOrderRelationPO fscOrderRelationPO1 = new FscOrderRelationPO();
            fscOrderRelationPO1.setFscOrderIds(new ArrayList<>(fscOrderIdSet));
            // One query fetches relation rows for all distinct fsc order ids; they are grouped by
            // fsc order and then, per fsc order, by order id, so each item sees only its own
            // order's relations.
            List<FscOrderRelationPO> orderList = fscOrderRelationMapper.getListNoPage(fscOrderRelationPO1);
            if (!CollectionUtils.isEmpty(orderList)) {
                Map<Long, List<FscOrderRelationPO>> fscOrderIdRelationMap = orderList.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getFscOrderId));
                for (Long fscOrderId : fscOrderIdMap.keySet()) {
                    if (fscOrderIdRelationMap.containsKey(fscOrderId)) {
                        List<FscOrderRelationPO> orderRelationPOS = fscOrderIdRelationMap.get(fscOrderId);
                        Map<Long, List<FscOrderRelationPO>> orderIdRelationMap = orderRelationPOS.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getOrderId));
                        List<FscShouldPayPO> fscShouldPayBOS = fscOrderIdMap.get(fscOrderId);
                        for (FscShouldPayPO fscShouldPayBO : fscShouldPayBOS) {
                            // A missing ratio counts as 100, meaning the full summed amount; it is
                            // set on the in-memory item after the batch insert above.
                            if(fscShouldPayBO.getNodePayRatio()==null){
                                fscShouldPayBO.setNodePayRatio(new BigDecimal(100));
                            }
                            if (orderIdRelationMap.containsKey(fscShouldPayBO.getOrderId())) {
                                BigDecimal orderAmt = BigDecimal.ZERO;
                                // Several relation rows for the same order add up; e.g. settle
                                // amounts 600.00 and 400.00 sum to 1000.00 before the ratio is
                                // applied.
                                for (FscOrderRelationPO orderRelationPO: orderIdRelationMap.get(fscShouldPayBO.getOrderId())) {
                                    orderAmt = orderAmt.add(orderRelationPO.getSettleAmt());
                                }
                                // The amount is multiplied by the ratio and then divided by 100
                                // exactly, with no rounding, so its scale follows the relation
                                // amounts and the ratio. Example: a ratio of 33.335 and 1000.00
                                // give 333.35000; a null ratio was set to 100 just above, so the
                                // amount is kept whole.
                                BigDecimal shouldPayAmt = orderAmt.multiply(fscShouldPayBO.getNodePayRatio()).divide(new BigDecimal(100));
                                FscShouldPayDetailPO shouldPayDetailPO = new FscShouldPayDetailPO();
                                // Each detail row gets its own Sequence id and ties the should-pay
                                // id to the fsc order and order its amount was computed from.
                                shouldPayDetailPO.setId(Sequence.getInstance().nextId());
                                shouldPayDetailPO.setShouldPayId(fscShouldPayBO.getShouldPayId());
                                shouldPayDetailPO.setFscOrderId(fscOrderId);
                                shouldPayDetailPO.setOrderId(fscShouldPayBO.getOrderId());
                                shouldPayDetailPO.setShouldPayAmt(shouldPayAmt);
                                insertPayDetailPOS.add(shouldPayDetailPO);
                            }
                        }
                    }
                }
            }
        }
        // The batch insert is skipped when no detail row was built, so a batch without matching
        // sign-invoice items writes nothing here.
        if (!CollectionUtils.isEmpty(insertPayDetailPOS)) {
            fscShouldPayDetailMapper.insertBatch(insertPayDetailPOS);
        }
    }
}
