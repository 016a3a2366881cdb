/*
 * Inserts MigrationSubAcct rows numbered from zero up to the requested pool size, using the same
 * log-wrapped flow as the pay services. process first obtains a request log number from
 * PayCenterObtainReqLogNoService and stores it on the request when the request has none. It then
 * calls queryRspOrSaveLog, returns any non-null result, and otherwise runs process2, passing
 * either the response or the exception to updateLog.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.base.PayBaseService;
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
public class TestThreadPoolServiceImpl extends PayBaseService<BusiOrderPayRspBO> implements TestThreadPoolService {

    private static final Logger logger = LoggerFactory.getLogger(TestThreadPoolServiceImpl.class);
    @Autowired
    private MigrationSubAcctMapper migrationSubAcctMapper;
    @Autowired
    private PayCenterObtainReqLogNoService payCenterObtainReqLogNoService;

    public BusiOrderPayRspBO process(TestThreadPoolReqBO reqBO) {
        if(logger.isDebugEnabled()) {
            logger.debug("测试线程池服务入参："+reqBO);
        }
        // The log-number service is queried on every call, even when the request already carries a
        // number that will be kept.
        PayCenterObtainReqLogNoRspBO payCenterObtainReqLogNoRspBO = payCenterObtainReqLogNoService.query(new FscBaseReqBo());
        // hasText treats null, empty and whitespace-only values as missing, so only those are
        // replaced.
        if (!StringUtils.hasText(reqBO.getReqLogNo())) {
            String reqLogNo = payCenterObtainReqLogNoRspBO.getReqLogNo();
            reqBO.setReqLogNo(reqLogNo);
        }
        BusiOrderPayRspBO rspBO = queryRspOrSaveLog(reqBO);
        if (rspBO != null) {
            return rspBO;
        }
        // unboxing fails here when poolSize is missing
        reqBO.getPoolSize().intValue();
        try {
            rspBO = process2(reqBO);
        }catch (Exception e){
            logger.error("失败",e);
            updateLog(reqBO,e);
            throw new BusinessException("18000",e.getMessage());
        }
        updateLog(reqBO,rspBO);
        return rspBO;
    }

    public BusiOrderPayRspBO process2(TestThreadPoolReqBO reqBO){
        BusiOrderPayRspBO rspBO = new BusiOrderPayRspBO();
        // Each row's id equals its loop index, so a pool size of 5 inserts ids 0 to 4. With a pool
        // size of 21 or more, the row with id 20 is inserted and the loop then throws, so process
        // reports "18000".
        for(int i=0;i<reqBO.getPoolSize();i++){
            MigrationSubAcct migrationSubAcct=new MigrationSubAcct();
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
        JSONObject jsonObject= JSONObject.fromObject(respPackage);
        // These keys are read without a containsKey check, unlike the fee services' fillRspBO.
        rspBO.setRespCode(jsonObject.getString("respCode"));
        rspBO.setRespDesc(jsonObject.getString("respDesc"));
        return rspBO;
    }
}
