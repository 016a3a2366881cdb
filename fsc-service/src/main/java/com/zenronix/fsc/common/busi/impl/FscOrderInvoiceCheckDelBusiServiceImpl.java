/*
 * Scheduled cleanup for records of failed invoice check-box selections. Each run takes the current
 * time, subtracts three minutes and passes that cutoff to the mapper's delete-by-create-time, then
 * reports 0000. Run at 10:00, it sends 09:57 as the cutoff, so records newer than three minutes
 * are left alone by the cutoff.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscOrderInvoiceCheckDelBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceCheckDelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceCheckDelBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.po.FscInvoiceCheckPO;

import java.util.Calendar;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 勾选失败流水表删除服务
 */
@Service
public class FscOrderInvoiceCheckDelBusiServiceImpl implements FscOrderInvoiceCheckDelBusiService {
    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;

    @Override
    public FscOrderInvoiceCheckDelBusiRspBO delOrderInvoiceCheckJob(FscOrderInvoiceCheckDelBusiReqBO reqBO) {
        // 计算3分钟前时间
        Calendar calendar = Calendar.getInstance();
        // The cutoff is computed from the local clock at each call, not from any request field.
        calendar.add(Calendar.MINUTE, -3);
        Date endDate = calendar.getTime();
        FscInvoiceCheckPO po = new FscInvoiceCheckPO();
        po.setCreateTime(endDate);
        fscInvoiceCheckMapper.deleteByCreateTime(po);

        FscOrderInvoiceCheckDelBusiRspBO rspBO = new FscOrderInvoiceCheckDelBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespCode("0000");
        return rspBO;
    }

}
