/*
 * Checks that the request names a bill and a bill type, then inserts one print log row for that
 * bill and returns the new log ID with the bill type. The row starts as not pushed, not deleted
 * and with a run count of zero.
 */
package com.zenronix.fsc.busibase.atom.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.finance.FscFinanceAddPrintLogAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinancePrintLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinancePrintLogPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 新增财务单据打印日志（待推送），由打印定时任务（FscFinancePushPrintTask）取出推送财务获取打印地址。
 */
@Service
public class FscFinanceAddPrintLogAtomServiceImpl implements FscFinanceAddPrintLogAtomService {

    @Autowired
    private FscFinancePrintLogMapper fscFinancePrintLogMapper;

    @Override
    public FscFinanceAddPrintLogAtomRspBO addPrintLog(FscFinanceAddPrintLogAtomReqBO reqBO) {
        // billId and billType are required, but billNo is copied as given and may be null.
        if (reqBO.getBillId() == null) {
            throw new FscBusinessException("191000", "入参[billId]不能为空");
        }
        if (reqBO.getBillType() == null) {
            throw new FscBusinessException("191000", "入参[billType]不能为空");
        }
        // A single timestamp fills both createTime and updateTime, so a new row starts with equal
        // values.
        Date now = new Date();
        FscFinancePrintLogPO printLogPO = new FscFinancePrintLogPO();
        // The ID comes from the Sequence generator before the insert, so it can be returned from
        // the PO without reading the row back.
        printLogPO.setLogId(Sequence.getInstance().nextId());
        printLogPO.setObjId(reqBO.getBillId());
        printLogPO.setObjNo(reqBO.getBillNo());
        printLogPO.setObjType(reqBO.getBillType());
        printLogPO.setPushStatus(FscConstants.FscPushStatus.NO_PUSH);
        printLogPO.setDelFlag(FscConstants.DicDelFlag.NO);
        // The run count starts at zero for each new log.
        printLogPO.setRunCount(0);
        printLogPO.setCreateTime(now);
        printLogPO.setUpdateTime(now);
        // Fewer than one affected row counts as a failed insert and throws instead of returning a
        // response.
        if (fscFinancePrintLogMapper.insert(printLogPO) < 1) {
            throw new FscBusinessException("198888", "新增打印日志失败");
        }
        FscFinanceAddPrintLogAtomRspBO rspBO = new FscFinanceAddPrintLogAtomRspBO();
        rspBO.setLogId(printLogPO.getLogId());
        rspBO.setBillType(reqBO.getBillType());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
