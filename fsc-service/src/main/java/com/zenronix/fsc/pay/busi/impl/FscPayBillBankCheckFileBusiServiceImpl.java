/*
 * Stores bank check-file entries and can also update one record's status. bankCheckFile copies
 * each incoming BO into a FscBankCheckFilePO, stamps the creation time and status NO, and inserts
 * them in one batch. If the request also carries both a file name and a status, it then calls
 * updateById with a PO holding just those two fields.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.busi.api.FscPayBillBankCheckFileBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBankCheckFileBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBankCheckFileBusiRspBO;
import com.zenronix.fsc.po.FscBankCheckFilePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 资金结算
 * 对账文件业务实现类
 *
 */
@Service
public class FscPayBillBankCheckFileBusiServiceImpl implements FscPayBillBankCheckFileBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscBankCheckFileMapper fscBankCheckFileMapper;
    @Override
    public FscPayBillBankCheckFileBusiRspBO bankCheckFile(FscPayBillBankCheckFileBusiReqBO busiReqBO) {
        List<FscBankCheckFilePO> fscBankCheckFilePOList = new ArrayList<>();
        // A null or empty list skips the insert, but busiReqBO itself must not be null.
        if(!CollectionUtils.isEmpty(busiReqBO.getFscBankCheckFileBOs())) {
            busiReqBO.getFscBankCheckFileBOs().forEach(row -> {
                FscBankCheckFilePO fscBankCheckFilePO = new FscBankCheckFilePO();
                // BeanUtils copies properties whose names and types match; PO fields with no
                // counterpart in the BO stay null.
                BeanUtils.copyProperties(row,fscBankCheckFilePO);
                fscBankCheckFilePO.setCreateTime(new Date());
                // The status is set after the copy, so any status value copied from the BO is
                // overwritten and every new record starts as NO.
                fscBankCheckFilePO.setStatus(FscConstants.BANK_CHECK_STATUS.NO);
                fscBankCheckFilePOList.add(fscBankCheckFilePO);
            });
        }
        // This guard prevents insertBatch from being called with an empty list.
        if(!CollectionUtils.isEmpty(fscBankCheckFilePOList)) {
            fscBankCheckFileMapper.insertBatch(fscBankCheckFilePOList);
        }
        // The update needs both values to be non-empty; a name without a status, or the reverse,
        // changes nothing.
        if(!StringUtils.isEmpty(busiReqBO.getFileName())&&!StringUtils.isEmpty(busiReqBO.getStatus())) {
            FscBankCheckFilePO fscBankCheckFilePO = new FscBankCheckFilePO();
            fscBankCheckFilePO.setFileName(busiReqBO.getFileName());
            fscBankCheckFilePO.setStatus(busiReqBO.getStatus());
            fscBankCheckFileMapper.updateById(fscBankCheckFilePO);
        }
        FscPayBillBankCheckFileBusiRspBO busiRspBO = new FscPayBillBankCheckFileBusiRspBO();
        // The success code and message are set on every path, even when nothing was inserted or
        // updated; mapper exceptions propagate to the caller.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("修改成功");
        return busiRspBO;
    }
}
