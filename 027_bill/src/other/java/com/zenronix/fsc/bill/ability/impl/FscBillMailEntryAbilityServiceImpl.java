/*
 * Registers the mailing of a settlement order's invoice, then refreshes the search index for that
 * order and its invoices. dealMailEntry checks the request, loads the settlement order and its
 * invoices for the given tenant, and takes the mail ID from the first invoice. It then hands a
 * copy of the request to the business-layer mail-entry service. Only when that service answers
 * "0000" does sendMq run. sendMq calls the order sync service and then the invoice sync service
 * for the same order and tenant.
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

/**
 * @Description 发票邮寄登记服务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillMailEntryAbilityService")
public class FscBillMailEntryAbilityServiceImpl implements FscBillMailEntryAbilityService {

    /**
     * Does the actual mail registration; its response code decides whether the search-index sync
     * runs at all.
     */
    @Autowired
    private FscBillMailEntryBusiService fscBillMailEntryBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscComOrderSyncAbilityService  fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    /**
     * @Description 发票邮寄登记
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealMailEntry")
    public FscBillMailEntryAbilityRspBO dealMailEntry(@RequestBody FscBillMailEntryAbilityReqBO reqBO) {
        // Rejects a null request or a missing order ID before any lookup, so the queries below
        // always receive an order ID.
        this.val(reqBO);

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // Looks up the order by both ID and tenant, so an ID belonging to another tenant yields
        // null and is rejected like a missing order.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191012", "查询结算单为空");
        }
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // All invoices of the order are fetched, but only the first element is read below, so its
        // mail ID stands for the whole order.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        if (CollectionUtils.isEmpty(fscInvoicePOS)) {
            throw new FscBusinessException("191012", "无法获取主单发票信息");
        }
        // A null mail ID is rejected before the business call, because the business request would
        // otherwise carry no mail ID.
        if (null == fscInvoicePOS.get(0).getMailId()) {
            throw new FscBusinessException("191012", "邮寄ID为空，请重新获取发票");
        }

        // A JSON round trip copies every field whose name matches in the business request type;
        // fields with no match are dropped.
        FscBillMailEntryBusiReqBO fscBillMailEntryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailEntryBusiReqBO.class);
        // A blank or missing send status defaults to "1", while any non-blank value from the
        // caller is kept.
        if(StringUtils.isBlank(reqBO.getSendStatus())){
            fscBillMailEntryBusiReqBO.setSendStatus("1");
        }
        fscBillMailEntryBusiReqBO.setMailId(fscInvoicePOS.get(0).getMailId());
        FscBillMailEntryBusiRspBO fscBillMailEntryBusiRspBO = fscBillMailEntryBusiService.dealMailEntry(fscBillMailEntryBusiReqBO);
        // Any code other than "0000" becomes an exception carrying the service's description, so
        // sendMq is skipped and the index is not touched.
        if (!"0000".equals(fscBillMailEntryBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191012",fscBillMailEntryBusiRspBO.getRespDesc());
        }
        this.sendMq(reqBO);
        return new FscBillMailEntryAbilityRspBO();
    }

    /**
     * Checks only the request object and its order ID; tenant and other fields pass through
     * unchecked.
     */
    private void val(FscBillMailEntryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参结算单ID为空");
        }

    }

    /**
     * Despite its name, makes two direct service calls in a fixed order, orders first and then
     * invoices, each keyed by order ID, tenant ID and tenant name.
     */
    private void sendMq(FscBillMailEntryAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 同步发票ES数据
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO=new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
