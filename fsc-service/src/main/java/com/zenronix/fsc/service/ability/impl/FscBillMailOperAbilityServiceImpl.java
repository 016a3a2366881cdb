/*
 * Performs an invoice mail operation and then refreshes the search index for the affected orders.
 * The request is validated, converted through a JSON round trip and handed to the busi service. A
 * non-0000 result aborts with an exception before any index sync happens. On success, the invoices
 * linked to the request's mail ids are loaded and reduced to distinct order ids. One sync request
 * is sent per order, and the busi response is then converted back into the ability response.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscBillMailOperAbilityService;
import com.zenronix.fsc.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailOperAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailOperAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscBillMailOperBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description 发票寄送
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillMailOperAbilityService.class)
public class FscBillMailOperAbilityServiceImpl implements FscBillMailOperAbilityService {

    @Autowired
    private FscBillMailOperBusiService fscBillMailOperBusiService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    /**
     * Used only to look up invoices by mail id, so that the sync step knows which orders were
     * touched.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Override
    public FscBillMailOperAbilityRspBO dealMailOper(FscBillMailOperAbilityReqBO reqBO) {
        // 入参校验
        val(reqBO);
        // 入参转换
        FscBillMailOperBusiReqBO fscBillMailOperBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailOperBusiReqBO.class);
        // 调用核心服务，发票寄送核心逻辑
        FscBillMailOperBusiRspBO fscBillMailOperBusiRspBO = fscBillMailOperBusiService.dealMailOper(fscBillMailOperBusiReqBO);
        // 校验核心服务是否成功
        if (!"0000".equals(fscBillMailOperBusiRspBO.getRespCode())) {
            // A failure becomes an exception carrying the busi description, so the invoice lookup
            // and index sync below run only after a successful operation.
            throw new FscBusinessException("188888", fscBillMailOperBusiRspBO.getRespDesc());
        }

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setMailIds(reqBO.getMailIds());
        List<FscInvoicePO> fscInvoiceList = fscInvoiceMapper.getList(fscInvoicePO);
        // Spring StringUtils.isEmpty on a list only tests for null, because a list never equals an
        // empty string. An empty list therefore passes, and the stream below then yields no ids
        // and nothing is sent.
        if (!StringUtils.isEmpty(fscInvoiceList)) {
            // 同一个订单可能有多条邮寄记录，按订单去重后同步es
            List<Long> fscOrderIdList = fscInvoiceList.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());

            // 发票邮寄信息异步同步ES
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            // The same request object is reused, with its order id overwritten each round. The
            // shown sync implementation reads the id into its own message before returning.
            // Example: invoices for orders 5, 5 and 8 give two sends, one for 5 and one for 8.
            for (Long fscOrderId : fscOrderIdList) {
                fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
            }
        }

        // 出参转换
        return JSON.parseObject(JSON.toJSONString(fscBillMailOperBusiRspBO), FscBillMailOperAbilityRspBO.class);
    }

    /**
     * These are null checks only. Sender name, phone and address are required for operation types
     * 1 and 3, any other non-null type skips them, and an empty string still passes. mailIds must
     * be a non-empty collection for every type.
     */
    private void val(FscBillMailOperAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "入参对象为空");
        }
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("184000", "入参[getOperType]为空");
        }
        if (1 == reqBO.getOperType().intValue() || 3 == reqBO.getOperType().intValue()) {
            // 操作类型为1或3时，寄送相关信息必填
            if (null == reqBO.getSendName()) {
                throw new FscBusinessException("184000", "入参[sendName]为空");
            }
            if (null == reqBO.getSendPhone()) {
                throw new FscBusinessException("184000", "入参[sendPhone]为空");
            }
            if (null == reqBO.getSendAddr()) {
                throw new FscBusinessException("184000", "入参[sendAddr]为空");
            }
        }
        if (CollectionUtils.isEmpty(reqBO.getMailIds())) {
            throw new FscBusinessException("184000", "入参[mailIds]为空");
        }
    }
}
