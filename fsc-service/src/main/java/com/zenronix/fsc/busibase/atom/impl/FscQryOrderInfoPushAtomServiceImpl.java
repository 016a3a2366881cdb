/*
 * Gathers one settlement order's data into a single response: the order header, its optional
 * extension fields, its invoices with their attachments, and the source ids of its items. Each
 * part is read by the order id from the request through its own mapper and copied into the
 * response. Attachments for all invoices come from one query and are spread back onto the invoices
 * by object id. Items are read page by page rather than in one query.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscOrderExtFieldBo;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscQryOrderInfoPushAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAttachmentBO;
import com.zenronix.fsc.busibase.atom.bo.FscInvoiceBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtFieldMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtFieldPo;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryOrderInfoPushAtomServiceImpl implements FscQryOrderInfoPushAtomService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderExtFieldMapper fscOrderExtFieldMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Override
    public FscQryOrderInfoPushAtomRspBO qryOrderInfoPush(FscQryOrderInfoPushAtomReqBO reqBO) {
        FscQryOrderInfoPushAtomRspBO rspBO = new FscQryOrderInfoPushAtomRspBO();

        // 查询订单信息
        Long fscOrderId = reqBO.getFscOrderId();
        FscOrderPO fscOrderWhere = new FscOrderPO();
        fscOrderWhere.setFscOrderId(fscOrderId);
        // A missing order yields null here, and the first getter below then throws
        // NullPointerException, so the caller gets no partial response.
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(fscOrderWhere);

        rspBO.setFscOrderId(fscOrderPO.getFscOrderId());
        rspBO.setFscOrderNo(fscOrderPO.getOrderNo());
        rspBO.setTotalCharge(fscOrderPO.getTotalCharge());
        rspBO.setSupplierId(fscOrderPO.getSupplierId());
        rspBO.setSupplierName(fscOrderPO.getSupplierName());
        rspBO.setPurchaserId(fscOrderPO.getPurchaserId());
        rspBO.setPurchaserName(fscOrderPO.getPurchaserName());
        rspBO.setCreateOperId(fscOrderPO.getCreateOperId());
        rspBO.setCreateOperName(fscOrderPO.getCreateOperName());
        rspBO.setOrderSource(fscOrderPO.getOrderSource());

        FscOrderExtFieldPo fscOrderExtFieldPo = new FscOrderExtFieldPo();
        fscOrderExtFieldPo.setFscOrderId(fscOrderPO.getFscOrderId());
        FscOrderExtFieldPo orderExtFieldPo = fscOrderExtFieldMapper.getModelBy(fscOrderExtFieldPo);
        // Extension fields are optional; when no row exists, the response's extension BO stays
        // unset instead of the call failing.
        if (ObjectUtil.isNotNull(orderExtFieldPo)) {
            rspBO.setFscExtOrderExtFieldBo(JUtil.js(orderExtFieldPo, FscOrderExtFieldBo.class));

        }

        // 查询订单发票列表
        FscInvoicePO fscInvoiceWhere = new FscInvoicePO();
        fscInvoiceWhere.setFscOrderId(fscOrderId);
        List<FscInvoicePO> fscInvoiceList = fscInvoiceMapper.getList(fscInvoiceWhere);

        List<FscInvoiceBO> fscInvoiceBOList = JUtil.jsl(fscInvoiceList, FscInvoiceBO.class);

        // 查询发票附件
        if(CollectionUtil.isNotEmpty(fscInvoiceList)){
            FscAttachmentPO fscAttachmentWhere = new FscAttachmentPO();
            // One query across all invoice ids, filtered to the invoice attachment type, replaces
            // a lookup per invoice. It runs only when invoices exist, so an empty id list is never
            // sent.
            fscAttachmentWhere.setObjIds(fscInvoiceList.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList()));
            fscAttachmentWhere.setObjType(FscConstants.AttachmentObjType.INVOICE);
            List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(fscAttachmentWhere);

            // Grouping by objId maps each invoice id to its attachments. For example, attachments
            // a and b on invoice 11 and c on invoice 12 give {11:[a,b], 12:[c]}.
            Map<Long, List<FscAttachmentBO>> objIdAttachListMap = attachmentPOList.stream().map(e -> JUtil.js(e, FscAttachmentBO.class)).collect(Collectors.groupingBy(FscAttachmentBO::getObjId));

            // 组装发票内附件
            if(MapUtil.isNotEmpty(objIdAttachListMap)){
                // An invoice with no matching attachments gets null instead of an empty list. When
                // nothing matched at all, the lists are left as the copy produced them.
                fscInvoiceBOList.forEach(e -> e.setFscExtAttachmentBOList(CollectionUtil.isEmpty(objIdAttachListMap.get(e.getInvoiceId()))?null:objIdAttachListMap.get(e.getInvoiceId())));
            }
        }

        rspBO.setFscExtInvoiceBOList(fscInvoiceBOList);


        // 查询订单明细（仅需源单id，无需分页一次性返回即可）
        List<FscOrderItemBO> fscOrderItemBOList = new ArrayList<>();

        /** 进行分页 以减轻数据量 */
        int pageNo = 1;
        int totalPage = 1;
        // Pages hold 5000 rows. For example, 12000 items take three passes of 5000, 5000 and 2000,
        // all appended to one list that is returned unpaged.
        do {
            FscOrderItemPO where = new FscOrderItemPO();
            where.setFscOrderId(fscOrderId);
            Page<FscOrderItemPO> page = new Page<>();
            page.setPageNo(pageNo);
            page.setPageSize(5000);
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getListPage(where, page);
            if(CollectionUtil.isNotEmpty(fscOrderItemList)){
                fscOrderItemBOList.addAll(fscOrderItemList.stream().map(e -> {
                    FscOrderItemBO fscOrderItemBO = new FscOrderItemBO();
                    fscOrderItemBO.setFscOrderId(e.getFscOrderId());
                    fscOrderItemBO.setAcceptOrderId(e.getAcceptOrderId());
                    fscOrderItemBO.setOrderId(e.getOrderId());
                    fscOrderItemBO.setOrderItemId(e.getOrderItemId());
                    return fscOrderItemBO;
                }).collect(Collectors.toList()));
            }

            // The total page count is read after each query. The loop moves on only while the
            // incremented page number does not pass it, so a total of zero or one stops after the
            // first pass.
            totalPage = page.getTotalPages();
        } while (++pageNo <= totalPage && pageNo > 1);

        rspBO.setFscExtOrderItemBOList(fscOrderItemBOList);


        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
