/*
 * Signs in a batch of settlement adjustment orders one id at a time. For each id it loads the
 * adjustment, loads its invoices, checks that the invoice total equals the adjustment amount, and
 * then calls the adjust-invoice sign busi service. Any failed check throws and aborts the whole
 * batch, but ids handled earlier have already been sent to the busi service. It returns one result
 * entry per processed id, in input order.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscBillAdjustInvoiceSignInAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAdjustInvoiceSignInAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillAdjustInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAdjustInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.dao.FscGoodsDeductionAdjustMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.po.FscGoodsDeductionAdjustPO;
import com.zenronix.fsc.po.FscInvoicePO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillAdjustInvoiceSignInAbilityService")
public class FscBillAdjustInvoiceSignInAbilityServiceImpl implements FscBillAdjustInvoiceSignInAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillAdjustInvoiceSignInAbilityServiceImpl.class);

    @Autowired
    private FscBillAdjustInvoiceSignBusiService fscBillAdjustInvoiceSignBusiService;
    @Autowired
    private FscGoodsDeductionAdjustMapper fscGoodsDeductionAdjustMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * The response list holds one entry per id, in the same order as the ids in the request.
     */
    @Override
    @PostMapping("fscAdjustInvoiceSignIn")
    public FscBillInvoiceSignInAbilityRspBO fscAdjustInvoiceSignIn(@RequestBody FscBillAdjustInvoiceSignInAbilityReqBO reqBO) {
        FscBillInvoiceSignInAbilityRspBO fscBillInvoiceSignInAbilityRspBO = new FscBillInvoiceSignInAbilityRspBO();
        List<FscBillInvoiceSignBO> fscBillInvoiceSignBOList = new ArrayList<FscBillInvoiceSignBO>();
        // Null or empty id list is rejected before any lookup.
        if (ObjectUtils.isEmpty(reqBO.getFscAdjustIds())) {
            throw new ZTBusinessException("结算调整单id不能为空");
        }
        for (Long fscAdjustId : reqBO.getFscAdjustIds()) {
            // The result entry carries no adjustment id; callers match entries to ids by position
            // only.
            FscBillInvoiceSignBO fscBillInvoiceSignBO = new FscBillInvoiceSignBO();
            //查询调整单信息
            FscGoodsDeductionAdjustPO fscGoodsDeductionAdjustPo = new FscGoodsDeductionAdjustPO();
            fscGoodsDeductionAdjustPo.setFscAdjustId(fscAdjustId);
            fscGoodsDeductionAdjustPo.setSysTenantId(reqBO.getSysTenantId());
            fscGoodsDeductionAdjustPo.setSysTenantName(reqBO.getSysTenantName());
            // The lookup is by adjustment id plus tenant. A missing record, or one without an
            // adjustment number, is treated as not found.
            fscGoodsDeductionAdjustPo = fscGoodsDeductionAdjustMapper.getModelBy(fscGoodsDeductionAdjustPo);
            if (fscGoodsDeductionAdjustPo == null || ObjectUtils.isEmpty(fscGoodsDeductionAdjustPo.getFscAdjustNo())) {
                throw new ZTBusinessException("结算调整单不存在");
            }
            //查询调整单关联的发票信息
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            // Invoices are looked up by putting the adjustment id in the order-id field, filtered
            // by tenant only.
            fscInvoicePO.setFscOrderId(fscAdjustId);
            fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            // No invoices for the id aborts the batch, naming the adjustment number in the
            // message.
            List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if (ObjectUtils.isEmpty(invoicePOList)) {
                throw new ZTBusinessException("结算调整单" + fscGoodsDeductionAdjustPo.getFscAdjustNo() + "没有发票信息");
            }
            //校验发票总金额和调整单金额是否匹配
            BigDecimal invoiceAmount = invoicePOList.stream()
                    .map(FscInvoicePO::getAmt)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // compareTo ignores scale, so 100.0 and 100.00 match. Example: invoices of 60.00 and
            // 40.00 sum to 100.00; an adjustment amount of 100 passes, but 99.99 throws. A null
            // invoice amount or a null adjustment amount causes a NullPointerException.
            if (invoiceAmount.compareTo(fscGoodsDeductionAdjustPo.getFscAdjustAmount()) != 0) {
                throw new ZTBusinessException("结算调整单" + fscGoodsDeductionAdjustPo.getFscAdjustNo() + "发票总金额（元）和调整单金额不一致");
            }
            //执行签收业务逻辑
            FscBillAdjustInvoiceSignBusiReqBO fscBillAdjustInvoiceSignBusiReqBO = new FscBillAdjustInvoiceSignBusiReqBO();
            fscBillAdjustInvoiceSignBusiReqBO.setFscAdjustId(fscAdjustId);
            fscBillAdjustInvoiceSignBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscBillAdjustInvoiceSignBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
            // The busi service is called only after all checks for this id have passed.
            FscBillOrderInvoiceSignBusiRspBO busiRspBO = fscBillAdjustInvoiceSignBusiService.dealAdjustInvoiceSign(fscBillAdjustInvoiceSignBusiReqBO);
            // A response code other than 0000 is only logged; the loop goes on to the next id.
            if (!"0000".equals(busiRspBO.getRespCode())) {
                log.info("结算调整单签收失败:结算调整单id:{}", fscAdjustId);
            }
            // Each id that gets this far is recorded with signIsSuccess true and the message 成功,
            // whatever code the busi service returned.
            fscBillInvoiceSignBO.setSignIsSuccess(true);
            fscBillInvoiceSignBO.setSignMsg("成功");
            fscBillInvoiceSignBOList.add(fscBillInvoiceSignBO);

        }
        // The response carries only the result list; no response code is set here.
        fscBillInvoiceSignInAbilityRspBO.setFscBillInvoiceSignBOList(fscBillInvoiceSignBOList);
        return fscBillInvoiceSignInAbilityRspBO;
    }

}
