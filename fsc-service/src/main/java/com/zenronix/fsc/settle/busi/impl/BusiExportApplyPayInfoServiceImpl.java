/*
 * Builds the printable data for one payment application, which is looked up by its pay number, and
 * picks one of two layouts by the application's source. For the electric-area, coal-area and
 * consult-price sources it builds one item per application detail and sums four running totals.
 * For every other source it fills a single form from the application, its first payable, that
 * payable's bill notification, and the approvers recorded in the linked workflow. A missing
 * application, payable, workflow record or approval log stops the call with a BusinessException.
 * Only one of the two nested views is set on the response, and the source is copied alongside it.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiExportApplyPayInfoService;
import com.zenronix.fsc.settle.busi.api.FscQryAuditDetailBusiService;
import com.zenronix.fsc.settle.busi.api.bo.AuditLogDetailBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportApplyPayInfo4DlzqItemRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportApplyPayInfo4DlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportApplyPayInfo4DzcsRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportApplyPayInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportApplyPayInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.fsc.settle.dao.ApplyDetailMapper;
import com.zenronix.fsc.settle.dao.ApplyPayInfoMapper;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.SupplierInfoMapper;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.ApplyDetail;
import com.zenronix.fsc.settle.dao.po.ApplyPayInfoPO;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.po.SupplierInfo;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.ApplyDetailVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.PayType;
import com.zenronix.fsc.settle.enums.PayablePayType;
import com.zenronix.fsc.settle.utils.AmountUtils;
import com.zenronix.fsc.settle.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 付款申请打印数据查询实现类
 */
@Service
public class BusiExportApplyPayInfoServiceImpl implements BusiExportApplyPayInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiExportApplyPayInfoServiceImpl.class);
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;

    @Autowired
    private ApplyDetailMapper applyDetailMapper;

    @Autowired
    private PayableDetailMapper payableDetailMapper;

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Autowired
    private SupplierInfoMapper supplierInfoMapper;

    @Autowired
    private UserInfoService userInfoService;

    @Autowired
    private EnumsService enumService;

    /**
     * Maps a bill number to its workflow record, whose process instance id is then used to fetch
     * the approval log.
     */
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;

    @Autowired
    private FscQryAuditDetailBusiService fscQryAuditDetailBusiService;

    /**
     * The request id is used three ways: as the pay number for the application, as the key for the
     * payable list, and, turned into a string, as the workflow bill number.
     */
    @Override
    public BusiExportApplyPayInfoRspBO queryForExport(BusiExportApplyPayInfoReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("付款申请打印数据查询入参：" + reqBO);
        }
        // Only the id is checked here; the orgId used later in the non-area branch is passed on
        // without a check.
        if (null == reqBO.getId()) {
            throw new BusinessException("0001", "付款申请单号[id]不能为空");
        }

        BusiExportApplyPayInfoRspBO rspBO = new BusiExportApplyPayInfoRspBO();

        ApplyPayInfoPO applyPayInfoReqBO = new ApplyPayInfoPO();
        applyPayInfoReqBO.setPayno(reqBO.getId());
        // Query by example: the probe object carries only the pay number, so the lookup matches on
        // that field.
        ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelBy(applyPayInfoReqBO);
        if (applyPayInfoPO == null) {
            throw new BusinessException("18001", "未找到付款申请单，付款申请单号：" + reqBO.getId());
        }

        // The source alone decides the branch; a null or unknown source falls through to the else
        // branch because the enum codes are compared with equals.
        String source = applyPayInfoPO.getSource();
        rspBO.setSource(source);

        //电力、煤炭、询价来源的查询流程
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)
                || OrderSource.CONSULT_PRICE.getCode().equals(source)) {
            BusiExportApplyPayInfo4DlzqRspBO dlzqRspBO = new BusiExportApplyPayInfo4DlzqRspBO();
            rspBO.setDlzqRspBO(dlzqRspBO);

            dlzqRspBO.setRecAcctNo(applyPayInfoPO.getReceiptAcctNo());
            // A new formatter is built on each call. If formatting fails, for example on a null
            // apply date, the error is logged and applyDate is simply left unset rather than
            // failing the export.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                dlzqRspBO.setApplyDate(dateFormat.format(applyPayInfoPO.getApplyDate()));
            } catch (Exception e) {
                logger.error("日期格式化失败", e);
            }
            dlzqRspBO.setPayNo(applyPayInfoPO.getPayno());
            String operName = userInfoService.queryUserNameByUserId(applyPayInfoPO.getOperatorId());
            dlzqRspBO.setOperName(operName);
            dlzqRspBO.setRecOpenBankName(applyPayInfoPO.getOpenBankName());
            String companyName = organizationInfoService.queryOrgName(applyPayInfoPO.getCompanyId());
            dlzqRspBO.setCompanyName(companyName);
            String supplierName = organizationInfoService.querySupplierName(applyPayInfoPO.getSupplierId());
            dlzqRspBO.setSupplierName(supplierName);
            dlzqRspBO.setCurrency("人民币");
            dlzqRspBO.setRemark(applyPayInfoPO.getRemark());

            // All four totals start at zero, so an application with no detail rows still returns
            // totals of zero.
            BigDecimal settleAmtTotal = BigDecimal.ZERO, payableAmtTotal = BigDecimal.ZERO,
                    paidAmtTotal = BigDecimal.ZERO, amtTotal = BigDecimal.ZERO;

            List<BusiExportApplyPayInfo4DlzqItemRspBO> items = new ArrayList<>();
            dlzqRspBO.setItems(items);

            ApplyDetailVO applyDetailVO = new ApplyDetailVO();
            applyDetailVO.setApplyNo(applyPayInfoPO.getPayno());
            // Sorting by apply number, order id and pay type keeps the items of one order together
            // and fixes which item comes first, which matters for the header pay type set after
            // the loop.
            applyDetailVO.setOrderBy("b.APPLY_NO, a.ORDER_ID, a.PAY_TYPE"); // 排序
            List<ApplyDetail> applyDetails = applyDetailMapper.selectList(applyDetailVO);
            for (ApplyDetail applyDetail : applyDetails) {
                BusiExportApplyPayInfo4DlzqItemRspBO item = new BusiExportApplyPayInfo4DlzqItemRspBO();
                items.add(item);

                // Each detail row must point at an existing payable; a single missing payable
                // aborts the whole export.
                PayableDetailPO payableDetailPO = payableDetailMapper.getModelById(applyDetail.getPayableNo());
                if (payableDetailPO == null) {
                    throw new BusinessException("18001", "没有查询到应付记录，应付编号：" + applyDetail.getPayableNo());
                }

                // Copies the same-named properties from the payable first, so the setters that
                // follow override them: the order id is remapped, the agreement name is cleared
                // and the pay type name comes from the enum.
                org.springframework.beans.BeanUtils.copyProperties(payableDetailPO, item);
                item.setPurchaseOrderId(payableDetailPO.getOrderId());
                item.setPlaAgreementName(null);
                item.setPayTypeName(PayablePayType.getInstance(payableDetailPO.getPayType()).getDescr());
                BigDecimal settleAmt = BigDecimal.ZERO;
                // The settle amount comes from the payable's bill notification and stays zero when
                // there is no notification number or no matching record.
                if (StringUtils.hasText(payableDetailPO.getNotificationNo())) {
                    BillNotificationInfo billNotificationInfo = billNotificationInfoMapper.selectByPrimaryKey(payableDetailPO.getNotificationNo());
                    if (null != billNotificationInfo) {
                        settleAmt = billNotificationInfo.getAmt();
                    }
                }

                // Each item receives the formatted string while the raw BigDecimal goes into the
                // total, so totals are exact sums. For example, 100.50 and 200.25 give a total of
                // 300.75.
                item.setSettleAmt(AmountUtils.format(settleAmt));
                settleAmtTotal = settleAmtTotal.add(settleAmt);

                item.setPayableAmt(AmountUtils.format(payableDetailPO.getPayableAmt()));
                payableAmtTotal = payableAmtTotal.add(payableDetailPO.getPayableAmt());

                item.setPaidAmt(AmountUtils.format(payableDetailPO.getPaidAmt()));
                paidAmtTotal = paidAmtTotal.add(payableDetailPO.getPaidAmt());

                // Unlike the payable and paid amounts, which come from the payable record, this
                // amount is the one requested on this application's detail row.
                item.setAmt(AmountUtils.format(applyDetail.getAmt()));
                amtTotal = amtTotal.add(applyDetail.getAmt());

                BeanUtils.null2DefaultValue(item);
            }

            // The header pay type is taken from the first item in the sort order; with no items it
            // is not set.
            if (!CollectionUtils.isEmpty(dlzqRspBO.getItems())) {
                dlzqRspBO.setPayTypeName(dlzqRspBO.getItems().get(0).getPayTypeName());
            }
            dlzqRspBO.setSettleAmt(AmountUtils.format(settleAmtTotal));
            dlzqRspBO.setPayableAmt(AmountUtils.format(payableAmtTotal));
            dlzqRspBO.setPaidAmt(AmountUtils.format(paidAmtTotal));
            dlzqRspBO.setAmt(AmountUtils.format(amtTotal));

            BeanUtils.null2DefaultValue(dlzqRspBO);
        } else {
            //其他来源的查询流程
            BusiExportApplyPayInfo4DzcsRspBO dzcsRspBO = new BusiExportApplyPayInfo4DzcsRspBO();
            rspBO.setDzcsRspBO(dzcsRspBO);

            // The contract number is filled only when a supplier record exists for the
            // application's supplier id.
            SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(applyPayInfoPO.getSupplierId());
            if (supplierInfo != null) {
                dzcsRspBO.setContractNo(supplierInfo.getEffectContactNo());
            }
            dzcsRspBO.setRecAcctNo(applyPayInfoPO.getReceiptAcctNo());
            // The same pay amount fills the apply amount, the amount and the upper form of the
            // amount produced by AmountUtils.upper.
            dzcsRspBO.setApplyAmt(applyPayInfoPO.getPayAmt());
            dzcsRspBO.setAmt(applyPayInfoPO.getPayAmt());
            dzcsRspBO.setAmtUpper(AmountUtils.upper(applyPayInfoPO.getPayAmt()));
            dzcsRspBO.setApplyDate(applyPayInfoPO.getApplyDate());
            dzcsRspBO.setPayNo(applyPayInfoPO.getPayno());

            String operName = userInfoService.queryUserNameByUserId(applyPayInfoPO.getOperatorId());
            dzcsRspBO.setOperName(operName);
            //收款人开户行
            dzcsRspBO.setRecOpenBankName(applyPayInfoPO.getOpenBankName());
            //申请部门
            String orgName = organizationInfoService.queryOrgName(reqBO.getOrgId());
            dzcsRspBO.setOrgName(orgName);

            String companyName = organizationInfoService.queryOrgName(applyPayInfoPO.getCompanyId());
            dzcsRspBO.setCompanyName(companyName);

            String supplierName = organizationInfoService.querySupplierName(applyPayInfoPO.getSupplierId());
            dzcsRspBO.setSupplierName(supplierName);

            //收款人
            dzcsRspBO.setReciever(applyPayInfoPO.getRecAcctName());
            dzcsRspBO.setRemark(applyPayInfoPO.getRemark());

            //支付方式
            String payMethodIn = applyPayInfoPO.getPayMathod();
            // The description is looked up from the PayType enum first, then replaced by fixed
            // text when the stored code is "02".
            String payMethodStr = enumService.getDescr(PayType.getInstance(payMethodIn));
            if ("02".equals(payMethodIn)) {
                payMethodStr = "承兑汇票";
            }
            dzcsRspBO.setPayMethod(payMethodStr);

            //发票金额
            List<ApplyDetail> applyDetails = applyDetailMapper.selectPayableList(reqBO.getId());
            if (applyDetails.isEmpty()) {
                throw new BusinessException("18001", "未查询到应付明细，付款申请单号：" + reqBO.getId());
            }

            PayableDetailPO singlePayable = payableDetailMapper.getModelById(applyDetails.get(0).getPayableNo());
            if (singlePayable == null) {
                throw new BusinessException("18001", "未查询到应付记录，应付编号：" + applyDetails.get(0).getPayableNo());
            }

            // Unlike the area branch, the notification number is not checked for text before this
            // lookup; when no notification is found, recInvoiceAmt stays unset.
            BillNotificationInfo singleNotify = billNotificationInfoMapper.selectByPrimaryKey(singlePayable.getNotificationNo());
            if (null != singleNotify) {
                dzcsRspBO.setRecInvoiceAmt(singleNotify.getAmt());
            }
            //预计付款日期
            dzcsRspBO.setExpectPaidDate(singlePayable.getPaidDate());


            //查询工作流信息
            WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
            // The workflow record is keyed by the string form of the pay number.
            workFlowDataInfo.setBillNo(String.valueOf(reqBO.getId()));
            // A missing workflow record for this bill number is rejected with a business error
            // before the result is used in the next step.
            workFlowDataInfo = workFlowDataMapper.getModelBy(workFlowDataInfo);
            if (workFlowDataInfo == null) {
                throw new BusinessException("18001", "未查询到工作流信息，付款申请单号：" + reqBO.getId());
            }

            //查询审批详情
            FscQryAuditDetailBusiReqBO qryAuditDetailBusiReqBO = new FscQryAuditDetailBusiReqBO();
            // The process instance id links this application to its approval log.
            qryAuditDetailBusiReqBO.setProcInstId(workFlowDataInfo.getProcInstId());
            FscQryAuditDetailBusiRspBO qryAuditDetailBusiRspBO = fscQryAuditDetailBusiService.qryAuditDetail(qryAuditDetailBusiReqBO);
            List<AuditLogDetailBO> detailBOS = qryAuditDetailBusiRspBO.getRows();
            // With one row, both manager names become empty strings; with two rows, only the
            // project manager is filled.
            if (detailBOS == null || detailBOS.isEmpty()) {
                throw new BusinessException("18005", "未审批完成，无法查询到审批人");
            }
            //项目经理取第二条审批记录
            dzcsRspBO.setProjectManagerName(detailBOS.size() >= 2 && detailBOS.get(1) != null ? detailBOS.get(1).getOperName() : "");
            //运营经理取第三条审批记录
            dzcsRspBO.setOperatorManagerName(detailBOS.size() >= 3 && detailBOS.get(2) != null ? detailBOS.get(2).getOperName() : "");

            // The default-value pass runs after every setter, so it sees the finished form,
            // including fields left unset above.
            BeanUtils.null2DefaultValue(dzcsRspBO);
        }

        // Exactly one of the two nested views is populated, chosen by the source copied earlier.
        return rspBO;
    }
}
