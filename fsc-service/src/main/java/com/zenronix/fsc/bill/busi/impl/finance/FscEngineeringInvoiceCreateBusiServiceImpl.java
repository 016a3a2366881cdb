/*
 * Turns a staged engineering invoice application into stored order records, then either keeps it
 * as a draft or starts its approval flow. dealEngineeringInvoiceCreate reads the temp item,
 * relation and attachment rows keyed by the order id, validates them and copies them into the
 * permanent tables. If an order with that id already exists, its child rows are deleted first and
 * its order and finance rows are updated rather than inserted. buildFscOrderInfo fills the order
 * header. getSerial draws a new order number from the encoded serial service, and it is called
 * only when the order is new.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.enums.FscOperatorTypeEnum;
import com.zenronix.fsc.bill.atom.api.finance.FscSyncContractSettlementDetailAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringInvoiceCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceCreateBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderItemTempMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderItemTempPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Classname FscEngineeringInvoiceCreateBusiServiceImpl
 * @Description 工程开票申请单创建
 */
@Service
public class FscEngineeringInvoiceCreateBusiServiceImpl implements FscEngineeringInvoiceCreateBusiService {

    private static final Logger log = LogManager.getLogger(FscEngineeringInvoiceCreateBusiServiceImpl.class);


    /**
     * Order header table; looking up the request's id here decides whether the call creates a new
     * application or rewrites an existing one.
     */
    @Resource
    private FscOrderMapper fscOrderMapper;

    /**
     * Temp mappers hold the staged rows prepared under the same order id; this class only reads
     * them and never clears them.
     */
    @Resource
    private FscOrderItemTempMapper fscOrderItemTempMapper;

    @Resource
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Resource
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    /**
     * Permanent child tables that receive copies of the staged rows; when the order already
     * exists, their rows for it are deleted before the copies are inserted.
     */
    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Resource
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Resource
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Finance row for the order, written alongside the order header on every save or submit.
     */
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Supplies new order numbers through getSerial.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * This service and the settlement sync below are called only on submit, never when the
     * operation type is save.
     */
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private  FscSyncContractSettlementDetailAtomService fscSyncContractSettlementDetailAtomService;


    @Override
    public FscEngineeringInvoiceCreateBusiRspBO dealEngineeringInvoiceCreate(FscEngineeringInvoiceCreateBusiReqBO reqBO) {
        // True when an order with the request's id already exists; it selects the deletes, the
        // update-instead-of-insert path and skipping of creator fields.
        boolean updateFlag = Boolean.FALSE;

        FscOrderPO queryOrderPO = new FscOrderPO();
        queryOrderPO.setFscOrderId(reqBO.getFscOrderId());
        queryOrderPO = fscOrderMapper.getModelBy(queryOrderPO);
        if (Objects.nonNull(queryOrderPO)) {
            updateFlag = Boolean.TRUE;
        }

        // Deleting the existing relation, item, attachment and invoice rows lets the batch inserts
        // below replace them instead of adding duplicates on each resubmission.
        if (updateFlag) {
            //清除业务单相关数据
            FscOrderRelationPO deleteRelationPO = new FscOrderRelationPO();
            deleteRelationPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelationMapper.deleteBy(deleteRelationPO);

            FscOrderItemPO deleteItemPO = new FscOrderItemPO();
            deleteItemPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderItemMapper.deleteBy(deleteItemPO);

            FscAttachmentPO deleteAttachPO = new FscAttachmentPO();
            deleteAttachPO.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentMapper.deleteBy(deleteAttachPO);

            FscOrderInvoicePO deleteInvoicePO = new FscOrderInvoicePO();
            deleteInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderInvoiceMapper.deleteBy(deleteInvoicePO);
        }

        FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
        fscOrderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
        //获取所有订单明细数据
        List<FscOrderItemTempPO> fscOrderItemTempPOList = fscOrderItemTempMapper.getList(fscOrderItemTempPO);

        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
        //获取所有订单关系数据
        List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);

        // Items and relations are both mandatory; attachments, read later, may be empty.
        if (CollectionUtils.isEmpty(fscOrderRelationTempPOList) || CollectionUtils.isEmpty(fscOrderItemTempPOList)) {
            throw new FscBusinessException("190000", "未查询到开票明细信息，请核对后重新提交");
        }


        // Every staged item needs settle state, settle description, amount, should-pay date and
        // tax rate; only the first failing item's contract number is reported. Passing this check
        // also means no item amount is null when the total is summed below.
        List<FscOrderItemTempPO> checkList = fscOrderItemTempPOList.stream().filter(e -> StringUtils.isBlank(e.getContractSettleState()) || StringUtils.isBlank(e.getContractSettleDesc())
                || Objects.isNull(e.getAmt()) || Objects.isNull(e.getContractShouldPayDate()) || Objects.isNull(e.getTaxRate())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(checkList)) {
            throw new FscBusinessException("190000", checkList.get(0).getContractNo() + "下结算明细存在必填项未填，请核对后重新提交");
        }

        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        fscAttachmentTempPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscAttachmentTempPO> fscAttachmentTempPOList = fscAttachmentTempMapper.getList(fscAttachmentTempPO);

        // Total charge is the sum of item amounts, e.g. 1200.50 + 800 gives 2000.50; it is stored
        // back into the request so buildFscOrderInfo and the JSON copies below carry it.
        BigDecimal totalCharge = fscOrderItemTempPOList.stream().map(FscOrderItemTempPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        reqBO.setTotalCharge(totalCharge);
        FscOrderPO orderPo = buildFscOrderInfo(reqBO, updateFlag);

        // 落库
        FscOrderInvoicePO fscOrderInvoicePO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());

        fscOrderInvoicePO.setBillOperId(String.valueOf(reqBO.getUserId()));
        fscOrderInvoicePO.setBillOperName(reqBO.getName());
        // Bill time and bill start time are both set to the moment of this call.
        fscOrderInvoicePO.setBillTime(new Date());
        fscOrderInvoicePO.setBillTimeStart(new Date());


        FscOrderFinancePO fscOrderFinancePO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFinancePO.class);
        // Creator fields are set only when the order is new.
        if (!updateFlag) {
            fscOrderFinancePO.setCreateUserId(reqBO.getUserName());
            fscOrderFinancePO.setCreateUserName(reqBO.getName());
            fscOrderFinancePO.setCreateTime(new Date());
        }
        fscOrderFinancePO.setUpdateUserId(reqBO.getUserName());
        fscOrderFinancePO.setUpdateUserName(reqBO.getName());
        fscOrderFinancePO.setUpdateTime(new Date());
        // Every save or submit sets the push status back to not pushed.
        fscOrderFinancePO.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
        // Finance user defaults to the login account and is replaced by the work number when one
        // is given and the account name is exactly 11 characters long.
        fscOrderFinancePO.setFinanceUserId(reqBO.getUserName());//当前登录人ucc账号
        if (StringUtils.isNotBlank(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
            fscOrderFinancePO.setFinanceUserId(reqBO.getWorkNo());
        }
        // Name comes from the request's finance user only when its finance user id is non-blank;
        // otherwise the operator's own name is used.
        fscOrderFinancePO.setFinanceUserName(StringUtils.isNotBlank(reqBO.getFinanceUserId()) ? reqBO.getFinanceUserName() : reqBO.getName()); //当前登录人姓名
        //作为记录供应商erp编号
        fscOrderFinancePO.setExt1(reqBO.getSupplierErpNo());
        //供应商所属财务主体
        fscOrderFinancePO.setExt3(reqBO.getCwOrgId());
        //记录合同明细汇率
        fscOrderFinancePO.setExt4(String.valueOf(fscOrderFinancePO.getExchangeRate().stripTrailingZeros()));

        // An existing order has its finance and order rows updated by id; a new one gets both rows
        // inserted.
        if (updateFlag) {
            fscOrderFinanceMapper.updateById(fscOrderFinancePO);
            fscOrderMapper.updateById(orderPo);

        } else {
            fscOrderFinanceMapper.insert(fscOrderFinancePO);
            fscOrderMapper.insert(orderPo);
        }
        // Staged relations, items and attachments are converted to their permanent PO types by
        // JSON round trip, so field names must match between each temp class and its target. The
        // invoice row is always inserted, while attachments are inserted only when any were
        // staged.
        fscOrderRelationMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscOrderRelationTempPOList), FscOrderRelationPO.class));
        fscOrderItemMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscOrderItemTempPOList), FscOrderItemPO.class));
        fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        if(!CollectionUtils.isEmpty(fscAttachmentTempPOList))
            fscAttachmentMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscAttachmentTempPOList), FscAttachmentPO.class));

        // 暂存
        if (FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            // Save keeps the application as a draft by setting its state to DRAFT for this single
            // order id, and no flow is started.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(Collections.singletonList(reqBO.getFscOrderId()));
            fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.DRAFT);
            fscOrderMapper.dealSave(fscOrderPO);
        } else {
            // 开启流程
            //启动流程
            FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
            // On any other operation type, the engineering invoice flow is started for this order
            // with the login account as operator; any response code other than 0000 throws 193008
            // carrying the flow's own message.
            fscOrderStatusStartAtomReqBO.setOrderId(reqBO.getFscOrderId());
            fscOrderStatusStartAtomReqBO.setOrderFlow(FscOrderFlowEnum.ENGINEERING_INVOICE.getCode());
            fscOrderStatusStartAtomReqBO.setOperId(reqBO.getUserName());
            FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
            if(!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())){
                throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
            }

            // After the flow starts, the order's contract settlement details are synced as an ADD
            // operation. A null response is accepted, while a non-0000 code throws 8888.
            FscSyncContractSettlementDetailAtomReqBO atomReqBO = new FscSyncContractSettlementDetailAtomReqBO();
            atomReqBO.setFscOrderId(reqBO.getFscOrderId());
            atomReqBO.setOperatorType(FscOperatorTypeEnum.ADD.getCode());
            atomReqBO.setUserId(reqBO.getUserId());
            FscSyncContractSettlementDetailAtomRspBO atomRspBO = fscSyncContractSettlementDetailAtomService.syncContractSettlementDetail(atomReqBO);
            if (Objects.nonNull(atomRspBO)) {
                if (!"0000".equals(atomRspBO.getRespCode()))
                    throw new FscBusinessException("8888", atomRspBO.getRespDesc());
            }
        }


        FscEngineeringInvoiceCreateBusiRspBO rspBO = new FscEngineeringInvoiceCreateBusiRspBO();
        // Response carries the single order id, which is the request's own id for both new and
        // existing orders.
        rspBO.setFscOrderIds(CollectionUtil.newArrayList(orderPo.getFscOrderId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds the order header from the request. The buyer is recorded as payer and the supplier as
     * payee, the flow, order type, settle platform and trade mode are fixed, and total charge must
     * already be set by the caller. Creator fields and a freshly drawn order number are filled
     * only when updateFlag is false, so an existing order keeps the number it was given on
     * creation.
     */
    private FscOrderPO buildFscOrderInfo(FscEngineeringInvoiceCreateBusiReqBO reqBO, boolean updateFlag) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());

        fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        //工程开票申请单
        fscOrderPO.setOrderFlow(FscOrderFlowEnum.ENGINEERING_INVOICE.getCode());
        // Flow key is found by passing the flow code's string form to FscOrderFlowProcKeyEnum and
        // taking its description.
        fscOrderPO.setOrderFlowKey(FscOrderFlowProcKeyEnum.getInstance(fscOrderPO.getOrderFlow().toString()).getDescr());
        //付款人为购货单位
        fscOrderPO.setPayerId(reqBO.getBuynerId());
        fscOrderPO.setPayerName(reqBO.getBuynerName());
        //采购人
        fscOrderPO.setPurchaserId(reqBO.getPurchaserId());
        fscOrderPO.setPurchaserName(reqBO.getPurchaserName());
        //收款单位为供应商
        fscOrderPO.setPayeeId(reqBO.getSupplierId());
        fscOrderPO.setPayeeName(reqBO.getSupplierName());

        fscOrderPO.setSupplierId(reqBO.getSupplierId());
        fscOrderPO.setSupplierName(reqBO.getSupplierName());
        fscOrderPO.setTotalCharge(reqBO.getTotalCharge());

        fscOrderPO.setBuynerNo(reqBO.getBuynerNo());
        fscOrderPO.setBuynerName(reqBO.getBuynerName());

        fscOrderPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);

        if (!updateFlag) {
            fscOrderPO.setCreateTime(new Date());
            fscOrderPO.setCreateOperId(reqBO.getUserId());
            fscOrderPO.setCreateOperName(reqBO.getName());
            fscOrderPO.setCreateOperNo(reqBO.getUserName());
            fscOrderPO.setCreateCompanyId(reqBO.getCompanyId());
            fscOrderPO.setCreateCompanyName(reqBO.getCompanyName());
            fscOrderPO.setCreateOrgId(reqBO.getOrgId());
            fscOrderPO.setCreateOrgName(reqBO.getOrgName());
            // One serial is requested under the ENGINEERING_CONTRACT_NO rule, and its first
            // element becomes the order number.
            List<String> serial = getSerial(FscBillInvoiceSerial.ENGINEERING_CONTRACT_NO.getCode(), 1);
            fscOrderPO.setOrderNo(serial.get(0));

        }
        fscOrderPO.setUpdateTime(new Date());
        fscOrderPO.setUpdateOperId(String.valueOf(reqBO.getUserId()));
        fscOrderPO.setUpdateOperName(reqBO.getUserName());
        fscOrderPO.setOrderType(FscOrderTypeEnum.ENGINEERING_INVOICE.getCode());
        fscOrderPO.setTradeMode(FscConstants.FscBusiModel.MATCHING);

        return fscOrderPO;
    }

    /**
     * Requests num serial numbers from the encoded serial service under center FSC and org type
     * -1, using the rule code mapped from key through FscBillInvoiceSerial. It throws 191014 when
     * the response is null, its list is empty or its first entry is blank; otherwise it returns
     * the list as received, of which callers here use only index 0.
     */
    private List<String> getSerial(String key, Integer num) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null == encodedSerialGetServiceRspBO
                || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
                || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "生成结算单编号异常");

        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }


}
