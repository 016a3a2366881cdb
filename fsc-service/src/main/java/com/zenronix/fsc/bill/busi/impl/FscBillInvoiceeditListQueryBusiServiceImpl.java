/*
 * Pages through the invoices of a settlement order and prepares them for an edit list.
 * qryInvoiceList turns the request into an invoice filter, loads one page ordered by create time
 * and mail id, and converts the rows to InvoiceBOs. It fills category and type labels from two
 * dictionaries, rounds amounts, flags the invoice that checkTheLast returns last, and adds the
 * order's total amount and the finance GUIDs of all matching invoices.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceeditListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditListQueryBusiRspBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.po.FscInvoicePO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillInvoiceeditListQueryBusiServiceImpl implements FscBillInvoiceeditListQueryBusiService {
    
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    
    @Override
    public FscBillInvoiceEditListQueryBusiRspBO qryInvoiceList(FscBillInvoiceEditListQueryBusiReqBO reqBo){
        FscBillInvoiceEditListQueryBusiRspBO rspBO=new FscBillInvoiceEditListQueryBusiRspBO();
       
        // The filter is built by a JSON copy, so every request property whose name matches a
        // FscInvoicePO property becomes a query condition.
        FscInvoicePO fscInvoicePO=JSON.parseObject(JSON.toJSONString(reqBo),FscInvoicePO.class);
        
        Page<FscInvoicePO> page = new Page(reqBo.getPageNo(),reqBo.getPageSize());
        // create_time has no direction, so it sorts ascending; mail_id breaks ties in descending
        // order.
        String orderBy="create_time, mail_id desc";
        fscInvoicePO.setOrderBy(orderBy);
        // getListPage also fills the page's totals, which are read back into the response at the
        // end.
        List<FscInvoicePO> fscInvoicePOS=fscInvoiceMapper.getListPage(fscInvoicePO,page);
        // An empty page returns success with no rows, totals, total amount or guids.
        if (CollectionUtils.isEmpty(fscInvoicePOS)){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        List<InvoiceBO> invoiceBos=JSONArray.parseArray(JSON.toJSONString(fscInvoicePOS),InvoiceBO.class);

        //调用数据查询编辑标志位
        List<FscInvoicePO> lastInvoicePOS = fscInvoiceMapper.checkTheLast(reqBo.getFscOrderId());
        // The last element of checkTheLast's result is the one marked with addFlag "1"; which rows
        // it returns and in what order is decided by the mapper.
        FscInvoicePO lastInvoicePO = lastInvoicePOS.get(lastInvoicePOS.size()-1);
    
        Map<String,String> InvoiceCategoryMap=fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
        
        Map<String,String> invoiceTypeMap=fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");

        for(InvoiceBO invoiceBO:invoiceBos){
            if(!StringUtils.isEmpty(invoiceBO.getInvoiceCategory())){
                // The category is looked up through String.valueOf because the dictionary map is
                // keyed by strings.
                invoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(invoiceBO.getInvoiceCategory())));
            }
            if(!StringUtils.isEmpty(invoiceBO.getInvoiceType())){
                invoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(invoiceBO.getInvoiceType()));
            }
            if(invoiceBO.getAmt() != null){
                // Amounts are rounded to two places, half up: 10.005 becomes 10.01 and 10.004
                // becomes 10.00.
                invoiceBO.setAmt(invoiceBO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            if (invoiceBO.getTaxAmt() != null) {
                invoiceBO.setTaxAmt(invoiceBO.getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            if (invoiceBO.getUntaxAmt() != null) {
                invoiceBO.setUntaxAmt(invoiceBO.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            //赋值编辑标志位属性
            if (lastInvoicePO != null && invoiceBO.getInvoiceId().equals(lastInvoicePO.getInvoiceId())){
                invoiceBO.setAddFlag("1");
            }
            // For the FULL category the invoice number shown is fullElecNo and the invoice code is
            // cleared.
            if(FscConstants.FscInvoiceCategory.FULL.equals(invoiceBO.getInvoiceCategory())){
                invoiceBO.setInvoiceNo(invoiceBO.getFullElecNo());
                invoiceBO.setInvoiceCode(null);
            }
            if(invoiceBO.getIsInputOut()!=null) {
                // A value of 1 shows "是"; any other non-null value shows "否".
                invoiceBO.setIsInputOutStr(invoiceBO.getIsInputOut().intValue()==1?"是":"否");
            }
            if(invoiceBO.getIsSimpleTax()!=null) {
                invoiceBO.setIsSimpleTaxStr(invoiceBO.getIsSimpleTax().intValue()==1?"是":"否");
            }
        }
        BigDecimal totalAmt = fscInvoiceMapper.checkTotalAmt(reqBo.getFscOrderId(),null);
        // A null sum from checkTotalAmt is reported as zero.
        totalAmt = totalAmt == null ? BigDecimal.ZERO : totalAmt;
        // getList runs the same filter without paging, so guids cover every matching invoice, not
        // just this page, and may include nulls.
        List<FscInvoicePO> list = fscInvoiceMapper.getList(fscInvoicePO);
        List<String> guids = list.stream().map(FscInvoicePO::getFinanceGuid).collect(Collectors.toList());
        rspBO.setTotalAmt(totalAmt);
        rspBO.setGuids(guids);
        rspBO.setRows(invoiceBos);
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

}
