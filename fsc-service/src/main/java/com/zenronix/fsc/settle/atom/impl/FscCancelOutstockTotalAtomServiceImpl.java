/*
 * Cancels an outbound-stock summary document identified by a string document number, in two
 * ordered steps. First, the outstock records whose total number equals the document number are
 * cancelled. Then the summary row keyed by that number is deleted. If either step reports no
 * affected row, the method returns "18006" and stops, so the delete runs only after the records
 * were released. Code "0001" means invalid input and "0000" means success.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.FscCancelOutstockTotalAtomService;
import com.zenronix.fsc.settle.atom.bo.FscCancelOutstockTotalAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelOutstockTotalAtomRspBO;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockTotalMapper;
import com.zenronix.fsc.settle.dao.vo.OutstockInfoVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 取消出库汇总单原子
 **/
@Service("fscCancelOutstockTotalAtomService")
public class FscCancelOutstockTotalAtomServiceImpl implements FscCancelOutstockTotalAtomService {

    private OutstockInfoMapper outstockInfoMapper;
    private OutstockTotalMapper outstockTotalMapper;

    @Autowired
    private FscCancelOutstockTotalAtomServiceImpl(OutstockInfoMapper outstockInfoMapper, OutstockTotalMapper outstockTotalMapper) {
        this.outstockInfoMapper = outstockInfoMapper;
        this.outstockTotalMapper = outstockTotalMapper;
    }

    @Override
    public FscCancelOutstockTotalAtomRspBO cancelOutstockTotal(FscCancelOutstockTotalAtomReqBO reqBO) {
        FscCancelOutstockTotalAtomRspBO rspBO = new FscCancelOutstockTotalAtomRspBO();
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        // The same string serves as the total number matched on the outstock records and as the
        // summary's primary key.
        String docNumStr = reqBO.getDocNum();
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        outstockInfoVO.setTotalNo(docNumStr);
        // If zero records are reported, the method returns early and the summary row is left
        // untouched.
        int cancelOutstockTotal = outstockInfoMapper.cancelOutstockTotal(outstockInfoVO);
        if (cancelOutstockTotal < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消出库汇总单失败");
            return rspBO;
        }
        // Runs only after the records were cancelled. A zero count here returns "18006", but the
        // cancelled records are not restored.
        int delete = outstockTotalMapper.deleteByPrimaryKey(docNumStr);
        if (delete < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消出库汇总单失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("取消出库汇总单成功");
        return rspBO;
    }

    /**
     * Only null is rejected, so an empty or blank document number passes on to the mappers.
     */
    private String validateArg(FscCancelOutstockTotalAtomReqBO reqBO) {
        if (null == reqBO) {
            return "入参不能为空";
        }
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }
        return null;
    }
}
