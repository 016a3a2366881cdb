/*
 * Brings a settlement order in line with a changed upstream order inside one transaction. After
 * loading the order by id, it first deletes all rows of each removed item. Then, for each entry in
 * the item map, it either updates the existing item's quantity and amounts, or creates the item
 * with its extension, relation, relation extension and invoice rows. Next it sums the item amounts
 * into the order's total charge and upserts the receiving information. When a parameter map is
 * given, it asks the status flow service to move the order on from the state read at the start.
 * Any exception rolls back all of these writes.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdateFscOrderBusiReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdateFscOrderBusiRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscUpdateFscOrderBusiService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemExtMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderReceiveMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationExtMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderItemExtPO;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderReceivePO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationExtPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 电商订单更新：B2B/ECC 运营订单变更后同步结算单——删除移除的明细，按最新明细数据更新或新增明细/关系/开票信息，
 * 重算结算单总金额，更新收货信息，并按 paramMap 流转结算单状态
 */
@Service
public class BkFscUpdateFscOrderBusiServiceImpl implements BkFscUpdateFscOrderBusiService {

    /**
     * Business name passed to the status flow service to label this transition.
     */
    private static final String BUSI_NAME = "电商订单更新";

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;
    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;
    @Autowired
    private BkFscOrderItemExtMapper bkFscOrderItemExtMapper;
    @Autowired
    private BkFscOrderRelationMapper bkFscOrderRelationMapper;
    @Autowired
    private BkFscOrderRelationExtMapper bkFscOrderRelationExtMapper;
    @Autowired
    private BkFscOrderInvoiceMapper bkFscOrderInvoiceMapper;
    @Autowired
    private BkFscOrderReceiveMapper bkFscOrderReceiveMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BkFscUpdateFscOrderBusiRspBo updateFscOrder(BkFscUpdateFscOrderBusiReqBo reqBo) {
        if (reqBo.getFscOrderId() == null) {
            throw new FscBusinessException("191014", "电商订单更新入参结算单ID不能为空");
        }
        BkFscOrderPO orderQry = new BkFscOrderPO();
        orderQry.setFscOrderId(reqBo.getFscOrderId());
        BkFscOrderPO orderPO = bkFscOrderMapper.getModelBy(orderQry);
        if (orderPO == null) {
            throw new FscBusinessException("191014", "未查询到结算单信息");
        }
        // The id is taken from the loaded row and serves as the key for every later query and
        // write in this call.
        Long fscOrderId = orderPO.getFscOrderId();
        //1.删除移除的明细
        if (!CollectionUtils.isEmpty(reqBo.getRemovePayOrderItemIdList())) {
            for (Long orderItemId : reqBo.getRemovePayOrderItemIdList()) {
                removeItem(fscOrderId, orderItemId);
            }
        }
        //2.更新或新增明细
        Map<Long, BkFscItemInvoiceBO> itemInfoMap = reqBo.getFscOrderItemInfoMap();
        if (itemInfoMap != null) {
            for (Map.Entry<Long, BkFscItemInvoiceBO> entry : itemInfoMap.entrySet()) {
                // The map key is the order item id. It overrides whatever orderItemId the value
                // carries on the item and invoice rows; the value's other fields fill the rows.
                saveItem(fscOrderId, entry.getKey(), entry.getValue());
            }
        }
        //3.重算总金额
        BkFscOrderItemPO itemQry = new BkFscOrderItemPO();
        itemQry.setFscOrderId(fscOrderId);
        // All items are re-read after the changes, so the total reflects removals, updates and
        // inserts alike. An order left with no items fails the whole update.
        List<BkFscOrderItemPO> itemList = bkFscOrderItemMapper.getList(itemQry);
        if (CollectionUtils.isEmpty(itemList)) {
            throw new FscBusinessException("191014", "电商订单更新后结算单明细不能为空");
        }
        // Null amounts count as zero, and the sum is rounded half up to two decimals. For example,
        // 10.005 plus 5.10 is 15.105, which rounds to 15.11.
        BigDecimal totalCharge = itemList.stream().map(o -> o.getAmt() == null ? BigDecimal.ZERO : o.getAmt())
                .reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, BigDecimal.ROUND_HALF_UP);
        BkFscOrderPO orderSet = new BkFscOrderPO();
        orderSet.setTotalCharge(totalCharge);
        orderSet.setUpdateTime(new Date());
        BkFscOrderPO orderWhere = new BkFscOrderPO();
        orderWhere.setFscOrderId(fscOrderId);
        bkFscOrderMapper.updateBy(orderSet, orderWhere);
        //4.收货信息
        saveReceive(reqBo, fscOrderId);
        //5.状态流转
        if (reqBo.getParamMap() != null && !reqBo.getParamMap().isEmpty()) {
            FscOrderStatusFlowAtomReqBO flowReqBO = new FscOrderStatusFlowAtomReqBO();
            flowReqBO.setOrderId(fscOrderId);
            // The current status is the one read at the start of this call, before the item and
            // total changes.
            flowReqBO.setCurStatus(orderPO.getOrderState());
            flowReqBO.setBusiName(BUSI_NAME);
            // A null user id is passed on as a null operator id rather than being converted to
            // text.
            flowReqBO.setOperId(reqBo.getUserId() == null ? null : reqBo.getUserId().toString());
            flowReqBO.setParamMap(reqBo.getParamMap());
            FscOrderStatusFlowAtomRspBO flowRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowReqBO);
            // A non-success code from the flow service is rethrown with its own code and message,
            // which rolls back the item, total and receive changes made above.
            if (!"0000".equals(flowRspBO.getRespCode())) {
                throw new FscBusinessException(flowRspBO.getRespCode(), flowRspBO.getRespDesc());
            }
        }
        BkFscUpdateFscOrderBusiRspBo rspBo = new BkFscUpdateFscOrderBusiRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Deletes one order item from the settlement order, together with every row keyed to it. The
     * item and relation rows are looked up first and deleted second, because their extension rows
     * are keyed by the parent row's id, not by the order item id. Deleting the parents first would
     * lose the ids needed to find the extensions. Invoice rows are deleted directly by order item
     * id. An id with no rows results only in deletes that match nothing.
     */
    private void removeItem(Long fscOrderId, Long orderItemId) {
        BkFscOrderItemPO itemQry = new BkFscOrderItemPO();
        itemQry.setFscOrderId(fscOrderId);
        itemQry.setOrderItemId(orderItemId);
        List<BkFscOrderItemPO> items = bkFscOrderItemMapper.getList(itemQry);
        if (items != null) {
            for (BkFscOrderItemPO item : items) {
                BkFscOrderItemExtPO extDel = new BkFscOrderItemExtPO();
                extDel.setFscOrderId(fscOrderId);
                extDel.setFscItemId(item.getId());
                bkFscOrderItemExtMapper.deleteBy(extDel);
            }
        }
        // The same query object serves as the delete condition, so it matches the same settlement
        // order and order item ids as the lookup above.
        bkFscOrderItemMapper.deleteBy(itemQry);
        BkFscOrderRelationPO relationQry = new BkFscOrderRelationPO();
        relationQry.setFscOrderId(fscOrderId);
        relationQry.setOrderItemId(orderItemId);
        List<BkFscOrderRelationPO> relations = bkFscOrderRelationMapper.getList(relationQry);
        if (relations != null) {
            for (BkFscOrderRelationPO relation : relations) {
                BkFscOrderRelationExtPO extDel = new BkFscOrderRelationExtPO();
                extDel.setFscOrderId(fscOrderId);
                extDel.setRelationId(relation.getId());
                bkFscOrderRelationExtMapper.deleteBy(extDel);
            }
        }
        bkFscOrderRelationMapper.deleteBy(relationQry);
        BkFscOrderInvoicePO invoiceDel = new BkFscOrderInvoicePO();
        invoiceDel.setFscOrderId(fscOrderId);
        invoiceDel.setOrderItemId(orderItemId);
        bkFscOrderInvoiceMapper.deleteBy(invoiceDel);
    }

    /**
     * Upserts one item, keyed by settlement order and order item id; a null value is skipped. An
     * existing item has only its number, price and three amount fields overwritten, and its other
     * rows stay untouched. For a new item, the value is serialised to JSON once and parsed into
     * each row type, so each table takes the fields that share names with the value. Fresh
     * sequence ids link the item extension to the item and the relation extension to the relation.
     */
    private void saveItem(Long fscOrderId, Long orderItemId, BkFscItemInvoiceBO itemInfo) {
        if (itemInfo == null) {
            return;
        }
        BkFscOrderItemPO itemQry = new BkFscOrderItemPO();
        itemQry.setFscOrderId(fscOrderId);
        itemQry.setOrderItemId(orderItemId);
        BkFscOrderItemPO exist = bkFscOrderItemMapper.getModelBy(itemQry);
        if (exist != null) {
            //按最新数据更新数量、单价、金额
            BkFscOrderItemPO itemSet = new BkFscOrderItemPO();
            itemSet.setNum(itemInfo.getNum());
            itemSet.setPrice(itemInfo.getPrice());
            itemSet.setAmt(itemInfo.getAmt());
            itemSet.setUntaxAmt(itemInfo.getUntaxAmt());
            itemSet.setTaxAmt(itemInfo.getTaxAmt());
            // itemQry doubles as the update condition, matching the same settlement order and
            // order item as the lookup.
            bkFscOrderItemMapper.updateBy(itemSet, itemQry);
            return;
        }
        //新增明细、明细扩展、关系、关系扩展、开票信息
        String itemJson = JSON.toJSONString(itemInfo);
        // Fields matching BkFscOrderItemPO by name are copied. The id, settlement order id and
        // order item id are then set explicitly, so these keys do not depend on the value's
        // content.
        BkFscOrderItemPO itemPO = JSON.parseObject(itemJson, BkFscOrderItemPO.class);
        itemPO.setId(Sequence.getInstance().nextId());
        itemPO.setFscOrderId(fscOrderId);
        itemPO.setOrderItemId(orderItemId);
        bkFscOrderItemMapper.insert(itemPO);

        BkFscOrderItemExtPO itemExtPO = JSON.parseObject(itemJson, BkFscOrderItemExtPO.class);
        itemExtPO.setId(Sequence.getInstance().nextId());
        itemExtPO.setFscItemId(itemPO.getId());
        itemExtPO.setFscOrderId(fscOrderId);
        // Newly created items start with both payFlag and refundFlag set to 1.
        itemExtPO.setPayFlag("1");
        itemExtPO.setRefundFlag("1");
        bkFscOrderItemExtMapper.insert(itemExtPO);

        BkFscOrderRelationPO relationPO = JSON.parseObject(itemJson, BkFscOrderRelationPO.class);
        relationPO.setId(Sequence.getInstance().nextId());
        relationPO.setFscOrderId(fscOrderId);
        // The relation row is given no explicit order item id; it keeps whatever the JSON copy
        // supplies.
        bkFscOrderRelationMapper.insert(relationPO);

        BkFscOrderRelationExtPO relationExtPO = JSON.parseObject(itemJson, BkFscOrderRelationExtPO.class);
        relationExtPO.setId(Sequence.getInstance().nextId());
        relationExtPO.setRelationId(relationPO.getId());
        relationExtPO.setFscOrderId(fscOrderId);
        bkFscOrderRelationExtMapper.insert(relationExtPO);

        // Unlike the other four new rows, the invoice row is given no sequence id here.
        BkFscOrderInvoicePO invoicePO = JSON.parseObject(itemJson, BkFscOrderInvoicePO.class);
        invoicePO.setFscOrderId(fscOrderId);
        invoicePO.setOrderItemId(orderItemId);
        bkFscOrderInvoiceMapper.insert(invoicePO);
    }

    /**
     * Upserts the order's receiving information. The request's receive info is copied by JSON
     * field names and bound to the settlement order. The existing row for that order is updated,
     * or a new row is inserted. Nothing happens when no receive info is sent.
     */
    private void saveReceive(BkFscUpdateFscOrderBusiReqBo reqBo, Long fscOrderId) {
        if (reqBo.getReceiveInfo() == null) {
            return;
        }
        BkFscOrderReceivePO receivePO = JSON.parseObject(JSON.toJSONString(reqBo.getReceiveInfo()), BkFscOrderReceivePO.class);
        receivePO.setFscOrderId(fscOrderId);
        BkFscOrderReceivePO where = new BkFscOrderReceivePO();
        where.setFscOrderId(fscOrderId);
        if (bkFscOrderReceiveMapper.getModelBy(where) != null) {
            bkFscOrderReceiveMapper.updateBy(receivePO, where);
        } else {
            bkFscOrderReceiveMapper.insert(receivePO);
        }
    }
}
