/*
 * Cancels an outbound-stock summary document by its text number. After checking that the request
 * and the number are present, it passes the number as totalNo on an OutstockInfoVO to the
 * outbound-info mapper to cancel the linked records, then deletes the summary row by primary key.
 * Neither mapper result is inspected, so the response is always an empty success once validation
 * passes.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCancelOutstockTotalService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelOutstockTotalReqBO;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockTotalMapper;
import com.zenronix.fsc.settle.dao.vo.OutstockInfoVO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 取消出库汇总单
 **/
@Deprecated
@Service
public class BusiCancelOutstockTotalServiceImpl implements BusiCancelOutstockTotalService {
    private static final Logger logger = LoggerFactory.getLogger(BusiCancelOutstockTotalServiceImpl.class);

    @Autowired
    private OutstockInfoMapper outstockInfoMapper;
    @Autowired
    private OutstockTotalMapper outstockTotalMapper;

    /**
     * 取消出库汇总单
     *
     * @param reqBO
     * @Return com.zenronix.fsc.settle.bo.FscBaseRspBo
     **/
    public FscBaseRspBo cancelOutstockTotal(BusiCancelOutstockTotalReqBO reqBO) {
        // The request is logged before it is validated, so a null request logs as null.
        if (logger.isDebugEnabled()) {
            logger.debug("取消出库汇总单服务入参：" + reqBO);
        }
        if (null == reqBO) {
            // A null request fails with code 0001 before any field is read.
            throw new BusinessException("0001", "入参不能为空");
        }
        String docNumStr = reqBO.getDocNum();
        // hasText also rejects whitespace-only input such as "  ", not just null or empty.
        if (!StringUtils.hasText(docNumStr)) {
            throw new BusinessException("0001", "单据号不能为空");
        }
        // The summary number is carried in the totalNo field, which is what the cancel query
        // receives.
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        outstockInfoVO.setTotalNo(docNumStr);
        // Linked outbound records are cancelled first, and the summary row is deleted only
        // afterward.
        outstockInfoMapper.cancelOutstockTotal(outstockInfoVO);
        // Deleted by primary key using the same text number.
        outstockTotalMapper.deleteByPrimaryKey(docNumStr);
        return new FscBaseRspBo();
    }
}
