package com.zenronix.fsc.bill.ability.impl.finance;

import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleBO;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleAttachmentListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleDetailBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustDetailMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService{

    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Resource
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscFinanceWriteOffAdjustDetailMapper fscFinanceWriteOffAdjustDetailMapper;




    /**
     * Builds and pushes the cancel-write-off payload for an advance payment. It loads relations,
     * attachments, adjust details, order items and finance data for the order, then assembles the
     * header, contract, detail and attachment sections. It throws when no order relation exists.
     */
    private FscFinancePushSettleAbilityRspBO cancelHandleWriteOffAdjustSettleInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
        // The relation list is only used as an existence check. The push is refused with code
        // 198888 when the settle order has no relation rows.
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            throw new FscBusinessException("198888","查询结算关联信息失败！");
        }

        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(fscFinanceWriteOffAdjustPO.getAdjustId());
        // Attachments are keyed by the adjust id, not the order id. The same list feeds both the
        // header attachment count and the attachment section, so the two always agree.
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);


        FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPo = new FscFinanceWriteOffAdjustDetailPO();
        fscFinanceWriteOffAdjustDetailPo.setAdjustId(fscFinanceWriteOffAdjustPO.getAdjustId());
        List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList = fscFinanceWriteOffAdjustDetailMapper.getList(fscFinanceWriteOffAdjustDetailPo);


        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);


        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        // The finance record is queried again by order id as modelBy and passed to the detail
        // builder, separately from the financePO argument used for the header fields.
        FscOrderFinancePO modelBy = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        //构建主单数据
        FscCancelFinancePushWriteOffAdjustSettleBaseBO fscFinancePushSettleBaseBO = buildCancelWriteOffAdjustSettleInfo(fscFinanceWriteOffAdjustPO, orderPO, financePO, fscAttachmentPOList);
        // The flow node comes from the request and is set after the header is built, so the
        // builder itself never sees it.
        fscFinancePushSettleBaseBO.setFlowNode(reqBO.getFlowNode());
        //构建合同详情数据
        List<FscCancelFinancePushWriteOffAdjustSettleContractBO> advPayCheckContractList = buildCancelWriteOffAdjustContractInfo(fscOrderItemPOList, fscFinanceWriteOffAdjustDetailPOList);
        //构建待结算明细数据
        List<FscCancelFinancePushWriteOffAdjustSettleBO> advPayCheckDetailList = buildCancelAdvPayCheckDetailList(fscFinanceWriteOffAdjustPO, fscFinanceWriteOffAdjustDetailPOList, modelBy);
        //构建附件信息
        List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> fscFinancePushWriteOffAdjustSettleAttachmentListBOS = buildWriteAdjustOffAttachmentInfo(fscFinanceWriteOffAdjustPO, fscAttachmentPOList);

        //组装数据
        FscCancelFinancePushWriteOffAdjustSettleDetailBO fscFinancePushSettleDetailBO = new FscCancelFinancePushWriteOffAdjustSettleDetailBO();
        // In the cancel payload the contract and detail lists go into the "uncheck" slots, while
        // the normal push uses the "check" slots.
        fscFinancePushSettleDetailBO.setBaseInfoData(fscFinancePushSettleBaseBO);
        fscFinancePushSettleDetailBO.setAdvPayUncheckContractList(advPayCheckContractList);
        fscFinancePushSettleDetailBO.setAdvPayUncheckDetailList(advPayCheckDetailList);
        fscFinancePushSettleDetailBO.setCmAttachmentList(fscFinancePushWriteOffAdjustSettleAttachmentListBOS);
        //推送核销调整单信息
        return dealCancelWriteAdjustOffPush(fscFinanceWriteOffAdjustPO, orderPO, fscFinancePushSettleDetailBO);
    }

    /**
     * Maps the adjust record, settle order and finance record into the cancel header. The bill
     * year and both dates come from the order's create time, and all amounts are rounded half-up
     * to 6 decimal places.
     */
    private FscCancelFinancePushWriteOffAdjustSettleBaseBO buildCancelWriteOffAdjustSettleInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscOrderPO orderPO, FscOrderFinancePO financePO, List<FscAttachmentPO> fscAttachmentPOList) {
        FscCancelFinancePushWriteOffAdjustSettleBaseBO fscFinancePushSettleBaseBO = new FscCancelFinancePushWriteOffAdjustSettleBaseBO();
        // The source system is fixed to "EB", and the source bill id is the adjust id turned into
        // text.
        fscFinancePushSettleBaseBO.setSrcSys("EB");
        fscFinancePushSettleBaseBO.setSrcBillId(fscFinanceWriteOffAdjustPO.getAdjustId()+"");
        fscFinancePushSettleBaseBO.setSrcBillCode(orderPO.getOrderNo());
        fscFinancePushSettleBaseBO.setCreateUser(financePO.getCreateUserId());
        fscFinancePushSettleBaseBO.setCreateUserName(financePO.getFinanceUserName());
        // Both dates use the order's create time, not the adjust time. createDate is in the long
        // format and billDate is yyyyMMdd.
        fscFinancePushSettleBaseBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setDeptCode(financePO.getFinanceDeptId());
        fscFinancePushSettleBaseBO.setDeptName(financePO.getFinanceDeptName());
        fscFinancePushSettleBaseBO.setOrgId(financePO.getFinanceOrgId());
        fscFinancePushSettleBaseBO.setOrgName(financePO.getFinanceOrgName());
        fscFinancePushSettleBaseBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        fscFinancePushSettleBaseBO.setBizDeptCode(financePO.getBizDeptCode());
        // The business department name reuses the finance department name, while the code comes
        // from bizDeptCode.
        fscFinancePushSettleBaseBO.setBizDeptName(financePO.getFinanceDeptName());
        // The type and item codes share one fixed code that marks an advance-payment cancel
        // write-off.
        fscFinancePushSettleBaseBO.setBizTypeCode("100300080007");
        fscFinancePushSettleBaseBO.setBizTypeName("预付款取消核销");
        fscFinancePushSettleBaseBO.setBizItemCode("100300080007");
        fscFinancePushSettleBaseBO.setBizItemName("预付款取消核销");
        fscFinancePushSettleBaseBO.setNote(fscFinanceWriteOffAdjustPO.getNote());
        // A null or empty attachment list counts as 0.
        fscFinancePushSettleBaseBO.setAttachmentNum(CollectionUtils.isEmpty(fscAttachmentPOList)?0:fscAttachmentPOList.size());

        fscFinancePushSettleBaseBO.setSegmentCode(financePO.getSegmentCode());
        fscFinancePushSettleBaseBO.setSegmentName(financePO.getSegmentName());

        //年
        Calendar calendar = Calendar.getInstance();
        // The year is taken with the JVM default time zone and calendar.
        calendar.setTime(orderPO.getCreateTime());
        fscFinancePushSettleBaseBO.setBillYear(calendar.get(Calendar.YEAR)+"");

        //单据类型编码
        fscFinancePushSettleBaseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_CANCEL_WRITE_ADV_PAY.getName());
        fscFinancePushSettleBaseBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_CANCEL_WRITE_ADV_PAY.getDescription());

        //分公司
        fscFinancePushSettleBaseBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        fscFinancePushSettleBaseBO.setSegCompanyName(financePO.getCompanySegmentName());



        // The settle bill guid is the order id as text, and the settle bill code is the order
        // number.
        fscFinancePushSettleBaseBO.setSettleBillGuid(orderPO.getFscOrderId()+"");
        fscFinancePushSettleBaseBO.setSettleBillCode(orderPO.getOrderNo());
        fscFinancePushSettleBaseBO.setSettleAmt(orderPO.getTotalCharge().setScale(6,RoundingMode.HALF_UP));
        // Local amounts are derived as total charge times the finance record's exchange rate,
        // rounded half-up to 6 places, e.g. 100.00 at rate 7.1234567 gives 712.345670. A null
        // exchange rate throws here.
        fscFinancePushSettleBaseBO.setSettleLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()).setScale(6,RoundingMode.HALF_UP));
        // The uncheck amounts come from the adjust record's own write-off figures, not from the
        // order total. Only scale is applied, with no rate conversion, so the local amount must
        // already be stored in local currency.
        fscFinancePushSettleBaseBO.setUncheckAmt(fscFinanceWriteOffAdjustPO.getWriteOffAmt().setScale(6,RoundingMode.HALF_UP));
        fscFinancePushSettleBaseBO.setUncheckLocalAmt(fscFinanceWriteOffAdjustPO.getWriteOffAmtLocal().setScale(6,RoundingMode.HALF_UP));


        //供应商编码
        fscFinancePushSettleBaseBO.setSupplierCode(financePO.getExt1());
        fscFinancePushSettleBaseBO.setSupplierName(orderPO.getPayeeName());
        //供应商管理区编码
        fscFinancePushSettleBaseBO.setSupplierAreaCode(financePO.getVendorSiteId()+"");
        fscFinancePushSettleBaseBO.setSupplierAreaName(financePO.getVendorSiteName());

        // Currency names are looked up from the FSC_MONEY_UNIT dictionary by the currency code. A
        // code missing from the dictionary leaves the name null rather than failing.
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        //币种编码
        fscFinancePushSettleBaseBO.setCurrencyCode(financePO.getCurrency());
        fscFinancePushSettleBaseBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        //汇率
        fscFinancePushSettleBaseBO.setRate(financePO.getExchangeRate());
        fscFinancePushSettleBaseBO.setBizAccountant(financePO.getFinanceAuditAccount());
        fscFinancePushSettleBaseBO.setBizAccountantName(financePO.getFinanceAuditName());
        return fscFinancePushSettleBaseBO;
    }


    /**
     * Same flow as the cancel variant but for a normal write-off adjustment. It uses the
     * non-cancel builders, and its detail builder takes only the details and the finance record,
     * not the adjust record.
     */
    private FscFinancePushSettleAbilityRspBO handleWriteOffAdjustSettleInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            throw new FscBusinessException("198888","查询结算关联信息失败！");
        }

        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(fscFinanceWriteOffAdjustPO.getAdjustId());
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);


        FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPo = new FscFinanceWriteOffAdjustDetailPO();
        fscFinanceWriteOffAdjustDetailPo.setAdjustId(fscFinanceWriteOffAdjustPO.getAdjustId());
        List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList = fscFinanceWriteOffAdjustDetailMapper.getList(fscFinanceWriteOffAdjustDetailPo);


        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);


        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        FscOrderFinancePO modelBy = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        //构建主单数据
        FscFinancePushWriteOffAdjustSettleBaseBO fscFinancePushSettleBaseBO = buildWriteOffAdjustSettleInfo(fscFinanceWriteOffAdjustPO, orderPO, financePO, fscAttachmentPOList);
        fscFinancePushSettleBaseBO.setFlowNode(reqBO.getFlowNode());
        //构建合同详情数据
        List<FscFinancePushWriteOffAdjustSettleContractBO> advPayCheckContractList = buildWriteOffAdjustContractInfo(fscOrderItemPOList, fscFinanceWriteOffAdjustDetailPOList);
        //构建附件信息
        List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> fscFinancePushWriteOffAdjustSettleAttachmentListBOS = buildWriteAdjustOffAttachmentInfo(fscFinanceWriteOffAdjustPO, fscAttachmentPOList);
        //构建待结算明细数据
        List<FscFinancePushWriteOffAdjustSettleBO> advPayCheckDetailList = buildAdvPayCheckDetailList(fscFinanceWriteOffAdjustDetailPOList,modelBy);

        //组装数据
        FscFinancePushWriteOffAdjustSettleDetailBO fscFinancePushSettleDetailBO = new FscFinancePushWriteOffAdjustSettleDetailBO();
        fscFinancePushSettleDetailBO.setBaseInfoData(fscFinancePushSettleBaseBO);
        fscFinancePushSettleDetailBO.setAdvPayCheckContractList(advPayCheckContractList);
        fscFinancePushSettleDetailBO.setCmAttachmentList(fscFinancePushWriteOffAdjustSettleAttachmentListBOS);
        fscFinancePushSettleDetailBO.setAdvPayCheckDetailList(advPayCheckDetailList);
        //推送核销调整单信息
        return dealWriteAdjustOffPush(fscFinanceWriteOffAdjustPO, orderPO, fscFinancePushSettleDetailBO);
    }

}
