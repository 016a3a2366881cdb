package com.zenronix.fsc.bill.ability.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleBaseBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.util.DateUtil;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Service
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Resource
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    /**
     * 封装推送结算信息
     */
    private FscFinancePushSettleBaseBO buildSettleInfo(FscOrderPO orderPO, FscOrderFinancePO financePO, List<FscAttachmentPO> fscAttachmentPOList, FscFinancePushSettleAbilityReqBO reqBO) {
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(orderPO.getFscOrderId());
        int invoiceNum = fscInvoiceMapper.getCount(fscInvoicePO);

        FscFinancePushSettleBaseBO fscFinancePushSettleBaseBO = new FscFinancePushSettleBaseBO();
        fscFinancePushSettleBaseBO.setSrcSys("EB");
        // The source bill id is the settlement order id as text. A null id becomes the string
        // "null".
        fscFinancePushSettleBaseBO.setSrcBillId(orderPO.getFscOrderId() + "");
        fscFinancePushSettleBaseBO.setFlowNode(reqBO.getFlowNode());
        fscFinancePushSettleBaseBO.setSrcBillCode(orderPO.getOrderNo());
        fscFinancePushSettleBaseBO.setCreateUser(financePO.getCreateUserId());
        fscFinancePushSettleBaseBO.setCreateUserName(financePO.getFinanceUserName());
        fscFinancePushSettleBaseBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setDeptCode(financePO.getFinanceDeptId());
        fscFinancePushSettleBaseBO.setDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setOrgId(financePO.getFinanceOrgId());
        fscFinancePushSettleBaseBO.setOrgName(financePO.getFinanceOrgName());
        fscFinancePushSettleBaseBO.setAccountEntityCode(financePO.getAccountEntityCode());
        fscFinancePushSettleBaseBO.setAccountEntityName(financePO.getAccountEntityName());
        fscFinancePushSettleBaseBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setBizDeptCode(financePO.getBizDeptCode());
        // The business department name reuses the finance department name, while the code comes
        // from the business department field.
        fscFinancePushSettleBaseBO.setBizDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setBizTypeCode(financePO.getBizTypeCode());
        fscFinancePushSettleBaseBO.setBizTypeName(financePO.getBizTypeName());
        fscFinancePushSettleBaseBO.setBizItemCode(financePO.getBusinessItemCode());
        fscFinancePushSettleBaseBO.setBizItemName(financePO.getBusinessItemName());
        fscFinancePushSettleBaseBO.setNote(financePO.getNote());
        // The attachment count is the invoice count for this order plus any attachments, e.g. 2
        // attachments and 3 invoices gives 5. With a null or empty list it is just the invoice
        // count.
        fscFinancePushSettleBaseBO.setAttachmentNum(CollectionUtils.isEmpty(fscAttachmentPOList) ? invoiceNum : fscAttachmentPOList.size() + invoiceNum);
        fscFinancePushSettleBaseBO.setSegmentCode(financePO.getSegmentCode());
        fscFinancePushSettleBaseBO.setSegmentName(financePO.getSegmentName());
        // 单据年度
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderPO.getCreateTime());
        // The bill year is taken from the order creation time in the server's default time zone.
        // Near midnight on a year boundary it can differ from another zone's year.
        fscFinancePushSettleBaseBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        // These are default bill type values for a settlement with a contract. The refund branch
        // below may replace them.
        fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getName());
        fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getDescription());
        //段信息
        fscFinancePushSettleBaseBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        fscFinancePushSettleBaseBO.setSegCompanyName(financePO.getCompanySegmentName());
        fscFinancePushSettleBaseBO.setSegProjectCode(financePO.getProjectSegmentCode());
        fscFinancePushSettleBaseBO.setSegProjectName(financePO.getProjectSegmentName());
        fscFinancePushSettleBaseBO.setSegContractCode(financePO.getContractSegmentCode());
        fscFinancePushSettleBaseBO.setSegContractName(financePO.getContractSegmentName());
        // Segments this push does not supply are sent as explicit nulls.
        fscFinancePushSettleBaseBO.setSegProductCode(null);
        fscFinancePushSettleBaseBO.setSegProductName(null);
        fscFinancePushSettleBaseBO.setSegMainSubjectName(null);
        fscFinancePushSettleBaseBO.setSegMainSubjectCode(null);
        fscFinancePushSettleBaseBO.setSegSubSubjectCode(null);
        fscFinancePushSettleBaseBO.setSegSubSubjectName(null);
        fscFinancePushSettleBaseBO.setSegCorrespondentCode(null);
        fscFinancePushSettleBaseBO.setSegCorrespondentName(null);
        fscFinancePushSettleBaseBO.setSegCalcCostCode(null);
        fscFinancePushSettleBaseBO.setSegCalcCostName(null);
        fscFinancePushSettleBaseBO.setSegProduceStageCode(null);
        fscFinancePushSettleBaseBO.setSegProduceStageName(null);
        fscFinancePushSettleBaseBO.setSegBakCode(null);
        fscFinancePushSettleBaseBO.setSegBakName(null);

        // 明细信息
        fscFinancePushSettleBaseBO.setSettleAmt(orderPO.getTotalCharge());
        // Local amounts are foreign amounts times the exchange rate with no rounding, so their
        // scale is the sum of both scales. A null rate or null total charge throws here.
        fscFinancePushSettleBaseBO.setSettleLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()));
        // 预付款核销金额
        fscFinancePushSettleBaseBO.setCheckAdvPayAmt(orderPO.getPurWriteOffAmount().stripTrailingZeros());
        fscFinancePushSettleBaseBO.setCheckAdvPayLocalAmt(orderPO.getPurWriteOffAmount().multiply(financePO.getExchangeRate()).stripTrailingZeros());
        // 现金流量表项必须维护
        if (StringUtils.isEmpty(financePO.getCashItemCode()) || StringUtils.isEmpty(financePO.getCashItemName())) {
            throw new FscBusinessException("198888", "现金流量表项不能为空，请维护后重新推送！" + "结算单编号：" + orderPO.getOrderNo());
        }
        fscFinancePushSettleBaseBO.setCashItemCode(financePO.getCashItemCode());
        fscFinancePushSettleBaseBO.setCashItemName(financePO.getCashItemName());
        fscFinancePushSettleBaseBO.setCashItemDetailCode(financePO.getCashDetailCode());
        fscFinancePushSettleBaseBO.setCashItemDetailName(financePO.getCashDetailName());
        fscFinancePushSettleBaseBO.setSupplierCode(financePO.getExt1());
        fscFinancePushSettleBaseBO.setSupplierName(orderPO.getPayeeName());
        // Concatenating with "" turns a null vendor site id into the text "null" instead of
        // leaving the field empty.
        fscFinancePushSettleBaseBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        fscFinancePushSettleBaseBO.setSupplierAreaName(financePO.getVendorSiteName());
        // 币种处理
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        fscFinancePushSettleBaseBO.setCurrencyCode(financePO.getCurrency());
        // The currency name comes from the FSC_MONEY_UNIT dictionary. A code missing from that map
        // leaves the name null, while the code is still sent.
        fscFinancePushSettleBaseBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        fscFinancePushSettleBaseBO.setRate(financePO.getExchangeRate());

        // 业务日期取结算单创建日期
        fscFinancePushSettleBaseBO.setBizDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        FscOrderItemPO itemPO=new FscOrderItemPO();
        itemPO.setFscOrderId(orderPO.getFscOrderId());
        // The mapper's result replaces the probe object. If it returns null, reading the tax sum
        // fails; if the tax sum is null, the local tax line below fails.
        itemPO =fscOrderItemMapper.getTaxAmtByFscOrder(itemPO);
        fscFinancePushSettleBaseBO.setTaxAmt(itemPO.getTaxAmtSum());
        fscFinancePushSettleBaseBO.setTaxLocalAmt(fscFinancePushSettleBaseBO.getTaxAmt().multiply(financePO.getExchangeRate()));
        // 关联信息
        fscFinancePushSettleBaseBO.setEstimateBillGuid(null);
        fscFinancePushSettleBaseBO.setEstimateBillCode(null);
        fscFinancePushSettleBaseBO.setEstimateBizTypeCode(null);
        // 运营采购时，推送结算单编号
        if (FscConstants.FscOrderMakeType.OPERTION.equals(orderPO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(orderPO.getReceiveType())) {
            fscFinancePushSettleBaseBO.setRelatedKey(orderPO.getOrderNo());
        }
        // 业务办理人
        fscFinancePushSettleBaseBO.setBizAccountant(financePO.getFinanceAuditAccount());
        fscFinancePushSettleBaseBO.setBizAccountantName(financePO.getFinanceAuditName());
        // 关联退款单时按【重新开票】推送
        if (orderPO.getRefundId() != null) {
            FscOrderRefundPO refundPO = new FscOrderRefundPO();
            refundPO.setRefundId(orderPO.getRefundId());
            // The refund lookup result is used without a null check. A refund id with no matching
            // row fails here.
            refundPO = fscOrderRefundMapper.getModelBy(refundPO);
            //冲销单据取退款单
            fscFinancePushSettleBaseBO.setOffsetBillGuid(refundPO.getRefundId() + "");
            fscFinancePushSettleBaseBO.setOffsetBillCode(refundPO.getRefundNo());
            fscFinancePushSettleBaseBO.setOffsetType("0");
            //结算单取退款单所属结算单
            fscFinancePushSettleBaseBO.setSettleBillGuid(refundPO.getFscOrderId() + "");
            fscFinancePushSettleBaseBO.setSettleBillCode(refundPO.getFscOrderNo());
            fscFinancePushSettleBaseBO.setOffsetBizTypeCode(FscFundsclaimBillTypeEnum.REFUND_INVOICE_CONTRACT_BIZ.getName());
            fscFinancePushSettleBaseBO.setOffsetBizTypeName(FscFundsclaimBillTypeEnum.REFUND_INVOICE_CONTRACT_BIZ.getDescription());
            //单据类型
            fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.REOPEN_INVOICE_CONTRACT.getName());
            fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.REOPEN_INVOICE_CONTRACT.getDescription());
            //业务类型带入自己的新增业务类型
            fscFinancePushSettleBaseBO.setBizTypeCode("100300020009");
            fscFinancePushSettleBaseBO.setBizTypeName("有合同采购结算单(重新开票)");
            //结算业务类型带入原结算单的业务类型
            fscFinancePushSettleBaseBO.setSettleBizTypeCode(financePO.getBizTypeCode());
            fscFinancePushSettleBaseBO.setSettleBizTypeName(financePO.getBizTypeName());
        }
        return fscFinancePushSettleBaseBO;
    }


    /**
     * 预付款核销结算推送数据——组装
     *
     * @param fscFinanceWriteOffAdjustPO
     * @param orderPO
     * @param financePO
     */
    private FscFinancePushWriteOffAdjustSettleBaseBO buildWriteOffAdjustSettleInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscOrderPO orderPO, FscOrderFinancePO financePO, List<FscAttachmentPO> fscAttachmentPOList) {
        FscFinancePushWriteOffAdjustSettleBaseBO fscFinancePushSettleBaseBO = new FscFinancePushWriteOffAdjustSettleBaseBO();
        fscFinancePushSettleBaseBO.setSrcSys("EB");
        fscFinancePushSettleBaseBO.setSrcBillId(fscFinanceWriteOffAdjustPO.getAdjustId() + "");
        fscFinancePushSettleBaseBO.setSrcBillCode(orderPO.getOrderNo());
        fscFinancePushSettleBaseBO.setCreateUser(financePO.getCreateUserId());
        fscFinancePushSettleBaseBO.setCreateUserName(financePO.getFinanceUserName());
        fscFinancePushSettleBaseBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setDeptCode(financePO.getFinanceDeptId());
        fscFinancePushSettleBaseBO.setDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setOrgId(financePO.getFinanceOrgId());
        fscFinancePushSettleBaseBO.setOrgName(financePO.getFinanceOrgName());
        fscFinancePushSettleBaseBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setBizDeptCode(financePO.getBizDeptCode());
        fscFinancePushSettleBaseBO.setBizDeptName(financePO.getFinanceDeptName());
        // 预付款核销
        fscFinancePushSettleBaseBO.setBizTypeCode("100300010009");
        fscFinancePushSettleBaseBO.setBizTypeName("采购预付核销");
        fscFinancePushSettleBaseBO.setBizItemCode("1003000100090001");
        fscFinancePushSettleBaseBO.setBizItemName("采购预付核销");
        fscFinancePushSettleBaseBO.setNote(fscFinanceWriteOffAdjustPO.getNote());
        // Unlike the settlement push, invoices are not counted here, only attachments, with 0 when
        // the list is null or empty.
        fscFinancePushSettleBaseBO.setAttachmentNum(CollectionUtils.isEmpty(fscAttachmentPOList)?0: fscAttachmentPOList.size());
        fscFinancePushSettleBaseBO.setSegmentCode(financePO.getSegmentCode());
        fscFinancePushSettleBaseBO.setSegmentName(financePO.getSegmentName());
        // 单据年度
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderPO.getCreateTime());
        fscFinancePushSettleBaseBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_WRITE_ADV_PAY.getName());
        fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_WRITE_ADV_PAY.getDescription());

        // 冲销时 不同
        if(FscConstants.WriteOffBillStatus.FINANCE_END.equals(fscFinanceWriteOffAdjustPO.getBillStatus())){
            // 预付款核销冲销
            fscFinancePushSettleBaseBO.setBizTypeCode("100300010010");
            fscFinancePushSettleBaseBO.setBizTypeName("预付核销冲销");
            fscFinancePushSettleBaseBO.setBizItemCode("1003000100100001");
            fscFinancePushSettleBaseBO.setBizItemName("预付核销冲销");
            fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_WRITE_ADV_PAY_CANCEL.getName());
            fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_WRITE_ADV_PAY_CANCEL.getDescription());

            // 预付款核销冲销:关联编号
            fscFinancePushSettleBaseBO.setOriginAdvPayCheckBillCode(orderPO.getOrderNo());
            // 预付款核销冲销:原业务单据Guid（冲销单时传核销单主键）
            fscFinancePushSettleBaseBO.setOriginAdvPayCheckBillGuid(fscFinanceWriteOffAdjustPO.getAdjustId() + "");
            // 生成推送的唯一标识
            long billId = Sequence.getInstance().nextId();
            fscFinancePushSettleBaseBO.setSrcBillId(billId + "");
            fscFinanceWriteOffAdjustPO.setCancelAdjustId(billId);
        }

        //段信息
        fscFinancePushSettleBaseBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        fscFinancePushSettleBaseBO.setSegCompanyName(financePO.getCompanySegmentName());

        // 明细信息
        fscFinancePushSettleBaseBO.setSettleBillGuid(orderPO.getFscOrderId() + "");
        fscFinancePushSettleBaseBO.setSettleBillCode(orderPO.getOrderNo());
        // Amounts here are rounded to six decimal places with HALF_UP, e.g. 100.1234565 becomes
        // 100.123457. The local amount multiplies by the rate first and rounds after, so it can
        // differ from rounding the foreign amount and then converting.
        fscFinancePushSettleBaseBO.setSettleAmt(orderPO.getTotalCharge().setScale(6,RoundingMode.HALF_UP));
        fscFinancePushSettleBaseBO.setSettleLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()).setScale(6,RoundingMode.HALF_UP));
        // The unpaid amount is the settlement total minus this write-off amount, e.g. 1000 - 300 =
        // 700. A write-off larger than the total yields a negative value.
        fscFinancePushSettleBaseBO.setSettleUnpayAmt(orderPO.getTotalCharge().subtract(fscFinanceWriteOffAdjustPO.getWriteOffAmt()).setScale(6,RoundingMode.HALF_UP));
        fscFinancePushSettleBaseBO.setSettleUnpayLocalAmt(orderPO.getTotalCharge().subtract(fscFinanceWriteOffAdjustPO.getWriteOffAmt()).multiply(financePO.getExchangeRate()).setScale(6,RoundingMode.HALF_UP));
        // 本次结算核销预付款总额
        fscFinancePushSettleBaseBO.setSettleCheckAmt(fscFinanceWriteOffAdjustPO.getWriteOffAmt().setScale(6,RoundingMode.HALF_UP));
        // This takes the stored local write-off amount as is rather than recomputing it from the
        // rate. It may therefore not equal the write-off amount times the current rate.
        fscFinancePushSettleBaseBO.setSettleCheckLocalAmt(fscFinanceWriteOffAdjustPO.getWriteOffAmtLocal().setScale(6,RoundingMode.HALF_UP));
        fscFinancePushSettleBaseBO.setSupplierCode(financePO.getExt1());
        fscFinancePushSettleBaseBO.setSupplierName(orderPO.getPayeeName());
        fscFinancePushSettleBaseBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        fscFinancePushSettleBaseBO.setSupplierAreaName(financePO.getVendorSiteName());
        // 币种处理
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        fscFinancePushSettleBaseBO.setCurrencyCode(financePO.getCurrency());
        fscFinancePushSettleBaseBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        fscFinancePushSettleBaseBO.setRate(financePO.getExchangeRate());
        // 业务办理人
        fscFinancePushSettleBaseBO.setBizAccountant(financePO.getFinanceAuditAccount());
        fscFinancePushSettleBaseBO.setBizAccountantName(financePO.getFinanceAuditName());
        return fscFinancePushSettleBaseBO;

    }
}
