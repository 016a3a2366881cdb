/*
 * Serves one POST endpoint that returns a page of finance orders for list screens, with optional
 * per-tab counts. The request is first narrowed in place by role: the isprofess "0" path swaps
 * payer, payee or purchaser ids for org ids from the org service, and the "1" path mostly scopes
 * suppliers by their buyer permissions. It is then JSON-copied into a search request, given order
 * types, state sets and tab state combinations, and sent to the ES search service, whose rows are
 * enriched in place from mappers, the contract service and dictionaries. Further helpers format
 * rows with dictionary texts, behalf payer names, account types and write-off records.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.contract.ability.ContractAbatchQryCodeAbilityService;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityRspBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscComOrderListRefundBO;
import com.zenronix.fsc.bo.FscFinanceContractInfoBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabBO;
import com.zenronix.fsc.common.ability.bo.FscTabsNumberInfoBO;
import com.zenronix.fsc.common.atom.api.FscGetStateListOfConfTabAtomService;
import com.zenronix.fsc.common.enums.FscEnum;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscConfTabStateMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.po.ConfTabStatePO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcEntityOrgQryFscAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcOrgIdByLikeOrgCodeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgIdByLikeOrgCodeAbilityRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.cfc.ability.api.CrcQryAllPaymentBehalfListAbilityService;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamBO;
import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityRspBO;
import com.zenronix.dyc.oc.service.domainservice.UocProDictionaryService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryRspBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryRspDataBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderBO;
import com.zenronix.fsc.bo.FscQryOutPayInfoWriteOffBO;
import com.zenronix.fsc.bo.FscServicePayAdjustRecodeBO;
import com.zenronix.fsc.common.busi.api.FscQryOutPayInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiBO;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderAdjustProcessMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderAdjustProcessPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.umc.general.ability.api.CrcQryCorporationListAbilityService;
import java.math.RoundingMode;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.dyc.pro.base.core.dictionary.enums.DmcCommManageCatalogInfoMaterialType;
import com.zenronix.dyc.pro.base.core.dictionary.utils.DictionaryFrameworkUtils;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
/** 订单汇总列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService")
public class FscComOrderListPageQueryAbilityServiceImpl implements FscComOrderListPageQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderListPageQueryAbilityServiceImpl.class);

    /**
     * Search backend for the order list. It is called once for the page of rows and, when tab
     * counts are asked for, a second time with the same request object after its state filter has
     * been replaced.
     */
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    /**
     * Maps a mechanism org id plus the caller's occupation to a list of org ids. Only the first
     * payee, payer or purchaser id is ever sent, and the result is used only with response code
     * "0000" and a non-empty list.
     */
    @Autowired
    private UmcEntityOrgQryFscAbilityService umcEntityOrgQryFscAbilityService;
    /**
     * Returns the buyer orgs the user may act for, looked up with userName as erpCode. Results are
     * paged 100 at a time and merged before they become buyerNoList.
     */
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;
    /**
     * Supplies code-to-text maps by dictionary code. Every lookup keys the map with the state code
     * as text, so a code missing from the dictionary yields null text.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Comma-separated org ids, two by default. For tabs 2007 and 2008 each entry is compared with
     * the segments of the caller's orgPath to choose operationNo.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    /**
     * Org code handed to selectOrgIdByLikeOrgCode. The org ids it returns are added to the payer
     * list or, for tab 40019, to the purchaser org list.
     */
    @Value("${fsc.invite.tenders.code:}")
    private String BiddingCode;
    /*已过账*/
    private final String STATES_1003 = "已过账";
    @Autowired
    private FscGetStateListOfConfTabAtomService fscGetStateListOfConfTabAtomService;
    /**
     * Resolves BiddingCode into enterprise org details whose org ids extend the payer or purchaser
     * filters.
     */
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    /**
     * Per-order extension rows, read once for the whole page; they supply unifyDeptId to the rows
     * with the same order id.
     */
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Read twice per page: once for every pay item of the page's orders to fill settleId, and once
     * through getFscOrderInspList to find the inspection execution of each should-pay bill.
     */
    @Autowired
    private FscOrderPayItemMapper  fscOrderPayItemMapper;
    /**
     * Gives per-order grouped item sums: the purchase untaxed amount for order sources 1 and 2,
     * and the contract leave-invoice total for engineering invoice tabs.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Gives each order's summed write-off amount, matched to rows by fscOrderId.
     */
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    /**
     * Gives each order's summed untaxed and tax invoice amounts.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    /**
     * Supplier id compared with each row's supplierId for rows outside order source 2. MATCHING
     * rows whose supplier is absent or differs from it take their purchase state text from the
     * matching dictionary.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    /**
     * Queried once per engineering invoice row to fill contract numbers, names, types and the
     * contract list.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Looks up contract names for the page's contract ids. Unlike the other services here it
     * reports success with code "0".
     */
    @Autowired
    private ContractAbatchQryCodeAbilityService contractAbatchQryCodeAbilityService;
    /**
     * Reads the configured state combinations of tabs 41013, 41014 and 41015, which reach the
     * search as tabInfoMap.
     */
    @Autowired
    private FscConfTabStateMapper fscConfTabStateMapper;

    /**
     * 查询采购单或销售单订单汇总列表
     */
    @Override
    @BigDecimalConvert(value = 2)
    @PostMapping("getComOrderListPageQuery")
    public FscComOrderListQueryAbilityRspBO getComOrderListPageQuery(@RequestBody FscComOrderListQueryAbilityReqBO reqBO) {
        ///同品类处理
        if ((!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("0"))) {

            // The filters are exclusive and checked in this order: an approval flag clears payer,
            // payee and purchaser filters; otherwise only the first non-empty one of payeeIds,
            // payerIds or proOrgId is rewritten.
            if (!StringUtils.isEmpty(reqBO.getApprovalFlag())) {
                reqBO.setPayerIds(null);
                reqBO.setPayeeIds(null);
                reqBO.setProOrgId(null);
            } else if (!CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
                // Only the first payee id is resolved. On success with a non-empty result the
                // whole payeeIds list is replaced by the returned org ids; on any other response
                // the caller's ids are kept. Example: payeeIds [11, 12] resolving to [31, 32, 33]
                // becomes [31, 32, 33].
                UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
                orgReqBo.setMechanismOrgId(reqBO.getPayeeIds().get(0));
                orgReqBo.setOccupation(reqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
                if (orgRspBo.getRespCode().equals("0000")) {
                    if (!CollectionUtils.isEmpty(orgRspBo.getOrgIds())) {
                        if (!CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
                            reqBO.setPayeeIds(orgRspBo.getOrgIds());

                        }
                    }
                }
            } else if (!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
                // orgCode collects the payer filter. When the lookup succeeds it becomes the
                // service's own returned list, so the bidding org ids below are appended to that
                // same list object.
                List<Long> orgCode = new ArrayList<>();
                UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
                orgReqBo.setMechanismOrgId(reqBO.getPayerIds().get(0));
                orgReqBo.setOccupation(reqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
                if (orgRspBo.getRespCode().equals("0000")) {
                    if (!CollectionUtils.isEmpty(orgRspBo.getOrgIds())) {
                        if (!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
                            orgCode = orgRspBo.getOrgIds();
                        }
                    }
                }

                // Bidding orgs are looked up in the payer path whether or not the first lookup
                // found anything, and their ids are appended after the resolved payer ids.
                UmcOrgIdByLikeOrgCodeAbilityReqBO umcOrgIdByLikeOrgCodeAbilityReqBO = new UmcOrgIdByLikeOrgCodeAbilityReqBO();
                umcOrgIdByLikeOrgCodeAbilityReqBO.setOrgCode(BiddingCode);
                UmcOrgIdByLikeOrgCodeAbilityRspBO umcOrgIdByLikeOrgCodeAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.selectOrgIdByLikeOrgCode(umcOrgIdByLikeOrgCodeAbilityReqBO);
                if (orgRspBo.getRespCode().equals("0000")) {
                    if (!CollectionUtils.isEmpty(umcOrgIdByLikeOrgCodeAbilityRspBO.getUmcEnterpriseOrgDetailBO())) {
                        List<Long> finalOrgCode = orgCode;
                        umcOrgIdByLikeOrgCodeAbilityRspBO.getUmcEnterpriseOrgDetailBO().stream().forEach(m -> finalOrgCode.add(m.getOrgId()));
                        orgCode = finalOrgCode;
                    }
                }

                // An empty orgCode leaves the caller's payerIds untouched rather than clearing the
                // filter. Example: resolved [21] plus bidding orgs [40, 41] gives payerIds [21,
                // 40, 41].
                if (!CollectionUtils.isEmpty(orgCode)) {
                    reqBO.setPayerIds(orgCode);
                }
                // For busiType 10 the payer filter is dropped after all, so the lookups above do
                // not narrow the search. With payerIds null, noSettlePlatform is also not set to 2
                // further down.
                if (reqBO.getBusiType() != null && reqBO.getBusiType().toString().equals("10")) {
                    reqBO.setPayerIds(null);
                }
            } else if (reqBO.getProOrgId() != null) {
                // orgCode here starts from the single resolved purchaser org. proOrgId is replaced
                // by the first returned org id only on a successful, non-empty lookup.
                List<Long> orgCode = new ArrayList<>();

                UmcEntityOrgQryFscAbilityReqBO orgReqBo = new UmcEntityOrgQryFscAbilityReqBO();
                orgReqBo.setMechanismOrgId(reqBO.getProOrgId());
                orgReqBo.setOccupation(reqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO orgRspBo = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgReqBo);
                if (orgRspBo.getRespCode().equals("0000")) {
                    if (!CollectionUtils.isEmpty(orgRspBo.getOrgIds())) {
                        if (reqBO.getProOrgId() != null) {
                            reqBO.setProOrgId(orgRspBo.getOrgIds().get(0));
                            orgCode.add(orgRspBo.getOrgIds().get(0));
                        }
                    }
                }
                // When tab 40019 is among tabIds, bidding orgs are added and the single proOrgId
                // is swapped for the proOrgIds list. Example: proOrgId resolved to 5 and bidding
                // orgs 7 and 8 give proOrgIds [5, 7, 8] and proOrgId null. If the first lookup
                // failed, the list holds only bidding orgs; if both lookups are empty, proOrgId
                // keeps the caller's unresolved value.
                if (!CollectionUtils.isEmpty(reqBO.getTabIds()) && reqBO.getTabIds().contains(40019)) {
                    UmcOrgIdByLikeOrgCodeAbilityReqBO umcOrgIdByLikeOrgCodeAbilityReqBO = new UmcOrgIdByLikeOrgCodeAbilityReqBO();
                    umcOrgIdByLikeOrgCodeAbilityReqBO.setOrgCode(BiddingCode);
                    UmcOrgIdByLikeOrgCodeAbilityRspBO umcOrgIdByLikeOrgCodeAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.selectOrgIdByLikeOrgCode(umcOrgIdByLikeOrgCodeAbilityReqBO);
                    if (orgRspBo.getRespCode().equals("0000")) {
                        if (!CollectionUtils.isEmpty(umcOrgIdByLikeOrgCodeAbilityRspBO.getUmcEnterpriseOrgDetailBO())) {
                            List<Long> finalOrgCode = orgCode;
                            umcOrgIdByLikeOrgCodeAbilityRspBO.getUmcEnterpriseOrgDetailBO().stream().forEach(m -> finalOrgCode.add(m.getOrgId()));
                            orgCode = finalOrgCode;
                        }
                    }
                    if (!CollectionUtils.isEmpty(orgCode)) {
                        reqBO.setProOrgIds(orgCode);
                        reqBO.setProOrgId(null);
                    }
                }
                // Set for every purchaser-org query in this path; busiType 10 later clears it
                // again on the search request.
                reqBO.setNotInspExecution("2");
            }//同品类代理采购单全部查询
            // Runs after whichever filter branch was taken: tab 40019 with busiType 10 narrows
            // orderFlows to the single flow 0. singletonList is fixed-size, so nothing further may
            // add to this list.
            if (reqBO.getTabId() != null && reqBO.getTabId() == 40019 && reqBO.getBusiType() != null && reqBO.getBusiType().toString().equals("10")) {
                reqBO.setOrderFlows(Collections.singletonList(0));
            }
            //原采购排除直销电子订单
            if (reqBO.getTabId() != null && (reqBO.getTabId() == 2007 || reqBO.getTabId() == 2008)) {
                // Tabs 2007 and 2008 act for the caller: operatorId is the user and downloadFlag
                // is "否".
                reqBO.setDownloadFlag("否");
                reqBO.setOperatorId(reqBO.getUserId());
                String[] proOrgs = proOrg.split(",");
                String[] orgPaths = reqBO.getOrgPath().split("-");
                // operationNo defaults to the caller's orgId. The outer loop keeps going after a
                // match, since break leaves only the inner loop, so the last configured entry
                // found in orgPath wins. Example: proOrg "100096,100100" and orgPath
                // "1-100096-100100-9" give "100100"; orgPath "1-9" keeps the orgId.
                String operationNo = String.valueOf(reqBO.getOrgId());
                for (String pro :
                        proOrgs) {
                    for (String t : orgPaths) {
                        if (pro.equals(t)) {
                            operationNo = pro;
                            break;
                        }
                    }
                }
                reqBO.setOperationNo(operationNo);
            }
        }
        ///同品类供应商
        if (!StringUtils.isEmpty(reqBO.getIsprofess()) && reqBO.getIsprofess().equals("1")) {
            // For the supplier view an approval flag clears both the buyer list and the payer
            // filter and skips the permission lookup.
            if (!StringUtils.isEmpty(reqBO.getApprovalFlag())) {
                reqBO.setBuyerNoList(null);
                reqBO.setPayerIds(null);
            } else if (!StringUtils.isEmpty(reqBO.getOrderType()) && (4 == reqBO.getOrderType() || FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(reqBO.getOrderType()))) {
                //单品超市订单只有运营商权限都查询 只要不是运营商只查自己的
                if (reqBO.getIsSpPurchaseQry() != null && reqBO.getIsSpPurchaseQry() == 2) {
                    // Buyer permissions are consulted for these supermarket-type orders only when
                    // isSpPurchaseQry is 2; any other value falls to the own-orders rule in the
                    // else branch.
                    UmcBuyerPermissionRecvAcceptQryReqBO acceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
                    acceptQryReqBO.setErpCode(reqBO.getUserName());
                    acceptQryReqBO.setPageSize(100);
                    UmcBuyerPermissionRecvAcceptQryRspBO qryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                    // 买受人权限按每页100条分页，取完全部页
                    for (int buyerPageNo = 2; "0000".equals(qryRspBO.getRespCode()) && qryRspBO.getRows() != null && qryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                        // Another page is fetched only while the merged rows equal exactly 100
                        // times the pages already read, so a short page ends the loop. Example:
                        // 100 rows, then page 2 returns 37, giving 137, which is not 200, so it
                        // stops. A full last page costs one extra request that comes back empty
                        // and breaks.
                        acceptQryReqBO.setPageNo(buyerPageNo);
                        UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                        if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                            break;
                        }
                        // Later pages are merged into the first response's rows list, which every
                        // following check reads.
                        qryRspBO.getRows().addAll(buyerPageRspBO.getRows());
                    }
                    // No buyer permission, or a failed lookup, returns an empty first page with
                    // success code "0000" and a message instead of searching.
                    if (!qryRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(qryRspBO.getRows())) {
                        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
                        rspBO.setPageNo(1);
                        rspBO.setTotal(0);
                        rspBO.setRecordsTotal(0);
                        rspBO.setRows(new ArrayList<FscComOrderListBO>());
                        rspBO.setRespCode("0000");
                        rspBO.setRespDesc("采购单位没有买受人权限");
                        return rspBO;
                    }
                    // Buyer org ids become strings for buyerNoList; duplicates across pages are
                    // kept.
                    List<String> buyerNoList = new ArrayList<>(qryRspBO.getRows().size());
                    for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : qryRspBO.getRows()) {
                        buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
                    }
                    reqBO.setBuyerNoList(buyerNoList);
                    //只显示他人采购的 供应商单品超市不显示自己创建的单品超市订单和京东进口订单
                    reqBO.setOtherCreateOperId(reqBO.getUserId());
                    // payerIds is cleared so the buyer list, not a payer filter, scopes this view;
                    // with it null the payer-based noSettlePlatform rules below do not fire.
                    reqBO.setPayerIds(null);
                } else {
                    // Without that permission mode the order-type filter is dropped and only
                    // orders created by the user are returned.
                    reqBO.setOrderType(null);
                    reqBO.setCreateOperId(reqBO.getUserId());
                }
            } else {
                // Same paged permission lookup as above but with fscFlag "1"; it applies to every
                // supplier query that is neither approval nor supermarket-type.
                UmcBuyerPermissionRecvAcceptQryReqBO acceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
                acceptQryReqBO.setErpCode(reqBO.getUserName());
                acceptQryReqBO.setPageSize(100);
                acceptQryReqBO.setFscFlag("1");
                UmcBuyerPermissionRecvAcceptQryRspBO qryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                // 买受人权限按每页100条分页，取完全部页
                for (int buyerPageNo = 2; "0000".equals(qryRspBO.getRespCode()) && qryRspBO.getRows() != null && qryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                    acceptQryReqBO.setPageNo(buyerPageNo);
                    UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(acceptQryReqBO);
                    if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                        break;
                    }
                    qryRspBO.getRows().addAll(buyerPageRspBO.getRows());
                }
                if (!qryRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(qryRspBO.getRows())) {
                    FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
                    rspBO.setPageNo(1);
                    rspBO.setTotal(0);
                    rspBO.setRecordsTotal(0);
                    rspBO.setRows(new ArrayList<FscComOrderListBO>());
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc("采购单位没有买受人权限");
                    return rspBO;
                }
                List<String> buyerNoList = new ArrayList<>(qryRspBO.getRows().size());
                for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : qryRspBO.getRows()) {
                    buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
                }
                reqBO.setBuyerNoList(buyerNoList);
                //只显示他人采购的
                reqBO.setOtherCreateOperId(reqBO.getUserId());
                // This branch and the supermarket-permission branch both clear payerIds; only the
                // own-orders branch keeps a payer filter the caller sent.
                reqBO.setPayerIds(null);
            }
        }

        // The JSON round trip copies every same-named field into a separate search request, so
        // changes made to it below do not reach reqBO, while checks that still read reqBO see the
        // rewritten filters from above.
        FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(
                JSON.toJSONString(reqBO), FscComOrderListPageQueryBusiReqBO.class);
        // PayerIds不为空说明是同品类
        if(!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
            // Sets noSettlePlatform 2 on the search request only; the audit-status rule below can
            // clear it again, and busiType 10 clears it too.
            fscComOrderListPageQueryBusiReqBO.setNoSettlePlatform(2);
        }
        // busiType is compared by its text. 1 maps to the two CX_AGR types, 2 to TH, GC and FL, 10
        // to CX_AGR and DLCG, 11 to FL, 5 to GC and FL, and any other value to itself. A null
        // busiType sets no type list.
        if(reqBO.getBusiType()!=null&&reqBO.getBusiType().toString().equals("1")){
            List<Integer> orderTypeList=new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR_GOODS);
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            fscComOrderListPageQueryBusiReqBO.setOrderTypeList(orderTypeList);
        }else if(reqBO.getBusiType()!=null&&reqBO.getBusiType().toString().equals("2")){
            List<Integer> orderTypeList=new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.TH);
            orderTypeList.add(PebExtConstant.OrderType.GC);
            orderTypeList.add(PebExtConstant.OrderType.FL);
            fscComOrderListPageQueryBusiReqBO.setOrderTypeList(orderTypeList);
        } else if (reqBO.getBusiType()!=null&&reqBO.getBusiType().toString().equals("10")){
            // Type 10 also clears notInspExecution and noSettlePlatform set earlier and fixes
            // tradeMode and settlePlatform to 2.
            List<Integer> orderTypeList=new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            orderTypeList.add(PebExtConstant.OrderType.DLCG);
            fscComOrderListPageQueryBusiReqBO.setOrderTypeList(orderTypeList);
            fscComOrderListPageQueryBusiReqBO.setNotInspExecution(null);
            fscComOrderListPageQueryBusiReqBO.setNoSettlePlatform(null);
            fscComOrderListPageQueryBusiReqBO.setTradeMode(2);
            fscComOrderListPageQueryBusiReqBO.setSettlePlatform(2);
            if(reqBO.getOrderSource() != null && reqBO.getOrderSource() == 3) {
                // orderSource 3 widens to sources 1 and 3 through orderSourceList, with the single
                // orderSource cleared so it does not filter as well.
                fscComOrderListPageQueryBusiReqBO.setOrderSource(null);
                fscComOrderListPageQueryBusiReqBO.setOrderSourceList(Arrays.asList(new Integer[]{1, 3}));
            }
        } else if (reqBO.getBusiType()!=null && reqBO.getBusiType().toString().equals("11")){
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.FL);
            fscComOrderListPageQueryBusiReqBO.setOrderTypeList(orderTypeList);
            // Type 11 narrows FL orders to tradeMode 2.
            fscComOrderListPageQueryBusiReqBO.setTradeMode(2);
        } else if(reqBO.getBusiType()!=null&&reqBO.getBusiType().toString().equals("5")){
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.GC);
            orderTypeList.add(PebExtConstant.OrderType.FL);
            fscComOrderListPageQueryBusiReqBO.setOrderTypeList(orderTypeList);
        }else if(reqBO.getBusiType()!=null){
            List<Integer> orderTypeList = new ArrayList<>();
            // Any other busiType is used directly as the only order type.
            orderTypeList.add(reqBO.getBusiType());
            fscComOrderListPageQueryBusiReqBO.setOrderTypeList(orderTypeList);
        }
        // PayerIds不为空并且AuditStatuss状态列表不为空的情况下说明是同品类的供方订单查询，可以查询出异体单
        if(!CollectionUtils.isEmpty(reqBO.getPayerIds()) && !CollectionUtils.isEmpty(reqBO.getAuditStatuss())) {
            // Evaluated after the busiType chain, so it wins over the value 2 set above.
            fscComOrderListPageQueryBusiReqBO.setNoSettlePlatform(null);
        }

        // Runs after the busiType mapping, so a staff agreement type replaces whatever
        // orderTypeList that set: FL gives FL, GC gives GC, and any other value gives both GC and
        // FL.
        if (reqBO.getStaffAgrBusiType() != null) {
            if (reqBO.getStaffAgrBusiType().equals(FscConstants.FscOrderType.FL)) {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(PebExtConstant.OrderType.FL);
                fscComOrderListPageQueryBusiReqBO.setOrderTypeList(orderTypeList);
            } else if (reqBO.getStaffAgrBusiType().equals(FscConstants.FscOrderType.GC)) {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(PebExtConstant.OrderType.GC);
                fscComOrderListPageQueryBusiReqBO.setOrderTypeList(orderTypeList);
            } else {
                List<Integer> orderTypeList = new ArrayList<>();
                orderTypeList.add(PebExtConstant.OrderType.GC);
                orderTypeList.add(PebExtConstant.OrderType.FL);
                fscComOrderListPageQueryBusiReqBO.setOrderTypeList(orderTypeList);
            }
            //合作伙伴
            if (reqBO.getFscChFlType() != null && !reqBO.getFscChFlType().isEmpty()) {
                // With a partner type the buyer list is removed from the search request only;
                // reqBO keeps it. Without one, noFscType "3" is sent.
                fscComOrderListPageQueryBusiReqBO.setBuyerNoList(null);
            } else {
                //分利和改造 要么属于合作伙伴的单子 要么不属于合作伙伴的分利单子
                fscComOrderListPageQueryBusiReqBO.setNoFscType("3");
            }
        }

        //特殊处理
        if (reqBO.getTabId() != null && reqBO.getTabId() == 20004 && (reqBO.getOrderStates().contains(FscConstants.FscInvoiceOrderState.FINANCE_NOT_PUSH)
                || reqBO.getOrderStates().contains(FscConstants.FscInvoiceOrderState.FINANCE_PUSH_FAIL))){
            // Tab 20004 asking for not-pushed or push-failed orders also searches BILL_SIGN_PASS,
            // because the last pass over the results relabels finance-settled BILL_SIGN_PASS rows
            // with those states by push status. reqBO.getOrderStates must be non-null for this
            // tab.
            fscComOrderListPageQueryBusiReqBO.getOrderStates().add(FscConstants.FscInvoiceOrderState.BILL_SIGN_PASS);
        }
        // Adds the bill states that back the TY purchase states before the search.
        parsePurchaseOrderStates(fscComOrderListPageQueryBusiReqBO);
        log.debug("查询入参："+JSONObject.toJSONString(fscComOrderListPageQueryBusiReqBO));

        // 获取前端展示状态组合信息，结合自定义笛卡尔积条件，进行查询处理
        ConfTabStatePO confTabStatePO = new ConfTabStatePO();
        // Tab ids are strings here. Each tab's statusCode list, such as "10,20", becomes ["10",
        // "20"] under its tab id; blank codes are skipped and a repeated tab id keeps the last
        // row.
        confTabStatePO.setTabIdList(Arrays.asList("41013", "41014", "41015"));
        List<ConfTabStatePO> confTabStatePos = fscConfTabStateMapper.getList(confTabStatePO);
        Map<String, List<String>> tabInfoMap = new HashMap<>(16);
        if (!CollectionUtils.isEmpty(confTabStatePos)){
            for (ConfTabStatePO confTabStatePo : confTabStatePos) {
                String statueStr = confTabStatePo.getStatusCode();
                if(org.apache.commons.lang3.StringUtils.isEmpty(statueStr)){
                    continue;
                }
                String[] split = statueStr.split(",");
                // 将 statueStr 包含的组合情况放入map ,key为tabId
                tabInfoMap.put(confTabStatePo.getTabId(), new ArrayList<>(Arrays.asList(split)));
            }
        }
        // The map is always set, empty when no tab is configured.
        fscComOrderListPageQueryBusiReqBO.setTabInfoMap(tabInfoMap);
        log.error("查询入参："+JSONObject.toJSONString(fscComOrderListPageQueryBusiReqBO));

        // A null response or empty page skips all enrichment below; the response is still built
        // from it and gets tab counts if asked.
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
        if (!Objects.isNull(fscComOrderListPageQueryBusiRspBO) && !CollectionUtils.isEmpty(fscComOrderListPageQueryBusiRspBO.getRows())) {
            // The page's order ids drive the batch lookups below, so most mappers are queried once
            // per page rather than per row.
            List<Long> fscOrderIdList = new ArrayList<>();
            fscComOrderListPageQueryBusiRspBO.getRows().forEach(e ->{
                fscOrderIdList.add(e.getFscOrderId());
            });
            FscOrderExtPO fscOrderExtPO=new FscOrderExtPO();
            fscOrderExtPO.setFscOrderIds(fscOrderIdList);
            List<FscOrderExtPO> fscOrderExtPOList=fscOrderExtMapper.getList(fscOrderExtPO);
            // 为了获取业务单元settleId
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderIds(fscOrderIdList);
            List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);

            // 处理应付单的验收方式
            List<String> shouldPayNoList = new ArrayList<>();
            Map<String, String> fscShouldPayPOMap = new HashMap<>();
            // 获取应付单id
            fscComOrderListPageQueryBusiRspBO.getRows().forEach(x -> {
                // Only should-pay methods 2 and 0 with a bill number need the inspection
                // execution.
                if(x.getShouldPayMethod() != null && (x.getShouldPayMethod() == 2 || x.getShouldPayMethod() == 0) && x.getShouldPayNo() != null){
                    shouldPayNoList.add(x.getShouldPayNo());
                }
            });
            if(!CollectionUtils.isEmpty(shouldPayNoList)) {
                FscOrderPayItemPO fscShouldPayPO = new FscOrderPayItemPO();
                fscShouldPayPO.setShouldPayNoList(shouldPayNoList);
                fscShouldPayPO.setFscOrderIds(fscOrderIdList);
                List<FscOrderPayItemPO> list = fscOrderPayItemMapper.getFscOrderInspList(fscShouldPayPO);
                if(!CollectionUtils.isEmpty(list)) {
                    fscShouldPayPOMap = new HashMap<>();
                    for(FscOrderPayItemPO orderPayItemPO: list) {
                        // Keys join order id and should-pay id with "|", e.g. order 101 and bill 7
                        // give "101|7". The row lookup later builds the same key, and a repeated
                        // key keeps the last value.
                        fscShouldPayPOMap.put(String.valueOf(orderPayItemPO.getFscOrderId()) + "|" +  orderPayItemPO.getShouldPayId(),
                                orderPayItemPO.getInspExecution());
                    }
                }
            }

                // 销售单退票单后的退票信息
            for (FscComOrderListBO row : fscComOrderListPageQueryBusiRspBO.getRows()) {
                // A malformed refund JSON is only logged, leaving refundBOS unset for that row so
                // the page still returns.
                if (!StringUtils.isEmpty(row.getRefundInfoStr())){
                    try {
                        List<FscComOrderListRefundBO> refundBOS = JSONObject.parseArray(row.getRefundInfoStr(),FscComOrderListRefundBO.class);
                        row.setRefundBOS(refundBOS);
                    } catch (Exception e) {
                        log.error("转换退票单信息异常"+e.getMessage());
                    }
                }
            }

            // 获取合同ID
            List<Long> contractIdList = new ArrayList<>();
            // Ids are taken from every row, nulls included, so on a non-empty page the list is
            // never empty; the contract query therefore always runs and its response is non-null
            // afterwards, which later code relies on.
            fscComOrderListPageQueryBusiRspBO.getRows().forEach(e -> {
                contractIdList.add(e.getContractId());
            });
            ContractAbatchQryCodeAbilityRspBO contractAbatchQryCodeAbilityRspBO = null;
            if(!CollectionUtils.isEmpty(contractIdList)) {
                // 遍历执行合同查询
                ContractAbatchQryCodeAbilityReqBO contractReqBO = new ContractAbatchQryCodeAbilityReqBO();
                contractReqBO.setContractId(contractIdList);
                contractAbatchQryCodeAbilityRspBO =
                        contractAbatchQryCodeAbilityService.qryContractCodeList(contractReqBO);
                if (contractAbatchQryCodeAbilityRspBO == null
                        || !"0".equals(contractAbatchQryCodeAbilityRspBO.getRespCode())) {
                    // A null response or any code but "0" fails the whole list query with code
                    // "8888".
                    throw new BusinessException("8888", "查询合同编码报错");
                }
            }
            //当全部订单选项卡或点击条件查询时，存在非中台下单供方，并且支持展示该列
            if ("2".equals(String.valueOf(reqBO.getOrderSource())) || "1".equals(String.valueOf(reqBO.getOrderSource()))) {
                // orderSource is compared by text, so a null source matches neither 1 nor 2 and
                // these totals are not filled.
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderIdList(fscOrderIdList);
                List<FscOrderItemPO> listWithGroupFscOrderId = fscOrderItemMapper.getListWithGroupFscOrderId(fscOrderItemPO);
                //获取核销金额合计
                FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                fscOrderWriteRelationPO.setFscOrderIdList(fscOrderIdList);
                List<FscOrderWriteRelationPO> listGroupFscOrderId = fscOrderWriteRelationMapper.getListGroupFscOrderId(fscOrderWriteRelationPO);
                //获取发票不含税金额合计，税额合计
                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setFscOrderIds(fscOrderIdList);
                List<FscInvoicePO> sumByFscOrderIdGroupBy = fscInvoiceMapper.getSumByFscOrderIdGroupBy(fscInvoicePO);
                // Each row scans every grouped list and takes values from the entry with the same
                // fscOrderId; if a list held two entries for one order, the later one wins. Rows
                // without a match keep their existing totals.
                fscComOrderListPageQueryBusiRspBO.getRows().forEach(e ->{
                    //采购单不含税金额合计
                    if (!CollectionUtils.isEmpty(listWithGroupFscOrderId)) {
                        listWithGroupFscOrderId.forEach(itemPO -> {
                            if (itemPO.getFscOrderId().equals(e.getFscOrderId())) {
                                e.setTotalPurchaseUntaxAmt(itemPO.getPurchaseUntaxAmt());
                            }
                        });
                    }
                    //销售单核销金额合计
                    if (!CollectionUtils.isEmpty(listGroupFscOrderId)) {
                        listGroupFscOrderId.forEach(writeRelationPO -> {
                            if (writeRelationPO.getFscOrderId().equals(e.getFscOrderId())) {
                                e.setTotalWriteOffAmount(writeRelationPO.getWriteOffAmount());
                            }
                        });
                    }
                    //不含税合计，税额合计
                    if (!CollectionUtils.isEmpty(sumByFscOrderIdGroupBy)) {
                        sumByFscOrderIdGroupBy.forEach(invoicePO -> {
                            if (invoicePO.getFscOrderId().equals(e.getFscOrderId())) {
                                e.setTotalUntaxAmount(invoicePO.getUntaxAmt());
                                e.setTotalTaxAmount(invoicePO.getTaxAmt());
                            }
                        });
                    }
                });
            }
            // 自营中台订单
            if ("2".equals(String.valueOf(reqBO.getOrderSource()))) {
                // The state text map depends on makeType and receiveType together; other
                // combinations use an empty map, leaving orderStateStr as searched except for the
                // invoicing rule below.
                Map<String, String> orderStateMap;
                if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_OPER_ECOM_UP_SETTLE_ALL_ORDER_STATE");
                }else if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_OPER_ECOM_DOWN_SETTLE_ALL_ORDER_STATE");
                }else {
                    orderStateMap = new HashMap<>();
                }
                //单独处理下原采购订单状态
                Map<String, String> purOrderState = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_ECOM_DOWN_SETTLE_ALL_ORDER_STATE_CENTER");
                fscComOrderListPageQueryBusiRspBO.getRows().forEach(row -> {
                    // Pay type text comes from FscEnum by the pay type's text.
                    row.setPayTypeStr(FscEnum.fscPayType.getName(String.valueOf(row.getPayType())));
                    // For makeType OPERTION a TO_BE_INVOICED row always shows the
                    // invoicing-to-be-confirmed text, ahead of the dictionary map.
                    if(FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscBillStatus.TO_BE_INVOICED.getCode().equals(row.getOrderState())){
                        row.setOrderStateStr(FscBillStatus.INVOICING_TO_BE_CONFIRM.getDescr());
                    }else if (!CollectionUtils.isEmpty(orderStateMap) && !StringUtils.isEmpty(orderStateMap.get(String.valueOf(row.getOrderState())))){
                        row.setOrderStateStr(orderStateMap.get(String.valueOf(row.getOrderState())));
                    }
                    // A row already showing "已过账" keeps it; others take text keyed by orderState,
                    // not purOrderState, and only when the dictionary has a non-empty entry.
                    if (!"已过账".equals(row.getPurOrderStateStr())) {
                        if (!CollectionUtils.isEmpty(purOrderState) && !StringUtils.isEmpty(purOrderState.get(String.valueOf(row.getOrderState())))) {
                            row.setPurOrderStateStr(purOrderState.get(String.valueOf(row.getOrderState())));
                        }
                    }
                    // unifyDeptId is copied from the extension row with the same order id; rows
                    // without one keep their value.
                    if (!CollectionUtils.isEmpty(fscOrderExtPOList)){
                        fscOrderExtPOList.stream().forEach(fscOrderExt->{
                            if(fscOrderExt.getUnifyDeptId()!=null && fscOrderExt.getFscOrderId().equals(row.getFscOrderId())){
                                row.setUnifyDeptId(fscOrderExt.getUnifyDeptId());
                            }
                        });
                    }
                });
            }else{
                // Rows not from source 2 get purchase state text by trade mode instead of by make
                // and receive type.
                Map<String, String> purOrderStateMatching = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MATCH_SETTLE_ORDER_STATE_TY");
                Map<String, String> purTradeOrderListState = fscDictionaryBusiService.queryBypCodeBackMap("FSC_OPER_DOWN_TRADE_AGREE_SUBMIT_SETTLE_ORDER_STATE");
                Map<String, String> finalFscShouldPayPOMap = fscShouldPayPOMap;
                ContractAbatchQryCodeAbilityRspBO finalContractAbatchQryCodeAbilityRspBO = contractAbatchQryCodeAbilityRspBO;
                fscComOrderListPageQueryBusiRspBO.getRows().forEach(e -> {
                    contractIdList.add(e.getFscOrderId());
                });
                fscComOrderListPageQueryBusiRspBO.getRows().forEach(e ->{
                    //运营侧采购单，自销订单，非运营商下单供方，单独处理状态字段，默认从运营侧查值
                    if(FscConstants.FscBusiModel.MATCHING.equals(e.getTradeMode()) &&(e.getSupplierId()==null||(!e.getSupplierId().equals(operationSupId)))){
                        // MATCHING rows with no supplier or a supplier other than operationSupId
                        // take the matching-dictionary text, which becomes null when the code is
                        // not in it.
                        e.setPurOrderStateStr(purOrderStateMatching.get(String.valueOf(e.getOrderState())));
                    }
                    //如果是超市采购单，显示原采购订单查询只看见季度框架、特殊项目的
                    if(FscConstants.FscBusiModel.TRADE.equals(e.getTradeMode())){
                        // TRADE rows take text from the trade dictionary, null when the state is
                        // missing.
                        e.setPurOrderStateStr(purTradeOrderListState.get(String.valueOf(e.getOrderState())));
                    }
                    if (!CollectionUtils.isEmpty(fscOrderExtPOList)){
                        fscOrderExtPOList.stream().forEach(fscOrderExt->{
                            if(fscOrderExt.getUnifyDeptId()!=null && fscOrderExt.getFscOrderId().equals(e.getFscOrderId())){
                                e.setUnifyDeptId(fscOrderExt.getUnifyDeptId());
                            }
                        });
                    }
                    // 处理应付单的验收方式
                    if (!CollectionUtils.isEmpty(finalFscShouldPayPOMap) && !ObjectUtils.isEmpty(e.getFscOrderId()) && !ObjectUtils.isEmpty(e.getShouldPayId())){
                        // Inspection execution is filled only when the map found anything and the
                        // row has both ids.
                        e.setInspExecution(finalFscShouldPayPOMap.get(e.getFscOrderId() + "|" + e.getShouldPayId()));
                    }
                    //如果合同id集合不为空,封装合同名
                    if (!CollectionUtils.isEmpty(finalContractAbatchQryCodeAbilityRspBO.getRows())) {
                        // The contract response is always present here because the query ran for
                        // this non-empty page; the name comes from the last contract with the same
                        // id.
                        finalContractAbatchQryCodeAbilityRspBO.getRows().stream().forEach(contractAbatchQryCodeBO -> {
                            if (contractAbatchQryCodeBO.getContractId() != null && contractAbatchQryCodeBO.getContractId().equals(e.getContractId())) {
                                e.setContractName(contractAbatchQryCodeBO.getContractName());
                            }
                        });
                    }
                    //封装业务单元id
                    if (!CollectionUtils.isEmpty(fscOrderPayItemPOList)) {
                        // settleId comes from a pay item of the order with a non-null settleId,
                        // the last one found winning.
                        fscOrderPayItemPOList.stream().forEach(fscOrderPayItem -> {
                            if (fscOrderPayItem.getSettleId() != null && fscOrderPayItem.getFscOrderId() != null && fscOrderPayItem.getFscOrderId().equals(e.getFscOrderId())) {
                                e.setSettleId(fscOrderPayItem.getSettleId());
                            }
                        });
                    }

                });
            }


            List<FscOrderItemPO> listWithGroupFscOrderId2 = null;
            // Leave-invoice totals are loaded only when orderFlows include engineering invoices
            // and the tab is 20021 or 20022; a null tabId matches neither.
            if(reqBO.getOrderFlows() != null && reqBO.getOrderFlows().contains(FscOrderFlowEnum.ENGINEERING_INVOICE.getCode())
                    && Arrays.asList(20022, 20021).contains(reqBO.getTabId())){
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderIdList(fscOrderIdList);
                 listWithGroupFscOrderId2 = fscOrderItemMapper.getListWithGroupFscOrderId(fscOrderItemPO);
            }

            List<FscOrderItemPO> finalListWithGroupFscOrderId = listWithGroupFscOrderId2;
            // This final pass applies to every row regardless of order source.
            fscComOrderListPageQueryBusiRspBO.getRows().forEach(e ->{
                //处理共享入账订单状态
                if(FscConstants.SettlePlatform.FINANCE.equals(e.getSettlePlatform()) && FscConstants.FscInvoiceOrderState.BILL_SIGN_PASS.equals(e.getOrderState())){
                    //合同签章通过+共享入账 未推送、推送失败
                    if(FscConstants.FscPushStatus.FAIL.equals(e.getPushFinanceStatus())){
                        // Finance-settled rows in BILL_SIGN_PASS are split by push status: FAIL
                        // becomes FINANCE_PUSH_FAIL and NO_PUSH becomes FINANCE_NOT_PUSH, for both
                        // state and purchase state; any other status keeps the state and only
                        // shows "共享入账中".
                        e.setOrderState(FscConstants.FscInvoiceOrderState.FINANCE_PUSH_FAIL);
                        e.setPurOrderState(FscConstants.FscInvoiceOrderState.FINANCE_PUSH_FAIL);
                        e.setOrderStateStr("推送失败");
                        e.setPurOrderStateStr("推送失败");
                    }else if(FscConstants.FscPushStatus.NO_PUSH.equals(e.getPushFinanceStatus())){
                        e.setOrderState(FscConstants.FscInvoiceOrderState.FINANCE_NOT_PUSH);
                        e.setPurOrderState(FscConstants.FscInvoiceOrderState.FINANCE_NOT_PUSH);
                        e.setOrderStateStr("未推送");
                        e.setPurOrderStateStr("未推送");
                    }else {
                        e.setOrderStateStr("共享入账中");
                        e.setPurOrderStateStr("共享入账中");
                    }
                }
                // Every row's backRemark is replaced by its external refund reason, null included.
                e.setBackRemark(e.getExtRefundReason());
                //处理工程订单的字段逻辑
                if(FscOrderFlowEnum.ENGINEERING_INVOICE.getCode().equals(e.getOrderFlow())){
                    if(null != e.getBusinessType()){
                        // This dictionary is queried again for each engineering row, as are the
                        // invoice-status and contract-type dictionaries below.
                        Map<String, String> businessTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");
                        e.setBusinessTypeStr(businessTypeMap.get(e.getBusinessType().toString()));
                        e.setBusinessTypeDesc(e.getBusinessTypeStr());
                    }
                    if(null != e.getOrderState()){
                        Map<String, String> invoiceStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_OPEN_INVOICE_STATUS");
                        // An invoice state missing from the dictionary keeps the text set earlier.
                        e.setOrderStateStr(null == invoiceStatusMap.get(e.getOrderState().toString()) ? e.getOrderStateStr() : invoiceStatusMap.get(e.getOrderState().toString()));
                    }
                    // 填充合同信息
                    FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
                    fscOrderRelationPo.setFscOrderId(e.getFscOrderId());
                    // One relation query per engineering invoice row.
                    List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPo);
                    if(!CollectionUtils.isEmpty(list)){
                        // Numbers and names are de-duplicated through a set, so their order is not
                        // defined, and blanks collapse into one empty entry. Example: numbers
                        // "C1", "C1" and null give the set {"C1", ""}, joined as "C1," or ",C1".
                        e.setContractNo(String.join(",", list.stream().map(f ->
                                StringUtils.isEmpty(f.getContractNo()) ? "" : f.getContractNo()).collect(Collectors.toSet())));
                        e.setContractName(String.join(",", list.stream().map(f ->
                                StringUtils.isEmpty(f.getContractName()) ? "" : f.getContractName()).collect(Collectors.toSet())));

                        // Contract types are looked up by contractCategory; a category missing
                        // from the dictionary contributes an empty entry.
                        Map<String, String> contractTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_CONTRACT_TYPE");
                        e.setContractTypeStr(String.join(",", list.stream().map(f ->
                                        StringUtils.isEmpty(contractTypeMap.get(f.getContractCategory())) ? "" : contractTypeMap.get(f.getContractCategory())).collect(Collectors.toSet())));

                        // Relation rows are copied by field name into contract info objects
                        // through JSON.
                        List<FscFinanceContractInfoBO> contractList = JSON.parseArray(JSON.toJSONString(list),FscFinanceContractInfoBO.class);

                        e.setContractList(contractList);;
                    }
                    // contractTypeDesc is set even when the order has no relations, copying
                    // whatever contractTypeStr the row already had.
                    e.setContractTypeDesc(e.getContractTypeStr());

                    if (!CollectionUtils.isEmpty(finalListWithGroupFscOrderId)) {
                        finalListWithGroupFscOrderId.forEach(itemPO -> {
                            if (itemPO.getFscOrderId().equals(e.getFscOrderId())) {
                                // The matching total is rounded half up to two places, e.g. 10.005
                                // becomes 10.01; it is filled only when the tab condition above
                                // loaded the list.
                                e.setLeaveInvoiceAmtTotal(itemPO.getContractLeaveInvoiceAmtTotal().setScale(2, BigDecimal.ROUND_HALF_UP));
                            }
                        });
                    }
                }
                if(FscOrderFlowEnum.ENGINEERING_PAY.getCode().equals(e.getOrderFlow()) && FscConstants.FscPayOrderState.CANCEL.equals(e.getOrderState()) && FscConstants.AuditStatus.AUDIT_REJECT.equals(e.getAuditStatus())){
                    // A cancelled engineering payment rejected in audit shows "审批驳回" in place of
                    // any earlier state text.
                    e.setOrderStateStr("审批驳回");
                }
            });


        }

        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
        //查询订单列表数量
        if (!CollectionUtils.isEmpty(reqBO.getTabIds())){
            // Tab counts need tabIds; dealConTabCounts further requires confTabBOList and reuses
            // the search request, overwriting its state filter.
            dealConTabCounts(rspBO, fscComOrderListPageQueryBusiReqBO, reqBO);
        }

        // This call matches the overload that takes the search response first, and it keeps the
        // tab counts already set on rspBO.
        return transFscComOrderListQueryAbilityRspBO(fscComOrderListPageQueryBusiRspBO, rspBO);
    }


    /**
     * Purchase state filters TY_BUSI_AUDIT and TY_BUSI_AUDIT_REJECT also pull in BILL_APPLY and
     * BILL_REFUSE. The list is extended in place without removing duplicates, e.g. [TY_BUSI_AUDIT]
     * becomes [TY_BUSI_AUDIT, BILL_APPLY]; a null or empty list is left alone.
     */
    private void parsePurchaseOrderStates(FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO) {
        if(CollectionUtils.isEmpty(fscComOrderListPageQueryBusiReqBO.getPurOrderStates())){
            return;
        }
        //对应的公共订单状态才能过滤掉
        if(fscComOrderListPageQueryBusiReqBO.getPurOrderStates().contains(FscConstants.FscInvoiceOrderState.TY_BUSI_AUDIT)){
            fscComOrderListPageQueryBusiReqBO.getPurOrderStates().add(FscConstants.FscInvoiceOrderState.BILL_APPLY);
        }
        if(fscComOrderListPageQueryBusiReqBO.getPurOrderStates().contains(FscConstants.FscInvoiceOrderState.TY_BUSI_AUDIT_REJECT)){
            fscComOrderListPageQueryBusiReqBO.getPurOrderStates().add(FscConstants.FscInvoiceOrderState.BILL_REFUSE);
        }
    }

    /**
     * Paging defaults to zero, and when the search response is null the rows stay unset. The code
     * is always "0000"; the search service's own code is not copied. rspBO is passed in so tab
     * counts set earlier survive.
     */
    private FscComOrderListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO, FscComOrderListQueryAbilityRspBO rspBO) {
        rspBO.setPageNo(0);
        rspBO.setTotal(0);
        rspBO.setRecordsTotal(0);
        if (fscComOrderListPageQueryBusiRspBO != null) {
            rspBO.setPageNo(fscComOrderListPageQueryBusiRspBO.getPageNo());
            rspBO.setTotal(fscComOrderListPageQueryBusiRspBO.getTotal());
            rspBO.setRecordsTotal(fscComOrderListPageQueryBusiRspBO.getRecordsTotal());
            rspBO.setRows(fscComOrderListPageQueryBusiRspBO.getRows());
            rspBO.setOvertimeCount(fscComOrderListPageQueryBusiRspBO.getOvertimeCount());
            rspBO.setWillOvertimeCount(fscComOrderListPageQueryBusiRspBO.getWillOvertimeCount());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Counts are built only when confTabBOList is non-empty. isQueryTab marks the second search as
     * a tab count query, and orderStates is replaced by the union of every tab's states, e.g.
     * "10,20" and "20,30" give [10, 20, 30].
     */
    private void dealConTabCounts(FscComOrderListQueryAbilityRspBO rspBO, FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO,
                                  FscComOrderListQueryAbilityReqBO reqBO) {
        if (!CollectionUtils.isEmpty(reqBO.getConfTabBOList())){
            //置标，是否做选项卡查询
            fscComOrderListPageQueryBusiReqBO.setIsQueryTab(true);
            //选项卡里封装状态集合
            List<Integer> statueList = new ArrayList<>();
            for (FscGetStateListOfConfTabBO confTabBO : reqBO.getConfTabBOList()) {
                String statueStr = confTabBO.getStatusCode();
                if(org.apache.commons.lang.StringUtils.isNotBlank(statueStr)){
                    // Each code must be a plain integer; Integer.valueOf throws on spaces or other
                    // text, failing the request.
                    String[] statue = statueStr.contains(",") ? statueStr.split(",") : new String[]{statueStr};
                    for (String state : statue) {
                        statueList.add(Integer.valueOf(state));
                    }
                }
            }
            // distinct keeps the order of first occurrence.
            fscComOrderListPageQueryBusiReqBO.setOrderStates(statueList.stream().distinct().collect(Collectors.toList()));
            //调用es查询订单选项卡集合
            FscComOrderListPageQueryBusiRspBO esQryOrderListRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
            //封装订单选项卡数据
            transOrderTabInfo(esQryOrderListRspBO, rspBO, reqBO.getConfTabBOList());
        }
    }

    /**
     * Builds one count per configured tab in confTabBOList order. A state key from the search's
     * tabCountsMap is added when its text appears anywhere in the tab's statusCode, tested with
     * String.contains. Example: statusCode "10,20" with counts {"10": 3, "20": 4, "30": 5} gives
     * 7.
     */
    private void transOrderTabInfo(FscComOrderListPageQueryBusiRspBO esQryOrderListRspBO, FscComOrderListQueryAbilityRspBO rspBO,
                                   List<FscGetStateListOfConfTabBO> confTabBOList) {
        List<FscTabsNumberInfoBO> saleTabCountList = new ArrayList<>();
        Map<String, Integer> tabCountsMap = esQryOrderListRspBO.getTabCountsMap();
        Set<String> countsList = tabCountsMap.keySet();
        for (FscGetStateListOfConfTabBO tabBO : confTabBOList) {
            FscTabsNumberInfoBO tabsNumberQueryBO = new FscTabsNumberInfoBO();
            tabsNumberQueryBO.setTabId(tabBO.getTabId() + "");
            tabsNumberQueryBO.setTabName(tabBO.getTabName());
            int tabsCount = 0;
            for (String x : countsList) {
                if (tabBO.getStatusCode().contains(x)) {
                    tabsCount += tabCountsMap.get(x);
                }
            }
            tabsNumberQueryBO.setTabsCount(tabsCount);
            saleTabCountList.add(tabsNumberQueryBO);
        }
        rspBO.setTabCountList(saleTabCountList);
    }

    @Autowired
    private CrcQryCorporationListAbilityService crcQryCorporationListAbilityService;

    /**
     * Order-create-source dictionary, read per tenant by the row-formatting overload that takes
     * reqBO first.
     */
    @Autowired
    private UocProDictionaryService uocProDictionaryService;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    /**
     * Finds pay orders by invoice number, code, state or amount for validParam.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Loads every payment-behalf configuration used to append behalf payer names.
     */
    @Autowired
    private CrcQryAllPaymentBehalfListAbilityService crcQryAllPaymentBehalfListAbilityService;

    /**
     * Queried per row for the payee account type, and per candidate behalf unit to check for a
     * valid account.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * Provides write-off memos for paid orders.
     */
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;

    /**
     * Service-fee adjustment history for monthly service-fee rows.
     */
    @Autowired
    private FscOrderAdjustProcessMapper fscOrderAdjustProcessMapper;

    /**
     * Attachments of service-fee adjustments.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Returns write-off records linked to settlement orders for tab "35021".
     */
    @Autowired
    private FscQryOutPayInfoBusiService fscQryOutPayInfoBusiService;

    @Value("${secondOrgId.writeOff:794261675996319744}")
    private String secondOrgIdWriteOff;

    /**
     * 出参格式转化
     */
    private FscComOrderListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComOrderListQueryAbilityReqBO reqBO, FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO) {
        // 统一付款主体查询
        CrcQryAllPaymentBehalfListAbilityReqBO crcQryPaymentBehalfAbilityReqBO = new CrcQryAllPaymentBehalfListAbilityReqBO();
        // The payment-behalf configuration is loaded once per page with an empty request and
        // shared by every row.
        CrcQryAllPaymentBehalfListAbilityRspBO crcQryAllPaymentBehalfListAbilityRspBO = crcQryAllPaymentBehalfListAbilityService.qryAllPaymentBehalfList(crcQryPaymentBehalfAbilityReqBO);
        log.info("代付配置查询出参:{}", JSON.toJSONString(crcQryAllPaymentBehalfListAbilityRspBO));
        // Any response code other than "0000" aborts the whole query.
        if (!"0000".equals(crcQryAllPaymentBehalfListAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("代付单位查询错误");
        }
        // Only entries with isDel 0 are used when matching payers below.
        List<CfcUniteParamBO> allCfcUniteParamList = crcQryAllPaymentBehalfListAbilityRspBO.getCfcUniteParamBOS().stream().filter(o -> o.getIsDel().equals(Integer.parseInt("0"))).collect(Collectors.toList());
        // Paging is copied before the empty-page check, so an empty page still reports its totals.
        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
        rspBO.setPageNo(fscComOrderListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComOrderListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComOrderListPageQueryBusiRspBO.getRecordsTotal());
        // Dictionary maps are keyed by code strings, so numeric states are passed through
        // String.valueOf before lookup. A missing code leaves the display text null.
        Map<String, String> syncStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SYNC_STATE", reqBO.getSysTenantId());
        Map<String, String> approvalStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
        Map<String, String> payStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_UOC_PAY_STATUS", reqBO.getSysTenantId());
        Map<String, String> accountNoType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAYEE_ACCOUNT_TYPE", reqBO.getSysTenantId());
        Map<String, String> checkStatus = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_CHECK_STATUS", reqBO.getSysTenantId());
        //核销状态
        Map<String, String> writeOffFlag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_OFF_FLAG", reqBO.getSysTenantId());
        Map<String, String> payOrderState = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAY_ORDER_STATE", reqBO.getSysTenantId());
        Map<String, String> reApplyInvoiceFlag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_RE_APPLY_INVOICE_FLAG", reqBO.getSysTenantId());
        //订单来源
        UocProDictionaryReqBO uocProDictionaryReqBO = new UocProDictionaryReqBO();
        uocProDictionaryReqBO.setSysTenantId(reqBO.getSysTenantId());
        uocProDictionaryReqBO.setPCode("ORDER_CREATE_SOURCE_TYPE");
        // Order source text comes from a separate dictionary service whose rows are turned into a
        // map below.
        UocProDictionaryRspBO uocProDictionaryRspBO = uocProDictionaryService.qryDic(uocProDictionaryReqBO);
        Map<String, String> sourceTypeMap = Collections.emptyMap();
        if (CollUtil.isNotEmpty(uocProDictionaryRspBO.getRows())) {
            // If the order-source dictionary has duplicate codes, the first description wins. With
            // no rows, sourceTypeMap stays empty and the source text becomes "".
            sourceTypeMap = uocProDictionaryRspBO.getRows().stream().collect(Collectors.toMap(UocProDictionaryRspDataBO::getCode, UocProDictionaryRspDataBO::getDescrip, (v1, v2) -> v1));
        }
        // Empty result pages return paging and the response code without rows. The dictionaries
        // above are still queried on this path.
        if (ObjectUtil.isEmpty(fscComOrderListPageQueryBusiRspBO.getRows())) {
            // This overload passes through the search service's code and description, unlike the
            // others, which always report "0000".
            rspBO.setRespCode(fscComOrderListPageQueryBusiRspBO.getRespCode());
            rspBO.setRespDesc(fscComOrderListPageQueryBusiRspBO.getRespDesc());
            return rspBO;
        }
        // Collects linked settlement order ids across all rows for the monthly report step after
        // the loop.
        List<Long> jsdIdList = new ArrayList<>();
        for (FscComOrderListBO fscComOrderListBO : fscComOrderListPageQueryBusiRspBO.getRows()) {
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getSyncState())) {
                fscComOrderListBO.setSyncStateStr(syncStateMap.get(String.valueOf(fscComOrderListBO.getSyncState())));
            }
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getInvoiceSyncState())) {
                // Invoice sync state shares the order sync-state dictionary.
                fscComOrderListBO.setInvoiceSyncStateStr(syncStateMap.get(String.valueOf(fscComOrderListBO.getInvoiceSyncState())));
            }

            if (!ObjectUtil.isEmpty(fscComOrderListBO.getTotalCharge())) {
                // Totals are rounded half-up to two places, e.g. 12.345 becomes 12.35.
                fscComOrderListBO.setTotalCharge(fscComOrderListBO.getTotalCharge().setScale(2, RoundingMode.HALF_UP));
            }
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getOrderState())) {
                // Approval text is keyed by orderState.
                fscComOrderListBO.setApprovalStateStr(approvalStateMap.get(String.valueOf(fscComOrderListBO.getOrderState())));
            }
            // 同步状态为空时默认未同步
            if (ObjectUtil.isEmpty(fscComOrderListBO.getOrderSyncState())) {
                // An empty sync state is set to UNSYNC with text "未同步", so it is never empty after
                // this; the stock-order sync state follows the same rule.
                fscComOrderListBO.setOrderSyncStateStr("未同步");
                fscComOrderListBO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.UNSYNC);
            }
            if (ObjectUtil.isEmpty(fscComOrderListBO.getStockOrderSyncState())) {
                fscComOrderListBO.setStockOrderSyncStateStr("未同步");
                fscComOrderListBO.setStockOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.UNSYNC);
            }
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getPayState())) {
                fscComOrderListBO.setPayStateStr(payStateMap.get(String.valueOf(fscComOrderListBO.getPayState())));
            }
            if(!ObjectUtil.isEmpty(fscComOrderListBO.getPayOrderState())){
                fscComOrderListBO.setPayOrderStateStr(payOrderState.get(String.valueOf(fscComOrderListBO.getPayOrderState())));
            }

            if (!ObjectUtil.isEmpty(fscComOrderListBO.getReApplyInvoiceFlag())) {
                fscComOrderListBO.setReApplyInvoiceFlagStr(reApplyInvoiceFlag.get(String.valueOf(fscComOrderListBO.getReApplyInvoiceFlag())));
            }
            // When no reapply text was resolved, the text for code "0" is used.
            if(ObjectUtil.isEmpty(fscComOrderListBO.getReApplyInvoiceFlagStr())){
                fscComOrderListBO.setReApplyInvoiceFlagStr(reApplyInvoiceFlag.get(String.valueOf("0")));
            }
            if (ObjectUtil.isNotEmpty(fscComOrderListBO.getOrderCreateSourceType())) {
                // An unknown source code shows "" rather than null.
                fscComOrderListBO.setOrderCreateSourceTypeStr(sourceTypeMap.getOrDefault(fscComOrderListBO.getOrderCreateSourceType(), ""));
            }
            // 拼接代付单位名称
            StringBuffer payerNameList = new StringBuffer();
            //获取本身数据的付款单位
            String behalfPayerName = fscComOrderListBO.getPayerName();
            // Behalf names come from the first active config whose relId matches the payer id or
            // the second-level org id and that has unfrozen entries. The break stops the search at
            // that config.
            for (CfcUniteParamBO cfcUniteParamBO : allCfcUniteParamList) {
                // Within one config the payer-id match is tried first; when it finds unfrozen
                // units it breaks before the second-org check is reached.
                if ((!ObjectUtil.isEmpty(fscComOrderListBO.getPayerId())) &&
                        cfcUniteParamBO.getRelId().equals(fscComOrderListBO.getPayerId().toString()) &&
                        cfcUniteParamBO.getIsDel().equals(Integer.parseInt("0"))) {

                    List<CfcPaymentBehalfBO> tempList = cfcUniteParamBO.getCfcPaymentBehalfBOS();
                    // Only behalf units whose freezeFlag equals CONFIG_STATUS_TO_PAY.NO are
                    // considered.
                    List<CfcPaymentBehalfBO> cfcPaymentBehalfBOList = tempList.stream().filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO)).collect(Collectors.toList());
                    if (!ObjectUtil.isEmpty(cfcPaymentBehalfBOList)) {
                        for (CfcPaymentBehalfBO it : cfcPaymentBehalfBOList) {
                            // Each behalf unit is listed only if it has a valid account in this
                            // tenant, which costs one account query per candidate.
                            boolean isOk = validAccountNo(it.getPaymentId(), reqBO.getSysTenantId());
                            if (isOk) {
                                // Every name gets a leading comma, so the payer name and behalf
                                // names read like "A,B,C".
                                payerNameList.append(",");
                                payerNameList.append(it.getPaymentName());
                            }
                        }
                        // The break happens even if no unit passes the account check, so the
                        // search can end with no names appended; a config whose units are all
                        // frozen does not stop it.
                        break;
                    }
                }
                // Same selection for the row's second-level org; it also runs on a config already
                // checked by payer id when that check found no unfrozen units.
                if (!ObjectUtil.isEmpty(fscComOrderListBO.getSecondOrgId())
                        && cfcUniteParamBO.getRelId().equals(fscComOrderListBO.getSecondOrgId().toString())
                        && cfcUniteParamBO.getIsDel().equals(Integer.parseInt("0"))) {
                    List<CfcPaymentBehalfBO> tempList = cfcUniteParamBO.getCfcPaymentBehalfBOS();
                    List<CfcPaymentBehalfBO> cfcPaymentBehalfBOList = tempList.stream().filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO)).collect(Collectors.toList());
                    if (!ObjectUtil.isEmpty(cfcPaymentBehalfBOList)) {
                        for (CfcPaymentBehalfBO it : cfcPaymentBehalfBOList) {
                            boolean isOk = validAccountNo(it.getPaymentId(), reqBO.getSysTenantId());
                            if (isOk) {
                                payerNameList.append(",");
                                payerNameList.append(it.getPaymentName());
                            }
                        }
                        break;
                    }
                }
            }
            // 代付名称拼接
            behalfPayerName = behalfPayerName + (ObjectUtil.isEmpty(payerNameList) ? "" : payerNameList.toString());
            // An empty buffer adds nothing, so rows without behalf units keep just their payer
            // name.
            fscComOrderListBO.setBehalfPayerName(behalfPayerName);

            // 收款方账户类型回显
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getPayeeBankAccount())) {
                // With an account number, the type comes from the first status-1 account of the
                // payee with that number in the tenant.
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setRecvSubLedgerAcctNo(fscComOrderListBO.getPayeeBankAccount());
                fscAccountPO.setOrgId(fscComOrderListBO.getPayeeId());
                fscAccountPO.setStatus(1);
                fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscAccountPO> fscAccountPO1 = fscAccountMapper.getList(fscAccountPO);
                if (!ObjectUtil.isEmpty(fscAccountPO1)) {
                    fscComOrderListBO.setAccountNoTypeStr(accountNoType.get(fscAccountPO1.get(0).getAccountNoType()));
                }
            } else {
                // Without one, the payee's first status-1 account supplies both the type text and
                // the displayed account number.
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setOrgId(fscComOrderListBO.getPayeeId());
                fscAccountPO.setStatus(1);
                fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscAccountPO> fscAccountPO1 = fscAccountMapper.getList(fscAccountPO);
                if (!ObjectUtil.isEmpty(fscAccountPO1)) {
                    fscComOrderListBO.setAccountNoTypeStr(accountNoType.get(fscAccountPO1.get(0).getAccountNoType()));
                    fscComOrderListBO.setPayeeBankAccount(fscAccountPO1.get(0).getRecvSubLedgerAcctNo());
                }
            }
            //核销报表
            if(fscComOrderListBO.getOrderState().equals(FscConstants.FscPayOrderState.PAIED)){
                // Paid orders show their non-empty write-off memos joined with ","; no items give
                // an empty string.
                FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                fscWriteOffItemPO.setFscOrderId(fscComOrderListBO.getFscOrderId());
                fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscWriteOffItemPO> fscWriteOffItemPOS = fscWriteOffItemMapper.getList(fscWriteOffItemPO);
                String memo = fscWriteOffItemPOS.stream().filter(o ->! ObjectUtil.isEmpty(o.getMemo()))
                        .map(FscWriteOffItemPO::getMemo).collect(Collectors.joining(","));
                fscComOrderListBO.setWriteOffMemo(memo);
            }
            // 未开通监管账户提示
            if ("3".equals(fscComOrderListBO.getAccountNoType())){
                // Account type is compared as the string "3".
                fscComOrderListBO.setAccountNoTypePrompt("供应商未开通监管账户，由采购员自行与供应商确认收款情况，系统在到账60天后默认已付款");
            }
            // Header fields come from the first write-off item and overwrite the memo built above.
            // Item texts are only mapped when the item has a status.
            if(ObjectUtil.isNotEmpty(fscComOrderListBO.getWriteOffItemList())){
                fscComOrderListBO.setTradeDateTime(fscComOrderListBO.getWriteOffItemList().get(0).getTradeDateTime());
                fscComOrderListBO.setBankTradeSeq(fscComOrderListBO.getWriteOffItemList().get(0).getBankTradeSeq());
                fscComOrderListBO.setFileName(fscComOrderListBO.getWriteOffItemList().get(0).getFileName());
                fscComOrderListBO.setShouldPayNo(fscComOrderListBO.getWriteOffItemList().get(0).getShouldPayNo());
                fscComOrderListBO.setWriteOffMemo(fscComOrderListBO.getWriteOffItemList().get(0).getWriteOffMemo());
                fscComOrderListBO.getWriteOffItemList().forEach(bo -> {
                    if(bo.getStatus() != null){
                        // checkStatus is keyed by the status as text; items without a status keep
                        // all three texts unset.
                        bo.setStatusStr(checkStatus.getOrDefault(Integer.toString(bo.getStatus()), null));
                        bo.setAccountNoTypeStr(accountNoType.getOrDefault(bo.getAccountNoType(), null));
                        bo.setWriteOffFlagStr(writeOffFlag.getOrDefault(bo.getWriteOffFlag(), null));
                    }
                });
                // This runs after the mapping loop so that the first item's flag text is already
                // filled in.
                fscComOrderListBO.setWriteOffFlagStr(fscComOrderListBO.getWriteOffItemList().get(0).getWriteOffFlagStr());
            }
            // Service-fee adjustment details are loaded only when the query is by fscOrderNo and
            // the row is a monthly service fee.
            if(ObjectUtil.isNotEmpty(reqBO.getFscOrderNo()) && FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscComOrderListBO.getOrderFlow())){
                getServiceFeeAdjustInfo(fscComOrderListBO);
            }
            // Operation-received invoices show the order's tenant instead of the request tenant.
            if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscComOrderListBO.getReceiveType())
                    && FscConstants.OrderFlow.INVOICE.equals(fscComOrderListBO.getOrderFlow())){
                fscComOrderListBO.setSysTenantId(fscComOrderListBO.getOrderSysTenantId());
                fscComOrderListBO.setSysTenantName(fscComOrderListBO.getOrderSysTenantName());
            }
            if(ObjectUtil.isNotEmpty(fscComOrderListBO.getFscOrderInfoList())){
                // Lists are joined with a full-width comma "，".
                fscComOrderListBO.setJskOrderNoStr(fscComOrderListBO.getFscOrderInfoList().stream().map(FscOrderBO::getOrderNo).collect(Collectors.joining("，")));
                // Linked ids from every row are gathered, duplicates included, for one batch
                // out-pay query.
                jsdIdList.addAll(fscComOrderListBO.getFscOrderInfoList().stream().map(FscOrderBO::getFscOrderId).collect(Collectors.toList()));
            }
            if(ObjectUtil.isNotEmpty(fscComOrderListBO.getOrderNo())){
                // Both number lists use the same full-width separator as jskOrderNoStr.
                fscComOrderListBO.setOrderNoStr(fscComOrderListBO.getOrderNo().stream().collect(Collectors.joining("，")));
            }
            if(ObjectUtil.isNotEmpty(fscComOrderListBO.getExtOrderNoList())){
                fscComOrderListBO.setExtOrderNoListStr(fscComOrderListBO.getExtOrderNoList().stream().collect(Collectors.joining("，")));
            }
        }
        //结算单查询月报数据时,查询被核销到此结算单的核销记录
        if("35021".equals(reqBO.getTabId()) && ObjectUtil.isNotEmpty(jsdIdList)){
            // Runs only for tab "35021" with at least one linked settlement order, using one query
            // for the whole page.
            FscQryOutPayInfoBusiReqBO outPayReqBO = new FscQryOutPayInfoBusiReqBO();
            outPayReqBO.setFscOrderIdS(jsdIdList);
            FscQryOutPayInfoBusiRspBO outPayInfoBusiRspBO = fscQryOutPayInfoBusiService.qryOutPayInfo(outPayReqBO);
            if(null != outPayInfoBusiRspBO && ObjectUtil.isNotEmpty(outPayInfoBusiRspBO.getWritOffMemoList())){
                // Groups by fscOrderId so each linked settlement order can look up its own
                // write-off records.
                Map<Long, List<FscQryOutPayInfoBusiBO>> jsdOutPayMap = outPayInfoBusiRspBO.getWritOffMemoList().stream().collect(Collectors.groupingBy(FscQryOutPayInfoBusiBO::getFscOrderId));
                // Rows without linked settlement orders only get the shorName default.
                for (FscComOrderListBO fscComOrderListBO : fscComOrderListPageQueryBusiRspBO.getRows()) {
                    if(ObjectUtil.isNotEmpty(fscComOrderListBO.getFscOrderInfoList())){
                        List<FscQryOutPayInfoWriteOffBO> writOffMemoList = new ArrayList<>();
                        // Caps the write-off entries per row at three across all linked settlement
                        // orders. i starts from the list's current size, each added entry raises
                        // it, and nothing is added once i passes 2. For example, if the first
                        // order has one entry and the second has four, the list ends with 1 + 2 =
                        // 3.
                        fscComOrderListBO.getFscOrderInfoList().forEach(bo ->{
                            List<FscQryOutPayInfoWriteOffBO> writeOffBOList = new ArrayList<>();
                            writeOffBOList.addAll(FscRu.jsl(jsdOutPayMap.get(bo.getFscOrderId()),FscQryOutPayInfoWriteOffBO.class));
                            int i = writOffMemoList.size();
                            if(i > 2){
                                // This return only ends the lambda for the current settlement
                                // order, so forEach moves on to the next one. That order is then
                                // skipped by the same size check.
                                return;
                            }
                            for (FscQryOutPayInfoWriteOffBO fscQryOutPayInfoWriteOffBO : writeOffBOList) {
                                if(i <= 2){
                                    // Every kept entry and its payment records are labelled "已付款".
                                    fscQryOutPayInfoWriteOffBO.setOutPayStateStr("已付款");
                                    if(ObjectUtil.isNotEmpty(fscQryOutPayInfoWriteOffBO.getRecordList())){
                                        fscQryOutPayInfoWriteOffBO.getRecordList().forEach(recordbo ->{
                                            recordbo.setRecordPayStateStr("已付款");
                                        });
                                    }
                                    writOffMemoList.add(fscQryOutPayInfoWriteOffBO);
                                    i ++;
                                }else{
                                    // Once three entries are held, the rest of this settlement
                                    // order's entries are skipped.
                                    return;
                                }
                            }
                        });
                        // The list is set even when empty, that is, when no linked order had
                        // records.
                        fscComOrderListBO.setWritOffMemoList(writOffMemoList);
                    }
                    // shorName is defaulted to "-" only inside this monthly-report branch. Other
                    // tabs can still return it empty.
                    if(ObjectUtil.isEmpty(fscComOrderListBO.getShorName())){
                        fscComOrderListBO.setShorName("-");
                    }
                }
            }
        }
        // Rows are the search rows changed in place above.
        rspBO.setRows(fscComOrderListPageQueryBusiRspBO.getRows());
        rspBO.setRespCode(fscComOrderListPageQueryBusiRspBO.getRespCode());
        rspBO.setRespDesc(fscComOrderListPageQueryBusiRspBO.getRespDesc());
        return rspBO;
    }

    /**
     * Normalises the request in place before the ES query. isSelect is reset to false and only
     * turned on by an invoice filter. fscOrderIds is always replaced with a non-null list that
     * merges the caller's ids with ids found by invoice.
     */
    private void validParam(FscComOrderListQueryAbilityReqBO abilityReqBO) {
        abilityReqBO.setIsSelect(false);
        // 如果按单据查询(fscOrderIds，fscOrderId，fscOrderNo，acceptOrderNo，busiObjectNoS)直接放行
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds()) && null == abilityReqBO.getFscOrderId() && StringUtils.isEmpty(abilityReqBO.getFscOrderNo()) && StringUtils.isEmpty(abilityReqBO.getAcceptOrderNo()) && CollectionUtils.isEmpty(abilityReqBO.getBusiObjectNoS())) {
            // Without any document key the request must name its orderFlows; code 191000 reports
            // each missing input.
            if (CollectionUtils.isEmpty(abilityReqBO.getOrderFlows())) {
                throw new FscBusinessException("191000", "入参orderFlows为空");
            }
            // 付款单必传付款状态及应付单类型
            if (abilityReqBO.getOrderFlows().contains(FscConstants.OrderFlow.PAY)) {
                // A PAY flow additionally needs orderStates and shouldPayTypes.
                if (CollectionUtils.isEmpty(abilityReqBO.getOrderStates())) {
                    throw new FscBusinessException("191000", "入参orderStates为空");
                }
                if (CollectionUtils.isEmpty(abilityReqBO.getShouldPayTypes())) {
                    throw new FscBusinessException("191000", "入参shouldPayTypes为空");
                }
            }
        }

        // Starts from the caller's ids so invoice matches add to them rather than replace them.
        List<Long> payOrderIds = new ArrayList<>();
        if (!ObjectUtil.isEmpty(abilityReqBO.getFscOrderIds())) {
            payOrderIds.addAll(abilityReqBO.getFscOrderIds());
        }
        //判断业务单号字段查询
        if (!ObjectUtil.isEmpty(abilityReqBO.getJsdOrderNo())){
            // jsdOrderNo overwrites any busiObjectNo the caller sent.
            abilityReqBO.setBusiObjectNo(abilityReqBO.getJsdOrderNo());
        }
        // 判断发票号码，发票代码字段不为空 查询发票主表
        if (!ObjectUtil.isEmpty(abilityReqBO.getInvoiceCode()) || !ObjectUtil.isEmpty(abilityReqBO.getInvoiceNo()) || !ObjectUtil.isEmpty(abilityReqBO.getInvoiceState()) || !ObjectUtil.isEmpty(abilityReqBO.getInvoiceAmount())) {
            // Any of invoice code, number, state or amount triggers the invoice lookup. isSelect
            // is set true even when nothing matches, e.g. an unknown invoiceNo with no caller ids
            // leaves fscOrderIds [] with isSelect true.
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setInvoiceNo(abilityReqBO.getInvoiceNo());
            fscInvoicePO.setInvoiceCode(abilityReqBO.getInvoiceCode());
            fscInvoicePO.setInvoiceState(abilityReqBO.getInvoiceState());
            fscInvoicePO.setAmt(abilityReqBO.getInvoiceAmount());
            fscInvoicePO.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getPayOrderByInvoice(fscInvoicePO);
            if (!ObjectUtil.isEmpty(fscOrderPOList)) {
                List<Long> ids = fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
                payOrderIds.addAll(ids);
            }
            abilityReqBO.setIsSelect(true);
        }
        abilityReqBO.setFscOrderIds(payOrderIds);
    }

    /**
     * True when the org has at least one account with VALID status in the tenant.
     */
    private boolean validAccountNo(Long orgId, Long sysTenantId) {
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgId(orgId);
        fscAccountPO.setStatus(FscConstants.AccountStatus.VALID);
        fscAccountPO.setSysTenantId(sysTenantId);
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPO);
        return !ObjectUtil.isEmpty(fscAccountPOList);
    }

    /**
     * 查询服务费调整信息
     */
    public void getServiceFeeAdjustInfo(FscComOrderListBO fscComOrderListBO){
        // Adjustments are read newest first, so the first SUPPLIER and first PRO entries met are
        // the latest of each type. Example: [PRO newest, SUPPLIER, older PRO] fills pro from the
        // first entry and supplier from the second, then breaks.
        FscOrderAdjustProcessPO fscOrderAdjustProcessPo = new FscOrderAdjustProcessPO();
        fscOrderAdjustProcessPo.setFscOrderId(fscComOrderListBO.getFscOrderId());
        fscOrderAdjustProcessPo.setOrderBy(" create_time desc");
        // Uses the row's own tenant; from the row-formatting loop this runs before sysTenantId is
        // replaced for operation-received invoices.
        fscOrderAdjustProcessPo.setSysTenantId(fscComOrderListBO.getSysTenantId());
        List<FscOrderAdjustProcessPO> adjustProcessPOList = fscOrderAdjustProcessMapper.getList(fscOrderAdjustProcessPo);
        if(ObjectUtil.isNotEmpty(adjustProcessPOList)){
            Boolean supplierFlag = false;
            Boolean proFlag = false;
            for (FscOrderAdjustProcessPO fscOrderAdjustProcessPO : adjustProcessPOList) {
                if (!supplierFlag && FscConstants.AdjustType.SUPPLIER.equals(fscOrderAdjustProcessPO.getAdjustType())) {
                    // The process row is copied into the record by field name through JSON.
                    FscServicePayAdjustRecodeBO supplierAdjustInfo = JSONObject.parseObject(JSONObject.toJSONString(fscOrderAdjustProcessPO), FscServicePayAdjustRecodeBO.class);
                    // Attachments are matched by order, adjustment process id, service-fee object
                    // type and adjust attachment type.
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(fscComOrderListBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(), FscConstants.AttachmentObjType.SERVICE_FEE, FscConstants.AttachmentType.SERVICE_FEE_ADJUST,fscComOrderListBO.getSysTenantId());
                    // attachmentBOList stays null, not empty, when there are no attachments.
                    supplierAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList) ? JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class) : null);
                    fscComOrderListBO.setSupplierAdjustInfo(supplierAdjustInfo);
                    supplierFlag = true;
                }
                if (!proFlag && FscConstants.AdjustType.PRO.equals(fscOrderAdjustProcessPO.getAdjustType())) {
                    FscServicePayAdjustRecodeBO proAdjustInfo = JSONObject.parseObject(JSONObject.toJSONString(fscOrderAdjustProcessPO), FscServicePayAdjustRecodeBO.class);
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(fscComOrderListBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(), FscConstants.AttachmentObjType.SERVICE_FEE, FscConstants.AttachmentType.SERVICE_FEE_ADJUST,fscComOrderListBO.getSysTenantId());
                    proAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList) ? JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class) : null);
                    fscComOrderListBO.setProAdjustInfo(proAdjustInfo);
                    proFlag = true;
                }
                // Stops once both types are found; otherwise the whole history is scanned and a
                // missing type leaves its info unset.
                if(supplierFlag && proFlag){
                    break;
                }
            }
        }
    }

    /**
     * 查询附件信息
     */
    public List<FscAttachmentPO> getAttachmentInfo(Long fscOrderId,Long objId,Integer objType,Integer attachmentType,Long sysTenantId){
        // All five filters are set together, so only attachments matching every one are returned;
        // the mapper result is handed back as is.
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setObjId(objId);
        fscAttachmentPo.setObjType(objType);
        fscAttachmentPo.setAttachmentType(attachmentType);
        fscAttachmentPo.setSysTenantId(sysTenantId);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(fscAttachmentPo);
        return attachmentPOList;
    }

    /**
     * Copies paging and rows without a null check, so the search response must be present; the
     * code is always "0000".
     */
    private FscComOrderListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO){
        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
        rspBO.setPageNo(fscComOrderListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComOrderListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComOrderListPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscComOrderListPageQueryBusiRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;
}
