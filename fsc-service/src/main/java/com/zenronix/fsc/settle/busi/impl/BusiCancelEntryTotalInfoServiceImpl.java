/*
 * Cancels a materials summary document by its text number. It first hands the number, set as the
 * apply number on an EntryInfoVO, to the entry mapper so the entries tied to it are cancelled,
 * then deletes the summary row itself. Both steps run on every call with a non-blank number, and
 * no result count is checked.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCancelEntryTotalInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelEntryTotalInfoReqBO;
import com.zenronix.fsc.settle.dao.EntryInfoMapper;
import com.zenronix.fsc.settle.dao.EntryTotalInfoMapper;
import com.zenronix.fsc.settle.dao.vo.EntryInfoVO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 取消汇总单
 **/
@Deprecated
@Service
public class BusiCancelEntryTotalInfoServiceImpl implements BusiCancelEntryTotalInfoService {
    private static final Logger logger = LoggerFactory.getLogger(BusiCancelEntryTotalInfoServiceImpl.class);

    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private EntryTotalInfoMapper entryTotalInfoMapper;

    @Override
    public FscBaseRspBo cancelEntryTotalInfo(BusiCancelEntryTotalInfoReqBO reqBO) {
        // Logged before validation; the request object itself is not null-checked, unlike the
        // number inside it.
        if (logger.isDebugEnabled()) {
            logger.debug("取消物资汇总单服务入参：" + reqBO);
        }
        String docNumStr = reqBO.getDocNum();
        // Null, empty and whitespace-only numbers are rejected with code 0001.
        if (!StringUtils.hasText(docNumStr)) {
            throw new BusinessException("0001", "汇总单号不能为空");
        }
        // The summary number travels to the mapper in the applyNo field of the VO.
        EntryInfoVO entryInfoVO = new EntryInfoVO();
        entryInfoVO.setApplyNo(docNumStr);
        // Entries are released before the summary row is deleted; the row count of neither call is
        // checked, so an unknown number still returns success.
        entryInfoMapper.cancelEntryTotalInfo(entryInfoVO);
        entryTotalInfoMapper.deleteById(docNumStr);
        return new FscBaseRspBo();
    }

}
