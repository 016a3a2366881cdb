/*
 * Replaces the invoice records of one settlement order, and only while the order is in state
 * STATE_21. First it deletes the order's existing invoices, their mail rows, invoice items and
 * invoice-type attachments, checking each delete count against the rows read just before. Then it
 * builds new invoices, items, attachments and invoice-rule rows from the request, writes them,
 * adds one mail row and asks the status-flow service to move the order on. Every invoice built in
 * one call shares a single generated mail id, which also becomes the id of the new mail row.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscInvoicePostDetailBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceSaveBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSaveBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSaveBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * description: 开票信息记录
 */
@Service
public class FscBillInvoiceSaveBusiServiceImpl implements FscBillInvoiceSaveBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    //记录开票信息
    private static final String BUSI_NAME = "开票信息记录";

    /**
     * Steps run in a fixed order: load and check the order, clear old data, build new rows in
     * memory, insert, write the mail row, then run the status flow. The response carries the
     * order's makeType and code "0000" only when every step got through without throwing
     * FscBusinessException.
     */
    @Override
    public FscBillInvoiceSaveBusiRspBO dealInvoiceSave(FscBillInvoiceSaveBusiReqBO busiReqBO) {
        FscBillInvoiceSaveBusiRspBO rsp = new FscBillInvoiceSaveBusiRspBO();
        //查询单据信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(busiReqBO.getOrderId());
        // getModelBy is queried with a probe holding only the order id, and the probe is replaced
        // by the loaded row; a null result means no such order and ends the call with 193031.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if(null == fscOrderPo){
            throw new FscBusinessException("193031", "结算单不存在");
        }

        // The constant is the receiver of equals, so a null order state also fails this check and
        // is rejected.
        if (!FscConstants.BewgFscInvoiceOrderState.STATE_21.equals(fscOrderPo.getOrderState())) {
            throw new FscBusinessException("193028", "当前状态[" + fscOrderPo.getOrderState() + "]不允许开票信息记录");
        }

        //删除旧数据
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(busiReqBO.getOrderId());
        // The old invoices are read before deleting so the delete count can be checked and their
        // mail ids collected.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);

        //删除旧邮寄信息
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            int isDelete = fscInvoiceMapper.deleteBy(fscInvoicePo);
            // A mismatch means rows changed between read and delete. For example, 3 read but 2
            // deleted throws, and so does every failed delete below, all under code 193031.
            if(isDelete != fscInvoicePOS.size()){
                throw new FscBusinessException("193031", "删除发票表失败！");
            }
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            // Every invoice of one save shares one mail id, so each id is counted once.
            List<Long> mailIds = fscInvoicePOS.stream().map(FscInvoicePO::getMailId).distinct().collect(Collectors.toList());
            // The mail rows are removed by id, not by order. For example, three old invoices all
            // carrying mail id M give the list [M], so exactly 1 deleted row is expected.
            fscInvoicePostPo.setIds(mailIds);
            int isDelete2 = fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
            if(isDelete2 != mailIds.size()){
                throw new FscBusinessException("193031", "删除发票邮寄表失败！");
            }
        }

        FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
        fscInvoiceItemPoSel.setFscOrderId(busiReqBO.getOrderId());
        // Items are found by order id rather than by old invoice ids, so they are cleared even
        // when no invoice rows existed.
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
        if (!CollectionUtils.isEmpty(fscInvoiceItemPos)) {
            int isDelete3 = fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
            if(isDelete3 != fscInvoiceItemPos.size()){
                throw new FscBusinessException("193031", "删除发票明细表失败！");
            }
        }

        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(busiReqBO.getOrderId());
        // Only attachments of object type INVOICE are matched, so other attachments of the same
        // order stay in place.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            int isDelete4 = fscAttachmentMapper.deleteBy(fscAttachmentPo);
            if(isDelete4 != fscAttachmentPOS.size()){
                throw new FscBusinessException("193031", "删除附件表失败！");
            }
        }

        //添加数据
        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();
        //邮寄ID
        Long mailId = Sequence.getInstance().nextId();
        for (FscInvoiceInfoBO fscInvoiceInfoBO : busiReqBO.getFscInvoiceInfoBOs()) {
            // The JSON round trip copies same-named properties from the request object. The
            // setters that follow run afterwards, so the creator fields, status, ids and mail id
            // always come from this method and not from the copied data.
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), FscInvoicePO.class);
            fscInvoicePo.setCreateCompanyId(busiReqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(busiReqBO.getCompanyName());
            // userId is optional and is stored as text; when it is absent, createOperId keeps
            // whatever the copy produced.
            if (null != busiReqBO.getUserId()) {
                fscInvoicePo.setCreateOperId(busiReqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(busiReqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(busiReqBO.getOrgName());
            fscInvoicePo.setCreateTime(new Date());
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            // The fresh invoice id is the link that the items, the rule row and the attachments
            // built below all point to.
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePo.setFscOrderId(busiReqBO.getOrderId());
            fscInvoicePo.setMailId(mailId);
            fscInvoicePOList.add(fscInvoicePo);
            //添加发票明细
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                // Items are copied the same way. Each item gets its own new id and is tied to this
                // invoice and order, which overrides any ids sent in the request.
                List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()), FscInvoiceItemPO.class);
                for (FscInvoiceItemPO fscInvoiceItemPo : fscInvoiceItemPOS) {
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                    fscInvoiceItemPo.setFscOrderId(busiReqBO.getOrderId());
                }
                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);

            }

            //发票规则
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(busiReqBO.getOrderId());
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
            fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());
            //存电子发票
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())) {
                // The attachment list variable is reused as a per-invoice buffer. The earlier
                // query result held in it is no longer needed once the deletes are done.
                fscAttachmentPOS = new ArrayList<FscAttachmentPO>();
                for (AttachmentBO attachmentBO : fscInvoiceInfoBO.getAttachmentList()) {
                    fscAttachmentPo = new FscAttachmentPO();
                    fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                    fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                    fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
                    fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                    fscAttachmentPo.setFscOrderId(busiReqBO.getOrderId());
                    fscAttachmentPOS.add(fscAttachmentPo);
                }
                fscAttachmentPOList.addAll(fscAttachmentPOS);

                // Electronic status is set to YES only when this invoice has attachments;
                // otherwise the field stays unset on the rule row.
                fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
            }
            fscInvoiceRulePOList.add(fscInvoiceRulePO);
        }

        //插入发票
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            // All inserts come after all deletes, so old and new rows for the order never exist
            // together within this call.
            fscInvoiceMapper.insertBatch(fscInvoicePOList);
        }
        //插入发票明细
        if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
            fscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
        }
        //插入附件表
        if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }
        //更新发票规则
        if (!CollectionUtils.isEmpty(fscInvoiceRulePOList)) {
            // Rule rows are updated one at a time, and their update counts are not checked, unlike
            // the delete counts above.
            fscInvoiceRulePOList.forEach(fscInvoiceRulePO1 -> fscInvoiceRuleMapper.updateById(fscInvoiceRulePO1));
        }
        //增加邮寄表信息
        insertInvoicePost(busiReqBO.getOrderId(), mailId, busiReqBO.getFscInvoicePostDetailBO());
        //单据状态流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        // The current state passed on is the STATE_21 value read at the start, not a value read
        // again from the database.
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);

        // Any code other than "0000" from the status flow becomes a 193007 exception carrying the
        // service's own message.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
        rsp.setMakeType(fscOrderPo.getMakeType());
        rsp.setRespCode("0000");
        rsp.setRespDesc("开票信息记录成功！");
        return rsp;
    }

    /**
     * Builds the mail row from the order's stored invoice data, found by order id. If that data is
     * missing it throws 193007. The row's id is the shared mailId, so the ids collected for
     * deletion on a later save find it.
     */
    private void insertInvoicePost(Long orderId, Long mailId, FscInvoicePostDetailBO fscInvoicePostDetailBO) {
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(orderId);

        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        // Copying through JSON carries over every property whose name matches; the address is then
        // taken explicitly from receiveAddr.
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        // Sender details are optional. Without them, the sender fields keep whatever the JSON copy
        // produced.
        if (null != fscInvoicePostDetailBO) {
            fscInvoicePostPO.setSendOperName(fscInvoicePostDetailBO.getSendOperName());
            fscInvoicePostPO.setSendDate(fscInvoicePostDetailBO.getSendDate());
            fscInvoicePostPO.setSendPhone(fscInvoicePostDetailBO.getSendPhone());
            fscInvoicePostPO.setSendCompany(fscInvoicePostDetailBO.getSendCompany());
            fscInvoicePostPO.setSendOrder(fscInvoicePostDetailBO.getSendOrder());
        }
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }

}
