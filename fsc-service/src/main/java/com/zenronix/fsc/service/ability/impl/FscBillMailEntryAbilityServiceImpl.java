/*
 * Records mailing details for a settlement order that has been invoiced, and is exposed as an HSF
 * service. dealMailEntry validates the request, loads the order and requires its state to equal
 * the INVOICED code. It then reads the order's invoices and takes the mail id from the first one.
 * The request is copied into the business-layer request, given a default send status and that mail
 * id, and passed to the business service. Only a "0000" response code lets the flow continue to
 * the sync step, which pushes both the order and its invoices to the sync services.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscBillMailEntryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillMailEntryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailEntryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillMailEntryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceInterface = FscBillMailEntryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscBillMailEntryAbilityServiceImpl implements FscBillMailEntryAbilityService {

    /**
     * Business-layer service that performs the mail entry itself; this class only checks
     * preconditions and builds its request.
     */
    @Autowired
    private FscBillMailEntryBusiService fscBillMailEntryBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Override
    public FscBillMailEntryAbilityRspBO dealMailEntry(FscBillMailEntryAbilityReqBO reqBO) {
        // Rejects a null request or a null order id before any lookup, so every query below
        // filters on a concrete id.
        val(reqBO);

        FscOrderPO fscOrderPO=new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The probe object carries only the order id; the query result replaces it, and null means
        // no matching order.
        fscOrderPO=fscOrderMapper.getModelBy(fscOrderPO);
        if(null==fscOrderPO){
            throw  new FscBusinessException("188888","查询结算单为空");
        }
        if(!FscBillStatus.INVOICED.getCode().equals(fscOrderPO.getOrderState())){
            throw  new FscBusinessException("188888","已开票的结算单才可录入发票信息");
        }
        FscInvoicePO fscInvoicePO=new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // Invoices are looked up by order id, and only the first row's mail id is used, so with
        // several invoices the rest do not affect the mail id.
        List<FscInvoicePO> fscInvoicePOS=fscInvoiceMapper.getList(fscInvoicePO);
        if(CollectionUtils.isEmpty(fscInvoicePOS)){
            throw  new FscBusinessException("188888","无法获取主单发票信息");
        }
        if(null==fscInvoicePOS.get(0).getMailId()){
            throw  new FscBusinessException("188888","邮寄ID为空，请重新获取发票");
        }

        // Serializing to JSON and parsing back copies the fields whose names match between the two
        // request types; fields the business type lacks are dropped.
        FscBillMailEntryBusiReqBO fscBillMailEntryBusiReqBO= JSON.parseObject(JSON.toJSONString(reqBO),FscBillMailEntryBusiReqBO.class);
        // A null, empty or whitespace-only send status becomes "1"; any non-blank value from the
        // caller is kept.
        if(StringUtils.isBlank(reqBO.getSendStatus())) {
            fscBillMailEntryBusiReqBO.setSendStatus("1");
        }
        fscBillMailEntryBusiReqBO.setMailId(fscInvoicePOS.get(0).getMailId());

        FscBillMailEntryBusiRspBO fscBillMailEntryBusiRspBO = fscBillMailEntryBusiService.dealMailEntry(fscBillMailEntryBusiReqBO);

        // Any code other than "0000" becomes an exception carrying the business service's
        // description, so the sync step below runs only after success.
        if (!"0000".equals(fscBillMailEntryBusiRspBO.getRespCode())){
            throw new FscBusinessException("188888", fscBillMailEntryBusiRspBO.getRespDesc());
        }
        sendMq(reqBO);
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillMailEntryAbilityRspBO.class);
    }

    private void val(FscBillMailEntryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("184000", "入参结算单ID为空");
        }
    }

    /**
     * 供结算单信息，同步给ES(供查询)
     */
    private void sendMq(FscBillMailEntryAbilityReqBO reqBO) {
        // Two separate sync requests are sent, both keyed only by the order id: one for the order
        // and one for its invoices.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO=new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
