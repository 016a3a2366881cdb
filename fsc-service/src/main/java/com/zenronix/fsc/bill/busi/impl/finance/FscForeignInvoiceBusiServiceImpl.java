/*
 * Replaces the foreign invoices and their attachments recorded against one settlement order and
 * contract. A save first runs the delete path with the same order id and contract id, so each save
 * leaves only the invoices sent in that request. It then loads the settlement order, builds one
 * invoice record per requested invoice and one attachment record per file under it, and writes
 * both lists with batch inserts. Deletion gathers the ids of the matching invoices before removing
 * them, because the attachment delete uses those ids to find the files linked to them.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.busi.api.finance.FscForeignInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscForeignInvoiceAddBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscForeignInvoiceAddBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscForeignInvoiceDeleteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscForeignInvoiceDeleteBusiRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscForeignInvoiceBusiServiceImpl implements FscForeignInvoiceBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscForeignInvoiceBusiServiceImpl.class);

    @Resource
    private FscInvoiceMapper fscInvoiceMapper;

    @Resource
    private FscAttachmentMapper fscAttachmentMapper;

    @Resource
    private FscOrderMapper fscOrderMapper;

    /**
     * 保存国外开票发票及附件
     */
    @Override
    public FscForeignInvoiceAddBusiRspBO addForeignInvoice(FscForeignInvoiceAddBusiReqBO reqBO) {

        // 保存前先删除已有的发票及附件
        deleteForeignInvoice(JUtil.js(reqBO, FscForeignInvoiceDeleteBusiReqBO.class));

        // 查询结算单信息
        FscOrderPO fscOrderPOReq = new FscOrderPO();
        fscOrderPOReq.setFscOrderId(reqBO.getFscOrderId());
        // The order is read for its order flow value, which becomes the type of every attachment
        // built below.
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(fscOrderPOReq);
        // If no settlement order matches the id, the save stops with business code 190000.
        if (Objects.isNull(fscOrderPO)) {
            throw new FscBusinessException("190000", "未查询到结算单信息！");
        }

        // Both lists are filled inside the loop and written only after it ends, so all rows go in
        // through two batch inserts rather than one insert per row.
        List<FscInvoicePO> invoicePOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        // 组装国外发票及附件
        reqBO.getForeignInvoiceList().forEach(e -> {
            // 保存发票
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            // The id is drawn before the attachments are built, because each attachment stores it
            // as objId to point back to this invoice.
            fscInvoicePO.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            // The bill date is today's date as a string from DateUtil, not a value from the
            // request.
            fscInvoicePO.setBillDate(DateUtil.dateToStr(new Date()));
            fscInvoicePO.setAmt(e.getAmt());
            // Foreign invoices carry no tax, so the full amount is both the total and the untaxed
            // amount. For example, amt 250.00 gives untaxAmt 250.00 and taxAmt 0.
            fscInvoicePO.setUntaxAmt(e.getAmt());
            fscInvoicePO.setTaxAmt(BigDecimal.ZERO);
            fscInvoicePO.setCreateOperId(String.valueOf(reqBO.getUserId()));
            fscInvoicePO.setCreateOperName(reqBO.getName());
            fscInvoicePO.setCreateTime(new Date());
            fscInvoicePO.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePO.setCreateCompanyName(reqBO.getCompanyName());
            fscInvoicePO.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePO.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePO.setUpdateOperId(String.valueOf(reqBO.getUserId()));
            fscInvoicePO.setUpdateTime(new Date());
            // The contract id is stored so that the delete path, which filters on order id and
            // contract id, finds this invoice on the next save.
            fscInvoicePO.setContractId(reqBO.getContractId());
            invoicePOList.add(fscInvoicePO);
            // 保存发票附件
            e.getAttachmentList().forEach(attachment -> {
                // Fields not set below come from the request attachment as converted by JUtil.js.
                // The id, order, owner, types and creator are then overwritten.
                FscAttachmentPO fscAttachmentPO = JUtil.js(attachment, FscAttachmentPO.class);
                fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
                fscAttachmentPO.setObjId(fscInvoicePO.getInvoiceId());
                // Attachment type and object type both take the settlement order's order flow
                // value.
                fscAttachmentPO.setAttachmentType(fscOrderPO.getOrderFlow());
                fscAttachmentPO.setObjType(fscOrderPO.getOrderFlow());
                fscAttachmentPO.setCreateUserId(reqBO.getUserId());
                fscAttachmentPO.setCreateUser(reqBO.getName());
                fscAttachmentPO.setCreateTime(new Date());
                fscAttachmentPOList.add(fscAttachmentPO);
            });
        });
        // With an empty invoice list both inserts are skipped, because the attachment list is then
        // empty too, so the request only clears the existing records.
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            fscInvoiceMapper.insertBatch(invoicePOList);
        }
        if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }

        FscForeignInvoiceAddBusiRspBO rspBO = new FscForeignInvoiceAddBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 删除国外开票发票及附件
     */
    @Override
    public FscForeignInvoiceDeleteBusiRspBO deleteForeignInvoice(FscForeignInvoiceDeleteBusiReqBO reqBO) {
        // The success response is built up front because it is returned both when nothing matches
        // and after the deletes.
        FscForeignInvoiceDeleteBusiRspBO rspBO = new FscForeignInvoiceDeleteBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 查询发票信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePO.setContractId(reqBO.getContractId());
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        // When no invoices match, the attachment delete is skipped as well.
        if (CollectionUtils.isEmpty(fscInvoicePOList)) {
            return rspBO;
        }
        // The ids are taken before the invoices are deleted, since they could not be queried
        // afterwards and the attachment filter needs them.
        List<Long> invoiceIds = fscInvoicePOList.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
        // 按结算单Id和合同Id删除发票
        FscInvoicePO delInvoicePO = new FscInvoicePO();
        delInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        delInvoicePO.setContractId(reqBO.getContractId());
        fscInvoiceMapper.deleteBy(delInvoicePO);
        // 按结算单Id、合同Id及发票Id删除附件
        FscAttachmentPO delAttachmentPO = new FscAttachmentPO();
        delAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
        // The attachment filter combines the order id, the contract id placed in objId, and the
        // collected invoice ids in objIds.
        delAttachmentPO.setObjId(reqBO.getContractId());
        delAttachmentPO.setObjIds(invoiceIds);
        fscAttachmentMapper.deleteBy(delAttachmentPO);
        return rspBO;
    }
}
