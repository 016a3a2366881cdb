/*
 * Runs a task that uploads invoice attachments to a finance invoice folder, marks them as
 * occupied, and records progress and failures on each invoice row. Invoices are queried first.
 * Rows at upload-share status 3 only retry occupation with their stored financeGuid through
 * toUpdate, and the rest go through upload in batches of 1000. For each attachment, getGuid finds
 * the creator's folder, uploadInvoiceFolder sends the file, and toUpdate occupies the returned
 * item, with each outcome written back by updateById. toUpdate only edits the object it is given,
 * so callers must persist it themselves.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.google.common.collect.Lists;
import com.zenronix.fsc.bill.ability.api.FscFinanceInvoiceUploadTaskAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderQryByUserAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUploadAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceInvoiceUploadTaskReqBo;
import com.zenronix.fsc.bill.ability.bo.FscFinanceInvoiceUploadTaskRspBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderQryByUserReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderQryByUserRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateRspBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUploadReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUploadRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceInvoiceUploadTaskAbilityService")
public class FscFinanceInvoiceUploadTaskAbilityServiceImpl implements FscFinanceInvoiceUploadTaskAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceInvoiceUploadTaskAbilityServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscFinanceInvoiceFolderUploadAbilityService folderUploadAbilityService;
    @Autowired
    private FscFinanceInvoiceFolderUpdateAbilityService invoiceFolderUpdateAbilityService;
    @Autowired
    private FscFinanceInvoiceFolderQryByUserAbilityService folderQryByUserAbilityService;


    @Override
    @PostMapping(value = "invoiceUploadShare")
    public FscFinanceInvoiceUploadTaskRspBo invoiceUploadShare(@RequestBody FscFinanceInvoiceUploadTaskReqBo reqBo) {
        log.info("运营单位开票定时任务去上传、占用共享开始");

        FscInvoicePO queryPo = new FscInvoicePO();
        queryPo.setInvoiceIds(reqBo.getInvoiceIdList());
        queryPo.setFscOrderIds(reqBo.getFscOrderIdList());

        // With no invoice or order ids given, the query is limited to status 1. With either list
        // given, no status is set here and the ids alone select rows.
        if (CollectionUtil.isEmpty(reqBo.getInvoiceIdList()) && CollectionUtil.isEmpty(reqBo.getFscOrderIdList())) {
            queryPo.setStatus(1);
        }
        // 需要上传和需要占用查询
        List<FscInvoicePO> list = fscInvoiceMapper.queryInvoiceUploadShare(queryPo);
        // Rows at status 3 already hold a financeGuid, so they skip upload and only retry
        // occupation.
        List<FscInvoicePO> reUpdateList = list.stream().filter(invoicePo -> invoicePo.getUploadShareStatus() == 3).collect(Collectors.toList());
        // 待占用重新修改
        if (CollectionUtil.isNotEmpty(reUpdateList)) {
            for (FscInvoicePO fscInvoicePO : reUpdateList) {
                FscInvoicePO updatePo = new FscInvoicePO();
                // toUpdate changes this queried object, and only its status, fail count and reason
                // are then copied into a fresh updatePo for the write.
                toUpdate(fscInvoicePO,fscInvoicePO.getFinanceGuid());
                updatePo.setInvoiceId(fscInvoicePO.getInvoiceId());
                updatePo.setUploadShareFailNum(fscInvoicePO.getUploadShareFailNum());
                updatePo.setUploadShareFailReason(fscInvoicePO.getUploadShareFailReason());
                updatePo.setUploadShareStatus(fscInvoicePO.getUploadShareStatus());
                fscInvoiceMapper.updateById(updatePo);
            }
            // 已经修改过了待上传重新去上传，不用再修改
            list.removeAll(reUpdateList);
        }
        FscFinanceInvoiceUploadTaskRspBo rspBo = new FscFinanceInvoiceUploadTaskRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        if (CollectionUtil.isEmpty(list)) {
            rspBo.setRespDesc("开票定时任务上传、占用共享未查询到数据");
            log.info("开票定时任务上传、占用共享未查询到数据");
            return rspBo;
        }
        // 按每批1000条分批处理
        List<List<FscInvoicePO>> partition = Lists.partition(list, 1000);
        for (List<FscInvoicePO> invoicePOList : partition) {
            // 以invoiceId为key存放
            Map<Long, FscInvoicePO> contractIdMap = new HashMap<>(invoicePOList.size());
            // 构造查询参数 附件查询
            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            attachmentPO.setFscOrderIds(new ArrayList<>(invoicePOList.size()));
            attachmentPO.setObjIds(new ArrayList<>(invoicePOList.size()));
            attachmentPO.setObjType(1);
            invoicePOList.forEach(e -> {
                attachmentPO.getFscOrderIds().add(e.getFscOrderId());
                attachmentPO.getObjIds().add(e.getInvoiceId());
                contractIdMap.put(e.getInvoiceId(), e);
            });
            log.info("附件查询入参{}", attachmentPO);
            List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(attachmentPO);
            // An empty attachment result skips only this batch; later batches in this run are
            // still processed.
            if (CollectionUtil.isEmpty(attachmentPOS)) {
                rspBo.setRespDesc("开票定时任务上传、占用共享未查询到附件");
                log.info("开票定时任务上传、占用共享未查询到附件");
                continue;
            }

            // Each attachment gets its own upload and write. When an invoice has several
            // attachments, each one computes its fail count from the same queried value, not from
            // the previous write.
            attachmentPOS.forEach(e -> {

                FscInvoicePO updatePo = new FscInvoicePO();
                updatePo.setInvoiceId(e.getObjId());
                // Status starts as UPLOAD_FAIL with the fail count raised by one (for example, 2
                // becomes 3), so any exception or non-0000 reply is stored as an upload failure.
                updatePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.UPLOAD_FAIL);
                FscInvoicePO invoicePo = contractIdMap.get(e.getObjId());
                updatePo.setUploadShareFailNum(invoicePo.getUploadShareFailNum() == null ? 1 : invoicePo.getUploadShareFailNum() + 1);
                try {
                    FscFinanceInvoiceFolderUploadReqBo uploadReqBo = new FscFinanceInvoiceFolderUploadReqBo();
                    uploadReqBo.setFscOrderId(e.getFscOrderId());
                    uploadReqBo.setFileUrl(Collections.singletonList(e.getAttachmentUrl()));
                    // getGuid throws FscBusinessException when the folder lookup fails, and the
                    // catch below stores its message as the fail reason.
                    uploadReqBo.setGuid(getGuid(invoicePo));
                    uploadReqBo.setContractId(invoicePo.getContractId());
                    FscFinanceInvoiceFolderUploadRspBo uploadRspBo = folderUploadAbilityService.uploadInvoiceFolder(uploadReqBo);
                    if ("0000".equals(uploadRspBo.getRespCode())) {
                        // Only the first returned item's guid is kept, and it is stored as
                        // financeGuid.
                        String guid = uploadRspBo.getData().get(0).getGuid();
                        updatePo.setFinanceGuid(guid);
                        // After a successful upload, the count resets to 0 and status is set to
                        // USE_FAIL before occupation. toUpdate then switches it to USE_SUCCESS, or
                        // raises the count to 1 and keeps USE_FAIL with the folder service's
                        // description as the reason.
                        updatePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_FAIL);
                        // 失败次数重新设置
                        updatePo.setUploadShareFailNum(0);
                        // 占用
                        toUpdate(updatePo, guid);
                    } else {
                        updatePo.setUploadShareFailReason(uploadRspBo.getRespDesc());
                    }
                } catch (FscBusinessException fex) {
                    log.info("开票定时任务上传、占用共享异常{},异常发票id{}", fex.getMessage(), e.getObjId());
                    updatePo.setUploadShareFailReason(fex.getMessage());
                } catch (Exception ex) {
                    String message = ex.getMessage();
                    log.info("开票定时任务上传、占用共享异常{},异常发票id{}", message, e.getObjId());
                    // Messages of 100 or more characters are cut to their first 100; for example,
                    // a 150-character message keeps characters 0 to 99. A null message is stored
                    // as null.
                    updatePo.setUploadShareFailReason(message != null && message.length() >= 100 ? message.substring(0, 100) : message);
                }
                // Runs after the success path, a failure reply or a caught exception alike, so
                // each attachment leads to one row write.
                fscInvoiceMapper.updateById(updatePo);
            });
        }
        log.info("运营单位开票定时任务去上传、占用共享结束");
        return rspBo;
    }

    /**
     * Looks up the folder of the invoice's createOperId for its order and returns the guid of the
     * first entry in getDate(). A non-0000 reply throws code 190000 with the service's description
     * appended.
     */
    private String getGuid(FscInvoicePO fscInvoicePO) {
        FscFinanceInvoiceFolderQryByUserReqBo folderQryReqBo = new FscFinanceInvoiceFolderQryByUserReqBo();
        folderQryReqBo.setFscOrderId(fscInvoicePO.getFscOrderId());
        folderQryReqBo.setUserName(fscInvoicePO.getCreateOperId());
        FscFinanceInvoiceFolderQryByUserRspBO folderQryByUserRspBO = folderQryByUserAbilityService.queryInvoiceFolderByUser(folderQryReqBo);
        if (!"0000".equals(folderQryByUserRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "获取用户票夹失败:" + folderQryByUserRspBO.getRespDesc());
        }
        return folderQryByUserRspBO.getDate().get(0).getGuid();
    }

    // 占用票夹中的发票并按结果更新上传占用状态
    private void toUpdate(FscInvoicePO fscInvoicePo, String guid) {
        // Sends one item guid with useStatus "1" to the folder update service. The outcome is
        // recorded only on the object passed in, and nothing is written to the database here.
        FscFinanceInvoiceFolderUpdateReqBo reqBo = new FscFinanceInvoiceFolderUpdateReqBo();
        reqBo.setItemGuids(Collections.singletonList(guid));
        reqBo.setUseStatus("1");
        FscFinanceInvoiceFolderUpdateRspBo updateRspBo = invoiceFolderUpdateAbilityService.updateInvoiceFolderStatus(reqBo);
        if ("0000".equals(updateRspBo.getRespCode())) {
            // 占用
            fscInvoicePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS);
        } else {
            // 失败次数增加
            fscInvoicePo.setUploadShareFailNum(fscInvoicePo.getUploadShareFailNum() == null ? 1 : fscInvoicePo.getUploadShareFailNum() + 1);
            fscInvoicePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_FAIL);
            fscInvoicePo.setUploadShareFailReason(updateRspBo.getRespDesc());
        }
    }

}
