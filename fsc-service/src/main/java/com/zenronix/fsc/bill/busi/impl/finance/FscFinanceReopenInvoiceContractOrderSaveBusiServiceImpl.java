/*
 * Saves the temporary contract-order data for reopening an invoice: item rows, attachments and one
 * contract relation, all keyed by a single fscOrderId. A null fscOrderId in the request means a
 * new order, so a fresh id is generated. A non-null fscOrderId means an edit: the matching
 * temporary rows are looked up and deleted first, and then everything is re-inserted from the
 * request. Inserts run in a fixed order (items, then attachments, then the relation), and each
 * step is skipped when its input is empty or blank. The returned fscOrderId lets the caller send
 * the same id back on a later edit.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceOrderItemTempBo;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceReopenInvoiceContractOrderSaveBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceReopenInvoiceContractOrderSaveBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceReopenInvoiceContractOrderSaveBusiRspBO;
import com.zenronix.fsc.bo.FscAttachmentBO;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscOrderItemTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscOrderItemTempPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinanceReopenInvoiceContractOrderSaveBusiServiceImpl implements FscFinanceReopenInvoiceContractOrderSaveBusiService {
    @Autowired
    private FscOrderItemTempMapper fscOrderItemTempMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    @Override
    public FscFinanceReopenInvoiceContractOrderSaveBusiRspBO saveContractOrder(FscFinanceReopenInvoiceContractOrderSaveBusiReqBO fscCreatePlanOrderReqBO) {
        //先把之前的临时单子都删除,以合同id,订单id,为条件
        Long fscOrderId = fscCreatePlanOrderReqBO.getFscOrderId();//不为空表示修改,为空表示新增
        // Example: a request with no fscOrderId, two items, one attachment and a blank remark gets
        // a new id here. It ends with two item rows, one attachment row and no relation row.
        if (null == fscOrderId) {
            fscOrderId = Sequence.getInstance().nextId();//修改走原单,新增生成新订单
        } else {
            //临时表里查数据
            if (!CollectionUtils.isEmpty(fscCreatePlanOrderReqBO.getOrderItemList())) {
                // Old item rows are removed only when the request carries items, so an edit with
                // an empty item list keeps whatever item rows already exist. The query also
                // filters by the request's item ids, so stored rows for item ids that are not in
                // the request are kept.
                FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
                fscOrderItemTempPO.setFscOrderId(fscOrderId);
                fscOrderItemTempPO.setContractId(fscCreatePlanOrderReqBO.getContractId());
                fscOrderItemTempPO.setOrderItemIds(fscCreatePlanOrderReqBO.getOrderItemList().stream().map(FscFinanceOrderItemTempBo::getOrderItemId).collect(Collectors.toList()));
                // The rows are looked up first so they can be deleted by their own primary keys.
                List<FscOrderItemTempPO> fscOrderItemTempPOList = fscOrderItemTempMapper.getList(fscOrderItemTempPO);
                if (!CollectionUtils.isEmpty(fscOrderItemTempPOList)) {
                    //先删除SKU商品行
                    fscOrderItemTempMapper.deleteByIds(fscOrderItemTempPOList.stream().map(FscOrderItemTempPO::getId).collect(Collectors.toList()));
                }
            }

            //先删除订单附件
            FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
            // Attachments are matched by order id plus the contract id stored in objId, the same
            // pair the inserts below write.
            fscAttachmentTempPO.setFscOrderId(fscOrderId);//必须有
            fscAttachmentTempPO.setObjId(fscCreatePlanOrderReqBO.getContractId());  //合同id
            List<FscAttachmentTempPO> fscAttachmentTempPOList = fscAttachmentTempMapper.getList(fscAttachmentTempPO);
            if (!CollectionUtils.isEmpty(fscAttachmentTempPOList)) {
                // Attachment rows are deleted by attachmentId, which serves as their key.
                fscAttachmentTempMapper.delByIds(fscAttachmentTempPOList.stream().map(FscAttachmentTempPO::getAttachmentId).collect(Collectors.toList()));
            }

            //先删除订单关联关系
            FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
            // Unlike items, attachments and relations for this order and contract are cleared on
            // every edit, even when the request brings none to replace them.
            fscOrderRelationTempPO.setFscOrderId(fscOrderId);//必须有
            fscOrderRelationTempPO.setContractId(fscCreatePlanOrderReqBO.getContractId());  //合同id
            List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
            if (!CollectionUtils.isEmpty(fscOrderRelationTempPOList)) {
                fscOrderRelationTempMapper.delByIds(fscOrderRelationTempPOList.stream().map(FscOrderRelationTempPO::getId).collect(Collectors.toList()));
            }
        }
        //创单
        //创建SKU商品行表
        if (!CollectionUtils.isEmpty(fscCreatePlanOrderReqBO.getOrderItemList())) {
            // Each request item becomes one temp row tied to this order and contract; only the
            // description, model and order item id are copied from the request item.
            List<FscOrderItemTempPO> fscOrderItemTempPOList = new ArrayList<>();
            for (FscFinanceOrderItemTempBo fscFinanceOrderItemTempBo : fscCreatePlanOrderReqBO.getOrderItemList()) {
                FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
                fscOrderItemTempPO.setProductDescription(fscFinanceOrderItemTempBo.getProductDescription());
                fscOrderItemTempPO.setSpecificationsModel(fscFinanceOrderItemTempBo.getSpecificationsModel());
                fscOrderItemTempPO.setContractId(fscCreatePlanOrderReqBO.getContractId());
                fscOrderItemTempPO.setFscOrderId(fscOrderId);
                fscOrderItemTempPO.setOrderItemId(fscFinanceOrderItemTempBo.getOrderItemId());
                // Every row gets a new sequence id, so re-saving an order never reuses the ids of
                // the rows deleted above.
                fscOrderItemTempPO.setId(Sequence.getInstance().nextId());
                fscOrderItemTempPOList.add(fscOrderItemTempPO);
            }
            //FscFinanceOrderItemTempBo 转换成   FscOrderItemTempPO;
            fscOrderItemTempMapper.insertBatch(fscOrderItemTempPOList);
        }

        //创建附件集合
        if (!CollectionUtils.isEmpty(fscCreatePlanOrderReqBO.getAttachmentList())) {
            // One timestamp is taken so all attachments saved in the same call share the same
            // createTime.
            Date now = new Date();
            List<FscAttachmentTempPO> fscAttachmentTempPOS = new ArrayList<>();
            for (FscAttachmentBO attachmentBO : fscCreatePlanOrderReqBO.getAttachmentList()) {
                // JUtil.js builds the temp PO from the request attachment; the order, id, contract
                // and time fields are then overwritten, so any values the request had for them are
                // not kept.
                FscAttachmentTempPO attachmentPO = JUtil.js(attachmentBO, FscAttachmentTempPO.class);
                attachmentPO.setFscOrderId(fscOrderId);
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(fscCreatePlanOrderReqBO.getContractId());
                attachmentPO.setCreateTime(now);
                fscAttachmentTempPOS.add(attachmentPO);
            }
            fscAttachmentTempMapper.insertBatch(fscAttachmentTempPOS);
        }
        // A relation row is written only when the contract remark has non-whitespace text, so a
        // blank remark on an edit leaves the order with no relation row after the delete above.
        if (!StringUtils.isBlank(fscCreatePlanOrderReqBO.getContractRemark())) {
            //----- 创建订单关联关系表：fsc_order_relation_temp (设置与合同的关联关系 转换)
            List<FscOrderRelationTempPO> fscOrderRelationTempPOS = new ArrayList<>();
            FscOrderRelationTempPO financeRelPO = new FscOrderRelationTempPO();
            // Both orderId and fscOrderId on the relation are set to the same generated or
            // passed-in order id.
            financeRelPO.setOrderId(fscOrderId);
            financeRelPO.setId(Sequence.getInstance().nextId());
            financeRelPO.setFscOrderId(fscOrderId);
            financeRelPO.setContractId(fscCreatePlanOrderReqBO.getContractId());
            financeRelPO.setContractRemark(fscCreatePlanOrderReqBO.getContractRemark());
            fscOrderRelationTempPOS.add(financeRelPO);
            fscOrderRelationTempMapper.insertBatch(fscOrderRelationTempPOS);
        }
        FscFinanceReopenInvoiceContractOrderSaveBusiRspBO fscFinanceReopenInvoiceContractOrderSaveBusiRspBO = new FscFinanceReopenInvoiceContractOrderSaveBusiRspBO();
        // The caller gets back the new id in the create case, or its own id in the edit case.
        fscFinanceReopenInvoiceContractOrderSaveBusiRspBO.setFscOrderId(fscOrderId);
        // Success is returned unconditionally; nothing in this method sets another code.
        fscFinanceReopenInvoiceContractOrderSaveBusiRspBO.setRespCode("0000");
        fscFinanceReopenInvoiceContractOrderSaveBusiRspBO.setRespDesc("成功");
        return fscFinanceReopenInvoiceContractOrderSaveBusiRspBO;
    }
}
