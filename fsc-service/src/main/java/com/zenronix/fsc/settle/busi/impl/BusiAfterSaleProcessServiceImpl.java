/*
 * Marks each after-sale row returned for the waiting code as done, issuing one update per row. It
 * logs how many rows were found and how many updates took effect. process never reads its request
 * argument, so any caller input has no effect on which rows are handled.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.BusiAfterSaleProcessService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAfterSaleProcessReqBO;
import com.zenronix.fsc.settle.dao.AfterSaleMapper;
import com.zenronix.fsc.settle.dao.po.AfterSale;
import com.zenronix.fsc.settle.dao.vo.AfterSaleVO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 售后处理(定时任务 AfterSaleProcessJob)：取出待处理的售后单(处理状态为空或 0)，逐张登记为已处理(1)。
 * 售后单表只有单号和处理状态，不关联订单，所以这里只做售后单本身的处理状态登记。
 */
@Service
public class BusiAfterSaleProcessServiceImpl implements BusiAfterSaleProcessService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAfterSaleProcessServiceImpl.class);

    /** 售后单处理状态：待处理 */
    private static final String PROCESS_STATUS_WAIT = "0";
    /** 售后单处理状态：已处理 */
    private static final String PROCESS_STATUS_DONE = "1";

    @Autowired
    private AfterSaleMapper afterSaleMapper;

    @Override
    public void process(BusiAfterSaleProcessReqBO busiAfterSaleProcessReqBO) {
        // afterSales is used without a null check, so the mapper must return an empty list when
        // nothing is waiting.
        List<AfterSale> afterSales = afterSaleMapper.selectToProcess(PROCESS_STATUS_WAIT);
        // The guard avoids building the concatenated message when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("售后处理：待处理售后单" + afterSales.size() + "张");
        }
        int done = 0;
        for (AfterSale afterSale : afterSales) {
            // Each row is updated on its own, so one failure leaves the others processed and the
            // failed one waiting for the next run.
            try {
                AfterSaleVO vo = new AfterSaleVO();
                vo.setId(afterSale.getId());
                vo.setProcessStatus(PROCESS_STATUS_DONE);
                // done adds the affected-row count returned by the mapper, so an update that
                // matches no row adds 0. With 5 waiting rows and one update throwing, the summary
                // reports 5 waiting and 4 done.
                done += afterSaleMapper.updateProcessStatus(vo);
            } catch (Exception e) {
                logger.error("售后单[" + afterSale.getId() + "]处理失败", e);
            }
        }
        logger.info("售后处理完成：待处理" + afterSales.size() + "张，已处理" + done + "张");
    }
}
