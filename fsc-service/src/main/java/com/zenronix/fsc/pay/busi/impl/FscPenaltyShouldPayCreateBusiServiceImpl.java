/*
 * Creates overdue-penalty payables from a list of inspection details and a template payable.
 * Serial numbers for payables and penalty orders are fetched in bulk first and used in list order.
 * Each inspection then yields three things: a payable copied from the template, a penalty order
 * linked to that payable's new id, and an update that points the template's record at the new
 * payable. Nothing is written until the loop ends. The writes then run in a fixed order: insert
 * payables, insert penalty orders, update the link.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscPenaltyOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPenaltyShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPenaltyShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPenaltyShouldPayCreateBusiRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscPenaltyOrder;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscPenaltyShouldPayCreateBusiServiceImpl implements FscPenaltyShouldPayCreateBusiService {
    private final static Logger log = LoggerFactory.getLogger(FscPenaltyShouldPayCreateBusiServiceImpl.class);

    @Autowired
    private FscPenaltyOrderMapper fscPenaltyOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Override
    public FscPenaltyShouldPayCreateBusiRspBO dealPenaltyPayCreate(FscPenaltyShouldPayCreateBusiReqBO reqBO) {
        FscPenaltyShouldPayCreateBusiRspBO rspBO = new FscPenaltyShouldPayCreateBusiRspBO();
        // All three must be present because the list size sets how many serial numbers are
        // requested, and the template is copied into every new payable.
        if (null == reqBO || null == reqBO.getInspectionDetailsListBOList() || null == reqBO.getFscShouldPayPO()){
            throw new FscBusinessException("198888","入参不能为空");
        }

        FscShouldPayPO fscShouldPayPO = reqBO.getFscShouldPayPO();
        List<UocInspectionDetailsListBO> inspectionDetailsListBOList = reqBO.getInspectionDetailsListBOList();
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        // One request object serves both serial calls, so the count and org type set here also
        // apply to the second call. Only the rule code changes between the calls.
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(FscConstants.ShouldPayType.OVERDUE_PENALTY_PAY).getDescr());
        // Asking for exactly one serial per inspection means index i of each returned list pairs
        // with inspection i in the loop below.
        encodedSerialGetServiceReqBO.setNum(inspectionDetailsListBOList.size());
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        List<String> shouldPayNoList = encodedSerialGetServiceRspBO.getSerialNoList();//应付编号

        // The second call reuses the same count, so it yields penalty-order numbers that line up
        // index by index with the payable numbers above.
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.OVERDUE_PENALTY.getDesc());
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO2 = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        List<String> orderNoList = encodedSerialGetServiceRspBO2.getSerialNoList();//编号

        List<FscShouldPayPO> fscShouldPayPOList = new ArrayList<>();
        List<FscPenaltyOrder> penaltyOrderList = new ArrayList<>();
        List<FscShouldPayPO>  updateList = new ArrayList<>();
        for (int i = 0; i<inspectionDetailsListBOList.size(); i++ ) {
            // Both ids are drawn before any insert. The payable id is stored on the payable, the
            // penalty order and the link update, and those three rows join on it.
            Long shouldPayId = Sequence.getInstance().nextId();
            Long penaltyOrderId = Sequence.getInstance().nextId();
            UocInspectionDetailsListBO inspectionDetailsBO = inspectionDetailsListBOList.get(i);
            FscShouldPayPO po = new FscShouldPayPO();
            // Every field of the template is copied first, then overridden per inspection.
            // Anything not set below, such as payer and buyer fields, comes straight from the
            // template.
            BeanUtils.copyProperties(fscShouldPayPO,po);
            po.setShouldPayId(shouldPayId);
            po.setShouldPayNo(shouldPayNoList.get(i));
            po.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
            po.setShouldPayType(FscConstants.ShouldPayType.OVERDUE_PENALTY_PAY);
            BigDecimal originalAmount = BigDecimal.ZERO;
            // When the payable has no buyer number, the penalty base is the inspection's purchase
            // total. Otherwise the sale total is used.
            if(StringUtils.isEmpty(po.getBuyerNo())){
                originalAmount = inspectionDetailsBO.getInspTotalPurchaseMoney();
            }else{
                originalAmount = inspectionDetailsBO.getInspTotalSaleMoney();
            }
            BigDecimal penaltyRatio = fscShouldPayPO.getPenaltyRatio();
            // The ratio is a percentage. For example, a base of 1000 with a ratio of 5 gives 5 /
            // 100 = 0.05 and a penalty of 50.00. Dividing by 100 always gives a terminating
            // decimal, so this divide cannot throw.
            BigDecimal penalty = originalAmount.multiply(penaltyRatio.divide(new BigDecimal("100")));
            po.setShouldPayAmount(penalty);
            po.setToPayAmount(penalty);
            po.setPayingAmount(BigDecimal.ZERO);
            po.setPaidAmount(BigDecimal.ZERO);
            po.setCreateId(1L);
            po.setCreateName("系统管理员");
            po.setCreateTime(new Date());
            po.setCreateCompanyId(1L);
            po.setCreateOrgName("root");
            po.setOrderType(inspectionDetailsBO.getOrderType());
            // The order source arrives as a string and must parse as an integer, or
            // NumberFormatException is thrown before any row is written.
            po.setOrderSource(Integer.valueOf(inspectionDetailsBO.getOrderSource()));
            po.setTradeMode(inspectionDetailsBO.getTradeMode());
            po.setPayMethod(FscPayTypeEnum.SHOULD_PAY.getCode());
            // An empty agreement id is turned into null so the stored column holds null rather
            // than an empty string.
            if(StringUtils.isEmpty(po.getAgreementId())) {
                po.setAgreementId(null);
            }
            fscShouldPayPOList.add(po);

            FscPenaltyOrder penaltyOrder = new FscPenaltyOrder();
            penaltyOrder.setFscPenaltyOrderId(penaltyOrderId);
            penaltyOrder.setOrderNo(orderNoList.get(i));
            penaltyOrder.setShouldPayId(shouldPayId);
            // The inspection, sale-voucher and purchaser-account ids arrive as strings and are
            // parsed to Long here. A value that is not numeric stops the whole batch.
            penaltyOrder.setInspectionId(Long.valueOf(inspectionDetailsBO.getInspectionVoucherId()));
            penaltyOrder.setInspectionCode(inspectionDetailsBO.getInspectionVoucherCode());
            penaltyOrder.setOrderId(Long.valueOf(inspectionDetailsBO.getSaleVoucherId()));
            penaltyOrder.setOrderCode(inspectionDetailsBO.getSaleVoucherNo());
            penaltyOrder.setPurAccountId(Long.valueOf(inspectionDetailsBO.getPurAccount()));
            penaltyOrder.setPurAccountName(inspectionDetailsBO.getPurAccountName());
            penaltyOrder.setBusiType(inspectionDetailsBO.getOrderSource());
            // The order amount is always the sale total, even when the penalty above was based on
            // the purchase total.
            penaltyOrder.setAmt(inspectionDetailsBO.getInspTotalSaleMoney());
            penaltyOrder.setOrderCreateTime(DateUtils.strToDate(inspectionDetailsBO.getOrderCreateTime(),
                    "yyyy-MM-dd HH:mm:ss"));
            penaltyOrder.setStatus("100");
            penaltyOrder.setPayRule(inspectionDetailsBO.getPayRule());
            penaltyOrder.setPayNode(inspectionDetailsBO.getPayNodeRule());
            penaltyOrder.setPaymentDay(inspectionDetailsBO.getPaymentDays());
            // The rule text shows the ratio at two decimals with half-down rounding. For example,
            // 5 becomes "5.00" and 5.125 becomes "5.12".
            penaltyOrder.setCalcRule("入库单金额 * " + penaltyRatio.setScale(2, BigDecimal.ROUND_HALF_DOWN) +
                    "% * 逾期天数");
            FscAccountPO accountPO = new FscAccountPO();
            accountPO.setOrgId(fscShouldPayPO.getPayerId());
            accountPO.setStatus(FscConstants.AccountStatus.VALID);
            // The valid account for the template's payer is looked up again on each pass, so every
            // penalty order in the batch carries the same account and org.
            accountPO = fscAccountMapper.getModelBy(accountPO);
            penaltyOrder.setAccountId(accountPO.getId());
            penaltyOrder.setOrgId(accountPO.getOrgId());
            penaltyOrderList.add(penaltyOrder);
            // Each link update pairs the template's payable id with this pass's new penalty
            // payable id.
            FscShouldPayPO penaltyPO = new FscShouldPayPO();
            penaltyPO.setShouldPayId(fscShouldPayPO.getShouldPayId());
            penaltyPO.setPenaltyShouldPayId(shouldPayId);
            updateList.add(penaltyPO);
        }

        // The batch writes run only after every inspection is mapped. An exception during the loop
        // therefore leaves nothing inserted by this method.
        fscShouldPayMapper.insertBatch(fscShouldPayPOList);
        fscPenaltyOrderMapper.insertBatch(penaltyOrderList);
        fscShouldPayMapper.updatePenaltyPayIdBatch(updateList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
