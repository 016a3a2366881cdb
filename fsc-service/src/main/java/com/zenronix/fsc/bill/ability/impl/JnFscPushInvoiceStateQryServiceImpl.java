/*
 * Answers a query for a settlement order's invoicing state, giving one row per related order. It
 * loads the order by id and maps its state to a two-character code according to the order source.
 * It then reads the order's relation rows from the current or history relation table, and takes
 * the bill date from the first invoice found. Every row carries the same state code, the order's
 * create time as apply time, and the bill date only when the code is "02". Order sources other
 * than 2 and 3 get a response with no rows set.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.JnFscPushInvoiceStateQryService;
import com.zenronix.fsc.bill.ability.bo.JnFscOrdInvoiceStateBO;
import com.zenronix.fsc.bill.ability.bo.JnFscPushInvoiceStateQryReqBO;
import com.zenronix.fsc.bill.ability.bo.JnFscPushInvoiceStateQryRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationHisMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 开票状态推送电子商务平台查询 impl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.JnFscPushInvoiceStateQryService")
public class JnFscPushInvoiceStateQryServiceImpl implements JnFscPushInvoiceStateQryService {

    private static final Logger log = LoggerFactory.getLogger(JnFscPushInvoiceStateQryServiceImpl.class);
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderRelationHisMapper fscOrderRelationHisMapper;

    @Override
    @PostMapping("qryPushInvoiceState")
    public JnFscPushInvoiceStateQryRspBO qryPushInvoiceState(@RequestBody JnFscPushInvoiceStateQryReqBO reqBO) {
        log.info("开票状态推送电子商务平台查询入参：{}", JSON.toJSONString(reqBO));
        String invoiceState;
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy replaces the probe object with the stored order, so a null result means the
        // id matched nothing and the query stops with an exception.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new ZTBusinessException("未查询到当前结算单["+reqBO.getFscOrderId()+"]信息");
        }
        //2-电商结算单 3-协议类结算单
        if ("2".equals(fscOrderPO.getOrderSource().toString())) {
           invoiceState =  getEcInvoiceState(fscOrderPO.getOrderState());
        }else if ("3".equals(fscOrderPO.getOrderSource().toString())){
            invoiceState =  getAgrInvoiceState(fscOrderPO.getOrderState());
        }else {
            return new JnFscPushInvoiceStateQryRspBO();
        }

        Date createTime = fscOrderPO.getCreateTime();
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOS;
        // A cancelled main order has its relations looked up through the history mapper, and every
        // other state uses the current relation mapper. Either way an empty list aborts with an
        // exception.
        if (FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(fscOrderPO.getOrderState())) {
            fscOrderRelationPOS = fscOrderRelationHisMapper.getList(fscOrderRelationPO);
        } else {
            fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        }
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            throw new ZTBusinessException("未查询到当前结算单["+reqBO.getFscOrderId()+"]验收单信息");
        }

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        // If the order has no invoice rows, billDate keeps its initial value. Only the first
        // invoice in mapper order is consulted.
        String billDate = "";
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            billDate = fscInvoicePOS.get(0).getBillDate();
        }
        // The lambda can only capture effectively final locals, and billDate is reassigned above,
        // so it is copied here.
        String finalBillDate = billDate;
        List<JnFscOrdInvoiceStateBO> jnFscPushInvoiceStateBoList = fscOrderRelationPOS.stream().map(po -> {
            JnFscOrdInvoiceStateBO jnFscPushInvoiceStateBo = new JnFscOrdInvoiceStateBO();
            jnFscPushInvoiceStateBo.setSaleOrderId(po.getOrderId().toString());
            jnFscPushInvoiceStateBo.setInvoiceState(invoiceState);
            // Every row shares the settlement order's create time, not a per-relation time.
            jnFscPushInvoiceStateBo.setApplyTime(DateUtil.dateToStrLong(createTime));
            // For example, an e-commerce order in INVOICED state maps to "02" and gets its invoice
            // time set. Codes "00", "01" and "03" leave the invoice time unset.
            if ("02".equals(invoiceState)) {
                jnFscPushInvoiceStateBo.setInvoiceTime(finalBillDate);
            }
            return jnFscPushInvoiceStateBo;
        }).collect(Collectors.toList());
        JnFscPushInvoiceStateQryRspBO rspBO = new JnFscPushInvoiceStateQryRspBO();
        rspBO.setRows(jnFscPushInvoiceStateBoList);
        return rspBO;
    }


    /**
     * Maps e-commerce order states: invoicing in progress gives "01", cancellation "00", invoiced
     * "02" and rejected "03". Any other state, including null, falls through to "00".
     */
    private String getEcInvoiceState(Integer orderState) {
        if (FscBillStatus.INVOICING_DEALLING.getCode().equals(orderState)) {
            return "01";
        } else if (FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(orderState)) {
            return "00";
        } else if (FscBillStatus.INVOICED.getCode().equals(orderState)) {
            return "02";
        } else if (FscBillStatus.REJECT.getCode().equals(orderState)) {
            return "03";
        }
        return "00";
    }

    /**
     * Maps agreement order states: TO_BE_RECONCILED gives "01", cancellation "00" and invoiced
     * "02". There is no "03" branch, so REJECT yields "00" like any unmatched state.
     */
    private String getAgrInvoiceState(Integer orderState) {
        if (FscBillStatus.TO_BE_RECONCILED.getCode().equals(orderState)) {
            return "01";
        } else if (FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(orderState)) {
            return "00";
        } else if (FscBillStatus.INVOICED.getCode().equals(orderState)) {
            return "02";
        }
        return "00";
    }
}
