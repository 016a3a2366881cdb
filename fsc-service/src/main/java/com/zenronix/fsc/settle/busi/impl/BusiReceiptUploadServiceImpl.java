/*
 * Validates a bank-receipt attachment upload and optionally records the file name on the receipt
 * row keyed by seq. The flag, seq and name must all be present, and the name may contain no comma.
 * A name already stored under a different seq is rejected. The same name is then echoed back with
 * code 0000.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiReceiptUploadService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptUploadReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptUploadRspBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 上传附件服务（平台使用费退票）
 */
@Service
public class BusiReceiptUploadServiceImpl implements BusiReceiptUploadService {
    private static final Logger logger = LoggerFactory.getLogger(BusiReceiptUploadServiceImpl.class);
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Override
    public BusiReceiptUploadRspBO process(BusiReceiptUploadReqBO reqBO) {
        // The guard skips building the concatenated string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("上传附件服务（平台使用费退票）入参：" + reqBO);
        }
        Boolean isUpdate = reqBO.getIsUpdate();
        Long seq = reqBO.getSeq();
        String originalFilename = reqBO.getOriginalFilename();

        if (isUpdate == null) {
            throw new BusinessException("0001", "isUpdate不能为空");
        }
        if (seq == null) {
            throw new BusinessException("0001", "银行回单单号不能为空");
        }
        // hasText rejects null, empty and whitespace-only names, such as "  ".
        if (!StringUtils.hasText(originalFilename)) {
            throw new BusinessException("0001", "文件名不能为空");
        }
        //查询 文件名有无重复名
        List<AdvanceReceive> list = advanceReceiveMapper.selectReceiveByFileName(originalFilename);
        //判断是否英文逗号
        if (originalFilename.indexOf(",") >= 0) {
            throw new BusinessException("0001", "文件名不能含英文逗号");
        }
        // Re-uploading the same name is allowed only if every match belongs to this seq; a match
        // under another seq is rejected.
        if (!list.isEmpty() && list.size() > 0) {
            for (AdvanceReceive po : list) {
                // With seq 7, matches under seq 7 and 9 fail on the seq 9 row, while matches only
                // under seq 7 pass.
                if (!po.getSeq().equals(seq)) {
                    throw new BusinessException("0001", "文件不能重名，请删除原有文件或者重命名新文件");
                }
            }
        }
        // When isUpdate is false nothing is stored; the file name is only checked and sent back.
        if (isUpdate) {
            //修改回单
            AdvanceReceive advanceReceive = new AdvanceReceive();
            // Only seq and receipt are set, so the selective update writes just the receipt field
            // of the row whose key is seq.
            advanceReceive.setSeq(seq);
            advanceReceive.setReceipt(originalFilename);
            advanceReceiveMapper.updateByPrimaryKeySelective(advanceReceive);
        }
        BusiReceiptUploadRspBO rspBO = new BusiReceiptUploadRspBO();
        // The stored and returned name is the input name, unchanged.
        rspBO.setOssFilename(originalFilename);
        // "0000" marks success, while every rejection above uses "0001".
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
