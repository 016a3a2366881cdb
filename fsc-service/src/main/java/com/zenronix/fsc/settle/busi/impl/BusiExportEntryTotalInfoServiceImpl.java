/*
 * Gathers the data for exporting one summary sheet as a PDF, keyed by summary number and operating
 * company. It loads the summary head, its detail rows and the approval workflow record, then
 * fetches that workflow's audit log. From these it builds header fields, one amount row per detail
 * and one supplier payment row per detail. Both row lists are filled in the same loop, so position
 * i in each refers to the same detail. If the head, the detail list, the workflow record or the
 * audit response is missing, the call ends with a BusinessException with code 18000.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiExportEntryTotalInfoService;
import com.zenronix.fsc.settle.busi.api.FscQryAuditDetailBusiService;
import com.zenronix.fsc.settle.busi.api.bo.AuditLogDetailBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportEntryTotalInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportEntryTotalInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.fsc.settle.busi.api.vo.BusiExportApplyPayVO;
import com.zenronix.fsc.settle.busi.api.vo.BusiExportEntryInfoVO;
import com.zenronix.fsc.settle.busi.api.vo.BusiExportHeadEntryTotalVO;
import com.zenronix.fsc.settle.dao.EntryInfoMapper;
import com.zenronix.fsc.settle.dao.EntryTotalInfoMapper;
import com.zenronix.fsc.settle.dao.SupplierInfoMapper;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.EntryInfoPO;
import com.zenronix.fsc.settle.dao.po.EntryTotalInfoPO;
import com.zenronix.fsc.settle.dao.po.SupplierInfo;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.EntryTotalInfoVO;
import com.zenronix.fsc.settle.utils.AmountUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiExportEntryTotalInfoServiceImpl implements BusiExportEntryTotalInfoService {
    private static final Logger logger = LoggerFactory.getLogger(BusiExportEntryTotalInfoServiceImpl.class);
    @Autowired
    private EntryTotalInfoMapper entryTotalMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;
    @Autowired
    private FscQryAuditDetailBusiService fscQryAuditDetailBusiService;
    @Autowired
    private EnumsService enumsService;
    

    /**
     * Both the apply number and the company id are checked before any query runs. The lookups then
     * run in a fixed order: head, details, workflow, audit log, and finally organization names.
     */
    @Override
    public BusiExportEntryTotalInfoRspBO exportEntryTotal(BusiExportEntryTotalInfoReqBO reqBO) {
        if(logger.isDebugEnabled()){
            logger.info("导出物资汇总单PDF服务实现类的入参："+reqBO);
        }
        if(!StringUtils.hasText(reqBO.getApplyNo())){
            throw new BusinessException("18000","汇总单号不能为空");
        }
        reqBO.setCompanyId(reqBO.getCompanyId());
        if(null == reqBO.getCompanyId()){
            throw new BusinessException("18000","运营单位ID不能为空");
        }
        List<BusiExportApplyPayVO> applyPayVOList = new ArrayList<BusiExportApplyPayVO>();
        List<BusiExportEntryInfoVO> entryInfoVOList = new ArrayList<BusiExportEntryInfoVO>();
        // 根据汇总单号和运营单位ID查询汇总单
        EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
        entryTotalInfoVO.setApplyNo(reqBO.getApplyNo());
        entryTotalInfoVO.setCompanyId(reqBO.getCompanyId());
        // Only the head lookup is narrowed by company id; the detail lookup and the workflow
        // lookup below match on the apply number alone.
        EntryTotalInfoPO entryTotalPO = entryTotalMapper.getModelById(entryTotalInfoVO);
        if(entryTotalPO == null){
            logger.error("根据汇总单号查询汇总单信息返回为空，汇总单号为："+reqBO.getApplyNo());
            throw new BusinessException("18000","根据汇总单号查询汇总单信息返回为空");
        }
        // 根据汇总单号查询相关汇总单明细
        EntryInfoPO entryInfo = new EntryInfoPO();
        entryInfo.setApplyNo(reqBO.getApplyNo());
        List<EntryInfoPO> entryInfoList = entryInfoMapper.getList(entryInfo);
        // Only a null list aborts the call; an empty list passes and gives empty row lists in the
        // response.
        if(entryInfoList == null){
            logger.error("根据汇总单号查询汇总单详情返回为空，汇总单号为:"+reqBO.getApplyNo());
            throw new BusinessException("18000","根据汇总单号查询汇总单详情返回为空");
        }
        // 汇总单相关信息
        for (EntryInfoPO entryInfoPO : entryInfoList) {
            BusiExportEntryInfoVO exportEntryInfo = new BusiExportEntryInfoVO();
            // Because toString is called directly, every detail must carry non-null net, tax and
            // total amounts.
            exportEntryInfo.setNotTaxAmt(entryInfoPO.getNotTaxAmt().toString());
            exportEntryInfo.setTax(entryInfoPO.getTax().toString());
            exportEntryInfo.setAmt(entryInfoPO.getAmt().toString());
            // Every row gets the same default rate from the enums service, not a rate stored on
            // the detail, and the rate is queried again for each detail.
            exportEntryInfo.setTaxRate(AmountUtils.format(enumsService.queryDefaultTaxRate()));

            entryInfoVOList.add(exportEntryInfo);
            // 采购合同相关信息
            Long supplierId = entryInfoPO.getPurchaseId();
            // 查询供应商联系方式
            SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(supplierId);
            BusiExportApplyPayVO exportApplyPay = new BusiExportApplyPayVO();
            // A detail whose supplier is not found gets an empty contact number instead of failing
            // the export.
            if(null == supplierInfo){
                exportApplyPay.setContactNo("");
            }else{
                exportApplyPay.setContactNo(supplierInfo.getEffectContactNo());
            }
            // 供应商名称
            String orgName = organizationInfoService.querySupplierName(entryInfoPO.getPurchaseId());
            exportApplyPay.setSupplierName(orgName);

            //申请支付单相关信息
            exportApplyPay.setPayAmt(entryInfoPO.getAmt().toString());

            applyPayVOList.add(exportApplyPay);
        }

        // 根据汇总单号查询审批流数据表
        WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
        workFlowDataInfo.setBillNo(reqBO.getApplyNo());
        workFlowDataInfo = workFlowDataMapper.getModelBy(workFlowDataInfo);
        if(null == workFlowDataInfo){
            logger.error("根据汇总单号查询审批流数据表返回为空,汇总单号为："+reqBO.getApplyNo());
            throw new BusinessException("18000","根据汇总单号查询审批流数据表返回为空");
        }
        // 根据审批流ID查询工作流数据
        FscQryAuditDetailBusiReqBO qryAuditDetailBusiReqBO = new FscQryAuditDetailBusiReqBO();
        // The process instance id links the workflow record to its audit log.
        qryAuditDetailBusiReqBO.setProcInstId(workFlowDataInfo.getProcInstId());
        FscQryAuditDetailBusiRspBO qryAuditDetailBusiRspBO = fscQryAuditDetailBusiService.qryAuditDetail(qryAuditDetailBusiReqBO);
        if(null == qryAuditDetailBusiRspBO){
            throw new BusinessException("18000","查询审批过程失败");
        }
        List<AuditLogDetailBO> detailBOS = qryAuditDetailBusiRspBO.getRows();

        // 设置文件头数据
        BusiExportHeadEntryTotalVO headEntryTotalVO = new BusiExportHeadEntryTotalVO();
        headEntryTotalVO.setCompanyName(organizationInfoService.queryOrgName(entryTotalPO.getCompanyId()));
        // 对 Date 格式化后转换为 String
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(entryTotalPO.getDocumentationDate());
        headEntryTotalVO.setDocumentationDate(date);
        headEntryTotalVO.setApplyNo(entryTotalPO.getApplyNo());
        headEntryTotalVO.setNotTaxAmt(entryTotalPO.getNotTaxAmt().toString());
        headEntryTotalVO.setTax(entryTotalPO.getTax().toString());
        headEntryTotalVO.setAmt(entryTotalPO.getAmt().toString());
        //金额(大写)
        String amtUpper = AmountUtils.upper(entryTotalPO.getAmt());
        headEntryTotalVO.setAmtUpper(amtUpper);
        // 经济事项及附注
        String supplierName = organizationInfoService.querySupplierName(entryTotalPO.getPurchaseId()); // 供应商名称
        String economiContent = "结算" + supplierName + "材料款";
        headEntryTotalVO.setEconomiContent(economiContent);
        // 备注
        headEntryTotalVO.setRemark(economiContent);
        BusiExportEntryTotalInfoRspBO rspBO = new BusiExportEntryTotalInfoRspBO();
        rspBO.setApplyPayRows(applyPayVOList);
        rspBO.setEntryInfoRows(entryInfoVOList);
        rspBO.setHeadData(headEntryTotalVO);

        // The return message joins the toString output of the header and of both row lists.
        rspBO.setReturnMsg("表头信息："+headEntryTotalVO.toString()+"物资分类相关信息："+entryInfoVOList.toString()+",采购合同相关信息："+applyPayVOList.toString());
        // 设置审批人信息
        rspBO.setFqr(detailBOS.size()>=1&&detailBOS.get(0)!=null ? detailBOS.get(0).getOperName():"");  //发起人
        rspBO.setSpr1(detailBOS.size()>=2&&detailBOS.get(1)!=null ? detailBOS.get(1).getOperName():"");
        rspBO.setSpr2(detailBOS.size()>=3&&detailBOS.get(2)!=null ? detailBOS.get(2).getOperName():"");
        return rspBO;
    }
}
