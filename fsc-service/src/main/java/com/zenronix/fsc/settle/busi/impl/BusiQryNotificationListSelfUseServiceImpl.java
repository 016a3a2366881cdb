/*
 * Lists bill notifications of the self-use purchase-sale type for a company. It requires companyId
 * and source, clears the operating unit filter, and fixes purchaseSaleType to SELFUSE. Because the
 * order-by helper and the mapper take a BusiQryNotificationListReqBO, the self-use request is
 * copied into that type by property name. Each row receives its status, supplier name and
 * purchase-sale type description, and rows with status 03 also get a sign date from the first
 * matching entry record. Any exception inside the query block is logged with the request and
 * reported as a BusinessException with code 18000.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.BusiQryNotificationListSelfUseService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.fsc.settle.busi.api.vo.BillNotificationInfoVO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.EntryInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.EntryInfoPO;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.PurchaseSaleType;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询开票通知列表业务服务
 */
@Service
public class BusiQryNotificationListSelfUseServiceImpl implements BusiQryNotificationListSelfUseService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationListSelfUseServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private EntryInfoMapper entryInfoMapper;

    @Override
    public FscPageRspBo<BillNotificationInfoVO> query(BusiQryNotificationListSelfUseReqBO reqBO){
        // The request is logged at info level on every call, with no level check.
        logger.info("查询开票通知列表业务服务入参：" + reqBO.toString());
        //参数校验
        if(null == reqBO.getCompanyId()){
            throw new BusinessException("0001","查询开票通知列表业务服务-Session专业公司[companyId]不能为空");
        }

        if(null == reqBO.getSource()){
            // Both checks throw code 0001 before any query, and they sit outside the try block, so
            // they are not turned into code 18000.
            throw new BusinessException("0001","查询开票通知列表业务服务-来源[source]不能为空");
        }

        //不按经营单位过滤
        reqBO.setOperUnitNo(null);

        String defaultOrderBy = " APPLY_DATE desc,NOTIFICATION_NO desc";
        String tableName = "d_bill_notification_info";
        BusiQryNotificationListReqBO sortReqBO = new BusiQryNotificationListReqBO();
        BeanUtils.copyProperties(reqBO, sortReqBO);
        // The self-use request is copied by matching property names into the type obtainOrderBy
        // accepts; only properties present on both classes reach the sort logic.
        String orderBy = FscStringUtils.obtainOrderBy(sortReqBO, tableName, defaultOrderBy);

        FscPageRspBo<BillNotificationInfoVO> rspPageBO = new FscPageRspBo();
        //page对象
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        //结果数据
        List<BillNotificationInfoVO> result = new LinkedList<>();
        try {
            // purchaseSaleType must be set before the copy on the next lines, because the mapper
            // receives the copy; setting it later would not reach the query.
            reqBO.setPurchaseSaleType(PurchaseSaleType.SELFUSE.getCode());
            BusiQryNotificationListReqBO billNotifReqBO = new BusiQryNotificationListReqBO();
            BeanUtils.copyProperties(reqBO,billNotifReqBO);
            // true is passed as the second argument here, where the other two list services pass
            // false; the page's totals are read after the try block.
            List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(billNotifReqBO, true, page,orderBy);
            for(BillNotificationInfo notifyInfo : resultPO){
                BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
                //属性拷贝
                BeanUtils.copyProperties(notifyInfo,resultVO);
                //设置“开票状态”码值与码值描述
                resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
                // The row's invoiceStatus is stored under notifInvoiceStatus and described through
                // its enum instance.
                NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(resultVO.getNotifInvoiceStatus());
                resultVO.setNotifInvoiceStatusStr(enumsService.getDescr(notifInvoiceEnum));
                //设置“供应商名称”字符串
                String supplierStr = organizationInfoService.querySupplierName(resultVO.getSupplierNo());
                resultVO.setSupplierName(supplierStr);
                //设置“采销类型”描述
                PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(resultVO.getPurchaseSaleType());
                // The purchase-sale type copied from the row is mapped to its enum and described
                // by enumsService.
                resultVO.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));
                //开票状态为03时，根据通知单号和供应商编号查询签收时间
                if ("03".equals(notifyInfo.getInvoiceStatus())) {
                    // Only status 03 triggers an entry lookup, keyed by notification number with
                    // the supplier number as purchaseId. The entryDate of the first result becomes
                    // signDate, and a null or empty list leaves signDate untouched.
                    EntryInfoPO entryInfo = new EntryInfoPO();
                    entryInfo.setNotificationNo(notifyInfo.getNotificationNo());
                    entryInfo.setPurchaseId(notifyInfo.getSupplierNo());
                    List<EntryInfoPO> list = entryInfoMapper.getModelListBy(entryInfo);
                    if (list != null && list.size() > 0) {
                        EntryInfoPO entryInfoPO = list.get(0);
                        if (entryInfoPO != null) {
                            resultVO.setSignDate(entryInfoPO.getEntryDate());
                        }
                    }
                }
                result.add(resultVO);
            }
        }catch (Exception e){
            // Every exception from the block, including a BusinessException raised inside it, is
            // replaced by code 18000 after the request is logged.
            logger.error("查询开票通知列表业务服务入参："+reqBO.toString());
            throw new BusinessException("18000", "查询开票通知列表业务服务-数据库操作错误");
        }
        // These lines run only if the try block completed, so the totals come from the Page the
        // successful query filled.
        rspPageBO.setRows(result);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

}
