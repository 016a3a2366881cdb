/*
 * Stores printed PDFs of settlement and refund bills as snapshot attachments. dealCreate looks up
 * orders by their numbers, prints each one through the print service and passes the results to
 * saveSnapshot. dealAttachment and dealDownRefundAttachment take results that are already printed
 * from the request and differ only in attachment type. saveSnapshot deletes any attachment of that
 * type for the order before inserting the new one, so repeated calls replace snapshots rather than
 * pile them up. Every public method returns the same fixed success response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.ability.api.FscBillListPrintService;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillValidOverdraftBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillValidOverdraftBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillValidOverdraftBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.ohaotian.plugin.db.Sequence;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 生效底稿：结算单/退款单生效后把打印出的 PDF 作为快照附件保存（每单只保留一份）；
 * dealCreate 按结算单编号补生成快照
 */
@Service
public class FscBillValidOverdraftBusiServiceImpl implements FscBillValidOverdraftBusiService {

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /** 打印服务本身也注入本服务，延迟注入避免循环依赖 */
    @Lazy
    @Autowired
    private FscBillListPrintService fscBillListPrintService;

    @Override
    public FscBillValidOverdraftBusiRspBO dealCreate(FscBillValidOverdraftBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getOrderCodeList())) {
            throw new FscBusinessException("193144", "入参[orderCodeList]不能为空");
        }
        FscOrderPO qry = new FscOrderPO();
        qry.setOrderNos(reqBO.getOrderCodeList());
        // Orders are matched on their numbers. Numbers with no matching order are dropped without
        // notice, as long as at least one order matches.
        List<FscOrderPO> orderList = fscOrderMapper.getList(qry);
        if (CollectionUtils.isEmpty(orderList)) {
            throw new FscBusinessException("193144", "未查询到结算单信息");
        }
        List<FscBillListPrintRspBO> bos = new ArrayList<>();
        for (FscOrderPO orderPO : orderList) {
            FscBillListPrintReqBO printReqBO = new FscBillListPrintReqBO();
            printReqBO.setOrderId(orderPO.getFscOrderId());
            // Every order is printed before anything is saved, so a print failure on any order
            // throws before a single snapshot is written.
            FscBillListPrintRspBO printRspBO = fscBillListPrintService.fscBillListPrint(printReqBO);
            if (printRspBO == null || StringUtils.isEmpty(printRspBO.getPrintUrl())) {
                throw new FscBusinessException("193144", "结算单[" + orderPO.getOrderNo() + "]打印失败");
            }
            // The print response is tagged with the order id because saveSnapshot skips entries
            // that have none.
            printRspBO.setFscOrderId(orderPO.getFscOrderId());
            bos.add(printRspBO);
        }
        saveSnapshot(bos, FscConstants.AttachmentType.DOWN_PDF_SNAPSHOT, reqBO);
        return success();
    }

    @Override
    public FscBillValidOverdraftBusiRspBO dealAttachment(FscBillValidOverdraftBusiReqBO reqBO) {
        // The entries arrive already printed. Entries without an order id or print URL are skipped
        // inside saveSnapshot.
        saveSnapshot(reqBO.getBos(), FscConstants.AttachmentType.DOWN_PDF_SNAPSHOT, reqBO);
        return success();
    }

    @Override
    public FscBillValidOverdraftBusiRspBO dealDownRefundAttachment(FscBillValidOverdraftBusiReqBO reqBO) {
        // This works like dealAttachment but stores under the refund PDF type. Because the delete
        // matches on type, a refund snapshot and a bill snapshot for the same order do not replace
        // each other.
        saveSnapshot(reqBO.getBos(), FscConstants.AttachmentType.DOWN_REFUND_PDF_SNAPSHOT, reqBO);
        return success();
    }

    private void saveSnapshot(List<FscBillListPrintRspBO> bos, Integer attachmentType, FscBillValidOverdraftBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(bos)) {
            throw new FscBusinessException("193144", "入参[bos]不能为空");
        }
        for (FscBillListPrintRspBO bo : bos) {
            // Skipped entries are not reported, so a list in which every entry is skipped still
            // ends in success.
            if (bo.getFscOrderId() == null || StringUtils.isEmpty(bo.getPrintUrl())) {
                continue;
            }
            //每单只保留一份快照
            FscAttachmentPO delPO = new FscAttachmentPO();
            delPO.setFscOrderId(bo.getFscOrderId());
            delPO.setAttachmentType(attachmentType);
            // The delete matches on order id and attachment type, which keeps one snapshot per
            // order and type.
            fscAttachmentMapper.deleteBy(delPO);

            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentPO.setFscOrderId(bo.getFscOrderId());
            // objId and objType repeat the order id and the attachment type.
            attachmentPO.setObjId(bo.getFscOrderId());
            attachmentPO.setObjType(attachmentType);
            attachmentPO.setAttachmentType(attachmentType);
            // When the print result has no order number, the name falls back to the numeric id;
            // for example, id 123 gives "123.pdf".
            attachmentPO.setAttachmentName((bo.getOrderNo() == null ? bo.getFscOrderId().toString() : bo.getOrderNo()) + ".pdf");
            attachmentPO.setAttachmentUrl(bo.getPrintUrl());
            attachmentPO.setCreateTime(new Date());
            attachmentPO.setCreateUserId(reqBO.getUserId());
            attachmentPO.setCreateUser(reqBO.getName());
            fscAttachmentMapper.insert(attachmentPO);
        }
    }

    private FscBillValidOverdraftBusiRspBO success() {
        FscBillValidOverdraftBusiRspBO rspBO = new FscBillValidOverdraftBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
