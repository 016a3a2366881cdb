/*
 * Records one acceptance against every pay log of an order. It loads the logs whose business order
 * id equals the request's order id, then merges the request's acceptance id, acceptance code and
 * ERP code into each log. A log with no acceptance id takes the request values as they are. A log
 * whose comma-separated id list lacks the request id has each value appended after a comma. A log
 * that already lists the id is left out. The changed logs go to one batch update, and every run
 * that does not throw reports success.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscPayLogUpdateAcceptInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayLogUpdateAcceptInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayLogUpdateAcceptInfoBusiRspBO;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayLogPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 描述：根据采购单更新同订单下所有还款单的验收信息
 *  
 */
@Service
public class FscPayLogUpdateAcceptInfoBusiServiceImpl implements FscPayLogUpdateAcceptInfoBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscPayLogUpdateAcceptInfoBusiServiceImpl.class);

	@Autowired
	private FscPayLogMapper fscPayLogMapper;

	@Override
	public FscPayLogUpdateAcceptInfoBusiRspBO dealPayLogUpdateAcceptInfo(
			FscPayLogUpdateAcceptInfoBusiReqBO reqBO) {
		FscPayLogUpdateAcceptInfoBusiRspBO rspBO = new FscPayLogUpdateAcceptInfoBusiRspBO();
		//根据主订单查询出所有还款单
		FscPayLogPO fscPayLogPO = new FscPayLogPO();
		fscPayLogPO.setBusiOrderId(reqBO.getOrderId());
        // All logs of the order come from one query. An empty or null result skips the merging and
        // still returns success.
        List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
        if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
            //特殊处理业务品类一个主订单生成多个验收单时
            List<FscPayLogPO> updatePayLogList = new ArrayList<>();
            for(FscPayLogPO po:fscPayLogPOList){
                // Spring's isEmpty is true for both null and an empty string, so either case
                // counts as a log with no acceptance yet.
                if(StringUtils.isEmpty(po.getAcceptId())){
                    po.setAcceptId(reqBO.getAcceptId()+"");
                    po.setAcceptCode(reqBO.getAcceptCode());
                    po.setErpAcceptCode(reqBO.getErpAcceptCode());
                    updatePayLogList.add(po);
                }else if(!Arrays.asList(po.getAcceptId().split(",")).contains(reqBO.getAcceptId()+"")){
                    po.setAcceptId(po.getAcceptId()+","+reqBO.getAcceptId());
                    // The acceptance code is appended with no duplicate check, so it grows in step
                    // with the id list.
                    po.setAcceptCode(po.getAcceptCode()+","+reqBO.getAcceptCode());
                    // Each request ERP code is added only if it is not one of the stored
                    // codes. So "A1" is still added when "A10" is already stored.
                    if(!StringUtils.isEmpty(reqBO.getErpAcceptCode())) {
                        if(StringUtils.isEmpty(po.getErpAcceptCode())) {
                            po.setErpAcceptCode(reqBO.getErpAcceptCode());
                        } else {
                            String[] erpAcceptCodes = reqBO.getErpAcceptCode().split(",");
                            for (String erpAcceptCode : erpAcceptCodes) {
                                // The stored list is split again on every pass, so a code appended
                                // earlier in this loop counts as present. A request of "E2,E2"
                                // against stored "E1" gives "E1,E2".
                                if(!Arrays.asList(po.getErpAcceptCode().split(",")).contains(erpAcceptCode)){
                                    po.setErpAcceptCode(po.getErpAcceptCode()+","+erpAcceptCode);
                                }
                            }
                        }
                    }
                    updatePayLogList.add(po);

                }
            }
            // Skipped when every log was skipped and the list is empty. Otherwise a zero row
            // count is taken as failure and throws.
            if (!updatePayLogList.isEmpty()) {
                int result = fscPayLogMapper.updateAcceptInfo(updatePayLogList);
                if (result == 0) {
                    throw new FscBusinessException("失败","还款账单验收单信息更新失败");
                }
            }
        }
		// The success code is also returned when the order has no logs or none needed a change.
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		return rspBO;
	}

}
