/*
 * Returns the outbound stock records for an export request. Properties of the request are copied
 * onto a query object, the mapper selects the matching records, and each record is copied into a
 * response object. A failed query is turned into a BusinessException, while finding no records
 * gives an empty list.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiExportListOutstockInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportListOutstockInfoRsqBO;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.po.OutstockInfo;
import com.zenronix.fsc.settle.dao.vo.OutstockInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiExportListOutstockInfoServiceImpl implements BusiExportListOutstockInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiExportListOutstockInfoServiceImpl.class);
    @Autowired
    private OutstockInfoMapper outstockInfoMapper;

    /**
     * The result is never null; an empty list means either that nothing matched or that the mapper
     * returned null.
     */
    @Override
    public List<BusiExportListOutstockInfoRsqBO> exportListOutstockInfo(BusiExportListOutstockInfoReqBO reqBO) {
        List<BusiExportListOutstockInfoRsqBO> rspBO = new ArrayList<BusiExportListOutstockInfoRsqBO>();
        logger.info("导出物资采购验收出库单服务入参："+reqBO);
        List<OutstockInfo> outInfoPOs = null;
        // 根据汇总单号查询对应的出库单详情
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        // 拷贝参数到对应的对象中
        BeanUtils.copyProperties(reqBO,outstockInfoVO);
        // Any exception from the mapper is logged together with the total number and rethrown as a
        // BusinessException with code 18000.
        try{
            outInfoPOs = outstockInfoMapper.selectByCondition(outstockInfoVO);
        } catch (Exception e) {
            logger.error("查询汇总单号对应的出库单失败，汇总编号为："+reqBO.getTotalNo(),e);
            throw new BusinessException("18000","查询汇总单号对应的出库单失败");
        }
        if (null == outInfoPOs || outInfoPOs.isEmpty()){
            logger.error("找不到汇总单号对应的汇总单详情记录，汇总单号为："+reqBO.getTotalNo());
            return rspBO;
        }
        //返回参数设置
        for(OutstockInfo outstockInfo: outInfoPOs){
            BusiExportListOutstockInfoRsqBO busiExportListOutstockInfoRsqBO = new BusiExportListOutstockInfoRsqBO();
            BeanUtils.copyProperties(outstockInfo,busiExportListOutstockInfoRsqBO);
            // This runs after the bulk copy, so the caller always sees the record's company org as
            // the company id, whatever the copy put there.
            busiExportListOutstockInfoRsqBO.setCompanyId(outstockInfo.getCompanyOrg());
            rspBO.add(busiExportListOutstockInfoRsqBO);
        }
        return rspBO;
    }
}
