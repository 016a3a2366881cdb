/*
 * Turns accepted inspection records into settlement-bill creation requests according to one
 * auto-payment rule passed in the request. The endpoint hands the request to createFscOrder, which
 * first calls getAcceptOrderList to fetch the records and keep only those whose sale orders count
 * as complete under the rule's merge mode. It then narrows the records step by step: by tax-rate
 * sameness, second-level org, a purchaser-based merge key, the rule's split fields, invoice and
 * supplier, merge flag, and a cap on sale orders per bill. Each final batch goes through
 * createOrderEntity and is submitted with the approval process left inactive, with splitMap
 * cutting oversized batches. Whether the rule's relId equals the configured
 * opertionWithdrawalOrgId decides several filters, amounts, supplier and creator fields along the
 * way.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcQryAutoPaymentRuleAbilityService;
import com.zenronix.cfc.ability.api.CfcQryEnableAutoPaymentRuleListAbilityService;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeListAbilityService;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeMapAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillAutoCreateOrderAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderApprovalCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscAutoPaymentRuleBO;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoCreateOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoCreateOrderAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscUocInspectionDetailsQueryBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocSaleOrderInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderCommodityInfoExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderInvoiceExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderReceiveInvoiceExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.umc.general.ability.api.CrcQryRoleUserListByOrgIdsAbilityService;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcGetSbuByUserIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryCorportionIdsBySbuAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryInvoiceAddressListAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcInvoiceAddressBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorportionIdsBySbuAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressListAbilityReqBO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 按自动结算规则根据验收单自动生成结算单
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillAutoCreateOrderAbilityService")
public class FscBillAutoCreateOrderAbilityServiceImpl implements FscBillAutoCreateOrderAbilityService {

  private static final Logger log = LoggerFactory.getLogger(FscBillAutoCreateOrderAbilityServiceImpl.class);
  /**
   * Compared in createOrderEntity with the first record's second-level org; together with source
   * type "MRO" it blanks every business-type field of the split orders.
   */
  @Value("${secondOrgId.xh}")
  private Long SECONDORGID_XH;

  @Value("${FSC_ROLE_ID}")
  private Long FSC_ROLE_ID;

  /**
   * Compared against the rule's relId throughout: it lifts the welfare filter in the queries,
   * selects receive type and supplier, switches amounts to purchase fees, fixes the business type
   * and supplies a fixed creator identity.
   */
  @Value("${opertionWithdrawalOrgId}")
  private Long opertionWithdrawalOrgId;

  /**
   * Sole source of inspection rows, called once for the rule query and again per order or per
   * business-unit order when the merge mode needs the whole order checked.
   */
  @Autowired
  private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
  /**
   * Receives every built request through dealApprovalCreate; a non-"0000" reply is only logged and
   * the loop moves on to the next batch.
   */
  @Autowired
  private FscBillOrderApprovalCreateAbilityService fscBillOrderApprovalCreateAbilityService;
  @Autowired
  private CfcQryAutoPaymentRuleAbilityService cfcQryAutoPaymentRuleAbilityService;
  @Autowired
  private UmcQryInvoiceAddressListAbilityService umcQryInvoiceAddressListAbilityService;
  @Autowired
  private CrcQryRoleUserListByOrgIdsAbilityService crcQryRoleUserListByOrgIdsAbilityService;
  @Autowired
  private CfcQryFinancialTypeListAbilityService cfcQryFinancialTypeListAbilityService;
  @Autowired
  private CfcQryFinancialTypeMapAbilityService cfcQryFinancialTypeMapAbilityService;
  @Autowired
  private CfcQryEnableAutoPaymentRuleListAbilityService cfcQryEnableAutoPaymentRuleListAbilityService;
  @Autowired
  private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;
  private Set<String> notPurNoList = new HashSet<>();
  private HashMap<Long, List<String>> notPurNoListMap = new HashMap<>();
  @Autowired
  private UmcGetSbuByUserIdAbilityService umcGetSbuByUserIdAbilityService;
  /**
   * Sent as orgId to the corporation-by-SBU query, whose corporation ids are then checked against
   * the rule's relId.
   */
  @Value("${secondOrgId.zd}")
  private Long zdSecondOrgId;
  @Autowired
  private UmcQryCorportionIdsBySbuAbilityService umcQryCorportionIdsBySbuAbilityService;

  /**
   * Used only by getSaleOrderList to read the sale orders behind a business-unit order number.
   */
  @Autowired
  private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;

  /**
   * 自动生成结算单
   *
   * @param reqBO
   * @return
   */
  @PostMapping( "autoCreateOrder" )
  @Override
  public FscBillAutoCreateOrderAbilityRspBO autoCreateOrder( @RequestBody FscBillAutoCreateOrderAbilityReqBO reqBO ){
    // 自动生成结算单
    createFscOrder( reqBO );
    // The response is empty whatever happened, because per-batch failures inside createFscOrder
    // are only logged. Exceptions thrown outside its try blocks, such as one from
    // getSaleOrderList, still reach the caller.
    return new FscBillAutoCreateOrderAbilityRspBO();
  }

  /**
   * Expects the rule BO, the query BO and the model to be non-null, since all three are
   * dereferenced without checks. Each level of grouping below feeds the next, and a failure at any
   * level skips only the current group, not the run.
   */
  public void createFscOrder( FscBillAutoCreateOrderAbilityReqBO reqBO ){
    // Maps an order creation source type to the channel code that the rule's sourceOrderList
    // holds. An empty source type is looked up as "shopCart" and gives "2", "needs" gives "1" and
    // "MRO" gives "3". Any other type gives null, which is not in the selected list unless the
    // list holds a null.
    Map<String, String> orderCreateSourceMap = new HashMap<>();
    orderCreateSourceMap.put( "shopCart", "2" );
    orderCreateSourceMap.put( "needs", "1" );
    orderCreateSourceMap.put( "MRO", "3" );
    FscAutoPaymentRuleBO autoPaymentRuleBO = reqBO.getFscAutoPaymentRuleBO();
    FscUocInspectionDetailsQueryBO fscUocInspectionDetailsQueryBO = reqBO.getFscUocInspectionDetailsQueryBO();
    // Tenant fields have to be set before getAcceptOrderList serializes this BO into the query
    // request, because the JSON copy is what carries them into the first query.
    fscUocInspectionDetailsQueryBO.setSysTenantId( reqBO.getSysTenantId() );
    fscUocInspectionDetailsQueryBO.setSysTenantName( reqBO.getSysTenantName() );
    // 1:电商单，2：运营单,3:供应商单，4：最终客户200的运营单
    Integer model = reqBO.getModel();
    // Models 1 and 2 use the order type as the second grouping key in the merge branch, and the
    // other models use the inspection type.
    List<Integer> eleModelList = Arrays.asList( 1, 2 );
    // 获取验收单
    FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = getAcceptOrderList( model, fscUocInspectionDetailsQueryBO, autoPaymentRuleBO );
    if( !"0000".equals( fscUocInspectionDetailsListPageQueryRspBO.getRespCode() ) ){
      log.info( "验收单查询失败" );
    }
    Long configSecondOrgId = 0L;
    UmcQryCorportionIdsBySbuAbilityReqBO umcQryCorportionIdsBySbuAbilityReqBO = new UmcQryCorportionIdsBySbuAbilityReqBO();
    umcQryCorportionIdsBySbuAbilityReqBO.setOrgId( zdSecondOrgId );
    UmcQryCorportionIdsBySbuAbilityRspBO abilityRspBO = umcQryCorportionIdsBySbuAbilityService.qryCorportionIdsBySbu( umcQryCorportionIdsBySbuAbilityReqBO );
    // relId must be a numeric string; a non-numeric value throws NumberFormatException before any
    // grouping starts and aborts the whole call.
    if( abilityRspBO.getCorporationIds().contains( Long.parseLong( autoPaymentRuleBO.getRelId() ) ) ){
      configSecondOrgId = 794261675996319744L;
    }
    // 判断是否有验收单
    if( !ObjectUtils.isEmpty( fscUocInspectionDetailsListPageQueryRspBO.getRows() ) ){
      List<FscUocInspectionDetailsListBO> fscUocInspectionDetailsListBOList = fscUocInspectionDetailsListPageQueryRspBO.getRows();
      // Normalizes the sameTaxRate flag into exactly two keys. Any non-empty value other than
      // "false" becomes "true", and null, empty or "false" become "false". For example "Y" gives
      // "true". The key later decides whether the tax rate takes part in the split key.
      Map<String, List<FscUocInspectionDetailsListBO>> sameTaxRateMapList = fscUocInspectionDetailsListBOList.stream().collect( Collectors.groupingBy( inspBO -> {
        String str = "";
        if( !ObjectUtil.isEmpty( inspBO.getSameTaxRate() ) && !inspBO.getSameTaxRate().equals( "false" ) ){
          str = "true";
        } else{
          str = "false";
        }
        return str;
      } ) );// 根据是否同税率分组
      for( Map.Entry<String, List<FscUocInspectionDetailsListBO>> sameTaxEntry : sameTaxRateMapList.entrySet() ){
        String sameTaxEntryKey = sameTaxEntry.getKey().toString();
        List<FscUocInspectionDetailsListBO> fscUocInspectionDetailsListBOListTemp = sameTaxEntry.getValue();
        if( ObjectUtil.isEmpty( fscUocInspectionDetailsListBOListTemp ) ){
          continue;
        }
        // Collectors.groupingBy throws NullPointerException on a null key, so records without a
        // second-level org are dropped here and never billed.
        List<FscUocInspectionDetailsListBO> fscUocInspectionDetailsListBOS = fscUocInspectionDetailsListBOListTemp.stream().filter( inspBO -> !ObjectUtil.isEmpty( inspBO.getSecondOrgId() ) ).collect( Collectors.toList() );
        // The second-level org id used as the key here is sent later as orgId in the
        // financial-type configuration query for every batch under it.
        Map<Long, List<FscUocInspectionDetailsListBO>> fscAcceptMapList = fscUocInspectionDetailsListBOS.stream().collect( Collectors.groupingBy( FscUocInspectionDetailsListBO::getSecondOrgId ) );// 根据二级单位分组
        for( Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry : fscAcceptMapList.entrySet() ){
          List<FscUocInspectionDetailsListBO> createAcceptOrderList = entry.getValue();
          Map<String, List<FscUocInspectionDetailsListBO>> tempMap = new HashMap<>();
          // orderMerge "1" groups by purchaser alone. Modes "2", "3" and "4" add sale order id,
          // order id or business-unit order number, but only when maxOrderNum is exactly "1". For
          // example mode "3" with maxOrderNum "5" falls to the default purchaser-only key.
          // purCompanyId must be non-null, because toString is called on it.
          if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getOrderMerge() ) && "1".equals( autoPaymentRuleBO.getOrderMerge() ) ){
            // 按照采购单位分组
            tempMap = createAcceptOrderList.stream().collect( Collectors.groupingBy( inspBO -> inspBO.getPurCompanyId().toString() ) );
          } else if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getOrderMerge() ) && !ObjectUtil.isEmpty( autoPaymentRuleBO.getMaxOrderNum() )
              && "2".equals( autoPaymentRuleBO.getOrderMerge() )
              && autoPaymentRuleBO.getMaxOrderNum().equals( "1" ) ){
            // 按照采购单位+订单项目ID分组
            tempMap = createAcceptOrderList.stream().collect( Collectors.groupingBy( inspBO -> inspBO.getPurCompanyId() + "-" + inspBO.getSaleOrderId() ) );
          } else if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getOrderMerge() ) && !ObjectUtil.isEmpty( autoPaymentRuleBO.getMaxOrderNum() )
              && "3".equals( autoPaymentRuleBO.getOrderMerge() )
              && autoPaymentRuleBO.getMaxOrderNum().equals( "1" ) ){
            // 按照采购单位+整单ID分组
            tempMap = createAcceptOrderList.stream().collect( Collectors.groupingBy( inspBO -> inspBO.getPurCompanyId() + "-" + inspBO.getOrderId() ) );
          } else if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getOrderMerge() ) && !ObjectUtil.isEmpty( autoPaymentRuleBO.getMaxOrderNum() )
              && "4".equals( autoPaymentRuleBO.getOrderMerge() )
              && autoPaymentRuleBO.getMaxOrderNum().equals( "1" ) ){
            // 按照采购单位+业务单元订单编号分组
            tempMap = createAcceptOrderList.stream().collect( Collectors.groupingBy( inspBO -> inspBO.getPurCompanyId() + "-" + inspBO.getBusiOrderNo() ) );
          } else{
            // 没配置的情况下默认按照采购单位分组
            tempMap = createAcceptOrderList.stream().collect( Collectors.groupingBy( inspBO -> inspBO.getPurCompanyId().toString() ) );
          }
          // Each merge group covers one purchaser, possibly narrowed by the order key, and is
          // split further by the rule's split fields.
          for( Map.Entry<String, List<FscUocInspectionDetailsListBO>> item : tempMap.entrySet() ){// 根据采购单位分组
            List<FscUocInspectionDetailsListBO> createAcceptOrderInvoiceListTemp = item.getValue();
            // 按规则中配置的拆单字段分组
            Map<String, List<FscUocInspectionDetailsListBO>> createAcceptOrderInvoiceListTempMap = createAcceptOrderInvoiceListTemp.stream().collect(
                Collectors.groupingBy( inspBO -> {
                  // Builds the split key by plain concatenation of each selected field, with empty
                  // values adding nothing. For example, agreement "2" with agreementId 88,
                  // orderSource "2" with type "MRO" and a plan id present give "88MROyes". Records
                  // with equal keys end up on the same bill.
                  String str = "";
                  // 协议
                  if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getAgreement() ) && "2".equals( autoPaymentRuleBO.getAgreement() ) ){
                    // The agreement id is added only when the rule's agreement setting is "2"; any
                    // other value leaves agreements mixed on one bill.
                    str = str + ( ObjectUtils.isEmpty( inspBO.getAgreementId() ) ? "" : inspBO.getAgreementId() );
                  }
                  // 订单来源
                  if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getOrderSource() ) && "2".equals( autoPaymentRuleBO.getOrderSource() ) ){
                    str = str + ( ObjectUtils.isEmpty( inspBO.getOrderCreateSourceType() ) ? "" : inspBO.getOrderCreateSourceType() );
                  }
                  // 税率
                  if( !ObjectUtil.isEmpty( sameTaxEntryKey ) && sameTaxEntryKey.equals( "true" ) && "2".equals( autoPaymentRuleBO.getTaxRate() ) ){
                    // The tax rate takes part only inside the "true" same-tax group and only when
                    // the rule's taxRate is "2". It is read from the first commodity line, so that
                    // list must be non-empty.
                    str = str + ( inspBO.getAcceptOrderCommodityInfo().get( 0 ).getTax() );
                  }
                  // 费用类型 一类单号
                  if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getFinancialType() ) && "2".equals( autoPaymentRuleBO.getFinancialType() ) ){
                    // With financialType "2", records of different order types never share a bill.
                    str = str + ( ObjectUtils.isEmpty( inspBO.getOrderType() ) ? "" : inspBO.getOrderType() );
                  }
                  // 费用明细
                  if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getFinancialDetail() ) && "2".equals( autoPaymentRuleBO.getFinancialDetail() ) ){
                    // The detail key repeats the order type and appends the first commodity line's
                    // item type text, so financialDetail "2" splits by order type plus item type.
                    // Enabling it together with financialType adds nothing new to the separation.
                    str = str + ( ObjectUtils.isEmpty( inspBO.getOrderType() ) ? "" : inspBO.getOrderType() ) + ( ObjectUtils.isEmpty( inspBO.getAcceptOrderCommodityInfo().get( 0 ).getOrderItemTypeStr() ) ? "" : inspBO.getAcceptOrderCommodityInfo().get( 0 ).getOrderItemTypeStr() );
                  }
                  // 是否按照不同渠道单据号生产结算单
                  String sourceOrderKey = orderCreateSourceMap.get( ObjectUtil.isEmpty( inspBO.getOrderCreateSourceType() ) ? "shopCart" : inspBO.getOrderCreateSourceType() );// 单据来源 订单类型映射
                  // A rule without selected channels yields an empty list, so with purchaseDept
                  // "1" every record gets its purchasing department added to the key.
                  List<String> sourceOrderList = ObjectUtil.isEmpty( autoPaymentRuleBO.getSourceOrderList() ) ? new ArrayList<>() : autoPaymentRuleBO.getSourceOrderList();// 获取设置中选择的单据类型
                  // 采购部门
                  if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getPurchaseDept() ) && "2".equals( autoPaymentRuleBO.getPurchaseDept() ) ){
                    str = str + ( ObjectUtil.isEmpty( inspBO.getPurOrgId() ) ? "" : inspBO.getPurOrgId() );
                  } else if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getPurchaseDept() ) && "1".equals( autoPaymentRuleBO.getPurchaseDept() ) && !sourceOrderList.contains( sourceOrderKey ) ){
                    // 单据类型不在所选渠道内时按照采购部门分组
                    str = str + ( ObjectUtil.isEmpty( inspBO.getPurOrgId() ) ? "" : inspBO.getPurOrgId() );
                  }
                  // 是否有计划ID
                  str = str + ( ObjectUtils.isEmpty( inspBO.getAcceptOrderCommodityInfo().get( 0 ).getPlanId() ) ? "no" : "yes" );
                  return str;
                } ) );
            log.info( "新增拆单字段后的数据：{}", JSON.toJSONString( createAcceptOrderInvoiceListTempMap ) );
            // 根据采购公司+费用类型 分组创建结算单
            Long purCompanyId = 0L;
            // Recovers the purchaser id from the merge key. Mode "1" keys are the id itself. Other
            // keys are split on "-" and the first part is taken, e.g. "1001-5002" gives 1001. A
            // fallback key without a dash splits to itself, so it still parses.
            if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getOrderMerge() ) ){
              if( "1".equals( autoPaymentRuleBO.getOrderMerge() ) ){
                purCompanyId = Long.parseLong( item.getKey().toString() );
              } else{
                purCompanyId = Long.parseLong( item.getKey().toString().split( "-" )[0] );
              }
            } else{
              purCompanyId = Long.parseLong( item.getKey().toString() );
            }
            for( Map.Entry<String, List<FscUocInspectionDetailsListBO>> invoiceEntry : createAcceptOrderInvoiceListTempMap.entrySet() ){
              List<FscUocInspectionDetailsListBO> createAcceptOrderInvoiceList = invoiceEntry.getValue();
              // 查询费用类型配置，根据配置中的费用类型判断再生成结算单
              CfcQryFinancialTypeListAbilityReqBO cfcQryFinancialTypeListAbilityReqBO = new CfcQryFinancialTypeListAbilityReqBO();
              cfcQryFinancialTypeListAbilityReqBO.setCorporationId( purCompanyId );
              cfcQryFinancialTypeListAbilityReqBO.setOrgId( Long.parseLong( entry.getKey().toString() ) );
              log.info( "自动生成结算单费用类型查询入参:{}", JSON.toJSONString( cfcQryFinancialTypeListAbilityReqBO ) );
              CfcQryFinancialTypeListAbilityRspBO cfcQryFinancialTypeListAbilityRspBO = cfcQryFinancialTypeListAbilityService.qryFinancialTypeList( cfcQryFinancialTypeListAbilityReqBO );
              log.info( "自动生成结算单费用类型查询出参:{}", JSON.toJSONString( cfcQryFinancialTypeListAbilityRspBO ) );
              // A failed configuration query skips only this split group; the other groups of the
              // same purchaser still go ahead.
              if( !"0000".equals( cfcQryFinancialTypeListAbilityRspBO.getRespCode() ) ){
                // 记录错误日志
                log.info( "自动生成结算单费用类型查询错误:{}", cfcQryFinancialTypeListAbilityRspBO.getRespDesc() );
                continue;
              }
              // This map stays empty when maintainAddress is empty, is neither "1" nor "0", or is
              // "0" without an applicant org. In those cases createOrderEntity falls back to the
              // receive info on the first record of each batch.
              Map<String, String> createFscOrderInvoiceInfoMap = new HashMap<>();
              if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getMaintainAddress() ) ){
                if( "1".equals( autoPaymentRuleBO.getMaintainAddress() ) ){
                  // With maintainAddress "1" the invoice receiver comes straight from the rule,
                  // and the rule's invoiceAddress is used as the receive email.
                  createFscOrderInvoiceInfoMap.put( "receiveName", autoPaymentRuleBO.getUserName() );
                  createFscOrderInvoiceInfoMap.put( "province", autoPaymentRuleBO.getProvinceName() );
                  createFscOrderInvoiceInfoMap.put( "provinceCode", autoPaymentRuleBO.getProvinceId() );
                  createFscOrderInvoiceInfoMap.put( "city", autoPaymentRuleBO.getCityName() );
                  createFscOrderInvoiceInfoMap.put( "cityCode", autoPaymentRuleBO.getCityId() );
                  createFscOrderInvoiceInfoMap.put( "area", autoPaymentRuleBO.getCountyName() );
                  createFscOrderInvoiceInfoMap.put( "areaCode", autoPaymentRuleBO.getCountyId() );
                  createFscOrderInvoiceInfoMap.put( "town", autoPaymentRuleBO.getTownName() );
                  createFscOrderInvoiceInfoMap.put( "townCode", autoPaymentRuleBO.getTownId() );
                  createFscOrderInvoiceInfoMap.put( "receiveAddr", autoPaymentRuleBO.getAddress() );
                  createFscOrderInvoiceInfoMap.put( "receivePhone", autoPaymentRuleBO.getPhone() );
                  createFscOrderInvoiceInfoMap.put( "receiveEmail", autoPaymentRuleBO.getInvoiceAddress() );
                } else if( "0".equals( autoPaymentRuleBO.getMaintainAddress() ) ){
                  // 判断发票收货地址是否存在
                  if( !ObjectUtils.isEmpty( autoPaymentRuleBO.getApplicantOrgId() ) ){
                    // 申请单位存在时查询默认发票地址
                    UmcQryInvoiceAddressListAbilityReqBO umcQryInvoiceAddressListAbilityReqBO = new UmcQryInvoiceAddressListAbilityReqBO();
                    // The default address is looked up by purchaser and by the first record's
                    // acceptUserId, which must be a numeric string.
                    umcQryInvoiceAddressListAbilityReqBO.setCorporationId( purCompanyId );
                    umcQryInvoiceAddressListAbilityReqBO.setUserId( Long.parseLong( createAcceptOrderInvoiceList.get( 0 ).getAcceptUserId() ) );
                    log.info( "查询发票接收地址入参:{}", JSON.toJSONString( umcQryInvoiceAddressListAbilityReqBO ) );
                    UmcQryInvoiceAddressDetailAbilityRspBO umcQryInvoiceAddressDetailAbilityRspBO = umcQryInvoiceAddressListAbilityService.qryDefaultAddress( umcQryInvoiceAddressListAbilityReqBO );
                    if( !"0000".equals( umcQryInvoiceAddressDetailAbilityRspBO.getRespCode() ) ){
                      // 记录错误日志
                      log.info( "发票接收地址查询错误:corporationId={}", purCompanyId );
                      // When the address query fails or finds nothing, the whole split group is
                      // skipped and no bill is created for it.
                      continue;
                    }
                    log.info( "查询发票接收地址出参:{}", JSON.toJSONString( umcQryInvoiceAddressDetailAbilityRspBO ) );
                    if( ObjectUtil.isEmpty( umcQryInvoiceAddressDetailAbilityRspBO.getUmcInvoiceAddressBO() ) ){
                      // 记录错误日志
                      log.info( "未查询到发票默认地址:corporationId={}", purCompanyId );
                      continue;
                    }
                    UmcInvoiceAddressBO umcInvoiceAddressBO = umcQryInvoiceAddressDetailAbilityRspBO.getUmcInvoiceAddressBO();
                    createFscOrderInvoiceInfoMap.put( "receiveName", umcInvoiceAddressBO.getContactNameWeb() );
                    createFscOrderInvoiceInfoMap.put( "province", umcInvoiceAddressBO.getProvinceName() );
                    createFscOrderInvoiceInfoMap.put( "provinceCode", umcInvoiceAddressBO.getProvinceId() );
                    createFscOrderInvoiceInfoMap.put( "city", umcInvoiceAddressBO.getCityName() );
                    createFscOrderInvoiceInfoMap.put( "cityCode", umcInvoiceAddressBO.getCityId() );
                    createFscOrderInvoiceInfoMap.put( "area", umcInvoiceAddressBO.getCountyName() );
                    createFscOrderInvoiceInfoMap.put( "areaCode", umcInvoiceAddressBO.getCountyId() );
                    createFscOrderInvoiceInfoMap.put( "town", umcInvoiceAddressBO.getTownName() );
                    createFscOrderInvoiceInfoMap.put( "townCode", umcInvoiceAddressBO.getTownId() );
                    // receiveAddr is built only from region names, each left out when empty. For
                    // example province "A", city "B", no area and town "D" give "ABD". No street
                    // detail is part of it.
                    String receiveAddr =
                        ( ObjectUtil.isEmpty( umcInvoiceAddressBO.getProvinceName() ) ? "" : umcInvoiceAddressBO.getProvinceName() )
                            + ( ObjectUtil.isEmpty( umcInvoiceAddressBO.getCityName() ) ? "" : umcInvoiceAddressBO.getCityName() )
                            + ( ObjectUtil.isEmpty( umcInvoiceAddressBO.getAreaName() ) ? "" : umcInvoiceAddressBO.getAreaName() )
                            + ( ObjectUtil.isEmpty( umcInvoiceAddressBO.getTownName() ) ? "" : umcInvoiceAddressBO.getTownName() );
                    createFscOrderInvoiceInfoMap.put( "receiveAddr", receiveAddr );
                    createFscOrderInvoiceInfoMap.put( "receivePhone", umcInvoiceAddressBO.getTel() );
                    // An empty email becomes "", while the other fields are copied as they are,
                    // nulls included.
                    createFscOrderInvoiceInfoMap.put( "receiveEmail", ObjectUtils.isEmpty( umcInvoiceAddressBO.getEmail() ) ? "" : umcInvoiceAddressBO.getEmail() );
                  }
                }
              }

              // With maintainInvoice "1", one invoice object with a fresh serial replaces the
              // invoice on every record of the group. The records themselves are changed, so the
              // next grouping puts the whole group under a single invoice serial.
              if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getMaintainInvoice() ) && "1".equals( autoPaymentRuleBO.getMaintainInvoice() ) ){
                FscUocAcceptOrderInvoiceExtBO invoice = new FscUocAcceptOrderInvoiceExtBO();
                invoice.setInvoiceSn( Sequence.getInstance().nextId() );
                // "00" maps to 0 and anything else, null included, to 1. createOrderEntity
                // prefixes "0" again, giving "00" or "01".
                if( "00".equals( autoPaymentRuleBO.getInvoiceType() ) ){
                  invoice.setInvoiceType( 0 );
                } else{
                  invoice.setInvoiceType( 1 );
                }
                // Category 0 is what createOrderEntity turns into 2 on the request.
                invoice.setInvoceCategory( 0 );
                invoice.setInvoiceNo( autoPaymentRuleBO.getTaxpayerId() );
                invoice.setBuyerName( autoPaymentRuleBO.getInvoiceTitle() );
                invoice.setBankAccount( autoPaymentRuleBO.getAccount() );
                invoice.setCompanyAddress( autoPaymentRuleBO.getUnifyInvoiceAddress() );
                invoice.setDepositBank( autoPaymentRuleBO.getBank() );
                invoice.setFixPhone( autoPaymentRuleBO.getInvoicePhone() );
                createAcceptOrderInvoiceList.forEach( bo -> {
                  bo.setInvoice( invoice );
                } );
              }
              // Groups by invoice serial, plus supplier for every model except 2 and 4. For
              // example serial 77 and supplier 9 give "77-9". A record without an invoice throws
              // inside the lambda, and the catch below skips the whole split group.
              Map<String, List<FscUocInspectionDetailsListBO>> createAcceptOrderInvoiceListMap = null;
              try{
                // 供应商单按照发票唯一标识+供应商分组
                if( model.equals( 3 ) ){
                  createAcceptOrderInvoiceListMap = createAcceptOrderInvoiceList.stream().collect( Collectors.groupingBy( inspBO -> inspBO.getInvoice().getInvoiceSn() + "-" + inspBO.getSupplierId() ) );
                } else if( model.equals( 4 ) || model.equals( 2 ) ){
                  // 按照发票唯一标识分组
                  createAcceptOrderInvoiceListMap = createAcceptOrderInvoiceList.stream().collect( Collectors.groupingBy( inspBO -> inspBO.getInvoice().getInvoiceSn().toString() ) );
                } else{
                  // 按照发票唯一标识+供应商分组
                  createAcceptOrderInvoiceListMap = createAcceptOrderInvoiceList.stream().collect( Collectors.groupingBy( inspBO -> inspBO.getInvoice().getInvoiceSn() + "-" + inspBO.getSupplierId() ) );
                }
              } catch( Exception e ){
                e.printStackTrace();
                log.info( "自动创建结算单单参数组装错误:corporationId={}", purCompanyId );
                // Only this split group is abandoned; the loop continues with the next one.
                continue;
              }
              log.info( "自动创建结算单单参数组装完成 ==== model:{}", model );
              log.info( "自动创建结算单单参数组装完成:{}", JSON.toJSONString( createAcceptOrderInvoiceListMap ) );
              for( Map.Entry<String, List<FscUocInspectionDetailsListBO>> createParams : createAcceptOrderInvoiceListMap.entrySet() ){
                // 根据不同参数创建结算单
                String[] groupKeyList = createParams.getKey().toString().split( "-" );
                String supplierId = "";
                if( model.equals( 4 ) || model.equals( 2 ) ){
                  supplierId = "0";
                } else{
                  supplierId = groupKeyList[1];
                }
                // Any exception from here on, including the FscBusinessException from
                // createOrderEntity, ends the work on this invoice group only, and the loop
                // continues with the next.
                try{
                  // 是否有混单物料
                  if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getHaveMerge() ) ){
                    if( autoPaymentRuleBO.getHaveMerge().equals( "1" ) ){
                      List<FscUocInspectionDetailsListBO> createParamsList = createParams.getValue();
                      Map<String, List<FscUocInspectionDetailsListBO>> createParamsListMap = new HashMap<>();
                      if( eleModelList.contains( model ) ){
                        // Status 1 groups by pay rule alone. Otherwise the pay rule is joined with
                        // the order type for models 1 and 2, or with the inspection type for the
                        // others. For example pay rule 2 and order type "A" give "2A". The pay
                        // rule must be non-null for toString.
                        if( cfcQryFinancialTypeListAbilityRspBO.getStatus() == 1 ){
                          // 只按支付规则分组
                          createParamsListMap = createParamsList.stream().collect( Collectors.groupingBy( inspBO -> {
                            return inspBO.getPayRule().toString();
                          } ) );
                        } else{
                          // 根据支付规则和一类订单类型分组，组成结算单
                          createParamsListMap = createParamsList.stream().collect( Collectors.groupingBy( inspBO -> {
                            return inspBO.getPayRule() + inspBO.getOrderType();
                          } ) );
                        }
                      } else{
                        if( cfcQryFinancialTypeListAbilityRspBO.getStatus() == 1 ){
                          createParamsListMap = createParamsList.stream().collect( Collectors.groupingBy( inspBO -> {
                            return inspBO.getPayRule().toString();
                          } ) );
                        } else{
                          // 根据支付规则和验收单类型分组，组成结算单
                          createParamsListMap = createParamsList.stream().collect( Collectors.groupingBy( inspBO -> {
                            return inspBO.getPayRule() + inspBO.getInspType();
                          } ) );
                        }
                      }
                      for( Map.Entry<String, List<FscUocInspectionDetailsListBO>> createParamsMap : createParamsListMap.entrySet() ){
                        List<FscUocInspectionDetailsListBO> createParamsMapList = createParamsMap.getValue();
                        // 订单项目最多管控数量
                        Set<Long> saleOrderIds = createParamsMapList.stream().map( FscUocInspectionDetailsListBO::getSaleOrderId ).collect( Collectors.toSet() );
                        // maxOrderNum must be an integer string. For example 4 distinct sale
                        // orders with maxOrderNum "3" exceed the cap and are split into batches.
                        if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getMaxOrderNum() ) && saleOrderIds.size() > Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) ){
                          Map<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> resultMap = new HashMap<>();
                          Map<Long, List<FscUocInspectionDetailsListBO>> createParamsMapListMap = null;
                          // 超出最大订单项目数量时分批创建结算单
                          if( "3".equals( autoPaymentRuleBO.getOrderMerge() ) || "4".equals( autoPaymentRuleBO.getOrderMerge() ) ){
                            if( "3".equals( autoPaymentRuleBO.getOrderMerge() ) ){
                              createParamsMapListMap = createParamsMapList.stream().collect( Collectors.groupingBy( inspBO -> {
                                return inspBO.getOrderId();
                              } ) );
                              // indexList holds the keys already placed in a batch. The loop ends
                              // once every key is placed, or right away when the map is empty.
                              List<Long> indexList = new ArrayList<>();
                              // Each pass walks the entries in map order and builds one batch.
                              // index adds up the sale-order counts of every entry not yet placed,
                              // including ones skipped, so once it passes the cap nothing more
                              // fits in that pass. For example, with cap 3 and orders A(2), B(2),
                              // C(1): the first pass takes A, and the second takes B and C.
                              while( true ){
                                if( createParamsMapListMap.size() == 0 || createParamsMapListMap.size() == indexList.size() ){
                                  break;
                                }
                                int index = 0;
                                List<FscUocInspectionDetailsListBO> tempT = new ArrayList<>();
                                for( Map.Entry<Long, List<FscUocInspectionDetailsListBO>> orderEntry : createParamsMapListMap.entrySet() ){
                                  List<FscUocInspectionDetailsListBO> orderEntryList = orderEntry.getValue();
                                  Set<Long> orderEntrySaleOrderIds = orderEntryList.stream().map( FscUocInspectionDetailsListBO::getSaleOrderId ).collect( Collectors.toSet() );
                                  // 如果超出直接不分
                                  if( orderEntrySaleOrderIds.size() > Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) && !indexList.contains( Long.parseLong( orderEntry.getKey().toString() ) ) ){
                                    tempT.addAll( orderEntryList );
                                    indexList.add( Long.parseLong( orderEntry.getKey().toString() ) );
                                    break;
                                  }
                                  if( !indexList.contains( Long.parseLong( orderEntry.getKey().toString() ) ) ){
                                    index += orderEntrySaleOrderIds.size();
                                  }
                                  if( index <= Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) && !indexList.contains( Long.parseLong( orderEntry.getKey().toString() ) ) ){
                                    tempT.addAll( orderEntryList );
                                    indexList.add( Long.parseLong( orderEntry.getKey().toString() ) );
                                  }
                                }
                                // Each pass produces exactly one request, built from whatever it
                                // collected.
                                FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity( tempT, model, supplierId, purCompanyId, createFscOrderInvoiceInfoMap, cfcQryFinancialTypeListAbilityRspBO.getStatus(), autoPaymentRuleBO );
                                // 先不启动流程
                                fscBillOrderApprovalCreateAbilityReqBO.setIsActive( false );
                                fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId( reqBO.getSysTenantId() );
                                log.info( "自动创建结算单入参：{}", JSON.toJSONString( fscBillOrderApprovalCreateAbilityReqBO ) );
                                // A failed creation is only logged, and the loop still goes on to
                                // pack the remaining orders.
                                FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate( fscBillOrderApprovalCreateAbilityReqBO );
                                if( !"0000".equals( fscBillOrderCreateAbilityReqBO.getRespCode() ) ){
                                  // 记录错误日志
                                  log.info( "自动创建结算单失败" );
                                }
                              }
                            } else if( "4".equals( autoPaymentRuleBO.getOrderMerge() ) ){
                              // 业务单元订单编号
                              Map<String, List<FscUocInspectionDetailsListBO>> createParamsMapListMapNo = createParamsMapList.stream().collect( Collectors.groupingBy( inspBO -> {
                                // Records without a business-unit order number are all grouped
                                // under "" and treated as one order for packing.
                                return Optional.ofNullable( inspBO.getBusiOrderNo() ).orElse( "" );
                              } ) );
                              // 获取顺序
                              List<String> indexList = new ArrayList<>();
                              // Same packing as the order-id case above, with string keys from
                              // business-unit order numbers.
                              while( true ){
                                if( createParamsMapListMapNo.size() == 0 || createParamsMapListMapNo.size() == indexList.size() ){
                                  break;
                                }
                                int index = 0;
                                List<FscUocInspectionDetailsListBO> tempT = new ArrayList<>();
                                for( Map.Entry<String, List<FscUocInspectionDetailsListBO>> orderEntry : createParamsMapListMapNo.entrySet() ){
                                  List<FscUocInspectionDetailsListBO> orderEntryList = orderEntry.getValue();
                                  Set<Long> orderEntrySaleOrderIds = orderEntryList.stream().map( FscUocInspectionDetailsListBO::getSaleOrderId ).collect( Collectors.toSet() );
                                  // 如果超出直接不分
                                  if( orderEntrySaleOrderIds.size() > Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) && !indexList.contains( orderEntry.getKey() ) ){
                                    tempT.addAll( orderEntryList );
                                    indexList.add( orderEntry.getKey().toString() );
                                    break;
                                  }
                                  if( !indexList.contains( orderEntry.getKey() ) ){
                                    index += orderEntrySaleOrderIds.size();
                                  }
                                  if( index <= Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) && !indexList.contains( orderEntry.getKey() ) ){
                                    tempT.addAll( orderEntryList );
                                    indexList.add( orderEntry.getKey().toString() );
                                  }
                                }
                                FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity( tempT, model, supplierId, purCompanyId, createFscOrderInvoiceInfoMap, cfcQryFinancialTypeListAbilityRspBO.getStatus(), autoPaymentRuleBO );
                                // 先不启动流程
                                fscBillOrderApprovalCreateAbilityReqBO.setIsActive( false );
                                fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId( reqBO.getSysTenantId() );
                                log.info( "自动创建结算单入参：{}", JSON.toJSONString( fscBillOrderApprovalCreateAbilityReqBO ) );
                                FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate( fscBillOrderApprovalCreateAbilityReqBO );
                                if( !"0000".equals( fscBillOrderCreateAbilityReqBO.getRespCode() ) ){
                                  // 记录错误日志
                                  log.info( "自动创建结算单失败" );
                                }
                              }
                            }
                          } else{
                            //**将createParamsMapList,根据最大数量参数，分批次去创建结算单
                            createParamsMapListMap = createParamsMapList.stream().collect( Collectors.groupingBy( inspBO -> {
                              // Each sale order becomes its own entry, so splitMap can cut them
                              // into groups of at most maxOrderNum.
                              return inspBO.getSaleOrderId();
                            } ) );
                            //** 分割成最大数量的n个Map
                            resultMap = splitMap( createParamsMapListMap, Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) );
                            // One request per chunk. For example 7 sale orders with cap 3 give
                            // chunks of 3, 3 and 1, so three bills.
                            for( Map.Entry<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> resultEntry : resultMap.entrySet() ){
                              Map<Long, List<FscUocInspectionDetailsListBO>> saleOrderMap = resultEntry.getValue();
                              // 恢复createParamsMapList
                              List<FscUocInspectionDetailsListBO> tempT = new ArrayList<>();
                              for( Map.Entry<Long, List<FscUocInspectionDetailsListBO>> saleOrderEntry : saleOrderMap.entrySet() ){
                                tempT.addAll( saleOrderEntry.getValue() );
                              }
                              FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity( tempT, model, supplierId, purCompanyId, createFscOrderInvoiceInfoMap, cfcQryFinancialTypeListAbilityRspBO.getStatus(), autoPaymentRuleBO );
                              // 先不启动流程
                              fscBillOrderApprovalCreateAbilityReqBO.setIsActive( false );
                              fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId( reqBO.getSysTenantId() );
                              log.info( "自动创建结算单入参：{}", JSON.toJSONString( fscBillOrderApprovalCreateAbilityReqBO ) );
                              FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate( fscBillOrderApprovalCreateAbilityReqBO );
                              if( !"0000".equals( fscBillOrderCreateAbilityReqBO.getRespCode() ) ){
                                // 记录错误日志
                                log.info( "自动创建结算单失败" );
                              }
                            }
                          }
                        } else{
                          // Within the cap, the whole pay-rule group becomes a single bill.
                          FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity( createParamsMapList, model, supplierId, purCompanyId, createFscOrderInvoiceInfoMap, cfcQryFinancialTypeListAbilityRspBO.getStatus(), autoPaymentRuleBO );
                          // 先不启动流程
                          fscBillOrderApprovalCreateAbilityReqBO.setIsActive( false );
                          fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId( reqBO.getSysTenantId() );
                          FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate( fscBillOrderApprovalCreateAbilityReqBO );
                          if( !"0000".equals( fscBillOrderCreateAbilityReqBO.getRespCode() ) ){
                            // 记录错误日志
                            log.info( "自动创建结算单失败" );
                          }
                        }
                      }
                    } else{
                      // 按照下单人分组
                      List<FscUocInspectionDetailsListBO> tempList = createParams.getValue();
                      // When haveMerge is anything other than "1", records are grouped by order
                      // creator, which must be non-null for groupingBy. The sale-order cap then
                      // applies per creator.
                      Map<Long, List<FscUocInspectionDetailsListBO>> tempListMap = tempList.stream().collect( Collectors.groupingBy( FscUocInspectionDetailsListBO::getOrderCreateOperId ) );
                      for( Map.Entry<Long, List<FscUocInspectionDetailsListBO>> tempEntry : tempListMap.entrySet() ){
                        List<FscUocInspectionDetailsListBO> createParamsList = tempEntry.getValue();
                        // 订单项目最多管控数量
                        Set<Long> saleOrderIds = createParamsList.stream().map( FscUocInspectionDetailsListBO::getSaleOrderId ).collect( Collectors.toSet() );
                        // Same cap and packing as the merge branch, applied to each creator's
                        // records.
                        if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getMaxOrderNum() ) && saleOrderIds.size() > Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) ){
                            Map<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> resultMap = new HashMap<>();
                            Map<Long, List<FscUocInspectionDetailsListBO>> createParamsMapListMap = null;
                            // 超出最大订单项目数量时分批创建结算单
                            if( "3".equals( autoPaymentRuleBO.getOrderMerge() ) || "4".equals( autoPaymentRuleBO.getOrderMerge() ) ){
                              if( "3".equals( autoPaymentRuleBO.getOrderMerge() ) ){
                                createParamsMapListMap = createParamsList.stream().collect( Collectors.groupingBy( inspBO -> {
                                  return inspBO.getOrderId();
                                } ) );
                                List<Long> indexList = new ArrayList<>();
                                while( true ){
                                  // Same order-id packing loop as in the merge branch; see the
                                  // trace there.
                                  if( createParamsMapListMap.size() == 0 || createParamsMapListMap.size() == indexList.size() ){
                                    break;
                                  }
                                  int index = 0;
                                  List<FscUocInspectionDetailsListBO> tempT = new ArrayList<>();
                                  for( Map.Entry<Long, List<FscUocInspectionDetailsListBO>> orderEntry : createParamsMapListMap.entrySet() ){
                                    List<FscUocInspectionDetailsListBO> orderEntryList = orderEntry.getValue();
                                    Set<Long> orderEntrySaleOrderIds = orderEntryList.stream().map( FscUocInspectionDetailsListBO::getSaleOrderId ).collect( Collectors.toSet() );
                                    // 如果超出直接不分
                                    if( orderEntrySaleOrderIds.size() > Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) && !indexList.contains( Long.parseLong( orderEntry.getKey().toString() ) ) ){
                                      tempT.addAll( orderEntryList );
                                      indexList.add( Long.parseLong( orderEntry.getKey().toString() ) );
                                      break;
                                    }
                                    if( !indexList.contains( Long.parseLong( orderEntry.getKey().toString() ) ) ){
                                      index += orderEntrySaleOrderIds.size();
                                    }
                                    if( index <= Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) && !indexList.contains( Long.parseLong( orderEntry.getKey().toString() ) ) ){
                                      tempT.addAll( orderEntryList );
                                      indexList.add( Long.parseLong( orderEntry.getKey().toString() ) );
                                    }
                                  }
                                  FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity( tempT, model, supplierId, purCompanyId, createFscOrderInvoiceInfoMap, cfcQryFinancialTypeListAbilityRspBO.getStatus(), autoPaymentRuleBO );
                                  // 先不启动流程
                                  fscBillOrderApprovalCreateAbilityReqBO.setIsActive( false );
                                  fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId( reqBO.getSysTenantId() );
                                  log.info( "自动创建结算单入参：{}", JSON.toJSONString( fscBillOrderApprovalCreateAbilityReqBO ) );
                                  FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate( fscBillOrderApprovalCreateAbilityReqBO );
                                  if( !"0000".equals( fscBillOrderCreateAbilityReqBO.getRespCode() ) ){
                                    // 记录错误日志
                                    log.info( "自动创建结算单失败" );
                                  }
                                }
                              } else if( "4".equals( autoPaymentRuleBO.getOrderMerge() ) ){
                                // 业务单元订单编号
                                Map<String, List<FscUocInspectionDetailsListBO>> createParamsMapListMapNo = createParamsList.stream().collect( Collectors.groupingBy( inspBO -> {
                                  return Optional.ofNullable( inspBO.getBusiOrderNo() ).orElse( "" );
                                } ) );
                                // 获取顺序
                                List<String> indexList = new ArrayList<>();
                                while( true ){
                                  // Same business-unit packing loop as in the merge branch, keyed
                                  // by the order number string.
                                  if( createParamsMapListMapNo.size() == 0 || createParamsMapListMapNo.size() == indexList.size() ){
                                    break;
                                  }
                                  int index = 0;
                                  List<FscUocInspectionDetailsListBO> tempT = new ArrayList<>();
                                  for( Map.Entry<String, List<FscUocInspectionDetailsListBO>> orderEntry : createParamsMapListMapNo.entrySet() ){
                                    List<FscUocInspectionDetailsListBO> orderEntryList = orderEntry.getValue();
                                    Set<Long> orderEntrySaleOrderIds = orderEntryList.stream().map( FscUocInspectionDetailsListBO::getSaleOrderId ).collect( Collectors.toSet() );
                                    // 如果超出直接不分
                                    if( orderEntrySaleOrderIds.size() > Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) && !indexList.contains( orderEntry.getKey() ) ){
                                      tempT.addAll( orderEntryList );
                                      indexList.add( orderEntry.getKey().toString() );
                                      break;
                                    }
                                    if( !indexList.contains( orderEntry.getKey() ) ){
                                      index += orderEntrySaleOrderIds.size();
                                    }
                                    if( index <= Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) && !indexList.contains( orderEntry.getKey() ) ){
                                      tempT.addAll( orderEntryList );
                                      indexList.add( orderEntry.getKey().toString() );
                                    }
                                  }
                                  FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity( tempT, model, supplierId, purCompanyId, createFscOrderInvoiceInfoMap, cfcQryFinancialTypeListAbilityRspBO.getStatus(), autoPaymentRuleBO );
                                  // 先不启动流程
                                  fscBillOrderApprovalCreateAbilityReqBO.setIsActive( false );
                                  fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId( reqBO.getSysTenantId() );
                                  log.info( "自动创建结算单入参：{}", JSON.toJSONString( fscBillOrderApprovalCreateAbilityReqBO ) );
                                  FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate( fscBillOrderApprovalCreateAbilityReqBO );
                                  if( !"0000".equals( fscBillOrderCreateAbilityReqBO.getRespCode() ) ){
                                    // 记录错误日志
                                    log.info( "自动创建结算单失败" );
                                  }
                                }
                              }
                            } else{
                              //**将createParamsMapList,根据最大数量参数，分批次去创建结算单
                              createParamsMapListMap = createParamsList.stream().collect( Collectors.groupingBy( inspBO -> {
                                return inspBO.getSaleOrderId();
                              } ) );
                              //** 分割成最大数量的n个Map
                              resultMap = splitMap( createParamsMapListMap, Integer.parseInt( autoPaymentRuleBO.getMaxOrderNum() ) );
                              // Each splitMap chunk of at most maxOrderNum sale orders becomes one
                              // bill for this creator.
                              for( Map.Entry<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> resultEntry : resultMap.entrySet() ){
                                Map<Long, List<FscUocInspectionDetailsListBO>> saleOrderMap = resultEntry.getValue();
                                // 恢复createParamsMapList
                                List<FscUocInspectionDetailsListBO> tempT = new ArrayList<>();
                                for( Map.Entry<Long, List<FscUocInspectionDetailsListBO>> saleOrderEntry : saleOrderMap.entrySet() ){
                                  tempT.addAll( saleOrderEntry.getValue() );
                                }
                                FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity( tempT, model, supplierId, purCompanyId, createFscOrderInvoiceInfoMap, cfcQryFinancialTypeListAbilityRspBO.getStatus(), autoPaymentRuleBO );
                                // 先不启动流程
                                fscBillOrderApprovalCreateAbilityReqBO.setIsActive( false );
                                fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId( reqBO.getSysTenantId() );
                                log.info( "自动创建结算单入参：{}", JSON.toJSONString( fscBillOrderApprovalCreateAbilityReqBO ) );
                                FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate( fscBillOrderApprovalCreateAbilityReqBO );
                                if( !"0000".equals( fscBillOrderCreateAbilityReqBO.getRespCode() ) ){
                                  // 记录错误日志
                                  log.info( "自动创建结算单失败" );
                                }
                              }
                            }
                          } else{
                            // Within the cap, one bill per creator. Of all the creation calls this
                            // is the only one that also sets sysTenantName.
                            FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity( createParamsList, model, supplierId, purCompanyId, createFscOrderInvoiceInfoMap, cfcQryFinancialTypeListAbilityRspBO.getStatus(), autoPaymentRuleBO );
                            fscBillOrderApprovalCreateAbilityReqBO.setIsActive( false );
                            fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId( reqBO.getSysTenantId() );
                            fscBillOrderApprovalCreateAbilityReqBO.setSysTenantName( reqBO.getSysTenantName() );
                            log.info( "自动创建结算单入参：{}", JSON.toJSONString( fscBillOrderApprovalCreateAbilityReqBO ) );
                            FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate( fscBillOrderApprovalCreateAbilityReqBO );
                            if( !"0000".equals( fscBillOrderCreateAbilityReqBO.getRespCode() ) ){
                              // 记录错误日志
                              log.info( "自动创建结算单失败" );
                            }
                          }
                      }
                    }
                  }
                } catch( Exception e ){
                  e.printStackTrace();
                  // Only the current invoice group is dropped; the surrounding loops carry on.
                  log.info( "自动创建结算单失败:{}corporationId={}", purCompanyId );
                  continue;
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * 获取验收单详细信息
   *
   * @param modelType
   * @param fscUocInspectionDetailsQueryBO
   * @return
   */
  private FscUocInspectionDetailsListPageQueryRspBO getAcceptOrderList( Integer modelType, FscUocInspectionDetailsQueryBO
      fscUocInspectionDetailsQueryBO, FscAutoPaymentRuleBO autoPaymentRuleBO ){
    // Fetches one page of inspection rows for the rule and returns only those whose sale orders
    // count as complete for the rule's orderMerge mode. Models 1 and 2 accept sale-order state
    // XS_YS_BFYS as well as XS_YS_YS, and other models accept XS_YS_YS only.
    List<Integer> eleModelList = Arrays.asList( 1, 2 );
    // The response code is always "0000"; an empty row list is the only sign that nothing
    // qualified.
    FscUocInspectionDetailsListPageQueryRspBO rspList = new FscUocInspectionDetailsListPageQueryRspBO();
    rspList.setRespCode( "0000" );
    rspList.setRespDesc( "成功" );
    // The fastjson round trip copies fields with matching names, the tenant fields among them,
    // from the query BO into the service request type.
    FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject( JSON.toJSONString(
        fscUocInspectionDetailsQueryBO ), FscUocInspectionDetailsListPageQueryReqBO.class );
    // 每次最多查询1000条验收单
    fscUocInspectionDetailsListPageQueryReqBO.setPageSize( 1000 );
    fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng( true );
    // 非零采购价的验收单
    fscUocInspectionDetailsListPageQueryReqBO.setInspPurchaseFeeBegin( 1L );
    // Welfare rows are excluded unless the rule belongs to the operation withdrawal org.
    if( !opertionWithdrawalOrgId.toString().equals( autoPaymentRuleBO.getRelId() ) ){
      fscUocInspectionDetailsListPageQueryReqBO.setNoIsWelfare( Arrays.asList( "YES" ) );
    }
    fscUocInspectionDetailsListPageQueryReqBO.setNotOrderCreateSourceTypeList( Arrays.asList( "DLXMJC" ) );
    log.info( "自动生成验收单:获取验收单入参:{}", JSON.toJSONString( fscUocInspectionDetailsListPageQueryReqBO ) );
    FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(
        fscUocInspectionDetailsListPageQueryReqBO );
    // A null response yields an empty success result, so createFscOrder creates nothing.
    if( ObjectUtil.isEmpty( fscUocInspectionDetailsListPageQueryRspBO ) ){
      return rspList;
    }
    List<FscUocInspectionDetailsListBO> allList = new ArrayList<>();
    // Mode "2" keeps all rows of a sale order as soon as one of its rows is in an accepted state.
    // For example, a sale order with rows in states XS_YS_YS and another state keeps both rows.
    if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getOrderMerge() ) && "2".equals( autoPaymentRuleBO.getOrderMerge() ) ){
      Map<Long, List<FscUocInspectionDetailsListBO>> listMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream()
          .collect( Collectors.groupingBy( FscUocInspectionDetailsListBO::getSaleOrderId ) );
      for( Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry : listMap.entrySet() ){
        List<FscUocInspectionDetailsListBO> inspList = entry.getValue();
        List<FscUocInspectionDetailsListBO> ysInspList = new ArrayList<>();
        if( eleModelList.contains( modelType ) ){
          ysInspList = inspList.stream().filter( o -> "XS_YS_YS".equals( o.getSaleOrderState() )
              || "XS_YS_BFYS".equals( o.getSaleOrderState() ) ).collect( Collectors.toList() );
        } else{
          ysInspList = inspList.stream().filter( o -> "XS_YS_YS".equals( o.getSaleOrderState() ) ).collect( Collectors.toList() );
        }
        if( ysInspList.size() <= 0 ){
          continue;
        }
        allList.addAll( inspList );
      }
    } else if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getOrderMerge() ) && "3".equals( autoPaymentRuleBO.getOrderMerge() ) ){
      // Mode "3" first collects the sale orders in an accepted state on the first page, then
      // admits an order only if every sale order id listed on its rows is among them.
      Set<Long> allSaleOrderId = new HashSet<>();
      Set<Long> allSaleOrderIdList = new HashSet<>();
      if( eleModelList.contains( modelType ) ){
        allSaleOrderIdList = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().filter( o -> "XS_YS_YS".equals( o.getSaleOrderState() )
            || "XS_YS_BFYS".equals( o.getSaleOrderState() ) ).map( FscUocInspectionDetailsListBO::getSaleOrderId ).collect( Collectors.toSet() );
      } else{
        allSaleOrderIdList = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().filter( o -> "XS_YS_YS".equals( o.getSaleOrderState() ) )
            .map( FscUocInspectionDetailsListBO::getSaleOrderId ).collect( Collectors.toSet() );
      }
      allSaleOrderId.addAll( allSaleOrderIdList );
      Map<Long, List<FscUocInspectionDetailsListBO>> listMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream()
          .collect( Collectors.groupingBy( FscUocInspectionDetailsListBO::getOrderId ) );
      for( Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry : listMap.entrySet() ){
        // 先查看整单验收数量及要求
        FscUocInspectionDetailsListPageQueryReqBO allOrderReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        allOrderReqBO.setPageSize( 1000 );
        allOrderReqBO.setCanSettleChng( true );
        allOrderReqBO.setInspPurchaseFeeBegin( 1L );
        if( !opertionWithdrawalOrgId.toString().equals( autoPaymentRuleBO.getRelId() ) ){
          allOrderReqBO.setNoIsWelfare( Arrays.asList( "YES" ) );
        }
        // The order is queried again by its id alone, with the fee, settle and welfare filters, so
        // rows missing from the first page are included too.
        allOrderReqBO.setOrderIdList( Arrays.asList( entry.getKey() ) );
        log.info( "自动生成结算单:按整单获取验收单入参:{}", JSON.toJSONString( allOrderReqBO ) );
        FscUocInspectionDetailsListPageQueryRspBO allOrderRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(
            allOrderReqBO );
        List<FscUocInspectionDetailsListBO> inspList = allOrderRspBO.getRows();
        Set<String> saleOrderId = new HashSet<>();
        for( FscUocInspectionDetailsListBO item : inspList ){
          if( !ObjectUtil.isEmpty( item.getAllSaleOrderId() ) ){
            saleOrderId.addAll( item.getAllSaleOrderId() );
          }
        }
        // allSaleOrderId holds strings parsed as longs. For example listed ids {"11","12"} with
        // only 11 accepted reject the order. An order whose rows list no ids passes, since
        // allMatch on an empty stream is true.
        boolean containsAll = saleOrderId.stream().allMatch( e -> allSaleOrderId.contains( Long.parseLong( e ) ) );
        if( !containsAll ){
          continue; // 所有项目明细验收完成则生成结算单 请勿调整
        }
        // Every row of the re-queried order is added, not only the rows from the first page.
        allList.addAll( inspList );
      }
    } else if( !ObjectUtil.isEmpty( autoPaymentRuleBO.getOrderMerge() ) && "4".equals( autoPaymentRuleBO.getOrderMerge() ) ){
      // 按业务单元订单分组
      Map<String, List<FscUocInspectionDetailsListBO>> listMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().collect( Collectors.groupingBy( bo -> {
        // 处理null
        return Optional.ofNullable( bo.getBusiOrderNo() ).orElse( "xxxxxxxxxxxxxxx" );
      } ) );
      for( Map.Entry<String, List<FscUocInspectionDetailsListBO>> entry : listMap.entrySet() ){
        // Rows without a business-unit order number are all grouped under this placeholder and
        // pass straight through without the completeness checks.
        if( "xxxxxxxxxxxxxxx".equals( entry.getKey() ) ){
          allList.addAll( entry.getValue() );
        } else{
          // 先查看整单验收数量及要求
          FscUocInspectionDetailsListPageQueryReqBO allOrderReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
          allOrderReqBO.setPageSize( 1000 );
          allOrderReqBO.setCanSettleChng( true );
          allOrderReqBO.setInspPurchaseFeeBegin( 1L );
          if( !opertionWithdrawalOrgId.toString().equals( autoPaymentRuleBO.getRelId() ) ){
            allOrderReqBO.setNoIsWelfare( Arrays.asList( "YES" ) );
          }
          // The whole business-unit order is fetched again to check completeness across all its
          // rows.
          allOrderReqBO.setBusiOrderNos( Arrays.asList( entry.getKey().toString() ) );
          log.info( "自动生成结算单:按整单获取验收单入参:{}", JSON.toJSONString( allOrderReqBO ) );
          FscUocInspectionDetailsListPageQueryRspBO allOrderRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(
              allOrderReqBO );
          // 去查询整单,看下订单项状态
          List<FscUocSaleOrderInfoBO> saleOrderInfoBOS = getSaleOrderList( Arrays.asList( entry.getKey().toString() ) );
          // Sale orders in these states are left out of the set that must have inspections.
          List<String> saleOrderCancelStatus = Arrays.asList( "XS_SPLIT", "FH_FH_JS", "XS_DH_JS", "XS_QX_QX", "XS_XD_SB", "XS_SP_BH" );
          // What remains is the set of sale orders that must each have at least one inspection row
          // before the order is billed.
          List<Long> allSaleOrderIdList = saleOrderInfoBOS.stream().filter( bo -> !saleOrderCancelStatus.contains( bo.getSaleOrderState() ) )
              .map( FscUocSaleOrderInfoBO::getSaleOrderId ).collect( Collectors.toList() );
          // 验证下项目数量是否全部生成验收单
          List<Long> inspSaleOrderIdList = new ArrayList<>();
          List<FscUocAcceptOrderCommodityInfoExtBO> inspItemList = new ArrayList<>();
          // Gathers commodity lines and sale order ids from every row; each row must carry a
          // non-null commodity list.
          allOrderRspBO.getRows().stream().forEach( bo -> {
            inspItemList.addAll( bo.getAcceptOrderCommodityInfo() );
            inspSaleOrderIdList.add( bo.getSaleOrderId() );
          } );
          // Every required sale order must appear among the inspected ones, otherwise the whole
          // business-unit order waits.
          if( !inspSaleOrderIdList.containsAll( allSaleOrderIdList ) ){
            // 记录未结算完成的订单整单验收单
            log.info( "按业务单元订单查看，有未完成验收的订单" );
            continue; // 所有项目明细验收完成则生成结算单 请勿调整
          }
          // 根据订单项目分组，验证采购数量是否等于验收数量
          Map<Long, List<FscUocAcceptOrderCommodityInfoExtBO>> saleItemGroup = inspItemList.stream().collect(
              Collectors.groupingBy( goc -> goc.getSaleOrderItemId() ) );
          boolean containsAll = true;
          // Per sale-order item, the inspected counts are summed and compared with the first
          // line's purchase count. compareTo ignores scale, so 10.00 equals 10. For example
          // purchase 10 with inspections 4 and 6 passes, while 4 and 5 rejects the order.
          for( Map.Entry<Long, List<FscUocAcceptOrderCommodityInfoExtBO>> longListEntry : saleItemGroup.entrySet() ){
            BigDecimal inspTotalCount = longListEntry.getValue().stream().map( mapBo -> mapBo.getInspCount() ).reduce( BigDecimal.ZERO, BigDecimal::add );
            log.info( "业务单元订单维度BusiOrderNos =[{}] PurchaseCount=[{}],inspTotalCount=[{}]", allOrderReqBO.getBusiOrderNos(), longListEntry.getValue().get( 0 ).getPurchaseCount(), inspTotalCount );
            if( longListEntry.getValue().get( 0 ).getPurchaseCount().compareTo( inspTotalCount ) != 0 ){
              containsAll = false;
              break;
            }
          }
          if( containsAll ){
            // The order is added only when every item is fully inspected.
            allList.addAll( allOrderRspBO.getRows() );
          }
        }
      }
    } else if( !ObjectUtil.isEmpty( fscUocInspectionDetailsListPageQueryRspBO.getRows() ) ){
      // Without a special merge mode, each row is kept on its own merits, unlike mode "2", which
      // keeps whole sale orders.
      List<FscUocInspectionDetailsListBO> inspList = fscUocInspectionDetailsListPageQueryRspBO.getRows();
      List<FscUocInspectionDetailsListBO> ysInspList = new ArrayList<>();
      if( eleModelList.contains( modelType ) ){
        ysInspList = inspList.stream().filter( o -> "XS_YS_YS".equals( o.getSaleOrderState() )
            || "XS_YS_BFYS".equals( o.getSaleOrderState() ) ).collect( Collectors.toList() );
      } else{
        ysInspList = inspList.stream().filter( o -> "XS_YS_YS".equals( o.getSaleOrderState() ) ).collect( Collectors.toList() );
      }
      if( ysInspList.size() > 0 ){
        allList.addAll( ysInspList );
      }
    }
    rspList.setRows( allList );
    log.info( "自动生成验收单:获取验收单出参:{}", JSON.toJSONString( rspList ) );
    return rspList;
  }

  /**
   * 结算单组装方法
   * 按结算单生成规则组装结算单
   */
  private FscBillOrderApprovalCreateAbilityReqBO createOrderEntity( List<FscUocInspectionDetailsListBO> createAcceptOrderList,
                                                                    Integer type, String supplierId, Long purCompanyId, Map<String, String> createFscOrderInvoiceInfoMap, Integer fscBusiState, FscAutoPaymentRuleBO autoPaymentRuleBO ){
    // Builds one creation request from a batch of inspection records. The first record supplies
    // the invoice, the fallback receive info and the creator data, so the batch must be non-empty.
    // Every record becomes one split order.
    log.info( "生成验收单入参:{}", JSON.toJSONString( createAcceptOrderList ) );
    // 创建结算单
    FscBillOrderApprovalCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderApprovalCreateAbilityReqBO();
    // relId must be numeric. Comparing it with the operation withdrawal org picks make type,
    // receive type, supplier, amount source, business types and creator below.
    Long orgId = Long.parseLong( autoPaymentRuleBO.getRelId() );
    // Model 1 is e-commerce with purchase receive and channel "2". Model 2 gives channel "2", and
    // model 3 and any other model give channel "3". Models 2 and other-than-3 use operation
    // receive only for the operation withdrawal org's rule.
    if( type.equals( 1 ) ){
      fscBillOrderCreateAbilityReqBO.setMakeType( FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE );
      fscBillOrderCreateAbilityReqBO.setReceiveType( FscConstants.FscOrderReceiveType.PURCHASE );
      // 单据渠道 1 需求订单 2  购物车订单 3 其他订单
      fscBillOrderCreateAbilityReqBO.setOrderSource( "2" );
    } else if( type.equals( 2 ) ){
      if( opertionWithdrawalOrgId.equals( orgId ) ){
        fscBillOrderCreateAbilityReqBO.setMakeType( FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE );
        // 运营领取
        fscBillOrderCreateAbilityReqBO.setReceiveType( FscConstants.FscOrderReceiveType.OPERATION );
        // 1 需求订单 2  购物车订单 3 其他订单
        fscBillOrderCreateAbilityReqBO.setOrderSource( "2" );
      } else{
        fscBillOrderCreateAbilityReqBO.setMakeType( FscConstants.FscOrderMakeType.OPERTION );
        // 采购领取
        fscBillOrderCreateAbilityReqBO.setReceiveType( FscConstants.FscOrderReceiveType.PURCHASE );
        // 1 需求订单 2  购物车订单 3 其他订单
        fscBillOrderCreateAbilityReqBO.setOrderSource( "2" );
      }
    } else if( type.equals( 3 ) ){
      fscBillOrderCreateAbilityReqBO.setMakeType( FscConstants.FscOrderMakeType.SUPPLIER );
      // 采购领取
      fscBillOrderCreateAbilityReqBO.setReceiveType( FscConstants.FscOrderReceiveType.PURCHASE );
      // 1 需求订单 2  购物车订单 3 其他订单
      fscBillOrderCreateAbilityReqBO.setOrderSource( "3" );
    } else{
      if( opertionWithdrawalOrgId.equals( orgId ) ){
        fscBillOrderCreateAbilityReqBO.setMakeType( FscConstants.FscOrderMakeType.SUPPLIER );
        // 运营领取
        fscBillOrderCreateAbilityReqBO.setReceiveType( FscConstants.FscOrderReceiveType.OPERATION );
        // 1 需求订单 2  购物车订单 3 其他订单
        fscBillOrderCreateAbilityReqBO.setOrderSource( "3" );
      } else{
        fscBillOrderCreateAbilityReqBO.setMakeType( FscConstants.FscOrderMakeType.OPERTION );
        // 采购领取
        fscBillOrderCreateAbilityReqBO.setReceiveType( FscConstants.FscOrderReceiveType.PURCHASE );
        // 1 需求订单 2  购物车订单 3 其他订单
        fscBillOrderCreateAbilityReqBO.setOrderSource( "3" );
      }
    }
    // 获取供应商信息
    if( ( type.equals( 4 ) || type.equals( 2 ) ) && !opertionWithdrawalOrgId.equals( orgId ) ){
      // type为2或4且不是运营单位规则时,供应商取运营单位
      fscBillOrderCreateAbilityReqBO.setSupplierId( opertionWithdrawalOrgId );
      fscBillOrderCreateAbilityReqBO.setSupplierName( "示例运营单位" );
    } else{
      // For models 2 and 4 under the operation withdrawal org's rule, the group key gave "0", so
      // the supplier id becomes 0. For other models the supplier id comes from the invoice group
      // key and the name from the first record.
      fscBillOrderCreateAbilityReqBO.setSupplierId( Long.parseLong( supplierId ) );
      fscBillOrderCreateAbilityReqBO.setSupplierName( createAcceptOrderList.get( 0 ).getSupplierName() );
    }
    //采购方（法人实体）
    fscBillOrderCreateAbilityReqBO.setPurchaserId( purCompanyId );
    // 发票信息
    FscUocAcceptOrderInvoiceExtBO invoiceInfo = createAcceptOrderList.get( 0 ).getInvoice();
    //购货单位身份信息
    fscBillOrderCreateAbilityReqBO.setBuyName( invoiceInfo.getBuyerName() );
    // The tax number is taken from the invoice's invoiceNo, which holds the rule's taxpayer id
    // when the rule maintains invoices. The invoice type then becomes "0" plus the stored digit,
    // and category 0 becomes 2.
    fscBillOrderCreateAbilityReqBO.setTaxNo( invoiceInfo.getInvoiceNo() );
    //发票类型 00普通发票 01专用发票
    fscBillOrderCreateAbilityReqBO.setInvoiceType( "0" + invoiceInfo.getInvoiceType().toString() );
    //购货单位开票信息(纸质/电子)
    fscBillOrderCreateAbilityReqBO.setInvoiceCategory( invoiceInfo.getInvoceCategory() == 0 ? 2 : invoiceInfo.getInvoceCategory() );
    // Bank, account, address and phone all come from the first record's invoice, which is the same
    // for the whole batch when the rule maintains invoices.
    fscBillOrderCreateAbilityReqBO.setBank( invoiceInfo.getDepositBank() );
    fscBillOrderCreateAbilityReqBO.setAccount( invoiceInfo.getBankAccount() );
    fscBillOrderCreateAbilityReqBO.setAddress( invoiceInfo.getCompanyAddress() );
    fscBillOrderCreateAbilityReqBO.setPhone( invoiceInfo.getFixPhone() );
    // 未维护发票收货信息时取验收单自带的
    if( ObjectUtils.isEmpty( createFscOrderInvoiceInfoMap ) ){
      // With no rule-maintained or default address, receive data comes from the first record's
      // invoiceLogisticRela, which must be non-null.
      FscUocAcceptOrderReceiveInvoiceExtBO fscUocAcceptOrderReceiveInvoiceExtBO = createAcceptOrderList.get( 0 ).getInvoiceLogisticRela();
      fscBillOrderCreateAbilityReqBO.setReceiveName( fscUocAcceptOrderReceiveInvoiceExtBO.getContactName() );
      fscBillOrderCreateAbilityReqBO.setProvince( fscUocAcceptOrderReceiveInvoiceExtBO.getContactProvinceName() );
      fscBillOrderCreateAbilityReqBO.setProvinceCode( fscUocAcceptOrderReceiveInvoiceExtBO.getContactProvinceId() );
      fscBillOrderCreateAbilityReqBO.setCity( fscUocAcceptOrderReceiveInvoiceExtBO.getContactCityName() );
      fscBillOrderCreateAbilityReqBO.setCityCode( fscUocAcceptOrderReceiveInvoiceExtBO.getContactCityId() );
      fscBillOrderCreateAbilityReqBO.setArea( fscUocAcceptOrderReceiveInvoiceExtBO.getContactCountyName() );
      fscBillOrderCreateAbilityReqBO.setAreaCode( fscUocAcceptOrderReceiveInvoiceExtBO.getContactCountyId() );
      fscBillOrderCreateAbilityReqBO.setTown( fscUocAcceptOrderReceiveInvoiceExtBO.getContactTown() );
      fscBillOrderCreateAbilityReqBO.setTownCode( fscUocAcceptOrderReceiveInvoiceExtBO.getContactTownId() );
      fscBillOrderCreateAbilityReqBO.setReceiveAddr( fscUocAcceptOrderReceiveInvoiceExtBO.getContactAddress() );
      fscBillOrderCreateAbilityReqBO.setReceivePhone( fscUocAcceptOrderReceiveInvoiceExtBO.getContactMobile() );
      fscBillOrderCreateAbilityReqBO.setReceiveEmail( fscUocAcceptOrderReceiveInvoiceExtBO.getContactEmail() );
    } else{
      // The keys read here must match the ones filled in createFscOrder; a missing key gives null
      // on the request.
      fscBillOrderCreateAbilityReqBO.setReceiveName( createFscOrderInvoiceInfoMap.get( "receiveName" ) );
      fscBillOrderCreateAbilityReqBO.setProvince( createFscOrderInvoiceInfoMap.get( "province" ) );
      fscBillOrderCreateAbilityReqBO.setProvinceCode( createFscOrderInvoiceInfoMap.get( "provinceCode" ) );
      fscBillOrderCreateAbilityReqBO.setCity( createFscOrderInvoiceInfoMap.get( "city" ) );
      fscBillOrderCreateAbilityReqBO.setCityCode( createFscOrderInvoiceInfoMap.get( "cityCode" ) );
      fscBillOrderCreateAbilityReqBO.setArea( createFscOrderInvoiceInfoMap.get( "area" ) );
      fscBillOrderCreateAbilityReqBO.setAreaCode( createFscOrderInvoiceInfoMap.get( "areaCode" ) );
      fscBillOrderCreateAbilityReqBO.setTown( createFscOrderInvoiceInfoMap.get( "town" ) );
      fscBillOrderCreateAbilityReqBO.setTownCode( createFscOrderInvoiceInfoMap.get( "townCode" ) );
      fscBillOrderCreateAbilityReqBO.setReceiveAddr( createFscOrderInvoiceInfoMap.get( "receiveAddr" ) );
      fscBillOrderCreateAbilityReqBO.setReceivePhone( createFscOrderInvoiceInfoMap.get( "receivePhone" ) );
      fscBillOrderCreateAbilityReqBO.setReceiveEmail( createFscOrderInvoiceInfoMap.get( "receiveEmail" ) );
    }
    fscBillOrderCreateAbilityReqBO.setRuleType( 0 );
    // This counts records, not distinct sale orders. For example two inspections of one sale order
    // give 2.
    fscBillOrderCreateAbilityReqBO.setMaxOrderCount( createAcceptOrderList.size() );
    Map<String, String> financialTypeMapAbilityRspBOReturnMap = new HashMap<>();
    // Names of financial types are looked up only for rules other than the operation withdrawal
    // org's and only when fscBusiState is 0. Otherwise the map stays empty.
    if( !opertionWithdrawalOrgId.equals( orgId ) ){
      // 收集需要查询的费用类型
      Set<String> financialTypeCodes = new HashSet<>();
      createAcceptOrderList.forEach( financialItem -> {
        if( !ObjectUtil.isEmpty( financialItem.getOrderType() ) ){
          financialTypeCodes.add( financialItem.getOrderType() );
        }
        if( !ObjectUtil.isEmpty( financialItem.getInspType() ) ){
          financialTypeCodes.add( financialItem.getInspType() );
        }
      } );
      // 判断是否存在费用类型1：不存在0：存在
      if( fscBusiState == 0 ){
        // 查询费用类型名称
        CfcQryFinancialTypeMapAbilityReqBO cfcQryFinancialTypeMapAbilityReqBO = new CfcQryFinancialTypeMapAbilityReqBO();
        // Order types and inspection types are sent together as one set of codes.
        cfcQryFinancialTypeMapAbilityReqBO.setFinancialTypeCodes( new ArrayList<>( financialTypeCodes ) );
        log.info( "获取费类型入参:{}", JSON.toJSONString( cfcQryFinancialTypeMapAbilityReqBO ) );
        CfcQryFinancialTypeMapAbilityRspBO financialTypeMapAbilityRspBO = cfcQryFinancialTypeMapAbilityService.qryFinancialTypeMap( cfcQryFinancialTypeMapAbilityReqBO );
        if( !"0000".equals( financialTypeMapAbilityRspBO.getRespCode() ) ){
          // Thrown here and caught in createFscOrder's per-invoice-group handler, so the rest of
          // that group is skipped.
          throw new FscBusinessException( "190000", financialTypeMapAbilityRspBO.getRespDesc() );
        }
        log.info( "获取费类型出参:{}", JSON.toJSONString( financialTypeMapAbilityRspBO ) );
        // Maps each type code to its display name for the split orders below.
        financialTypeMapAbilityRspBOReturnMap = financialTypeMapAbilityRspBO.getReturnMap();
      }
    }
    // 转换入参
    List<SplitOrderBO> splitOrderList = new ArrayList<>();
    // 获取采购的协议品种
    String agreementVariety = "";
    // Each record becomes one split order linked to exactly one related order.
    for( FscUocInspectionDetailsListBO item : createAcceptOrderList ){
      //拆单基础信息
      SplitOrderBO splitOrderBO = new SplitOrderBO();
      // Models 1 and 3, and any rule of the operation withdrawal org, use the inspected purchase
      // fee; all other cases use the inspected sale fee. The split order and its related order
      // always carry the same amount.
      if( type.equals( 1 ) || type.equals( 3 ) || opertionWithdrawalOrgId.equals( orgId ) ){
        splitOrderBO.setAmount( item.getInspTotalPurchaseFee() );
      } else{
        splitOrderBO.setAmount( item.getInspTotalSalefee() );
      }
      // 支付规则
      splitOrderBO.setPayRule( 1 );
      // 含一张单也是这种结构
      List<RelOrderBO> relOrderList = new ArrayList<>();
      RelOrderBO relOrderBO = new RelOrderBO();
      relOrderBO.setAcceptOrderId( item.getAcceptOrderId() );
      relOrderBO.setOrderId( item.getOrderId() );
      //传采购单位
      relOrderBO.setPurchaserId( item.getPurCompanyId() );
      // Same amount choice as the split order above.
      if( type.equals( 1 ) || type.equals( 3 ) || opertionWithdrawalOrgId.equals( orgId ) ){
        relOrderBO.setAmount( item.getInspTotalPurchaseFee() );
      } else{
        relOrderBO.setAmount( item.getInspTotalSalefee() );
      }
      relOrderList.add( relOrderBO );
      splitOrderBO.setRelOrderList( relOrderList );

      // The operation withdrawal org's rule always gets one fixed business type.
      if( opertionWithdrawalOrgId.equals( orgId ) ){
        // 业务类型固定为库存商品
        splitOrderBO.setOrderBusiType( "CWLX20220907-0006" );
        splitOrderBO.setOrderBusiTypeStr( "库存商品" );
        splitOrderBO.setInspectionBusiType( "CWLX20220907-0006" );
        splitOrderBO.setInspectionBusiTypeStr( "库存商品" );
      } else if( SECONDORGID_XH.equals( createAcceptOrderList.get( 0 ).getSecondOrgId() ) && "MRO".equals( createAcceptOrderList.get( 0 ).getOrderCreateSourceType() ) ){
        // Second-level org SECONDORGID_XH with MRO source, checked on the first record only,
        // blanks the types of every split order.
        splitOrderBO.setOrderBusiType( "" );
        splitOrderBO.setOrderBusiTypeStr( "" );
        splitOrderBO.setInspectionBusiType( "" );
        splitOrderBO.setInspectionBusiTypeStr( "" );
      } else if( fscBusiState == 1 ){
        // Status 1 also blanks the business types.
        splitOrderBO.setOrderBusiType( "" );
        splitOrderBO.setOrderBusiTypeStr( "" );
        splitOrderBO.setInspectionBusiType( "" );
        splitOrderBO.setInspectionBusiTypeStr( "" );
      } else{
        // 直接维护验收单写的值
        splitOrderBO.setOrderBusiType( ObjectUtils.isEmpty( item.getOrderType() ) ? "" : item.getOrderType() );
        // Names come from the map filled above; a code with no name, or an empty map, gives "".
        splitOrderBO.setOrderBusiTypeStr( ObjectUtils.isEmpty( financialTypeMapAbilityRspBOReturnMap.get( item.getOrderType() ) ) ? "" : financialTypeMapAbilityRspBOReturnMap.get( item.getOrderType() ) );
        splitOrderBO.setInspectionBusiType( ObjectUtils.isEmpty( item.getInspType() ) ? "" : item.getInspType() );
        splitOrderBO.setInspectionBusiTypeStr(
            ObjectUtils.isEmpty( financialTypeMapAbilityRspBOReturnMap.get( item.getInspType() ) ) ? "" : financialTypeMapAbilityRspBOReturnMap.get( item.getInspType() ) );
        // 二级订单明细
        splitOrderBO.setOrderItemBusiTypeStr(
            ObjectUtils.isEmpty( item.getAcceptOrderCommodityInfo().get( 0 ).getOrderItemTypeStr() ) ? "" : item.getAcceptOrderCommodityInfo().get( 0 ).getOrderItemTypeStr() );
        // The item type is read from the first commodity line of each record.
        splitOrderBO.setOrderItemBusiType(
            ObjectUtils.isEmpty( item.getAcceptOrderCommodityInfo().get( 0 ).getOrderItemType() ) ? "" : item.getAcceptOrderCommodityInfo().get( 0 ).getOrderItemType() );
      }
      // The last non-empty agreement variety in the batch wins. For example values "A", null, "B"
      // give "B".
      agreementVariety = ObjectUtil.isEmpty( item.getAgreementVariety() ) ? agreementVariety : item.getAgreementVariety();
      splitOrderList.add( splitOrderBO );
    }
    fscBillOrderCreateAbilityReqBO.setSplitOrderList( splitOrderList );
    // Marks the request as created automatically but not by the timer.
    fscBillOrderCreateAbilityReqBO.setAotuBillEnable( false );
    // 非定时
    fscBillOrderCreateAbilityReqBO.setIsAutoCreateOrder( false );
    // 是否自动创建结算单 1 是
    fscBillOrderCreateAbilityReqBO.setIsAutoCreate( 1 );
    //附加信息，存协议品种
    fscBillOrderCreateAbilityReqBO.setAgreementVariety( agreementVariety );
    // 处理创建人信息
    if( opertionWithdrawalOrgId.equals( orgId ) ){
      // The operation withdrawal org's rule uses a fixed creator user and name, and that org as
      // both org and company.
      fscBillOrderCreateAbilityReqBO.setUserId( 700000000000000004L );
      fscBillOrderCreateAbilityReqBO.setName( "张三" );
      //创建人单位
      fscBillOrderCreateAbilityReqBO.setOrgId( opertionWithdrawalOrgId );
      fscBillOrderCreateAbilityReqBO.setOrgName( "示例运营单位" );
      //创建人公司(真正的组织机构)
      fscBillOrderCreateAbilityReqBO.setCompanyId( opertionWithdrawalOrgId );
      fscBillOrderCreateAbilityReqBO.setCompanyName( "示例运营单位" );
    } else if( ObjectUtil.isEmpty( autoPaymentRuleBO.getApplicantUserId() ) ){
      // Without an applicant, the first record's swap user creates the bill. Both swap user and
      // order creator ids must be non-null for compareTo. A member lookup supplies the name only
      // when they differ.
      fscBillOrderCreateAbilityReqBO.setUserId( createAcceptOrderList.get( 0 ).getSwapUserId() );
      // 换单人与下单人不同时查询换单人名称
      if( createAcceptOrderList.get( 0 ).getSwapUserId().compareTo( createAcceptOrderList.get( 0 ).getOrderCreateOperId() ) != 0 ){
        UmcDycMemberQryDetailAbilityReqBO abilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
        abilityReqBO.setMemId( createAcceptOrderList.get( 0 ).getSwapUserId() );
        UmcDycMemberQryDetailAbilityRspBO umcMemRsp = umcDycMemberQryDetailAbilityService.qryMemberDetail( abilityReqBO );
        fscBillOrderCreateAbilityReqBO.setName( umcMemRsp.getMemberBO().getMemName2() );
      } else{
        fscBillOrderCreateAbilityReqBO.setName( createAcceptOrderList.get( 0 ).getOrderCreateOperName() );
      }
      //创建人单位
      fscBillOrderCreateAbilityReqBO.setOrgId( createAcceptOrderList.get( 0 ).getPurOrgId() );
      fscBillOrderCreateAbilityReqBO.setOrgName( createAcceptOrderList.get( 0 ).getPurOrgName() );
      //创建人公司(真正的组织机构)
      fscBillOrderCreateAbilityReqBO.setCompanyId( createAcceptOrderList.get( 0 ).getPurOrgId() );
      fscBillOrderCreateAbilityReqBO.setCompanyName( createAcceptOrderList.get( 0 ).getPurOrgName() );
    } else{
      // The applicant ids must be numeric strings. The org name comes from the applicant's member
      // record, used for both org and company.
      fscBillOrderCreateAbilityReqBO.setUserId( Long.parseLong( autoPaymentRuleBO.getApplicantUserId() ) );
      fscBillOrderCreateAbilityReqBO.setName( autoPaymentRuleBO.getApplicantUserName() );
      UmcDycMemberQryDetailAbilityReqBO abilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
      abilityReqBO.setMemId( Long.parseLong( autoPaymentRuleBO.getApplicantUserId() ) );
      UmcDycMemberQryDetailAbilityRspBO umcMemRsp = umcDycMemberQryDetailAbilityService.qryMemberDetail( abilityReqBO );
      //创建人单位
      fscBillOrderCreateAbilityReqBO.setOrgId( Long.parseLong( autoPaymentRuleBO.getApplicantOrgId() ) );
      fscBillOrderCreateAbilityReqBO.setOrgName( umcMemRsp.getMemberBO().getOrgName() );
      //创建人公司(真正的组织机构)
      fscBillOrderCreateAbilityReqBO.setCompanyId( Long.parseLong( autoPaymentRuleBO.getApplicantOrgId() ) );
      fscBillOrderCreateAbilityReqBO.setCompanyName( umcMemRsp.getMemberBO().getOrgName() );
    }

    //是否审批 true是 false否
    fscBillOrderCreateAbilityReqBO.setApproval( true );
    // An empty financialType is sent as "". configCreateOrderSource defaults to 2 and otherwise
    // parses agreementPurchase as an integer.
    fscBillOrderCreateAbilityReqBO.setFinancialType( ObjectUtil.isEmpty( autoPaymentRuleBO.getFinancialType() ) ? "" : autoPaymentRuleBO.getFinancialType() );
    // 配置订单来源 默认不区分
    fscBillOrderCreateAbilityReqBO.setConfigCreateOrderSource( ObjectUtil.isEmpty( autoPaymentRuleBO.getAgreementPurchase() ) ? 2 : Integer.parseInt( autoPaymentRuleBO.getAgreementPurchase() ) );
    // Sent together with the automatic-creation flags set earlier on the request.
    fscBillOrderCreateAbilityReqBO.setAutoCreateOrder( 0 );
    log.info( "创建结算单-入参：{}", JSON.toJSONString( fscBillOrderCreateAbilityReqBO ) );
    return fscBillOrderCreateAbilityReqBO;
  }

  //字符串转换为时间戳
  private String parseDate( String dateStr ){
    // Returns epoch milliseconds as a decimal string, parsed with the default time zone. A blank
    // input returns "". For example "1970-01-01 00:00:00" in a UTC default zone gives "0".
    SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
    Date date = null;
    try{
      if( StringUtils.isBlank( dateStr ) ){
        return "";
      }
      date = dateFormat.parse( dateStr );
    } catch( ParseException e ){
      log.error( "时间转换异常,参数:{}", dateStr );
      e.printStackTrace();
    }
    return date.getTime() + "";
  }

  /**
   * Cuts the map into chunks of batchSize entries in the map's iteration order, numbered from 1.
   * For example 7 entries with size 3 give {1: 3, 2: 3, 3: 1}. A size of 0 or less never matches,
   * since a chunk has at least one entry after a put, so everything lands in chunk 1.
   */
  private static Map<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> splitMap( Map<Long, List<FscUocInspectionDetailsListBO>> originalMap, int batchSize ){
    Map<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> result = new HashMap<>();
    int index = 1;
    Map<Long, List<FscUocInspectionDetailsListBO>> currentMap = new HashMap<>();
    for( Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry : originalMap.entrySet() ){
      currentMap.put( Long.parseLong( entry.getKey().toString() ), entry.getValue() );
      if( currentMap.size() == batchSize ){
        // The chunk is copied before clear, so clearing the working map leaves the stored chunk
        // intact.
        result.put( index++, new HashMap<>( currentMap ) );
        currentMap.clear();
      }
    }
    // The final partial chunk is kept under the next index.
    if( !currentMap.isEmpty() ){
      result.put( index, new HashMap<>( currentMap ) );
    }
    return result;
  }

  /**
   * Looks up the sale orders for the given business-unit order numbers, at most 1000 in one
   * request.
   */
  private List<FscUocSaleOrderInfoBO> getSaleOrderList( List<String> busiOrderNos ){
    FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO = new FscUocQryAcceptOrderListReqBO();
    fscUocQryAcceptOrderListReqBO.setSize( 1000 );
    fscUocQryAcceptOrderListReqBO.setBusiOrderNos( busiOrderNos );
    fscUocQryAcceptOrderListReqBO.setCode( "951184533233897472" );
    log.info( "查询销售单信息入参：{}", JSON.toJSONString( fscUocQryAcceptOrderListReqBO ) );
    FscQrySaleOrderListRspBO fscQryAcceptOrderListRspBO = fscUocProQryAcceptOrderListAtomService.qrySaleOrderList( fscUocQryAcceptOrderListReqBO );
    log.debug( "查询销售单信息出参：{}", JSON.toJSONString( fscQryAcceptOrderListRspBO ) );
    if( !"0000".equals( fscQryAcceptOrderListRspBO.getRespCode() ) ){
      // getAcceptOrderList calls this outside any try block, so the exception ends the whole
      // createFscOrder run.
      throw new FscBusinessException( "198888", "查询验收单异常" );
    }
    if( !ObjectUtil.isEmpty( fscQryAcceptOrderListRspBO.getRows() ) ){
      return fscQryAcceptOrderListRspBO.getRows();
    }
    // No rows means an empty list, and with no required sale orders the containsAll check in
    // getAcceptOrderList passes.
    return new ArrayList<>();
  }
}
