/*
 * Returns one page of bill notifications for a company. It checks companyId and source, resolves
 * the operating unit number, and builds an order-by clause whose default is newest apply date
 * first, then fetches the page through the mapper. Each row is copied into a view object and
 * enriched by per-row lookups: status and source descriptions; supplier, verifier, department and
 * branch names; linked purchase orders; and invoice totals with the remaining amount. The Page
 * object given to the mapper is read only after the query, for the total count, total pages and
 * page number.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.BusiQryNotificationListDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.vo.BillNotificationInfoVO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.dao.vo.Statis;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.utils.BusinessUtils;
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
public class BusiQryNotificationListDlzqServiceImpl implements BusiQryNotificationListDlzqService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQryNotificationListDlzqServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;


    @Override
    public FscPageRspBo<BillNotificationInfoVO> qryNotifyList(BusiQryNotificationListReqBO reqBO) {

        // The guard skips building the message string, and the call to reqBO's toString, when
        // debug logging is off.
        if(logger.isDebugEnabled()){
            logger.debug("查询开票通知列表业务服务入参：" + reqBO);
        }

        //参数校验
        if(null == reqBO.getCompanyId()){
            // A missing companyId rejects the call with code 0001 before any query runs; the
            // company id is also an input to the operating-unit resolution below.
            throw new BusinessException("0001","查询开票通知列表业务服务-Session专业公司[companyId]不能为空");
        }

        if(null == reqBO.getSource()){
            throw new BusinessException("0001","来源不能为空");
        }

        // judgeOperUnitNo receives the requested unit, the company id and false. Its result
        // overwrites the request field, so the query below sees the resolved value rather than
        // what the caller sent.
        Long operUnitNo =BusinessUtils.judgeOperUnitNo(reqBO.getOperUnitNo(),reqBO.getCompanyId(),false);
        reqBO.setOperUnitNo(operUnitNo);

        String defaultOrderBy=" APPLY_DATE desc,NOTIFICATION_NO desc ";
        String tableName="d_bill_notification_info";
        // obtainOrderBy receives the request, the table name and the default clause, and returns
        // the clause handed to the mapper; ties on apply date fall back to descending notification
        // number.
        String orderBy= FscStringUtils.obtainOrderBy(reqBO,tableName,defaultOrderBy);

        FscPageRspBo<BillNotificationInfoVO> rspPageBO = new FscPageRspBo();
        //page对象
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        //结果数据
        List<BillNotificationInfoVO> result = new LinkedList<>();
            // The same Page instance carries pageNo and pageSize into the mapper, and its totals
            // are read after this call. This service passes false as the second argument, where
            // the self-use query passes true.
            List<BillNotificationInfo> resultPO = billNotificationInfoMapper.getListPage(reqBO, false, page,orderBy);
            for(BillNotificationInfo notifyInfo : resultPO){
                // copyProperties fills matching properties by name; every setter after it adds or
                // overwrites fields the copy cannot supply.
                BillNotificationInfoVO resultVO = new BillNotificationInfoVO();
                //属性拷贝
                BeanUtils.copyProperties(notifyInfo,resultVO);
                //设置“开票状态”码值与码值描述
                resultVO.setNotifInvoiceStatus(notifyInfo.getInvoiceStatus());
                // The row's invoiceStatus is stored under notifInvoiceStatus, a different name
                // that copyProperties would not match. It is then turned into an enum instance
                // whose description comes from enumsService.
                NotificationInvoiceStatus notifInvoiceEnum = NotificationInvoiceStatus.getInstance(resultVO.getNotifInvoiceStatus());
                resultVO.setNotifInvoiceStatusStr(enumsService.getDescr(notifInvoiceEnum));
                //设置“供应商”字符串
                String supplierStr = organizationInfoService.querySupplierName(resultVO.getSupplierNo());
                // The supplier name is looked up from the supplier number the copy brought over;
                // the source, verifier, department and branch fields below are resolved the same
                // way, one lookup per row.
                resultVO.setSupplierName(supplierStr);
                //设置“来源”描述
                resultVO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(resultVO.getSource())));
                //设置“核稿人”字符串
                resultVO.setVerifyPersonName(userInfoService.queryUserNameByUserId(notifyInfo.getVerifyPersonId()));
                //设置“专业部门”
                resultVO.setProfessionalDepartDescr(organizationInfoService.queryOrgName(resultVO.getProfessionalDepartId()));
                //设置“服务部门”
                resultVO.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(resultVO.getServiceDepartId()));
                //设置所属分公司字符串
                resultVO.setBranchCompanyName(organizationInfoService.queryOrgName(notifyInfo.getBranchCompany()));
                //设置"采购工单编号(单号)列表"
                //设置"采购工单名称列表"
                List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
                List<String> purchaseOrderNameList = new LinkedList<>();
                PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
                purchaseOrderInfoVO.setNotificationNo(notifyInfo.getNotificationNo());
                // Linked purchase orders are fetched with a query VO that carries only this
                // notification number. Each order adds a detail entry (inspection id, code, name)
                // and its name to a second list, so both lists keep the same order and length, and
                // an empty mapper result leaves both lists empty.
                List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
                for (PayPurchaseOrderInfo purchaseOrderInfo : purchaseOrderInfos){
                    PurchaseOrderDetailInfoRspBO detailRspBO = new PurchaseOrderDetailInfoRspBO();
                    detailRspBO.setInspectionId(purchaseOrderInfo.getInspectionId());
                    detailRspBO.setPurchaseOrderCode(purchaseOrderInfo.getPurchaseOrderCode());
                    detailRspBO.setPurchaseOrderName(purchaseOrderInfo.getPurchaseOrderName());
                    purchaseOrderDetailList.add(detailRspBO);
                    purchaseOrderNameList.add(purchaseOrderInfo.getPurchaseOrderName());
                }
                resultVO.setPurchaseOrderCodeList(purchaseOrderDetailList);
                resultVO.setPurchaseOrderNameList(purchaseOrderNameList);
                //设置“金额差异”
                resultVO.setAmtDifference(resultVO.getAmt());
                //设置“已开发票金额”
                Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notifyInfo.getNotificationNo());
                // amtDifference starts as the full amount. It becomes amt minus the invoiced total
                // only when statistics exist and both amounts are non-null; for example, amt
                // 1000.00 with 600.00 invoiced gives 400.00, while a null total keeps 1000.00.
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

            // The paging fields come from the Page object the mapper received, so they reflect the
            // query just run.
            rspPageBO.setRows(result);
            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
            rspPageBO.setPageNo(page.getPageNo());

        return rspPageBO;
    }

}
