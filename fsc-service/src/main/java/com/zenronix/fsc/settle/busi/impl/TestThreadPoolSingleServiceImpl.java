/*
 * Reads one MigrationSubAcct row by the given id and logs whether it is visible, showing whether
 * the inserting thread's transaction has committed by the time this runs; it always returns an
 * empty response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.TestThreadPoolSingleService;
import com.zenronix.fsc.settle.busi.api.bo.TestThreadPoolSingleReqBO;
import com.zenronix.fsc.settle.dao.MigrationSubAcctMapper;
import com.zenronix.fsc.settle.dao.po.MigrationSubAcct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TestThreadPoolSingleServiceImpl implements TestThreadPoolSingleService {
    private static final Logger logger = LoggerFactory.getLogger(TestThreadPoolSingleServiceImpl.class);
    @Autowired
    private MigrationSubAcctMapper migrationSubAcctMapper;

    @Override
    public FscBaseRspBo process(TestThreadPoolSingleReqBO reqBO) {
        if (logger.isDebugEnabled()) logger.debug("单个线程服务入参：" + reqBO);
        Integer id = reqBO.getId();
        // A null result is logged as not yet committed, so an id that was never inserted logs the
        // same way.
        MigrationSubAcct record = migrationSubAcctMapper.selectByPrimaryKey(id);
        if(record==null) {
            logger.info("主线程未提交事务，id=" + id);
        } else {
            logger.info("主线程已提交事务，id=" + id);
        }

        return new FscBaseRspBo();
    }
}
