/*
 * Replaces the notification import rows with the numbers from one import request. insert drops
 * blank numbers, trims the rest and numbers them from 1 in request order. It then deletes all rows
 * and inserts the new batch in one transaction.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiAddBillNotificationImportInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BillNotificationImportInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillNotificationImportInfoReqBO;
import com.zenronix.fsc.settle.dao.BillNotificationImportInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationImportInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 开票通知单批量核对签收导入：导入表只保存最近一次导入的开票通知单号，先清空再写入。
 */
@Service
public class BusiAddBillNotificationImportInfoServiceImpl implements BusiAddBillNotificationImportInfoService {

    @Autowired
    private BillNotificationImportInfoMapper billNotificationImportInfoMapper;

    /**
     * With rollbackFor = Exception.class, an exception thrown by insertBatch also undoes
     * deleteAll, so the previous import survives a failed write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBaseRspBo insert(BusiAddBillNotificationImportInfoReqBO importInfoReqBO) {
        FscBaseRspBo rspBO = new FscBaseRspBo();
        // A null request is treated like an empty list and answered with code 18000 in the
        // response rather than by an exception.
        List<BillNotificationImportInfoBO> importList = importInfoReqBO == null ? null : importInfoReqBO.getNotificationImportInfoList();
        if (CollectionUtils.isEmpty(importList)) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("导入的开票通知单号不能为空");
            return rspBO;
        }
        List<BillNotificationImportInfo> rows = new ArrayList<>(importList.size());
        // seq counts only kept rows and duplicates are not removed. For input "A", " ", " B ", "A"
        // the rows are (1, A), (2, B), (3, A).
        long seq = 1;
        for (BillNotificationImportInfoBO bo : importList) {
            if (!StringUtils.hasText(bo.getNotificationNo())) {
                continue;
            }
            BillNotificationImportInfo row = new BillNotificationImportInfo();
            row.setSeq(seq++);
            row.setNotificationNo(bo.getNotificationNo().trim());
            rows.add(row);
        }
        // Reached when every entry was blank. deleteAll has not run yet, so returning here leaves
        // the previous import rows untouched.
        if (rows.isEmpty()) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("导入的开票通知单号不能为空");
            return rspBO;
        }
        billNotificationImportInfoMapper.deleteAll();
        billNotificationImportInfoMapper.insertBatch(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
