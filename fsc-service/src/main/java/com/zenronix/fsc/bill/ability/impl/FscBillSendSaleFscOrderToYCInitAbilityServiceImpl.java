/*
 * Pushes one or more settlement orders to the external YC invoicing service through a POST
 * endpoint, one order at a time. For each ID the handler loads the order's sender data, settlement
 * row, invoice row and items. It maps order source and invoice type through the YC external
 * dictionary, which is loaded once per call, and fetches material details from either the
 * sales-order query or the inspection query. It then builds a header, invoice lines and write-off
 * lines, which dealParamToYc wraps as JSON, encrypts, sends with a token and decrypts the reply
 * for. A success is logged, handed to the busi service to update order status and amounts, and
 * then synced by sendMq; a failure is logged, its reason is stored on the order, and an exception
 * ends the call.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCInitAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderToYCBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderToYCBusiRspBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderUpdateBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCInvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCSettlementInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCVerificationBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendSaleFscOrderToYCService;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceCustomerMappingMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcBuyerCustomerQueryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionItemListBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCInitAbilityService")
public class FscBillSendSaleFscOrderToYCInitAbilityServiceImpl implements FscBillSendSaleFscOrderToYCInitAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSendSaleFscOrderToYCInitAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBillTaxSendSaleFscOrderToYCService fscBillTaxSendSaleFscOrderToYCService;

    @Autowired
    private FscOrderUpdateBusiService fscOrderUpdateBusiService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscBillSendSaleFscOrderToYCBusiService fscBillSendSaleFscOrderToYCBusiService;

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Autowired
    private UmcBuyerCustomerQueryAbilityService umcBuyerCustomerQueryAbilityService;

    private static final String BUSI_NAME = "推送税控开票";
    /**
     * Organization ID and name written into every pushed header as ORG_ID and ORG_NAME; unlike
     * most placeholders here, these two have no default after a colon.
     */
    @Value("${OPER_ORG_ID}")
    private String operOrgId;
    @Value("${OPER_ORG_NAME}")
    private String operOrgName;

    /**
     * Customer ID and name sent in place of an ERP lookup when the order's receive type is
     * INDIVIDUAL; each placeholder falls back to the value after its colon.
     */
    @Value("${INDIVIDUALLY_CUSTOMER_ID:9615}")
    private String individuallyCustomerId;
    @Value("${INDIVIDUALLY_CUSTOMER_NAME:个人}")
    private String individuallyCustomerName;

    @Value("${INVOICE_TITLE_CUSTOMER_CHECK:true}")
    private Boolean invoiceTitleCheck;

    /**
     * Passed through unchanged as PRICE_MODE in every header; the placeholder has no default.
     */
    @Value("${fsc.invoice.priceMode}")
    private String priceMode;

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscInvoiceCustomerMappingMapper fscInvoiceCustomerMappingMapper;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    /**
     * Tab ID for the inspection details query, which is used when an order's settle type is
     * INSPECTION or null.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Tab ID for the sales-order details query, which is used for every other non-null settle
     * type.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * When an order's operationNo equals this value, SETTLE_NAME stays the order number instead of
     * being rebuilt from the items' order codes.
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    @Autowired
    private RedissonClient redissonClient;

    /**
     * When true, PIECE_NUMBER over 40 bytes and ITEM_DESCRIPTION over 90 bytes are shortened by
     * splitLength; when false they are sent at full length.
     */
    @Value("${fsc.init.length.enableFlag:true}")
    private boolean enableFlag;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    /**
     * Handles each ID in reqBO.getFscOrderIds() in list order and finishes pushing and updating
     * one order before loading the next. Any exception leaves the remaining IDs unprocessed. Code
     * 0000 is returned only when every order got through, because each failure path throws instead
     * of returning. reqBO is overwritten per order with that order's sender fields, so after the
     * loop it holds the last order's values.
     */
    @PostMapping(value = "initSendSaleFscOrder")
    public FscBillSendSaleFscOrderToYCAbilityRspBO initSendSaleFscOrder(@RequestBody FscBillSendSaleFscOrderToYCAbilityReqBO reqBO) {
        FscBillSendSaleFscOrderToYCAbilityRspBO rspBO = new FscBillSendSaleFscOrderToYCAbilityRspBO();
        // External dictionary rows for system code YC are read once and reused for every order in
        // the list, so the per-order lookups below are in-memory stream filters.
        FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
        dicDictionaryExernalPO.setExernalSysCode("YC");
        List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);

        // Each pass replaces the caller's user, company, org, YC department, YC person and buyer
        // fields on reqBO with values from this order's send template.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {

            FscOrderPO sendTemp = fscOrderMapper.getOrderSendTemp(fscOrderId);
            reqBO.setUserId(sendTemp.getUserId());
            reqBO.setUserName(sendTemp.getUserName());
            reqBO.setName(sendTemp.getName());
            reqBO.setCompanyId(sendTemp.getCompanyId());
            reqBO.setCompanyName(sendTemp.getCompanyName());

            reqBO.setOrgId(sendTemp.getOrgId());
            reqBO.setOrgName(sendTemp.getOrgName());

            // The YC department, person and user IDs arrive as strings and go through
            // Long.parseLong, which throws NumberFormatException for null or non-numeric text
            // before val ever runs.
            reqBO.setDeptId(Long.parseLong(sendTemp.getYcDeptId()));
            reqBO.setDeptName(sendTemp.getYcDeptName());
            reqBO.setPersonId(Long.parseLong(sendTemp.getYcPersonId()));
            reqBO.setPersonName(sendTemp.getYcPersonName());
            reqBO.setYcUserId(Long.parseLong(sendTemp.getYcUserId()));
            reqBO.setBuynerNo(sendTemp.getBuynerNo());
            reqBO.setBuynerName(sendTemp.getBuynerName());
            //参数校验
            val(reqBO);
            // 查询结算单
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            // Reloads the settlement row by ID. Its orderType, receiveType, settleType,
            // orderSource, orderState and amounts drive most of the choices below.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            //发票信息
            FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderId(fscOrderId);
            // The invoice row supplies category, type, buyer name, tax number, address, phone,
            // bank, account and e-mail. It is dereferenced without a null check, so each order
            // needs one.
            FscOrderInvoicePO fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);

            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(fscOrderId);
            // All settlement items of the order; they become the invoice lines, the tax rate
            // source and the keys for the material lookup.
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);

            Integer orderSource = fscOrderPO.getOrderType();
            // Maps orderType to the YC settle type by taking rows with pCode FSC_ORDER_SOURCE
            // whose code equals orderType as text; for example, orderType 3 matches code "3", and
            // a null orderType matches "null". Only the first match is used, as SETTLE_TYPE.
            List<String> fscTypeList = fscDicDictionaryExernalPOList.stream().filter(p->p.getPCode().equals("FSC_ORDER_SOURCE")).filter(p->p.getCode().equals(orderSource+"")).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());

            String invoiceKey;
            // The invoice category picks which dictionary group translates the invoice type. ELEC
            // and FULL each have their own pCode, and any other category, null included, falls
            // back to the general sale group.
            if(FscConstants.FscInvoiceCategory.ELEC.equals(fscOrderInvoicePO.getInvoiceCategory())){
                invoiceKey = "FSC_INVOICE_TYPE_SALE_ELECTORNIC";
            }else if (FscConstants.FscInvoiceCategory.FULL.equals(fscOrderInvoicePO.getInvoiceCategory())){
                invoiceKey = "FSC_INVOICE_TYPE_ELECTRONIC_FULL";
            }else{
                invoiceKey = "FSC_INVOICE_TYPE_SALE";
            }

            String invoiceType = fscOrderInvoicePO.getInvoiceType();
            // Translates the invoice type through the chosen group; as with the settle type, only
            // the first external code is sent.
            List<String> invoiceTypeList = fscDicDictionaryExernalPOList.stream().filter(p->p.getPCode().equals(invoiceKey)).filter(p->p.getCode().equals(invoiceType)).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());

            // Both lookups must hit before any payload is built; a missing mapping raises 193128
            // with a message naming the dictionary table.
            if(CollectionUtils.isEmpty(fscTypeList)){
                throw new FscBusinessException("193128", "结算类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
            }
            if(CollectionUtils.isEmpty(invoiceTypeList)){
                throw new FscBusinessException("193128", "发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
            }
            // Running totals filled by the item loop from the rounded per-line amounts, then
            // written into the header.
            BigDecimal thisBillAmtInTax = new BigDecimal(0);
            BigDecimal thisBillAmtNoTax = new BigDecimal(0);
            //接口参数对象赋值
            FscBillTaxSendSaleFscOrderToYCReqBO fscBillTaxSendSaleFscOrderToYCReqBO = new FscBillTaxSendSaleFscOrderToYCReqBO();
            FscBillTaxSendSaleFscOrderToYCSettlementInfoBO saleSettlementInfo = new FscBillTaxSendSaleFscOrderToYCSettlementInfoBO();
            // Org comes from configuration, while department and chargeman come from the values
            // just copied onto reqBO; CHARGEMAN_ID uses ycUserId, while CHARGEMAN_NAME uses the YC
            // person name.
            saleSettlementInfo.setINIT_FLAG(reqBO.getInitFlag());
            saleSettlementInfo.setORG_ID(operOrgId);
            saleSettlementInfo.setORG_NAME(operOrgName);
            saleSettlementInfo.setDEPT_ID(reqBO.getDeptId()+"");
            saleSettlementInfo.setDEPT_NAME(reqBO.getDeptName());
            saleSettlementInfo.setCHARGEMAN_ID(reqBO.getYcUserId()+"");
            saleSettlementInfo.setCHARGEMAN_NAME(reqBO.getPersonName());
            saleSettlementInfo.setSETTLE_NUMBER(fscOrderPO.getOrderNo());
            saleSettlementInfo.setOE_CNT_NUMBER(fscOrderPO.getContractNo());
            saleSettlementInfo.setOE_CNT_NAME("");
            saleSettlementInfo.setSETTLE_TYPE(fscTypeList.get(0));

            // Individual receivers get the configured customer. Others are resolved in the ERP by
            // the invoice buyer name, and any response code other than 0000 is rethrown with the
            // ERP's own code and description.
            if(fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL)){
                saleSettlementInfo.setCUSTOMER_ID(individuallyCustomerId);
                saleSettlementInfo.setCUSTOMER_NAME(individuallyCustomerName);
            }else{
                FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
                custInfoReqBO.setCustomerName(fscOrderInvoicePO.getBuyName());
                FscGetErpCustInfoRspBO erpCustInfo = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
                if(!erpCustInfo.getRespCode().equals("0000")){
                    throw new FscBusinessException(erpCustInfo.getRespCode(),erpCustInfo.getRespDesc());
                }
                saleSettlementInfo.setCUSTOMER_ID(erpCustInfo.getCustAccountId());
                saleSettlementInfo.setCUSTOMER_NAME(erpCustInfo.getCustAccountName());
            }
            saleSettlementInfo.setTWO_CUSTOMER_NAME(null);
            saleSettlementInfo.setOE_CNT_IN_TAX_AMT(null);
            // THIS_SETTLE_AMT is the order's stored total charge, set independently of
            // THIS_BILL_AMT_IN_TAX, which is summed from the item lines below.
            saleSettlementInfo.setTHIS_SETTLE_AMT(fscOrderPO.getTotalCharge());
            saleSettlementInfo.setINVOICE_TYPE(invoiceTypeList.get(0));

            saleSettlementInfo.setIDENTIFICATION_NUMBER(fscOrderInvoicePO.getTaxNo());
            // Address, phone, bank and account are each trimmed and also joined with one space for
            // the combined fields; for example, address " X Rd " and phone "123" give "X Rd 123".
            // Calling trim requires all four values to be non-null.
            saleSettlementInfo.setCUSTOMER_ADRESS_PHONE(fscOrderInvoicePO.getAddress().trim() + " " + fscOrderInvoicePO.getPhone().trim());
            saleSettlementInfo.setBANK_ACCOUNT_INFO(fscOrderInvoicePO.getBank().trim() + " " + fscOrderInvoicePO.getAccount().trim());

            saleSettlementInfo.setBANK_NAME(fscOrderInvoicePO.getBank().trim());
            saleSettlementInfo.setBANK_ACC(fscOrderInvoicePO.getAccount().trim());
            saleSettlementInfo.setCOMPANY_ADDRESS(fscOrderInvoicePO.getAddress().trim());
            saleSettlementInfo.setCOMPANY_PHONE(fscOrderInvoicePO.getPhone().trim());

            //结算日期取创建时间
            saleSettlementInfo.setSETTLE_DATE(DateUtil.dateToStr(fscOrderPO.getCreateTime()));

            // Starts as the order's invoice remark; for individual receivers it is replaced by
            // purPlaceOrderName after the material query.
            saleSettlementInfo.setINVOICE_REMARKS(fscOrderPO.getInvoiceRemark());
            // The internal settlement order ID is sent in both TESCO_SETTLE_ID and TESCO_ID.
            saleSettlementInfo.setTESCO_SETTLE_ID(fscOrderPO.getFscOrderId());
            saleSettlementInfo.setTESCO_EMAIL(fscOrderInvoicePO.getReceiveEmail());
            saleSettlementInfo.setTESCO_ID(fscOrderPO.getFscOrderId());
            saleSettlementInfo.setPRICE_MODE(priceMode);

            //设置结算单名称（取订单编号）
            StringBuilder SETTLE_NAME = new StringBuilder(fscOrderPO.getOrderNo());

            //获取税率（一个订单下所有的物料的税率都一样，目前只取第一条的即可）
            if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
                // The header tax rate is the first item's rate times 100, so 0.13 becomes 13.00,
                // or zero when that rate is null; later items are not consulted. With no items,
                // TAX_RATE is left unset.
                saleSettlementInfo.setTAX_RATE(fscOrderItemPOList.get(0).getTaxRate() == null ? BigDecimal.ZERO : fscOrderItemPOList.get(0).getTaxRate().multiply(new BigDecimal(100)));
                //订单来源为1且寻源机构不是电力机构时，结算单名称改为去重后的订单编号拼接，最多取前100字符
                if ("1".equals(fscOrderPO.getOrderSource() + "")  && StringUtils.isNotEmpty(fscOrderPO.getOperationNo()) && !electricityOrg.equals(fscOrderPO.getOperationNo())) {
                    // For orderSource 1 with a non-empty operationNo different from
                    // electricityOrg, the name is rebuilt from the items' order codes. Each code
                    // is appended with a trailing comma unless the text built so far already
                    // contains it, so a repeated code appears once.
                    SETTLE_NAME = new StringBuilder("");
                    for (FscOrderItemPO item : fscOrderItemPOList) {
                        //相同的只取其中一个
                        if (!SETTLE_NAME.toString().contains(item.getOrderCode())) {
                            SETTLE_NAME.append(item.getOrderCode()).append(",");
                        }
                    }
                    //大于100字符则截取前100字
                    if (SETTLE_NAME.toString().length() > 100) {
                        // Cut to 100 characters before the trailing comma is handled. For example,
                        // eight distinct 12-character codes make 104 characters with commas, and
                        // the cut keeps seven codes plus the first nine characters of the eighth.
                        SETTLE_NAME = new StringBuilder(SETTLE_NAME.substring(0, 100));
                    }
                    // One trailing comma is removed whenever the text still ends in one: always
                    // when no cut happened, and when the cut falls right after a separator.
                    if (SETTLE_NAME.toString().endsWith(",")) {
                        //去除结尾逗号
                        SETTLE_NAME = new StringBuilder(SETTLE_NAME.substring(0, SETTLE_NAME.length() - 1));
                    }
                }
            }
            saleSettlementInfo.setSETTLE_NAME(SETTLE_NAME.toString());
            saleSettlementInfo.setDESCRIPTIONS(fscOrderPO.getRemark());
            // Invoice lines and payment records for the payload, plus accumulators for
            // tax-included and tax-excluded cost and for this push's write-off total.
            List<FscBillTaxSendSaleFscOrderToYCInvoiceItemBO> invoiceItemBOList = new ArrayList<>();
            List<FscBillTaxSendSaleFscOrderToYCVerificationBO> verificationBOList = new ArrayList<>();
            BigDecimal purchaseAmt = new BigDecimal(0);
            BigDecimal purchaseUntaxAmt = new BigDecimal(0);
            BigDecimal fscOrderWriteOffAmount = new BigDecimal(0);
            // These three lists are created empty here and handed to the busi service after a
            // successful push.
            List<FscShouldPayBO> fscShouldPayPOUpdateList = new ArrayList<>();
            List<FscOrderItemBO> payOrderItemPOUpdateList = new ArrayList<>();
            List<FscAccountChargePO> accountChargePOUpdateList = new ArrayList<>();

            //需要根据订单到物料查询，
            Map<String, UocInspectionItemListBO> itemMap = new HashMap<>();
            // Material details, keyed by item ID as a string, and the purchase place order name;
            // which query fills them depends on the settle type.
            String purPlaceOrderName="";
            // Non-null settle types other than INSPECTION query sales-order details by the items'
            // order IDs; a null settle type or INSPECTION goes to the inspection query in the else
            // branch.
            if(fscOrderPO.getSettleType()!=null && !fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
                List<Long> orderIds = fscOrderItemPOList.stream().map(FscOrderItemPO::getOrderId).collect(Collectors.toList());
                UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
                saleDetailsReqBO.setOrderIdList(orderIds);
                saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
                // Only the first page, of up to 10000 rows, is read; no further pages are
                // requested.
                saleDetailsReqBO.setPageSize(10000);
                saleDetailsReqBO.setIsAfterSales(false);
                log.debug("推送业财查询销售单信息入参：{}", JSON.toJSONString(saleDetailsReqBO));
                UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
                log.debug("推送业财查询销售单信息出参：{}", JSON.toJSONString(saleDetailsRspBO));
                // A non-0000 code aborts the whole call with the query service's code and a
                // message carrying its description.
                if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());
                }
                for (UocPebUpperOrderAbilityBO row : saleDetailsRspBO.getRows()) {
                    for (UocPebChildOrderAbilityBO childOrderAbilityBO : row.getChildOrderList()) {
                        for (UocPebOrderItemAbilityBO uocPebOrderItemAbilityBO : childOrderAbilityBO.getOrderItemList()) {
                            // A fastjson round-trip copies fields with matching names from the
                            // order item into an inspection-item object, so both branches fill one
                            // map type. The order item ID is then set by hand as ordItemId, which
                            // becomes the map key.
                            UocInspectionItemListBO uocInspectionItemListBO = JSONObject.parseObject(JSONObject.toJSONString(uocPebOrderItemAbilityBO), UocInspectionItemListBO.class);
                            uocInspectionItemListBO.setOrdItemId(uocPebOrderItemAbilityBO.getOrderItemId());
                            // A later row with the same item ID replaces the earlier one in the
                            // map.
                            itemMap.put(uocInspectionItemListBO.getOrdItemId(), uocInspectionItemListBO);
                        }
                        // Across all child orders, the last non-empty purchase place order name
                        // wins.
                        if (!StringUtils.isEmpty(childOrderAbilityBO.getPurPlaceOrderName())) {
                            purPlaceOrderName = childOrderAbilityBO.getPurPlaceOrderName();
                        }
                    }
                }
            }else{
                // Inspection items are found through the settlement items' acceptance order IDs,
                // with isChange and isFscQuery set to "0", and a single page of up to 100000 rows
                // is read.
                List<Long> inspectionIdList = fscOrderItemPOList.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
                UocInspectionDetailsListPageQueryReqBO inspectionDetailsListQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                inspectionDetailsListQueryReqBO.setIsAfterSales(false);
                inspectionDetailsListQueryReqBO.setTabId(TAB_ID);
                //设置是否为变更
                inspectionDetailsListQueryReqBO.setIsChange("0");
                //是资金中心查询标识
                inspectionDetailsListQueryReqBO.setIsFscQuery("0");
                //设置验收单Id列表查询
                inspectionDetailsListQueryReqBO.setInspectionVoucherIdList(inspectionIdList);
                inspectionDetailsListQueryReqBO.setPageSize(100000);
                UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(inspectionDetailsListQueryReqBO);
                // Failure handling mirrors the sales branch: a non-0000 code throws with the
                // inspection service's code and description.
                if (!uocInspectionDetailsListPageQueryRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(uocInspectionDetailsListPageQueryRspBO.getRespCode(), "查询物料信息失败！失败原因：" + uocInspectionDetailsListPageQueryRspBO.getRespDesc());
                }
                for (UocInspectionDetailsListBO row : uocInspectionDetailsListPageQueryRspBO.getRows()) {
                    for (UocInspectionItemListBO uocInspectionItemListBO : row.getInspectionItemInfo()) {
                        // Keyed by inspection item ID; the item loop below reads this map with
                        // each settlement item's orderItemId.
                        itemMap.put(uocInspectionItemListBO.getInspectionItemId(), uocInspectionItemListBO);
                    }
                    if (!StringUtils.isEmpty(row.getPurPlaceOrderName())) {
                        purPlaceOrderName = row.getPurPlaceOrderName();
                    }
                }
            }
            //组装发票备注信息
            if(fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL)){
                // For individual receivers the remark becomes the purchase place order name, which
                // stays an empty string when no row supplied one.
                saleSettlementInfo.setINVOICE_REMARKS(purPlaceOrderName);
            }

            // Sums item amounts per order ID: the first item of an order seeds the entry, and
            // later items add to it; for example, items of 100 and 50 on order 7 give 7 → 150.
            Map<Long,BigDecimal> orderInvoiceMap = new HashMap<>(16);
            if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
                for (FscOrderItemPO fscOrderItemPOFor : fscOrderItemPOList) {
                    //按订单汇总开票金额
                    if(orderInvoiceMap.get(fscOrderItemPOFor.getOrderId()) == null){
                        //不存在则放入map中
                        orderInvoiceMap.put(fscOrderItemPOFor.getOrderId(),fscOrderItemPOFor.getAmt());
                    }else{
                        BigDecimal invoiceAmount = orderInvoiceMap.get(fscOrderItemPOFor.getOrderId());
                        invoiceAmount = invoiceAmount.add(fscOrderItemPOFor.getAmt());
                        orderInvoiceMap.put(fscOrderItemPOFor.getOrderId(),invoiceAmount);
                    }
                    // A null purchase price is set to zero on the loaded item object before its
                    // line is built.
                    if (null == fscOrderItemPOFor.getPurchasePrice()) {
                        fscOrderItemPOFor.setPurchasePrice(new BigDecimal(0));
                    }
                    FscBillTaxSendSaleFscOrderToYCInvoiceItemBO fscInvoiceItemBO = new FscBillTaxSendSaleFscOrderToYCInvoiceItemBO();
                    // Every item must have an entry in the material map; a missing entry stops the
                    // whole call with 190000.
                    UocInspectionItemListBO uocInspectionItemListBO = itemMap.get(fscOrderItemPOFor.getOrderItemId().toString());
                    if(uocInspectionItemListBO==null){
                        throw new FscBusinessException("190000","未查询到物料明细信息！");
                    }
                    fscInvoiceItemBO.setITEM_ID(uocInspectionItemListBO.getSkuMaterialTypeId());
                    // Order sources 1 and 2 prefer the item's own product description and
                    // specification model. Other sources use the material name from the details
                    // and fall back to the SKU name.
                    if (Objects.nonNull(fscOrderPO.getOrderSource()) && ("2".equals(String.valueOf(fscOrderPO.getOrderSource())) || "1".equals(String.valueOf(fscOrderPO.getOrderSource())))) {
                        fscInvoiceItemBO.setITEM_DESCRIPTION(StringUtils.isNotBlank(fscOrderItemPOFor.getProductDescription()) ? fscOrderItemPOFor.getProductDescription() : uocInspectionItemListBO.getSkuName());
                        // 优先取规格型号，为空时按 规格|型号 拼接
                        if (StringUtils.isNotBlank(fscOrderItemPOFor.getSpecificationsModel())) {
                            // A non-blank specificationsModel is used whole. Otherwise spec and
                            // model are joined as spec|model when both are non-blank, or whichever
                            // one is present is used; for example, spec "M8" and model "A1" give
                            // "M8|A1".
                            fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpecificationsModel());
                        } else {
                            if (StringUtils.isNotBlank(fscOrderItemPOFor.getSpec())) {
                                fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpec());
                            }
                            if (StringUtils.isNotBlank(fscOrderItemPOFor.getModel()) && StringUtils.isNotBlank(fscInvoiceItemBO.getPIECE_NUMBER())) {
                                //规格型号  格式为：规格|型号。
                                fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpec() + "|" + fscOrderItemPOFor.getModel());
                            } else if (StringUtils.isNotBlank(fscOrderItemPOFor.getModel())) {
                                fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getModel());
                            }
                        }

                    } else {
                        // Same spec|model rule as above, but without the specificationsModel
                        // shortcut.
                        fscInvoiceItemBO.setITEM_DESCRIPTION(StringUtils.isNotBlank(uocInspectionItemListBO.getSkuMaterialName()) ? uocInspectionItemListBO.getSkuMaterialName() : uocInspectionItemListBO.getSkuName());
                        //规格|型号
                        if (StringUtils.isNotBlank(fscOrderItemPOFor.getSpec())) {
                            fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpec());
                        }
                        if (StringUtils.isNotBlank(fscOrderItemPOFor.getModel()) && StringUtils.isNotBlank(fscInvoiceItemBO.getPIECE_NUMBER())) {
                            //规格型号  格式为：规格|型号。
                            fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpec() + "|" + fscOrderItemPOFor.getModel());
                        } else if (StringUtils.isNotBlank(fscOrderItemPOFor.getModel())) {
                            fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getModel());
                        }
                    }
                    fscInvoiceItemBO.setTESCO_COMMODITY_NAME(fscOrderItemPOFor.getSkuName());
                    // ITEM_NUMBER is the material ID when it is non-blank, else the SKU ID as
                    // text, which is "null" when the SKU ID is null.
                    fscInvoiceItemBO.setITEM_NUMBER(StringUtils.isNotBlank(uocInspectionItemListBO.getSkuMaterialId()) ? uocInspectionItemListBO.getSkuMaterialId() : String.valueOf(fscOrderItemPOFor.getSkuId()));
                    fscInvoiceItemBO.setUNIT_OF_UOM(fscOrderItemPOFor.getUnit());

                    // 有结算数量时优先以结算单位、数量、单价为准
                    if (fscOrderItemPOFor.getSettleNum() != null && fscOrderItemPOFor.getSettleNum().compareTo(BigDecimal.ZERO)!=0) {
                        // A non-null, non-zero settle quantity switches unit, quantity and unit
                        // price to the settlement values; otherwise the plain unit, num and price
                        // stay.
                        fscInvoiceItemBO.setUNIT_OF_UOM(fscOrderItemPOFor.getSettleUnit());
                        fscInvoiceItemBO.setQUANTITY(fscOrderItemPOFor.getSettleNum());
                        // The net unit price is the tax-inclusive price divided by 1 + taxRate at
                        // 8 decimals, half-up, so 113 at rate 0.13 gives 100.00000000. A null rate
                        // or price throws NullPointerException.
                        fscInvoiceItemBO.setUNIT_PRICE_NO_TAX(fscOrderItemPOFor.getSettlePrice().divide(BigDecimal.ONE.add(fscOrderItemPOFor.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                        fscInvoiceItemBO.setUNIT_PRICE_WITH_TAX(fscOrderItemPOFor.getSettlePrice());
                    } else {
                        fscInvoiceItemBO.setQUANTITY(fscOrderItemPOFor.getNum());
                        fscInvoiceItemBO.setUNIT_PRICE_NO_TAX(fscOrderItemPOFor.getPrice().divide(BigDecimal.ONE.add(fscOrderItemPOFor.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                        fscInvoiceItemBO.setUNIT_PRICE_WITH_TAX(fscOrderItemPOFor.getPrice());
                    }

                    //成本
                    fscInvoiceItemBO.setCOST(fscOrderItemPOFor.getPurchaseUntaxAmt().setScale(2,BigDecimal.ROUND_HALF_UP));
                    // Line totals are rounded to 2 places, half-up, and line tax is their
                    // difference, so the three always agree; for example, 113.004 and 100.005 give
                    // 113.00, 100.01 and 12.99.
                    fscInvoiceItemBO.setTOTAL_AMT_WITH_TAX(fscOrderItemPOFor.getAmt().setScale(2,BigDecimal.ROUND_HALF_UP));
                    fscInvoiceItemBO.setTOTAL_AMT_NO_TAX(fscOrderItemPOFor.getUntaxAmt().setScale(2,BigDecimal.ROUND_HALF_UP));
                    fscInvoiceItemBO.setTAX_AMT(fscInvoiceItemBO.getTOTAL_AMT_WITH_TAX().subtract(fscInvoiceItemBO.getTOTAL_AMT_NO_TAX()));
                    fscInvoiceItemBO.setVENDOR_NAME(fscOrderPO.getSupplierName());
                    fscInvoiceItemBO.setTAX_CLASS(fscOrderItemPOFor.getTaxCode());
                    // The TESCO_* fields carry the internal IDs of the item, its order, its SKU
                    // and its acceptance order.
                    fscInvoiceItemBO.setTESCO_ID(fscOrderItemPOFor.getId());
                    fscInvoiceItemBO.setTESCO_ORDER_ID(fscOrderItemPOFor.getOrderId());
                    fscInvoiceItemBO.setTESCO_COMMODITY_ID(fscOrderItemPOFor.getSkuId());
                    fscInvoiceItemBO.setTESCO_ACCEPT_ID(fscOrderItemPOFor.getAcceptOrderId());
                    // 开关开启时按字节长度截断规格型号和物料描述
                    if (enableFlag) {
                        // Byte length uses the platform default charset, so a multi-byte character
                        // counts as more than one; under UTF-8, a 20-character Chinese description
                        // is 60 bytes and stays under the 90-byte limit.
                        if (!StringUtils.isEmpty(fscInvoiceItemBO.getPIECE_NUMBER()) && fscInvoiceItemBO.getPIECE_NUMBER().getBytes().length > 40) {
                            fscInvoiceItemBO.setPIECE_NUMBER(splitLength(fscInvoiceItemBO.getPIECE_NUMBER(), 40));
                        }
                        if (!StringUtils.isEmpty(fscInvoiceItemBO.getITEM_DESCRIPTION()) && fscInvoiceItemBO.getITEM_DESCRIPTION().getBytes().length > 90) {
                            fscInvoiceItemBO.setITEM_DESCRIPTION(splitLength(fscInvoiceItemBO.getITEM_DESCRIPTION(), 90));
                        }
                    }
                    // The line is added after any truncation, so the payload holds the shortened
                    // text.
                    invoiceItemBOList.add(fscInvoiceItemBO);
                    //累计成本
                    if(null != fscOrderItemPOFor.getPurchaseAmt()){
                        // Cost totals add each line's purchase amounts after rounding each to 2
                        // places first; a null amount adds nothing.
                        purchaseAmt = purchaseAmt.add(fscOrderItemPOFor.getPurchaseAmt().setScale(2,BigDecimal.ROUND_HALF_UP));
                    }
                    if(null != fscOrderItemPOFor.getPurchaseUntaxAmt()){
                        purchaseUntaxAmt = purchaseUntaxAmt.add(fscOrderItemPOFor.getPurchaseUntaxAmt().setScale(2,BigDecimal.ROUND_HALF_UP));
                    }

                    //总含税金额
                    thisBillAmtInTax = thisBillAmtInTax.add(null == fscInvoiceItemBO.getTOTAL_AMT_WITH_TAX() ? BigDecimal.ZERO : fscInvoiceItemBO.getTOTAL_AMT_WITH_TAX());
                    //总不含税金额
                    thisBillAmtNoTax = thisBillAmtNoTax.add(null == fscInvoiceItemBO.getTOTAL_AMT_NO_TAX() ? BigDecimal.ZERO : fscInvoiceItemBO.getTOTAL_AMT_NO_TAX());
                }
            }
            // Write-off relations recorded for this settlement become the payment records; with
            // none, the list is empty and the write-off total stays zero.
            FscOrderWriteRelationPO writeRelationPO = new FscOrderWriteRelationPO();
            writeRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            List<FscOrderWriteRelationPO> writeRelationPOList = fscOrderWriteRelationMapper.getWriteList(writeRelationPO);
            if(!CollectionUtils.isEmpty(writeRelationPOList)){
                for(FscOrderWriteRelationPO relationPO : writeRelationPOList){
                    FscBillTaxSendSaleFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendSaleFscOrderToYCVerificationBO();
                    verificationBO.setRECEIPT_NUMBER(relationPO.getDetailNo());
                    verificationBO.setAMOUNT(relationPO.getClaimAmt());
                    //未核销金额
                    if(relationPO.getRemainAmount() == null){
                        // The remaining amount is forced into [0, claimAmt]: a null, negative or
                        // larger value becomes claimAmt. For example, claim 500 with remaining 200
                        // gives applied 300 and unapplied 200, while remaining 600 is clamped to
                        // 500 and gives applied 0.
                        relationPO.setRemainAmount(relationPO.getClaimAmt());
                    }
                    if(relationPO.getRemainAmount().compareTo(BigDecimal.ZERO) < 0){
                        relationPO.setRemainAmount(relationPO.getClaimAmt());
                    }
                    if(relationPO.getRemainAmount().compareTo(relationPO.getClaimAmt()) > 0){
                        relationPO.setRemainAmount(relationPO.getClaimAmt());
                    }
                    //已核销金额
                    verificationBO.setAMOUNT_APPLIED(relationPO.getClaimAmt().subtract(relationPO.getRemainAmount()));
                    //未核销金额
                    verificationBO.setAMOUNT_UNAPPLIED(relationPO.getRemainAmount());
                    // APPLY_AMOUNT is the relation's write-off amount, and the sum of these
                    // amounts is this push's write-off total; a null writeOffAmount throws in that
                    // sum.
                    verificationBO.setAPPLY_AMOUNT(relationPO.getWriteOffAmount());
                    verificationBO.setTESCO_ID(relationPO.getId());
                    verificationBO.setEG_FROM_TESCO_ID(relationPO.getClaimDetailId());

                    verificationBOList.add(verificationBO);
                    fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());
                }
            }
            //开票金额
            saleSettlementInfo.setTHIS_BILL_AMT_IN_TAX(thisBillAmtInTax);
            //本次开票总金额(不含税)
            saleSettlementInfo.setTHIS_BILL_AMT_NO_TAX(thisBillAmtNoTax);
            //本次开票总税额 税额=含税的总价 - 不含税的总价
            saleSettlementInfo.setTHIS_BILL_TAX_AMT(thisBillAmtInTax.subtract(thisBillAmtNoTax));
            //成本
            saleSettlementInfo.setTHIS_COST_AMT(purchaseUntaxAmt.setScale(2,BigDecimal.ROUND_HALF_UP));
            // THIS_COST_AMT takes the tax-excluded purchase sum and THIS_COST_AMT_IN_TAX the
            // tax-included one.
            saleSettlementInfo.setTHIS_COST_AMT_IN_TAX(purchaseAmt.setScale(2,BigDecimal.ROUND_HALF_UP));
            //本次核销总金额
            saleSettlementInfo.setTHIS_WRITE_OFF_AMT(fscOrderWriteOffAmount);

            // The header, lines and payment records become BALANCE, BALANCE_LINE and BALANCE_APPLY
            // in the JSON that dealParamToYc builds.
            fscBillTaxSendSaleFscOrderToYCReqBO.setSaleSettlementInfo(saleSettlementInfo);
            fscBillTaxSendSaleFscOrderToYCReqBO.setSaleSettlementMaterial(invoiceItemBOList);
            fscBillTaxSendSaleFscOrderToYCReqBO.setSaleSettlementPaymentInfo(verificationBOList);
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            Boolean flowFlag = true;

            fscBillTaxSendSaleFscOrderToYCReqBO.setYcUserId(reqBO.getYcUserId());
            // The whole request object is logged at info level through its toString.
            log.info("调用业财开票服务入参：" + fscBillTaxSendSaleFscOrderToYCReqBO);
            //构造推送入参
            FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
            // dealParamToYc fills objData, pushParseData, respData and respParseData on
            // logAbilityReqBO. The object ID, number, type, time and status are set here
            // afterwards, so the log is saved only with both halves present.
            FscBillTaxSendSaleFscOrderToYCRspBO fscBillTaxSendSaleFscOrderToYCRspBO = dealParamToYc(fscOrderId,fscBillTaxSendSaleFscOrderToYCReqBO,logAbilityReqBO,reqBO.getAgentAccount());
            logAbilityReqBO.setCreateTime(new Date());
            logAbilityReqBO.setObjectId(fscOrderPO.getFscOrderId());
            logAbilityReqBO.setObjectNo(fscOrderPO.getOrderNo());
            logAbilityReqBO.setType(FscConstants.FscPushType.SETTLE);
            // Only 0000 from the send counts as success. Any other code is logged as FAIL, its
            // description is written to the order, and it ends in an exception.
            if (fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode().equals("0000")) {
                logAbilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
                //记录推送日志
                fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);
            } else {
                logAbilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
                //记录推送日志
                fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);
                Map<String, Object> paramMap = new HashMap<>(4);
                paramMap.put("skipFlag",FscConstants.BillOrderSkigFlag.SKIG_FLAG_ERROR);
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                if (FscConstants.FscInvoiceOrderState.BILLFAIL.equals(fscOrderPO.getOrderState())) {
                    flowFlag = false;
                }
                //开票失败，将失败原因写入订单描述中

                //入参赋值
                FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
                //订单Id
                fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
                //设置失败原因
                fscBillOrderDescUpdateBusiReqBO.setFailReason(fscBillTaxSendSaleFscOrderToYCRspBO.getRespDesc());
                //更新订单失败信息
                FscBillOrderDescUpdateBusiRspBO fscBillOrderDescUpdateBusiRspBO = fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
                // If storing the failure reason itself fails, that error (193011) is thrown
                // instead. Otherwise the push's code and its decrypted description are thrown.
                if (!"0000".equals(fscBillOrderDescUpdateBusiRspBO.getRespCode())){
                    throw new FscBusinessException("193011","系统内部异常：" + fscBillOrderDescUpdateBusiRspBO.getRespDesc());
                }
                //报错已经记录了
                throw new FscBusinessException(fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode(), "推送业财失败！" + fscBillTaxSendSaleFscOrderToYCRspBO.getRespDesc());

            }
            // The failure branch above always ends by throwing, so this update is reached only
            // after a 0000 response.
            if (flowFlag) {
                //更新当前订单的状态，款项信息等
                FscBillSendSaleFscOrderToYCBusiReqBO saleFscBusiReqBO = new FscBillSendSaleFscOrderToYCBusiReqBO();
                saleFscBusiReqBO.setOrderId(fscOrderId);
                // The busi service receives the order state as loaded before the push, and the
                // claim, change, write-off and relation lists are sent empty.
                saleFscBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
                saleFscBusiReqBO.setSscOrderItemBOS(payOrderItemPOUpdateList);
                saleFscBusiReqBO.setFscAccountChargePOS(accountChargePOUpdateList);
                saleFscBusiReqBO.setFscShouldPayBOS(fscShouldPayPOUpdateList);
                saleFscBusiReqBO.setFscClaimDetailList(new ArrayList<>());
                saleFscBusiReqBO.setFscChangeDetailList(new ArrayList<>());
                saleFscBusiReqBO.setFscWriteOffPOList(new ArrayList<>());
                saleFscBusiReqBO.setWriteRelationList(new ArrayList<>());
                //设置订单表中累计的核销金额
                if(null == fscOrderPO.getWriteOffAmount()){
                    fscOrderPO.setWriteOffAmount(new BigDecimal(0));
                }
                // The new cumulative write-off is the stored amount, with null treated as 0, plus
                // this push's total; for example, 300 stored and 200 now give 500, and 200 is also
                // passed as the increment.
                saleFscBusiReqBO.setWriteOffAmount(fscOrderPO.getWriteOffAmount().add(fscOrderWriteOffAmount) );
                saleFscBusiReqBO.setWriteOffAmountAdd(fscOrderWriteOffAmount);
                // pushFlag is forwarded unchanged from the caller's request.
                saleFscBusiReqBO.setPushFlag(reqBO.getPushFlag());
                FscBillSendSaleFscOrderToYCBusiRspBO saleFscBusiRspBO = fscBillSendSaleFscOrderToYCBusiService.dealSendSaleFscOrderToYC(saleFscBusiReqBO);
                // A non-0000 result from the update throws 193011; by this point the push itself
                // has already succeeded and been logged.
                if (!"0000".equals(saleFscBusiRspBO.getRespCode())) {
                    throw new FscBusinessException("193011", saleFscBusiRspBO.getRespDesc());
                }
            }
            // Syncing runs per order, and only after both the push and the status update for that
            // order went through.
            FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
            fscBillOrderInvoiceSignAbilityReqBO.setOrderId(fscOrderId);
            sendMq(fscBillOrderInvoiceSignAbilityReqBO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Requires a non-empty ID list, non-null YC department, person and user IDs, and non-empty
     * person and department names; each failed check throws 191000 naming the field. It runs after
     * the fields are copied from the send template, so it checks those values rather than the
     * caller's.
     */
    private void val(FscBillSendSaleFscOrderToYCAbilityReqBO reqBO) {
        //参数校验
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参[fscOrderIds]为空");
        }
        if (null == reqBO.getDeptId()) {
            throw new FscBusinessException("191000", "入参[deptId]为空");
        }
        if (null == reqBO.getPersonId()) {
            throw new FscBusinessException("191000", "入参[personId]为空");
        }
        if (null == reqBO.getYcUserId()) {
            throw new FscBusinessException("191000", "入参[ycUserId]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPersonName())) {
            throw new FscBusinessException("191000", "入参[personName]为空");
        }
        if (StringUtils.isEmpty(reqBO.getDeptName())) {
            throw new FscBusinessException("191000", "入参[deptName]为空");
        }
    }



    /**
     * 同步结算单及发票数据
     * @param reqBO
     */
    private void sendMq(FscBillOrderInvoiceSignAbilityReqBO reqBO){
        // 调用公共服务将主表、发票表写入中间表
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Syncs the settlement order first and then its invoice data, with both requests keyed by
        // the same order ID.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }


    /**
     * Builds, encrypts and sends one order's payload and fills the push log. The steps depend on
     * each other: the agent account is needed for the token, the JSON for encryption, and the
     * encrypted data and token for the send. It returns the service response with respDesc
     * replaced by the decrypted reply text, which the caller stores as the failure reason.
     */
    private FscBillTaxSendSaleFscOrderToYCRspBO dealParamToYc(Long fscOrderId,FscBillTaxSendSaleFscOrderToYCReqBO saleFscOrderToYCReqBO,FscBillDealPushLogAbilityReqBO fscPushLogPO,String erpNo){
        //1、根据订单id查询erpNo
        String agentAccount = erpNo;
        // A blank erpNo from the caller falls back to the agent account stored on the order's
        // extension row; a missing row throws 198888.
        if(StringUtils.isBlank(agentAccount)){
            FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
            orderExtPOReqBO.setFscOrderId(fscOrderId);
            FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
            if(orderExtPO == null){
                throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");
            }
            agentAccount = orderExtPO.getAgentAccount();
        }
        //2、erpNo换统一结算用户token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(agentAccount);
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        // The token query must return 0000; otherwise its code is rethrown with its msg appended
        // to the message.
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(),"获取统一结算用户token信息失败："+tokenQryAbilityRspBO.getMsg());
        }
        // The payload is a one-element array, shaped as
        // [{"STAGE":1,"BALANCE":{...},"BALANCE_LINE":[...],"BALANCE_APPLY":[...]}].
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("STAGE",1);
        jsonObject.put("BALANCE",saleFscOrderToYCReqBO.getSaleSettlementInfo());
        jsonObject.put("BALANCE_LINE",saleFscOrderToYCReqBO.getSaleSettlementMaterial());
        jsonObject.put("BALANCE_APPLY",saleFscOrderToYCReqBO.getSaleSettlementPaymentInfo());
        jsonArray.add(jsonObject);
        //3、封装数据
        fscPushLogPO.setObjData(jsonArray.toJSONString());
        //4、加密请求参数
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        // The plaintext JSON goes into the log as objData and the encrypted text as pushParseData;
        // the encrypted text together with the token forms the request actually sent.
        encryptionAbilityReqBO.setData(jsonArray.toString());
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        fscPushLogPO.setPushParseData(encryPtionRspBO.getData());
        FscBillTaxSendSaleFscOrderToYCReqBO fscBillTaxSendSaleFscOrderToYCReqBO = new FscBillTaxSendSaleFscOrderToYCReqBO();
        fscBillTaxSendSaleFscOrderToYCReqBO.setData(encryPtionRspBO.getData());
        fscBillTaxSendSaleFscOrderToYCReqBO.setToken(tokenQryAbilityRspBO.getData());
        //5、调前向共享接口
        FscBillTaxSendSaleFscOrderToYCRspBO fscBillTaxSendSaleFscOrderToYCRspBO = fscBillTaxSendSaleFscOrderToYCService.sendSaleFscOrder(fscBillTaxSendSaleFscOrderToYCReqBO);
        // 统计结果解密展示
        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // On 0000 the encrypted data field is decrypted; on any other code the msg field is passed
        // to decryption instead.
        decryptionAbilityReqBO.setData("0000".equals(fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode())?fscBillTaxSendSaleFscOrderToYCRspBO.getData() :fscBillTaxSendSaleFscOrderToYCRspBO.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        fscPushLogPO.setRespData(decryptionAbilityRspBO.getData());
        // respData holds the decrypted text, and respParseData holds the raw rspData from the
        // response.
        fscPushLogPO.setRespParseData(fscBillTaxSendSaleFscOrderToYCRspBO.getRspData());
        //返回解密后的结果
        fscBillTaxSendSaleFscOrderToYCRspBO.setRespDesc(decryptionAbilityRspBO.getData());
        return fscBillTaxSendSaleFscOrderToYCRspBO;
    }



    /**
     * Drops the last character and recurses until the default-charset byte length is at most
     * length, so whole characters are removed and no multi-byte character is split. For example,
     * 45 ASCII characters with length 40 take five recursive calls to reach 40. Callers invoke it
     * only when the text is over the limit, so it is never empty on entry, and recursion depth
     * equals the number of characters dropped.
     */
    private String splitLength(String str,Integer length){
        str=str.substring(0,str.length()-1);
        if(str.getBytes().length>length){
            return splitLength(str,length);
        }
        return str;
    }
}
