/*
 * Checks that an invoice notification exists, came from the source coded by SOURCE_DZCS, and is
 * either submitted or already invoiced. It then deletes the payment invoice rows tied to the
 * notification's number and returns the notification's fields.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.QueryBillNotificationInfoService;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillNotificationInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillNotificationInfoRspBO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商业发票通知单服务
 * </p>
 *
 */
@Slf4j
@Service
public class QueryBillNotificationInfoServiceImpl implements QueryBillNotificationInfoService {
    /**
     * Source code a notification must carry before its invoice rows may be deleted.
     */
    private static final String SOURCE_DZCS = "2";
    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    /**
     * Every failed check throws a BusinessException, and only the success path returns, with
     * respCode "0000". The notification record is only read here. Only the payment invoice rows
     * keyed by its number are deleted, with null passed as the mapper's second argument.
     */
    @Override
    public QueryBillNotificationInfoRspBO deleteAndqueryBillNotifiInfo(QueryBillNotificationInfoReqBO queryBillNotificationInfoReqBO) {
        QueryBillNotificationInfoRspBO rspBO = new QueryBillNotificationInfoRspBO();
        String notificationNo = queryBillNotificationInfoReqBO.getNotificationNo();
        //参数校验
        if (notificationNo==null){
            throw new BusinessException("0001","开票通知单号不能为空");
        }
        //根据开票通知单号查询开票通知表
        log.debug("根据开票通知单号查询开票通知表");
        BillNotificationInfo selectByPrimaryKey = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
        if (selectByPrimaryKey==null){
            throw new BusinessException("18000","该发票通知单号不存在");
        }

        // The source check runs before the status check, so a notification from another source
        // fails on its source whatever its status is.
        if(SOURCE_DZCS.equals(selectByPrimaryKey.getSource())){
            if(selectByPrimaryKey.getInvoiceStatus().equals(NotificationInvoiceStatus.SUBMITED.getCode()) ||
                    selectByPrimaryKey.getInvoiceStatus().equals(NotificationInvoiceStatus.HAS_MAKE.getCode()) ){
                //根据开票通知单号删除发票信息表
                log.debug("根据开票通知单号删除发票信息表");
                // The delete happens before the copy, but the response is filled from the record
                // loaded earlier, so it shows the notification as it was read.
                payInvoiceInfoMapper.deleteByNotificationNo(notificationNo,null);
                //返回开票通知单查询响应报文
                //字段对应
                BeanUtils.copyProperties(selectByPrimaryKey,rspBO);
                rspBO.setRespCode("0000");
                return  rspBO;
            }else{
                throw new BusinessException("18000","电子超市的状态必须是已提交或已开票!");
            }
        }else {
            throw new BusinessException("18000","开票通知单来源必须是电子超市!");
        }
    }
}
