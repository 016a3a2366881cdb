/*
 * Lists invoice notifications one page at a time and fills each row with invoice numbers, names,
 * descriptions and day counts. notifiInvoiceList runs one of two paged mapper queries. When
 * importFlag is "1" it fetches notifications with the HAS_MAKE status, ordered by sequence.
 * Otherwise it checks the company id, turns an invoice number into its notification number and
 * copies the filters into a BillNotificationInfoExt. Each returned row then triggers further
 * mapper and service lookups, and the shared Page object supplies the totals after the loop.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiNotificationInvoiceListService;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationInvoiceListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationInvoiceListRspBO;
import com.zenronix.fsc.settle.busi.api.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.vo.NotificationInvoiceInfoVO;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfoExt;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.vo.NotificationInvoiceVO;
import com.zenronix.fsc.settle.dao.vo.PayPurchaseOrderInfoVO;
import com.zenronix.fsc.settle.dao.vo.Statis;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.PurchaseSaleType;
import com.zenronix.fsc.settle.utils.BusinessUtils;
import com.zenronix.fsc.settle.utils.DatesUtils;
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
import org.springframework.util.StringUtils;

@Service
public class BusiNotificationInvoiceListServiceImpl implements BusiNotificationInvoiceListService{
    private static final Logger logger = LoggerFactory.getLogger(BusiNotificationInvoiceListServiceImpl.class);

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    @Autowired
    private UserInfoService userInfoService  ;


    /**
     * Returns a response whose rows are built from whichever query ran, with paging totals taken
     * from the Page filled by that query.
     */
    public BusiNotificationInvoiceListRspBO notifiInvoiceList(BusiNotificationInvoiceListReqBO reqBO) {

        if(logger.isDebugEnabled()) {
            logger.debug("查询开票通知单服务入参:"+reqBO);
        }

        BusiNotificationInvoiceListRspBO resp = new BusiNotificationInvoiceListRspBO();
        // Rows start as an empty list, so both the early return for an unknown invoice number and
        // an empty page give back an empty list rather than null.
        resp.setRows(new ArrayList<NotificationInvoiceInfoVO>());
        // The same Page instance goes to whichever query runs and is read for the response totals
        // at the end, so the counts always match the query that was used.
        Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<NotificationInvoiceVO> list;
        // The import branch uses none of the request filters, not even the company id; it only
        // fixes the status to HAS_MAKE and the sort order.
        if("1".equals(reqBO.getImportFlag())) {
        	String orderBy = " t3.SEQ asc";
        	BillNotificationInfoExt notificationInfoExt = new BillNotificationInfoExt();
        	notificationInfoExt.setInvoiceStatus(NotificationInvoiceStatus.HAS_MAKE.getCode());
        	notificationInfoExt.setOrderBy(orderBy);
        	 list = billNotificationInfoMapper.selectNotificationImportInfoForPage(notificationInfoExt, page);
        }else {
        	   Long companyId = reqBO.getCompanyId();
               // A missing company id is rejected with code "0001" before any query runs.
               if (companyId == null)
                   throw new BusinessException("0001", "公司ID错误");
               
               Long operUnitNo = reqBO.getOperUnitNo();
               String notificationNo = reqBO.getNotificationNo();
               
               // From here on, the query uses the unit number returned by judgeOperUnitNo, not the
               // raw request value.
               operUnitNo = BusinessUtils.judgeOperUnitNo(operUnitNo, companyId, false);
               Long supNo = reqBO.getSupplierNo();
               String invoiceNo = reqBO.getInvoiceNo();
               // An invoice number filter replaces any notification number from the request; when
               // no invoice matches, the method returns at once with zero totals and page 1.
               if (StringUtils.hasText(invoiceNo)){
                   List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByInvoiceNo(invoiceNo);
                   if (invoices.size()<=0){
                       resp.setTotal(0);
                       resp.setRecordsTotal(0);
                       resp.setPageNo(1);
                       return resp;
                   }
                   // If several invoices share the number, only the first one's notification
                   // number is searched.
                   notificationNo = invoices.get(0).getNotificationNo();
               }
               String invoiceStatus = reqBO.getInvoiceStatus();
               // An empty status string is turned into null so that it is treated the same as no
               // status at all.
               if (invoiceStatus!=null && invoiceStatus.length()==0){
                   invoiceStatus = null;
               }
               String source = reqBO.getSource();
               if (!StringUtils.hasText(source)){
                   source = OrderSource.ELECTRIC_MARKET.getCode();  //默认电子超市
               }
               
               String invoiceType = reqBO.getInvoiceType();
               // Type "0" means all invoice types, so the type filter is dropped.
               if ("0".equals(invoiceType)){
                   invoiceType = null;   //全部发票，不加条件
               }
               BillNotificationInfoExt extInfo = new BillNotificationInfoExt();
               // copyProperties copies same-named fields first; the explicit setters after it
               // override them, for example the notification number found through the invoice.
               BeanUtils.copyProperties(reqBO,extInfo);
               extInfo.setNotificationNo(notificationNo);
               if (StringUtils.hasText(invoiceType)) {
                   // Integer.valueOf throws NumberFormatException if the request sends a type that
                   // is not numeric.
                   extInfo.setInvoceType(Integer.valueOf(invoiceType));
               }
               extInfo.setInvoiceStatus(invoiceStatus);
               extInfo.setSupplierNo(supNo);
               extInfo.setSource(source);
               extInfo.setOperNo(operUnitNo);
               extInfo.setFromApplyDate(reqBO.getFromDate());
               extInfo.setToApplyDate(reqBO.getToDate());
               extInfo.setSignStartDate(reqBO.getSignStartDate());
               extInfo.setSignEndDate(reqBO.getSignEndDate());
               extInfo.setInvoiceDateStart(reqBO.getInvoiceDateStart());
               extInfo.setInvoiceDateEnd(reqBO.getInvoiceDateEnd());
               
               // A blank source has already been defaulted to the electronic market, so blank
               // sources also get the purchase-sale type filter.
               if(OrderSource.ELECTRIC_MARKET.getCode().equals(source)){ //电子超市
                   
                   extInfo.setPurchaseSaleType(PurchaseSaleType.MINMARKET.getCode());//采销类型
                   
               }
               String defaultOrderBy = " APPLY_DATE desc,NOTIFICATION_NO desc ";
               String tableName = "d_bill_notification_info";
               // The order clause is built from the request, and the default sort of apply date
               // then notification number, both descending, is the fallback.
               String orderBy = FscStringUtils.obtainOrderBy(reqBO,tableName,defaultOrderBy);
               extInfo.setOrderBy(orderBy);

               list = billNotificationInfoMapper.selectForPageAndFilter(extInfo, page);
        }
     
        
        // Each row costs several more queries: invoices (fetched twice), user, supplier, purchase
        // orders, project, organisations and invoice totals.
        for (NotificationInvoiceVO inf : list){
            NotificationInvoiceInfoVO vo = new NotificationInvoiceInfoVO();
            BeanUtils.copyProperties(inf,vo);
            vo.setSignDate(inf.getEntryDate());

            String notificationNo = inf.getNotificationNo();

            List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
            vo.setInvoiceNos("");
            if (invoices.size()>0){
                StringBuilder ivs = new StringBuilder();
                for (PayInvoiceInfo invoice : invoices){
                    // Each number is added with a leading comma, which deleteCharAt(0) removes:
                    // invoices A and B give ",A,B" and then "A,B". The invoice date and import
                    // date left on the row come from the last invoice in the list.
                    ivs.append(",").append(invoice.getInvoiceNo());
                    vo.setInvoiceDate(invoice.getInvoiceDate());
                    vo.setImportDate(invoice.getCreateDate());
                }
                vo.setInvoiceNos(ivs.deleteCharAt(0).toString());
            }
            if(!StringUtils.isEmpty(inf.getVerifyPersonId())){
                // The receiver is looked up only when a verifier id is present; otherwise it stays
                // unset.
                vo.setReceiver(userInfoService.queryUserNameByUserId(inf.getVerifyPersonId()));
            }
            String supName = organizationInfoService.querySupplierName(inf.getSupplierNo());
            vo.setSupplierName(supName);

            InvoiceType vt = InvoiceType.getInstance(vo.getInvoceType());
            // The type and status descriptions stay unset when the code matches no enum constant.
            if (vt!=null) {
                vo.setInvoiceTypeDescr(vt.getDescr());
            }
            NotificationInvoiceStatus nis = NotificationInvoiceStatus.getInstance(vo.getInvoiceStatus());
            if (nis!=null){
                vo.setInvoiceStatusDescr(nis.getDescr());
            }
            vo.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(vo.getSource())));

            List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList = new LinkedList<>();
            List<String> purchaseOrderNameList = new LinkedList<>();
            List<String> invoiceNoList = new LinkedList<>();
            //1、查询采购订单信息
            PayPurchaseOrderInfoVO purchaseOrderInfoVO = new PayPurchaseOrderInfoVO();
            purchaseOrderInfoVO.setNotificationNo(vo.getNotificationNo());
            List<PayPurchaseOrderInfo> purchaseOrderInfos = payPurchaseOrderInfoMapper.getListByItemNotifNo(purchaseOrderInfoVO);
            PurchaseOrderDetailInfoRspBO detailRspBO = null;
            //2、查询采购项目名称
            Long purchaseProjectId = null;
            for(PayPurchaseOrderInfo purchaseOrder:purchaseOrderInfos){
               // Only the last purchase order's project id survives the loop. With no orders it
               // stays null and queryProjectName receives null.
               purchaseProjectId = purchaseOrder.getPurchaseProjectId();
               detailRspBO = new PurchaseOrderDetailInfoRspBO();
               detailRspBO.setPurchaseOrderCode(purchaseOrder.getPurchaseOrderCode());
               detailRspBO.setInspectionId(purchaseOrder.getInspectionId());
               detailRspBO.setRecvDate(purchaseOrder.getRecvDate());
               purchaseOrderDetailList.add(detailRspBO);
               purchaseOrderNameList.add(purchaseOrder.getPurchaseOrderName());
            }
            // getAccountName is called directly on the lookup result, with no null check.
            vo.setPurchaseProjectName(organizationInfoService.queryProjectName(purchaseProjectId).getAccountName());
            //3、按发票编号5个一组
            List<PayInvoiceInfo> allInvoices = payInvoiceInfoMapper.selectByNotifyNo(vo.getNotificationNo());
            StringBuilder sb = new StringBuilder();
 
            for (PayInvoiceInfo payInvoiceInfo : allInvoices) {

				// The buffer is flushed once it already holds five numbers. With I1 to I7,
				// reaching I6 splits "I1,I2,I3,I4,I5," into 5 parts, so "I1,I2,I3,I4,I5" is stored
				// and the buffer restarts as "I6,". After the loop, "I6,I7" remains.
				if (!StringUtils.isEmpty(sb.toString()) && (sb.toString().split(",").length >= 5)) {
					invoiceNoList.add(sb.toString().substring(0, sb.length() - 1));
					sb.delete(0, sb.length());
					sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
					continue;
				}
				sb.append(payInvoiceInfo.getInvoiceNo()).append(",");
			}
            // Ticket days run from the apply date to the last invoice's create date, and sign days
            // run from that import date to the entry date. Both use values already set on the row.
            vo.setTicketDays(DatesUtils.obtainDaysBetween(vo.getApplyDate(), vo.getImportDate()));
            vo.setSignDays(DatesUtils.obtainDaysBetween(vo.getImportDate(), vo.getSignDate()));
            // This stores the last partial group without its trailing comma; with no invoices the
            // buffer is empty and nothing is added.
            if(sb.length() >= 1) {
			   invoiceNoList.add(sb.toString().substring(0, sb.length()-1));
			}
            
            //4、查询采销类型描述
            PurchaseSaleType purchaseSaleTypeEnum = PurchaseSaleType.getInstance(inf.getPurchaseSaleType());
            vo.setPurchaseSaleTypeStr(enumsService.getDescr(purchaseSaleTypeEnum));
            //采购销售类型
            vo.setPurchaseSaleType(inf.getPurchaseSaleType());
            vo.setProfessionalDepartDescr(organizationInfoService.queryOrgName(vo.getProfessionalDepartId()));
            //根据服务部门id查询服务部门名称
            vo.setServiceDepartDescr(organizationInfoService.queryServiceDepartName(vo.getServiceDepartId()));
            //根据分公司Id查询分公司名称
            vo.setBranchCompanyName(organizationInfoService.queryOrgName(inf.getBranchCompany()));
            vo.setPurchaseOrderCodeList(purchaseOrderDetailList);
            vo.setPurchaseOrderNameList(purchaseOrderNameList);
            vo.setInvoiceNoList(invoiceNoList);
            
            Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(vo.getNotificationNo());
            // The invoice amount sum is set only when the statistics query returns a row.
            if(null != ivStatis){
            	vo.setSumInvoiceAmt(ivStatis.getTotAmt());
            }
            resp.getRows().add(vo);
        }
     
        // Total holds the page count and recordsTotal holds the record count, both from the Page
        // filled by the query.
        resp.setTotal(page.getTotalPages());
        resp.setRecordsTotal(page.getTotalCount());
        resp.setPageNo(page.getPageNo());
        return resp;
    }
}
