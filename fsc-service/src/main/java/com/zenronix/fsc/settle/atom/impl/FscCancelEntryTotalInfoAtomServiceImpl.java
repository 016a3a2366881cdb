/*
 * Cancels an inbound-stock summary document identified by a string document number, in two steps.
 * First, the entry records whose apply number equals the document number are cancelled. Then the
 * summary row with that number is deleted. Each step must report at least one affected row, or the
 * method returns "18006" and stops. This means the summary row is deleted only after the entry
 * records have been changed. Code "0001" means bad input and "0000" means success.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.FscCancelEntryTotalInfoAtomService;
import com.zenronix.fsc.settle.atom.bo.FscCancelEntryTotalInfoAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelEntryTotalInfoAtomRspBO;
import com.zenronix.fsc.settle.dao.EntryInfoMapper;
import com.zenronix.fsc.settle.dao.EntryTotalInfoMapper;
import com.zenronix.fsc.settle.dao.vo.EntryInfoVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 取消入库汇总原子
 **/
@Service("fscCancelEntryTotalInfoAtomService")
public class FscCancelEntryTotalInfoAtomServiceImpl implements FscCancelEntryTotalInfoAtomService {

    private EntryInfoMapper entryInfoMapper;
    private EntryTotalInfoMapper entryTotalInfoMapper;

    @Autowired
    private FscCancelEntryTotalInfoAtomServiceImpl(EntryInfoMapper entryInfoMapper, EntryTotalInfoMapper entryTotalInfoMapper) {
        this.entryInfoMapper = entryInfoMapper;
        this.entryTotalInfoMapper = entryTotalInfoMapper;
    }

    @Override
    public FscCancelEntryTotalInfoAtomRspBO cancelEntryTotalInfo(FscCancelEntryTotalInfoAtomReqBO reqBO) {
        FscCancelEntryTotalInfoAtomRspBO rspBO = new FscCancelEntryTotalInfoAtomRspBO();
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        // Here the document number is a string, and it serves both as the apply number on the
        // entry records and as the key of the summary row.
        String docNum = reqBO.getDocNum();
        EntryInfoVO entryInfoVO = new EntryInfoVO();
        entryInfoVO.setApplyNo(docNum);
        // If this step reports zero rows, the method returns "18006" before the delete, so the
        // summary row stays.
        int cancelEntryTotalInfo = entryInfoMapper.cancelEntryTotalInfo(entryInfoVO);
        if (cancelEntryTotalInfo < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消物资汇总单失败");
            return rspBO;
        }
        // Reached only after the entry records reported a change. A zero count here still returns
        // "18006", but the entry records already stay cancelled.
        int deleteById = entryTotalInfoMapper.deleteById(docNum);
        if (deleteById < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消物资汇总单失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("取消物资汇总单成功");
        return rspBO;
    }

    /**
     * Returns a message for a null request or a null document number, and null otherwise. A blank
     * string still passes, because only null is checked.
     */
    private String validateArg(FscCancelEntryTotalInfoAtomReqBO reqBO) {
        if (null == reqBO) {
            return "入参不能为空";
        }
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }
        return null;
    }
}
