/*
 * Records an outgoing payment in three steps. First it finds or creates the out-pay order header
 * by order number and tenant. It then adds plan records and order relations under that header's
 * id, and may mark the request's invoices as paid. The header's id is shared state that every
 * later insert reads, so the header step must run first. Each insert step skips rows already
 * stored, so repeating a request does not duplicate stored plans or relations.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOutPayOrderMapper;
import com.zenronix.fsc.dao.FscOutPayRecordMapper;
import com.zenronix.fsc.dao.FscOutPayRelationMapper;
import com.zenronix.fsc.pay.busi.api.FscCreateOutPayRecordBusiService;
import com.zenronix.fsc.pay.busi.bo.FscCreateOutPayRecordBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreateOutPayRecordBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscOutPayRecordBusiBO;
import com.zenronix.fsc.pay.busi.bo.FscOutPayRelationBusiBO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOutPayOrderPO;
import com.zenronix.fsc.po.FscOutPayRecordPO;
import com.zenronix.fsc.po.FscOutPayRelationPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class FscCreateOutPayRecordBusiServiceImpl implements FscCreateOutPayRecordBusiService {
    @Autowired
    private FscOutPayRecordMapper fscOutPayRecordMapper;
    @Autowired
    private FscOutPayRelationMapper fscOutPayRelationMapper;
    @Autowired
    private FscOutPayOrderMapper fscOutPayOrderMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Override
    public FscCreateOutPayRecordBusiRspBO createOutPayRecord(FscCreateOutPayRecordBusiReqBO reqBO) {
        FscCreateOutPayRecordBusiRspBO rspBO = new FscCreateOutPayRecordBusiRspBO();
        // The response is set to success before any work and is never changed afterwards, so a
        // failure shows up only as an exception thrown by a mapper call.
        rspBO.setStatus("SUCCESS");
        rspBO.setMessage("\u6210\u529f");
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("\u6210\u529f");
        // 转出金额单
        FscOutPayOrderPO fscOutPayOrderPo = new FscOutPayOrderPO();
        fscOutPayOrderPo.setOutPayOrderNo(reqBO.getOutPayOrderNo());
        fscOutPayOrderPo.setSysTenantId(reqBO.getSysTenantId());
        // The lookup is scoped to the order number and tenant; reusing a found header keeps a
        // single header per number and tenant across repeated calls.
        fscOutPayOrderPo = fscOutPayOrderMapper.getModelBy(fscOutPayOrderPo);
        if (null == fscOutPayOrderPo) {
            fscOutPayOrderPo = new FscOutPayOrderPO();
            // Same-named properties are copied from the request, then the id, creation time, fixed
            // creator (user 1, "admin") and write-off flag 0 are set explicitly.
            BeanUtils.copyProperties(reqBO, fscOutPayOrderPo);
            // This generated id links the header to every plan record and relation inserted below.
            fscOutPayOrderPo.setOutPayOrderId(Sequence.getInstance().nextId());
            fscOutPayOrderPo.setCreateTime(new Date());
            fscOutPayOrderPo.setCreateOperUserId(1L);
            fscOutPayOrderPo.setCreateOperUserName("admin");
            fscOutPayOrderPo.setWriteOffFlag(Integer.parseInt("0"));
            fscOutPayOrderPo.setSysTenantId(reqBO.getSysTenantId());
            fscOutPayOrderPo.setSysTenantName(reqBO.getSysTenantName());
            fscOutPayOrderMapper.insert(fscOutPayOrderPo);
        }
        // 转出金额计划
        if (!CollectionUtils.isEmpty(reqBO.getOutPayRecordBusiBOList())) {
            // All plan numbers are gathered so that one query can find which of them are already
            // stored for this header.
            List<String> planNoList = reqBO.getOutPayRecordBusiBOList().stream().map(FscOutPayRecordBusiBO::getPlanNo).collect(Collectors.toList());
            FscOutPayRecordPO fscOutPayRecordPo = new FscOutPayRecordPO();
            fscOutPayRecordPo.setOutPayOrderId(fscOutPayOrderPo.getOutPayOrderId());
            fscOutPayRecordPo.setPlanNoS(planNoList);
            fscOutPayRecordPo.setSysTenantId(reqBO.getSysTenantId());
            // The query matches on header id, plan numbers and tenant, so a plan stored under a
            // different header does not count as existing here.
            List<FscOutPayRecordPO> fscOutPayRecordPoList = fscOutPayRecordMapper.getList(fscOutPayRecordPo);
            List<String> planNoExistsList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(fscOutPayRecordPoList)) {
                planNoExistsList = fscOutPayRecordPoList.stream().map(FscOutPayRecordPO::getPlanNo).collect(Collectors.toList());
            }
            List<FscOutPayRecordPO> FscOutPayRecordPOBatch = new ArrayList<>();
            for (FscOutPayRecordBusiBO outPayRecordBusiBOList : reqBO.getOutPayRecordBusiBOList()) {
                // Only stored rows are checked, not earlier entries of the same request. For
                // example, with plans A and B in the request and A already stored, only B is
                // inserted.
                if (!planNoExistsList.contains(outPayRecordBusiBOList.getPlanNo())) {
                    FscOutPayRecordPO fscOutPayRecordPoInsert = new FscOutPayRecordPO();
                    BeanUtils.copyProperties(outPayRecordBusiBOList, fscOutPayRecordPoInsert);
                    fscOutPayRecordPoInsert.setOutPayRecordId(Sequence.getInstance().nextId());
                    fscOutPayRecordPoInsert.setOutPayOrderId(fscOutPayOrderPo.getOutPayOrderId());
                    fscOutPayRecordPoInsert.setCreateTime(new Date());
                    fscOutPayRecordPoInsert.setCreateOperUserId(1L);
                    fscOutPayRecordPoInsert.setCreateOperUserName("admin");
                    fscOutPayRecordPoInsert.setWriteOffFlag(Integer.parseInt("0"));
                    // The payer second org and tenant come from the request as a whole, not from
                    // the individual plan entry.
                    fscOutPayRecordPoInsert.setPayerSecondOrgId(reqBO.getPayerSecondOrgId());
                    fscOutPayRecordPoInsert.setSysTenantId(reqBO.getSysTenantId());
                    fscOutPayRecordPoInsert.setSysTenantName(reqBO.getSysTenantName());
                    FscOutPayRecordPOBatch.add(fscOutPayRecordPoInsert);
                }
            }
            // When every plan already exists the batch is empty, and the insert call is skipped.
            if (!CollectionUtils.isEmpty(FscOutPayRecordPOBatch)) {
                fscOutPayRecordMapper.insertBatch(FscOutPayRecordPOBatch);
            }
        }
        // 转出金额订单关系表
        if (!CollectionUtils.isEmpty(reqBO.getOutPayRelationBOList())) {
            List<FscOutPayRelationPO> FscOutPayRelationPOinsertBatch = new ArrayList<>();
            for (FscOutPayRelationBusiBO fscOutPayRelationBOFor : reqBO.getOutPayRelationBOList()) {
                // 查询发票关联订单
                FscOrderPO fscOrderPo = new FscOrderPO();
                // Orders are found through the invoice: the code and number are matched in a join
                // of orders with invoices, scoped by tenant.
                fscOrderPo.setInvoiceCode(fscOutPayRelationBOFor.getInvoiceCode());
                fscOrderPo.setInvoiceNo(fscOutPayRelationBOFor.getInvoiceNo());
                fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
                Page<FscOrderPO> page = new Page<>();
                page.setPageNo(0);
                // At most 1000 orders are read per invoice, because only one page is requested.
                page.setPageSize(1000);
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getFscOrderJoinInvoiceListPage(fscOrderPo, page);
                // If no order matches the invoice, no relation is inserted for this entry.
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    //查询订单关联转出金额订单关系
                    FscOutPayRelationPO fscOutPayRelationPo = new FscOutPayRelationPO();
                    fscOutPayRelationPo.setFscOrderIdS(fscOrderPOS.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
                    fscOutPayRelationPo.setSysTenantId(reqBO.getSysTenantId());
                    // These are the relations already stored for any order tied to the invoice,
                    // whichever header they belong to.
                    List<FscOutPayRelationPO> outPayRelationPOList = fscOutPayRelationMapper.getList(fscOutPayRelationPo);
                    List<Long> fscOrderIdS = new ArrayList<>();
                    if (!ObjectUtils.isEmpty(outPayRelationPOList)) {
                        fscOrderIdS = outPayRelationPOList.stream().map(FscOutPayRelationPO::getFscOrderId).collect(Collectors.toList());
                    }
                    // 转出金额订单存在关系不添加
                    if (fscOrderIdS.contains(fscOutPayRelationBOFor.getFscOrderId())) {
                        continue;
                    }
                    FscOutPayRelationPO fscOutPayRelationPoInsert = new FscOutPayRelationPO();
                    BeanUtils.copyProperties(fscOutPayRelationBOFor, fscOutPayRelationPoInsert);
                    fscOutPayRelationPoInsert.setId(Sequence.getInstance().nextId());
                    fscOutPayRelationPoInsert.setCreateTime(new Date());
                    // Each new relation is marked as paid and linked to the header found or
                    // created above.
                    fscOutPayRelationPoInsert.setPayState(FscConstants.OUT_PAY_STATUS.PAY);
                    fscOutPayRelationPoInsert.setWriteOffFlag(Integer.parseInt("0"));
                    fscOutPayRelationPoInsert.setCreateOperUserId(1L);
                    fscOutPayRelationPoInsert.setCreateOperUserName("admin");
                    fscOutPayRelationPoInsert.setOutPayOrderId(fscOutPayOrderPo.getOutPayOrderId());
                    fscOutPayRelationPoInsert.setSecondOrgId(reqBO.getPayerSecondOrgId());
                    // The stored invoice amount comes from the entry's invoiceOtherAmount,
                    // replacing whatever the property copy set.
                    fscOutPayRelationPoInsert.setInvoiceAmount(fscOutPayRelationBOFor.getInvoiceOtherAmount());
                    fscOutPayRelationPoInsert.setSysTenantId(reqBO.getSysTenantId());
                    fscOutPayRelationPoInsert.setSysTenantName(reqBO.getSysTenantName());
                    FscOutPayRelationPOinsertBatch.add(fscOutPayRelationPoInsert);
                }
            }
            if (!CollectionUtils.isEmpty(FscOutPayRelationPOinsertBatch)) {
                fscOutPayRelationMapper.insertBatch(FscOutPayRelationPOinsertBatch);
            }

            // 发票支付状态更改
            if (2 == reqBO.getOutPayState().intValue()) {
                // Invoice ids are taken from every relation entry, including entries skipped above
                // as already related or as having no matching order.
                List<Long> invoiceIdList = reqBO.getOutPayRelationBOList().stream().map(FscOutPayRelationBusiBO::getInvoiceId).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(invoiceIdList)) {
                    FscInvoicePO set = new FscInvoicePO();
                    // Every listed invoice in this tenant gets pay status 1, in a single update.
                    set.setPayStatus(1);
                    FscInvoicePO where = new FscInvoicePO();
                    where.setInvoiceIds(invoiceIdList);
                    where.setSysTenantId(reqBO.getSysTenantId());
                    fscInvoiceMapper.updateBy(set, where);
                }
            }


        }
        return rspBO;
    }
}
