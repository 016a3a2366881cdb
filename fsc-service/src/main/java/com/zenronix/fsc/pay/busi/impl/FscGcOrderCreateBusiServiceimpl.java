/*
 * Stores a recommended purchase order from one request. It inserts the order header, then
 * batch-inserts item rows built from the commodity list and invoice rows built from the invoice
 * list. Each child row gets a new Sequence id and is linked to the order through the request's
 * fscOrderId and tenant fields. The order number and id taken from the request are then returned.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.dao.FscGcInvoiceMapper;
import com.zenronix.fsc.dao.FscGcOrderItemMapper;
import com.zenronix.fsc.dao.FscGcOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscGcOrderCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscGcOrderCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscGcOrderCreateBusiRspBO;
import com.zenronix.fsc.po.FscGcInvoicePO;
import com.zenronix.fsc.po.FscGcOrderItemPO;
import com.zenronix.fsc.po.FscGcOrderPO;
import com.zenronix.fsc.util.FscRu;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 国采订单生成、更新服务数据接口实现
 */
@Service
public class FscGcOrderCreateBusiServiceimpl implements FscGcOrderCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscGcOrderCreateBusiServiceimpl.class);
    @Autowired
    private FscGcInvoiceMapper fscGcInvoiceMapper;
    @Autowired
    private FscGcOrderItemMapper fscGcOrderItemMapper;
    @Autowired
    private FscGcOrderMapper fscGcOrderMapper;

    @Override
    public FscGcOrderCreateBusiRspBO createFscGcOrder(FscGcOrderCreateBusiReqBO reqBO) {
        // The response is marked successful before any insert, and insert exceptions are not
        // caught here, so they reach the caller instead of altering this response.
        FscGcOrderCreateBusiRspBO fscGcOrderCreateBusiRspBO = FscRu.success(FscGcOrderCreateBusiRspBO.class);

        // 1、组装入参 保存推荐采购订单
        FscGcOrderPO fscGcOrderPo = FscRu.js(reqBO, FscGcOrderPO.class);
        // New orders start with dealState "0", and their creation time is the server's current
        // time.
        fscGcOrderPo.setDealState("0");
        fscGcOrderPo.setCreateTime(new Date());
        fscGcOrderPo.setCreateOperId(reqBO.getUserId());
        fscGcOrderPo.setCreateOperName(reqBO.getName());
        fscGcOrderPo.setSysTenantId(reqBO.getSysTenantId());
        fscGcOrderPo.setSysTenantName(reqBO.getSysTenantName());
        // The id of the inserted header is not read back, and items and invoices link through
        // reqBO.getFscOrderId(), so the caller must supply that id.
        fscGcOrderMapper.insert(fscGcOrderPo);
        // 2、保存推荐采购订单明细
        if(ObjectUtil.isNotEmpty(reqBO.getCommodityBos())){
            List<FscGcOrderItemPO> list = new ArrayList<>();
            // Each commodity becomes one item row, and because the field names differ,
            // purchaseCount, tax, taxPrice and taxId are copied explicitly into num, taxRate,
            // taxAmt and taxCode.
            reqBO.getCommodityBos().forEach(bo ->{
                FscGcOrderItemPO  fscGcOrderItemPO = FscRu.js(bo,FscGcOrderItemPO.class);
                // Ids come from the Sequence generator rather than the database, so every row in
                // the batch has its id before insertion.
                fscGcOrderItemPO.setId(Sequence.getInstance().nextId());
                fscGcOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
                fscGcOrderItemPO.setNum(bo.getPurchaseCount());
                fscGcOrderItemPO.setTaxRate(bo.getTax());
                fscGcOrderItemPO.setTaxAmt(bo.getTaxPrice());
                fscGcOrderItemPO.setTaxCode(bo.getTaxId());
                fscGcOrderItemPO.setCreateTime(new Date());
                fscGcOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
                fscGcOrderItemPO.setSysTenantName(reqBO.getSysTenantName());
                list.add(fscGcOrderItemPO);
            });
            if(ObjectUtil.isNotEmpty(list)) {
                // All items go in one batch call, after the loop has built the full list.
                fscGcOrderItemMapper.insertBatch(list);
            }
        }
        // 3、保存推荐采购发票
        if(ObjectUtil.isNotEmpty(reqBO.getInvoiceBos())){
            // Invoice rows are converted as a whole list, then each receives an id, the order link
            // and the tenant fields before a single batch insert.
            List<FscGcInvoicePO> list = FscRu.jsl(reqBO.getInvoiceBos(),FscGcInvoicePO.class);
            if(ObjectUtil.isNotEmpty(list)) {
                list.forEach(bo -> {
                    bo.setId(Sequence.getInstance().nextId());
                    bo.setFscOrderId(reqBO.getFscOrderId());
                    bo.setSysTenantId(reqBO.getSysTenantId());
                    bo.setSysTenantName(reqBO.getSysTenantName());
                });
                fscGcInvoiceMapper.insertBatch(list);
            }
        }
        // 出参：结算单号、结算单ID
        fscGcOrderCreateBusiRspBO.setFscOrderNo(reqBO.getFscOrderNo());
        fscGcOrderCreateBusiRspBO.setFscOrderId(reqBO.getFscOrderId());
        return fscGcOrderCreateBusiRspBO;
    }


    private void validate(FscGcOrderCreateBusiReqBO reqBo) {
        if (null == reqBo) {
            throw new FscBusinessException("100001", "入参对象为空");
        }
    }

}
