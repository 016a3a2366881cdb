/*
 * Serves a paged list of payment log records for one business order. The filter takes the order
 * id, number, type and credit flag from the request, and the credit flag defaults to 1 when it is
 * absent. The mapper fills a page whose totals are copied into the response, together with the
 * rows converted to FscPayLogBO.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.pay.ability.api.FscPayQryPayLogListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayLogBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQryPayLogListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQryPayLogListAbilityRspBO;
import com.zenronix.fsc.po.FscPayLogPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务逻辑：
 * 1、根据业务单号查询支付日志（未指定是否授信时默认查询授信日志）
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQryPayLogListAbilityService")
public class FscPayQryPayLogListAbilityServiceImpl implements FscPayQryPayLogListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayQryPayLogListAbilityServiceImpl.class);

    @Autowired
    private FscPayLogMapper fscPayLogMapper;


    @PostMapping("qryPayLogList")
    @Override
    public FscPayQryPayLogListAbilityRspBO qryPayLogList(@RequestBody FscPayQryPayLogListAbilityReqBO reqBO) {

        // The response is created up front but is returned only if the query succeeds, since any
        // mapper failure propagates.
        FscPayQryPayLogListAbilityRspBO rspBO = new FscPayQryPayLogListAbilityRspBO();

        /**************************************************************************************
         * 1、根据业务单号查询支付日志
         *************************************************************************************/
        FscPayLogPO where=new FscPayLogPO();
        where.setBusiOrderId(reqBO.getBusiOrderId());
        where.setBusiOrderNo(reqBO.getBusiOrderNo());
        where.setBusiOrderType(reqBO.getBusiOrderType());
        where.setIsCredit(reqBO.getIsCredit());
        /**
         * 默认1.授信
         */
        if(null==reqBO.getIsCredit()){
            where.setIsCredit(1);
        }

        // Page size and number come straight from the request; the same page object is handed to
        // the mapper, which supplies the totals read below.
        Page<FscPayLogPO> page= new Page<>();
        page.setPageSize(reqBO.getPageSize());
        page.setPageNo(reqBO.getPageNo());

        // The filter has isCredit set to 1 when the request left it out, so a caller must pass 0
        // explicitly to see non-credit logs; the other fields are passed exactly as given, nulls
        // included.
        List<FscPayLogPO> fscPayLogList = fscPayLogMapper.getListPage(where, page);
        /**************************************************************************************
         * 2、封装查询返回数据
         *************************************************************************************/

        rspBO.setRows(JUtil.jsl(fscPayLogList,FscPayLogBO.class));

        // Totals are read only after getListPage has run with this same page object.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
