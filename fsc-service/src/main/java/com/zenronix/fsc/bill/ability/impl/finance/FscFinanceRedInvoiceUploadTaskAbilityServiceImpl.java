/*
 * Uploads red-letter invoice attachments to a shared invoice folder owned by the finance handler
 * of each refund, stores the returned guid on the invoice, and marks that folder item as used. The
 * endpoint gathers candidate invoices and drops those that already hold a finance guid. It then
 * groups them by refund and calls uploadRefundInvoices once per refund. That method resolves the
 * folder through getFolderGuid, then uploads and marks each invoice in turn. Per-invoice failures
 * are written to the invoice row and appended to a shared StringBuilder. A thrown
 * FscBusinessException is caught per refund, so one failing refund does not stop the others.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderQryByUserAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceRedInvoiceFolderUploadAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceRedInvoiceUploadTaskAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderQryByUserReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderQryByUserRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateRspBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceFolderUploadReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceFolderUploadRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceUploadTaskReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceUploadTaskRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 退票红字发票上传共享：按退票单把红票附件上传到经办人票夹（ocr识别），回写共享guid并占用
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceRedInvoiceUploadTaskAbilityService")
public class FscFinanceRedInvoiceUploadTaskAbilityServiceImpl implements FscFinanceRedInvoiceUploadTaskAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceRedInvoiceUploadTaskAbilityServiceImpl.class);

    /** 附件对象类型：发票 */
    private static final Integer OBJ_TYPE_INVOICE = 1;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscFinanceRedInvoiceFolderUploadAbilityService fscFinanceRedInvoiceFolderUploadAbilityService;
    @Autowired
    private FscFinanceInvoiceFolderUpdateAbilityService fscFinanceInvoiceFolderUpdateAbilityService;
    @Autowired
    private FscFinanceInvoiceFolderQryByUserAbilityService fscFinanceInvoiceFolderQryByUserAbilityService;

    /**
     * Any failure sets response code 190000. An empty candidate set still returns 0000 with only a
     * different description.
     */
    @Override
    @PostMapping("redInvoiceUploadShare")
    public FscFinanceRedInvoiceUploadTaskRspBO redInvoiceUploadShare(@RequestBody FscFinanceRedInvoiceUploadTaskReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getInvoiceIdList()) && CollectionUtils.isEmpty(reqBO.getRefundIdList())) {
            throw new FscBusinessException("191000", "入参[invoiceIdList]和[refundIdList]不能同时为空！");
        }
        //待上传红票
        List<FscInvoicePO> invoicePOS = new ArrayList<>();
        // When invoiceIdList is non-empty it alone selects the invoices, and refundIdList is
        // ignored for lookup. Ids with no matching row are skipped without error.
        if (!CollectionUtils.isEmpty(reqBO.getInvoiceIdList())) {
            for (Long invoiceId : reqBO.getInvoiceIdList()) {
                FscInvoicePO queryPo = new FscInvoicePO();
                queryPo.setInvoiceId(invoiceId);
                FscInvoicePO invoicePO = fscInvoiceMapper.getModelBy(queryPo);
                if (invoicePO != null) {
                    invoicePOS.add(invoicePO);
                }
            }
        } else {
            for (Long refundId : reqBO.getRefundIdList()) {
                invoicePOS.addAll(fscInvoiceMapper.getInvoiceByRefundId(refundId));
            }
        }
        // Invoices that already carry a finance guid are excluded, so a repeat call does not
        // upload them again. This includes invoices whose later occupy step failed.
        invoicePOS = invoicePOS.stream().filter(o -> StringUtils.isBlank(o.getFinanceGuid())).collect(Collectors.toList());
        FscFinanceRedInvoiceUploadTaskRspBO rspBO = new FscFinanceRedInvoiceUploadTaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (CollectionUtils.isEmpty(invoicePOS)) {
            rspBO.setRespDesc("未查询到待上传共享的红字发票");
            return rspBO;
        }
        // The LinkedHashSet removes duplicate refund ids and keeps the request order. For example,
        // refundIdList [5, 5, 9] processes refund 5 and then refund 9.
        Set<Long> refundIds = new LinkedHashSet<>();
        if (!CollectionUtils.isEmpty(reqBO.getRefundIdList())) {
            refundIds.addAll(reqBO.getRefundIdList());
        } else {
            // Invoices with a null refund id are not grouped here, so they are uploaded only
            // through the single-refund shortcut below.
            invoicePOS.stream().map(FscInvoicePO::getRefundId).filter(Objects::nonNull).forEach(refundIds::add);
        }
        StringBuilder failReason = new StringBuilder();
        for (Long refundId : refundIds) {
            // 只有一个退票单时，全部发票都属于该退票单
            List<FscInvoicePO> refundInvoices = refundIds.size() == 1 ? invoicePOS
                    : invoicePOS.stream().filter(o -> refundId.equals(o.getRefundId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(refundInvoices)) {
                continue;
            }
            // Only FscBusinessException is caught here. Any other exception leaves the loop and
            // skips the remaining refunds.
            try {
                uploadRefundInvoices(refundId, refundInvoices, failReason);
            } catch (FscBusinessException e) {
                log.info("退票{}红字发票上传共享失败:{}", refundId, e.getMessage());
                failReason.append(e.getMessage()).append(";");
            }
        }
        if (failReason.length() > 0) {
            rspBO.setRespCode("190000");
            // The description joins every reason in processing order, each ending with ";". An
            // example is "红字发票上传共享失败：发票123未查询到附件;".
            rspBO.setRespDesc("红字发票上传共享失败：" + failReason);
        }
        return rspBO;
    }

    /**
     * Lookup failures for the refund, its finance record or the folder are thrown before any
     * invoice row is written. Failures for individual invoices are recorded on the invoice and in
     * failReason, and the loop moves on to the next invoice.
     */
    private void uploadRefundInvoices(Long refundId, List<FscInvoicePO> invoicePOS, StringBuilder failReason) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(refundId);
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("191000", "未查询到退票单[" + refundId + "]信息！");
        }
        FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
        refundFinancePO.setRefundId(refundId);
        refundFinancePO = fscRefundFinanceMapper.getModelBy(refundFinancePO);
        // The handler account from the finance record is needed because the folder is looked up by
        // user name.
        if (refundFinancePO == null || StringUtils.isEmpty(refundFinancePO.getCreateUserAccount())) {
            throw new FscBusinessException("191000", "未查询到退票单[" + refundId + "]共享经办人账号！");
        }
        // One folder guid is fetched per refund and shared by all of its invoices. It is keyed by
        // the refund's settlement order id.
        String folderGuid = getFolderGuid(refundPO.getFscOrderId(), refundFinancePO.getCreateUserAccount());
        for (FscInvoicePO invoicePO : invoicePOS) {
            // The update starts as UPLOAD_FAIL with the fail count raised by one, for example null
            // becomes 1 and 2 becomes 3. Only the success path below overwrites these values.
            FscInvoicePO updatePo = new FscInvoicePO();
            updatePo.setInvoiceId(invoicePO.getInvoiceId());
            updatePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.UPLOAD_FAIL);
            updatePo.setUploadShareFailNum(invoicePO.getUploadShareFailNum() == null ? 1 : invoicePO.getUploadShareFailNum() + 1);
            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            attachmentPO.setObjId(invoicePO.getInvoiceId());
            attachmentPO.setObjType(OBJ_TYPE_INVOICE);
            // Attachments are matched by invoice id together with the invoice object type. Blank
            // URLs are then filtered out, so a list of only blank URLs counts as no attachment.
            List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(attachmentPO);
            List<String> fileUrls = CollectionUtils.isEmpty(attachmentPOS) ? new ArrayList<>()
                    : attachmentPOS.stream().map(FscAttachmentPO::getAttachmentUrl).filter(StringUtils::isNotBlank).collect(Collectors.toList());
            if (fileUrls.isEmpty()) {
                updatePo.setUploadShareFailReason("未查询到红字发票附件");
                fscInvoiceMapper.updateById(updatePo);
                failReason.append("发票").append(invoicePO.getInvoiceNo()).append("未查询到附件;");
                continue;
            }
            FscFinanceRedInvoiceFolderUploadReqBO uploadReqBO = new FscFinanceRedInvoiceFolderUploadReqBO();
            // 红票上传服务以fscOrderId传退票单id
            uploadReqBO.setFscOrderId(refundId);
            uploadReqBO.setContractId(invoicePO.getContractId());
            uploadReqBO.setGuid(folderGuid);
            uploadReqBO.setFileUrl(fileUrls);
            FscFinanceRedInvoiceFolderUploadRspBO uploadRspBO = fscFinanceRedInvoiceFolderUploadAbilityService.uploadRedInvoiceFolder(uploadReqBO);
            // An empty data list is treated as a failure even when the code is 0000. The service
            // description becomes both the stored reason and the text added to failReason.
            if (!"0000".equals(uploadRspBO.getRespCode()) || CollectionUtils.isEmpty(uploadRspBO.getData())) {
                updatePo.setUploadShareFailReason(uploadRspBO.getRespDesc());
                fscInvoiceMapper.updateById(updatePo);
                failReason.append("发票").append(invoicePO.getInvoiceNo()).append(uploadRspBO.getRespDesc()).append(";");
                continue;
            }
            // Only the first returned item's guid is used, even if the service returns several.
            String guid = uploadRspBO.getData().get(0).getGuid();
            updatePo.setFinanceGuid(guid);
            // A successful upload resets the fail count and clears the old reason before the
            // occupy step.
            updatePo.setUploadShareFailNum(0);
            updatePo.setUploadShareFailReason(null);
            // 占用
            FscFinanceInvoiceFolderUpdateReqBo useReqBo = new FscFinanceInvoiceFolderUpdateReqBo();
            useReqBo.setItemGuids(Collections.singletonList(guid));
            useReqBo.setUseStatus("1");
            FscFinanceInvoiceFolderUpdateRspBo useRspBo = fscFinanceInvoiceFolderUpdateAbilityService.updateInvoiceFolderStatus(useReqBo);
            if ("0000".equals(useRspBo.getRespCode())) {
                updatePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS);
            } else {
                updatePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_FAIL);
                updatePo.setUploadShareFailNum(1);
                updatePo.setUploadShareFailReason(useRspBo.getRespDesc());
            }
            // Each invoice is written exactly once per pass, whichever branch it ends in.
            fscInvoiceMapper.updateById(updatePo);
        }
    }

    /**
     * 经办人在该结算单下的票夹（不存在时由查询服务创建）
     */
    private String getFolderGuid(Long fscOrderId, String userName) {
        // The query service is called with the settlement order id and the handler's user name.
        FscFinanceInvoiceFolderQryByUserReqBo folderQryReqBo = new FscFinanceInvoiceFolderQryByUserReqBo();
        folderQryReqBo.setFscOrderId(fscOrderId);
        folderQryReqBo.setUserName(userName);
        FscFinanceInvoiceFolderQryByUserRspBO folderRspBO = fscFinanceInvoiceFolderQryByUserAbilityService.queryInvoiceFolderByUser(folderQryReqBo);
        // A non-0000 code or an empty result throws 190000, which the caller catches per refund.
        // None of that refund's invoices are updated in that case.
        if (!"0000".equals(folderRspBO.getRespCode()) || CollectionUtils.isEmpty(folderRspBO.getDate())) {
            throw new FscBusinessException("190000", "获取用户票夹失败:" + folderRspBO.getRespDesc());
        }
        // Only the first folder entry's guid is returned.
        return folderRspBO.getDate().get(0).getGuid();
    }
}
