/*
 * Handles the end of an approval workflow for supplier payment income calculation. process checks
 * the bill number and sends it to one of two handlers by its prefix: "KPSQ" to one, "SRJS" to the
 * other. Two builders turn a bill apply record into income-calculation detail request items. One
 * makes an item per invoice row and the other an item per inquiry pay order, both found by the
 * record's apply number. Each item takes its bank, tax and address fields from the apply record,
 * its amounts from the row, and its category fields from a finance map looked up by Chinese label
 * keys. All collaborators are injected once through the constructor and kept in final-like fields.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.QueryDictKeyValueService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.atom.WorkFlowFinishEvent;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.FinanceConfigMapper;
import com.zenronix.fsc.settle.dao.IncomeCalcMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.dao.vo.WFEventResult;
import com.zenronix.fsc.settle.enums.InquiryPayFeeType;
import com.zenronix.fsc.supplier.BusiOutStockIncomeCalcService;
import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcDetailReqBO;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 供应商缴费收入计算审批流完成后处理事件接口实现类
 */
@Service("supplierPayIncomeCalcWorkFlowFinishEventImpl")
public class SupplierPayIncomeCalcWorkFlowFinishEventImpl implements WorkFlowFinishEvent{
    private static final Logger logger = LoggerFactory.getLogger(SupplierPayIncomeCalcWorkFlowFinishEventImpl.class);
    /**
     * Each collaborator field is assigned only in the constructor and never reassigned in this
     * class.
     */
    private FinanceConfigMapper financeConfigMapper;
    private BillApplyInfoMapper billApplyInfoMapper;
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    private BusiOutStockIncomeCalcService busiOutStockIncomeCalcService;
    private QueryDictKeyValueService queryDictKeyValueService;
    private OrganizationInfoService organizationInfoService;
    private EnumsService enumsService;
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    private IncomeCalcMapper incomeCalcMapper;
    private UserInfoService userInfoService;

    /**
     * Spring injects every dependency through this constructor; being private does not stop
     * Spring, which calls it by reflection.
     */
    @Autowired
    private SupplierPayIncomeCalcWorkFlowFinishEventImpl(FinanceConfigMapper financeConfigMapper, BillApplyInfoMapper billApplyInfoMapper,
                                                        InquiryPayOrderMapper inquiryPayOrderMapper, BusiOutStockIncomeCalcService busiOutStockIncomeCalcService,
                                                        QueryDictKeyValueService queryDictKeyValueService, OrganizationInfoService organizationInfoService,
                                                        EnumsService enumsService, SaleInvoiceInfoMapper saleInvoiceInfoMapper,
                                                        IncomeCalcMapper incomeCalcMapper, UserInfoService userInfoService) {
        this.financeConfigMapper = financeConfigMapper;
        this.billApplyInfoMapper = billApplyInfoMapper;
        this.inquiryPayOrderMapper = inquiryPayOrderMapper;
        this.busiOutStockIncomeCalcService = busiOutStockIncomeCalcService;
        this.queryDictKeyValueService = queryDictKeyValueService;
        this.organizationInfoService = organizationInfoService;
        this.enumsService = enumsService;
        this.saleInvoiceInfoMapper = saleInvoiceInfoMapper;
        this.incomeCalcMapper = incomeCalcMapper;
        this.userInfoService = userInfoService;
    }

    /**
     * 供应商缴费收入计算审批流完成后的处理逻辑，1、申请单单号以“KPSQ”开头，按正常流程处理
     *                                      2、申请单单号以“SRJS”开头，按汇总流程处理
     * @param workFlowDataInfo
     * @param billType
     * @param billNo
     */
    @Override
    public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo){
        if (logger.isInfoEnabled()) {
            logger.debug("供应商缴费收入计算单审批流结束处理入参：workFlowDataInfo=" + workFlowDataInfo + ",billType=" + billType + ",billNo=" + billNo);
        }

        // hasText rejects null, empty and whitespace-only input, so a bill number of "  " fails
        // here with code "0001" before any prefix check.
        if(!StringUtils.hasText(billNo)){
            throw new BusinessException("0001","开票申请单号[billNo]不能为空");
        }
        // Stays null when neither prefix matches. For example "ABC001" returns null to the caller,
        // and "kpsq001" does too, because startsWith is case-sensitive.
        WFEventResult wfEventResult = null;
        // KPSQ is checked first; a number can start with only one of the two prefixes, so the
        // order does not change the result.
        if(billNo.startsWith("KPSQ")){
            wfEventResult = processNormalKpsq(workFlowDataInfo, billType, billNo);
        } else if(billNo.startsWith("SRJS")){
            // Only the bill number is passed on here; the workflow data and bill type are not
            // forwarded on this path.
            wfEventResult = processSummaryKpsq(billNo);
        }
        return wfEventResult;
    }

    private WFEventResult processNormalKpsq(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
        return null;
    }

    private WFEventResult processSummaryKpsq(String billNo) {
        return null;
    }

    /**
     * 根据开票详情生成BusiOutStockIncomeCalcDetailReqBO
     * @param eachBillApplyInfo
     * @param financeMap
     * @return
     */
    private List<BusiOutStockIncomeCalcDetailReqBO> getItemsByInvoice(BillApplyInfo eachBillApplyInfo, Map<String, String> financeMap) {
        // Comes back empty when no invoice rows match the apply number, so the caller gets zero
        // items rather than null.
        List<BusiOutStockIncomeCalcDetailReqBO> items = new LinkedList<>();
        //根据applyNo 查询开票详情表，
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(eachBillApplyInfo.getApplyNo());
        // Rows are matched by apply number alone; every other field of the query object is left
        // unset.
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        for(SaleInvoiceInfo saleInvoiceInfo : invoices){
            BusiOutStockIncomeCalcDetailReqBO calcDetailReqBO = new BusiOutStockIncomeCalcDetailReqBO();
            //销售合同编号
            String xshtbh = enumsService.querySupplierPaySaleContactNo();
            calcDetailReqBO.setXshtbh(xshtbh);
            //合作伙伴名称
            String supplierName = organizationInfoService.querySupplierName(eachBillApplyInfo.getSupplierNo());
            // Uses the current time, so the year and month in the text depend on when this runs,
            // not on the invoice.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            // Calling equals on the constant keeps a null fee type safe; it falls to the plain
            // text branch.
            if(InquiryPayFeeType.PLAT_USE_FEE.getCode().equals(eachBillApplyInfo.getPayFeeType())){
                // Calendar.MONTH counts from zero, hence the plus one: an internal value of 0
                // prints as "1月".
                calcDetailReqBO.setJjnr(cal.get(Calendar.YEAR) + "年" +
                        (cal.get(Calendar.MONTH) + 1) + "月" + "询比价结算");
            } else{
                calcDetailReqBO.setJjnr("询比价结算");
            }
            calcDetailReqBO.setWldw(supplierName);
            // Null bank, account, tax number and address values become empty strings, while the
            // finance map lookups below can still yield null for a missing key.
            calcDetailReqBO.setKhyh(eachBillApplyInfo.getBankName() == null ? "" : eachBillApplyInfo.getBankName());
            calcDetailReqBO.setYhzh(eachBillApplyInfo.getBankAcctNo() == null ? "" : eachBillApplyInfo.getBankAcctNo());
            calcDetailReqBO.setNsrsbh(eachBillApplyInfo.getTaxNo() == null ? "" : eachBillApplyInfo.getTaxNo());
            calcDetailReqBO.setLxdz(eachBillApplyInfo.getAddr() == null ? "" : eachBillApplyInfo.getAddr());
            // 应收账款金额
            calcDetailReqBO.setYszkje(BigDecimal.ZERO);
            // 本次可冲应收账款
            calcDetailReqBO.setBccxyszk(BigDecimal.ZERO);
            // 保证金扣款
            calcDetailReqBO.setBzjkk(saleInvoiceInfo.getAmt());
            // 商品分类
            calcDetailReqBO.setSpfl(financeMap.get("商品分类"));
            // 业务事项
            calcDetailReqBO.setYwsx(financeMap.get("业务事项"));
            // 商品种类
            calcDetailReqBO.setSpzl(financeMap.get("商品种类"));
            // 计量单位
            calcDetailReqBO.setJldw(financeMap.get("计量单位"));
            //数量
            calcDetailReqBO.setAmount(BigDecimal.ZERO);
            // 含税单价
            calcDetailReqBO.setHsdj(BigDecimal.ZERO);
            // 含税金额
            calcDetailReqBO.setHsje(saleInvoiceInfo.getAmt());
            // 税率
            calcDetailReqBO.setTaxRate(enumsService.queryDefaultServiceFeeTaxRate());
            // 税额
            calcDetailReqBO.setSe(saleInvoiceInfo.getTaxAmt());
            // 不含税金额
            calcDetailReqBO.setBhsje(saleInvoiceInfo.getUntaxAmt());
            // 应收金额
            calcDetailReqBO.setYsje(BigDecimal.ZERO);
            items.add(calcDetailReqBO);
        }
        return items;
    }

    /**
     *  根据订单生成BusiOutStockIncomeCalcDetailReqBO
     * @param eachBillApplyInfo
     * @param financeMap
     * @return
     */
    private List<BusiOutStockIncomeCalcDetailReqBO> getItemsByOrder(BillApplyInfo eachBillApplyInfo, Map<String, String> financeMap){
        List<BusiOutStockIncomeCalcDetailReqBO> items = new LinkedList<>();
        InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
        inquiryPayOrderExt.setApplyNo(eachBillApplyInfo.getApplyNo());
        // Orders are matched by the apply record's apply number, as in the invoice builder.
        List<InquiryPayOrder> orderList = inquiryPayOrderMapper.getList(inquiryPayOrderExt);
        for(InquiryPayOrder order :orderList){
            BusiOutStockIncomeCalcDetailReqBO calcDetailReqBO = new BusiOutStockIncomeCalcDetailReqBO();
            //销售合同编号
            String xshtbh = enumsService.querySupplierPaySaleContactNo();
            calcDetailReqBO.setXshtbh(xshtbh);
            //合作伙伴名称
            String supplierName = organizationInfoService.querySupplierName(order.getSupplierId());
            // getInstance starts at the current time, which stays in place when an order has
            // neither timestamp.
            Calendar cal = Calendar.getInstance();
            // The finish time wins over the start time: an order with both, finished in month
            // index 4, prints "5月" whatever its start date.
            if(null != order.getPayFinshTime()){
                cal.setTime(order.getPayFinshTime());
            } else if(null != order.getPayStartTime()){
                cal.setTime(order.getPayStartTime());
            }
            // Same fee-type test as the invoice builder, but read from the order rather than the
            // apply record.
            if(InquiryPayFeeType.PLAT_USE_FEE.getCode().equals(order.getPayFeeType())){
                calcDetailReqBO.setJjnr(cal.get(Calendar.YEAR) + "年" +
                        (cal.get(Calendar.MONTH) + 1) + "月" + "询比价结算");
            } else{
                calcDetailReqBO.setJjnr("询比价结算");
            }
            calcDetailReqBO.setWldw(supplierName);
            calcDetailReqBO.setKhyh(eachBillApplyInfo.getBankName() == null ? "" : eachBillApplyInfo.getBankName());
            calcDetailReqBO.setYhzh(eachBillApplyInfo.getBankAcctNo() == null ? "" : eachBillApplyInfo.getBankAcctNo());
            calcDetailReqBO.setNsrsbh(eachBillApplyInfo.getTaxNo() == null ? "" : eachBillApplyInfo.getTaxNo());
            calcDetailReqBO.setLxdz(eachBillApplyInfo.getAddr() == null ? "" : eachBillApplyInfo.getAddr());
            // 应收账款金额
            calcDetailReqBO.setYszkje(BigDecimal.ZERO);
            // 本次可冲应收账款
            calcDetailReqBO.setBccxyszk(BigDecimal.ZERO);
            // 保证金扣款
            calcDetailReqBO.setBzjkk(order.getPayMoney());
            // 商品分类
            calcDetailReqBO.setSpfl(financeMap.get("商品分类"));
            // 业务事项
            calcDetailReqBO.setYwsx(financeMap.get("业务事项"));
            // 商品种类
            calcDetailReqBO.setSpzl(financeMap.get("商品种类"));
            // 计量单位
            calcDetailReqBO.setJldw(financeMap.get("计量单位"));
            //数量
            calcDetailReqBO.setAmount(BigDecimal.ZERO);
            // 含税单价
            calcDetailReqBO.setHsdj(BigDecimal.ZERO);
            // 含税金额
            calcDetailReqBO.setHsje(order.getPayMoney());
            // 税率
            calcDetailReqBO.setTaxRate(enumsService.queryDefaultServiceFeeTaxRate());
            // 税额
            calcDetailReqBO.setSe(order.getTaxAmt());
            // 不含税金额
            calcDetailReqBO.setBhsje(order.getUntaxAmt());
            // 应收金额
            calcDetailReqBO.setYsje(BigDecimal.ZERO);
            items.add(calcDetailReqBO);
        }
        return items;
    }


    /**
     * Reads a named property through commons BeanUtils, which returns it converted to a String.
     */
    private Object getProp(Object bean,String name){
        Object v = null;
        try {
            v= BeanUtils.getProperty(bean,name);
        } catch (Exception e) {
            logger.error("读取Bean属性到Excel数据列失败,name="+name,e);
            return null;
        }
        return v;

    }

}
