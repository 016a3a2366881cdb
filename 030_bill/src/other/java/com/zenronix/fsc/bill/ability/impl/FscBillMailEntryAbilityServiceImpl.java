/*
 * Records the invoice mailing details for a settlement order, then triggers the order and invoice
 * sync calls. dealMailEntry checks the request and loads the order, which must be in the invoiced
 * state. It takes the mail id from the first invoice row of that order and copies the request into
 * the business-layer request. It fills in the default send status and that mail id, then hands the
 * write to the mail-entry business service. Only when that service answers with code "0000" does
 * sendMq run the order sync and then the invoice sync; each earlier failure is raised as
 * FscBusinessException.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillMailEntryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillMailEntryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillMailEntryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillMailEntryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillMailEntryAbilityService")
public class FscBillMailEntryAbilityServiceImpl implements FscBillMailEntryAbilityService {
    
    /**
     * The business service does the actual write; this class only validates, gathers the mail id
     * and forwards.
     */
    @Autowired
    private FscBillMailEntryBusiService fscBillMailEntryBusiService;
    /**
     * 结算单发票寄送信息录入提交
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealMailEntry")
    public FscBillMailEntryAbilityRspBO dealMailEntry(@RequestBody FscBillMailEntryAbilityReqBO reqBO) {

        // 入参校验
        val(reqBO);

        // 根据结算单ID获取信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The order is looked up by id alone, and a missing row ends the request before any
        // invoice lookup.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(null == fscOrderPO){
            throw new FscBusinessException("191012", "查询结算单为空");
        }
        // The comparison calls equals on the INVOICED code, so a null order state also fails the
        // check and is rejected.
        if(!FscBillStatus.INVOICED.getCode().equals(fscOrderPO.getOrderState())){
            throw new FscBusinessException("191012", "已开票的结算单才可录入发票信息");
        }

        // 通过结算单ID 在 FSC_INVOICE 获取信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // Every invoice row of the order is fetched, but only the first row's mail id is checked
        // and passed on, so with several rows the other rows' mail ids are never consulted.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        if(CollectionUtils.isEmpty(fscInvoicePOS)){
            throw new FscBusinessException("191012", "无法获取主单发票信息");
        }
        if(null == fscInvoicePOS.get(0).getMailId()){
            throw new FscBusinessException("191012", "邮寄ID为空，请重新获取发票");
        }

        // The JSON round trip copies each property whose name also exists on the business request
        // type; properties that type lacks are dropped.
        FscBillMailEntryBusiReqBO fscBillMailEntryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailEntryBusiReqBO.class);
        // 发送状态默认发送
        if(StringUtils.isBlank(reqBO.getSendStatus())){
            // A null, empty or whitespace-only send status becomes "1"; any other supplied value
            // is kept as is.
            fscBillMailEntryBusiReqBO.setSendStatus("1");
        }
        // 设置FSC_INVOICE的 MAIL_ID
        fscBillMailEntryBusiReqBO.setMailId(fscInvoicePOS.get(0).getMailId());
        // 录入发票寄送信息
        FscBillMailEntryBusiRspBO fscBillMailEntryBusiRspBO = fscBillMailEntryBusiService.dealMailEntry(fscBillMailEntryBusiReqBO);
        // Any other code, including null, becomes an exception carrying the business service's
        // description, so sendMq below runs only after a successful entry.
        if(!("0000".equals(fscBillMailEntryBusiRspBO.getRespCode()))){
            throw new FscBusinessException("191012", fscBillMailEntryBusiRspBO.getRespDesc());
        }

        /**
         * 同步 ES
         */
        sendMq(reqBO);

        return new FscBillMailEntryAbilityRspBO();
    }
    /**
     * Field injection fills these before any request is served, so declaring them below
     * dealMailEntry does not affect its use of them.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    /**
     * Rejects a null request or a null order id with code 191000; no other request field is
     * checked here.
     */
    private void val(FscBillMailEntryAbilityReqBO reqBO) {
        if(null == reqBO){
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if(null == reqBO.getOrderId()){
            throw new FscBusinessException("191000", "入参结算单ID为空");
        }
    }

    /**
     * Calls the order sync first and the invoice sync second, both keyed only by the order id;
     * neither response is inspected.
     */
    private void sendMq(FscBillMailEntryAbilityReqBO reqBO) {
        //主单同步es服务
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //发票同步es服务
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO=new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
