/*
 * Switches an unpaid order payable to staged payment. The requested payable is loaded and must be
 * in to-pay state with nothing currently being paid. A user type is then derived from the payee
 * and trade mode and is passed to both the settlement check and the order service. Only when the
 * settlement check returns "0000" are the order's payables for that payee, other than
 * graded-payment ones, marked deleted; the order's payment type is then changed to staged. A
 * private helper alongside this builds a graded-payment payable with its own serial number and
 * inserts it.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSettleCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscShouldPayAccordingToOrderBusiService;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayAccordingToOrderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayAccordingToOrderBusiRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uoc.common.ability.api.PebExtOrderForFscPayChangeAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderForFscPayChangeAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderForFscPayChangeAbilityRspBO;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscShouldPayAccordingToOrderBusiServiceImpl implements FscShouldPayAccordingToOrderBusiService {


    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Payee id that identifies the operating organisation when user type is derived; the default
     * applies when the property is not set.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscBillOrderSettleCheckAbilityService fscBillOrderSettleCheckAbilityService;

    @Autowired
    private PebExtOrderForFscPayChangeAbilityService pebExtOrderForFscPayChangeAbilityService;

    @Override
    public FscShouldPayAccordingToOrderBusiRspBO dealShouldPayAccordingToOrder(FscShouldPayAccordingToOrderBusiReqBO reqBO) {

        if (reqBO.getShouldPayId() == null) {
            throw new FscBusinessException("198888", "入参[shouldPayId]不能为空！");
        }

        FscShouldPayPO shouldPayPo = new FscShouldPayPO();
        shouldPayPo.setShouldPayId(reqBO.getShouldPayId());
        shouldPayPo = fscShouldPayMapper.getModelBy(shouldPayPo);

        if (shouldPayPo == null) {
            throw new FscBusinessException("198888", "未查询到应付单相关信息！");
        }
        // Both conditions must hold. The status must equal TO_PAY, and payingAmount must compare
        // equal to zero, so 0.00 passes while 0.01 already in payment is rejected. compareTo
        // ignores scale, so 0 and 0.000 are treated alike.
        if (!shouldPayPo.getShouldPayStatus().equals(FscConstants.ShouldPayStatus.TO_PAY) || shouldPayPo.getPayingAmount().compareTo(BigDecimal.ZERO)!=0) {
            throw new FscBusinessException("198888", "当前应付单不是待付款状态！");
        }

        Integer userType=-1;

        // Example: a payee equal to operationOrgId gives 1 and any other payee gives 2, unless the
        // trade mode below is matchmaking, which forces 1 regardless of payee.
        if(shouldPayPo.getPayeeId().equals(operationOrgId)){
            userType=1;
        }else{
            userType=2;
        }

        if(shouldPayPo.getTradeMode()!=null && shouldPayPo.getTradeMode().equals(FscConstants.FscTradeMode.MATCHMAKING_MODE)){
            userType=1;
        }

        FscBillOrderSettleCheckAbilityReqBO abilityReqBO=new FscBillOrderSettleCheckAbilityReqBO();

        abilityReqBO.setOrderIds(Collections.singletonList(shouldPayPo.getOrderId()));
        abilityReqBO.setSettleType(FscConstants.SettleType.ORDER);
        abilityReqBO.setUserType(userType);
        // The check runs before any write, so a non-"0000" reply aborts with the checker's own
        // code and description and leaves the payables unchanged.
        FscBillOrderSettleCheckAbilityRspBO abilityRspBO = fscBillOrderSettleCheckAbilityService.dealOrderSettleCheck(abilityReqBO);
        if(!abilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(abilityRspBO.getRespCode(),abilityRspBO.getRespDesc());
        }


        // The update is keyed by order and payee and excludes graded-payment payables through
        // setShouldPayTypeNot. It therefore deletes every other payable of this order for this
        // payee, not only the requested one.
        FscShouldPayPO updatePayPo =new FscShouldPayPO();
        updatePayPo.setShouldPayStatus(FscConstants.ShouldPayStatus.DEL);
        updatePayPo.setPayeeId(shouldPayPo.getPayeeId());
        updatePayPo.setOrderId(shouldPayPo.getOrderId());
        updatePayPo.setShouldPayTypeNot(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
        fscShouldPayMapper.updateOrderPayStatus(updatePayPo);

        //更新采购订单
        PebExtOrderForFscPayChangeAbilityReqBO pebExtOrderForFscPayChangeAbilityReqBO =new PebExtOrderForFscPayChangeAbilityReqBO();
        pebExtOrderForFscPayChangeAbilityReqBO.setOrderId(shouldPayPo.getOrderId());
        pebExtOrderForFscPayChangeAbilityReqBO.setUserType(userType);
        pebExtOrderForFscPayChangeAbilityReqBO.setPayType(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE);
        // Runs after the status update and sends the same user type as the settlement check. A
        // non-"0000" reply raises an exception whose description has the order-change failure text
        // in front of it.
        PebExtOrderForFscPayChangeAbilityRspBO pebExtOrderForFscPayChangeAbilityRspBO = pebExtOrderForFscPayChangeAbilityService.dealFscPrePayChange(pebExtOrderForFscPayChangeAbilityReqBO);
        if(!pebExtOrderForFscPayChangeAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(pebExtOrderForFscPayChangeAbilityRspBO.getRespCode(),"修改订单支付信息失败："+pebExtOrderForFscPayChangeAbilityRspBO.getRespDesc());
        }

        return new FscShouldPayAccordingToOrderBusiRspBO();
    }


    /**
     * 生成应付单
     */
    private void dealShouldPayCreate(FscShouldPayPO shouldPayPo, BigDecimal orderAmt) {

        // Fills the passed object in place and inserts it. It sets a new id, the graded-payment
        // type, and orderAmt as the should-pay, to-pay and original amount, so a fresh payable
        // starts with its full amount outstanding.
        shouldPayPo.setShouldPayId(Sequence.getInstance().nextId());
        shouldPayPo.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
        shouldPayPo.setShouldPayAmount(orderAmt);
        List<String> serialNoList = null;
        // The serial rule comes from the number enum entry for the type; a type with no entry
        // raises 194311 before any serial request or insert.
        if (null != FscShouldPayNoEnum.getInstance(shouldPayPo.getShouldPayType())) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(shouldPayPo.getShouldPayType()).getDescr());
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");

            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
        } else {
            throw new FscBusinessException("194311", "应付类型没定义枚举");
        }
        shouldPayPo.setToPayAmount(orderAmt);
        shouldPayPo.setOriginalAmount(orderAmt);
        // One serial number was requested, and its first entry becomes the payable number.
        shouldPayPo.setShouldPayNo(serialNoList.get(0));
        fscShouldPayMapper.insert(shouldPayPo);
    }
}
