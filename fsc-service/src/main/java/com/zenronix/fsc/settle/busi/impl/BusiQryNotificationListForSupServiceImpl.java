/*
 * Supplier-facing list of bill notifications. It requires the caller's supId and uses it as the
 * supplier filter, replaces any single source with a fixed list of three source codes, and limits
 * statuses to 01 and 02 through a filter string. The page is fetched with the usual default
 * ordering, and each row is copied into a view object with its status description, the supplier
 * name taken from the row's invoceName, and invoice totals with the remaining amount. Unlike the
 * company-facing query, it makes no organization, user or purchase-order lookups.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.BusiQryNotificationListForSupService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListReqBO;
import com.zenronix.fsc.settle.busi.api.vo.BillNotificationInfoVO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.vo.Statis;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 供应商查询开票通知服务
 */
@Service
public class BusiQryNotificationListForSupServiceImpl implements BusiQryNotificationListForSupService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationListForSupServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;


    @Override
    public FscPageRspBo<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO) {

        if(logger.isDebugEnabled()){
            logger.debug("供应商查询开票通知服务入参：" + reqBO);
        }

        //参数校验
        if(null == reqBO.getSupId()){
            // A request without supId is rejected with code 0001 before any query runs.
            throw new BusinessException("0001","只有供应商用户才有操作权限");
        }
        // supplierNo is always overwritten with supId, so a supplierNo sent by the caller is never
        // used.
        reqBO.setSupplierNo(reqBO.getSupId());
        // Whatever single source the caller sent is cleared, and the source list built next is set
        // instead.
        reqBO.setSource(null);
        //限定供应商可查询的单据来源
        List<String> sources = new ArrayList<>();
        sources.add(OrderSource.ELECTRIC_AREA.getCode());
        sources.add(OrderSource.CONSULT_PRICE.getCode());
        sources.add(OrderSource.COAL_AREA.getCode());
        reqBO.setSources(sources);
        //只查询状态为01、02的开票通知
        reqBO.setStatusFilter("'01','02'");

        String defaultOrderBy = " APPLY_DATE desc,NOTIFICATION_NO desc";
        String tableName = "d_bill_notification_info";
        // Same default order as the company-facing query: newest apply date first, then descending
        // notification number.
        String orderBy = FscStringUtils.obtainOrderBy(reqBO, tableName, defaultOrderBy);

        FscPageRspBo<BillNotificationInfoVO> rspPageBO = new FscPageRspBo();
        //page对象
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        //结果数据
        List<BillNotificationInfoVO> result = new LinkedList<>();
            // false is passed as the mapper's second argument. The page's totals are read only
            // after this call returns.
            List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(reqBO, false, page,orderBy);
            for(BillNotificationInfo notifyInfo : resultPO){
                BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
                //属性拷贝
                BeanUtils.copyProperties(notifyInfo,resultVO);
                //设置“开票状态”码值与码值描述
                resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
                NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(resultVO.getNotifInvoiceStatus());
                // invoiceStatus is moved to notifInvoiceStatus because the names differ, and its
                // enum description is added next to it.
                resultVO.setNotifInvoiceStatusStr(enumsService.getDescr(notifInvoiceEnum));
                //设置“供应商”字符串
                resultVO.setSupplierName(notifyInfo.getInvoceName());
                //设置“金额差异”
                resultVO.setAmtDifference(resultVO.getAmt());
                //设置“已开发票金额”
                Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notifyInfo.getNotificationNo());
                // amtDifference keeps the full amount unless statistics exist and both amounts are
                // non-null; for example, amt 500.00 with 200.00 invoiced becomes 300.00.
                if(null != ivStatis){
                    resultVO.setSumInvoiceAmt(ivStatis.getTotAmt());
                    resultVO.setTotUntaxAmt(ivStatis.getTotUntaxAmt());
                    resultVO.setTotTaxAmt(ivStatis.getTotTaxAmt());
                    if(null != resultVO.getAmt() && null != resultVO.getSumInvoiceAmt()){
                        resultVO.setAmtDifference(resultVO.getAmt().subtract(resultVO.getSumInvoiceAmt()));
                    }
                }

                result.add(resultVO);
            }

            // Paging fields are copied from the Page instance that the mapper call received.
            rspPageBO.setRows(result);
            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
            rspPageBO.setPageNo(page.getPageNo());

        return rspPageBO;
    }

}
