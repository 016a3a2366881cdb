/*
 * Returns a new request log number, taken from BillSNService as a SERVICE_REQ_LOG serial, in the
 * response object. The request is only logged at debug level.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.PayCenterObtainReqLogNoService;
import com.zenronix.fsc.settle.busi.api.bo.PayCenterObtainReqLogNoRspBO;
import com.zenronix.fsc.settle.enums.BillType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayCenterObtainReqLogNoServiceImpl implements PayCenterObtainReqLogNoService {

	private static final Logger logger = LoggerFactory.getLogger(PayCenterObtainReqLogNoServiceImpl.class);
	
	@Autowired
	private BillSNService billSNService;
	
	@Override
	public PayCenterObtainReqLogNoRspBO query(FscBaseReqBo reqBO) {
		if(logger.isDebugEnabled()){
			logger.debug("获取请求支付结算服务的流水号服务入参："+reqBO);
		}
		String reqLogNo=null;
        try{
            // A failure to generate the number is logged and swallowed, so the response is still
            // returned, with a null reqLogNo.
            reqLogNo=billSNService.getSnAsString(BillType.SERVICE_REQ_LOG);
        }catch (Exception e){
            logger.error("产生流水号失败",e);
        }
        //新建对象存储流水号
		PayCenterObtainReqLogNoRspBO rspBO = new PayCenterObtainReqLogNoRspBO();
		rspBO.setReqLogNo(reqLogNo);//客户端请求日志流水号
		return rspBO;
	}

}
