/*
 * Test service that runs a batch of inserts inside the request-log handling of BasePayService.
 * process takes a request log number from the pay-center service when the caller gave none, then
 * calls queryRspOrSaveLog. A non-null response from that call is returned as is; otherwise
 * process2 runs and its result or exception is recorded with updateLog. fillRspBO reads a stored
 * JSON response into respCode and respDesc.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.base.BasePayService;
import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.PayCenterObtainReqLogNoService;
import com.zenronix.fsc.settle.busi.api.TestThreadPoolService;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderPayRspBO;
import com.zenronix.fsc.settle.busi.api.bo.PayCenterObtainReqLogNoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.TestThreadPoolReqBO;
import com.zenronix.fsc.settle.dao.MigrationSubAcctMapper;
import com.zenronix.fsc.settle.dao.po.MigrationSubAcct;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class TestThreadPoolPayServiceImpl extends BasePayService<BusiOrderPayRspBO> implements TestThreadPoolService {
    private static final Logger logger = LoggerFactory.getLogger(TestThreadPoolPayServiceImpl.class);
    @Autowired
    private MigrationSubAcctMapper migrationSubAcctMapper;
    @Autowired
    private PayCenterObtainReqLogNoService payCenterObtainReqLogNoService;

    @Override
    public BusiOrderPayRspBO process(TestThreadPoolReqBO reqBO) {
        if (logger.isDebugEnabled()) logger.debug("测试线程池服务入参：" + reqBO);
        // The log number is fetched on every call, even when the request already carries one.
        PayCenterObtainReqLogNoRspBO payCenterObtainReqLogNoRspBO =
                payCenterObtainReqLogNoService.query(new FscBaseReqBo());
        if (!StringUtils.hasText(reqBO.getReqLogNo())) {
            String reqLogNo = payCenterObtainReqLogNoRspBO.getReqLogNo();
            reqBO.setReqLogNo(reqLogNo);
        }
        BusiOrderPayRspBO rspBO = queryRspOrSaveLog(reqBO);
        if (rspBO != null) return rspBO;
        int poolSize = reqBO.getPoolSize();
        try {
            rspBO = process2(reqBO);
        } catch (Exception e) {
            logger.error("失败", e);
            updateLog(reqBO, e);
            // A failure is first written to the request log, then rethrown as BusinessException
            // 18000 with the original message.
            throw new BusinessException("18000", e.getMessage());
        }
        updateLog(reqBO, rspBO);
        return rspBO;
    }

    /**
     * Inserts MigrationSubAcct rows with ids 0 to poolSize-1, throwing right after inserting id
     * 20; e.g. poolSize 30 inserts ids 0-20 then fails, while poolSize 10 inserts 0-9 and returns
     * an empty response.
     */
    public BusiOrderPayRspBO process2(TestThreadPoolReqBO reqBO) {
        BusiOrderPayRspBO rspBO = new BusiOrderPayRspBO();
        for (int i = 0; i < reqBO.getPoolSize(); i++) {
            MigrationSubAcct migrationSubAcct = new MigrationSubAcct();
            migrationSubAcct.setId(i);
            migrationSubAcctMapper.insert(migrationSubAcct);
            if(i==20){
                throw new BusinessException("0001","i==20");
            }
        }
        return rspBO;
    }

    @Override
    protected BusiOrderPayRspBO fillRspBO(String respPackage) {
        BusiOrderPayRspBO rspBO = new BusiOrderPayRspBO();
        JSONObject jsonObject = JSONObject.fromObject(respPackage);
        rspBO.setRespCode(jsonObject.getString("respCode"));
        rspBO.setRespDesc(jsonObject.getString("respDesc"));
        return rspBO;
    }
}
