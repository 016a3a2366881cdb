/*
 * Serves the invoice rows tied to an apply number (applyNo), either as a full list or as one page
 * selected by apply number or by invoice notification number. Both methods put each row from
 * PayInvoiceInfoMapper through the same steps before the copy into a response BO. They add the
 * supplier name from OrganizationInfoService and the invoice type description from EnumsService.
 * When the row has no name, they also add the invoice name from the bill notification row with the
 * row's notification number. The lookups run per row, so n rows cost between 2n and 3n extra
 * calls.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.BusiQueryEntryInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.EntryInvoiceInfoRepBO;
import com.zenronix.fsc.settle.busi.api.bo.EntryInvoiceInfoRspBO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.EntryInvoicePO;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.utils.AntiSqlInjectionManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiQueryEntryInvoiceServiceImpl implements BusiQueryEntryInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(QueryEntryInfoByIdServiceImpl.class);

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;

    @Override
    public List<EntryInvoiceInfoRspBO> queryEntryInvoice(String applyNo) {
        List<EntryInvoiceInfoRspBO> entryInvoiceInfoRspBO = new ArrayList<EntryInvoiceInfoRspBO>();
        if (logger.isDebugEnabled()) {
            logger.debug("查询入库单发票服务的实现类入参：" + applyNo);
        }
        if (applyNo == null) {
            throw new BusinessException("18000", "汇总编号不能为空");
        }
        List<EntryInvoicePO> entryInvoicePO = payInvoiceInfoMapper.selectByApplyNo(applyNo);
        if(null != entryInvoicePO && !entryInvoicePO.isEmpty()){
            for (EntryInvoicePO entryInvoicePOs : entryInvoicePO) {
                EntryInvoiceInfoRspBO entryInvoiceInfoRspBOs = new EntryInvoiceInfoRspBO();
                //查询供应商名称
                entryInvoicePOs.setPurchaseName(organizationInfoService.querySupplierName(entryInvoicePOs.getPurchaseId()));
                //查询发票类型名称
                entryInvoicePOs.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(entryInvoicePOs.getInvoiceType())));
                //名称可能为空
                if(!StringUtils.hasText(entryInvoicePOs.getName())){
                	BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(entryInvoicePOs.getNotificationNo());
                	entryInvoicePOs.setName(notification.getInvoceName());
                }
                // Copies the properties whose names and types match, so the names filled in above
                // must be set before this copy to reach the response.
                BeanUtils.copyProperties(entryInvoicePOs, entryInvoiceInfoRspBOs);
                // Only this unpaged method appends a percent sign: a tax rate of "13" becomes
                // "13%", while a null or empty rate is left as it is.
                if(entryInvoiceInfoRspBOs.getTaxRate() != null && !entryInvoiceInfoRspBOs.getTaxRate().equals("")){
                	entryInvoiceInfoRspBOs.setTaxRate(entryInvoiceInfoRspBOs.getTaxRate()+'%');
                }
                entryInvoiceInfoRspBO.add(entryInvoiceInfoRspBOs);
            }
            logger.info("成功查询出汇总单号对应的发票");
            return entryInvoiceInfoRspBO;
        }
        return entryInvoiceInfoRspBO;
    }

    @Override
    public FscPageRspBo<EntryInvoiceInfoRspBO> queryPageEntryInvoice(EntryInvoiceInfoRepBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询入库单发票服务的实现类入参：" + reqBO.getApplyNo() + reqBO.getNotificationNo());
        }
        //校验入参汇总编号不能为空
        if (reqBO.getApplyNo() == null || !StringUtils.hasText(reqBO.getApplyNo())) {
            throw new BusinessException("18000", "汇总编号不能为空");
        }
        String orderBy = null;

        // 拼接排序
        if (!StringUtils.isEmpty(reqBO.getSortName()) && !StringUtils.isEmpty(reqBO.getSortOrder())) {
            // If sqlValidate returns true for either part, the request is aborted, because both
            // parts are joined verbatim into the orderBy string. For example, "t1.ENTRY_NO" and
            // "desc" give "t1.ENTRY_NO desc".
            if (AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())) {
                logger.error("您发送请求中的参数中含有非法字符");
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            orderBy = reqBO.getSortName() + " " + reqBO.getSortOrder();
        }

        // The default order is by entry number, then by invoice number, both ascending.
        if (!StringUtils.hasText(orderBy)) {
            orderBy = " t1.ENTRY_NO asc,t2.INVOICE_NO asc";
        }

        List<EntryInvoiceInfoRspBO> entryInvoiceInfoRspBO = new ArrayList<>();

        FscPageRspBo<EntryInvoiceInfoRspBO> rspPageBO = new FscPageRspBo<>();
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<EntryInvoicePO> entryInvoicePO = null;
        // A blank notification number means filtering by apply number only. In either branch a
        // mapper exception is logged with its key and rethrown as BusinessException code 18000.
        if(!StringUtils.hasText(reqBO.getNotificationNo())){
            try {
                entryInvoicePO = payInvoiceInfoMapper.selectListByApplyNo(reqBO.getApplyNo(), page ,orderBy);
            } catch (Exception e) {
                logger.error("查询入库单发票失败，汇总编号为："+reqBO.getApplyNo(),e);
                throw new BusinessException("18000", "查询入库单发票失败");
            }
            if(null != entryInvoicePO && !entryInvoicePO.isEmpty()){
                for (EntryInvoicePO entryInvoicePOs : entryInvoicePO) {
                    EntryInvoiceInfoRspBO entryInvoiceInfoRspBOs = new EntryInvoiceInfoRspBO();
                    //查询供应商名称
                    entryInvoicePOs.setPurchaseName(organizationInfoService.querySupplierName(entryInvoicePOs.getPurchaseId()));
                    //查询发票类型名称
                    entryInvoicePOs.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(entryInvoicePOs.getInvoiceType())));
                    if(!StringUtils.hasText(entryInvoicePOs.getName())){
                    	BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(entryInvoicePOs.getNotificationNo());
                    	entryInvoicePOs.setName(notification.getInvoceName());
                    }
                    BeanUtils.copyProperties(entryInvoicePOs, entryInvoiceInfoRspBOs);
                    entryInvoiceInfoRspBO.add(entryInvoiceInfoRspBOs);
                }

                // The record count, page count and current page number come from the Page object
                // that was given to the mapper.
                rspPageBO.setRows(entryInvoiceInfoRspBO);
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(page.getPageNo());
                return rspPageBO;
            }else{
            	// With no rows the response is returned as first built, with its rows and totals
            	// left unset, and nothing is thrown.
            	logger.error("找不到汇总单号对应的发票记录，汇总单号为："+reqBO.getApplyNo());
            	return rspPageBO;
            }
        }else{
            try {
                entryInvoicePO = payInvoiceInfoMapper.getListByNotificationNo(reqBO.getNotificationNo(),page,orderBy);
            } catch (Exception e) {
                logger.error("查询入库单发票失败，发票通知单编号为："+reqBO.getNotificationNo(),e);
                throw new BusinessException("18000", "查询入库单发票失败");
            }
            if(null != entryInvoicePO && !entryInvoicePO.isEmpty()){
                for (EntryInvoicePO entryInvoicePOs : entryInvoicePO) {
                    EntryInvoiceInfoRspBO entryInvoiceInfoRspBOs = new EntryInvoiceInfoRspBO();
                    //查询供应商名称
                    entryInvoicePOs.setPurchaseName(organizationInfoService.querySupplierName(entryInvoicePOs.getPurchaseId()));
                    //查询发票类型名称
                    entryInvoicePOs.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(entryInvoicePOs.getInvoiceType())));
                    if(!StringUtils.hasText(entryInvoicePOs.getName())){
                    	BillNotificationInfo notification = billNotificationInfoMapper.selectByPrimaryKey(entryInvoicePOs.getNotificationNo());
                    	entryInvoicePOs.setName(notification.getInvoceName());
                    }
                    BeanUtils.copyProperties(entryInvoicePOs, entryInvoiceInfoRspBOs);
                    entryInvoiceInfoRspBO.add(entryInvoiceInfoRspBOs);
                }

                rspPageBO.setRows(entryInvoiceInfoRspBO);
                rspPageBO.setRecordsTotal(page.getTotalCount());
                rspPageBO.setTotal(page.getTotalPages());
                rspPageBO.setPageNo(page.getPageNo());
                return rspPageBO;
            }else {
            	logger.error("找不到发票通知单对应的发票记录，发票通知单为："+reqBO.getNotificationNo());
            	return rspPageBO;
            }
        }
    }
}
